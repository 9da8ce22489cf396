/*
 * Drives member activation end to end under Robolectric. The intro screen starts the registration
 * activity, which swaps a fragment in frameLayout for each accepted step, and then a PIN screen
 * and an SMS-code screen follow. Screens.next hands over each activity the previous one started,
 * so the taps must come in the order shown. A refused input is detected by the same fragment, or
 * an error text, staying on screen. The local server's store and its otp helper are read to check
 * what the app sent and to get the code to type.
 */
package com.quatalia.farmxtension.wallet;

import static com.quatalia.farmxtension.accounts.Ui.fragmentIs;
import static com.quatalia.farmxtension.accounts.Ui.tap;
import static com.quatalia.farmxtension.accounts.Ui.text;
import static com.quatalia.farmxtension.accounts.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;
import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.accounts.Ui;
import com.quatalia.koltipaylib.ui.otp.KpOtpKoltipayActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinActivity;
import com.quatalia.koltipaylib.ui.registration.intro.KpIntroKoltipayActivity;
import com.quatalia.koltipaylib.ui.registration.member_activation.KpMemberRegistrationNewActivity;
import com.quatalia.koltipaylib.ui.registration.member_activation.KpMemberRegistrationPasswordNewFragment;
import com.quatalia.koltipaylib.ui.registration.member_activation.KpMemberRegistrationSuccessNewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A member wallet activated from the panel's "activate" button: intro, account
 * data, password, a new PIN entered twice, then the phone's SMS code logs the new wallet in.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletRegistrationTest {


    @Test
    public void activatesMemberWallet() throws Exception {
        Wallet.hostedByMainScreen();
        // The name set here is what the registration form's name field must show prefilled, as
        // checked a few lines below.
        Wallet.kp().setpersonExtName("Rudi Hartono");
        // The extras are string key/value pairs. ACTION set to MEMBER sends the activate button to
        // activation, while the upgrade test passes MEMBER_UPGRADE to the same intro screen.
        Activity intro = Wallet.open(KpIntroKoltipayActivity.class, "TITLE", "dataValue", "ACTION", "MEMBER");
        tap(intro, R.id.btnActive);
        Activity reg = Screens.next();
        assertTrue(reg instanceof KpMemberRegistrationNewActivity);
        assertEquals("Rudi Hartono", text(reg, R.id.edName));

        // an id without digit and sign is refused before anything is sent
        ((CountryCodePicker) reg.findViewById(R.id.ccp)).setCountryForPhoneCode(62);
        // With the picker set to code 62, the account is later stored under the bare digits
        // (MEMBER:81299990041), while the SMS code is fetched under +62 followed by the same
        // digits.
        type(reg, R.id.edPhone, "81299990041");
        type(reg, R.id.edKoltipayId, "rudi");
        tap(reg, R.id.btnNext);
        // Checked right after the tap, with no wait, because the refusal happens inside the
        // fragment itself.
        assertTrue(fragmentIs(reg, R.id.frameLayout,
                com.quatalia.koltipaylib.ui.registration.member_activation.KpMemberRegistrationDataNewFragment.class));

        type(reg, R.id.edKoltipayId, "rudi#2026");
        tap(reg, R.id.btnNext);
        // The accepted id reaches the password step only after a round trip, so the fragment is
        // polled rather than checked directly.
        assertTrue(Screens.waitFor(() -> fragmentIs(reg, R.id.frameLayout, KpMemberRegistrationPasswordNewFragment.class), 20));

        type(reg, R.id.edPassword, "Rudi#2026");
        type(reg, R.id.edConfirmPass, "Rudi#2027");
        tap(reg, R.id.btnNext);
        // The two password fields differ in one character, so the password fragment stays and the
        // not-same message becomes visible under the confirm field.
        assertEquals(View.VISIBLE, reg.findViewById(R.id.txtPassConfirm).getVisibility());
        assertEquals(reg.getString(R.string.password_not_same), text(reg, R.id.txtPassConfirm));
        type(reg, R.id.edConfirmPass, "Rudi#2026");
        tap(reg, R.id.btnNext);
        // Matching passwords reach the success fragment with no wait. Its own next button then
        // starts the PIN activity.
        assertTrue(fragmentIs(reg, R.id.frameLayout, KpMemberRegistrationSuccessNewFragment.class));
        tap(reg, R.id.btnNext);

        // the PIN, twice; the wallet is registered, and its login ends with the SMS code
        Activity pin = Screens.next();
        assertTrue(pin instanceof KpPinActivity);
        type(pin, R.id.pin_view, "246810");
        // The confirm field becomes visible only after the first six digits are typed, and the
        // second entry must equal the first.
        assertEquals(View.VISIBLE, pin.findViewById(R.id.ll_pinkonfirm).getVisibility());
        type(pin, R.id.pin_view_konfirm, "246810");
        // The PIN screen starting another activity signals that registration is done, so the
        // server store can be queried next.
        assertTrue(Screens.waitFor(() -> shadowOf(pin).peekNextStartedActivity() != null, 20));
        JsonObject account = LocalServerApp.backend.store().find("wallet_accounts", "key", "MEMBER:81299990041");
        assertNotNull("wallet kept by the server", account);
        assertEquals("246810", account.get("pin").getAsString());
        // The id is kept exactly as typed on the accepted attempt, lowercase and sign included.
        assertEquals("rudi#2026", account.get("koltipay_id").getAsString());

        Activity otp = Screens.next();
        assertTrue(otp instanceof KpOtpKoltipayActivity);
        type(otp, R.id.koltipaypin, LocalServerApp.backend.otp("+6281299990041"));
        assertTrue(Screens.waitFor(() -> shadowOf(otp).peekNextStartedActivity() != null, 20));
        // Passes only when the token lookup no longer yields the very string it is given, which
        // the test takes as proof that the OTP login stored a token.
        assertNotEquals("token_Member", Wallet.kp().getKoltipayToken("token_Member"));
    }
}
