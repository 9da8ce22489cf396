package org.hisp.dhis.client.sdk.ui.rows;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.util.StringUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import ktv.persistence.KtvData;
import org.hisp.dhis.client.sdk.models.optionset.Option;
import org.hisp.dhis.client.sdk.models.trackedentity.TrackedEntityDataValue;
import org.hisp.dhis.client.sdk.ui.fragments.FilterableDialogFragment;
import org.hisp.dhis.client.sdk.ui.fragments.FilterableMultipleDialogFragment;
import org.hisp.dhis.client.sdk.ui.models.FormEntityFilter;
import org.hisp.dhis.client.sdk.ui.models.OnFormEntityChangeListener;
import org.hisp.dhis.client.sdk.ui.models.Picker;

public class UOMFilterableRowView implements RowView {


    public class FilterViewHolder extends RecyclerView.ViewHolder {
        private final FragmentManager iFragmentManager;
        private final OnItemClickListener onItemClickListener;
        private final OnItemClickListenerMultiple onItemClickListenerMultiple;
        private String dataelementUid;
        private String eventUid;
        private String programUid;
        private HashMap<String, List<Option>> optionSet;
        private FormEntityFilter formEntity;


        public class OnClickListener implements View.OnClickListener {
            public String dataElementUid;
            private final EditText formEditText;
            private FormEntityFilter formEntityFilter;

            /**
             * Builds the option picker of the field and shows it in a dialog.
             */
            private void showFilterableDialogFragment() {

                String dataelement = "";
                if (formEntityFilter.getPicker() != null) {
                    TrackedEntityDataValue dataValue = ((TrackedEntityDataValue) formEntityFilter.getTag());

                    String filtervalue = KtvDbHelper.getKtvSetting("filter_opt_" + formEntityFilter.getName().replace(" ", "_").toLowerCase());
                    if (formEntityFilter.getName().equals("IMS_ID")) {
                        filtervalue = KtvDbHelper.getKtvSetting("imsid");

                    }
                    if (formEntityFilter.getName().toLowerCase().indexOf("country") >= 0 || formEntityFilter.getName().toLowerCase().indexOf("province") >= 0 || formEntityFilter.getName().toLowerCase().indexOf("district") >= 0) {
                        filtervalue = KtvDbHelper.getKtvSetting("group_access");

                    }
                    boolean isFiltered = false;

                    if (filtervalue.length() > 0) {
                        isFiltered = true;
                        filtervalue = "#" + filtervalue;
                    }

                    String[] filteravalueArr = filtervalue.split("#");

                    int max = 0;
                    for (int i = 0; i < filteravalueArr.length; i++) {
                        max = Math.max(max, filteravalueArr[i].length());
                    }


                    Picker picker = Picker.create("" + KtvDbHelper.getUidtoName(dataelementUid));


                    String lastFilter = "";
                    if (formEntityFilter.getCode().startsWith("LO")) {
                        String lo = "";
                        Log.d("formEntityFilter", formEntityFilter.getCode());
                        if (formEntityFilter.getCode().split("=").length > 1) {

                            lo = formEntityFilter.getCode().split("=")[1];
                            String[] loUids = lo.split(",");

                            StringBuilder sb = new StringBuilder();

                            for (String s : loUids) {
                                boolean allow = true;
                                if (KtvData.actionHide != null) {
                                    if (KtvData.actionHide.containsKey(s)) {
                                        if (KtvData.actionHide.get(s)) {
                                            allow = false;
                                        }
                                    }

                                }
                                if (allow) {
                                    sb.append("'").append(s.replace("'", "''")).append("',");
                                }
                            }

                            if (sb.length() > 0) {
                                KtvDbHelper.getInstance();
                                String sql = "select value from trackedentitydatavalueflow t,eventflow e,dataelementflow de where  t.event=e.uid and t.dataelement=de.uid and de.uid= (select dataElement from ProgramStageDataElementFlow where programStage = (select uId from ProgramStageFlow where program = '" + String.valueOf(programUid).replace("'", "''") + "')\n" +
                                        "and dataElement in (" + sb.substring(0, sb.length() - 1) + ")) and e.uid='" + String.valueOf(eventUid).replace("'", "''") + "'";
                            }
                        }


                    } else if (formEntityFilter.getCode().startsWith("CO")) {

                        String prg = "";
                        String key = "";
                        String filter = "";
                        String[] keys = formEntityFilter.getCode().split("=")[1].split("_");
                        for (String s : keys) {
                            if (s.trim().startsWith("prg:")) {
                                prg = s.split(":")[1];
                            }
                            if (s.trim().startsWith("key:")) {
                                key = s.split(":")[1];
                            }
                            if (s.trim().startsWith("filter:")) {
                                filter = s.split(":")[1];
                            }
                        }
                        String targetProgram = "";


                        if ("SELF".equalsIgnoreCase(prg)) {
                            targetProgram = programUid;
                        } else {
                            targetProgram = KtvDbHelper.getInstance().getValue("SELECT parent_uid FROM ktv_programs WHERE programuid = '" + String.valueOf(programUid).replace("'", "''") + "'");
                        }

                        String event = KtvDbHelper.getInstance().getValue("SELECT t.value FROM EventFlow e\n" +
                                "JOIN TrackedEntityDataValueFlow t ON t.event = e.uId\n" +
                                "WHERE program = '" + String.valueOf(targetProgram).replace("'", "''") + "' -- prg:xx\n" +
                                "AND dataElement = '" + key.replace("'", "''") + "' -- key:yy");

                        StringBuilder sb = new StringBuilder();


                        String[] filters = filter.split(",");
                        if (filters.length > 0) {
                            sb.append("SELECT group_concat(filterValue) FROM (\n");
                            sb.append("SELECT CASE\n");
                            // each filter reads dataElement#operator#expectedValue#returnValue
                            for (String f : filters) {
                                String[] parts = f.trim().split("#");
                                String filterDataElement = parts[0];
                                String filterExpression = parts[1];
                                String filterExpectedValue = parts[2];
                                String filterReturnValue = parts[3];
                                String comparator = filterExpression.replace("NEQ", "!=")
                                        .replace("LTE", "<=")
                                        .replace("GTE", ">=")
                                        .replace("EQ", "=")
                                        .replace("LT", "<")
                                        .replace("GT", ">");

                                sb.append("WHEN t.dataElement = ");
                                sb.append("'").append(filterDataElement.replace("'", "''")).append("'");
                                sb.append(" AND t.value ").append(comparator).append(" ");
                                sb.append(filterExpectedValue).append(" THEN ");
                                sb.append(filterReturnValue).append("\n");
                            }
                            sb.append("END filterValue\n");
                            sb.append("FROM TrackedEntityDataValueFlow t WHERE t.event = ");
                            sb.append("'").append(String.valueOf(event).replace("'", "''")).append("'");
                            sb.append("\n)");

                        }
                        lastFilter = KtvDbHelper.getInstance().getValue(sb.toString());


                    }

                    KtvDbHelper ds = KtvDbHelper.getInstance();
                    try {
                        List<Option> options = new ArrayList<>();

                        String customFilter = null;
                        try {

                            customFilter = KtvDbHelper.getCustomOptionset("#{" + dataValue.getEvent().getProgramStage() + "." + dataelementUid + "}");
                            if (customFilter != null && customFilter.length() > 0) {
                                String customSQL = customFilter.replace(" | ", ",").replace("_EVENT_UID_", eventUid);


                                ArrayList<HashMap<String, String>> items = ds.execSql2(customSQL);
                                for (int i = 0; i < items.size(); i++) {
                                    HashMap<String, String> row = items.get(i);
                                    Option option = new Option();
                                    option.setUId(row.get("opt_uid"));
                                    option.setCode(row.get("opt_uid"));
                                    option.setName(row.get("opt_display"));
                                    option.setDisplayName(row.get("opt_display"));
                                    options.add(option);
                                    Picker child;
                                    String label = KtvDbHelper.getUidtoName(option.getUId());
                                    if (label != null && !label.equals(option.getUId())) {
                                        child = Picker.create(option.getCode(), "" + label, picker);
                                    } else {
                                        child = Picker.create(option.getCode(), option.getDisplayName(), null, picker);
                                    }
                                    child.setDescription(row.get("opt_description"));
                                    picker.addChild(child);


                                }
                            } else {
                                String customEventFilterValue = "";
                                String gen = KtvDbHelper.getKtvSetting("online_filterablerowview_" + programUid + "_" + dataelementUid);
                                if (gen.length() > 0) {
                                    // options come from the loaded option set and the dialog is shown right here
                                    if(optionSet != null) {
                                        options.clear();
                                        options.addAll(optionSet.get(dataelementUid));
                                        if (!options.isEmpty()) {

                                            for (Option o : options) {
                                                Picker child;
                                                String label = KtvDbHelper.getUidtoName(o.getUId());
                                                if (label != null) {
                                                    child = Picker.create(o.getCode(), "" + label, picker);
                                                } else {
                                                    child = Picker.create(o.getCode(), o.getDisplayName(), picker);
                                                }
                                                picker.addChild(child);
                                            }
                                        }

                                        OnFormEntityChangeListener onFormEntityChangeListener =
                                                formEntityFilter.getOnFormEntityChangeListener();

                                        formEntityFilter.setOnFormEntityChangeListener(null);
                                        formEntityFilter.setPicker(picker);
                                        formEntityFilter.setOnFormEntityChangeListener(onFormEntityChangeListener);

                                        FilterableDialogFragment fragmentDialog =
                                                FilterableDialogFragment.newInstance(formEntityFilter.getPicker());

                                        fragmentDialog.setOnPickerItemClickListener(onItemClickListener);

                                        fragmentDialog.show(iFragmentManager, FilterableDialogFragment.TAG);
                                    }
                                    return;
                                } else {
                                    customEventFilterValue = KtvDbHelper.getKtvSetting("filterablerowview_" + programUid + "_" + dataelementUid);
                                    if (customEventFilterValue.length() > 0) {
                                        String sql = StringUtils.decompressBase64(customEventFilterValue);
                                        ArrayList<HashMap<String, String>> items = ds.execSql2(sql);
                                        for (int i = 0; i < items.size(); i++) {
                                            HashMap<String, String> row = items.get(i);

                                            Picker child;
                                            Option option = new Option();
                                            option.setUId(row.get("value"));
                                            option.setCode(row.get("value"));
                                            option.setName(row.get("value"));
                                            option.setDisplayName(row.get("value"));
                                            options.add(option);
                                            String label = KtvDbHelper.getUidtoName(option.getUId());
                                            if (label != null && !label.equals(option.getUId())) {
                                                child = Picker.create(option.getCode(), "" + label, option.getName(), picker);
                                            } else {
                                                child = Picker.create(option.getCode(), option.getDisplayName(), picker);
                                            }
                                            picker.addChild(child);

                                        }
                                    } else {
                                        String name = formEntity.getName();
                                        String codeFilter = TextUtils.isEmpty(lastFilter) ? "" : " AND code IN (" + lastFilter + ")";

                                        String sql = "";
                                        Option other = new Option();
                                        String[] otherOption = new String[]{"Others", "Other", "Lainnya"};
                                        if (name.indexOf("_bycode") >= 0) {
                                            sql = "select * from (select IFNULL(kt.value, '' || OptionFlow.name || '') trans, DataElementFlow.name de_name, OptionFlow.uId, OptionFlow.code, OptionFlow.name, OptionFlow.displayName from OptionFlow \n" +
                                                    "left join DataElementFlow on DataElementFlow.optionset = OptionFlow.optionSet\n" +
                                                    "left join ktv_translation kt on kt.objectproperty = 'name' AND kt.objectuid  = OptionFlow.uid and kt.\"language\" = (select setting_value from ktv_setting where setting_key = 'lang')\n" +
                                                    "where DataElementFlow.uid = '" + dataelementUid + "' " + codeFilter + " and code like '" + dataelement.replace("'", "''") + "%') order by code " + (name.toLowerCase().contains("_desc") ? "DESC" : "") + ", LENGTH(code)  asc\n";

                                        } else {
                                            sql = "select * from (select IFNULL(kt.value, '' || OptionFlow.name || '') trans, DataElementFlow.name de_name, OptionFlow.uId, OptionFlow.code, OptionFlow.name, OptionFlow.displayName from OptionFlow \n" +
                                                    "left join DataElementFlow on DataElementFlow.optionset = OptionFlow.optionSet\n" +
                                                    "left join ktv_translation kt on kt.objectproperty = 'name' AND kt.objectuid  = OptionFlow.uid and kt.\"language\" = (select setting_value from ktv_setting where setting_key = 'lang')\n" +
                                                    "where DataElementFlow.uid = '" + dataelementUid + "' " + codeFilter + " and code like '" + dataelement.replace("'", "''") + "%') order by  trans, LENGTH(code)  asc\n";

                                        }

                                        try {
                                            ArrayList<HashMap<String, String>> items = ds.execSql2(sql);

                                            for (int i = 0; i < items.size(); i++) {
                                                HashMap<String, String> row = items.get(i);
                                                String displayName = row.get("displayName");

                                                if (Arrays.asList(otherOption).contains(displayName)) {

                                                    other.setUId(row.get("uId"));
                                                    other.setCode(row.get("code"));
                                                    other.setName(KtvDbHelper.getUidtoName(other.getUId()));
                                                    other.setDisplayName(displayName);
                                                } else {
                                                    boolean add = true;
                                                    Option option = new Option();
                                                    option.setUId(row.get("uId"));
                                                    option.setCode(row.get("code"));
                                                    option.setName(KtvDbHelper.getUidtoName(option.getUId()));
                                                    option.setDisplayName(displayName);
                                                    if (isFiltered) {
                                                        add = false;
                                                        if (filtervalue.indexOf("#" + option.getCode().substring(0, Math.min(option.getCode().length(), max))) >= 0) {
                                                            add = true;
                                                        }
                                                    }
                                                    if (add) {
                                                        options.add(option);

                                                        Picker child;
                                                        String label = KtvDbHelper.getUidtoName(option.getUId());
                                                        if (label != null && !label.equals(option.getUId())) {
                                                            child = Picker.create(option.getCode(), "" + label, option.getName(), picker);
                                                        } else {
                                                            child = Picker.create(option.getCode(), option.getDisplayName(), picker);
                                                        }
                                                        picker.addChild(child);
                                                    }
                                                }

                                            }

                                            // the "other" option is always put last
                                            if (!TextUtils.isEmpty(other.getCode())) {
                                                Picker child;
                                                String label = KtvDbHelper.getUidtoName(other.getUId());
                                                if (label != null && !label.equals(other.getUId())) {
                                                    child = Picker.create(other.getCode(), "" + label, other.getName(), picker);
                                                } else {
                                                    child = Picker.create(other.getCode(), other.getDisplayName(), picker);
                                                }
                                                picker.addChild(child);
                                            }
                                        } catch (Exception e) {
                                            System.out.println(e);
                                        }
                                    }


                                }
                            }

                            OnFormEntityChangeListener onFormEntityChangeListener =
                                    formEntityFilter.getOnFormEntityChangeListener();

                            // the listener is detached while the picker is replaced
                            formEntityFilter.setOnFormEntityChangeListener(null);
                            formEntityFilter.setPicker(picker);
                            formEntityFilter.setOnFormEntityChangeListener(onFormEntityChangeListener);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } finally {
                        ds.closeDb();
                    }

                    String multipleOptionset = KtvDbHelper.getMultipleOptionset("#{" + dataValue.getEvent().getProgramStage() + "." + dataelementUid + "}");
                    if (multipleOptionset != null && multipleOptionset.length() > 0) {
                        String value = ((TrackedEntityDataValue) formEntityFilter.getTag()).getValue();

                        Picker pp = formEntityFilter.getPicker();
                        for (int i = 0; i < pp.getChildren().size(); i++) {
                            Picker picker1 = pp.getChildren().get(i);

                            if (value != null) {
                                if (value.indexOf(picker1.getId()) >= 0) {
                                    pp.setSelectedChildMultiple(picker1);
                                }

                            }

                        }
                        FilterableMultipleDialogFragment fragmentDialog =
                                FilterableMultipleDialogFragment.newInstance(formEntityFilter.getId(), formEntityFilter.getPicker());

                        fragmentDialog.setOnPickerItemClickListener(onItemClickListenerMultiple);
                        fragmentDialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (formEntityFilter != null && v.getTag() instanceof String) {
                                    String tag = (String) v.getTag();
                                    if ("Cancel".equals(tag)) {
                                        formEntityFilter.setPicker(fragmentDialog.pickerBackup);
                                        formEditText.setText(fragmentDialog.pickerBackup.getSelectedChildMultipleName());
                                        KtvDbHelper.getInstance().updateTrackedEntitiyDataValue(formEntityFilter.getTag(), formEntityFilter.getPicker().getIdMultiple(), eventUid, dataElementUid);

                                    } else {
                                        KtvDbHelper.getInstance().updateTrackedEntitiyDataValue(formEntityFilter.getTag(), formEntityFilter.getPicker().getIdMultiple(), eventUid, dataElementUid);

                                    }
                                    checkRule(formEntityFilter.getId(), formEntityFilter.getPicker().getIdMultiple(), true, false);
                                    if (formEntityFilter != null && formEntityFilter.getTag() != null) {
                                        TrackedEntityDataValue dataValue = ((TrackedEntityDataValue) formEntityFilter.getTag());
                                        dataValue.setValue(formEntityFilter.getPicker().getIdMultiple());
                                        formEntityFilter.setTag(dataValue);
                                    }
                                }
                            }
                        });


                        fragmentDialog.show(iFragmentManager, FilterableDialogFragment.TAG);
                    } else {
                        FilterableDialogFragment fragmentDialog =
                                FilterableDialogFragment.newInstance(formEntityFilter.getPicker());

                        fragmentDialog.setOnPickerItemClickListener(onItemClickListener);

                        fragmentDialog.show(iFragmentManager, FilterableDialogFragment.TAG);
                    }
                }
            }

        }
    }
}
