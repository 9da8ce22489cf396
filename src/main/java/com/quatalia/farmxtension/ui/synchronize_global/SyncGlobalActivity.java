/*
 * Runs a multi-page sync wizard and, when opened with the metadata task extra, a chain of
 * background downloads. The step field records the current page. setupViewForStep resets the
 * shared progress widgets, sets up that page's buttons and updates step, and the back and next
 * listeners branch on it. For the metadata task, downloadMetadataFile succeeds into
 * importMetadataFromFile, which succeeds into downloadData. Each stage queues a WorkManager job
 * and watches its WorkInfo through LiveData bound to this activity. A TextWatcher on the
 * description text rewrites the right button whenever that text changes.
 */
package com.quatalia.farmxtension.ui.synchronize_global;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.SaleReport;
import com.quatalia.farmxtension.data.remote.worker.DownloadDataWorker;
import com.quatalia.farmxtension.data.remote.worker.DownloadFileWorker;
import com.quatalia.farmxtension.data.remote.worker.ImportMetadataFileWorker;
import com.quatalia.farmxtension.data.remote.worker.SyncKtvDownloadEventWorker;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.main.MainActivity2;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.LocaleHelper;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.hisp.dhis.client.sdk.ui.models.Picker;

public class SyncGlobalActivity extends BaseActivity implements SyncGlobalMvpView {

    /**
     * Intent extra key read in onCreate and in the import observer. Only the value sync_metadata
     * changes behaviour.
     */
    public static final String TASK = "TASK";

    public static String offlineDataFile = "";

    @Inject
    SyncGlobalPresenter presenter;

    @BindView(com.quatalia.palmoiltraceabilityx.R.id.btnClose)
    ImageView btnClose;
    @BindView(R.id.btn_back)
    TextView btnLeft;
    @BindView(R.id.btn_next)
    TextView btnRight;
    @BindView(R.id.tvSyncProgress)
    TextView txtSyncProgress;
    @BindView(R.id.tvSyncInfo)
    TextView txtSyncProgressDescription;
    @BindView(R.id.pbSync)
    ProgressBar pbSync;
    @BindView(R.id.ll_wizard_3)
    LinearLayout wizard_3;

    /**
     * Current wizard page. Only setupViewForStep assigns it, and both button listeners branch on
     * its value.
     */
    int step = 1;


    private static final String urlSyncDownloadMemberSikka = "http://sync.example:8281/sikkaIkat/getPersonProfile";
    private static final String urlSyncDownloadApplicationSikka = "http://sync.example:8281/sikkaIkat/getApplication";
    private static final String urlSyncDownloadSMESikka = "http://sync.example:8281/sikkaIkat/getSME";


    /**
     * Final stage of the metadata chain. It queues a download job for the given URL with
     * SyncKtvDownloadEventWorker and mirrors its progress on screen. On success it re-enables
     * btnRight, which the import stage had disabled.
     */
    private void downloadData(String urlSyncUpload) {

        UUID uploadWorkId =
                DownloadDataWorker.request(urlSyncUpload, SyncKtvDownloadEventWorker.class);
        WorkManager.getInstance(BoilerplateApplication.mContext)
                .getWorkInfoByIdLiveData(uploadWorkId)
                .observe(this, new Observer<WorkInfo>() {
                    @Override
                    public void onChanged(WorkInfo info) {
                        // A missing progress value falls back to 0. PROGRESS_TEXT may be absent,
                        // which is why it is null-checked before use.
                        int progress = info.getProgress().getInt("PROGRESS", 0);
                        String notificationText = info.getProgress().getString("PROGRESS_TEXT");
                        WorkInfo.State getState = info.getState();
                        // isFinished covers SUCCEEDED, FAILED and CANCELLED, so any end other than
                        // success reaches the error branch. showRequestError also re-enables
                        // btnRight.
                        if (info.getState().isFinished()) {
                            if (getState == WorkInfo.State.SUCCEEDED) {

                                txtSyncProgressDescription.setText(getString(R.string.download_data_done));
                                txtSyncProgress.setText("100");
                                btnRight.setEnabled(true);
                                Log.d("respon Syncg download", " yes ");


                            } else {
                                Data data = info.getOutputData();
                                String messageError = data.getString("error");
                                showRequestError(messageError);
                            }
                        } else {

                            if (notificationText != null && notificationText.length() > 0) {
                                txtSyncProgressDescription.setText(notificationText);
                            }
                            txtSyncProgress.setText(progress + "");
                        }
                    }
                });
    }

    /**
     * Adds the current user as a query parameter and then downloads the file. For example,
     * "host/meta" becomes "host/meta?username=u1", while "host/meta?" only gets "username=u1"
     * appended.
     */
    private void downloadMetadataFile(String url) {
        if (!url.endsWith("?")) {
            url = url + "?";
        }
        url = url + "username=" + AppHelper.getCurrUser();

        UUID uploadWorkId =
                DownloadFileWorker.request(url);
        WorkManager.getInstance(BoilerplateApplication.mContext)
                .getWorkInfoByIdLiveData(uploadWorkId)
                .observe(this, new Observer<WorkInfo>() {
                    @Override
                    public void onChanged(WorkInfo info) {
                        int progress = info.getProgress().getInt("PROGRESS", 0);
                        String notificationText = info.getProgress().getString("PROGRESS_TEXT");
                        WorkInfo.State getState = info.getState();
                        if (info.getState().isFinished()) {
                            if (getState == WorkInfo.State.SUCCEEDED) {
                                Data data = info.getOutputData();
                                // The file name returned by the download worker becomes the input
                                // of the import stage.
                                String fileName = data.getString("file_name");

                                txtSyncProgressDescription.setText(getString(R.string.download_data_done));
                                txtSyncProgress.setText("100");

                                // The chain continues here only on success. On failure no import
                                // is queued.
                                importMetadataFromFile(fileName);

                            } else {
                                Data data = info.getOutputData();
                                String messageError = data.getString("error");
                                showRequestError(messageError);
                            }
                        } else {

                            if (notificationText != null && notificationText.length() > 0) {
                                txtSyncProgressDescription.setText(notificationText);
                            }
                            txtSyncProgress.setText(progress + "");
                        }
                    }
                });
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SyncGlobalActivity.class);
    }

    public static Intent getSyncMetadataIntent(Context context) {
        Intent intent = new Intent(context, SyncGlobalActivity.class);
        intent.putExtra(TASK, "sync_metadata");
        return intent;
    }

    private void importMetadataFromFile(String file) {
        UUID uploadWorkId =
                ImportMetadataFileWorker.request(file, this);
        WorkManager.getInstance(BoilerplateApplication.mContext)
                .getWorkInfoByIdLiveData(uploadWorkId)
                .observe(this, new Observer<WorkInfo>() {
                    @Override
                    public void onChanged(WorkInfo info) {

                        int progress = info.getProgress().getInt("PROGRESS", 0);
                        String notificationText = info.getProgress().getString("PROGRESS_TEXT");
                        WorkInfo.State getState = info.getState();
                        if (info.getState().isFinished()) {
                            // Enabled on every finish so a failed import leaves a usable button.
                            // The metadata branch below disables it again while the event download
                            // runs.
                            btnRight.setEnabled(true);

                            if (getState == WorkInfo.State.SUCCEEDED) {
                                Data data = info.getOutputData();

                                txtSyncProgressDescription.setText(getString(R.string.dialog_action_done));
                                txtSyncProgress.setText("100");
                                // After a successful import, the custom module's metadata download
                                // is started before any further step.
                                BoilerplateApplication.get(BoilerplateApplication.mContext).getCustomModule().syncDownloadCustomMetadata();

                                // The extra is read again here because this observer decides
                                // whether the chain goes on to downloadData or stops.
                                final String task = getIntent().getStringExtra(TASK);
                                if (task != null && task.equals("sync_metadata")) {
                                    btnRight.setEnabled(false);
                                    // Builds a list of ids, each followed by ";": a program's id
                                    // comes first, then its children's ids. For example, programs
                                    // A (children B, C) and D give "A;B;C;D;".
                                    String ktvProgramId = "";
                                    List<Picker> children = KtvDbHelper.getInstance().getKtvProgram().getChildren();
                                    for (Picker picker : children) {
                                        ktvProgramId += picker.getId() + ";";
                                        for (Picker child : picker.getChildren()) {
                                            ktvProgramId += child.getId() + ";";
                                        }
                                    }

                                    String syncDownloadEventUrl = KtvDbHelper.getKtvSetting("sync_download_event_url");
                                    // No separator is added, so the stored sync_download_event_url
                                    // must already end in "?" or "&" for this query to attach
                                    // properly.
                                    syncDownloadEventUrl += "ProgramUid=" + ktvProgramId + "&DateTimeFilter=0&UserName=" + AppHelper.getCurrUser();
                                    downloadData(syncDownloadEventUrl);
                                } else {
                                    // Without the task extra the chain stops here and the screen
                                    // is left unchanged.
                                    showRequestSuccess(null);
                                }

                            } else {
                                Data data = info.getOutputData();
                                String messageError = data.getString("error");
                                showRequestError(messageError);
                            }
                        } else {

                            if (notificationText != null && notificationText.length() > 0) {
                                txtSyncProgressDescription.setText(notificationText);
                            }
                            txtSyncProgress.setText(progress + "");
                        }
                    }
                });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Passes the base context through LocaleHelper.onAttach before anything else uses it, so
        // every getString here reads from the context that helper returns.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before attachView below, because presenter is null until then.
        activityComponent().inject(this);
        setContentView(R.layout.activity_sync_wizard_global);
        // bind needs the layout set on the line before, or the required views are not found.
        ButterKnife.bind(this);

        boolean isFirst = getIntent().getBooleanExtra("first_sync", false);

        presenter.attachView(this);

        // Back steps down only from pages 2 and 3. On other pages the button does nothing.
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (step == 2) {
                    setupViewForStep(1);
                } else if (step == 3) {
                    setupViewForStep(2);
                }
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // On pages 3 and 4 the button's current label, not just step, decides the action.
                // The label is compared case-insensitively with the localized strings.
                String text = btnRight.getText().toString();
                Log.e("TAG", "btnClick: step=" + step + " text=" + text);
                if (step == 0) {
                    setupViewForStep(2);
                } else if (step == 1) {
                    setupViewForStep(2);
                } else if (step == 2) {
                    setupViewForStep(3);
                } else if (step == 3) {

                    // After setupViewForStep(3) the label is btn_sync_next, which falls through to
                    // the last branch and opens page 4. There, btn_sync_start only disables the
                    // button.
                    if (text.equalsIgnoreCase(getString(R.string.btn_sync_start))) {
                        btnRight.setEnabled(false);
                        btnLeft.setVisibility(View.INVISIBLE);
                    } else if (text.equalsIgnoreCase(getString(R.string.btn_sync_close))) {
                        finish();
                    } else {
                        setupViewForStep(4);
                    }
                } else if (step == 4) {

                    if (text.equalsIgnoreCase(getString(R.string.btn_sync_close))) {
                        finish();
                    } else if (text.equalsIgnoreCase(getString(R.string.btn_sync_start))) {
                        btnRight.setEnabled(false);
                    }

                }
            }
        });


        txtSyncProgressDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any of the four finished texts turns the right button into an enabled close
                // button and hides back. Any other text, including "", still changes the label to
                // close, so callers that want a different label must set it after changing this
                // text.
                String textValue = s.toString().trim();
                if (getString(R.string.sync_finish).equalsIgnoreCase(textValue)
                        || getString(R.string.sync_metadata_done).equalsIgnoreCase(textValue)
                        || getString(R.string.reindexing).equalsIgnoreCase(textValue)
                        || getString(R.string.sync_done).equalsIgnoreCase(textValue)) {
                    btnLeft.setVisibility(View.INVISIBLE);
                    btnRight.setVisibility(View.VISIBLE);
                    btnRight.setEnabled(true);
                    btnRight.setText(R.string.btn_sync_close);
                } else {
                    btnRight.setText(R.string.btn_sync_close);
                }
            }
        });

        // On a first sync the wizard jumps straight to page 4 with back hidden. performClick runs
        // the listener even on a disabled view. With step 4 and the label btn_sync_start, that
        // call only disables the button again.
        if (isFirst) {
            setupViewForStep(4);
            btnLeft.setVisibility(View.INVISIBLE);
            btnRight.setEnabled(false);
            btnRight.performClick();
        } else {
            btnLeft.setVisibility(View.INVISIBLE);
            setupViewForStep(1);
        }

        // If task is "sync_metadata", run the metadata sync right away
        final String task = getIntent().getStringExtra(TASK);
        // Runs after the branch above, so with the task extra its settings win, even for a first
        // sync. Setting the description first lets the watcher run before the label and enabled
        // state are set here.
        if (task != null && task.equals("sync_metadata")) {
            setupViewForStep(4);
            txtSyncProgressDescription.setText(getString(R.string.please_wait_while_importing_metadata));
            btnLeft.setVisibility(View.GONE);
            btnRight.setText(getString(R.string.btn_sync_close));
            btnRight.setEnabled(false);
            btnClose.setVisibility(View.GONE);

            // Replaces the step-based listener. Once the chain enables this button, it opens
            // MainActivity2 and closes this screen.
            btnRight.setOnClickListener(view -> {
                startActivity(MainActivity2.getStartIntent(this));
                finish();
            });
            // The metadata file URL is read from the stored setting metadata_fg.
            String url = KtvDbHelper.getKtvSetting("metadata_fg");
            downloadMetadataFile(url);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detached after the base teardown so the presenter can dispose its pending work.
        presenter.detachView();
    }

    /**
     * Resets the shared widgets, then sets up the page's buttons. The parameter shadows the field
     * until the assignment at the end, so the listeners only see the new page once the layout is
     * done.
     */
    public void setupViewForStep(int step) {

        Log.e("TAG", "step " + step);
        wizard_3.setVisibility(View.GONE);
        txtSyncProgress.setText("0");
        // Setting the description fires the watcher, which changes the right label to close. The
        // next line must stay after this one so the page's own label replaces it.
        txtSyncProgressDescription.setText("");
        pbSync.setProgress(0);
        btnRight.setText(R.string.btn_sync_next);

        if (step == 0) {
            btnLeft.setText(R.string.btn_sync_back0);
        } else if (step == 1) {
            btnLeft.setVisibility(View.INVISIBLE);
            btnRight.setEnabled(true);

        } else if (step == 2) {
            btnLeft.setVisibility(View.VISIBLE);
            btnLeft.setEnabled(true);
            btnRight.setVisibility(View.VISIBLE);
        } else if (step == 3) {

            wizard_3.setVisibility(View.VISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
            btnLeft.setEnabled(true);
            btnRight.setVisibility(View.VISIBLE);
            if (btnRight.getText().toString().equalsIgnoreCase(getString(R.string.btn_sync_close))) {
                finish();
            }
        } else if (step == 4) {
            wizard_3.setVisibility(View.VISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
            btnLeft.setEnabled(true);
            // Same order rule as above: the description changes first and fires the watcher, then
            // the start label replaces the close label the watcher set.
            txtSyncProgressDescription.setText(R.string.form_sync_start);
            btnRight.setText(R.string.btn_sync_start);

        }
        // The field is written last, so the checks above still see the old page in this.step.
        this.step = step;
    }

    @Override
    public void showRequestError(String message) {
        // Shows the message in a dialog and re-enables the right button so the user can act after
        // a failed stage.
        DialogFactory.createGenericErrorDialog(this, message).show();
        btnRight.setEnabled(true);
    }

    /**
     * Leaves the view as it is. The import observer calls it with null, so the list may be null.
     */
    @Override
    public void showRequestSuccess(List<SaleReport> saleReportList) {
    }
}
