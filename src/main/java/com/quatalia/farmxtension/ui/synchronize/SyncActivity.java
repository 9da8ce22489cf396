/*
 * Runs a wizard that downloads or imports metadata and program data into the local database,
 * either online through WorkManager jobs or offline from a file the user picks. The left and right
 * buttons move currentStep through setupViewForStep. Step 3 either opens a file chooser or jumps
 * to step 4, where the right button calls doSyncProcess. doSyncProcess branches on the
 * metadata/data and online/offline radio choices and starts workers, and each download method
 * observes its job's WorkInfo LiveData to copy progress into the number and description views. A
 * TextWatcher on the description rewrites the right button's label whenever the description
 * changes, so label and description setters must run in a fixed order.
 */
package com.quatalia.farmxtension.ui.synchronize;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.KtvSettingModule;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.local.PreferencesHelper;
import com.quatalia.farmxtension.data.model.SaleReport;
import com.quatalia.farmxtension.data.remote.worker.DownloadDataFarmerSeaweedWorker;
import com.quatalia.farmxtension.data.remote.worker.DownloadDataWorker;
import com.quatalia.farmxtension.data.remote.worker.DownloadDataWorkerSikka;
import com.quatalia.farmxtension.data.remote.worker.DownloadDataWorkerSikkaProduct;
import com.quatalia.farmxtension.data.remote.worker.DownloadFileWorker;
import com.quatalia.farmxtension.data.remote.worker.ImportMetadataFileWorker;
import com.quatalia.farmxtension.data.remote.worker.MetadataVersionWorker;
import com.quatalia.farmxtension.data.remote.worker.SyncKtvDownloadEventWorker;
import com.quatalia.farmxtension.data.remote.worker.SyncKtvDownloadEventWorkerSeaweedFarmer;
import com.quatalia.farmxtension.data.remote.worker.SyncKtvDownloadEventWorkerSikkaApplication;
import com.quatalia.farmxtension.data.remote.worker.SyncKtvDownloadEventWorkerSikkaMyProduct;
import com.quatalia.farmxtension.data.remote.worker.SyncKtvDownloadEventWorkerSikkaOrderProduct;
import com.quatalia.farmxtension.data.remote.worker.SyncKtvDownloadEventWorkerSikkaPerson;
import com.quatalia.farmxtension.data.remote.worker.SyncKtvDownloadEventWorkerSikkaPublishProduct;
import com.quatalia.farmxtension.data.remote.worker.SyncKtvDownloadEventWorkerSikkaPurchaseProduct;
import com.quatalia.farmxtension.data.remote.worker.SyncKtvDownloadEventWorkerSikkaSME;
import com.quatalia.farmxtension.data.remote.worker.SyncKtvSettingWorker;
import com.quatalia.farmxtension.data.remote.worker.WorkerUtils;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;
import com.quatalia.farmxtension.ui.main.MainActivity2;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.FileUtils;
import com.quatalia.farmxtension.util.LocaleHelper;
import com.quatalia.farmxtension.util.LogUtil;
import com.quatalia.farmxtension.util.NetworkUtil;
import com.quatalia.farmxtension.util.TranslationUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;

import org.hisp.dhis.client.sdk.ui.models.Picker;

public class SyncActivity extends BaseActivity implements SyncMvpView {

    /**
     * Semicolon-joined program uids, each followed by ';', e.g. '0;A;B;' when the all-data row and
     * two programs are checked. Written by the picker dialog's dismiss listener and by
     * doSyncProcess. Read to preselect rows when the picker reopens, and by
     * downloadDataSikkaPerson and downloadDataSikkaSME to choose the next chained download.
     */
    String selectedProgramUid = "";
    /**
     * Wizard step that the left and right button handlers branch on; assigned at the end of
     * setupViewForStep.
     */
    int currentStep = 1;
    /**
     * Absolute path of the copy of the file picked in the chooser, set in onActivityResult.
     * Because it is static it outlives this activity instance, so a later wizard in the same
     * process still sees the last picked path. doSyncProcess tests it for non-empty on the
     * metadata path and for an existing file on the data path.
     */
    public static String offlineDataFile = "";
    /**
     * Relative paths placed after DataManager.API_SERVER_RETAIL and a '/' by the four chained
     * product downloads.
     */
    public static final String LIST_ORDER_PRODUCT = "marketplace/list-products/order";
    public static final String LIST_PURCHASE_PRODUCT = "marketplace/list-products/purchase";
    public static final String LIST_PUBLISH_PRODUCT = "marketplace/list-products/listed";
    public static final String LIST_MY_PRODUCT = "marketplace/list-products/my";
    /**
     * Fixed endpoints passed to DownloadDataWorkerSikka by downloadDataSikkaSME,
     * downloadDataSikkaPerson and downloadDataSikkaApplication.
     */
    public static final String urlSyncDownloadSMESikka = "http://live3.sync-host.example:8281/sikkaIkat/getSME";
    public static final String urlSyncDownloadMemberSikka = "http://live3.sync-host.example:8281/sikkaIkat/getPersonProfile";
    public static final String urlSyncDownloadApplicationSikka = "http://live3.sync-host.example:8281/sikkaIkat/getApplication";

    /**
     * Filled by activityComponent().inject in onCreate, which must run before attachView; detached
     * in onDestroy.
     */
    @Inject
    SyncPresenter syncPresenter;

    /**
     * Receives one tracking event for each sync path that doSyncProcess starts.
     */
    @Inject
    TrackingPresenter trackingPresenter;

    @BindView(R.id.btn_back)
    TextView btnLeft;
    @BindView(R.id.btn_next)
    TextView btnRight;

    @BindView(com.quatalia.palmoiltraceabilityx.R.id.btnClose)
    ImageView btnClose;

    @BindView(R.id.bar_step1)
    LinearLayout bar_step_1;
    @BindView(R.id.bar_step2)
    LinearLayout bar_step_2;
    @BindView(R.id.bar_step3)
    LinearLayout bar_step_3;

    @BindView(R.id.ll_wizard_1)
    LinearLayout wizard_1;
    @BindView(R.id.ll_wizard_2)
    LinearLayout wizard_2;
    @BindView(R.id.ll_wizard_3)
    LinearLayout wizard_3;

    @BindView(R.id.pbSync)
    ProgressBar pbSync;

    /**
     * Metadata versus data choice; setupViewForStep and doSyncProcess test radMetadata and treat
     * every other state as data.
     */
    @BindView(R.id.rbMetadata)
    RadioButton radMetadata;

    @BindView(R.id.rbData)
    RadioButton radData;

    /**
     * Online versus offline choice, grouped in rgOnOffline; offline paths pass through the file
     * chooser opened in step 3.
     */
    @BindView(R.id.rbOnline)
    RadioButton radOnline;

    @BindView(R.id.rbOffline)
    RadioButton radOffline;

    @BindView(R.id.rg_wizard_2)
    RadioGroup rgOnOffline;

    @BindView(R.id.tvSyncProgress)
    TextView txtSyncProgress;

    @BindView(R.id.tvSyncInfo)
    TextView txtSyncProgressDescription;

    /**
     * Clickable row that opens the program picker. It is shown only for online data sync, and
     * while it is shown the right button stays disabled until programs are picked.
     */
    @BindView(R.id.spinnerRole)
    RelativeLayout spinnerRole;


    /**
     * Shows the picked program names joined with ';' once the picker closes.
     */
    @BindView(R.id.txtRoles)
    TextView txtRoles;

    /**
     * Rows of the picker list, rebuilt each time the dialog opens. The adapter holds this same
     * list, so checking a row changes these items directly.
     */
    private ArrayList<ListViewItemAssignedProgram> dataProgram;

    /**
     * Assigned when the picker opens. The online data branch of doSyncProcess reads it, and that
     * branch is reachable only after the picker has been dismissed with checked rows, because the
     * right button is disabled until then.
     */
    private AssignedProgramListAdapter assignedProgramListAdapter;

    /**
     * Plain wizard intent. onCreate also reads an optional boolean 'first_sync' extra from the
     * intent it was started with, and runs an online metadata sync at once when that extra is
     * true.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, SyncActivity.class);
    }

    /**
     * Intent extra key. The value 'sync_metadata' makes onCreate skip the wizard and import
     * metadata straight away, and makes importMetadataFromFile start the farmgate downloads after
     * a successful import.
     */
    public static final String TASK = "TASK";

    /**
     * Opens the activity in metadata-only mode; onCreate and importMetadataFromFile read the TASK
     * extra to switch flows.
     */
    public static Intent getSyncMetadataIntent(Context context) {
        Intent intent = new Intent(context, SyncActivity.class);
        intent.putExtra(TASK, "sync_metadata");
        return intent;
    }

    /**
     * One row of the program picker. The uid is collected into selectedProgramUid, the text is
     * shown and joined into the roles label, the image names a drawable or mipmap resource, and
     * the level sets how many indent views the row shows: 0 for the all-data row, 1 and up from
     * the recursive query.
     */
    public class ListViewItemAssignedProgram {
        private String uid = "";
        private String text = "";
        private String image = "";
        private boolean checked = false;
        private int level = 0;

        public ListViewItemAssignedProgram(String uid, String text, String image, boolean checked, int level) {
            this.uid = uid;
            this.checked = checked;
            this.text = text;
            this.image = image;
            this.level = level;
        }

        public String getItemUid() {
            return this.uid;
        }

        public int getLevel() {
            return this.level;
        }

        public String getItemText() {
            return text;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setItemText(String text) {
            this.text = text;
        }
    }

    /**
     * List adapter for the picker dialog. It keeps the given list in items and reads and changes
     * it directly. The row whose text equals the sync_all_data string acts as a select-all toggle
     * and is expected at index 0.
     */
    public class AssignedProgramListAdapter extends ArrayAdapter<List<ListViewItemAssignedProgram>> {

        List<ListViewItemAssignedProgram> items;

        /**
         * objects arrives as a raw List and must hold ListViewItemAssignedProgram rows, since
         * items is read with that element type.
         */
        public AssignedProgramListAdapter(Context context, int textViewResourceId, List objects) {
            super(context, textViewResourceId, objects);
            this.items = objects;
        }


        /**
         * Counts checked rows, including the all-data row when it is checked.
         */
        public int getCheckedItemCount() {
            int count = 0;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).isChecked()) {
                    count++;
                }
            }
            return count;
        }

        /**
         * Joins the text of checked rows in list order, each followed by ';', e.g. two checked
         * rows 'All' and 'Rice' give 'All;Rice;'. Nothing checked gives an empty string.
         */
        public String getCheckedItemName() {
            StringBuilder res = new StringBuilder();
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).isChecked()) {
                    res.append(items.get(i).getItemText()).append(";");
                }
            }
            return res.toString();
        }

        /**
         * Joins checked uids the same way. The all-data row contributes '0', so a selection that
         * includes it starts with '0;', and doSyncProcess strips that prefix before downloading.
         */
        public String getCheckedItemUID() {
            StringBuilder res = new StringBuilder();
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).isChecked()) {
                    res.append(items.get(i).getItemUid()).append(";");
                }
            }
            return res.toString();
        }


        /**
         * Sizes the list from items rather than from the superclass's storage; a null or empty
         * list gives 0.
         */
        @Override
        public int getCount() {
            if (items != null) {
                if (items.size() > 0) {
                    return items.size();
                }
            }
            return 0;
        }

        /**
         * Inflates a new row on every call without reusing convertView, then sets indent, text,
         * icon and two click handlers, and finally recomputes the all-data row's check state.
         */
        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = vi.inflate(R.layout.assigned_program_item, null);

            CheckBox cbProgram = (CheckBox) v.findViewById(R.id.cbProgram);
            TextView txtProgram = (TextView) v.findViewById(R.id.txtProgram);
            ImageView imProgram = (ImageView) v.findViewById(R.id.imProgram);
            TextView level1 = (TextView) v.findViewById(R.id.level1);
            TextView level2 = (TextView) v.findViewById(R.id.level2);
            TextView level3 = (TextView) v.findViewById(R.id.level3);
            // Indent markers add up: level 1 shows level1, level 2 shows level1 and level2, level
            // 3 or more shows all three, and level 0 shows none.
            int lvl = items.get(position).getLevel();
            if (lvl > 0) {
                level1.setVisibility(View.VISIBLE);
            }
            if (lvl > 1) {
                level2.setVisibility(View.VISIBLE);
            }
            if (lvl > 2) {
                level3.setVisibility(View.VISIBLE);
            }
            imProgram.setVisibility(View.VISIBLE);

            LinearLayout clickableLayout = (LinearLayout) v.findViewById(R.id.btnProgram);

            txtProgram.setText(items.get(position).getItemText());

            // Builds a resource name from the icon text: '.png' removed, spaces turned into
            // underscores, lower case; e.g. 'Farm Icon.png' becomes 'farm_icon'. It is looked up
            // as a drawable, then as a mipmap, and ic_all_program is used when both lookups return
            // 0.
            String progImage = items.get(position).getImage();
            if (progImage != null) {
                progImage = progImage.replace(".png", "").replace(" ", "_").toLowerCase();
            }
            int resID = getResources().getIdentifier(progImage, "drawable", getPackageName());
            if (resID == 0) {
                resID = getResources().getIdentifier(progImage, "mipmap", getPackageName());
                if (resID == 0) {
                    resID = R.drawable.ic_all_program;
                }
            }
            imProgram.setImageResource(resID);
            // Tapping the row toggles it. For an ordinary row the all-data row is unchecked first.
            // For the all-data row its new state is copied to every other row.
            // notifyDataSetChanged redraws the list so the checkboxes follow the items.
            clickableLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The all-data row is recognised by its text matching the sync_all_data
                    // string, compared case-insensitively, not by its position.
                    boolean boo = items.get(position).getItemText().equalsIgnoreCase(getString(R.string.sync_all_data));
                    if (!boo) {
                        items.get(0).setChecked(false);
                        items.get(position).setChecked(!items.get(position).isChecked());
                    } else {
                        items.get(position).setChecked(!items.get(position).isChecked());
                        notifyDataSetChanged();
                        for (int i = 1; i < items.size(); i++) {
                            items.get(i).setChecked(items.get(position).isChecked());
                        }
                    }
                    notifyDataSetChanged();
                }
            });
            // Tapping the checkbox applies the box's new state instead of toggling. An ordinary
            // row unchecks the all-data row and takes the state. The all-data row copies it to
            // every row, itself included.
            cbProgram.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean boo = items.get(position).getItemText().equalsIgnoreCase(getString(R.string.sync_all_data));
                    if (!boo) {
                        items.get(0).setChecked(false);
                        items.get(position).setChecked(cbProgram.isChecked());
                    } else {
                        for (int i = 0; i < items.size(); i++) {
                            items.get(i).setChecked(cbProgram.isChecked());
                        }
                    }
                    notifyDataSetChanged();
                }
            });
            // Keeps the all-data row in step with the others: it is checked when the checked count
            // plus one reaches the list size. Example with the all-data row and three programs
            // (size 4): three programs checked and the all-data row unchecked gives 3+1=4, so it
            // becomes checked; two programs checked gives 2+1=3, under 4, so it becomes unchecked.
            // The count includes the all-data row itself whenever it is checked.
            if (items.size() > 0) {
                int intChecked = getCheckedItemCount() + 1;
                int intCount = items.size();
                boolean boo2 = intChecked >= intCount;
                items.get(0).setChecked(boo2);
                notifyDataSetChanged();
            }
            // Set after the recomputation above, so the all-data row's box shows its updated
            // state.
            cbProgram.setChecked(items.get(position).isChecked());

            return v;

        }

    }

    /**
     * Routes the base context through LocaleHelper.onAttach. Every getString in this class,
     * including the labels compared against the right button's text, resolves through that
     * context.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    /**
     * Shows the panel for a step and resets progress. Step 0 only relabels the back button. Step 1
     * shows the choice panel, step 2 the online/offline panel, step 3 either jumps to step 4
     * (online) or opens the file chooser (offline), and step 4 shows the progress panel ready to
     * start.
     */
    public void setupViewForStep(int step) {
        Log.e("TAG", "step " + step);

        wizard_1.setVisibility(View.GONE);
        wizard_2.setVisibility(View.GONE);
        wizard_3.setVisibility(View.GONE);

        // Clearing the description fires the TextWatcher, which sets the close label on the right
        // button. Setting btn_sync_next on the next lines overrides it, so this order must be
        // kept.
        txtSyncProgress.setText("0");
        txtSyncProgressDescription.setText("");
        pbSync.setProgress(0);
        btnRight.setText(R.string.btn_sync_next);
        if (step == 0) {
            btnLeft.setText(R.string.btn_sync_back0);
        } else if (step == 1) {
            wizard_1.setVisibility(View.VISIBLE);
            btnLeft.setVisibility(View.INVISIBLE);
            btnRight.setEnabled(true);
        } else if (step == 2) {
            wizard_2.setVisibility(View.VISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
            btnLeft.setEnabled(true);
            btnRight.setVisibility(View.VISIBLE);
            // For metadata the picker row is hidden. For online data the right button stays
            // disabled until the picker is dismissed with checked programs. Offline data can go on
            // at once.
            if (radMetadata.isChecked()) {
                radOffline.setEnabled(true);
                spinnerRole.setVisibility(View.INVISIBLE);
            } else {
                if (radOnline.isChecked()) {
                    spinnerRole.setVisibility(View.VISIBLE);
                    btnRight.setEnabled(false);
                } else {
                    btnRight.setEnabled(true);
                    spinnerRole.setVisibility(View.INVISIBLE);
                }
            }
        } else if (step == 3) {
            wizard_3.setVisibility(View.VISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
            btnLeft.setEnabled(true);
            btnRight.setVisibility(View.VISIBLE);
            if (btnRight.getText().toString().equalsIgnoreCase(getString(R.string.btn_sync_close))) {
                finish();
            }
            // Online sync moves straight to step 4. Offline opens a chooser for any file type with
            // request code 1908, and onActivityResult copies the choice and moves to step 4
            // itself. The metadata and data branches act alike here.
            if (radMetadata.isChecked()) {
                if (radOnline.isChecked()) {
                    btnLeft.setVisibility(View.INVISIBLE);
                    // The nested call sets currentStep to 4, but this outer call then sets it back
                    // to 3 when it returns. So the right-button handler's step-3 branch is the one
                    // that later sees the start label and runs doSyncProcess.
                    setupViewForStep(4);
                } else {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");
                    startActivityForResult(Intent.createChooser(intent, "Choose a file"), 1908);
                }
            } else {
                if (radOnline.isChecked()) {
                    btnLeft.setVisibility(View.INVISIBLE);
                    setupViewForStep(4);
                } else {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");
                    startActivityForResult(Intent.createChooser(intent, "Choose a file"), 1908);
                }
            }

        } else if (step == 4) {
            // Step 4 shows the same progress panel as step 3. The back button stays visible but
            // does nothing, because the back handler acts only on steps 2 and 3.
            wizard_3.setVisibility(View.VISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
            btnLeft.setEnabled(true);

            // Description before label: the description change makes the TextWatcher set the close
            // label, and the next line replaces it with the start label.
            txtSyncProgressDescription.setText(R.string.form_sync_start);
            btnRight.setText(R.string.btn_sync_start);
        }
        currentStep = step;
    }

    /**
     * Injects, binds views, attaches the presenters, and wires the buttons, the radio group and
     * the description watcher. It then enters one of three flows: first sync, metadata task, or
     * the normal wizard at step 1.
     */
    @SuppressLint("CutPasteId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_sync_wizard);
        // setContentView must come before ButterKnife.bind, and both must come before the listener
        // setup below, or the bound fields would be null.
        ButterKnife.bind(this);
        boolean isFirstSync = getIntent().getBooleanExtra("first_sync", false);
        syncPresenter.attachView(this);
        trackingPresenter.attachView(this);

        spinnerRole.setOnClickListener(view -> showSyncOptionDialog(view, "", "", ""));

        // Goes back only from steps 2 and 3; on other steps the press does nothing.
        btnLeft.setOnClickListener(view -> {
            if (currentStep == 2) {
                setupViewForStep(1);
            } else if (currentStep == 3) {
                setupViewForStep(2);
            }
        });

        btnClose.setOnClickListener(view -> {
            finish();
        });
        // Forward handler. Steps 0 to 2 just advance. On step 3 the label decides: start locks
        // both buttons and runs doSyncProcess, close finishes, and anything else moves to step 4.
        // On step 4, close finishes and start runs the sync.
        btnRight.setOnClickListener(view -> {
            String btnText = btnRight.getText().toString();
            if (currentStep == 0) {
                setupViewForStep(2);
            } else if (currentStep == 1) {
                setupViewForStep(2);
            } else if (currentStep == 2) {
                setupViewForStep(3);
            } else if (currentStep == 3) {
                if (btnText.equalsIgnoreCase(getString(R.string.btn_sync_start))) {
                    btnRight.setEnabled(false);
                    btnLeft.setVisibility(View.INVISIBLE);
                    doSyncProcess();
                } else if (btnText.equalsIgnoreCase(getString(R.string.btn_sync_close))) {
                    finish();
                } else {
                    setupViewForStep(4);
                }
            } else if (currentStep == 4) {
                if (btnText.equalsIgnoreCase(getString(R.string.btn_sync_close))) {
                    finish();
                } else if (btnText.equalsIgnoreCase(getString(R.string.btn_sync_start))) {
                    btnRight.setEnabled(false);
                    doSyncProcess();
                }
            }
        });

        // The picker row appears only for online data sync. Choosing offline re-enables the right
        // button. Choosing online while metadata is selected leaves the button state as it was.
        rgOnOffline.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            spinnerRole.setVisibility(View.INVISIBLE);

            switch (checkedId) {
                case R.id.rbOnline:
                    if (radData.isChecked()) {
                        spinnerRole.setVisibility(View.VISIBLE);
                        btnRight.setEnabled(false);
                    }
                    break;
                case R.id.rbOffline:
                    spinnerRole.setVisibility(View.INVISIBLE);
                    btnRight.setEnabled(true);

                    break;
            }
        });

        // Any change to the description relabels the right button as close. When the trimmed text
        // equals one of the four finishing strings, compared case-insensitively, the watcher also
        // hides back and shows right so the user can leave. Code that needs another label must set
        // it after setting the description.
        txtSyncProgressDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String status = s.toString().trim();
                if (getString(R.string.sync_finish).equalsIgnoreCase(status) ||
                        getString(R.string.sync_metadata_done).equalsIgnoreCase(status) ||
                        getString(R.string.reindexing).equalsIgnoreCase(status) ||
                        getString(R.string.sync_done).equalsIgnoreCase(status)
                ) {
                    btnLeft.setVisibility(View.INVISIBLE);
                    btnRight.setVisibility(View.VISIBLE);
                    btnRight.setText(R.string.btn_sync_close);

                } else {
                    btnRight.setText(R.string.btn_sync_close);
                }
            }
        });

        // First sync forces metadata and online, then shows step 4 with the start label.
        // performClick calls the right-button listener directly, and its step-4 branch sees the
        // start label and calls doSyncProcess. The button is disabled first, so it cannot be
        // pressed again during the download.
        if (isFirstSync) {
            radMetadata.setChecked(true);
            radOnline.setChecked(true);
            setupViewForStep(4);
            btnLeft.setVisibility(View.INVISIBLE);
            btnRight.setEnabled(false);
            btnRight.performClick();
        } else {
            btnLeft.setVisibility(View.INVISIBLE);
            setupViewForStep(1);
        }

        // Metadata task mode shows step 4 and hides the third step bar, the back button and the
        // close icon. It replaces the right-button listener so that a press opens MainActivity2
        // and finishes. The button stays disabled until importMetadataFromFile finishes; on
        // success that method disables it again until the farmgate downloads finish. The download
        // URL comes from the 'metadata_fg' setting.
        String task = getIntent().getStringExtra(TASK);
        if (task != null && task.equals("sync_metadata")) {
            setupViewForStep(4);
            txtSyncProgressDescription.setText(getString(R.string.please_wait_while_importing_metadata));
            bar_step_3.setVisibility(View.GONE);
            btnLeft.setVisibility(View.GONE);
            btnRight.setText(getString(R.string.btn_sync_close));
            btnRight.setEnabled(false);
            btnClose.setVisibility(View.GONE);
            btnRight.setOnClickListener(v -> {
                startActivity(MainActivity2.getStartIntent(SyncActivity.this));
                finish();
            });
            downloadMetadataFile(KtvDbHelper.getKtvSetting("metadata_fg"));
        }
        TranslationUtil.setUpTranslationActivity(SyncActivity.this);
    }

    /**
     * Handles the chooser opened in step 3. The picked content is read through a file descriptor
     * and copied into FileUtils.getAppDir() under the last segment of the path from
     * FileUtils.getPath. offlineDataFile is then set to that name inside the external files dir
     * when external storage is mounted, otherwise inside the internal files dir. A cancelled
     * chooser changes nothing, and any exception is only printed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1908) {
            if (resultCode == RESULT_OK) {
                try {
                    // e.g. a path ending in '/Download/backup.zip' yields nameFile 'backup.zip'.
                    String[] pathString = FileUtils.getPath(this, data.getData()).split("/");
                    Uri uri = data.getData();
                    ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");
                    String nameFile = pathString[pathString.length - 1];
                    FileUtils.copyFileNew(parcelFileDescriptor, nameFile, FileUtils.getAppDir());

                    if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                        offlineDataFile = getExternalFilesDir(null) + "/" + nameFile;
                    } else {
                        offlineDataFile = getFilesDir() + "/" + nameFile;
                    }

                    // The description is cleared before the start label is set, so the close label
                    // set by the TextWatcher is overwritten.
                    setupViewForStep(4);
                    txtSyncProgress.setText("0");
                    txtSyncProgressDescription.setText("");
                    pbSync.setProgress(0);
                    btnRight.setText(R.string.btn_sync_start);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        Log.i("ktv", "onacti");
    }

    /**
     * Starts the sync chosen by the two radio pairs. Metadata online downloads and imports the
     * 'metadata_fg' file. Metadata offline imports the picked file. Data online runs per-program
     * downloads for selectedProgramUid. Data offline replaces the local database with the picked
     * backup after two confirmations.
     */
    private void doSyncProcess() {
        Log.d("respon Rad online", " " + radOnline.isChecked());
        if (radMetadata.isChecked()) {
            Log.d("respon Rad online", " if " + radOnline.isChecked());
            if (radOnline.isChecked()) {
                // The close label set here is set again by the TextWatcher when the description
                // changes below. Pressing close finishes the activity, and the observers tied to
                // this activity stop with it.
                btnRight.setText(R.string.btn_sync_close);
                txtSyncProgress.setText("0");
                txtSyncProgressDescription.setText(R.string.syncing_metadata);
                // Local data is cleared only when a network is available; the download itself is
                // started in either case.
                if (NetworkUtil.isNetworkConnected(this)) {
                    syncPresenter.clearAllData();
                }
                final String url = KtvDbHelper.getKtvSetting("metadata_fg");
                trackingPresenter.sendTracking("Sync Wizard - Metadata Online", "");
                downloadMetadataFile(url);
            } else {
                // offline
                if (offlineDataFile.length() > 0) {
                    // Needs a picked file. An empty path shows the no_offline_file info dialog
                    // instead and leaves the buttons as they are.
                    btnRight.setText(R.string.btn_sync_close);
                    btnRight.setEnabled(false);
                    btnLeft.setVisibility(View.GONE);
                    txtSyncProgress.setText("0");
                    txtSyncProgressDescription.setText(R.string.syncing_metadata);
                    trackingPresenter.sendTracking("Sync Wizard - Metadata Offline", "");
                    importMetadataFromFile(offlineDataFile);
                } else {
                    Dialog dlgAlert = DialogFactory.createGenericInfoDialog(this, getString(R.string.no_offline_file));
                    dlgAlert.show();
                }
            }
        } else {
            Log.d("respon Rad online", " else " + radOnline.isChecked());
            // The right button is disabled for both data branches; the online branch re-enables it
            // when all per-program jobs finish.
            btnRight.setEnabled(false);
            // data
            if (radOnline.isChecked()) {
                txtSyncProgress.setText("0");
                txtSyncProgressDescription.setText(R.string.downloading_data);
                // A leading '0;' from the all-data row is stripped when the uids are passed on,
                // e.g. '0;A;B;' is sent as 'A;B;', while selectedProgramUid keeps the prefix for
                // the tracking call.
                if (assignedProgramListAdapter.getCheckedItemUID().equalsIgnoreCase("0")) {
                    selectedProgramUid = "";
                } else {
                    selectedProgramUid = assignedProgramListAdapter.getCheckedItemUID();
                }
                Log.d("respon Rad online", " else aja ");
                // The event URL is the 'sync_download_event_url' setting with DateTimeFilter=0 and
                // the current user appended. The current time in milliseconds becomes the tag that
                // groups this run's jobs.
                downloadDataPerProgram(KtvDbHelper.getKtvSetting("sync_download_event_url") + "DateTimeFilter=0&UserName=" + AppHelper.getCurrUser(), selectedProgramUid.startsWith("0;") ? selectedProgramUid.substring(2) : selectedProgramUid, String.valueOf(System.currentTimeMillis()), true);
                trackingPresenter.sendTracking("Sync Wizard - Data Online", "programUid: " + selectedProgramUid);
            } else {
                // offline
                KtvDbHelper dbm = KtvDbHelper.getInstance();
                // Only an existing file proceeds. When it is missing, no dialog appears and the
                // right button, disabled above, stays disabled.
                File destinationFile = new File(offlineDataFile);

                if (destinationFile.exists()) {
                    // Second confirmation: the typed text is lower-cased and compared with
                    // 'setuju'. Any other text shows an info dialog and changes nothing.
                    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    AlertDialog.Builder builder = new AlertDialog.Builder(SyncActivity.this);
                                    builder.setTitle("Ketik \"SETUJU\" dan tekan OK untuk melanjutkan");

                                    final EditText input = new EditText(SyncActivity.this);
                                    input.setInputType(InputType.TYPE_CLASS_TEXT);
                                    builder.setView(input);

                                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (input.getText().toString().toLowerCase().equals("setuju")) {
                                                // The application's database password is used to
                                                // open the zip archive.
                                                String phrase = BoilerplateApplication.get(BoilerplateApplication.mContext).getDbPassword();
                                                // The extension is the text after the last dot of
                                                // the file name, e.g. 'backup.zip' gives 'zip'. A
                                                // name with no dot yields the whole name and ends in
                                                // the warning branch.
                                                String nameFile = offlineDataFile.split("/")[offlineDataFile.split("/").length - 1];
                                                String typeFile = nameFile.split("\\.")[nameFile.split("\\.").length - 1];

                                                String dir = "";
                                                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                                                    dir = getExternalFilesDir(null) + "/";
                                                } else {
                                                    dir = getFilesDir() + "/";
                                                }

                                                // For a zip, the current database file is deleted
                                                // only after extraction returns without an
                                                // IOException, so a failed extraction keeps the
                                                // current database.
                                                File fileDelete = new File("data/data/com.quatalia.palmoiltraceabilityx/databases/dhis.db");

                                                if (typeFile.equals("db")) {
                                                    if (fileDelete.exists()) {
                                                        fileDelete.delete();
                                                    }
                                                    updateDB(dir, "data/data/com.quatalia.palmoiltraceabilityx/databases/", "dhis.db");
                                                } else if (typeFile.equals("zip")) {
                                                    try {
                                                        FileUtils.extractWithZipInputStreamNew(new File(offlineDataFile), phrase.toCharArray());
                                                        if (fileDelete.exists()) {
                                                            fileDelete.delete();
                                                        }
                                                        updateDB(dir, "data/data/com.quatalia.palmoiltraceabilityx/databases/", "dhis.db");
                                                    } catch (IOException e) {
                                                        e.printStackTrace();
                                                        showRequestError(e.toString());
                                                    }
                                                } else {
                                                    // Any extension other than db or zip is refused with
                                                    // the import_no_db warning.
                                                    Dialog dlgAlert = DialogFactory.createGenericWarningDialog(SyncActivity.this, getString(R.string.import_no_db), null);
                                                    dlgAlert.show();
                                                }
                                            } else {
                                                Dialog dlgAlert = DialogFactory.createGenericInfoDialog(SyncActivity.this, "Import data tidak jadi dilakukan.");
                                                dlgAlert.show();
                                            }
                                        }
                                    });

                                    builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    });
                                    builder.show();
                                    break;

                                case DialogInterface.BUTTON_NEGATIVE:
                                    //No button clicked
                                    break;
                            }
                        }
                    };

                    // First confirmation: yes opens the typed-word dialog above, and no does
                    // nothing.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("Apakah anda yakin akan menghapus data saat ini dan diganti dengan data backup?").setPositiveButton("Yes", dialogClickListener)
                            .setNegativeButton("No", dialogClickListener).show();
                }
            }
        }
    }

    /**
     * Detaches both presenters. WorkInfo observers registered with this activity as lifecycle
     * owner are removed by LiveData when it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        syncPresenter.detachView();
        trackingPresenter.detachView();

    }

    /**
     * Runs one SyncKtvDownloadEventWorker job for url and copies its progress into the views. On
     * success it shows done and enables the right button; when downloadMetadata is true it also
     * starts a SyncKtvSettingWorker request whose id is not observed. On any other finished state
     * it shows the same done text and 100, then shows the 'error' output in a dialog.
     */
    private void downloadData(String url, boolean downloadMetadata) {
        UUID id = DownloadDataWorker.request(url, SyncKtvDownloadEventWorker.class);
        WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(id).observe(this, (WorkInfo workInfo) -> {
            // While the job runs, a non-empty PROGRESS_TEXT replaces the description and PROGRESS
            // is shown as a number, defaulting to 0.
            int currProgress = workInfo.getProgress().getInt("PROGRESS", 0);
            String currText = workInfo.getProgress().getString("PROGRESS_TEXT");
            String currStatus = workInfo.getState().name();
            if (workInfo.getState().isFinished()) {
                if (currStatus == WorkInfo.State.SUCCEEDED.name()) {
                    Data output = workInfo.getOutputData();

                    txtSyncProgressDescription.setText(getString(R.string.download_data_done));
                    txtSyncProgress.setText("100");
                    btnRight.setEnabled(true);
                    if (downloadMetadata) {
                        UUID idSetting = DownloadDataWorker.request(KtvSettingModule.getServerUrl(), SyncKtvSettingWorker.class);
                    }
                } else {
                    txtSyncProgressDescription.setText(getString(R.string.download_data_done));
                    txtSyncProgress.setText("100");
                    btnRight.setEnabled(true);
                    Data output = workInfo.getOutputData();
                    showRequestError(output.getString("error"));
                }
            } else {
                if (currText != null && currText.length() > 0) {
                    txtSyncProgressDescription.setText(currText);
                }
                txtSyncProgress.setText("" + currProgress);
            }
        });
    }

    /**
     * Watches the farmgate jobs returned by the custom module, with one observer per UUID. max is
     * the last index, shown in the description as '0..(2)' for three jobs.
     */
    private void downloadDataFarmgate(List<UUID> downloadList) {
        // An empty list enables the right button and returns at once.
        if (downloadList.size() <= 0) {
            btnRight.setEnabled(true);
            return;
        }
        int max = downloadList.size() - 1;
        // One flag per job, set when that job reaches a finished state. All observer lambdas share
        // it, and LiveData delivers their updates on the main thread.
        boolean[] finishedJobs = new boolean[downloadList.size()];
        txtSyncProgressDescription.setText(getString(R.string.downloading_data_farmgate_) + "0..(" + max + ")");
        // Integer division: three jobs give 33 each, and more than 100 jobs give 0.
        int totalProg = 100 / downloadList.size();
        for (int i = 0; i < downloadList.size(); i++) {
            UUID idFarmGate = downloadList.get(i);
            int finalI = i;
            WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(idFarmGate).observe(this, (WorkInfo workInfo) -> {

                String currStatus = workInfo.getState().name();
                if (currStatus.equals(WorkInfo.State.RUNNING.name())) {
                    txtSyncProgressDescription.setText(getString(R.string.downloading_data_farmgate_) + finalI + "..(" + max + ")");
                }
                // The number shows only this job's index share, so updates from several jobs
                // overwrite one another. With 4 jobs (25 each), job 3 shows 75 until the last job
                // to finish sets 100.
                int currProgress = totalProg * finalI;

                txtSyncProgress.setText("" + currProgress);
                String currText = workInfo.getProgress().getString("PROGRESS_TEXT");
                if (!TextUtils.isEmpty(currText)) {
                    txtSyncProgressDescription.setText(currText);
                }
                if (workInfo.getState().isFinished()) {
                    finishedJobs[finalI] = true;
                    boolean allFinished = true;
                    for (boolean f : finishedJobs) {
                        if (!f) {
                            allFinished = false;
                        }
                    }
                    if (currStatus == WorkInfo.State.SUCCEEDED.name()) {
                        // Completion is judged by counting finished jobs. Only the job that
                        // finishes last sets the done state.
                        if (allFinished) {
                            Data output = workInfo.getOutputData();
                            txtSyncProgressDescription.setText(getString(R.string.download_data_done));
                            txtSyncProgress.setText("100");
                            btnRight.setEnabled(true);
                        }
                    } else {
                        // A failure of the job at index 0 goes to fgShowRequestErrorMandatory,
                        // whose dialog logs the user out when dismissed. Failures of later jobs
                        // show a plain error dialog. In both cases the right button is re-enabled
                        // only once every job has finished.
                        Data output = workInfo.getOutputData();
                        if (allFinished) {
                            btnRight.setEnabled(true);
                        }
                        if (finalI == 0) {
                            if (output.getString("error") != null) {
                                fgShowRequestErrorMandatory(output.getString("error"));
                            }
                        } else {
                            showRequestError(output.getString("error"));
                        }
                    }
                }
            });
        }
    }

    /**
     * Hands all selected uids to DownloadDataWorker.requestPerProgram and observes every job
     * tagged 'PER_PROGRAM' plus tag. Each update recounts finished and failed jobs. The 'error'
     * outputs of failed jobs are joined with '<br/>' and shown together once all jobs are
     * finished. selectedUids only feeds the log line that compares the expected count with the
     * jobs seen.
     */
    private void downloadDataPerProgram(String url, String selectedUid, String tag, boolean downloadMetadata) {
        String[] selectedUids = selectedUid.split(";");
        DownloadDataWorker.requestPerProgram(url, selectedUid, tag, SyncKtvDownloadEventWorker.class, null);
        WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfosByTagLiveData("PER_PROGRAM" + tag).observe(this, (List<WorkInfo> workInfos) -> {
            Log.e("SYNC", "TOTAL: " + selectedUids.length + " vs " + workInfos.size());
            int completedCounter = 0;
            int errorCounter = 0;
            StringBuilder status = new StringBuilder();
            for (WorkInfo workInfo : workInfos) {
                int currProgress = workInfo.getProgress().getInt("PROGRESS", 0);
                String currText = workInfo.getProgress().getString("PROGRESS_TEXT");
                WorkInfo.State currStatus = workInfo.getState();
                // Each running job writes its text and progress in turn, so with several jobs the
                // last running job in the list decides what is shown. A progress text of exactly
                // '0' disables the right button.
                if (workInfo.getState().isFinished()) {
                    completedCounter++;
                    if (workInfo.getState() != WorkInfo.State.SUCCEEDED) {
                        errorCounter++;
                        status.append(workInfo.getOutputData().getString("error"));
                        status.append("<br/>");
                    }
                } else {
                    Log.e("SYNC", "    ** " + workInfo.getId() + " > " + currStatus.toString() + ": " + currProgress + ": " + currText);
                    if (currText != null && currText.length() > 0) {
                        if (currText.equals("0")) {
                            btnRight.setEnabled(false);
                        }
                        txtSyncProgressDescription.setText(currText);
                    }
                    txtSyncProgress.setText(String.format(Locale.getDefault(), "%d", currProgress));
                }
                // The check sits inside the loop, but the counter grows at most once per job, so
                // it can equal the list size only at the last job and only when every job has
                // finished. Three jobs with two finished never match. An empty list skips the loop
                // and changes nothing.
                if (completedCounter == workInfos.size()) {
                    txtSyncProgressDescription.setText(getString(R.string.download_data_done));
                    txtSyncProgress.setText("100");
                    btnRight.setEnabled(true);
                    if (errorCounter > 0) {
                        showRequestError(status.toString());
                    }
                    break;
                }
            }
        });
    }

    /**
     * Downloads seaweed farmer data through its worker and copies progress into the views. Success
     * shows done and enables the right button; failure shows the error dialog and leaves the
     * button unchanged.
     */
    private void downloadDataSeaweedFarmer() {
        txtSyncProgressDescription.setText("downloading data my farmer...");
        UUID id = DownloadDataFarmerSeaweedWorker.request(SyncKtvDownloadEventWorkerSeaweedFarmer.class);
        WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(id).observe(this, (WorkInfo workInfo) -> {
            String currStatus = workInfo.getState().name();
            if (currStatus.equals(WorkInfo.State.RUNNING.name())) {
                txtSyncProgressDescription.setText("downloading data my farmer...");
            }
            int currProgress = workInfo.getProgress().getInt("PROGRESS", 0);
            txtSyncProgress.setText(String.valueOf(currProgress));
            String currText = workInfo.getProgress().getString("PROGRESS_TEXT");
            if (!TextUtils.isEmpty(currText)) {
                txtSyncProgressDescription.setText(currText);
            }
            if (workInfo.getState().isFinished()) {
                if (currStatus == WorkInfo.State.SUCCEEDED.name()) {
                    Data output = workInfo.getOutputData();
                    txtSyncProgressDescription.setText(getString(R.string.download_data_done));
                    txtSyncProgress.setText("100");
                    btnRight.setEnabled(true);
                } else {
                    Data output = workInfo.getOutputData();
                    showRequestError(output.getString("error"));
                }
            }
        });
    }

    /**
     * Same flow as downloadDataSeaweedFarmer, except that success leaves the right button
     * disabled.
     */
    private void downloadDataSeaweedFarmerRelogin() {
        txtSyncProgressDescription.setText("downloading data my farmer...");
        UUID id = DownloadDataFarmerSeaweedWorker.request(SyncKtvDownloadEventWorkerSeaweedFarmer.class);
        WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(id).observe(this, (WorkInfo workInfo) -> {
            String currStatus = workInfo.getState().name();
            if (currStatus.equals(WorkInfo.State.RUNNING.name())) {
                txtSyncProgressDescription.setText("downloading data my farmer...");
            }
            int currProgress = workInfo.getProgress().getInt("PROGRESS", 0);
            txtSyncProgress.setText(String.valueOf(currProgress));
            String currText = workInfo.getProgress().getString("PROGRESS_TEXT");
            if (!TextUtils.isEmpty(currText)) {
                txtSyncProgressDescription.setText(currText);
            }
            if (workInfo.getState().isFinished()) {
                if (currStatus == WorkInfo.State.SUCCEEDED.name()) {
                    Data output = workInfo.getOutputData();
                    txtSyncProgressDescription.setText(getString(R.string.download_data_done));
                    txtSyncProgress.setText("100");
                    btnRight.setEnabled(false);
                } else {
                    Data output = workInfo.getOutputData();
                    showRequestError(output.getString("error"));
                }
            }
        });
    }

    /**
     * Last link of the Sikka person chain: downloads application data from its fixed endpoint.
     * Success ends the chain with done and an enabled right button; failure shows the error
     * dialog.
     */
    private void downloadDataSikkaApplication() {
        txtSyncProgress.setText("0");
        txtSyncProgressDescription.setText("please wait download data application...");
        UUID id = DownloadDataWorkerSikka.request(SyncActivity.urlSyncDownloadApplicationSikka, SyncKtvDownloadEventWorkerSikkaApplication.class);
        WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(id).observe(this, (WorkInfo workInfo) -> {
            String currStatus = workInfo.getState().name();
            if (currStatus.equals(WorkInfo.State.RUNNING.name())) {
                txtSyncProgressDescription.setText("downloading data application...");
            }
            int currProgress = workInfo.getProgress().getInt("PROGRESS", 0);
            txtSyncProgress.setText(String.valueOf(currProgress));
            String currText = workInfo.getProgress().getString("PROGRESS_TEXT");
            if (!TextUtils.isEmpty(currText)) {
                txtSyncProgressDescription.setText(currText);
            }
            if (workInfo.getState().isFinished()) {
                if (currStatus == WorkInfo.State.SUCCEEDED.name()) {
                    Data output = workInfo.getOutputData();
                    txtSyncProgressDescription.setText(getString(R.string.download_data_done));
                    txtSyncProgress.setText("100");
                    btnRight.setEnabled(true);
                } else {
                    Data output = workInfo.getOutputData();
                    showRequestError(output.getString("error"));
                }
            }
        });
    }

    /**
     * First of four chained product downloads, in the order my, publish, order, purchase. Each
     * step starts the next as soon as its job reaches any finished state, succeeded or not, and
     * shows no error itself. Only the purchase step reports success or failure.
     */
    private void downloadDataSikkaMyProduct() {
        UUID id = DownloadDataWorkerSikkaProduct.request(DataManager.API_SERVER_RETAIL  + "/" + SyncActivity.LIST_MY_PRODUCT, SyncKtvDownloadEventWorkerSikkaMyProduct.class);
        WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(id).observe(this, (WorkInfo workInfo) -> {
            String currStatus = workInfo.getState().name();
            if (currStatus.equals(WorkInfo.State.RUNNING.name())) {
                txtSyncProgressDescription.setText("downloading data my product...");
            }
            int currProgress = workInfo.getProgress().getInt("PROGRESS", 0);
            txtSyncProgress.setText(String.valueOf(currProgress));
            String currText = workInfo.getProgress().getString("PROGRESS_TEXT");
            if (!TextUtils.isEmpty(currText)) {
                txtSyncProgressDescription.setText(currText);
            }
            if (workInfo.getState().isFinished()) {
                downloadDataSikkaPublishProduct();
            }
        });
    }

    /**
     * Third product step; moves on to the purchase download on any finished state.
     */
    private void downloadDataSikkaOrderProduct() {
        UUID id = DownloadDataWorkerSikkaProduct.request(DataManager.API_SERVER_RETAIL   + "/" + SyncActivity.LIST_ORDER_PRODUCT, SyncKtvDownloadEventWorkerSikkaOrderProduct.class);
        WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(id).observe(this, (WorkInfo workInfo) -> {
            String currStatus = workInfo.getState().name();
            if (currStatus.equals(WorkInfo.State.RUNNING.name())) {
                txtSyncProgressDescription.setText("downloading data order product...");
            }
            int currProgress = workInfo.getProgress().getInt("PROGRESS", 0);
            txtSyncProgress.setText(String.valueOf(currProgress));
            String currText = workInfo.getProgress().getString("PROGRESS_TEXT");
            if (!TextUtils.isEmpty(currText)) {
                txtSyncProgressDescription.setText(currText);
            }
            if (workInfo.getState().isFinished()) {
                downloadDataSikkaPurchaseProduct();
            }
        });
    }

    /**
     * Starts the Sikka chain with person data. A failure shows the error but does not stop the
     * chain. If selectedProgramUid contains one fixed uid, the SME download follows; otherwise the
     * chain ends here with done and an enabled right button.
     */
    private void downloadDataSikkaPerson() {
        txtSyncProgress.setText("0");
        txtSyncProgressDescription.setText("please wait download data produsen...");
        UUID id = DownloadDataWorkerSikka.request(SyncActivity.urlSyncDownloadMemberSikka, SyncKtvDownloadEventWorkerSikkaPerson.class);
        WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(id).observe(this, (WorkInfo workInfo) -> {
            String currStatus = workInfo.getState().name();
            if (currStatus.equals(WorkInfo.State.RUNNING.name())) {
                txtSyncProgressDescription.setText("downloading data produsen...");
            }
            int currProgress = workInfo.getProgress().getInt("PROGRESS", 0);
            txtSyncProgress.setText(String.valueOf(currProgress));
            String currText = workInfo.getProgress().getString("PROGRESS_TEXT");
            if (!TextUtils.isEmpty(currText)) {
                txtSyncProgressDescription.setText(currText);
            }
            if (workInfo.getState().isFinished()) {
                // Any finished state other than succeeded, whether failed or cancelled, shows the
                // job's 'error' output; showRequestError ignores a null message.
                if (currStatus != WorkInfo.State.SUCCEEDED.name()) {
                    Data output = workInfo.getOutputData();
                    showRequestError(output.getString("error"));
                }
                if (selectedProgramUid.contains("a4VhJ7D8FNm")) {
                    downloadDataSikkaSME();
                } else {
                    Data output = workInfo.getOutputData();
                    txtSyncProgressDescription.setText(getString(R.string.download_data_done));
                    txtSyncProgress.setText("100");
                    btnRight.setEnabled(true);
                }
            }
        });
    }

    /**
     * Second product step; moves on to the order download on any finished state.
     */
    private void downloadDataSikkaPublishProduct() {
        UUID id = DownloadDataWorkerSikkaProduct.request(DataManager.API_SERVER_RETAIL  + "/" + SyncActivity.LIST_PUBLISH_PRODUCT, SyncKtvDownloadEventWorkerSikkaPublishProduct.class);
        WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(id).observe(this, (WorkInfo workInfo) -> {
            String currStatus = workInfo.getState().name();
            if (currStatus.equals(WorkInfo.State.RUNNING.name())) {
                txtSyncProgressDescription.setText("downloading data publish product...");
            }
            int currProgress = workInfo.getProgress().getInt("PROGRESS", 0);
            txtSyncProgress.setText(String.valueOf(currProgress));
            String currText = workInfo.getProgress().getString("PROGRESS_TEXT");
            if (!TextUtils.isEmpty(currText)) {
                txtSyncProgressDescription.setText(currText);
            }
            if (workInfo.getState().isFinished()) {
                downloadDataSikkaOrderProduct();
            }
        });
    }

    /**
     * Last product step and the only one whose outcome is shown: done and an enabled right button
     * on success, the error dialog on failure.
     */
    private void downloadDataSikkaPurchaseProduct() {
        UUID id = DownloadDataWorkerSikkaProduct.request(DataManager.API_SERVER_RETAIL + "/" + SyncActivity.LIST_PURCHASE_PRODUCT, SyncKtvDownloadEventWorkerSikkaPurchaseProduct.class);
        WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(id).observe(this, (WorkInfo workInfo) -> {
            String currStatus = workInfo.getState().name();
            if (currStatus.equals(WorkInfo.State.RUNNING.name())) {
                txtSyncProgressDescription.setText("downloading data purchase product...");
            }
            int currProgress = workInfo.getProgress().getInt("PROGRESS", 0);
            txtSyncProgress.setText(String.valueOf(currProgress));
            String currText = workInfo.getProgress().getString("PROGRESS_TEXT");
            if (!TextUtils.isEmpty(currText)) {
                txtSyncProgressDescription.setText(currText);
            }
            if (workInfo.getState().isFinished()) {
                if (currStatus == WorkInfo.State.SUCCEEDED.name()) {
                    Data output = workInfo.getOutputData();
                    txtSyncProgressDescription.setText(getString(R.string.download_data_done));
                    txtSyncProgress.setText("100");
                    btnRight.setEnabled(true);
                } else {
                    Data output = workInfo.getOutputData();
                    showRequestError(output.getString("error"));
                }
            }
        });
    }

    /**
     * Second link of the Sikka chain. Its own failure is not reported. When it finishes it goes on
     * to the application download if selectedProgramUid contains a second fixed uid; otherwise it
     * ends the chain with done.
     */
    private void downloadDataSikkaSME() {
        txtSyncProgress.setText("0");
        txtSyncProgressDescription.setText("please wait download data sme...");
        UUID id = DownloadDataWorkerSikka.request(SyncActivity.urlSyncDownloadSMESikka, SyncKtvDownloadEventWorkerSikkaSME.class);
        WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(id).observe(this, (WorkInfo workInfo) -> {
            String currStatus = workInfo.getState().name();
            if (currStatus.equals(WorkInfo.State.RUNNING.name())) {
                txtSyncProgressDescription.setText("downloading data sme...");
            }
            int currProgress = workInfo.getProgress().getInt("PROGRESS", 0);
            txtSyncProgress.setText(String.valueOf(currProgress));
            String currText = workInfo.getProgress().getString("PROGRESS_TEXT");
            if (!TextUtils.isEmpty(currText)) {
                txtSyncProgressDescription.setText(currText);
            }
            if (workInfo.getState().isFinished()) {
                if (selectedProgramUid.contains("a08FSof80nm")) {
                    downloadDataSikkaApplication();
                } else {
                    Data output = workInfo.getOutputData();
                    txtSyncProgressDescription.setText(getString(R.string.download_data_done));
                    txtSyncProgress.setText("100");
                    btnRight.setEnabled(true);
                }
            }
        });
    }

    /**
     * Builds the metadata URL and starts a settings sync job that is not watched. It then
     * downloads the metadata file and passes the file name from the job's output to
     * importMetadataFromFile.
     */
    private void downloadMetadataFile(String url) {
        // Adds the user as a query parameter: both 'X' and 'X?' become 'X?username=<user>'.
        if (!url.endsWith("?")) {
            url += "?";
        }
        url += "username=" + AppHelper.getCurrUser();

        // When the URL contains either of two fixed addresses, it is replaced as a whole by a
        // fixed address that carries no query string.
        if (url.contains("https://demo.trace-one.example/api/data_adm/off_data/download_metadata")) {
            url = "https://app.trace-one.example/api/data_adm/off_data/download_metadata_kcp";
        } else if (url.contains("https://demo.trace-two.example/api/data_adm/off_data/download_metadata_kcp")) {
            url = "https://app.trace-two.example/api/data_adm/off_data/download_metadata_kcp";
        }

        // The settings refresh runs alongside the file download; its id is not kept and its
        // outcome is not shown.
        DownloadDataWorker.request(KtvSettingModule.getServerUrl(), SyncKtvSettingWorker.class);
        UUID id = DownloadFileWorker.request(url);
        WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(id).observe(this, (WorkInfo workInfo) -> {
            int currProgress = workInfo.getProgress().getInt("PROGRESS", 0);
            String currText = workInfo.getProgress().getString("PROGRESS_TEXT");
            String currStatus = workInfo.getState().name();
            if (workInfo.getState().isFinished()) {
                // Success shows done and then starts the import, whose own observer takes over the
                // progress views.
                if (currStatus == WorkInfo.State.SUCCEEDED.name()) {
                    Data output = workInfo.getOutputData();
                    txtSyncProgressDescription.setText(getString(R.string.download_data_done));
                    txtSyncProgress.setText("100");
                    String fileName = output.getString("file_name");
                    importMetadataFromFile(fileName);
                    Log.d("respon Process", "");
                } else {
                    Data output = workInfo.getOutputData();
                    showRequestError(output.getString("error"));
                }
            } else {
                if (currText != null && currText.length() > 0) {
                    txtSyncProgressDescription.setText(currText);
                }
                txtSyncProgress.setText("" + currProgress);
            }
        });
    }

    /**
     * Imports a metadata file through ImportMetadataFileWorker and reacts when it ends. Both
     * metadata paths end here: online after downloadMetadataFile, offline with the picked file.
     */
    private void importMetadataFromFile(String fileName) {
        // cancel notification
        WorkerUtils.dismissNotification(this, WorkerUtils.METADATA_NOTIFICATION_ID);

        UUID id = ImportMetadataFileWorker.request(fileName, this);
        WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(id).observe(this, (WorkInfo workInfo) -> {
            int currProgress = workInfo.getProgress().getInt("PROGRESS", 0);
            String currText = workInfo.getProgress().getString("PROGRESS_TEXT");
            String currStatus = workInfo.getState().name();
            // The right button is enabled on any finished state, so the user can close the wizard
            // after a failed import too.
            if (workInfo.getState().isFinished()) {
                btnRight.setEnabled(true);
                if (!"".equals(currStatus) && currStatus == WorkInfo.State.SUCCEEDED.name()) {
                    Data output = workInfo.getOutputData();
                    // Setting sync_done fires the TextWatcher's finishing branch: back is hidden,
                    // and right is shown with the close label.
                    txtSyncProgressDescription.setText(getString(R.string.sync_done));
                    txtSyncProgress.setText("100");

                    // Called on every successful import, before the task check, so whatever
                    // syncDownloadCustomMetadata starts also runs in wizard mode. Only
                    // metadata-task mode watches the returned job ids.
                    List<UUID> farmgateDownloader = BoilerplateApplication.get(BoilerplateApplication.mContext).getCustomModule().syncDownloadCustomMetadata();

                    String task = getIntent().getStringExtra(TASK);
                    if (task != null && task.equals("sync_metadata")) {
                        // The right button stays disabled until downloadDataFarmgate sees every
                        // job finished or receives an empty list.
                        btnRight.setEnabled(false);
                        String selectedUids = "";

                        // Collects the uid of each top-level program and of its direct children
                        // into a ';'-joined string.
                        KtvDbHelper dbm = KtvDbHelper.getInstance();
                        List<Picker> pickers = dbm.getKtvProgram().getChildren();

                        for (Picker picker : pickers) {
                            selectedUids += picker.getId() + ";";

                            for (Picker picker1 : picker.getChildren()) {
                                selectedUids += picker1.getId() + ";";
                            }
                        }
                        downloadDataFarmgate(farmgateDownloader);
                    } else {
                        showRequestSuccess(null);
                    }

                    // A non-empty 'check_metadata_version' setting queues a metadata version check
                    // after each successful import.
                    String url = KtvDbHelper.getKtvSetting("check_metadata_version");
                    if (!TextUtils.isEmpty(url)) {
                        MetadataVersionWorker.request(url);
                    }
                } else {
                    Data output = workInfo.getOutputData();
                    showRequestError(output.getString("error"));
                }
            } else {
                Data output = workInfo.getOutputData();
                if (currText != null && currText.length() > 0) {
                    txtSyncProgressDescription.setText(currText);
                }
                txtSyncProgress.setText("" + currProgress);
            }
        });
    }

    /**
     * Opens the full-screen program picker. Its rows are the all-data row followed by programs
     * from a recursive query over ktv_programs, with names taken from ktv_translation in the
     * language stored under the 'lang' setting. On dismissal the checked rows become
     * selectedProgramUid and the roles label. Any exception is logged and the dialog is not shown.
     */
    private void showSyncOptionDialog(View v, String module, String customFilter, final String extra) {
        Dialog dialog = new Dialog(v.getContext(), android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
        try {
            dialog.getWindow().setBackgroundDrawableResource(R.color.white);

            dialog.setContentView(R.layout.sync_option_bottom_sheet);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            dialog.setTitle("");
            ImageView closeButton = (ImageView) dialog.findViewById(R.id.confirmButton);
            closeButton.setOnClickListener(v1 -> {
                dialog.dismiss();
            });


            ListView programListView = (ListView) dialog.findViewById(R.id.lvProgram);
            // Stops the parent from taking the gesture while a finger is down on the list, so the
            // list can scroll inside the dialog. The event is passed to the list itself, and
            // returning true marks it handled.
            programListView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // Disallow ScrollView to intercept touch events.
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                            break;

                        case MotionEvent.ACTION_UP:
                            // Allow ScrollView to intercept touch events.
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }

                    // Handle ListView touch events.
                    v.onTouchEvent(event);
                    return true;
                }
            });

            // Rebuilt on every open, so the rows follow the current database and translation
            // language, and the previous adapter is replaced.
            dataProgram = new ArrayList<ListViewItemAssignedProgram>();

            //this is the first line
            ListViewItemAssignedProgram lvItem = new ListViewItemAssignedProgram("0", this.getString(R.string.sync_all_data), "ic_select_all_blue_24dp", false, 0);
            // Its uid '0' is what puts '0;' at the front of getCheckedItemUID when it is checked;
            // its level 0 shows no indent.
            dataProgram.add(lvItem);

            long iStart = System.currentTimeMillis();

            KtvDbHelper dbm = KtvDbHelper.getInstance();
            // Walks ktv_programs from parentless roots at lvl 1 down through their children, each
            // child one level deeper; the recursive part's ORDER BY sorts by that level
            // descending, then by programorder. Each row carries the ProgramFlow name and the
            // description used as icon, plus the translated name. The LEFT JOINs leave those
            // columns null when there is no match.
            ArrayList<HashMap<String, String>> dbResults = dbm.execSql2("WITH RECURSIVE assigned_programs(lvl, programuid, parent_uid, programorder) as (\n" +
                    "    SELECT\n" +
                    "       1 AS lvl,\n" +
                    "       programuid,\n" +
                    "       parent_uid,\n" +
                    "       programorder\n" +
                    "    FROM\n" +
                    "       ktv_programs\n" +
                    "    WHERE\n" +
                    "       IFNULL(parent_uid, '') = ''\n" +
                    "  UNION ALL\n" +
                    "    SELECT\n" +
                    "      ap.lvl + 1,\n" +
                    "      pp.programuid,\n" +
                    "      pp.parent_uid,\n" +
                    "      pp.programorder\n" +
                    "    FROM\n" +
                    "      assigned_programs ap      JOIN ktv_programs pp ON ap.programuid = pp.parent_uid\n" +
                    "    ORDER BY\n" +
                    "      ap.lvl+1 DESC,\n" +
                    "      pp.programorder\n" +
                    ")\n" +
                    "SELECT substr('_________________', 1, lvl*2) || parent_uid AS full_path,\n" +
                    "lvl, programuid, p.name AS prog_name, t.value AS name, p.description AS icon\n" +
                    "FROM assigned_programs ap \n" +
                    "LEFT JOIN ProgramFlow p ON p.uId = ap.programuid\n" +
                    "LEFT JOIN ktv_translation t ON t.objectuid = ap.programuid AND t.objectproperty = 'name' AND \n" +
                    "t.`language` = (select ktv_setting.setting_value FROM ktv_setting WHERE ktv_setting.setting_key = 'lang' )\n");

            for (int i = 0; i < dbResults.size(); i++) {
                HashMap<String, String> map = dbResults.get(i);
                final String uid = map.get("programuid");
                final String prog_name = map.get("prog_name");
                final String name = map.get("name");
                final String icon = map.get("icon");
                final String levelStr = map.get("lvl");
                // A row is skipped when the program has no ProgramFlow name, or when its name
                // contains '_HIDE' and the translation is empty, 'null' or also contains '_HIDE',
                // or when the translation is null, the text 'null', or 'dasboard' in any case. So
                // a program with no translation in the current language is never listed.
                if (TextUtils.isEmpty(prog_name)) {
                    continue;
                }
                if (prog_name.contains("_HIDE")) {
                    if (TextUtils.isEmpty(name) || name.equalsIgnoreCase("null") || name.contains("_HIDE")) {
                        continue;
                    }
                }
                if (name == null || "null".equals(name) || "dasboard".equalsIgnoreCase(name)) {
                    continue;
                }
                // Preselection is a substring test on the stored ';'-joined uids, so previous
                // picks show up checked again when the dialog reopens.
                boolean selected = selectedProgramUid.contains(uid);
                ListViewItemAssignedProgram lv = new ListViewItemAssignedProgram(uid, name, icon, selected, Integer.parseInt(levelStr));
                dataProgram.add(lv);
            }

            Log.e("SELECT", "PICKER: " + (System.currentTimeMillis() - iStart) + "ms");

            // The adapter is kept in the field for doSyncProcess and for the dismiss listener
            // below, and it wraps dataProgram itself.
            programListView.setAdapter(assignedProgramListAdapter = new AssignedProgramListAdapter(v.getContext(), 0, dataProgram));

            // Any dismissal, by the confirm button or otherwise, publishes the selection. With
            // checked rows it sets selectedProgramUid and the label and enables the right button;
            // with none it clears both and disables the button.
            dialog.setOnDismissListener(dialog12 -> {
                if (assignedProgramListAdapter.getCheckedItemCount() > 0) {
                    selectedProgramUid = assignedProgramListAdapter.getCheckedItemUID();
                    txtRoles.setText(assignedProgramListAdapter.getCheckedItemName());
                    btnRight.setEnabled(true);
                } else {
                    txtRoles.setText("");
                    selectedProgramUid = "";
                    btnRight.setEnabled(false);
                }
            });

            TranslationUtil.setUpTranslationDialog(dialog);

            dialog.show();
        } catch (Exception e) {
            Log.e("TAG", "E2" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Error dialog whose dismissal logs the user out; called only when the first farmgate job
     * fails. A null error shows nothing and does not log out.
     */
    public void fgShowRequestErrorMandatory(String error) {
        if (error != null) {
            Dialog alertDialog = DialogFactory.createGenericErrorDialog(this, error);
            alertDialog.show();
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface arg0) {
                    BoilerplateApplication.doLogout(BoilerplateApplication.mContext);
                }
            });
        }
    }

    /**
     * Shows a generic error dialog. A null message shows nothing, so a failed job without an
     * 'error' output produces no dialog.
     */
    @Override
    public void showRequestError(String error) {
        if (error != null) {
            Dialog alertDialog = DialogFactory.createGenericErrorDialog(this, error);
            alertDialog.show();
        }
    }

    /**
     * Left empty; importMetadataFromFile calls it with null outside metadata-task mode.
     */
    @Override
    public void showRequestSuccess(List<SaleReport> list) {
    }

    /**
     * Info dialog with a single OK button that dismisses it.
     */
    public void showInfo(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.AppTheme_Dialog).create();
        alertDialog.setTitle("Info");
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, this.getString(R.string.ok), (dialog, which) -> {
            dialog.dismiss();
        });
        alertDialog.show();
    }

    /**
     * Copies the backup database into place and restarts the app after one second. On API 28 and
     * up it also stores execImportDB=true and the source path in preferences before the restart.
     */
    private void updateDB(String curPath, String newPath, String fileName) {
        if (Build.VERSION.SDK_INT >= 28) {
            Log.e("TAG", "android >= 28, restart");
            FileUtils.copyFile(curPath, fileName, newPath);
            PreferencesHelper.getInstance().put("execImportDB", true);
            PreferencesHelper.getInstance().put("execImportDBPath", curPath);
        } else {
            Log.e("TAG", "android < 28, importing");

            FileUtils.copyFile(curPath, fileName, newPath);
            Log.e("File COPY", curPath + fileName + newPath);
            LogUtil.info(AppHelper.getCurrUser() + " # # imported backup database file: " + curPath);
        }

        // restart the app so the imported database is loaded
        Handler handler = new android.os.Handler();
        // Runs on the main looper after 1000 ms. makeRestartActivityTask starts the launcher
        // activity as the root of a new task, and Runtime.exit(0) then ends the current process.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = Intent.makeRestartActivityTask(getPackageManager().getLaunchIntentForPackage(getPackageName()).getComponent());
                startActivity(intent);
                Runtime.getRuntime().exit(0);
            }
        }, 1000);

    }
}
