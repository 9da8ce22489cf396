/*
 * Lets the user pick a farmer for a transaction. onResume asks TransactionFarmerPresenter for
 * farmer events, and the presenter answers in onSuccessTransFarmerList, which fills the
 * RecyclerView adapter. Tapping a row opens DialogBottomFarmer with that row's data; the choice
 * made there arrives in onItemClick, which hands it to the presenter and closes the screen. The
 * search menu item opens SearchFarmerFilterDialog, and onFilterApplied turns its result into a SQL
 * where clause over farmer detail rows; the event uids found then narrow the next list request.
 * All list requests are held in one CompositeSubscription, which onResume replaces.
 */
package com.quatalia.farmxtension.ui.transaction.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.transaction.FgCtTrans;
import com.quatalia.farmxtension.data.model.transaction.FgCtTransDetail;
import com.quatalia.farmxtension.model.FgFarmerDetailDb;
import com.quatalia.farmxtension.ui.adapter.FarmerCtListAdapter;
import com.quatalia.farmxtension.ui.barcode.BarcodeActivity;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.farmer.SearchFarmerFilterDialog;
import com.quatalia.farmxtension.ui.transaction.TransactionFarmerMvpView;
import com.quatalia.farmxtension.ui.transaction.TransactionFarmerPresenter;
import com.quatalia.farmxtension.ui.transaction.TransactionPresenter;
import com.quatalia.farmxtension.util.DialogBottomFarmer;
import com.quatalia.koltipaylib.model.KpTransaksiPayment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.hisp.dhis.client.sdk.ui.models.ReportEntity;
import org.jetbrains.annotations.NotNull;

import rx.subscriptions.CompositeSubscription;

public class TransactionAddFarmerActivity extends BaseActivity implements TransactionFarmerMvpView, DialogBottomFarmer.ItemClickListener, SearchFarmerFilterDialog.OnFilterAppliedListener {
    @Inject
    TransactionPresenter transactionPresenter;
    @Inject
    TransactionFarmerPresenter transactionFarmerPresenter;
    @Inject
    FarmerCtListAdapter farmerCtListAdapter;
    /**
     * Taken from the application component in onCreate rather than injected; onFilterApplied runs
     * its detail query directly through it.
     */
    DataManager dataManager;
    /**
     * Holds every list request. onResume swaps in a new instance because an unsubscribed
     * CompositeSubscription unsubscribes anything added to it afterwards.
     */
    private CompositeSubscription subscription;
    private Unbinder mUnbinder;
    @BindView(R.id.rvFarmer) RecyclerView recyclerView;
    private boolean IsFilter = false;
    /**
     * Parts of the last choice made in SearchFarmerFilterDialog. filterWorkArea is the only one
     * that neither the search item nor onResume clears.
     */
    private String filterBy = "", filterBean = "", filterText = "", filterWorkArea = "";
    /**
     * filter is the extra SQL that list requests built from these fields pass to getEvent:
     * onResume sets it to the synced-only clause, and onFilterApplied and the search item empty
     * it. beanType comes from the "BEANTYPE" intent extra.
     */
    private String filter = "", beanType = "";
    /**
     * Sort direction passed on every getEvent call; nothing in this class changes it.
     */
    private String orderDirection = "DESC";
    private int currentFilter = 0;
    private String sort = "";
    public static Intent getStartIntent(Context context) {
        return new Intent(context, TransactionAddFarmerActivity.class);
    }
    private void openShow(){
        final AlertDialog.Builder mBuilder = new AlertDialog.Builder(TransactionAddFarmerActivity.this);
        final View selectProgramView = getLayoutInflater().inflate(R.layout.row_farmer_bottom, null);
        final AlertDialog alertDialog = mBuilder.create();
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        alertDialog.setView(selectProgramView, 0, 0, 0, 0);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        alertDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        mBuilder.setView(selectProgramView);
        alertDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first so the presenters and the adapter exist before attachView and
        // setAdapter below.
        activityComponent().inject(this);
        setContentView(R.layout.activity_transaction_add_farmer);
        // Binding must follow setContentView so rvFarmer can be found; onDestroy undoes it.
        mUnbinder = ButterKnife.bind(this);
        dataManager = BoilerplateApplication.get(this).getComponent().dataManager();
        subscription = new CompositeSubscription();

        // Only the farmer presenter is attached here, so its results reach this activity's view
        // callbacks such as onSuccessTransFarmerList.
        transactionFarmerPresenter.attachView(this);

        setToolbarTitle(KtvDbHelper.getTranslation(this, R.string.farmer_choose));

        // The close icon is tinted white and shown in place of the usual up arrow.
        Drawable drawable2 = getResources().getDrawable(R.drawable.ic_close);
        drawable2.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(drawable2);

        beanType = getIntent().getStringExtra("BEANTYPE");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setAdapter(farmerCtListAdapter);
        // Puts the adapter in selection mode and gives it the "TRANS" product key and the bean
        // type from the starting intent.
        farmerCtListAdapter.setSelect(true);
        farmerCtListAdapter.setProductUid("TRANS");
        farmerCtListAdapter.setBeanType(getIntent().getStringExtra("BEANTYPE"));
        // A tap puts the row's data under "R" and the bean type under "BEANTYPE" into
        // DialogBottomFarmer's arguments and shows the dialog; the picked option comes back
        // through onItemClick.
        farmerCtListAdapter.setSelectListener((adapterPos, transactionData) -> {
            Bundle resultInt = new Bundle();
            resultInt.putParcelable("R", transactionData);
            resultInt.putString("BEANTYPE", getIntent().getStringExtra("BEANTYPE"));
            DialogBottomFarmer dialog = DialogBottomFarmer.newInstance();
            dialog.setArguments(resultInt);
            dialog.show(getSupportFragmentManager(), "DialogBottomFarmer");
        });
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Forcing optional icons visible makes the menu_farmer items show their icons in the
        // overflow menu; this applies only when the menu passed in is a MenuBuilder.
        if (menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            //noinspection RestrictedApi
            m.setOptionalIconsVisible(true);
        }
        getMenuInflater().inflate(R.menu.menu_farmer, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Releases the view bindings and detaches both presenters from this view.
        super.onDestroy();
        mUnbinder.unbind();
        transactionPresenter.detachView();
        transactionFarmerPresenter.detachView();
    }

    /**
     * Expects filterBys to hold, in order, the field choice, the bean, the search text and the
     * work area list. A list shorter than four entries throws IndexOutOfBoundsException, which the
     * catch below only prints, so the shown list stays unchanged.
     */
    @Override
    public void onFilterApplied(List<String> filterBys) {
        // filter is emptied first, so neither branch below uses the synced-only clause from
        // onResume, and every filter.length() < 1 test below is true.
        this.filter = "";
        try {
            if(filterBys != null && filterBys.size() > 0){
                this.filterBy = filterBys.get(0);
                this.filterBean = filterBys.get(1);
                this.filterText = filterBys.get(2);
                // Brackets and parentheses are stripped, so a list written as "[A,B]" becomes
                // "A,B".
                this.filterWorkArea = filterBys.get(3).replaceAll("[\\[\\]\\(\\)]", "");
                this.IsFilter = true;
                this.sort = "0";
                String wheretext = "";
                String wherewa = "";
                String wherestr = "\t";
                String wherena = "or";
                // A text condition is built only when a field other than "0" was chosen and some
                // text was typed.
                if(!this.filterBy.equalsIgnoreCase("0") && (!filterText.equalsIgnoreCase(""))){
                    int i;
                    // Choices "1" to "4" map to indexes 0 to 3, each picking one fixed deuid; any
                    // other choice gives -1 and leaves wheretext empty.
                    switch (filterBy){

                        case "1":
                            i=0;
                            break;
                        case "2":
                            i=1;
                            break;
                        case "3":
                            i=2;
                            break;
                        case "4":
                            i=3;
                            break;
                        default:
                            i=-1;
                            break;
                    }

                    // Quotes are doubled so the text stays inside the SQL string literal
                    String likeText = filterText.replace("'", "''");
                    switch (i){
                        case 0:
                            wheretext = "deuid = \"hgRo1qiF4rQ\" and value like '%"+likeText+"%'\t";
                            break;
                        case 1:
                            wheretext = "deuid = \"N3mOHozcJqX\" and value like '%"+likeText+"%'\t";
                            break;
                        case 2:
                            wheretext = "deuid = \"WSgxCBozxdW\" and value like '%"+likeText+"%'\t";
                            break;
                        case 3:
                            wheretext = "deuid = \"suFnKPQt16t\" and value like '%"+likeText+"%'\t";
                            break;
                    }
                }


                // Each comma-separated work area becomes its own quoted literal, so "A,B" gives
                // value in ('A','B').
                if(!(filterWorkArea.equals(null)) && (!filterWorkArea.equalsIgnoreCase(""))){
                    String[] where = filterWorkArea.split(",");
                    StringBuilder field = new StringBuilder();
                    for (String workArea : where) {
                        if (field.length() > 0) {
                            field.append(",");
                        }
                        field.append(toSqlLiteral(workArea));
                    }
                    wherewa = "\t deuid = \"AzyWu2YL5np\" and value in ("+field+") \t";
                }


                // Pick the separators between the text condition and the work area condition
                if(!(wheretext.equalsIgnoreCase(""))){
                    wherestr = (wherewa.equalsIgnoreCase(""))? "\t": "or";
                    wherestr = (filter.length() < 1)?"\t":wherestr;
                }
                if(!(wherewa.equalsIgnoreCase(""))){
                    wherestr = (wheretext.equalsIgnoreCase(""))?"\t":wherestr;
                    wherena = (filter.length() < 1)?"\t":wherena;
                }else{
                    wherena = "\t";
                }
                // This last assignment settles the separator: "or" only when both the text
                // condition and the work area condition exist, otherwise a tab.
                wherestr = (wheretext.equalsIgnoreCase(""))?"\t":((wherewa.equalsIgnoreCase(""))?"\t":"or");

                // Example: choice "1" with text ab and no work area gives "where", a newline, the
                // first deuid with value like '%ab%', then two tabs and "GROUP by eventuid". With
                // work areas A and B as well, "or" and the value in ('A','B') condition sit
                // between them.
                String filt = "where \n" +wheretext
                        + wherestr
                        +wherewa
                        +wherena
                        +filter+"GROUP by eventuid";

                // The query runs synchronously here, and each matching detail row adds its event
                // uid to data.
                List<FgFarmerDetailDb> list = dataManager.getDbDetailFarmer(filt);

                List<String> data = new ArrayList<String>();
                for (FgFarmerDetailDb fgFarmerDetailDb: list) {
                    data.add(fgFarmerDetailDb.getEventuid());
                }

                // Gson gives e.g. ["a1","b2"]. Stripping the brackets and turning the double quotes
                // into single quotes leaves 'a1','b2'. If nothing matched, this becomes "in ()".
                String fields = new Gson().toJson(data).replaceAll("[\\[\\]\\(\\)]", "");
                fields = fields.replace("\"", "'");
                // This local filter shadows the field. The field stays empty, and only this event
                // uid clause is sent to getEvent.
                String filter = "where eventuid in ("+fields+")";

                subscription.add(transactionFarmerPresenter.getEvent("w7yJZihCl4r", orderDirection, filter, getApplicationContext()));
            }else{
                this.sort = "0";
                this.IsFilter = false;
                subscription.add(transactionFarmerPresenter.getEvent("w7yJZihCl4r", orderDirection, filter, getApplicationContext()));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Wraps a value in single quotes and doubles any quote inside it, so it's becomes 'it''s'.
     */
    private static String toSqlLiteral(String value) {
        return "'" + value.replace("'", "''") + "'";
    }

    /**
     * Receives the row chosen in DialogBottomFarmer, hands its entity to the farmer presenter and
     * closes the screen. If that throws, the exception is only printed and the screen stays open.
     */
    @Override
    public void onItemClick(String option, ReportEntity reportEntity) {
        try {
            transactionFarmerPresenter.setTransactionFarmer(reportEntity);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The search item clears the text filter parts and reloads the list unfiltered at once. It
        // then shows the filter dialog with KEY "TRANS", whose result reaches onFilterApplied
        // through setFilterListener(this).
        if(item.getItemId() == R.id.action_search){
            this.IsFilter = false;
            this.filter = "";
            this.filterBy = "";
            this.filterBean = "";
            this.filterText = "";

            subscription.add(transactionFarmerPresenter.getEvent("w7yJZihCl4r", orderDirection, "", getApplicationContext()));
            final SearchFarmerFilterDialog filterDialog =
                    new SearchFarmerFilterDialog();
            filterDialog.setFilterListener(this);
            FragmentManager fm = getSupportFragmentManager();
            Bundle bundle = new Bundle();
            bundle.putString("KEY", "TRANS");
            filterDialog.setArguments(bundle);
            filterDialog.show(fm, SearchFarmerFilterDialog.TAG);
        }else if (item.getItemId() == R.id.action_qrcode){
            Intent intent = BarcodeActivity.getStartIntent(TransactionAddFarmerActivity.this);
            intent.putExtra("setUser", true);
            startActivityForResult(intent, 1);
        }else{
            this.finish();
        }

        // Returning true marks every item as handled here.
        return true;
    }

    @Override
    protected void onResume() {
        // Each return to the screen drops any filter and reloads only rows whose action is SYNCED,
        // so a filtered list does not survive leaving and coming back.
        super.onResume();
        beanType = getIntent().getStringExtra("BEANTYPE");
        IsFilter = false;
        filter = " WHERE action = 'SYNCED' ";
        filterBy = "";
        filterBean = "";
        filterText = "";
        // Pending requests are cancelled and a new CompositeSubscription is made, because an
        // unsubscribed one would cancel the getEvent below straight away.
        if(!subscription.isUnsubscribed()){
            subscription.unsubscribe();
            subscription = new CompositeSubscription();
        }
        subscription.add(transactionFarmerPresenter.getEvent("w7yJZihCl4r", orderDirection, filter, getApplicationContext()));
    }

    /**
     * These view callbacks are left empty; this screen only reacts to the farmer list.
     */
    @Override
    public void onSuccessTransDetail(@NotNull List<? extends FgCtTransDetail> fgCtTransDetail) {

    }

    @Override
    public void onEmptyTransDetail() {

    }

    @Override
    public void onErrorTransDetail(@Nullable String message) {

    }

    @Override
    public void onSuccessTransFarmer(@Nullable ReportEntity reportEntity) {

    }

    @Override
    public void onEmptyTransFarmer() {

    }

    @Override
    public void onErrorTransFarmer(@Nullable String message) {

    }

    @Override
    public void onErrorTransSubmit(@Nullable String message) {

    }

    @Override
    public void onSuccessTransSubmit(@Nullable FgCtTrans fgCtTrans) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onSuccesPaymentDetail(KpTransaksiPayment payment) {

    }

    /**
     * Replaces the adapter's rows with the presenter's result and redraws the whole list. The
     * unchecked cast treats the result as a List<ReportEntity>, and a null result is passed on as
     * null.
     */
    @Override
    public void onSuccessTransFarmerList(@Nullable List<? extends ReportEntity> transFarmers) {
        Log.d("respon List", " "+new Gson().toJson(transFarmers));
        farmerCtListAdapter.setTransactionData((List<ReportEntity>) transFarmers);
        farmerCtListAdapter.notifyDataSetChanged();
    }
}
