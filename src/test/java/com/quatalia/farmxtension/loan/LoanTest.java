package com.quatalia.farmxtension.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.forms.FormSteps;
import com.quatalia.farmxtension.trading.TradeFlow;
import com.quatalia.farmxtension.ui.loan.bill_history.BillHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Farmer loans, reached from the dashboard's "Menu Loan" entry. */
@RunWith(RobolectricTestRunner.class)
public class LoanTest {

    static final String LOAN_MENU = "LoanMnu0001";

    /** A loan another device of the same agent submitted earlier, as the server keeps it. */
    static JsonObject serverLoan(String id) {
        JsonObject l = new JsonObject();
        l.addProperty("username", "farmer1");
        l.addProperty("loanApplicationId", id);
        l.addProperty("loanContractId", "0");
        l.addProperty("loanDate", "2024-05-02");
        l.addProperty("loanInstitutionId", 1);
        l.addProperty("loanInstitutionName", "Koperasi Kredit Sejahtera");
        l.addProperty("loanPackageId", "1");
        l.addProperty("packageName", "NPK fertiliser package");
        l.addProperty("loanApplicationStatusId", 0);
        l.addProperty("loanApplicationStatusDesc", "new");
        l.addProperty("loanStatus", "new");
        l.addProperty("isSynchro", 1);
        l.addProperty("dataName", "Siti Aminah");
        l.addProperty("entityFarmerUid", "7002");
        l.addProperty("cashAmount", "500000");
        l.addProperty("totalAmount", 500000);
        l.add("packagedetails", new JsonArray());
        l.add("documents", new JsonArray());
        return l;
    }

    @Test
    public void listFilterAndSyncLoans() throws Exception {
        LocalServerApp.backend.store().upsert("loans", "loanApplicationId", serverLoan("9001"));
        Activity main = TradeFlow.mainScreen();
        Activity list = TradeFlow.tap(main, LOAN_MENU);
        assertEquals("LoanListActivity", list.getClass().getSimpleName());
        RecyclerView rows = list.findViewById(R.id.lst_data);
        assertTrue(Screens.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0, 30));
        String row = TradeFlow.text(TradeFlow.row(rows, 0));
        assertTrue(row, row.contains("9001") && row.contains("Koperasi Kredit Sejahtera"));

        // once the first download is over (its reloads of the list done), filter by the institution chip, then search for a name no loan has
        assertTrue(Screens.waitFor(() -> FormSteps.dialogText().contains("Unduh Data Selesai"), 30));
        RecyclerView chips = list.findViewById(R.id.lst_filter);
        Screens.waitFor(() -> chips.getAdapter().getItemCount() > 0, 10);
        TradeFlow.row(chips, 0).findViewById(R.id.act_filter).performClick();
        Screens.idle();
        assertTrue(rows.getAdapter().getItemCount() > 0);
        ((EditText) list.findViewById(R.id.inp_search)).setText("no such lender");
        // the list is read again off the main thread
        assertTrue(Screens.waitFor(() -> rows.getAdapter().getItemCount() == 0, 10));
        ((EditText) list.findViewById(R.id.inp_search)).setText("");
        Screens.idle();

        // the lender approves it on the server; a pull to refresh brings the new status
        JsonObject change = new JsonObject();
        change.addProperty("loanApplicationStatusDesc", "approved");
        LocalServerApp.backend.store().update("loans", "loanApplicationId", "9001", change);
        SwipeRefreshLayout refresh = list.findViewById(R.id.srl_list_data);
        refresh.setRefreshing(true);
        TradeFlow.listener(refresh).onRefresh();
        String approved = KtvDbHelper.getTranslationLoan(list, R.string.approved);
        assertTrue(Screens.waitFor(() -> TradeFlow.text(TradeFlow.row(rows, 0)).contains(approved), 30));
    }

    @Test
    public void billHistory() throws Exception {
        Activity main = TradeFlow.mainScreen();
        // nothing in the app opens it: started as the host starts a declared screen
        Activity bills = Screens.start(new Intent(main, BillHistoryActivity.class));
        assertEquals("Riwayat Tagihan", ((androidx.appcompat.app.AppCompatActivity) bills).getSupportActionBar().getTitle());
    }
}
