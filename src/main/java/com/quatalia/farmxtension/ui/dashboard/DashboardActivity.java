/*
 * Shows the list of programs with their event counts, plus a manual download action for one
 * partner setting. onCreate injects the dependencies, binds the views, attaches the
 * DashboardPresenter and TrackingPresenter and shows the empty state. Each onResume then asks the
 * presenter for items, which come back through onSuccess or onEmpty. The refresh menu item starts
 * a WorkManager download; when it finishes, the list either reloads or shows the worker's error.
 */
package com.quatalia.farmxtension.ui.dashboard;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.remote.worker.DownloadDataWorker;
import com.quatalia.farmxtension.data.remote.worker.SyncKtvDownloadEventWorker;
import com.quatalia.farmxtension.ui.adapter.DashboardEventAdapter;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.hisp.dhis.client.sdk.ui.models.Picker;

public class DashboardActivity extends BaseActivity implements DashboardMvpView {

    @Inject
    TrackingPresenter tracker;

    @Inject
    DashboardPresenter presenter;

    @Inject
    DashboardEventAdapter adapterProduct;

    @BindView(R.id.layEmpty)
    LinearLayout layEmpty;

    @BindView(R.id.rvProducts)
    RecyclerView rvProducts;

    final String logTag = DashboardActivity.class.getSimpleName();
    private String partnerId = "";

    /**
     * Shows an info dialog, queues a DownloadDataWorker request and observes that work's state for
     * as long as this activity's lifecycle lasts. The URL is the stored download setting with
     * three program UIDs and the current user name appended.
     */
    private void downloadProgramDLC() {
        final Dialog dialog;
        dialog = DialogFactory.createGenericInfoDialog(this, getString(R.string.downloading_data));
        dialog.show();
        UUID refUUID;

        // The stored value is used as a prefix and the parameters are appended to it directly, so
        // it must already end in a form that accepts appended query parameters.
        String url = KtvDbHelper.getKtvSetting("sync_download_event_url");
            url = url + "ProgramUid=sU4h8NMYXqQ;bFytPDjqoNI;ChgY8rjwKiO&DateTimeFilter=0&UserName=" + AppHelper.getCurrUser();

        //trigger
        refUUID = DownloadDataWorker.request(url, SyncKtvDownloadEventWorker.class);

        //listener
        WorkManager.getInstance(BoilerplateApplication.mContext)
                .getWorkInfoByIdLiveData(refUUID)
                .observe(this, new Observer<WorkInfo>() {
                    @Override
                    public void onChanged(WorkInfo workInfo) {
                        WorkInfo.State state = workInfo.getState();
                        // States such as ENQUEUED and RUNNING are ignored; only SUCCEEDED, FAILED
                        // or CANCELLED close the dialog.
                        if (workInfo.getState().isFinished()) {
                            Data output = workInfo.getOutputData();

                            if (state == WorkInfo.State.SUCCEEDED) {
                                if(dialog != null) dialog.dismiss();

                                // Calling onResume directly reruns presenter.getDasboardItem, so
                                // the list shows the newly downloaded events.
                                onResume();
                            } else {
                                // The downloading dialog is dismissed and a second dialog shows
                                // the worker's "error" output value.
                                if(dialog != null) dialog.dismiss();
                                DialogFactory.createGenericInfoDialog(DashboardActivity.this, output.getString("error")).show();
                            }
                        }
                    }
                });
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, DashboardActivity.class);
    }

    private void hideKeyboard() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewUtil.hideKeyboard(DashboardActivity.this);
            }
        }, 100);
    }

    private void setupRecyclerProduk() {
        rvProducts.setLayoutManager(new LinearLayoutManager(this));
        rvProducts.setPadding(ViewUtil.dpToPx(16), 0, ViewUtil.dpToPx(16), 0);
        rvProducts.setAdapter(adapterProduct);
    }


    private void updateButtonAndToolbar(){
        setupToolbar2(getString(R.string.dashboard_btn_dashboard));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first because presenter, tracker and adapterProduct are used
        // below; before it they are still null.
        activityComponent().inject(this);
        setContentView(R.layout.activity_dashboard);
        ButterKnife.bind(this);

        updateButtonAndToolbar();

        setupRecyclerProduk();

        presenter.attachView(this);
        tracker.attachView(this);
        tracker.sendTracking("Dashboard", "");

        partnerId = KtvDbHelper.getKtvSetting("partnerid");

        // Starts in the empty state; onResume, which runs after onCreate, then loads the real
        // items.
        onEmpty();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_refresh_summary, menu);
        // The refresh action is visible only when the partnerid setting read in onCreate equals
        // "9".
        boolean show_button_refresh = false;

        if(partnerId.equals("9")) show_button_refresh = true;

        MenuItem item;
        item = menu.findItem(R.id.action_refresh_summary);
        if(item != null) item.setVisible(show_button_refresh);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        tracker.detachView();
    }

    @Override
    public void onEmpty() {
        adapterProduct.setProducts(new ArrayList());
        adapterProduct.notifyDataSetChanged();

        layEmpty.setVisibility(View.VISIBLE);
        rvProducts.setVisibility(View.GONE);
    }

    @Override
    public void onError(String msg) {
        Log.e("TAG", "onProductError: " + msg);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than home and refresh closes the activity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }else if (item.getItemId() == R.id.action_refresh_summary) {
            downloadProgramDLC();
        }else {
            finish();
        }

        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.getDasboardItem();
    }

    @Override
    public void onSuccess(ArrayList products) {
        ArrayList dats = new ArrayList();

        //get program with description that exist on database
        HashMap itemsDb = new HashMap();
        for (int i = 0; i < products.size(); i++) {
            HashMap item = (HashMap) products.get(i);
            // Appending "" turns the program value into a String key, so a null program becomes
            // the key "null"; if two rows share a program, the later one replaces the earlier.
            itemsDb.put(item.get("program") + "", item);
        }

        if("9".equals(partnerId)) {
            HashMap item;
            // The fixed program goes first only if it has a row; if it has none, its three extra
            // programs are skipped too.
            item = (HashMap) itemsDb.get("G4gVfb8YUPh");
            if(item != null){
                item.put("mainevent", "true");
                dats.add(item);

                String[] customProgramUidXX = new String[]{"sU4h8NMYXqQ", "bFytPDjqoNI", "ChgY8rjwKiO"};
                String[] dataElementXX = new String[]{"ksWoJ23zd3B","ksWoJ23zd3B","ksWoJ23zd3B"};

                String sql = "";

                for (int i = 0; i < customProgramUidXX.length; i++) {
                    // The inner join on EventFlow means a program with no events, or with a null
                    // description, returns no row. In this query, total is the value of the given
                    // data element, not a count of events.
                    sql = "select ProgramFlow.description icon, ProgramFlow.uId program, ktv_translation.value name, ProgramFlow.name name_not_translate, t1.value total\n" +
                            "FROM ProgramFlow\n" +
                            "JOIN EventFlow ON EventFlow.program = ProgramFlow.uId\n" +
                            "LEFT JOIN ktv_translation on ktv_translation.`language` = (select ktv_setting.setting_value from ktv_setting where ktv_setting.setting_key = 'lang') and ktv_translation.objectproperty = 'name' and ktv_translation.objectuid = ProgramFlow.uId\n" +
                            "LEFT JOIN TrackedEntityDataValueFlow t1 ON t1.event = EventFlow.uId AND t1.dataElement = '" + dataElementXX [i]+ "'\n" +
                            "WHERE ProgramFlow.uId = '" + customProgramUidXX[i] + "' AND ProgramFlow.description is not null\n" +
                            "GROUP BY ProgramFlow.uId";
                    // A failing query is only printed and skips that one program; the rest of the
                    // list still builds.
                    try {
                        ArrayList res = KtvDbHelper.getInstance().execSql2(sql);
                        if (res.size() > 0) {
                            HashMap itemzz =(HashMap) res.get(0);
                            itemzz.put("mainevent", "false");
                            dats.add(itemzz);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }

        // Walks the program tree two levels deep, adding each top-level node as a main row and its
        // children as nested rows. A child appears even when its parent has no row: with tree
        // A{B,C} and rows only for A and C, dats gets A(true), then C(false).
        Picker mainConfig = KtvDbHelper.getInstance().getKtvProgram();
        for (int i = 0; i < mainConfig.getChildren().size(); i++) {
            Picker o = mainConfig.getChildren().get(i);
            HashMap item =(HashMap) itemsDb.get(o.getId());
            if(item != null) {
                item.put("mainevent", "true");
                dats.add(item);
            }

            List<Picker> child = o.getChildren();
            for (int j = 0; j < child.size(); j++) {
                item =(HashMap) itemsDb.get(o.getChildren().get(j).getId());
                if(item != null){
                    item.put("mainevent", "false");
                    dats.add(item);
                }
            }
        }

        // Replaces the adapter data and switches from the empty view to the list, even when dats
        // is empty.
        adapterProduct.setProducts(dats);
        adapterProduct.notifyDataSetChanged();
        layEmpty.setVisibility(View.GONE);
        rvProducts.setVisibility(View.VISIBLE);
    }
}
