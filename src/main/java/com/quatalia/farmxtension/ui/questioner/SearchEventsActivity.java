/*
 * Screen that lists stored events of one program and lets the user pick one or several, returning
 * them to the caller as an activity result. Intent extras carry the program, the data elements and
 * the excluded values, plus an optional '$'-separated list of words, and these extras build the
 * SQL WHERE fragment held in filter. Each query goes through SearchEventsPresenter.getEvent with
 * that fragment and orderDirection, and it runs again on every resume, on filter apply and on sort
 * change. The presenter answers through onSuccess, onSuccessAppend, onEmpty or onError, which
 * refill the shared adapter. The owning data element's name decides single or multi selection.
 */
package com.quatalia.farmxtension.ui.questioner;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.adapter.SearchEventAdapterNew;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.geotrace.GeoMapsActivity;
import com.quatalia.farmxtension.ui.main_events.EventFilterDialog;
import com.quatalia.farmxtension.ui.review_events.ReviewEventsActivity;
import com.quatalia.farmxtension.util.ViewUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.hisp.dhis.client.sdk.ui.models.Picker;
import org.hisp.dhis.client.sdk.ui.models.ReportEntity;

import rx.subscriptions.CompositeSubscription;

public class SearchEventsActivity extends BaseActivity implements
        SwipyRefreshLayout.OnRefreshListener, SearchEventsMvpView, EventFilterDialog.OnFilterAppliedListener {
    /**
     * Not used in this class; onError and onCreate log under their own literal tags.
     */
    final String tag = SearchEventsActivity.class.getSimpleName();
    @Inject
    SearchEventsPresenter presenter;
    @Inject
    SearchEventAdapterNew adapter;
    /**
     * Created on first use in filterClick and reused, so the program uid it was built with is
     * fixed from then on.
     */
    EventFilterDialog filterDialog;
    /**
     * This id comes from the com.quatalia.palmoiltraceabilityx R class, not the app's own R.
     */
    @BindView(com.quatalia.palmoiltraceabilityx.R.id.swipe_layout)
    SwipyRefreshLayout swipLayout;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.lbl_add_quesioner)
    EditText lbl_add_quesioner;
    @BindView(R.id.btn_clear)
    TextView btn_clear;
    @BindView(R.id.btn_check_all)
    TextView btn_check_all;
    @BindView(R.id.btn_select)
    TextView btn_select;
    @BindView(R.id.layEmpty)
    LinearLayout layEmpty;
    @BindView(R.id.tvFilter)
    TextView tvFilter;
    @BindView(R.id.tvSort)
    TextView tvSort;
    @BindView(R.id.ly_filter_sort)
    LinearLayout lyFilterSort;
    @BindView(R.id.ivFiltered)
    ImageView ivFiltered;
    /**
     * Holds the pending presenter queries so they can be cancelled on resume and on destroy.
     */
    private CompositeSubscription subscription;
    /**
     * SQL WHERE fragment, either empty or beginning with " where", and passed verbatim to the
     * presenter.
     */
    private String filter = "";
    /**
     * Sort order passed to the presenter: "DESC" (option 0) or "ASC" (option 1).
     */
    private String orderDirection = "DESC";
    /**
     * Index of the sort option chosen last, used to preselect it when the sort dialog opens again.
     */
    private int currentFilter = 0;
    public static final String ARG_EXCLUDE_UIDS = "arg:excludeUids";
    public static final String ARG_PROGRAM_UID = "arg:programUid";
    public static final String ARG_FILTER_DE_UID = "arg:filterDeUid";
    public static final String ARG_FILTER_SOURCE_DE_UID = "arg:filterSourceDeUid";
    public static final String ARG_FILTER_DE_VALUE = "arg:filterDeValue";
    public static final String ARG_EVENTUID = "arg:event";
    public static final String ARG_DATAELEMENT = "arg:dataelement";
    public static final String ARG_FILTER = "arg:filter";
    public static final String ARG_CALLER_PROGRAM_UID = "arg:callerProgramUid";
    public static final String ARG_READONLY = "arg:readonly";
    /**
     * Result extra holding the chosen value, or several values joined with '$' in multi-select
     * mode.
     */
    public static final String RESULT_SELECTED_UID = "arg:selectedUid";

    public static final int REQUEST_CODE = 1212;

    /**
     * Sets only the program uid; getters for the other extras then return "" or null.
     */
    public static Intent getStartIntent(Context context, String programUid) {
        Intent intent = new Intent(context, SearchEventsActivity.class);
        intent.putExtra(ARG_PROGRAM_UID, programUid);
        return intent;
    }

    private void hideKeyboard() {
        // A Handler made with no looper argument binds to the calling thread's looper, here the
        // main thread, since this is called from onResume.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewUtil.hideKeyboard(SearchEventsActivity.this);
            }
        }, 100);
    }

    @OnClick(R.id.ly_filter_sort)
    void filterClick(View v) {
        if (filterDialog == null)
            filterDialog = new EventFilterDialog(getArgProgramUid());

        // The listener is set again on every open, so an existing dialog still reports to this
        // activity.
        filterDialog.setFilterListener(this);
        FragmentManager fm = getSupportFragmentManager();
        // Not passed to the dialog.
        Bundle args = new Bundle();
        filterDialog.show(fm, EventFilterDialog.TAG);
    }

    public String getArgCallerProgramUid() {
        // A missing extra becomes "", so the result intent always carries a non-null caller uid.
        String data = getIntent().getStringExtra(ARG_CALLER_PROGRAM_UID);
        return data == null ? "" : data;
    }

    public String getArgDataelementUid() {
        return getIntent().getStringExtra(ARG_DATAELEMENT);
    }

    /**
     * Returns "" when the extra is absent; getArgDataelementUid and the filter getters return null
     * in that case.
     */
    public String getArgEventUid() {
        String data = "";
        if (getIntent().hasExtra(ARG_EVENTUID))
            data = getIntent().getStringExtra(ARG_EVENTUID);
        return data;
    }

    public String getArgExcludeValues() {
        String data = "";
        if (getIntent().hasExtra(ARG_EXCLUDE_UIDS))
            data = getIntent().getStringExtra(ARG_EXCLUDE_UIDS);
        return data;
    }

    public String getArgFilterDeUid() {
        return getIntent().getStringExtra(ARG_FILTER_DE_UID);
    }

    public String getArgFilterDeValue() {
        return getIntent().getStringExtra(ARG_FILTER_DE_VALUE);
    }

    public String getArgFilterSourceDeUid() {
        return getIntent().getStringExtra(ARG_FILTER_SOURCE_DE_UID);
    }

    public String getArgProgramUid() {
        return getIntent().getStringExtra(ARG_PROGRAM_UID);
    }

    public String getArgReadonly() {
        return getIntent().getStringExtra(ARG_READONLY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before binding and before any use of presenter or adapter.
        activityComponent().inject(this);
        setContentView(R.layout.activity_search_events);
        ButterKnife.bind(this);
        subscription = new CompositeSubscription();
        // Must follow ButterKnife.bind, because it writes to lyFilterSort and lbl_add_quesioner.
        updateButtonAndToolbar();
        tvFilter.setText(getString(R.string.product_lbl_filter));
        tvSort.setText(getString(R.string.product_lbl_sort));

        btn_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.clearAll();
                adapter.notifyDataSetChanged();
            }
        });
        btn_check_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.checkAll();
                adapter.notifyDataSetChanged();
            }
        });

        btn_select.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Joins the adapter's selected values with '$' and drops the trailing one: values
                // "A" and "B" give "A$B$", then "A$B". With nothing selected the string stays ""
                // because it has no '$'.
                String selectedUid = "";
                for (String key : adapter.getSelectedEvent().keySet()) {
                    selectedUid += adapter.getSelectedEvent().get(key) + "$";
                }
                if (selectedUid.lastIndexOf("$") >= 0)
                    selectedUid = selectedUid.substring(0, selectedUid.length() - 1);
                Intent result = new Intent();
                result.putExtra(RESULT_SELECTED_UID, selectedUid);
                result.putExtra(ARG_DATAELEMENT, getArgDataelementUid());
                result.putExtra(ARG_EVENTUID, getArgEventUid());
                result.putExtra(ARG_CALLER_PROGRAM_UID, getArgCallerProgramUid());
                SearchEventsActivity.this.setResult(Activity.RESULT_OK, result);
                SearchEventsActivity.this.finish();
            }
        });
        swipLayout.setOnRefreshListener(this);

        // Each '$'-separated word of ARG_FILTER becomes a LIKE clause joined with "and". For "x$y"
        // this gives " where data like '%x%'  and data like '%y%' ". This version has no
        // parentheses, while onFilterApplied adds them.
        filter = "";
        String s = getIntent().getStringExtra(ARG_FILTER);
        if (!TextUtils.isEmpty(s)) {
            String programUid = getArgCallerProgramUid();
            String[] data = s.split("\\$");
            for (int i = 0; i < data.length; i++) {
                if (filter.length() == 0) {
                    filter += " " + ("where data like '%" + data[i].replace("'", "''") + "%'" + " ");
                } else {
                    filter += " and data like '%" + data[i].replace("'", "''") + "%'" + " ";
                }
            }
        }
        Log.e("SEARCHEVENT", "Filter: " + filter);

        String deUid = getArgDataelementUid();
        // String.valueOf turns a null uid into the text "null", so the query is still well formed.
        String res = KtvDbHelper.getInstance().getValue("select name from DataElementFlow where uId = '" + String.valueOf(deUid).replace("'", "''") + "'");
        // Single selection applies only when "_SINGLE" occurs after the first character of the
        // data element's name. In that mode the bulk buttons are hidden, because a row action
        // returns the result directly.
        if (res.indexOf("_SINGLE") > 0) {
            adapter.setSingleSelection(true);
            btn_select.setVisibility(View.GONE);
            btn_check_all.setVisibility(View.GONE);
            btn_clear.setVisibility(View.GONE);
        } else {
            adapter.setSingleSelection(false);
            btn_select.setVisibility(View.VISIBLE);
            btn_check_all.setVisibility(View.VISIBLE);
            btn_clear.setVisibility(View.VISIBLE);
        }

        // The action_view action opens a review of the row's event. The action_select_event action
        // returns the row value at once, the path used in single-selection mode. This result,
        // unlike the bulk select button's, has no caller program uid.
        adapter.setClickListener((i, s1) -> {
            if (i == R.id.action_view) {
                startActivity(ReviewEventsActivity.getStartIntent(SearchEventsActivity.this, s1));
            } else if (i == R.id.action_delete) {

            } else if (i == R.id.action_check) {

            } else if (i == R.id.action_select_event) {
                Intent result = new Intent();
                result.putExtra(RESULT_SELECTED_UID, s1);
                result.putExtra(ARG_DATAELEMENT, getArgDataelementUid());
                result.putExtra(ARG_EVENTUID, getArgEventUid());
                setResult(Activity.RESULT_OK, result);
                SearchEventsActivity.this.finish();
            }
        });
        // The adapter is attached only after its selection mode and click listener are set.
        setupRecyclerProduk();
        // Attached here, before onResume issues the first query, so that the results have a view
        // to reach.
        presenter.attachView(this);
        // The constant goes first, so a missing extra (null) simply yields false. Read-only mode
        // runs last and overrides the visibility set above, using INVISIBLE, which keeps the
        // buttons' space in the layout.
        if ("true".equalsIgnoreCase(getArgReadonly())) {
            btn_clear.setVisibility(View.INVISIBLE);
            btn_check_all.setVisibility(View.INVISIBLE);
            btn_select.setVisibility(View.INVISIBLE);
            adapter.setReadonly(true);
        }
    }

    private void setupRecyclerProduk() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        rvList.setLayoutManager(llm);
        rvList.setAdapter(adapter);
    }


    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // MenuBuilder is restricted support-library API, hence the lint suppression. It is used so
        // overflow items show their icons.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        getMenuInflater().inflate(com.quatalia.farmxtension.R.menu.menu_main_event, menu);
        MenuItem item = menu.findItem(R.id.action_sort);
        // Sorting stays reachable through tvSort, and onOptionsItemSelected still handles this id.
        if (item != null)
            item.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view is detached before the pending queries are cancelled.
        presenter.detachView();
        if (!subscription.isUnsubscribed())
            subscription.unsubscribe();
    }

    @Override
    public void onEmpty() {
        // Clears the old rows so that a failed or empty query does not leave stale results behind
        // the empty view.
        adapter.setProducts(new ArrayList<>());
        adapter.notifyDataSetChanged();
        layEmpty.setVisibility(View.VISIBLE);
        rvList.setVisibility(View.GONE);
    }

    @Override
    public void onError(String message) {
        // The list stays as it was, and no message is shown to the user.
        Log.e("TAG", "onProductError: " + message);
    }

    @Override
    public void onFilterApplied(List<String> selectedFields, List<String> selectedFiltersValue) {
        // Builds the fragment again from scratch: the ARG_FILTER words are grouped in parentheses,
        // then one LIKE clause is added for the dialog's choices.
        filter = "";
        String s = getIntent().getStringExtra(ARG_FILTER);
        if (!TextUtils.isEmpty(s)) {
            String programUid = getArgCallerProgramUid();
            String[] data = s.split("\\$");
            for (int i = 0; i < data.length; i++) {
                if (filter.length() == 0) {
                    filter += " where ( " + "data like '%" + data[i].replace("'", "''") + "%'" + " ";
                } else {
                    filter += " and data like '%" + data[i].replace("'", "''") + "%'" + " ";
                }
            }
            filter += ") ";
        }

        // All chosen field/value pairs go into one LIKE pattern, in list order. For fields [f1,
        // f2] and values [v1, v2] the pattern is 'f1|%v1%|%f2|%v2%|%'. selectedFields must have at
        // least as many entries as selectedFiltersValue.
        if (selectedFiltersValue != null && selectedFiltersValue.size() > 0) {
            if (filter.length() == 0) {
                filter += " " + ("where data LIKE '");
            } else {
                filter += " and data LIKE '";
            }

            // quotes are doubled so values cannot break out of the SQL literal
            for (int i = 0; i < selectedFiltersValue.size(); i++) {
                filter += String.valueOf(selectedFields.get(i)).replace("'", "''") + "|%"
                        + String.valueOf(selectedFiltersValue.get(i)).replace("'", "''") + "%|%";
            }
            filter += "'";
        }

        // The new query is added without cancelling earlier ones, and the fragment is kept in
        // filter so later resumes and sorts reuse it.
        subscription.add(presenter.getEvent(
                getArgProgramUid(), getArgFilterDeUid(),
                getArgFilterSourceDeUid(), getArgFilterDeValue(),
                getArgEventUid(),
                getArgDataelementUid(),
                getArgExcludeValues(),
                orderDirection,
                filter,
                getApplicationContext(),
                true)
        );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_new_product) {
            // Reads the value that the current event stores for the filter data element and passes
            // it as the questioner uid of a new event form.
            String quetionerUid = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where dataelement = '"+String.valueOf(getArgFilterDeUid()).replace("'", "''")+"' and event = '"+String.valueOf(getArgEventUid()).replace("'", "''")+"'");
            Intent i = FormSectionActivity.getNewEventIntent(this, quetionerUid, getArgProgramUid());
            // getNewEventIntent can return null, and the user then sees a toast.
            if (i != null) {
                startActivity(i);
            } else {
                Toast.makeText(this, "Cannot start activity.", Toast.LENGTH_SHORT).show();
            }
        } else if (item.getItemId() == R.id.action_map) {
            startActivity(new Intent(this, GeoMapsActivity.class));
        } else if (item.getItemId() == R.id.action_filter) {
            filterClick(null);
        } else if (item.getItemId() == R.id.action_sort) {
            sortProduct();
        } else {
            finish();
        }
        return true;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Both directions only stop the spinner, so pulling never reloads the list.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            swipLayout.setRefreshing(false);
        } else {
            System.out.println("bottom");
            swipLayout.setRefreshing(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideKeyboard();

        // Cancels queries still pending from an earlier resume before issuing a new one. A fresh
        // CompositeSubscription is needed because an unsubscribed one unsubscribes anything added
        // to it later.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = new CompositeSubscription();
        }
        // Re-queries on every resume, so events created from the new-product action appear on
        // return.
        subscription.add(presenter.getEvent(
                getArgProgramUid(), getArgFilterDeUid(),
                getArgFilterSourceDeUid(), getArgFilterDeValue(),
                getArgEventUid(),
                getArgDataelementUid(),
                getArgExcludeValues(),
                orderDirection,
                filter,
                getApplicationContext(),
                true)
        );
    }

    @Override
    public void onSuccess(List<ReportEntity> list) {
        // Replaces the list, while onSuccessAppend adds rows to it. Both show the list and hide
        // the empty view.
        adapter.setProducts(list);
        adapter.notifyDataSetChanged();
        layEmpty.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccessAppend(List<ReportEntity> list) {
        adapter.addProducts(list);
        adapter.notifyDataSetChanged();
        layEmpty.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tvSort)
    void sortProduct() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.product_sort_title);
        builder.setSingleChoiceItems(R.array.sort_options, currentFilter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The chosen index is stored even for options past 1, which leave orderDirection
                // unchanged but still reload.
                currentFilter = item;

                switch (item) {
                    case 0:
                        orderDirection = "DESC";
                        break;
                    case 1:
                        orderDirection = "ASC";
                        break;
                }

                dialog.dismiss();

                // Reloads with the current filter, so sorting keeps any applied filter.
                subscription.add(presenter.getEvent(
                        getArgProgramUid(), getArgFilterDeUid(),
                        getArgFilterSourceDeUid(), getArgFilterDeValue(),
                        getArgEventUid(),
                        getArgDataelementUid(),
                        getArgExcludeValues(),
                        orderDirection,
                        filter,
                        getApplicationContext(),
                        true)
                );
            }
        });
        builder.show();
    }

    private void updateButtonAndToolbar() {
        String halaman = KtvDbHelper.getUidtoName(getArgProgramUid());
        // The title is the program's name followed by " List".
        setupToolbar2(halaman + " List");
        // The filter/sort bar starts hidden; this method does not show it again.
        lyFilterSort.setVisibility(View.GONE);

        Picker p = KtvDbHelper.getInstance().getKtvProgram();
        boolean valid = false;
        // Searches the program picker two levels deep, first the top-level entries and then their
        // children, for the current program uid. A hit on either level sets that entry's icon and
        // stops.
        for (int i = 0; i < p.getChildren().size(); i++) {
            Picker cat = p.getChildren().get(i);
            if (cat.getId().equals(getArgProgramUid())) {
                // The hint is lowercased before ".png" is removed, so "Palm.PNG" becomes "palm". A
                // name with no matching drawable gives id 0, and the default icon is used instead.
                String nameImage = cat.getHint().toLowerCase();
                nameImage = nameImage.replace(".png", "");
                int drawableId = getResources().getIdentifier(nameImage, "drawable", getPackageName());
                if (drawableId == 0)
                    drawableId = R.drawable.ic_all_program;
                Drawable myIcon = getResources().getDrawable(drawableId);
                int h = myIcon.getIntrinsicHeight();
                int w = myIcon.getIntrinsicWidth();
                // setCompoundDrawables draws using the drawable's own bounds, so they are set to
                // its intrinsic size first.
                myIcon.setBounds(0, 0, w, h);
                lbl_add_quesioner.setCompoundDrawables(myIcon, null, null, null);
                break;
            } else {
                for (int j = 0; j < cat.getChildren().size(); j++) {
                    Picker subCat = cat.getChildren().get(j);
                    if (subCat.getId().equals(getArgProgramUid())) {
                        // Needed because the break below leaves only the inner loop; the check
                        // after it then stops the outer loop.
                        valid = true;
                        String nameImage = subCat.getHint().toLowerCase();
                        nameImage = nameImage.replace(".png", "");
                        int drawableId = getResources().getIdentifier(nameImage, "drawable", getPackageName());
                        if (drawableId == 0)
                            drawableId = R.drawable.ic_all_program;
                        Drawable myIcon = getResources().getDrawable(drawableId);
                        int h = myIcon.getIntrinsicHeight();
                        int w = myIcon.getIntrinsicWidth();
                        myIcon.setBounds(0, 0, w, h);
                        lbl_add_quesioner.setCompoundDrawables(myIcon, null, null, null);
                        break;
                    }
                }
                if (valid)
                    break;
            }
        }
    }

}
