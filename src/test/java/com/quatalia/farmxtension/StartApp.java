/*
 * Walks the app from its launcher activity for at most twelve hops, printing each screen's class
 * name and saving a screenshot of it, and stops once the main screen (MainActivity2) is reached.
 * When a screen has started nothing on its own, the loop does what a user would do on the screens
 * it knows: skip the greeting, open the sign-in form, fill it in and submit it, or wait for the
 * download and tap its button. On any other screen it waits up to a minute for the app to start a
 * next one. The test fails only when a hop ends with no screen at all.
 */
package com.quatalia.farmxtension;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of `mvn test`): launches the app from its launcher activity
 * against the local backend, signs in as the seeded user, and prints each screen it reaches.
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @org.junit.Before
    public void showLog() {
        // Boolean.getBoolean reads a JVM system property, so the log stays off unless
        // -Dstartapp.log=true is given.
        if (Boolean.getBoolean("startapp.log")) org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    @Test
    public void start() throws Exception {
        Screens.allowPermissions();
        Activity screen = Screens.launch();
        say(screen);
        for (int hop = 0; hop < 12 && screen != null; hop++) {
            String name = screen.getClass().getSimpleName();
            // The hop index is zero-padded so the files sort in visiting order; for example, hop 3
            // on the download screen saves 03-SyncActivity.png.
            Screens.screenshot(screen, String.format("%02d-%s", hop, name));
            if (name.equals("MainActivity2")) break;
            // This takes an intent the screen already started. Only when there is none does one of
            // the branches below play the user's part.
            Activity next = Screens.next();
            if (next == null && name.equals("Signin2StepActivity")) {
                ((EditText) screen.findViewById(R.id.edittext_username)).setText("farmer1");
                ((EditText) screen.findViewById(R.id.edittext_password)).setText("Farmer#2026");
                screen.findViewById(R.id.btn_login_bottom).performClick();
                System.out.println("   signing in as farmer1");
                // The sign-in reply comes back from the backend after a delay, so this waits on a
                // peek that leaves the intent in place for Screens.next to take.
                Screens.waitFor(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 60);
                next = Screens.next();
            } else if (next == null && name.equals("GreetingActivity")) {
                screen.findViewById(R.id.btn_greeting_skip).performClick();
                next = Screens.next();
            } else if (next == null && name.equals("SigninActivity")) {
                screen.findViewById(R.id.btn_login_bottom).performClick();
                next = Screens.next();
            } else if (next == null && name.equals("SyncActivity")) {
                android.view.View done = screen.findViewById(R.id.btn_next);
                System.out.println("   downloading metadata and master data");
                long t0 = System.currentTimeMillis();
                // The download gets three minutes. The button is tapped whether or not it became
                // enabled, and the printed line shows which case happened.
                boolean ready = Screens.waitFor(done::isEnabled, 180);
                System.out.println("   " + (ready ? "done" : "not done") + " after " + (System.currentTimeMillis() - t0) / 1000 + " s");
                done.performClick();
                next = Screens.next();
            } else if (next == null) {
                // On a screen with no scripted action, it waits for the app to move on by itself,
                // such as after a timer.
                Screens.waitFor(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 60);
                next = Screens.next();
            }
            // A null here ends the loop, and the assertion after it then fails.
            screen = next;
            if (screen != null) say(screen);
        }
        assertNotNull(screen);
    }

    private static void say(Activity a) {
        System.out.println("-> " + a.getClass().getName());
    }
}
