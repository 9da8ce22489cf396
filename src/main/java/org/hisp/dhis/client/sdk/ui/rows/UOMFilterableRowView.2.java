package org.hisp.dhis.client.sdk.ui.rows;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.questioner.FormSectionPresenterImpl;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DateUtils;
import com.quatalia.farmxtension.util.LocaleHelper;
import com.quatalia.farmxtension.util.StringUtils;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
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

public class UOMFilterableRowView implements RowView {

    private final RowViewAdapter adapter;
    private final FormSectionAdapter sectionAdapter;
    private static final JexlEngine jexl = new JexlBuilder().cache(512).strict(true).silent(false).create();

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        private String programUid;
        private String eventUid;

        private String escapeSqlString(String text) {
            return text == null ? null : text.replace("'", "''");
        }

        private void checkRule(String dataElement, String value, boolean isProgramIndicator, boolean isIndicator) {
            try {
                String language = LocaleHelper.getLanguage(itemView.getContext());

                DateFormat dFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                DateFormat dTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                KtvDbHelper db = KtvDbHelper.getInstance();

                // Populate Variable
                String getVariable = "select prv.name, ifnull(td.value, '') value, ifnull(de.valueType, '') valueType from ProgramRuleVariableFlow prv" +
                        "\n\tleft join TrackedEntityDataValueFlow td on td.dataElement = prv.dataElement and td.event = '" + eventUid + "'" +
                        "\n\tleft join DataElementFlow de on de.uId = prv.dataElement\n" +
                        "where prv.program = '" + programUid + "'";


                String getFormName = "select uid from ProgramStageFlow where program = '" + programUid + "'";

                String getIncrement = "select name, displayDescription, expression from ProgramIndicatorFlow \n" +
                        "where expression like '%" + dataElement + "%' AND expression not LIKE 'FilterableQuery%'\n" +
                        "\tand program = '" + programUid + "' \n" +
                        "\tand displayDescription != ''";


                String programRuleActionType = "";
                if (isIndicator) {
                    programRuleActionType = "AND pr.condition LIKE '%IsHidden%'\n";
                } else {
                    programRuleActionType = "";
                }


                String getRuleIncrement = "select ef.uid event,\n" +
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
                        programRuleActionType +
                        "order by psd.sortOrder";

                boolean isHide = false;
                try {
                    String dataelement_var = "";
                    String value_var = "";
                    String name_var = "";

                    // Populate Variable
                    Log.e("VAR", "SQL: " + getVariable);
                    List resultSetVar = db.execSql2(getVariable);
                    Iterator itr = resultSetVar.iterator();
                    while (itr.hasNext()) {
                        HashMap data = (HashMap) itr.next();
                        Log.e("VAR", "MAP: " + data.toString());
                        name_var = (String) data.get("name");
                        dataelement_var = (String) data.get("value");
                        value_var = (String) data.get("valueType");

                        name_var = name_var.replaceAll("/", "");
                        KtvData.var.put(name_var, dataelement_var);
                        KtvData.type.put(name_var, value_var);
                    }

                    Log.e("RULE", "SQL: " + getRuleIncrement);
                    Log.e("RULE", "===============================================================");
                    List resultSet = db.execSql2(getRuleIncrement);
                    itr = resultSet.iterator();
                    while (itr.hasNext()) {
                        HashMap data = (HashMap) itr.next();
                        String mDataElement = (String) data.get("dataElement");
                        String mDesc = (String) data.get("description");
                        String mCond = (String) data.get("condition");
                        Calendar cal = Calendar.getInstance();
                        int year = cal.get(Calendar.YEAR);
                        Log.e("CTR", "YEARNOW: " + year);
                        String mCondition = mCond.replace("yearNow", String.valueOf(year)).replaceAll("#", "");

                        String actionType = (String) data.get("actionType");
                        String actionSection = (String) data.get("actionSection");
                        String actionDataElement = (String) data.get("actionDataElement");
                        String actionNameDataElement = (String) data.get("actionNameDataElement");
                        String mMessage = (String) data.get("messageError");
                        mMessage = KtvDbHelper.getKeyNametoName(mMessage);

                        Log.e("RULE", "DATA ELEMENT: " + mDataElement);
                        Log.e("RULE", "ACTION SECTION: " + actionSection);
                        Log.e("RULE", "ACTION DATA ELEMENT: " + actionDataElement);
                        Log.e("RULE", "ACTION NAME DATA ELEMENT: " + actionNameDataElement);
                        Log.e("RULE", "ACTION TYPE: " + actionType);
                        Log.e("RULE", "MESSAGE ERROR: " + mMessage);
                        Log.e("RULE", "DESCRIPTION: " + mDesc);
                        Log.e("RULE", "CONDITION: " + mCondition);

                        mCondition = mCondition.replaceAll("&&", "and");
                        Log.e("RULE", "CONDITION REP: " + mCondition);

                        String varRule = (String) data.get("variabelRule");
                        Log.e("RULE", "VARIABEL RULE: " + varRule);

                        if (mCondition.startsWith("check[")) {
                            String[] subSplit = mCondition.split("]");
                            String conditionMust = subSplit[0];
                            mCondition = subSplit[1];
                            String[] dataMust = StringUtils.substringsBetween(conditionMust, "${", "}");
                            String condition = "";
                            String whr = "";
                            for (int i = 0; i < dataMust.length; i++) {
                                String dataElementCondition = dataMust[i];
                                String selElementCondition = "select value from TrackedEntityDataValueFlow where event = '" + eventUid + "' and dataElement = '" + dataElementCondition + "'";
                                String valCheck = escapeSqlString(KtvDbHelper.getInstance().getValue(selElementCondition));
                                if (TextUtils.isEmpty(valCheck)) {
                                    valCheck = "empty";
                                }
                                if (i == 0) {
                                    condition = "select tedv.event from TrackedEntityDataValueFlow tedv left join EventFlow ef on ef.uid = tedv.event left join StateFlow sf on sf.eventuid = ef.uid ";
                                    whr = "and tedv.value = '" + valCheck + "' ";
                                } else {
                                    String tt = "t" + i;
                                    condition += "left join TrackedEntityDataValueFlow " + tt + " on " + tt + ".event = ef.uid and " + tt + ".dataElement = '" + dataElementCondition + "' ";
                                    whr += tt + ".value = '" + valCheck + "' ";
                                }
                                if (i < dataMust.length - 1) {
                                    whr += "and ";
                                }
                            }

                            // {program.dataElement} takes the value of the latest completed event with the same key values
                            String[] eventValueList = StringUtils.substringsBetween(mCondition, "{", "}");
                            String fullName = "";
                            for (String eventValue : eventValueList) {
                                if (fullName.contains(eventValue)) {
                                    continue;
                                }
                                String[] subIncrement = eventValue.split("\\.");
                                if (subIncrement.length <= 1) {
                                    continue;
                                }
                                String selElementCondition = "select de.valueType type, val.value value from DataElementFlow de left join TrackedEntityDataValueFlow val on val.dataElement = de.uid and val.event = (" + condition + " where ef.program = '" + subIncrement[0] + "' " + whr + "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1) where de.uid = '" + subIncrement[1] + "'";
                                List eventResult = KtvDbHelper.getInstance().execSql2(selElementCondition);
                                if (eventResult.size() == 0) {
                                    mCondition = "false";
                                    break;
                                }
                                HashMap eventData = (HashMap) eventResult.get(0);
                                String eventVal = (String) eventData.get("value");
                                String eventType = (String) eventData.get("type");
                                if (TextUtils.isEmpty(eventVal)) {
                                    if (eventType.equals("number")) {
                                        eventVal = "0";
                                    } else if (eventType.equals("integer")) {
                                        eventVal = "-1";
                                    } else {
                                        eventVal = "ktv_kosong";
                                    }
                                }
                                mCondition = mCondition.replace("{" + eventValue + "}", eventVal);
                                fullName += eventValue;
                            }
                            Log.e("RULE", "CONDIDTION: " + mCondition);
                        }

                        String[] searchEvent = StringUtils.substringsBetween(mCondition, "searchEvent(", ")");
                        if (searchEvent != null) {
                            String checkSearch = "none";
                            for (String s : searchEvent) {
                                if (checkSearch.equals(s)) {
                                    continue;
                                }
                                String eventList = KtvData.var.get(s.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), ""));
                                int countEvent = TextUtils.isEmpty(eventList) ? 0 : eventList.split(Pattern.quote("$")).length;
                                mCondition = mCondition.replaceAll(Pattern.quote("searchEvent(" + s + ")"), String.valueOf(countEvent));
                                Log.e("RULE", "SEARCH EVENT: " + mCondition);
                                checkSearch = s;
                            }
                        }

                        String[] listEvent = StringUtils.substringsBetween(mCondition, "listEvent(", ")");
                        if (listEvent != null) {
                            String checkEvent = "none";
                            for (String s : listEvent) {
                                if (checkEvent.equals(s)) {
                                    continue;
                                }
                                String query = "select count(*) from EventFlow ef \n" +
                                        "left join TrackedEntityDataValueFlow tedv on tedv.dataElement = (\n" +
                                        "\tselect displayDescription from ProgramIndicatorFlow pi \n" +
                                        "\twhere pi.program = '" + programUid + "' and pi.expression = 'C{iEykQdDyO3G}'\n" +
                                        ") and tedv.event = ef.uId \n" +
                                        "left join StateFlow sf on sf.eventUid = ef.uId\n" +
                                        "where ef.program = (select formName from DataElementFlow where uId = (select dataElement from ProgramRuleVariableFlow where name = '" + s.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "") + "'))\n" +
                                        "and tedv.value = (\n" +
                                        "\tselect tedv.value from TrackedEntityDataValueFlow tedv \n" +
                                        "\twhere tedv.dataElement = (\n" +
                                        "\t\tselect displayDescription from ProgramIndicatorFlow pi where pi.program = '" + programUid + "' and pi.expression = 'C{iEykQdDyO3G}'\n" +
                                        "\t) and tedv.event = '" + eventUid + "') \n" +
                                        "and ef.status = 'COMPLETED'";

                                String countRes = db.getValue(query);
                                mCondition = mCondition.replaceAll(Pattern.quote("listEvent(" + s + ")"), countRes);
                                Log.e("RULE", "LIST EVENT: " + mCondition);
                                checkEvent = s;
                            }
                        }

                        String[] yearDif = StringUtils.substringsBetween(mCondition, "YEAR_DIFF(", ")");
                        if (yearDif != null) {
                            String checkYear = "none";
                            for (String y : yearDif) {
                                if (checkYear.equals(y)) {
                                    continue;
                                }

                                String getValDiff = KtvData.var.get(y.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), ""));
                                float countSum = 0;
                                try {
                                    countSum = DateUtils.yearsBetween(dFormat.parse(getValDiff), Calendar.getInstance().getTime());
                                } catch (Exception e) {
                                    countSum = 0;
                                }
                                mCondition = mCondition.replaceAll(Pattern.quote("YEAR_DIFF(" + y + ")"), String.valueOf(countSum));
                                Log.e("RULE", "YEAR DIFF: " + countSum);
                                checkYear = y;
                            }
                        }

                        String[] calcValid = StringUtils.substringsBetween(mCondition, "isNaN(", ")");
                        if (calcValid != null) {
                            String validCheck = "none";
                            for (String t : calcValid) {
                                if (!validCheck.equals(t)) {
                                    String valNum;
                                    if (mDataElement.equals(dataElement)) {
                                        valNum = value;
                                    } else {
                                        valNum = KtvData.var.get(t.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), ""));
                                    }

                                    String patternIsNum = "^(?:[+\\d].*\\d|\\d)$";
                                    boolean isNum = Pattern.matches(patternIsNum, valNum);
                                    if (!isNum) {
                                        isNum = valNum.equals("-");
                                    }
                                    mCondition = mCondition.replaceAll(Pattern.quote("isNaN(" + t + ")"), String.valueOf(isNum));
                                    Log.e("RULE", "IS NUM: " + mCondition);
                                    validCheck = t;
                                }
                            }
                        }

                        String[] isHiddenList = StringUtils.substringsBetween(mCondition, "IsHidden(", ")");
                        if (isHiddenList != null) {
                            String hiddenCheck = "none";
                            for (String h : isHiddenList) {
                                if (!hiddenCheck.equals(h)) {
                                    String hiddenElement = db.getValue("select dataElement from ProgramRuleVariableFlow where name = '" + h.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "") + "'");
                                    boolean isHidden;
                                    if (KtvData.actionHide.containsKey(hiddenElement)) {
                                        isHidden = KtvData.actionHide.get(hiddenElement).booleanValue();
                                    } else {
                                        isHidden = false;
                                    }
                                    if (isHidden) {
                                        db.execSql("delete from TrackedEntityDataValueFlow where dataElement IN ('" + actionDataElement + "') and event = '" + eventUid + "'");
                                    }
                                    mCondition = mCondition.replaceAll(Pattern.quote("IsHidden(" + h + ")"), String.valueOf(isHidden));
                                    Log.e("RULE", "isHidden: " + mCondition);
                                    hiddenCheck = h;
                                }
                            }
                        }

                        String[] subProgram = StringUtils.substringsBetween(mCondition, "calcSubProgram(", ")");
                        if (subProgram != null && subProgram.length > 0) {
                            mCondition = calculateSubProgram(subProgram, "calcSubProgram(", ")", db, mCondition, true);
                        }

                        String[] dataSum = StringUtils.substringsBetween(mCondition, "isValueExist(", ")");
                        if (dataSum != null && dataSum.length > 0) {
                            String pro = KtvDbHelper.getInstance().getValue("SELECT program FROM EventFlow WHERE uId = '" + eventUid + "'");

                            String check = "none";
                            for (String s : dataSum) {
                                if (check.equals(s)) {
                                    continue;
                                }
                                String varName = s.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "");
                                String datael = KtvDbHelper.getInstance().getValue("select dataElement from ProgramRuleVariableFlow where name = '" + varName + "'");
                                String val = KtvData.var.get(varName);

                                String sumQuery = "SELECT COUNT(*) FROM TrackedEntityDataValueFlow t\n" +
                                        "JOIN EventFlow e ON e.uId = t.event\n" +
                                        "JOIN StateFlow s ON s.eventUid = e.uId\n" +
                                        "WHERE t.dataElement = '" + datael + "' AND e.program = '" + pro + "' AND (s.`action` = 'SYNCED' OR e.dueDate IS NOT NULL) AND e.`status` = 'COMPLETED' AND e.uId <> '" + eventUid + "' AND t.value <> '' AND (t.value) = ('" + escapeSqlString(val) + "') ";

                                boolean isExist = false;
                                if (Integer.parseInt(KtvDbHelper.getInstance().getValue(sumQuery)) > 0) {
                                    isExist = true;
                                }
                                mCondition = mCondition.replaceAll(Pattern.quote("isValueExist(" + s + ")"), String.valueOf(isExist));
                                Log.e("RULE", "isValueExist: " + isExist);
                                check = s;
                            }
                        }

                        mCondition = mCondition.replaceAll("&", ",");

                        boolean result = false;
                        try {
                            JexlContext dataContext = new KtvMapContext();
                            String expression = mCondition.replaceAll("isNotMatches", "!~");

                            // var(name=value) defines a literal variable for the expression
                            String[] varList = StringUtils.substringsBetween(expression, "var(", ")");
                            if (varList != null) {
                                for (String v : varList) {
                                    String[] varSplit = v.split("=");
                                    dataContext.set(varSplit[0], StringEscapeUtils.unescapeJava(varSplit[1]));
                                    expression = expression.replaceAll(Pattern.quote("var(" + v + ")"), varSplit[0]);
                                }
                            }

                            String[] varNames = StringUtils.substringsBetween(expression, "{", "}");
                            if (varNames != null) {
                                String checkVar = "none";
                                for (String n : varNames) {
                                    String varName = n.replaceAll("/", "");
                                    if (checkVar.equals(varName)) {
                                        continue;
                                    }
                                    String varType = KtvData.type.get(varName);
                                    Log.e("RULE", "TYPE: " + varType);
                                    expression = expression.replaceAll(Pattern.quote("'{" + varName + "}'"), varName);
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

                                    // the variable of the changed field takes the value being entered
                                    if (mDataElement.equals(dataElement) && varRule.equals(varName)) {
                                        if (TextUtils.isEmpty(value)) {
                                            if (!varType.equalsIgnoreCase("number") && !varType.equalsIgnoreCase("integer_positive")) {
                                                value = varType.equalsIgnoreCase("integer") ? "-1" : "ktv_kosong";
                                            } else {
                                                value = "0";
                                            }
                                        } else if (varType.equalsIgnoreCase("number")) {
                                            if (value.charAt(value.length() - 1) == '.') {
                                                value = value.replaceAll(Pattern.quote("."), "");
                                            }
                                        } else if (varType.equalsIgnoreCase("integer")) {
                                            value = value.replaceAll(",", "");
                                        }
                                        dataContext.set(varName, value);
                                        Log.e("RULE", varName + " Data: " + value);
                                        checkVar = varName;
                                        continue;
                                    }

                                    if (!"number".equalsIgnoreCase(varType) && !"integer".equalsIgnoreCase(varType)) {
                                        dataContext.set(varName, varValue);
                                    } else if (expression.contains(varName + ".")) {
                                        dataContext.set(varName, varValue);
                                    } else {
                                        dataContext.set(varName, Double.parseDouble(varValue));
                                    }
                                    Log.e("RULE", varName + ": " + varValue);
                                    checkVar = varName;
                                }
                            }

                            result = (Boolean) jexl.createExpression(expression.replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "").replaceAll(Pattern.quote(".length"), ".length()")).evaluate(dataContext);
                            Log.e("RULE", "RESULT: " + result);
                            KtvData.desc.remove(actionDataElement);
                            KtvData.msg.remove(actionDataElement);
                        } catch (Exception e) {
                            if (!e.getMessage().contains("/ error")) {
                                String fieldName = db.getValue("select value from ktv_translation where objectproperty = 'name' and language = '" + language + "' and objectuid = '" + actionDataElement + "'");
                                if (TextUtils.isEmpty(fieldName) || fieldName.equalsIgnoreCase("null")) {
                                    fieldName = actionNameDataElement;
                                }
                                Toast.makeText(itemView.getContext(), "Error Rule: " + mDesc + " - " + fieldName, Toast.LENGTH_SHORT).show();
                                KtvData.desc.put(actionDataElement, mDesc);
                                KtvData.msg.put(actionDataElement, e.getMessage());
                                Log.e("RULE", "ERROR: " + KtvData.desc.size() + " - " + actionDataElement + " - " + mDesc + " - " + e.getMessage());
                            }
                        }

                        Log.e("RULE", "===============================================================");
                        if (!TextUtils.isEmpty(actionType) && actionType.equalsIgnoreCase("HIDEFIELD")) {
                            KtvData.actionHide.put(actionDataElement, result);
                        } else if (!TextUtils.isEmpty(actionType) && actionType.equalsIgnoreCase("DISABLEFIELD")) {
                            KtvData.actionDisable.put(actionDataElement, result);
                        } else if (!TextUtils.isEmpty(actionType) && (actionType.equalsIgnoreCase("SHOWERROR") || actionType.equalsIgnoreCase("SHOWWARNING"))) {
                            String messageKey = db.getValue("select value || '-' || objectuid from ktv_translation where objectproperty = 'name' and language = '" + language + "' and objectuid = '" + actionDataElement + "'");
                            if (TextUtils.isEmpty(messageKey) || messageKey.equalsIgnoreCase("null")) {
                                messageKey = actionNameDataElement + "-" + actionDataElement;
                            }
                            if (actionType.equalsIgnoreCase("SHOWERROR")) {
                                if (result) {
                                    KtvData.actionError.put(messageKey, mMessage);
                                } else {
                                    KtvData.actionError.remove(messageKey);
                                }
                            } else if (actionType.equalsIgnoreCase("SHOWWARNING")) {
                                if (result) {
                                    KtvData.actionWarning.put(messageKey, mMessage);
                                } else {
                                    KtvData.actionWarning.remove(messageKey);
                                }
                            }
                        } else if (!TextUtils.isEmpty(actionType) && actionType.equalsIgnoreCase("HIDESECTION")) {
                            KtvData.actionSection.put(actionSection, result);
                            isHide = true;
                        } else if (!TextUtils.isEmpty(actionType) && actionType.equalsIgnoreCase("SETCOLOR")) {
                            Object holderView = adapter.getItemView(actionDataElement);
                            if (result) {
                                KtvData.actionColor.put(actionDataElement, mMessage);
                            }
                            if (holderView != null) {
                                if (holderView instanceof EditTextRowView.EditTextRowViewHolder) {
                                    Log.e("CHECK", "EDITTEXT: " + actionDataElement + " - " + !result);
                                    ((EditTextRowView.EditTextRowViewHolder) holderView).setBackgroundColor(mMessage);
                                } else if (holderView instanceof FilterViewHolder) {
                                    Log.e("CHECK", "FILTER: " + actionDataElement + " - " + !result);
                                    ((FilterViewHolder) holderView).setBackgroundColor(mMessage);
                                } else if (holderView instanceof CheckBoxRowView.CheckBoxRowViewHolder) {
                                    Log.e("CHECK", "CHECKBOX: " + actionDataElement + " - " + !result);
                                    CheckBoxRowView.CheckBoxRowViewHolder holder = (CheckBoxRowView.CheckBoxRowViewHolder) holderView;
                                } else if (holderView instanceof CoordinateRowView.CoordinateRowViewHolder) {
                                    Log.e("CHECK", "COORDINATE: " + actionDataElement + " - " + !result);
                                    CoordinateRowView.CoordinateRowViewHolder holder = (CoordinateRowView.CoordinateRowViewHolder) holderView;
                                } else if (holderView instanceof DatePickerRowView.DatePickerRowViewHolder) {
                                    Log.e("CHECK", "DATEPICKER: " + actionDataElement + " - " + !result);
                                    DatePickerRowView.DatePickerRowViewHolder holder = (DatePickerRowView.DatePickerRowViewHolder) holderView;
                                } else if (holderView instanceof TimePickerRowView.TimePickerRowViewHolder) {
                                    Log.e("CHECK", "TIMEPICKER: " + actionDataElement + " - " + !result);
                                    TimePickerRowView.TimePickerRowViewHolder holder = (TimePickerRowView.TimePickerRowViewHolder) holderView;
                                } else if (holderView instanceof PhoneRowView.PhoneViewHolder) {
                                    Log.e("CHECK", "PHONE: " + actionDataElement + " - " + !result);
                                    PhoneRowView.PhoneViewHolder holder = (PhoneRowView.PhoneViewHolder) holderView;
                                } else if (holderView instanceof RadioButtonRowView.RadioButtonRowViewHolder) {
                                    Log.e("CHECK", "RADIO: " + actionDataElement + " - " + !result);
                                    RadioButtonRowView.RadioButtonRowViewHolder holder = (RadioButtonRowView.RadioButtonRowViewHolder) holderView;
                                }
                            }
                        }
                    }

                    if (isProgramIndicator) {
                        Log.e("INC", "SQL: " + getIncrement);
                        String currUser = AppHelper.getCurrUser();
                        String formName = db.getValue(getFormName);
                        List resultSetInc = db.execSql2(getIncrement);
                        Iterator itrInc = resultSetInc.iterator();
                        while (itrInc.hasNext()) {
                            HashMap data = (HashMap) itrInc.next();
                            Log.e("INC", "MAP: " + data.toString());
                            String programName = "#{" + formName + ".";
                            String mName = (String) data.get("name");
                            String mTarget = (String) data.get("displayDescription");
                            String mFormula = (String) data.get("expression");
                            Log.e("CTR", "NAME: " + mName);
                            Log.e("CTR", "TARGET: " + mTarget);
                            Log.e("CTR", "FORMULA: " + mFormula);
                            String mCondition = mFormula.replaceAll("&&", "and");
                            Log.e("CTR", "BETWEEN: " + programName + " }");

                            if (mTarget.startsWith("crossProgram(")) {
                                // the result is written to a data element of another program
                                String[] target = mTarget.replace("crossProgram(", "").replace(")", "").split("\\.");
                                String targetProgram = target[0];
                                String targetDataElement = target[1];
                                String[] eventConditionList = mCondition.split("]");
                                String eV = eventConditionList[0];
                                String formula = eventConditionList[1];
                                if (db.getValue("select count(*) from ProgramStageFlow ps\n" +
                                        "left join ProgramStageSectionFlow pss on pss.programStage = ps.uId\n" +
                                        "left join ProgramStageDataElementFlow psde on psde.programStageSection = pss.uId\n" +
                                        "left join DataElementFlow de on de.uId = psde.dataElement\n" +
                                        "where ps.program = '" + targetProgram + "' and de.uId = '" + targetDataElement + "'\n" +
                                        "order by pss.sortOrder, psde.sortOrder").equals("0")) {
                                    continue;
                                }
                                String[] dataMust = StringUtils.substringsBetween(eV, "${", "}");
                                String where = "";
                                String condition = "";
                                String whr = "";
                                for (int i = 0; i < dataMust.length; i++) {
                                    String dataElementCondition = dataMust[i];
                                    String valCheck = escapeSqlString(KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where event = '" + eventUid + "' and dataElement = '" + dataElementCondition + "'"));
                                    if (TextUtils.isEmpty(valCheck)) {
                                        valCheck = "empty";
                                    }
                                    if (i == 0) {
                                        where = "where ef.program = '" + targetProgram + "' ";
                                        whr = "and tedv.value = '" + valCheck + "' ";
                                        condition = "select tedv.event from TrackedEntityDataValueFlow tedv left join EventFlow ef on ef.uid = tedv.event left join StateFlow sf on sf.eventuid = ef.uid ";
                                    } else {
                                        String tt = "t" + i;
                                        condition += "left join TrackedEntityDataValueFlow " + tt + " on " + tt + ".event = ef.uid and " + tt + ".dataElement = '" + dataElementCondition + "' ";
                                        whr += tt + ".value = '" + valCheck + "' ";
                                    }
                                    if (i < dataMust.length - 1) {
                                        whr += "and ";
                                    }
                                }
                                String lastEvent = condition + where + whr + "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1";

                                String check;
                                if (!programUid.equals(target[0])) {
                                    check = KtvDbHelper.getInstance().getValue(lastEvent);
                                    if (TextUtils.isEmpty(check)) {
                                        continue;
                                    }
                                } else {
                                    check = "";
                                }

                                String[] dataElementList = StringUtils.substringsBetween(formula, "#{", "}");
                                String fullName = "";
                                for (String dataElementCondition : dataElementList) {
                                    if (fullName.contains(dataElementCondition)) {
                                        continue;
                                    }
                                    String[] subIncrement = dataElementCondition.split("\\.");
                                    String programRef = subIncrement[0];
                                    String dataElementName = subIncrement[1];
                                    String selElementCondition;
                                    if (!programUid.equals(programRef)) {
                                        selElementCondition = "select value from TrackedEntityDataValueFlow where event = (" + condition + " where ef.program = '" + programRef + "' " + whr + "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1) and dataElement = '" + dataElementName + "'";
                                    } else {
                                        selElementCondition = "select value from TrackedEntityDataValueFlow where event = '" + eventUid + "' and dataElement = '" + dataElementName + "'";
                                    }

                                    String sumDataname = KtvDbHelper.getInstance().getValue(selElementCondition);
                                    String valueKey = "#{" + dataElementCondition + "}";
                                    if (TextUtils.isEmpty(sumDataname)) {
                                        sumDataname = "0";
                                    }
                                    formula = formula.replace(valueKey, sumDataname);
                                    fullName += dataElementCondition;
                                }

                                Log.e("CTR", "FORMULA: " + formula);
                                Number number = (Number) jexl.createExpression(formula).evaluate(null);
                                Log.e("CTR", "RESULT: " + number.toString());
                                String sqlMulti;
                                if (!TextUtils.isEmpty(check)) {
                                    sqlMulti = "1".equals(KtvDbHelper.getInstance().getValue("select count(*) from TrackedEntityDataValueFlow where event = '" + check + "' and dataElement = '" + targetDataElement + "'"))
                                            ? "update TrackedEntityDataValueFlow set value = '" + number.toString() + "' where event = '" + check + "' and dataElement = '" + targetDataElement + "'"
                                            : "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ('" + check + "', '" + targetDataElement + "', '" + AppHelper.getCurrUser() + "', '" + number.toString() + "');update stateFlow set action = 'TO_UPDATE' where eventuid = '" + check + "'";
                                } else {
                                    sqlMulti = "1".equals(KtvDbHelper.getInstance().getValue("select count(*) from TrackedEntityDataValueFlow where event = '" + eventUid + "' and dataElement = '" + targetDataElement + "'"))
                                            ? "update TrackedEntityDataValueFlow set value = '" + number.toString() + "' where event = '" + eventUid + "' and dataElement = '" + targetDataElement + "'"
                                            : "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ('" + eventUid + "', '" + targetDataElement + "', '" + AppHelper.getCurrUser() + "', '" + number.toString() + "');";
                                }
                                KtvDbHelper.getInstance().execMultiSql(sqlMulti);
                                continue;
                            }

                            String checkIncrement = "select count(*) from TrackedEntityDataValueFlow where dataElement = '" + mTarget + "' and event = '" + eventUid + "'";
                            String valCheck = db.getValue(checkIncrement);
                            String optSet = db.getValue("select optionset from DataElementFlow where uid = '" + mTarget + "'");
                            String valType = db.getValue("select valueType from DataElementFlow where uid = '" + mTarget + "'");
                            Log.e("CTR", "CHECK: " + valCheck);
                            Log.e("CTR", "OPTION: " + optSet);
                            Log.e("CTR", "VALUE TYPE: " + valType);

                            String result;
                            try {
                                JexlContext dataContext = new KtvMapContext();
                                int yearNow = Calendar.getInstance().get(Calendar.YEAR);
                                Log.e("CTR", "YEARNOW: " + yearNow);
                                String formula = mCondition.replace("yearNow", String.valueOf(yearNow));

                                String[] resultList = StringUtils.substringsBetween(formula, "result[", "]");
                                if (resultList != null) {
                                    formula = checkResult(resultList, dFormat, programName, "}", db, value, dataElement, formula);
                                }

                                String[] yearDif = StringUtils.substringsBetween(formula, "YEAR_DIFF(", ")");
                                if (yearDif != null) {
                                    for (String y : yearDif) {
                                        String[] dataYear = StringUtils.substringsBetween(y, programName, "}");
                                        if (dataYear == null) {
                                            continue;
                                        }
                                        for (String t : dataYear) {
                                            String valDate;
                                            if (t.equals(dataElement)) {
                                                valDate = value;
                                            } else {
                                                valDate = db.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + t + "' and event = '" + eventUid + "'");
                                            }
                                            Log.e("CTR", "DATE: " + valDate);
                                            float countYear = 0;
                                            try {
                                                countYear = DateUtils.yearsBetween(dFormat.parse(valDate), Calendar.getInstance().getTime());
                                            } catch (Exception e) {
                                                // unparsable date counts as 0 years
                                            }
                                            Log.e("CTR", "YEAR: " + countYear);
                                            formula = formula.replace("YEAR_DIFF(" + y + ")", String.valueOf((int) countYear));
                                        }
                                    }
                                }

                                String[] eventProgram = StringUtils.substringsBetween(formula, "count(", ")");
                                if (eventProgram != null) {
                                    for (String eProgram : eventProgram) {
                                        String[] dataCnt = StringUtils.substringsBetween(eProgram, programName, "}");
                                        if (dataCnt == null) {
                                            continue;
                                        }
                                        for (String t : dataCnt) {
                                            String getValChild;
                                            if (t.equals(dataElement)) {
                                                getValChild = value;
                                            } else {
                                                getValChild = db.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + t + "' and event = '" + eventUid + "'");
                                            }
                                            Log.e("CTR", "COUNT: " + getValChild);
                                            String countVal;
                                            if (TextUtils.isEmpty(getValChild)) {
                                                countVal = "0.0";
                                            } else {
                                                countVal = getValChild.split(",").length + ".0";
                                            }
                                            formula = formula.replace("count(" + eProgram + ")", countVal);
                                        }
                                    }
                                }

                                String[] dataChild = StringUtils.substringsBetween(formula, "bobot(", ")");
                                if (dataChild != null) {
                                    for (String sel : dataChild) {
                                        String[] conditionBobot = sel.split("&");
                                        String condt = conditionBobot[0];
                                        String valTrue = conditionBobot[1];
                                        String valFalse = conditionBobot[2];

                                        Log.e("CTR", "EXPRESSION: " + condt);
                                        Log.e("CTR", "VALTRUE: " + valTrue);
                                        Log.e("CTR", "VALFALSE: " + valFalse);

                                        JexlContext dataBobot = new KtvMapContext();
                                        String[] dataElementList = StringUtils.substringsBetween(condt, programName, "}");
                                        if (dataElementList != null) {
                                            for (String tt : dataElementList) {
                                                String valTemp;
                                                if (tt.equals(dataElement)) {
                                                    valTemp = value;
                                                } else {
                                                    valTemp = db.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + tt + "' and event = '" + eventUid + "'");
                                                }

                                                Log.e("CTR", "CONDITION: " + tt + " - " + valTemp);
                                                dataBobot.set(tt, valTemp);
                                            }
                                        }

                                        condt = condt.replace(programName, "").replace("}", "");
                                        boolean isTrue = (Boolean) jexl.createExpression(condt).evaluate(dataBobot);
                                        Log.e("CTR", "CONDITION: " + isTrue);
                                        formula = formula.replace("bobot(" + sel + ")", isTrue ? valTrue : valFalse);
                                    }
                                }

                                String[] dataOptVal = StringUtils.substringsBetween(formula, "split(", ")");
                                if (dataOptVal != null) {
                                    for (String optVal : dataOptVal) {
                                        String[] optValList = optVal.split("&");
                                        String dataElTemp = optValList[0];
                                        String splitBy = optValList[1];
                                        int indexGet = Integer.parseInt(optValList[2]);

                                        Log.e("CTR", "DATAELEMENT: " + dataElTemp);
                                        Log.e("CTR", "SPLITBY: " + splitBy);
                                        Log.e("CTR", "INDEX: " + indexGet);

                                        String[] dataElementList = StringUtils.substringsBetween(dataElTemp, programName, "}");
                                        if (dataElementList != null) {
                                            for (String tt : dataElementList) {
                                                String valTemp;
                                                if (tt.equals(dataElement)) {
                                                    valTemp = value;
                                                } else {
                                                    valTemp = db.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + tt + "' and event = '" + eventUid + "'");
                                                }

                                                Log.e("CTR", "VAR: " + tt + " - " + valTemp);
                                                try {
                                                    String sel = valTemp.split(splitBy)[indexGet];
                                                    formula = formula.replace("split(" + optVal + ")", sel);
                                                } catch (Exception e) {
                                                    formula = formula.replace("split(" + optVal + ")", "0");
                                                }
                                            }
                                        }
                                    }
                                }

                                String[] dayDiff = StringUtils.substringsBetween(formula, "DAY(", ")");
                                if (dayDiff != null) {
                                    for (String temp : dayDiff) {
                                        String[] dataDay = StringUtils.substringsBetween(temp, programName, "}");
                                        if (dataDay == null) {
                                            continue;
                                        }
                                        String day = temp;
                                        for (String t : dataDay) {
                                            String valTemp;
                                            if (t.equals(dataElement)) {
                                                valTemp = value;
                                            } else {
                                                valTemp = db.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + t + "' and event = '" + eventUid + "'");
                                            }
                                            day = day.replace(programName + t + "}", valTemp);
                                        }

                                        // "from - to" in days, counting both ends when positive
                                        String[] split = day.split(" - ");
                                        long dayDiff0 = 0;

                                        long from;
                                        try {
                                            from = dFormat.parse(split[0]).getTime();
                                        } catch (Exception e) {
                                            from = 0;
                                        }
                                        long to = 0;
                                        try {
                                            to = dFormat.parse(split[1]).getTime();
                                        } catch (Exception e) {
                                            // missing or unparsable end date leaves 0
                                        }

                                        long different = from - to;

                                        if (!(from == 0 || to == 0)) {
                                            dayDiff0 = different < 0 ? different / (24 * 60 * 60 * 1000) : different / (24 * 60 * 60 * 1000) + 1;
                                        }
                                        formula = formula.replace("DAY(" + temp + ")", String.valueOf(dayDiff0));
                                    }
                                }

                                String[] optName = StringUtils.substringsBetween(formula, "OptValue(", ")");
                                if (optName != null) {
                                    for (String temp : optName) {
                                        String[] optList = temp.split("&");
                                        if (optList.length == 2) {
                                            String optNameVal = db.getValue("SELECT code FROM OptionFlow WHERE code LIKE '" + escapeSqlString(value) + "%' AND optionSet = '" + escapeSqlString(optList[1].trim()) + "' LIMIT 1");
                                            formula = formula.replace("OptValue(" + temp + ")", optNameVal);
                                        }
                                    }
                                }

                                String[] subProgram = StringUtils.substringsBetween(formula, "calcSubProgram(", ")");
                                if (subProgram != null && subProgram.length > 0) {
                                    formula = calculateSubProgram(subProgram, "calcSubProgram(", ")", db, formula, true);
                                }

                                formula = formula.replaceAll("&", ",");
                                String[] dataElementList = StringUtils.substringsBetween(formula, programName, "}");
                                if (dataElementList != null) {
                                    for (String tt : dataElementList) {
                                        String valTemp;
                                        if (tt.equals(dataElement)) {
                                            valTemp = value;
                                        } else {
                                            valTemp = db.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + tt + "' and event = '" + eventUid + "'");
                                        }

                                        if (TextUtils.isEmpty(valTemp)) {
                                            if (formula.contains(".concat")) {
                                                valTemp = "";
                                            } else {
                                                valTemp = "0";
                                            }
                                        }
                                        try {
                                            double dunb = Double.parseDouble(valTemp);
                                            Log.e("CTR", "VAR: " + tt + " - [" + dunb + "]");
                                            dataContext.set(tt, dunb);
                                        } catch (Exception e) {
                                            Log.e("CTR", "VAR: " + tt + " - [" + valTemp + "]" + " EXCEPTION!");
                                            dataContext.set(tt, valTemp);
                                        }
                                    }
                                }

                                String expression = formula.replace(programName, "").replace("}", "");
                                if (TextUtils.isEmpty(expression) || expression.toLowerCase().equalsIgnoreCase("emptyString")) {
                                    result = "";
                                } else if (expression.equalsIgnoreCase("currentDate")) {
                                    result = dTimeFormat.format(new Date());
                                } else {
                                    Log.e("CTR", "EXPRESSION: " + expression);
                                    JexlExpression jexlExpressionCond = jexl.createExpression(expression);
                                    if (formula.contains(".concat")) {
                                        result = (String) jexlExpressionCond.evaluate(dataContext);
                                    } else {
                                        Number count = (Number) jexlExpressionCond.evaluate(dataContext);
                                        Log.e("CTR", "RESULT: " + count);
                                        Log.e("CTR", "USER: " + currUser);

                                        if (count.doubleValue() > 0) {
                                            if (!valType.equalsIgnoreCase("INTEGER_POSITIVE")) { //Integer positive dibulatkan
                                                String getDecimal = String.valueOf(count);
                                                result = new BigDecimal(getDecimal).stripTrailingZeros().toPlainString();
                                                try {
                                                    String[] decimal = result.split("\\.");
                                                    if (decimal[1].equals("0")) {
                                                        result = String.valueOf(count.intValue());
                                                    } else if (decimal[1].length() > 5) {
                                                        result = String.format("%.5f", count.doubleValue()).replace(",", ".");
                                                    }
                                                } catch (Exception e) {
                                                    // whole numbers have no decimal part
                                                }
                                            } else {
                                                result = String.valueOf(Math.round(count.doubleValue()));
                                            }
                                        } else {
                                            result = String.valueOf(count.intValue());
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                Log.e("CTR", "ERROR: " + e.getMessage());
                                if (!e.getMessage().contains("/ error")) {
                                    if (!e.getMessage().contains("unsolvable function/method 'concat'") && !e.getMessage().contains("substring")) {
                                        Toast.makeText(itemView.getContext(), "Error Indicator: " + mName, Toast.LENGTH_SHORT).show();
                                    }
                                }
                                result = "";
                            }

                            String updateState = "update StateFlow set action = 'TO_UPDATE', description=''  where eventUid = '" + eventUid + "'";
                            if (!TextUtils.isEmpty(optSet)) {
                                if (result.equals("0")) result = "";
                            }
                            String resultValue = result.replace("'", "''");
                            String sqlMulti;
                            if (!valCheck.equals("0")) {
                                sqlMulti = "update TrackedEntityDataValueFlow set value = '" + resultValue + "' where dataElement = '" + mTarget + "' and event = '" + eventUid + "'";
                            } else {
                                sqlMulti = "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ('" + eventUid + "', '" + mTarget + "', '" + currUser + "', '" + resultValue + "')";
                            }
                            Log.e("CTR", "VALUE: " + sqlMulti);
                            Log.e("CTR", "STATE: " + updateState);
                            String queryExec = sqlMulti + ";" + updateState;

                            db.execMultiSql(queryExec);
                            for (FormEntity entity : adapter.getModifiedDataEntities()) {
                                if (entity.getId().equals(mTarget)) {
                                    if (entity instanceof FormEntityCharSequence) {
                                        ((FormEntityCharSequence) entity).setValue(resultValue);
                                    } else {
                                        TrackedEntityDataValue tdb = (TrackedEntityDataValue) entity.getTag();
                                        tdb.setValue(resultValue);
                                    }
                                    break;
                                }
                            }
                            FormSectionPresenterImpl.checkRelatedIndicator(adapter.getActivityContext(), programUid, eventUid, mTarget, resultValue, true);

                            checkRule(mTarget, resultValue, false, false);
                        }
                    }
                } catch (Exception ex) {
                    Log.e("RISET", "ERROR: " + ex.getMessage());
                } finally {
                    db.closeDb();
                    adapter.notifyDataSetChanged();

                    if (isHide) {
                        Picker picker = Picker.create(sectionAdapter.getPickerDefault().getId(), sectionAdapter.getPickerDefault().getName());
                        List<Picker> pkList = new ArrayList<>(sectionAdapter.getPickerDefault().getChildren());
                        List<FormSection> fList = new ArrayList<>(sectionAdapter.getSectionDefault());

                        int i = 0;
                        while (i < fList.size()) {
                            FormSection sect = fList.get(i);
                            Boolean hid = KtvData.actionSection.get(sect.getId());
                            if (hid != null && hid) {
                                fList.remove(i);
                                pkList.remove(i);
                                continue;
                            }
                            i++;
                        }

                        picker.setChildren(pkList);
                        sectionAdapter.setFilterSection(picker);
                        sectionAdapter.updateData(fList);
                    }
                }
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
