/*
 * Covers withdrawals for both roles, each through one activity that swaps fragments in
 * frameLayout. The member flow goes from an empty account list to a new bank account, an amount, a
 * fee confirmation and the PIN. The merchant flow goes from an identity update to a settlement
 * account, an amount and a status. Each flow starts with openWithoutAccount, and after each step
 * the server store is read to check what was kept. The recreate tests only check that some
 * fragment is present after a configuration change. pickFromList is also used by the upgrade test.
 */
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
import org.robolectric.shadows.ShadowToast;

/**
 * Money out of a wallet to a bank account. The member registers a bank account,
 * asks for an amount (the service's charge shown), confirms with the PIN; the merchant updates its
 * identity, registers the settlement account, and settles. Both stay pending at the payment service.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletWithdrawalTest {

    @Test
    public void memberWithdrawsToNewBankAccount() throws Exception {
        Activity w = openWithoutAccount("MEMBER", KpMemberWithdrawalActivity.class);
        assertTrue(fragmentIs(w, R.id.frameLayout, KpMemberWithdrawalAddBankFragment.class));
        tap(w, R.id.edBankName);
        // The bank is chosen by name; the stored code is the one the server's list pairs with that
        // name.
        pickFromList("BNI");
        accountHolder(w, "0123456789", "Budi Santoso");
        tap(w, R.id.btnSubmit);
        // The account is saved asynchronously, so polling the banks array orders the checks below
        // after the save.
        assertTrue(Screens.waitFor(() -> Wallet.account("MEMBER", Wallet.PHONE).getAsJsonArray("banks").size() == 1, 20));
        JsonObject bank = Wallet.account("MEMBER", Wallet.PHONE).getAsJsonArray("banks").get(0).getAsJsonObject();
        assertEquals("009", bank.get("bank_code").getAsString());
        // The first relation item, which accountHolder picks, is stored as this label.
        assertEquals("Milik Pribadi", bank.get("relation").getAsString());

        // the registered account is listed; it opens the amount form
        // the service keeps the account before its answer reaches the form, which then gives way to the list
        openTheOnlyAccount(w, R.id.rvBank, KpMemberWithdrawalMoneyDetailFragment.class, R.id.tvSaldo, "Rp 750000");

        // Submitting with no amount gives a toast, not a dialog, and the form stays.
        tap(w, R.id.btnSubmit);
        assertEquals(w.getString(R.string.error_message_withdrawal_amount_empty), toast());

        type(w, R.id.edNominal, "50000");
        tap(w, R.id.btnSubmit);
        // The poll needs a dialog that has the total view, so an earlier dialog without it does
        // not end the wait.
        assertTrue(Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvTotalSettlement) != null, 20));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // For 50000 the fee shown is 2500 and the total 52500, that is the amount plus the fee,
        // written without a thousands separator.
        assertEquals("Rp 2500", ((android.widget.TextView) confirm.findViewById(R.id.tvServiceFee)).getText().toString());
        assertEquals("Rp 52500", ((android.widget.TextView) confirm.findViewById(R.id.tvTotalSettlement)).getText().toString());
        confirm.findViewById(R.id.btnSubmit).performClick();
        // Idling lets the PIN dialog attach before enterPin searches the fragments for it.
        Screens.idle();
        enterPin(w, Wallet.PIN);

        Activity status = Wallet.nextAfter(w, 20);
        assertTrue(status instanceof KpMemberWithdrawalStatusActivity);
        // The status screen shows the success text even though the stored operation is still
        // pending.
        assertEquals(status.getString(R.string.withdrawal_balance_success), text(status, R.id.tvStatus));
        // The inquiryId extra on the status intent ties the screen to its wallet_ops row.
        String inquiry = status.getIntent().getStringExtra("inquiryId");
        JsonObject op = LocalServerApp.backend.store().find("wallet_ops", "id", inquiry);
        assertEquals("PENDING", op.get("status").getAsString());
        assertEquals(50000, op.get("amount").getAsLong());
        assertEquals("0123456789", op.get("account_number").getAsString());
        // The balance stays at the 750000 the form showed, because nothing is taken while the
        // operation is pending.
        assertEquals(750000, Wallet.account("MEMBER", Wallet.PHONE).get("balance").getAsLong());
    }

    @Test
    public void memberBankAccountNeedsAPickedBank() throws Exception {
        Activity w = openWithoutAccount("MEMBER", KpMemberWithdrawalActivity.class);
        assertTrue(fragmentIs(w, R.id.frameLayout, KpMemberWithdrawalAddBankFragment.class));
        // every field but the bank
        accountHolder(w, "0123456789", "Budi Santoso");
        tap(w, R.id.btnSubmit);
        // the bank list is offered instead; no account without a bank is kept
        assertTrue(Screens.waitFor(() -> Wallet.account("MEMBER", Wallet.PHONE).getAsJsonArray("banks").size() > 0
                || ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.actv) != null, 20));
        // Either outcome ends the poll, and this equality then fails the test if an account was
        // kept after all.
        assertEquals(0, Wallet.account("MEMBER", Wallet.PHONE).getAsJsonArray("banks").size());
    }

    @Test
    public void merchantSettlesToBankAccount() throws Exception {
        Activity w = openWithoutAccount("MERCHANT", KpMerchantWithdrawalActivity.class);
        // A merchant without an account is asked for its identity first, unlike the member.
        assertTrue(fragmentIs(w, R.id.frameLayout, KpMerchantWithdrawalUpdateIdentityFragment.class));
        type(w, R.id.edIdName, "Budi Santoso");
        type(w, R.id.edNumberId, "1471021705900003");
        type(w, R.id.edAddress, "Jl. Sawit 12");
        type(w, R.id.edDob, "1990-05-17");
        type(w, R.id.edPlaceBirth, "Pekanbaru");
        type(w, R.id.edOccupation, "Pedagang");
        type(w, R.id.edFundResource, "Usaha");
        tap(w, R.id.btnNext);
        // The identity update is a server round trip, and the add-bank form appears only after it.
        assertTrue(Screens.waitFor(() -> fragmentIs(w, R.id.frameLayout, KpMerchantWithdrawalAddBankFragment.class), 20));
        JsonObject identity = Wallet.account("MERCHANT", Wallet.PHONE).getAsJsonObject("identity");
        // The identity number typed above is kept under id_number.
        assertEquals("1471021705900003", identity.get("id_number").getAsString());

        tap(w, R.id.edBankName);
        pickFromList("BRI");
        accountHolder(w, "5550001112", "UD Sawit Budi");
        tap(w, R.id.edProvinceCode);
        pickFromList("Riau");
        tap(w, R.id.edRegencyCode);
        pickFromList("Kampar");
        type(w, R.id.edIdCard, "1471021705900003");
        type(w, R.id.edAddress, "Jl. Sawit 12");
        tap(w, R.id.btnSubmit);
        openTheOnlyAccount(w, R.id.lyRek, KpMerchantWithdrawalMoneyDetailFragment.class, R.id.txtAccName, "UD Sawit Budi");

        // no amount typed: asked for the minimum, the screen stays
        tap(w, R.id.btnSubmit);
        // An empty amount gives the same minimum message as an amount under the minimum.
        assertEquals(w.getString(R.string.error_message_minimum_transfer_merchant_5000), toast());
        // Clears the recorded toasts so that the next check cannot pass on this message.
        ShadowToast.reset();

        // under the minimum
        type(w, R.id.ed_nominal, "4000");
        tap(w, R.id.btnSubmit);
        assertEquals(w.getString(R.string.error_message_minimum_transfer_merchant_5000), toast());

        type(w, R.id.ed_nominal, "100000");
        tap(w, R.id.btnSubmit);
        // Unlike the member flow, there is no poll: the confirmation dialog is there right after
        // the tap.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm.findViewById(R.id.tvTotalSettlement));
        confirm.findViewById(R.id.btnSubmit).performClick();
        // Confirming leads straight to the status fragment, and no PIN is asked for in this flow.
        assertTrue(Screens.waitFor(() -> fragmentIs(w, R.id.frameLayout, KpMerchantWithdrawalStatusFragment.class), 20));
        // the service's answer: pending
        assertEquals("Transaction is being processed.", text(w, R.id.tvStatus));
        JsonObject op = null;
        // The settlement id is not read from the screen, so the store is scanned for an op named
        // Settlement; if there are several, the last one wins.
        for (JsonObject o : LocalServerApp.backend.store().all("wallet_ops")) if ("Settlement".equals(o.get("name").getAsString())) op = o;
        assertNotNull("settlement kept", op);
        assertEquals("PENDING", op.get("status").getAsString());
        assertEquals(100000, op.get("amount").getAsLong());
        // The amount and the account number tie the stored op to the form and to the account
        // registered above.
        assertEquals("5550001112", op.get("account_number").getAsString());
    }

    /** The member's withdrawal status closes on its close button. */
    @Test
    public void memberStatusClosesOnItsCloseButton() throws Exception {
        // Opened directly with amount and charge extras, with no login and no flow before it.
        Activity status = Wallet.open(KpMemberWithdrawalStatusActivity.class, "amount", "50000", "charge", "2500");
        tap(status, R.id.closeWindow);
        // The close button must finish the activity; isFinishing is checked without idling.
        assertTrue(status.isFinishing());
    }

    /** The screen turned while the member's amount form for a registered account is shown. */
    @Test
    public void screenTurnedOnMemberAmountForm() throws Exception {
        Activity w = openWithoutAccount("MEMBER", KpMemberWithdrawalActivity.class);
        tap(w, R.id.edBankName);
        pickFromList("BNI");
        accountHolder(w, "0123456789", "Budi Santoso");
        tap(w, R.id.btnSubmit);
        openTheOnlyAccount(w, R.id.rvBank, KpMemberWithdrawalMoneyDetailFragment.class, R.id.tvSaldo, "Rp 750000");
        // Recreated while the amount form is shown. Only the presence of a fragment in frameLayout
        // is checked, not which one.
        w.recreate();
        Screens.idle();
        assertNotNull(Ui.fragmentIn(Screens.resumed("KpMemberWithdrawalActivity"), R.id.frameLayout));
    }

    /** The screen turned while the merchant's settlement status is shown. */
    @Test
    public void screenTurnedOnMerchantSettlementStatus() throws Exception {
        // Repeats the merchantSettlesToBankAccount steps up to the status fragment, without its
        // refusal checks.
        Activity w = openWithoutAccount("MERCHANT", KpMerchantWithdrawalActivity.class);
        type(w, R.id.edIdName, "Budi Santoso");
        type(w, R.id.edNumberId, "1471021705900003");
        type(w, R.id.edAddress, "Jl. Sawit 12");
        type(w, R.id.edDob, "1990-05-17");
        type(w, R.id.edPlaceBirth, "Pekanbaru");
        type(w, R.id.edOccupation, "Pedagang");
        type(w, R.id.edFundResource, "Usaha");
        tap(w, R.id.btnNext);
        assertTrue(Screens.waitFor(() -> fragmentIs(w, R.id.frameLayout, KpMerchantWithdrawalAddBankFragment.class), 20));
        tap(w, R.id.edBankName);
        pickFromList("BRI");
        accountHolder(w, "5550001112", "UD Sawit Budi");
        tap(w, R.id.edProvinceCode);
        pickFromList("Riau");
        tap(w, R.id.edRegencyCode);
        pickFromList("Kampar");
        type(w, R.id.edIdCard, "1471021705900003");
        type(w, R.id.edAddress, "Jl. Sawit 12");
        tap(w, R.id.btnSubmit);
        openTheOnlyAccount(w, R.id.lyRek, KpMerchantWithdrawalMoneyDetailFragment.class, R.id.txtAccName, "UD Sawit Budi");
        type(w, R.id.ed_nominal, "100000");
        tap(w, R.id.btnSubmit);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        assertTrue(Screens.waitFor(() -> fragmentIs(w, R.id.frameLayout, KpMerchantWithdrawalStatusFragment.class), 20));
        w.recreate();
        Screens.idle();
        // As in the member case, only the presence of some fragment on the new instance is
        // checked.
        assertNotNull(Ui.fragmentIn(Screens.resumed("KpMerchantWithdrawalActivity"), R.id.frameLayout));
    }

    /** Logs the role in, opens its withdrawal screen, waits for "no account yet" and taps on to add one. */
    private static Activity openWithoutAccount(String role, Class<? extends Activity> screen) throws Exception {
        Wallet.logIn(role);
        Activity w = Wallet.open(screen);
        // lyNoRek may not exist before the layout loads, so the poll checks it for null before
        // reading its visibility.
        assertTrue(Screens.waitFor(() -> w.findViewById(R.id.lyNoRek) != null
                && w.findViewById(R.id.lyNoRek).getVisibility() == View.VISIBLE, 20));
        // The submit button on the empty state leads to the first form: add-bank for the member,
        // the identity update for the merchant.
        tap(w, R.id.btnSubmit);
        return w;
    }

    /** On the add-bank form: account number and holder's name typed, the first relation picked. */
    private static void accountHolder(Activity w, String number, String name) {
        type(w, R.id.edAccountNumber, number);
        type(w, R.id.edAccountNamer, name);
        tap(w, R.id.edRelation);
        // The relation field opens an alert list, and its first item is the one chosen on every
        // call.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
    }

    /**
     * Waits for the one bank account the list shows, opens it, and waits for its amount form
     * (that fragment) to show that text in that view.
     */
    private static void openTheOnlyAccount(Activity w, int listId, Class<?> amountForm, int shownId, String shown) {
        // The instanceof check covers both a missing view and a view of another type before the
        // casts; the count must be exactly one.
        assertTrue(Screens.waitFor(() -> w.findViewById(listId) instanceof RecyclerView
                && ((RecyclerView) w.findViewById(listId)).getAdapter() != null
                && ((RecyclerView) w.findViewById(listId)).getAdapter().getItemCount() == 1, 20));
        RecyclerView list = w.findViewById(listId);
        // Each row's own lyRek layout is clicked. In the merchant case the list itself also
        // carries that id.
        Wallet.rows(list).get(0).findViewById(R.id.lyRek).performClick();
        Screens.idle();
        assertTrue(fragmentIs(w, R.id.frameLayout, amountForm));
        // The fragment is checked right after idling, but the shown text is polled because the
        // form loads it from the server.
        assertTrue(Screens.waitFor(() -> text(w, shownId).equals(shown), 20));
    }

    /** Types the PIN into the PIN dialog the screen's fragment shows. */
    private static void enterPin(Activity screen, String pin) {
        KpDialogPickPin keypad = null;
        // The PIN dialog is a child fragment of one of the activity's fragments, so each child
        // manager is searched; if several match, the last one is used.
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (c instanceof KpDialogPickPin) keypad = (KpDialogPickPin) c;
        }
        assertNotNull("PIN dialog", keypad);
        // Typed into the dialog fragment's own view, which lives in the dialog's window and not in
        // the activity's view tree.
        Ui.type(keypad.getView(), R.id.koltipaypin, pin);
    }

    /** In a list dialog: picks the suggestion of that name. */
    static void pickFromList(String name) {
        // Waits for a showing dialog that has the searchable field, so a dismissed dialog or one
        // of another kind is not used.
        assertTrue(Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.actv) != null, 20));
        Dialog d = ShadowDialog.getLatestDialog();
        AutoCompleteTextView search = d.findViewById(R.id.actv);
        // A throwaway ListView over the search field's adapter serves as the parent view that the
        // item-click listener receives.
        ListView shown = new ListView(d.getContext());
        shown.setAdapter(search.getAdapter());
        int at = -1;
        for (int i = 0; i < search.getAdapter().getCount(); i++) {
            // Matching is by substring and a later match overwrites an earlier one, so among
            // entries A and AB a search for A picks AB.
            if (search.getAdapter().getItem(i).toString().contains(name)) at = i;
        }
        assertTrue(name + " offered", at >= 0);
        AdapterView.OnItemClickListener pick = search.getOnItemClickListener();
        // The listener is called directly, with a null view and the position used as both position
        // and id, bypassing the dropdown.
        pick.onItemClick(shown, null, at, at);
        // Idling lets the work the pick triggers finish before the next step.
        Screens.idle();
    }
}
