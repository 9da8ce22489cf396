/*
 * Renders a phone-number form row with a country code picker, saves each edited number as the
 * form's data value, and then re-runs the program rules and program indicators that depend on that
 * data element. PhoneRowView creates and binds PhoneViewHolder instances. Each holder owns one
 * OnValueChangedListener and one OnFocusChangeListener attached to its edit text. When the text
 * changes, the listener writes "+<code> <number>" to the database and the entity. If the field has
 * focus it then calls checkRule, which evaluates rule conditions and indicator expressions with
 * one shared JEXL engine, toggles or updates other rows through the RowViewAdapter, writes
 * computed values back and may rebuild the section list through the FormSectionAdapter; rule
 * outcomes are shared with other rows through static maps on KtvData.
 */
package org.hisp.dhis.client.sdk.ui.rows;

import android.app.Activity;
import android.content.Context;
import android.database.DatabaseUtils;
import android.os.Build;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DateUtils;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.LocaleHelper;
import com.quatalia.farmxtension.util.StringUtils;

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
import org.hisp.dhis.client.sdk.ui.models.FormEntityPhone;
import org.hisp.dhis.client.sdk.ui.models.FormSection;
import org.hisp.dhis.client.sdk.ui.models.Picker;
import org.hisp.dhis.client.sdk.ui.views.FontTextInputEditText;

/**
 * Row type for phone entities: the adapter calls onCreateViewHolder once per recycled view and
 * onBindViewHolder for each entity shown, and all of the rule logic lives in the holder's value
 * listener.
 */
public class PhoneRowView implements RowView {

    /**
     * Used only at the end of checkRule, when a HIDESECTION rule flips a section's hidden flag, to
     * rebuild the section picker and the section list.
     */
    private final FormSectionAdapter sectionAdapter;
    /**
     * Handed to every holder in update; the value listener uses it to find other rows' holders by
     * data element uid and to walk the modified entities when a rule hides a field or an indicator
     * writes a value.
     */
    private final RowViewAdapter adapter;
    /**
     * Set on every bind and shared by all holders of this row type, so isGroupHeader and
     * isToggleView read the most recently bound entity rather than a per-holder copy.
     */
    private FormEntityPhone formEntity;
    /**
     * One static engine serves every instance. It caches up to 512 parsed expressions, strict mode
     * makes undefined variables and null operands raise errors, and non-silent mode turns
     * evaluation errors into exceptions, which the catch blocks in checkRule rely on to mark a
     * rule as failed or an indicator as empty.
     */
    private static final JexlEngine jexl = new JexlBuilder()
            .cache(512)
            .strict(true)
            .silent(false)
            .create();

    public PhoneRowView(FormSectionAdapter sectionAdapter,
                        RowViewAdapter adapter) {
        this.sectionAdapter = sectionAdapter;
        this.adapter = adapter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, FormEntity entity) {
        // Stores the entity both locally and in the shared field; the cast throws
        // ClassCastException if this row view is ever handed an entity that is not a
        // FormEntityPhone.
        FormEntityPhone formEntity = this.formEntity = (FormEntityPhone) entity;
        // Class.toString yields "class " plus the full name, so stripping that prefix leaves the
        // simple name "PhoneRowView"; it is used only in the log line below.
        String instanceName = PhoneRowView.class.toString().replace("class org.hisp.dhis.client.sdk.ui.rows.", "");
        Log.d("onbindviewholder==", instanceName +
                " ID: " + entity.getId() +
                " NAME: " + KtvDbHelper.getUidtoName(entity.getId()) +
                " TYPE: " + entity.getType() +
                " INPUT_TYPE: " + (entity instanceof FormEntityEditText ? ((FormEntityEditText) entity).getInputType() : "-") +
                " VALUE: " + (entity instanceof FormEntityCharSequence ? ((FormEntityCharSequence) entity).getValue() : "-"));
        ((PhoneViewHolder) holder).update(formEntity, adapter);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater,
                                                      ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the item view itself; attaching
        // here as well would throw when the view is added a second time.
        View itemView = inflater.inflate(R.layout.recyclerview_row_phone, parent, false);
        return new PhoneViewHolder(itemView);
    }

    /**
     * Nothing is done on attach; all wiring happens once in the holder's constructor and again on
     * each update.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {

    }

    /**
     * Only logs; listeners stay registered on detach, and update removes and re-adds the text
     * watcher on the next bind.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Log.d("onViewDetached", holder.toString());
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Nothing is released on recycle, so a reused holder keeps its listeners and previous
        // entity until update re-points them.
        System.out.println("recycle phone");
    }

    /**
     * Swaps the floating hint on focus: it sets the hint while the field is focused and clears it
     * on blur only when text is present, so an empty unfocused field keeps showing its hint.
     */
    private class OnFocusChangeListener implements View.OnFocusChangeListener {

        private final TextInputLayout textInputLayout;
        private final EditText editText;
        private CharSequence hint;
        public String eventUid = "";
        public String dataElementUid = "";

        /**
         * Registers itself on both the layout and the edit text, so just constructing it is
         * enough; PhoneViewHolder keeps no reference to it.
         */
        public OnFocusChangeListener(TextInputLayout textInputLayout, EditText editText) {
            this.textInputLayout = textInputLayout;
            this.editText = editText;
            textInputLayout.setOnFocusChangeListener(this);
            editText.setOnFocusChangeListener(this);
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // Runs for focus events from either registered view, so focusing the layout or the
            // edit text both restore the hint.
            if (hasFocus) {
                textInputLayout.setHint(hint);
            } else if (!TextUtils.isEmpty(editText.getText().toString())) {
                textInputLayout.setHint(null);
            }
        }
    }

    /**
     * Extends the platform phone formatting watcher so typed digits keep its as-you-type
     * formatting (via super.afterTextChanged), and adds persistence and rule evaluation.
     * dataEntity and the uids come from setDataEntity, while context and adapter are assigned
     * directly by PhoneViewHolder.update, so update must run before any text change reaches this
     * listener.
     */
    private class OnValueChangedListener extends PhoneNumberFormattingTextWatcher {

        private FormEntityPhone dataEntity;
        private EditText editText;
        private CountryCodePicker ccp;
        /**
         * Dial code digits without the plus sign, used to strip the prefix from typed text and to
         * build the stored "+<code> <number>" value.
         */
        private String countryCode = "";
        private Context context;
        /**
         * eventUid, dataElementUid and programUid are filled from the entity's
         * TrackedEntityDataValue tag and are spliced into every query in checkRule; they keep
         * their previous values if a later entity has no such tag.
         */
        private String eventUid;
        private String dataElementUid;
        private String programUid;
        private RowViewAdapter adapter;

        /**
         * Resolves each "result[...]" placeholder of an indicator formula: every sub formula in
         * formulas is expanded, its data element references are read from this event, it is
         * evaluated with JEXL, and "result[sub]" in formula is replaced by the outcome.
         * StartBetween and EndBetween delimit data element uids, and value stands in for the
         * stored value of uidDataElement because that value is still being typed. Example: formula
         * "result[#{S.a}*2]+1" with a stored as "3" evaluates "a*2" with a = 3.0 and returns
         * "6.0+1".
         */
        private String checkResult(String[] formulas, DateFormat df, String StartBetween, String EndBetween, KtvDbHelper db, String value, String uidDataElement, String formula) {
            // Used only for the currentDate keyword, which needs date and time, whereas df (passed
            // in as yyyy-MM-dd) is used for parsing date values.
            DateFormat df2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            for (String formula_sub : formulas) {
                JexlExpression expression;
                // the original sub formula is the key of its result[...] placeholder
                String resultKey = formula_sub;
                Log.e("CTR", "FORMULA SUB: " + formula_sub);
                // A fresh context per sub formula, so split_N and data element variables from one
                // sub formula never leak into the next.
                JexlContext jc = new KtvMapContext();
                Calendar now = Calendar.getInstance();
                int yearNow = now.get(Calendar.YEAR);
                Log.e("CTR", "YEARNOW: " + yearNow);
                // The current year is substituted into the whole formula that is returned;
                // formula_sub itself is not changed by this step, and resultKey was captured
                // before any rewriting so the final replacement still matches.
                formula = formula.replace("yearNow", String.valueOf(yearNow));
                //YEAR_DIFF
                String[] resultYearDiff = StringUtils.substringsBetween(formula_sub, "YEAR_DIFF(", ")");
                // Each YEAR_DIFF argument has its data element value parsed with df and replaced
                // by whole years until now; a missing or unparsable date leaves y at 0. Example: a
                // date about 34.7 years ago becomes "34", because of the int conversion below.
                if (resultYearDiff != null) {
                    String de; //dataElement;
                    String wholeformula = formula_sub;
                    for (String yearDiff : resultYearDiff) {
                        // substringsBetween returns null when the argument holds no delimited uid,
                        // so such a YEAR_DIFF call stays in the text unchanged.
                        String[] uids = StringUtils.substringsBetween(yearDiff, StartBetween, EndBetween);
                        if (uids != null) {
                            for (String uid : uids) {
                                if (uid.equals(uidDataElement))
                                    de = value;
                                else
                                    de = db.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + uid + "' and event = '" + eventUid + "'");
                                Log.e("CTR", "DATE: " + de);
                                float y = 0;
                                try {
                                    Date tgl = df.parse(de);
                                    y = DateUtils.yearsBetween(tgl, Calendar.getInstance().getTime());
                                } catch (Exception e) {

                                }
                                Log.e("CTR", "YEAR: " + y);
                                // Casting the float through Number and taking intValue truncates
                                // toward zero, so 34.9 years is written as 34.
                                wholeformula = wholeformula.replace("YEAR_DIFF(" + yearDiff + ")", String.valueOf(((Number) y).intValue()));
                            }
                        }
                    }
                    // wholeformula collects all YEAR_DIFF replacements, and assigning it back lets
                    // the later steps see the substituted numbers.
                    formula_sub = wholeformula;
                }
                //COUNT
                String[] resultCount = StringUtils.substringsBetween(formula_sub, "count(", ")");
                // count() is replaced by the number of comma-separated entries in the value,
                // written with ".0" so JEXL reads a double; for example "a,b,c" becomes "3.0", and
                // an empty or missing value becomes "0.0".
                if (resultCount != null) {
                    String de; //dataElement;
                    for (String count : resultCount) {
                        String[] uids = StringUtils.substringsBetween(count, StartBetween, EndBetween);
                        if (uids != null) {
                            for (String uid : uids) {
                                if (uid.equals(uidDataElement))
                                    de = value;
                                else
                                    de = db.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + uid + "' and event = '" + eventUid + "'");
                                Log.e("CTR", "COUNT: " + de);
                                String result = (TextUtils.isEmpty(de)) ? "0.0" : de.split(",").length + ".0";
                                formula_sub = formula_sub.replace("count(" + count + ")", result);
                            }
                        }
                    }
                }
                //BOBOT
                String[] resultBobot = StringUtils.substringsBetween(formula_sub, "bobot(", ")");
                // bobot(condition&valTrue&valFalse) is split on "&" into exactly three parts;
                // fewer parts throw ArrayIndexOutOfBoundsException, which is not caught here and
                // so reaches the caller's indicator catch, where the indicator result becomes
                // empty.
                if (resultBobot != null) {
                    String de;
                    for (String bobot : resultBobot) {
                        String[] split = bobot.split("&");
                        String expressions = split[0];
                        String valTrue = split[1];
                        String valFalse = split[2];
                        Log.e("CTR", "EXPRESSION: " + expressions);
                        Log.e("CTR", "VALTRUE: " + valTrue);
                        Log.e("CTR", "VALFALSE: " + valFalse);
                        JexlContext jcExp = new KtvMapContext();
                        // The condition gets its own context, filled with the raw string values of
                        // the referenced elements, so comparisons inside a bobot condition are
                        // made against strings, not numbers.
                        String[] uids = StringUtils.substringsBetween(expressions, StartBetween, EndBetween);
                        if (uids != null) {
                            for (String uid : uids) {
                                if (uid.equals(uidDataElement))
                                    de = value;
                                else
                                    de = db.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + uid + "' and event = '" + eventUid + "'");
                                Log.e("CTR", "CONDITION: " + uid + " - " + de);
                                jcExp.set(uid, de);
                            }
                        }
                        // Removing the delimiters leaves bare uids that match the keys set in
                        // jcExp; for example "#{S.abc}=='1'" becomes "abc=='1'".
                        String exp = expressions.replace(StartBetween, "").replace(EndBetween, "");
                        JexlExpression expression1 = jexl.createExpression(exp);
                        // The unboxing cast requires a Boolean result; any other type throws
                        // ClassCastException, and a null result throws NullPointerException.
                        boolean isCon = (boolean) expression1.evaluate(jcExp);
                        Log.e("CTR", "CONDITION: " + isCon);
                        // The whole bobot(...) call text is replaced by the chosen literal, so
                        // valTrue and valFalse become part of the expression source.
                        formula_sub = (isCon) ? formula_sub.replace("bobot(" + bobot + ")", valTrue) : formula_sub.replace("bobot(" + bobot + ")", valFalse);
                    }
                }
                //SPLIT
                int splitIndex = 0;
                // split(element&separator&index) picks one piece of the element's value;
                // String.split treats the separator as a regex, and a null value or an index past
                // the end leaves "0". Example: value "12/7/3" with separator "/" and index 1 gives
                // "7".
                String[] resultSplit = StringUtils.substringsBetween(formula_sub, "split(", ")");
                if (resultSplit != null) {
                    String de;
                    for (String split : resultSplit) {
                        String[] filter = split.split("&");
                        String dataelement = filter[0];
                        String str = filter[1];
                        // The index must be an integer literal; anything else throws
                        // NumberFormatException out of this method.
                        int idx = Integer.parseInt(filter[2]);
                        Log.e("CTR", "DATAELEMENT: " + dataelement);
                        Log.e("CTR", "SPLITBY: " + str);
                        Log.e("CTR", "INDEX: " + idx);
                        String[] uids = StringUtils.substringsBetween(dataelement, StartBetween, EndBetween);
                        if (uids != null) {
                            for (String uid : uids) {
                                if (uid.equals(uidDataElement))
                                    de = value;
                                else
                                    de = db.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + uid + "' and event = '" + eventUid + "'");
                                Log.e("CTR", "VAR: " + uid + " - " + de);
                                String part = "0";
                                try {
                                    part = de.split(str)[idx];
                                } catch (Exception e) {
                                }
                                // splitIndex runs across every split call in this sub formula, so
                                // each gets a distinct variable name; the call is replaced by that
                                // name, and the piece's text is passed through the context rather
                                // than pasted into the expression.
                                String splitVar = "split_" + (splitIndex++);
                                jc.set(splitVar, EditTextRowView.toJexlValue(part));
                                formula_sub = formula_sub.replace("split(" + split + ")", splitVar);
                            }
                        }
                    }
                }
                // Whatever delimited uids remain become numeric context variables; an empty value
                // counts as 0, while a non-numeric value throws NumberFormatException because this
                // loop has no try block.
                resultSplit = StringUtils.substringsBetween(formula_sub, StartBetween, EndBetween);
                if (resultSplit != null) {
                    for (String var : resultSplit) {
                        String de;
                        if (var.equals(uidDataElement))
                            de = value;
                        else
                            de = db.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + var + "' and event = '" + eventUid + "'");
                        if (TextUtils.isEmpty(de)) de = "0";
                        double vars = Double.parseDouble(de);
                        Log.e("CTR", "VAR: " + var + " - " + vars);
                        jc.set(var, vars);
                    }
                }
                // Stripping StartBetween (for example "#{S1.") and EndBetween turns "#{S1.abc}+1"
                // into "abc+1", which matches the context keys set above.
                String exp = formula_sub.replace(StartBetween, "").replace(EndBetween, "");
                String resultValue;
                // Two literal keywords bypass JEXL: emptyString yields an empty result and
                // currentDate yields the current date-time in df2's pattern.
                if (TextUtils.isEmpty(exp) || exp.toLowerCase().equalsIgnoreCase("emptyString")) {
                    resultValue = "";
                } else if (exp.equalsIgnoreCase("currentDate")) {
                    resultValue = df2.format(new Date());
                } else {
                    Log.e("CTR", "EXPRESSION: " + exp);
                    expression = jexl.createExpression(exp);
                    // The numeric cast is tried first; if the result is not a Number, the
                    // ClassCastException leads to re-evaluating and casting to String, and if that
                    // cast also fails the exception leaves this method.
                    try {
                        Number result = (Number) expression.evaluate(jc);
                        Log.e("CTR", "RESULT: " + result);
                        resultValue = String.valueOf(result);
                    } catch (Exception e) {
                        resultValue = (String) expression.evaluate(jc);
                    }
                }
                // resultKey is the sub formula exactly as it appeared inside result[...], so this
                // replacement matches even though formula_sub was rewritten above.
                formula = formula.replace("result[" + resultKey + "]", resultValue);
            }
            return formula;
        }

        /**
         * Re-evaluates everything that depends on uidDataElement after its value changes, treating
         * value as that element's current value. It first caches every program rule variable in
         * KtvData.var and KtvData.type, then evaluates each matching rule condition and applies
         * its action, and, when isEdit is true, recomputes and stores the program indicators that
         * use the element. For each indicator target it calls itself with isEdit false, so rules
         * on targets are refreshed but indicators are not chained further.
         */
        private void checkRule(String uidDataElement, String value, boolean isEdit) {
            // The language selects translated data element names, which form the keys of the error
            // and warning maps.
            String lang = LocaleHelper.getLanguage(context);
            SimpleDateFormat toDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SimpleDateFormat toDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            KtvDbHelper db = KtvDbHelper.getInstance();
            // One row per program rule variable of this program, holding this event's stored value
            // (or '') and the element's value type, which decides how empty or formatted values
            // are converted later.
            String qry = "select prv.name, ifnull(td.value, '') value, ifnull(de.valueType, '') valueType from ProgramRuleVariableFlow prv\n" +
                    "\tleft join TrackedEntityDataValueFlow td on td.dataElement = prv.dataElement and td.event = '" + eventUid + "'\n" +
                    "\tleft join DataElementFlow de on de.uId = prv.dataElement\n" +
                    "where prv.program = '" + programUid + "'";
            // The stage uid read from this query forms the "#{<stage>." prefix that indicator
            // formulas use around data element uids.
            String stageSql = "select uid from ProgramStageFlow where program = '" + programUid + "'";
            // Selects indicators of this program whose expression mentions the edited element and
            // whose displayDescription is not empty; that description is used below as the target,
            // either a data element uid or a crossProgram(program.dataElement) reference.
            String sqlInc = "select name, displayDescription, expression from ProgramIndicatorFlow \n" +
                    "where expression like '%" + uidDataElement + "%' AND expression not LIKE 'FilterableQuery%'\n" +
                    "\tand program = '" + programUid + "' \n" +
                    "\tand displayDescription != ''";
            // One row per rule action whose condition mentions a variable of the edited element,
            // by variable name or by element uid, limited to actions with a type and ordered by
            // the element's position in the stage; each row carries the condition text and the
            // action's target element, section and message.
            String sql = "select ef.uid event,\n" +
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
                    "where ef.uid = '" + eventUid + "' and pra.programRuleActionType <> '' and prv.dataElement = '" + uidDataElement + "'\n" +
                    "order by psd.sortOrder";
            // Set when a HIDESECTION rule changes a section's hidden state; the finally block
            // rebuilds the section list only in that case.
            boolean isRefressHeader = false;
            try {
                Log.e("VAR", "SQL: " + qry);
                ArrayList<HashMap<String, String>> listVar = db.execSql2(qry);
                for (HashMap<String, String> map : listVar) {
                    Log.e("VAR", "MAP: " + map.toString());
                    // Slashes are removed from variable names so they match the placeholders that
                    // are cleaned the same way before evaluation.
                    String var = map.get("name").replaceAll("/", "");
                    String dataVar = map.get("value");
                    String type = map.get("valueType");
                    // The shared maps hold stored values, not the value being typed; the typed
                    // value is put in the context later, only for this rule's own variable.
                    KtvData.var.put(var, dataVar);
                    KtvData.type.put(var, type);
                }
                Log.e("RULE", "SQL: " + sql);
                Log.e("RULE", "===============================================================");
                ArrayList<HashMap<String, String>> listCon = db.execSql2(sql);
                for (HashMap<String, String> map : listCon) {
                    Log.e("RISET", "MAP: " + map.toString());
                    String dataElement = map.get("dataElement");
                    String desc = map.get("description");
                    String condition = map.get("condition");
                    // Removing "#" turns "#{x}" into "{x}", and "&&" becomes JEXL's "and"; this
                    // has to happen before the later "&" to "," step, or "&&" would become ",,".
                    condition = condition.replaceAll("#", "").replaceAll("&&", "and");
                    int yearNow = Calendar.getInstance().get(Calendar.YEAR);
                    Log.e("CTR", "YEARNOW: " + yearNow);
                    condition = condition.replace("yearNow", String.valueOf(yearNow));
                    String typeAction = map.get("actionType");
                    String section = map.get("actionSection");
                    String uidActionDE = map.get("actionDataElement");
                    String nameActionDE = map.get("actionNameDataElement");
                    String msgError = map.get("messageError");
                    // The action content is passed through getKeyNametoName before it is stored as
                    // the rule's error or warning message.
                    msgError = KtvDbHelper.getKeyNametoName(msgError);

                    Log.e("RULE", "DATA ELEMENT: " + dataElement);
                    Log.e("RULE", "ACTION SECTION: " + section);
                    Log.e("RULE", "ACTION DATA ELEMENT: " + uidActionDE);
                    Log.e("RULE", "ACTION NAME DATA ELEMENT: " + nameActionDE);
                    Log.e("RULE", "ACTION TYPE: " + typeAction);
                    Log.e("RULE", "MESSAGE ERROR: " + msgError);
                    Log.e("RULE", "DESCRIPTION: " + desc);
                    Log.e("RULE", "CONDITION: " + condition);

                    // formName has the shape "<translated name>-<uid>", the same key
                    // notifyRequired builds when it looks up an error message for a field.
                    String formName = db.getValue("select value  || '-' || objectuid from ktv_translation where objectproperty = 'name' and language = '" + lang + "' and objectuid = '" + uidActionDE + "'");
                    // The fallback covers both a missing translation and the literal text "null"
                    // returned for it.
                    if (TextUtils.isEmpty(formName) || formName.equalsIgnoreCase("null"))
                        formName = nameActionDE + "-" + uidActionDE;
                    String var = map.get("variabelRule");
                    Log.e("RULE", "VARIABEL RULE: " + var);
                    // check[...] prefix: resolve values of another program's latest completed event
                    if (condition.startsWith("check[")) {
                        // A condition of the form "check[${a}${b}]rest" is split at "]": the
                        // bracket part lists the filter elements and the rest becomes the
                        // condition; text after any second "]" is dropped.
                        String[] split = condition.split("]");
                        String strFormula = split[0];
                        condition = split[1];
                        String[] uids = StringUtils.substringsBetween(strFormula, "${", "}");
                        String filterVar = "", filterType = "", uid;
                        // Builds a join query that finds another program's event carrying the same
                        // values as this event; the first filter value is compared through tedv
                        // and each later one through its own alias. Example with two uids:
                        // filterType becomes "and tedv.value = 'A' and t1.value = 'B' ".
                        for (int i = 0; i < uids.length; i++) {
                            String uidData = uids[i];
                            uid = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where event = '" + eventUid + "' and dataElement = '" + uidData + "'");
                            // A missing value becomes the literal "empty", so the filter still
                            // compares against a concrete string.
                            if (TextUtils.isEmpty(uid))
                                uid = "empty";
                            if (i == 0) {
                                filterVar = "select tedv.event from TrackedEntityDataValueFlow tedv " +
                                        "left join EventFlow ef on ef.uid = tedv.event " +
                                        "left join StateFlow sf on sf.eventuid = ef.uid ";
                                filterType = "and tedv.value = " + DatabaseUtils.sqlEscapeString(uid) + " ";
                            } else {
                                String alias = "t" + (i);
                                filterVar += "left join TrackedEntityDataValueFlow " + alias + " on " + alias + ".event = ef.uid and " + alias + ".dataElement = " + DatabaseUtils.sqlEscapeString(uidData) + " ";
                                filterType += alias + ".value = " + DatabaseUtils.sqlEscapeString(uid) + " ";
                            }
                            if (i < uids.length - 1)
                                filterType += "and ";
                        }
                        String[] uidVars = StringUtils.substringsBetween(condition, "{", "}");
                        String checked = "";
                        for (String uidVar : uidVars) {
                            // checked is a plain concatenation of handled placeholders; replace
                            // already substituted every occurrence, so a repeated placeholder is
                            // skipped.
                            if (checked.contains(uidVar))
                                continue;
                            String[] subUid = uidVar.split("\\.");
                            if (subUid.length > 1) {
                                // Reads the value type and the value of the element (subUid[1]) in
                                // the latest completed, not-to-delete event of program subUid[0]
                                // that matches the filter values.
                                String quIde = "select de.valueType type, val.value value from DataElementFlow de join EventFlow ev on ev.uid = (" + filterVar + " where ef.program = '" + subUid[0] + "' " + filterType + "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1) left join TrackedEntityDataValueFlow val on val.dataElement = de.uid and val.event = ev.uid where de.uid = '" + subUid[1] + "'";
                                ArrayList<HashMap<String, String>> listValue = KtvDbHelper.getInstance().execSql2(quIde);
                                // When no such event exists the whole condition becomes "false"
                                // and the remaining placeholders are not resolved.
                                if (listValue.size() == 0) {
                                    condition = "false";
                                    break;
                                }
                                HashMap<String, String> mapValue = listValue.get(0);
                                String data = mapValue.get("value");
                                String type = mapValue.get("type");
                                // Empty values get type-dependent defaults: "0" for number, "-1"
                                // for integer and the literal ktv_kosong otherwise, so the
                                // substituted expression always has an operand.
                                if (TextUtils.isEmpty(data)) {
                                    if (type.equals("number"))
                                        data = "0";
                                    else if (type.equals("integer"))
                                        data = "-1";
                                    else
                                        data = "ktv_kosong";
                                }
                                condition = condition.replace("{" + uidVar + "}", data);
                                checked += uidVar;
                            }
                        }
                        Log.e("RULE", "CONDIDTION: " + condition);
                    }
                    // searchEvent(var) is replaced by how many "$"-separated entries the
                    // variable's cached value has; for example "a$b" gives 2, and an empty value
                    // gives 0.
                    String[] filter = StringUtils.substringsBetween(condition, "searchEvent(", ")");
                    String var_search = "none";
                    if (filter != null) {
                        for (String key : filter) {
                            // Only a key equal to the previous one is skipped; replaceAll already
                            // substituted every occurrence of the call, so later duplicates find
                            // nothing left to replace.
                            if (var_search.equals(key)) continue;
                            String val = KtvData.var.get(key.replaceAll("'", "").replaceAll(java.util.regex.Pattern.quote("{"), "").replaceAll(java.util.regex.Pattern.quote("}"), ""));
                            String[] valSpl = TextUtils.isEmpty(val) ? null : val.split(java.util.regex.Pattern.quote("$"));
                            int len = valSpl != null ? valSpl.length : 0;
                            condition = condition.replaceAll(java.util.regex.Pattern.quote("searchEvent(" + key + ")"), String.valueOf(len));
                            Log.e("RULE", "SEARCH EVENT: " + condition);
                            var_search = key;
                        }
                    }
                    // listEvent(var) is replaced by a count of completed events in the program
                    // whose uid is the formName of the variable's data element and that share one
                    // value with this event, the value element being found through a program
                    // indicator of this program with a fixed expression.
                    filter = StringUtils.substringsBetween(condition, "listEvent(", ")");
                    var_search = "none";
                    if (filter != null) {
                        for (String key : filter) {
                            if (var_search.equals(key)) continue;
                            String quIde = "select count(*) from EventFlow ef \n" +
                                    "left join TrackedEntityDataValueFlow tedv on tedv.dataElement = (\n" +
                                    "\tselect displayDescription from ProgramIndicatorFlow pi \n" +
                                    "\twhere pi.program = '" + programUid + "' and pi.expression = 'C{iEykQdDyO3G}'\n" +
                                    ") and tedv.event = ef.uId \n" +
                                    "left join StateFlow sf on sf.eventUid = ef.uId\n" +
                                    "where ef.program = (select formName from DataElementFlow where uId = (select dataElement from ProgramRuleVariableFlow where name = '" + key.replaceAll("'", "").replaceAll(java.util.regex.Pattern.quote("{"), "").replaceAll(java.util.regex.Pattern.quote("}"), "") + "'))\n" +
                                    "and tedv.value = (\n" +
                                    "\tselect tedv.value from TrackedEntityDataValueFlow tedv \n" +
                                    "\twhere tedv.dataElement = (\n" +
                                    "\t\tselect displayDescription from ProgramIndicatorFlow pi where pi.program = '" + programUid + "' and pi.expression = 'C{iEykQdDyO3G}'\n" +
                                    "\t) and tedv.event = '" + eventUid + "') \n" +
                                    "and ef.status = 'COMPLETED'";
                            quIde = db.getValue(quIde);
                            condition = condition.replaceAll(java.util.regex.Pattern.quote("listEvent(" + key + ")"), quIde);
                            Log.e("RULE", "LIST EVENT: " + condition);
                            var_search = key;
                        }
                    }
                    // In rule conditions YEAR_DIFF keeps the fractional float, unlike indicators
                    // which truncate, so about 34.7 years stays "34.7"; a missing or unparsable
                    // date gives 0.0.
                    filter = StringUtils.substringsBetween(condition, "YEAR_DIFF(", ")");
                    var_search = "none";
                    if (filter != null) {
                        for (String key : filter) {
                            if (var_search.equals(key)) continue;
                            String date = KtvData.var.get(key.replaceAll("'", "").replaceAll(java.util.regex.Pattern.quote("{"), "").replaceAll(java.util.regex.Pattern.quote("}"), ""));
                            float val = 0.0f;
                            try {
                                val = DateUtils.yearsBetween(toDate.parse(date), (Calendar.getInstance().getTime()));
                            } catch (Exception e) {
                            }
                            condition = condition.replaceAll(java.util.regex.Pattern.quote("YEAR_DIFF(" + key + ")"), String.valueOf(val));
                            Log.e("RULE", "YEAR DIFF: " + val);
                            var_search = key;
                        }
                    }
                    // isNaN(var) becomes "true" or "false": text that is a single digit, or that
                    // starts with "+" or a digit and ends with a digit, counts as a number, and so
                    // does a lone "-". Example: "12a3" counts as a number (isNaN false) and "abc"
                    // does not (isNaN true). The typed value is used when the key is this rule's
                    // own variable.
                    filter = StringUtils.substringsBetween(condition, "isNaN(", ")");
                    var_search = "none";
                    if (filter != null) {
                        String dataCon = "";
                        for (String key : filter) {
                            if (var_search.equals(key)) continue;
                            String numKey = key.replaceAll("'", "").replaceAll(java.util.regex.Pattern.quote("{"), "").replaceAll(java.util.regex.Pattern.quote("}"), "");
                            if (dataElement.equals(uidDataElement) && var.equals(numKey))
                                dataCon = value;
                            else
                                dataCon = KtvData.var.get(numKey);
                            boolean isNum = Pattern.matches("^(?:[+\\d].*\\d|\\d)$", dataCon);
                            if (!isNum) {
                                isNum = dataCon.equals("-");
                            }
                            condition = condition.replaceAll(java.util.regex.Pattern.quote("isNaN(" + key + ")"), String.valueOf(!isNum));
                            Log.e("RULE", "IS NUM: " + condition);
                            var_search = key;
                        }
                    }
                    // IsHidden(var) becomes the hidden flag stored for that variable's element
                    // (false if none is stored); when it is true, this event's stored value for
                    // the action's target element is deleted as well.
                    filter = StringUtils.substringsBetween(condition, "IsHidden(", ")");
                    var_search = "none";
                    if (filter != null) {
                        for (String key : filter) {
                            if (var_search.equals(key)) continue;
                            String uid = db.getValue("select dataElement from ProgramRuleVariableFlow where name = '" + key.replaceAll("'", "").replaceAll(java.util.regex.Pattern.quote("{"), "").replaceAll(java.util.regex.Pattern.quote("}"), "") + "'");
                            boolean isHide = (KtvData.actionHide.containsKey(uid)) ? KtvData.actionHide.get(uid) : false;
                            if (isHide) {
                                qry = "delete from TrackedEntityDataValueFlow where dataElement IN ('" + uidActionDE + "') and event = '" + eventUid + "'";
                                Log.e("RULE", "isHidden: " + qry);
                                db.execSql(qry);
                            }
                            condition = condition.replaceAll(java.util.regex.Pattern.quote("IsHidden(" + key + ")"), String.valueOf(isHide));
                            Log.e("RULE", "isHidden: " + condition);
                            var_search = key;
                        }
                    }
                    // Remaining single "&" characters become "," argument separators for the
                    // evaluated expression.
                    condition = condition.replaceAll("&", ",");
                    boolean result = false;
                    try {
                        JexlContext jc = new KtvMapContext();
                        // isNotMatches is rewritten to JEXL's "!~" not-match operator.
                        String formula = condition.replaceAll("isNotMatches", "!~");
                        // var(name=text) declares a string variable: the text is unescaped
                        // Java-style, stored under name, and the call is replaced by name, so the
                        // literal does not have to be quoted in the expression. Example:
                        // var(x=abc) sets x to "abc" and leaves "x" in the formula.
                        String[] uids = StringUtils.substringsBetween(formula, "var(", ")");
                        if (uids != null) {
                            for (String uid : uids) {
                                String[] key = uid.split("=");
                                String str = StringEscapeUtils.unescapeJava(key[1]);
                                jc.set(key[0], str);
                                formula = formula.replaceAll(java.util.regex.Pattern.quote("var(" + uid + ")"), key[0]);
                            }
                        }
                        // Each remaining {uid} becomes a context variable; a quoted '{uid}' is
                        // first reduced to the bare name so it refers to the variable rather than
                        // to a string literal.
                        uids = StringUtils.substringsBetween(formula, "{", "}");
                        var_search = "none";
                        if (uids != null) {
                            for (String uid : uids) {
                                uid = uid.replaceAll("/", "");
                                if (var_search.equals(uid)) continue;
                                String type = KtvData.type.get(uid);
                                Log.e("RULE", "TYPE: " + type);
                                formula = formula.replaceAll(java.util.regex.Pattern.quote("'{" + uid + "}'"), uid);
                                String data = KtvData.var.get(uid);
                                // Empty values default by type: "0" for number and
                                // integer_positive, "-1" for integer and ktv_kosong otherwise. For
                                // a number ending in "." every dot is removed ("12." becomes
                                // "12"), and commas are removed from integers ("1,000" becomes
                                // "1000").
                                if (TextUtils.isEmpty(data)) {
                                    if (type.equalsIgnoreCase("number") || type.equalsIgnoreCase("integer_positive"))
                                        data = "0";
                                    else if (type.equalsIgnoreCase("integer"))
                                        data = "-1";
                                    else
                                        data = "ktv_kosong";
                                } else {
                                    if (type.equalsIgnoreCase("number")) {
                                        if (data.charAt(data.length() - 1) == '.')
                                            data = data.replaceAll(java.util.regex.Pattern.quote("."), "");
                                    } else if (type.equalsIgnoreCase("integer")) {
                                        data = data.replaceAll(",", "");
                                    }
                                }
                                // Only this rule's own variable, when it belongs to the edited
                                // element, takes the typed value, normalized with the same
                                // defaults, and it is stored as a string rather than a Double.
                                if (dataElement.equals(uidDataElement) && var.equals(uid)) {
                                    // the value being typed replaces the stored one
                                    if (TextUtils.isEmpty(value)) {
                                        if (type.equalsIgnoreCase("number") || type.equalsIgnoreCase("integer_positive"))
                                            value = "0";
                                        else if (type.equalsIgnoreCase("integer"))
                                            value = "-1";
                                        else
                                            value = "ktv_kosong";
                                    } else if (type.equalsIgnoreCase("number")) {
                                        if (value.charAt(value.length() - 1) == '.')
                                            value = value.replaceAll(java.util.regex.Pattern.quote("."), "");
                                    } else if (type.equalsIgnoreCase("integer")) {
                                        value = value.replaceAll(",", "");
                                    }
                                    jc.set(uid, value);
                                    Log.e("RULE", uid + " Data: " + value);
                                } else {
                                    // Number and integer values become Doubles unless the formula
                                    // calls a method on them (for example "x.length()"), in which
                                    // case they stay strings so the string method works.
                                    if ("number".equalsIgnoreCase(type) || "integer".equalsIgnoreCase(type)) {
                                        if (formula.contains(uid + "."))
                                            jc.set(uid, data);
                                        else
                                            jc.set(uid, Double.parseDouble(data));
                                    } else {
                                        jc.set(uid, data);
                                    }
                                    Log.e("RULE", uid + ": " + data);
                                }
                                var_search = uid;
                            }
                        }
                        // Final cleanup: braces and slashes go, and ".length" becomes the method
                        // call ".length()"; for example "{abc}.length > 3" becomes "abc.length() >
                        // 3".
                        formula = formula.replaceAll(java.util.regex.Pattern.quote("{"), "").replaceAll(java.util.regex.Pattern.quote("}"), "").replaceAll(java.util.regex.Pattern.quote(".length"), ".length()").replaceAll("/", "");
                        JexlExpression expression = jexl.createExpression(formula);
                        Object res = expression.evaluate(jc);
                        // A non-boolean result throws ClassCastException into the catch below; on
                        // success any earlier error description and message recorded for the
                        // target element are cleared.
                        result = (boolean) res;
                        Log.e("RULE", "RESULT: " + result);
                        KtvData.desc.remove(uidActionDE);
                        KtvData.msg.remove(uidActionDE);
                    } catch (Exception ex) {
                        result = false;
                        if (TextUtils.isEmpty(formName) || formName.equalsIgnoreCase("null"))
                            formName = nameActionDE;
                        Toast.makeText(context, "Error Rule: " + desc + " - " + formName, Toast.LENGTH_SHORT).show();
                        KtvData.desc.put(uidActionDE, desc);
                        KtvData.msg.put(uidActionDE, ex.getMessage());
                        Log.e("RULE", "ERROR: " + KtvData.desc.size() + " - " + uidActionDE + " - " + desc + " - " + ex.getMessage());
                    }
                    Log.e("RULE", "FORM NAME: " + formName);
                    Log.e("RULE", "===============================================================");
                    // For HIDEFIELD and DISABLEFIELD the result is stored per target element and
                    // applied to that row if a holder for it is found; the row is enabled when the
                    // result is false, and only a true HIDEFIELD passes the hide flag. Example:
                    // HIDEFIELD true calls setEnabled(false, true, ...) and collapses the row,
                    // while DISABLEFIELD true calls setEnabled(false, false, ...), which keeps the
                    // row visible but disabled.
                    if (!TextUtils.isEmpty(typeAction) && (typeAction.equalsIgnoreCase("HIDEFIELD") || typeAction.equalsIgnoreCase("DISABLEFIELD"))) {
                        if (typeAction.equalsIgnoreCase("HIDEFIELD")) {
                            KtvData.actionHide.put(uidActionDE, result);
                        }
                        boolean isDisable = false;
                        if (typeAction.equalsIgnoreCase("DISABLEFIELD")) {
                            KtvData.actionDisable.put(uidActionDE, result);
                            isDisable = true;
                        }
                        // Only a holder the adapter currently returns for that uid is changed
                        // here; each holder type has its own setEnabled signature, and
                        // setErrorRule(null, null) resets its error background.
                        Object obj = adapter.getItemView(uidActionDE);
                        if (obj != null) {
                            if (obj instanceof EditTextRowView.EditTextRowViewHolder) {
                                Log.e("CHECK", "EDITTEXT: " + uidActionDE + " - " + !result);
                                ((EditTextRowView.EditTextRowViewHolder) obj).setEnabled(!result, !isDisable && result, "PHONE");
                                ((EditTextRowView.EditTextRowViewHolder) obj).setErrorRule(null, null);
                            } else if (obj instanceof FilterableRowView.FilterViewHolder) {
                                Log.e("CHECK", "FILTER: " + uidActionDE + " - " + !result);
                                ((FilterableRowView.FilterViewHolder) obj).setEnabled(!result, !isDisable && result, "PHONE RULE");
                                ((FilterableRowView.FilterViewHolder) obj).setErrorRule(null, null);
                            } else if (obj instanceof CheckBoxRowView.CheckBoxRowViewHolder) {
                                Log.e("CHECK", "CHECKBOX: " + uidActionDE + " - " + !result);
                                ((CheckBoxRowView.CheckBoxRowViewHolder) obj).setEnabled(!result);
                                ((CheckBoxRowView.CheckBoxRowViewHolder) obj).setErrorRule(null, null);
                            } else if (obj instanceof CoordinateRowView.CoordinateRowViewHolder) {
                                Log.e("CHECK", "COORDINATE: " + uidActionDE + " - " + !result);
                                ((CoordinateRowView.CoordinateRowViewHolder) obj).setEnabled(!result);
                            } else if (obj instanceof DatePickerRowView.DatePickerRowViewHolder) {
                                Log.e("CHECK", "DATEPICKER: " + uidActionDE + " - " + !result);
                                ((DatePickerRowView.DatePickerRowViewHolder) obj).setEnabled(!result, !isDisable && result);
                                ((DatePickerRowView.DatePickerRowViewHolder) obj).setErrorRule(null, null);
                            } else if (obj instanceof TimePickerRowView.TimePickerRowViewHolder) {
                                Log.e("CHECK", "TIMEPICKER: " + uidActionDE + " - " + !result);
                                ((TimePickerRowView.TimePickerRowViewHolder) obj).setEnabled(!result);
                                ((TimePickerRowView.TimePickerRowViewHolder) obj).setErrorRule(null, null);
                            } else if (obj instanceof PhoneViewHolder) {
                                Log.e("CHECK", "PHONE: " + uidActionDE + " - " + !result);
                                ((PhoneViewHolder) obj).setEnabled(!result, !isDisable && result, "SELF");
                                ((PhoneViewHolder) obj).setErrorRule(null, null);
                            } else if (obj instanceof RadioButtonRowView.RadioButtonRowViewHolder) {
                                Log.e("CHECK", "RADIO: " + uidActionDE + " - " + !result);
                                ((RadioButtonRowView.RadioButtonRowViewHolder) obj).setEnabled(!result, !isDisable && result, "");
                                ((RadioButtonRowView.RadioButtonRowViewHolder) obj).setErrorRule(null, null);
                            }
                        }
                    } else if (!TextUtils.isEmpty(typeAction) && (typeAction.equalsIgnoreCase("SHOWERROR") || typeAction.equalsIgnoreCase("SHOWWARNING"))) {
                        // Errors and warnings are keyed by formName: a true result adds the
                        // message, a false result removes it, so the maps always reflect the
                        // latest evaluation of each rule.
                        if (TextUtils.isEmpty(formName) || formName.equalsIgnoreCase("null"))
                            formName = nameActionDE + "-" + uidActionDE;
                        if (typeAction.equalsIgnoreCase("SHOWERROR")) {
                            if (result)
                                KtvData.actionError.put(formName, msgError);
                            else
                                KtvData.actionError.remove(formName);
                        } else if (typeAction.equalsIgnoreCase("SHOWWARNING")) {
                            if (result)
                                KtvData.actionWarning.put(formName, msgError);
                            else
                                KtvData.actionWarning.remove(formName);
                        }
                    } else if (!TextUtils.isEmpty(typeAction) && typeAction.equalsIgnoreCase("HIDESECTION")) {
                        // A section's flag changes only if the section already has an entry and
                        // the new result differs; sections without an entry are never added here.
                        Boolean isHide = KtvData.actionSection.get(section);
                        if (isHide != null && isHide != result) {
                            KtvData.actionSection.put(section, result);
                            isRefressHeader = true;
                        }
                    }
                    // When HIDEFIELD hides a field, the in-memory value of its entity is cleared,
                    // either on the char sequence entity or on its data value tag, and the row is
                    // redrawn; the loop stops at the first entity with that id.
                    if (typeAction.equalsIgnoreCase("HIDEFIELD")) {
                        for (int i = 0; i < adapter.getModifiedDataEntities().size(); i++) {
                            FormEntity t = adapter.getModifiedDataEntities().get(i);
                            if (t.getId().equals(uidActionDE)) {
                                if (t instanceof FormEntityCharSequence) {
                                    if (result)
                                        ((FormEntityCharSequence) t).setValue("");
                                } else {
                                    if (result) {
                                        TrackedEntityDataValue trackedEntityDataValue = (TrackedEntityDataValue) t.getTag();
                                        trackedEntityDataValue.setValue("");
                                    }
                                }
                                adapter.notifyItemChanged(i, t);
                                break;
                            }
                        }
                    }
                }
                // program indicators that use this data element
                if (isEdit) {
                    Log.e("INC", "SQL: " + sqlInc);
                    String currUser = AppHelper.getCurrUser();
                    String stageUid = db.getValue(stageSql);
                    // Runs only for edits made by the user; recursive calls for indicator targets
                    // pass false and skip this block.
                    ArrayList<HashMap<String, String>> listInc = db.execSql2(sqlInc);
                    for (HashMap<String, String> map : listInc) {
                        Log.e("INC", "MAP: " + map.toString());
                        // Indicator formulas refer to data elements as "#{<stage>.<uid>}", so this
                        // prefix together with "}" delimits the uids; for example "#{S1.abc}"
                        // yields "abc".
                        String startBetween = "#{" + stageUid + ".";
                        String name = map.get("name");
                        String target = map.get("displayDescription");
                        String formula = map.get("expression");
                        Log.e("CTR", "NAME: " + name);
                        Log.e("CTR", "TARGET: " + target);
                        Log.e("CTR", "FORMULA: " + formula);
                        Log.e("CTR", "BETWEEN: " + startBetween + " }");
                        // A plain target is a data element of this event: its current count
                        // decides update or insert, and its option set and value type shape the
                        // stored text.
                        if (!target.startsWith("crossProgram(")) {
                            String check = db.getValue("select count(*) from TrackedEntityDataValueFlow where dataElement = '" + target + "' and event = '" + eventUid + "'");
                            String optionSet = db.getValue("select optionset from DataElementFlow where uid = '" + target + "'");
                            String valueType = db.getValue("select valueType from DataElementFlow where uid = '" + target + "'");
                            Log.e("CTR", "CHECK: " + check);
                            Log.e("CTR", "OPTION: " + optionSet);
                            Log.e("CTR", "VALUE TYPE: " + valueType);
                            String resultValue;
                            try {
                                JexlContext jc = new KtvMapContext();
                                int yearNow = Calendar.getInstance().get(Calendar.YEAR);
                                Log.e("CTR", "YEARNOW: " + yearNow);
                                String wholeFormula = formula.replace("yearNow", String.valueOf(yearNow));
                                // result[...] sub formulas are resolved first, so the later steps
                                // see their values already substituted.
                                String[] results = StringUtils.substringsBetween(wholeFormula, "result[", "]");
                                if (results != null)
                                    wholeFormula = checkResult(results, toDate, startBetween, "}", db, value, uidDataElement, wholeFormula);
                                //YEAR_DIFF
                                String[] resultYearDiff = StringUtils.substringsBetween(wholeFormula, "YEAR_DIFF(", ")");
                                if (resultYearDiff != null) {
                                    for (String yearDiff : resultYearDiff) {
                                        String[] uids = StringUtils.substringsBetween(yearDiff, startBetween, "}");
                                        if (uids == null) continue;
                                        for (String uid : uids) {
                                            String de;
                                            if (uid.equals(uidDataElement))
                                                de = value;
                                            else
                                                de = db.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + uid + "' and event = '" + eventUid + "'");
                                            Log.e("CTR", "DATE: " + de);
                                            float y;
                                            try {
                                                y = DateUtils.yearsBetween(toDate.parse(de), Calendar.getInstance().getTime());
                                            } catch (Exception e) {
                                                y = 0;
                                            }
                                            Log.e("CTR", "YEAR: " + y);
                                            // As in checkResult, years are truncated to an int
                                            // before being substituted.
                                            wholeFormula = wholeFormula.replace("YEAR_DIFF(" + yearDiff + ")", String.valueOf(((Number) y).intValue()));
                                        }
                                    }
                                }
                                //COUNT
                                String[] resultCount = StringUtils.substringsBetween(wholeFormula, "count(", ")");
                                if (resultCount != null) {
                                    for (String count : resultCount) {
                                        String[] uids = StringUtils.substringsBetween(count, startBetween, "}");
                                        if (uids == null) continue;
                                        for (String uid : uids) {
                                            String de;
                                            if (uid.equals(uidDataElement))
                                                de = value;
                                            else
                                                de = db.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + uid + "' and event = '" + eventUid + "'");
                                            Log.e("CTR", "COUNT: " + de);
                                            // Same rule as in checkResult: the count of
                                            // comma-separated entries with ".0", or "0.0" when
                                            // empty.
                                            String countValue = (TextUtils.isEmpty(de)) ? "0.0" : de.split(",").length + ".0";
                                            wholeFormula = wholeFormula.replace("count(" + count + ")", countValue);
                                        }
                                    }
                                }
                                //BOBOT
                                String[] resultBobot = StringUtils.substringsBetween(wholeFormula, "bobot(", ")");
                                if (resultBobot != null) {
                                    for (String bobot : resultBobot) {
                                        String[] split = bobot.split("&");
                                        String expressions = split[0];
                                        String valTrue = split[1];
                                        String valFalse = split[2];
                                        Log.e("CTR", "EXPRESSION: " + expressions);
                                        Log.e("CTR", "VALTRUE: " + valTrue);
                                        Log.e("CTR", "VALFALSE: " + valFalse);
                                        JexlContext jcExp = new KtvMapContext();
                                        String[] uids = StringUtils.substringsBetween(expressions, startBetween, "}");
                                        if (uids != null) {
                                            for (String uid : uids) {
                                                String de;
                                                if (uid.equals(uidDataElement))
                                                    de = value;
                                                else
                                                    de = db.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + uid + "' and event = '" + eventUid + "'");
                                                Log.e("CTR", "CONDITION: " + uid + " - " + de);
                                                jcExp.set(uid, de);
                                            }
                                        }
                                        String exp = expressions.replace(startBetween, "").replace("}", "");
                                        // The Boolean cast requires the condition to evaluate to a
                                        // boolean; otherwise the exception falls to this
                                        // indicator's catch and the result becomes empty.
                                        boolean isCon = (Boolean) jexl.createExpression(exp).evaluate(jcExp);
                                        Log.e("CTR", "CONDITION: " + isCon);
                                        wholeFormula = wholeFormula.replace("bobot(" + bobot + ")", isCon ? valTrue : valFalse);
                                    }
                                }
                                //SPLIT
                                int splitIndex = 0;
                                // Same split(element&separator&index) handling as in checkResult,
                                // with split_N context variables that restart at 0 for each
                                // indicator.
                                String[] resultSplit = StringUtils.substringsBetween(wholeFormula, "split(", ")");
                                if (resultSplit != null) {
                                    for (String split : resultSplit) {
                                        String[] parts = split.split("&");
                                        String dataelement = parts[0];
                                        String str = parts[1];
                                        int idx = Integer.parseInt(parts[2]);
                                        Log.e("CTR", "DATAELEMENT: " + dataelement);
                                        Log.e("CTR", "SPLITBY: " + str);
                                        Log.e("CTR", "INDEX: " + idx);
                                        String[] uids = StringUtils.substringsBetween(dataelement, startBetween, "}");
                                        if (uids == null) continue;
                                        for (String uid : uids) {
                                            String de;
                                            if (uid.equals(uidDataElement))
                                                de = value;
                                            else
                                                de = db.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + uid + "' and event = '" + eventUid + "'");
                                            Log.e("CTR", "VAR: " + uid + " - " + de);
                                            String part = "0";
                                            try {
                                                part = de.split(str)[idx];
                                            } catch (Exception e) {
                                            }
                                            String splitVar = "split_" + (splitIndex++);
                                            jc.set(splitVar, EditTextRowView.toJexlValue(part));
                                            wholeFormula = wholeFormula.replace("split(" + split + ")", splitVar);
                                        }
                                    }
                                }
                                //DAY
                                String[] resultDay = StringUtils.substringsBetween(wholeFormula, "DAY(", ")");
                                // DAY(a - b) substitutes both values, splits on " - " and counts
                                // days from b to a; non-negative spans are inclusive, so a being
                                // 10 days after b gives 11, while a being 3 days before b gives
                                // -3. If either date cannot be parsed the result is 0.
                                if (resultDay != null) {
                                    for (String day : resultDay) {
                                        String[] uids = StringUtils.substringsBetween(day, startBetween, "}");
                                        if (uids == null) continue;
                                        String strDate = day;
                                        for (String uid : uids) {
                                            String de;
                                            if (uid.equals(uidDataElement))
                                                de = value;
                                            else
                                                de = db.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + uid + "' and event = '" + eventUid + "'");
                                            strDate = strDate.replace(startBetween + uid + "}", de);
                                        }
                                        String[] date = strDate.split(" - ");
                                        long days = 0, from = 0, to = 0;
                                        try {
                                            from = toDate.parse(date[0]).getTime();
                                        } catch (Exception ex) {

                                        }
                                        try {
                                            to = toDate.parse(date[1]).getTime();
                                        } catch (Exception ex) {

                                        }
                                        long diff = from - to;
                                        if (from != 0 && to != 0) {
                                            // Integer division of milliseconds truncates toward
                                            // zero, so partial days are dropped before the
                                            // inclusive +1.
                                            if (diff < 0) days = diff / (1000 * 60 * 60 * 24);
                                            else days = diff / (1000 * 60 * 60 * 24) + 1;
                                        }
                                        wholeFormula = wholeFormula.replace("DAY(" + day + ")", String.valueOf(days));
                                    }
                                }
                                // "&" becomes "," here, as in rule conditions, before the
                                // remaining uids are read.
                                String exp = wholeFormula.replaceAll("&", ",");
                                String[] uidVars = StringUtils.substringsBetween(exp, startBetween, "}");
                                if (uidVars != null) {
                                    for (String var : uidVars) {
                                        String de;
                                        if (var.equals(uidDataElement))
                                            de = value;
                                        else
                                            de = db.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + var + "' and event = '" + eventUid + "'");
                                        // Empty values count as 0; values that cannot be parsed as
                                        // double are kept as strings instead of failing the whole
                                        // indicator.
                                        if (TextUtils.isEmpty(de)) de = "0";
                                        try {
                                            double vars = Double.parseDouble(de);
                                            Log.e("CTR", "VAR: " + var + " - " + vars);
                                            jc.set(var, vars);
                                        } catch (Exception e) {
                                            Log.e("CTR", "VAR: " + var + " - " + de);
                                            jc.set(var, de);
                                        }
                                    }
                                }
                                exp = exp.replace(startBetween, "").replace("}", "");
                                // The same two keywords as in checkResult; currentDate stores date
                                // and time.
                                if (TextUtils.isEmpty(exp) || exp.toLowerCase().equalsIgnoreCase("emptyString")) {
                                    resultValue = "";
                                } else if (exp.equalsIgnoreCase("currentDate")) {
                                    resultValue = toDateTime.format(new Date());
                                } else {
                                    Log.e("CTR", "EXPRESSION: " + exp);
                                    // A non-numeric result fails the Number cast and leaves the
                                    // indicator empty through the catch below.
                                    Number result = (Number) jexl.createExpression(exp).evaluate(jc);
                                    Log.e("CTR", "RESULT: " + result);
                                    Log.e("CTR", "USER: " + currUser);
                                    // Zero, negative and NaN results are written as ints (-2.7
                                    // becomes "-2"); positive INTEGER_POSITIVE results are rounded
                                    // (2.5 becomes "3"); other results drop trailing zeros and
                                    // keep at most five decimals. Example: 3.0 becomes "3" (the
                                    // missing decimal part throws into the empty catch) and
                                    // 1.2345678 becomes "1.23457".
                                    if (!(result.doubleValue() > 0.0)) {
                                        resultValue = String.valueOf(result.intValue());
                                    } else if (valueType.equalsIgnoreCase("INTEGER_POSITIVE")) {
                                        resultValue = String.valueOf(Math.round(result.doubleValue()));
                                    } else {
                                        resultValue = new BigDecimal(String.valueOf(result)).stripTrailingZeros().toPlainString();
                                        try {
                                            String[] decimal = resultValue.split("\\.");
                                            if (decimal[1].equals("0"))
                                                resultValue = String.valueOf(result.intValue());
                                            else if (decimal[1].length() > 5)
                                                resultValue = String.format("%.5f", Double.valueOf(result.doubleValue())).replace(",", ".");
                                        } catch (Exception e) {
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                Log.e("CTR", "ERROR: " + e.getMessage());
                                // Errors whose message contains "/ error" are only logged; all
                                // others also show a toast naming the indicator.
                                if (!e.getMessage().contains("/ error"))
                                    Toast.makeText(context, "Error Indicator: " + name, Toast.LENGTH_SHORT).show();
                                resultValue = "";
                            }
                            // Marks this event for upload after its indicator value changes.
                            String stateSql = "update StateFlow set action = 'TO_UPDATE', description=''  where eventUid = " + DatabaseUtils.sqlEscapeString(eventUid);
                            // A zero computed for an option-set target is stored as empty text.
                            if (!TextUtils.isEmpty(optionSet) && resultValue.equals("0"))
                                resultValue = "";
                            String valueSql;
                            if (!check.equals("0"))
                                valueSql = "update TrackedEntityDataValueFlow set value = " + DatabaseUtils.sqlEscapeString(resultValue) + " where dataElement = " + DatabaseUtils.sqlEscapeString(target) + " and event = " + DatabaseUtils.sqlEscapeString(eventUid);
                            else
                                valueSql = "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values (" + DatabaseUtils.sqlEscapeString(eventUid) + ", " + DatabaseUtils.sqlEscapeString(target) + ", " + DatabaseUtils.sqlEscapeString(String.valueOf(currUser)) + ", " + DatabaseUtils.sqlEscapeString(resultValue) + ")";
                            Log.e("CTR", "VALUE: " + valueSql);
                            Log.e("CTR", "STATE: " + stateSql);
                            // The value write and the state update are sent together in a single
                            // execMultiSql call.
                            db.execMultiSql(valueSql + ";" + stateSql);
                            // Mirrors the stored value into the target's entity and redraws it, so
                            // the UI matches the database without a reload.
                            for (int i = 0; i < adapter.getModifiedDataEntities().size(); i++) {
                                FormEntity t = adapter.getModifiedDataEntities().get(i);
                                if (!t.getId().equals(target)) continue;
                                if (t instanceof FormEntityCharSequence)
                                    ((FormEntityCharSequence) t).setValue(resultValue);
                                else
                                    ((TrackedEntityDataValue) t.getTag()).setValue(resultValue);
                                adapter.notifyItemChanged(i);
                                break;
                            }
                            // Re-runs the rules that depend on the target with isEdit false, so
                            // hide, show and error actions react to the computed value without
                            // recomputing indicators again.
                            checkRule(target, resultValue, false);
                        } else {
                            // crossProgram(program.dataElement): store the result in another program's event
                            String[] crossTarget = target.replace("crossProgram(", "").replace(")", "").split("\\.");
                            // "crossProgram(P.D)" gives the program P and the data element D that
                            // receive the result.
                            String program = crossTarget[0];
                            String uidDE = crossTarget[1];
                            // The expression has the form "<filter part>]<formula>": the filter
                            // part lists ${uid} filter elements and the formula uses
                            // "#{program.dataElement}" references.
                            String[] split = formula.split("]");
                            String strFormula = split[0];
                            String crossFormula = split[1];
                            // Skips this indicator when data element D is not in any section of
                            // program P.
                            String count = db.getValue("select count(*) from ProgramStageFlow ps\n" +
                                    "left join ProgramStageSectionFlow pss on pss.programStage = ps.uId\n" +
                                    "left join ProgramStageDataElementFlow psde on psde.programStageSection = pss.uId\n" +
                                    "left join DataElementFlow de on de.uId = psde.dataElement\n" +
                                    "where ps.program = '" + program + "' and de.uId = '" + uidDE + "'\n" +
                                    "order by pss.sortOrder, psde.sortOrder");
                            if (count.equals("0"))
                                continue;
                            // Builds the same value-matching event filter as the check[ prefix,
                            // additionally limited to program P.
                            String[] uids = StringUtils.substringsBetween(strFormula, "${", "}");
                            String filterVar = "", filterWhere = "", filterType = "";
                            for (int i = 0; i < uids.length; i++) {
                                String uidData = uids[i];
                                String uid = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where event = '" + eventUid + "' and dataElement = '" + uidData + "'");
                                if (TextUtils.isEmpty(uid))
                                    uid = "empty";
                                if (i == 0) {
                                    filterVar = "select tedv.event from TrackedEntityDataValueFlow tedv " +
                                            "left join EventFlow ef on ef.uid = tedv.event " +
                                            "left join StateFlow sf on sf.eventuid = ef.uid ";
                                    filterWhere = "where ef.program = '" + program + "' ";
                                    filterType = "and tedv.value = " + DatabaseUtils.sqlEscapeString(uid) + " ";
                                } else {
                                    String alias = "t" + (i);
                                    filterVar += "left join TrackedEntityDataValueFlow " + alias + " on " + alias + ".event = ef.uid and " + alias + ".dataElement = " + DatabaseUtils.sqlEscapeString(uidData) + " ";
                                    filterType += alias + ".value = " + DatabaseUtils.sqlEscapeString(uid) + " ";
                                }
                                if (i < uids.length - 1)
                                    filterType += "and ";
                            }
                            String sql_nullable_event = filterVar + filterWhere + filterType + "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1";
                            String crossProgram;
                            // For another program, the latest matching completed event receives
                            // the result, and the indicator is skipped if none exists; for this
                            // program, an empty crossProgram means the current event is used.
                            if (!programUid.equals(crossTarget[0])) {
                                crossProgram = KtvDbHelper.getInstance().getValue(sql_nullable_event);
                                if (TextUtils.isEmpty(crossProgram)) {
                                    continue;
                                }
                            } else {
                                crossProgram = "";
                            }
                            // Each "#{program.dataElement}" reference is replaced by its value,
                            // read from the matching event of that program or from this event,
                            // with "0" when missing; the formula then holds only literals.
                            String[] uidVars = StringUtils.substringsBetween(crossFormula, "#{", "}");
                            String checked = "";
                            for (String uidVar : uidVars) {
                                if (checked.contains(uidVar))
                                    continue;
                                String[] subUid = uidVar.split("\\.");
                                String programe = subUid[0];
                                String uidVarDE = subUid[1];
                                String quIde;
                                if (!programUid.equals(programe)) {
                                    quIde = "select value from TrackedEntityDataValueFlow where event = (" + filterVar + " where ef.program = '" + programe + "' " + filterType + "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1) and dataElement = '" + uidVarDE + "'";
                                } else {
                                    quIde = "select value from TrackedEntityDataValueFlow where event = '" + eventUid + "' and dataElement = '" + uidVarDE + "'";
                                }
                                String uid = KtvDbHelper.getInstance().getValue(quIde);
                                if (TextUtils.isEmpty(uid))
                                    uid = "0";
                                crossFormula = crossFormula.replace("#{" + uidVar + "}", uid);
                                checked += uidVar;
                            }
                            Log.e("CTR", "FORMULA: " + crossFormula);
                            // Evaluated with a null context, so every reference must already have
                            // been replaced by a literal above.
                            Number resultCond = (Number) jexl.createExpression(crossFormula).evaluate(null);
                            Log.e("CTR", "RESULT: " + resultCond.toString());
                            String valueSql;
                            // A count of exactly "1" selects update, anything else selects insert;
                            // the other-program branch also marks that event TO_UPDATE, while the
                            // same-program branch leaves state untouched.
                            if (!TextUtils.isEmpty(crossProgram)) {
                                valueSql = ("1".equals(KtvDbHelper.getInstance().getValue("select count(*) from TrackedEntityDataValueFlow where event = " + DatabaseUtils.sqlEscapeString(crossProgram) + " and dataElement = " + DatabaseUtils.sqlEscapeString(uidDE)))) ?
                                        "update TrackedEntityDataValueFlow set value = " + DatabaseUtils.sqlEscapeString(resultCond.toString()) + " where event = " + DatabaseUtils.sqlEscapeString(crossProgram) + " and dataElement = " + DatabaseUtils.sqlEscapeString(uidDE) + ";update stateFlow set action = 'TO_UPDATE' where eventuid = " + DatabaseUtils.sqlEscapeString(crossProgram) :
                                        "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values (" + DatabaseUtils.sqlEscapeString(crossProgram) + ", " + DatabaseUtils.sqlEscapeString(uidDE) + ", " + DatabaseUtils.sqlEscapeString(String.valueOf(AppHelper.getCurrUser())) + ", " + DatabaseUtils.sqlEscapeString(resultCond.toString()) + ");update stateFlow set action = 'TO_UPDATE' where eventuid = " + DatabaseUtils.sqlEscapeString(crossProgram);
                            } else {
                                valueSql = ("1".equals(KtvDbHelper.getInstance().getValue("select count(*) from TrackedEntityDataValueFlow where event = " + DatabaseUtils.sqlEscapeString(eventUid) + " and dataElement = " + DatabaseUtils.sqlEscapeString(uidDE)))) ?
                                        "update TrackedEntityDataValueFlow set value = " + DatabaseUtils.sqlEscapeString(resultCond.toString()) + " where event = " + DatabaseUtils.sqlEscapeString(eventUid) + " and dataElement = " + DatabaseUtils.sqlEscapeString(uidDE) :
                                        "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values (" + DatabaseUtils.sqlEscapeString(eventUid) + ", " + DatabaseUtils.sqlEscapeString(uidDE) + ", " + DatabaseUtils.sqlEscapeString(String.valueOf(AppHelper.getCurrUser())) + ", " + DatabaseUtils.sqlEscapeString(resultCond.toString()) + ");";
                            }
                            KtvDbHelper.getInstance().execMultiSql(valueSql);
                        }
                    }
                }
            } catch (Exception ex) {
                // Any failure while loading variables, evaluating rules or writing indicators
                // stops the remaining work for this call; the finally block still runs.
                Log.e("RISET", "ERROR: " + ex.getMessage());
            } finally {
                // The connection is closed before the section refresh, which only touches
                // adapters.
                db.closeDb();
                //SECTION
                if (isRefressHeader) {
                    //FormSection
                    Picker pickerDefault = sectionAdapter.getPickerDefault();
                    // A new root picker takes the default's id and name, and the lists are copied,
                    // so removing hidden sections leaves the adapter's defaults intact.
                    final Picker pickers = Picker.create(pickerDefault.getId(), pickerDefault.getName());
                    List<Picker> sections = new ArrayList<>(sectionAdapter.getPickerDefault().getChildren());
                    List<FormSection> formSections = new ArrayList<>(sectionAdapter.getSectionDefault());
                    // Hidden sections are removed at the same index from both lists, which keeps
                    // them in step only if picker children and sections share order; i-- revisits
                    // the index that the next item shifted into.
                    for (int i = 0; i < formSections.size(); i++) {
                        FormSection formSection = formSections.get(i);
                        Boolean isHide = KtvData.actionSection.get(formSection.getId());
                        if (isHide != null && isHide) {
                            formSections.remove(i);
                            sections.remove(i);
                            i--;
                        }
                    }
                    pickers.setChildren(sections);
                    sectionAdapter.setFilterSection(pickers);
                    sectionAdapter.updateData(formSections);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Calling super first keeps the platform phone formatting applied before the text is
            // read.
            super.afterTextChanged(s);
            if (dataEntity != null) {
                String str = s.toString();
                if (str != null) {
                    // Text equal to the dial code alone counts as empty; a text starting with the
                    // code has the code stripped once.
                    if (str.equals(countryCode)) {
                        str = "";
                    }
                    if (str.startsWith(countryCode)) {
                        str = str.replaceFirst(countryCode, "");
                    }
                    // With dial code 62 a lone leading "0" is cleared; clearing fires this watcher
                    // again with empty text, which stores an empty value.
                    if (str.length() == 1 && str.startsWith("0") && ccp.getSelectedCountryCodeAsInt() == 62) {
                        s.clear();
                        return;
                    }
                    if (dataEntity.getTag() != null) {
                        // Stored form is "+<code> <number>"; for example code 62 and text "812
                        // 3456" give "+62 812 3456".
                        String value = "+" + countryCode + " " + str;
                        Log.e("PHONE", "CHANGED: [" + dataEntity.getValue() + "] vs [" + value + "]");
                        // Saves only non-empty text that differs from the entity's value, writing
                        // the database row, the entity and its data value tag.
                        if (str.length() > 0 && !dataEntity.getValue().toString().equals(value)) {
                            KtvDbHelper db = KtvDbHelper.getInstance();
                            db.updateTrackedEntitiyDataValue(dataEntity.getTag(), value);
                            dataEntity.setValue(value);
                            if (dataEntity.getTag() != null) {
                                TrackedEntityDataValue data = (TrackedEntityDataValue) dataEntity.getTag();
                                data.setValue(value);
                                dataEntity.setTag(data);
                            }
                            // Rules run only while the field has focus, so a value changed through
                            // a country change without focus is saved but not rule-checked.
                            if (editText.hasFocus())
                                checkRule(dataElementUid, "+" + countryCode + " " + str, true);
                        } else if (str.length() == 0) {
                            // Emptying the field clears the database value, the entity and its
                            // tag, without running rules.
                            KtvDbHelper db = KtvDbHelper.getInstance();
                            db.updateTrackedEntitiyDataValue(dataEntity.getTag(), "");
                            dataEntity.setValue("");
                            if (dataEntity.getTag() != null) {
                                TrackedEntityDataValue data = (TrackedEntityDataValue) dataEntity.getTag();
                                data.setValue("");
                                dataEntity.setTag(data);
                            }
                        }
                    }
                } else {
                    Log.e("PHONE", "STR EMPTY");
                }
            }
        }

        /**
         * Reads the element, event and program uids from the entity's TrackedEntityDataValue tag;
         * without such a tag the uids from the previous binding remain.
         */
        public void setDataEntity(FormEntityPhone dataEntity) {
            this.dataEntity = dataEntity;
            if (this.dataEntity.getTag() != null && this.dataEntity.getTag() instanceof TrackedEntityDataValue) {
                TrackedEntityDataValue tag = (TrackedEntityDataValue) this.dataEntity.getTag();
                this.dataElementUid = tag.getDataElement();
                if (tag.getEvent() != null) {
                    this.eventUid = tag.getEvent().getUId();
                    this.programUid = tag.getEvent().getProgram();
                }
            }
        }

        /**
         * The dial code starts from the picker's current selection and follows later selections.
         */
        public OnValueChangedListener(EditText editText, CountryCodePicker ccp) {
            this.editText = editText;
            this.ccp = ccp;
            countryCode = ccp.getSelectedCountryCodeAsInt() + "";
            ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
                @Override
                public void onCountrySelected() {
                    // After the code changes, existing text is run through afterTextChanged again
                    // so the stored value gets the new prefix.
                    countryCode = ccp.getSelectedCountryCode();
                    Log.e("PHONECODE", "ONCOUNTRY SELECTED: " + countryCode + " " + editText.getText().toString() + " << ");
                    if (editText.getText().toString().length() > 0)
                        afterTextChanged(editText.getEditableText());
                }
            });
        }
    }

    /**
     * Maps a country name to its dial code, ignoring case; both "China-Taiwan" and "Taiwan" give
     * 886, both "Vietnam" and "Viet Nam" give 84, and any name not listed gives 62.
     */
    private static int countryNameToCode(String name) {
        String countryCode = name;
        if (countryCode.equalsIgnoreCase("Argentina")) return 54;
        else if (countryCode.equalsIgnoreCase("Australia")) return 61;
        else if (countryCode.equalsIgnoreCase("Austria")) return 43;
        else if (countryCode.equalsIgnoreCase("Brazil")) return 55;
        else if (countryCode.equalsIgnoreCase("Brunei Darussalm")) return 673;
        else if (countryCode.equalsIgnoreCase("Cambodia")) return 855;
        else if (countryCode.equalsIgnoreCase("Chile")) return 56;
        else if (countryCode.equalsIgnoreCase("China")) return 86;
        else if (countryCode.equalsIgnoreCase("China-Taiwan")) return 886;
        else if (countryCode.equalsIgnoreCase("Colombia")) return 57;
        else if (countryCode.equalsIgnoreCase("Denmark")) return 45;
        else if (countryCode.equalsIgnoreCase("Ecuador")) return 593;
        else if (countryCode.equalsIgnoreCase("Egypt")) return 20;
        else if (countryCode.equalsIgnoreCase("Estonia")) return 372;
        else if (countryCode.equalsIgnoreCase("Ethiopia")) return 251;
        else if (countryCode.equalsIgnoreCase("Finland")) return 358;
        else if (countryCode.equalsIgnoreCase("France")) return 33;
        else if (countryCode.equalsIgnoreCase("Germany")) return 49;
        else if (countryCode.equalsIgnoreCase("Ghana")) return 233;
        else if (countryCode.equalsIgnoreCase("Greece")) return 30;
        else if (countryCode.equalsIgnoreCase("Guam")) return 671;
        else if (countryCode.equalsIgnoreCase("Guatemala")) return 502;
        else if (countryCode.equalsIgnoreCase("Honduras")) return 504;
        else if (countryCode.equalsIgnoreCase("Hong Kong")) return 852;
        else if (countryCode.equalsIgnoreCase("Hungary")) return 36;
        else if (countryCode.equalsIgnoreCase("India")) return 91;
        else if (countryCode.equalsIgnoreCase("Indonesia")) return 62;
        else if (countryCode.equalsIgnoreCase("Iran")) return 98;
        else if (countryCode.equalsIgnoreCase("Iraq")) return 964;
        else if (countryCode.equalsIgnoreCase("Italy")) return 39;
        else if (countryCode.equalsIgnoreCase("Ivory Coast")) return 225;
        else if (countryCode.equalsIgnoreCase("Jamaica")) return 876;
        else if (countryCode.equalsIgnoreCase("Japan")) return 81;
        else if (countryCode.equalsIgnoreCase("Jordan")) return 962;
        else if (countryCode.equalsIgnoreCase("Kazakhstan")) return 7;
        else if (countryCode.equalsIgnoreCase("Kenya")) return 254;
        else if (countryCode.equalsIgnoreCase("South Korea")) return 82;
        else if (countryCode.equalsIgnoreCase("Kuwait")) return 965;
        else if (countryCode.equalsIgnoreCase("Kyrgyz Republic")) return 996;
        else if (countryCode.equalsIgnoreCase("Latvia")) return 371;
        else if (countryCode.equalsIgnoreCase("Laos")) return 856;
        else if (countryCode.equalsIgnoreCase("Lebanon")) return 961;
        else if (countryCode.equalsIgnoreCase("Lesotho")) return 266;
        else if (countryCode.equalsIgnoreCase("Liberia")) return 231;
        else if (countryCode.equalsIgnoreCase("Lithuania")) return 370;
        else if (countryCode.equalsIgnoreCase("Libya")) return 218;
        else if (countryCode.equalsIgnoreCase("Liechtenstein")) return 423;
        else if (countryCode.equalsIgnoreCase("Luxembourg")) return 352;
        else if (countryCode.equalsIgnoreCase("Macao")) return 853;
        else if (countryCode.equalsIgnoreCase("Macedonia")) return 389;
        else if (countryCode.equalsIgnoreCase("Madagascar")) return 261;
        else if (countryCode.equalsIgnoreCase("Malawi")) return 265;
        else if (countryCode.equalsIgnoreCase("Malaysia")) return 60;
        else if (countryCode.equalsIgnoreCase("Maldives")) return 960;
        else if (countryCode.equalsIgnoreCase("Mexico")) return 52;
        else if (countryCode.equalsIgnoreCase("Mongolia")) return 976;
        else if (countryCode.equalsIgnoreCase("Montserrat")) return 473;
        else if (countryCode.equalsIgnoreCase("Morocco")) return 212;
        else if (countryCode.equalsIgnoreCase("Mozambique")) return 258;
        else if (countryCode.equalsIgnoreCase("Myanmar")) return 95;
        else if (countryCode.equalsIgnoreCase("Nepal")) return 977;
        else if (countryCode.equalsIgnoreCase("Netherlands")) return 31;
        else if (countryCode.equalsIgnoreCase("New Caledonia")) return 687;
        else if (countryCode.equalsIgnoreCase("New Zealand")) return 64;
        else if (countryCode.equalsIgnoreCase("Nicaragua")) return 505;
        else if (countryCode.equalsIgnoreCase("Nigeria")) return 234;
        else if (countryCode.equalsIgnoreCase("Norway")) return 47;
        else if (countryCode.equalsIgnoreCase("Panama")) return 507;
        else if (countryCode.equalsIgnoreCase("Papua New Guinea")) return 675;
        else if (countryCode.equalsIgnoreCase("Paraguay")) return 595;
        else if (countryCode.equalsIgnoreCase("Peru")) return 51;
        else if (countryCode.equalsIgnoreCase("Philippines")) return 63;
        else if (countryCode.equalsIgnoreCase("Poland")) return 48;
        else if (countryCode.equalsIgnoreCase("Portugal")) return 351;
        else if (countryCode.equalsIgnoreCase("Qatar")) return 974;
        else if (countryCode.equalsIgnoreCase("Romania")) return 40;
        else if (countryCode.equalsIgnoreCase("Saudi Arabia")) return 966;
        else if (countryCode.equalsIgnoreCase("Senegal")) return 221;
        else if (countryCode.equalsIgnoreCase("Sierra Leone")) return 232;
        else if (countryCode.equalsIgnoreCase("Singapore")) return 65;
        else if (countryCode.equalsIgnoreCase("Slovakia")) return 421;
        else if (countryCode.equalsIgnoreCase("Slovenia")) return 386;
        else if (countryCode.equalsIgnoreCase("Solomon Islands")) return 677;
        else if (countryCode.equalsIgnoreCase("Somalia")) return 252;
        else if (countryCode.equalsIgnoreCase("South Africa")) return 27;
        else if (countryCode.equalsIgnoreCase("Spain")) return 34;
        else if (countryCode.equalsIgnoreCase("Sri Lanka")) return 94;
        else if (countryCode.equalsIgnoreCase("Suriname")) return 597;
        else if (countryCode.equalsIgnoreCase("Swaziland")) return 268;
        else if (countryCode.equalsIgnoreCase("Sweden")) return 46;
        else if (countryCode.equalsIgnoreCase("Switzerland")) return 41;
        else if (countryCode.equalsIgnoreCase("Taiwan")) return 886;
        else if (countryCode.equalsIgnoreCase("Thailand")) return 66;
        else if (countryCode.equalsIgnoreCase("Turkey")) return 90;
        else if (countryCode.equalsIgnoreCase("Turkmenistan")) return 993;
        else if (countryCode.equalsIgnoreCase("United Arab Emirates")) return 971;
        else if (countryCode.equalsIgnoreCase("United Kingdom")) return 44;
        else if (countryCode.equalsIgnoreCase("Uruguay")) return 598;
        else if (countryCode.equalsIgnoreCase("USA")) return 1;
        else if (countryCode.equalsIgnoreCase("Uzbekistan")) return 7;
        else if (countryCode.equalsIgnoreCase("Venezuela")) return 58;
        else if (countryCode.equalsIgnoreCase("Vietnam") | countryCode.equalsIgnoreCase("Viet Nam")) return 84;
        else if (countryCode.equalsIgnoreCase("Zaire")) return 243;
        else if (countryCode.equalsIgnoreCase("Zambia")) return 260;
        else if (countryCode.equalsIgnoreCase("Zimbabwe")) return 263;
        else return 62;
    }

    /**
     * Non-static holder, so it reads the outer formEntity in isGroupHeader and isToggleView; its
     * listener holds the per-row entity, uids and adapter used by checkRule.
     */
    public class PhoneViewHolder extends RecyclerView.ViewHolder {

        final TextView labelView;
        final FontTextInputEditText phoneEditText;
        final TextInputLayout editTextLayout;
        final CountryCodePicker countryCodePicker;
        final OnValueChangedListener valueChangedListener;
        private String info;
        private String dataelementUid;

        public PhoneViewHolder(View itemView) {
            super(itemView);

            // info is the text shown by the info dialog; update and setErrorRule replace it with
            // the element's description and any rule error.
            info = itemView.getContext().getString(R.string.form_info_not_available);

            labelView = (TextView) itemView.findViewById(R.id.textview_row_label);
            TextView infoView = (TextView) itemView.findViewById(R.id.txt_info);
            // The click reads info at click time, so the dialog shows the latest description and
            // error.
            infoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogFactory.createGenericInfoDialog(view.getContext(), info).show();
                }
            });
            phoneEditText = (FontTextInputEditText) itemView.findViewById(
                    R.id.phone_row_edittext);
            editTextLayout = (TextInputLayout) itemView.findViewById(
                    R.id.edittext_row_textinputlayout);
            countryCodePicker = (CountryCodePicker) itemView.findViewById(R.id.ccp);
            // Registering the edit text lets the picker work with the typed number, while the
            // listener below keeps the dial code in step with the picker.
            countryCodePicker.registerCarrierNumberEditText(phoneEditText);
            // Number input gives a numeric keyboard; formatting comes from the text watcher.
            phoneEditText.setInputType(InputType.TYPE_CLASS_NUMBER);

            // One value listener per holder; it is re-pointed at each bound entity in update and
            // attached to the edit text only there.
            valueChangedListener = new OnValueChangedListener(phoneEditText, countryCodePicker);
            new OnFocusChangeListener(editTextLayout, phoneEditText);
        }

        public boolean isGroupHeader() {
            return formEntity.getCode() != null && formEntity.getCode().contains("GROUPHEADER");
        }

        public boolean isToggleView() {
            return formEntity.getCode() != null && formEntity.getCode().contains("TOGGLE_VIEW");
        }

        /**
         * Shows an error icon on the label when required; clicking it shows the rule error stored
         * under "<translated name>-<uid>", with the name taken from the app's language setting, or
         * a generic mandatory message when none is stored.
         */
        public void notifyRequired(boolean isRequired, String uid, Activity activity) {
            labelView.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, (isRequired) ? R.drawable.ic_error_black_24dp : 0, 0);
            labelView.setOnClickListener(v -> {
                if (isRequired) {
                    KtvDbHelper db = KtvDbHelper.getInstance();
                    String qry = "select value from ktv_translation where objectuid = '" + uid + "' and objectproperty = 'name' and language = (select setting_value from ktv_setting where setting_key = 'lang')";
                    String name = db.getValue(qry);
                    name = name + "-" + uid;
                    DialogFactory.createGenericInfoDialog(activity, KtvData.actionError.containsKey(name) ? KtvData.actionError.get(name) : activity.getString(R.string.mandatory_is_empty)).show();
                }
            });

        }

        /**
         * This overload passes isHide true, so calling it collapses the row whatever isEnabled is.
         */
        public void setEnabled(boolean isEnabled) {
            setEnabled(isEnabled, true, "");
        }

        /**
         * Rebuilds info from the element's description; a description and message together append
         * an HTML error block and turn the row red, otherwise the normal background is restored.
         */
        public void setErrorRule(String description, String message) {
            info = KtvDbHelper.getUidtoDesc(dataelementUid);
            if (TextUtils.isEmpty(info) || info.equalsIgnoreCase("null"))
                info = itemView.getContext().getString(R.string.form_info_not_available);
            if (!TextUtils.isEmpty(description) && !TextUtils.isEmpty(message)) {
                info += "<br/><br/><b>Error Rule</b><br/><ul><li><b>Description</b>: " + description + "</li>" +
                        "<li><b>Message</b>: " + message + "</li></ul>";
                itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.color_material_red_dark));
            } else {
                itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.form_background));
            }
        }

        /**
         * Collapses the row by giving it zero width and height, or restores full width and wrap
         * height; names ending in "_HIDE" always stay hidden. It needs update to have run, because
         * it reads the listener's entity, and it leaves read-only entities' input state untouched.
         */
        public void setEnabled(boolean isEnabled, boolean isHide, String from) {
            Log.e("EDITTEX", "SETENABLED status: " + isEnabled + ", hide: " + isHide + ", caller: " + from);
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            String code = valueChangedListener.dataEntity.getName();
            if (code.endsWith("_HIDE"))
                isHide = true;
            if (isHide) {
                params.width = 0;
                params.height = 0;
            } else {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            itemView.setLayoutParams(params);
            // The layout request is posted so it runs after the new layout params are in place.
            itemView.post(itemView::requestLayout);
            if (!valueChangedListener.dataEntity.isReadOnly()) {
                phoneEditText.setEnabled(isEnabled);
                countryCodePicker.setCcpClickable(isEnabled);
            }
        }

        /**
         * Chooses the picker's country when a value carries no prefix: the default_country_code
         * setting is taken as a name code, otherwise, if the picker has no valid code, the country
         * is looked up from the first two characters of the group_access setting.
         */
        private void defaultCountryCode() {
            String defCountryCode = KtvDbHelper.getKtvSetting("default_country_code");
            if (!TextUtils.isEmpty(defCountryCode)) {
                Log.e("PHONECODE", "SET DEFAULT FROM KTV SETTING: " + defCountryCode);
                countryCodePicker.setDefaultCountryUsingNameCode(defCountryCode);
                countryCodePicker.setCountryForPhoneCode(countryCodePicker.getDefaultCountryCodeAsInt());
            } else {
                countryCodePicker.getSelectedCountryCodeAsInt();
                if (countryCodePicker.getSelectedCountryCodeAsInt() <= 0) {
                    int code = 0;
                    String tableCountryName = KtvDbHelper.getKtvSetting("group_access");
                    int groupLenght = tableCountryName.length();
                    // group_access must be longer than two characters; otherwise code stays 0 and
                    // that is what the picker receives.
                    if (groupLenght > 2) {
                        String group = tableCountryName.substring(0, 2);
                        tableCountryName = KtvDbHelper.getInstance().getValue("select of2.name from OptionSetFlow osf  \n" +
                                "left join OptionFlow of2 on of2.optionSet  = osf.uId \n" +
                                "where osf.name = 'Country' and of2.code = '" + group + "'");
                        // The option name is converted through countryNameToCode, so a name
                        // missing from that table ends as 62.
                        code = countryNameToCode(tableCountryName);
                        Log.e("PHONECODE", "Country From Group: " + group + " " + tableCountryName + " > " + code);
                    }
                    Log.e("PHONECODE", "Current Code: " + countryCodePicker.getSelectedCountryCode() + ", Default: " + countryCodePicker.getDefaultCountryCode());
                    countryCodePicker.setCountryForPhoneCode(code);
                }
            }
        }

        /**
         * Binds the holder: it updates the info text, re-points the listener at the entity,
         * context and adapter, sets label and hint, then writes the number with the listener
         * removed, so showing a stored value neither saves it again nor runs rules.
         */
        public void update(FormEntityPhone formEntity, final RowViewAdapter adapter) {
            if (formEntity.getTag() != null && formEntity.getTag() instanceof TrackedEntityDataValue) {
                TrackedEntityDataValue dataValue = (TrackedEntityDataValue) formEntity.getTag();
                this.dataelementUid = dataValue.getDataElement();
            }
            info = KtvDbHelper.getUidtoDesc(dataelementUid);
            if (TextUtils.isEmpty(info) || info.equalsIgnoreCase("null"))
                info = itemView.getContext().getString(R.string.form_info_not_available);
            valueChangedListener.setDataEntity(formEntity);
            valueChangedListener.context = itemView.getContext();
            valueChangedListener.adapter = adapter;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                labelView.setText(Html.fromHtml(formEntity.getLabel(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                labelView.setText(Html.fromHtml(formEntity.getLabel()));
            }

            phoneEditText.setHint(formEntity.getHint());

            // The value is expected to be non-null here, since toString is called on it directly.
            String value = formEntity.getValue().toString();

            phoneEditText.removeTextChangedListener(valueChangedListener);

            if (!TextUtils.isEmpty(value))
                phoneEditText.setText(value);
            // A stored "+<code> <number>" sets the picker from the code and leaves the number
            // alone; for example "+62 812 3456" selects 62 and shows "812 3456", and with code 62
            // a leading "0" is also dropped.
            if (value.startsWith("+")) {
                String[] code = value.split(" ");
                if (code.length > 0) {
                    String ccode = code[0].replace("+", "");
                    try {
                        long hp = Long.parseLong(ccode);
                        countryCodePicker.setCountryForPhoneCode((int) hp);
                    } catch (Exception ex) {
                    }
                    value = value.replace("+" + ccode, "").trim();
                    if (ccode.equals("62") && value.startsWith("0"))
                        value = value.replaceFirst("0", "");
                }
            } else if (value.startsWith("0")) {
                // A local number starting with "0" takes its country from group_access as in
                // defaultCountryCode, and with code 62 its first "0" is removed.
                String tableCountryName = KtvDbHelper.getKtvSetting("group_access");
                int groupLenght = tableCountryName.length();
                int code = 0;
                if (groupLenght > 2) {
                    String group = tableCountryName.substring(0, 2);
                    tableCountryName = KtvDbHelper.getInstance().getValue("select of2.name from OptionSetFlow osf  \n" +
                            "left join OptionFlow of2 on of2.optionSet  = osf.uId \n" +
                            "where osf.name = 'Country' and of2.code = '" + group + "'");
                    code = countryNameToCode(tableCountryName);
                }
                countryCodePicker.setCountryForPhoneCode(code);
                if (code == 62)
                    value = value.replaceFirst("0", "");
            } else {
                // Other values use the default country unless the field is marked hidden; when no
                // hidden flag is stored, unboxing null throws and the catch still applies the
                // default.
                try {
                    if (!KtvData.actionHide.get(dataelementUid))
                        defaultCountryCode();
                } catch (Exception ex) {
                    defaultCountryCode();
                }
            }
            // Replaces the full value set above with the number without its prefix before the
            // watcher is attached again.
            phoneEditText.setText(value);
            phoneEditText.addTextChangedListener(valueChangedListener);
            // Read-only entities get a disabled field and a picker that cannot be clicked.
            boolean isReadOnly = formEntity.isReadOnly();
            Log.e("PHONE", "isReadOnly: " + isReadOnly);
            phoneEditText.setEnabled(!isReadOnly);
            countryCodePicker.setCcpClickable(!isReadOnly);
        }
    }
}
