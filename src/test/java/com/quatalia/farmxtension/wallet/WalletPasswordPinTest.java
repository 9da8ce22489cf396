/*
 * Runs the member wallet's password and PIN screens against the local server and reads each result
 * back from the server's stored account, not only from the screens. The long test works on the
 * second seeded phone and ends it with PASSWORD2 and PIN2. Each wrong attempt (a password with no
 * special character, a wrong old password, a wrong old PIN) is made before the correct one on the
 * same screen. Two short tests cover a password change whose ACTION extra is empty and a PIN
 * change on a screen rebuilt by recreation.
 */
package com.quatalia.farmxtension.wallet;

import static com.quatalia.farmxtension.accounts.Ui.dialogText;
import static com.quatalia.farmxtension.accounts.Ui.tap;
import static com.quatalia.farmxtension.accounts.Ui.toast;
import static com.quatalia.farmxtension.accounts.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.accounts.Ui;
import com.quatalia.koltipaylib.ui.login.KpChangePasswordActivity;
import com.quatalia.koltipaylib.ui.login.KpForgotPasswordActivity;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.ui.my_wallet.KpSuccessPageActivity;
import com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet.KpMemberKoltipaySettingActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinChangeActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinForgotActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * A forgotten wallet password reset with an SMS code from the login screen; then,
 * from the wallet settings, the password changed back, the PIN changed, and the PIN reset with an
 * SMS code (the seeded member ends with its own password and PIN again).
 */
@RunWith(RobolectricTestRunner.class)
public class WalletPasswordPinTest {


    @Test
    public void resetsAndChangesPasswordAndPin() throws Exception {
        String phone = Wallet.PHONE2;
        Wallet.hostedByMainScreen();
        Activity login = Wallet.open(KpLoginActivity.class, "ACTION", "MEMBER");
        tap(login, R.id.btnForgotPassword);
        Activity forgot = Screens.next();
        assertTrue(forgot instanceof KpForgotPasswordActivity);
        ((CountryCodePicker) forgot.findViewById(R.id.ccp)).setCountryForPhoneCode(62);
        type(forgot, R.id.edPhone, phone);
        tap(forgot, R.id.btnGetOtp);
        // The code field being shown marks the server's answer to the code request.
        assertTrue(Screens.waitFor(() -> forgot.findViewById(R.id.koltipaypin).isShown(), 20));
        type(forgot, R.id.koltipaypin, LocalServerApp.backend.otp("+62" + phone));
        type(forgot, R.id.edPassword, "petani2027");
        type(forgot, R.id.edConfirmPassword, "petani2027");
        // petani2027 has letters and digits but no special character, so the field error below is
        // expected.
        tap(forgot, R.id.btnSetNewPassword);
        assertEquals(forgot.getString(R.string.kp_password_must_contain_1_special_character),
                String.valueOf(((EditText) forgot.findViewById(R.id.edPassword)).getError()));
        type(forgot, R.id.edPassword, "Petani#2027");
        type(forgot, R.id.edConfirmPassword, "Petani#2027");
        tap(forgot, R.id.btnSetNewPassword);
        // The last toast goes into the failure message, so a different answer can be seen.
        assertTrue("toast=" + toast(), Screens.waitFor(() -> toast().equals(forgot.getString(R.string.kp_success_reset_password)), 20));
        // Read back from the server's account, not from the screen.
        assertEquals("Petani#2027", Wallet.account("MEMBER", phone).get("password").getAsString());

        // logged in with the new password, the settings change it back (a wrong old one first)
        Wallet.logIn("MEMBER", phone, "Petani#2027");
        Activity settings = Wallet.open(KpMemberKoltipaySettingActivity.class);
        // The account number appearing means the settings have loaded the logged-in wallet; its
        // menu is used only after that.
        assertTrue(Screens.waitFor(() -> Ui.text(settings, R.id.accNumber).equals("8801234560011"), 20));
        tap(settings, R.id.lyChangePassword);
        Activity change = Screens.next();
        assertTrue(change instanceof KpChangePasswordActivity);
        // Not the current Petani#2027, so the server has to refuse the change.
        type(change, R.id.edOldPassword, "Petani#2025");
        type(change, R.id.edNewPassword, Wallet.PASSWORD2);
        type(change, R.id.edConfirmPassword, Wallet.PASSWORD2);
        tap(change, R.id.btnNext);
        // The refusal is a toast; the new-password fields stay filled for the retry with the right
        // old password.
        assertTrue(Screens.waitFor(() -> toast().equals(change.getString(R.string.error_message_old_password_wrong)), 20));
        type(change, R.id.edOldPassword, "Petani#2027");
        tap(change, R.id.btnNext);
        assertTrue(Wallet.nextAfter(change, 20) instanceof KpSuccessPageActivity);
        assertEquals(Wallet.PASSWORD2, Wallet.account("MEMBER", phone).get("password").getAsString());

        // the PIN: a wrong old PIN is refused, then changed
        Wallet.logIn("MEMBER", phone, Wallet.PASSWORD2);
        // The settings screen opened earlier is reused for the PIN steps.
        tap(settings, R.id.lyChangePin);
        Activity pin = Screens.next();
        assertTrue(pin instanceof KpPinChangeActivity);
        // A wrong old PIN; its refusal comes as a dialog, dismissed before PIN2 is typed.
        type(pin, R.id.edOldPin, "111111");
        type(pin, R.id.edNewPin, "135790");
        type(pin, R.id.edConfirmPin, "135790");
        tap(pin, R.id.btnNext);
        assertTrue(Screens.waitFor(() -> dialogText().contains(pin.getString(R.string.error_message_old_pin_wrong)), 20));
        ShadowDialog.getLatestDialog().dismiss();
        type(pin, R.id.edOldPin, Wallet.PIN2);
        tap(pin, R.id.btnNext);
        assertTrue(Wallet.nextAfter(pin, 20) instanceof KpSuccessPageActivity);
        assertEquals("135790", Wallet.account("MEMBER", phone).get("pin").getAsString());

        // forgotten PIN: the screen asks for a code at once; the code resets it
        tap(settings, R.id.lyForgotPIn);
        Activity forgotPin = Screens.next();
        assertTrue(forgotPin instanceof KpPinForgotActivity);
        assertTrue(Screens.waitFor(() -> dialogText().contains(forgotPin.getString(R.string.message_forgot_pin_otp_success)), 20));
        ShadowDialog.getLatestDialog().dismiss();
        type(forgotPin, R.id.edOtp, LocalServerApp.backend.otp("+62" + phone));
        // Resetting to PIN2 undoes the change to 135790 above.
        type(forgotPin, R.id.edNewPin, Wallet.PIN2);
        type(forgotPin, R.id.edConfirmPin, Wallet.PIN2);
        tap(forgotPin, R.id.btnNext);
        assertTrue(Wallet.nextAfter(forgotPin, 20) instanceof KpSuccessPageActivity);
        assertEquals(Wallet.PIN2, Wallet.account("MEMBER", phone).get("pin").getAsString());
    }

    @Test
    public void passwordChangeWithoutARoleIsTheMembers() throws Exception {
        Wallet.logIn("MEMBER", Wallet.PHONE2, Wallet.PASSWORD2);
        // With an empty ACTION, the server record below shows the member's account is the one
        // changed.
        Activity change = Wallet.open(KpChangePasswordActivity.class, "ACTION", "");
        type(change, R.id.edOldPassword, Wallet.PASSWORD2);
        type(change, R.id.edNewPassword, "Petani#2027");
        type(change, R.id.edConfirmPassword, "Petani#2027");
        tap(change, R.id.btnNext);
        assertTrue(Wallet.nextAfter(change, 20) instanceof KpSuccessPageActivity);
        assertEquals("Petani#2027", Wallet.account("MEMBER", Wallet.PHONE2).get("password").getAsString());
        // the member's session is the one the change ends
        assertEquals("token_Member", Wallet.kp().getKoltipayToken("token_Member"));
    }

    @Test
    public void changesPinAfterTheScreenIsTurned() throws Exception {
        Wallet.logIn("MEMBER");
        // Given a lowercase role extra rather than an ACTION extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KpPinChangeActivity.class).putExtra("role", "member");
        // setup() takes the activity through create, start, resume and visible before it is
        // recreated.
        ActivityController<KpPinChangeActivity> screen = Robolectric.buildActivity(KpPinChangeActivity.class, intent).setup();
        // recreate() destroys the activity and builds a new one as a configuration change would,
        // so the typing below happens on the rebuilt screen that get() returns.
        screen.recreate();
        Activity pin = screen.get();
        type(pin, R.id.edOldPin, Wallet.PIN);
        type(pin, R.id.edNewPin, "135790");
        type(pin, R.id.edConfirmPin, "135790");
        tap(pin, R.id.btnNext);
        assertTrue(Wallet.nextAfter(pin, 20) instanceof KpSuccessPageActivity);
        assertEquals("135790", Wallet.account("MEMBER", Wallet.PHONE).get("pin").getAsString());
    }
}
