package com.quatalia.farmxtension;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Drives the app's screens as the Android host and a user would: start, follow, wait, look. */
public final class Screens {

    private Screens() {
    }

    /** The user answers "Allow" to every permission the app asks for. */
    public static void allowPermissions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String[] requested = app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(requested);
    }

    /** The launcher activity, resolved from the manifest as the host resolves it, started. */
    public static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        String name = found.get(0).activityInfo.name;
        intent.setClassName(app, name);
        return start(intent);
    }

    /** Starts the activity an intent names, through its whole start-up. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return controller.get();
    }

    /** The next screen that the app asked the host to start, started; null when there is none. */
    public static Activity next() throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : start(intent);
    }

    /** Follows started screens until one of the given class names is open (at most 10 hops). */
    public static Activity followTo(Activity from, String simpleName) throws ClassNotFoundException {
        Activity current = from;
        for (int i = 0; i < 10 && !current.getClass().getSimpleName().equals(simpleName); i++) {
            Activity n = next();
            if (n == null) break;
            current = n;
        }
        return current;
    }

    /**
     * Runs the main looper and waits, up to the given seconds, until the condition holds. The
     * looper's clock moves on with the time waited (all of it, on a slow machine too), so delayed
     * messages (WorkManager's backoff and delayed work, which it counts in wall time, the app's
     * postDelayed) fall due as they would on a device.
     */
    public static boolean waitFor(BooleanSupplier condition, int seconds) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        long last = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
        }
        idle();
        return condition.getAsBoolean();
    }

    /** The seed user of stubs/local/backend/seed.json. */
    public static final String USER = "farmer1";
    public static final String PASSWORD = "Farmer#2026";

    /**
     * A user's first start, as the README's start command goes: launcher → greeting (skipped) →
     * sign-in screen → the sign-in form (Signin2StepActivity), which is returned.
     */
    public static Activity openSignIn() throws Exception {
        allowPermissions();
        Activity greeting = expect(followTo(launch(), "GreetingActivity"), "GreetingActivity");
        greeting.findViewById(R.id.btn_greeting_skip).performClick();
        Activity signin = expect(next(), "SigninActivity");
        signin.findViewById(R.id.btn_login_bottom).performClick();
        return expect(next(), "Signin2StepActivity");
    }

    /** Types a user name and password into the sign-in form and taps its sign-in button. */
    public static void signIn(Activity form, String user, String password) {
        ((EditText) form.findViewById(R.id.edittext_username)).setText(user);
        ((EditText) form.findViewById(R.id.edittext_password)).setText(password);
        form.findViewById(R.id.btn_login_bottom).performClick();
        idle();
    }

    /**
     * The whole first start of the seed user: launcher → greeting → sign-in → the metadata and
     * master-data download (SyncActivity "sync_metadata") → the main screen, which is returned with
     * the seed's settings, programs, farmers and plantations in the local DB.
     */
    public static Activity signInAndSync() throws Exception {
        return signInAndSync(USER, PASSWORD);
    }

    public static Activity signInAndSync(String user, String password) throws Exception {
        signIn(openSignIn(), user, password);
        if (!waitFor(() -> peekNext() != null, 60)) throw new AssertionError("sign-in opened no screen");
        Activity sync = expect(next(), "SyncActivity");
        return finishSync(sync);
    }

    /** Waits for SyncActivity's download to end, taps its button and returns the main screen. */
    public static Activity finishSync(Activity sync) throws Exception {
        View done = sync.findViewById(R.id.btn_next);
        if (!waitFor(done::isEnabled, 120)) {
            throw new AssertionError("the metadata download did not finish: "
                    + ((TextView) sync.findViewById(R.id.tvSyncInfo)).getText());
        }
        done.performClick();
        return expect(next(), "MainActivity2");
    }

    /**
     * Hands the result of a screen that finished back to the screen that started it for a result,
     * as the host does when the finished screen goes away.
     */
    public static void returnResult(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle();
    }

    /**
     * The resumed screen of the given class, the newest one when there are several (after the app
     * recreates a screen, the new instance); null when none.
     */
    public static Activity resumed(String simpleName) {
        Activity found = null;
        for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (a.getClass().getSimpleName().equals(simpleName)) found = a;
        }
        return found;
    }

    /** The intent of the next screen the app asked for, left in place; null when none. */
    public static Intent peekNext() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    private static Activity expect(Activity screen, String simpleName) {
        String got = screen == null ? "no screen" : screen.getClass().getSimpleName();
        if (!got.equals(simpleName)) throw new AssertionError("expected " + simpleName + ", got " + got);
        return screen;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Saves what the screen shows as a PNG under target/screenshots/. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 720;
        int h = root.getHeight() > 0 ? root.getHeight() : 1280;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
