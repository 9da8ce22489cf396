/*
 * Runs a merchant-to-member transfer through the option screen, the amount screen, the
 * confirmation dialog and the PIN keypad. It checks the server store while the operation is
 * pending, settles it through the local server's markPaid, then reads both history lists. The
 * member balance is sampled before anything happens and compared twice: unchanged while pending,
 * raised by the amount afterwards. The operation id shown on the status screen ties the UI to the
 * stored wallet_ops row and to the history rows.
 */
package com.quatalia.farmxtension.wallet;

import static com.quatalia.farmxtension.accounts.Ui.dialogText;
import static com.quatalia.farmxtension.accounts.Ui.tap;
import static com.quatalia.farmxtension.accounts.Ui.text;
import static com.quatalia.farmxtension.accounts.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.accounts.Ui;
import com.quatalia.koltipaylib.ui.history.detailtransfermerchanttomember.DetailTransferMerchantToMemberActivity;
import com.quatalia.koltipaylib.ui.history.member_history.KpMemberHistoryTransactionActivity;
import com.quatalia.koltipaylib.ui.history.merchant_history.KpMerchantHistoryTransactionActivity;
import com.quatalia.koltipaylib.ui.transfermerchanttomember.KpStatusTransferMerchantToMemberActivity;
import com.quatalia.koltipaylib.ui.transfermerchanttomember.KpTransferMerchantToMemberActivity;
import com.quatalia.koltipaylib.ui.transferoption.KpTransferOptionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The merchant wallet sends money to the member wallet of the same phone
 * (amount, confirmation, PIN): the transfer stays pending until the payment service settles it;
 * then both wallets' histories list it and the member's opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTransferTest {


    @Test
    public void transfersMerchantToMemberThenShowsHistory() throws Exception {
        Wallet.logIn("MEMBER");
        Wallet.logIn("MERCHANT");
        // The later balance checks are relative to this sample, so they hold whatever the seed
        // balance is.
        long memberBefore = Wallet.account("MEMBER", Wallet.PHONE).get("balance").getAsLong();

        Activity option = Wallet.open(KpTransferOptionActivity.class);
        tap(option, R.id.cvTransferKoltipayMember);
        Activity transfer = Wallet.nextAfter(option, 20);
        assertTrue(transfer instanceof KpTransferMerchantToMemberActivity);
        assertTrue(Screens.waitFor(() -> text(transfer, R.id.tvAccountName).equals("Budi Santoso"), 20));
        // the amount is checked against the merchant's balance, which the screen loads first
        assertTrue(Screens.waitFor(() -> text(transfer, R.id.tvSaldo).matches(".*\\d.*"), 20));

        // an amount under the minimum is refused
        type(transfer, R.id.edNominal, "5000");
        tap(transfer, R.id.btnSubmit);
        // 5000 is under the minimum, and the refusal comes as a dialog carrying the minimum-amount
        // string.
        assertTrue(dialogText().contains(transfer.getString(R.string.minimum_transfer_amount)));
        // Dismissed before retyping so the refusal dialog does not stay over the form.
        ShadowDialog.getLatestDialog().dismiss();

        type(transfer, R.id.edNominal, "25000");
        tap(transfer, R.id.btnSubmit);
        // The confirmation shows 25000 with a dot as thousands separator, which is what the poll
        // looks for.
        assertTrue(Screens.waitFor(() -> dialogText().contains("25.000"), 20));
        Dialog confirm = ShadowDialog.getLatestDialog();
        clickTransfer(confirm, transfer);
        Wallet.enterPinOnKeypad(transfer, Wallet.PIN);
        Activity status = Wallet.nextAfter(transfer, 20);
        assertTrue(status instanceof KpStatusTransferMerchantToMemberActivity);
        String id = text(status, R.id.tvTransactionId);
        JsonObject op = LocalServerApp.backend.store().find("wallet_ops", "id", id);
        // Right after the PIN the stored operation is still PENDING, and the next line shows the
        // member balance unchanged: money moves only on settlement.
        assertEquals("PENDING", op.get("status").getAsString());
        assertEquals(memberBefore, Wallet.account("MEMBER", Wallet.PHONE).get("balance").getAsLong());

        // the payment service settles it: the member's history shows it and opens the detail
        assertTrue(LocalServerApp.backend.markPaid(id));
        // Once markPaid reports success, the balance equals the earlier sample plus 25000; a
        // sample of 100000 would now read 125000.
        assertEquals(memberBefore + 25000, Wallet.account("MEMBER", Wallet.PHONE).get("balance").getAsLong());
        Activity merchantHistory = Wallet.open(KpMerchantHistoryTransactionActivity.class);
        RecyclerView mList = merchantHistory.findViewById(R.id.recyclerView);
        assertTrue(Screens.waitFor(() -> mList.getAdapter() != null && mList.getAdapter().getItemCount() > 0, 20));
        // The newest merchant row comes first and labels the transaction with a hash sign before
        // the id.
        assertEquals("#" + id, text(Wallet.rows(mList).get(0), R.id.tvTransaction));

        Activity memberHistory = Wallet.open(KpMemberHistoryTransactionActivity.class);
        RecyclerView list = memberHistory.findViewById(R.id.kp_rvKoltipayHistoryTransaction);
        assertTrue(Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 20));
        View row = Wallet.rows(list).get(0);
        // The member's row names the sending merchant from the seed data.
        assertEquals("UD Sawit Budi", text(row, R.id.tvName));
        row.performClick();
        Activity detail = Screens.next();
        assertTrue(detail instanceof DetailTransferMerchantToMemberActivity);
        // The detail loads its status asynchronously, and after settlement it must read SUCCESS.
        assertTrue(Screens.waitFor(() -> text(detail, R.id.tvTransactionStatus).equals("SUCCESS"), 20));
        assertTrue(text(detail, R.id.tvAmount).contains("25.000"));
    }

    /** The confirmation dialog's "transfer" button. */
    private static void clickTransfer(Dialog d, Activity a) {
        d.findViewById(R.id.btn_transfer).performClick();
        // Idling after the click lets the dialog's posted work finish before the caller looks for
        // the PIN keypad.
        Screens.idle();
    }
}
