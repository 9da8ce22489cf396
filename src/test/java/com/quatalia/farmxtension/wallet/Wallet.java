package com.quatalia.farmxtension.wallet;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.accounts.Ui;
import com.quatalia.farmxtension.ui.main.MainActivity2;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.ui.otp.KpOtpKoltipayActivity;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;

/** The wallet of the seeded farmer (member and merchant: phone +62 812 3456 0001) as a user reaches it. */
public final class Wallet {

    public static final String PHONE = "81234560001";
    public static final String PASSWORD = "Farmer#2026";
    public static final String PIN = "123456";
    /** The second seeded member (unregistered, no merchant wallet): the one whose password and PIN tests change and restore. */
    public static final String PHONE2 = "81234560011";
    public static final String PASSWORD2 = "Petani#2026";
    public static final String PIN2 = "654321";

    private Wallet() {
    }

    public static KoltipayManager kp() {
        return KoltiPayApp.getComponent().dataManager();
    }

    /**
     * What the dashboard's wallet panel does before it opens a wallet screen: names the host screen
     * the library returns to. Used by tests that start at one of the library's screens.
     */
    public static void hostedByMainScreen() {
        kp().setClassActivityToBack(MainActivity2.class);
        // what the dashboard and its wallet panel hand the library: the signed-in farmer's identity
        // (object id and name of the seeded user) and the app's e-money client settings
        kp().setpersonExtID("2001");
        kp().setpersonExtName("Budi Santoso");
        kp().setApplicationId("farmgate-local");
        kp().setTraceId("farmgate-local-trace");
    }

    /** The backend's record of a wallet ("MEMBER"/"MERCHANT", local phone number). */
    public static JsonObject account(String type, String phone) {
        return LocalServerApp.backend.store().find("wallet_accounts", "key", type + ":" + phone);
    }

    /** The next screen the app asked for, started, once it has asked (waits for the server's answer). */
    public static Activity nextAfter(Activity from, int seconds) throws Exception {
        assertTrue("no next screen from " + from.getClass().getSimpleName(),
                Screens.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null, seconds));
        return Screens.next();
    }

    /** Lays a list out at a phone's size so its rows exist; returns the row views. */
    public static java.util.List<android.view.View> rows(androidx.recyclerview.widget.RecyclerView list) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        java.util.List<android.view.View> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(list.getChildAt(i));
        return out;
    }

    /** Types a PIN into the library's PIN dialog shown over a screen. */
    public static void enterPinOnKeypad(Activity screen, String pin) {
        androidx.fragment.app.DialogFragment keypad = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.quatalia.koltipaylib.util.KpDialogPickPin) keypad = (androidx.fragment.app.DialogFragment) f;
        }
        assertNotNull("PIN dialog", keypad);
        Ui.type(keypad.getView(), R.id.koltipaypin, pin);
    }

    /** A library screen started as the wallet panel starts it. */
    public static Activity open(Class<? extends Activity> screen, String... extras) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int k = 0; k + 1 < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return Screens.start(i);
    }

    /**
     * On the wallet login screen: phone and password, then the SMS code on the code screen. Returns
     * the code screen, whose next screen is the host's.
     */
    public static Activity logIn(Activity login, String phone, String password) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((CountryCodePicker) login.findViewById(R.id.ccp)).setCountryForPhoneCode(62);
        Ui.type(login, R.id.edPhone, phone);
        Ui.type(login, R.id.edPassword, password);
        Ui.tap(login, R.id.btnNext);
        assertTrue("code screen", Screens.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null, 20));
        Activity otp = Screens.next();
        assertTrue(otp instanceof KpOtpKoltipayActivity);
        String code = LocalServerApp.backend.otp("+62" + phone);
        assertNotNull(code);
        Ui.type(otp, R.id.koltipaypin, code);
        assertTrue("logged in", Screens.waitFor(() -> shadowOf(otp).peekNextStartedActivity() != null, 20));
        return otp;
    }

    /** Logs the member ("MEMBER") or merchant ("MERCHANT") wallet in, from the wallet login screen. */
    public static void logIn(String action) throws Exception {
        logIn(action, PHONE, PASSWORD);
    }

    public static void logIn(String action, String phone, String password) throws Exception {
        hostedByMainScreen();
        Activity login = open(KpLoginActivity.class, "ACTION", action);
        Activity otp = logIn(login, phone, password);
        // the host screen the library returns to is not started: the test goes on from the library
        shadowOf(otp).getNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }
}
