/*
 * Robolectric tests of the signed-in farmer's account and settings tabs, run against the
 * in-process local backend. They cover showing the profile, the hidden debug mail, switching role
 * with an app restart, changing the password on two screens, changing the phone number with an SMS
 * code (also across screen recreation), and choosing a language. Each test signs in from scratch
 * through Screens or MainFlow. The assertions check the UI as well as the backend's user record or
 * the local database. Because LocalServerApp.backend is a static field, the changes these tests
 * make would carry over into later tests unless they are undone.
 */
package com.quatalia.farmxtension.accounts;

import static com.quatalia.farmxtension.accounts.Ui.dialogText;
import static com.quatalia.farmxtension.accounts.Ui.fragmentIs;
import static com.quatalia.farmxtension.accounts.Ui.tap;
import static com.quatalia.farmxtension.accounts.Ui.text;
import static com.quatalia.farmxtension.accounts.Ui.toast;
import static com.quatalia.farmxtension.accounts.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.main.MainFlow;
import com.quatalia.farmxtension.ui.change_password.NewUpdatePasswordActivity;
import com.quatalia.farmxtension.ui.change_phone_number.ChangePhoneNumberActivity;
import com.quatalia.farmxtension.ui.change_phone_number.FragmentConfirmOtp;
import com.quatalia.farmxtension.ui.change_phone_number.FragmentPreviewNumber;
import com.quatalia.farmxtension.ui.change_phone_number.FragmentRequestOtp;
import com.quatalia.farmxtension.ui.change_phone_number.FragmentStatusChangeNumber;
import com.quatalia.farmxtension.ui.main.MainActivity2;
import com.quatalia.farmxtension.ui.preference_language.PreferenceLanguageActivity;
import com.quatalia.farmxtension.ui.update_password.UpdatePasswordActivity;
import com.quatalia.farmxtension.util.AppHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import local.backend.Users;

/** The signed-in farmer's account tab and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class AccountTabTest {

    /**
     * This is the seeded farmer's number. It is restored after each test and is what the
     * change-phone screen must show first.
     */
    private static final String PHONE = "+6281234560001";
    /** The signed-in user's own profile, whose phone the central password and phone changes read. */
    private static final String PROFILE = "User profile";

    /**
     * JUnit runs this after every test, whether it passed or failed. It resets the password, the
     * phone field and the phone_number attribute, so a test that changed them does not break the
     * sign-in or phone checks of later ones.
     */
    @After
    public void restoreSeededAccounts() {
        // the seeded farmer keeps the password and phone the other tests sign in with
        Users.User farmer = LocalServerApp.backend.users().get("farmer1");
        farmer.password = "Farmer#2026";
        farmer.phone = PHONE;
        farmer.attributes.put("phone_number", PHONE);
    }

    /** The profile on the account tab. */
    @Test
    public void showsProfile() throws Exception {
        MainActivity2 main = (MainActivity2) Screens.signInAndSync();
        Ui.tab(main, R.string.navi_lbl_account);
        assertEquals("farmer1", text(main, R.id.tv_username));
        // The label is checked only for containing the version name, so any surrounding wording
        // may change.
        assertTrue(text(main, R.id.txt_version_name).contains("1.13.53"));
        // the impressum row stays hidden with the container the tab hides
        assertTrue(main.findViewById(R.id.tv_username).isShown());
        // isShown is false when the view or any of its ancestors is not visible. So the username
        // row being shown while the impressum button is not proves that the button's container is
        // hidden.
        assertFalse(main.findViewById(R.id.btn_account_impressum).isShown());
    }

    /** Seven taps on the version label: the debug mail tells the device, not the session tokens. */
    @Test
    public void debugMailLeavesOutTokens() throws Exception {
        MainActivity2 main = (MainActivity2) Screens.signInAndSync();
        Ui.tab(main, R.string.navi_lbl_account);
        // It takes exactly seven taps to open the mail chooser. The chooser wraps the actual send
        // intent in EXTRA_INTENT, which the next lines unwrap to read the body.
        for (int i = 0; i < 7; i++) tap(main, R.id.txt_version_name);
        Intent chooser = shadowOf(main.getApplication()).getNextStartedActivity();
        String mail = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(mail, mail.contains("Device model"));
        // Both tokens are read from AppHelper after sign-in, so they are the live session values
        // that the body must not contain.
        assertFalse(mail.contains(AppHelper.getCognitoJwtToken()));
        assertFalse(mail.contains(AppHelper.getCognitoRefreshToken()));
    }

    /** The role switched on the account tab (Farm Gate → Farm Xtension); the app restarts in it. */
    @Test
    public void switchesRole() throws Exception {
        MainActivity2 main = MainFlow.signIn();
        Ui.tab(main, R.string.navi_lbl_account);
        tap(main, R.id.btn_switch_role);
        // Before the switch, the dialog marks the buying role as current.
        assertEquals(main.getString(R.string.account_role_buying), markedRole());
        RecyclerView roles = Ui.dialog().findViewById(R.id.rvPayment);
        // Picking the staff row restarts the app. Ui.exitStatus reports the status that this click
        // ends with, and it must be 0.
        Integer exit = Ui.exitStatus(() -> Ui.clickRowWithText(roles, main.getString(R.string.account_role_staff)));
        assertEquals(Integer.valueOf(0), exit);
        // The new role is written to the local settings table before the restart.
        assertEquals("Farm Xtension", KtvDbHelper.getKtvSetting("selected_role"));
        Intent restart = shadowOf(main.getApplication()).getNextStartedActivity();
        // The restart intent carries FLAG_ACTIVITY_CLEAR_TASK, so the old screens would not stay
        // beneath the new start.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The restart intent is started by hand and followed through any screens in between until
        // the main screen opens again.
        Activity again = MainFlow.follow(Screens.start(restart), "MainActivity2");
        assertTrue(again instanceof MainActivity2);
        Ui.tab(again, R.string.navi_lbl_account);
        tap(again, R.id.btn_switch_role);
        // After the restart, the staff role is the one shown in bold.
        assertEquals(again.getString(R.string.account_role_staff), markedRole());
    }

    /** The role the open role dialog shows as the current one (in bold). */
    private static String markedRole() {
        RecyclerView list = Ui.dialog().findViewById(R.id.rvPayment);
        // The rows only exist as children once the list has been laid out. Only laid-out rows are
        // searched, and null comes back when none is bold.
        MainFlow.layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView name = list.getChildAt(i).findViewById(R.id.textview_picker_item);
            // A null typeface means the default one, which counts as not bold.
            if (name.getTypeface() != null && (name.getTypeface().getStyle() & android.graphics.Typeface.BOLD) != 0) return name.getText().toString();
        }
        return null;
    }

    /** The password changed with the sign-in service (a wrong current one first), then on the central service. */
    @Test
    public void changesPassword() throws Exception {
        MainActivity2 main = (MainActivity2) Screens.signInAndSync();
        Ui.tab(main, R.string.navi_lbl_account);
        tap(main, R.id.btn_account_change_pwd);
        Activity change = Screens.next();
        assertTrue(change instanceof UpdatePasswordActivity);
        // With every field empty, the screen shows a dialog asking for the current password and
        // sends nothing.
        tap(change, R.id.btn_register);
        assertTrue(dialogText().contains(change.getString(R.string.enter_current_password)));
        ShadowDialog.getLatestDialog().dismiss();
        // The current password given here is wrong on purpose. The backend must answer with an
        // error dialog and keep the seeded password.
        type(change, R.id.old_password, "Farmer#2025");
        type(change, R.id.new_password, "Farmer#2027");
        type(change, R.id.retype_password, "Farmer#2027");
        tap(change, R.id.btn_register);
        assertTrue(Screens.waitFor(() -> Ui.dialog() != null, 20));
        assertEquals("Farmer#2026", LocalServerApp.backend.users().get("farmer1").password);
        ShadowDialog.getLatestDialog().dismiss();
        // Only the current password is retyped. The new and retyped fields keep the values typed
        // earlier.
        type(change, R.id.old_password, "Farmer#2026");
        tap(change, R.id.btn_register);
        assertTrue(Screens.waitFor(() -> toast().equals(change.getString(R.string.your_password_changed)), 20));
        assertEquals("Farmer#2027", LocalServerApp.backend.users().get("farmer1").password);

        // the central variant (nothing opens it: started by its intent) resets the password of the
        // account holding the phone of the user's own profile
        Ui.downloadProgram(main, PROFILE);
        // The screen is started from an explicit intent, because no screen in the app opens it.
        Activity central = Screens.start(new android.content.Intent(main, NewUpdatePasswordActivity.class));
        type(central, R.id.old_password, "Farmer#2027");
        type(central, R.id.new_password, "Farmer#2028");
        type(central, R.id.retype_password, "Farmer#2028");
        tap(central, R.id.btn_register);
        assertTrue(Screens.waitFor(() -> dialogText().contains("Password changed"), 20));
        // The central change must land on the same backend account as the earlier one.
        assertEquals("Farmer#2028", LocalServerApp.backend.users().get("farmer1").password);
    }

    /** A new phone number confirmed with the SMS code; the server and the local record take it. */
    @Test
    public void changesPhoneNumber() throws Exception {
        MainActivity2 main = (MainActivity2) Screens.signInAndSync();
        Ui.downloadProgram(main, PROFILE);
        Ui.tab(main, R.string.navi_lbl_account);
        tap(main, R.id.btn_change_phone);
        Activity change = Screens.next();
        assertTrue(change instanceof ChangePhoneNumberActivity);
        // The screen reads the current number from the downloaded profile, which holds the seeded
        // phone.
        assertEquals(PHONE, text(change, R.id.tvPhone));
        tap(change, R.id.btnChangePhone);
        assertTrue(fragmentIs(change, R.id.frameLayout, FragmentRequestOtp.class));
        ((CountryCodePicker) change.findViewById(R.id.ccp)).setCountryForPhoneCode(62);
        type(change, R.id.input_phone, "81299990051");
        tap(change, R.id.btnGetOtp);
        assertTrue(Screens.waitFor(() -> fragmentIs(change, R.id.frameLayout, FragmentConfirmOtp.class), 20));
        String code = LocalServerApp.backend.otp("+6281299990051");
        assertNotNull(code);
        // The wrong code is chosen so that it always differs from the real one: 999999 when the
        // real code is 000000, and 000000 otherwise.
        type(change, R.id.edOtp, code.equals("000000") ? "999999" : "000000");
        tap(change, R.id.btnConfirmCode);
        // A wrong code must leave the flow on the confirm step with an error toast, so the same
        // field can be retyped next.
        assertTrue(Screens.waitFor(() -> toast().equals(change.getString(R.string.error_wrong_otp)), 20));
        type(change, R.id.edOtp, code);
        tap(change, R.id.btnConfirmCode);
        assertTrue(Screens.waitFor(() -> fragmentIs(change, R.id.frameLayout, FragmentStatusChangeNumber.class), 20));
        // The backend user record takes the new number only after the right code is given.
        assertEquals("+6281299990051", LocalServerApp.backend.users().get("farmer1").phone);
        // the user's own profile event keeps the new number
        String stored = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where event = 'PrfFarmer01' and dataElement = 'HPWIySnKrLy'");
        // Every non-digit is stripped before the suffix check, so a stored form such as "+62
        // 812-9999-0051" passes as well.
        assertTrue(stored, stored.replaceAll("[^0-9]", "").endsWith("6281299990051"));
    }

    /** The screen turned while the new number is typed, while the SMS code is asked for, on the current number, and on the result. */
    @Test
    public void screenTurnedWhileChangingPhoneNumber() throws Exception {
        MainActivity2 main = (MainActivity2) Screens.signInAndSync();
        Ui.downloadProgram(main, PROFILE);
        Ui.tab(main, R.string.navi_lbl_account);
        tap(main, R.id.btn_change_phone);
        Activity change = Screens.next();
        tap(change, R.id.btnChangePhone);
        assertTrue(fragmentIs(change, R.id.frameLayout, FragmentRequestOtp.class));
        // recreate builds a new activity instance. The old reference goes stale, so the resumed
        // one is looked up after idling.
        change.recreate();
        Screens.idle();
        // If several instances are resumed, the newest one is returned, and that is the recreated
        // screen.
        Activity turned = Screens.resumed("ChangePhoneNumberActivity");
        assertNotNull(Ui.fragmentIn(turned, R.id.frameLayout));

        // The recreated screen is back at its first step, so the change flow is started again from
        // its button.
        tap(turned, R.id.btnChangePhone);
        ((CountryCodePicker) turned.findViewById(R.id.ccp)).setCountryForPhoneCode(62);
        type(turned, R.id.input_phone, "81299990052");
        tap(turned, R.id.btnGetOtp);
        assertTrue(Screens.waitFor(() -> fragmentIs(turned, R.id.frameLayout, FragmentConfirmOtp.class), 20));
        turned.recreate();
        Screens.idle();
        assertNotNull(Ui.fragmentIn(Screens.resumed("ChangePhoneNumberActivity"), R.id.frameLayout));

        Activity again = Screens.resumed("ChangePhoneNumberActivity");
        // Recreating the screen while the code is asked for brings the user back to the preview of
        // the current number, not to the code step.
        assertTrue(fragmentIs(again, R.id.frameLayout, FragmentPreviewNumber.class));
        again.recreate();
        Screens.idle();
        assertNotNull(Ui.fragmentIn(Screens.resumed("ChangePhoneNumberActivity"), R.id.frameLayout));

        Activity last = Screens.resumed("ChangePhoneNumberActivity");
        // Starting over with the same number requests a fresh code, and the backend's latest code
        // for that number is the one typed.
        tap(last, R.id.btnChangePhone);
        ((CountryCodePicker) last.findViewById(R.id.ccp)).setCountryForPhoneCode(62);
        type(last, R.id.input_phone, "81299990052");
        tap(last, R.id.btnGetOtp);
        assertTrue(Screens.waitFor(() -> fragmentIs(last, R.id.frameLayout, FragmentConfirmOtp.class), 20));
        type(last, R.id.edOtp, LocalServerApp.backend.otp("+6281299990052"));
        tap(last, R.id.btnConfirmCode);
        assertTrue(Screens.waitFor(() -> fragmentIs(last, R.id.frameLayout, FragmentStatusChangeNumber.class), 20));
        // Recreating the screen on the result step must still leave a fragment in the frame.
        last.recreate();
        Screens.idle();
        assertNotNull(Ui.fragmentIn(Screens.resumed("ChangePhoneNumberActivity"), R.id.frameLayout));
    }

    /** Another of the eight languages chosen: stored, and the screen closes when translations are loaded. */
    @Test
    public void choosesLanguage() throws Exception {
        MainActivity2 main = (MainActivity2) Screens.signInAndSync();
        Ui.tab(main, R.string.navi_lbl_setting);
        // The language screen opens from the settings tab, not the account tab.
        tap(main, R.id.btn_account_setting);
        Activity lang = Screens.next();
        assertTrue(lang instanceof PreferenceLanguageActivity);
        tap(lang, R.id.btn_lang_fr);
        // The choice is stored as soon as it is tapped, before the screen finishes.
        assertEquals("fr", KtvDbHelper.getKtvSetting("lang"));
        // The screen only finishes once the translations are loaded, which can take a while, so
        // this waits up to 20 seconds.
        assertTrue(Screens.waitFor(lang::isFinishing, 20));
        assertEquals(Activity.RESULT_OK, shadowOf(lang).getResultCode());
    }
}
