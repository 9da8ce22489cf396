/*
 * Drives the app's batching and processing screens under Robolectric against the local server's
 * in-memory store. Each batching test seeds server rows through LocalServerApp.backend.store(),
 * walks the screens with the TradeFlow and Screens helpers, then polls the store until the
 * submitted batch shows up. batchingOrganisation changes the shared setting and saves the values
 * it overwrites in two fields, and the @After method writes them back so later tests see the
 * setting as seeded. pick runs the purchase-picking screen for a batch screen, and batchWith finds
 * a submitted batch by a purchase uid inside it. The remaining tests call the submit worker
 * directly, round-trip a downloaded batch through its database form, and recreate the processing
 * screens.
 */
package com.quatalia.farmxtension.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.accounts.Ui;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.model.batch.FgCtBatchNewResponse;
import com.quatalia.farmxtension.data.model.batch.FgCtBatchProcess;
import com.quatalia.farmxtension.data.remote.worker.FgCtBatchSubmitWorker;
import com.quatalia.farmxtension.ui.processing.activity.ProcessingAddActivity;
import com.quatalia.farmxtension.ui.processing.activity.ProcessingAddStepActivity;
import com.quatalia.farmxtension.ui.processing.fragment.ProcessingFormFragment;
import com.quatalia.farmxtension.ui.processing.fragment.ProcessingPurchaseFragment;
import com.quatalia.farmxtension.ui.processing.fragment.ProcessingStepFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Purchases picked into a batch and the batch submitted, for an organisation that batches (no storage). */
@RunWith(RobolectricTestRunner.class)
public class BatchTest {

    /**
     * The IsStorage value found before this test set it to 0. It stays null in tests that never
     * call batchingOrganisation, and restoreSetting then leaves IsStorage alone.
     */
    private JsonElement storage;
    /**
     * The Quality value found before finalQualityKeptToItsBatch replaced it. It is null in every
     * other test, so restoreSetting does not touch Quality there.
     */
    private JsonElement quality;

    /** The organisation's settings on the server: it batches its purchases instead of storing them. */
    private void batchingOrganisation() {
        // The returned setting object is changed in place, and restoreSetting later reverts that
        // same object.
        JsonObject setting = LocalServerApp.backend.store().seed("setting").getAsJsonObject();
        // Read before the overwrite on the next line, otherwise only the 0 would be left to
        // restore.
        storage = setting.get("IsStorage");
        setting.addProperty("IsStorage", 0);
    }

    /**
     * JUnit runs this after each test, failed ones included, so a failing batching test cannot
     * leave IsStorage at 0 for the tests that follow.
     */
    @After
    public void restoreSetting() {
        // The saved JsonElement goes back with add rather than addProperty, which keeps whatever
        // JSON type the seed had.
        if (storage != null) LocalServerApp.backend.store().seed("setting").getAsJsonObject().add("IsStorage", storage);
        if (quality != null) LocalServerApp.backend.store().seed("setting").getAsJsonObject().add("Quality", quality);
    }

    @Test
    public void batchPurchasesAndSubmit() throws Exception {
        // Done first, before the main screen opens in this test.
        batchingOrganisation();
        // a purchase of the collector not yet in any batch
        JsonObject purchase = TransactionListTest.serverPurchase("TrBatch0001", "TRX-2001-000501", "2024-06-02 07:30:00");
        purchase.addProperty("SupplyBatchID", 0);
        // Upserting keyed on "uid" replaces any earlier row with the same uid instead of adding a
        // second one.
        LocalServerApp.backend.store().upsert("transactions", "uid", purchase);
        Activity main = TradeFlow.mainScreen();
        Activity batches = TradeFlow.tap(main, "Batch");
        assertEquals("BatchActivity", batches.getClass().getSimpleName());
        // Lets the batch list's pending work finish before the add button is tapped.
        Screens.idle();
        batches.findViewById(R.id.btnAddToBatch).performClick();
        Screens.idle();

        // a batch needs its date
        EditText date = batches.findViewById(R.id.edDateBuyTransaction);
        // The date field comes prefilled. Its text is kept so the field can be restored once the
        // empty-date check is done.
        String today = date.getText().toString();
        date.setText("");
        batches.findViewById(R.id.btnSavePengelompokan).performClick();
        // With no date, saving stops at the toast. The check reads the latest toast text.
        assertEquals("Date not to be empty", ShadowToast.getTextOfLatestToast());
        date.setText(today);

        // pick the seed purchase into it
        pick(batches, "TRX-2001-000501");

        RecyclerView inBatch = batches.findViewById(R.id.rvListAddTrans);
        // Polls until the picked purchase number appears among the batch's rows, giving up after a
        // limit of 10.
        assertTrue(Screens.waitFor(() -> TradeFlow.rows(inBatch).toString().contains("TRX-2001-000501"), 10));
        batches.findViewById(R.id.btnSavePengelompokan).performClick();

        // the server holds the closed batch with the purchase in it
        assertTrue(Screens.waitFor(() -> batchWith("TrBatch0001") != null, 30));
        // Fetched again because the lambda's result was only tested for null. batchWith returns
        // the last match.
        JsonObject batch = batchWith("TrBatch0001");
        assertEquals("Closed", batch.get("SupplyBatchStatus").getAsString());
        assertNotNull(batch.get("SupplyBatchNumber"));
    }

    @Test
    public void closesABatchSavedOpenEarlier() throws Exception {
        batchingOrganisation();
        // Unlike the first test, no SupplyBatchID is set on this purchase.
        JsonObject purchase = TransactionListTest.serverPurchase("TrBatch0002", "TRX-2001-000502", "2024-06-03 07:30:00");
        LocalServerApp.backend.store().upsert("transactions", "uid", purchase);
        Activity main = TradeFlow.mainScreen();
        Activity batches = TradeFlow.tap(main, "Batch");
        Screens.idle();
        // a batch saved with no purchase yet stays open in the list
        batches.findViewById(R.id.btnAddToBatch).performClick();
        Screens.idle();
        batches.findViewById(R.id.btnSavePengelompokan).performClick();
        // The condition is never true, so this just keeps the app running for the full limit of 2
        // and gives the empty save time to finish.
        Screens.waitFor(() -> false, 2);
        // Back returns from the batch form to the batch list, where the saved batch should be
        // listed as Open.
        batches.onBackPressed();
        Screens.idle();

        // opened again from the list, a purchase picked into it, and closed
        RecyclerView list = batches.findViewById(R.id.rvListBatch);
        assertTrue(Screens.waitFor(() -> TradeFlow.rows(list).toString().contains("Open"), 10));
        // indexOf finds the row whose text holds "Open", and tapping it reopens that batch.
        TradeFlow.row(list, TradeFlow.indexOf(list, "Open")).performClick();
        Screens.idle();
        pick(batches, "TRX-2001-000502");
        batches.findViewById(R.id.btnSavePengelompokan).performClick();
        assertTrue(Screens.waitFor(() -> batchWith("TrBatch0002") != null, 30));
        assertEquals("Closed", batchWith("TrBatch0002").get("SupplyBatchStatus").getAsString());
    }

    @Test
    public void pickedPurchaseWeighsTheBatch() throws Exception {
        batchingOrganisation();
        LocalServerApp.backend.store().upsert("transactions", "uid", TransactionListTest.serverPurchase("TrBatch0003", "TRX-2001-000503", "2024-06-04 07:30:00"));
        Activity batches = TradeFlow.tap(TradeFlow.mainScreen(), "Batch");
        Screens.idle();
        batches.findViewById(R.id.btnAddToBatch).performClick();
        Screens.idle();
        pick(batches, "TRX-2001-000503");

        // the purchase's 1020 kg of fresh fruit bunches, shown and sent with the batch
        TextView weight = batches.findViewById(R.id.tvWeightBatch);
        // The message is the label's current text, so a failure shows what the screen displayed
        // instead of 1020 Kg.
        assertTrue(weight.getText().toString(), Screens.waitFor(() -> weight.getText().toString().startsWith("1020 Kg"), 10));
        batches.findViewById(R.id.btnSavePengelompokan).performClick();
        assertTrue(Screens.waitFor(() -> batchWith("TrBatch0003") != null, 30));
        // The weight the screen summed is the one sent. RemainingFFBWeight on the server batch
        // equals the single picked purchase's 1020.
        assertEquals(1020, batchWith("TrBatch0003").get("RemainingFFBWeight").getAsInt());
    }

    /** The screen turned while a new batch is open: the batch screen comes back. */
    @Test
    public void screenTurnedWhileAddingABatch() throws Exception {
        batchingOrganisation();
        Activity batches = TradeFlow.tap(TradeFlow.mainScreen(), "Batch");
        Screens.idle();
        batches.findViewById(R.id.btnAddToBatch).performClick();
        Screens.idle();
        // recreate stands in for a configuration change and replaces the activity instance. The
        // batches reference is stale afterwards.
        batches.recreate();
        Screens.idle();
        // The recreated instance is looked up by class name because it is a new object, and its
        // frameLayout must hold a fragment again.
        assertNotNull(Ui.fragmentIn(Screens.resumed("BatchActivity"), R.id.frameLayout));
    }

    /** Two batches handed to the submit worker one right after the other: both reach the server. */
    @Test
    public void twoBatchesSubmittedTogetherAreBothSent() throws Exception {
        // Only starts the app. No batching setting is needed because the worker is called
        // directly.
        TradeFlow.mainScreen();
        // Two payloads with distinct uids and empty trans lists, submitted back to back without
        // waiting in between.
        FgCtBatchSubmitWorker.submitWorkerBatch("{\"data\":{\"uid\":\"BtTwo000001\",\"SupplyOrgID\":2001,\"SupplyBatchStatus\":\"Open\",\"trans\":[]}}", false);
        FgCtBatchSubmitWorker.submitWorkerBatch("{\"data\":{\"uid\":\"BtTwo000002\",\"SupplyOrgID\":2001,\"SupplyBatchStatus\":\"Open\",\"trans\":[]}}", false);
        // Passes only when both uids are found in "batches", so losing either submission fails the
        // test.
        assertTrue(Screens.waitFor(() -> LocalServerApp.backend.store().find("batches", "uid", "BtTwo000001") != null
                && LocalServerApp.backend.store().find("batches", "uid", "BtTwo000002") != null, 30));
    }

    @Test
    public void downloadedBatchBuildsItsRequest() {
        // a batch the app sent comes back from the server with its remaining weights as numbers
        JsonObject sent = LocalServerApp.backend.store().find("batches", "uid", "BtKtj000001").deepCopy();
        // Set as JSON numbers, where the comment above has the server sending numbers.
        sent.addProperty("RemainingFFBWeight", 2400);
        sent.addProperty("RemainingBrondolanWeight", 0);
        FgCtBatchNewResponse.Data downloaded = new Gson().fromJson(sent, FgCtBatchNewResponse.Data.class);
        // stored in ktv_ct_batch_download (text columns) and read back
        JsonObject row = new JsonObject();
        // Every ContentValues entry is turned to a string, as the table's text columns would
        // return it. A null value stays JSON null rather than becoming the text "null".
        FgCtBatchNewResponse.Companion.createContentValues(downloaded).valueSet()
                .forEach(e -> row.addProperty(e.getKey(), e.getValue() == null ? null : e.getValue().toString()));
        FgCtBatchNewResponse.Data stored = FgCtBatchNewResponse.Companion.parseCursor(row);
        // The 2400 has to survive number to text to number and come out as an Integer in the
        // request built from the stored row.
        assertEquals(Integer.valueOf(2400), FgCtBatchNewResponse.Companion
                .submitBatchRequestSynced(stored, "2001", new ArrayList<>()).getRemainingFfbWeight());
    }

    @Test
    public void processingStepListOpens() throws Exception {
        Activity main = TradeFlow.mainScreen();
        // nothing in the app opens it: started as the host starts a declared screen
        Activity steps = Screens.start(new Intent(main, ProcessingAddStepActivity.class));
        // Cast because getSupportActionBar belongs to AppCompatActivity, not Activity.
        assertEquals(main.getString(R.string.processing), ((androidx.appcompat.app.AppCompatActivity) steps).getSupportActionBar().getTitle());
    }

    /** A step saved for a batch is listed on the batch's step page. */
    @Test
    public void processingStepsListed() throws Exception {
        Activity main = TradeFlow.mainScreen();
        // The TRANS_KEY_ADD extra opens the screen on a new batch.
        Activity batch = Screens.start(ProcessingAddActivity.getStartIntent(main).putExtra("ACT", "TRANS_KEY_ADD"));
        // The new batch's uid is read from the "uidBatch" argument of the fragment shown in
        // frameLayout.
        String uid = Ui.fragmentIn(batch, R.id.frameLayout).requireArguments().getString("uidBatch");
        DataManager dm = BoilerplateApplication.get(main).getComponent().dataManager();
        HashMap<String, String> step = new HashMap<>();
        step.put("ProcessStepValue", "1");
        step.put("UidBatch", uid);
        step.put("BeforeWeight", "100");
        step.put("AfterWeight", "12.5");
        // The step row goes straight into ktv_ct_batch_process through DataManager, skipping the
        // step form. The AfterWeight of 12.5 is the text the step list is later searched for.
        dm.dbTransInsert(FgCtBatchProcess.toContentValues(dm.batchProcessBuilder(step), uid, "", ""), "ktv_ct_batch_process");
        batch.findViewById(R.id.btn_add_process_step).performClick();
        Screens.idle();
        // Looked up after the click because the tap puts a new fragment into frameLayout.
        RecyclerView steps = Ui.fragmentIn(batch, R.id.frameLayout).requireView().findViewById(R.id.rv);
        assertTrue(TradeFlow.rows(steps).toString(), Screens.waitFor(() -> TradeFlow.rows(steps).toString().contains("12.5"), 10));
    }

    /** The final product saved for one batch, that batch left: another batch's final product form shows no quality values. */
    @Test
    public void finalQualityKeptToItsBatch() throws Exception {
        // the organisation grades its final products by moisture
        JsonObject setting = LocalServerApp.backend.store().seed("setting").getAsJsonObject();
        // Saved for restoreSetting before the seed's Quality is replaced.
        quality = setting.get("Quality");
        // A single processing-only grade (isProcessing 1, isTransaction 0) limited to 0 to 30, so
        // the 12 entered below is in range.
        setting.add("Quality", JsonParser.parseString("[{\"id\":1,\"label\":\"Moisture\",\"type\":\"numberfield\",\"unit\":\"%\","
                + "\"mandatory\":0,\"isTransaction\":0,\"isProcessing\":1,\"limitmin\":\"0\",\"limitmax\":\"30\"}]"));
        Activity main = TradeFlow.mainScreen();
        Activity first = Screens.start(ProcessingAddActivity.getStartIntent(main).putExtra("ACT", "TRANS_KEY_ADD"));
        first.findViewById(R.id.btn_add_final).performClick();
        Screens.idle();
        View form = Ui.fragmentIn(first, R.id.frameLayout).requireView();
        ((EditText) TradeFlow.row(form.findViewById(R.id.rvQualityTypeProcessing), 0).findViewById(R.id.etQualityType)).setText("12");
        form.findViewById(R.id.ll_date).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        form.findViewById(R.id.btn_submit).performClick();
        Screens.idle();
        // left with "No": the batch is dropped
        first.onBackPressed();
        // The dialog's btn_close comes from another package's R class. It is the "No" that drops
        // the batch.
        Ui.dialog().findViewById(com.quatalia.palmoiltraceabilityx.R.id.btn_close).performClick();
        TradeFlow.close(first);

        // A second new batch is opened from the same main screen.
        Activity second = Screens.start(ProcessingAddActivity.getStartIntent(main).putExtra("ACT", "TRANS_KEY_ADD"));
        second.findViewById(R.id.btn_add_final).performClick();
        Screens.idle();
        RecyclerView grades = Ui.fragmentIn(second, R.id.frameLayout).requireView().findViewById(R.id.rvQualityTypeProcessing);
        // An empty field shows the first batch's 12 was not carried over to this batch's form.
        assertEquals("", ((EditText) TradeFlow.row(grades, 0).findViewById(R.id.etQualityType)).getText().toString());
    }

    /** The screen turned on a new batch's processing page, its purchase list, its step list and the step form. */
    @Test
    public void screenTurnedWhileAddingProcessing() throws Exception {
        Activity main = TradeFlow.mainScreen();
        // Each call to turned returns the recreated instance, so batch is reassigned every time
        // and the destroyed one is never touched again.
        Activity batch = turned(Screens.start(ProcessingAddActivity.getStartIntent(main).putExtra("ACT", "TRANS_KEY_ADD")));
        batch.findViewById(R.id.btn_add_purchase).performClick();
        Screens.idle();
        assertTrue(Ui.fragmentIs(batch, R.id.frameLayout, ProcessingPurchaseFragment.class));
        batch = turned(batch);
        batch.findViewById(R.id.btn_add_process_step).performClick();
        Screens.idle();
        assertTrue(Ui.fragmentIs(batch, R.id.frameLayout, ProcessingStepFragment.class));
        batch = turned(batch);
        // The step page's button is tapped again on the recreated instance, and from there
        // btn_add_step opens the step form.
        batch.findViewById(R.id.btn_add_process_step).performClick();
        Screens.idle();
        batch.findViewById(R.id.btn_add_step).performClick();
        Screens.idle();
        assertTrue(Ui.fragmentIs(batch, R.id.frameLayout, ProcessingFormFragment.class));
        // The result is unused. The fragment check inside turned is the assertion here.
        turned(batch);
    }

    /** The screen recreated as on turning; the processing page shows a page again. */
    private static Activity turned(Activity processing) {
        // recreate on the processing screen, as on turning the device.
        processing.recreate();
        Screens.idle();
        // Found by class name because recreate leaves a new instance in the resumed state.
        Activity turned = Screens.resumed("ProcessingAddActivity");
        assertNotNull(Ui.fragmentIn(turned, R.id.frameLayout));
        return turned;
    }

    /** Picks the purchase with the given number into the batch shown. */
    private static void pick(Activity batches, String number) throws Exception {
        batches.findViewById(R.id.btnAddListTrans).performClick();
        // Screens.next returns the activity the tap started.
        Activity pick = Screens.next();
        assertEquals("ProcessingPickTransActivity", pick.getClass().getSimpleName());
        // fresh fruit bunches: the TBS tab (the screen opens on loose fruit)
        ((com.google.android.material.tabs.TabLayout) pick.findViewById(R.id.tabLayoutProcessing)).getTabAt(0).select();
        RecyclerView purchases = pick.findViewById(R.id.rvListPickTrans);
        assertTrue(TradeFlow.rows(purchases).toString(), Screens.waitFor(() -> TradeFlow.rows(purchases).toString().contains(number), 10));
        int pos = 0;
        while (!TradeFlow.rows(purchases).get(pos).contains(number)) pos++;
        TradeFlow.row(purchases, pos).findViewById(R.id.cbCheckBatch).performClick();
        pick.findViewById(R.id.btnAddToBatch).performClick();
        // The pick screen finishes once the chosen purchases are confirmed.
        assertTrue(Screens.waitFor(pick::isFinishing, 10));
        // Hands the finished pick screen's result to the batch screen that started it.
        Screens.returnResult(batches, pick);
    }

    /**
     * Matches batches whose trans JSON text contains transUid anywhere and whose SupplyOrgID reads
     * "2001". Returns the last match in the order where gives them, or null when nothing matches.
     */
    static JsonObject batchWith(String transUid) {
        List<JsonObject> found = LocalServerApp.backend.store().where("batches", b -> b.has("trans")
                && b.get("trans").toString().contains(transUid) && b.has("SupplyOrgID")
                && "2001".equals(b.get("SupplyOrgID").getAsString()));
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }
}
