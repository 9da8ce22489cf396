/*
 * Walks the member login screen against the local server through each refusal before the success,
 * and checks after every step what the wallet keeps. An empty password and then a wrong one keep
 * the user on the login screen, and the stored token still reads as the placeholder given to the
 * lookup. The right password leads to the SMS-code screen. There a wrong code raises a
 * connection-error dialog and still changes nothing, while the code the server issued returns to
 * the main screen with a new token and the seeded balance.
 */
package com.quatalia.farmxtension.wallet;

import static com.quatalia.farmxtension.accounts.Ui.dialogText;
import static com.quatalia.farmxtension.accounts.Ui.tap;
import static com.quatalia.farmxtension.accounts.Ui.toast;
import static com.quatalia.farmxtension.accounts.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.accounts.Ui;
import com.quatalia.farmxtension.ui.main.MainActivity2;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.ui.otp.KpOtpKoltipayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The member wallet's login with password and SMS code. */
@RunWith(RobolectricTestRunner.class)
public class WalletLoginTest {


    @Test
    public void logsInWithPasswordAndCode() throws Exception {
        Wallet.hostedByMainScreen();
        Activity login = Wallet.open(KpLoginActivity.class, "ACTION", "MEMBER");
        ((CountryCodePicker) login.findViewById(R.id.ccp)).setCountryForPhoneCode(62);
        type(login, R.id.edPhone, Wallet.PHONE);
        tap(login, R.id.btnNext);
        // With the phone typed and the password empty, Next is refused with the password field's
        // own error text.
        assertEquals(login.getString(R.string.kp_login_valid_password), String.valueOf(((EditText) login.findViewById(R.id.edPassword)).getError()));

        type(login, R.id.edPassword, "Farmer#2025");
        tap(login, R.id.btnNext);
        assertTrue(Screens.waitFor(() -> toast().equals(login.getString(R.string.error_message_no_hp_or_password_wrong)), 20));
        assertEquals("token_Member", Wallet.kp().getKoltipayToken("token_Member"));

        type(login, R.id.edPassword, Wallet.PASSWORD);
        tap(login, R.id.btnNext);
        assertTrue(Screens.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null, 20));
        Activity otp = Screens.next();
        assertTrue(otp instanceof KpOtpKoltipayActivity);
        // The server keys codes by the full number, so the +62 set on the picker above has to be
        // prefixed here.
        String code = LocalServerApp.backend.otp("+62" + Wallet.PHONE);
        assertNotNull(code);

        // Picks a code sure to differ from the real one: if the server issued 000000, 999999 is
        // typed, otherwise 000000.
        type(otp, R.id.koltipaypin, code.equals("000000") ? "999999" : "000000");
        assertTrue(Screens.waitFor(() -> dialogText().contains(otp.getString(R.string.error_connection_title)), 20));
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals("token_Member", Wallet.kp().getKoltipayToken("token_Member"));

        type(otp, R.id.koltipaypin, code);
        assertTrue(Screens.waitFor(() -> shadowOf(otp).peekNextStartedActivity() != null, 20));
        Intent back = shadowOf(otp).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), back.getComponent().getClassName());
        // Only the right code replaces the placeholder token.
        assertNotEquals("token_Member", Wallet.kp().getKoltipayToken("token_Member"));
        assertEquals("750000", Wallet.kp().getSaldoKoltipay());
    }
}
