/*
 * Walks the loan wizard end to end on a farmer's behalf and checks the loan the server stores at
 * the close; a second test feeds the document screen a gallery answer that cannot be read. The
 * static helpers cover recurring steps. gallery taps the gallery option on the latest dialog,
 * which starts the content picker that pickPhoto then answers with a generated JPEG, so the two
 * are always called in that order. rows counts a local table for waits, downloadAllData runs the
 * settings sync so that farmers exist, and toast looks up the texts the loan screens translate.
 * The picks counter is shared by every pickPhoto call.
 */
package com.quatalia.farmxtension.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.loan.Farmer;
import com.quatalia.farmxtension.data.model.loan.LoanApplication;
import com.quatalia.farmxtension.data.model.loan.LoanPackage;
import com.quatalia.farmxtension.main.MainFlow;
import com.quatalia.farmxtension.ui.loan.submission.document.LoanDocumentActivity;
import com.quatalia.farmxtension.ui.main.MainActivity2;
import com.quatalia.farmxtension.trading.TradeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * A loan applied for on a farmer's behalf: provider, product, farmer, retrieval
 * method, documents (kept as a draft and reopened from the list), summary and submission.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the document photos are decoded from their files, as on a device
public class LoanApplyTest {

    /**
     * Counter behind the photo URIs: the first call uses the one ending in 100, the next 101, so
     * each picked photo has its own URI.
     */
    private static int picks = 0;

    /** Answers the screen's gallery request with a photo, as the user's gallery app would. */
    static void pickPhoto(Activity screen) {
        // Takes the picker request the screen started; if gallery was not tapped first, there is
        // no request to answer.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/" + (100 + picks++));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 120 by 80 bitmap compressed as JPEG at quality 90 gives real image bytes the app can
        // decode.
        Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // Registering the bytes on the shadow content resolver makes opening the URI yield this
        // photo.
        shadowOf(screen.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(jpeg.toByteArray()));
        // Delivers RESULT_OK to the screen with the URI as data, as if the picker had returned;
        // idle then runs the screen's handling.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        Screens.idle();
    }

    static void gallery() {
        // Picks the gallery source on the most recent dialog, which must be the photo-source
        // choice opened by the previous tap.
        ShadowDialog.getLatestDialog().findViewById(R.id.lbl_gallery).performClick();
        Screens.idle();
    }

    static int rows(String table) {
        try {
            // Counts the rows a plain select returns for the named table.
            return KtvDbHelper.getInstance().execSql2("select * from " + table).size();
        } catch (Exception e) {
            // Any failure of the query counts as zero rows, so a caller waiting for rows keeps
            // waiting instead of throwing.
            return 0;
        }
    }

    /**
     * The loan wizard lists the farmers of the farmer-registration program (QxauNvjcpBw), whose
     * events the sign-in sync does not download: the sync wizard's online download of all the
     * user's programs (settings tab) brings them in.
     */
    static void downloadAllData(MainActivity2 main) throws Exception {
        MainFlow.tab(main, R.string.navi_lbl_setting);
        main.findViewById(R.id.btn_init_metadata).performClick();
        Activity wizard = Screens.next();
        // The data option is picked before the first next, and the online source after it.
        wizard.findViewById(R.id.rbData).performClick();
        wizard.findViewById(R.id.btn_next).performClick();
        Screens.idle();
        wizard.findViewById(R.id.rbOnline).performClick();
        // Opening the role spinner shows a dialog listing the user's programs.
        wizard.findViewById(R.id.spinnerRole).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView programs = picker.findViewById(R.id.lvProgram);
        // The program list is laid out so that its rows exist as children to walk through.
        MainFlow.layout(programs);
        String all = wizard.getString(R.string.sync_all_data);
        for (int i = 0; i < programs.getChildCount(); i++) {
            // Every row whose text carries the translated all-data label gets its button pressed,
            // so more than one match is pressed.
            if (MainFlow.hasText(programs.getChildAt(i), all)) programs.getChildAt(i).findViewById(R.id.btnProgram).performClick();
        }
        picker.findViewById(R.id.confirmButton).performClick();
        Screens.idle();
        // Two more next presses, each followed by idle, move the wizard on to its download.
        for (int i = 0; i < 2; i++) {
            wizard.findViewById(R.id.btn_next).performClick();
            Screens.idle();
        }
        TextView status = wizard.findViewById(R.id.tvSyncInfo);
        // The download counts as done only when the whole status text equals the download-finished
        // string; this limit is the longest in the file.
        assertTrue(Screens.waitFor(() -> wizard.getString(R.string.download_data_done).contentEquals(status.getText()), 60));
        // The wizard is closed directly, and the home screen is returned to its dashboard tab for
        // the loan menu.
        wizard.finish();
        Screens.idle();
        MainFlow.tab(main, R.string.drawer_item_dashboard);
    }

    static String toast(Activity a, int res) {
        // The loan screens' messages go through this translation lookup, so expected texts use it
        // too rather than getString.
        return KtvDbHelper.getTranslationLoan(a, res);
    }

    @Test
    public void applyForAFarmer() throws Exception {
        // The trading flow's main screen is the home screen here, cast because downloadAllData
        // needs a MainActivity2.
        MainActivity2 main = (MainActivity2) TradeFlow.mainScreen();
        downloadAllData(main);
        Activity list = TradeFlow.tap(main, LoanTest.LOAN_MENU);
        RecyclerView loans = list.findViewById(R.id.lst_data);
        // The list's adapter appears only after loading; the next wait then checks the downloaded
        // loan tables.
        assertTrue(Screens.waitFor(() -> loans.getAdapter() != null, 30));
        // the list screen's first start downloads the lenders' packages, products and values
        assertTrue(Screens.waitFor(() -> rows("ktv_loan_product") > 0 && rows("ktv_loan_list_value") > 0, 30));

        // 1. provider
        list.findViewById(R.id.act_add).performClick();
        Activity provider = Screens.next();
        RecyclerView providers = provider.findViewById(R.id.lst_loan_provider);
        // The first provider row must carry the lender seeded for this test.
        assertTrue(TradeFlow.text(TradeFlow.row(providers, 0)).contains("Koperasi Kredit Sejahtera"));
        TradeFlow.row(providers, 0).findViewById(R.id.btn_submit).performClick();

        // 2. product: one sack of fertiliser, cash, six months in six instalments, due on the 15th
        Activity product = Screens.next();
        assertEquals("LoanProductActivity", product.getClass().getSimpleName());
        RecyclerView products = product.findViewById(R.id.lst_loan_product);
        assertTrue(Screens.waitFor(() -> TradeFlow.rows(products).toString().contains("NPK fertiliser 50 kg"), 20));
        // The row is located by product name rather than by a fixed position.
        android.view.View sack = TradeFlow.row(products, TradeFlow.indexOf(products, "NPK fertiliser 50 kg"));
        sack.findViewById(R.id.cb_product).performClick();
        // The product is ticked and its quantity raised with one press of plus.
        sack.findViewById(R.id.ib_plus).performClick();
        ((Spinner) product.findViewById(R.id.sp_tenor)).setSelection(3);
        Screens.idle();
        ((EditText) product.findViewById(R.id.inp_installment)).setText("6");
        EditText due = product.findViewById(R.id.inp_over_due_date);
        due.setText("");
        due.append("45"); // no such day: the field keeps out what is outside 1..31
        assertEquals("", due.getText().toString());
        due.setText("");
        // After the field is cleared again, 15 is typed in and accepted.
        due.append("15");
        EditText cash = product.findViewById(R.id.inp_amount);
        cash.setText("9000000"); // beyond the lender's maximum
        product.findViewById(R.id.btn_select_farmer).performClick();
        // Too large an amount raises the total-loan warning toast; the amount is then lowered and
        // the button pressed again.
        assertEquals(toast(product, R.string.warning_total_loan), ShadowToast.getTextOfLatestToast());
        cash.setText("1000000");
        product.findViewById(R.id.btn_select_farmer).performClick();

        // 3. farmer
        Activity farmers = Screens.next();
        assertNotNull("farmer list", farmers);
        assertEquals("LoanFarmerActivity", farmers.getClass().getSimpleName());
        RecyclerView farmerRows = farmers.findViewById(R.id.lst_loan_farmer);
        // Farmers load after the screen opens; the first one listed is applied for, and the final
        // server check expects its id.
        assertTrue(Screens.waitFor(() -> farmerRows.getAdapter() != null && farmerRows.getAdapter().getItemCount() > 0, 20));
        TradeFlow.row(farmerRows, 0).findViewById(R.id.btn_submit).performClick();

        // 4. retrieval method: picked up at the lender's kiosk
        Activity retrieval = Screens.next();
        assertEquals("RetrievalMethodActivity", retrieval.getClass().getSimpleName());
        retrieval.findViewById(R.id.ll_pick_to_kiosk).performClick();
        // With kiosk pickup chosen, next leads to the document upload.
        retrieval.findViewById(R.id.btn_next_upload_photo).performClick();

        // 5. documents: a missing one is refused; the photos so far are kept as a draft
        Activity documents = Screens.next();
        assertEquals("LoanDocumentActivity", documents.getClass().getSimpleName());
        documents.findViewById(R.id.ll_farmer_photo).performClick();
        gallery();
        // For the farmer photo, the tap opens a source dialog, gallery picks the gallery, and
        // pickPhoto answers the picker.
        pickPhoto(documents);
        RecyclerView docs = documents.findViewById(R.id.rv_document);
        // The first document slot is filled the same way.
        TradeFlow.row(docs, 0).findViewById(R.id.ll_document).performClick();
        gallery();
        pickPhoto(documents);
        documents.findViewById(R.id.btn_next_to_summary).performClick();
        // With documents still missing, moving on is refused with the complete-data toast.
        assertEquals(toast(documents, R.string.please_complete_data), ShadowToast.getTextOfLatestToast());
        documents.findViewById(R.id.btn_save_draft).performClick();
        // Confirming the draft dialog returns to the loan list.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Activity back = Screens.next();
        assertEquals("LoanListActivity", back.getClass().getSimpleName());

        // the draft is reopened from the list and its documents completed
        RecyclerView drafts = back.findViewById(R.id.lst_data);
        assertTrue(Screens.waitFor(() -> drafts.getAdapter() != null && drafts.getAdapter().getItemCount() > 0, 20));
        // The draft row is found by the text Draft, so its position in the list does not matter.
        TradeFlow.row(drafts, TradeFlow.indexOf(drafts, "Draft")).performClick();
        Activity reopened = Screens.next();
        assertEquals("LoanDocumentActivity", reopened.getClass().getSimpleName());
        reopened.findViewById(R.id.ll_farmer_photo).performClick();
        gallery();
        pickPhoto(reopened);
        RecyclerView slots = reopened.findViewById(R.id.rv_document);
        // Slot 0 was filled before the draft was saved, so the loop fills every slot after it.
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
        // Each entry whose label contains the wanted bank code is selected in turn, so the last
        // match stays selected.
        for (int i = 0; i < banks.getCount(); i++) if (String.valueOf(banks.getItemAtPosition(i)).contains("BRI")) banks.setSelection(i);
        Screens.idle();
        summary.findViewById(R.id.cb_term_and_condition).performClick();
        summary.findViewById(R.id.btn_agree).performClick();
        // Submission finishes in the background; the wait ends once the server has stored a loan.
        assertTrue(Screens.waitFor(() -> LocalServerApp.backend.store().all("loans").size() > 0, 30));
        JsonObject loan = LocalServerApp.backend.store().all("loans").get(0);
        // The stored loan names the picked farmer and has status new, three documents and the
        // typed account number.
        assertEquals("RegFarmer01", loan.get("entityFarmerUid").getAsString());
        assertEquals("new", loan.get("loanApplicationStatusDesc").getAsString());
        assertEquals(3, loan.getAsJsonArray("documents").size());
        assertEquals("0123456789", loan.get("accountNumber").getAsString());
    }

    /** A farmer photo picked from the gallery whose file is gone by the time the app reads it. */
    @Test
    public void unreadableGalleryPhoto() throws Exception {
        Activity main = TradeFlow.mainScreen();
        // A package whose required-document list is an empty JSON array, a blank application and a
        // farmer are enough to start the document screen directly.
        LoanPackage.DataItem pack = new LoanPackage.DataItem();
        pack.setStringLoanDocumentRequired("[]");
        Farmer farmer = new Farmer();
        farmer.setEvent("RegFarmer01");
        Activity documents = Screens.start(new Intent(main, LoanDocumentActivity.class).putExtra("package", pack)
                .putExtra("loanApplication", new LoanApplication()).putExtra("farmer", farmer));
        documents.findViewById(R.id.ll_farmer_photo).performClick();
        gallery();
        Intent pick = shadowOf(documents).getNextStartedActivityForResult().intent;
        // A file URI in the cache directory for a file that is never written, so reading it fails.
        Uri gone = Uri.fromFile(new File(documents.getCacheDir(), "gone.jpg"));
        // The picker's answer is delivered with that URI, as if the user had chosen it.
        shadowOf(documents).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(gone));
        Screens.idle();
        // no photo was taken in: the screen stays and still asks for it
        documents.findViewById(R.id.btn_next_to_summary).performClick();
        // Moving on is still refused, which shows the photo was not taken in.
        assertEquals(toast(documents, R.string.please_complete_data), ShadowToast.getTextOfLatestToast());
    }
}
