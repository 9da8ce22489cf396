package com.quatalia.farmxtension.wallet;

import static com.quatalia.farmxtension.accounts.Ui.fragmentIs;
import static com.quatalia.farmxtension.accounts.Ui.tap;
import static com.quatalia.farmxtension.accounts.Ui.text;
import static com.quatalia.farmxtension.accounts.Ui.toast;
import static com.quatalia.farmxtension.accounts.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.accounts.Ui;
import com.quatalia.koltipaylib.util.KpDialogPickPin;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalActivity;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalAddBankFragment;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalMoneyDetailFragment;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalStatusActivity;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalActivity;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalAddBankFragment;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalMoneyDetailFragment;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalStatusFragment;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalUpdateIdentityFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Issue 11 job 10: money out of a wallet to a bank account. The member registers a bank account,
 * asks for an amount (the service's charge shown), confirms with the PIN; the merchant updates its
 * identity, registers the settlement account, and settles. Both stay pending at the payment service.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletWithdrawalTest {

    @Test
    public void memberWithdrawsToNewBankAccount() throws Exception {
        Wallet.logIn("MEMBER");
        Activity w = Wallet.open(KpMemberWithdrawalActivity.class);
        assertTrue(Screens.waitFor(() -> w.findViewById(R.id.lyNoRek) != null
                && w.findViewById(R.id.lyNoRek).getVisibility() == View.VISIBLE, 20));
        tap(w, R.id.btnSubmit);
        assertTrue(fragmentIs(w, R.id.frameLayout, KpMemberWithdrawalAddBankFragment.class));
        tap(w, R.id.edBankName);
        pickFromList("BNI");
        type(w, R.id.edAccountNumber, "0123456789");
        type(w, R.id.edAccountNamer, "Budi Santoso");
        tap(w, R.id.edRelation);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        tap(w, R.id.btnSubmit);
        assertTrue(Screens.waitFor(() -> Wallet.account("MEMBER", Wallet.PHONE).getAsJsonArray("banks").size() == 1, 20));
        JsonObject bank = Wallet.account("MEMBER", Wallet.PHONE).getAsJsonArray("banks").get(0).getAsJsonObject();
        assertEquals("009", bank.get("bank_code").getAsString());
        assertEquals("Milik Pribadi", bank.get("relation").getAsString());

        // the registered account is listed; it opens the amount form
        // the service keeps the account before its answer reaches the form, which then gives way to the list
        assertTrue(Screens.waitFor(() -> w.findViewById(R.id.rvBank) instanceof RecyclerView
                && ((RecyclerView) w.findViewById(R.id.rvBank)).getAdapter() != null
                && ((RecyclerView) w.findViewById(R.id.rvBank)).getAdapter().getItemCount() == 1, 20));
        RecyclerView banks = w.findViewById(R.id.rvBank);
        Wallet.rows(banks).get(0).findViewById(R.id.lyRek).performClick();
        Screens.idle();
        assertTrue(fragmentIs(w, R.id.frameLayout, KpMemberWithdrawalMoneyDetailFragment.class));
        assertTrue(Screens.waitFor(() -> text(w, R.id.tvSaldo).equals("Rp 750000"), 20));

        tap(w, R.id.btnSubmit);
        assertEquals(w.getString(R.string.error_message_withdrawal_amount_empty), toast());

        type(w, R.id.edNominal, "50000");
        tap(w, R.id.btnSubmit);
        assertTrue(Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvTotalSettlement) != null, 20));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Rp 2500", ((android.widget.TextView) confirm.findViewById(R.id.tvServiceFee)).getText().toString());
        assertEquals("Rp 52500", ((android.widget.TextView) confirm.findViewById(R.id.tvTotalSettlement)).getText().toString());
        confirm.findViewById(R.id.btnSubmit).performClick();
        Screens.idle();
        enterPin(w, Wallet.PIN);

        Activity status = Wallet.nextAfter(w, 20);
        assertTrue(status instanceof KpMemberWithdrawalStatusActivity);
        assertEquals(status.getString(R.string.withdrawal_balance_success), text(status, R.id.tvStatus));
        String inquiry = status.getIntent().getStringExtra("inquiryId");
        JsonObject op = LocalServerApp.backend.store().find("wallet_ops", "id", inquiry);
        assertEquals("PENDING", op.get("status").getAsString());
        assertEquals(50000, op.get("amount").getAsLong());
        assertEquals("0123456789", op.get("account_number").getAsString());
        assertEquals(750000, Wallet.account("MEMBER", Wallet.PHONE).get("balance").getAsLong());
    }

    @Test
    public void memberBankAccountNeedsAPickedBank() throws Exception {
        Wallet.logIn("MEMBER");
        Activity w = Wallet.open(KpMemberWithdrawalActivity.class);
        assertTrue(Screens.waitFor(() -> w.findViewById(R.id.lyNoRek) != null
                && w.findViewById(R.id.lyNoRek).getVisibility() == View.VISIBLE, 20));
        tap(w, R.id.btnSubmit);
        assertTrue(fragmentIs(w, R.id.frameLayout, KpMemberWithdrawalAddBankFragment.class));
        // every field but the bank
        type(w, R.id.edAccountNumber, "0123456789");
        type(w, R.id.edAccountNamer, "Budi Santoso");
        tap(w, R.id.edRelation);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        tap(w, R.id.btnSubmit);
        // the bank list is offered instead; no account without a bank is kept
        assertTrue(Screens.waitFor(() -> Wallet.account("MEMBER", Wallet.PHONE).getAsJsonArray("banks").size() > 0
                || ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.actv) != null, 20));
        assertEquals(0, Wallet.account("MEMBER", Wallet.PHONE).getAsJsonArray("banks").size());
    }

    @Test
    public void merchantSettlesToBankAccount() throws Exception {
        Wallet.logIn("MERCHANT");
        Activity w = Wallet.open(KpMerchantWithdrawalActivity.class);
        assertTrue(Screens.waitFor(() -> w.findViewById(R.id.lyNoRek) != null
                && w.findViewById(R.id.lyNoRek).getVisibility() == View.VISIBLE, 20));
        tap(w, R.id.btnSubmit);
        assertTrue(fragmentIs(w, R.id.frameLayout, KpMerchantWithdrawalUpdateIdentityFragment.class));
        type(w, R.id.edIdName, "Budi Santoso");
        type(w, R.id.edNumberId, "1471021705900003");
        type(w, R.id.edAddress, "Jl. Sawit 12");
        type(w, R.id.edDob, "1990-05-17");
        type(w, R.id.edPlaceBirth, "Pekanbaru");
        type(w, R.id.edOccupation, "Pedagang");
        type(w, R.id.edFundResource, "Usaha");
        tap(w, R.id.btnNext);
        assertTrue(Screens.waitFor(() -> fragmentIs(w, R.id.frameLayout, KpMerchantWithdrawalAddBankFragment.class), 20));
        JsonObject identity = Wallet.account("MERCHANT", Wallet.PHONE).getAsJsonObject("identity");
        assertEquals("1471021705900003", identity.get("id_number").getAsString());

        tap(w, R.id.edBankName);
        pickFromList("BRI");
        type(w, R.id.edAccountNumber, "5550001112");
        type(w, R.id.edAccountNamer, "UD Sawit Budi");
        tap(w, R.id.edRelation);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        tap(w, R.id.edProvinceCode);
        pickFromList("Riau");
        tap(w, R.id.edRegencyCode);
        pickFromList("Kampar");
        type(w, R.id.edIdCard, "1471021705900003");
        type(w, R.id.edAddress, "Jl. Sawit 12");
        tap(w, R.id.btnSubmit);
        assertTrue(Screens.waitFor(() -> w.findViewById(R.id.lyRek) instanceof RecyclerView
                && ((RecyclerView) w.findViewById(R.id.lyRek)).getAdapter() != null
                && ((RecyclerView) w.findViewById(R.id.lyRek)).getAdapter().getItemCount() == 1, 20));
        RecyclerView list = w.findViewById(R.id.lyRek);
        Wallet.rows(list).get(0).findViewById(R.id.lyRek).performClick();
        Screens.idle();
        assertTrue(fragmentIs(w, R.id.frameLayout, KpMerchantWithdrawalMoneyDetailFragment.class));
        assertTrue(Screens.waitFor(() -> text(w, R.id.txtAccName).equals("UD Sawit Budi"), 20));

        // under the minimum
        type(w, R.id.ed_nominal, "4000");
        tap(w, R.id.btnSubmit);
        assertEquals(w.getString(R.string.error_message_minimum_transfer_merchant_5000), toast());

        type(w, R.id.ed_nominal, "100000");
        tap(w, R.id.btnSubmit);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm.findViewById(R.id.tvTotalSettlement));
        confirm.findViewById(R.id.btnSubmit).performClick();
        assertTrue(Screens.waitFor(() -> fragmentIs(w, R.id.frameLayout, KpMerchantWithdrawalStatusFragment.class), 20));
        // the service's answer: pending
        assertEquals("Transaction is being processed.", text(w, R.id.tvStatus));
        JsonObject op = null;
        for (JsonObject o : LocalServerApp.backend.store().all("wallet_ops")) if ("Settlement".equals(o.get("name").getAsString())) op = o;
        assertNotNull("settlement kept", op);
        assertEquals("PENDING", op.get("status").getAsString());
        assertEquals(100000, op.get("amount").getAsLong());
        assertEquals("5550001112", op.get("account_number").getAsString());
    }

    @Test
    public void merchantSettlementWithoutAmountAsksForOne() throws Exception {
        Wallet.logIn("MERCHANT");
        // a settlement account registered before
        JsonObject bank = new JsonObject();
        bank.addProperty("account_name", "UD Sawit Budi");
        bank.addProperty("account_number", "5550001112");
        bank.addProperty("bank_code", "002");
        bank.addProperty("bank_name", "BRI");
        bank.addProperty("charge", "2500");
        bank.addProperty("relation", "Milik Pribadi");
        JsonObject banks = new JsonObject();
        banks.add("banks", new com.google.gson.JsonArray());
        banks.getAsJsonArray("banks").add(bank);
        LocalServerApp.backend.store().update("wallet_accounts", "key", "MERCHANT:" + Wallet.PHONE, banks);

        Activity w = Wallet.open(KpMerchantWithdrawalActivity.class);
        assertTrue(Screens.waitFor(() -> w.findViewById(R.id.lyRek) instanceof RecyclerView
                && ((RecyclerView) w.findViewById(R.id.lyRek)).getAdapter() != null
                && ((RecyclerView) w.findViewById(R.id.lyRek)).getAdapter().getItemCount() == 1, 20));
        Wallet.rows(w.findViewById(R.id.lyRek)).get(0).findViewById(R.id.lyRek).performClick();
        Screens.idle();
        assertTrue(fragmentIs(w, R.id.frameLayout, KpMerchantWithdrawalMoneyDetailFragment.class));
        assertTrue(Screens.waitFor(() -> text(w, R.id.txtAccName).equals("UD Sawit Budi"), 20));

        // no amount typed: asked for the minimum, the screen stays
        tap(w, R.id.btnSubmit);
        assertEquals(w.getString(R.string.error_message_minimum_transfer_merchant_5000), toast());
    }

    /** Types the PIN into the PIN dialog the screen's fragment shows. */
    private static void enterPin(Activity screen, String pin) {
        KpDialogPickPin keypad = null;
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (c instanceof KpDialogPickPin) keypad = (KpDialogPickPin) c;
        }
        assertNotNull("PIN dialog", keypad);
        Ui.type(keypad.getView(), R.id.koltipaypin, pin);
    }

    /** In a list dialog: picks the suggestion of that name. */
    static void pickFromList(String name) {
        assertTrue(Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.actv) != null, 20));
        Dialog d = ShadowDialog.getLatestDialog();
        AutoCompleteTextView search = d.findViewById(R.id.actv);
        ListView shown = new ListView(d.getContext());
        shown.setAdapter(search.getAdapter());
        int at = -1;
        for (int i = 0; i < search.getAdapter().getCount(); i++) {
            if (search.getAdapter().getItem(i).toString().contains(name)) at = i;
        }
        assertTrue(name + " offered", at >= 0);
        AdapterView.OnItemClickListener pick = search.getOnItemClickListener();
        pick.onItemClick(shown, null, at, at);
        Screens.idle();
    }
}
