/*
 * Walks each bill type of the wallet's bill menu against the local backend. Each flow logs the
 * member wallet in, opens the menu screen, taps a bill button, fills in the number and reaches a
 * confirmation screen. paidAndPending then finishes every flow the same way: it pays with the PIN,
 * then looks up the status screen's transaction id as an operation record in the backend store.
 * openFromMenu holds the login and menu steps, and openPln adds the check that the electricity
 * screen opened.
 */
package com.quatalia.farmxtension.wallet;

import static com.quatalia.farmxtension.accounts.Ui.tap;
import static com.quatalia.farmxtension.accounts.Ui.text;
import static com.quatalia.farmxtension.accounts.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.koltipaylib.ui.ppob.KpMenuPpobActivity;
import com.quatalia.koltipaylib.ui.ppob.bpjs.KpConfirmationPaymentBpjsActivity;
import com.quatalia.koltipaylib.ui.ppob.bpjs.KpPayBpjsActivity;
import com.quatalia.koltipaylib.ui.ppob.bpjs.KpStatusBpjsActivity;
import com.quatalia.koltipaylib.ui.ppob.mobile_postpaid.KpConfirmationPaymentMobilePostpaidActivity;
import com.quatalia.koltipaylib.ui.ppob.mobile_postpaid.KpPayMobilePostpaidActivity;
import com.quatalia.koltipaylib.ui.ppob.mobile_postpaid.KpStatusMobilePostpaidActivity;
import com.quatalia.koltipaylib.ui.ppob.pln.KpBuyPlnActivity;
import com.quatalia.koltipaylib.ui.ppob.pln.KpConfirmationPaymentPlnPostpaidActivity;
import com.quatalia.koltipaylib.ui.ppob.pln.KpConfirmationPaymentPlnPrepaidActivity;
import com.quatalia.koltipaylib.ui.ppob.pln.KpStatusPlnActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The bills of the PPOB menu: an electricity token picked from the product list for
 * a meter, and the electricity, mobile postpaid and BPJS bills looked up by customer number; each
 * paid with the PIN and left pending at the payment service.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletBillTest {

    @Test
    public void buysElectricityToken() throws Exception {
        Activity buy = openPln();
        RecyclerView products = buy.findViewById(R.id.recyclerView);
        // Products load asynchronously, so at least one must exist before the first one is tapped.
        assertTrue(Screens.waitFor(() -> products.getAdapter() != null && products.getAdapter().getItemCount() > 0, 20));

        // a product picked before the meter number is refused
        Wallet.rows(products).get(0).findViewById(R.id.v_pay_cardview).performClick();
        // With the meter field empty, tapping a product sets that field's error to the
        // meter-number message.
        assertEquals(buy.getString(R.string.kp_valid_meter_number),
                String.valueOf(((EditText) buy.findViewById(R.id.edNumberTokenPln)).getError()));

        type(buy, R.id.edNumberTokenPln, "32123456789");
        // Wallet.rows lays the list out again, so the row views exist before the tap.
        Wallet.rows(products).get(0).findViewById(R.id.v_pay_cardview).performClick();
        Activity confirm = Wallet.nextAfter(buy, 20);
        assertTrue(confirm instanceof KpConfirmationPaymentPlnPrepaidActivity);
        // The confirmation screen carries the meter number typed on the buy screen.
        assertEquals("32123456789", text(confirm, R.id.tvNomorMeter));
        // For a token purchase, the meter number is also the customer number the backend records
        // on the pending operation.
        paidAndPending(confirm, KpStatusPlnActivity.class, "32123456789");
    }

    @Test
    public void paysElectricityBill() throws Exception {
        Activity buy = openPln();
        // Switches the buy screen from tokens to bill payment, which uses its own number field and
        // its own check button.
        tap(buy, R.id.rbTagihan);
        type(buy, R.id.edNumberTagihanPln, "521098765432");
        tap(buy, R.id.checkMeter);
        Activity confirm = Wallet.nextAfter(buy, 20);
        assertTrue(confirm instanceof KpConfirmationPaymentPlnPostpaidActivity);
        // The backend's customer name ends with the number's last four digits: 5432 from
        // 521098765432, as 7890 comes from 081234567890 below.
        assertEquals("Customer 5432", text(confirm, R.id.tvName));
        JsonObject op = paidAndPending(confirm, KpStatusPlnActivity.class, "521098765432");
        // The bill amount comes from the backend lookup and is only bounded from below here.
        assertTrue(op.get("amount").getAsLong() >= 50000);
    }

    @Test
    public void paysMobilePostpaidBill() throws Exception {
        Activity buy = openFromMenu(R.id.btnMobilePostpaid);
        assertTrue(buy instanceof KpPayMobilePostpaidActivity);
        type(buy, R.id.edPhoneNumber, "081234567890");
        // the operator is guessed from the number's prefix
        assertTrue(Screens.waitFor(() -> "Telkomsel Halo".equals(text(buy, R.id.edOperator)), 20));
        tap(buy, R.id.btnNext);
        Activity confirm = Wallet.nextAfter(buy, 20);
        assertTrue(confirm instanceof KpConfirmationPaymentMobilePostpaidActivity);
        assertEquals("Customer 7890", text(confirm, R.id.tvName));
        JsonObject op = paidAndPending(confirm, KpStatusMobilePostpaidActivity.class, "081234567890");
        // type_ppob tells the bill types apart within the shared wallet_ops table.
        assertEquals("mobile_postpaid", op.get("type_ppob").getAsString());
    }

    @Test
    public void paysBpjs() throws Exception {
        Activity buy = openFromMenu(R.id.btnBpjs);
        assertTrue(buy instanceof KpPayBpjsActivity);
        type(buy, R.id.edNumberBpjs, "0001234567890");
        tap(buy, R.id.btnNext);
        Activity confirm = Wallet.nextAfter(buy, 20);
        assertTrue(confirm instanceof KpConfirmationPaymentBpjsActivity);
        assertEquals("0001234567890", text(confirm, R.id.tvBpjsNumber));
        JsonObject op = paidAndPending(confirm, KpStatusBpjsActivity.class, "0001234567890");
        assertEquals("1", op.get("period").getAsString());
    }

    private static Activity openFromMenu(int button) throws Exception {
        // Logs the member in first, so the menu screen starts with a signed-in wallet and the
        // later payment can ask for the PIN.
        Wallet.logIn("MEMBER");
        // Started directly with no extras, as the wallet panel would start it, rather than through
        // the dashboard.
        Activity menu = Wallet.open(KpMenuPpobActivity.class);
        tap(menu, button);
        // Returns the bill screen that the tapped button asked for.
        return Screens.next();
    }

    private static Activity openPln() throws Exception {
        Activity buy = openFromMenu(R.id.btnPln);
        assertTrue(buy instanceof KpBuyPlnActivity);
        return buy;
    }

    /**
     * Once the balance is read (the progress dialog closes): pay, with the PIN. The status screen
     * shows the order, which the payment service holds as pending for this customer.
     */
    private static JsonObject paidAndPending(Activity confirm, Class<? extends Activity> statusScreen, String customer) throws Exception {
        // progressDialog is a static field that is null if no progress dialog was ever shown. Pay
        // is tapped only once that dialog is gone, meaning the balance has been read.
        assertTrue(Screens.waitFor(() -> KpDialogFactory.progressDialog == null || !KpDialogFactory.progressDialog.isShowing(), 20));
        tap(confirm, R.id.btnPay);
        // The PIN dialog is a fragment over the confirmation screen. Typing 123456 into it submits
        // the payment.
        Wallet.enterPinOnKeypad(confirm, Wallet.PIN);
        Activity status = Wallet.nextAfter(confirm, 20);
        assertTrue(statusScreen.isInstance(status));
        // The status screen's transaction text is the backend operation's id, which is used here
        // to find that operation.
        JsonObject op = LocalServerApp.backend.store().find("wallet_ops", "id", text(status, R.id.tvTransaction));
        assertEquals("PENDING", op.get("status").getAsString());
        // Ties the pending operation to the number typed on the bill screen, for example
        // 0001234567890 for BPJS.
        assertEquals(customer, op.get("customer_number").getAsString());
        assertEquals("Transaction is being processed.", text(status, R.id.tvStatus));
        return op;
    }
}
