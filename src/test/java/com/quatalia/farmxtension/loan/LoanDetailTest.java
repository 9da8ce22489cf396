/*
 * Seeds the backend with a loan sent back as unverified and with the document photo it references.
 * It then follows the app from the loan list into that loan's detail: the id, a distance text, the
 * status timeline dialog, a gallery re-capture of the identity card and the resubmission. Each is
 * checked against the server's stored loan and the uploaded file. A second test binds one
 * ProductSummaryAdapter row twice, first to a product the local tables know and then to an unknown
 * id, to check that the name does not carry over. The jpeg, step and product helpers build the
 * seeded data.
 */
package com.quatalia.farmxtension.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.loan.LoanApplication;
import com.quatalia.farmxtension.ui.loan.submission.summary.ProductSummaryAdapter;
import com.quatalia.farmxtension.trading.TradeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

/** A loan's detail (its kiosk without coordinates) with its status timeline; a document re-captured and resubmitted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the document photos are decoded from their files, as on a device
public class LoanDetailTest {

    /** A loan the lender sent back as "unverified": its identity card has to be photographed again. */
    static JsonObject unverifiedLoan(String id) {
        // Starts from the loan LoanTest.serverLoan builds and overrides the fields the detail
        // screen shows.
        JsonObject l = LoanTest.serverLoan(id);
        l.addProperty("loanApplicationStatusDesc", "unverified");
        l.addProperty("loanStatus", "unverified");
        l.addProperty("dataGender", "female");
        l.addProperty("dataBirthday", "1985-03-14");
        l.addProperty("accountNumber", "0123456789");
        l.addProperty("accountBankBranch", "Kampar");
        l.addProperty("productAmount", "0");
        l.addProperty("margin", 2);
        l.addProperty("provision", 1);
        l.addProperty("tenor", 6);
        l.addProperty("numberOfInstallment", "6");
        JsonObject kiosk = new JsonObject();
        kiosk.addProperty("personName", "Agus");
        kiosk.addProperty("address", "Jl. Lintas Timur 20");
        kiosk.addProperty("village", "Kampung Baru");
        kiosk.addProperty("subDistrict", "Kampar Kiri");
        kiosk.addProperty("district", "Kampar");
        kiosk.addProperty("province", "Riau");
        kiosk.addProperty("phoneNumber", "+6281234560077");
        // a kiosk with no coordinates: the detail measures its distance from 0,0
        kiosk.addProperty("latitude", "");
        kiosk.addProperty("longitude", "");
        l.add("kiosDetail", kiosk);
        JsonObject doc = new JsonObject();
        doc.addProperty("documentType", 1);
        doc.addProperty("type", "Identity card (KTP)");
        doc.addProperty("documentUrl", "https://farmretail.s3-ap-southeast-1.amazonaws.com/docs/ktp_blurred.jpg");
        JsonArray docs = new JsonArray();
        docs.add(doc);
        l.add("documents", docs);
        JsonArray history = new JsonArray();
        // History entries are added oldest first: the submission, then the send-back whose note
        // the timeline must show.
        history.add(step("2024-05-02 08:00:00", "new", "Application submitted"));
        history.add(step("2024-05-03 10:30:00", "unverified", "Identity card unreadable"));
        l.add("history", history);
        return l;
    }

    static JsonObject step(String date, String status, String note) {
        // One timeline entry, with date, status and note keys.
        JsonObject s = new JsonObject();
        s.addProperty("date", date);
        s.addProperty("status", status);
        s.addProperty("note", note);
        return s;
    }

    static byte[] jpeg() {
        // A 120 by 80 image compressed as JPEG at quality 90; each call returns a new array.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    @Test
    public void detailTimelineAndResubmit() throws Exception {
        // The loan is stored under loanApplicationId, the same key the final check uses to read it
        // back.
        LocalServerApp.backend.store().upsert("loans", "loanApplicationId", unverifiedLoan("9002"));
        // the photo first sent with the application, where the app's document list fetches it
        HttpURLConnection put = (HttpURLConnection) new URL(LocalServerApp.backend.baseUrl() + "farmretail/produk/ktp_blurred.jpg").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.getOutputStream().write(jpeg());
        // The file must be stored, with a 200 answer, before the app opens.
        assertEquals(200, put.getResponseCode());
        Activity main = TradeFlow.mainScreen();
        Activity list = TradeFlow.tap(main, LoanTest.LOAN_MENU);
        RecyclerView rows = list.findViewById(R.id.lst_data);
        // the rows come from the history download first; the status check that follows marks this one unverified
        String unverified = KtvDbHelper.getTranslationLoan(list, R.string.unverified);
        // Row texts are joined and searched, so the label may sit in any row; the wait covers the
        // history download and the status check after it.
        assertTrue(Screens.waitFor(() -> String.join(" / ", TradeFlow.rows(rows)).contains(unverified), 30));
        // Row 0 is the only loan seeded.
        TradeFlow.row(rows, 0).performClick();
        Activity detail = Screens.next();
        assertEquals("LoanDetailActivity", detail.getClass().getSimpleName());
        assertEquals("9002", ((TextView) detail.findViewById(R.id.txt_loan_application_id)).getText().toString());
        String distance = ((TextView) detail.findViewById(R.id.txt_distance)).getText().toString();
        // Even with the kiosk measured from 0,0, the distance shows as digits, dots or commas
        // followed by Km; the text itself is the failure message.
        assertTrue(distance, distance.matches("[0-9.,]+ Km"));

        // the status comes from the server; a tap shows its timeline
        TextView status = detail.findViewById(R.id.txt_loan_status);
        // The status label is tapped only once it is enabled.
        assertTrue(Screens.waitFor(status::isEnabled, 20));
        status.performClick();
        RecyclerView timeline = ShadowDialog.getLatestDialog().findViewById(R.id.rv_status);
        String steps = String.join(" / ", TradeFlow.rows(timeline));
        // The joined timeline rows must include the note of the unverified step.
        assertTrue(steps, steps.contains("Identity card unreadable"));
        ShadowDialog.getLatestDialog().dismiss();

        // re-capture the identity card from the gallery
        RecyclerView docs = detail.findViewById(R.id.rv_document);
        // The edit label on the first document row opens the photo-source dialog.
        TradeFlow.row(docs, 0).findViewById(R.id.lbl_edit_document).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lbl_gallery).performClick();
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The URI ending in 71 is registered with fresh JPEG bytes so the detail screen can read
        // the chosen photo.
        Uri picked = Uri.parse("content://media/external/images/media/71");
        shadowOf(detail.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg()));
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Screens.idle();

        // resubmit: the new photo goes to S3, the server keeps it and marks the loan revised
        View resubmit = detail.findViewById(R.id.btn_resubmit);
        assertTrue(resubmit.isShown());
        resubmit.performClick();
        // The detail screen finishing marks the end of the resubmission.
        assertTrue(Screens.waitFor(detail::isFinishing, 30));
        JsonObject kept = LocalServerApp.backend.store().find("loans", "loanApplicationId", "9002");
        // The server now holds the loan as Revised.
        assertEquals("Revised", kept.get("loanApplicationStatusDesc").getAsString());
        String url = kept.getAsJsonArray("documents").get(0).getAsJsonObject().get("documentUrl").getAsString();
        // The new document URL points at an upload prefixed LOAN_ and no longer names the first
        // photo.
        assertTrue(url, url.contains("/produk/LOAN_") && !url.contains("ktp_blurred"));
        // The file name is everything after the last slash; fetching it back with 200 shows that
        // the upload reached the server.
        String name = url.substring(url.lastIndexOf('/') + 1);
        HttpURLConnection get = (HttpURLConnection) new URL(LocalServerApp.backend.baseUrl() + "farmretail/produk/" + name).openConnection();
        assertEquals(200, get.getResponseCode());
    }

    static LoanApplication.ProductItem product(int id) {
        // A product line with the given id and a quantity of 1.
        LoanApplication.ProductItem item = new LoanApplication.ProductItem();
        item.setProductId(id);
        item.setQuantity(1);
        return item;
    }

    /** A product row reused for a product this device has no record of (one the lender dropped). */
    @Test
    public void reusedProductRowForAnUnknownProduct() throws Exception {
        Activity main = TradeFlow.mainScreen();
        Activity list = TradeFlow.tap(main, LoanTest.LOAN_MENU);
        // Opening the list screen downloads the products; waiting for the product table means id
        // 11 can be found locally.
        assertTrue(Screens.waitFor(() -> LoanApplyTest.rows("ktv_loan_product") > 0, 30));
        ProductSummaryAdapter adapter = new ProductSummaryAdapter();
        adapter.setList(Arrays.asList(product(11), product(99)));
        // The holder is created with a plain FrameLayout as parent, the list screen as context and
        // view type 0.
        ProductSummaryAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(list), 0);
        TextView name = row.itemView.findViewById(R.id.txt_name_product);
        adapter.onBindViewHolder(row, 0);
        // Id 11 resolves to its local product name.
        assertEquals("NPK fertiliser 50 kg", name.getText().toString());
        // the list binds the same row again, now to the second item
        adapter.onBindViewHolder(row, 1);
        // Binding the same holder to id 99, which the table lacks, leaves the name empty rather
        // than keeping the previous one.
        assertEquals("", name.getText().toString());
    }
}
