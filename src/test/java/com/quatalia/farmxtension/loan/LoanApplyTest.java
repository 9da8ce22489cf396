package com.quatalia.farmxtension.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.trading.TradeApp;
import com.quatalia.farmxtension.trading.TradeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * Issue 10 job 3: a loan applied for on a farmer's behalf: provider, product, farmer, retrieval
 * method, documents (kept as a draft and reopened from the list), summary and submission.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TradeApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the document photos are decoded from their files, as on a device
public class LoanApplyTest {

    private static int picks = 0;

    /** Answers the screen's gallery request with a photo, as the user's gallery app would. */
    static void pickPhoto(Activity screen) {
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/" + (100 + picks++));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        shadowOf(screen.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(jpeg.toByteArray()));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        Screens.idle();
    }

    static void gallery() {
        ShadowDialog.getLatestDialog().findViewById(R.id.lbl_gallery).performClick();
        Screens.idle();
    }

    static int rows(String table) {
        try {
            return KtvDbHelper.getInstance().execSql2("select * from " + table).size();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The loan wizard lists the farmers of the DHIS2 farmer-registration program (QxauNvjcpBw),
     * which the stand-in's metadata does not serve (its farmer program is w7yJZihCl4r): one such
     * synced registration is put in the local tables as that program's download would.
     */
    static void registeredFarmer() throws Exception {
        KtvDbHelper db = KtvDbHelper.getInstance();
        db.execSql("insert into EventFlow (uId, created, lastUpdated, status, latitude, longitude, program, programStage, orgUnit, eventDate, createdBy, modifiedBy)"
                + " values ('RegFarmer01', '2024-01-10', '2024-01-10 08:00:00', 'COMPLETED', '0', '0', 'QxauNvjcpBw', '', '', '2024-01-10', 'farmer1', 'farmer1')");
        String[][] values = {{"hgRo1qiF4rQ", "Siti Aminah"}, {"WSgxCBozxdW", "2002"}, {"HPWIySnKrLy", "+6281234560002"},
                {"HMTQaZJXSYt", "Jl. Sawit 3"}, {"x9BFASr6QF1", "2"}, {"O1UIrn5Fgnr", "1985-03-14"}};
        for (String[] v : values) {
            db.execSql("insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ('RegFarmer01', '" + v[0] + "', 'farmer1', '" + v[1] + "')");
        }
        db.execSql("insert into StateFlow (eventUid, itemtype, action) values ('RegFarmer01', 'org.hisp.dhis.client.sdk.models.event.Event', 'SYNCED')");
    }

    static String toast(Activity a, int res) {
        return KtvDbHelper.getTranslationLoan(a, res);
    }

    @Test
    public void applyForAFarmer() throws Exception {
        Activity main = TradeFlow.mainScreen();
        registeredFarmer();
        Activity list = TradeFlow.tap(main, LoanTest.LOAN_MENU);
        RecyclerView loans = list.findViewById(R.id.lst_data);
        assertTrue(Screens.waitFor(() -> loans.getAdapter() != null, 30));
        // the list screen's first start downloads the lenders' packages, products and values
        assertTrue(Screens.waitFor(() -> rows("ktv_loan_product") > 0 && rows("ktv_loan_list_value") > 0, 30));

        // 1. provider
        list.findViewById(R.id.act_add).performClick();
        Activity provider = Screens.next();
        RecyclerView providers = provider.findViewById(R.id.lst_loan_provider);
        assertTrue(TradeFlow.text(TradeFlow.row(providers, 0)).contains("Koperasi Kredit Sejahtera"));
        TradeFlow.row(providers, 0).findViewById(R.id.btn_submit).performClick();

        // 2. product: one sack of fertiliser, cash, six months in six instalments, due on the 15th
        Activity product = Screens.next();
        assertEquals("LoanProductActivity", product.getClass().getSimpleName());
        RecyclerView products = product.findViewById(R.id.lst_loan_product);
        android.view.View sack = TradeFlow.row(products, TradeFlow.indexOf(products, "NPK fertiliser 50 kg"));
        sack.findViewById(R.id.cb_product).performClick();
        sack.findViewById(R.id.ib_plus).performClick();
        ((Spinner) product.findViewById(R.id.sp_tenor)).setSelection(3);
        Screens.idle();
        ((EditText) product.findViewById(R.id.inp_installment)).setText("6");
        EditText due = product.findViewById(R.id.inp_over_due_date);
        due.setText("");
        due.append("45"); // no such day: the field keeps out what is outside 1..31
        assertEquals("", due.getText().toString());
        due.setText("");
        due.append("15");
        EditText cash = product.findViewById(R.id.inp_amount);
        cash.setText("9000000"); // beyond the lender's maximum
        product.findViewById(R.id.btn_select_farmer).performClick();
        assertEquals(toast(product, R.string.warning_total_loan), ShadowToast.getTextOfLatestToast());
        cash.setText("1000000");
        product.findViewById(R.id.btn_select_farmer).performClick();

        // 3. farmer
        Activity farmers = Screens.next();
        assertNotNull("farmer list", farmers);
        assertEquals("LoanFarmerActivity", farmers.getClass().getSimpleName());
        RecyclerView farmerRows = farmers.findViewById(R.id.lst_loan_farmer);
        assertTrue(Screens.waitFor(() -> farmerRows.getAdapter() != null && farmerRows.getAdapter().getItemCount() > 0, 20));
        TradeFlow.row(farmerRows, 0).findViewById(R.id.btn_submit).performClick();

        // 4. retrieval method: picked up at the lender's kiosk
        Activity retrieval = Screens.next();
        assertEquals("RetrievalMethodActivity", retrieval.getClass().getSimpleName());
        retrieval.findViewById(R.id.ll_pick_to_kiosk).performClick();
        retrieval.findViewById(R.id.btn_next_upload_photo).performClick();

        // 5. documents: a missing one is refused; the photos so far are kept as a draft
        Activity documents = Screens.next();
        assertEquals("LoanDocumentActivity", documents.getClass().getSimpleName());
        documents.findViewById(R.id.ll_farmer_photo).performClick();
        gallery();
        pickPhoto(documents);
        RecyclerView docs = documents.findViewById(R.id.rv_document);
        TradeFlow.row(docs, 0).findViewById(R.id.ll_document).performClick();
        gallery();
        pickPhoto(documents);
        documents.findViewById(R.id.btn_next_to_summary).performClick();
        assertEquals(toast(documents, R.string.please_complete_data), ShadowToast.getTextOfLatestToast());
        documents.findViewById(R.id.btn_save_draft).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Activity back = Screens.next();
        assertEquals("LoanListActivity", back.getClass().getSimpleName());

        // the draft is reopened from the list and its documents completed
        RecyclerView drafts = back.findViewById(R.id.lst_data);
        assertTrue(Screens.waitFor(() -> drafts.getAdapter() != null && drafts.getAdapter().getItemCount() > 0, 20));
        TradeFlow.row(drafts, TradeFlow.indexOf(drafts, "Draft")).performClick();
        Activity reopened = Screens.next();
        assertEquals("LoanDocumentActivity", reopened.getClass().getSimpleName());
        reopened.findViewById(R.id.ll_farmer_photo).performClick();
        gallery();
        pickPhoto(reopened);
        RecyclerView slots = reopened.findViewById(R.id.rv_document);
        for (int i = 1; i < slots.getAdapter().getItemCount(); i++) {
            TradeFlow.row(slots, i).findViewById(R.id.ll_document).performClick();
            gallery();
            pickPhoto(reopened);
        }
        reopened.findViewById(R.id.btn_next_to_summary).performClick();

        // 6. summary: the farmer's bank account, the terms, submit
        Activity summary = Screens.next();
        assertEquals("LoanSummaryActivity", summary.getClass().getSimpleName());
        ((EditText) summary.findViewById(R.id.inp_bank_account)).setText("0123456789");
        Spinner banks = summary.findViewById(R.id.sp_bank_name);
        for (int i = 0; i < banks.getCount(); i++) if (String.valueOf(banks.getItemAtPosition(i)).contains("BRI")) banks.setSelection(i);
        Screens.idle();
        summary.findViewById(R.id.cb_term_and_condition).performClick();
        summary.findViewById(R.id.btn_agree).performClick();
        assertTrue(Screens.waitFor(() -> LocalServerApp.backend.store().all("loans").size() > 0, 30));
        JsonObject loan = LocalServerApp.backend.store().all("loans").get(0);
        assertEquals("RegFarmer01", loan.get("entityFarmerUid").getAsString());
        assertEquals("new", loan.get("loanApplicationStatusDesc").getAsString());
        assertEquals(3, loan.getAsJsonArray("documents").size());
        assertEquals("0123456789", loan.get("accountNumber").getAsString());
    }
}
