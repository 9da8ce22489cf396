/*
 * Walks two password-reset journeys through the app's screens against the local backend. The
 * static Ui helpers type and tap, and Screens hands over each newly started activity. Each test
 * creates its own account and reads the code the backend issued for it. It first enters a code
 * that cannot match and checks that the stored password is unchanged, then enters the real code
 * and checks that the password changed. The first test covers the older pair of reset screens. The
 * second covers the newer activity, whose steps are fragments replacing each other in one frame,
 * on both its phone tab and its e-mail tab.
 */
package com.quatalia.farmxtension.accounts;

import static com.quatalia.farmxtension.accounts.Ui.dialogText;
import static com.quatalia.farmxtension.accounts.Ui.fragmentIs;
import static com.quatalia.farmxtension.accounts.Ui.tap;
import static com.quatalia.farmxtension.accounts.Ui.toast;
import static com.quatalia.farmxtension.accounts.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.ui.forget_password.ForgetPasswordActivity;
import com.quatalia.farmxtension.ui.forget_password.SetPasswordActivity;
import com.quatalia.farmxtension.ui.forget_password.new_ui.ForgetIdOrPasswordActivity;
import com.quatalia.farmxtension.ui.forget_password.new_ui.FragmentConfirmCode;
import com.quatalia.farmxtension.ui.forget_password.new_ui.FragmentRequestCode;
import com.quatalia.farmxtension.ui.forget_password.new_ui.FragmentResetPassword;
import com.quatalia.farmxtension.ui.forget_password.new_ui.FragmentStatusCompleted;
import com.quatalia.farmxtension.ui.forget_password.old_ui.CreateForgotPasswordFragment;
import com.quatalia.farmxtension.ui.forget_password.old_ui.InputEmailFragment;
import com.quatalia.farmxtension.ui.forget_password.old_ui.InputVerificationFragment;
import com.quatalia.farmxtension.ui.forget_password.old_ui.StatusFragment;
import com.quatalia.farmxtension.ui.landingpage.LandingPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import local.backend.CognitoStandIn;
import local.backend.Users;

/** A forgotten password reset with the sign-in service's code, and by SMS code or e-mail. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {


    /** Sign-in screen → "forgot password" → the code the sign-in service sent → new password. */
    @Test
    public void resetsWithSignInServiceCode() throws Exception {
        // The returned user record is read again at the end to see whether the backend's password
        // changed. The second argument is the password that the wrong-code attempt must leave in
        // place.
        Users.User u = Ui.account("rina.reset", "Rina#2026a", "+6281299990021", "rina.reset@farmgate.example");
        Screens.allowPermissions();
        // The greeting is reached by following the launch chain, and skipping it opens the sign-in
        // screen that Screens.next returns.
        Activity greeting = Screens.followTo(Screens.launch(), "GreetingActivity");
        tap(greeting, R.id.btn_greeting_skip);
        Activity signin = Screens.next();
        tap(signin, R.id.txt_forgot_password);
        Activity forgot = Screens.next();
        assertTrue(forgot instanceof ForgetPasswordActivity);

        // Sending with the field still empty must raise a dialog asking for an e-mail or username.
        tap(forgot, R.id.btn_register);
        assertTrue(dialogText().contains(forgot.getString(R.string.enter_email_or_username)));
        // The dialog is dismissed so that later dialog checks cannot be satisfied by this one.
        ShadowDialog.getLatestDialog().dismiss();

        type(forgot, R.id.input_email, "rina.reset");
        tap(forgot, R.id.btn_register);
        // The code request does not finish within the tap, so the test waits until the reset
        // screen has queued the next activity before taking it.
        assertTrue(Screens.waitFor(() -> shadowOf(forgot).peekNextStartedActivity() != null, 30));
        Activity set = Screens.next();
        assertTrue(set instanceof SetPasswordActivity);
        assertTrue(Ui.text(set, R.id.textViewForgotPasswordMessage).contains(set.getString(R.string.code_was_sent_to)));

        // Sending with no code entered is refused with a dialog of its own.
        tap(set, R.id.ForgotPassword_button);
        assertTrue(dialogText().contains(set.getString(R.string.please_enter_password_code)));
        ShadowDialog.getLatestDialog().dismiss();

        // This is the code the backend issued for this username, and everything below depends on
        // it.
        String code = CognitoStandIn.lastCodeFor("rina.reset");
        assertNotNull(code);
        // This picks a code that can never equal the real one: if the issued code is 000000 it
        // types 999999, and otherwise it types 000000.
        type(set, R.id.editTextForgotPasswordCode, code.equals("000000") ? "999999" : "000000");
        type(set, R.id.editTextForgotPasswordPass, "Rina#2026b");
        tap(set, R.id.ForgotPassword_button);
        // Waiting for the button to be enabled again, and not only for a dialog, ties the password
        // check below to the end of this attempt.
        assertTrue(Screens.waitFor(() -> Ui.dialog() != null && set.findViewById(R.id.ForgotPassword_button).isEnabled(), 30));
        // The wrong code left the original password on the account.
        assertEquals("Rina#2026a", u.password);
        ShadowDialog.getLatestDialog().dismiss();

        // Only the code is retyped, because the new password typed earlier is still in its field.
        type(set, R.id.editTextForgotPasswordCode, code);
        tap(set, R.id.ForgotPassword_button);
        assertTrue(Screens.waitFor(() -> dialogText().contains(set.getString(R.string.password_changed)), 30));
        assertEquals("Rina#2026b", u.password);
    }

    /** The login screen's "forgot" → by SMS code (phone tab), then by e-mail (second tab). */
    @Test
    public void resetsBySmsCodeAndByEmail() throws Exception {
        // This second account has its own phone and e-mail, and the SMS code and the sign-in code
        // below are looked up by them.
        Users.User u = Ui.account("wawan.reset", "Wawan#2026a", "+6281299990031", "wawan.reset@farmgate.example");
        Screens.allowPermissions();
        Activity landing = Screens.start(LandingPageActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        tap(landing, R.id.btnLogin);
        Activity login = Screens.next();
        tap(login, R.id.txt_forgot_password);
        Activity f = Screens.next();
        assertTrue(f instanceof ForgetIdOrPasswordActivity);
        // The newer screen opens on the request-code fragment, and each later step is checked by
        // which fragment fills the same frame.
        assertTrue(fragmentIs(f, R.id.frameLayout, FragmentRequestCode.class));

        ((CountryCodePicker) f.findViewById(R.id.ccp)).setCountryForPhoneCode(62);
        // With country code 62 picked above, this number becomes +6281299990031, the key under
        // which the backend's SMS code is read below.
        type(f, R.id.input_phone, "81299990031");
        tap(f, R.id.btnSendCode);
        assertTrue(Screens.waitFor(() -> fragmentIs(f, R.id.frameLayout, FragmentConfirmCode.class), 20));
        String sms = LocalServerApp.backend.otp("+6281299990031");
        assertNotNull(sms);
        // This uses the same choice as the first test, so the typed SMS code never matches the one
        // sent.
        type(f, R.id.edOtp, sms.equals("000000") ? "999999" : "000000");
        tap(f, R.id.btnConfirmCode);
        // A wrong SMS code is answered with the app's wrong-code toast.
        assertTrue(Screens.waitFor(() -> toast().equals(f.getString(R.string.error_wrong_otp)), 20));
        type(f, R.id.edOtp, sms);
        tap(f, R.id.btnConfirmCode);
        assertTrue(Screens.waitFor(() -> fragmentIs(f, R.id.frameLayout, FragmentResetPassword.class), 20));

        // When the confirmation differs, the check runs within the tap, so the field's error can
        // be read right after it without waiting.
        type(f, R.id.input_password, "Wawan#2026b");
        type(f, R.id.input_confirmPassword, "Wawan#2026c");
        tap(f, R.id.btnSavePassword);
        assertEquals(f.getString(R.string.confirmation_mmust_be_same),
                String.valueOf(((EditText) f.findViewById(R.id.input_confirmPassword)).getError()));
        type(f, R.id.input_confirmPassword, "Wawan#2026b");
        tap(f, R.id.btnSavePassword);
        // Success means both the completed-status fragment and its reset message.
        assertTrue(Screens.waitFor(() -> fragmentIs(f, R.id.frameLayout, FragmentStatusCompleted.class)
                && Ui.text(f, R.id.tvInfo).equals(f.getString(R.string.tv_status_forgot_id_pass2)), 20));
        assertEquals("Wawan#2026b", u.password);

        // second tab: by e-mail, with the code the sign-in service sent
        tap(f, R.id.tv2);
        // Tapping the second tab puts the e-mail fragment into the same frame without leaving the
        // activity.
        assertTrue(fragmentIs(f, R.id.frameLayout, InputEmailFragment.class));
        type(f, R.id.edEmail, "wawan.reset@farmgate.example");
        tap(f, R.id.btnSendCode);
        assertTrue(Screens.waitFor(() -> fragmentIs(f, R.id.frameLayout, CreateForgotPasswordFragment.class), 30));
        // A password lacking the capital letter and symbol of the accepted one is refused with the
        // minimum-rules toast, and the stronger one typed next passes.
        type(f, R.id.input_password, "wawan2026");
        type(f, R.id.input_confirmPassword, "wawan2026");
        tap(f, R.id.btnSavePassword);
        assertEquals(f.getString(R.string.password_minimum_message), toast());
        type(f, R.id.input_password, "Wawan#2026d");
        type(f, R.id.input_confirmPassword, "Wawan#2026d");
        tap(f, R.id.btnSavePassword);
        // On this tab the new password comes before the code: the verification fragment appears
        // right after saving, and it takes the code the sign-in service last sent for the
        // username.
        assertTrue(fragmentIs(f, R.id.frameLayout, InputVerificationFragment.class));
        type(f, R.id.edOtp, CognitoStandIn.lastCodeFor("wawan.reset"));
        tap(f, R.id.btnConfirmCode);
        assertTrue(Screens.waitFor(() -> fragmentIs(f, R.id.frameLayout, StatusFragment.class), 30));
        assertEquals(f.getString(R.string.tv_status_forgot_id_pass2), Ui.text(f, R.id.tvInfo));
        // The e-mail route replaced the password set by the SMS route.
        assertEquals("Wawan#2026d", u.password);
    }
}
