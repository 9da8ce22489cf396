/*
 * Exercises RegistrationActivity, whose steps are fragments swapped in one frame: data entry, SMS
 * code, password, terms and status. SMS codes are read from the local backend by phone number, and
 * the created account is checked there. One test recreates the activity at several steps to see
 * that a fragment is restored each time. Another refuses bad input on the first step. A third
 * holds the backend's register answer until the screen is closed, to see that the late reply
 * raises nothing on the main thread. The helpers toPasswordStep, toTermsStep and agreeToTerms
 * share the route, each picking up where the previous one ends.
 */
package com.quatalia.farmxtension.accounts;

import static com.quatalia.farmxtension.accounts.Ui.fragmentIs;
import static com.quatalia.farmxtension.accounts.Ui.tap;
import static com.quatalia.farmxtension.accounts.Ui.toast;
import static com.quatalia.farmxtension.accounts.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.trading.TradeFlow;
import com.quatalia.farmxtension.ui.landingpage.LandingPageActivity;
import com.quatalia.farmxtension.ui.newregister.CreatePasswordFragment;
import com.quatalia.farmxtension.ui.newregister.InputOtpFragment;
import com.quatalia.farmxtension.ui.newregister.RegistrationActivity;
import com.quatalia.farmxtension.ui.newregister.StatusRegistrationFragment;
import com.quatalia.farmxtension.ui.newregister.TermsOfUseFragment;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import local.backend.Users;

/** A new account by phone, SMS code, password and terms (landing page → registration). */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {


    @Test
    public void registersByPhoneWithSmsCode() throws Exception {
        Screens.allowPermissions();
        Activity landing = Screens.start(LandingPageActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        // The registration is reached from the landing page's register link, not from the login
        // screen.
        tap(landing, R.id.tvRegister);
        Activity reg = Screens.next();
        assertTrue(reg instanceof RegistrationActivity);

        ((CountryCodePicker) reg.findViewById(R.id.ccp)).setCountryForPhoneCode(62);
        type(reg, R.id.edFullname, "Siti Aminah");
        // With 62 picked in the country picker, the backend knows this number as +6281299990001,
        // and the code is read under that key.
        type(reg, R.id.input_phone, "81299990001");
        tap(reg, R.id.btnSendCode);
        assertTrue("OTP screen", Screens.waitFor(() -> fragmentIs(reg, R.id.frameLayout, InputOtpFragment.class), 20));
        String code = LocalServerApp.backend.otp("+6281299990001");
        assertNotNull("an SMS code was sent", code);

        // a wrong code is refused with the app's message
        type(reg, R.id.edOtp, code.equals("000000") ? "111111" : "000000");
        tap(reg, R.id.btnConfirmCode);
        // The wait's result is not asserted here; the next line checks the toast itself.
        Screens.waitFor(() -> toast().equals(reg.getString(R.string.error_wrong_otp)), 20);
        assertEquals(reg.getString(R.string.error_wrong_otp), toast());
        // A wrong code keeps the registration on the OTP step.
        assertTrue(fragmentIs(reg, R.id.frameLayout, InputOtpFragment.class));

        type(reg, R.id.edOtp, code);
        tap(reg, R.id.btnConfirmCode);
        assertTrue("password screen", Screens.waitFor(() -> fragmentIs(reg, R.id.frameLayout, CreatePasswordFragment.class), 20));

        // a weak password is refused
        type(reg, R.id.input_password, "siti1234");
        type(reg, R.id.input_confirmPassword, "siti1234");
        tap(reg, R.id.btnSavePassword);
        assertEquals(reg.getString(R.string.password_minimum_message), toast());
        type(reg, R.id.input_password, "Siti#2026x");
        type(reg, R.id.input_confirmPassword, "Siti#2026x");
        tap(reg, R.id.btnSavePassword);
        // Saving a valid password moves to the terms, with a shorter wait than the steps that call
        // the server.
        assertTrue("terms screen", Screens.waitFor(() -> fragmentIs(reg, R.id.frameLayout, TermsOfUseFragment.class), 5));

        // the terms must be read to the bottom before one can agree
        View agree = reg.findViewById(R.id.cbAgree);
        // The agree box starts disabled.
        assertFalse(agree.isEnabled());
        // Scrolling to 100000 goes far past any page length, so the web view reaches its bottom.
        reg.findViewById(R.id.webView).scrollTo(0, 100000);
        // Running the main looper lets the scroll handling enable the box before it is checked.
        Screens.idle();
        assertTrue(agree.isEnabled());
        tap(reg, R.id.cbAgree);
        tap(reg, R.id.btnContinue);

        assertTrue("status screen", Screens.waitFor(() -> fragmentIs(reg, R.id.frameLayout, StatusRegistrationFragment.class), 5));
        // The status screen shows first, and the success text only once the server has answered.
        assertTrue(Screens.waitFor(() -> Ui.text(reg, R.id.tvInfo).equals(reg.getString(R.string.success_register)), 20));
        // The server kept the name from the first step and the password from the third under the
        // phone number.
        Users.User u = LocalServerApp.backend.users().byPhone("+6281299990001");
        assertNotNull("account kept by the server", u);
        assertEquals("Siti Aminah", u.attribute("name"));
        assertEquals("Siti#2026x", u.password);
    }

    /** The screen turned on the password step, on the status step once registered, on the SMS code step and on the terms. */
    @Test
    public void screenTurnedOnPasswordAndStatusSteps() throws Exception {
        Screens.allowPermissions();
        Activity reg = Screens.start(RegistrationActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        toPasswordStep(reg, "81299990003");
        // recreate replaces the activity instance, so the test then fetches the resumed one from
        // Screens and does not keep using reg.
        reg.recreate();
        Screens.idle();
        Activity turned = Screens.resumed("RegistrationActivity");
        // After recreation the frame must again hold a fragment, which shows that the step
        // survived.
        assertNotNull(Ui.fragmentIn(turned, R.id.frameLayout));

        // The same phone number is carried on to the terms and to registration in the recreated
        // screen.
        toTermsStep(turned, "81299990003");
        agreeToTerms(turned);
        assertTrue(Screens.waitFor(() -> Ui.text(turned, R.id.tvInfo).equals(turned.getString(R.string.success_register)), 20));
        turned.recreate();
        Screens.idle();
        assertNotNull(Ui.fragmentIn(Screens.resumed("RegistrationActivity"), R.id.frameLayout));
        // The account registered in the recreated activity has the password set by toTermsStep.
        assertEquals("Dewi#2026x", LocalServerApp.backend.users().byPhone("+6281299990003").password);

        Activity again = Screens.resumed("RegistrationActivity");
        toPasswordStep(again, "81299990004");
        // The back arrow on the password step returns to the SMS code step.
        tap(again, R.id.btn_arrow_back);
        assertTrue(fragmentIs(again, R.id.frameLayout, InputOtpFragment.class));
        again.recreate();
        Screens.idle();
        assertNotNull(Ui.fragmentIn(Screens.resumed("RegistrationActivity"), R.id.frameLayout));

        Activity last = Screens.resumed("RegistrationActivity");
        // This is the last round: recreation on the terms step, with a new number because
        // 81299990003 is already registered.
        toTermsStep(last, "81299990004");
        last.recreate();
        Screens.idle();
        assertNotNull(Ui.fragmentIn(Screens.resumed("RegistrationActivity"), R.id.frameLayout));
    }

    /** Back pressed while the registration is still on its way: its late answer leaves the closed screen alone. */
    @Test
    public void backWhileRegisteringLeavesTheClosedScreenAlone() throws Exception {
        // the account service answers the registration only once the screen is closed
        CountDownLatch closed = new CountDownLatch(1);
        // This handler makes the backend hold its register answer until the latch opens or 20
        // seconds pass, so the app's request is still pending while the screen closes.
        LocalServerApp.backend.addHandler("/api/auth/register", ex -> {
            try {
                closed.await(20, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // The interrupt flag is set again so that the interruption is not lost when the
                // handler goes on to answer.
                Thread.currentThread().interrupt();
            }
            // A successful answer is sent after the wait, and it reaches a screen that is already
            // closed.
            byte[] answer = "{\"success\":true,\"message\":\"registered\",\"data\":[]}".getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            ex.sendResponseHeaders(200, answer.length);
            ex.getResponseBody().write(answer);
            ex.close();
        });
        Screens.allowPermissions();
        Activity reg = Screens.start(RegistrationActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        toTermsStep(reg, "81299990005");
        agreeToTerms(reg);
        // The status fragment is checked at once, while the register answer is still held back.
        assertTrue(fragmentIs(reg, R.id.frameLayout, StatusRegistrationFragment.class));

        // what the app throws on the main thread ends it on a device
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // A handler on the main thread collects what would end the app on a device, so a crash
        // from the late answer is recorded and does not abort the test.
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            // Back is pressed first; only after the screen is closed does countDown release the
            // held answer.
            reg.onBackPressed();
            TradeFlow.close(reg);
            closed.countDown();
            // The wait's result is ignored: it returns once a crash is recorded, or otherwise
            // after the limit, and the assertion below decides.
            Screens.waitFor(() -> !crashes.isEmpty(), 5);
        } finally {
            // The previous handler is restored in finally, so later tests see the main thread as
            // it was.
            main.setUncaughtExceptionHandler(before);
        }
        // "[]" is how an empty list prints, so any collected throwable fails the test with its
        // text.
        assertEquals("[]", crashes.toString());
    }

    /** From data entry, a name and phone with the SMS code sent to it, up to the password step. */
    private static void toPasswordStep(Activity reg, String phone) {
        ((CountryCodePicker) reg.findViewById(R.id.ccp)).setCountryForPhoneCode(62);
        type(reg, R.id.edFullname, "Dewi Lestari");
        type(reg, R.id.input_phone, phone);
        tap(reg, R.id.btnSendCode);
        assertTrue("OTP screen", Screens.waitFor(() -> fragmentIs(reg, R.id.frameLayout, InputOtpFragment.class), 20));
        // The phone number gets the +62 prefix to match the country picked above, because the
        // backend keys SMS codes by the full number.
        type(reg, R.id.edOtp, LocalServerApp.backend.otp("+62" + phone));
        tap(reg, R.id.btnConfirmCode);
        assertTrue("password screen", Screens.waitFor(() -> fragmentIs(reg, R.id.frameLayout, CreatePasswordFragment.class), 20));
    }

    /** From data entry up to the terms, with a password set. */
    private static void toTermsStep(Activity reg, String phone) {
        // This builds on toPasswordStep, so it also needs a number with no account yet.
        toPasswordStep(reg, phone);
        type(reg, R.id.input_password, "Dewi#2026x");
        type(reg, R.id.input_confirmPassword, "Dewi#2026x");
        tap(reg, R.id.btnSavePassword);
        assertTrue(Screens.waitFor(() -> fragmentIs(reg, R.id.frameLayout, TermsOfUseFragment.class), 5));
    }

    /** The terms read to their end, agreed to and continued from. */
    private static void agreeToTerms(Activity reg) {
        // The scroll goes past the page end to enable the agree box, as in the first test, before
        // agreeing and continuing.
        reg.findViewById(R.id.webView).scrollTo(0, 100000);
        Screens.idle();
        tap(reg, R.id.cbAgree);
        tap(reg, R.id.btnContinue);
    }

    @Test
    public void refusesShortPhoneEmptyNameAndTakenPhone() throws Exception {
        Screens.allowPermissions();
        Activity reg = Screens.start(RegistrationActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        ((CountryCodePicker) reg.findViewById(R.id.ccp)).setCountryForPhoneCode(62);

        // A three-digit number is marked on the phone field itself, not with a toast.
        type(reg, R.id.input_phone, "812");
        tap(reg, R.id.btnSendCode);
        assertEquals(reg.getString(R.string.new_register_page_error2),
                ((android.widget.EditText) reg.findViewById(R.id.input_phone)).getError().toString());

        // A valid number with the name still empty gets the input-error toast instead.
        type(reg, R.id.input_phone, "81299990002");
        tap(reg, R.id.btnSendCode);
        assertEquals(reg.getString(R.string.lbl_error_input_1), toast());

        // the seeded farmer's phone is taken: an error sheet, and no code is sent
        String taken = LocalServerApp.backend.users().get("farmer1").phone;
        type(reg, R.id.edFullname, "Budi");
        type(reg, R.id.input_phone, taken.replace("+62", ""));
        tap(reg, R.id.btnSendCode);
        // The error sheet is a child fragment of the data-entry fragment, found by its tag.
        assertTrue(Screens.waitFor(() -> Ui.fragmentIn(reg, R.id.frameLayout).getChildFragmentManager()
                .findFragmentByTag("TAG_ERROR") != null, 20));
        // The registration stays on the data-entry step.
        assertTrue(fragmentIs(reg, R.id.frameLayout, com.quatalia.farmxtension.ui.newregister.InputDataFragment.class));
    }
}
