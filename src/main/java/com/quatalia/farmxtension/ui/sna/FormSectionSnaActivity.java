/*
 * Runs the data-entry screen for one SNA event. onCreate starts rule setup on a background thread
 * and fills the organisation lists from the local database. It asks formSectionPresenter for the
 * form, and onSuccess and showFormSections pass the first section to dataEntryPresenter.
 * showDataEntryForm then decodes the stored Base64 JSON answers into the shared SnaAnswer and
 * builds three fragments in a non-swipeable pager. The fragments call back through
 * FragmentInteractionListener (onSaveFormal, onSaveInformal, onPersonAdd, onComplete), and those
 * callbacks serialize mCurrentSna and upsert it into trackedentitydatavalueflow. The static intent
 * factories set the extras that later decide the event uid, its main event and whether the event
 * is new.
 */
package com.quatalia.farmxtension.ui.sna;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.questioner.DataEntryPresenterImpl;
import com.quatalia.farmxtension.ui.questioner.DataEntryView;
import com.quatalia.farmxtension.ui.questioner.FormSectionPresenter;
import com.quatalia.farmxtension.ui.questioner.FormSectionPresenterImpl;
import com.quatalia.farmxtension.ui.questioner.FormSectionView;
import com.quatalia.farmxtension.ui.sna.adapter.VpAdapter;
import com.quatalia.farmxtension.ui.sna.model.Organisation;
import com.quatalia.farmxtension.ui.sna.model.Person;
import com.quatalia.farmxtension.ui.sna.model.SnaAnswer;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.CodeGenerator;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.LocaleHelper;
import com.quatalia.farmxtension.util.ProgressDialogTask;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import ktv.persistence.CameraPermissionEvent;
import ktv.persistence.RxBus;

import org.hisp.dhis.client.sdk.models.event.Event;
import org.hisp.dhis.client.sdk.models.trackedentity.TrackedEntityDataValue;
import org.hisp.dhis.client.sdk.ui.models.FormEntity;
import org.hisp.dhis.client.sdk.ui.models.FormEntityAction;
import org.hisp.dhis.client.sdk.ui.models.FormSection;
import org.hisp.dhis.client.sdk.ui.models.FormSectionModel;
import org.hisp.dhis.client.sdk.ui.models.Picker;
import org.joda.time.DateTime;

import rx.Subscription;

public class FormSectionSnaActivity extends AppCompatActivity implements
        FormSectionView, DataEntryView, FragmentInteractionListener, FormSectionPresenter.SaveEventComplete
{
    public static final String ARG_DATAELEMENT = "arg:dataelementUid";
    public static final String ARG_EVENT_UID = "arg:eventUid";
    public static final String ARG_PROGRAM = "arg:program";
    public static final String ARG_LIST_EVENT = "arg:listEvent";
    /**
     * These private keys are written by the static intent factories below and read back by
     * getArgMainEventUid, getArgIsNewMainEvent and isEventNew.
     */
    private static final String ARG_IS_EVENT_NEW = "arg:isEventNew";
    private static final String ARG_MAIN_EVENT_UID = "arg:mainEventUid";
    private static final String ARG_IS_NEW_MAIN_EVENT = "arg:isNewMainEvent";
    /**
     * Used by the two save helpers; showDataEntryForm writes to the same table through a literal
     * name.
     */
    private static final String TRACKED_ENTITY_TABLE_NAME = "trackedentitydatavalueflow";
    /**
     * Values of these two data elements are Base64-encoded JSON: DE_INFORMAL holds a list of
     * Person and DE_FORMAL holds one Organisation, as decoded in showDataEntryForm.
     */
    private static final String DE_INFORMAL = "tTjD7qBGcJW";
    private static final String DE_FORMAL = "vKKXXGgn2o2";
    /**
     * Both presenters are attached in onCreate and again in onResume, because onPause detaches
     * them.
     */
    FormSectionPresenterImpl formSectionPresenter;
    DataEntryPresenterImpl dataEntryPresenter;
    /**
     * The single answer object shared with the fragments through getAnswer. It is filled from
     * stored values in showDataEntryForm, replaced by onLoad and changed by the onSave callbacks
     * before serialization.
     */
    private SnaAnswer mCurrentSna = new SnaAnswer();
    /**
     * Each list holds maps with the keys code and name, which come from the column aliases in
     * initSnaOrg. They stay empty until initSnaOrg assigns them, and an exception part way through
     * leaves the later lists empty.
     */
    private ArrayList<HashMap<String, String>> mOrgDefault = new ArrayList<>();
    private ArrayList<HashMap<String, String>> mOrgCompany = new ArrayList<>();
    private ArrayList<HashMap<String, String>> mOrgCh = new ArrayList<>();
    private ArrayList<HashMap<String, String>> mOrgLsm = new ArrayList<>();
    private ArrayList<HashMap<String, String>> mOrgUni = new ArrayList<>();
    
    @BindView(R.id.tablayout_data_entry)
    TabLayout tabLayout;

    @BindView(R.id.viewpager_dataentry)
    NonSwipeableViewPager viewPager;
    /**
     * A shimmer placeholder over viewPager, shown in onCreate and hidden either when the form is
     * built or when onError reports a failure.
     */
    private SkeletonScreen skeletonScreen;
    private VpAdapter vpAdapter;

    /**
     * subscription is unsubscribed in both onPause and onDestroy, extraSubscription only in
     * onDestroy.
     */
    Subscription subscription;
    Subscription extraSubscription;
    /**
     * Public so that a fragment can register itself; onSaveInformal uses it to tell the fragment
     * to reload its data.
     */
    public FragmentCommunicator fragmentCommunicator;

    /**
     * Need to override "attachBaseContext" in order to properly set locale
     *
     * @param newBase The new Base Context for this wrapper.
     */
    @Override
    protected void attachBaseContext(Context newBase)
    {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(FormSectionModel model)
    {
        // A null model is silently ignored. Any exception while building sections or pickers is
        // passed to the generic error dialog factory instead of crashing.
        if (model != null)
        {
            try
            {
                showFormSections(model.getFormSectionsDefault(), model.getFormSections());
                setFormSectionsPicker(model.getPickerDefault(), model.getPicker());
            }
            catch (Exception e)
            {
                DialogFactory.createGenericErrorDialog(FormSectionSnaActivity.this, e.toString());
            }
        }
    }

    @Override
    public void onInProcess(String event)
    {

    }

    @Override
    public void onSaveComplete(String eventUid)
    {
        try
        {
            // Falls back to the saved event itself when no main event extra was given, so a
            // standalone event checks its own status.
            String mainEventUid = getArgMainEventUid();

            if(mainEventUid == null){
                mainEventUid = eventUid;
            }

            // The left join keeps the EventFlow row even when no StateFlow row exists; action is
            // then null.
            List<HashMap<String, String>> data = KtvDbHelper.getInstance().execSql2(
                    "select EventFlow.uid, EventFlow.status, stateflow.\"action\" from EventFlow \n" +
                            "left join StateFlow on StateFlow.eventUid = EventFlow.uId\n" +
                            "where EventFlow.uId = '" + mainEventUid + "'");

            if(data.size() > 0) {
                HashMap<String, String> row = data.get(0);
                // Appending "" turns a null column into the text "null", so the equals checks
                // below never throw; a missing status gives "null", which fails the COMPLETED
                // test.
                String status = row.get("status") + "";
                String action = row.get("action") + "";
                // Only a COMPLETED main event triggers the sync and the info dialog; its button
                // returns RESULT_OK with this event uid and finishes. For any other status nothing
                // is shown.
                if("COMPLETED".equals(status)){
                        formSectionPresenter.syncEvent(eventUid);
                        DialogFactory.createGenericInfoDialog(FormSectionSnaActivity.this,
                                getString(R.string.saved_and_inprocess_sync), new View.OnClickListener()
                                {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent();
                                        intent.putExtra(ARG_EVENT_UID, eventUid);
                                        setResult(Activity.RESULT_OK, intent);
                                        finish();
                                    }
                                }).show();
                }
            }
        }
        catch (Exception e)
        {
            System.out.println(e);
        }
    }

    @Override
    public void onSuccessAddFarmer(String message)
    {
        // Closes the progress dialog opened before the farmer request, then shows a dialog whose
        // button finishes the activity.
        ProgressDialogTask.dismisDialog();
        DialogFactory.createFarmerInfoDialog(
                FormSectionSnaActivity.this, getString(R.string.info_msg_farmer_success), false,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }
        ).show();
    }

    @Override
    public void onErrorAddFarmer(String message)
    {
        ProgressDialogTask.dismisDialog();
        try
        {
            // The retry button reopens the rule-check progress dialog and reruns onSaveComplete
            // with this activity's event uid; showDataEntryForm also dismisses that progress
            // dialog.
            Dialog dialog = DialogFactory.createFarmerInfoDialog(
                    FormSectionSnaActivity.this, message, true,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int viewId = v.getId();
                            ProgressDialogTask.showDialog(
                                    FormSectionSnaActivity.this,
                                    FormSectionSnaActivity.this.getString(R.string.rule_check_processing),
                                    getString(R.string.rule_check_please_wait));
                            onSaveComplete(getArgEventUid());
                        }
                    }
            );
            dialog.show();
        }
        catch (Exception e) {
        }
    }

    @Override
    public void onError(String message) {
        // The skeleton is hidden first so the pager is not left shimmering behind the error
        // dialog.
        skeletonScreen.hide();
        try
        {
            Dialog dialog = DialogFactory.createGenericErrorDialog(FormSectionSnaActivity.this, message);
            if(dialog != null){
                dialog.show();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public void onEmpty()
    {
        Log.e("TAG", "EMPTY");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // A non-cancelable dialog blocks input while setupRuleAndIndicator runs on its own thread.
        // The thread dismisses the dialog whether or not setup throws, with errors only logged.
        // The rest of onCreate continues in parallel, so form loading is not ordered after rule
        // setup.
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage(getString(R.string.please_wait));
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);
        pDialog.show();

        Thread t = new Thread(() -> {
            try
            {
                FormSectionPresenterImpl.setupRuleAndIndicator(
                        FormSectionSnaActivity.this, getArgEventUid(), false)
                ;
            } catch (Exception e) {
                Log.e("LOAD RULE", "ERROR: " + e.getMessage());
            }

            pDialog.dismiss();
        });
        t.start();

        formSectionPresenter = new FormSectionPresenterImpl();
        formSectionPresenter.attachView(this);
        dataEntryPresenter = new DataEntryPresenterImpl();
        dataEntryPresenter.attachView(this);

        // The layout must be set and bound before Skeleton.bind and the setup methods, all of
        // which use viewPager, tabLayout or the toolbar.
        setContentView(R.layout.activity_form_sna);
        ButterKnife.bind(this);
        // Publishes this activity as the application-wide static context.
        BoilerplateApplication.mContext = this;
        skeletonScreen = Skeleton.bind(viewPager)
                .shimmer(true)
                .angle(20)
                .color(R.color.ktv_tint_icon_menu)
                .duration(1000)
                .load(R.layout.fragment_sna_skeleton)
                .show();

        setupCoordinatorLayout();
        setupToolbar();
        setupViewPager();
        setupFloatingActionButton();
        setupDownloadImage();

        // The form is requested only after the views are bound, since its callbacks (onSuccess,
        // showDataEntryForm, onError) touch viewPager, tabLayout and skeletonScreen.
        formSectionPresenter.createDataEntryForm(getArgEventUid());

        // Runs database reads and possible inserts on the UI thread.
        initSnaOrg();
    }

    public void setupDownloadImage() {
    }

    /**
     * These getters return the fields themselves, not copies. A reference taken before initSnaOrg
     * reassigns a field keeps pointing at the old list.
     */
    public ArrayList<HashMap<String, String>> getOrgCompanyList() {
        return mOrgCompany;
    }
    public ArrayList<HashMap<String, String>> getOrgLsmList() {
        return mOrgLsm;
    }
    public ArrayList<HashMap<String, String>> getOrgUniList() {
        return mOrgUni;
    }
    public ArrayList<HashMap<String, String>> getOrgChList() {
        return mOrgCh;
    }
    public ArrayList<HashMap<String, String>> getOrgDefault() {
        return mOrgDefault;
    }

    /**
     * Seeds ktv_sna_org from a Base64 setting when the reinit flag is "true" or the table is
     * empty. It then loads the active rows of five categories, each ordered by urutan, into the
     * list fields.
     */
    private void initSnaOrg() {
        KtvDbHelper db = KtvDbHelper.getInstance();

        try {
            String reInit = db.getValue(
                    "SELECT setting_value " +
                    "FROM ktv_setting " +
                    "WHERE setting_key = 'sna_organization_reinit'");

            // The count comes back as text, so an empty table is detected by comparing with "0".
            String cnt = db.getValue("SELECT COUNT(*) FROM ktv_sna_org");

            // Existing rows are not removed before seeding, so a reinit on a populated table only
            // adds rows through insert.
            if("true".equalsIgnoreCase(reInit) || "0".equalsIgnoreCase(cnt)) {
                // Setting value is Base64 of "_"-separated rows with ";"-separated columns
                String strOrg = db.getValue(
                        "SELECT setting_value " +
                        "FROM ktv_setting " +
                        "WHERE setting_key = 'sna_organization_value'");
                // A missing setting gives a null strOrg; the NullPointerException lands in the
                // outer catch, and then none of the lists below are loaded.
                byte[] valueDecoded= Base64.decode(strOrg.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                String organisation = new String(valueDecoded);
                if(!TextUtils.isEmpty(organisation)) {
                    // Example: "A;B;C;1;y_D;E;F;2;n" splits into two rows of five columns. A row
                    // with fewer than five fields throws before any insert, because all rows are
                    // parsed into orgRows first.
                    List<String> list = Arrays.asList(organisation.split("_"));
                    if(list != null && list.size() > 0) {
                        List<ContentValues> orgRows = new ArrayList<>();
                        for(int i=0; i<list.size(); i++) {
                            String[]colmn = list.get(i).split(";");
                            ContentValues org_val = new ContentValues();
                            org_val.put("id", colmn[0]);
                            org_val.put("nama", colmn[1]);
                            org_val.put("kategori", colmn[2]);
                            org_val.put("urutan", colmn[3]);
                            org_val.put("is_active", colmn[4]);
                            orgRows.add(org_val);
                        }
                        if(orgRows.size() > 0) {
                            // Rows are inserted one at a time without a transaction. insert
                            // returns -1 instead of throwing when a row is rejected.
                            SQLiteDatabase sqlDb = db.getDb();
                            for(ContentValues org_val : orgRows) {
                                sqlDb.insert("ktv_sna_org", null, org_val);
                            }
                        }
                    }
                }
            }

            // id and nama are aliased to code and name, giving the map keys the fragments read;
            // only rows with is_active = 'y' are kept.
            mOrgDefault = db.execSql2(
                "SELECT id code, nama name " +
                "FROM ktv_sna_org " +
                "WHERE kategori = 'basic' " +
                "AND is_active = 'y' " +
                "ORDER BY urutan");

            mOrgCompany = db.execSql2(
                "SELECT id code, nama name " +
                "FROM ktv_sna_org " +
                "WHERE kategori = 'company' " +
                "AND is_active = 'y' " +
                "ORDER BY urutan");

            mOrgCh = db.execSql2(
                "SELECT id code, nama name " +
                "FROM ktv_sna_org " +
                "WHERE kategori = 'ch' " +
                "AND is_active = 'y' " +
                "ORDER BY urutan");

            mOrgLsm = db.execSql2(
                "SELECT id code, nama name " +
                "FROM ktv_sna_org " +
                "WHERE kategori = 'lsm' " +
                "AND is_active = 'y' " +
                "ORDER BY urutan");

            mOrgUni = db.execSql2(
                "SELECT id code, nama name " +
                "FROM ktv_sna_org " +
                "WHERE kategori = 'uni' " +
                "AND is_active = 'y' " +
                "ORDER BY urutan");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        // onPause detaches both presenters, so they are reattached here before any callback can
        // reach the view.
        if (formSectionPresenter != null)
        {
            formSectionPresenter.attachView(this);
        }
        if (dataEntryPresenter != null)
        {
            dataEntryPresenter.attachView(this);
        }

        super.onResume();

        // The event status is reread from the database on each resume and handed to
        // showEventStatus.
        String strStatus = KtvDbHelper.getInstance().getValue(
                "select status from eventflow where uid = '" + getArgEventUid() + "'");

        Event.EventStatus status = Event.EventStatus.fromString(strStatus);
        showEventStatus(status);
    }

    @Override
    protected void onPause() {
        // The presenters are detached before super.onPause so that no callback reaches a paused
        // view.
        formSectionPresenter.detachView();
        dataEntryPresenter.detachView();

        super.onPause();

        if (subscription != null)
        {
            subscription.unsubscribe();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscription != null)
        {
            subscription.unsubscribe();
        }

        if (extraSubscription != null)
        {
            extraSubscription.unsubscribe();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // 2016 is the camera-permission request code. A grant posts CameraPermissionEvent on
        // RxBus, but only when something is subscribed; a denial shows a toast.
        if (requestCode == 2016)
        {
            try
            {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    Log.i("ktv", "camera permission");
                    if (RxBus.getRxBus().hasObservers())
                    {
                        RxBus.getRxBus().send(new CameraPermissionEvent<>());
                    }
                }
                else
                {
                    Toast.makeText(this, R.string.form_section_permission_camera, Toast.LENGTH_SHORT)
                            .show();
                }
            }
            catch (Exception e)
            {
                DialogFactory.createGenericErrorDialog(FormSectionSnaActivity.this, e.getMessage()).show();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // The toolbar's home arrow behaves exactly like the back button.
            case android.R.id.home:
                onBackPressed();

                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

//region initialization
    private void attachListenerToExistingFragment()
    {
    }

    private void setupCoordinatorLayout()
    {
    }

    private void setupToolbar()
    {
        Toolbar toolbar = findViewById(com.quatalia.palmoiltraceabilityx.R.id.toolbar);
        setSupportActionBar(toolbar);


        // Up navigation is enabled and the default title is hidden here. The title is then set
        // from the event's program.
        if (getSupportActionBar() != null)
        {
            // get rid of app name
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // The event's program uid is looked up first and then mapped to a display name by
        // getUidtoName.
        String uid = KtvDbHelper.getInstance().getValue("select program from eventflow where uid = '" + getArgEventUid() + "'");
        String title = KtvDbHelper.getUidtoName(uid);
        toolbar.setTitle(title);
    }

    private void setupViewPager()
    {

        // The tabs are hidden, so pages change only through goToNext and the back navigation.
        tabLayout.setVisibility(View.GONE);
        // A limit of 4 keeps all three fragments alive, so their state survives page changes.
        viewPager.setOffscreenPageLimit(4);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int i, float v, int i2)
            {

            }

            @Override
            public void onPageSelected(int i)
            {

            }

            @Override
            public void onPageScrollStateChanged(int i)
            {

            }
        });
    }

    private void setupFloatingActionButton()
    {
    }

    @Override
    public void onNext() {
        goToNext();
    }

    @Override
    public void onPrevious() {
        goToPrevious();
    }

    public void goToNext()
    {
        // Moves one page forward in the order the fragments were added; ViewPager clamps an index
        // past the last page.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    public void goToPrevious()
    {
        // Leaves through back navigation instead of moving to the previous pager page.
        onBackPressed();
    }
//endregion
    public SnaAnswer getAnswer() {
        // Returns the shared instance itself, so a fragment's changes are visible to the save
        // callbacks.
        return mCurrentSna;
    }

//region formsection

    @Override
    public void showFormSections(List<FormSection> formSectionsDefault, List<FormSection> formSections)
    {
        String argMainEventUid = getArgMainEventUid();
        String argEventUid = getArgEventUid();
       // Only the first entry of formSections is requested, and formSectionsDefault is not read.
       // An empty list requests nothing and leaves the skeleton showing.
       if(formSections.size()>0)
        {
            String sectionUid = formSections.get(0).getId();

            dataEntryPresenter.createDataEntryFormSection(
                    argMainEventUid, argEventUid, sectionUid, false);
        }
    }

    @Override
    public void setFormSectionsPicker(Picker defaultPicker, Picker listPicker)
    {

    }
//endregion

//region dataentry

    @Override
    public void showDataEntryForm(List<FormEntity> form)
    {
        // Delegates with no dividers; the two-argument version does not read them.
        showDataEntryForm(form, null);
    }

    @Override
    public void showDataEntryForm(List<FormEntity> form, List<FormEntityAction> listDivider)
    {
        // For a new event, each form entity gets a row inserted with CONFLICT_IGNORE, which keeps
        // rows that already exist. For an existing event, the stored values of the two SNA
        // elements are decoded into mCurrentSna. The pager is then built.
        KtvDbHelper db = KtvDbHelper.getInstance();

        if(mCurrentSna == null) {
            mCurrentSna = new SnaAnswer();
        }

        for(int i=0; i<form.size(); i++){
            FormEntity entity = form.get(i);
            Object tag = entity.getTag();

            String ev = "";
            String sb = "";
            String vl = "";

            if(tag != null){
                // The tag is assumed to be a TrackedEntityDataValue. An entity without a tag gets
                // empty event, storedby and value.
                TrackedEntityDataValue tedv = (TrackedEntityDataValue)tag;
                ev = tedv.getEvent().getUId();
                sb = tedv.getStoredBy();
                vl = tedv.getValue();
            }

            if(isEventNew()){
                ContentValues dataelement_val = new ContentValues();
                dataelement_val.put("event", ev);
                dataelement_val.put("dataelement", entity.getId());
                dataelement_val.put("storedby", sb);
                // Only the two SNA elements get an explicit empty value; other rows are inserted
                // without a value column.
                if(DE_INFORMAL.equalsIgnoreCase(entity.getId())){
                    dataelement_val.put("value", "");
                }
                if(DE_FORMAL.equalsIgnoreCase(entity.getId())){
                    dataelement_val.put("value", "");
                }
                int j =(int) db.getDb().insertWithOnConflict("trackedentitydatavalueflow", null,
                        dataelement_val, SQLiteDatabase.CONFLICT_IGNORE);
            }else if(vl != null){
                if(DE_INFORMAL.equalsIgnoreCase(entity.getId())){
                    try {
                        // NO_WRAP matches the flag used by the save helpers. A decode or JSON
                        // failure is printed and leaves the previous informal list in place.
                        vl = new String(Base64.decode(vl, Base64.NO_WRAP));
                        Type type = new TypeToken<ArrayList<Person>>(){}.getType();
                        List<Person> pl = new Gson().fromJson(vl, type);
                        mCurrentSna.setInformal(pl);
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                }
                if(DE_FORMAL.equalsIgnoreCase(entity.getId())){
                    try {
                        String difValue = new String(Base64.decode(vl, Base64.NO_WRAP));
                        Organisation  p = new Gson().fromJson(difValue, Organisation.class);
                        mCurrentSna.setFormal(p);
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        vpAdapter = new VpAdapter(getSupportFragmentManager());

        // The mode tells each fragment whether it is creating or editing the answers.
        String mode = isEventNew() ? "add" : "edit";

        // The order of addFragment calls sets the page order: informal at index 0, influencer at
        // 1, formal at 2. goToNext walks this order.
        vpAdapter.addFragment(SnaInformalFragment.newInstance(getArgEventUid(), "", mode), getString(R.string.fragment_a));
        vpAdapter.addFragment(SnaInfluencerFragment.newInstance(getArgEventUid(), "", mode), getString(R.string.fragment_b));
        vpAdapter.addFragment(SnaFormalFragment.newInstance(getArgEventUid(), "", mode), getString(R.string.fragment_c));

        viewPager.setAdapter(vpAdapter);
        tabLayout.setupWithViewPager(viewPager);

        skeletonScreen.hide();

        // Also closes any progress dialog opened by the retry in onErrorAddFarmer.
        ProgressDialogTask.dismisDialog();
    }
    @Override
    public void updateDataEntryForm(List<FormEntityAction> listDivider)
    {

    }
//endregion

//region event

    private String getArgMainEventUid()
    {
        // Unlike getArgEventUid, this assumes extras exist; it returns null when the main event
        // uid is absent.
        return getIntent().getExtras().getString(ARG_MAIN_EVENT_UID, null);
    }

    private boolean getArgIsNewMainEvent()
    {
        return getIntent().getExtras().getBoolean(ARG_IS_NEW_MAIN_EVENT, false);
    }

    private boolean isEventNew()
    {
        return getIntent().getExtras().getBoolean(ARG_IS_EVENT_NEW, false);
    }

    public static Intent getNewMainEventIntent(@NonNull Context context, @NonNull String programUid)
    {
        // A main event has no parent, so null is passed and only the new-main-event flag is added.
        Intent intent = getNewEventIntent(context, null, programUid);
        intent.putExtra(ARG_IS_NEW_MAIN_EVENT, true);

        return intent;
    }

    /**
     * Creates an ACTIVE event with a generated uid, the program stage looked up for the program
     * and an empty org unit, and stores it before building the intent. ARG_IS_EVENT_NEW is first
     * set to false by getOpenEventIntent and then overwritten with true.
     */
    public static Intent getNewEventIntent(@NonNull Context context,
                                           @Nullable String mainEventUid, @NonNull String programUid)
    {
        Event event = new Event();
        event.setUId(CodeGenerator.generateCode());
        event.setProgram(programUid);
        event.setStatus(Event.EventStatus.ACTIVE);
        event.setCreated(DateTime.now());
        event.setLastUpdated(DateTime.now());
        event.setEventDate(DateTime.now());
        event.setOrgUnit("");

        event.setProgramStage(KtvDbHelper.getInstance().getValue("select uId from ProgramStageFlow where program = '" + programUid + "'"));

        KtvDbHelper.getInstance().updateEventValue(event);

        Intent formIntent = getOpenEventIntent(context, event.getUId());
        if (mainEventUid != null)
        {
            formIntent.putExtra(ARG_MAIN_EVENT_UID, mainEventUid);
        }
        formIntent.putExtra(ARG_IS_EVENT_NEW, true);

        return formIntent;
    }

    public static Intent getOpenEventIntent(@NonNull Context context, @NonNull String eventUid)
    {
        return getOpenEventIntent(context, null, eventUid);
    }

    public static Intent getOpenEventIntent(
            @NonNull Context context, @Nullable String mainEventUid, @NonNull String eventUid)
    {
        Intent intent = new Intent(context, FormSectionSnaActivity.class);
        intent.putExtra(ARG_EVENT_UID, eventUid);
        intent.putExtra(ARG_IS_EVENT_NEW, false);
        if (mainEventUid != null)
        {
            intent.putExtra(ARG_MAIN_EVENT_UID, mainEventUid);
        }
        return intent;
    }

    private String getArgEventUid()
    {
        // Every lookup and save in this activity depends on the event uid, so a missing extra
        // fails immediately with an exception.
        if (getIntent().getExtras() == null || getIntent().getExtras().getString(ARG_EVENT_UID, null) == null)
        {
            throw new IllegalArgumentException("You must pass event uid in intent extras");
        }

        return getIntent().getExtras().getString(ARG_EVENT_UID, null);
    }

    @Override
    public void showEventStatus(Event.EventStatus eventStatus)
    {

    }
    private void completeEvent()
    {
        // This activity is passed as the SaveEventComplete callback for the status change.
        formSectionPresenter.saveEventStatus(getArgEventUid(), Event.EventStatus.COMPLETED, this);
    }

    private void incompleteEvent()
    {
        formSectionPresenter.saveEventStatus(getArgEventUid(), Event.EventStatus.ACTIVE, this);
    }

    @Override
    public void onComplete()
    {
        Utils.hideKeyboard(FormSectionSnaActivity.this);
        completeEvent();
    }
//endregion

    @Override
    public void onLoad(SnaAnswer answer)
    {
        // Replaces the shared answer, so later saves serialize the fragment's object.
        mCurrentSna = answer;
    }

    @Override
    public void onSaveFormal(Organisation form)
    {
        Utils.hideKeyboard(FormSectionSnaActivity.this);
        // A null form keeps the current formal value, but the current value is still written.
        if(form != null) {
            mCurrentSna.setFormal(form);
        }
        saveStringToDataElement(getArgEventUid(),
                DE_FORMAL,
                AppHelper.getCurrUser(),
                mCurrentSna.getFormal());
    }

    @Override
    public void onSaveInformal(List<Person> personl, boolean reloadFragment)
    {
        Utils.hideKeyboard(FormSectionSnaActivity.this);
        if(personl != null) {
            mCurrentSna.setInformal(personl);
        }
        saveStringArrayToDataElement(getArgEventUid(),
                DE_INFORMAL,
                AppHelper.getCurrUser(),
                mCurrentSna.getInformal());

        // Each informal save also sets the event status back to ACTIVE.
        formSectionPresenter.saveEventStatus(getArgEventUid(), Event.EventStatus.ACTIVE, this);

        // The reload message is sent only when reloadFragment is true and a fragment has
        // registered as communicator.
        if(reloadFragment && fragmentCommunicator != null){
            fragmentCommunicator.passDataToFragment("swap_adapter_data");
        }
    }

    /**
     * Serializes with serializeNulls so null fields appear in the JSON. Gson renders a null
     * Organisation as the text null, which is still Base64 encoded and stored.
     */
    private void saveStringToDataElement(String eventUid, String dataElementUid, String usernama, Organisation val){
        KtvDbHelper db = KtvDbHelper.getInstance();
        GsonBuilder builder = new GsonBuilder();
        builder.serializeNulls();
        Gson gsons = builder.create();
        String g = gsons.toJson(val, Organisation.class);
        String g64 = "";
        if(!TextUtils.isEmpty(g)) {
            // Encoded with NO_WRAP so the stored value has no line breaks; showDataEntryForm
            // decodes with the same flag.
            g64 = new String(Base64.encode(g.getBytes(), Base64.NO_WRAP));
        }

        ContentValues dataelement_val = new ContentValues();
        dataelement_val.put("event", eventUid);
        dataelement_val.put("dataelement", dataElementUid);
        dataelement_val.put("storedby", usernama);
        dataelement_val.put("value", g64);

        // Insert is ignored when the row exists; fall back to update
        int j =(int) db.getDb().insertWithOnConflict(TRACKED_ENTITY_TABLE_NAME,
                null,
                dataelement_val,
                SQLiteDatabase.CONFLICT_IGNORE);
        // -1 means the insert added no row. The update then rewrites storedby and value for the
        // same event and data element pair.
        if(j == -1){
            String whereClause = "event=? AND dataelement=?";
            String whereArgs[] = new String[]{eventUid, dataElementUid};
            db.getDb().update(TRACKED_ENTITY_TABLE_NAME, dataelement_val, whereClause, whereArgs);
        }
    }
    /**
     * Same upsert as saveStringToDataElement; the TypeToken gives Gson the list element type
     * Person for serialization.
     */
    private void saveStringArrayToDataElement(String eventUid, String dataElementUid, String usernama, List<Person> val){
        KtvDbHelper db = KtvDbHelper.getInstance();
        GsonBuilder builder = new GsonBuilder();
        builder.serializeNulls();
        Gson gsons = builder.create();
        String g = gsons.toJson(val, new TypeToken<ArrayList<Person>>(){}.getType());
        String g64 = "";
        if(!TextUtils.isEmpty(g)) {
            g64 = new String(Base64.encode(g.getBytes(), Base64.NO_WRAP));
        }

        ContentValues dataelement_val = new ContentValues();
        dataelement_val.put("event", eventUid);
        dataelement_val.put("dataelement", dataElementUid);
        dataelement_val.put("storedby", usernama);
        dataelement_val.put("value", g64);

        // Insert is ignored when the row exists; fall back to update
        int j =(int) db.getDb().insertWithOnConflict(TRACKED_ENTITY_TABLE_NAME,
                null,
                dataelement_val,
                SQLiteDatabase.CONFLICT_IGNORE);
        if(j == -1){
            String whereClause = "event=? AND dataelement=?";
            String whereArgs[] = new String[]{eventUid, dataElementUid};
            db.getDb().update(TRACKED_ENTITY_TABLE_NAME, dataelement_val, whereClause, whereArgs);
        }
    }

    @Override
    public long onPersonAdd(String personUid,
                             String fullname,
                             String nickname,
                             String villageUid,
                             ArrayList<Integer> jobIds,
                             String jobNames)
    {
        // jobNames goes into both Jobs and JobName, and villageUid into both VillageId and
        // VillageName; jobIds is not stored. The row is marked Active with action TO_POST.
        ContentValues cv = new ContentValues();
        cv.put("SnaPersonUid", personUid);
        cv.put("FullName", fullname);
        cv.put("NickName", nickname);
        cv.put("Jobs", jobNames);
        cv.put("JobName", jobNames);
        cv.put("VillageId", villageUid);
        cv.put("VillageName", villageUid);
        cv.put("Status", "Active");
        cv.put("Action", "TO_POST");
        cv.put("CreatedBy", AppHelper.getCurrUser());
        DateTime dt = new DateTime();
        // The timestamp is ISO-style, with milliseconds and a zone offset.
        cv.put("DateCreated", dt.toString("yyyy-MM-dd'T'HH:mm:ss.SSSZZ"));

        long result = KtvDbHelper.getInstance().getDb().insert(
                "ktv_sna_person", null, cv);
        Log.e("TAG", "addPerson " + result);
        // insert returns -1 on failure, so a negative result shows the toast; the row id or -1 is
        // returned to the caller either way.
        if(result < 0) {
            Toast.makeText(this, "Gagal menambah data Person", Toast.LENGTH_SHORT).show();
        }

        return result;
    }

    /**
     * True only when the informal list is non-empty and every person has at least one connection
     * or a non-empty connection_other. Example: three persons, two with connections and one with
     * only other text, give icr 3 and return true; an empty list returns false.
     */
    public boolean isAllConnectionIsSet() {
        boolean b = false;

        if( mCurrentSna == null ||
            mCurrentSna.getInformal() == null )
            b = false;
        else {
            int icr = 0;
            for(int x=0; x<mCurrentSna.getInformal().size(); x++) {
                Person p = mCurrentSna.getInformal().get(x);

                boolean fdr = false;
                if(p.getConnections() != null && p.getConnections().size() > 0)
                    fdr = true;

                boolean odr = false;
                if( !TextUtils.isEmpty(p.getConnection_other()) )
                    odr = true;

                if( fdr ||
                    odr)
                    icr++;
            }

            if(mCurrentSna.getInformal().size() > 0 &&
                icr == mCurrentSna.getInformal().size())
                b = true;
        }

        return b;
    }
}
