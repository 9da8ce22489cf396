/*
 * Renders a form row that holds a time of day and reacts to each edit by running the program's
 * rules and indicator formulas against the local database. The row view inflates holders and
 * passes each bound FormEntityTime to TimePickerRowViewHolder.update, which records the data
 * element, event and program uids and copies them into the click listeners. Picking or clearing a
 * time writes "HH:mm:ss" text or an empty string, stores it through KtvDbHelper and calls
 * checkRule, which evaluates rule conditions and indicator expressions with one shared JEXL
 * engine. Results go to static maps on KtvData (hidden fields, errors, warnings, hidden sections,
 * rule failures), computed values are written back to TrackedEntityDataValueFlow, and the row and
 * section lists are refreshed. update must run for a holder before its buttons are used, because
 * the listeners read the entity and uids it sets.
 */
package org.hisp.dhis.client.sdk.ui.rows;

import android.app.Activity;
import android.database.DatabaseUtils;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ibotta.android.support.pickerdialogs.SupportedTimePickerDialog;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DateUtils;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.LocaleHelper;
import com.quatalia.farmxtension.util.Preconditions;
import com.quatalia.farmxtension.util.StringUtils;
import com.michaldrabik.classicmaterialtimepicker.CmtpTimeDialogFragment;
import com.michaldrabik.classicmaterialtimepicker.OnTime24PickedListener;
import com.michaldrabik.classicmaterialtimepicker.model.CmtpTime24;

import java.math.BigDecimal;
import java.text.DateFormat;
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
import org.hisp.dhis.client.sdk.ui.models.FormEntityEditText;
import org.hisp.dhis.client.sdk.ui.models.FormEntityTime;
import org.hisp.dhis.client.sdk.ui.models.FormSection;
import org.hisp.dhis.client.sdk.ui.models.Picker;
import org.hisp.dhis.client.sdk.ui.views.RaisedButton;
import org.jetbrains.annotations.NotNull;

/**
 * Row type for time fields; it only creates and binds holders, while all editing and rule logic
 * sits in the inner holder class, which also reads this object's sectionAdapter when a rule hides
 * or shows sections.
 */
public class TimePickerRowView implements RowView {
    /**
     * Format every picked time is written in: 24-hour hours, minutes and seconds, formatted with
     * Locale.US so the digits stay ASCII; the pickers set seconds to 0, so 2:05 pm is stored as
     * "14:05:00".
     */
    public static final String TIME_FORMAT = "HH:mm:ss";
    /**
     * One engine shared by all rows; it caches up to 512 parsed expressions, strict mode makes
     * unknown variables and null operands throw, and silent(false) makes errors surface as
     * exceptions, which is what sends a broken rule or formula into the catch branches of
     * checkRule instead of giving null.
     */
    private static final JexlEngine jexl = new JexlBuilder()
            .cache(512)
            .strict(true)
            .silent(false)
            .create();

    /**
     * Used by every holder to show the 24-hour time dialog.
     */
    private final FragmentManager fragmentManager;
    /**
     * Passed to each holder; checkRule finds and refreshes form entities through it.
     */
    private final RowViewAdapter adapter;
    /**
     * Read only after a HIDESECTION action, to rebuild the filtered section list; it is stored
     * without a null check.
     */
    private final FormSectionAdapter sectionAdapter;

    /**
     * The fragment manager goes through Preconditions.isNull with a must-not-be-null message; both
     * adapters are stored as given.
     */
    public TimePickerRowView(FragmentManager fragmentManager, FormSectionAdapter sectionAdapter,
                             RowViewAdapter adapter) {
        this.fragmentManager = Preconditions.isNull(fragmentManager,
                "fragmentManager must not be null");
        this.sectionAdapter = sectionAdapter;
        this.adapter = adapter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, FormEntity entity) {
        // The cast throws ClassCastException if this row type is bound to any other entity kind,
        // so the adapter must send only time entities here.
        FormEntityTime timePicker = (FormEntityTime) entity;
        // cast holder to correct type
        TimePickerRowViewHolder holder = (TimePickerRowViewHolder) viewHolder;

        // Debug log of the bound entity; the NAME part runs a database lookup by uid on every
        // bind.
        Log.d("onbindviewholder==", TimePickerRowView.class.toString().replace("class org.hisp.dhis.client.sdk.ui.rows.", "") +
                " ID: " + entity.getId() +
                " NAME: " + KtvDbHelper.getUidtoName(entity.getId()) +
                " TYPE: " + entity.getType() +
                " INPUT_TYPE: " + (entity instanceof FormEntityEditText ? ((FormEntityEditText) entity).getInputType() : "-") +
                " VALUE: " + (entity instanceof FormEntityCharSequence ? ((FormEntityCharSequence) entity).getValue() : "-"));

        // update holder content
        holder.update(timePicker);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the item view itself; each holder
        // gets the shared fragment manager and adapter.
        View itemView = layoutInflater.inflate(R.layout.recyclerview_row_timepicker, parent, false);
        return new TimePickerRowViewHolder(itemView, fragmentManager, adapter);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        Log.d("onViewDetached", viewHolder.toString());
        // Returns early for holders of other row types, so only time rows get removeTextListener.
        if (!(viewHolder instanceof TimePickerRowViewHolder)) {
            return;
        }

        TimePickerRowViewHolder holder = (TimePickerRowViewHolder) viewHolder;
        holder.removeTextListener();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {

    }

    /**
     * Holder for one time row; it is an inner class so checkRule can reach the outer
     * sectionAdapter. Its uid fields are filled by update and feed the SQL built in checkRule and
     * the listeners, and a holder reused for another entity keeps the old uids unless the new
     * entity carries a tag.
     */
    public class TimePickerRowViewHolder extends RecyclerView.ViewHolder {

        public final TextView textViewLabel;
        public final EditText editText;
        private final TextView textViewInfo;
        public final RaisedButton timePickerButton;
        public final ImageButton clearButton;
        /**
         * Same adapter object the row view was built with; inside this class it shadows the outer
         * field.
         */
        private RowViewAdapter adapter;
        /**
         * These stay empty until update reads the entity tag; with empty uids the event-scoped
         * queries in checkRule match no rows.
         */
        private String dataelementUid = "";
        private String eventUid = "";
        private String programUid = "";
        /**
         * Field initializers run after super(itemView), so itemView is already set here; this is
         * the text the info label's dialog shows, replaced later by update and setErrorRule.
         */
        private String info = itemView.getContext().getString(R.string.form_info_not_available);

        /**
         * Handles a time result despite its name; it keeps its own copies of the uids, set in
         * update.
         */
        public final OnTimeSetListener onDateSetListener;
        /**
         * One listener shared by the text field, the pick button and the clear button; onClick
         * tells them apart by view id.
         */
        public final OnButtonClickListener onButtonClickListener;

        public TimePickerRowViewHolder(View itemView, FragmentManager fragmentManager,
                                       RowViewAdapter adapter) {
            super(itemView);

            this.adapter = adapter;
            textViewLabel = (TextView) itemView.findViewById(R.id.textview_row_label);
            editText = (EditText) itemView.findViewById(R.id.row_time_picker_edit_text);

            textViewInfo = (TextView) itemView.findViewById(R.id.txt_info);
            // info is read at click time, so the dialog shows whatever update or setErrorRule
            // stored last.
            textViewInfo.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogFactory.createGenericInfoDialog(v.getContext(), info).show();
                        }
                    });

            timePickerButton = (RaisedButton) itemView
                    .findViewById(R.id.row_time_picker_button_pick);

            clearButton = (ImageButton) itemView.findViewById(R.id.button_clear);

            // Must be built before onButtonClickListener, because that listener's constructor
            // reads this holder field directly.
            onDateSetListener = new OnTimeSetListener(editText);
            onButtonClickListener = new OnButtonClickListener(editText,
                    fragmentManager, onDateSetListener);

            // Clicking the text field opens the same time dialog as the pick button.
            editText.setOnClickListener(onButtonClickListener);
            clearButton.setOnClickListener(onButtonClickListener);
            timePickerButton.setOnClickListener(onButtonClickListener);
        }

        /**
         * Quotes a value for SQL: it wraps it in single quotes and doubles inner quotes, so it's
         * becomes 'it''s'; String.valueOf turns null into the text null before quoting.
         */
        private String sqlLiteral(String value) {
            return DatabaseUtils.sqlEscapeString(String.valueOf(value));
        }

        /**
         * Resolves each result[...] sub-expression of an indicator formula on its own and puts its
         * value back, returning the rewritten formula. subsFrom and subsTo are the "#{stage."
         * prefix and "}" that mark variables; the edited field's value comes from value, others
         * from this event's stored rows. Each pass rebuilds formulaYear from the current formula2,
         * so replacements pile up across passes. Example: "result[#{S.a}+1]*2" with a stored as
         * "3" sets a to 3.0, evaluates a+1 to 4.0 and returns "4.0*2". Exceptions propagate to
         * checkRule.
         */
        private String checkResult(String[] subsResult, DateFormat sdf, String subsFrom, String subsTo,
                                   KtvDbHelper helper, String value, String dataelement, String formula2) {
            String msg;
            Object result = null;

            // Full timestamp used when a sub-expression is exactly currentDate.
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

            for (String resultExpression : subsResult) {
                Log.e("CTR", "FORMULA SUB: " + resultExpression);

                // A fresh context per sub-expression keeps variables and split_N names from
                // leaking from one sub into the next.
                JexlContext context = new KtvMapContext();

                // ditambahkan untuk mendapatkan tahun sekarang. hanya untuk formula ini
                int yearNow = Calendar.getInstance().get(Calendar.YEAR);
                Log.e("CTR", "YEARNOW: " + yearNow);
                // yearNow is replaced in the copy that receives the result, so the returned
                // formula no longer contains it.
                String formulaYear = formula2.replace("yearNow", String.valueOf(yearNow));

                // the sub expression is resolved on its own and then put into the formula
                String expression = resultExpression;

                // A YEAR_DIFF(...) argument ends at the first ")", so it cannot hold parentheses;
                // each variable in it is parsed with the caller's date format (yyyy-MM-dd from
                // checkRule) and the whole call is replaced by the year count truncated to an int.
                String[] resultValue = StringUtils.substringsBetween(resultExpression, "YEAR_DIFF(", ")");
                if (resultValue != null) {
                    for (String yeardiff : resultValue) {
                        String[] vars = StringUtils.substringsBetween(yeardiff, subsFrom, subsTo);
                        if (vars != null) {
                            for (String var : vars) {
                                String cekValue;
                                // The edited field's value is taken from the argument, which
                                // carries the time just entered, rather than from the table.
                                if (var.equals(dataelement)) {
                                    cekValue = value;
                                } else {
                                    String querys = "select value from TrackedEntityDataValueFlow where dataElement = '" + var + "' and event = '" + eventUid + "'";
                                    cekValue = helper.getValue(querys);
                                }
                                Log.e("CTR", "DATE: " + cekValue);

                                // An empty, missing or unparsable date leaves 0, so the call
                                // becomes "0".
                                float valY = 0;
                                try {
                                    valY = DateUtils.yearsBetween(sdf.parse(cekValue), Calendar.getInstance().getTime());
                                } catch (Exception e2) {

                                }
                                Log.e("CTR", "YEAR: " + valY);
                                expression = expression.replace("YEAR_DIFF(" + yeardiff + ")", String.valueOf((int) valY));
                            }
                        }
                    }
                }

                // count(...) becomes the number of comma-separated items with ".0" appended:
                // "a,b,c" gives "3.0" and an empty value "0.0"; String.split drops trailing empty
                // items, so "a,b," gives "2.0".
                String[] resultCount = StringUtils.substringsBetween(expression, "count(", ")");
                if (resultCount != null) {
                    for (String count : resultCount) {
                        String[] vars = StringUtils.substringsBetween(count, subsFrom, subsTo);
                        if (vars != null) {
                            for (String var : vars) {
                                String cekValue;
                                if (var.equals(dataelement)) {
                                    cekValue = value;
                                } else {
                                    String querys = "select value from TrackedEntityDataValueFlow where dataElement = '" + var + "' and event = '" + eventUid + "'";
                                    cekValue = helper.getValue(querys);
                                }
                                Log.e("CTR", "COUNT: " + cekValue);
                                String finalCount = "0.0";
                                if (!TextUtils.isEmpty(cekValue)) {
                                    String[] listVal = cekValue.split(",");
                                    finalCount = listVal.length + ".0";
                                }
                                expression = expression.replace("count(" + count + ")", finalCount);
                            }
                        }
                    }
                }

                // bobot(condition&ifTrue&ifFalse) picks one of two literal texts. The condition
                // runs in its own context with the variables as strings, not numbers, and must
                // give a Boolean or the cast throws; fewer than three &-separated parts throws
                // ArrayIndexOutOfBoundsException. Example: with x stored as Y,
                // bobot(#{S.x}=='Y'&10&0) becomes 10.
                String[] resultBobot = StringUtils.substringsBetween(expression, "bobot(", ")");
                if (resultBobot != null) {
                    for (String sub : resultBobot) {
                        String[] parts = sub.split("&");
                        String val1 = parts[0];
                        String val2 = parts[1];
                        String val3 = parts[2];

                        Log.e("CTR", "EXPRESSION: " + val1);
                        Log.e("CTR", "VALTRUE: " + val2);
                        Log.e("CTR", "VALFALSE: " + val3);

                        JexlContext contextCnt = new KtvMapContext();
                        String[] varsCnt = StringUtils.substringsBetween(val1, subsFrom, subsTo);
                        if (varsCnt != null) {
                            for (String cnt : varsCnt) {
                                String cekValue;
                                if (cnt.equals(dataelement)) {
                                    cekValue = value;
                                } else {
                                    String querys = "select value from TrackedEntityDataValueFlow where dataElement = '" + cnt + "' and event = '" + eventUid + "'";
                                    cekValue = helper.getValue(querys);
                                }
                                Log.e("CTR", "CONDITION: " + cnt + " - " + cekValue);
                                contextCnt.set(cnt, cekValue);
                            }
                        }

                        // Stripping the markers turns #{S.x} into the bare name x that was set in
                        // contextCnt.
                        String resultString = val1.replace(subsFrom, "").replace(subsTo, "");
                        JexlExpression script = jexl.createExpression(resultString);
                        boolean resultBolean = (boolean) script.evaluate(contextCnt);

                        Log.e("CTR", "CONDITION: " + resultBolean);

                        String getText = "bobot(" + sub + ")";
                        if (resultBolean) {
                            expression = expression.replace(getText, val2);
                        } else {
                            expression = expression.replace(getText, val3);
                        }
                    }
                }

                // split(variable&separator&index) takes one piece of a value: the separator is a
                // regular expression for String.split and the index counts from zero, so "12:30"
                // with ":" and 1 gives "30". A missing value or an index out of range gives "0".
                // Each piece goes into the context as split_0, split_1 and so on, and the call
                // text is replaced by that name.
                int splitIndex = 0;
                String[] getSplit = StringUtils.substringsBetween(expression, "split(", ")");
                if (getSplit != null) {
                    for (String splited : getSplit) {
                        String[] x = splited.split("&");
                        String dataelementSplit = x[0];
                        String splitBy = x[1];
                        int index = Integer.parseInt(x[2]);

                        Log.e("CTR", "DATAELEMENT: " + dataelementSplit);
                        Log.e("CTR", "SPLITBY: " + splitBy);
                        Log.e("CTR", "INDEX: " + index);

                        String[] varsSplit = StringUtils.substringsBetween(dataelementSplit, subsFrom, subsTo);
                        if (varsSplit != null) {
                            for (String cnt : varsSplit) {
                                String cekValue;
                                if (cnt.equals(dataelement)) {
                                    cekValue = value;
                                } else {
                                    String querys = "select value from TrackedEntityDataValueFlow where dataElement = '" + cnt + "' and event = '" + eventUid + "'";
                                    cekValue = helper.getValue(querys);
                                }
                                Log.e("CTR", "VAR: " + cnt + " - " + cekValue);

                                String cekValueSplit;
                                try {
                                    cekValueSplit = cekValue.split(splitBy)[index];
                                } catch (Exception e2) {
                                    cekValueSplit = "0";
                                }
                                String splitVar = "split_" + (splitIndex++);
                                context.set(splitVar, EditTextRowView.toJexlValue(cekValueSplit));
                                expression = expression.replace("split(" + splited + ")", splitVar);
                            }
                        }
                    }
                }

                // Remaining variables are set as doubles; an empty value becomes 0.0 and a
                // non-numeric one throws NumberFormatException to the caller.
                String[] vars = StringUtils.substringsBetween(expression, subsFrom, subsTo);
                if (vars != null) {
                    for (String var : vars) {
                        String cekValue;
                        if (var.equals(dataelement)) {
                            cekValue = value;
                        } else {
                            String querys = "select value from TrackedEntityDataValueFlow where dataElement = '" + var + "' and event = '" + eventUid + "'";
                            cekValue = helper.getValue(querys);
                        }

                        double getVal = 0;
                        if (!TextUtils.isEmpty(cekValue)) {
                            getVal = Double.parseDouble(cekValue);
                        }

                        Log.e("CTR", "VAR: " + var + " - " + getVal);
                        context.set(var, getVal);
                    }
                }

                String resultString = expression.replace(subsFrom, "").replace(subsTo, "");
                // Empty text or "emptyString" gives an empty result, "currentDate" the current
                // yyyy-MM-dd HH:mm:ss timestamp, and anything else is evaluated by JEXL.
                if (TextUtils.isEmpty(resultString) || resultString.toLowerCase().equalsIgnoreCase("emptyString")) {
                    msg = "";
                } else if (resultString.equalsIgnoreCase("currentDate")) {
                    msg = sdf2.format(new Date());
                } else {
                    Log.e("CTR", "EXPRESSION: " + resultString);
                    JexlExpression script = jexl.createExpression(resultString);
                    // A numeric result is printed with String.valueOf, so 4.0 stays "4.0"; if the
                    // result is not a Number the cast fails and the expression is evaluated a
                    // second time and cast to String.
                    try {
                        result = (Number) script.evaluate(context);
                        Log.e("CTR", "RESULT: " + result);
                        msg = String.valueOf(result);
                    } catch (Exception e) {
                        result = (String) script.evaluate(context);
                        msg = (String) result;
                    }
                }

                // Replaces only this sub-expression's result[...] text; the next pass starts from
                // this output.
                formula2 = formulaYear.replace("result[" + resultExpression + "]", msg);
            }

            return formula2;
        }

        /**
         * Re-evaluates the program's rules for one edited data element and, when actionScript is
         * true, recomputes indicator targets that use it. It caches every rule variable's stored
         * value and type in KtvData, walks the rules tied to this element in field sort order,
         * expands helper functions, evaluates each condition with JEXL and records hide, error,
         * warning or section flags, then computes indicators. The nested call for each written
         * target passes false, so chains stop after one level. The finally block closes the
         * database and refreshes the views whether or not a step failed.
         */
        private void checkRule(String dataelement, String value, boolean actionScript) {
            // Closing marker of the "#{stage." variable syntax in indicator formulas.
            String substituteWith = "}";
            boolean updateSection = false;
            // Language code used to look up translated data element names in ktv_translation.
            String language = LocaleHelper.getLanguage(itemView.getContext());

            // Date-only pattern for YEAR_DIFF and DAY arguments; sdf2 formats currentDate results.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            KtvDbHelper helper = KtvDbHelper.getInstance();

            // Every rule variable of the program with this event's stored value and its element's
            // value type; the left joins and ifnull give '' wherever either is missing.
            String sqlVar = "select prv.name, ifnull(td.value, '') value, ifnull(de.valueType, '') valueType from ProgramRuleVariableFlow prv\n" +
                    "\tleft join TrackedEntityDataValueFlow td on td.dataElement = prv.dataElement and td.event = '" + eventUid + "'\n" +
                    "\tleft join DataElementFlow de on de.uId = prv.dataElement\n" +
                    "where prv.program = '" + programUid + "'";

            // This stage uid builds the "#{stage." prefix that marks variables in indicator
            // formulas.
            String sqlStage = "select uid from ProgramStageFlow where program = '" + programUid + "'";

            // Indicators whose expression contains this element's uid as plain text;
            // displayDescription is later read as the target data element uid, or as a
            // crossProgram(...) target, so empty ones are left out.
            String sqlDB = "select name, displayDescription, expression from ProgramIndicatorFlow \n" +
                    "where expression like '%" + dataelement + "%'\n" +
                    "\tand program = '" + programUid + "' \n" +
                    "\tand displayDescription != ''";

            // One row per combination of a rule variable bound to the edited element, a rule whose
            // condition mentions that variable's name or element uid, and an action of that rule;
            // requiring a non-empty action type in WHERE drops rules without actions. Rows come in
            // the stage's field sort order, which matters because IsHidden reads flags stored by
            // earlier HIDEFIELD rows.
            String sqlResult = "select ef.uid event,\n" +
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
                    "where ef.uid = '" + eventUid + "' and pra.programRuleActionType <> '' and prv.dataElement = '" + dataelement + "'\n" +
                    "order by psd.sortOrder";

            try {
                Log.e("VAR", "SQL: " + sqlVar);
                ArrayList<HashMap> rsVar = helper.execSql2(sqlVar);
                for (HashMap map : rsVar) {
                    Log.e("VAR", "MAP: " + map.toString());
                    // Slashes are removed from names because conditions also strip "/" before
                    // lookup, so both sides match.
                    String key = ((String) map.get("name")).replaceAll("/", "");
                    String val = (String) map.get("value");
                    String type = (String) map.get("valueType");

                    // Static maps shared with the rest of the form; the rule steps below read
                    // stored values from here, not from the value argument, unless the variable
                    // belongs to the edited field.
                    KtvData.var.put(key, val);
                    KtvData.type.put(key, type);
                }

                Log.e("RULE", "SQL: " + sqlResult);
                Log.e("RULE", "===============================================================");
                ArrayList<HashMap> rsResult = helper.execSql2(sqlResult);
                for (HashMap map : rsResult) {
                    String dataelementResult = (String) map.get("dataElement");
                    String description = (String) map.get("description");
                    // Removing "#" turns "#{x}" into "{x}", and "&&" becomes JEXL's "and" here
                    // because a later step turns every remaining "&" into ","; doing it the other
                    // way round would leave ",,".
                    String condition = ((String) map.get("condition")).replaceAll("#", "").replaceAll("&&", "and");
                    String actionType = (String) map.get("actionType");
                    String actionSection = (String) map.get("actionSection");
                    String actionDataElement = (String) map.get("actionDataElement");
                    String actionNameDataElement = (String) map.get("actionNameDataElement");
                    String messageError = KtvDbHelper.getKeyNametoName((String) map.get("messageError"));

                    Log.e("RULE", "DATA ELEMENT: " + dataelementResult);
                    Log.e("RULE", "ACTION SECTION: " + actionSection);
                    Log.e("RULE", "ACTION DATA ELEMENT: " + actionDataElement);
                    Log.e("RULE", "ACTION NAME DATA ELEMENT: " + actionNameDataElement);
                    Log.e("RULE", "ACTION TYPE: " + actionType);
                    Log.e("RULE", "MESSAGE ERROR: " + messageError);
                    Log.e("RULE", "DESCRIPTION: " + description);
                    Log.e("RULE", "CONDITION: " + condition);
                    // Name of the rule variable on this row; when it and the row's data element
                    // match the edited field, the fresh value argument is used instead of the
                    // cached value.
                    String varTanya = (String) map.get("variabelRule");
                    Log.e("RULE", "VARIABEL RULE: " + varTanya);

                    String resultString = condition;
                    // Expected form is check[${a}${b}...]rest; splitting on "]" keeps only the
                    // text up to the next "]" as the condition, so the rest must contain none. A
                    // missing value in this event is matched as the literal text empty.
                    if (resultString.startsWith("check[")) {
                        // check[...] selects the latest completed event of another program whose values match this event
                        String[] parts = resultString.split("]");
                        String checkPart = parts[0];
                        resultString = parts[1];
                        String[] vars = StringUtils.substringsBetween(checkPart, "${", "}");
                        String cntJoin = "";
                        String cntWhere = "";
                        for (int i = 0; i < vars.length; i++) {
                            String cnt = vars[i];
                            String querys = "select value from TrackedEntityDataValueFlow where event = '" + eventUid + "' and dataElement = '" + cnt + "'";
                            String cekValue = KtvDbHelper.getInstance().getValue(querys);
                            if (TextUtils.isEmpty(cekValue)) {
                                cekValue = "empty";
                            }

                            // The first variable joins through tedv; each further one adds alias
                            // t1, t2 and so on, tied to its data element. With a = 5 and b = 7
                            // this yields "... left join TrackedEntityDataValueFlow t1 on t1.event
                            // = ef.uid and t1.dataElement = 'b' " and "and tedv.value = '5' and
                            // t1.value = '7' ".
                            if (i == 0) {
                                cntWhere = "and tedv.value = " + sqlLiteral(cekValue) + " ";
                                cntJoin = "select tedv.event from TrackedEntityDataValueFlow tedv left join EventFlow ef on ef.uid = tedv.event left join StateFlow sf on sf.eventuid = ef.uid ";
                            } else {
                                String alias = "t" + i;
                                cntJoin += "left join TrackedEntityDataValueFlow " + alias + " on " + alias + ".event = ef.uid and " + alias + ".dataElement = " + sqlLiteral(cnt) + " ";
                                cntWhere += alias + ".value = " + sqlLiteral(cekValue) + " ";
                            }

                            if (i < vars.length - 1) {
                                cntWhere += "and ";
                            }
                        }

                        // Each {program.element} token takes its value from the latest COMPLETED
                        // event of that program that matches the check values and is not marked
                        // TO_DELETE. Tokens without a dot are left for the variable step below;
                        // replaced skips tokens already handled, since replace covers every copy
                        // of a token at once.
                        String[] crossVars = StringUtils.substringsBetween(resultString, "{", "}");
                        String replaced = "";
                        for (String cross : crossVars) {
                            if (replaced.contains(cross)) {
                                continue;
                            }
                            String[] crossParts = cross.split("\\.");
                            if (crossParts.length <= 1) {
                                continue;
                            }
                            String querys = "select de.valueType type, val.value value from DataElementFlow de join EventFlow ev on ev.uid = (" +
                                    cntJoin + " where ef.program = '" + crossParts[0] + "' " + cntWhere +
                                    "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1) left join TrackedEntityDataValueFlow val on val.dataElement = de.uid and val.event = ev.uid where de.uid = '" + crossParts[1] + "'";
                            ArrayList<HashMap> rsCross = KtvDbHelper.getInstance().execSql2(querys);
                            // No matching event or element makes the whole condition false and
                            // stops further replacement.
                            if (rsCross.size() == 0) {
                                resultString = "false";
                                break;
                            }
                            HashMap crossMap = rsCross.get(0);
                            String crossValue = (String) crossMap.get("value");
                            String crossType = (String) crossMap.get("type");
                            // Empty values get a default by type so the expression still parses:
                            // number "0", integer "-1", anything else the marker text ktv_kosong.
                            if (TextUtils.isEmpty(crossValue)) {
                                if (crossType.equals("number")) {
                                    crossValue = "0";
                                } else if (crossType.equals("integer")) {
                                    crossValue = "-1";
                                } else {
                                    crossValue = "ktv_kosong";
                                }
                            }
                            resultString = resultString.replace("{" + cross + "}", crossValue);
                            replaced += cross;
                        }
                        Log.e("RULE", "CONDIDTION: " + resultString);
                    }

                    // searchEvent(x) becomes the number of "$"-separated parts in the cached value
                    // of x, or 0 when empty; "a$b$c" gives 3. Pattern.quote is needed because "$"
                    // and "{" are regex characters. Only a repeat of the immediately preceding
                    // token is skipped; replaceAll covers all copies anyway.
                    String[] resultSearchEvent = StringUtils.substringsBetween(resultString, "searchEvent(", ")");
                    if (resultSearchEvent != null) {
                        String dataelementSearch = "none";
                        for (String searchEvent : resultSearchEvent) {
                            if (!dataelementSearch.equals(searchEvent)) {
                                String getDataElement = KtvData.var.get(searchEvent.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), ""));
                                int countEvent = TextUtils.isEmpty(getDataElement) ? 0 : getDataElement.split(Pattern.quote("$")).length;
                                resultString = resultString.replaceAll(Pattern.quote("searchEvent(" + searchEvent + ")"), String.valueOf(countEvent));
                                Log.e("RULE", "SEARCH EVENT: " + resultString);

                                dataelementSearch = searchEvent;
                            }
                        }
                    }

                    // listEvent(x) becomes a count of COMPLETED events in the program named by the
                    // formName of x's data element, matched on the value of the element that this
                    // program's indicator with the fixed expression shown names in its
                    // displayDescription. The count text from getValue is inserted as is.
                    String[] resultListEvent = StringUtils.substringsBetween(resultString, "listEvent(", ")");
                    if (resultListEvent != null) {
                        String dataelementList = "none";
                        for (String listEvent : resultListEvent) {
                            if (dataelementList.equals(listEvent)) {
                                continue;
                            }
                            String querys = "select count(*) from EventFlow ef \n" +
                                    "left join TrackedEntityDataValueFlow tedv on tedv.dataElement = (\n" +
                                    "\tselect displayDescription from ProgramIndicatorFlow pi \n" +
                                    "\twhere pi.program = '" + programUid + "' and pi.expression = 'C{iEykQdDyO3G}'\n" +
                                    ") and tedv.event = ef.uId \n" +
                                    "left join StateFlow sf on sf.eventUid = ef.uId\n" +
                                    "where ef.program = (select formName from DataElementFlow where uId = (select dataElement from ProgramRuleVariableFlow where name = '" +
                                    listEvent.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "") + "'))\n" +
                                    "and tedv.value = (\n" +
                                    "\tselect tedv.value from TrackedEntityDataValueFlow tedv \n" +
                                    "\twhere tedv.dataElement = (\n" +
                                    "\t\tselect displayDescription from ProgramIndicatorFlow pi where pi.program = '" + programUid + "' and pi.expression = 'C{iEykQdDyO3G}'\n" +
                                    "\t) and tedv.event = '" + eventUid + "') \n" +
                                    "and ef.status = 'COMPLETED'";
                            String countEvent = helper.getValue(querys);
                            resultString = resultString.replaceAll(Pattern.quote("listEvent(" + listEvent + ")"), countEvent);
                            Log.e("RULE", "LIST EVENT: " + resultString);

                            dataelementList = listEvent;
                        }
                    }

                    // YEAR_DIFF in rules reads the cached value with the yyyy-MM-dd format and
                    // inserts the float unrounded, unlike the indicator path, which truncates to
                    // an int; an unparsable date gives 0.0.
                    String[] resultYearDiff = StringUtils.substringsBetween(resultString, "YEAR_DIFF(", ")");
                    if (resultYearDiff != null) {
                        String dataelementYear = "none";
                        for (String yearDiff : resultYearDiff) {
                            if (dataelementYear.equals(yearDiff)) {
                                continue;
                            }
                            String getDataElement = KtvData.var.get(yearDiff.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), ""));
                            float valY = 0;
                            try {
                                valY = DateUtils.yearsBetween(sdf.parse(getDataElement), Calendar.getInstance().getTime());
                            } catch (Exception e2) {

                            }
                            resultString = resultString.replaceAll(Pattern.quote("YEAR_DIFF(" + yearDiff + ")"), String.valueOf(valY));
                            Log.e("RULE", "YEAR DIFF: " + valY);

                            dataelementYear = yearDiff;
                        }
                    }

                    // isNaN(x) is replaced by true when the value looks numeric (starts with "+"
                    // or a digit and ends with a digit, or is a single digit) or is exactly "-":
                    // "12.5" and "-" give true, "abc" gives false. The edited field's own variable
                    // uses the value argument.
                    String[] resultISNaN = StringUtils.substringsBetween(resultString, "isNaN(", ")");
                    if (resultISNaN != null) {
                        String dataelementIsNaN = "none";
                        for (String isNaN : resultISNaN) {
                            if (!dataelementIsNaN.equals(isNaN)) {
                                String getDataElement;
                                String numKey = isNaN.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "");
                                if (dataelementResult.equals(dataelement) && varTanya.equals(numKey)) {
                                    getDataElement = value;
                                } else {
                                    getDataElement = KtvData.var.get(numKey);
                                }
                                boolean checkNum = Pattern.matches("^(?:[+\\d].*\\d|\\d)$", getDataElement);
                                if (!checkNum) {
                                    checkNum = getDataElement.equals("-");
                                }
                                resultString = resultString.replaceAll(Pattern.quote("isNaN(" + isNaN + ")"), String.valueOf(checkNum));
                                Log.e("RULE", "IS NUM: " + resultString);

                                dataelementIsNaN = isNaN;
                            }
                        }
                    }

                    // IsHidden(x) becomes the HIDEFIELD flag stored earlier for x's data element,
                    // false when none is stored. When true, the stored value of this rule's action
                    // data element is deleted from the event before the condition is evaluated.
                    String[] resultISHIDDEN = StringUtils.substringsBetween(resultString, "IsHidden(", ")");
                    if (resultISHIDDEN != null) {
                        String dataElementIsHidden = "none";
                        for (String isHidden : resultISHIDDEN) {
                            if (!dataElementIsHidden.equals(isHidden)) {
                                String querys = "select dataElement from ProgramRuleVariableFlow where name = '" + isHidden.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "") + "'";
                                String getDataElement = helper.getValue(querys);
                                boolean checkIsHidden = false;
                                if (KtvData.actionHide.containsKey(getDataElement)) {
                                    checkIsHidden = KtvData.actionHide.get(getDataElement);
                                }

                                if (checkIsHidden) {
                                    String delete = "delete from TrackedEntityDataValueFlow where dataElement IN ('" + actionDataElement + "') and event = '" + eventUid + "'";
                                    Log.e("RULE", "isHidden: " + delete);
                                    helper.execSql(delete);
                                }

                                resultString = resultString.replaceAll(Pattern.quote("IsHidden(" + isHidden + ")"), String.valueOf(checkIsHidden));
                                Log.e("RULE", "isHidden: " + resultString);

                                dataElementIsHidden = isHidden;
                            }
                        }
                    }

                    // Remaining "&" separators become commas so function calls in the condition
                    // get JEXL argument lists.
                    resultString = resultString.replaceAll("&", ",");
                    boolean expandCollapse = false;

                    try {
                        JexlContext context = new KtvMapContext();
                        // "!~" is JEXL's negated match and membership operator.
                        resultString = resultString.replaceAll("isNotMatches", "!~");

                        // var(name=text) defines a string variable: the text is Java-unescaped and
                        // put in the context, and the call is replaced by the name, so
                        // var(code=AB) sets code to "AB". Only the first two "="-separated parts
                        // are used.
                        String[] resultValue = StringUtils.substringsBetween(resultString, "var(", ")");
                        if (resultValue != null) {
                            for (String cnt : resultValue) {
                                String[] vars = cnt.split("=");
                                context.set(vars[0], StringEscapeUtils.unescapeJava(vars[1]));
                                resultString = resultString.replaceAll(Pattern.quote("var(" + cnt + ")"), vars[0]);
                            }
                        }

                        // Each {name} token is resolved once; a quoted '{x}' becomes bare x so
                        // JEXL reads the variable rather than a literal string.
                        resultValue = StringUtils.substringsBetween(resultString, "{", "}");
                        if (resultValue != null) {
                            String dataElementValue = "none";
                            for (String cnt : resultValue) {
                                cnt = cnt.replaceAll("/", "");
                                if (dataElementValue.equals(cnt)) {
                                    continue;
                                }
                                String cntType = KtvData.type.get(cnt);
                                Log.e("RULE", "TYPE: " + cntType);
                                resultString = resultString.replaceAll(Pattern.quote("'{" + cnt + "}'"), cnt);
                                String getData = KtvData.var.get(cnt);
                                // Empty values get type defaults: number and integer_positive "0",
                                // integer "-1", anything else ktv_kosong. A non-empty number
                                // ending in "." loses its dots, so "12." becomes "12", and an
                                // integer loses commas, so "1,000" becomes "1000".
                                if (TextUtils.isEmpty(getData)) {
                                    if (cntType.equalsIgnoreCase("number") || cntType.equalsIgnoreCase("integer_positive")) {
                                        getData = "0";
                                    } else if (cntType.equalsIgnoreCase("integer")) {
                                        getData = "-1";
                                    } else {
                                        getData = "ktv_kosong";
                                    }
                                } else {
                                    if (cntType.equalsIgnoreCase("number")) {
                                        int cekData = getData.length() - 1;
                                        if (getData.charAt(cekData) == '.') {
                                            getData = getData.replaceAll(Pattern.quote("."), "");
                                        }
                                    } else if (cntType.equalsIgnoreCase("integer")) {
                                        getData = getData.replaceAll(",", "");
                                    }
                                }

                                // The edited field's own variable takes the value argument with
                                // the same defaults and clean-up, and is set as a string.
                                if (dataelementResult.equals(dataelement) && varTanya.equals(cnt)) {
                                    String ruleValue = value;
                                    if (TextUtils.isEmpty(ruleValue)) {
                                        if (cntType.equalsIgnoreCase("number") || cntType.equalsIgnoreCase("integer_positive")) {
                                            ruleValue = "0";
                                        } else if (cntType.equalsIgnoreCase("integer")) {
                                            ruleValue = "-1";
                                        } else {
                                            ruleValue = "ktv_kosong";
                                        }
                                    } else {
                                        if (cntType.equalsIgnoreCase("number")) {
                                            int cekData = ruleValue.length() - 1;
                                            if (ruleValue.charAt(cekData) == '.') {
                                                ruleValue = ruleValue.replaceAll(Pattern.quote("."), "");
                                            }
                                        } else if (cntType.equalsIgnoreCase("integer")) {
                                            ruleValue = ruleValue.replaceAll(",", "");
                                        }
                                    }
                                    context.set(cnt, ruleValue);
                                    Log.e("RULE", cnt + " Data: " + ruleValue);
                                } else {
                                    // Other number and integer variables are set as doubles so
                                    // comparisons are numeric ("18" becomes 18.0); they stay
                                    // strings when the expression calls a method on them, as in
                                    // name.length(). Every other type, integer_positive included,
                                    // stays a string.
                                    if ("number".equalsIgnoreCase(cntType) || "integer".equalsIgnoreCase(cntType)) {
                                        if (resultString.contains(cnt + ".")) {
                                            context.set(cnt, getData);
                                        } else {
                                            context.set(cnt, Double.parseDouble(getData));
                                        }
                                    } else {
                                        context.set(cnt, getData);
                                    }

                                    Log.e("RULE", cnt + ": " + getData);
                                }

                                dataElementValue = cnt;
                            }
                        }

                        // Braces and slashes are removed and ".length" becomes ".length()" so JEXL
                        // calls String.length.
                        resultString = resultString.replaceAll(Pattern.quote("{"), "")
                                .replaceAll(Pattern.quote("}"), "")
                                .replaceAll(Pattern.quote(".length"), ".length()")
                                .replaceAll("/", "");
                        JexlExpression script = jexl.createExpression(resultString);
                        // A non-Boolean result throws ClassCastException and lands in the catch
                        // below.
                        expandCollapse = (boolean) script.evaluate(context);
                        Log.e("RULE", "RESULT: " + expandCollapse);

                        // A successful evaluation clears any failure recorded earlier for the
                        // action's data element.
                        KtvData.desc.remove(actionDataElement);
                        KtvData.msg.remove(actionDataElement);
                    } catch (Exception e) {
                        String querys = "select value from ktv_translation where objectproperty = 'name' and language = '" + language + "' and objectuid = '" + actionDataElement + "'";
                        String nameDataElement = helper.getValue(querys);
                        if (TextUtils.isEmpty(nameDataElement) || nameDataElement.equalsIgnoreCase("null")) {
                            nameDataElement = actionNameDataElement;
                        }
                        Toast.makeText(itemView.getContext(), "Error Rule: " + description + " - " + nameDataElement, Toast.LENGTH_SHORT).show();
                        KtvData.desc.put(actionDataElement, description);
                        KtvData.msg.put(actionDataElement, e.getMessage());
                        Log.e("RULE", "ERROR: " + KtvData.desc.size() + " - " + actionDataElement + " - " + description + " - " + e.getMessage());
                    }

                    Log.e("RULE", "===============================================================");
                    // HIDEFIELD stores the flag per data element; SHOWERROR and SHOWWARNING add or
                    // remove the message under "translated name-uid", or "display name-uid"
                    // without a translation, the key format notifyRequired reads; HIDESECTION
                    // stores the flag per section and marks the section list for rebuilding in
                    // finally.
                    if (!TextUtils.isEmpty(actionType) && actionType.equalsIgnoreCase("HIDEFIELD")) {
                        KtvData.actionHide.put(actionDataElement, expandCollapse);
                    } else if (!TextUtils.isEmpty(actionType) && (actionType.equalsIgnoreCase("SHOWERROR") || actionType.equalsIgnoreCase("SHOWWARNING"))) {
                        String querys = "select value  || '-' || objectuid from ktv_translation where objectproperty = 'name' and language = '" + language + "' and objectuid = '" + actionDataElement + "'";
                        String getAction = helper.getValue(querys);

                        if (TextUtils.isEmpty(getAction) || getAction.equalsIgnoreCase("null")) {
                            getAction = actionNameDataElement + "-" + actionDataElement;
                        }

                        if (actionType.equalsIgnoreCase("SHOWERROR")) {
                            if (expandCollapse) {
                                KtvData.actionError.put(getAction, messageError);
                            } else {
                                KtvData.actionError.remove(getAction);
                            }
                        } else if (actionType.equalsIgnoreCase("SHOWWARNING")) {
                            if (expandCollapse) {
                                KtvData.actionWarning.put(getAction, messageError);
                            } else {
                                KtvData.actionWarning.remove(getAction);
                            }
                        }
                    } else if (!TextUtils.isEmpty(actionType) && actionType.equalsIgnoreCase("HIDESECTION")) {
                        KtvData.actionSection.put(actionSection, expandCollapse);
                        updateSection = true;
                    }

                    // A hidden field's model entity has its value cleared and its row redrawn;
                    // only the first entity with that id is touched, and the database row is not
                    // changed here.
                    if (actionType.equalsIgnoreCase("HIDEFIELD")) {
                        // Update Tampilan untuk FIELD
                        for (int i = 0; i < adapter.getModifiedDataEntities().size(); i++) {
                            FormEntity entity = adapter.getModifiedDataEntities().get(i);
                            if (entity.getId().equals(actionDataElement)) {
                                if (entity instanceof FormEntityCharSequence) {
                                    if (expandCollapse) {
                                        ((FormEntityCharSequence) entity).setValue("");
                                    }
                                } else {
                                    if (expandCollapse) {
                                        ((TrackedEntityDataValue) entity.getTag()).setValue("");
                                    }
                                }
                                adapter.notifyItemChanged(i, entity);
                                break;
                            }
                        }
                    }
                }

                if (actionScript) {
                    // program indicators that use this data element compute and store their target values
                    Log.e("INC", "SQL: " + sqlDB);
                    // Written as storedBy when a new value row is inserted.
                    String currUser = AppHelper.getCurrUser();
                    String stageUid = helper.getValue(sqlStage);
                    ArrayList<HashMap> rsDB = helper.execSql2(sqlDB);
                    for (HashMap map : rsDB) {
                        Log.e("INC", "MAP: " + map.toString());
                        // Only variables written as #{stage.element} for this stage are
                        // substituted; with stage S1, "#{S1.abc}" yields abc.
                        String substituteFrom = "#{" + stageUid + ".";
                        String name = (String) map.get("name");
                        String target = (String) map.get("displayDescription");
                        String formula = (String) map.get("expression");
                        Log.e("CTR", "NAME: " + name);
                        Log.e("CTR", "TARGET: " + target);
                        Log.e("CTR", "FORMULA: " + formula);
                        Log.e("CTR", "BETWEEN: " + substituteFrom + " }");

                        // A target crossProgram(P.D) writes the result to element D of program P.
                        // Its formula is check[${a}...] followed by an expression with
                        // #{program.element} tokens, and the text after the first "]" is the
                        // expression.
                        if (target.startsWith("crossProgram(")) {
                            String[] crossTarget = target.replace("crossProgram(", "").replace(")", "").split("\\.");
                            String crossProgram = crossTarget[0];
                            String crossDataElement = crossTarget[1];
                            String[] parts = formula.split("]");
                            String checkPart = parts[0];
                            String crossFormula = parts[1];

                            String querys = "select count(*) from ProgramStageFlow ps\n" +
                                    "left join ProgramStageSectionFlow pss on pss.programStage = ps.uId\n" +
                                    "left join ProgramStageDataElementFlow psde on psde.programStageSection = pss.uId\n" +
                                    "left join DataElementFlow de on de.uId = psde.dataElement\n" +
                                    "where ps.program = '" + crossProgram + "' and de.uId = '" + crossDataElement + "'\n" +
                                    "order by pss.sortOrder, psde.sortOrder";
                            // Skipped when D sits in no section of P's stages.
                            if (helper.getValue(querys).equals("0")) {
                                continue;
                            }

                            // Same join as the check[...] rule path, with the program filter added
                            // with the first variable.
                            String[] vars = StringUtils.substringsBetween(checkPart, "${", "}");
                            String cntJoin = "";
                            String cntWhere = "";
                            String where = "";
                            for (int i = 0; i < vars.length; i++) {
                                String cnt = vars[i];
                                String cekValue = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where event = '" + eventUid + "' and dataElement = '" + cnt + "'");
                                if (TextUtils.isEmpty(cekValue)) {
                                    cekValue = "empty";
                                }

                                if (i == 0) {
                                    where = "where ef.program = " + sqlLiteral(crossProgram) + " ";
                                    cntWhere = "and tedv.value = " + sqlLiteral(cekValue) + " ";
                                    cntJoin = "select tedv.event from TrackedEntityDataValueFlow tedv left join EventFlow ef on ef.uid = tedv.event left join StateFlow sf on sf.eventuid = ef.uid ";
                                } else {
                                    String alias = "t" + i;
                                    cntJoin += "left join TrackedEntityDataValueFlow " + alias + " on " + alias + ".event = ef.uid and " + alias + ".dataElement = " + sqlLiteral(cnt) + " ";
                                    cntWhere += alias + ".value = " + sqlLiteral(cekValue) + " ";
                                }

                                if (i < vars.length - 1) {
                                    cntWhere += "and ";
                                }
                            }

                            // Latest COMPLETED event of the target program that matches the check
                            // values and is not marked TO_DELETE.
                            String cntFull = cntJoin + where + cntWhere + "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1";

                            // cek apakan membuat event dari PRS lain atau di program itu sendiri
                            String eventOther;
                            // For another program a matching event is required, otherwise this
                            // indicator is skipped; for this program eventOther stays empty and
                            // the value goes to the current event.
                            if (!programUid.equals(crossProgram)) {
                                eventOther = KtvDbHelper.getInstance().getValue(cntFull);
                                if (TextUtils.isEmpty(eventOther)) {
                                    continue;
                                }
                            } else {
                                eventOther = "";
                            }

                            // Tokens from another program read the matching latest event of that
                            // program, tokens from this program read the current event, and empty
                            // values become "0"; each token needs a "." between program and
                            // element.
                            String[] formulaVars = StringUtils.substringsBetween(crossFormula, "#{", "}");
                            String replaced = "";
                            for (String cnt : formulaVars) {
                                if (replaced.contains(cnt)) {
                                    continue;
                                }
                                String[] cntParts = cnt.split("\\.");
                                String cntProgram = cntParts[0];
                                String cntDataElement = cntParts[1];
                                String cntSql;
                                if (!programUid.equals(cntProgram)) {
                                    cntSql = "select value from TrackedEntityDataValueFlow where event = (" + cntJoin + " where ef.program = " + sqlLiteral(cntProgram) + " " + cntWhere +
                                            "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1) and dataElement = " + sqlLiteral(cntDataElement);
                                } else {
                                    cntSql = "select value from TrackedEntityDataValueFlow where event = " + sqlLiteral(eventUid) + " and dataElement = " + sqlLiteral(cntDataElement);
                                }
                                String cntValue = KtvDbHelper.getInstance().getValue(cntSql);
                                if (TextUtils.isEmpty(cntValue)) {
                                    cntValue = "0";
                                }
                                crossFormula = crossFormula.replace("#{" + cnt + "}", cntValue);
                                replaced += cnt;
                            }

                            Log.e("CTR", "FORMULA: " + crossFormula);
                            // Evaluated with a null context, so every token must already be a
                            // literal number; the result must be a Number.
                            Number result = (Number) jexl.createExpression(crossFormula).evaluate(null);
                            Log.e("CTR", "RESULT: " + result.toString());

                            // A count of exactly "1" updates the existing row and any other count
                            // inserts one; writes to another event also mark its StateFlow row
                            // TO_UPDATE.
                            String cntSql;
                            if (!TextUtils.isEmpty(eventOther)) {
                                String cntCheck = KtvDbHelper.getInstance().getValue("select count(*) from TrackedEntityDataValueFlow where event = " + sqlLiteral(eventOther) + " and dataElement = " + sqlLiteral(crossDataElement));
                                if ("1".equals(cntCheck)) {
                                    cntSql = "update TrackedEntityDataValueFlow set value = " + sqlLiteral(result.toString()) + " where event = " + sqlLiteral(eventOther) + " and dataElement = " + sqlLiteral(crossDataElement) + ";update stateFlow set action = 'TO_UPDATE' where eventuid = " + sqlLiteral(eventOther);
                                } else {
                                    cntSql = "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values " +
                                            "(" + sqlLiteral(eventOther) + ", " + sqlLiteral(crossDataElement) + ", " + sqlLiteral(AppHelper.getCurrUser()) + ", " + sqlLiteral(result.toString()) + ");" +
                                            "update stateFlow set action = 'TO_UPDATE' where eventuid = " + sqlLiteral(eventOther);
                                }
                            } else {
                                String cntCheck = KtvDbHelper.getInstance().getValue("select count(*) from TrackedEntityDataValueFlow where event = " + sqlLiteral(eventUid) + " and dataElement = " + sqlLiteral(crossDataElement));
                                if ("1".equals(cntCheck)) {
                                    cntSql = "update TrackedEntityDataValueFlow set value = " + sqlLiteral(result.toString()) + " where event = " + sqlLiteral(eventUid) + " and dataElement = " + sqlLiteral(crossDataElement);
                                } else {
                                    cntSql = "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values " +
                                            "(" + sqlLiteral(eventUid) + ", " + sqlLiteral(crossDataElement) + ", " + sqlLiteral(AppHelper.getCurrUser()) + ", " + sqlLiteral(result.toString()) + ");";
                                }
                            }

                            KtvDbHelper.getInstance().execMultiSql(cntSql);
                            // Cross-program targets skip the local write, the model update and the
                            // nested rule check below.
                            continue;
                        }

                        // The count decides between update and insert; the option set and value
                        // type steer how the result is formatted.
                        String valueCheck = helper.getValue("select count(*) from TrackedEntityDataValueFlow where dataElement = " + sqlLiteral(target) + " and event = " + sqlLiteral(eventUid));
                        String optionSet = helper.getValue("select optionset from DataElementFlow where uid = " + sqlLiteral(target));
                        String valueType = helper.getValue("select valueType from DataElementFlow where uid = " + sqlLiteral(target));
                        Log.e("CTR", "CHECK: " + valueCheck);
                        Log.e("CTR", "OPTION: " + optionSet);
                        Log.e("CTR", "VALUE TYPE: " + valueType);

                        String msg = "";
                        try {
                            JexlContext context = new KtvMapContext();
                            int yearNow = Calendar.getInstance().get(Calendar.YEAR);
                            Log.e("CTR", "YEARNOW: " + yearNow);
                            String formula2 = formula.replace("yearNow", String.valueOf(yearNow));

                            // result[...] sub-expressions are resolved first by checkResult, so
                            // the functions below see their values in place.
                            String[] subsResult = StringUtils.substringsBetween(formula2, "result[", "]");
                            if (subsResult != null) {
                                formula2 = checkResult(subsResult, sdf, substituteFrom, substituteWith, helper, value, dataelement, formula2);
                            }

                            // Here the year count is truncated to an int, matching checkResult.
                            String[] resultYearDiff = StringUtils.substringsBetween(formula2, "YEAR_DIFF(", ")");
                            if (resultYearDiff != null) {
                                for (String yeardiff : resultYearDiff) {
                                    String[] vars = StringUtils.substringsBetween(yeardiff, substituteFrom, substituteWith);
                                    if (vars != null) {
                                        for (String var : vars) {
                                            String cekValue;
                                            if (var.equals(dataelement)) {
                                                cekValue = value;
                                            } else {
                                                String querys = "select value from TrackedEntityDataValueFlow where dataElement = '" + var + "' and event = '" + eventUid + "'";
                                                cekValue = helper.getValue(querys);
                                            }
                                            Log.e("CTR", "DATE: " + cekValue);

                                            float valY;
                                            try {
                                                valY = DateUtils.yearsBetween(sdf.parse(cekValue), Calendar.getInstance().getTime());
                                            } catch (Exception e2) {
                                                valY = 0;
                                            }
                                            Log.e("CTR", "YEAR: " + valY);
                                            formula2 = formula2.replace("YEAR_DIFF(" + yeardiff + ")", String.valueOf((int) valY));
                                        }
                                    }
                                }
                            }

                            // count(...) works as in checkResult, giving for example "3.0" for
                            // three comma-separated items.
                            String[] resultCount = StringUtils.substringsBetween(formula2, "count(", ")");
                            if (resultCount != null) {
                                for (String count : resultCount) {
                                    String[] vars = StringUtils.substringsBetween(count, substituteFrom, substituteWith);
                                    if (vars != null) {
                                        for (String var : vars) {
                                            String cekValue;
                                            if (var.equals(dataelement)) {
                                                cekValue = value;
                                            } else {
                                                String querys = "select value from TrackedEntityDataValueFlow where dataElement = '" + var + "' and event = '" + eventUid + "'";
                                                cekValue = helper.getValue(querys);
                                            }
                                            Log.e("CTR", "COUNT: " + cekValue);
                                            String finalCount = "0.0";
                                            if (!TextUtils.isEmpty(cekValue)) {
                                                String[] listVal = cekValue.split(",");
                                                finalCount = listVal.length + ".0";
                                            }
                                            formula2 = formula2.replace("count(" + count + ")", finalCount);
                                        }
                                    }
                                }
                            }

                            // bobot(...) works as in checkResult: a Boolean condition on string
                            // values picks the second or the third part.
                            String[] resultBobot = StringUtils.substringsBetween(formula2, "bobot(", ")");
                            if (resultBobot != null) {
                                for (String sub : resultBobot) {
                                    String[] parts = sub.split("&");
                                    String val1 = parts[0];
                                    String val2 = parts[1];
                                    String val3 = parts[2];

                                    Log.e("CTR", "EXPRESSION: " + val1);
                                    Log.e("CTR", "VALTRUE: " + val2);
                                    Log.e("CTR", "VALFALSE: " + val3);

                                    JexlContext contextCnt = new KtvMapContext();
                                    String[] varsCnt = StringUtils.substringsBetween(val1, substituteFrom, substituteWith);
                                    if (varsCnt != null) {
                                        for (String cnt : varsCnt) {
                                            String cekValue;
                                            if (cnt.equals(dataelement)) {
                                                cekValue = value;
                                            } else {
                                                String querys = "select value from TrackedEntityDataValueFlow where dataElement = '" + cnt + "' and event = '" + eventUid + "'";
                                                cekValue = helper.getValue(querys);
                                            }
                                            Log.e("CTR", "CONDITION: " + cnt + " - " + cekValue);
                                            contextCnt.set(cnt, cekValue);
                                        }
                                    }

                                    String bobotExpression = val1.replace(substituteFrom, "").replace(substituteWith, "");
                                    boolean resultBolean = (boolean) jexl.createExpression(bobotExpression).evaluate(contextCnt);
                                    Log.e("CTR", "CONDITION: " + resultBolean);

                                    formula2 = formula2.replace("bobot(" + sub + ")", resultBolean ? val2 : val3);
                                }
                            }

                            // split(...) pieces go into this formula's context as split_0, split_1
                            // and so on, numbered from zero within this formula.
                            int splitIndex = 0;
                            String[] getSplit = StringUtils.substringsBetween(formula2, "split(", ")");
                            if (getSplit != null) {
                                for (String splited : getSplit) {
                                    String[] x = splited.split("&");
                                    String dataelementSplit = x[0];
                                    String splitBy = x[1];
                                    int index = Integer.parseInt(x[2]);

                                    Log.e("CTR", "DATAELEMENT: " + dataelementSplit);
                                    Log.e("CTR", "SPLITBY: " + splitBy);
                                    Log.e("CTR", "INDEX: " + index);

                                    String[] varsSplit = StringUtils.substringsBetween(dataelementSplit, substituteFrom, substituteWith);
                                    if (varsSplit != null) {
                                        for (String cnt : varsSplit) {
                                            String cekValue;
                                            if (cnt.equals(dataelement)) {
                                                cekValue = value;
                                            } else {
                                                String querys = "select value from TrackedEntityDataValueFlow where dataElement = '" + cnt + "' and event = '" + eventUid + "'";
                                                cekValue = helper.getValue(querys);
                                            }
                                            Log.e("CTR", "VAR: " + cnt + " - " + cekValue);

                                            String cekValueSplit = "0";
                                            try {
                                                cekValueSplit = cekValue.split(splitBy)[index];
                                            } catch (Exception e2) {

                                            }
                                            String splitVar = "split_" + (splitIndex++);
                                            context.set(splitVar, EditTextRowView.toJexlValue(cekValueSplit));
                                            formula2 = formula2.replace("split(" + splited + ")", splitVar);
                                        }
                                    }
                                }
                            }

                            // DAY(#{S.a} - #{S.b}) first has its variables replaced by their raw
                            // stored values, the edited field by the value argument; a DAY call
                            // with no variables is left as it is.
                            String[] resultDay = StringUtils.substringsBetween(formula2, "DAY(", ")");
                            if (resultDay != null) {
                                for (String day : resultDay) {
                                    String[] varsDay = StringUtils.substringsBetween(day, substituteFrom, substituteWith);
                                    if (varsDay == null) {
                                        continue;
                                    }
                                    String dayRange = day;
                                    for (String cnt : varsDay) {
                                        String cekValue;
                                        if (cnt.equals(dataelement)) {
                                            cekValue = value;
                                        } else {
                                            String querys = "select value from TrackedEntityDataValueFlow where dataElement = '" + cnt + "' and event = '" + eventUid + "'";
                                            cekValue = helper.getValue(querys);
                                        }
                                        dayRange = dayRange.replace(substituteFrom + cnt + substituteWith, cekValue);
                                    }

                                    // days between two dates given as "start - end", counting both ends when positive
                                    String[] dates = dayRange.split(" - ");
                                    long dayCount = 0L;
                                    long startTime;
                                    try {
                                        startTime = sdf.parse(dates[0]).getTime();
                                    } catch (Exception e2) {
                                        startTime = 0L;
                                    }
                                    long endTime = 0L;
                                    try {
                                        endTime = sdf.parse(dates[1]).getTime();
                                    } catch (Exception e2) {

                                    }
                                    // diff is start minus end: a start nine days after the end
                                    // gives 9 + 1 = 10, and a start three days before it gives -3
                                    // with no extra day; if either date failed to parse its time
                                    // stays 0 and the count is 0.
                                    long diff = startTime - endTime;
                                    if (startTime != 0L && endTime != 0L) {
                                        dayCount = diff < 0L ? diff / 86400000L : diff / 86400000L + 1L;
                                    }
                                    formula2 = formula2.replace("DAY(" + day + ")", String.valueOf(dayCount));
                                }
                            }

                            // Values have ":" turned into "." before parsing, so "8:30" becomes
                            // 8.3 while "08:30:00" stays the string "08.30.00", the form TIME_DIFF
                            // parses; an empty value becomes "0".
                            String[] vars = StringUtils.substringsBetween(formula2, substituteFrom, substituteWith);
                            if (vars != null) {
                                for (String var : vars) {
                                    String cekValue;
                                    if (var.equals(dataelement)) {
                                        cekValue = value;
                                    } else {
                                        String querys = "select value from TrackedEntityDataValueFlow where dataElement = '" + var + "' and event = '" + eventUid + "'";
                                        cekValue = helper.getValue(querys);
                                    }

                                    String getVal = cekValue.replaceAll(":", ".");
                                    if (TextUtils.isEmpty(getVal)) {
                                        getVal = "0";
                                    }
                                    try {
                                        double parsed = Double.parseDouble(getVal);
                                        Log.e("CTR", "VAR: " + var + " - " + parsed);
                                        context.set(var, parsed);
                                    } catch (Exception e2) {
                                        context.set(var, getVal);
                                        System.out.println(e2);
                                    }
                                }
                            }

                            String resultString = formula2.replace(substituteFrom, "").replace(substituteWith, "");
                            // TIME_DIFF(a - b) parses both context values as HH.mm.ss and prints
                            // hours, a dot and leftover minutes: "10.45.00" minus "08.30.00" is
                            // 8,100,000 ms, giving "2.15"; minutes are not zero-padded, so 2 h 5
                            // min gives "2.5". A value already parsed as a number fails this parse
                            // and the catch leaves an empty result.
                            if (resultString.contains("TIME_DIFF")) {
                                String[] times = resultString.replace("TIME_DIFF", "").replace("(", "").replace(")", "").split("-");
                                if (times.length > 1) {
                                    Object time1 = context.get(times[0].trim());
                                    Object time2 = context.get(times[1].trim());
                                    SimpleDateFormat sdfTime = new SimpleDateFormat("HH.mm.ss");
                                    Date date1 = sdfTime.parse(String.valueOf(time1));
                                    Date date2 = sdfTime.parse(String.valueOf(time2));
                                    long diff = date1.getTime() - date2.getTime();
                                    msg = (int) (diff / 3600000L) + "." + (int) (diff / 60000L) % 60;
                                } else {
                                    msg = "";
                                }
                            } else if (resultString.contains("HOURS_DIFF")) {
                                String[] hours = resultString.replace("HOURS_DIFF", "").replace("(", "").replace(")", "").split("&");
                                if (hours.length == 2) {
                                    msg = DateUtils.hoursBetween((String) context.get(hours[0].trim()),
                                            (String) context.get(hours[1].trim()));
                                } else {
                                    msg = "";
                                }
                            } else {
                                // Remaining "&" become argument commas before evaluation.
                                String expression = resultString.replaceAll("&", ",");
                                if (TextUtils.isEmpty(expression) || expression.toLowerCase().equalsIgnoreCase("emptyString")) {
                                    msg = "";
                                } else if (expression.equalsIgnoreCase("currentDate")) {
                                    msg = sdf2.format(new Date());
                                } else {
                                    Log.e("CTR", "EXPRESSION: " + expression);
                                    Number result = (Number) jexl.createExpression(expression).evaluate(context);
                                    Log.e("CTR", "RESULT: " + result);
                                    Log.e("CTR", "USER: " + currUser);
                                    // Zero, negative or NaN results are truncated (-2.7 gives
                                    // "-2"); INTEGER_POSITIVE targets are rounded (2.5 gives "3");
                                    // others lose trailing zeros (12.50 gives "12.5") and more
                                    // than five decimals are cut to five with a dot, so 10/3.0
                                    // gives "3.33333". A whole number has no fraction part, so
                                    // decimals[1] throws and the catch keeps the plain text, such
                                    // as "12".
                                    if (!(result.doubleValue() > 0.0)) {
                                        msg = String.valueOf(result.intValue());
                                    } else if (valueType.equalsIgnoreCase("INTEGER_POSITIVE")) {
                                        msg = String.valueOf(Math.round(result.doubleValue()));
                                    } else {
                                        msg = new BigDecimal(String.valueOf(result)).stripTrailingZeros().toPlainString();
                                        try {
                                            String[] decimals = msg.split("\\.");
                                            if (decimals[1].equals("0")) {
                                                msg = String.valueOf(result.intValue());
                                            } else if (decimals[1].length() > 5) {
                                                msg = String.format("%.5f", Double.valueOf(result.doubleValue())).replace(",", ".");
                                            }
                                        } catch (Exception e2) {

                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Log.e("CTR", "ERROR: " + e.getMessage());
                            e.getMessage().contains("/ error");
                            msg = "";
                        }

                        // Marks this event TO_UPDATE together with the value write.
                        String stateNew = "update StateFlow set action = 'TO_UPDATE' where eventUid =  " + sqlLiteral(eventUid);
                        // For option-set targets a result of "0" is stored as empty.
                        if (!TextUtils.isEmpty(optionSet)) {
                            if (msg.equals("0")) {
                                msg = "";
                            }
                        }

                        String querys;
                        // A count of "0" means no row yet, so one is inserted with the current
                        // user; any other count updates.
                        if (!valueCheck.equals("0")) {
                            querys = "update TrackedEntityDataValueFlow set value = " + sqlLiteral(msg) + " where dataElement = " + sqlLiteral(target) + " and event = " + sqlLiteral(eventUid);
                        } else {
                            querys = "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values (" + sqlLiteral(eventUid) + ", " + sqlLiteral(target) + ", " + sqlLiteral(currUser) + ", " + sqlLiteral(msg) + ")";
                        }

                        Log.e("CTR", "VALUE: " + querys);
                        Log.e("CTR", "STATE: " + stateNew);
                        // Both statements run in one execMultiSql call joined by ";".
                        helper.execMultiSql(querys + ";" + stateNew);

                        // The model entity is updated too, so the refresh in finally shows the new
                        // value.
                        for (int i = 0; i < adapter.getModifiedDataEntities().size(); i++) {
                            FormEntity entity = adapter.getModifiedDataEntities().get(i);
                            if (entity.getId().equals(target)) {
                                if (entity instanceof FormEntityCharSequence) {
                                    ((FormEntityCharSequence) entity).setValue(msg);
                                } else {
                                    ((TrackedEntityDataValue) entity.getTag()).setValue(msg);
                                }
                                break;
                            }
                        }

                        // Runs the target's own rules with actionScript false, so its indicators
                        // are not recomputed and the chain stops here.
                        checkRule(target, msg, false);
                    }
                }
            } catch (Exception e) {
                // Any failure ends the remaining rules and indicators and is only logged.
                Log.e("RISET", "ERROR: " + e.getMessage());
            } finally {
                helper.closeDb();

                try {
                    // Redraws every row; an exception from this call is ignored.
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {

                }

                // Rebuilds the section list and section picker from their defaults, dropping every
                // section flagged true in KtvData.actionSection. Picker children are removed at
                // the same index as sections, so both lists must line up by position. With
                // sections A, B, C and B flagged, both become A, C; i is not advanced after a
                // removal because the next item shifts into that index.
                if (updateSection) {
                    Picker filterSection = Picker.create(
                            sectionAdapter.getPickerDefault().getId(),
                            sectionAdapter.getPickerDefault().getName()
                    );
                    List list = new ArrayList<>(sectionAdapter.getPickerDefault().getChildren());
                    List section = new ArrayList<>(sectionAdapter.getSectionDefault());

                    int i = 0;
                    while (i < section.size()) {
                        FormSection listSection = (FormSection) section.get(i);
                        Boolean checkIsCollapse = KtvData.actionSection.get(listSection.getId());
                        if (checkIsCollapse != null && checkIsCollapse) {
                            section.remove(i);
                            list.remove(i);
                            continue;
                        }
                        i++;
                    }

                    filterSection.setChildren(list);
                    sectionAdapter.setFilterSection(filterSection);
                    sectionAdapter.updateData(section);
                }
            }
        }

        /**
         * Handles a time result from the older dialog interface: it formats the time with
         * TIME_FORMAT, writes it to the text field and runs checkRule when it changed; it does not
         * call the store method that the dialog callback in OnButtonClickListener calls.
         */
        private class OnTimeSetListener implements SupportedTimePickerDialog.OnTimeSetListener {
            private final EditText editText;
            /**
             * Copies of the holder's uids, set by update.
             */
            private String dataelementUid = "";
            private String eventUid = "";
            private String programUid = "";

            public OnTimeSetListener(EditText editText) {
                this.editText = editText;
            }

            @Override
            public void onTimeSet(TimePicker view, int hour, int minute) {
                // Only the time part is formatted, so the date from getInstance does not matter.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                calendar.set(Calendar.SECOND, 0);

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(TIME_FORMAT, Locale.US);
                String selectedTime = simpleDateFormat.format(calendar.getTime());
                // Picking the time already shown, such as 09:00 over "09:00:00", changes nothing
                // and skips the rules.
                if (!editText.getText().toString().equalsIgnoreCase(selectedTime)) {
                    editText.setText(selectedTime);
                    checkRule(dataelementUid, editText.getText().toString(), true);
                }
            }
        }

        /**
         * Click handler for the text field, the pick button and the clear button; it needs
         * dataEntity and the uids from update before the first click.
         */
        private class OnButtonClickListener implements View.OnClickListener {
            private static final String EMPTY_STRING = "";

            private final EditText editText;
            private final Calendar calendar;
            private final OnTimeSetListener onTimeSetListener;
            private final FragmentManager fragmentManager;
            private boolean isAllowFutureDate = false;
            private FormEntityTime dataEntity;
            private String eventUid = "";
            private String dataelementUid = "";

            public OnButtonClickListener(EditText editText, FragmentManager fragmentManager,
                                         OnTimeSetListener onTimeSetListener) {
                this.editText = editText;
                this.calendar = Calendar.getInstance();

                this.fragmentManager = fragmentManager;
                this.onTimeSetListener = onDateSetListener;
            }

            @Override
            public void onClick(View v) {
                // edit text view or button click should show time picker dialog
                if (v.getId() == R.id.row_time_picker_edit_text ||
                        v.getId() == R.id.row_time_picker_button_pick) {
                    KtvDbHelper helper = KtvDbHelper.getInstance();
                    String querys = "select psde.allowfuturedate from \n" +
                            "eventflow e\n" +
                            ",programstageflow ps\n" +
                            ",programstagedataelementflow psde\n" +
                            "where\n" +
                            "e.programstage=ps.uid\n" +
                            "and ps.uid=psde.programstage\n" +
                            "and psde.dataelement='" + dataelementUid + "'\n" +
                            "and e.uid='" + eventUid + "'\n";
                    helper.getValue(querys);
                    helper.closeDb();

                    Calendar.getInstance();
                    // The dialog opens at the current time, not at the field's value.
                    CmtpTimeDialogFragment timeDialog = CmtpTimeDialogFragment.newInstance();
                    Calendar now = Calendar.getInstance();
                    timeDialog.setInitialTime24(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
                    timeDialog.setOnTime24PickedListener(new OnTime24PickedListener() {
                        @Override
                        public void onTimePicked(@NotNull CmtpTime24 cmtpTime24) {
                            Calendar calendar = Calendar.getInstance();
                            calendar.set(Calendar.HOUR_OF_DAY, cmtpTime24.getHour());
                            calendar.set(Calendar.MINUTE, cmtpTime24.getMinute());
                            calendar.set(Calendar.SECOND, 0);

                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(TIME_FORMAT, Locale.US);
                            String selectedTime = simpleDateFormat.format(calendar.getTime());
                            // Text, store, model and tag are all updated before checkRule, so the
                            // rules and their database reads come after the new time is written.
                            if (!editText.getText().toString().equalsIgnoreCase(selectedTime)) {
                                editText.setText(selectedTime);
                                KtvDbHelper.getInstance().updateTrackedEntitiyDataValue(dataEntity.getTag(), selectedTime);
                                dataEntity.setValue(selectedTime);
                                // The tag is updated only when present and is cast to
                                // TrackedEntityDataValue.
                                if (dataEntity.getTag() != null) {
                                    TrackedEntityDataValue dataValue = (TrackedEntityDataValue) dataEntity.getTag();
                                    dataValue.setValue(selectedTime);
                                    dataEntity.setTag(dataValue);
                                }
                                checkRule(dataelementUid, editText.getText().toString(), true);
                            }
                        }
                    });
                    timeDialog.show(fragmentManager, "TAG");

                }

                // clear button click should clear edittext content.
                if (v.getId() == R.id.button_clear) {
                    // Clearing an empty field does nothing; otherwise the empty value is stored
                    // and the rules run with "".
                    if (!TextUtils.isEmpty(editText.getText())) {
                        editText.setText("");
                        KtvDbHelper.getInstance().updateTrackedEntitiyDataValue(dataEntity.getTag(), EMPTY_STRING);
                        dataEntity.setValue("");
                        if (dataEntity.getTag() != null) {
                            TrackedEntityDataValue dataValue = (TrackedEntityDataValue) dataEntity.getTag();
                            dataValue.setValue("");
                            dataEntity.setTag(dataValue);
                        }
                        checkRule(dataelementUid, "", true);
                    }
                }
            }

            /**
             * Set by update on every bind, so clicks edit the entity bound last.
             */
            public void setDataEntity(FormEntityTime dataEntity) {
                this.dataEntity = dataEntity;
            }
        }

        /**
         * Shows an error icon at the end of the label when notify is true; clicking the label then
         * shows the message stored under "translated name-uid" in KtvData.actionError, or the
         * mandatory-field text when none is stored. The translation uses the language saved in
         * ktv_setting. Each call replaces the click listener, and with notify false clicks do
         * nothing.
         */
        public void notifyRequired(boolean notify, String dataelementuid, Activity activity) {
            textViewLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    notify ? R.drawable.ic_error_black_24dp : 0, 0);

            textViewLabel.setOnClickListener(v -> {
                if (notify) {
                    String query = "select value from ktv_translation where objectuid = '" + dataelementuid + "' and objectproperty = 'name' and language = (select setting_value from ktv_setting where setting_key = 'lang')";
                    String nameDe = KtvDbHelper.getInstance().getValue(query);
                    String errType = nameDe + "-" + dataelementuid;
                    String infoText = KtvData.actionError.containsKey(errType) ? KtvData.actionError.get(errType) : activity.getString(R.string.mandatory_is_empty);
                    DialogFactory.createGenericInfoDialog(activity, infoText).show();
                }
            });
        }

        /**
         * Same as setEnabled(enabled, false), so the row stays visible.
         */
        public void setEnabled(boolean enabled) {
            setEnabled(enabled, false);
        }

        /**
         * Hiding shrinks the row to 0 by 0 instead of changing visibility, so the item keeps its
         * place in the adapter; the layout request is posted so it runs after the current layout
         * pass.
         */
        public void setEnabled(boolean enabled, boolean gone) {
            ViewGroup.LayoutParams params = itemView.getLayoutParams();

            if (gone) {
                params.width = 0;
                params.height = 0;
            } else {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            itemView.setLayoutParams(params);
            itemView.post(itemView::requestLayout);

            editText.setEnabled(enabled);
            timePickerButton.setEnabled(enabled);
            clearButton.setEnabled(enabled);
        }

        /**
         * Rebuilds info from the element's description each time, so earlier error text does not
         * pile up; with both description and message it appends an HTML error block and paints the
         * row red, otherwise it restores the form background.
         */
        public void setErrorRule(String description, String message) {
            info = KtvDbHelper.getUidtoDesc(dataelementUid);
            if (TextUtils.isEmpty(info) || info.equalsIgnoreCase("null")) {
                info = itemView.getContext().getString(R.string.form_info_not_available);
            }

            if (!TextUtils.isEmpty(description) && !TextUtils.isEmpty(message)) {
                info = info + "<br/><br/><b>Error Rule</b><br/><ul><li><b>Description</b>: " + description
                        + "</li><li><b>Message</b>: " + message + "</li></ul>";
                itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.color_material_red_dark));
            } else {
                itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.form_background));
            }
        }

        /**
         * Binds one entity: it hands the entity to the click listener, renders the label as HTML
         * (the flag form from Android N, the one-argument form before) and shows the stored value.
         */
        @SuppressWarnings("deprecation")
        public void update(FormEntityTime timePicker) {
            onButtonClickListener.setDataEntity(timePicker);
            onButtonClickListener.isAllowFutureDate = timePicker.isAllowFutureDate;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textViewLabel.setText(Html.fromHtml(timePicker.getLabel(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                textViewLabel.setText(Html.fromHtml(timePicker.getLabel()));
            }
            editText.setText(timePicker.getValue());

            // A null tag leaves the uids from the previous bind of this holder.
            if (timePicker.getTag() != null) {
                // A TrackedEntityDataValue tag gives the element directly, and the event uid and
                // program when an event is attached.
                if (timePicker.getTag() instanceof TrackedEntityDataValue) {
                    TrackedEntityDataValue tag = (TrackedEntityDataValue) timePicker.getTag();
                    dataelementUid = tag.getDataElement();
                    if (tag.getEvent() != null) {
                        eventUid = tag.getEvent().getUId();
                        programUid = tag.getEvent().getProgram();
                    }
                } else {
                    // Any other tag is read from its text as "key=event,key=dataElement":
                    // "a=E1,b=D1" gives event E1 and element D1, and the program is then looked up
                    // in EventFlow.
                    String dataelement_event = timePicker.getTag().toString();
                    dataelementUid = dataelement_event.split(",")[1].split("=")[1];
                    eventUid = dataelement_event.split(",")[0].split("=")[1];
                    programUid = KtvDbHelper.getInstance().getValue("select program from EventFlow where uid = " + sqlLiteral(eventUid));
                }
            }

            // Falls back to the not-available text when the description is empty or the text null.
            info = KtvDbHelper.getUidtoDesc(dataelementUid);
            if (TextUtils.isEmpty(info) || info.equalsIgnoreCase("null")) {
                info = itemView.getContext().getString(R.string.form_info_not_available);
            }

            // The listeners keep their own copies, so they only see new uids through these
            // assignments.
            onButtonClickListener.dataelementUid = dataelementUid;
            onButtonClickListener.eventUid = eventUid;
            onDateSetListener.dataelementUid = dataelementUid;
            onDateSetListener.eventUid = eventUid;
            onDateSetListener.programUid = programUid;
            // Read-only entities disable the text field and pick button and make the clear button
            // unclickable; editable ones turn all of these back on, since the holder may have
            // shown a read-only entity before.
            if (timePicker.isReadOnly()) {
                timePickerButton.setClickable(false);
                timePickerButton.setEnabled(false);
                clearButton.setClickable(false);
                editText.setClickable(false);
                editText.setEnabled(false);
            } else {
                timePickerButton.setClickable(true);
                timePickerButton.setEnabled(true);
                clearButton.setClickable(true);
                editText.setClickable(true);
                editText.setEnabled(true);
            }

            Log.e("TPRV UPDATE", dataelementUid + ": SET TEXT (" +
                    editText.getTag() + ") [" + editText.getText().toString() + "] VS [" + timePicker.getValue() + "]");
        }

        public void removeTextListener() {
        }
    }
}
