/*
 * Exercises wallet payment of farm purchases through the wallet library's screens against the
 * local backend, plus three narrower checks on library parts. smallPurchase seeds an affordable
 * unpaid purchase into the server store. payWithWallet walks Menu Payment from the list to the
 * method choice, and submitWithPin drives the single-payment screen up to its PIN dialog. The
 * paying tests open the dashboard, log the member wallet in, and then walk these screens. Results
 * are asserted in the backend store, and for the bulk flow also in the device's local table.
 */
package com.quatalia.farmxtension.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.accounts.Ui;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.trading.TradeFlow;
import com.quatalia.koltipaylib.core.KpDbHelper;
import com.quatalia.koltipaylib.ui.payment.bulky.adapter.KpPaymentSuccessAdapter;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPayment;
import com.quatalia.koltipaylib.util.KpBackgroundManager;
import com.quatalia.koltipaylib.util.KpDialogPickPayment;
import com.quatalia.koltipaylib.util.KpDialogPickPin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Farm purchases paid through the wallet library, one at a time or many at once. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    /** A purchase of 500,000 the collector made, on the server, not yet paid. */
    static void smallPurchase() {
        // Copies the seeded purchase so every other field stays valid, then gives the copy its own
        // uid, id and numbers.
        JsonObject t = LocalServerApp.backend.store().find("transactions", "uid", "TrSeed00001").deepCopy();
        t.addProperty("uid", "TrPay000001");
        t.addProperty("SupplyTransID", LocalServerApp.backend.store().nextId("transactions", "SupplyTransID"));
        t.addProperty("TransNumber", "TRX-2001-000501");
        t.addProperty("InvoiceNumber", "INV-2001-000501");
        t.addProperty("FFBNettWeight", 200);
        // 500,000 is below the member's balance of 750,000 shown on the method screen, whereas the
        // seeded purchase's 2,500,000 is above it, so only this purchase can be paid.
        t.addProperty("FFBTotalPayment", 500000);
        t.addProperty("TotalPayment", 500000);
        LocalServerApp.backend.store().upsert("transactions", "uid", t);
    }

    /** Menu Payment: the purchase with the given number picked, the whole amount, the wallet as method. */
    static Activity payWithWallet(Activity main, String number) throws Exception {
        Activity list = TradeFlow.tap(main, "Menu Payment");
        assertEquals("KpPaymentListActivity", list.getClass().getSimpleName());
        RecyclerView rows = list.findViewById(R.id.rv_pay);
        assertTrue(Screens.waitFor(() -> TradeFlow.rows(rows).toString().contains(number), 20));
        // Finds the row by its text rather than by position, then ticks that row's checkbox.
        TradeFlow.row(rows, TradeFlow.indexOf(rows, number)).findViewById(R.id.cb).performClick();
        Screens.idle();
        list.findViewById(R.id.btn_submit).performClick();
        // Waits until the app asks for the confirmation screen, which follows a server reply, and
        // only then starts it.
        Activity confirm = Wallet.nextAfter(list, 20);
        assertEquals("KpPaymentConfirmationActivity", confirm.getClass().getSimpleName());
        confirm.findViewById(R.id.cd_pay_all).performClick();
        Activity method = Screens.next();
        assertEquals("KpPaymentMethodActivity", method.getClass().getSimpleName());
        RecyclerView methods = method.findViewById(R.id.rv);
        // the wallet's row (under its group's header) shows the member's balance
        assertTrue(Screens.waitFor(() -> TradeFlow.rows(methods).toString().contains("Rp. 750.000"), 20));
        // Tapping the row that shows the balance picks the wallet as the method. The caller then
        // waits for the PIN screen that follows.
        TradeFlow.row(methods, TradeFlow.indexOf(methods, "Rp. 750.000")).performClick();
        Screens.idle();
        return method;
    }

    /** The payment screen's submit, confirmed, then the member's PIN. */
    private static void submitWithPin(Activity pay, String pin) {
        pay.findViewById(R.id.btn_submit).performClick();
        Screens.idle();
        // The latest dialog is the confirmation shown by submit. Its OK button leads to the PIN
        // dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Screens.idle();
        ((EditText) TradeFlow.shown(pay, KpDialogPickPin.class).requireView().findViewById(R.id.koltipaypin)).setText(pin);
    }

    @Test
    public void payManyPurchasesAtOnce() throws Exception {
        smallPurchase();
        Activity main = TradeFlow.mainScreen();
        Wallet.logIn("MEMBER");
        Activity method = payWithWallet(main, "TRX-2001-000501");

        // The PIN screen is requested only after the server accepts the chosen method, hence the
        // wait.
        Activity pin = Wallet.nextAfter(method, 20);
        assertEquals("KpPaymentPinActivity", pin.getClass().getSimpleName());
        // a wrong PIN is refused: the refusal shows, no success screen, the purchase stays unpaid
        Ui.type(pin, R.id.koltipaypin, "111111");
        // 111111 differs from Wallet.PIN (123456), so the backend answers with the refusal text.
        assertTrue(Screens.waitFor(() -> Ui.dialogText().contains("Wrong PIN."), 20));
        // peekNext returning null means no further screen was requested after the refusal.
        assertNull(Screens.peekNext());
        assertEquals("0", LocalServerApp.backend.store().find("transactions", "uid", "TrPay000001").get("PaymentStatusID").getAsString());
        // The refusal dialog is dismissed before the correct PIN is typed into the same screen.
        Ui.dialog().dismiss();
        Ui.type(pin, R.id.koltipaypin, Wallet.PIN);
        Activity status = Wallet.nextAfter(pin, 20);
        assertEquals("KpPaymentSuccessActivity", status.getClass().getSimpleName());
        String shown = TradeFlow.text(status.getWindow().getDecorView());
        // The success text must name the wallet method and the bulk reference BLK-000001.
        assertTrue(shown, shown.contains("Payment method(KoltiPay e-money)") && shown.contains("BLK-000001"));

        // the payment service records the purchase as waiting for payment
        JsonObject t = LocalServerApp.backend.store().find("transactions", "uid", "TrPay000001");
        assertEquals("2", t.get("PaymentStatusID").getAsString());
        // the device's copy of the purchase records the method paid with (the wallet, 4)
        String sql = "select PaymentStatusID || '/' || PaymentMethodID from ktv_ct_trans_download where uid = 'TrPay000001'";
        // The local copy is updated asynchronously, so the query joins status and method as one
        // string and polls until it reads 2/4, which is status 2 and method 4.
        assertTrue(Screens.waitFor(() -> "2/4".equals(KtvDbHelper.getInstance().getValue(sql)), 20));
    }

    /** A paid row without a remaining amount, shown in a reused row: its own paid amount, date and number. */
    @Test
    public void paidRowWithoutRemainingShowsItsOwnValues() {
        KpPaymentSuccessAdapter adapter = new KpPaymentSuccessAdapter(RuntimeEnvironment.getApplication(), "2");
        adapter.add(KpEPayment.fromJson(JsonParser.parseString("{SupplierName:'Budi', TotalPaidPayment:'200000', TotalPaidCash:'50000',"
                + " DateTransaction:'01 Jan 2026', TransNumber:'TRX-2001-000001'}").getAsJsonObject(), false));
        // This item has an empty TotalPaidPayment, so the paid amount it shows must come from its
        // TotalPaidCash of 70000.
        adapter.add(KpEPayment.fromJson(JsonParser.parseString("{SupplierName:'Sari', TotalPaidPayment:'', TotalPaidCash:'70000',"
                + " DateTransaction:'02 Jan 2026', TransNumber:'TRX-2001-000002'}").getAsJsonObject(), false));
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, 0);
        // Binding item 0 and then item 1 into the same holder mimics a recycled row. Any field
        // that item 1 fails to overwrite would still show item 0's 200000, date or number.
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        // 70000 as the adapter renders it: dot grouping, the Rp. prefix and a trailing space.
        assertEquals("Rp. 70.000 ", Ui.text(row.itemView, R.id.tv_val_paid));
        assertEquals("02 Jan 2026", Ui.text(row.itemView, R.id.tv_val_date));
        assertEquals("TRX-2001-000002", Ui.text(row.itemView, R.id.tv_val_invoice));
    }

    /** A batch of the library's statements whose second one fails: reported, and the first not kept. */
    @Test
    public void failedStatementUndoesItsBatch() throws Exception {
        // Opening the dashboard sets the app up first. The check below then reads, through the
        // app's database helper, the table that the library's helper wrote.
        TradeFlow.mainScreen();
        try {
            // Two statements in one call. The second names a column the table lacks, so it fails
            // after the first insert has run.
            KpDbHelper.getInstance().execMultiSql("insert into ktv_setting(setting_key,setting_value) values('kp_batch','1');"
                    + "insert into ktv_setting(no_such_column) values('2')");
            fail("the failed statement is reported");
        } catch (Exception expected) {
        }
        // A count of zero for kp_batch shows the first insert was undone along with the failed
        // statement.
        assertEquals("0", KtvDbHelper.getInstance().getValue("select count(*) from ktv_setting where setting_key = 'kp_batch'"));
        // No transaction is left open on the database after the failure.
        assertFalse(KtvDbHelper.getInstance().getDb().inTransaction());
    }

    /** The payment list synced, then closed: the background manager keeps no reply listener of it. */
    @Test
    public void closedPaymentListLeavesNoSyncListener() throws Exception {
        Activity main = TradeFlow.mainScreen();
        Activity list = TradeFlow.tap(main, "Menu Payment");
        assertEquals("KpPaymentListActivity", list.getClass().getSimpleName());
        // Runs the sync menu action through Robolectric's shadow. Syncing is what could leave a
        // reply listener registered.
        shadowOf(list).clickMenuItem(R.id.action_sync);
        Screens.idle();
        // Back is pressed and then the screen is closed, so the list goes through its exit path
        // before the listener list is read.
        list.onBackPressed();
        TradeFlow.close(list);
        // Reads the private listenerFromClients field reflectively and expects its string form to
        // be an empty list.
        assertEquals("[]", String.valueOf(TradeFlow.field(KpBackgroundManager.get(), "listenerFromClients")));
    }

    @Test
    public void walletBalanceBelowThePurchaseIsRefused() throws Exception {
        Activity main = TradeFlow.mainScreen();
        Wallet.logIn("MEMBER");
        // the seeded purchase (2,500,000) is more than the member's balance (750,000)
        payWithWallet(main, "TRX-2001-000001");
        // The latest dialog, shown after the wallet row was tapped, carries the refusal.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertTrue(TradeFlow.text(d.getWindow().getDecorView()),
                TradeFlow.text(d.getWindow().getDecorView()).contains("The price is not valid for KoltiPay payment"));
    }

    @Test
    public void payOnePurchaseFromItsDetail() throws Exception {
        smallPurchase();
        Activity main = TradeFlow.mainScreen();
        Wallet.logIn("MEMBER");
        // the purchase's detail: "more", "payment"
        Activity list = TradeFlow.tap(main, "Menu Transaction");
        RecyclerView rows = list.findViewById(R.id.rvTransaction);
        assertTrue(Screens.waitFor(() -> TradeFlow.rows(rows).toString().contains("TRX-2001-000501"), 20));
        // Tapping the purchase's row opens its detail screen.
        TradeFlow.row(rows, TradeFlow.indexOf(rows, "TRX-2001-000501")).performClick();
        Activity detail = Screens.next();
        Screens.idle();
        detail.findViewById(R.id.imgMoreFormTrans).performClick();
        // popupItem(1) picks the second entry of the more menu, which is payment.
        TradeFlow.popupItem(1);
        Activity pay = Wallet.nextAfter(detail, 20);
        assertEquals("KpPaymentActivity", pay.getClass().getSimpleName());
        String shown = TradeFlow.text(pay.getWindow().getDecorView());
        assertTrue(shown, shown.contains("TRX-2001-000501"));

        // the wallet as method, confirmed, then the member's PIN
        pay.findViewById(R.id.rl_pay_method).performClick();
        Screens.idle();
        RecyclerView methods = TradeFlow.shown(pay, KpDialogPickPayment.class).requireView().findViewById(R.id.rvPayment);
        // This dialog writes the balance with comma grouping, unlike the method screen's Rp.
        // 750.000.
        assertTrue(Screens.waitFor(() -> TradeFlow.rows(methods).toString().contains("750,000"), 20)); // the wallet's row shows its balance
        TradeFlow.row(methods, TradeFlow.indexOf(methods, "750,000")).performClick();
        // Waiting for submit to become enabled confirms the method pick was applied before paying.
        assertTrue(Screens.waitFor(() -> pay.findViewById(R.id.btn_submit).isEnabled(), 20));
        // a wrong PIN is refused: the refusal shows and nothing is recorded
        submitWithPin(pay, "111111");
        assertTrue(Screens.waitFor(() -> Ui.dialogText().contains("Wrong PIN."), 20));
        assertNull(Screens.peekNext());
        assertNull(LocalServerApp.backend.store().find("payments", "TransactionUid", "TrPay000001"));
        Ui.dialog().dismiss();
        submitWithPin(pay, Wallet.PIN);
        Activity done = Wallet.nextAfter(pay, 20);
        // The single-payment flow ends at an instruction screen, not at the success screen the
        // bulk flow reaches.
        assertEquals("KpPaymentInstructionActivity", done.getClass().getSimpleName());

        // the payment service records the purchase's payment, waiting for payment
        JsonObject p = LocalServerApp.backend.store().find("payments", "TransactionUid", "TrPay000001");
        assertEquals("2", p.get("PaymentStatusID").getAsString());
        // Method 4 is the same wallet method the bulk test finds in the device's local table.
        assertEquals("4", p.get("PaymentMethodID").getAsString());
        // The purchase record itself also moves to status 2, the same as after a bulk payment.
        assertEquals("2", LocalServerApp.backend.store().find("transactions", "uid", "TrPay000001").get("PaymentStatusID").getAsString());
    }
}
