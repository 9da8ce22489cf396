/*
 * Shows one form field whose value is chosen from a list of options in a dialog, and keeps that
 * choice in the local database. initView binds the widgets and, when a FormEntityFilter is given,
 * builds three listeners that share that filter; update() then sets the shown text and the event
 * and program uids from the filter's tag. Clicking the field or the drop-down button builds the
 * option tree from the first source that applies: a custom option-set query, the in-memory
 * optionSet map, a query stored in a setting, or the default OptionFlow query. A pick writes the
 * value through KtvDbHelper, updates the tag and notifies the OnCustomValueChangedListener, so
 * setFragmentManager and setOnCustomValueChangedListener must be called before the user can
 * interact.
 */
package com.quatalia.farmxtension.ui.coaching_task.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.coaching_task.OnCustomValueChangedListener;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import ktv.persistence.KtvData;

import org.hisp.dhis.client.sdk.models.optionset.Option;
import org.hisp.dhis.client.sdk.models.trackedentity.TrackedEntityDataValue;
import org.hisp.dhis.client.sdk.ui.adapters.OnPickerItemClickListener;
import org.hisp.dhis.client.sdk.ui.fragments.FilterableDialogFragment;
import org.hisp.dhis.client.sdk.ui.fragments.FilterableMultipleDialogFragment;
import org.hisp.dhis.client.sdk.ui.models.FormEntityFilter;
import org.hisp.dhis.client.sdk.ui.models.OnFormEntityChangeListener;
import org.hisp.dhis.client.sdk.ui.models.Picker;

/**
 * Row view backed by a FormEntityFilter; without one (the plain view constructors) it only
 * inflates and binds its widgets and has no click handling.
 */
public class FilterableViewCustom extends LinearLayout implements ViewCustom {
    /**
     * Option lists keyed by data element uid; the branch enabled by the online_filterablerowview
     * setting builds its dialog from this map instead of querying the database.
     */
    private HashMap<String,List<Option>> optionSet;
    /**
     * Set from the filter's id in initView and passed to all three listeners; used as the data
     * element uid in every option query.
     */
    private String dataelementUid;
    /**
     * Set only by update() from the tag's event; it stays null until a TrackedEntityDataValue tag
     * has been seen.
     */
    private String programUid;
    /**
     * Event uid from the tag, also set by update(); it is substituted into queries and passed to
     * value writes.
     */
    private String eventUid;


    /**
     * The four view constructors pass a null filter to initView, which returns right after binding
     * the widgets, so the listeners stay null.
     */
    public FilterableViewCustom(Context context) {
        super(context);
        initView(null, false);
    }

    public FilterableViewCustom(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(null, false);
    }

    public FilterableViewCustom(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(null, false);
    }

    public FilterableViewCustom(Context context, AttributeSet attrs, int defStyleAttr,
                                int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(null, false);
    }

    /**
     * Only this constructor sets up listeners, the label, the info dialog and the shown value.
     */
    public FilterableViewCustom(Context context, FormEntityFilter formEntityFilter) {
        super(context);
        initView(formEntityFilter, false);
    }

    /**
     * Shared with the listeners; the same object is passed to each of them in initView.
     */
    private FormEntityFilter formEntity;
    private TextView textViewLabel;
    private TextView textViewInfo;
    private EditText filterEditText;
    private ImageButton buttonDropDown;
    private ImageButton clearButton;
    /**
     * Must be set through setFragmentManager before any dialog is shown, because every show() call
     * uses it.
     */
    private FragmentManager iFragmentManager;

    private OnClickListener onClickListener;
    private OnItemClickListener onItemClickListener;
    private OnItemClickListenerMultiple onItemClickListenerMultiple;
    private OnCustomValueChangedListener onCustomValueChangedListener;

    /**
     * Handles clicks on the text field, the drop-down button and the clear button, and builds the
     * option dialog; the filter is attached afterwards through setFormEntityFilter.
     */
    public class OnClickListener implements View.OnClickListener {
        private FormEntityFilter formEntityFilter;
        private EditText formEditText;
        private FilterableViewCustom parent;
        public String dataElementUid;


        public OnClickListener(FilterableViewCustom parent, final EditText formEditText, String dataElementUid) {
            this.parent = parent;
            this.formEditText = formEditText;
            this.dataElementUid = dataElementUid;
        }

        /**
         * The text field and the drop-down button both open the dialog; the clear button only acts
         * when the field shows some text.
         */
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.recyclerview_row_filter_edittext) {
                showFilterableDialogFragment();
            } else if (view.getId() == R.id.button_dropdown) {
                showFilterableDialogFragment();
            } else if (view.getId() == R.id.button_clear) {
                if (!TextUtils.isEmpty(filterEditText.getText())) {

                    clearValue();
                }
            }
        }

        /**
         * Empties the value in the database, the picker's description and selection, the shown
         * text and the tag's value, in that order, then notifies the host listener with an empty
         * string; enableDisable also calls this when a field is turned off automatically.
         */
        public void clearValue() {
            KtvDbHelper.getInstance().updateTrackedEntitiyDataValue(formEntityFilter.getTag(), "", eventUid, dataelementUid);
            if (formEntityFilter.getPicker() != null)
                formEntityFilter.getPicker().setDescription(null);
            filterEditText.setText("");
            if (formEntityFilter != null && formEntityFilter.getPicker() != null) {
                formEntityFilter.getPicker().setSelectedChild(null);
                // The same picker is set again after its selection is cleared, so the filter holds
                // the emptied picker.
                formEntityFilter.setPicker(formEntityFilter.getPicker());
            }
            if (formEntityFilter != null && formEntityFilter.getTag() != null) {
                TrackedEntityDataValue trackedEntityDataValue = (TrackedEntityDataValue) formEntityFilter.getTag();
                trackedEntityDataValue.setValue("");
                formEntityFilter.setTag(trackedEntityDataValue);
            }
            if(parent!=null){
                // getOnCustomValueChangedListener() is called without a null check, so a listener
                // must have been registered on the view before a clear.
                parent.getOnCustomValueChangedListener().onValueChanged(formEntityFilter, "", true);
            }

        }

        public void setFormEntityFilter(FormEntityFilter formEntityFilter) {
            this.formEntityFilter = formEntityFilter;
        }

        /**
         * Builds a fresh parent Picker, fills its children from one option source, stores it on
         * the filter and shows a single- or multi-choice dialog; the database handle from
         * getInstance() is closed in the finally block on every path, including the early return
         * of the online branch.
         */
        private void showFilterableDialogFragment() {
            if (formEntityFilter.getPicker() != null) {
                TrackedEntityDataValue trackedEntityDataValue = (TrackedEntityDataValue)formEntityFilter.getTag();


                // The allowed-prefix setting key comes from the field name with spaces turned into
                // underscores and lower-cased, e.g. a name of "Crop Type" reads
                // "filter_opt_crop_type"; the IMS_ID field and any name containing country,
                // province or district use a fixed key instead.
                String kosongtidadiakses = KtvDbHelper.getKtvSetting("filter_opt_"+formEntityFilter.getName().replace(" ","_").toLowerCase());
                if(formEntityFilter.getName().equals("IMS_ID")){
                    kosongtidadiakses = KtvDbHelper.getKtvSetting("imsid");
                }
                if(formEntityFilter.getName().toLowerCase().indexOf("country")>=0||
                        formEntityFilter.getName().toLowerCase().indexOf("province")>=0||
                        formEntityFilter.getName().toLowerCase().indexOf("district")>=0
                ){
                    kosongtidadiakses = KtvDbHelper.getKtvSetting("group_access");
                }
                boolean filterByAllowedPrefix= false;
                // A non-empty setting turns on prefix filtering and gets a leading '#', so every
                // allowed entry is preceded by '#' and a match can be found with indexOf on "#"
                // plus the code's prefix.
                if(kosongtidadiakses.length()>0){
                    filterByAllowedPrefix=true;
                    kosongtidadiakses="#"+kosongtidadiakses;
                }
                // maxlen is the longest allowed entry; e.g. "A1#B22" becomes "#A1#B22", splits
                // into "", "A1" and "B22", and gives maxlen 3.
                String bykustomtab[]=kosongtidadiakses.split("#");
                int maxlen=0;
                for(int x=0;x<bykustomtab.length;x++){
                    maxlen=Math.max(maxlen,bykustomtab[x].length());
                }
                // Title of the dialog's root picker; string concatenation turns a null name into
                // the text "null".
                Picker parent = Picker.create(""+KtvDbHelper.getUidtoName(dataelementUid));

                String codeWhere="";
                String code=formEntityFilter.getCode();
                // A code of the form "LO=uid1,uid2" makes the option list depend on another
                // answer: the uids not marked hidden in KtvData.actionHide are quoted into an IN
                // list, e.g. "'uid1','uid2'" once the trailing comma is cut, and the value
                // recorded for one of them in this event becomes the code prefix codeWhere.
                if(code.startsWith("LO")){
                    Log.d("formEntityFilter", formEntityFilter.getCode());
                    String codeDeX = formEntityFilter.getCode().split("=")[1];
                    StringBuffer codeDe=new StringBuffer();
                    for(String cde:codeDeX.split(",")){
                        // enableDisable records a disabled field as true in actionHide, so a
                        // turned-off field does not feed the prefix.
                        if(KtvData.actionHide==null||!KtvData.actionHide.containsKey(cde)||!KtvData.actionHide.get(cde)){
                            codeDe.append("'"+escapeSqlLiteral(cde)+"',");
                        }
                    }
                    if(codeDe.length()>0){
                        String tmpvalmdd=KtvDbHelper.getInstance().getValue("select value from trackedentitydatavalueflow t,eventflow e,dataelementflow de where  t.event=e.uid and t.dataelement=de.uid and de.uid IN (select dataElement from ProgramStageDataElementFlow where programStage = (select uId from ProgramStageFlow where program = '"+escapeSqlLiteral(programUid)+"')\n" +
                                "and dataElement in ("+codeDe.substring(0, codeDe.length() - 1)+")) and e.uid='"+escapeSqlLiteral(eventUid)+"'");
                        codeWhere=tmpvalmdd;
                    }
                }
                KtvDbHelper instance = KtvDbHelper.getInstance();
                try {

                    // Option objects are collected next to the pickers; the dialog itself is built
                    // from the children of parent.
                    List<Option> optionList = new ArrayList<>();

                    // A custom option set is looked up by "#{programStage.dataElementUid}"; its
                    // SQL has " | " replaced by commas and _EVENT_UID_ replaced by the escaped
                    // event uid, and it must return opt_uid, opt_display and opt_description
                    // columns.
                    String customOptionSet=KtvDbHelper.getCustomOptionset("#{"+trackedEntityDataValue.getEvent().getProgramStage()+"."+dataelementUid+"}");
                    if(customOptionSet!=null&&customOptionSet.length()>0){
                        String sqllo = customOptionSet.replace(" | ", ",");;
                        sqllo = sqllo.replace("_EVENT_UID_",escapeSqlLiteral(eventUid));
                        ArrayList<HashMap<String, String>> qluo2 = instance.execSql2(sqllo);
                        for(int i=0;i<qluo2.size();i++){
                            HashMap<String, String> hm =qluo2.get(i);
                            Option optionz = new Option();
                            optionz.setUId(hm.get("opt_uid"));
                            optionz.setCode(hm.get("opt_uid"));
                            optionz.setName(hm.get("opt_display"));
                            optionz.setDisplayName(hm.get("opt_display"));
                            optionList.add(optionz);
                            Picker rs = null;

                            String name = KtvDbHelper.getUidtoName(optionz.getUId());

                            // The name from getUidtoName is shown only when it differs from the
                            // uid itself; otherwise the row's opt_display text is used.
                            if (name != null && !name.equals(optionz.getUId())) {
                                rs = Picker.create(optionz.getCode(), name+"", parent);
                            } else {
                                rs = Picker.create(optionz.getCode(),  optionz.getDisplayName(), null, parent);
                            }
                            rs.setDescription(hm.get("opt_description"));

                            parent.addChild(rs);
                        }
                    }else{

                        // When this setting is non-empty the dialog is built from the optionSet
                        // entry for this data element and shown here as a single-choice dialog;
                        // the method then returns, so the multi-choice check below is skipped.
                        if (KtvDbHelper.getKtvSetting("online_filterablerowview_" + programUid + "_" + dataelementUid).length() > 0) {
                            if (optionSet != null) {


                                optionList.clear();
                                // No list yet for this data element: the dialog opens without options.
                                if (optionSet.get(dataelementUid) != null)
                                    optionList.addAll(optionSet.get(dataelementUid));
                                if (!optionList.isEmpty()) {

                                    for (Option option : optionList) {

                                        Picker picker = null;
                                        String name = KtvDbHelper.getUidtoName(option.getUId());
                                        if (name != null) {
                                            picker = Picker.create(option.getCode(), name+"", parent);
                                        } else {

                                            picker = Picker.create(option.getCode(), option.getDisplayName(), parent);

                                        }
                                        parent.addChild(picker);
                                    }
                                }
                                // The change listener is detached while the new picker is stored
                                // and put back afterwards, so it is not handed this rebuild.
                                OnFormEntityChangeListener listener = formEntityFilter.getOnFormEntityChangeListener();
                                formEntityFilter.setOnFormEntityChangeListener(null);
                                formEntityFilter.setPicker(parent);

                                formEntityFilter.setOnFormEntityChangeListener(listener);

                                FilterableDialogFragment fragment =
                                        FilterableDialogFragment.newInstance(formEntityFilter.getPicker());
                                fragment.setOnPickerItemClickListener(onItemClickListener);
                                fragment.show(iFragmentManager, FilterableDialogFragment.TAG);
                            }
                            return;
                        }
                        // Otherwise a base64-compressed SQL query stored under
                        // "filterablerowview_<programUid>_<dataElementUid>" is decompressed and
                        // run; its "value" column serves as uid, code and name of each option.
                        String filterableSetting = KtvDbHelper.getKtvSetting("filterablerowview_"+programUid+"_"+dataelementUid);
                        if(filterableSetting.length()>0){
                            String sqlx = StringUtils.decompressBase64(filterableSetting);
                            ArrayList<HashMap<String, String>> qlo = instance.execSql2(sqlx);
                            for(int i=0;i<qlo.size();i++){
                                HashMap<String, String> hm =qlo.get(i);
                                Option optionz = new Option();
                                optionz.setUId(hm.get("value"));
                                optionz.setCode(hm.get("value"));
                                optionz.setName(hm.get("value"));
                                optionz.setDisplayName(hm.get("value"));
                                optionList.add(optionz);
                                Picker rs=null;
                                String name = KtvDbHelper.getUidtoName(optionz.getUId());
                                if (name != null&& !name.equals(optionz.getUId())) {
                                    rs = Picker.create(optionz.getCode(), name+"", optionz.getName(), parent);
                                } else {
                                    rs = Picker.create(optionz.getCode(),  optionz.getDisplayName(), parent);
                                }
                                parent.addChild(rs);
                            }

                        }else {
                            // This branch only sets codeWhere to "1" or "2" from a value found two
                            // lookups away: the first query's result is used as the event uid of
                            // the second.
                            if ("e6wHQ9Hp7xF".equals(dataElementUid)) {
                                // The option code prefix depends on a value recorded in the linked event
                                String sqlEv = "SELECT value FROM TrackedEntityDataValueFlow\n" +
                                        "WHERE dataElement = 'x6roK4BaEDE' AND event = '" + escapeSqlLiteral(eventUid) + "'\n" +
                                        "LIMIT 1";
                                sqlEv = instance.getValue(sqlEv);

                                sqlEv = "SELECT value FROM TrackedEntityDataValueFlow\n" +
                                        "WHERE dataElement = 'p5I4FvfS6wG' AND event = '" + escapeSqlLiteral(sqlEv) + "'";
                                sqlEv = instance.getValue(sqlEv);
                                Log.e("FILTERCUSTOM", "STATUS NC: " + sqlEv);
                                if ("1".equalsIgnoreCase(sqlEv)) {
                                    codeWhere = "2";
                                } else {
                                    codeWhere = "1";
                                }

                            }


                            // Default source: options of the data element's option set whose code
                            // starts with codeWhere (an empty codeWhere matches every code), each
                            // with a translation in the language stored in the lang setting, or
                            // the option name in braces when no translation exists.
                            String sql="";
                            // A field name containing "_bycode" sorts by code, descending when the
                            // lower-cased name contains "_desc"; other fields sort by the
                            // translated text, and both break ties by code length.
                            if(formEntity.getName().indexOf("_bycode")>=0){
                                String desc="";
                                if(formEntity.getName().toLowerCase().contains("_desc")){
                                    desc="DESC";
                                }
                                sql="select * from (select kt.objectproperty, IFNULL(kt.value, '{' || OptionFlow.name || '}') trans, DataElementFlow.name de_name, OptionFlow.uId, OptionFlow.code, OptionFlow.name, OptionFlow.displayName from OptionFlow \n" +
                                        "left join DataElementFlow on DataElementFlow.optionset = OptionFlow.optionSet\n" +
                                        "left join ktv_translation kt on kt.objectproperty = 'name' AND kt.objectuid  = OptionFlow.uid and kt.\"language\" = (select setting_value from ktv_setting where setting_key = 'lang')\n" +
                                        "where DataElementFlow.uid = '"+escapeSqlLiteral(dataelementUid)+"' and code like '"+escapeSqlLiteral(codeWhere)+"%') order by  code "+desc+", LENGTH(code)  asc\n";


                            }else {
                                sql ="select * from (select kt.objectproperty, IFNULL(kt.value, '{' || OptionFlow.name || '}') trans, DataElementFlow.name de_name, OptionFlow.uId, OptionFlow.code, OptionFlow.name, OptionFlow.displayName from OptionFlow \n" +
                                        "left join DataElementFlow on DataElementFlow.optionset = OptionFlow.optionSet\n" +
                                        "left join ktv_translation kt on kt.objectproperty = 'name' AND kt.objectuid  = OptionFlow.uid and kt.\"language\" = (select setting_value from ktv_setting where setting_key = 'lang')\n" +
                                        "where DataElementFlow.uid = '" + escapeSqlLiteral(dataelementUid) + "' and code like '" + escapeSqlLiteral(codeWhere) + "%') order by  trans, LENGTH(code)  asc\n";
                            }
                            try{
                                ArrayList<HashMap<String, String>> qlo = instance.execSql2(sql);
                                Option optionz = new Option();
                                // A row whose displayName equals one of these three strings is
                                // held back instead of added; only the last such row is kept and
                                // it is appended after the loop, so it shows at the end of the
                                // list without the prefix check.
                                String[] values = { "Others", "Other", "Lainnya" };
                                for(int i=0;i<qlo.size();i++){
                                    HashMap<String, String> hm =qlo.get(i);
                                    String str= hm.get("displayName");
                                    boolean avl = Arrays.asList(values).contains(str);
                                    if(avl){
                                        optionz.setUId(hm.get("uId"));
                                        optionz.setCode(hm.get("code"));
                                        optionz.setName(KtvDbHelper.getUidtoName(optionz.getUId()));
                                        optionz.setDisplayName(str);
                                    }else {
                                        Option optionxx = new Option();


                                        optionxx.setUId(hm.get("uId"));
                                        optionxx.setCode(hm.get("code"));
                                        optionxx.setName(KtvDbHelper.getUidtoName(optionxx.getUId()));
                                        optionxx.setDisplayName(str);
                                        if(filterByAllowedPrefix){
                                            // The code is cut to at most maxlen characters and
                                            // looked up as a substring; with "#A1#B22", code
                                            // "B221" gives "#B22" and is kept, code "A15" gives
                                            // "#A15" and is skipped, code "A1" gives "#A1" and is
                                            // kept.
                                            String ckdigit = "#"+optionxx.getCode().substring(0,Math.min(optionxx.getCode().length(), maxlen));

                                            if(kosongtidadiakses.indexOf(ckdigit)>=0){

                                            }else{
                                                continue;
                                            }
                                        }
                                        optionList.add(optionxx);
                                        Picker rs=null;
                                        String name = KtvDbHelper.getUidtoName(optionxx.getUId());
                                        if (name != null&& !name.equals(optionxx.getUId())) {
                                            rs = Picker.create(optionxx.getCode(), name+"", optionxx.getName(), parent);
                                        } else {

                                            rs = Picker.create(optionxx.getCode(),  optionxx.getDisplayName(), parent);
                                        }
                                        parent.addChild(rs);
                                    }
                                }

                                // An empty code means no held-back row was found, so nothing is
                                // appended.
                                if(!TextUtils.isEmpty(optionz.getCode())){
                                    Picker rs=null;
                                    String name = KtvDbHelper.getUidtoName(optionz.getUId());
                                    if (name != null&& !name.equals(optionz.getUId())) {
                                        rs = Picker.create(optionz.getCode(), name+"", optionz.getName(), parent);
                                    } else {

                                        rs = Picker.create(optionz.getCode(),  optionz.getDisplayName(), parent);
                                    }
                                    parent.addChild(rs);
                                }



                            }catch (Exception e){
                                // A failing default query is printed and the children added so far
                                // are kept.
                                System.out.println(e);
                            }


                        }
                    }

                    OnFormEntityChangeListener listener = formEntityFilter.getOnFormEntityChangeListener();
                    formEntityFilter.setOnFormEntityChangeListener(null);
                    formEntityFilter.setPicker(parent);

                    formEntityFilter.setOnFormEntityChangeListener(listener);


                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    instance.closeDb();
                }
                // A multiple option set configured for the same "#{programStage.dataElementUid}"
                // key switches to the multi-choice dialog; otherwise the single-choice dialog is
                // shown.
                String multiple= KtvDbHelper.getMultipleOptionset("#{"+trackedEntityDataValue.getEvent().getProgramStage()+"."+dataelementUid+"}");

                if(multiple!=null&&multiple.length()>0){
                    String data=((TrackedEntityDataValue)formEntityFilter.getTag()).getValue();
                    Picker pickerx = formEntityFilter.getPicker();

                    // A child is preselected when its id equals one of the comma-separated ids in
                    // the stored value.
                    for(int j=0;j<pickerx.getChildren().size();j++){
                        // E.g. a stored value "a,b" preselects the children with ids a and b; a
                        // null value preselects none.
                        Picker pickert=(Picker)pickerx.getChildren().get(j);
                        if(data!=null&&Arrays.asList(data.split(",")).contains(pickert.getId())){
                            pickerx.setSelectedChildMultiple(pickert);
                        }
                    }
                    // In this dialog picks only change the picker and the text; the value is
                    // written to the database from the button listener below.
                    final FilterableMultipleDialogFragment fragmentx =
                            FilterableMultipleDialogFragment.newInstance(formEntityFilter.getId(),formEntityFilter.getPicker());
                    fragmentx.setOnPickerItemClickListener(onItemClickListenerMultiple);
                    fragmentx.setOnClickListener(new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog's buttons are told apart by their String tag: "Cancel"
                            // restores the picker copy kept by the dialog and shows its names
                            // before saving its ids, and any other tag saves the ids of the
                            // current selection.
                            if (formEntityFilter != null && v.getTag() instanceof String) {
                                String tag = (String) v.getTag();
                                if ("Cancel".equals(tag)) {

                                    formEntityFilter.setPicker(fragmentx.pickerBackup);

                                    formEditText.setText(fragmentx.pickerBackup.getSelectedChildMultipleName());
                                    KtvDbHelper.getInstance().updateTrackedEntitiyDataValue( formEntityFilter.getTag(),formEntityFilter.getPicker().getIdMultiple(), eventUid, dataElementUid);
                                } else {
                                    KtvDbHelper.getInstance().updateTrackedEntitiyDataValue( formEntityFilter.getTag(),formEntityFilter.getPicker().getIdMultiple(), eventUid, dataElementUid);
                                }

                            }

                        }
                    });

                    fragmentx.show(iFragmentManager, FilterableDialogFragment.TAG);
                }else{
                    FilterableDialogFragment fragment =
                            FilterableDialogFragment.newInstance(formEntityFilter.getPicker());
                    fragment.setOnPickerItemClickListener(onItemClickListener);
                    fragment.show(iFragmentManager, FilterableDialogFragment.TAG);
                }
            }
        }
    }


    /**
     * Listener for the multi-choice dialog: it adds the clicked child to its parent's multiple
     * selection and shows the joined names of all selected children.
     */
    private class OnItemClickListenerMultiple implements OnPickerItemClickListener {
        private FormEntityFilter formEntityFilter;
        private final EditText formEditText;
        public String dataElementUid;


        public OnItemClickListenerMultiple(final EditText formEditText, String dataElementUid) {
            this.formEditText = formEditText;
            this.dataElementUid = dataElementUid;
        }

        @Override
        public void onPickerItemClickListener(Picker picker) {
            if (picker.getParent() != null) {
                Picker parent = picker.getParent();

                parent.setSelectedChildMultiple(picker);

                if (formEntityFilter != null) {
                    formEntityFilter.setPicker(parent);

                }
            }
            // picker.getParent() is called again outside the null check, so every clicked picker
            // needs a parent here.
            formEditText.setText(picker.getParent().getSelectedChildMultipleName());

        }

        public void setFormEntityFilter(FormEntityFilter formEntityFilter) {
            this.formEntityFilter = formEntityFilter;
        }

    }
    /**
     * Listener for the single-choice dialog: it selects the clicked child and writes it when it
     * differs from the shown text.
     */
    private class OnItemClickListener implements OnPickerItemClickListener {
        private FilterableViewCustom parent;

        private FormEntityFilter formEntityFilter;
        private EditText formEditText;
        public String dataElementUid;


        public OnItemClickListener(FilterableViewCustom parent, final EditText formEditText, String dataElementUid) {
            this.parent=parent;
            this.formEditText = formEditText;
            this.dataElementUid = dataElementUid;
        }

        @Override
        public void onPickerItemClickListener(Picker picker) {
            String sql="";

            // Takes the text after the first '=' in the first comma-separated part of the tag's
            // string form; e.g. "X{a=b, c=d}" gives "b". It is passed to the database write where
            // other calls pass the event uid, and an absent tag gives "".
            String x = formEntityFilter.getTag()==null?"":formEntityFilter.getTag().toString().split(",")[0].split("=")[1];

            sql=x;
            if (picker.getParent() != null) {
                Picker parent = picker.getParent();

                parent.setSelectedChild(picker);

                if (formEntityFilter != null) {

                    formEntityFilter.setPicker(parent);
                }
            }
            // Only a pick whose name differs from the shown text, ignoring case, is saved, so
            // choosing the current option again writes nothing and sends no notification.
            if(!formEditText.getText().toString().equalsIgnoreCase(picker.getName())) { //check ada perubahan atau tidak
                KtvDbHelper.getInstance().updateTrackedEntitiyDataValue( formEntityFilter.getTag(), picker.getId(),sql, dataElementUid);
                // Outside the if block parent is again the FilterableViewCustom field, so this
                // clears the label's required-field icon on the row.
                parent.removeNotifyIcon();
                if (picker.getDescription() != null)
                    formEntityFilter.getPicker().setDescription(picker.getDescription());
                if(formEntityFilter.getTag()!=null) {
                    TrackedEntityDataValue trackedEntityDataValue=((TrackedEntityDataValue)formEntityFilter.getTag());
                    trackedEntityDataValue.setValue(picker.getId());
                    formEntityFilter.setTag(trackedEntityDataValue);
                }
                if(parent!=null){
                    // The host listener gets the chosen Picker, while clearValue passes an empty
                    // string for the same callback.
                    parent.getOnCustomValueChangedListener().onValueChanged(formEntityFilter, picker, true);
                }

            }
            // The text is set even when nothing changed, so its case follows the option name.
            formEditText.setText(picker.getName());

        }

        public void setFormEntityFilter(FormEntityFilter formEntityFilter) {
            this.formEntityFilter = formEntityFilter;
        }
    }



    /**
     * Inflates and binds the row, then, when a filter is given, wires the listeners, label, info
     * dialog and visibility, and fills the value through update(); with a null filter it stops
     * after binding.
     */
    public void initView(FormEntityFilter formEntityFilter, boolean autoHide) {
        // inflating recyclerview_row_filter
        inflate(getContext(), R.layout.recyclerview_row_filter, this);

        // binding widgets from recyclerview_row_filter
        textViewLabel = (TextView) findViewById(R.id.textview_row_label);
        filterEditText = (EditText) findViewById(R.id.recyclerview_row_filter_edittext);
        buttonDropDown = (ImageButton) findViewById(R.id.button_dropdown);
        clearButton = (ImageButton) findViewById(R.id.button_clear);


        if (formEntityFilter == null) {
            return;
        }
        this.formEntity = formEntityFilter;
        // The data element uid is the filter's id and is passed to all three listeners created
        // below.
        this.dataelementUid= dataelementUid = formEntityFilter.getId();



        onClickListener = new OnClickListener(this, filterEditText, dataelementUid);
        onItemClickListener = new OnItemClickListener(this, filterEditText, dataelementUid);
        onItemClickListenerMultiple = new OnItemClickListenerMultiple(filterEditText, dataelementUid);
        onItemClickListenerMultiple.setFormEntityFilter(formEntity);
        onClickListener.setFormEntityFilter(formEntity);
        onItemClickListener.setFormEntityFilter(formEntity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // label
            textViewLabel.setText(Html.fromHtml(
                    formEntity.getLabel(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            // label
            textViewLabel.setText(Html.fromHtml(
                    formEntity.getLabel()));
        }

        String descx = KtvDbHelper.getUidtoDesc(dataelementUid);
        // The info dialog falls back to a fixed string when the description is empty or the
        // literal text "null".
        if(TextUtils.isEmpty(descx) || descx.equalsIgnoreCase("null")) {
            descx = getContext().getString(R.string.form_info_not_available);
        }
        TextView inf = (TextView) findViewById(R.id.txt_info);
        String finalDescx = descx;
        inf.setOnClickListener(view -> {
            Context context = view.getContext();
            DialogFactory.createGenericInfoDialog(context, finalDescx).show();
        });



        filterEditText.setOnClickListener(onClickListener);
        clearButton.setOnClickListener(onClickListener);
        buttonDropDown.setOnClickListener(onClickListener);


        // The map starts empty on every initView, so the online branch shows no options until
        // entries are put into it.
        optionSet = new HashMap<>();

        // A field name ending in "_HIDE", or the autoHide flag, hides the whole row.
        if (formEntityFilter.getName().endsWith("_HIDE") || autoHide) {
            this.setVisibility(GONE);
        } else {
            this.setVisibility(VISIBLE);
        }
        // updating views manually with formEntity values

        update();


    }

    /**
     * Removes the required-field icon and its click handler from the label.
     */
    private void removeNotifyIcon() {
        textViewLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        textViewLabel.setOnClickListener(null);
    }

    /**
     * Shows an error icon on the label when required; a click looks up the translated name of s in
     * the current language and uses "<translation>-<s>" as the key into KtvData.actionError, e.g.
     * translation "Yield" and s "abc" give "Yield-abc", falling back to the generic mandatory
     * message.
     */
    public void notifyRequired(boolean required, String s, Activity context) {
        textViewLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, (required) ? R.drawable.ic_error_black_24dp : 0, 0);
        textViewLabel.setOnClickListener(view -> {
            if (required) {

                String errorMsg = context.getString(R.string.mandatory_is_empty);
                String s0 = KtvDbHelper.getInstance().getValue("select value from ktv_translation where objectuid = '" + escapeSqlLiteral(s) + "' and objectproperty = 'name' and language = (select setting_value from ktv_setting where setting_key = 'lang')");
                s0 += "-" + s;
                if (KtvData.actionError.containsKey(s0))
                    errorMsg = KtvData.actionError.get(s0);


                DialogFactory.createGenericInfoDialog(context, errorMsg).show();
            }
        });
    }

    /**
     * Chooses the shown text: the selected child's name, replaced by the joined multiple-selection
     * names when any exist; when the tag holds a value and no name was found, the value is
     * resolved through the option set instead.
     */
    private void update() {
        CharSequence label = "";
        Picker picker = formEntity.getPicker();
        if (picker != null && picker.getSelectedChild() != null) {
            label = picker.getSelectedChild().getName();
        } else {
            label = "";
        }
        if (picker != null && picker.getSelectedChildMultiple().size() > 0) {
            label = picker.getSelectedChildMultipleName();
        }
        if (formEntity.getTag() instanceof TrackedEntityDataValue) {
            TrackedEntityDataValue trackedEntityDataValue = (TrackedEntityDataValue) formEntity.getTag();
            if(trackedEntityDataValue!=null) {
                // The event and program uids used by every later query are read here, so update()
                // must run with a TrackedEntityDataValue tag before the dialog is opened.
                eventUid = trackedEntityDataValue.getEvent().getUId();
                programUid = trackedEntityDataValue.getEvent().getProgram();

                if (!TextUtils.isEmpty(trackedEntityDataValue.getValue())) {
                    if (label == null || label.length() <= 0) {
                        // A comma-separated value is resolved piece by piece and joined with
                        // commas, e.g. "a,b" gives "NameA,NameB"; a single value falls back to its
                        // raw text when no option matches.
                        if(trackedEntityDataValue.getValue().contains(",")){
                            StringBuilder sb = new StringBuilder();
                            String[] bv = trackedEntityDataValue.getValue().split(",");
                            for(int i=0;i<bv.length;i++){
                                sb.append(KtvDbHelper.getInstance().getOptionSetValue(trackedEntityDataValue.getDataElement(),bv[i]));
                                if(i<bv.length-1){
                                    sb.append(",");
                                }
                            }
                            label=sb.toString();
                        }else{
                            label = KtvDbHelper.getInstance().getOptionSetValue(trackedEntityDataValue.getDataElement(), trackedEntityDataValue.getValue());
                            if (label.length() <= 0)
                                label = trackedEntityDataValue.getValue();
                        }
                    }
                } else {
                    label = "";
                }
            }
        }
        filterEditText.setText(label);
        // A read-only field disables the text field and both buttons.
        boolean isReadOnly = formEntity.isReadOnly();
        filterEditText.setEnabled(!isReadOnly);
        buttonDropDown.setEnabled(!isReadOnly);
        clearButton.setEnabled(!isReadOnly);

        String label1 = formEntity.getName();
        // A name containing "_MULTILINE" (any case) lets the text field span 3 to 10 lines; other
        // fields stay on one line.
        if (label1 != null && label1.toUpperCase().contains("_MULTILINE")) {
            filterEditText.setSingleLine(false);
            filterEditText.setMinLines(3);
            filterEditText.setMaxLines(10);
        } else {
            filterEditText.setSingleLine(true);
            filterEditText.setMinLines(1);
            filterEditText.setMaxLines(1);
        }

    }

    @Override
    public void detach() {

    }

    /**
     * Read-only fields stay disabled whatever is asked; otherwise isAuto first clears the stored
     * value, then the enabled state is applied and the field is marked hidden in
     * KtvData.actionHide when disabled, which the LO branch of the option dialog reads.
     */
    public void enableDisable(boolean isEnabled, boolean isAuto) {
        boolean isReadOnly = formEntity.isReadOnly();
        if (isReadOnly) {
            filterEditText.setEnabled(false);
            buttonDropDown.setEnabled(false);
            clearButton.setEnabled(false);
            return;
        }
        try {
            if (isAuto)
                onClickListener.clearValue();
            filterEditText.setEnabled(isEnabled);
            buttonDropDown.setEnabled(isEnabled);
            clearButton.setEnabled(isEnabled);
            KtvData.actionHide.put(dataelementUid, !isEnabled);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Changes only the shown text, not the tag or the database.
     */
    @Override
    public void setValue(String value) {
        filterEditText.setText(value);
    }

    /**
     * Returns the tag's stored value, or "" when there is no filter or no tag.
     */
    public String getDataValue() {
        if (formEntity != null) {
            TrackedEntityDataValue trackedEntityDataValue = (TrackedEntityDataValue) formEntity.getTag();
            if (trackedEntityDataValue != null) {
                return trackedEntityDataValue.getValue();
            }
        }
        return "";
    }

    public String getEditTextValue() {
        return filterEditText.getText().toString();
    }

    @Override
    public void setLabel(String label) {
        textViewLabel.setText(label);
    }

    /**
     * Counts the options whose code starts with the prefix, or returns -1 without a filter; for an
     * "LO=uid" code the single uid after '=' is looked up in this event to get the prefix, and
     * Integer.parseInt throws NumberFormatException when the query result is not an integer.
     */
    public int getOptionSetCount() {
        int count = -1;
        if (formEntity != null) {
            String codeWHere = "";



            String code=formEntity.getCode();
            if(code.startsWith("LO")){
                String codeDeX = formEntity.getCode().split("=")[1];
                codeDeX = KtvDbHelper.getInstance().getValue("SELECT value FROM TrackedEntityDataValueFlow\n" +
                        "WHERE event = '" + escapeSqlLiteral(eventUid) + "' AND dataElement = '" + escapeSqlLiteral(codeDeX) + "'");
                codeWHere=codeDeX;
            }

            String sql = "select COUNT(*) cnt\n" +
                    "FROM OptionFlow\n" +
                    "join DataElementFlow on DataElementFlow.optionset = OptionFlow.optionSet\n" +
                    "where DataElementFlow.uid = '" + escapeSqlLiteral(dataelementUid) + "' and code like '" + escapeSqlLiteral(codeWHere) + "%'";
            String value = KtvDbHelper.getInstance().getValue(sql);
            count = Integer.parseInt(value);

        }
        return count;

    }

    public FormEntityFilter getFormEntity() {
        return formEntity;
    }

    public OnCustomValueChangedListener getOnCustomValueChangedListener() {
        return onCustomValueChangedListener;
    }

    public void setOnCustomValueChangedListener(OnCustomValueChangedListener onCustomValueChangedListener) {
        this.onCustomValueChangedListener = onCustomValueChangedListener;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.iFragmentManager = fragmentManager;
    }

    /**
     * Doubles single quotes so the value can sit inside a quoted SQL literal, e.g. it's becomes
     * it''s; String.valueOf turns a null value into the text "null".
     */
    private static String escapeSqlLiteral(String value) {
        return String.valueOf(value).replace("'", "''");
    }
}
