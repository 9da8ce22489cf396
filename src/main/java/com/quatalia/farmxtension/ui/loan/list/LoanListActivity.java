/*
 * Shows the user's loan applications from the local database in a paged, filterable list and syncs
 * them with the server through the presenter. When no loan packages are stored yet, or the user
 * forces a download from the menu, startup sends several server requests behind a blocking loading
 * dialog. The presenter reports back through the LoanMvpView callbacks here. The package response
 * and the loan list response each bump statusSyn, and once both have arrived the loading dialog is
 * swapped for a completion notice. Every local load goes through getLocalListLoan, and
 * showSuccessLocalLoan turns the returned rows into adapter items and rebuilds the scroll listener
 * that loads further pages.
 */
package com.quatalia.farmxtension.ui.loan.list;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.gson.Gson;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.local.LoanDbHelper;
import com.quatalia.farmxtension.data.model.loan.LoanApplicationHistory;
import com.quatalia.farmxtension.data.model.loan.LoanFilterList;
import com.quatalia.farmxtension.data.model.loan.LoanList;
import com.quatalia.farmxtension.data.model.loan.LoanPackage;
import com.quatalia.farmxtension.data.model.loan.LoanStatus;
import com.quatalia.farmxtension.ui.adapter.PaginationScrollListener;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.loan.submission.loanPackage.LoanProviderActivity;
import com.quatalia.farmxtension.util.DialogFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoanListActivity extends BaseActivity implements View.OnClickListener, LoanMvpView {

    public static final int PAGE_START = 1;
    /**
     * Row cap for filter and search queries, larger than the 10 rows of a plain first page.
     */
    public static final int RECORD_LIMIT = 100;

    private String filter = "";

    private LoanFilterListAdapter filterAdapter;
    private LoanListAdapter listAdapter;

    @BindView(R.id.inp_search)
    AppCompatEditText inpSearch;
    @BindView(R.id.lst_filter)
    RecyclerView lstFilter;
    @BindView(R.id.lst_data)
    RecyclerView lstData;
    @BindView(R.id.lbl_empty)
    AppCompatTextView lblEmpty;
    @BindView(R.id.act_add)
    ExtendedFloatingActionButton actAdd;
    @BindView(R.id.pb_list_loan)
    ProgressBar pbListLoan;
    @BindView(R.id.ll_progress_bar)
    LinearLayoutCompat llProgressBar;
    @BindView(R.id.srl_list_data)
    SwipeRefreshLayout srlListData;

    public LinearLayoutManager linearLayoutManager;
    private DataManager mDataManager;
    /**
     * Counts finished sync responses (loan package and loan list); showDialogSuccess waits for it
     * to pass 1, and the menu download resets it to 0.
     */
    private int statusSyn = 0;

    private String username = "";
    @Inject
    LoanPresenter presenter;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("LoanLog", "onActivityResult = " + resultCode);
        // A result code of 200 from a returning screen triggers a server status refresh, whose
        // callback then reloads the local list.
        if (resultCode == 200) {
            Log.d("LoanLog", "onActivityResult = ");
            getListLoanStatus();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void showRequestSuccessLoanStatus(LoanStatus data) {

    }

    @Override
    public void showRequestSuccessListLoan(LoanApplicationHistory data) {
        // setupList runs before the counter changes, so the list views and filter chips are
        // rebuilt whether or not the package response has come back yet.
        setupList(data);
        statusSyn = statusSyn + 1;
        showDialogSuccess();
        // After the loan list arrives, statuses are refreshed from the server as well; that
        // callback reloads the first local page again.
        getListLoanStatus();
        getLocalListLoan(null, 0, 10);
    }

    @Override
    public void showRequestSuccessGetListStatus(String data) {
        // Stops the spinner started by the pull-to-refresh set up in setUpOnRefresh.
        srlListData.setRefreshing(false);
        getLocalListLoan(null, 0, 10);
    }

    @Override
    public void showRequestSuccessAddLoan(String data) {

    }

    @Override
    public void showSuccessLocalLoan(ArrayList data) {
        List<LoanApplicationHistory.DataItem> dataItems = new ArrayList<>();
        List<LoanApplicationHistory.DataItem> localData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            Gson gson = new Gson();
            String gsonStr = gson.toJson(data.get(i));
            try {
                JSONObject dataItem = new JSONObject(gsonStr);
                String isSynch = dataItem.getString("isSynchro");


                boolean synch = isSynch.equals("1");
                LoanApplicationHistory.DataItem dataApplication = new LoanApplicationHistory.DataItem();
                dataApplication = gson.fromJson(gsonStr, LoanApplicationHistory.DataItem.class);
                // packageDetails and document hold JSON arrays stored as strings, so they are
                // parsed a second time into typed lists; a missing key or malformed array throws
                // JSONException and only that row is dropped from the list.
                String PackageDetail = dataItem.getString("packageDetails");
                String Document = dataItem.getString("document");

                // document local
                JSONArray jPackageDetailLocal = new JSONArray(Document);
                // package local
                JSONArray jPackageLocal = new JSONArray(PackageDetail);

                List<LoanApplicationHistory.DocumentsItem> documentList = new ArrayList<>();
                List<LoanApplicationHistory.PackagedetailsItem> packageList = new ArrayList<>();

                for (int y = 0; y < jPackageDetailLocal.length(); y++) {
                    documentList.add(new Gson()
                            .fromJson(jPackageDetailLocal.getJSONObject(y)
                                            .toString(),
                                    LoanApplicationHistory.DocumentsItem.class));
                }


                for (int v = 0; v < jPackageLocal.length(); v++) {
                    LoanApplicationHistory.PackagedetailsItem pkg = new Gson()
                            .fromJson(jPackageLocal.getJSONObject(v)
                                            .toString(),
                                    LoanApplicationHistory.PackagedetailsItem.class);
                    // Only product id and quantity are carried over into the package items shown
                    // in the list.
                    LoanApplicationHistory.PackagedetailsItem newPkg = new LoanApplicationHistory.PackagedetailsItem();
                    newPkg.setProductId(pkg.getProductId());
                    newPkg.setQuantity(pkg.getQuantity());
                    packageList.add(newPkg);
                }


                dataApplication.setPackagedetails(packageList);
                dataApplication.setDocuments(documentList);
                dataItems.add(dataApplication);


            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        listAdapter.setList(dataItems, scrollOffset);
        // Recounted here so isLastPage compares loadLimit against the current size of the table.
        totalRecords = Integer.parseInt(LoanDbHelper.getTotalDataLoanApplication());
        // Each local load installs a fresh listener; removing the old one keeps listeners from
        // piling up and firing loadMoreItems more than once per scroll.
        if (pagingListener != null) {
            lstData.removeOnScrollListener(pagingListener);
        }
        pagingListener = new PaginationScrollListener(linearLayoutManager, 5) {
            @Override
            protected void onScrollEvent() {
            }

            @Override
            protected void loadMoreItems() {
                // Paging re-queries from offset 0 with a limit grown by 10, so every page load
                // fetches all rows so far under the active filter. First call: loadLimit goes from
                // 10 to 20, scrollOffset from 0 to 10, and the list jumps to row 10.
                isLoading = true;
                loadMoreLoan(currentFilter, 0, loadLimit += 10);
                scrollOffset += 10;
                lstData.scrollToPosition(scrollOffset);
                isLoading = false;
            }

            @Override
            public boolean isLastPage() {
                // totalRecords is recounted on each local load. With 35 records, paging asks for 20,
                // 30, then 40 and stops once loadLimit reaches 40.
                if (loadLimit < totalRecords) {
                    isLastPage = false;
                } else {
                    isLastPage = true;
                }
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        };
        lstData.addOnScrollListener(pagingListener);

    }

    private int currentPage = PAGE_START;
    private boolean isLastPage = false;
    private int totalPage = 10;
    /**
     * Row count of the loan application table, refreshed in onCreate and after every local load.
     */
    int totalRecords = 0;
    /**
     * Rows requested by the latest paging call; grows by 10 each time loadMoreItems runs.
     */
    int loadLimit = 10;
    /**
     * Row the list scrolls to after a page load, also handed to the adapter with each new set of
     * rows.
     */
    int scrollOffset = 0;
    private boolean isLoading = false;
    private RecyclerView.OnScrollListener pagingListener;
    /**
     * Filter of the latest getLocalListLoan call, reused by paging so later pages keep the same
     * search or chips; null on plain loads.
     */
    private ArrayList currentFilter;

    /**
     * Goes straight to the presenter instead of through getLocalListLoan, so the layout manager
     * held by pagingListener and currentFilter stay as they are.
     */
    private void loadMoreLoan(ArrayList filter, int offset, int limit) {
        presenter.getLocalLoanApplication(filter, offset, limit);
    }


    @Override
    public void onFilter(ArrayList<LoanFilterList> list) {
        // Collects the text of each selected chip; with none selected the presenter still gets an
        // empty list, not null.
        ArrayList<String> arrFilter = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                arrFilter.add(list.get(i).getText());
            }
        }
        getLocalListLoan(arrFilter, 0, RECORD_LIMIT);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.training_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Handle item selection
        int eventCode = item.getItemId();
        switch (eventCode) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_download_training:
                // Forced download: the counter starts again at 0 so the completion notice waits
                // for both new responses.
                statusSyn = 0;
                getPackageList(true);
                break;
        }
        return true;
    }


    /**
     * Back on the loading dialog closes the whole screen; returning false lets the dialog handle
     * the key as well.
     */
    private DialogInterface.OnKeyListener disableBackButton = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
            }
            return false;
        }
    };

    /**
     * Ignores every key; installed on the loading dialog just before it is dismissed, so a back
     * press no longer finishes the activity.
     */
    private DialogInterface.OnKeyListener onKeyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
            return false;
        }
    };
    /**
     * The loading dialog from getPackageList, later replaced by the success or error dialog.
     */
    private Dialog dialog;

    @Override
    public void showRequestFailed(String data) {
        showDialogFailed(data);
    }

    @Override
    public void showRequestSuccess(LoanPackage data) {
        // Package download done, which counts as one of the two responses showDialogSuccess waits
        // for.
        statusSyn = statusSyn + 1;
        llProgressBar.setVisibility(View.GONE);
        showDialogSuccess();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loan_activity_list);
        ButterKnife.bind(this);
        activityComponent().inject(this);
        // User name sent with the loan list and loan status requests.
        username = BoilerplateApplication.get(this).getComponent().dataManager().getUserName();
        lblEmpty.setVisibility(View.GONE);

        mDataManager = BoilerplateApplication.get(this).getComponent().dataManager();

        presenter.attachView(this);
        listAdapter = new LoanListAdapter();

        setupActionSearch();
        setLabelUi();
        setupFilter();
        setUpActionAddLoan();
        setUpOnRefresh();

        // Server sync runs here only when no loan packages are stored yet.
        getPackageList(false);
        // Counted before the first load so paging has a total to compare against from the start.
        totalRecords = Integer.parseInt(LoanDbHelper.getTotalDataLoanApplication());
        getLocalListLoan(null, 0, 10);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    private void setUpOnRefresh() {
        srlListData.setEnabled(true);
        srlListData.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh only asks the server for statuses;
                // showRequestSuccessGetListStatus stops the spinner and reloads the first page.
                getListLoanStatus();
            }
        });
    }

    private void setUpActionAddLoan() {
        actAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoanListActivity.this, LoanProviderActivity.class);
                startActivity(intent);
            }
        });
    }

    private void setupActionSearch() {
        inpSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reruns the local query with the whole search text as the single
                // filter entry, capped at RECORD_LIMIT, and replaces currentFilter so paging keeps
                // the search.
                getLocalListLoan(new ArrayList<>(Arrays.asList(inpSearch.getText().toString())), 0, RECORD_LIMIT);
            }
        });
        inpSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            // The search key only hides the keyboard, since the text watcher has already run the
            // query.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Log.e("LoanSearch", "SEARCH: " + inpSearch.getText());
                inpSearch.clearFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(inpSearch.getWindowToken(), 0);
                handled = true;
            }
            return handled;
        });
    }


    /**
     * Expects dialog to hold the loading dialog from getPackageList; swaps in the no-op key
     * listener before dismissing it, then shows the error message in a new dialog.
     */
    private void showDialogFailed(String data) {
        actAdd.show();
        //disable onkey
        dialog.setOnKeyListener(onKeyListener);
        dialog.dismiss();
        dialog = DialogFactory.createGenericErrorDialog(this, data);
        dialog.show();
    }

    private void showDialogSuccess() {
        // Acts only after both the package and loan list responses, in either order: the first
        // leaves statusSyn at 1 and does nothing, the second raises it to 2.
        if (statusSyn > 1) {
            actAdd.show();
            //disable onkey
            dialog.setOnKeyListener(onKeyListener);
            dialog.dismiss();
            dialog = DialogFactory.createGenericInfoDialog(this, "Unduh Data Selesai");
            dialog.show();
        }
    }

    private String getDataTranslation(int data) {
        // Labels come from KtvDbHelper by resource id rather than from the app's string resources.
        return KtvDbHelper.getTranslationLoan(this, data);
    }

    private void setLabelUi() {
        setupToolbar2(getDataTranslation(R.string.lbl_loan_uppercase));
        inpSearch.setHint(getDataTranslation(R.string.lbl_search_here));
        actAdd.setText(getDataTranslation(R.string.lbl_loan_uppercase));
        lblEmpty.setText(getDataTranslation(R.string.lbl_no_activity_yet));
    }

    /**
     * Rebuilds the vertical layout manager and a fresh adapter, refreshes the filter chips from
     * stored institution names, and reloads the first 10 local rows into the new adapter.
     */
    private void setupList(LoanApplicationHistory data) {
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        lstData.setHasFixedSize(true);
        lstData.setLayoutManager(linearLayoutManager);

        listAdapter = new LoanListAdapter();
        ArrayList<LoanList> list = new ArrayList<>();
        for (int i = 0; i < data.getData().size(); i++) {
            LoanApplicationHistory.DataItem item = data.getData().get(i);
            list.add(new LoanList(
                    String.valueOf(item.getLoanApplicationId()),
                    String.valueOf(item.getLoanContractId()),
                    item.getLoanInstitutionName(),
                    item.getLoanDate(),
                    LoanList.LoanStatus.SUBMISSION,
                    true)
            );
        }


        setupFilter();
        getLocalListLoan(null, 0, 10);

    }


    private void setupFilter() {
        // Institution names come back untyped and are read through Gson JSON by the
        // loanInstitutionName key; a row without that key is skipped.
        ArrayList filter = LoanDbHelper.getListInstitutionName();

        ArrayList<LoanFilterList> list = new ArrayList<>();
        for (int i = 0; i < filter.size(); i++) {
            Gson gson = new Gson();
            String data = gson.toJson(filter.get(i));
            try {
                JSONObject itemFilter = new JSONObject(data);
                list.add(new LoanFilterList(
                        itemFilter.getString("loanInstitutionName"),
                        false)
                );
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        lstFilter.setHasFixedSize(true);
        lstFilter.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));

        // A new adapter with every chip unselected, so any earlier chip selection is cleared.
        filterAdapter = new LoanFilterListAdapter(this);
        filterAdapter.setList(list);
        lstFilter.setAdapter(filterAdapter);
    }


    public static Intent getStartIntent(Context context) {
        return new Intent(context, LoanListActivity.class);
    }

    private void getListLoan() {
        presenter.requestListLoan(this.username);
    }

    private void getListLoanStatus() {
        presenter.requestUpdateListLoanStatus(this.username);
    }

    /**
     * Each call installs a new layout manager and reattaches listAdapter, so after setupList swaps
     * adapters the list shows the new one; the next showSuccessLocalLoan builds its pager on this
     * layout manager.
     */
    private void getLocalListLoan(ArrayList filter, int offset, int limit) {
        linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        lstData.setHasFixedSize(true);
        lstData.setLayoutManager(linearLayoutManager);
        lstData.setAdapter(listAdapter);
        currentFilter = filter;
        presenter.getLocalLoanApplication(filter, offset, limit);

    }

    private void getPackageList(boolean isSyn) {
        // A size of zero means nothing is stored yet; isSyn forces the download anyway.
        if (LoanDbHelper.getLoanPackages().size() <= 0 || isSyn) {
            String org_from_cloud = KtvDbHelper.getKtvSetting("group_access");
            org_from_cloud.split("#");
            presenter.requestLoanPackage(org_from_cloud);
            getListLoan();
            // The loading dialog ignores outside touches and back closes the screen, until a
            // success or failure callback replaces it.
            dialog = createGenericInfoDialog(this, "", KtvDbHelper.getTranslationLoan(this, R.string.download_loading_message),
                    "", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });

            dialog.setOnKeyListener(disableBackButton);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            getListOfValue();
            getListOfBank();
        }


    }

    private void getListOfValue() {
        presenter.requestTypeOfValue();
    }

    private void getListOfBank() {
        presenter.requestTypeOfBank();
    }

    public static Dialog createGenericInfoDialog(Context context, String title, String message, String supportInfo,
                                                 View.OnClickListener listener) {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_info);

        // The dialog takes 90 percent of the screen width: 1080 px gives 972.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.90);

        WindowManager.LayoutParams param = new WindowManager.LayoutParams();
        param.copyFrom(dialog.getWindow().getAttributes());
        param.width = width;
        dialog.getWindow().setAttributes(param);

        ImageView btnClose = (ImageView) dialog.findViewById(com.quatalia.palmoiltraceabilityx.R.id.btn_close);
        TextView txtMessage = (TextView) dialog.findViewById(R.id.txt_msg);

        // An empty or null message clears the text, while an empty title leaves the layout's own
        // title text in place.
        if (!TextUtils.isEmpty(message)) {
            setHtmlText(dialog, txtMessage, message, supportInfo);
        } else {
            txtMessage.setText("");
        }

        if (!TextUtils.isEmpty(title)) {
            ((TextView) dialog.findViewById(R.id.txt_popup)).setText(title);
        }

        TextView btnOk = (TextView) dialog.findViewById(R.id.btn_ok);
        // OK only forwards to listener when one is given; it does not dismiss the dialog itself.
        btnOk.setOnClickListener((view) -> {
            if (listener != null) {
                listener.onClick(view);
            }
        });

        return dialog;
    }

    protected static void setHtmlText(Dialog dialog, TextView textView, String message, String supportInfo) {

        Spanned result;
        // FROM_HTML_MODE_COMPACT needs API 24 (N); older devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT);
        } else {
            result = Html.fromHtml(message);
        }
        SpannableStringBuilder spannable = new SpannableStringBuilder(result);
        URLSpan[] urls = spannable.getSpans(0, result.length(), URLSpan.class);
        for (URLSpan span : urls) {
        }


        textView.setText(spannable);
        // LinkMovementMethod makes links in the HTML text clickable.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }


}
