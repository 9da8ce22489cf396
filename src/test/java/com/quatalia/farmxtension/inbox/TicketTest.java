/*
 * Signs in and opens the support ticket screen from the account tab's revoke-data button, then
 * checks the name, e-mail and phone fields against the account. It then sends twice. The first
 * send uses a malformed address, which must set the field's error and open no dialog. The second
 * uses a valid address, and its confirmation dialog is answered so the screen starts sending.
 */
package com.quatalia.farmxtension.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.main.MainFlow;
import com.quatalia.farmxtension.ui.main.MainActivity2;
import com.quatalia.farmxtension.ui.ticket.CustomTicketActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import androidx.appcompat.app.AlertDialog;

/** The support ticket form, prefilled from the account, checked, confirmed and sent. */
@RunWith(RobolectricTestRunner.class)
public class TicketTest {

    @Test
    public void ticketPrefilledCheckedAndConfirmed() throws Exception {
        MainActivity2 main = MainFlow.signIn();
        MainFlow.tab(main, R.string.navi_lbl_account);
        main.findViewById(R.id.btn_account_revoke_data).performClick();
        Activity ticket = Screens.next();
        assertTrue(ticket instanceof CustomTicketActivity);
        EditText name = ticket.findViewById(R.id.input_fullname);
        EditText email = ticket.findViewById(R.id.input_email);
        EditText phone = ticket.findViewById(R.id.input_phone);
        assertEquals("Budi Santoso", name.getText().toString());
        assertEquals("farmer1@farmgate.example", email.getText().toString());
        // The expected phone text is grouped with dashes and has no leading country prefix.
        assertEquals("812-3456-0001", phone.getText().toString());

        // an e-mail address without "@" is refused, with the reason on the field
        int dialogs = ShadowDialog.getShownDialogs().size();
        email.setText("farmer1.farmgate.example");
        ticket.findViewById(R.id.btn_send).performClick();
        // String.valueOf turns the error CharSequence, or null if none was set, into text that can
        // be compared.
        assertEquals(ticket.getString(R.string.valid_email_message), String.valueOf(email.getError()));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        email.setText("farmer1@farmgate.example");
        ticket.findViewById(R.id.btn_send).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // On this dialog the negative button is the one that goes ahead with sending.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Running the queued main-thread work lets the click's effects reach the views before they
        // are checked.
        Screens.idle();
        assertEquals(View.VISIBLE, ticket.findViewById(R.id.progress_bar_circular).getVisibility());
        // While sending, the progress indicator takes the place of the send button.
        assertEquals(View.GONE, ticket.findViewById(R.id.btn_send).getVisibility());
    }
}
