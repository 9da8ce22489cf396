/*
 * Shows the recorded values of one event as a read-only list of labelled rows under section
 * headers, with a map for point and polygon values. newInstance stores the event uid and a flag in
 * the fragment arguments. onViewCreated binds the layout and calls createView. createView first
 * asks getRuleHideResults which data elements and sections the program's hide rules hide, then
 * runs one query for the event's values and adds one view per visible row. getRuleHideResults
 * turns each rule's custom functions into literals through local queries and evaluates what
 * remains with JEXL; map rows draw their geometry once Google Maps calls CustomViewMap back.
 */
package com.quatalia.farmxtension.ui.view_event;

import android.content.Context;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.util.DateUtils;
import com.quatalia.farmxtension.util.MapUtil;
import com.quatalia.farmxtension.util.StringUtils;
import com.quatalia.farmxtension.util.TranslationUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

import ktv.persistence.CustomSection;
import ktv.persistence.CustomViewData;
import ktv.persistence.KtvData;
import ktv.persistence.KtvMapContext;

import org.apache.commons.jexl3.JexlBuilder;
import org.apache.commons.jexl3.JexlContext;
import org.apache.commons.jexl3.JexlEngine;
import org.apache.commons.jexl3.JexlExpression;
import org.apache.commons.lang3.StringEscapeUtils;
import org.hisp.dhis.client.sdk.ui.fragments.BaseFragment;

public class ViewEventFragment extends BaseFragment {
    /**
     * Argument key for the uid of the event to display; createView reads it back.
     */
    private final static String ARG_EVENT = "arg:eventUID";
    /**
     * Argument key for the boolean that makes createView colour each row from the hosting
     * activity's colour map.
     */
    private final static String ARG_FOR_NC = "arg:forNC";

    /**
     * Container that receives every section header, data row and map view. ButterKnife binds it in
     * onViewCreated, so it is unset before that call.
     */
    @BindView(R.id.layout_data)
    LinearLayout linearLayout;

    /**
     * Puts both values in the arguments bundle rather than in fields, so createView can read them
     * through getArguments after the fragment is recreated.
     */
    public static ViewEventFragment newInstance(String eventUid, boolean forNC) {
        Bundle args = new Bundle();
        args.putString(ARG_EVENT, eventUid);
        args.putBoolean(ARG_FOR_NC, forNC);

        ViewEventFragment fragment = new ViewEventFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_view_event, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binding must happen before createView, which adds children to linearLayout.
        // setUpTranslation runs after it, so the view it receives already holds the rows
        // createView added.
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        createView();
        TranslationUtil.setUpTranslation(view);
    }

    private void createView() {
        // getArguments is used without a null check, so the fragment must be created through
        // newInstance.
        String eventUid = getArguments().getString(ARG_EVENT);
        boolean forNC = getArguments().getBoolean(ARG_FOR_NC);
        // Hide results are computed before the display query, so each row can be checked against
        // them in the loop.
        HashMap<String, Boolean> hideResult = getRuleHideResults(eventUid);

        // Returns one row per data element of the event's program, because of the group by on
        // psd.dataElement, ordered by section sort order and then element order. value holds the
        // text to show: boolean types become the localized yes or no, option-set codes become the
        // translated option name or the option's display name, and anything else is the raw value.
        // val keeps the raw stored value. type is the program indicator's GET_KTV_SETTING
        // expression when an indicator's displayDescription names this element, otherwise the
        // element's valueType. Header, group, subgroup and footer pseudo-elements are filtered out
        // by displayFormName.
        String query = "select \n" +
                "ps.uid programStage, de.name deName, \n" +
                "case when trans_name.value is null then pss.name else trans_name.value end as name, \n" +
                "case when trans.value is null then de.displayName else trans.value end as displayName, \n" +
                "case \n" +
                "\twhen de.valueType == 'TRUE_ONLY' or de.valueType == 'BOOLEAN' then\n" +
                "\t\tcase \n" +
                "\t\t\twhen te.value == 'true' then '"+getString(R.string.yes)+"'\n" +
                "\t\t\twhen te.value == 'false' then '"+getString(R.string.no)+"'\n" +
                "\t\tend\n" +
                "\twhen de.optionset != '' then \n" +
                "\t\tcase \n" +
                "\t\t\twhen trans_opt.value is null then opt.displayName \n" +
                "\t\t\telse trans_opt.value \n" +
                "\t\tend \n" +
                "\telse te.value\n" +
                "end as value, \n" +
                "pss.uId as section, \n" +
                "de.uId as dataElement, \n" +
                "de.formName as header, \n" +
                "te.value as val, \n" +
                "case when pi.expression like 'GET_KTV_SETTING=%' then pi.expression else de.valueType end as type \n" +
                "from EventFlow   \n" +
                "left join ProgramStageFlow ps on ps.program = EventFlow.program \n" +
                "left join ProgramStageSectionFlow pss on ps.uId = pss.programStage \n" +
                "left join ProgramStageDataElementFlow psd on psd.programStageSection = pss.uId \n" +
                "left join DataElementFlow de on de.uId = psd.dataElement \n" +
                "left join trackedentitydatavalueflow te on te.dataElement = de.uId and te.event = EventFlow.uid \n" +
                "left join OptionFlow opt on opt.optionSet = de.optionset and te.value = opt.code \n" +
                "left join ktv_translation trans on trans.language = (select setting_value from ktv_setting where setting_key = 'lang') and trans.objectuid = de.uId and trans.objectproperty = 'name' \n" +
                "left join ktv_translation trans_name on trans_name.language = (select setting_value from ktv_setting where setting_key = 'lang') and trans_name.objectuid = pss.uId and trans_name.objectproperty = 'name' \n" +
                "left join ktv_translation trans_opt on trans_opt.language = (select setting_value from ktv_setting where setting_key = 'lang') and trans_opt.objectuid = opt.uId and trans_opt.objectproperty = 'name' \n" +
                "left join ProgramIndicatorFlow pi on pi.program = EventFlow.program and pi.displayDescription = de.uId \n" +
                "where  EventFlow.uid = '" + eventUid + "'" +
                "and de.displayFormName not like 'SECTIONHEADER%' and de.displayFormName not like 'GROUPHEADER%' and de.displayFormName not like 'SUBGROUPHEADER%' and de.displayFormName not like 'FOOTER%' group by psd.dataElement order by pss.sortOrder, psd.psSortOrder ASC \n";

        KtvDbHelper helper = new KtvDbHelper();
        try {
            // Any exception from here to the end of the loop is only printed, so rows added before
            // the failure stay on screen and later rows are not shown.
            ArrayList<HashMap<String, String>> resultSet = helper.execSql2(query);
            ViewEventMvpView activity = ((ViewEventMvpView) getActivity());
            // Holds the section name of the previous row, so a header is added only when the
            // section changes.
            String lastSection = "";
            for (int i = 0; i < resultSet.size(); i++) {
                HashMap<String, String> val = resultSet.get(i);
                // Concatenating with an empty string turns a missing column into the text "null"
                // instead of a null reference; later checks compare against that text.
                String programStage = "" + val.get("programStage");
                String fullSectionName = "" + val.get("name");
                String dataElement = "" + val.get("dataElement");
                String deName = "" + val.get("deName");
                String displayName = "" + val.get("displayName");
                String value = "" + val.get("value");
                String realValue = "" + val.get("val");
                String valueType = "" + val.get("type");
                String section = "" + val.get("section");

                // hidden data elements are skipped, except these two
                if (!(deName.toLowerCase().contains("_hide")) || "DA0INonJ7OV".equals(dataElement) || "p5I4FvfS6wG".equals(dataElement)) {

                } else {
                    // Skips an element whose name contains "_hide" in any letter case, unless it
                    // is one of the two listed uids, which are always shown.
                    continue;
                }
                // Boolean.TRUE.equals treats a missing key as not hidden, so only elements or
                // sections that a rule evaluated to true are dropped.
                if (!Boolean.TRUE.equals(hideResult.get(dataElement)) && !Boolean.TRUE.equals(hideResult.get(section))) {

                } else {
                    continue;
                }

                // An empty value, or a missing one that became "null" above, is displayed as a
                // dash.
                if (TextUtils.isEmpty(value) || "null".equals(value)) value = "-";

                // The text "null" stays as the colour when forNC is false or the fragment has no
                // activity; otherwise the colour comes from the activity's map for this data
                // element.
                String colorCode = "null";
                if (forNC) {
                    if (null != activity) {
                        colorCode = activity.getColorMap().get(dataElement);
                    }
                }

                String headerForm = val.get("header");
                if (TextUtils.isEmpty(headerForm)) headerForm = "";
                // Because the query orders rows by section, each run of rows from one section gets
                // a single header. For example, sections A, A, B give the headers A and B. The
                // comparison ignores letter case.
                if (!lastSection.equalsIgnoreCase(fullSectionName)) {

                    CustomSection section1 = new CustomSection(
                            getActivity(), fullSectionName);
                    linearLayout.addView(section1);
                }

                lastSection = fullSectionName;
                // Both lookups use the "#{programStage.dataElement}" reference form; a non-empty
                // result selects the multiple-option or custom-option branch below.
                String multipleOption = KtvDbHelper.getMultipleOptionset("#{" + programStage + "." + dataElement + "}");
                String customOption = KtvDbHelper.getCustomOptionset("#{" + programStage + "." + dataElement + "}");
                // Elements typed by a GET_KTV_SETTING indicator expression add no view at all.
                if (valueType.startsWith("GET_KTV_SETTING=")) {

                } else if ((!TextUtils.isEmpty(multipleOption) || headerForm.toLowerCase().contains("multiple")) && !TextUtils.isEmpty(realValue)) {
                    StringBuilder builder = new StringBuilder();
                    String[] splited = realValue.split(",");
                    for (int j = 0; j < splited.length; j++) {
                        builder.append(KtvDbHelper.getInstance().getOptionSetValue(dataElement, splited[j]));
                        if (j < splited.length - 1) builder.append(",");
                    }
                    CustomViewData viewData = new CustomViewData(getActivity(),
                            displayName, builder.toString(), dataElement, colorCode);

                    linearLayout.addView(viewData);
                } else if (!TextUtils.isEmpty(customOption) && !TextUtils.isEmpty(value)) {
                    // customOption holds SQL text whose " | " separators are turned into commas
                    // before it is run. Each result row must provide opt_uid, opt_display and
                    // opt_description.
                    ArrayList<HashMap<String, String>> optSet = KtvDbHelper.getInstance().execSql2(customOption.replace(" | ", ","));
                    for (HashMap<String, String> opt : optSet) {
                        // Only the first option whose uid equals the displayed value is shown. If
                        // none matches, this element adds no view.
                        if (opt.get("opt_uid").equals(value)) {
                            String optMeaning = opt.get("opt_display");
                            String definition = opt.get("opt_description");
                            if (TextUtils.isEmpty(definition)) {
                                CustomViewData viewData = new CustomViewData(getActivity(),
                                        displayName, optMeaning, dataElement, colorCode);
                                linearLayout.addView(viewData);
                            } else {
                                // When the option has a description, the description is shown
                                // after a blank line, with asterisks removed and its HTML markup
                                // reduced to styled text.
                                CustomViewData viewData = new CustomViewData(getActivity(),
                                        displayName, optMeaning + "\n\n" + Html.fromHtml(definition.replace("*", "")), dataElement, colorCode);
                                linearLayout.addView(viewData);
                            }
                            break;
                        }
                    }
                } else if (value != null && (value.indexOf("POINT(") == 0 || value.indexOf("POLYGON(") == 0)) {
                    if (TextUtils.isEmpty(value))
                        value = "-";

                    // The label row keeps the geometry text as its value so onMapReady can draw it
                    // later; hideValue keeps that text from being shown.
                    CustomViewMap cvm = new CustomViewMap(getActivity(),
                            displayName, value, dataElement);

                    // Each geometry gets its own map 400 pixels high. A MapView needs its
                    // lifecycle calls forwarded, so onCreate and onResume are called at once here.
                    // getMapAsync delivers the map later to cvm.onMapReady.
                    MapView mapView = new MapView(getContext());
                    mapView.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, 400));
                    mapView.setPadding(35, 10, 35, 10);
                    mapView.onCreate(null);
                    mapView.onResume();
                    mapView.getMapAsync(cvm);

                    cvm.hideValue();

                    // The label is added before the map so it appears above it.
                    linearLayout.addView(cvm);
                    linearLayout.addView(mapView);

                } else {

                    // All other values, including the dash for empty ones, become a plain label
                    // and value row with the chosen colour.
                    CustomViewData viewData = new CustomViewData(getActivity(),
                            displayName, value, dataElement, colorCode);
                    linearLayout.addView(viewData);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Evaluates the HIDEFIELD / HIDESECTION program rules of the event and maps each
     * target data element or section to whether it should be hidden.
     */
    public HashMap<String, Boolean> getRuleHideResults(String eventUid) {
        // var maps each rule variable name, with slashes removed, to this event's stored value (''
        // when there is none). typeVar maps the same names to the element's value type. hasil maps
        // each hide target uid to its evaluated result.
        HashMap<String, String> var = new HashMap<>();
        HashMap<String, String> typeVar = new HashMap<>();
        HashMap<String, Boolean> hasil = new HashMap<>();
        // In strict, non-silent mode JEXL throws on undefined variables and on errors instead of
        // returning null, and the catch near the end turns such a failure into "not hidden".
        // Parsed expressions are kept in a cache of 512 entries.
        JexlEngine jexl = new JexlBuilder().cache(512).strict(true).silent(false).create();
        // Parses the dates read by YEAR_DIFF, which must be in year-month-day form.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        KtvDbHelper dbHelper = KtvDbHelper.getInstance();
        // Returns one row per rule variable of the event's program, with an empty string as the
        // value and type when the event has no value or the variable has no data element.
        String queryVar = "select prv.name, ifnull(td.value, '') value, ifnull(de.valueType, '') valueType from ProgramRuleVariableFlow prv\n" +
                "\tleft join TrackedEntityDataValueFlow td on td.dataElement = prv.dataElement and td.event = '" + eventUid + "'\n" +
                "\tleft join DataElementFlow de on de.uId = prv.dataElement\n" +
                "where prv.program = (select program from eventflow where uid = '" + eventUid + "')";
        // Picks the program rules whose condition text contains a variable's name or data element
        // uid and that carry a HIDEFIELD or HIDESECTION action. Grouping by pra.uId gives one row
        // per action, so a rule with two hide actions is evaluated twice, once per target.
        String queryRule = "select ef.uid event,\n" +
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
                "where ef.uid = '" + eventUid + "' and pra.programRuleActionType IN ('HIDEFIELD', 'HIDESECTION')\n" +
                "group by pra.uId\n" +
                "order by psd.sortOrder";
        try {

            ArrayList<HashMap<String, String>> resultVar = dbHelper.execSql2(queryVar);
            for (HashMap<String, String> mapResultVar : resultVar) {
                // Slashes are removed so that keys match the names taken from conditions, which
                // have their slashes removed the same way before lookup.
                String variabelRuleReplace = mapResultVar.get("name").replaceAll("/", "");
                String valueR = mapResultVar.get("value");
                String valueType = mapResultVar.get("valueType");
                var.put(variabelRuleReplace, valueR);
                typeVar.put(variabelRuleReplace, valueType);
            }

            ArrayList<HashMap<String, String>> resultRule = dbHelper.execSql2(queryRule);
            for (HashMap<String, String> mapResultRule : resultRule) {
                String dataElement = mapResultRule.get("dataElement");
                String description = mapResultRule.get("description");

                // Removing '#' turns "#{name}" references into "{name}", and "&&" becomes JEXL's
                // "and" operator.
                String rule = mapResultRule.get("condition").replaceAll("#", "").replaceAll("&&", "and");

                Log.e("CTR", "YEARNOW: " + Calendar.getInstance().get(Calendar.YEAR));
                // The yearNow token becomes the current calendar year as plain digits, so
                // comparisons on it are numeric.
                rule = rule.replace("yearNow", String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));

                String actionType = mapResultRule.get("actionType");
                String actionSection = mapResultRule.get("actionSection");
                String actionDataElement = mapResultRule.get("actionDataElement");
                String actionNameDataElement = mapResultRule.get("actionNameDataElement");
                // The translated action content is only logged and has no effect on the result.
                String messageError = KtvDbHelper.getKeyNametoName(mapResultRule.get("messageError"));
                Log.e("RULE", "DATA ELEMENT: " + dataElement);
                Log.e("RULE", "ACTION SECTION: " + actionSection);
                Log.e("RULE", "ACTION DATA ELEMENT: " + actionDataElement);
                Log.e("RULE", "ACTION NAME DATA ELEMENT: " + actionNameDataElement);
                Log.e("RULE", "ACTION TYPE: " + actionType);
                Log.e("RULE", "MESSAGE ERROR: " + messageError);
                Log.e("RULE", "DESCRIPTION: " + description);
                Log.e("RULE", "CONDITION: " + rule);

                // Each function below rewrites its calls into literal values, in a fixed order,
                // before the remaining text goes to JEXL; a later step can only see what the
                // earlier steps left.
                try {
                    // A check[...] prefix lists ${uid} data elements whose values, taken from this
                    // event, an earlier event must share. The text after the first "]" becomes the
                    // rule; anything after a second "]" is dropped.
                    if (rule.startsWith("check[")) {
                        String condition[] = rule.split("]");
                        String count = condition[0];
                        rule = condition[1];
                        String substringVar[] = StringUtils.substringsBetween(count, "${", "}");
                        String query2 = "";
                        String vari = "";
                        // Builds query2 and vari together. The first uid compares against tedv,
                        // and every later uid k joins its own alias tk. With uids X and Y holding
                        // values vx and vy, vari is "and tedv.value = 'vx' and t1.value = 'vy' ".
                        // A missing value is matched as the literal "empty".
                        for (int k = 0; k < substringVar.length; k++) {
                            String variable = substringVar[k];
                            String valueVar = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where event = '" + eventUid + "' and dataElement = '" + variable + "'");
                            if (TextUtils.isEmpty(valueVar))
                                valueVar = "empty";

                            if (k == 0) {
                                query2 = "select tedv.event from TrackedEntityDataValueFlow tedv left join EventFlow ef on ef.uid = tedv.event left join StateFlow sf on sf.eventuid = ef.uid ";
                                vari = "and tedv.value = " + DatabaseUtils.sqlEscapeString(valueVar) + " ";
                            } else {
                                query2 += "left join TrackedEntityDataValueFlow t" + k + " on t" + k + ".event = ef.uid and t" + k + ".dataElement = '" + variable + "' ";
                                vari += "t" + k + ".value = " + DatabaseUtils.sqlEscapeString(valueVar) + " ";
                            }

                            if (k < substringVar.length - 1)
                                vari += "and ";
                        }
                        String[] vars = StringUtils.substringsBetween(rule, "{", "}");
                        String addedVar = "";
                        // addedVar collects the references already replaced; containment is tested
                        // on the joined text, so a reference that is a substring of an earlier one
                        // is skipped too.
                        for (String varElement : vars) {
                            if (addedVar.contains(varElement))
                                continue;
                            // References shaped as {program.dataElement} are read from the latest
                            // completed, not-deleted event of that program that matches the check
                            // values. References without a dot are left for later steps.
                            String[] one = varElement.split("\\.");
                            if (one.length > 1) {
                                String sqlQuery = "select de.valueType type, val.value value from DataElementFlow de join EventFlow ev on ev.uid = (" + query2 + " where ef.program = '" + one[0] + "' " + vari + "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1) left join TrackedEntityDataValueFlow val on val.dataElement = de.uid and val.event = ev.uid where de.uid = '" + one[1] + "'";
                                ArrayList<HashMap<String, String>> datas = KtvDbHelper.getInstance().execSql2(sqlQuery);
                                // When no matching event exists, the whole rule becomes "false",
                                // so the target is shown.
                                if (0 == datas.size()) {
                                    rule = "false";
                                    break;
                                }
                                HashMap<String, String> result = datas.get(0);
                                String value = result.get("value");
                                String type = result.get("type");

                                // Empty values get type defaults so the expression still
                                // evaluates: "0" for number, "-1" for integer, and the marker text
                                // ktv_kosong for anything else. The match on type is
                                // case-sensitive here.
                                if (TextUtils.isEmpty(value)) {
                                    if (type.equals("number")) {
                                        value = "0";
                                    } else if (type.equals("integer")) {
                                        value = "-1";
                                    } else {
                                        value = "ktv_kosong";
                                    }
                                }
                                rule = rule.replace("{" + varElement + "}", value);
                                addedVar += varElement;
                            }
                        }
                        Log.e("RULE", "CONDIDTION: " + rule);
                    }

                    // Each searchEvent(name) becomes the number of "$"-separated entries in the
                    // shared KtvData.var value for that name, so "a$b$c" gives 3 and an empty or
                    // missing value gives 0. The used check skips only a repeat that directly
                    // follows the same argument; replaceAll has already replaced all its
                    // occurrences.
                    String[] searchEvents = StringUtils.substringsBetween(rule, "searchEvent(", ")");
                    if (searchEvents != null) {
                        String used = "none";
                        for (String search : searchEvents) {
                            if (used.equals(search)) continue;
                            String varName = search.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "");
                            String valueVar = KtvData.var.get(varName);
                            int count = TextUtils.isEmpty(valueVar) ? 0 : valueVar.split(Pattern.quote("$")).length;
                            rule = rule.replaceAll(Pattern.quote("searchEvent(" + search + ")"), String.valueOf(count));
                            Log.e("RULE", "SEARCH EVENT: " + rule);
                            used = search;
                        }
                    }

                    String[] listEvents = StringUtils.substringsBetween(rule, "listEvent(", ")");
                    if (listEvents != null) {
                        String used = "none";
                        for (String search : listEvents) {
                            if (used.equals(search)) continue;
                            String varName = search.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "");

                            // Counts completed events of the program whose uid is stored as the
                            // formName of the variable's data element, where the element named by
                            // the indicator with that fixed expression holds the same value as in
                            // this event.
                            String query7 = "select count(*) from EventFlow ef \n" +
                                    "left join TrackedEntityDataValueFlow tedv on tedv.dataElement = (\n" +
                                    "\tselect displayDescription from ProgramIndicatorFlow pi \n" +
                                    "\twhere pi.program = (select program from eventflow where uid = '" + eventUid + "') and pi.expression = 'C{iEykQdDyO3G}'\n" +
                                    ") and tedv.event = ef.uId \n" +
                                    "left join StateFlow sf on sf.eventUid = ef.uId\n" +
                                    "where ef.program = (select formName from DataElementFlow where uId = (select dataElement from ProgramRuleVariableFlow where name = '" + varName + "'))\n" +
                                    "and tedv.value = (\n" +
                                    "\tselect tedv.value from TrackedEntityDataValueFlow tedv \n" +
                                    "\twhere tedv.dataElement = (\n" +
                                    "\t\tselect displayDescription from ProgramIndicatorFlow pi where pi.program = (select program from eventflow where uid = '" + eventUid + "') and pi.expression = 'C{iEykQdDyO3G}'\n" +
                                    "\t) and tedv.event = '" + eventUid + "') \n" +
                                    "and ef.status = 'COMPLETED'";
                            String count = KtvDbHelper.getInstance().getValue(query7);
                            rule = rule.replaceAll(Pattern.quote("listEvent(" + search + ")"), count);
                            Log.e("RULE", "LIST EVENT: " + rule);
                            used = search;
                        }
                    }

                    // YEAR_DIFF(name) becomes the years between the shared variable's date and
                    // now, as float text such as "2.5". An unparsable or missing date leaves it at
                    // "0.0".
                    String yearDiffs[] = StringUtils.substringsBetween(rule, "YEAR_DIFF(", ")");
                    if (yearDiffs != null) {
                        String used = "none";
                        for (String search : yearDiffs) {
                            if (used.equals(search)) continue;
                            String varName = search.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "");
                            String varValue = KtvData.var.get(varName);
                            float diff = 0;
                            try {
                                diff = DateUtils.yearsBetween(df.parse(varValue), Calendar.getInstance().getTime());
                            } catch (Exception e) {
                            }
                            rule = rule.replaceAll(Pattern.quote("YEAR_DIFF(" + search + ")"), String.valueOf(diff));
                            Log.e("RULE", "YEAR DIFF: " + diff);
                            used = search;
                        }
                    }

                    // CALCULATE_AREA(name) becomes the area text MapUtil computes from the
                    // variable's geometry, or "0" if that throws.
                    String[] areas = StringUtils.substringsBetween(rule, "CALCULATE_AREA(", ")");
                    if (areas != null) {
                        String used = "none";
                        for (String search : areas) {
                            if (used.equals(search)) continue;
                            String varName = search.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "");
                            String valueVar = KtvData.var.get(varName);
                            String count = "0";
                            try {
                                count = MapUtil.geometryToArea(valueVar);
                            } catch (Exception e) {
                            }
                            rule = rule.replaceAll(Pattern.quote("CALCULATE_AREA(" + search + ")"), count);
                            used = search;
                        }
                    }

                    String[] nanChecks = StringUtils.substringsBetween(rule, "isNaN(", ")");
                    if (nanChecks != null) {
                        String used = "none";
                        for (String search : nanChecks) {
                            if (used.equals(search)) continue;
                            String varName = search.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "");
                            String valueVar = KtvData.var.get(varName);
                            // The pattern accepts a single digit, or text that starts with '+' or
                            // a digit and ends with a digit. "12.5" counts as a number, so isNaN
                            // gives false; "-5" and "abc" do not, so isNaN gives true. A bare dash
                            // counts as a number.
                            boolean count = Pattern.matches("^(?:[+\\d].*\\d|\\d)$", valueVar);

                            if (valueVar.equals("-")) {
                                count = true;
                            }
                            count = !count;

                            rule = rule.replaceAll(Pattern.quote("isNaN(" + search + ")"), String.valueOf(count));
                            Log.e("RULE", "IS NUM: " + rule);
                            used = search;
                        }
                    }

                    // expressionFix runs from the first INRANGE( to the last closing parenthesis
                    // of the rule. The rule with '^' turned into commas and {name} replaced by
                    // local values is evaluated, and only expressionFix is replaced by that
                    // result. A failure here is printed and leaves INRANGE in the rule.
                    if (rule.contains("INRANGE(")) {
                        String expressionFix = rule.substring(rule.indexOf("INRANGE("), rule.lastIndexOf(")") + 1);
                        if (!TextUtils.isEmpty(expressionFix)) {
                            String exp = rule.replaceAll("\\^", ",");
                            String[] one = StringUtils.substringsBetween(exp, "{", "}");
                            if (null != one) {
                                KtvMapContext context = new KtvMapContext();
                                String used = "none";
                                for (String number : one) {
                                    if (used.equals(number)) continue;
                                    String numberFix = number.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "");
                                    String numberValue = var.get(numberFix);
                                    String original = "{" + number + "}";
                                    exp = exp.replace(original, numberValue);
                                    used = number;
                                }
                                try {
                                    Log.e("RULE", "NEW: " + exp);
                                    JexlExpression expression = jexl.createExpression(exp);
                                    boolean booleanINRANGE = (Boolean) expression.evaluate(context);
                                    Log.e("RULE", "INRANGEz: " + booleanINRANGE);
                                    rule = rule.replaceAll(Pattern.quote(expressionFix), String.valueOf(booleanINRANGE));
                                    Log.e("RULE", "conditionz: " + rule);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }


                    // IsHidden(name) becomes the hide flag that KtvData.actionHide holds for the
                    // variable's data element, or false when it holds none.
                    String[] hiddenChecks = StringUtils.substringsBetween(rule, "IsHidden(", ")");
                    if (null != hiddenChecks) {
                        String used = "none";
                        for (String search : hiddenChecks) {
                            if (used.equals(search)) continue;
                            String varName = search.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "");
                            String dataName = KtvDbHelper.getInstance().getValue("select dataElement from ProgramRuleVariableFlow where name = '" + varName.replaceAll(Pattern.quote("}"), "") + "'");
                            boolean valueIsHidden = false;
                            if (KtvData.actionHide.containsKey(dataName)) {
                                valueIsHidden = KtvData.actionHide.get(dataName);
                            }
                            rule = rule.replaceAll(Pattern.quote("IsHidden(" + search + ")"), String.valueOf(valueIsHidden));
                            Log.e("RULE", "isHidden: " + rule);
                            used = search;
                        }
                    }

                    // isValueExist(name) becomes true when another completed event of the same
                    // program, synced or with a due date, has the same non-empty value for the
                    // variable's element as the shared KtvData.var holds.
                    String[] existChecks = StringUtils.substringsBetween(rule, "isValueExist(", ")");
                    if (existChecks != null && existChecks.length > 0) {
                        String program = KtvDbHelper.getInstance().getValue("SELECT program FROM EventFlow WHERE uId = '" + eventUid + "'");
                        String used = "none";
                        for (String obj : existChecks) {
                            if (used.equals(obj)) continue;
                            String varName = obj.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "");
                            String dataName = KtvDbHelper.getInstance().getValue("select dataElement from ProgramRuleVariableFlow where name = '" + varName + "'");

                            String query7 = "SELECT COUNT(*) FROM TrackedEntityDataValueFlow t\n" +
                                    "JOIN EventFlow e ON e.uId = t.event\n" +
                                    "JOIN StateFlow s ON s.eventUid = e.uId\n" +
                                    "WHERE t.dataElement = '" + dataName + "' AND e.program = '" + program + "' AND (s.`action` = 'SYNCED' OR e.dueDate IS NOT NULL) AND e.`status` = 'COMPLETED' AND e.uId <> '" + eventUid + "' AND t.value <> '' AND (t.value) = (" + DatabaseUtils.sqlEscapeString(String.valueOf(KtvData.var.get(varName))) + ") ";
                            int count = Integer.parseInt(KtvDbHelper.getInstance().getValue(query7));
                            boolean result = count > 0;
                            rule = rule.replaceAll(Pattern.quote("isValueExist(" + obj + ")"), String.valueOf(result));
                            Log.e("RULE", "isValueExist: " + result);
                            used = obj;
                        }
                    }
                    boolean result = false;
                    try {
                        JexlContext context = new KtvMapContext();
                        // '&' becomes a comma, and isNotMatches becomes JEXL's "!~" operator,
                        // which tests that a value does not match.
                        rule = rule.replaceAll("&", ",").replaceAll("isNotMatches", "!~");
                        // Each var(name=value) sets a context variable with Java escapes in the
                        // value decoded, so var(x=a\tb) binds x to "a", a tab, then "b". The call
                        // is replaced by the bare name x.
                        String[] var2 = StringUtils.substringsBetween(rule, "var(", ")");
                        if (null != var2) {
                            for (String two : var2) {
                                String[] var3 = two.split("=");
                                context.set(var3[0], StringEscapeUtils.unescapeJava(var3[1]));
                                rule = rule.replaceAll(Pattern.quote("var(" + two + ")"), var3[0]);
                            }
                        }

                        // Each {name} becomes a context variable holding the event's value as
                        // text, and the quoted form '{name}' becomes the bare name. A number
                        // ending in '.' loses every dot ("12." becomes "12"). An integer loses its
                        // commas ("1,000" becomes "1000"). Empty values default to "0", "-1" or
                        // ktv_kosong by type. Type matching ignores letter case here.
                        String[] one = StringUtils.substringsBetween(rule, "{", "}");
                        if (null != one) {
                            String lastNumber = "none";
                            for (String number : one) {
                                number = number.replaceAll("/", "");
                                if (lastNumber.equals(number)) continue;
                                String type = typeVar.get(number);
                                Log.e("RULE", "TYPE: " + type);
                                rule = rule.replaceAll(Pattern.quote("'{" + number + "}'"), number);
                                String value = var.get(number);

                                if (!TextUtils.isEmpty(value)) {
                                    if (type.equalsIgnoreCase("number"))
                                        if (value.charAt(value.length() - 1) == '.')
                                            value = value.replaceAll(Pattern.quote("."), "");
                                    if (type.equalsIgnoreCase("integer"))
                                        value = value.replaceAll(",", "");
                                } else {
                                    if (type.equalsIgnoreCase("number") || type.equalsIgnoreCase("integer_positive")) {
                                        value = "0";
                                    } else if (type.equalsIgnoreCase("integer")) {
                                        value = "-1";
                                    } else {
                                        value = "ktv_kosong";
                                    }
                                }
                                context.set(number, value);
                                Log.e("RULE", number + ": " + value);
                                lastNumber = number;
                            }
                        }

                        // Remaining braces are removed, and ".length" becomes a ".length()" call
                        // so JEXL reads the string's length.
                        rule = rule.replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "").replaceAll(Pattern.quote(".length"), ".length()");

                        JexlExpression expression = jexl.createExpression(rule);
                        // A result that is not a boolean makes the cast throw, which the catch
                        // below treats as false.
                        result = (boolean) expression.evaluate(context);
                        Log.e("RULE", "RESULT: " + result);
                    } catch (Exception e) {
                        // an unevaluable rule leaves the target visible
                        result = false;
                    }
                    Log.e("RULE", "===============================================================");
                    // A HIDEFIELD action stores its result under the data element, and any other
                    // action under the section. When several actions target the same uid, the one
                    // processed last wins.
                    hasil.put("HIDEFIELD".equals(actionType) ? actionDataElement : actionSection, result);

                } catch (Exception e) {
                    e.printStackTrace();
                    // A failure outside the JEXL evaluation stops the loop, so later rules are not
                    // evaluated and their targets stay visible; results already stored are still
                    // returned.
                    break;
                }
            }
        } catch (Exception err) {
            err.printStackTrace();
        } finally {
            // Runs on both success and failure, closing the helper instance that both query passes
            // used.
            dbHelper.closeDb();
        }
        return hasil;
    }

    /**
     * A data row that also receives the map for its geometry value. It is an inner class, so each
     * instance holds a reference to this fragment.
     */
    class CustomViewMap extends CustomViewData implements OnMapReadyCallback {
        /**
         * Null until onMapReady runs, because the map arrives asynchronously.
         */
        public GoogleMap mMap;

        public CustomViewMap(Context context, String label, String value, String dataElement) {
            // Map rows always use white as their colour, unlike plain rows, which take the colour
            // computed in createView.
            super(context, label, value, dataElement, "white");
        }

        @Override
        public void onMapReady(GoogleMap googleMap) {

            // Runs after getMapAsync in createView, on the map created for this row. Sets the
            // hybrid view, gives MapUtil the application context and draws the geometry text held
            // by this row.
            mMap = googleMap;
            mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            MapUtil.setContext(BoilerplateApplication.mContext);
            MapUtil.geometryToMap(mMap, "", getValue(), true);
        }
    }
}
