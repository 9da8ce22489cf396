/*
 * Follows the greeting's confirm link through a chain of screens started one after another, then
 * signs an account up on the form and confirms it. The sign-in service's status for the username
 * goes from UNCONFIRMED to CONFIRMED only after a wrong code and a resend. Codes are read from the
 * local sign-in service by username, and the birth date is checked in the backend's stored
 * attributes. The screens are taken in the order they were started, so the form is handled after
 * the blank confirmation screen is closed.
 */
package com.quatalia.farmxtension.accounts;

import static com.quatalia.farmxtension.accounts.Ui.dialogText;
import static com.quatalia.farmxtension.accounts.Ui.tap;
import static com.quatalia.farmxtension.accounts.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.ui.register.RegisterActivity;
import com.quatalia.farmxtension.ui.register.SignUpConfirm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import local.backend.CognitoStandIn;

/**
 * The greeting's "confirm account" link leads through sign-in to the sign-up form
 * and its confirmation screen; an account signed up there is confirmed with the code the sign-in
 * service sent, after a wrong code and a resend.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpConfirmTest {


    @Test
    public void signsUpAndConfirmsWithResentCode() throws Exception {
        Screens.allowPermissions();
        Activity greeting = Screens.followTo(Screens.launch(), "GreetingActivity");
        tap(greeting, R.id.tv_confirm);
        // The sign-in, register and confirmation screens were all started by the single tap, and
        // each Screens.next takes the following one.
        Activity signin = Screens.next();
        assertEquals("SigninActivity", signin.getClass().getSimpleName());
        Activity register = Screens.next();
        assertTrue(register instanceof RegisterActivity);
        Activity confirmAny = Screens.next();
        assertTrue(confirmAny instanceof SignUpConfirm);
        assertEquals(confirmAny.getString(R.string.request_for_code), Ui.text(confirmAny, R.id.textViewConfirmSubtext_1));
        // nothing typed: both fields say so
        tap(confirmAny, R.id.confirm_button);
        assertEquals(confirmAny.getString(R.string.code_cannont_empty),
                String.valueOf(((com.google.android.material.textfield.TextInputLayout) confirmAny.findViewById(R.id.layoutConfirmCode)).getError()));
        // This first confirmation screen is closed, and the later one opened by the sign-up is
        // used instead.
        confirmAny.finish();

        // the sign-up form: name and birth date, then phone, e-mail and password
        type(register, R.id.input_fullname, "Tini Rahayu");
        tap(register, R.id.input_birthdate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 4 is May, which the field shows as 17/05/1988.
        picker.updateDate(1988, 4, 17);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals("17/05/1988", Ui.text(register, R.id.input_birthdate));
        // The next button moves the form to its second part with phone, e-mail and password.
        tap(register, R.id.btn_next);
        ((CountryCodePicker) register.findViewById(R.id.ccp)).setCountryForPhoneCode(62);
        type(register, R.id.input_phone, "81299990011");
        type(register, R.id.input_email, "tini.rahayu@farmgate.example");
        type(register, R.id.input_password, "Tini#2026a");
        tap(register, R.id.btn_register);

        // Sign-up waits on the sign-in service, so the test waits for the started intent before
        // reading it.
        assertTrue(Screens.waitFor(() -> shadowOf(register).peekNextStartedActivity() != null, 30));
        Intent toConfirm = shadowOf(register).peekNextStartedActivity();
        // The username passed on is taken from the e-mail's part before the @, so tini.rahayu@...
        // gives tini.rahayu.
        assertEquals("tini.rahayu", toConfirm.getStringExtra("name"));
        assertEquals("UNCONFIRMED", CognitoStandIn.userStatus("tini.rahayu"));
        // the account signed up gets the birth date picked on the form
        assertEquals("1988-05-17", LocalServerApp.backend.users().get("tini.rahayu").attribute("birthdate"));
        String first = CognitoStandIn.lastCodeFor("tini.rahayu");
        assertNotNull(first);
        Activity confirm = Screens.next();

        // This choice never matches the first code: 999999 if the code is 000000, and otherwise
        // 000000.
        type(confirm, R.id.editTextConfirmCode, first.equals("000000") ? "999999" : "000000");
        tap(confirm, R.id.confirm_button);
        assertTrue(Screens.waitFor(() -> dialogText().contains(confirm.getString(R.string.confirmation_failed)), 30));
        ShadowDialog.getLatestDialog().dismiss();

        // The resend must produce a new code, which the assertion below checks against the first.
        tap(confirm, R.id.resend_confirm_req);
        assertTrue(Screens.waitFor(() -> dialogText().contains(confirm.getString(R.string.confirmation_code_sent)), 30));
        String resent = CognitoStandIn.lastCodeFor("tini.rahayu");
        assertNotEquals(first, resent);
        ShadowDialog.getLatestDialog().dismiss();

        type(confirm, R.id.editTextConfirmCode, resent);
        tap(confirm, R.id.confirm_button);
        assertTrue(Screens.waitFor(() -> dialogText().contains(confirm.getString(R.string.has_been_confirmed)), 30));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertTrue(confirm.isFinishing());
        // The screen returns RESULT_OK to whatever started it.
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        assertEquals("CONFIRMED", CognitoStandIn.userStatus("tini.rahayu"));
    }
}
