/*
 * Activates a merchant wallet from the intro screen to the end of its flow against the local
 * server. The registration screen is filled once and only the phone is changed after the duplicate
 * is refused. The name, prefilled from the stored person name, and the wallet ID typed for the
 * first try therefore carry over to the new account. The registration steps are fragments swapped
 * into one frame, and the PIN screen and the SMS-code screen follow as separate activities. The
 * server's stored account is checked for PIN, ID and password before the code is entered.
 */
package com.quatalia.farmxtension.wallet;

import static com.quatalia.farmxtension.accounts.Ui.dialogText;
import static com.quatalia.farmxtension.accounts.Ui.fragmentIs;
import static com.quatalia.farmxtension.accounts.Ui.tap;
import static com.quatalia.farmxtension.accounts.Ui.text;
import static com.quatalia.farmxtension.accounts.Ui.type;
import static org.junit.Assert.assertEquals;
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
import com.quatalia.koltipaylib.ui.otp.KpOtpKoltipayActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinActivity;
import com.quatalia.koltipaylib.ui.registration.intro.KpIntroKoltipayActivity;
import com.quatalia.koltipaylib.ui.registration.merchant_activation.KpMerchantRegistrationNewActivity;
import com.quatalia.koltipaylib.ui.registration.merchant_activation.KpMerchantRegistrationPasswordNewFragment;
import com.quatalia.koltipaylib.ui.registration.merchant_activation.KpMerchantRegistrationSuccessNewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The merchant wallet activated from the panel's intro (its own
 * screens and service calls): a phone that already has one is sent to the login; a new phone goes
 * on to the password and PIN, and the SMS code logs the new merchant wallet in.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletMerchantRegistrationTest {

    @Test
    public void activatesMerchantWallet() throws Exception {
        Wallet.hostedByMainScreen();
        // Set before the intro opens; the registration screen's name field is expected to start
        // with it.
        Wallet.kp().setpersonExtName("Sutrisno");
        Activity intro = Wallet.open(KpIntroKoltipayActivity.class, "TITLE", "dataValue", "ACTION", "MERCHANT");
        tap(intro, R.id.btnActive);
        Activity reg = Screens.next();
        assertTrue(reg instanceof KpMerchantRegistrationNewActivity);
        assertEquals("Sutrisno", text(reg, R.id.edName));

        // the seeded farmer's phone has a merchant wallet already
        ((CountryCodePicker) reg.findViewById(R.id.ccp)).setCountryForPhoneCode(62);
        type(reg, R.id.edPhone, Wallet.PHONE);
        type(reg, R.id.edKoltipayId, "toko#2026");
        tap(reg, R.id.btnNext);
        // The server's refusal comes as a dialog, which is dismissed before the phone is retyped.
        assertTrue(Screens.waitFor(() -> dialogText().contains(reg.getString(R.string.message_kotlipay_phone_already_registered)), 20));
        ShadowDialog.getLatestDialog().dismiss();

        // Only the phone changes; the ID typed above is the one the server's account is later
        // checked for.
        type(reg, R.id.edPhone, Wallet.PHONE2);
        tap(reg, R.id.btnNext);
        assertTrue(Screens.waitFor(() -> fragmentIs(reg, R.id.frameLayout, KpMerchantRegistrationPasswordNewFragment.class), 20));
        type(reg, R.id.edPassword, "Toko#2026");
        type(reg, R.id.edConfirmPass, "Toko#2026");
        tap(reg, R.id.btnNext);
        // Checked straight after the tap with no wait, so the password step is expected to move on
        // at once.
        assertTrue(fragmentIs(reg, R.id.frameLayout, KpMerchantRegistrationSuccessNewFragment.class));
        tap(reg, R.id.btnNext);

        Activity pin = Screens.next();
        assertTrue(pin instanceof KpPinActivity);
        type(pin, R.id.pin_view, "135790");
        // A full first PIN reveals the confirm field.
        assertEquals(View.VISIBLE, pin.findViewById(R.id.ll_pinkonfirm).getVisibility());
        type(pin, R.id.pin_view_konfirm, "135790");
        // A started activity marks the end of the server call, so the account is read back only
        // after this wait.
        assertTrue(Screens.waitFor(() -> shadowOf(pin).peekNextStartedActivity() != null, 20));
        JsonObject account = Wallet.account("MERCHANT", Wallet.PHONE2);
        assertNotNull("merchant wallet kept by the server", account);
        assertEquals("135790", account.get("pin").getAsString());
        assertEquals("toko#2026", account.get("koltipay_id").getAsString());
        assertEquals("Toko#2026", account.get("password").getAsString());

        Activity otp = Screens.next();
        assertTrue(otp instanceof KpOtpKoltipayActivity);
        type(otp, R.id.koltipaypin, LocalServerApp.backend.otp("+62" + Wallet.PHONE2));
        assertTrue(Screens.waitFor(() -> shadowOf(otp).peekNextStartedActivity() != null, 20));
        // Success is a merchant token other than the placeholder given to the lookup.
        assertTrue(!"token_Merchant".equals(Wallet.kp().getKoltipayToken("token_Merchant")));
    }
}
