package org.hisp.dhis.client.sdk.ui.rows;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DateUtils;
import com.quatalia.farmxtension.util.LocaleHelper;
import com.quatalia.farmxtension.util.MapUtil;
import com.quatalia.farmxtension.util.StringUtils;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import ktv.persistence.KtvData;
import ktv.persistence.KtvMapContext;

import org.apache.commons.jexl3.JexlBuilder;
import org.apache.commons.jexl3.JexlContext;
import org.apache.commons.jexl3.JexlEngine;
import org.apache.commons.jexl3.JexlExpression;
import org.apache.commons.lang3.StringEscapeUtils;
import org.hisp.dhis.client.sdk.models.trackedentity.TrackedEntityDataValue;
import org.hisp.dhis.client.sdk.ui.adapters.FormSectionAdapter;
import org.hisp.dhis.client.sdk.ui.models.FormEntity;
import org.hisp.dhis.client.sdk.ui.models.FormEntityCharSequence;
import org.hisp.dhis.client.sdk.ui.models.FormSection;
import org.hisp.dhis.client.sdk.ui.models.Picker;
import org.hisp.dhis.client.sdk.ui.views.AbsTextWatcher;

public final class EditTextRowView implements RowView {
    private static final JexlEngine jexl;

    static {
        jexl = new JexlBuilder().cache(512).strict(true).silent(false).create();
    }

    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    private final RowViewAdapter adapter;
    private final FormSectionAdapter sectionAdapter;

    private class OnValueChangedListener extends AbsTextWatcher {
        private RowViewAdapter adapter;
        private Context context;
        private RecyclerView.ViewHolder holder;
        private String eventUid = "";
        private String programUid = "";

        // Re-evaluates the program rules (and, when requested, the program indicators)
        // that depend on the given data element of the current event.
        private void checkRule(String dataElement, String value, boolean action, boolean init) {
            try {
                String locale = LocaleHelper.getLanguage(context);
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                KtvDbHelper db = KtvDbHelper.getInstance();

                String var = "select prv.name, ifnull(td.value, '') value, " +
                        "ifnull(de.valueType, '') valueType from ProgramRuleVariableFlow prv\n" +
                        "\tleft join TrackedEntityDataValueFlow td on td.dataElement = prv.dataElement and td.event = '" + eventUid + "'\n" +
                        "\tleft join DataElementFlow de on de.uId = prv.dataElement\n" +
                        "where prv.program = '" + programUid + "'";
                String form = "select uid from ProgramStageFlow where program = '" + programUid + "'";
                String indicator = "select name, displayDescription, expression from ProgramIndicatorFlow \n" +
                        "where expression like '%" + dataElement + "%'\n" +
                        "\tand program = '" + programUid + "' \n" +
                        "\tand displayDescription != ''";
                String hiddenFilter = init ? "AND pr.condition LIKE '%IsHidden%'\n" : "";
                String realRule = "select ef.uid event,\n" +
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
                        "where ef.uid = '" + eventUid + "' and pra.programRuleActionType <> '' and prv.dataElement = '" + dataElement + "'\n" +
                        hiddenFilter +
                        "order by psd.sortOrder";

                // Value of the changed field; it is normalised in place when a rule uses it
                String result = value;
                boolean sectionChanged = false;

                try {
                    Log.e("VAR", "SQL: " + var);
                    for (HashMap<String, String> varData : db.execSql2(var)) {
                        Log.e("VAR", "MAP: " + varData.toString());
                        String name = varData.get("name").replaceAll("/", "");
                        String varValue = varData.get("value");
                        String varType = varData.get("valueType");

                        KtvData.var.put(name, varValue);
                        KtvData.type.put(name, varType);
                    }

                    Log.e("RULE", "SQL: " + realRule);
                    Log.e("RULE", "===============================================================");

                    for (HashMap<String, String> data : db.execSql2(realRule)) {
                        String ruleDataElement = data.get("dataElement");
                        String description = data.get("description");
                        String condition = data.get("condition").replaceAll("#", "");
                        int yearNow = Calendar.getInstance().get(Calendar.YEAR);
                        Log.e("CTR", "YEARNOW: " + yearNow);
                        condition = condition.replace("yearNow", String.valueOf(yearNow));
                        String actionType = data.get("actionType");
                        String actionSection = data.get("actionSection");
                        String actionDataElement = data.get("actionDataElement");
                        String actionName = data.get("actionNameDataElement");
                        String message = KtvDbHelper.getKeyNametoName(data.get("messageError"));

                        condition = condition.replaceAll("&&", "and")
                                .replace("YEAR_DIFF (", "YEAR_DIFF(")
                                .replace("CALCULATE_AREA (", "CALCULATE_AREA(")
                                .replace("INRANGE (", "INRANGE(");
                        Log.e("RULE", "DATA ELEMENT: " + ruleDataElement);
                        Log.e("RULE", "ACTION SECTION: " + actionSection);
                        Log.e("RULE", "ACTION DATA ELEMENT: " + actionDataElement);
                        Log.e("RULE", "ACTION NAME DATA ELEMENT: " + actionName);
                        Log.e("RULE", "ACTION TYPE: " + actionType);
                        Log.e("RULE", "MESSAGE ERROR: " + message);
                        Log.e("RULE", "DESCRIPTION: " + description);
                        Log.e("RULE", "CONDITION: " + condition);
                        String variableRule = data.get("variabelRule");
                        Log.e("RULE", "VARIABEL RULE: " + variableRule);

                        // check[${key}...]condition: values of other programs, looked up by the key values of this event
                        if (condition.startsWith("check[")) {
                            String[] checkParts = condition.split("]");
                            String checkKeys = checkParts[0];
                            condition = checkParts[1];
                            String[] keys = StringUtils.substringsBetween(checkKeys, "${", "}");
                            String eventQuery = "";
                            String eventFilter = "";
                            for (int i = 0; i < keys.length; i++) {
                                String keyValue = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where event = '" + eventUid + "' and dataElement = '" + keys[i] + "'");
                                if (TextUtils.isEmpty(keyValue)) keyValue = "empty";
                                keyValue = quoteLiteral(keyValue);
                                if (i == 0) {
                                    eventFilter = "and tedv.value = '" + keyValue + "' ";
                                    eventQuery = "select tedv.event from TrackedEntityDataValueFlow tedv left join EventFlow ef on ef.uid = tedv.event left join StateFlow sf on sf.eventuid = ef.uid ";
                                } else {
                                    String alias = "t" + i;
                                    eventQuery = eventQuery + "left join TrackedEntityDataValueFlow " + alias + " on " + alias + ".event = ef.uid and " + alias + ".dataElement = '" + keys[i] + "' ";
                                    eventFilter = eventFilter + alias + ".value = '" + keyValue + "' ";
                                }
                                if (i < keys.length - 1) eventFilter = eventFilter + "and ";
                            }
                            String[] refs = StringUtils.substringsBetween(condition, "{", "}");
                            String replaced = "";
                            for (String ref : refs) {
                                if (replaced.contains(ref)) continue;
                                String[] refParts = ref.split("\\.");
                                if (refParts.length > 1) {
                                    String refQuery = "select de.valueType type, val.value value from DataElementFlow de left join TrackedEntityDataValueFlow val on val.dataElement = de.uid and val.event = ("
                                            + eventQuery + " where ef.program = '" + refParts[0] + "' " + eventFilter
                                            + "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1) where de.uid = '"
                                            + refParts[1] + "'";
                                    ArrayList<HashMap<String, String>> refRows = KtvDbHelper.getInstance().execSql2(refQuery);
                                    if (refRows.size() == 0) {
                                        condition = "false";
                                        break;
                                    }
                                    HashMap<String, String> refRow = refRows.get(0);
                                    String refValue = refRow.get("value");
                                    String refType = refRow.get("type");
                                    if (TextUtils.isEmpty(refValue)) {
                                        if (refType.equals("number")) refValue = "0";
                                        else if (refType.equals("integer")) refValue = "-1";
                                        else refValue = "ktv_kosong";
                                    }
                                    condition = condition.replace("{" + ref + "}", refValue);
                                    replaced = replaced + ref;
                                }
                            }
                            Log.e("RULE", "CONDIDTION: " + condition);
                        }

                        String[] searchEvents = StringUtils.substringsBetween(condition, "searchEvent(", ")");
                        if (searchEvents != null) {
                            String previous = "none";
                            for (String item : searchEvents) {
                                if (previous.equals(item)) continue;
                                String found = KtvData.var.get(item.replaceAll("'", "")
                                        .replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), ""));
                                int count = TextUtils.isEmpty(found) ? 0 : found.split(Pattern.quote("$")).length;
                                condition = condition.replaceAll(Pattern.quote("searchEvent(" + item + ")"), String.valueOf(count));
                                Log.e("RULE", "SEARCH EVENT: " + condition);
                                previous = item;
                            }
                        }

                        String[] listEvents = StringUtils.substringsBetween(condition, "listEvent(", ")");
                        if (listEvents != null) {
                            String previous = "none";
                            for (String item : listEvents) {
                                if (previous.equals(item)) continue;
                                String listSql = "select count(*) from EventFlow ef \nleft join TrackedEntityDataValueFlow tedv on tedv.dataElement = (\n\tselect displayDescription from ProgramIndicatorFlow pi \n\twhere pi.program = '"
                                        + programUid
                                        + "' and pi.expression = 'C{iEykQdDyO3G}'\n) and tedv.event = ef.uId \nleft join StateFlow sf on sf.eventUid = ef.uId\nwhere ef.program = (select formName from DataElementFlow where uId = (select dataElement from ProgramRuleVariableFlow where name = '"
                                        + item.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "")
                                        + "'))\nand tedv.value = (\n\tselect tedv.value from TrackedEntityDataValueFlow tedv \n\twhere tedv.dataElement = (\n\t\tselect displayDescription from ProgramIndicatorFlow pi where pi.program = '"
                                        + programUid
                                        + "' and pi.expression = 'C{iEykQdDyO3G}'\n\t) and tedv.event = '"
                                        + eventUid
                                        + "') \nand ef.status = 'COMPLETED'";
                                String listCount = db.getValue(listSql);
                                condition = condition.replaceAll(Pattern.quote("listEvent(" + item + ")"), listCount);
                                Log.e("RULE", "LIST EVENT: " + condition);
                                previous = item;
                            }
                        }

                        String[] yearDiffs = StringUtils.substringsBetween(condition, "YEAR_DIFF(", ")");
                        if (yearDiffs != null) {
                            String previous = "none";
                            for (String item : yearDiffs) {
                                if (previous.equals(item)) continue;
                                String date = KtvData.var.get(item.replaceAll("'", "")
                                        .replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), ""));
                                float years = 0;
                                try {
                                    years = DateUtils.yearsBetween(formatter.parse(date), Calendar.getInstance().getTime());
                                } catch (Exception ignored) {}
                                condition = condition.replaceAll(Pattern.quote("YEAR_DIFF(" + item + ")"), String.valueOf(years));
                                Log.e("RULE", "YEAR DIFF: " + years);
                                previous = item;
                            }
                        }

                        String[] areas = StringUtils.substringsBetween(condition, "CALCULATE_AREA(", ")");
                        if (areas != null) {
                            String previous = "none";
                            for (String item : areas) {
                                if (previous.equals(item)) continue;
                                String geometry = KtvData.var.get(item.replaceAll("'", "")
                                        .replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), ""));
                                String area;
                                try {
                                    if (ruleDataElement.equals(dataElement)) geometry = result;
                                    area = MapUtil.geometryToArea(geometry);
                                } catch (Exception areaError) {
                                    area = "0";
                                }
                                condition = condition.replaceAll(Pattern.quote("CALCULATE_AREA(" + item + ")"), area);
                                previous = item;
                            }
                        }

                        String[] notNumbers = StringUtils.substringsBetween(condition, "isNaN(", ")");
                        if (notNumbers != null) {
                            String previous = "none";
                            for (String item : notNumbers) {
                                if (previous.equals(item)) continue;
                                String checked;
                                if (ruleDataElement.equals(dataElement)) {
                                    checked = result;
                                } else {
                                    checked = KtvData.var.get(item.replaceAll("'", "")
                                            .replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), ""));
                                }
                                boolean isNumber = Pattern.matches("^(?:[+\\d].*\\d|\\d)$", checked);
                                if (!isNumber) isNumber = checked.equals("-");
                                condition = condition.replaceAll(Pattern.quote("isNaN(" + item + ")"), String.valueOf(!isNumber));
                                Log.e("RULE", "IS NUM: " + condition);
                                previous = item;
                            }
                        }

                        if (condition.contains("INRANGE(")) {
                            String range = condition.substring(condition.indexOf("INRANGE("), condition.lastIndexOf(")") + 1);
                            if (!TextUtils.isEmpty(range)) {
                                KtvMapContext rangeContext = new KtvMapContext();
                                String rangeExpression = condition.replaceAll("\\^", ",");
                                String[] rangeVars = StringUtils.substringsBetween(rangeExpression, "{", "}");
                                if (rangeVars != null) {
                                    String previous = "none";
                                    for (String item : rangeVars) {
                                        if (previous.equals(item)) continue;
                                        String rangeValue = KtvData.var.get(item.replaceAll("'", "")
                                                .replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), ""));
                                        rangeExpression = rangeExpression.replace("{" + item + "}", rangeValue);
                                        previous = item;
                                    }
                                    try {
                                        Log.e("RULE", "NEW: " + rangeExpression);
                                        boolean inRange = (Boolean) jexl.createExpression(rangeExpression).evaluate(rangeContext);
                                        Log.e("RULE", "INRANGEz: " + inRange);
                                        condition = condition.replaceAll(Pattern.quote(range), String.valueOf(inRange));
                                        Log.e("RULE", "conditionz: " + condition);
                                    } catch (Exception rangeError) {
                                        rangeError.printStackTrace();
                                    }
                                }
                            }
                        }

                        String[] hiddenVars = StringUtils.substringsBetween(condition, "IsHidden(", ")");
                        if (hiddenVars != null) {
                            String previous = "none";
                            for (String item : hiddenVars) {
                                if (previous.equals(item)) continue;
                                String hiddenElement = db.getValue("select dataElement from ProgramRuleVariableFlow where name = '"
                                        + item.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "")
                                        + "'");
                                boolean hidden;
                                if (KtvData.actionHide.containsKey(hiddenElement)) {
                                    hidden = KtvData.actionHide.get(hiddenElement).booleanValue();
                                } else {
                                    hidden = false;
                                }
                                if (hidden) {
                                    String deleteSql = "delete from TrackedEntityDataValueFlow where dataElement IN ('"
                                            + actionDataElement + "') and event = '" + eventUid + "'";
                                    Log.e("RULE", "isHidden: " + deleteSql);
                                    db.execSql(deleteSql);
                                }
                                condition = condition.replaceAll(Pattern.quote("IsHidden(" + item + ")"), String.valueOf(hidden));
                                Log.e("RULE", "isHidden: " + condition);
                                previous = item;
                            }
                        }

                        String[] subPrograms = StringUtils.substringsBetween(condition, "calcSubProgram(", ")");
                        if (subPrograms != null && subPrograms.length > 0) {
                            condition = calculateSubProgram(subPrograms, "calcSubProgram(", ")", db, condition);
                        }

                        String[] existVars = StringUtils.substringsBetween(condition, "isValueExist(", ")");
                        if (existVars != null && existVars.length > 0) {
                            String eventProgram = KtvDbHelper.getInstance().getValue("SELECT program FROM EventFlow WHERE uId = '" + eventUid + "'");
                            String previous = "none";
                            for (String item : existVars) {
                                if (previous.equals(item)) continue;
                                String name = item.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "");
                                String existElement = KtvDbHelper.getInstance().getValue("select dataElement from ProgramRuleVariableFlow where name = '" + name + "'");
                                String existValue = KtvData.var.get(name);
                                String existSql = "SELECT COUNT(*) FROM TrackedEntityDataValueFlow t\nJOIN EventFlow e ON e.uId = t.event\nJOIN StateFlow s ON s.eventUid = e.uId\nWHERE t.dataElement = '"
                                        + existElement + "' AND e.program = '" + eventProgram
                                        + "' AND (s.`action` = 'SYNCED' OR e.dueDate IS NOT NULL) AND e.`status` = 'COMPLETED' AND e.uId <> '"
                                        + eventUid + "' AND t.value <> '' AND (t.value) = ('" + quoteLiteral(existValue) + "') ";
                                boolean exists = Integer.parseInt(KtvDbHelper.getInstance().getValue(existSql)) > 0;
                                condition = condition.replaceAll(Pattern.quote("isValueExist(" + item + ")"), String.valueOf(exists));
                                Log.e("RULE", "isValueExist: " + exists);
                                previous = item;
                            }
                        }

                        String expression = condition.replaceAll("&", ",");

                        boolean conditionMet = false;
                        try {
                            JexlContext ruleContext = new KtvMapContext();
                            String ruleExpression = expression.replaceAll("isNotMatches", "!~");
                            // var(name=value) declares a literal variable for the expression
                            String[] localVars = StringUtils.substringsBetween(ruleExpression, "var(", ")");
                            if (localVars != null) {
                                for (String item : localVars) {
                                    String[] pair = item.split("=");
                                    ruleContext.set(pair[0], StringEscapeUtils.unescapeJava(pair[1]));
                                    ruleExpression = ruleExpression.replaceAll(Pattern.quote("var(" + item + ")"), pair[0]);
                                }
                            }
                            String[] ruleVars = StringUtils.substringsBetween(ruleExpression, "{", "}");
                            if (ruleVars != null) {
                                String previous = "none";
                                for (String item : ruleVars) {
                                    String varName = item.replaceAll("/", "");
                                    if (previous.equals(varName)) continue;
                                    String varType = KtvData.type.get(varName);
                                    Log.e("RULE", "TYPE: " + varType);
                                    ruleExpression = ruleExpression.replaceAll(Pattern.quote("'{" + varName + "}'"), varName);
                                    String varValue = KtvData.var.get(varName);
                                    if (!TextUtils.isEmpty(varValue)) {
                                        if (varType.equalsIgnoreCase("number")) {
                                            if (varValue.charAt(varValue.length() - 1) == '.') {
                                                varValue = varValue.replaceAll(Pattern.quote("."), "");
                                            }
                                        } else if (varType.equalsIgnoreCase("integer")) {
                                            varValue = varValue.replaceAll(",", "");
                                        }
                                    } else if (!varType.equalsIgnoreCase("number") && !varType.equalsIgnoreCase("integer_positive")) {
                                        varValue = varType.equalsIgnoreCase("integer") ? "-1" : "ktv_kosong";
                                    } else {
                                        varValue = "0";
                                    }

                                    if (!ruleDataElement.equals(dataElement) || !variableRule.equals(varName)) {
                                        if (!"number".equalsIgnoreCase(varType) && !"integer".equalsIgnoreCase(varType)) {
                                            ruleContext.set(varName, varValue);
                                        } else if (ruleExpression.contains(varName + ".")) {
                                            ruleContext.set(varName, varValue);
                                        } else {
                                            ruleContext.set(varName, Double.parseDouble(varValue));
                                        }
                                        Log.e("RULE", varName + ": " + varValue);
                                    } else {
                                        // The changed field itself: use the value being entered
                                        if (TextUtils.isEmpty(result)) {
                                            if (!varType.equalsIgnoreCase("number") && !varType.equalsIgnoreCase("integer_positive")) {
                                                result = varType.equalsIgnoreCase("integer") ? "-1" : "ktv_kosong";
                                            } else {
                                                result = "0";
                                            }
                                        } else if (varType.equalsIgnoreCase("number")) {
                                            if (result.charAt(result.length() - 1) == '.') {
                                                result = result.replaceAll(Pattern.quote("."), "");
                                            }
                                        } else if (varType.equalsIgnoreCase("integer")) {
                                            result = result.replaceAll(",", "");
                                        }
                                        ruleContext.set(varName, result);
                                        Log.e("RULE", varName + ": " + result);
                                    }
                                    previous = varName;
                                }
                            }
                            conditionMet = (Boolean) jexl.createExpression(ruleExpression.replaceAll(Pattern.quote("{"), "")
                                    .replaceAll(Pattern.quote("}"), "")
                                    .replaceAll(Pattern.quote(".length"), ".length()")).evaluate(ruleContext);
                            Log.e("RULE", "RESULT: " + conditionMet);
                            KtvData.desc.remove(actionDataElement);
                            KtvData.msg.remove(actionDataElement);
                        } catch (Exception ruleError) {
                            if (!ruleError.getMessage().contains("/ error")) {
                                String actionLabel = db.getValue("select value from ktv_translation where objectproperty = 'name' and language = '"
                                        + locale + "' and objectuid = '" + actionDataElement + "'");
                                if (TextUtils.isEmpty(actionLabel) || actionLabel.equalsIgnoreCase("null")) {
                                    actionLabel = actionName;
                                }
                                if (!ruleError.getMessage().contains("For input string")) {
                                    Toast.makeText(context, "Error Rule: " + description + " - " + actionLabel, Toast.LENGTH_SHORT).show();
                                }
                                KtvData.desc.put(actionDataElement, description);
                                KtvData.msg.put(actionDataElement, ruleError.getMessage());
                                Log.e("RULE", "ERROR: " + KtvData.desc.size() + " - " + actionDataElement + " - "
                                        + description + " - " + ruleError.getMessage());
                            }
                        }

                        Log.e("RULE", "===============================================================");
                        if (!TextUtils.isEmpty(actionType) && (actionType.equalsIgnoreCase("HIDEFIELD")
                                || actionType.equalsIgnoreCase("DISABLEFIELD"))) {
                            if (actionType.equalsIgnoreCase("HIDEFIELD")) {
                                KtvData.actionHide.put(actionDataElement, conditionMet);
                            }
                            boolean hideField;
                            if (actionType.equalsIgnoreCase("DISABLEFIELD")) {
                                KtvData.actionDisable.put(actionDataElement, conditionMet);
                                hideField = false;
                            } else {
                                hideField = conditionMet;
                            }
                            Object itemView = adapter.getItemView(actionDataElement);
                            if (itemView != null) {
                                if (itemView instanceof EditTextRowViewHolder) {
                                    Log.e("CHECK", "EDITTEXT: " + actionDataElement + " - " + !conditionMet);
                                    EditTextRowViewHolder editTextHolder = (EditTextRowViewHolder) itemView;
                                    editTextHolder.setEnabled(!conditionMet, hideField, "EDITTEXT");
                                    editTextHolder.setErrorRule(null, null);
                                } else if (itemView instanceof FilterableRowView.FilterViewHolder) {
                                    Log.e("CHECK", "FILTER: " + actionDataElement + " - " + !conditionMet);
                                    FilterableRowView.FilterViewHolder filterHolder = (FilterableRowView.FilterViewHolder) itemView;
                                    filterHolder.setEnabled(!conditionMet, hideField, "EDITTEXt RULE");
                                    filterHolder.setErrorRule(null, null);
                                } else if (itemView instanceof CheckBoxRowView.CheckBoxRowViewHolder) {
                                    Log.e("CHECK", "CHECKBOX: " + actionDataElement + " - " + !conditionMet);
                                    CheckBoxRowView.CheckBoxRowViewHolder checkBoxHolder = (CheckBoxRowView.CheckBoxRowViewHolder) itemView;
                                    checkBoxHolder.setEnabled(!conditionMet, hideField, "RULE");
                                    checkBoxHolder.setErrorRule(null, null);
                                } else if (itemView instanceof CoordinateRowView.CoordinateRowViewHolder) {
                                    Log.e("CHECK", "COORDINATE: " + actionDataElement + " - " + !conditionMet);
                                    ((CoordinateRowView.CoordinateRowViewHolder) itemView).setEnabled(!conditionMet);
                                } else if (itemView instanceof DatePickerRowView.DatePickerRowViewHolder) {
                                    Log.e("CHECK", "DATEPICKER: " + actionDataElement + " - " + !conditionMet);
                                    DatePickerRowView.DatePickerRowViewHolder datePickerHolder = (DatePickerRowView.DatePickerRowViewHolder) itemView;
                                    datePickerHolder.setEnabled(!conditionMet, hideField);
                                    datePickerHolder.setErrorRule(null, null);
                                } else if (itemView instanceof TimePickerRowView.TimePickerRowViewHolder) {
                                    Log.e("CHECK", "TIMEPICKER: " + actionDataElement + " - " + !conditionMet);
                                    TimePickerRowView.TimePickerRowViewHolder timePickerHolder = (TimePickerRowView.TimePickerRowViewHolder) itemView;
                                    timePickerHolder.setEnabled(!conditionMet);
                                    timePickerHolder.setErrorRule(null, null);
                                } else if (itemView instanceof PhoneRowView.PhoneViewHolder) {
                                    Log.e("CHECK", "PHONE: " + actionDataElement + " - " + !conditionMet);
                                    PhoneRowView.PhoneViewHolder phoneHolder = (PhoneRowView.PhoneViewHolder) itemView;
                                    phoneHolder.setEnabled(!conditionMet, hideField, "EDITTEXT");
                                    phoneHolder.setErrorRule(null, null);
                                } else if (itemView instanceof RadioButtonRowView.RadioButtonRowViewHolder) {
                                    Log.e("CHECK", "RADIO: " + actionDataElement + " - " + !conditionMet);
                                    RadioButtonRowView.RadioButtonRowViewHolder radioHolder = (RadioButtonRowView.RadioButtonRowViewHolder) itemView;
                                    radioHolder.setEnabled(!conditionMet, hideField, "EDITTEXT");
                                    radioHolder.setErrorRule(null, null);
                                } else if (itemView instanceof ListEventRowView.ListEventRowViewHolder) {
                                    ListEventRowView.ListEventRowViewHolder listEventHolder = (ListEventRowView.ListEventRowViewHolder) itemView;
                                    listEventHolder.setEnabled(!conditionMet);
                                    listEventHolder.setErrorRule(null, null);
                                } else if (itemView instanceof SearchEventRowView.SearchEventRowViewHolder) {
                                    SearchEventRowView.SearchEventRowViewHolder searchEventHolder = (SearchEventRowView.SearchEventRowViewHolder) itemView;
                                    searchEventHolder.setEnabled(!conditionMet);
                                    searchEventHolder.setErrorRule(null, null);
                                } else if (itemView instanceof UOMFilterableRowView.FilterViewHolder) {
                                    Log.e("CHECK", "FILTERUOM: " + actionDataElement + " - " + !conditionMet);
                                    UOMFilterableRowView.FilterViewHolder uomHolder = (UOMFilterableRowView.FilterViewHolder) itemView;
                                    uomHolder.setEnabled(!conditionMet, hideField, "EDITTEXt RULE");
                                    uomHolder.setErrorRule(null, null);
                                }
                            }
                        } else if (!TextUtils.isEmpty(actionType) && (actionType.equalsIgnoreCase("SHOWERROR")
                                || actionType.equalsIgnoreCase("SHOWWARNING"))) {
                            String label = db.getValue("select value  || '-' || objectuid from ktv_translation where objectproperty = 'name' and language = '"
                                    + locale + "' and objectuid = '" + actionDataElement + "'");
                            if (TextUtils.isEmpty(label) || label.equalsIgnoreCase("null")) {
                                label = actionName + "-" + actionDataElement;
                            }
                            if (actionType.equalsIgnoreCase("SHOWERROR")) {
                                if (conditionMet) KtvData.actionError.put(label, message);
                                else KtvData.actionError.remove(label);
                            } else if (actionType.equalsIgnoreCase("SHOWWARNING")) {
                                if (conditionMet) KtvData.actionWarning.put(label, message);
                                else KtvData.actionWarning.remove(label);
                            }
                        } else if (!TextUtils.isEmpty(actionType) && actionType.equalsIgnoreCase("HIDESECTION")) {
                            // Only sections already known to the form are toggled
                            Boolean sectionHidden = KtvData.actionSection.get(actionSection);
                            if (sectionHidden != null && sectionHidden.booleanValue() != conditionMet) {
                                KtvData.actionSection.put(actionSection, conditionMet);
                                sectionChanged = true;
                            }
                        } else if (!TextUtils.isEmpty(actionType) && actionType.equalsIgnoreCase("SETCOLOR")) {
                            Object itemView = adapter.getItemView(actionDataElement);
                            if (conditionMet) {
                                KtvData.actionColor.put(actionDataElement, message);
                            }
                            if (itemView != null) {
                                if (itemView instanceof EditTextRowViewHolder) {
                                    Log.e("CHECK", "EDITTEXT: " + actionDataElement + " - " + !conditionMet);
                                    ((EditTextRowViewHolder) itemView).setBackgroundColor(message);
                                } else if (itemView instanceof FilterableRowView.FilterViewHolder) {
                                    Log.e("CHECK", "FILTER: " + actionDataElement + " - " + !conditionMet);
                                    ((FilterableRowView.FilterViewHolder) itemView).setBackgroundColor(message);
                                } else if (itemView instanceof CheckBoxRowView.CheckBoxRowViewHolder) {
                                    Log.e("CHECK", "CHECKBOX: " + actionDataElement + " - " + !conditionMet);
                                } else if (itemView instanceof CoordinateRowView.CoordinateRowViewHolder) {
                                    Log.e("CHECK", "COORDINATE: " + actionDataElement + " - " + !conditionMet);
                                } else if (itemView instanceof DatePickerRowView.DatePickerRowViewHolder) {
                                    Log.e("CHECK", "DATEPICKER: " + actionDataElement + " - " + !conditionMet);
                                } else if (itemView instanceof TimePickerRowView.TimePickerRowViewHolder) {
                                    Log.e("CHECK", "TIMEPICKER: " + actionDataElement + " - " + !conditionMet);
                                } else if (itemView instanceof PhoneRowView.PhoneViewHolder) {
                                    Log.e("CHECK", "PHONE: " + actionDataElement + " - " + !conditionMet);
                                } else if (itemView instanceof RadioButtonRowView.RadioButtonRowViewHolder) {
                                    Log.e("CHECK", "RADIO: " + actionDataElement + " - " + !conditionMet);
                                } else if (itemView instanceof UOMFilterableRowView.FilterViewHolder) {
                                    Log.e("CHECK", "FILTER: " + actionDataElement + " - " + !conditionMet);
                                    ((UOMFilterableRowView.FilterViewHolder) itemView).setBackgroundColor(message);
                                }
                            }
                        }
                    }

                    if (action) {
                        Log.e("INC", "SQL: " + indicator);

                        String getUser = AppHelper.getCurrUser();
                        String rowId = db.getValue(form);
                        for (HashMap<String, String> data : db.execSql2(indicator)) {
                            String between = "#{" + rowId + ".";
                            String displayName = data.get("name");
                            String target = data.get("displayDescription");
                            String formula = data.get("expression").replaceAll("&&", "and");

                            Log.e("CTR", "NAME: " + displayName);
                            Log.e("CTR", "TARGET: " + target);
                            Log.e("CTR", "FORMULA: " + formula);
                            Log.e("CTR", "BETWEEN: " + between + " }");

                            // crossProgram(program.dataElement): the result is stored in the latest matching event of another program
                            if (target.startsWith("crossProgram(")) {
                                String[] targetParts = target.replace("crossProgram(", "").replace(")", "").split("\\.");
                                String targetProgram = targetParts[0];
                                String targetElement = targetParts[1];
                                String[] formulaParts = formula.split("]");
                                String keyPart = formulaParts[0];
                                String crossFormula = formulaParts[1];
                                if (db.getValue("select count(*) from ProgramStageFlow ps\nleft join ProgramStageSectionFlow pss on pss.programStage = ps.uId\nleft join ProgramStageDataElementFlow psde on psde.programStageSection = pss.uId\nleft join DataElementFlow de on de.uId = psde.dataElement\nwhere ps.program = '"
                                        + targetProgram + "' and de.uId = '" + targetElement
                                        + "'\norder by pss.sortOrder, psde.sortOrder").equals("0")) {
                                    continue;
                                }
                                String[] keys = StringUtils.substringsBetween(keyPart, "${", "}");
                                String eventQuery = "";
                                String programFilter = "";
                                String eventFilter = "";
                                for (int i = 0; i < keys.length; i++) {
                                    String keyValue = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where event = '"
                                            + eventUid + "' and dataElement = '" + keys[i] + "'");
                                    if (TextUtils.isEmpty(keyValue)) keyValue = "empty";
                                    keyValue = quoteLiteral(keyValue);
                                    if (i == 0) {
                                        programFilter = "where ef.program = '" + targetProgram + "' ";
                                        eventFilter = "and tedv.value = '" + keyValue + "' ";
                                        eventQuery = "select tedv.event from TrackedEntityDataValueFlow tedv left join EventFlow ef on ef.uid = tedv.event left join StateFlow sf on sf.eventuid = ef.uid ";
                                    } else {
                                        String alias = "t" + i;
                                        eventQuery = eventQuery + "left join TrackedEntityDataValueFlow " + alias + " on " + alias
                                                + ".event = ef.uid and " + alias + ".dataElement = '" + keys[i] + "' ";
                                        eventFilter = eventFilter + alias + ".value = '" + keyValue + "' ";
                                    }
                                    if (i < keys.length - 1) eventFilter = eventFilter + "and ";
                                }
                                String lastEventSql = eventQuery + programFilter + eventFilter
                                        + "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1";
                                String crossEvent;
                                if (!programUid.equals(targetParts[0])) {
                                    crossEvent = KtvDbHelper.getInstance().getValue(lastEventSql);
                                    if (TextUtils.isEmpty(crossEvent)) continue;
                                } else {
                                    crossEvent = "";
                                }
                                String[] refs = StringUtils.substringsBetween(crossFormula, "#{", "}");
                                String replaced = "";
                                for (String ref : refs) {
                                    if (replaced.contains(ref)) continue;
                                    String[] refParts = ref.split("\\.");
                                    String refProgram = refParts[0];
                                    String refElement = refParts[1];
                                    String refSql;
                                    if (!programUid.equals(refProgram)) {
                                        refSql = "select value from TrackedEntityDataValueFlow where event = (" + eventQuery
                                                + " where ef.program = '" + refProgram + "' " + eventFilter
                                                + "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1) and dataElement = '"
                                                + refElement + "'";
                                    } else {
                                        refSql = "select value from TrackedEntityDataValueFlow where event = '" + eventUid
                                                + "' and dataElement = '" + refElement + "'";
                                    }
                                    String refValue = KtvDbHelper.getInstance().getValue(refSql);
                                    String placeholder = "#{" + ref + "}";
                                    if (TextUtils.isEmpty(refValue)) refValue = "0";
                                    crossFormula = crossFormula.replace(placeholder, refValue);
                                    replaced = replaced + ref;
                                }
                                Log.e("CTR", "FORMULA: " + crossFormula);
                                Number crossResult = (Number) jexl.createExpression(crossFormula).evaluate(null);
                                Log.e("CTR", "RESULT: " + crossResult.toString());
                                String crossSql;
                                if (!TextUtils.isEmpty(crossEvent)) {
                                    crossSql = "1".equals(KtvDbHelper.getInstance().getValue("select count(*) from TrackedEntityDataValueFlow where event = '"
                                            + crossEvent + "' and dataElement = '" + targetElement + "'"))
                                            ? "update TrackedEntityDataValueFlow set value = '" + crossResult.toString()
                                            + "' where event = '" + crossEvent + "' and dataElement = '" + targetElement + "'"
                                            : "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ('"
                                            + crossEvent + "', '" + targetElement + "', '" + AppHelper.getCurrUser() + "', '"
                                            + crossResult.toString()
                                            + "');update stateFlow set action = 'TO_UPDATE' where eventuid = '" + crossEvent + "'";
                                } else {
                                    crossSql = "1".equals(KtvDbHelper.getInstance().getValue("select count(*) from TrackedEntityDataValueFlow where event = '"
                                            + eventUid + "' and dataElement = '" + targetElement + "'"))
                                            ? "update TrackedEntityDataValueFlow set value = '" + crossResult.toString()
                                            + "' where event = '" + eventUid + "' and dataElement = '" + targetElement + "'"
                                            : "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ('"
                                            + eventUid + "', '" + targetElement + "', '" + AppHelper.getCurrUser() + "', '"
                                            + crossResult.toString() + "');";
                                }
                                KtvDbHelper.getInstance().execMultiSql(crossSql);
                                continue;
                            }

                            String checkValueSQL = "select 'countVal' key, count(*) val from TrackedEntityDataValueFlow where dataElement = '" + target + "' and event = '" + eventUid + "'\n" +
                                    "union\n" +
                                    "select 'optionSet' key, optionset val from DataElementFlow where uid = '" + target + "'\n" +
                                    "union\n" +
                                    "select 'valueType' key, valueType val from DataElementFlow where uid = '" + target + "'";
                            ArrayList<HashMap<String, String>> checkValue = db.execSql2(checkValueSQL);
                            String check = "";
                            String valType = "";
                            String optionSet = "";
                            for (int i = 0; i < checkValue.size(); i++) {
                                HashMap<String, String> map = checkValue.get(i);
                                String key = "" + map.get("key");
                                String val = "" + map.get("val");
                                if (key.equals("countVal")) check = val;
                                else if (key.equals("optionSet")) optionSet = val;
                                else if (key.equals("valueType")) valType = val;
                            }
                            Log.e("CTR", "CHECK: " + check);
                            Log.e("CTR", "OPTION: " + optionSet);
                            Log.e("CTR", "VALUE TYPE: " + valType);

                            String indicatorValue;
                            try {
                                JexlContext ctx = new KtvMapContext();
                                int yearNow = Calendar.getInstance().get(Calendar.YEAR);
                                Log.e("CTR", "YEARNOW: " + yearNow);
                                formula = formula.replace("yearNow", String.valueOf(yearNow));
                                formula = formula.replace("YEAR_DIFF (", "YEAR_DIFF(").replace("CALCULATE_AREA (", "CALCULATE_AREA(");

                                String[] boundaries = StringUtils.substringsBetween(formula, "result[", "]");
                                if (boundaries != null) formula = checkResult(boundaries, formatter, between, "}", db, result, dataElement, formula);

                                boundaries = StringUtils.substringsBetween(formula, "YEAR_DIFF(", ")");
                                if (boundaries != null) {
                                    for (String boundarie : boundaries) {
                                        String[] vals = StringUtils.substringsBetween(boundarie, between, "}");
                                        if (vals != null) {
                                            ArrayList<HashMap<String, String>> values = getVals(vals, eventUid);
                                            for (HashMap<String, String> row : values) {
                                                String elementVal = "" + row.get("dataElement");
                                                String valueVal = row.get("value") + "";
                                                if (elementVal.equals(dataElement)) {
                                                    valueVal = result;
                                                }
                                                Log.e("CTR", "DATE: " + valueVal);
                                                float yearsBetween = 0;
                                                try {
                                                    yearsBetween = DateUtils.yearsBetween(formatter.parse(valueVal), Calendar.getInstance().getTime());
                                                } catch (Exception ignored) {}

                                                Log.e("CTR", "YEAR: " + yearsBetween);
                                                formula = formula.replace("YEAR_DIFF(" + boundarie + ")", String.valueOf((int) yearsBetween));
                                            }
                                        }
                                    }
                                }

                                boundaries = StringUtils.substringsBetween(formula, "CALCULATE_AREA(", ")");
                                if (boundaries != null) {
                                    for (String boundarie : boundaries) {
                                        String[] vals = StringUtils.substringsBetween(boundarie, between, "}");
                                        if (vals != null) {
                                            ArrayList<HashMap<String, String>> values = getVals(vals, eventUid);
                                            for (HashMap<String, String> row : values) {
                                                String elementVal = row.get("dataElement") + "";
                                                String valueVal = "" + row.get("value");
                                                if (elementVal.equals(dataElement)) {
                                                    valueVal = result;
                                                }
                                                String area = MapUtil.geometryToArea(valueVal);
                                                formula = formula.replace("CALCULATE_AREA(" + boundarie + ")", area);
                                            }
                                        }
                                    }
                                }

                                // count(...) counts the comma separated entries of a value
                                boundaries = StringUtils.substringsBetween(formula, "count(", ")");
                                if (boundaries != null) {
                                    for (String boundarie : boundaries) {
                                        String[] vals = StringUtils.substringsBetween(boundarie, between, "}");
                                        if (vals != null) {
                                            ArrayList<HashMap<String, String>> values = getVals(vals, eventUid);
                                            for (HashMap<String, String> row : values) {
                                                String elementVal = row.get("dataElement") + "";
                                                String valueVal = "" + row.get("value");
                                                if (elementVal.equals(dataElement)) {
                                                    valueVal = result;
                                                }
                                                Log.e("CTR", "COUNT: " + valueVal);
                                                String counted = TextUtils.isEmpty(valueVal) ? "0.0" : valueVal.split(",").length + ".0";
                                                formula = formula.replace("count(" + boundarie + ")", counted);
                                            }
                                        }
                                    }
                                }

                                // bobot(condition&valueIfTrue&valueIfFalse)
                                boundaries = StringUtils.substringsBetween(formula, "bobot(", ")");
                                if (boundaries != null) {
                                    for (String boundarie : boundaries) {
                                        String[] parts = boundarie.split("&");
                                        String bobotCondition = parts[0];
                                        String valTrue = parts[1];
                                        String valFalse = parts[2];
                                        Log.e("CTR", "EXPRESSION: " + bobotCondition);
                                        Log.e("CTR", "VALTRUE: " + valTrue);
                                        Log.e("CTR", "VALFALSE: " + valFalse);
                                        JexlContext bobotContext = new KtvMapContext();
                                        String[] vals = StringUtils.substringsBetween(bobotCondition, between, "}");
                                        if (vals != null) {
                                            ArrayList<HashMap<String, String>> values = getVals(vals, eventUid);
                                            for (HashMap<String, String> row : values) {
                                                String elementVal = "" + row.get("dataElement");
                                                String valueVal = "" + row.get("value");
                                                if (elementVal.equals(dataElement)) {
                                                    valueVal = result;
                                                }
                                                Log.e("CTR", "CONDITION: " + elementVal + " - " + valueVal);
                                                bobotContext.set(elementVal, valueVal);
                                            }
                                        }
                                        String bobotExpression = bobotCondition.replace(between, "").replace("}", "");
                                        boolean bobotMet = (Boolean) jexl.createExpression(bobotExpression).evaluate(bobotContext);
                                        Log.e("CTR", "CONDITION: " + bobotMet);
                                        formula = formula.replace("bobot(" + boundarie + ")", bobotMet ? valTrue : valFalse);
                                    }
                                }

                                // split(dataElement&separator&index)
                                boundaries = StringUtils.substringsBetween(formula, "split(", ")");
                                if (boundaries != null) {
                                    for (String boundarie : boundaries) {
                                        String[] parts = boundarie.split("&");
                                        String splitElement = parts[0];
                                        String splitBy = parts[1];
                                        int index = Integer.parseInt(parts[2]);
                                        Log.e("CTR", "DATAELEMENT: " + splitElement);
                                        Log.e("CTR", "SPLITBY: " + splitBy);
                                        Log.e("CTR", "INDEX: " + index);
                                        String[] vals = StringUtils.substringsBetween(splitElement, between, "}");
                                        if (vals != null) {
                                            ArrayList<HashMap<String, String>> values = getVals(vals, eventUid);
                                            for (HashMap<String, String> row : values) {
                                                String elementVal = "" + row.get("dataElement");
                                                String valueVal = "" + row.get("value");
                                                if (elementVal.equals(dataElement)) {
                                                    valueVal = result;
                                                }
                                                Log.e("CTR", "VAR: " + elementVal + " - " + valueVal);
                                                String piece = "0";
                                                try {
                                                    piece = valueVal.split(splitBy)[index];
                                                } catch (Exception ignored) {}
                                                formula = formula.replace("split(" + boundarie + ")", piece);
                                            }
                                        }
                                    }
                                }

                                // DAY(start - end): number of days between two dates, both days included
                                boundaries = StringUtils.substringsBetween(formula, "DAY(", ")");
                                if (boundaries != null) {
                                    for (String boundarie : boundaries) {
                                        String[] vals = StringUtils.substringsBetween(boundarie, between, "}");
                                        if (vals != null) {
                                            ArrayList<HashMap<String, String>> values = getVals(vals, eventUid);
                                            String range = boundarie;
                                            for (HashMap<String, String> row : values) {
                                                String elementVal = "" + row.get("dataElement");
                                                String valueVal = row.get("value") + "";
                                                range = range.replace(between + elementVal + "}", valueVal);
                                            }
                                            String[] dates = range.split(" - ");
                                            long start;
                                            try {
                                                start = formatter.parse(dates[0]).getTime();
                                            } catch (Exception ignored) {
                                                start = 0L;
                                            }
                                            long end = 0L;
                                            try {
                                                end = formatter.parse(dates[1]).getTime();
                                            } catch (Exception ignored) {}
                                            long diff = start - end;
                                            long days;
                                            if (start != 0L && end != 0L) {
                                                days = diff < 0L ? diff / 86400000L : diff / 86400000L + 1L;
                                            } else {
                                                days = 0L;
                                            }
                                            formula = formula.replace("DAY(" + boundarie + ")", String.valueOf(days));
                                        }
                                    }
                                }

                                boundaries = StringUtils.substringsBetween(formula, "calcSubProgram(", ")");
                                if (boundaries != null && boundaries.length > 0) {
                                    formula = calculateSubProgram(boundaries, "calcSubProgram(", ")", db, formula);
                                }

                                boundaries = StringUtils.substringsBetween(formula, "searchEventValue(", ")");
                                if (boundaries != null && boundaries.length > 0) {
                                    formula = searchEventValue(boundaries, "searchEventValue(", ")", formula);
                                }

                                String expressionText = formula.replaceAll("&", ",");
                                String[] vars = StringUtils.substringsBetween(expressionText, between, "}");
                                if (vars != null && vars.length > 0) {
                                    ArrayList<HashMap<String, String>> values = getVals(vars, eventUid);
                                    for (HashMap<String, String> row : values) {
                                        String elementVal = "" + row.get("dataElement");
                                        String valueVal = "" + row.get("value");
                                        if (elementVal.equals(dataElement)) {
                                            valueVal = result;
                                        }
                                        if (TextUtils.isEmpty(valueVal)) {
                                            valueVal = expressionText.contains(".concat") ? "" : "0";
                                        }
                                        double parsed = Double.parseDouble(valueVal);
                                        Log.e("CTR", "VAR: " + elementVal + " - " + parsed);
                                        ctx.set(elementVal, parsed);
                                    }
                                }

                                String cleaned = expressionText.replace(between, "").replace("}", "");
                                if (TextUtils.isEmpty(cleaned) || cleaned.toLowerCase().equalsIgnoreCase("emptyString")) {
                                    indicatorValue = "";
                                } else if (cleaned.equalsIgnoreCase("currentDate")) {
                                    indicatorValue = format.format(new Date());
                                } else {
                                    Log.e("CTR", "EXPRESSION: " + cleaned);
                                    JexlExpression expression = jexl.createExpression(cleaned);
                                    if (expressionText.contains(".concat")) {
                                        indicatorValue = (String) expression.evaluate(ctx);
                                    } else {
                                        Number number = (Number) expression.evaluate(ctx);
                                        Log.e("CTR", "RESULT: " + number);
                                        Log.e("CTR", "USER: " + getUser);
                                        if (!(number.doubleValue() > 0.0)) {
                                            indicatorValue = String.valueOf(number.intValue());
                                        } else if (valType.equalsIgnoreCase("INTEGER_POSITIVE")) {
                                            indicatorValue = String.valueOf(Math.round(number.doubleValue()));
                                        } else {
                                            indicatorValue = new BigDecimal(String.valueOf(number)).stripTrailingZeros().toPlainString();
                                            // At most five decimals; whole numbers without a fraction
                                            try {
                                                String[] decimals = indicatorValue.split("\\.");
                                                if (decimals[1].equals("0")) {
                                                    indicatorValue = String.valueOf(number.intValue());
                                                } else if (decimals[1].length() > 5) {
                                                    indicatorValue = String.format("%.5f", Double.valueOf(number.doubleValue())).replace(",", ".");
                                                }
                                            } catch (Exception ignored) {}
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                Log.e("CTR", "ERROR: " + e.getMessage());
                                if (!e.getMessage().contains("/ error")) {
                                    if (!e.getMessage().contains("For input string") &&
                                            !e.getMessage().contains("unsolvable function/method 'concat'") && !e.getMessage().contains("substring"))
                                        Toast.makeText(context, "Error Indicator: " + displayName, Toast.LENGTH_SHORT).show();
                                }
                                indicatorValue = "";
                            }

                            String state = "update StateFlow set action = 'TO_UPDATE', description=''  where eventUid =  '" + eventUid + "'";
                            if (!TextUtils.isEmpty(optionSet)) {
                                if (indicatorValue.equals("0")) indicatorValue = "";
                            }
                            String sql;
                            if (!check.equals("0")) sql = "update TrackedEntityDataValueFlow set value = '" + quoteLiteral(indicatorValue) + "' where dataElement = '" + target + "' and event = '" + eventUid + "'";
                            else sql = "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ('" + eventUid + "', '" + target + "', '" + quoteLiteral(getUser) + "', '" + quoteLiteral(indicatorValue) + "')";

                            Log.e("CTR", "VALUE: " + sql);
                            Log.e("CTR", "STATE: " + state);
                            if ("p5s7PVH2q4u".equals(target)) Log.e("CTR", "UPDATE TM");

                            db.execSql(sql);
                            db.execSql(state);
                            for (int i = 0; i < adapter.getModifiedDataEntities().size(); i++) {
                                FormEntity entity = (FormEntity) adapter.getModifiedDataEntities().get(i);
                                if (entity.getId().equals(target)) {
                                    if (entity instanceof FormEntityCharSequence) {
                                        ((FormEntityCharSequence) entity).setValue(indicatorValue);
                                    } else {
                                        ((TrackedEntityDataValue) entity.getTag()).setValue(indicatorValue);
                                    }
                                    adapter.notifyItemChanged(i, entity);
                                    break;
                                }
                            }
                            checkRule(target, indicatorValue, false, false);
                        }
                    }
                } catch (Exception error) {
                    Log.e("RISET", "ERROR: " + error.getMessage());
                    error.printStackTrace();
                } finally {
                    db.closeDb();

                    // SECTION
                    if (sectionChanged) {
                        Picker picker = Picker.create(sectionAdapter.getPickerDefault().getId(), sectionAdapter.getPickerDefault().getName());
                        List<Picker> pickerList = new ArrayList<>(sectionAdapter.getPickerDefault().getChildren());
                        List<FormSection> list = new ArrayList<>(sectionAdapter.getSectionDefault());
                        for (int i = 0; i < list.size(); i++) {
                            FormSection section = list.get(i);
                            Boolean isHidden = KtvData.actionSection.get(section.getId());
                            if (isHidden != null && isHidden) {
                                list.remove(i);
                                pickerList.remove(i);
                                i--;
                            }
                        }

                        picker.setChildren(pickerList);
                        sectionAdapter.setFilterSection(picker);
                        sectionAdapter.updateData(list);
                    }
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    }
}
