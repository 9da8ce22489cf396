/*
 * Shows a read-only review of one stored event, looked up by the uid passed in the start intent.
 * Each onResume fills a header with up to three values and a profile image from the local
 * database, then asks the presenter for the event's rows. The presenter's onSuccess callback first
 * evaluates the program's hide rules in getRuleHideResults, then builds one card per section with
 * a row per visible data element. Rows can be shown as maps, images (downloaded from S3 when not
 * on disk), looked-up search-event values, or values with a unit appended. A list of child
 * programs with event counts ends the content, and each opens SubEventsActivity.
 */
package com.quatalia.farmxtension.ui.review_events;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;
import com.quatalia.farmxtension.ui.sub_events.SubEventsActivity;
import com.quatalia.farmxtension.util.DateUtils;
import com.quatalia.farmxtension.util.FileUtils;
import com.quatalia.farmxtension.util.MapUtil;
import com.quatalia.farmxtension.util.S3Util;
import com.quatalia.farmxtension.util.StringUtils;
import com.quatalia.farmxtension.util.ViewUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.inject.Inject;

import ktv.persistence.KtvData;
import ktv.persistence.KtvMapContext;

import org.apache.commons.jexl3.JexlBuilder;
import org.apache.commons.jexl3.JexlContext;
import org.apache.commons.jexl3.JexlEngine;
import org.apache.commons.lang3.StringEscapeUtils;
import org.hisp.dhis.client.sdk.ui.models.ReportEntity;
import org.hisp.dhis.client.sdk.ui.views.FontTextView;

import rx.subscriptions.CompositeSubscription;

/**
 * Implements ReviewEventsMvpView so the injected presenter can deliver results through onSuccess,
 * onEmpty and onError once it is attached in onCreate.
 */
public class ReviewEventsActivity extends BaseActivity implements ReviewEventsMvpView {

  final String simpleName = ReviewEventsActivity.class.getSimpleName();

    /**
     * Intent extra key that getStartIntent writes, and that getArgEventUid and sendTracking read
     * back.
     */
    private static final String ARG_EVENT_UID = "arg:eventUid";

    public static final String LAYOUT_MANAGER_KEY = "LAYOUT_MANAGER_KEY";


    /**
     * Parent of the section cards and spacer views; onSuccess clears it before each rebuild so
     * repeated resumes do not stack copies.
     */
    @BindView(R.id.layout_content)
    LinearLayout layout_content;

    /**
     * Holds the header rows that getTextViewRow inflates and caches.
     */
    @BindView(R.id.text_container)
    LinearLayout text_container;


    /**
     * Starts hidden by the layout as far as this class shows; updateHeader makes it visible only
     * after a bitmap is set, and hides it again on any failure.
     */
    @BindView(R.id.img_profile)
    ImageView img_profile;

    /**
     * Header area, hidden when the event cannot be found in the database.
     */
    @BindView(R.id.layout_top_data)
    LinearLayout layout_top_data;


    @Inject
    ReviewEventsPresenter reviewEventsPresenter;

    @Inject
    TrackingPresenter trackingPresenter;


    private ProgressDialog progressDialog;

    private CompositeSubscription subscription;



    private final JexlContext context = new KtvMapContext();

    private final HashMap<String, Boolean> hasExecuteRule = new HashMap<>();

    private final HashMap<String, String> hasGetValue= new HashMap<>();


    /**
     * Strict mode makes unknown variables and functions raise errors instead of evaluating to
     * null, and silent(false) lets those errors propagate to the caller; up to 512 parsed
     * expressions are cached. getRuleHideResults builds a local engine with the same settings, and
     * that local one is what its evaluations use.
     */
    private static final JexlEngine jexl = new JexlBuilder()
            .cache(512)
            .strict(true)
            .silent(false)
            .create();



    /**
     * Builds the intent that starts this activity for the given event.
     */
    public static Intent getStartIntent(Context context, String eventUid) {
        Intent intent = new Intent(context, ReviewEventsActivity.class);
        // Only the event uid travels in the intent; the program uid is derived from it later
        // through the database in getArgProgramUid.
        intent.putExtra(ARG_EVENT_UID, eventUid);
        return intent;
    }

    private void hideKeyboard() {
        // Uses the current thread's looper, which is the main thread when called from onResume.
        Handler handler = new Handler();
        // The 100 ms delay makes the hide run after onResume has returned and the window has had a
        // chance to take focus.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewUtil.hideKeyboard(ReviewEventsActivity.this);
            }
        }, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView below, because the presenter fields are null until
        // then.
        activityComponent().inject(this);
        setContentView(R.layout.activity_review_form);

        // Binding has to follow setContentView, since the bound views only exist once the layout
        // is inflated.
        ButterKnife.bind(this);

        // membuatkan toolbar
        updateButtonAndToolbar();

        // holds the subscriptions of this screen
        subscription = new CompositeSubscription();

        // attaching view for this activity to presenter
        reviewEventsPresenter.attachView(this);
        // Both presenters are attached here, before onResume asks for the event, so their
        // callbacks always have a view to call.
        trackingPresenter.attachView(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the presenters keeps them from calling back into this destroyed activity.
        reviewEventsPresenter.detachView();
        trackingPresenter.detachView();
        // Stops whatever work onResume added, so no late result reaches the destroyed screen.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Sends one tracking entry whose title joins the program's display name, the action word and
     * the event uid. isNewEvent is "true" only when the action equals "add", ignoring case. The
     * "arg:mainEventUid" extra is not set by getStartIntent, so for intents built there the text
     * reads "mainEventUid: null".
     */
    private void sendTracking(Intent intent, String event){
        String programUid = getArgProgramUid();
        String eventUid = intent.getStringExtra(ARG_EVENT_UID);
        String mainEventUid = intent.getStringExtra("arg:mainEventUid");
        trackingPresenter.sendTracking("Questionnaire Form "+ KtvDbHelper.getUidtoName(programUid) +" "+event+" : "+eventUid,
                "isNewEvent: " + ("add".equalsIgnoreCase(event) ? "true" : "false") + ", " + "mainEventUid: " + mainEventUid + ", " + "eventUid: " + eventUid + ", " + "programUid: " + programUid);
    }

    /**
     * Each call builds a new dialog and replaces the field's reference. Back presses and outside
     * touches cannot dismiss it, so it stays until code dismisses it.
     */
    private void showProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setSecondaryProgress(0);
        progressDialog.show();
    }

    /**
     * Sets the toolbar title to the name of the event's program.
     */

    private void updateButtonAndToolbar() {
        // The program uid is resolved from the event uid by a database query and then mapped to
        // its display name for the toolbar.
        setupToolbar2(String.format(KtvDbHelper.getUidtoName(getArgProgramUid())));
        String title = KtvDbHelper.getUidtoName(getArgProgramUid());
    }

    /**
     * Reads the event's data values in stored order and fills the header. Non-image values go to
     * rows 0, 1 and 2 through getTextViewRow, while an IMAGE value loads the profile picture and
     * does not take a row. Because rows are cached, a later call from onResume overwrites the same
     * three rows instead of adding more.
     */
    private void updateHeader() {

        ReportEntity reportEntity = KtvDbHelper.getInstance().getEvent(getArgEventUid());

        // Counts filled header rows, not data values, so image entries do not advance it.
        int indexTop =0;

        if (reportEntity != null) {
            for (int i = 0; i < reportEntity.getDataSize(); i++) {


                String dataElement = reportEntity.getDataelementUid(i);
                String value = reportEntity.getDataValue(i);
                // Maps a stored option code to its description. When there is no description, the
                // raw value is shown instead: code "M" with an option named "Male" shows "Male",
                // and a free-text value shows as is.
                String optionDesc = KtvDbHelper.getOptCodetoDesc(dataElement, value);
                if (optionDesc.length() == 0) {
                    optionDesc = reportEntity.getDataValue(i);
                }

                // form name, cut at the first #
                String valueUid= "select formName from DataElementFlow def where def.uid = '"+reportEntity.getDataelementUid(i)+"'";
                String formName = KtvDbHelper.getInstance().getValue(valueUid);

                // A '#' at index 0 fails the > 0 test, so such a name is kept whole. "abc#xyz"
                // becomes "abc".
                if(formName.indexOf("#")>0){
                    String[] arrOfStr= formName.split("#");
                    if(arrOfStr.length>0){
                        formName = arrOfStr[0];
                    }
                }

                String type = reportEntity.getDataType(i);
                // For SEARCH_EVENT the value is another event's uid. The header shows that event's
                // first value, by sortOrder, among the data elements marked displayInReports in
                // the program named by formName. An empty value shows an empty string.
                if (type.equals("SEARCH_EVENT")) {
                    optionDesc ="";
                    if (!TextUtils.isEmpty(reportEntity.getDataValue(i))) {
                        optionDesc = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow tedvf where\n" +
                                "tedvf.event = "+DatabaseUtils.sqlEscapeString(reportEntity.getDataValue(i))+" and dataElement =\n" +
                                "(select psdef.dataElement from ProgramFlow pf \n" +
                                "left join ProgramStageFlow psf on pf.uid = psf.program \n" +
                                "left join ProgramStageDataElementFlow psdef on psdef.programStage =psf.uid\n" +
                                "where pf.uid = '"+formName+"' and psdef.displayInReports  = 1\n" +
                                "order by psdef.sortOrder  asc limit 1)");
                    }
                } else {
                    type = reportEntity.getDataType(i);
                    // Any value other than "false", ignoring case, counts as true, including an
                    // empty one. The chosen key is passed through getKeyNametoName for the label.
                    if (type.equals("BOOLEAN") || type.equals("TRUE_ONLY")) {
                        optionDesc = KtvDbHelper.getKeyNametoName(("false".equalsIgnoreCase(value) ? "False" : "True"));
                    } else {
                        // a point is shown as "x, y"
                        if (optionDesc != null && optionDesc.startsWith("POINT(")) {
                            // Order matters: "POINT(" is removed first, then the remaining space
                            // becomes ", ", then the closing bracket is dropped. "POINT(106.8
                            // -6.2)" becomes "106.8, -6.2".
                            optionDesc = optionDesc.replace("POINT(", "");
                            optionDesc = optionDesc.replace(" ", ", ");
                            optionDesc = optionDesc.replace(")", "");

                        }
                    }
                }


                // an image data element is shown as the profile picture
                if (reportEntity.getDataType(i).equals("IMAGE")) {

                    try {
                        String dataVa = reportEntity.getDataValue(i);
                        // Splits the stored path at the last '/'. "a/b/pic.jpg" gives file
                        // "pic.jpg" in directory "a/b/" under the base folder. With no '/',
                        // lastIndexOf gives -1, so the whole value is the file name and the
                        // directory part is empty.
                        String fileName = dataVa.substring(dataVa.lastIndexOf("/") + 1);
                        String shortImageName = dataVa.substring(0, dataVa.lastIndexOf("/") + 1);
                        // API level 30 and above use the app directory; older versions use the
                        // download directory. The image code in onSuccess uses the same split.
                        String path =
                                        Build.VERSION.SDK_INT >=30 ? FileUtils.getAppDir() : FileUtils.getDirDownload() ;
                        String path2 = path + "/" + shortImageName;

                        File imgFile = new File(path + "/" +shortImageName,fileName);


                        // A file already on disk is decoded at once. Otherwise the stored value is
                        // handed to S3Util as the download source for that same file, and the
                        // bitmap is set only when the transfer reports COMPLETED.
                        if (imgFile.exists()) {

                            Uri myUri = Uri.fromFile(imgFile);
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), myUri);
                            BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);

                            img_profile.setImageDrawable(drawable);
                            img_profile.setVisibility(View.VISIBLE);

                        } else {

                            S3Util.getInstance().download(dataVa , imgFile) .setTransferListener(new TransferListener() {
                                @Override
                                public void onStateChanged(int id, TransferState state) {
                                    if (TransferState.COMPLETED == state) {
                                        try {
                                            Uri myUri = Uri.fromFile(imgFile);
                                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), myUri);
                                            BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);

                                            img_profile.setImageDrawable(drawable);
                                            img_profile.setVisibility(View.VISIBLE);

                                        }catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // Handle a completed upload or download.
                                    } else if (TransferState.FAILED == state) {
                                    }
                                }
                                @Override
                                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                                    // Percent is bytesCurrent over bytesTotal, computed in float:
                                    // 512 of 2048 logs 25%. With bytesTotal 0 the float division
                                    // yields NaN or Infinity, and the int cast turns these into 0
                                    // or Integer.MAX_VALUE.
                                    Log.e("DOWNLOADNEWS", "ID:" + id + "|bytesCurrent: " + bytesCurrent + "|bytesTotal: " + bytesTotal + "|" + (int) (((float) bytesCurrent / (float) bytesTotal) * 100) + "%");
                                }
                                @Override
                                public void onError(int id, Exception ex) {
                                    ex.printStackTrace();
                                    img_profile.setBackground(null);
                                    img_profile.setVisibility(View.GONE);
                                }
                            });
                        }




                    } catch (Exception e) {
                        // Any exception while building the path, starting the download or decoding
                        // hides the image, and the loop moves on.
                        img_profile.setBackground(null);
                        img_profile.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                } else { //layout_top_data

                    // Reuses the cached row for this index, or inflates one when the index equals
                    // the cache size.
                    LinearLayout lin_text_view = getTextViewRow(indexTop);
                    FontTextView textGREY = ((FontTextView) lin_text_view.findViewById(R.id.textview_line));
                    textGREY.setText(optionDesc);

                    ((TextView) lin_text_view.findViewById(R.id.textview_line_label)).setText(reportEntity.getDataLabel(i));

                    ImageView imageViewIcon = ((ImageView) lin_text_view.findViewById(R.id.imageview_line));
                    // A negative resource id means no icon. The icon is only made visible here and
                    // is never hidden in this method.
                    int valueIcon = reportEntity.getDataResourceIcon(this, i);
                    if (valueIcon >= 0) {
                        imageViewIcon.setImageResource(valueIcon);
                        imageViewIcon.setVisibility(View.VISIBLE);
                    }
                    indexTop++;
                    // the header shows at most three rows
                    if (indexTop >= 3) {
                        return;
                    }
                }
            }



        }else {
            layout_top_data.setVisibility(View.GONE);
        }


    }

    /**
     * Returns null when the activity was started without the extra.
     */
    public String getArgEventUid() {
        return getIntent().getStringExtra(ARG_EVENT_UID);
    }


    public String getArgProgramUid() {
        // Whatever KtvDbHelper.getValue returns for a missing row is passed on unchanged to the
        // callers.
        return KtvDbHelper.getInstance().getValue("select program from eventflow where uid = '"+getArgEventUid()+"'");
    }



    /**
     * Evaluates every HIDEFIELD and HIDESECTION action of the event's program. It returns a map
     * from target to whether the condition held: the action's data element uid for HIDEFIELD, its
     * section uid otherwise. The first query collects each rule variable's current value and value
     * type. Each rule condition is then rewritten step by step, with custom functions replaced by
     * literal values, before JEXL evaluates what remains. A condition that fails to evaluate maps
     * to false, and a row that fails before its put is left out. onSuccess treats an absent key as
     * not hidden.
     */
    public HashMap<String, Boolean> getRuleHideResults(String eventUid) {

        HashMap<String, String> ruleValues = new HashMap<>();
        HashMap<String, String> dataType = new HashMap<>();
        HashMap<String, Boolean> ruleFinalResult = new HashMap<>();

        // This local engine, with the same settings as the static field, is the one used by both
        // evaluations below.
        JexlEngine jexl = new JexlBuilder()
                .cache(512)
                .strict(true)
                .silent(false)
                .create();

// Create a SimpleDateFormat object with the specified input string format
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        KtvDbHelper ktvDbHelper = KtvDbHelper.getInstance();
        try {

            // The left joins keep every rule variable of the program even when the event has no
            // stored value. ifnull turns a missing value or type into "", so ruleValues gets one
            // entry per variable.
            String queryValues = "select prv.name, ifnull(td.value, '') value, ifnull(de.valueType, '') valueType from ProgramRuleVariableFlow prv\n" +
                    "\tleft join TrackedEntityDataValueFlow td on td.dataElement = prv.dataElement and td.event = '"+eventUid+"'\n" +
                    "\tleft join DataElementFlow de on de.uId = prv.dataElement\n" +
                    "where prv.program = (select program from eventflow where uid = '"+eventUid+"')";

            for (HashMap map : (ArrayList<HashMap>) ktvDbHelper.execSql2(queryValues)) {
                // Slashes are stripped from names so these keys match the same stripping applied
                // to {name} references near the end of the method.
                String name = ((String) map.get("name")).replaceAll("/", "");
                String value = (String) map.get("value");
                String type = (String) map.get("valueType");

                ruleValues.put(name, value);
                dataType.put(name, type);
            }

            // Links each rule to the variables whose name or data element uid appears anywhere in
            // its condition text. Only hide actions are kept, and group by pra.uId collapses the
            // join fan-out to one row per action. Rows come ordered by the stage sortOrder of the
            // matched variable's data element.
            String queryRules = "select ef.uid event,\n" +
                    "\tef.program program,\n" +
                    "\tprv.dataElement dataElement,\n" +
                    "\tifnull(de.name, '') nameDataElement,\n" +
                    "\tifnull(de.displayName, '') nameDisplayDataElement,\n" +
                    "\tifnull(td.value, '') value,\n" +
                    "\tifnull(prv.name, '') variabelRule,\n" +
                    "\tifnull(pr.\"condition\", '') condition,\n" +
                    "\tifnull(pr.name, '') description,\n" +
                    "\tifnull(pra.programRuleActionType, '') actionType,\n" +
                    "\tifnull(pra.programStageSection, '') actionSection,\n" +
                    "\tifnull(pra.dataElement, '') actionDataElement,\n" +
                    "\tifnull(dea.displayName, '') actionNameDataElement,\n" +
                    "\tifnull(pra.content, '') messageError\n" +
                    "from EventFlow ef\n" +
                    "\tleft join ProgramRuleVariableFlow prv on prv.program = ef.program\n" +
                    "\tleft join TrackedEntityDataValueFlow td on td.dataElement = prv.dataElement and td.event = ef.uId\n" +
                    "\tleft join DataElementFlow de on de.uId = prv.dataElement\n" +
                    "\tleft join ProgramStageDataElementFlow psd on psd.dataElement = prv.dataElement and psd.programStage = ef.programStage\n" +
                    "\tleft join ProgramRuleFlow pr on (pr.condition like '%'||prv.name||'%' or pr.condition like '%'||prv.dataElement||'%') and pr.program = ef.program\n" +
                    "\tleft join ProgramRuleActionFlow pra on pra.programRule = pr.uId\n" +
                    "\tleft join DataElementFlow dea on dea.uId = pra.dataElement\n" +
                    "where ef.uid = '"+eventUid+"' and pra.programRuleActionType IN ('HIDEFIELD', 'HIDESECTION')\n" +
                    "group by pra.uId\n" +
                    "order by psd.sortOrder";



            for (HashMap map : (ArrayList<HashMap>) ktvDbHelper.execSql2(queryRules)) {
                // The per-rule try lets one broken rule fail without stopping the others. That
                // rule then gets no entry in the result map.
                try {
                String dataElement = (String) map.get("dataElement");
                String description = (String) map.get("description");
                String condition = (String) map.get("condition");
                String actionType = (String) map.get("actionType");
                String actionSection = (String) map.get("actionSection");
                String actionDataElement = (String) map.get("actionDataElement");
                String actionNameDataElement = (String) map.get("actionNameDataElement");
                // The translated message text is only logged; hide actions do not display it.
                String messageError = KtvDbHelper.getKeyNametoName((String)map.get("messageError"));

                // '#' is dropped, so "#{age}" becomes the "{age}" form the later passes look for,
                // and "&&" becomes JEXL's word operator. "#{age} > 5 && #{sex} == 'M'" becomes
                // "{age} > 5 and {sex} == 'M'".
                condition = condition.replaceAll("#", "");
                condition = condition.replaceAll("&&", "and");

                int year       = Calendar.getInstance().get(Calendar.YEAR);
                Log.e("CTR", "YEARNOW: "+ year);
                // Every "yearNow" in the condition becomes the current four-digit year, so it can
                // take part in arithmetic.
                condition = condition.replace("yearNow", String.valueOf(year));



                Log.e("RULE", "DATA ELEMENT: "+dataElement);
                Log.e("RULE", "ACTION SECTION: "+actionSection);
                Log.e("RULE", "ACTION DATA ELEMENT: "+actionDataElement);
                Log.e("RULE", "ACTION NAME DATA ELEMENT: "+actionNameDataElement);
                Log.e("RULE", "ACTION TYPE: "+actionType);
                Log.e("RULE", "MESSAGE ERROR: "+messageError);
                Log.e("RULE", "DESCRIPTION: "+description);
                Log.e("RULE", "CONDITION: "+condition);

                // A "check[...]" prefix selects another event whose values match this event's
                // values for the ${id} keys inside the brackets. The condition continues with the
                // text after the first ']', where {form.dataElement} references are read from that
                // matched event.
                if(condition.startsWith("check[")){
                    String[] arrOfStr= condition.split("]");
                    String checkValue = arrOfStr[0];
                    condition = arrOfStr[1];

                    String[] dataIds = StringUtils.substringsBetween(checkValue, "${", "}");

                    // di inisialisai dulu supaya ga null
                    String checkKeyQuery = "";
                    String whereKeyQuery = "";

                    for(int k=0; k<dataIds.length; k++){
                        String dataId = dataIds[k];
                        String  result = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where event = '"+eventUid+"' and dataElement = '"+dataId+"'");

                        // An empty value is compared as the literal "empty", so the lookup never
                        // matches on a blank.
                        if (TextUtils.isEmpty(result)) result = "empty";

                        // The first key matches on the base tedv join, and each further key k adds
                        // its own alias tk joined on the same event. With keys a and b holding x
                        // and y, the where part is "and tedv.value = 'x' and t1.value = 'y' ",
                        // where t1 is filtered to data element b.
                        if(k==0) {
                            checkKeyQuery = "select tedv.event from TrackedEntityDataValueFlow tedv left join EventFlow ef on ef.uid = tedv.event left join StateFlow sf on sf.eventuid = ef.uid ";
                            whereKeyQuery = "and tedv.value = " + DatabaseUtils.sqlEscapeString(result) + " ";
                        }else{
                            String inq = "t"+k;
                            checkKeyQuery+="left join TrackedEntityDataValueFlow "+inq+" on "+inq+".event = ef.uid and "+inq+".dataElement = '"+dataId+"' ";
                            whereKeyQuery+=""+inq+".value = "+DatabaseUtils.sqlEscapeString(result)+" ";
                        }
                        // "and " goes between parts but not after the last one. The query built
                        // below then appends its own "and ef.status" clause.
                        if(k<(dataIds.length-1)) {
                            whereKeyQuery += "and ";
                        }

                    }

                    String[] dataIds2 = StringUtils.substringsBetween(condition, "{", "}");

                    // hOld is a concatenation of the handled ids, so an id is skipped whenever it
                    // appears as a substring of ids already processed.
                    String hOld = "";

                    for (String dataId : dataIds2) {
                        if(!hOld.contains(dataId)) {


                            String[] arrOfStrrr = dataId.split("\\.");

                            // Only "form.dataElement" references are handled here; ids without a
                            // dot are left for the later passes.
                            if (arrOfStrrr.length > 1) {
                                String forName = arrOfStrrr[0];
                                String dataValue = arrOfStrrr[1];

                                // Takes the most recently updated COMPLETED event of program
                                // forName that matches the check keys and is not marked TO_DELETE.
                                // It then reads that event's value for dataValue. When no such
                                // event exists, the join yields no row.
                                String queryValuess = "select de.valueType type, val.value value from DataElementFlow de join EventFlow ev on ev.uid = (" + checkKeyQuery + " where ef.program = '" + forName + "' " + whereKeyQuery + "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1) left join TrackedEntityDataValueFlow val on val.dataElement = de.uid and val.event = ev.uid where de.uid = '" + dataValue + "'";

                                ArrayList<HashMap> querys = KtvDbHelper.getInstance().execSql2(queryValuess);
                                if (querys.size() == 0) {
                                    // With no matching event, the whole condition becomes "false"
                                    // and the remaining references are skipped.
                                    condition = "false";
                                    break;
                                }
                                HashMap qrt = querys.get(0);
                                String rValue = (String) qrt.get("value");
                                String rType = (String) qrt.get("type");

                                // An empty value is replaced by a default for its type so the
                                // expression still parses: "0" for number, "-1" for integer, and a
                                // fixed placeholder string for any other type.
                                if (TextUtils.isEmpty(rValue)) {
                                    if (rType.equals("number")) {
                                        rValue = "0";
                                    } else if (rType.equals("integer")) {
                                        rValue = "-1";
                                    } else {
                                        rValue = "ktv_kosong";
                                    }
                                }

                                condition = condition.replace("{" + dataId + "}", rValue);
                                hOld += dataId;
                            }
                        }
                    }
                    Log.e("RULE", "CONDIDTION: "+condition);

                }

                // Each pass below compares an argument only with the previous one, so only
                // adjacent duplicates are skipped. Because replaceAll replaces every occurrence,
                // repeated work only rewrites text that is already gone.
                String[] evn4 = StringUtils.substringsBetween(condition, "searchEvent(", ")");
                if(evn4!=null) {
                    // searchEvent(x): number of events stored in variable x
                    String ichek4 = "none";
                    for (String ev : evn4) {
                        if(!ichek4.equals(ev)) {
                            String key = ev.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "");
                            String query = KtvData.var.get(key);
                            int event = 0;
                            if (TextUtils.isEmpty(query)) {
                                event = 0;
                            } else {
                                String[] split = query.split(Pattern.quote("$"));
                                // The stored value holds event ids separated by '$', so "a$b$c"
                                // counts as 3. A missing or empty value counts as 0.
                                event = split.length;
                            }

                            condition = condition.replaceAll(Pattern.quote("searchEvent(" + ev + ")"), String.valueOf(event));
                            Log.e("RULE", "SEARCH EVENT: "+condition);
                            ichek4 = ev;
                        }
                    }
                }

                String[] evn5 = StringUtils.substringsBetween(condition, "listEvent(", ")");
                if(evn5!=null) {

                    String ichek5 = "none";
                    for (String ev : evn5) {
                        if(!ichek5.equals(ev)) {
                            // Counts COMPLETED events of the program named by the variable's data
                            // element formName. Each counted event must share, with the current
                            // event, the value of the data element that the program indicator
                            // matching the fixed expression string points to. The resulting count
                            // text replaces the call.
                            String query = "select count(*) from EventFlow ef \n" +
                                    "left join TrackedEntityDataValueFlow tedv on tedv.dataElement = (\n" +
                                    "\tselect displayDescription from ProgramIndicatorFlow pi \n" +
                                    "\twhere pi.program = (select program from eventflow where uid = '" + eventUid + "') and pi.expression = 'C{iEykQdDyO3G}'\n" +
                                    ") and tedv.event = ef.uId \n" +
                                    "left join StateFlow sf on sf.eventUid = ef.uId\n" +
                                    "where ef.program = (select formName from DataElementFlow where uId = (select dataElement from ProgramRuleVariableFlow where name = '" + ev.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "") + "'))\n" +
                                    "and tedv.value = (\n" +
                                    "\tselect tedv.value from TrackedEntityDataValueFlow tedv \n" +
                                    "\twhere tedv.dataElement = (\n" +
                                    "\t\tselect displayDescription from ProgramIndicatorFlow pi where pi.program = (select program from eventflow where uid = '" + eventUid + "') and pi.expression = 'C{iEykQdDyO3G}'\n" +
                                    "\t) and tedv.event = '" + eventUid + "') \n" +
                                    "and ef.status = 'COMPLETED'";

                            String count = ktvDbHelper.getValue(query);
                            condition = condition.replaceAll(Pattern.quote("listEvent(" + ev + ")"), count);
                            Log.e("RULE", "LIST EVENT: "+condition);

                            ichek5 = ev;
                        }
                    }
                }

                String[] evn6 = StringUtils.substringsBetween(condition, "YEAR_DIFF(", ")");
                if(evn6!=null) {
                    // YEAR_DIFF(x): years between the date in variable x and now
                    String ichek6 = "none";
                    for (String ev : evn6) {
                        if(!ichek6.equals(ev)) {
                            String key = ev.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "");
                            String dt = KtvData.var.get(key);
                            float date = 0;
                            try {
                                // A missing or unparsable date leaves 0. Because String.valueOf
                                // takes the float, the condition receives "0.0", and a 3.5-year
                                // gap gives "3.5".
                                date = DateUtils.yearsBetween(sdf.parse(dt), Calendar.getInstance().getTime());
                            } catch (Exception e) {
                                // Do nothing, keep date value 0
                            }

                            condition = condition.replaceAll(Pattern.quote("YEAR_DIFF(" + ev + ")"), String.valueOf(date));
                            Log.e("RULE", "YEAR DIFF: "+date);

                            ichek6 = ev;
                        }
                    }
                }

                String[] evn7 = StringUtils.substringsBetween(condition, "CALCULATE_AREA(", ")");
                if(evn7!=null) {
                    // CALCULATE_AREA(x): area of the geometry in variable x

                    String ichek7 = "none";
                    for (String ev : evn7) {
                        if(!ichek7.equals(ev)) {
                            String value = ev.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "");
                            String geo = KtvData.var.get(value);

                            String area = "0";
                            try {
                                // A missing or invalid geometry falls back to "0" through the
                                // catch.
                                area = MapUtil.geometryToArea(geo);
                            } catch (Exception e) {
                                area = "0"; // anggap kosong
                            }

                            condition = condition.replaceAll(Pattern.quote("CALCULATE_AREA(" + ev + ")"), area);
                            ichek7 = ev;
                        }
                    }
                }

                String[] evn8 = StringUtils.substringsBetween(condition, "isNaN(", ")");
                if(evn8!=null) {
                    // isNaN(x): whether variable x is not a number
                    String lv = "none";
                    for (String v : evn8) {
                        if(!lv.equals(v)) {
                            String key = v.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "");
                            String value = KtvData.var.get(key);
                            // Counts as a number a single digit, or any text that starts with '+'
                            // or a digit and ends with a digit. "12" and "+3" match, while "3a"
                            // and "-5" do not; a lone "-" is also accepted. A variable missing
                            // from KtvData.var makes Pattern.matches throw, and the per-rule catch
                            // then drops the rule.
                            boolean isNum = Pattern.matches("^(?:[+\\d].*\\d|\\d)$", value);
                            if (isNum == false) isNum = value.equals("-");
                            condition = condition.replaceAll(Pattern.quote("isNaN(" + v + ")"), String.valueOf(!isNum));
                            Log.e("RULE", "IS NUM: "+condition);
                            lv = v;
                        }
                    }
                }

                if(condition.contains("INRANGE(")) {
                    String varInRNG = "INRANGE(";
                    // The slice runs from the first "INRANGE(" to the last ')' of the whole
                    // condition, so any text between them is included. '^' separators become
                    // commas: "INRANGE({age}^1^10)" becomes "INRANGE(7,1,10)" when age is 7.
                    String bbRange = condition.substring(condition.indexOf(varInRNG), condition.lastIndexOf(")") + 1);
                    if(!TextUtils.isEmpty(bbRange)) {
                        String oldRange = bbRange;
                        bbRange = bbRange.replaceAll("\\^", ",");

                        String[] dataIds = StringUtils.substringsBetween(bbRange, "{", "}");
                        if (dataIds != null) {

                            // The range expression is evaluated in a fresh context holding no
                            // variables, so every {id} must already be replaced by a literal.
                            KtvMapContext ct = new KtvMapContext();

                            String hOld ="none";
                            for (String dataId : dataIds) {

                                if(!hOld.equals(dataId)) {
                                    String value = ruleValues.get(dataId.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), ""));

                                    bbRange = bbRange.replace("{" + dataId + "}", value);
                                    hOld = dataId;
                                }
                            }


                            try {
                                Log.e("RULE", "NEW: " +bbRange);
                                boolean result = (Boolean) jexl.createExpression(bbRange).evaluate(ct);
                                Log.e("RULE", "INRANGEz: "+result);
                                // On success the original slice is replaced by "true" or "false".
                                // On an exception the condition keeps the INRANGE text, and the
                                // final evaluation then decides the outcome.
                                condition = condition.replaceAll(Pattern.quote(oldRange), String.valueOf(result));
                                Log.e("RULE", "conditionz: "+condition);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                    }
                }
                String[] evn9 = StringUtils.substringsBetween(condition, "IsHidden(", ")");
                if(evn9!=null) {
                    // IsHidden(x): whether the data element of variable x is hidden


                    String iChek9 = "none";
                    for (String ev : evn9) {
                        if(!iChek9.equals(ev)) {
                            // Quotes and '{' are removed here and '}' only inside the query, so
                            // the key matches the variable name. The hidden flag comes from
                            // KtvData.actionHide by data element uid; an absent entry means false.
                            String name = ev.replaceAll("'", "").replaceAll(Pattern.quote("{"), "");

                            String ect = ktvDbHelper.getValue("select dataElement from ProgramRuleVariableFlow where name = '" + name.replaceAll(Pattern.quote("}"), "") + "'");
                            boolean isZ = false;
                            if (KtvData.actionHide.containsKey(ect)) {
                                isZ = KtvData.actionHide.get(ect);
                            } else {
                                isZ = false;
                            }

                            condition = condition.replaceAll(Pattern.quote("IsHidden(" + ev + ")"), String.valueOf(isZ));
                            Log.e("RULE", "isHidden: " + condition);

                            iChek9 = ev;
                        }

                    }
                }

                // isValueExist(x): whether another completed event of the program has the same value
                String[] dataIdss = StringUtils.substringsBetween(condition, "isValueExist(", ")");
                if (dataIdss != null && dataIdss.length > 0) {

                    String program = KtvDbHelper.getInstance().getValue("SELECT program FROM EventFlow WHERE uId = '"+eventUid+"'");
                    String iCheck10="none";
                    for (String key : dataIdss) {


                        if(!iCheck10.equals(key)) {
                            String kItem = key.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "");

                            String values = KtvData.var.get(kItem);
                            // Counts other COMPLETED events of the same program, either synced or
                            // carrying a due date, whose non-empty value for this variable's data
                            // element equals the variable's value. Any count above zero gives
                            // true. A missing variable is compared as the text "null".
                            String deiD = ktvDbHelper.getValue("select dataElement from ProgramRuleVariableFlow where name = '" + kItem + "'");

                            String query = "SELECT COUNT(*) FROM TrackedEntityDataValueFlow t\n" +
                                    "JOIN EventFlow e ON e.uId = t.event\n" +
                                    "JOIN StateFlow s ON s.eventUid = e.uId\n" +
                                    "WHERE t.dataElement = '" + deiD + "' " +
                                    "AND e.program = '" + program + "' " +
                                    "AND (s.`action` = 'SYNCED' OR e.dueDate IS NOT NULL) " +
                                    "AND e.`status` = 'COMPLETED' " +
                                    "AND e.uId <> '" + eventUid + "' " +
                                    "AND t.value <> '' " +
                                    "AND (t.value) = (" + DatabaseUtils.sqlEscapeString(String.valueOf(values)) + ") ";

                            int countIt = Integer.parseInt(KtvDbHelper.getInstance().getValue(query));
                            boolean isZ = countIt > 0;

                            condition = condition.replaceAll(Pattern.quote("isValueExist(" + key + ")"), String.valueOf(isZ));
                            Log.e("RULE", "isValueExist: " + isZ);
                            iCheck10 = key;
                        }

                    }
                }


                // Stays false when anything in the evaluation below throws.
                boolean result = false;

                try {
                    JexlContext context = new KtvMapContext();

                    // '&' becomes the argument separator, and "isNotMatches" becomes JEXL's "!~"
                    // operator.
                    condition = condition.replaceAll("&", ",");
                    condition = condition.replaceAll("isNotMatches", "!~");

                    // "var(name=value)" defines a context variable: the value is unescaped as a
                    // Java literal and the call is replaced by the bare name. "var(x=a\tb)" stores
                    // a tab between a and b under x and leaves "x" in the condition.
                    String[] xx = StringUtils.substringsBetween(condition, "var(", ")");
                    if (xx != null) {
                        for (String str : xx) {
                            String[] split = str.split("=");
                            context.set(split[0], StringEscapeUtils.unescapeJava(split[1]));
                            condition = condition.replaceAll(Pattern.quote("var(" + str + ")"), split[0]);
                        }
                    }

                    String[] matches = StringUtils.substringsBetween(condition, "{", "}");
                    if (matches != null) {
                        String iCheck12="none";
                        for (String match :  matches) {

                            String str = match.replaceAll("/", "");

                            if(!iCheck12.equals(str)) {
                                String val = dataType.get(str);

                                Log.e("RULE", "TYPE: "+val);

                                // The quoted form '{name}' becomes a bare name, so JEXL reads it
                                // as a variable instead of a string literal.
                                condition = condition.replaceAll(Pattern.quote("'{"+str+"}'"), str);

                                String value = ruleValues.get(str);
                                // Empty values get type defaults: "0" for number and
                                // integer_positive, "-1" for integer, and a fixed placeholder
                                // string otherwise. A name that is not a rule variable has no
                                // type, so equalsIgnoreCase throws, and the result stays false.
                                if (TextUtils.isEmpty(value)) {
                                    if(val.equalsIgnoreCase("number") || val.equalsIgnoreCase("integer_positive")) {
                                        value = "0";
                                    }else if(val.equalsIgnoreCase("integer")) {
                                        value = "-1";

                                    }else{
                                        value = "ktv_kosong";
                                    }
                                } else {
                                    // A number ending in '.' has every dot removed ("12." becomes
                                    // "12"), and integer values lose their thousands commas
                                    // ("1,000" becomes "1000"). Values enter the context as
                                    // strings.
                                    if(val.equalsIgnoreCase("number")) {
                                        if (value.charAt(value.length() - 1) == '.') {
                                            value = value.replaceAll(Pattern.quote("."), "");
                                        }
                                    }else if(val.equalsIgnoreCase("integer")) {
                                        value = value.replaceAll(",", "");
                                    }
                                }
                                iCheck12=str;
                                Log.e("RULE", str+": "+value);
                                context.set(str, value);
                            }
                        }
                    }

                    // evaluate the remaining condition as a JEXL expression
                    condition = condition.replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "").replaceAll(Pattern.quote(".length"), ".length()");
                    // A result that is not a Boolean fails the cast, and the catch leaves the rule
                    // false.
                    result = (Boolean) jexl.createExpression(condition).evaluate(context);
                    Log.e("RULE", "RESULT: "+result);
                } catch (Exception e) {
                    // a condition that cannot be evaluated counts as false
                }


                Log.e("RULE", "===============================================================");

                // When several actions target the same key, the later row in query order
                // overwrites the earlier result.
                String ik = "HIDEFIELD".equals(actionType) ? actionDataElement : actionSection;
                ruleFinalResult.put(ik, result);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            // The database is closed even when a query or evaluation throws.
            ktvDbHelper.closeDb();
        }

        return ruleFinalResult;
    }


    /**
     * Header rows cached by index. Each index is inflated once and added to text_container, and
     * later calls return the cached view.
     */
    private ArrayList<LinearLayout> textviewrow = new ArrayList<LinearLayout>();
    public LinearLayout getTextViewRow(int index) {

        // Assumes indexes are requested in order from 0: a new row is appended at the current
        // size, whatever index was asked for.
        if(textviewrow.size()<=index) {
            LayoutInflater vi = LayoutInflater.from(this);


            LinearLayout v = (LinearLayout) vi.inflate(R.layout.row_main_event_line, null, false);


            textviewrow.add(v);
            text_container.addView(v);

            return v;
        }

        return textviewrow.get(index);
    }

    /**
     * Receives one map per data element with the keys section, dataelement, deName, objectuid,
     * sectionUID, value and type, grouped in display order. The hide rules are evaluated first so
     * hidden rows are never inflated.
     */
    @Override
    public void onSuccess(ArrayList<HashMap> originalTypes) {

        // hide results keyed by section uid or data element uid
        HashMap<String, Boolean> ruleAction = getRuleHideResults(getArgEventUid());

        layout_content.removeAllViews();

        System.out.println("");

        Log.d("onSuccess Review", originalTypes.toString());

        LayoutInflater vi = LayoutInflater.from(this);

        boolean uomPending = false;
        View mTempView = null;
        LinearLayout inCont = null;
        CardView cardContainer;
        LinearLayout listView ;
        String lastSection = "";
        String section="";
        String dataelement="";
        String label_dataelement="";
        String eventUID ="";
        String dataElementUID ="";
        String value_dataelement="";
        String type_dataelement="";

        for (int i = 0 ; i <=originalTypes.size()-1 ; i++){

            // Concatenating with "" turns a null field into the text "null". Only the value is
            // cleared back to empty below.
            section= originalTypes.get(i).get("section") + "";
            dataelement= originalTypes.get(i).get("dataelement") + "";
            label_dataelement= originalTypes.get(i).get("deName") + "";
            eventUID= originalTypes.get(i).get("objectuid") + "";
            dataElementUID= originalTypes.get(i).get("sectionUID") + "";
            value_dataelement= originalTypes.get(i).get("value") + "";

            if (value_dataelement.equals("null")) value_dataelement = "";

            type_dataelement= originalTypes.get(i).get("type") + "";


            // Skips the three fixed objectuid values, labels containing "_hide" in any case, and
            // rows the rules hide. The hide check uses eventUID, which holds the row's objectuid,
            // and dataElementUID, which holds its sectionUID. An absent or false rule result
            // leaves the row visible.
            if(
                    !eventUID.equals("UaGtgyPm2MH") &&
                            !eventUID.equals("PlHXCnPekD0") &&
                            !eventUID.equals("WSgxCBozxdW") &&

                            !label_dataelement.toLowerCase().contains("_hide") &&
                            !Boolean.TRUE.equals(ruleAction.get(dataElementUID)) &&
                            !Boolean.TRUE.equals(ruleAction.get(eventUID))

            ) {

                // a new section starts a new card
                if (!lastSection.equals(section)) {
                    cardContainer = (CardView) vi.inflate(R.layout.row_form_section, null);
                    ImageView img = (ImageView) cardContainer.findViewById(R.id.img_section);
                    TextView text = (TextView) cardContainer.findViewById(R.id.txt_section);
                    listView = cardContainer.findViewById(R.id.list_section);
                    text.setText(section);

                    layout_content.addView(cardContainer);

                    TextView textA = new TextView(this);

                    // 15dp spacer, setHeight takes pixels
                    int valueInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
                    textA.setHeight(valueInPixels);
                    layout_content.addView(textA);

                    Log.d("dataelement=0", dataelement + value_dataelement);
                    Log.d("dataelement=0", listView.toString());

                    inCont = listView;
                    lastSection = section;

                }
                Log.d("dataelement=1", "="+inCont.toString());


                if(inCont!=null) {

                    String[] values = value_dataelement.split(",");


                    // For these two fixed data elements, a comma-separated multi-select is shown
                    // as option descriptions joined by commas: "A,B" becomes "Alpha,Beta" when
                    // those are the option names. A single value is left unchanged.
                    if (
                            eventUID.equals("UlxLfAfgG8g") ||
                                    eventUID.equals("e5t4T1VM7J7")
                    ) {
                        if (values.length > 1) {
                            String modValue = "";
                            for (int pi = 0; pi < values.length; pi++) {
                                String mutipleStr = KtvDbHelper.getOptCodetoDesc(eventUID, values[pi]);
                                modValue = modValue + mutipleStr + (values.length - 1 == pi ? "" : ",");
                            }
                            value_dataelement = modValue;
                        }
                    }


                    LinearLayout shItem = (LinearLayout) vi.inflate(R.layout.row_form_section_row, null);
                    TextView txll = (TextView) shItem.findViewById(R.id.title);
                    TextView val = (TextView) shItem.findViewById(R.id.value);

                    MapView mapView = (MapView) shItem.findViewById(R.id.map);
                    ImageView img_view = (ImageView) shItem.findViewById(R.id.image);

                    txll.setText(dataelement);
                    val.setText(value_dataelement);

                    // Geometry values are drawn on the row's map and the text is hidden. MapView
                    // needs its lifecycle calls forwarded, so onCreate and onResume are invoked
                    // before getMapAsync.
                    if (type_dataelement.equals("GEOTRACE") || type_dataelement.equals("COORDINATE") || type_dataelement.equals("POLYGON")) {

                        final String geometry = value_dataelement;
                        OnMapReadyCallback callback = new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(@NonNull GoogleMap map) {
                                MapUtil.geometryToMap(map, "", geometry, true);
                            }
                        };

                        mapView.setVisibility(View.VISIBLE);
                        val.setVisibility(View.GONE);

                        mapView.onCreate(null);
                        mapView.onResume();
                        mapView.getMapAsync(callback);

                    } else if (type_dataelement.equals("SEARCH_EVENT")) {

                        String optionDesc="";

                        // form name, cut at the first #
                        String valueUid= "select formName from DataElementFlow def where def.uid = '"+eventUID+"'";
                        String formName = KtvDbHelper.getInstance().getValue(valueUid);

                        if(formName.indexOf("#")>0){
                            String[] arrOfStr= formName.split("#");
                            if(arrOfStr.length>0){
                                formName = arrOfStr[0];
                            }
                        }

                        if (!TextUtils.isEmpty(value_dataelement)) {
                            // The value lists event uids separated by '$'. Each uid is resolved as
                            // in the header and the results are joined with commas: "e1$e2"
                            // becomes "v1,v2".
                            String[] keys = value_dataelement.split("\\$");


                            for (int k =0; k< keys.length; k++){
                                String searchkey=keys[k];

                                optionDesc = optionDesc + KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow tedvf where\n" +
                                        "tedvf.event = "+DatabaseUtils.sqlEscapeString(searchkey)+" and dataElement =\n" +
                                        "(select psdef.dataElement from ProgramFlow pf \n" +
                                        "left join ProgramStageFlow psf on pf.uid = psf.program \n" +
                                        "left join ProgramStageDataElementFlow psdef on psdef.programStage =psf.uid\n" +
                                        "where pf.uid = '"+formName+"' and psdef.displayInReports  = 1\n" +
                                        "order by psdef.sortOrder  asc limit 1)") + ((keys.length - 1)==k?"":",");

                            }

                            value_dataelement = optionDesc;

                        } else {
                            value_dataelement = "";
                        }


                        val.setText(value_dataelement);
                    }else if(type_dataelement.equals("SIGNATURE")||type_dataelement.equals("IMAGE")){


                        img_view.setVisibility(View.VISIBLE);
                        val.setVisibility(View.GONE);

                        // 1. ini ID file Gambarnya,
                        String dataElementFormID = "xva7wOsRxjK";



                        String displayFormName = KtvDbHelper.getInstance().getValue(
                                "select displayFormName from DataElementFlow where uid = '"+dataElementFormID+"'");



                        // The folder name is the third '='-separated part of that data element's
                        // displayFormName: "a=b=c" gives "c". With fewer than three parts the file
                        // sits directly in the base folder.
                        String[] string22 = displayFormName.split("=");

                        String displayFormNameONE = "";
                        if (string22.length > 2) {
                            displayFormNameONE = string22[2];
                        } else {
                            displayFormNameONE = "";
                        }

                        File imgFile = new File(  (Build.VERSION.SDK_INT >=30 ? FileUtils.getAppDir() : FileUtils.getDirDownload() )  + "/" + displayFormNameONE, value_dataelement);

                        // When the stored value is not already a file under that folder, it is cut
                        // to the part after its last '/', so "x/y/z.png" becomes "z.png". A value
                        // without '/' is kept whole.
                        if (imgFile.exists()||imgFile.isFile()){
                        }else if(value_dataelement.length() > 0){
                            // keep only the file name of the stored path
                            int big = value_dataelement.lastIndexOf("/");
                            if(big>=0) {
                                big++;
                            }else{
                                big=0;
                            }


                            value_dataelement = value_dataelement.substring(big);
                            if (Build.VERSION.SDK_INT >=30){
                                imgFile = new File( FileUtils.getAppDir() + "/" +displayFormNameONE, value_dataelement);
                            } else {
                                imgFile = new File(FileUtils.getDirDownload() + "/" +displayFormNameONE, value_dataelement);
                            }
                        }


                        if (value_dataelement.length() > 0) {


                            // A file on disk is shown immediately. Otherwise S3Util downloads to
                            // that file, and the image is set when the transfer reports COMPLETED.
                            if (imgFile.exists()&&imgFile.isFile()){
                                Uri outputFileUri = Uri.fromFile(imgFile);
                                img_view.setImageURI(outputFileUri);
                            }else{

                                final File downloadFile = imgFile;
                                S3Util.getInstance().download(value_dataelement, value_dataelement, imgFile).setTransferListener(new TransferListener() {
                                    @Override
                                    public void onStateChanged(int id, TransferState state) {
                                        if (TransferState.COMPLETED == state) {
                                            // Handle a completed upload or download.
                                            Uri outputFileUri = Uri.fromFile(downloadFile);
                                            img_view.setImageURI(outputFileUri);

                                            Log.e("DOWNLOADNEWS", "TransferState.COMPLETED " + id);

                                        } else if (TransferState.FAILED == state) {
                                        }
                                    }

                                    @Override
                                    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                                        Log.e("DOWNLOADNEWS", "ID:" + id + "|bytesCurrent: " + bytesCurrent + "|bytesTotal: " + bytesTotal + "|" + (int) (((float) bytesCurrent / (float) bytesTotal) * 100) + "%");

                                    }

                                    @Override
                                    public void onError(int id, Exception ex) {
                                        ex.printStackTrace();
                                    }

                                });
                            }

                        }

                    }else if(type_dataelement.equals("UOM")){
                        // A unit row's title is hidden and the row itself is held back instead of
                        // being added.
                        txll.setVisibility(View.GONE);
                        uomPending = true;
                    }


                    // a UOM row is held back and its value appended to the next row
                    if(uomPending){

                        if(!"UOM".equals(type_dataelement)) {
                            TextView txll2 = (TextView) shItem.findViewById(R.id.title);
                            TextView val2 = (TextView) shItem.findViewById(R.id.value);

                            inCont.addView(shItem);

                            if(mTempView!=null){
                                TextView uom = (TextView) mTempView.findViewById(R.id.value);
                                val2.setText(val2.getText()+" "+uom.getText());
                            }
                            uomPending = false;
                            mTempView =null;

                        }else{
                            mTempView = shItem;
                        }
                    }else{
                        inCont.addView(shItem);
                    }

                }


            }



        }

        try {


            // Lists the child programs whose parent_uid is the event's program, in programorder
            // order. Each row's label comes from getUidtoName.
            ArrayList list = KtvDbHelper.getInstance().execSql2("select DISTINCT kp.programuid, trans.value from ktv_programs kp \n" +
                    "left join ktv_translation trans on trans.language = (select setting_value from ktv_setting where setting_key = 'lang') and trans.objectuid = kp.programuid and trans.objectproperty = 'name' \n" +
                    "where kp.parent_uid = (select ef.program from EventFlow ef where ef.uid = '" + getArgEventUid() + "') order by kp.programorder asc");

            for (int i = 0; i < list.size(); i++) {
                HashMap map = (HashMap) list.get(i);

                String keys1 = "" + map.get("programuid");
                final String programUid = keys1;

                // number of events of the child program that point to this event
                String count = KtvDbHelper.getInstance().getValue("select count(distinct tedvf.event) from TrackedEntityDataValueFlow tedvf \n" +
                        "left join EventFlow ef on ef.uid = tedvf.event and ef.program = '" + keys1 + "'\n" +
                        "left join StateFlow sf on sf.eventUid = ef.uid\n" +
                        "where tedvf.value = '" + getArgEventUid() + "' and sf.action <> 'TO_DELETE'");

                RelativeLayout view = (RelativeLayout) vi.inflate(R.layout.row_form_program_row, null);
                TextView txll1 = (TextView) view.findViewById(R.id.title);
                TextView cnt = (TextView) view.findViewById(R.id.count);

                String trackendEntityName = KtvDbHelper.getUidtoName(keys1);

                txll1.setText(trackendEntityName);
                cnt.setText(count);

                // Child rows go into the last section's list. When no data row was visible, inCont
                // is null; the catch below then prints the exception and no child rows appear.
                inCont.addView(view);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the sub-events screen for this event and the clicked child
                        // program, captured per row through the final programUid.
                        startActivity(SubEventsActivity.getStartIntent(ReviewEventsActivity.this, getArgEventUid(),
                                programUid));
                    }
                });

            }
        }catch (Exception e){
            System.out.println(e);
        }

    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onError(String msg) {
        // Errors are only logged; the screen shows nothing new.
        Log.e("TAG", "onProductError: " + msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The header is refreshed on every resume so edits made on other screens appear when the
        // user returns.
        updateHeader();
        hideKeyboard();
        // A CompositeSubscription cannot be reused after unsubscribing, because anything added
        // later is unsubscribed at once. The old request is therefore cancelled and a fresh
        // container created before the new one is added.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = new CompositeSubscription();
        }
        // Asks the presenter for the event's rows, which arrive through onSuccess, onEmpty or
        // onError.
        subscription.add(reviewEventsPresenter.getEvent(getArgEventUid()));
    }
}
