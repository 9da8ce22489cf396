package com.quatalia.farmxtension.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.accounts.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A palm-oil purchase from a farmer recorded on the form, totals computed, saved and sent to the server. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    static void field(RecyclerView fields, int pos, String value) {
        ((EditText) TradeFlow.row(fields, pos).findViewById(R.id.edItemEditext)).setText(value);
        Screens.idle();
    }

    @Test
    public void recordFarmerPurchase() throws Exception {
        Activity form = purchaseForm();
        assertEquals("TransactionFormActivity", form.getClass().getSimpleName());

        // saved before saying who sells: refused
        form.findViewById(R.id.btnSaveTransaction).performClick();
        assertEquals("Pilih tipe transaksi terlebih dahulu !", ShadowToast.getTextOfLatestToast());
        TradeFlow.row(form.findViewById(R.id.rvListTypeBuyTransaction), 0).performClick();
        form.findViewById(R.id.btnSaveTransaction).performClick();
        assertEquals("Pilih Petani / Non Petani terlebih dahulu !", ShadowToast.getTextOfLatestToast());

        // the farmer, picked from the farmer list
        form.findViewById(R.id.btnChooseFarmerTransaction).performClick();
        Activity farmers = Screens.next();
        assertEquals("MainEventsActivity", farmers.getClass().getSimpleName());
        pickSutrisno(form, farmers);

        // plot, collecting point, fresh fruit bunches
        plotPointAndTbs(form);

        // 80 bunches, 1,000 kg at 2,500 a kilo: 2,500,000 to pay
        weigh(form, "80", "1000", "2500");
        assertEquals("2500000", toPay(form));

        JsonObject sent = save(form, "7001", 1000);
        assertEquals(2500000, sent.get("TotalPayment").getAsLong());
        assertEquals("801", sent.get("CollectpointID").getAsString());
        // the organisation stores: the purchase went into the day's open storage batch
        assertTrue(Screens.waitFor(() -> purchase("7001", 1000).has("SupplyBatchID")
                && purchase("7001", 1000).get("SupplyBatchID").getAsLong() > 0, 30));
        long batch = purchase("7001", 1000).get("SupplyBatchID").getAsLong();
        List<JsonObject> storage = LocalServerApp.backend.store().where("batches",
                b -> b.has("SupplyBatchID") && b.get("SupplyBatchID").getAsLong() == batch);
        assertEquals("Open", storage.get(0).get("SupplyBatchStatus").getAsString());

        // then the app offers to print the receipt
        assertTrue(Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    }

    @Test
    public void otherPaymentDeductedFromTheTotal() throws Exception {
        Activity form = purchaseForm();
        TradeFlow.row(form.findViewById(R.id.rvListTypeBuyTransaction), 0).performClick();
        form.findViewById(R.id.btnChooseFarmerTransaction).performClick();
        Activity farmers = Screens.next();
        pickSutrisno(form, farmers);
        plotPointAndTbs(form);

        // 800 kg at 2,500 a kilo is 2,000,000; 150,000 of other payments leaves 1,850,000 to pay
        weigh(form, "50", "800", "2500");
        ((EditText) form.findViewById(R.id.edPayOtherTransaction)).setText("150000");
        Screens.idle();
        assertEquals("1850000", toPay(form));

        JsonObject sent = save(form, "7001", 800);
        assertEquals(2000000, sent.get("TotalPayment").getAsLong());
        assertEquals(150000, sent.get("PaymentReduction").getAsLong());
        assertEquals(1850000, sent.get("PaymentPaid").getAsLong());
    }

    @Test
    public void directBatchingFromAMill() throws Exception {
        Activity form = purchaseForm();

        // direct batching, from the mill the organisation is joined to in its settings
        TradeFlow.row(form.findViewById(R.id.rvListTypeBuyTransaction), 2).performClick();
        form.findViewById(R.id.edJenisBuyerTransaction).performClick();
        TradeFlow.pickFromList("External State");
        form.findViewById(R.id.edPabrikTransaction).performClick();
        TradeFlow.pickFromList("PKS Sungai Rokan");
        form.findViewById(R.id.edChooseItemTransaction).performClick();
        TradeFlow.pickFromList("Tbs");
        weigh(form, "40", "600", "2400");

        assertEquals(3001, save(form, "0", 600).get("MillID").getAsInt());
    }

    /** The screen turned while the purchase form is open: the form comes back. */
    @Test
    public void screenTurnedOnThePurchaseForm() throws Exception {
        Activity form = purchaseForm();
        form.recreate();
        Screens.idle();
        assertNotNull(Ui.fragmentIn(Screens.resumed("TransactionFormActivity"), R.id.frameLayout));
    }

    /** On the farmer list the form opened: waits for Sutrisno, selects him and goes back to the form. */
    private static void pickSutrisno(Activity form, Activity farmers) {
        RecyclerView farmerRows = farmers.findViewById(R.id.rvList);
        assertTrue(Screens.waitFor(() -> TradeFlow.rows(farmerRows).toString().contains("Sutrisno"), 10));
        TradeFlow.row(farmerRows, TradeFlow.indexOf(farmerRows, "Sutrisno")).findViewById(R.id.btnSelectFarmer).performClick();
        Screens.returnResult(form, farmers);
    }

    /** Plot 1, collecting point CP Kampung Baru and fresh fruit bunches, each picked from its list. */
    private static void plotPointAndTbs(Activity form) {
        pick(form, R.id.edFarmsFarmerTransaction, "1");
        pick(form, R.id.edGatheringPlace, "CP Kampung Baru");
        pick(form, R.id.edChooseItemTransaction, "Tbs");
    }

    /** Taps a field of the form and picks that item from the list it opens. */
    private static void pick(Activity form, int field, String item) {
        form.findViewById(field).performClick();
        TradeFlow.pickFromList(item);
    }

    /** Bunches, net kilos and price a kilo, typed into the form's item fields. */
    private static void weigh(Activity form, String bunches, String netKg, String price) {
        RecyclerView fields = form.findViewById(R.id.rvListItemTransaction);
        field(fields, 0, bunches);
        field(fields, 1, netKg);
        field(fields, 2, price);
    }

    /** The amount to pay the form shows, digits only. */
    private static String toPay(Activity form) {
        String toPay = ((TextView) form.findViewById(R.id.edJmlPaymentPaidTransaction)).getText().toString();
        return toPay.replaceAll("[^0-9]", "");
    }

    /** Saves the form and waits for the server to hold the purchase from that farmer with that net weight. */
    private static JsonObject save(Activity form, String farmerId, int netKg) {
        form.findViewById(R.id.btnSaveTransaction).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast() + " " + LocalServerApp.backend.store().all("transactions"),
                Screens.waitFor(() -> purchase(farmerId, netKg) != null, 30));
        return purchase(farmerId, netKg);
    }

    /** The purchase form, opened from the transaction list of the main screen. */
    private static Activity purchaseForm() throws Exception {
        Activity main = TradeFlow.mainScreen();
        // the seed organisation stores its purchases: the day's storage is opened first
        StorageTest.closeStorage(main);
        Activity list = TradeFlow.tap(main, "Menu Transaction");
        list.findViewById(R.id.btn_add_transaction).performClick();
        Activity form = Screens.next();
        Screens.idle();
        return form;
    }

    /** The purchase the server holds from a farmer with that net weight, made today (not the seed's). */
    static JsonObject purchase(String farmerId, int netKg) {
        List<JsonObject> found = LocalServerApp.backend.store().where("transactions",
                t -> t.has("SupplyID") && t.get("SupplyID").getAsString().split("\\.")[0].equals(farmerId)
                        && t.has("FFBNettWeight") && t.get("FFBNettWeight").getAsDouble() == netKg
                        && !"TrSeed00001".equals(t.get("uid").getAsString()));
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }
}
