/*
 * Seeds the organisation's quality grades on the local server, signs in, and reaches a delivery's
 * received packages through the Reception tile and a pull-to-refresh download. The main test
 * weighs and grades a package, submits the reception, then checks the server's stored reception
 * and the delivery's status. Other tests check a package priced under a French default locale, an
 * edit screen opened on a stored transaction, and screen rotation. All share the path in
 * receivedPackagesOfDelivery31, which the main test repeats inline with extra checks.
 */
package com.quatalia.farmxtension.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.accounts.Ui;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.model.transaction.FgCtTrans;
import com.quatalia.farmxtension.ui.reception.ReceiptionEditTransActivity;
import com.quatalia.farmxtension.ui.reception.receive.ReceiveFormFragment;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A delivery sent to the user's organisation received, its package weighed and graded, and submitted. */
@RunWith(RobolectricTestRunner.class)
public class ReceptionTest {

    /**
     * Moisture is mandatory (limits 0 to 30) and Impurities optional (0 to 10), so the form must
     * refuse a submit that leaves moisture empty.
     */
    @Test
    public void receiveDeliveryAndSubmit() throws Exception {
        // the organisation grades received goods by moisture (required) and impurities
        JsonArray quality = JsonParser.parseString("["
                + "{\"id\":1,\"label\":\"Moisture\",\"type\":\"numberfield\",\"unit\":\"%\",\"mandatory\":1,\"isTransaction\":1,\"isProcessing\":0,\"limitmin\":\"0\",\"limitmax\":\"30\"},"
                + "{\"id\":2,\"label\":\"Impurities\",\"type\":\"numberfield\",\"unit\":\"%\",\"mandatory\":0,\"isTransaction\":1,\"isProcessing\":0,\"limitmin\":\"0\",\"limitmax\":\"10\"}]").getAsJsonArray();
        // The grades go into the server's seeded settings before sign-in, so the sync that follows
        // hands them to the app.
        LocalServerApp.backend.store().seed("setting").getAsJsonObject().add("Quality", quality);

        Activity main = TradeFlow.mainScreen();
        Activity list = TradeFlow.tap(main, "Menu Reception");
        assertEquals("ReceptionActivity", list.getClass().getSimpleName());

        // pulled down: the delivery Koperasi Tani Jaya sent to this organisation is downloaded
        SwipeRefreshLayout swipe = list.findViewById(R.id.swipe_layout);
        // The pull must be enabled, or a user could never trigger the download.
        assertTrue(swipe.isEnabled());
        swipe.setRefreshing(true);
        // The listener is called directly, as a user's pull would call it; setting the refreshing
        // state first mirrors what the pull leaves on screen.
        TradeFlow.listener(swipe).onRefresh();
        RecyclerView rows = list.findViewById(R.id.rv);
        // The download runs off the test thread, so the row is polled for until it shows the
        // delivery code.
        assertTrue(Screens.waitFor(() -> TradeFlow.rows(rows).toString().contains("DL-2002-000031"), 30));
        TradeFlow.row(rows, TradeFlow.indexOf(rows, "DL-2002-000031")).performClick();
        Activity detail = Screens.next();
        assertEquals("ReceptionDetailActivity", detail.getClass().getSimpleName());
        // Submit starts disabled because the delivery has no received package yet.
        assertFalse(detail.findViewById(R.id.btn_submit).isEnabled());

        // a received package: code, count, weight, moisture and quality
        detail.findViewById(R.id.btn_add_receive).performClick();
        Activity receive = Screens.next();
        assertEquals("ReceiveDetailActivity", receive.getClass().getSimpleName());
        receive.findViewById(R.id.btn_add_transaction).performClick();
        Screens.idle();
        // Fields are looked up from the window's root view, so the package form that the add
        // button opened is found wherever it sits in that window.
        View form = receive.findViewById(R.id.rvQualityTypeReception).getRootView();
        ((EditText) form.findViewById(R.id.et_val_code)).setText("RC-01");
        ((EditText) form.findViewById(R.id.et_val_package)).setText("1");
        ((EditText) form.findViewById(R.id.et_val_moisture)).setText("12");
        // no weight, no saving
        ((EditText) form.findViewById(R.id.et_val_weight)).setText("");
        // An empty weight keeps submit disabled even with code, count and moisture filled.
        assertFalse(form.findViewById(R.id.btn_submit).isEnabled());
        ((EditText) form.findViewById(R.id.et_val_weight)).setText("2380");
        assertTrue(form.findViewById(R.id.btn_submit).isEnabled());
        // the required moisture grade left out: the form says so and stores nothing
        RecyclerView grades = form.findViewById(R.id.rvQualityTypeReception);
        form.findViewById(R.id.btn_submit).performClick();
        Screens.idle();
        // The moisture field at the top does not count as the mandatory grade; the first row of
        // the grade list does.
        assertEquals("Moisture not be empty", ShadowToast.getTextOfLatestToast());
        ((EditText) TradeFlow.row(grades, 0).findViewById(R.id.etQualityType)).setText("12");
        ((EditText) TradeFlow.row(grades, 1).findViewById(R.id.etQualityType)).setText("3");
        form.findViewById(R.id.btn_submit).performClick();
        Screens.idle();
        // Back finishes the receive screen, but the host does not move it through pause, stop and
        // destroy by itself, so close does that.
        receive.onBackPressed();
        Screens.idle();
        assertTrue(receive.isFinishing());
        TradeFlow.close(receive);
        // The detail screen is resumed by hand, as after returning to it, before its submit button
        // is checked.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(detail);
        Screens.idle();

        // submitted: the server holds the reception with its package, and the delivery is received
        assertTrue(detail.findViewById(R.id.btn_submit).isEnabled());
        detail.findViewById(R.id.btn_submit).performClick();
        // Delivery DL-2002-000031 has DeliveryID 31 on the server; the reception is polled for
        // because the upload is asynchronous.
        assertTrue(Screens.waitFor(() -> !LocalServerApp.backend.store().where("receptions",
                r -> "31".equals(r.get("DeliveryID").getAsString())).isEmpty(), 30));
        JsonObject reception = LocalServerApp.backend.store().where("receptions", r -> "31".equals(r.get("DeliveryID").getAsString())).get(0);
        JsonObject pack = reception.getAsJsonArray("ReceiveDetail").get(0).getAsJsonObject();
        assertEquals("RC-01", pack.get("ReceiveCode").getAsString());
        assertEquals("2380", pack.get("Weight").getAsString());
        assertEquals("12", pack.get("Moisture").getAsString());
        String grading = pack.get("QualityId").getAsString();
        // QualityId holds id and value pairs; id 1 is Moisture at 12 and id 2 is Impurities at 3,
        // as typed into grade rows 0 and 1.
        assertTrue(grading, grading.contains("{\"id\":1,\"value\":\"12\""));
        assertTrue(grading, grading.contains("{\"id\":2,\"value\":\"3\""));
        // Submitting also moves the delivery itself to Received.
        assertEquals("Received", LocalServerApp.backend.store().find("deliveries", "DeliveryID", "31").get("StatusDelivery").getAsString());
    }

    /** A package priced on a device that groups thousands with a space (French) is listed with its weight and price. */
    @Test
    public void packagePricedWithSpaceGroupingIsListed() throws Exception {
        Activity receive = receivedPackagesOfDelivery31();

        // The default locale is swapped for the whole test and restored in finally, so later tests
        // do not run with French grouping.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.FRANCE);
        try {
            receive.findViewById(R.id.btn_add_transaction).performClick();
            Screens.idle();
            View form = receive.findViewById(R.id.et_val_price).getRootView();
            ((EditText) form.findViewById(R.id.et_val_code)).setText("RC-01");
            ((EditText) form.findViewById(R.id.et_val_package)).setText("1");
            ((EditText) form.findViewById(R.id.et_val_weight)).setText("2380");
            ((EditText) form.findViewById(R.id.et_val_price)).setText("1500");
            form.findViewById(R.id.btn_submit).performClick();
            Screens.idle();

            View row = TradeFlow.row(receive.findViewById(R.id.rv), 0);
            assertEquals("2380", Ui.text(row, R.id.tv_val_1));
            // Only digits are compared, so the grouping separator the locale puts in the price,
            // for example 1 500, is ignored.
            assertEquals("1500", Ui.text(row, R.id.tv_val_2).replaceAll("\\D", ""));
        } finally {
            Locale.setDefault(before);
        }
    }

    /** A stored reception transaction of bean type 2 (Brondolan) opened for editing shows that type, not the default. */
    @Test
    public void editShowsTheStoredBeanType() throws Exception {
        Activity main = TradeFlow.mainScreen();
        DataManager dm = BoilerplateApplication.get(main).getComponent().dataManager();
        // The weight package preference is set before the transaction is built through the same
        // data manager.
        dm.getPreferencesHelper().put("CT_TRANS_WEIGHTPACK", "{\"PackageID\":2,\"PackageTotal\":3,\"PackageWeight\":1}");
        FgCtTrans stored = dm.transReceiptBuilder(0, 1, "Farmer", "2024-06-04 08:00:00", 2, "TrRecv0001", dm.settingUnitTypeByid(1));
        Activity edit = Screens.start(ReceiptionEditTransActivity.getStartIntent(main)
                .putExtra("ACT", "TRANS_KEY_EDIT").putExtra("KEYDATAPARAM", stored));
        // Brondolan is the name the edit screen shows for bean type 2; a default type here means
        // the stored one was ignored.
        assertEquals("Brondolan", Ui.text(edit, R.id.tv_val_3));
    }

    /** The screen turned on a delivery's received packages, and again on the package form. */
    @Test
    public void screenTurnedOnReceivedPackagesAndForm() throws Exception {
        Activity receive = receivedPackagesOfDelivery31();
        // recreate replaces the activity instance, so the resumed one is fetched again rather than
        // reusing the old reference.
        receive.recreate();
        Screens.idle();
        Activity turned = Screens.resumed("ReceiveDetailActivity");
        assertNotNull(Ui.fragmentIn(turned, R.id.frameLayout));

        turned.findViewById(R.id.btn_add_transaction).performClick();
        Screens.idle();
        // The second turn happens with the package form fragment shown, not the list.
        assertTrue(Ui.fragmentIs(turned, R.id.frameLayout, ReceiveFormFragment.class));
        turned.recreate();
        Screens.idle();
        assertNotNull(Ui.fragmentIn(Screens.resumed("ReceiveDetailActivity"), R.id.frameLayout));
    }

    /** The received packages of delivery DL-2002-000031, pulled down from the Reception list. */
    private static Activity receivedPackagesOfDelivery31() throws Exception {
        Activity list = TradeFlow.tap(TradeFlow.mainScreen(), "Menu Reception");
        SwipeRefreshLayout swipe = list.findViewById(R.id.swipe_layout);
        swipe.setRefreshing(true);
        TradeFlow.listener(swipe).onRefresh();
        RecyclerView rows = list.findViewById(R.id.rv);
        assertTrue(Screens.waitFor(() -> TradeFlow.rows(rows).toString().contains("DL-2002-000031"), 30));
        TradeFlow.row(rows, TradeFlow.indexOf(rows, "DL-2002-000031")).performClick();
        // The first next() is the delivery detail screen; tapping its add button starts the
        // receive screen returned below.
        Screens.next().findViewById(R.id.btn_add_receive).performClick();
        return Screens.next();
    }
}
