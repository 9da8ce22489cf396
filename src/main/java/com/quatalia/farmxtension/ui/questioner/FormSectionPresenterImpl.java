/*
 * Builds the data-entry form for an event from a local SQLite store, runs program rules into the
 * static KtvData maps, recomputes indicator values and writes them back as data values, and starts
 * WorkManager jobs that sync or submit the event. Rule conditions and indicator expressions are
 * rewritten as text: custom calls such as calcSubProgram, YEAR_DIFF, CALCULATE_AREA, count, bobot,
 * split, INRANGE and result[...] are replaced by computed values or context variables, and the
 * result is evaluated by one shared JEXL engine. Every computed value that is written also sets
 * the event's StateFlow row to TO_UPDATE. showFormSections reads the section-hide flags that
 * setupRuleAndIndicator left in KtvData, so the visible sections reflect the last rule pass.
 * attachView must come first, because the form and WorkManager methods cast the view to a
 * LifecycleOwner and report back to it.
 */
package com.quatalia.farmxtension.ui.questioner;

import android.content.Context;
import android.database.DatabaseUtils;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.KtvSyncEvent;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.FgCtFarmerRequest;
import com.quatalia.farmxtension.data.remote.worker.EventUidLastUpdateWorker;
import com.quatalia.farmxtension.data.remote.worker.FgCtSubmitFarmerWorker;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DateUtils;
import com.quatalia.farmxtension.util.DefaultOnSubscribe;
import com.quatalia.farmxtension.util.MapUtil;
import com.quatalia.farmxtension.util.NetworkUtil;
import com.quatalia.farmxtension.util.Preconditions;
import com.quatalia.farmxtension.util.ProgressDialogTask;
import com.quatalia.farmxtension.util.StringUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

import ktv.persistence.KtvData;
import ktv.persistence.KtvMapContext;
import ktv.persistence.RxBus;

import org.apache.commons.jexl3.JexlBuilder;
import org.apache.commons.jexl3.JexlContext;
import org.apache.commons.jexl3.JexlEngine;
import org.apache.commons.jexl3.JexlExpression;
import org.apache.commons.lang3.StringEscapeUtils;
import org.hisp.dhis.client.sdk.models.event.Event;
import org.hisp.dhis.client.sdk.models.program.Program;
import org.hisp.dhis.client.sdk.models.program.ProgramStage;
import org.hisp.dhis.client.sdk.models.program.ProgramStageSection;
import org.hisp.dhis.client.sdk.ui.models.CalculateSubIndicatorEvent;
import org.hisp.dhis.client.sdk.ui.models.FormSection;
import org.hisp.dhis.client.sdk.ui.models.FormSectionModel;
import org.hisp.dhis.client.sdk.ui.models.Picker;
import org.hisp.dhis.client.sdk.ui.models.ReportEntity;
import org.hisp.dhis.client.sdk.ui.rows.EditTextRowView;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Instance state is only the attached view and the form-loading subscription. All rule and
 * indicator work is static and shares its state through KtvData and the database.
 */
public class FormSectionPresenterImpl implements FormSectionPresenter {

    private static final String TAG = FormSectionPresenterImpl.class.getSimpleName();
    /**
     * Set by attachView and cleared by detachView. The WorkManager callbacks test it for null
     * because they can fire after the view has been detached.
     */
    private FormSectionView formSectionView;
    /**
     * Holds the active form-loading subscription, so createDataEntryForm can cancel a load that is
     * still running before it starts another.
     */
    private CompositeSubscription subscription;
    /**
     * One engine is shared by every static method and thread, and it caches up to 512 parsed
     * expressions, so repeated rule texts are parsed once. strict(true) with silent(false) makes
     * unknown variables and bad operands throw instead of yielding null. Each caller catches that
     * exception and falls back to an empty result or records a rule error.
     */
    private static final JexlEngine jexl = new JexlBuilder().cache(512).strict(true).silent(false).create();

    /**
     * Quotes a value as a SQLite string literal and doubles any embedded single quote, so O'Neil
     * becomes 'O''Neil'. String.valueOf turns a null into the text null, so a null is written as
     * the string 'null', never as SQL NULL.
     */
    private static String sqlLiteral(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Turns a $-separated list into a comma-separated run of quoted literals for an IN (...)
     * clause: a$b gives 'a','b'. The -1 limit keeps empty pieces, so a$ gives 'a','' and an empty
     * string gives a single ''. The $ is quoted because split takes a regular expression, where a
     * bare $ means end of input.
     */
    private static String sqlInList(String values) {
        StringBuilder sb = new StringBuilder();
        for (String part : values.split(Pattern.quote("$"), -1)) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(DatabaseUtils.sqlEscapeString(part));
        }
        return sb.toString();
    }

    /**
     * For each indicator of this event's program whose expression calls calcSubProgram and whose
     * displayDescription names a target data element, computes a value and stores it in
     * TrackedEntityDataValueFlow. Each indicator goes through these steps: every calcSubProgram
     * call is replaced by the SQL aggregate from doCalcSubProgram, the remaining #{stage.element}
     * references are loaded as doubles, the text is evaluated with JEXL and formatted, and the
     * value is written only if it differs. Each written value then cascades through
     * checkRelatedIndicator and is announced on RxBus.
     */
    private static void calculateSubProgramIndicator(Context context, String eventUid) {
        KtvDbHelper instance = KtvDbHelper.getInstance();

        String selectEvent = "" +
                "SELECT program FROM EventFlow\n" +
                "WHERE uId = '" + eventUid + "'";
        // The program uid is kept in uid and reused for the stage lookup, the indicator query, the
        // related-indicator cascade and the RxBus event.
        String uid = instance.getValue(selectEvent);

        String selectProgStage = "" +
                "select uid from ProgramStageFlow where program = '" + uid + "'";
        // displayDescription doubles as the uid of the data element that receives the result. That
        // is why rows with an empty one are excluded.
        String sql = "" +
                "select name, displayDescription, expression from ProgramIndicatorFlow \n" +
                "where expression like '%calcSubProgram%' \n" +
                "\tand program = '" + uid + "' \n" +
                "\tand displayDescription != ''";
        Log.e("INC", "SQL: " + sql);

        // Recorded as storedBy on any value row inserted below.
        String currUser = AppHelper.getCurrUser();

        // getValue yields one stage uid. Only #{...} references that start with this uid are
        // turned into variables below.
        String progStage = instance.getValue(selectProgStage);
        try {
            JexlContext jc = new KtvMapContext();
            // the skip flag is kept across indicators, it is only reset by a new sub program result
            boolean skip = false;
            for (Object row : instance.execSql2(sql)) {
                HashMap item = (HashMap) row;
                Log.e("INC", "MAP: " + item.toString());
                String name = (String) item.get("name");
                String target = (String) item.get("displayDescription");
                String expression = (String) item.get("expression");

                if (TextUtils.isEmpty(expression)) {
                    continue;
                }

                // & is the argument separator inside custom calls, and doCalcSubProgram splits its
                // parameters on it. The logical operator is therefore rewritten to JEXL's word
                // form before any call text is cut out.
                String prog_indicator = expression.replaceAll("&&", "and");
                // The target's valueType chooses the output format below; INTEGER_POSITIVE targets
                // get a rounded whole number.
                String valueType = instance.getValue("" +
                        "SELECT valueType FROM DataElementFlow\n" +
                        "WHERE uId = '" + target + "'");

                Log.e("CTR-SUB", "NAME: " + name);
                Log.e("CTR-SUB", "TARGET: " + target);
                Log.e("CTR-SUB", "VALUE TYPE: " + valueType);
                Log.e("CTR-SUB", "FORMULA: " + expression);
                Log.e("CTR-SUB", "BETWEEN: " + "calcSubProgram(" + " " + ")");

                // yearNow is replaced in the text that is searched, so a calcSubProgram argument
                // written with yearNow reaches doCalcSubProgram as the current year's digits.
                int yearNow = Calendar.getInstance().get(Calendar.YEAR);
                // Collects the argument text of each calcSubProgram(...) call. With none, the
                // indicator is evaluated as a plain formula and skip keeps its earlier state.
                String[] entities = StringUtils.substringsBetween(expression.replace("yearNow", String.valueOf(yearNow)), "calcSubProgram(", ")");
                if (entities != null && entities.length > 0) {
                    for (String s : entities) {
                        try {
                            // These replacements only matter if the extracted text still carries
                            // the call markers. A bare argument passes through unchanged.
                            String tmp = s.replace("calcSubProgram(", "");
                            tmp = tmp.replace(")", "");
                            // false selects indicator mode, in which doCalcSubProgram logs when
                            // the target is newer than its source but still returns the aggregate.
                            String result = doCalcSubProgram(eventUid, tmp, target, false);
                            // When one expression has several calls, only the result of the last
                            // call decides skip.
                            skip = TextUtils.isEmpty(result);
                            prog_indicator = prog_indicator.replace("calcSubProgram(" + tmp + ")", result);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // A skipped indicator is neither written, cascaded nor announced on RxBus.
                if (skip) {
                    Log.e("CTR-SUB", "SKIPPED MAYBE TARGET ALREADY UPDATED OR SAME");
                    continue;
                }

                // Variables are written as #{stageUid.elementUid}. After their values are loaded,
                // the prefix and closing brace are stripped, so #{ps1.abc} + #{ps1.def} becomes
                // abc + def, with abc and def set in the JEXL context.
                String between = "#{" + progStage + ".";
                String[] split = StringUtils.substringsBetween(prog_indicator, between, "}");
                if (split != null && split.length > 0) {
                    for (Object valRow : EditTextRowView.getVals(split, eventUid)) {
                        HashMap val = (HashMap) valRow;
                        String dataName = "" + val.get("dataElement");
                        String value = "" + val.get("value");
                        // An empty stored value counts as 0. Any other non-numeric text makes
                        // parseDouble throw, and that exception escapes to the outer catch and
                        // ends processing of all remaining indicators for this event.
                        if (TextUtils.isEmpty(value)) {
                            value = "0";
                        }
                        double v = Double.parseDouble(value);
                        Log.e("CTR-FORM", "VAR: " + dataName + " - " + v);
                        jc.set(dataName, v);
                        // Repeating the strip on each pass is harmless after the first. Every
                        // closing brace in the text is removed, not only those that close a
                        // variable.
                        prog_indicator = prog_indicator.replace(between, "").replace("}", "");
                    }
                }
                // Any yearNow left outside the calcSubProgram arguments becomes the current year's
                // digits just before evaluation.
                String prog_uid = prog_indicator.replace("yearNow", String.valueOf(yearNow));
                String valueResult;
                try {
                    // A non-Number result, such as a Boolean from a comparison, makes the cast
                    // throw and lands in the catch below, which stores an empty string.
                    Number evaluate = (Number) jexl.createExpression(prog_uid).evaluate(jc);
                    // Positive results for targets that are not INTEGER_POSITIVE keep at most five
                    // decimals: 12.0 is stored as 12, 2.5 as 2.5 and 3.14159265 as 3.14159.
                    // INTEGER_POSITIVE targets are rounded, so 2.5 becomes 3. Zero and negative
                    // results are truncated by intValue, so -2.7 becomes -2.
                    if (evaluate.doubleValue() > 0.0d) {
                        if (!valueType.equalsIgnoreCase("INTEGER_POSITIVE")) {
                            String localDouble = String.valueOf(evaluate);
                            try {
                                String[] decVal = localDouble.split("\\.");
                                // Only text with exactly one dot is trimmed. An Integer 7 has no
                                // dot and stays 7. A large double printed as 1.0E7 splits into 1
                                // and 0E7, so it is stored as 1.0E7.
                                if (decVal.length == 2) {
                                    if (decVal[1].equals("0")) {
                                        valueResult = String.valueOf(evaluate.intValue());
                                    } else if (decVal[1].length() > 5) {
                                        // String.format uses the default locale, which may print a
                                        // decimal comma. The comma is turned back into a dot so
                                        // the stored text keeps one decimal separator.
                                        valueResult = String.format("%.5f", evaluate.doubleValue()).replace(",", ".");
                                    } else {
                                        valueResult = String.valueOf(evaluate);
                                    }
                                } else {
                                    valueResult = String.valueOf(evaluate);
                                }
                            } catch (Exception e) {
                                valueResult = String.valueOf(evaluate);
                            }
                        } else {
                            valueResult = String.valueOf(Math.round(evaluate.doubleValue()));
                        }
                    } else {
                        valueResult = String.valueOf(evaluate.intValue());
                    }
                    Log.e("CTR-SUB", "RESULT: " + evaluate);
                    Log.e("CTR-SUB", "USER: " + currUser);
                } catch (Exception e) {
                    e.printStackTrace();
                    valueResult = "";
                }

                // Set only when a row is inserted or its value changes. A recalculation with the
                // same result therefore writes nothing, adds no state detail and starts no
                // cascade.
                boolean doEdit = false;

                // Sent together with the value write, so a changed value always puts the event
                // back into TO_UPDATE with its description cleared.
                String update = "update StateFlow set action = 'TO_UPDATE', description=''  where eventUid =  '" + eventUid + "'";
                String checkSql = "" +
                        "SELECT COUNT(*) \n" +
                        "FROM TrackedEntityDataValueFlow WHERE event = '" + eventUid + "' AND dataElement = '" + target + "'";
                // The count, read back as text, decides between insert and update. Only the exact
                // text 0 leads to an insert.
                String valCount = instance.getValue(checkSql);
                prog_indicator = "";
                if (valCount.equals("0")) {
                    prog_indicator = "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ('" + eventUid + "', '" + target + "', '" + currUser + "', " + sqlLiteral(valueResult) + ")";
                    doEdit = true;
                } else {
                    checkSql = "" +
                            "SELECT value \n" +
                            "FROM TrackedEntityDataValueFlow WHERE event = '" + eventUid + "' AND dataElement = '" + target + "'";
                    String oldValue = instance.getValue(checkSql);
                    Log.e("CTR-SUB", "COMPARE: [" + oldValue + "] VS [" + valueResult + "]");
                    // The comparison is on stored text, so the formatting above has to stay
                    // stable. Printing 12 as 12.0 instead would rewrite every existing row once.
                    if (!oldValue.equals(valueResult)) {
                        prog_indicator = "update TrackedEntityDataValueFlow set value = " + sqlLiteral(valueResult) + " where dataElement = '" + target + "' and event = '" + eventUid + "'";
                        doEdit = true;
                    }
                }

                if (doEdit) {
                    Log.e("CTR-SUB", "VALUE: " + prog_indicator);
                    Log.e("CTR-SUB", "STATE: " + update);
                    // Both statements go to the database in one execMultiSql call, joined by a
                    // semicolon.
                    instance.execMultiSql(prog_indicator + ";" + update);

                    // Reads the newest state-detail status of the event by millis. A TO_UPDATE
                    // detail row is added only when the latest row is not already TO_UPDATE, so
                    // repeated recalculations do not stack identical entries.
                    checkSql = "SELECT `status` FROM StateDetailFlow WHERE eventUid = '" + eventUid + "' ORDER BY millis DESC LIMIT 1";
                    String oldState = instance.getValue(checkSql);

                    if (!"TO_UPDATE".equalsIgnoreCase(oldState) && !"TO_POST".equalsIgnoreCase(valCount)) {
                        instance.insertStateDetail(eventUid, "TO_UPDATE", "Active Survey (Mobile)", "Form Indicators");
                    }

                    // isRule true is what makes checkRelatedIndicator act. It recomputes every
                    // indicator whose expression mentions this target, with the fresh value passed
                    // in.
                    checkRelatedIndicator(context, uid, eventUid, target, valueResult, true);
                }

                // The event carries the program, event, target and value, including an empty
                // string when evaluation failed.
                if (RxBus.getRxBus().hasObservers()) {
                    CalculateSubIndicatorEvent evt = new CalculateSubIndicatorEvent(uid, eventUid, target, valueResult);
                    Log.e("CTR-SUB", "SEND RX BUS: " + evt.toString());
                    RxBus.getRxBus().send(evt);
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            // Runs after the catch as well, so the helper is closed on both success and failure.
            instance.closeDb();
        }
    }

    /**
     * Replaces the calcSubProgram calls in a rule condition with their aggregates. It is called
     * with dataElement set to calcSubProgram( and operator set to ). For calcSubProgram(P&sum&K&C)
     * > 5, the markers are first stripped from the whole condition, giving P&sum&K&C > 5, and then
     * the argument text is swapped for the result, say 12, giving 12 > 5. Every ) in the condition
     * is stripped, not only the one that closes the call.
     */
    private static String calculateSubProgramRule(String eventUid, String[] entities, String dataElement, String operator, KtvDbHelper instance, String value, String target, boolean isRule) throws Exception {
        int yearNow = Calendar.getInstance().get(Calendar.YEAR);
        value = value.replace("yearNow", String.valueOf(yearNow));
        String tmp;
        String result;
        if (entities != null && entities.length > 0) {
            for (String s : entities) {
                tmp = s.replace(dataElement, "");
                tmp = tmp.replace(operator, "");
                // isRule is passed through; when it is true, doCalcSubProgram skips its
                // recent-update log line.
                result = doCalcSubProgram(eventUid, tmp, target, isRule);

                value = value.replace(dataElement, "").replace(operator, "").replace(s, result);
            }
        }
        Log.e("CTR-SUB", "RUMUS:" + value);
        return value;
    }

    /**
     * After dataElement changes to newValue, recomputes and writes every indicator of the program
     * whose expression mentions that element and whose displayDescription names a target. Nothing
     * happens unless isRule is true. Expressions pass through fixed rewriting steps: result[...]
     * blocks via checkResult, then YEAR_DIFF, CALCULATE_AREA, count, bobot and split calls, then
     * plain #{stage.element} variables, and finally one JEXL evaluation. Unlike
     * calculateSubProgramIndicator, each result is written even when it has not changed.
     */
    public static void checkRelatedIndicator(Context context, String programUid, String eventUid, String dataElement, String newValue, boolean isRule) {
        // sdf parses stored yyyy-MM-dd dates for YEAR_DIFF; sdf2 formats the current time for the
        // currentDate expression.
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        DateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        KtvDbHelper instance = KtvDbHelper.getInstance();
        String uid = programUid;

        String selectProgStage = "" +
                "select uid from ProgramStageFlow where program = '" + uid + "'";

        // The LIKE on the element uid is a plain text search, so any indicator whose expression
        // contains that uid is picked up. Expressions starting with FilterableQuery are left out.
        String sql = "" +
                "select name, displayDescription, expression from ProgramIndicatorFlow \n" +
                "where expression like '%" + dataElement + "%' AND expression not LIKE 'FilterableQuery%'\n" +
                "\tand program = '" + uid + "' \n" +
                "\tand displayDescription != ''";
        try {
            if (isRule) {
                Log.e("CTR-FORM-REL", "SQL: " + sql);
                String currUser = AppHelper.getCurrUser();

                // Only #{...} references that start with this stage uid are read as variables
                // below.
                String progStage = instance.getValue(selectProgStage);

                for (Object row : instance.execSql2(sql)) {
                    HashMap item = (HashMap) row;
                    String between = "#{" + progStage + ".";
                    String name = (String) item.get("name");
                    String target = (String) item.get("displayDescription");
                    String prog_indicator = (String) item.get("expression");
                    // Done before bobot and split arguments are split on &, so a logical && inside
                    // a condition is not taken for an argument separator.
                    prog_indicator = prog_indicator.replaceAll("&&", "and");
                    Log.e("CTR-FORM-REL", "NAME: " + name);
                    Log.e("CTR-FORM-REL", "TARGET: " + target);
                    Log.e("CTR-FORM-REL", "FORMULA: " + prog_indicator);

                    Log.e("CTR-FORM-REL", "BETWEEN: " + between + " " + "}");

                    // One query returns three key/value rows for the target: how many values it
                    // already has for this event, its option set, and its valueType. count(*)
                    // always yields a row, so valCount is always filled. The other two rows are
                    // absent when the target is not in DataElementFlow.
                    String sqlValue = "" +
                            "select 'countVal' key, count(*) val from TrackedEntityDataValueFlow where dataElement = '" + target + "' and event = '" + eventUid + "'\n" +
                            "union\n" +
                            "select 'optionSet' key, optionset val from DataElementFlow where uid = '" + target + "'\n" +
                            "union\n" +
                            "select 'valueType' key, valueType val from DataElementFlow where uid = '" + target + "'";

                    ArrayList values = instance.execSql2(sqlValue);
                    String firstPart = "";
                    String valueTypeVal = "";
                    String optionSet = "";
                    String valCount = "";
                    for (int i = 0; i < values.size(); i++) {
                        HashMap valMap = (HashMap) values.get(i);
                        String key = "" + valMap.get("key");
                        String val = "" + valMap.get("val");
                        if (key.equals("countVal")) {
                            valCount = val;
                        } else if (key.equals("optionSet")) {
                            optionSet = val;
                        } else if (key.equals("valueType")) {
                            valueTypeVal = val;
                        }
                    }
                    Log.e("CTR-FORM-REL", "CHECK: " + valCount);
                    Log.e("CTR-FORM-REL", "OPTION: " + optionSet);
                    Log.e("CTR-FORM-REL", "VALUE TYPE: " + valueTypeVal);

                    String valueResult;
                    try {
                        JexlContext jc = new KtvMapContext();
                        int yearNow = Calendar.getInstance().get(Calendar.YEAR);
                        Log.e("CTR-FORM-REL", "YEARNOW: " + yearNow);
                        prog_indicator = prog_indicator.replace("yearNow", String.valueOf(yearNow));
                        // Removes a space before the parenthesis, because the extraction below
                        // only finds YEAR_DIFF( and CALCULATE_AREA( written exactly that way.
                        prog_indicator = prog_indicator.replace("YEAR_DIFF (", "YEAR_DIFF(");
                        prog_indicator = prog_indicator.replace("CALCULATE_AREA (", "CALCULATE_AREA(");

                        String[] entities, entitiesYear, entitiesArea, entitiesCount, entitiesByte, entitiesSplit;
                        String tmp, tmpByte;
                        // When the target text holds custom(...) or the expression uses subToMain,
                        // the indicator is skipped entirely, including its write.
                        String[] checkRules = StringUtils.substringsBetween(target, "custom(", ")");
                        if (prog_indicator.contains("subToMain") || checkRules != null) {
                            continue;
                        }

                        // calcSubProgram indicators are left to calculateSubProgramIndicator,
                        // which runs the SQL aggregate and the change check.
                        entities = StringUtils.substringsBetween(prog_indicator, "calcSubProgram(", ")");
                        if (entities != null && entities.length > 0) {
                            Log.e("CTR-FORM-REL", "SKIP calcSubProgram");
                            continue;
                        }

                        // Each result[...] block is computed as its own sub-formula and replaced
                        // by its value before the later passes see the expression.
                        entities = StringUtils.substringsBetween(prog_indicator, "result[", "]");
                        if (entities != null) {
                            prog_indicator = checkResult(eventUid, entities, sdf, between, "}", instance, newValue, dataElement, prog_indicator);
                        }

                        // YEAR_DIFF(#{stage.element}) becomes the whole years between the
                        // element's yyyy-MM-dd date and now, as given by DateUtils.yearsBetween
                        // and truncated by intValue. An empty or unparseable date gives 0.
                        entitiesYear = StringUtils.substringsBetween(prog_indicator, "YEAR_DIFF(", ")");
                        if (entitiesYear != null) {
                            for (String s : entitiesYear) {
                                tmp = s;
                                String[] yearCase = StringUtils.substringsBetween(s, between, "}");
                                if (yearCase != null) {
                                    for (Object valRow : EditTextRowView.getVals(yearCase, eventUid)) {
                                        HashMap val = (HashMap) valRow;
                                        String dataName = "" + val.get("dataElement");
                                        String value = "" + val.get("value");
                                        // newValue overrides what getVals read for the element
                                        // that triggered this call. The formula therefore sees the
                                        // caller's value even if the row has not been written yet.
                                        if (dataName.equals(dataElement)) {
                                            value = newValue;
                                        }
                                        Log.e("CTR", "DATE: " + value);
                                        Float valueOf = Float.valueOf(0.0f);
                                        try {
                                            valueOf = Float.valueOf(DateUtils.yearsBetween(sdf.parse(value), Calendar.getInstance().getTime()));
                                        } catch (Exception e2) {
                                        }
                                        Log.e("CTR-FORM-REL", "YEAR: " + valueOf);
                                        prog_indicator = prog_indicator.replace("YEAR_DIFF(" + tmp + ")", String.valueOf(valueOf.intValue()));
                                    }
                                }
                            }
                        }

                        // CALCULATE_AREA(#{stage.element}) is replaced by MapUtil.geometryToArea
                        // of the element's geometry text. Any failure in that conversion leaves 0.
                        entitiesArea = StringUtils.substringsBetween(prog_indicator, "CALCULATE_AREA(", ")");
                        if (entitiesArea != null) {
                            for (String s : entitiesArea) {
                                tmp = s;
                                String[] tmpSplit = StringUtils.substringsBetween(s, between, "}");
                                if (tmpSplit != null) {
                                    for (Object valRow : EditTextRowView.getVals(tmpSplit, eventUid)) {
                                        HashMap val = (HashMap) valRow;
                                        String dataName = "" + val.get("dataElement");
                                        String geometry = "" + val.get("value");

                                        if (dataName.equals(dataElement)) {
                                            geometry = newValue;
                                        }
                                        Log.e("CTR", "DATE: " + geometry);
                                        String areaGeo = "0";
                                        try {
                                            areaGeo = MapUtil.geometryToArea(geometry);
                                        } catch (Exception e3) {
                                        }
                                        prog_indicator = prog_indicator.replace("CALCULATE_AREA(" + tmp + ")", areaGeo);
                                    }
                                }
                            }
                        }

                        // count(#{stage.element}) counts comma-separated entries: a,b,c gives 3.0
                        // and an empty value gives 0.0. A null from getVals becomes the text null
                        // through the string concatenation, and that counts as 1.0.
                        entitiesCount = StringUtils.substringsBetween(prog_indicator, "count(", ")");
                        if (entitiesCount != null) {
                            for (String s : entitiesCount) {
                                tmp = s;

                                String[] splitEntities = StringUtils.substringsBetween(tmp, between, "}");
                                if (splitEntities != null) {
                                    for (Object valRow : EditTextRowView.getVals(splitEntities, eventUid)) {
                                        HashMap val = (HashMap) valRow;
                                        String dataName = "" + val.get("dataElement");
                                        String value = "" + val.get("value");
                                        if (dataName.equals(dataElement)) {
                                            value = newValue;
                                        }
                                        Log.e("CTR-FORM", "COUNT: " + value);
                                        if (TextUtils.isEmpty(value)) {
                                            prog_indicator = prog_indicator.replace("count(" + tmp + ")", "" + "0.0");
                                        } else {
                                            prog_indicator = prog_indicator.replace("count(" + tmp + ")", "" + (value.split(",").length) + ".0");
                                        }
                                    }
                                }
                            }
                        }

                        // bobot(condition&whenTrue&whenFalse) is replaced by one of its two
                        // literal branches. The condition runs in its own context with element
                        // values set as strings, so bobot(#{ps.A}=='Y'&10&0) with A stored as Y
                        // becomes 10. Fewer than three parts throw ArrayIndexOutOfBoundsException,
                        // which goes to the catch below and stores an empty value.
                        entitiesByte = StringUtils.substringsBetween(prog_indicator, "bobot(", ")");
                        if (entitiesByte != null) {
                            for (String s : entitiesByte) {
                                tmpByte = s;
                                String[] splitEntities = tmpByte.split("&");
                                String conditions = splitEntities[0];
                                String valueTrue = splitEntities[1];
                                String valueFalse = splitEntities[2];

                                Log.e("CTR-FORM-REL", "EXPRESSION: " + conditions);
                                Log.e("CTR-FORM-REL", "VALTRUE: " + valueTrue);
                                Log.e("CTR-FORM-REL", "VALFALSE: " + valueFalse);
                                JexlContext con = new KtvMapContext();
                                String[] bweentmp = StringUtils.substringsBetween(conditions, between, "}");
                                if (bweentmp != null) {
                                    for (Object valRow : EditTextRowView.getVals(bweentmp, eventUid)) {
                                        HashMap val = (HashMap) valRow;
                                        String dataName = "" + val.get("dataElement");
                                        String value = "" + val.get("value");

                                        if (dataName.equals(dataElement)) {
                                            value = newValue;
                                        }
                                        Log.e("CTR-FORM", "CONDITION: " + dataName + " - " + value);
                                        con.set(dataName, value);
                                    }
                                }
                                conditions = conditions.replace(between, "").replace("}", "");
                                // The condition has to yield a Boolean. Any other result makes the
                                // cast throw and ends in the same catch.
                                boolean condtionTrue = (Boolean) jexl.createExpression(conditions).evaluate(con);

                                Log.e("CTR-FORM", "CONDITION: " + condtionTrue);
                                prog_indicator = prog_indicator.replace("bobot(" + tmpByte + ")", (condtionTrue) ? valueTrue : valueFalse);
                            }
                        }

                        // split(#{stage.element}&separator&index) takes one piece of a stored
                        // value. The separator is a regular expression for String.split, so a dot
                        // or a pipe has to be escaped in the expression. With the value 12-5,
                        // split(#{ps.A}&-&1) stores 5 as split_0 and the call text becomes
                        // split_0. A missing piece leaves 0.
                        int splitIndex = 0;
                        entitiesSplit = StringUtils.substringsBetween(prog_indicator, "split(", ")");
                        if (entitiesSplit != null) {
                            for (String s : entitiesSplit) {
                                tmpByte = s;
                                String[] tmpSplit = tmpByte.split("&");

                                String dataElementSplit = tmpSplit[0];
                                String byEntities = tmpSplit[1];
                                int index = Integer.parseInt(tmpSplit[2]);

                                Log.e("CTR-FORM", "DATAELEMENT: " + dataElementSplit);
                                Log.e("CTR-FORM", "SPLITBY: " + byEntities);
                                Log.e("CTR-FORM", "INDEX: " + index);
                                String[] bweentmpSplit = StringUtils.substringsBetween(dataElementSplit, between, "}");
                                if (bweentmpSplit != null) {
                                    for (Object valRow : EditTextRowView.getVals(bweentmpSplit, eventUid)) {
                                        HashMap val = (HashMap) valRow;
                                        String dataName = "" + val.get("dataElement");
                                        String value = "" + val.get("value");
                                        if (dataName.equals(dataElement)) {
                                            value = newValue;
                                        }
                                        Log.e("CTR-FORM", "VAR: " + dataName + " - " + value);

                                        String valueSplit = "0";
                                        try {
                                            String[] splitval = value.split(byEntities);
                                            valueSplit = splitval[index];
                                        } catch (Exception es) {
                                        }
                                        // The counter gives each split call in this indicator its
                                        // own variable name: split_0, split_1 and so on.
                                        String splitVar = "split_" + (splitIndex++);
                                        jc.set(splitVar, EditTextRowView.toJexlValue(valueSplit));
                                        prog_indicator = prog_indicator.replace("split(" + tmpByte + ")", splitVar);
                                    }
                                }
                            }
                        }

                        // Plain references are loaded last, after every custom call has been
                        // replaced, so each one that remains is a direct operand of the final
                        // formula.
                        entities = StringUtils.substringsBetween(prog_indicator, between, "}");
                        if (entities != null) {
                            for (Object valRow : EditTextRowView.getVals(entities, eventUid)) {
                                HashMap val = (HashMap) valRow;
                                String dataName = "" + val.get("dataElement");
                                String value = "" + val.get("value");

                                if (dataName.equals(dataElement)) {
                                    value = newValue;
                                }

                                // An empty value counts as 0, so an unanswered field does not stop
                                // the formula.
                                if (TextUtils.isEmpty(value)) {
                                    value = "0";
                                }
                                try {
                                    double v = Double.parseDouble(value);
                                    Log.e("CTR", "VAR: " + dataName + " - " + v);
                                    jc.set(dataName, v);
                                } catch (Exception ex) {
                                    // not a number, keep it as text
                                    Log.e("CTR", "VAR: " + dataName + " - " + value);
                                    jc.set(dataName, value);
                                }
                            }
                        }

                        // Remaining & separators become argument commas for JEXL. The stage
                        // prefixes and closing braces are then removed, leaving bare variable
                        // names.
                        prog_indicator = prog_indicator.replaceAll("&", ",").replace(between, "").replace("}", "");

                        // Two keywords bypass JEXL. An empty text or emptyString clears the
                        // target, and currentDate stores the current local time as yyyy-MM-dd
                        // HH:mm:ss.
                        if (TextUtils.isEmpty(prog_indicator) || prog_indicator.toLowerCase().equalsIgnoreCase("emptyString")) {
                            valueResult = "";
                        } else if (prog_indicator.equalsIgnoreCase("currentDate")) {
                            valueResult = sdf2.format(new Date());
                        } else {
                            Log.e("CTR-FORM-REL", "EXPRESSION: " + prog_indicator);
                            Number evaluate = (Number) jexl.createExpression(prog_indicator).evaluate(jc);
                            Log.e("CTR-FORM-REL", "RESULT: " + evaluate);
                            Log.e("CTR-FORM-REL", "USER: " + currUser);
                            // Same formatting as in calculateSubProgramIndicator, but without the
                            // two-part check. An Integer result has no dot, so decVal[1] throws
                            // and the catch stores it as printed; 7 stays 7.
                            if (evaluate.doubleValue() > 0.0d) {
                                if (!valueTypeVal.equalsIgnoreCase("INTEGER_POSITIVE")) {
                                    String localDouble = String.valueOf(evaluate);
                                    try {
                                        String[] decVal = localDouble.split("\\.");
                                        if (decVal[1].equals("0")) {
                                            valueResult = String.valueOf(evaluate.intValue());
                                        } else if (decVal[1].length() > 5) {
                                            valueResult = String.format("%.5f", Double.valueOf(evaluate.doubleValue())).replace(",", ".");
                                        } else {
                                            valueResult = String.valueOf(evaluate);
                                        }
                                    } catch (Exception e4) {
                                        valueResult = String.valueOf(evaluate);
                                    }
                                } else {
                                    valueResult = String.valueOf(Math.round(evaluate.doubleValue()));
                                }
                            } else {
                                valueResult = String.valueOf(evaluate.intValue());
                            }
                        }
                    } catch (Exception e5) {
                        Log.e("CTR-FORM-REL", "ERROR: " + e5.getMessage());
                        e5.printStackTrace();
                        valueResult = "";
                    }

                    String updateState = "update StateFlow set action = 'TO_UPDATE', description=''  where eventUid =  '" + eventUid + "'";
                    // For a target with an option set, a result of 0 is not stored: firstPart
                    // stays empty and the row is cleared. Any other result, including an empty
                    // one, is stored as is.
                    if (!TextUtils.isEmpty(optionSet)) {
                        if (!valueResult.equals("0")) {
                            firstPart = valueResult;
                        }
                    } else {
                        firstPart = valueResult;
                    }

                    String valueSql;
                    // valCount is the text of count(*), so anything other than 0 means a row
                    // exists and is updated.
                    if (!valCount.equals("0")) {
                        valueSql = "update TrackedEntityDataValueFlow set value = " + sqlLiteral(firstPart) + " where dataElement = '" + target + "' and event = '" + eventUid + "'";
                    } else {
                        valueSql = "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ('" + eventUid + "', '" + target + "', '" + currUser + "', " + sqlLiteral(firstPart) + ")";
                    }

                    Log.e("CTR-FORM-REL", "VALUE: " + valueSql);
                    Log.e("CTR-FORM-REL", "STATE: " + updateState);

                    // This branch only adds a log line for one fixed target uid. The write below
                    // is the same for every target.
                    if ("p5s7PVH2q4u".equals(target)) {
                        Log.e("CTR-FORM", "UPDATE TM");
                    }

                    // The value and the state change run together, and then the loop moves to the
                    // next indicator. Results written here are not cascaded further.
                    instance.execMultiSql(valueSql + ";" + updateState);
                }
            }
        } catch (Exception e6) {
            Log.e("RISET-FORM", "ERROR: " + e6.getMessage());
        } finally {
            instance.closeDb();
        }
    }

    /**
     * Evaluates each result[...] block of an indicator expression as a separate formula and pastes
     * its value in place of the block. Each block gets a fresh context and goes through YEAR_DIFF,
     * CALCULATE_AREA, count, INRANGE, bobot and split passes and then plain variables. between and
     * replaceThis are the variable markers, and newValue stands in for dataElement. A JEXL failure
     * that survives the retry below propagates to checkRelatedIndicator.
     */
    private static String checkResult(String eventUid, String[] entities, DateFormat sdf, String between, String replaceThis, KtvDbHelper instance, String newValue, String dataElement, String value) throws Exception {
        DateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String prog_indicator = value;
        for (String s : entities) {
            Log.e("CTR-FORM", "FORMULA SUB: " + s);
            JexlContext jc = new KtvMapContext();

            int yearNow = Calendar.getInstance().get(Calendar.YEAR);
            Log.e("CTR-FORM", "YEARNOW: " + yearNow);
            // Rebuilt from the running expression on each pass, so values pasted for earlier
            // blocks are kept, and yearNow outside the blocks becomes the current year's digits.
            String newIndicator = prog_indicator.replace("yearNow", String.valueOf(yearNow));
            String formula = s;
            //result date
            String[] entitiesYear = StringUtils.substringsBetween(s, "YEAR_DIFF(", ")");
            if (entitiesYear != null) {
                for (String t : entitiesYear) {
                    String[] yearCase = StringUtils.substringsBetween(t, between, replaceThis);
                    if (yearCase != null) {
                        for (Object valRow : EditTextRowView.getVals(yearCase, eventUid)) {
                            HashMap val = (HashMap) valRow;
                            String dataName = "" + val.get("dataElement");
                            String value2 = "" + val.get("value");
                            if (dataName.equals(dataElement)) {
                                value2 = newValue;
                            }
                            Log.e("CTR", "DATE: " + value2);
                            Float valueOf = Float.valueOf(0.0f);
                            try {
                                // Whole years between the parsed yyyy-MM-dd date and now. An
                                // unparseable value leaves 0, and intValue drops any fraction.
                                valueOf = Float.valueOf(DateUtils.yearsBetween(sdf.parse(value2), Calendar.getInstance().getTime()));
                            } catch (Exception ex) {
                            }
                            Log.e("CTR-FORM", "YEAR: " + valueOf);
                            formula = formula.replace("YEAR_DIFF(" + t + ")", String.valueOf(valueOf.intValue()));
                        }
                    }
                }
            }
            //result area
            String[] entitiesArea = StringUtils.substringsBetween(formula, "CALCULATE_AREA(", ")");
            if (entitiesArea != null) {
                for (String t2 : entitiesArea) {
                    String[] areaGet = StringUtils.substringsBetween(t2, between, replaceThis);
                    if (areaGet != null) {
                        for (Object valRow : EditTextRowView.getVals(areaGet, eventUid)) {
                            HashMap val = (HashMap) valRow;
                            String dataName = "" + val.get("dataElement");
                            String value2 = "" + val.get("value");
                            if (dataName.equals(dataElement)) {
                                value2 = newValue;
                            }
                            String area = "0";
                            try {
                                area = MapUtil.geometryToArea(value2);
                            } catch (Exception e) {
                            }
                            formula = formula.replace("CALCULATE_AREA(" + t2 + ")", area);
                        }
                    }
                }
            }
            //result count
            String[] entitiesCount = StringUtils.substringsBetween(formula, "count(", ")");
            if (entitiesCount != null) {
                for (String t3 : entitiesCount) {
                    String[] cases = StringUtils.substringsBetween(t3, between, replaceThis);
                    if (cases != null) {
                        for (Object valRow : EditTextRowView.getVals(cases, eventUid)) {
                            HashMap val = (HashMap) valRow;
                            String dataName = "" + val.get("dataElement");
                            String value2 = "" + val.get("value");
                            if (dataName.equals(dataElement)) {
                                value2 = newValue;
                            }
                            Log.e("CTR-FORM", "COUNT: " + value2);
                            // Same counting as in checkRelatedIndicator: the number of
                            // comma-separated entries written with .0, or 0.0 when the value is
                            // empty.
                            formula = formula.replace("count(" + t3 + ")", TextUtils.isEmpty(value2) ? "0.0" : value2.split(",").length + ".0");
                        }
                    }
                }
            }
            //result in range
            String[] entitiesInRange = StringUtils.substringsBetween(formula, "INRANGE(", ")");
            if (entitiesInRange != null) {
                formula = formula.replaceAll("\\^", ",");
                for (String t4 : entitiesInRange) {
                    KtvMapContext con = new KtvMapContext();
                    String[] bweentmp = StringUtils.substringsBetween(t4, between, replaceThis);
                    if (bweentmp != null) {
                        String inRange = "INRANGE(" + t4.replaceAll("\\^", ",") + ")";
                        String intoCondition = inRange.replace(between, "").replace(replaceThis, "");

                        for (String tpm : bweentmp) {
                            String value2;
                            if (tpm.equals(dataElement)) {
                                value2 = newValue;
                            } else {
                                // Values of other elements are read directly from the database for
                                // this event, not through getVals.
                                value2 = instance.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + tpm + "' and event = '" + eventUid + "'");
                            }
                            Log.e("CTR-FORM", "VAR: " + tpm + " - " + value2);
                            try {
                                // The element uid in the call text is replaced by its value, so
                                // INRANGE(#{ps.A}^10^20) with A at 15 is evaluated as
                                // INRANGE(15,10,20) against an empty KtvMapContext. The Boolean
                                // result replaces the call as true or false. On failure the error
                                // is printed and the call text stays in the formula.
                                boolean condtionTrue = (Boolean) jexl.createExpression(intoCondition.replace(tpm, value2)).evaluate(con);
                                Log.e("CTR-FORM", "EXPRESS: " + inRange + " = " + condtionTrue);
                                formula = formula.replace(inRange, String.valueOf(condtionTrue));
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                }
            }
            //result bobot
            String[] entitiesByte = StringUtils.substringsBetween(formula, "bobot(", ")");
            // Same contract as bobot in checkRelatedIndicator: a condition, a value for true and a
            // value for false, separated by &, with element values set as strings.
            if (entitiesByte != null) {
                for (String tmpByte : entitiesByte) {
                    String[] splitEntities = tmpByte.split("&");
                    String conditions = splitEntities[0];
                    String valueTrue = splitEntities[1];
                    String valueFalse = splitEntities[2];
                    Log.e("CTR-FORM", "EXPRESSION: " + conditions);
                    Log.e("CTR-FORM", "VALTRUE: " + valueTrue);
                    Log.e("CTR-FORM", "VALFALSE: " + valueFalse);
                    JexlContext con = new KtvMapContext();
                    String[] bweentmp = StringUtils.substringsBetween(conditions, between, replaceThis);
                    if (bweentmp != null) {
                        for (Object valRow : EditTextRowView.getVals(bweentmp, eventUid)) {
                            HashMap val = (HashMap) valRow;
                            String dataName = "" + val.get("dataElement");
                            String value2 = "" + val.get("value");
                            if (dataName.equals(dataElement)) {
                                value2 = newValue;
                            }
                            Log.e("CTR-FORM", "CONDITION: " + dataName + " - " + value2);
                            con.set(dataName, value2);
                        }
                    }
                    conditions = conditions.replace(between, "").replace(replaceThis, "");
                    boolean conditionTrue = (Boolean) jexl.createExpression(conditions).evaluate(con);
                    Log.e("CTR-FORM", "CONDITION: " + conditionTrue);
                    formula = formula.replace("bobot(" + tmpByte + ")", (conditionTrue) ? valueTrue : valueFalse);
                }
            }
            //result split index
            String valueResult = "";
            int splitIndex = 0;
            String[] entitiesSplit = StringUtils.substringsBetween(formula, "split(", ")");
            if (entitiesSplit != null) {
                for (String tmpByte : entitiesSplit) {
                    String[] tmpSplit = tmpByte.split("&");

                    String dataElementSplit = tmpSplit[0];
                    String byEntities = tmpSplit[1];
                    int index = Integer.parseInt(tmpSplit[2]);

                    Log.e("CTR-FORM", "DATAELEMENT: " + dataElementSplit);
                    Log.e("CTR-FORM", "SPLITBY: " + byEntities);
                    Log.e("CTR-FORM", "INDEX: " + index);
                    String[] bweentmpSplit = StringUtils.substringsBetween(dataElementSplit, between, replaceThis);
                    if (bweentmpSplit != null) {
                        for (Object valRow : EditTextRowView.getVals(bweentmpSplit, eventUid)) {
                            HashMap val = (HashMap) valRow;
                            String dataName = "" + val.get("dataElement");
                            String value2 = "" + val.get("value");
                            if (dataName.equals(dataElement)) {
                                value2 = newValue;
                            }
                            Log.e("CTR-FORM", "VAR: " + dataName + " - " + value2);
                            String valueSplit = "0";
                            try {
                                String[] splitval = value2.split(byEntities);
                                valueSplit = splitval[index];
                            } catch (Exception es) {
                            }
                            String splitVar = "split_" + (splitIndex++);
                            // Stored in this block's own context, which is discarded after the
                            // block. The outer expression never sees the split_n variables set
                            // here.
                            jc.set(splitVar, EditTextRowView.toJexlValue(valueSplit));
                            formula = formula.replace("split(" + tmpByte + ")", splitVar);
                        }
                    }
                }
            }
            //variable calculer
            String[] variables = StringUtils.substringsBetween(formula, between, replaceThis);
            if (variables != null) {
                for (Object valRow : EditTextRowView.getVals(variables, eventUid)) {
                    HashMap val = (HashMap) valRow;
                    String dataName = "" + val.get("dataElement");
                    String value2 = "" + val.get("value");
                    if (dataName.equals(dataElement)) {
                        value2 = newValue;
                    }
                    if (TextUtils.isEmpty(value2)) {
                        value2 = "0";
                    }
                    // Unlike the outer variable pass, a non-numeric value here throws out of
                    // checkResult.
                    jc.set(dataName, Double.parseDouble(value2));
                }
            }
            String expressionText = formula.replace(between, "").replace(replaceThis, "");
            if (!TextUtils.isEmpty(expressionText) && !expressionText.toLowerCase().equalsIgnoreCase("emptyString")) {
                if (expressionText.equalsIgnoreCase("currentDate")) {
                    valueResult = sdf2.format(new Date());
                } else {
                    Log.e("CTR-FORM", "EXPRESSION: " + expressionText);
                    // A numeric result is kept as String.valueOf prints it, so 3.0 stays 3.0,
                    // without the trimming used for stored values.
                    JexlExpression expression = jexl.createExpression(expressionText);
                    try {
                        Number evaluate = (Number) expression.evaluate(jc);
                        Log.e("CTR-FORM", "RESULT: " + evaluate);
                        valueResult = String.valueOf(evaluate);
                    } catch (Exception e3) {
                        Object evaluate2 = expression.evaluate(jc);
                        Log.e("CTR-FORM", "RESULT: OBJ=" + evaluate2.toString());
                        valueResult = String.valueOf(evaluate2);
                    }
                }
            }
            // The block text, brackets included, is swapped for its value.
            // result[count(#{ps.A})*2] with A holding a,b,c becomes 6.0.
            prog_indicator = newIndicator.replace("result[" + s + "]", valueResult);
        }
        return prog_indicator;
    }

    /**
     * Computes one SQL aggregate over data values of related completed events. params is
     * program&function&parentKey&child, optionally followed by a filter, getPrevData, and a filter
     * element with its value, all separated by &. The function is applied to the child element's
     * values in events of the program whose parentKey element equals this event's uid, or this
     * event's own parentKey value when getPrevData is true. The aggregate is returned as text; the
     * result is empty for short params or on any error.
     */
    public static String doCalcSubProgram(String eventUid, String params, String target, boolean isRule) {
        String result = "";
        Log.e("CTR-SUB", "CAL SUB PROGRAM FOR: " + ((isRule) ? "RULE " : "INDICATOR"));
        try {
            KtvDbHelper instance;
            if (TextUtils.isEmpty(params)) {
                return "";
            }

            String[] s = params.split("&");
            // With fewer than four parts, the empty initial result is returned without any
            // database work.
            if (s.length >= 4) {
                String program = s[0].trim(); //program
                String parent = s[1].trim(); //function
                String parent_key = s[2].trim(); //parent key
                String child = s[3].trim(); //child to calc
                String filter = (s.length >= 5) ? s[4].trim() : ""; //filter

                // A fifth part restricts the child values to those equal to it.
                if (TextUtils.isEmpty(filter)) {
                    filter = "";
                } else {
                    if ("MYVALUE".equalsIgnoreCase(filter)) {
                        int length = s.length;
                    }

                    filter = "\n " + "AND t2.value = '" + filter + "'" + "\n";
                }

                // A sixth part that parses as true, ignoring case, switches the match from this
                // event's uid to this event's own parentKey value. Any other text counts as false.
                boolean getPrevData = (s.length >= 6) ? Boolean.parseBoolean(s[5].trim()) : false; //parent val to filter?

                String filterForm = "";
                String withFilterForm = "";
                // A seventh and eighth part add a join on another element, which must hold one of
                // the $-separated values in the eighth part.
                if (s.length >= 8) {
                    String s7 = s[6].trim(); //filter data element
                    String s8 = s[7].trim(); //filter value

                    // MYVALUE takes the filter values from this event's own value of the filter
                    // element.
                    if ("MYVALUE".equalsIgnoreCase(s8)) {
                        instance = KtvDbHelper.getInstance();
                        s8 = instance.getValue("SELECT value FROM TrackedEntityDataValueFlow WHERE dataElement = '" + s7 + "' AND event = '" + eventUid + "'");

                        instance = KtvDbHelper.getInstance();
                        String valType = instance.getValue("SELECT valueType FROM DataElementFlow WHERE uId = '" + s7 + "'");
                        // For a SEARCH_EVENT filter element, the filter column becomes the data
                        // element that holds, in the listed events, each event's own uid as its
                        // value.
                        if ("SEARCH_EVENT".equals(valType)) {
                            instance = KtvDbHelper.getInstance();
                            s7 = instance.getValue("SELECT DISTINCT t.dataElement\n" +
                                    "FROM EventFlow e \n" +
                                    "JOIN TrackedEntityDataValueFlow t ON t.event = e.uId \n" +
                                    "WHERE t.value = e.uId AND e.uId IN (" + sqlInList(s8) + ")");
                        }
                    }

                    filterForm = "LEFT JOIN TrackedEntityDataValueFlow t3 ON t3.event = e.uId AND t3.dataElement = '" + s7 + "' -- param7 FilterDE \n";
                    withFilterForm = "AND t3.value IN " + "(" + sqlInList(s8) + ")" + "\n";
                }

                // This event's own value of the parent key. It is used when getPrevData is true,
                // or when there are exactly four parts.
                instance = KtvDbHelper.getInstance();
                String parent_value = instance.getValue("SELECT value FROM TrackedEntityDataValueFlow\n" +
                        "WHERE event = '" + eventUid + "' AND dataElement = '" + parent_key + "'");
                String evtUid = eventUid;

                // source_date is the lastUpdated of a completed, not deleted event of the program
                // whose parent key holds tmpUid. It only feeds the log lines and the comparison
                // below.
                String sqlForm = "SELECT e.lastUpdated FROM EventFlow e\n" +
                        "JOIN StateFlow s ON s.eventUid = e.uId\n" +
                        "LEFT JOIN TrackedEntityDataValueFlow t ON t.event = e.uId\n" +
                        "AND t.dataElement = '" + parent_key + "' AND t.value = ";
                // The match is on this event's uid, unless getPrevData is set or params has
                // exactly four parts; in those two cases the parent key value is used.
                String tmpUid = evtUid;
                if (!getPrevData) {
                    if (s.length == 4) {
                        tmpUid = parent_value;
                    }
                } else {
                    tmpUid = parent_value;
                }

                sqlForm = sqlForm + sqlLiteral(tmpUid) + "\n" +
                        "WHERE t.event IS NOT NULL AND e.`status` = 'COMPLETED' AND s.`action` <> 'TO_DELETE' " +
                        "AND program = '" + program + "'";

                Log.e("CTR-SUB", "SQL SOURCE: " + sqlForm);
                instance = KtvDbHelper.getInstance();
                String source_date = instance.getValue(sqlForm);
                String target_date = "";
                String target_value = "";

                if (TextUtils.isEmpty(source_date)) {
                }

                Log.e("CTR-SUB", "SOURCE DE " + child + " '" + KtvDbHelper.getUidtoName(child) + "' " + source_date);

                sqlForm = "SELECT e.lastUpdated, t.value FROM EventFlow e\n" +
                        "JOIN TrackedEntityDataValueFlow t ON t.event = e.uId\n" +
                        "WHERE t.event = '" + eventUid + "' AND t.dataElement = '" + target + "'";

                Log.e("CTR-SUB", "SQL TARGET: " + sqlForm);
                ArrayList data = KtvDbHelper.getInstance().execSql2(sqlForm);
                if (data != null && data.size() > 0) {
                    target_date = ((HashMap) data.get(0)).get("lastUpdated") + "";
                    target_value = "" + ((HashMap) data.get(0)).get("value");
                }

                Log.e("CTR-SUB", "SRC[" + source_date + "] vs TRG[" + target_date + "] force: " + false);
                // A missing target value, read back as empty or as the text null, marks the
                // calculation as forced.
                boolean forceDoCalc = TextUtils.isEmpty(target_date) || "null".equals(target_date);

                // lastUpdated values are compared as plain strings, which orders them only when
                // both use the same fixed-width timestamp form. When the target is newer and this
                // is not a rule, a log line is the only effect; the aggregate below still runs.
                if (!forceDoCalc && target_date.compareTo(source_date) > 0 && !isRule) {
                    Log.e("CTR-SUB", "TARGET DE: " + target + " '" + KtvDbHelper.getUidtoName(target) + "' IS RECENTLY UPDATED AT: " + target_date + ": " + target_value);
                }

                // The aggregate function is taken from params as written, for example sum or max.
                // IFNULL around each child value makes a missing child count as 0, and with no
                // matching event the outer IFNULL yields 0. With sum and child values 2, 3 and 5
                // in three matching events, the result is their total. Each inline -- remark ends
                // with a newline, which keeps the next clause out of the SQL comment.
                sqlForm = "SELECT IFNULL(" + parent + "(IFNULL(t2.value, 0)), 0) hasil --param1 Function \n" +
                        "FROM EventFlow e \n" +
                        "JOIN TrackedEntityDataValueFlow t ON t.event = e.uId \n" +
                        "JOIN StateFlow s ON e.uId = s.eventUid\n" +
                        "JOIN ProgramFlow p ON p.uId = e.program AND p.uId = " + "'" + program + "'" + " -- param2 ProgramUID \n" +
                        "LEFT JOIN TrackedEntityDataValueFlow t2 ON t2.event = e.uId AND t2.dataElement = " + "'" + child + "' -- param4 Calc DE \n" +
                        filterForm +
                        "WHERE t.dataElement = " + "'" + parent_key + "' -- param3 Key DE\n" +
                        "AND t.value = " + sqlLiteral((getPrevData) ? parent_value : evtUid) + " -- value dari form \n" +
                        filter +
                        withFilterForm +
                        "\n" +
                        " AND e.status = 'COMPLETED' \n" +
                        " AND s.action <> 'TO_DELETE'";
                result = KtvDbHelper.getInstance().getValue(sqlForm);
                Log.e("CTR-SUB", "PARENT KEY VALUE: " + parent_value);
                Log.e("CTR-SUB", "SQL CALCULATE: " + sqlForm);
                Log.e("CTR-SUB", "VALUE: " + result);
            }
        } catch (Exception e2) {
            // result is only assigned by the final query, so an exception anywhere before it
            // returns the empty string.
            e2.printStackTrace();
            return result;
        }

        return result;
    }

    /**
     * Runs the same aggregate as doCalcSubProgram, but params needs five &-separated parts:
     * program, function, parent key, child and another element. Events are matched where the
     * parent key equals this event's own value of the fifth element. With fewer parts, the array
     * access throws inside the try and an empty string is returned.
     */
    public static String doSearchEventDataValue(String eventUid, String params) {
        String result = "";
        try {
            if (TextUtils.isEmpty(params)) {
                return result;
            }

            String[] s = params.split("&");
            String program = s[0].trim(); //program
            String parent = s[1].trim(); //function
            String parent_key = s[2].trim(); //parent key
            String child = s[3].trim(); //child to calc
            String anotherColumn = s[4].trim(); //another column
            String sqlForm = "SELECT IFNULL(" + parent + "(IFNULL(t2.value, 0)), 0) hasil --param1 Function \n" +
                    "FROM EventFlow e \n" +
                    "JOIN TrackedEntityDataValueFlow t ON t.event = e.uId \n" +
                    "JOIN StateFlow s ON e.uId = s.eventUid\n" +
                    "JOIN ProgramFlow p ON p.uId = e.program AND p.uId = " + "'" + program + "'" + " \n" +
                    "LEFT JOIN TrackedEntityDataValueFlow t2 ON t2.event = e.uId AND t2.dataElement = " + "'" + child + "' \n" +
                    "WHERE t.dataElement = " + "'" + parent_key + "' \n" +
                    "AND t.value = " + sqlLiteral(KtvDbHelper.getInstance().getValue("SELECT value FROM TrackedEntityDataValueFlow WHERE event = '" + eventUid + "' AND dataElement = '" + anotherColumn + "'")) + " \n" +
                    "\n" +
                    " AND e.status = 'COMPLETED' \n" +
                    " AND s.action <> 'TO_DELETE'";
            result = KtvDbHelper.getInstance().getValue(sqlForm);
            Log.e("CTR-SUB", "SQL CALCULATE: " + sqlForm);
            Log.e("CTR-SUB", "VALUE: " + result);
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        return result;
    }

    /**
     * Checks the view with Preconditions and then keeps it as a FormSectionView. Any other view
     * type fails the cast with ClassCastException.
     */
    @Override
    public void attachView(View mvpView) {
        Preconditions.isNull(mvpView, "View must not be null");
        this.formSectionView = (FormSectionView) mvpView;
    }

    /**
     * Starts a sync of the event and, if it succeeds, calls checkEventUid after 7 seconds. When
     * offline, the progress dialog is dismissed and the sync work is cancelled right after it is
     * enqueued. The observer then sees CANCELLED, a finished state that is not SUCCEEDED, so the
     * view gets onErrorAddFarmer with whatever error text the output holds.
     */
    private void formSection(String evtUid) {
        if (!NetworkUtil.isNetworkConnected(BoilerplateApplication.mContext)) {
            ProgressDialogTask.dismisDialog();
        }

        // KtvSyncEvent returns the WorkManager id of the enqueued sync. Both the cancel and the
        // observer use that id.
        UUID workId = KtvSyncEvent.getInstance().sync(evtUid);

        if (!NetworkUtil.isNetworkConnected(BoilerplateApplication.mContext)) {
            WorkManager.getInstance(BoilerplateApplication.mContext).cancelWorkById(workId);
        }

        WorkManager.getInstance(BoilerplateApplication.mContext)
                .getWorkInfoByIdLiveData(workId)
                .observe((LifecycleOwner) getMvpView(), new Observer<WorkInfo>() {
                    @Override
                    public void onChanged(WorkInfo workInfo) {
                        if (workInfo != null && workInfo.getState().isFinished()) {
                            WorkInfo.State state = workInfo.getState();
                            Data output = workInfo.getOutputData();

                            if (state == WorkInfo.State.SUCCEEDED) {
                                // new Handler() binds to the calling thread's looper. LiveData
                                // delivers onChanged on the main thread, so the delayed check runs
                                // there.
                                new Handler().postDelayed(() -> checkEventUid(evtUid), 7000);
                            } else {
                                if (getMvpView() != null)
                                    getMvpView().onErrorAddFarmer(output.getString("error"));
                            }
                        }
                    }
                });
    }

    /**
     * Builds a ProgramStage from the first ProgramStageFlow row of the program, filling in only
     * the program, uid and name. Returns null when there is no row or the query fails, and
     * showFormSections turns that null into an exception.
     */
    private ProgramStage loadProgramStage(Program program) {
        ArrayList result;
        HashMap row2;
        ProgramStage programStage = null;
        try {
            result = KtvDbHelper.getInstance().execSql2("select uId, name from ProgramStageFlow where program = '" + program.getUId() + "'");
            if (result.size() > 0) {
                row2 = (HashMap) result.get(0);
                programStage = new ProgramStage();
                programStage.setProgram(program);
                programStage.setUId("" + row2.get("uId"));
                programStage.setName("" + row2.get("name"));
            }
        } catch (Exception e) {
            System.out.println(e);
        }
        return programStage;
    }

    /**
     * Runs one full rule pass for an event and leaves the outcome in the static KtvData maps:
     * hidden and disabled fields, hidden sections, colours, errors, warnings and evaluation
     * errors. It clears those maps, optionally recalculates sub-program indicators, loads each
     * rule variable's current value and type, and then evaluates each rule action's condition in
     * query order. Each condition is rewritten step by step, with custom calls replaced, before
     * one JEXL evaluation; a failing evaluation counts as false. Actions that test IsHidden can
     * delete stored values.
     */
    public static void setupRuleAndIndicator(Context context, String eventUid, boolean doCalcIndicator) throws Exception {
        String sql;

        // Clearing first means every result in KtvData comes from this pass. IsHidden below only
        // sees hide flags set by earlier actions in the same pass.
        KtvData.var.clear();
        KtvData.type.clear();
        KtvData.actionHide.clear();
        KtvData.actionError.clear();
        KtvData.actionWarning.clear();
        KtvData.actionSection.clear();
        KtvData.actionColor.clear();
        KtvData.actionDisable.clear();
        KtvData.listEvent.clear();
        KtvData.actionToggle.clear();
        KtvData.desc.clear();
        KtvData.msg.clear();

        // Runs before the variables are loaded, so the rules see indicator values it has just
        // written.
        if (doCalcIndicator) {
            //calculate sub program indicator
            calculateSubProgramIndicator(context, eventUid);
        }

        //load variable
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        KtvDbHelper instance = KtvDbHelper.getInstance();
        try {
            // Each variable is keyed by its name with every / removed, the same form the condition
            // parser strips names to. Values come from this event and are empty when the field is
            // unanswered.
            sql = "" +
                    "select prv.name, ifnull(td.value, '') value, ifnull(de.valueType, '') valueType from ProgramRuleVariableFlow prv\n" +
                    "\tleft join TrackedEntityDataValueFlow td on td.dataElement = prv.dataElement and td.event = '" + eventUid + "'\n" +
                    "\tleft join DataElementFlow de on de.uId = prv.dataElement\n" +
                    "where prv.program = " +
                    "(select program from eventflow where uid = '" + eventUid + "')";
            Log.e("VAR", "SQL: " + sql);
            for (Object row : instance.execSql2(sql)) {
                HashMap item = (HashMap) row;
                Log.e("VAR", "MAP: " + item.toString());
                String name = ((String) item.get("name")).replaceAll("/", "");
                String value = (String) item.get("value");
                String valueType = (String) item.get("valueType");
                KtvData.var.put(name, value);
                KtvData.type.put(name, valueType);
            }

            //load rule
            sql = "" +
                    "select ef.uid event,\n" +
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
                    "where ef.uid = '" + eventUid + "' and pra.programRuleActionType <> ''\n" +
                    "group by pra.uId\n" +
                    "order by psd.sortOrder";
            // Each row is one rule action, grouped by action uid and joined to a rule whose
            // condition mentions a program variable by name or by data element uid. Ordering by
            // the element's sortOrder in its section fixes the order in which actions run, and
            // IsHidden depends on that order.
            Log.e("RULE", "SQL: " + sql);
            Log.e("RULE", "===============================================================");
            for (Object row : instance.execSql2(sql)) {
                HashMap item = (HashMap) row;
                String[] entities;
                String tmp;
                String dataElement = (String) item.get("dataElement");
                String description = (String) item.get("description");
                // Removing # turns #{var} references into {var}, the form every later pass looks
                // for. && becomes and, so the & kept as argument separator can later be turned
                // into commas.
                String condition = ((String) item.get("condition")).replaceAll("#", "").replaceAll("&&", "and");

                //custom condition
                int yearNow = Calendar.getInstance().get(Calendar.YEAR);
                Log.e("CTR", "YEARNOW: " + yearNow);
                condition = condition.replace("yearNow", String.valueOf(yearNow));

                String actionType = (String) item.get("actionType");
                String actionSection = (String) item.get("actionSection");
                String actionDataElement = (String) item.get("actionDataElement");
                String actionNameDataElement = (String) item.get("actionNameDataElement");
                // The action content goes through getKeyNametoName before it is used as error,
                // warning or colour text.
                String messageError = KtvDbHelper.getKeyNametoName((String) item.get("messageError"));
                Log.e("RULE", "DATA ELEMENT: " + dataElement);
                Log.e("RULE", "ACTION SECTION: " + actionSection);
                Log.e("RULE", "ACTION DATA ELEMENT: " + actionDataElement);
                Log.e("RULE", "ACTION NAME DATA ELEMENT: " + actionNameDataElement);
                Log.e("RULE", "ACTION TYPE: " + actionType);
                Log.e("RULE", "MESSAGE ERROR: " + messageError);
                Log.e("RULE", "DESCRIPTION: " + description);
                Log.e("RULE", "CONDITION: " + condition);

                //update condition using check
                if (condition.startsWith("check[")) {
                    String[] splitCheckCondition = condition.split("]");
                    String val = splitCheckCondition[0];
                    condition = splitCheckCondition[1];

                    // A check[ block without any ${...} leaves calcCondition null, and the loop
                    // below then throws out of the method.
                    String[] calcCondition = StringUtils.substringsBetween(val, "${", "}");

                    String searchSql = "";
                    String whereSql = "";

                    for (int i = 0; i < calcCondition.length; i++) {
                        String de = calcCondition[i];
                        String valByDe = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where event = " + "'" + eventUid + "' " +
                                "and dataElement = '" + de + "'");
                        // An unanswered element is matched as the literal text empty.
                        if (TextUtils.isEmpty(valByDe)) {
                            valByDe = "empty";
                        }

                        // The first element is matched on the base alias tedv, and each further
                        // element joins its own alias t1, t2 and so on, with and between them. For
                        // two elements this gives and tedv.value = 'x' and t1.value = 'y'.
                        if (i == 0) {
                            searchSql = "select tedv.event from TrackedEntityDataValueFlow tedv " +
                                    "left join EventFlow ef on ef.uid = tedv.event " +
                                    "left join StateFlow sf on sf.eventuid = ef.uid ";

                            whereSql = "and tedv.value = " + sqlLiteral(valByDe) + " ";
                        } else {
                            String table_tmp = "t" + i;
                            searchSql += "left join TrackedEntityDataValueFlow " + table_tmp +
                                    " on " + table_tmp + ".event = ef.uid and " + table_tmp + ".dataElement = " + "'" + de + "' ";

                            whereSql += table_tmp + ".value = " + sqlLiteral(valByDe) + " ";
                        }

                        //add and
                        if (i < calcCondition.length - 1) {
                            whereSql += "and ";
                        }
                    }

                    // Each {program.element} in the rest is looked up once, and replaced collects
                    // the names already handled. Without any {...} in the rest the array is null
                    // and the loop throws out of the method.
                    String[] replaceCondition = StringUtils.substringsBetween(condition, "{", "}");
                    String replaced = "";
                    for (String replace : replaceCondition) {
                        if (!replaced.contains(replace)) {
                            String[] split = replace.split("\\.");
                            if (split.length > 1) {
                                String checkSql = "select de.valueType type, val.value value from DataElementFlow de " +
                                        "left join TrackedEntityDataValueFlow val on val.dataElement = de.uid and val.event = (" + searchSql +
                                        " where ef.program = " + "'" + split[0] + "' " + whereSql +
                                        "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' " +
                                        "order by ef.lastUpdated desc limit 1) " +
                                        "where de.uid = '" + split[1] + "'";

                                ArrayList array = KtvDbHelper.getInstance().execSql2(checkSql);
                                // No row means the element uid is not in DataElementFlow. The
                                // whole condition then becomes false and the remaining references
                                // are not looked up.
                                if (array.size() == 0) {
                                    condition = "false";
                                    break;
                                } else {
                                    HashMap first = (HashMap) array.get(0);
                                    String value = (String) first.get("value");
                                    String valueType = (String) first.get("type");
                                    // An empty value gets a type default, compared
                                    // case-sensitively: number gives 0, integer gives -1, and
                                    // anything else gives the marker text ktv_kosong.
                                    if (TextUtils.isEmpty(value)) {
                                        if (valueType.equals("number")) {
                                            value = "0";
                                        } else if (valueType.equals("integer")) {
                                            value = "-1";
                                        } else {
                                            value = "ktv_kosong";
                                        }
                                    }

                                    condition = condition.replace("{" + replace + "}", value);
                                    replaced += replace;
                                }
                            }
                        }
                    }
                    Log.e("RULE", "CONDIDTION: " + condition);
                }

                //update condition using searchEvent
                entities = StringUtils.substringsBetween(condition, "searchEvent(", ")");
                tmp = "none";
                if (entities != null) {
                    for (String s : entities) {
                        if (!tmp.equals(s)) {
                            String searchEvent = KtvData.var.get(s.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), ""));
                            int searchEventLength = (TextUtils.isEmpty(searchEvent)) ? 0 : searchEvent.split(Pattern.quote("$")).length;
                            condition = condition.replaceAll(Pattern.quote("searchEvent(" + s + ")"), String.valueOf(searchEventLength));

                            Log.e("RULE", "SEARCH EVENT: " + condition);
                            tmp = s;
                        }
                    }
                }

                //update condition using listEvent
                entities = StringUtils.substringsBetween(condition, "listEvent(", ")");
                tmp = "none";
                if (entities != null) {
                    for (String s : entities) {
                        if (!tmp.equals(s)) {
                            String rawValue = s.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "");
                            String listEventVal = instance.getValue("" +
                                    "select count(*) from EventFlow ef \n" +
                                    "left join TrackedEntityDataValueFlow tedv on tedv.dataElement = (\n" +
                                    "\tselect displayDescription from ProgramIndicatorFlow pi \n" +
                                    "\twhere pi.program = (select program from eventflow where uid = '" + eventUid + "') and pi.expression = 'C{iEykQdDyO3G}'\n" +
                                    ") and tedv.event = ef.uId \n" +
                                    "left join StateFlow sf on sf.eventUid = ef.uId\n" +
                                    "where ef.program = (select formName from DataElementFlow where uId = (select dataElement from ProgramRuleVariableFlow where name = '" + rawValue + "'))\n" +
                                    "and tedv.value = (\n" +
                                    "\tselect tedv.value from TrackedEntityDataValueFlow tedv \n" +
                                    "\twhere tedv.dataElement = (\n" +
                                    "\t\tselect displayDescription from ProgramIndicatorFlow pi where pi.program = (select program from eventflow where uid = '" + eventUid + "') and pi.expression = 'C{iEykQdDyO3G}'\n" +
                                    "\t) and tedv.event = '" + eventUid + "') \n" +
                                    "and ef.status = 'COMPLETED'");
                            condition = condition.replaceAll(Pattern.quote("listEvent(" + s + ")"), listEventVal);

                            Log.e("RULE", "LIST EVENT: " + condition);
                            tmp = s;
                        }
                    }
                }

                //update condition using YEAR_DIFF
                entities = StringUtils.substringsBetween(condition, "YEAR_DIFF(", ")");
                tmp = "none";
                if (entities != null) {
                    for (String s : entities) {
                        if (!tmp.equals(s)) {
                            String strYear = KtvData.var.get(s.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), ""));
                            Float valueOf;
                            try {
                                valueOf = Float.valueOf(DateUtils.yearsBetween(sdf.parse(strYear), Calendar.getInstance().getTime()));
                            } catch (Exception ex) {
                                valueOf = Float.valueOf(0.0f);
                            }
                            condition = condition.replaceAll(Pattern.quote("YEAR_DIFF(" + s + ")"), String.valueOf(valueOf));
                            Log.e("RULE", "YEAR DIFF: " + valueOf);
                            tmp = s;
                        }
                    }
                }
                //update condition using Calculate area
                entities = StringUtils.substringsBetween(condition, "CALCULATE_AREA(", ")");
                tmp = "none";
                if (entities != null) {
                    for (String s : entities) {
                        if (!tmp.equals(s)) {
                            String geometry = KtvData.var.get(s.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), ""));
                            String areaGeo = "0";
                            try {
                                areaGeo = MapUtil.geometryToArea(geometry);
                            } catch (Exception ex) {
                            }
                            condition = condition.replaceAll(Pattern.quote("CALCULATE_AREA(" + s + ")"), areaGeo);
                            tmp = s;
                        }
                    }
                }

                //update condition using isNum
                entities = StringUtils.substringsBetween(condition, "isNaN(", ")");
                tmp = "none";
                if (entities != null) {
                    for (String s : entities) {
                        if (!tmp.equals(s)) {
                            boolean isNum;
                            String checkNoFloat = KtvData.var.get(s.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), ""));
                            isNum = Pattern.matches("^(?:[+\\d].*\\d|\\d)$", checkNoFloat);
                            if (!isNum) {
                                isNum = checkNoFloat.equals("-");
                            }

                            checkNoFloat = String.valueOf(!isNum);
                            condition = condition.replaceAll(Pattern.quote("isNaN(" + s + ")"), checkNoFloat);
                            Log.e("RULE", "IS NUM: " + condition);
                            tmp = s;
                        }
                    }
                }

                // The INRANGE text runs from its first occurrence up to the last ) in the whole
                // condition. Carets become commas, each {var} is replaced by its value, and the
                // Boolean result replaces the original text. On failure the condition keeps the
                // call text and the error is printed.
                if (condition.contains("INRANGE(")) {
                    String findValString = condition.substring(condition.indexOf("INRANGE("), condition.lastIndexOf(")") + 1);

                    if (!TextUtils.isEmpty(findValString)) {
                        String newCondition = findValString.replaceAll("\\^", ",");
                        String[] inRangeVar = StringUtils.substringsBetween(newCondition, "{", "}");
                        if (inRangeVar != null) {
                            JexlContext jc = new KtvMapContext();
                            tmp = "none";
                            for (String s : inRangeVar) {
                                if (!tmp.equals(s)) {
                                    String pickVar = KtvData.var.get(s.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), ""));
                                    newCondition = newCondition.replace("{" + s + "}", pickVar);
                                    tmp = s;
                                }
                            }

                            try {
                                Log.e("RULE", "NEW: " + newCondition);
                                JexlExpression expression = jexl.createExpression(newCondition);

                                boolean sresult = (Boolean) expression.evaluate(jc);
                                Log.e("RULE", "INRANGEz: " + sresult);
                                condition = condition.replaceAll(Pattern.quote(findValString), String.valueOf(sresult));
                                Log.e("RULE", "conditionz: " + condition);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                //update condition using isHidden
                entities = StringUtils.substringsBetween(condition, "IsHidden(", ")");
                tmp = "none";
                if (entities != null) {
                    for (String s : entities) {
                        if (!tmp.equals(s)) {
                            String id = s.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "");
                            id = instance.getValue("select dataElement from ProgramRuleVariableFlow where name = '" + id + "'");
                            boolean isHidden = false;
                            if (KtvData.actionHide.containsKey(id)) {
                                isHidden = KtvData.actionHide.get(id);
                            }
                            if (isHidden) {
                                // de closes and reopens the quotes, so the IN list holds both
                                // uids: ('actionUid', 'hiddenUid').
                                String de = actionDataElement + "', '" + id;
                                String val = "delete from TrackedEntityDataValueFlow where dataElement IN ('" + de + "')" + " and event = '" + eventUid + "'";
                                Log.e("RULE", "isHidden: " + val);
                                instance.execSql(val);
                            }
                            condition = condition.replaceAll(Pattern.quote("IsHidden(" + s + ")"), String.valueOf(isHidden));
                            Log.e("RULE", "isHidden: " + condition);
                            tmp = s;
                        }
                    }
                }

                //update custom program
                entities = StringUtils.substringsBetween(condition, "calcSubProgram(", ")");
                if (entities != null) {
                    if (entities.length > 0) {
                        // The action's data element is the target passed to doCalcSubProgram;
                        // calculateSubProgramRule shows how the call markers are stripped.
                        condition = calculateSubProgramRule(eventUid, entities, "calcSubProgram(", ")", instance, condition, actionDataElement, true);
                    }
                }

                //isValueExist
                String[] entitiesValueExist = StringUtils.substringsBetween(condition, "isValueExist(", ")");
                if (entitiesValueExist != null) {
                    if (entitiesValueExist.length > 0) {
                        String uidProgram = KtvDbHelper.getInstance().getValue("SELECT program FROM EventFlow WHERE uId = '" + eventUid + "'");

                        tmp = "none";
                        for (String s : entitiesValueExist) {
                            if (!tmp.equals(s)) {
                                String varName = s.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "");

                                String sqlValueExist = "SELECT COUNT(*) FROM TrackedEntityDataValueFlow t\n" +
                                        "JOIN EventFlow e ON e.uId = t.event\n" +
                                        "JOIN StateFlow s ON s.eventUid = e.uId\n" +
                                        "WHERE t.dataElement = '" + KtvDbHelper.getInstance().getValue("select dataElement from ProgramRuleVariableFlow where name = '" + varName + "'") + "'" + " AND e.program = '" + uidProgram + "' " +
                                        "AND (s.`action` = 'SYNCED' OR e.dueDate IS NOT NULL) " +
                                        "AND e.`status` = 'COMPLETED' " +
                                        "AND e.uId <> '" + eventUid + "' " +
                                        "AND t.value <> '' " +
                                        "AND (t.value) = (" + sqlLiteral(KtvData.var.get(varName)) + ") ";
                                // The count comes back as text and is parsed. Any count above zero
                                // means the value exists elsewhere.
                                boolean isExist = (Integer.parseInt(KtvDbHelper.getInstance().getValue(sqlValueExist)) > 0) ? true : false;

                                condition = condition.replaceAll(Pattern.quote("isValueExist(" + s + ")"), String.valueOf(isExist));
                                Log.e("RULE", "isValueExist: " + isExist);
                                tmp = s;
                            }
                        }
                    }
                }

                boolean expressionResult = false;
                try {
                    JexlContext jc = new KtvMapContext();
                    //run formula
                    String newCondition = condition.replaceAll("&", ",");
                    newCondition = newCondition.replaceAll("isNotMatches", "!~");

                    //run var
                    String[] entitiesVar = StringUtils.substringsBetween(newCondition, "var(", ")");
                    if (entitiesVar != null) {
                        for (String s : entitiesVar) {
                            String[] split = s.split("=");
                            jc.set(split[0], StringEscapeUtils.unescapeJava(split[1]));
                            newCondition = newCondition.replaceAll(Pattern.quote("var(" + s + ")"), split[0]);
                        }
                    }

                    // Each {var} becomes a context variable named var, holding its value as a
                    // string. A quoted '{var}' loses its quotes, so it is read as the variable
                    // rather than as literal text.
                    entities = StringUtils.substringsBetween(newCondition, "{", "}");
                    if (entities != null) {
                        tmp = "none";
                        String check;
                        for (String s : entities) {
                            String varName = s.replaceAll("/", "");
                            if (!tmp.equals(varName)) {
                                String valueType = KtvData.type.get(varName);
                                Log.e("RULE", "TYPE: " + valueType);

                                newCondition = newCondition.replaceAll(Pattern.quote("'{" + varName + "}'"), varName);

                                String value = KtvData.var.get(varName);
                                // Empty values get type defaults, ignoring case: number and
                                // integer_positive give 0, integer gives -1, and anything else
                                // gives ktv_kosong.
                                if (TextUtils.isEmpty(value)) {
                                    if (valueType.equalsIgnoreCase("number") || valueType.equalsIgnoreCase("integer_positive")) {
                                        value = "0";
                                    } else if (valueType.equalsIgnoreCase("integer")) {
                                        value = "-1";
                                    } else {
                                        value = "ktv_kosong";
                                    }
                                } else {
                                    // A number typed with a trailing dot, such as 12., has every
                                    // dot removed, giving 12. An integer has its commas removed,
                                    // so 1,000 becomes 1000.
                                    if (valueType.equalsIgnoreCase("number")) {
                                        if (value.charAt(value.length() - 1) == '.') {
                                            check = value.replaceAll(Pattern.quote("."), "");
                                            value = check;
                                        }
                                    } else if (valueType.equalsIgnoreCase("integer")) {
                                        check = value.replaceAll(",", "");
                                        value = check;
                                    }
                                }
                                jc.set(varName, value);
                                Log.e("RULE", varName + ": " + value);
                                tmp = varName;
                            }
                        }
                    }

                    // After the variables are set, the braces are dropped and .length becomes
                    // .length(), so JEXL calls String.length on the value.
                    newCondition = newCondition.replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "").replaceAll(Pattern.quote(".length"), ".length()");
                    Object result = jexl.createExpression(newCondition).evaluate(jc);
                    // A non-Boolean result fails this cast and goes to the catch, which leaves the
                    // action false.
                    expressionResult = (Boolean) result;
                    Log.e("RULE", "RESULT: " + result);
                } catch (Exception e) {
                    // Errors whose message contains / error are not recorded. Any other failure
                    // records the rule name and message under the action's data element, and
                    // expressionResult stays false.
                    String message = e.getMessage();
                    if (!message.contains("/ error")) {
                        KtvData.desc.put(actionDataElement, description);
                        KtvData.msg.put(actionDataElement, e.getMessage());
                        Log.e("RULE", "ERROR: " + KtvData.desc.size() + " - " + actionDataElement + " - " + description + " - " + e.getMessage());
                    }
                }

                Log.e("RULE", "===============================================================");
                // HIDEFIELD, DISABLEFIELD and HIDESECTION store the result whether it is true or
                // false. SHOWERROR, SHOWWARNING and SETCOLOR are stored only when the condition
                // holds.
                if (!TextUtils.isEmpty(actionType) && actionType.equalsIgnoreCase("HIDEFIELD")) {
                    KtvData.actionHide.put(actionDataElement, expressionResult);
                } else if (!TextUtils.isEmpty(actionType) && actionType.equalsIgnoreCase("DISABLEFIELD")) {
                    KtvData.actionDisable.put(actionDataElement, expressionResult);
                } else if (!TextUtils.isEmpty(actionType) && (actionType.equalsIgnoreCase("SHOWERROR") || actionType.equalsIgnoreCase("SHOWWARNING")) && expressionResult) {
                    // Error and warning keys are the field's translated name, in the language set
                    // in ktv_setting, joined to its uid as name-uid. Without a translation, they
                    // fall back to the data element's display name and uid.
                    String key = instance.getValue("select value || '-' || objectuid from ktv_translation where objectproperty = 'name' and language = (select ktv_setting.setting_value from ktv_setting where ktv_setting.setting_key = 'lang') and objectuid = " + "'" + actionDataElement + "'");
                    if (TextUtils.isEmpty(key) || key.equalsIgnoreCase("null")) {
                        key = actionNameDataElement + "-" + actionDataElement;
                    }

                    if (actionType.equalsIgnoreCase("SHOWERROR")) {
                        KtvData.actionError.put(key, messageError);
                    } else if (actionType.equalsIgnoreCase("SHOWWARNING")) {
                        KtvData.actionWarning.put(key, messageError);
                    }
                } else if (!TextUtils.isEmpty(actionType) && actionType.equalsIgnoreCase("HIDESECTION")) {
                    KtvData.actionSection.put(actionSection, expressionResult);
                } else if (!TextUtils.isEmpty(actionType) && actionType.equalsIgnoreCase("SETCOLOR") && expressionResult) {
                    Log.e("RULE", "COLOR: " + actionDataElement);
                    KtvData.actionColor.put(actionDataElement, messageError);
                }
            }//end of for
        } finally {
            instance.closeDb();
        }
    }

    /**
     * Builds the form model for an event. The event row gives its program, and the program's first
     * stage supplies the sections. The result holds two Picker trees and two section lists: one
     * with every section, and one without the sections hidden by KtvData.actionSection. A missing
     * event or program stage throws, and initForm reports that to the view.
     */
    private FormSectionModel showFormSections(String evtUid) throws Exception {
        Event event;
        ProgramStage programStage2;
        ArrayList result;
        HashMap row;
        HashMap row2;
        DateTimeFormatter formatter;
        result = KtvDbHelper.getInstance().execSql2("select * from eventflow where uId = '" + evtUid + "'");
        if (result.size() > 0) {
            row = (HashMap) result.get(0);
            event = new Event();

            event.setUId("" + row.get("uId"));
            event.setProgram("" + row.get("program"));
            // An unknown status text makes valueOf throw IllegalArgumentException, which aborts
            // the load.
            event.setStatus(Event.EventStatus.valueOf("" + row.get("status")));
            event.setOrgUnit("" + row.get("orgUnit"));
            event.setProgramStage("" + row.get("programStage"));

            formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

            String eventDateTmp = (String) row.get("eventDate");
            String createdTmp = (String) row.get("created");

            if (!TextUtils.isEmpty(createdTmp)) {
                try {
                    // Stored timestamps have a T between date and time. It is replaced by a space
                    // to fit the yyyy-MM-dd HH:mm:ss pattern, so any fraction or zone suffix makes
                    // parsing fail.
                    event.setCreated(formatter.parseDateTime(createdTmp.replace("T", " ")));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // An event without an eventDate takes its created time instead.
            if (TextUtils.isEmpty(eventDateTmp)) {
                eventDateTmp = createdTmp;
            }

            if (!TextUtils.isEmpty(eventDateTmp)) {
                try {
                    event.setEventDate(formatter.parseDateTime(eventDateTmp.replace("T", " ")));
                } catch (Exception ex) {
                    event.setEventDate(formatter.parseDateTime(eventDateTmp.replace("T", " ")));
                    ex.printStackTrace();
                }
            }
            Program program = new Program();
            program.setUId(event.getProgram());
            programStage2 = loadProgramStage(program);
        } else {
            throw new Exception("No event found");
        }
        if (programStage2 == null) {
            throw new Exception("can't load programstage");
        }
        List<ProgramStageSection> programStageSections = new ArrayList<>();
        result = KtvDbHelper.getInstance().execSql2("select uid as uid, name, displayName from ProgramStageSectionFlow where programStage = '" + programStage2.getUId() + "'  order by sortOrder asc");
        for (int i = 0; i < result.size(); i++) {
            String name;
            row2 = (HashMap) result.get(i);
            name = (String) row2.get("name");

            // JIka Name tersebut berisi HIDE, maka tidak ditampilkan
            if (!(!TextUtils.isEmpty(name) && name.contains("HIDE"))) {
                ProgramStageSection section = new ProgramStageSection();
                section.setDisplayName((String) row2.get("displayName"));
                section.setName((String) row2.get("name"));
                section.setUId((String) row2.get("uid"));
                programStageSections.add(section);
            }
        }

        // The first tree gets every section and the second only the visible ones; both are rooted
        // at the program stage uid.
        Picker dataEntryScreenStructure = Picker.create(programStage2.getUId(), "");
        Picker dataEntryScreenStructureOrig = Picker.create(programStage2.getUId(), "");
        List<FormSection> sectionModels = new ArrayList<>();
        List<FormSection> sectionModels2 = new ArrayList<>();

        if (!programStageSections.isEmpty()) {
            Collections.sort(programStageSections, ProgramStageSection.SORT_ORDER_COMPARATOR);

            KtvDbHelper instance = null;
            try {
                instance = KtvDbHelper.getInstance();
                for (ProgramStageSection section : programStageSections) {
                    // Uses the name getUidtoName returns for the section uid, and falls back to
                    // the display name when that is empty.
                    String sectionName = KtvDbHelper.getUidtoName(section.getUId());
                    if (sectionName.length() == 0) {
                        sectionName = section.getDisplayName();
                    }

                    Log.d("section", section.getUId() + ":" + section.getDisplayName());
                    sectionModels.add(new FormSection(
                            section.getUId(), sectionName, section.getSortOrder()));

                    Picker page_section = Picker.create(section.getUId(), sectionName, dataEntryScreenStructure);
                    dataEntryScreenStructure.addChild(page_section);

                    // A null entry means no HIDESECTION action set a flag, so the section stays
                    // visible.
                    Boolean hide = KtvData.actionSection.get(section.getUId());

                    if (hide == null || !hide) {
                        sectionModels2.add(new FormSection(
                                section.getUId(), sectionName, section.getSortOrder()));

                        Picker page_section2 = Picker.create(section.getUId(), sectionName, dataEntryScreenStructureOrig);
                        dataEntryScreenStructureOrig.addChild(page_section2);
                    }
                }
            } finally {
                if (instance != null) {
                    instance.closeDb();
                }
            }
        }

        return new FormSectionModel(dataEntryScreenStructure, dataEntryScreenStructureOrig, sectionModels, sectionModels2);
    }

    /**
     * Applies a server response to the local event, where events[0] supplies the event uid,
     * lastUpdated, farmer id and farmer code. It sets the StateFlow row to SYNCED, stores the
     * matched type ids and the farmer code as new data values, and sets the farmer id value.
     */
    private void updateDbFarmer(String body) {
        JsonObject jsonBody = new Gson().fromJson(body, JsonObject.class);
        // A body without an events array or the expected fields throws here, before any database
        // work. The exception is caught and printed in the checkEventUid callback.
        JsonArray events = jsonBody.get("events").getAsJsonArray();

        JsonObject data = events.get(0).getAsJsonObject();

        String eventUid = data.get("event_uid").getAsString();
        String lastUpdated = data.get("last_updated").getAsString();
        String farmerId = data.get("farmerid").getAsString();
        String farmerCode = data.get("farmercode").getAsString();

        ArrayList<Integer> seaWeedType = new ArrayList<>();

        try {
            // beanType holds a JSON array of objects with SeaweedTypeID and SeaweedTypeName.
            HashMap getType = (HashMap) KtvDbHelper.getInstance().execSql2(
                    "select beanType from ktv_ct_setting "
            ).get(0);

            try {
                JSONArray json = new JSONArray(getType.get("beanType").toString());

                ReportEntity entity = KtvDbHelper.getInstance().getEvent(eventUid);

                for (int i = 0; i < entity.getDataSize(); i++) {
                    String labelMaster = entity.getDataLabel(i).replaceAll("\\{|\\}", "");
                    String valueMaster = entity.getDataValue(i);
                    for (int j = 0; j < json.length(); j++) {
                        JSONObject jsonObject2 = json.getJSONObject(j);
                        Integer kltvaId = jsonObject2.getInt("SeaweedTypeID");
                        // An id is added for each local data value that is true and whose label,
                        // braces removed, occurs in a type name. Because contains is a substring
                        // test, one label can match several names, and an id can be added more
                        // than once.
                        if (jsonObject2.getString("SeaweedTypeName").contains(labelMaster) && valueMaster.equalsIgnoreCase("true")) {
                            seaWeedType.add(kltvaId);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        KtvDbHelper instance = KtvDbHelper.getInstance();
        try {
            String sql2 = "update EventFlow set uId= " + sqlLiteral(eventUid) + ", lastUpdated = " + sqlLiteral(lastUpdated) + " where uId = " + sqlLiteral(eventUid) + ";";
            String sql3 = "update StateFlow set action = 'SYNCED' ,eventUid = " + sqlLiteral(eventUid) + " where eventUid = " + sqlLiteral(eventUid) + ";";
            // The ids are stored in ArrayList.toString form, for example [3, 7], or [] when none
            // matched.
            String sql4 = "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values(" + sqlLiteral(eventUid) + ","
                    + "'e7V6Wz5z7Ot',''," + sqlLiteral(seaWeedType.toString()) + ");";

            String sql5 = "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values(" + sqlLiteral(eventUid) + ","
                    + "'WSgxCBozxdW',''," + sqlLiteral(farmerCode) + ");";

            String sql6 = "update TrackedEntityDataValueFlow set event = " + sqlLiteral(eventUid) + " where event = " + sqlLiteral(eventUid) + ";";

            // The statements run in order inside one try, so a failure stops all later ones.
            // closeDb runs afterwards either way.
            instance.execSql(sql2);
            instance.execSql(sql3);
            instance.execSql(sql4);
            instance.execSql(sql5);
            instance.execSql(sql6);
            instance.execSql("update TrackedEntityDataValueFlow set value = " + sqlLiteral(farmerId) + " where dataElement ='UaGtgyPm2MH' and event = " + sqlLiteral(eventUid) + ";");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        instance.closeDb();
    }

    /**
     * Enqueues EventUidLastUpdateWorker for the given uid with the event_status_check setting. On
     * success it hands the output data to the view and then updates the local records through
     * updateDbFarmer. A failed or cancelled worker reports its error output to the view. A null or
     * empty uid does nothing beyond dismissing the dialog when online.
     */
    public void checkEventUid(String eventUid) {
        if (NetworkUtil.isNetworkConnected(BoilerplateApplication.mContext)) {
            ProgressDialogTask.dismisDialog();
        }
        if (eventUid != null && !eventUid.equals("")) {
            UUID wordId = EventUidLastUpdateWorker.request(
                    eventUid,
                    KtvDbHelper.getKtvSetting("event_status_check")
            );

            WorkManager.getInstance(BoilerplateApplication.mContext)
                    .getWorkInfoByIdLiveData(wordId)
                    .observe((LifecycleOwner) getMvpView(), new Observer<WorkInfo>() {
                        @Override
                        public void onChanged(WorkInfo workInfo) {
                            if (workInfo != null && workInfo.getState().isFinished()) {
                                WorkInfo.State state = workInfo.getState();
                                Data output = workInfo.getOutputData();

                                if (state == WorkInfo.State.SUCCEEDED) {
                                    if (getMvpView() != null) {
                                        String body = output.getString("data");
                                        JsonObject jsonBody = new Gson().fromJson(body, JsonObject.class);

                                        // The view is told of success before the local update, so
                                        // it sees success even if updateDbFarmer then fails.
                                        getMvpView().onSuccessAddFarmer(output.getString("data"));

                                        try {
                                            JsonArray events = jsonBody.get("events").getAsJsonArray();

                                            if (events.isJsonArray()) {
                                                JsonObject data = events.get(0).getAsJsonObject();
                                                updateDbFarmer(body);
                                            } else {
                                                getMvpView().onInProcess("");
                                            }
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    }
                                } else {
                                    if (getMvpView() != null)
                                        getMvpView().onErrorAddFarmer(output.getString("error"));
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void createDataEntryForm(final String eventUid) {

        // first we will unsubscribe from the previous (possibly active) subscription
        if (subscription != null && !subscription.isUnsubscribed()) {
            // Cancelling stops an earlier showFormSections result from reaching the view, so only
            // the latest request calls onSuccess.
            subscription.unsubscribe();
            subscription = null;
        }

        // then we will subscribe to new subscription
        subscription = new CompositeSubscription();
        subscription.add(initForm(eventUid));
    }

    @Override
    public void detachView() {
        // Unsubscribing keeps initForm from calling back into a detached view. The WorkManager
        // observers test getMvpView for null instead.
        formSectionView = null;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    public FormSectionView getMvpView() {
        return formSectionView;
    }

    /**
     * Runs showFormSections on an IO thread and delivers the model to the view on the main thread.
     * Errors reach the view through doOnError. The subscriber's own error handler only logs, which
     * keeps RxJava from raising an unhandled-error exception.
     */
    public Subscription initForm(final String eventUid) {
        return Observable.create(new DefaultOnSubscribe<FormSectionModel>() {
            @Override
            public FormSectionModel call() throws Exception {
                return showFormSections(eventUid);
            }

        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(err -> {
                    err.printStackTrace();
                    getMvpView().onError(err.toString());
                })
                .subscribe(setup -> getMvpView().onSuccess(setup), err -> Log.e(TAG, "load form sections failed", err));
    }

    /**
     * Writes the new status and a local-time lastUpdated in yyyy-MM-dd'T'HH:mm:ss.SSS form. Only
     * COMPLETED also sets StateFlow to TO_UPDATE and calls onSaveComplete. Other statuses, or a
     * failing update, never call back; a failure is only printed.
     */
    @Override
    public void saveEventStatus(String evtUidResult, Event.EventStatus status, SaveEventComplete saveEventComplete) {
        try {
            String updateEvent = "update eventflow set status = '" + status + "', lastUpdated = '" + new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault()).format(new Date()) + "' where  uid = '" + evtUidResult + "'";
            KtvDbHelper.getInstance().execSql(updateEvent);

            if (status == Event.EventStatus.COMPLETED) {
                String updateState = "update StateFlow set action = '" + ReportEntity.Status.TO_UPDATE + "', description=''   where  eventUid = '" + evtUidResult + "'";
                KtvDbHelper.getInstance().execSql(updateState);

                saveEventComplete.onSaveComplete(evtUidResult);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Maps the body to a farmer request and submits it through FgCtSubmitFarmerWorker. Five
     * seconds after SUCCEEDED, checkEventUid runs with the same body text as its argument, and
     * other finished states trigger nothing. The try only covers registering the observer.
     */
    public void submitFarmerData(String body) {
        FgCtFarmerRequest request = FgCtSubmitFarmerWorker.Companion.mappingDataFarmer(body);
        UUID workId = FgCtSubmitFarmerWorker.Companion.submitWorkerFarmer(request);

        try {
            WorkManager.getInstance(BoilerplateApplication.mContext)
                    .getWorkInfoByIdLiveData(workId)
                    .observe((LifecycleOwner) getMvpView(), new Observer<WorkInfo>() {
                        @Override
                        public void onChanged(WorkInfo workInfo) {
                            WorkInfo.State state = workInfo.getState();

                            if (state.isFinished() && state == WorkInfo.State.SUCCEEDED) {
                                new Handler().postDelayed(() -> checkEventUid(body), 5000);
                            }
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Records a COMPLETED state-detail row and then starts a sync. Unlike formSection, the work id
     * is not observed, so no result reaches the view.
     */
    public void syncEvent(String evtUidResult) {
        KtvDbHelper.getInstance().insertStateDetail(evtUidResult, "COMPLETED", "Complete Survey (Mobile)", "-");
        KtvSyncEvent.getInstance().sync(evtUidResult);
    }

}
