/*
 * Buys phone credit through the PPOB screens against the local server and follows the order from
 * the status screen into the server's stored operations, then back out through the history list.
 * One helper logs the member in and opens the credit screen. Another waits for the confirmation
 * screen's progress dialog to go, then pays with a PIN. The first test takes the successful path.
 * The second refuses the PIN on the same path, which has to leave the confirmation screen in place
 * with an error dialog.
 */
package com.quatalia.farmxtension.wallet;

import static com.quatalia.farmxtension.accounts.Ui.tap;
import static com.quatalia.farmxtension.accounts.Ui.text;
import static com.quatalia.farmxtension.accounts.Ui.toast;
import static com.quatalia.farmxtension.accounts.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.accounts.Ui;
import com.quatalia.koltipaylib.ui.ppob.KpMenuPpobActivity;
import com.quatalia.koltipaylib.ui.ppob.list_transaction.KpDetailTransactionPpobActivity;
import com.quatalia.koltipaylib.ui.ppob.list_transaction.KpListTransactionPpobActivity;
import com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata.KpBuyPulsaActivity;
import com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata.KpConfirmationPaymentPulsaPaketDataActivity;
import com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata.KpStatusBuyPulsaPaketDataActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Bill payments from the PPOB menu. Phone credit for a number whose operator the
 * service guesses from its prefix, paid with the PIN: it stays pending (the payment service settles
 * it); the PPOB history lists it and opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletPpobTest {


    @Test
    public void buysPhoneCreditAndShowsHistory() throws Exception {
        Activity buy = phoneCreditScreen();
        assertTrue(buy instanceof KpBuyPulsaActivity);
        RecyclerView products = buy.findViewById(R.id.recyclerViewPulsa);

        // four digits name the operator; a product picked before the number is complete is refused
        type(buy, R.id.edPhoneNumber, "0812");
        // The product list arrives asynchronously after the prefix is typed, so the wait checks
        // for both an adapter and its two items.
        assertTrue(Screens.waitFor(() -> products.getAdapter() != null && products.getAdapter().getItemCount() == 2, 20));
        assertEquals("Telkomsel", text(buy, R.id.edOperator));
        Wallet.rows(products).get(0).findViewById(R.id.cardView).performClick();
        assertEquals(buy.getString(R.string.kp_error_phone_too_short), toast());

        // Holding the short number's adapter lets the wait below tell a reloaded list from the old
        // one, which also has two rows.
        RecyclerView.Adapter<?> forShortNumber = products.getAdapter();
        type(buy, R.id.edPhoneNumber, "081299887766");
        assertTrue(Screens.waitFor(() -> products.getAdapter() != forShortNumber && products.getAdapter().getItemCount() == 2, 20));
        List<View> rows = Wallet.rows(products);
        // Clears the intents this screen has started so far, so the next screen taken is the one
        // the row click opens.
        shadowOf(buy).clearNextStartedActivities();
        rows.get(0).findViewById(R.id.cardView).performClick();
        Activity confirm = Screens.next();
        assertTrue(confirm instanceof KpConfirmationPaymentPulsaPaketDataActivity);
        assertEquals("081299887766", text(confirm, R.id.tvPhoneNumber));
        // the wallet's balance is read first (the screen's progress dialog closes then)
        payWithPin(confirm, Wallet.PIN);

        Activity status = Wallet.nextAfter(confirm, 20);
        assertTrue(status instanceof KpStatusBuyPulsaPaketDataActivity);
        // The order number shown on the status screen is the id the server stores the operation
        // under in wallet_ops.
        String order = text(status, R.id.tvTransaction);
        JsonObject op = LocalServerApp.backend.store().find("wallet_ops", "id", order);
        assertEquals("PENDING", op.get("status").getAsString());
        assertEquals("081299887766", op.get("customer_number").getAsString());
        assertEquals("Transaction is being processed.", text(status, R.id.tvStatus));

        // A fresh menu is opened, since history is an options-menu item clicked through the
        // shadow.
        Activity menu2 = Wallet.open(KpMenuPpobActivity.class);
        shadowOf(menu2).clickMenuItem(R.id.action_history);
        Activity history = Screens.next();
        assertTrue(history instanceof KpListTransactionPpobActivity);
        RecyclerView list = history.findViewById(R.id.rvl_content);
        // Waits for the history to fill; its first row is taken as the order just placed, since
        // the detail's number is compared with it.
        assertTrue(Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 20));
        Wallet.rows(list).get(0).findViewById(R.id.ly_transaction).performClick();
        Activity detail = Wallet.nextAfter(history, 20);
        assertTrue(detail instanceof KpDetailTransactionPpobActivity);
        assertEquals(order, text(detail, R.id.tv_transaction_number));
        assertEquals("PENDING", text(detail, R.id.tv_paymentstatus));
    }

    @Test
    public void wrongPinOnPhoneCreditIsReported() throws Exception {
        Activity buy = phoneCreditScreen();
        RecyclerView products = buy.findViewById(R.id.recyclerViewPulsa);
        type(buy, R.id.edPhoneNumber, "081299887766");
        assertTrue(Screens.waitFor(() -> products.getAdapter() != null && products.getAdapter().getItemCount() == 2, 20));
        shadowOf(buy).clearNextStartedActivities();
        Wallet.rows(products).get(0).findViewById(R.id.cardView).performClick();
        Activity confirm = Screens.next();
        assertTrue(confirm instanceof KpConfirmationPaymentPulsaPaketDataActivity);
        payWithPin(confirm, "000000");

        // the service refuses the PIN (its answer carries no data): the screen says so and stays
        String refused = confirm.getString(R.string.error_message_invalid_pin);
        // The message is read from the latest dialog's decor view; the wait also covers that
        // dialog being missing or not yet holding a message field.
        assertTrue(Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage) != null
                && refused.equals(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvMessage)), 20));
        // Nothing is started from the confirmation screen, so the refused payment leaves the user
        // on it.
        assertNull(shadowOf(confirm).peekNextStartedActivity());
    }

    /** The member logged in, the PPOB menu opened and its phone credit screen. */
    private static Activity phoneCreditScreen() throws Exception {
        Wallet.logIn("MEMBER");
        Activity menu = Wallet.open(KpMenuPpobActivity.class);
        tap(menu, R.id.btnPulsa);
        return Screens.next();
    }

    /** Once the progress dialog has closed: Pay, and the PIN typed on the keypad. */
    private static void payWithPin(Activity confirm, String pin) throws Exception {
        // progressDialog is a static field of KpDialogFactory, read with no reference to the
        // screen; null and hidden both count as closed.
        assertTrue(Screens.waitFor(() -> com.quatalia.koltipaylib.util.KpDialogFactory.progressDialog == null
                || !com.quatalia.koltipaylib.util.KpDialogFactory.progressDialog.isShowing(), 20));
        tap(confirm, R.id.btnPay);
        // The PIN goes in on the screen's own keypad after Pay, not into a text field.
        Wallet.enterPinOnKeypad(confirm, pin);
    }
}
