/*
 * Drives the delivery screens end to end against the local backend and checks what the server and
 * the local database end up holding. Each test first seeds a closed batch into the server store
 * and sets IsStorage to 0. It then creates an open delivery from the dashboard tile and reopens it
 * from the list to pick a weight from that batch. The full test goes on to add destination and
 * transport, send, print and confirm, reading the delivery back from the store after each step.
 * The `open` and `status` helpers find the delivery by supply chain 2001 and by uid, so both tests
 * rely on the org and chain ids set on the seeded batch.
 */
package com.quatalia.farmxtension.shipping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.trading.TradeFlow;
import com.quatalia.farmxtension.util.DialogBottomDelivery;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A delivery made from the dashboard's Delivery tile, a batch picked, sent, confirmed, printed. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryTest {

    /**
     * Holds the IsStorage value found before the test overwrote it. JUnit makes a new instance for
     * each test method, so each test captures its own copy.
     */
    private JsonElement storage;

    @After
    public void restoreSetting() {
        // Puts the captured value back into the shared seed so later tests see the original
        // setting. When nothing was captured, the 0 written by the test stays.
        if (storage != null) LocalServerApp.backend.store().seed("setting").getAsJsonObject().add("IsStorage", storage);
    }

    @Test
    public void createEditAndSubmitDelivery() throws Exception {
        // an organisation that batches, with a closed batch of 2400 kg on the server
        JsonObject setting = LocalServerApp.backend.store().seed("setting").getAsJsonObject();
        // Captured before the overwrite below, otherwise the cleanup would restore 0.
        storage = setting.get("IsStorage");
        setting.addProperty("IsStorage", 0);
        // Copied from an existing batch so every other field is valid, then given a new uid, id
        // and number. This keeps the original batch untouched. The upsert on "uid" adds it as a
        // separate row.
        JsonObject batch = LocalServerApp.backend.store().find("batches", "uid", "BtKtj000001").deepCopy();
        batch.addProperty("uid", "BtDlv000001");
        batch.addProperty("SupplyBatchID", 61);
        batch.addProperty("SupplyBatchNumber", "BT-2001-000061");
        batch.addProperty("SupplyOrgID", 2001);
        batch.addProperty("SupplychainID", 2001);
        // Only a closed batch is expected in the pick list, which is why the status is set
        // explicitly.
        batch.addProperty("SupplyBatchStatus", "Closed");
        LocalServerApp.backend.store().upsert("batches", "uid", batch);

        // The delivery list is reached through the dashboard tile, as a user would reach it.
        Activity main = TradeFlow.mainScreen();
        Activity list = TradeFlow.tap(main, "Menu Delivery");
        assertEquals("DeliveryActivity", list.getClass().getSimpleName());

        // a new delivery, saved open
        list.findViewById(R.id.btn_submit).performClick();
        // `Screens.next()` takes the activity that the click started, so it must follow the click
        // directly.
        Activity add = Screens.next();
        assertEquals("DeliveryAddActivity", add.getClass().getSimpleName());
        add.findViewById(R.id.btn_save).performClick();
        // Saving goes to the server asynchronously. The wait ends once a delivery for supply chain
        // 2001 exists in the store.
        assertTrue(Screens.waitFor(() -> open() != null, 20));
        String uid = open().get("uid").getAsString();
        // Closes the add screen and pauses then resumes the list, so the list runs its resume path
        // and reloads.
        Ship.back(add, list);

        // edited from the list: a batch picked into it
        RecyclerView rows = list.findViewById(R.id.rv);
        // The number is assigned on the server side, so it is read from the store rather than from
        // the screen.
        String number = open().get("DeliveryNumber").getAsString();
        // The list may still show the old rows after the resume. Waiting on the number's text
        // avoids reading a stale row index.
        assertTrue(Screens.waitFor(() -> TradeFlow.rows(rows).toString().contains(number), 10));
        int pos = TradeFlow.indexOf(rows, number);
        TradeFlow.row(rows, pos).findViewById(R.id.imgMore).performClick();
        // The first popup entry opens the delivery for editing, as the assertion on the next
        // screen checks.
        TradeFlow.popupItem(0);
        Activity edit = Screens.next();
        assertEquals("DeliveryAddActivity", edit.getClass().getSimpleName());
        edit.findViewById(R.id.btnAddBatch).performClick();
        Activity pick = Screens.next();
        assertEquals("DeliveryPurchaseActivity", pick.getClass().getSimpleName());
        RecyclerView batches = pick.findViewById(R.id.rv);
        // The pick list loads its batches from the server, so the seeded batch number may appear
        // only after a delay.
        assertTrue(Screens.waitFor(() -> TradeFlow.rows(batches).toString().contains("BT-2001-000061"), 10));
        // The sync button on the batch row opens the weight bottom sheet rather than a new screen.
        TradeFlow.row(batches, TradeFlow.indexOf(batches, "BT-2001-000061")).findViewById(R.id.btn_sync).performClick();
        // Lets the main looper show the dialog before it is looked up.
        Screens.idle();
        View weight = TradeFlow.shown(pick, DialogBottomDelivery.class).getView();
        // more than the batch holds can't be picked
        ((EditText) weight.findViewById(R.id.et_remaining_add)).setText("3000");
        // 3000 exceeds the 2400 kg batch, so the confirm button is disabled.
        assertFalse(weight.findViewById(R.id.btn_reg_farmer).isEnabled());
        ((EditText) weight.findViewById(R.id.et_remaining_add)).setText("2000");
        // 2000 is within 2400, so the same button becomes enabled.
        assertTrue(weight.findViewById(R.id.btn_reg_farmer).isEnabled());
        weight.findViewById(R.id.btn_reg_farmer).performClick();
        // The pick screen finishes itself once the picked weight is accepted.
        assertTrue(Screens.waitFor(pick::isFinishing, 10));
        // The edit screen is resumed so it shows the picked batch before the service step.
        Ship.back(pick, edit);

        // where it goes and how
        edit.findViewById(R.id.btn_add_delivery).performClick();
        // Destination and transport live on their own screen, opened from the edit screen.
        Activity service = Screens.next();
        assertEquals("DeliveryAddServiceActivity", service.getClass().getSimpleName());
        // Each of these rows opens a list dialog, and `Ship.choose` taps the entry with the given
        // text.
        service.findViewById(R.id.ll_selling_type).performClick();
        Ship.choose("Mill");
        service.findViewById(R.id.ll_destination).performClick();
        Ship.choose("PKS Sungai Rokan");
        service.findViewById(R.id.ll_transport_type).performClick();
        Ship.choose("Truck");
        ((EditText) service.findViewById(R.id.et_val_po_number)).setText("PO-77");
        ((EditText) service.findViewById(R.id.et_val_driver_name)).setText("Budi");
        ((EditText) service.findViewById(R.id.et_val_nopol)).setText("BM 1234 AB");
        // Submitting finishes the service screen, after which the values belong to the delivery
        // being edited.
        service.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.waitFor(service::isFinishing, 10));
        // Resuming the edit screen again lets it take up the service details before it sends.
        Ship.back(service, edit);

        // sent: the server holds it with the batch, and the app offers to print it
        edit.findViewById(R.id.btn_submit).performClick();
        // Sending is complete once the server's record for this uid carries StatusDelivery "Sent".
        assertTrue(Screens.waitFor(() -> "Sent".equals(status(uid)), 30));
        // the screen shows the sent delivery once the server's answer is stored
        android.widget.Button submit = edit.findViewById(R.id.btn_submit);
        // The submit button turns into the print action once the app has stored the server's
        // reply. That is checked separately from the server status.
        assertTrue(Screens.waitFor(() -> submit.getText().toString().equals(edit.getString(R.string.delivery_print_this)), 30));
        JsonObject sent = LocalServerApp.backend.store().find("deliveries", "uid", uid);
        assertEquals("PO-77", sent.get("DestPo").getAsString());
        // The destination chosen by its name is expected to be stored as the org id 3001.
        assertEquals("3001", sent.get("SupplyDestMillOrgID").getAsString());
        // The first detail line carries the 2000 kg picked above, not the 2400 the batch holds.
        assertEquals("2000", sent.getAsJsonArray("DeliveryDetail").get(0).getAsJsonObject().get("Weight").getAsString());
        // Sending moves the seeded batch off "Closed" to the status "3".
        assertEquals("3", LocalServerApp.backend.store().find("batches", "uid", "BtDlv000001").get("SupplyBatchStatus").getAsString());
        // Picks the print prompt by a part of its message and accepts it.
        Ship.alert("mencetak").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        // The accepted prompt starts the printer screen. Its intent is read from the application's
        // started-activity queue.
        Intent printer = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.quatalia.farmxtension.ui.printer.FgPrinterActivity", printer.getComponent().getClassName());
        // The printer screen is handed the delivery's uid under "uidDelivery".
        assertEquals(uid, printer.getStringExtra("uidDelivery"));

        // confirmed on arrival: final weight, payment and the trip's emissions
        ((EditText) edit.findViewById(R.id.edFinalCapacity)).setText("1950");
        ((EditText) edit.findViewById(R.id.edPaymentBuyDelivery)).setText("500000");
        // Vehicle and fuel are picked from lists, while the distance is typed.
        edit.findViewById(R.id.edTypeTransportationTransaction).performClick();
        TradeFlow.pickFromList("Truck 8 t");
        edit.findViewById(R.id.edTypeBahanBakarTransaction).performClick();
        TradeFlow.pickFromList("Diesel");
        ((EditText) edit.findViewById(R.id.edJarakTransaction)).setText("35");
        edit.findViewById(R.id.btnConfirmDelivery).performClick();
        // Confirmation has reached the server once FinalCapacity reads "1950".
        assertTrue(Screens.waitFor(() -> "1950".equals(LocalServerApp.backend.store().find("deliveries", "uid", uid).get("FinalCapacity").getAsString()), 30));
        JsonObject confirmed = LocalServerApp.backend.store().find("deliveries", "uid", uid);
        // The picked vehicle and fuel names are stored as ids, "1" for each here, and the typed
        // distance is stored as given.
        assertEquals("1", confirmed.get("GHGVehicleTypeID").getAsString());
        assertEquals("1", confirmed.get("GHGFuelTypeID").getAsString());
        assertEquals("35", confirmed.get("GHGDistance").getAsString());
    }

    /** A weight with a decimal part picked from the batch into a delivery: kept as typed. */
    @Test
    public void decimalWeightPicked() throws Exception {
        // Same setup as the full test, with its own batch uid, id and number. This way the two
        // tests never share a batch.
        JsonObject setting = LocalServerApp.backend.store().seed("setting").getAsJsonObject();
        storage = setting.get("IsStorage");
        setting.addProperty("IsStorage", 0);
        JsonObject batch = LocalServerApp.backend.store().find("batches", "uid", "BtKtj000001").deepCopy();
        batch.addProperty("uid", "BtDlv000002");
        batch.addProperty("SupplyBatchID", 62);
        batch.addProperty("SupplyBatchNumber", "BT-2001-000062");
        batch.addProperty("SupplyOrgID", 2001);
        batch.addProperty("SupplychainID", 2001);
        batch.addProperty("SupplyBatchStatus", "Closed");
        LocalServerApp.backend.store().upsert("batches", "uid", batch);

        // Creates and reopens a delivery exactly as the full test does, to reach the weight
        // dialog.
        Activity list = TradeFlow.tap(TradeFlow.mainScreen(), "Menu Delivery");
        list.findViewById(R.id.btn_submit).performClick();
        Activity add = Screens.next();
        add.findViewById(R.id.btn_save).performClick();
        assertTrue(Screens.waitFor(() -> open() != null, 20));
        String uid = open().get("uid").getAsString();
        Ship.back(add, list);
        RecyclerView rows = list.findViewById(R.id.rv);
        String number = open().get("DeliveryNumber").getAsString();
        assertTrue(Screens.waitFor(() -> TradeFlow.rows(rows).toString().contains(number), 10));
        TradeFlow.row(rows, TradeFlow.indexOf(rows, number)).findViewById(R.id.imgMore).performClick();
        TradeFlow.popupItem(0);
        Activity edit = Screens.next();
        edit.findViewById(R.id.btnAddBatch).performClick();
        Activity pick = Screens.next();
        RecyclerView batches = pick.findViewById(R.id.rv);
        assertTrue(Screens.waitFor(() -> TradeFlow.rows(batches).toString().contains("BT-2001-000062"), 10));
        TradeFlow.row(batches, TradeFlow.indexOf(batches, "BT-2001-000062")).findViewById(R.id.btn_sync).performClick();
        Screens.idle();
        View weight = TradeFlow.shown(pick, DialogBottomDelivery.class).getView();
        ((EditText) weight.findViewById(R.id.et_remaining_add)).setText("2000.5");
        weight.findViewById(R.id.btn_reg_farmer).performClick();
        assertTrue(Screens.waitFor(pick::isFinishing, 10));
        // Reads the local detail row linked to the delivery's uid. The weight must be stored as
        // the text "2000.5", not rounded.
        assertEquals("2000.5", KtvDbHelper.getInstance().getValue(
                "select Weight from ktv_ct_delivery_detail where uidParent = '" + uid + "'"));
    }

    /**
     * Returns the first delivery in the store whose SupplychainID is "2001", or null when there is
     * none yet. Callers poll this while the save is still in flight.
     */
    private static JsonObject open() {
        java.util.List<JsonObject> found = LocalServerApp.backend.store().where("deliveries",
                d -> "2001".equals(d.get("SupplychainID").getAsString()));
        // An empty result gives null, which the waits above treat as "not saved yet".
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Returns null until the server holds the delivery, so it can be polled before the send
     * completes.
     */
    private static String status(String uid) {
        JsonObject d = LocalServerApp.backend.store().find("deliveries", "uid", uid);
        return d == null ? null : d.get("StatusDelivery").getAsString();
    }
}
