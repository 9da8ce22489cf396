/*
 * Shows a yes/no radio row in a RecyclerView form, saves the chosen answer to the local database,
 * and then runs a rule engine over the program rules and program indicators stored there.
 * RadioButtonRowView creates and binds RadioButtonRowViewHolder instances and owns the single JEXL
 * engine they share. update() reads the event, data element and program uids from the entity tag
 * and installs click listeners; a click writes "true" or "false" and calls checkRule. checkRule
 * loads rule variables into the static KtvData maps, evaluates each matching rule condition, and
 * records hide, disable, error, warning, section and colour outcomes there. It then recomputes
 * indicators whose expressions mention the changed element, writes their results, recurses once on
 * each target, and finally refreshes the rows and, if needed, the section list.
 */
package org.hisp.dhis.client.sdk.ui.rows;

import android.app.Activity;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.terms.TermsActivity;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DateUtils;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.LocaleHelper;
import com.quatalia.farmxtension.util.StringUtils;
import com.quatalia.farmxtension.util.ViewUtil;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import ktv.persistence.CustomFunctions;
import ktv.persistence.KtvData;

import org.apache.commons.jexl3.JexlBuilder;
import org.apache.commons.jexl3.JexlContext;
import org.apache.commons.jexl3.JexlEngine;
import org.apache.commons.jexl3.JexlExpression;
import org.apache.commons.jexl3.MapContext;
import org.apache.commons.lang3.StringEscapeUtils;
import org.hisp.dhis.client.sdk.models.trackedentity.TrackedEntityDataValue;
import org.hisp.dhis.client.sdk.ui.adapters.FormSectionAdapter;
import org.hisp.dhis.client.sdk.ui.models.FormEntity;
import org.hisp.dhis.client.sdk.ui.models.FormEntityCharSequence;
import org.hisp.dhis.client.sdk.ui.models.FormEntityEditText;
import org.hisp.dhis.client.sdk.ui.models.FormEntityRadioButtons;
import org.hisp.dhis.client.sdk.ui.models.FormSection;
import org.hisp.dhis.client.sdk.ui.models.Picker;

/**
 * Row view for boolean data elements; its holder is a non-static inner class, so every holder it
 * creates uses this instance's adapters and JEXL engine.
 */
public class RadioButtonRowView implements RowView {
    /**
     * Value text stored for the first (yes) button; compared case-insensitively against the entity
     * value when binding and clicking.
     */
    private static final String TRUE = "true";
    /**
     * Value text stored for the second (no) button, used the same way as TRUE.
     */
    private static final String FALSE = "false";

    /**
     * Used only at the end of checkRule, to rebuild the section picker and section list when a
     * HIDESECTION action ran.
     */
    private final FormSectionAdapter sectionAdapter;
    /**
     * Passed to each holder; checkRule uses it to find other rows' holders, to reach the modified
     * entities and to request rebinds.
     */
    private final RowViewAdapter adapter;
    /**
     * One engine per row view, shared by every rule, indicator, bobot and var evaluation in its
     * holders, so its parse cache of 512 expressions is shared as well.
     */
    private JexlEngine jexl;

    /**
     * Builds the JEXL engine once per row view; holders created later rely on it being ready.
     */
    public RadioButtonRowView(FormSectionAdapter sectionAdapter, RowViewAdapter adapter) {
        this.sectionAdapter = sectionAdapter;
        this.adapter = adapter;

        //JEXL expression
        Map<String, Object> functions = new HashMap<>();
        // The null key makes CustomFunctions the default JEXL namespace, so a call such as f(a,b)
        // in a rule resolves to its static methods without a prefix.
        functions.put(null, CustomFunctions.class);
        // Exposes java.lang.Math under the "math" prefix, as in math:abs(x).
        functions.put("math", Math.class);
        // strict(true) makes undefined variables and null operands errors, and silent(false) makes
        // those errors throw; checkRule relies on the throw to mark a rule false and show its
        // error toast.
        jexl = new JexlBuilder()
                .namespaces(functions)
                .cache(512)
                .strict(true)
                .silent(false)
                .create();
    }

    /**
     * Quotes a value for SQLite by wrapping it in single quotes and doubling inner quotes, so
     * O'Neil becomes 'O''Neil'; String.valueOf turns a null value into the text 'null', not SQL
     * NULL.
     */
    private static String sqlLiteral(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Tags the row view with its entity and hands the entity to the holder; the cast throws if
     * this row view is given any other entity type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, FormEntity formEntity) {
        FormEntityRadioButtons formEntityRadioButtons = (FormEntityRadioButtons) formEntity;
        viewHolder.itemView.setTag(formEntity);

        //TEST LOGGING
        String entityinp = "-";
        // entityinp and entityval only feed the debug log line below and stay "-" when the entity
        // is not of the matching type.
        String entityval = "-";
        if(formEntity instanceof FormEntityEditText) {
            entityinp = String.valueOf(((FormEntityEditText) formEntity).getInputType());
        }
        if(formEntity instanceof FormEntityCharSequence) {
            entityval = String.valueOf(((FormEntityCharSequence) formEntity).getValue());
        }
        // Strips the package prefix from the class text so the log line shows just the simple
        // class name.
        String ur = RadioButtonRowView.class.toString().replace("class org.hisp.dhis.client.sdk.ui.rows.", "");
        Log.d("onbindviewholder==", ur+" ID: "+formEntity.getId()+" NAME: "+ KtvDbHelper.getUidtoName(formEntity.getId())+" TYPE: "+formEntity.getType()+" INPUT_TYPE: "+ entityinp+" VALUE: "+ entityval);

        ((RadioButtonRowViewHolder) viewHolder).update(formEntityRadioButtons);
    }

    /**
     * Inflates without attaching to the parent because RecyclerView attaches the row itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.recyclerview_row_radiobutton, parent, false);
        return new RadioButtonRowViewHolder(view, adapter);
    }

    /**
     * Attach, detach and recycle need no work here: update() replaces both click listeners and the
     * checked state on every bind.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {

    }

    /**
     * Holds the views of one radio row plus the uids of the value it shows; the uids and
     * formEntity are only valid after update() has run for the current bind.
     */
    public class RadioButtonRowViewHolder extends RecyclerView.ViewHolder {
        public final TextView labelTextView;
        public final RadioGroup radioGroup;
        public final RadioButton firstRadioButton;
        public final RadioButton secondRadioButton;

        /**
         * eventUid, dataelementUid and programUid start empty and are filled from the entity tag
         * in update(); the detail dialog, setErrorRule and every query in checkRule read them.
         */
        public String eventUid = "";
        public String dataelementUid = "";
        public String programUid = "";
        /**
         * Text shown by the info dialog and, after placeholder replacement, by the terms screen;
         * update() and setErrorRule rebuild it from the data element description.
         */
        private String info;
        private TextView textViewInfo;

        private RelativeLayout relativeLayoutContainer;

        /**
         * The agreement block with its detail button replaces the info icon when the entity code
         * starts with SHOWDETAILBUTTON.
         */
        public final LinearLayout linlayAgreement;
        public final Button btnDetailAgreement;
        /**
         * Set by update(); isGroupHeader, isToggleView and setEnabled dereference it, so they must
         * not run before the first bind.
         */
        private FormEntityRadioButtons formEntity;

        public RadioButtonRowViewHolder(View itemView, final RowViewAdapter adapter) {
            super(itemView);

            // Default info text until update() loads the element description.
            info = itemView.getContext().getString(R.string.form_info_not_available);


            labelTextView = (TextView) itemView.findViewById(R.id.textview_row_label);
            radioGroup = (RadioGroup) itemView.findViewById(R.id.radiogroup_radiobutton_row);
            firstRadioButton = (RadioButton) itemView.findViewById(R.id.radiobutton_row_radiobutton_first);
            secondRadioButton = (RadioButton) itemView.findViewById(R.id.radiobutton_row_radiobutton_second);
            textViewInfo = (TextView) itemView.findViewById(R.id.txt_info);
            // The listener reads info at click time, so later changes made by update() or
            // setErrorRule are what the dialog shows.
            textViewInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogFactory.createGenericInfoDialog(v.getContext(), info).show();
                }
            });

            linlayAgreement = (LinearLayout) itemView.findViewById(R.id.linlayAgreement);
            btnDetailAgreement = (Button) itemView.findViewById(R.id.btnDetailAgreement);
            // Detail button: replaces each #{dataElement} placeholder in info with that element's
            // value in the current event and opens TermsActivity with the result.
            btnDetailAgreement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KtvDbHelper ktvDbHelper = null;
                    try {
                        ktvDbHelper = KtvDbHelper.getInstance();
                        String query = "select name from dataelementflow where uid='"+dataelementUid+"'";
                        KtvDbHelper.getInstance().getValue(query);
                        String vdesc = info;
                        // Display name of this row's data element, passed to TermsActivity
                        // together with the resolved text.
                        final String vuid = KtvDbHelper.getUidtoName(dataelementUid);

                        //Replace each #{dataElement} in the description with its value in this event
                        boolean iin = true;
                        // ci1 is the position of the next "#{", ci2 the position where the next
                        // search starts, and ci3 the position of the closing brace.
                        int ci1 = 0;
                        int ci2 = 0;
                        int ci3 = 0;
                        // Each pass finds the next "#{", replaces the uid between it and "}" with
                        // its value, and restarts the search one character past that "#{"; for
                        // "Area #{d1} ha" with value 12 the text becomes "Area #{12} ha", the next
                        // search finds no "#{", and the markers are stripped to give "Area 12 ha".
                        while (iin){
                            ci1 = vdesc.indexOf("#{", ci2);
                            ci2 = ci1 + 1;
                            ci3 = vdesc.indexOf("}", ci2);
                            // The loop stops when no "#{" remains or no "}" follows it; this is
                            // the only place the terms screen is started, so one click opens it at
                            // most once.
                            if(ci1 == -1 || ci3 <= ci1) {
                                iin = false;
                                // Markers are kept during the loop and removed only here, after
                                // every placeholder has been replaced.
                                vdesc = vdesc.replace("#{", "").replace("}", "");
                                Intent intent = TermsActivity.getStartIntent(v.getContext(), vuid, vdesc);
                                v.getContext().startActivity(intent);
                            }else{
                                String elt = vdesc.substring(ci1+2, ci3);
                                // Takes the first stored value of that element for this event;
                                // String.replace swaps every occurrence of the uid text, not only
                                // the one inside the braces.
                                ArrayList<HashMap<String, String>> atr = ktvDbHelper.execSql2("select * from trackedentitydatavalueflow where event='"+eventUid+"' and dataelement='"+elt+"'");
                                if(atr.size() > 0){
                                    HashMap<String, String> ltr = atr.get(0);
                                    vdesc = vdesc.replace(elt, ltr.get("value"));
                                }else{
                                    // An element with no stored value is shown as "-".
                                    vdesc = vdesc.replace(elt, "-");
                                }
                            }
                        }
                    } catch (Exception pe) {
                        // Any failure during lookup is only printed; the terms screen is then not
                        // opened, and the finally block still closes the database.
                        pe.printStackTrace();
                    } finally {
                        ktvDbHelper.closeDb();
                    }
                }
            });

            // Starts transparent; update() switches between a bordered background and transparent
            // depending on the TOGGLE_VIEW code.
            relativeLayoutContainer = (RelativeLayout) itemView.findViewById(R.id.relativeLayoutContainer);
            relativeLayoutContainer.setBackgroundColor(Color.TRANSPARENT);

            // Button captions are fixed: the first button always means TRUE and the second FALSE,
            // whatever the entity's options.
            firstRadioButton.setText(itemView.getContext()
                    .getString(R.string.yes));
            secondRadioButton.setText(itemView.getContext()
                    .getString(R.string.no));

        }

        /**
         * True when the entity code contains GROUPHEADER anywhere; a null code gives false.
         */
        public boolean isGroupHeader() {
            return formEntity.getCode() != null &&  formEntity.getCode().contains("GROUPHEADER");
        }

        /**
         * True when the entity code contains TOGGLE_VIEW; update() uses it to choose the bordered,
         * fully padded look.
         */
        public boolean isToggleView() {
            return formEntity.getCode() != null &&  formEntity.getCode().contains("TOGGLE_VIEW");
        }

        /**
         * Shows an error icon at the end of the label when isRequired is true; a click on the
         * label then shows the SHOWERROR message stored under the key built from the translated
         * name and the uid, which is the same shape of key that checkRule writes, or the generic
         * mandatory text when no such message exists.
         */
        public void notifyRequired(boolean isRequired, final String uid, final Activity ac) {
            labelTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, (isRequired) ? R.drawable.ic_error_black_24dp : 0, 0);
            this.labelTextView.setOnClickListener(v -> {
                if(isRequired){
                    KtvDbHelper ktv = KtvDbHelper.getInstance();
                    // The language comes from the ktv_setting table, not from the app locale used
                    // in checkRule.
                    String myLanguage = ktv.getValue("select value from ktv_translation where objectuid = '"+uid+"' and objectproperty = 'name' and language = (select setting_value from ktv_setting where setting_key = 'lang')");
                    myLanguage = myLanguage+"-"+uid;
                    String errorMsg = (KtvData.actionError.containsKey(myLanguage)) ? KtvData.actionError.get(myLanguage) : ac.getString(R.string.mandatory_is_empty);
                    DialogFactory.createGenericInfoDialog(ac, errorMsg).show();
                }
            });
        }
        /**
         * Shorthand for setEnabled(enabled, false, "DEFAULT"): never hides the row by itself,
         * though an entity name ending in _HIDE still collapses it.
         */
        public void setEnabled(boolean enabled) {
            setEnabled(enabled, false,"DEFAULT");
        }

        /**
         * Replaces each calcSubProgram argument, shaped as programUid&function&keyDE&calcDE with
         * optional fifth option value and sixth buildProgram flag, by an aggregate over completed
         * events of that program that point back to this event. Arguments with fewer than four
         * parts are left as they are. Example: "calcSubProgram(P1&SUM&K1&C1) > 10" sums C1 over
         * completed P1 events whose K1 equals this event's uid, and a total of 25 gives "25 > 10".
         */
        private String calculateSubProgram(String[] arrSum, String begin, String end, KtvDbHelper ktvDbHelper, String formulaSub) throws Exception {
            String formula = formulaSub;

            int YEAR = Calendar.getInstance().get(Calendar.YEAR);
            // yearNow becomes the current year before any argument is processed.
            formula = formula.replace("yearNow", String.valueOf(YEAR));

            if (arrSum != null && arrSum.length > 0) {
                for (String value : arrSum) {
                    Log.e("CTR-SUB", "FORMULA SUB: " + value);
                    if (!TextUtils.isEmpty(value)) {
                        String[] splitValue = value.split("&");
                        if (splitValue.length >= 4) {
                            String programUid = splitValue[0].trim();
                            String function = splitValue[1].trim();
                            String keyDE = splitValue[2].trim();
                            String calcDE = splitValue[3].trim();

                            String optionCond = (splitValue.length >= 5) ? splitValue[4].trim() : "";
                            String condition;
                            if (!TextUtils.isEmpty(optionCond)) {
                                // A fifth part limits the LEFT JOIN to calc values equal to that
                                // option, so only matching values are aggregated.
                                condition = "\n AND t2.value = " + sqlLiteral(optionCond) + "\n";
                            } else {
                                condition = "";
                            }

                            // A sixth part of "true" matches linked events on this event's own
                            // keyDE value instead of on this event's uid.
                            boolean buildProgram = (splitValue.length >= 6) ? Boolean.parseBoolean(splitValue[5].trim()) : false;

                            // This event's value of the key element; used only when buildProgram
                            // is true.
                            String keyValue = ktvDbHelper.getValue("SELECT value FROM TrackedEntityDataValueFlow\nWHERE event = " + sqlLiteral(eventUid) + " "
                                    + "AND dataElement = " + sqlLiteral(keyDE));

                            // The function part is placed into the SQL as the aggregate name, such
                            // as SUM or COUNT; the inner IFNULL counts a missing calc value as 0
                            // and the outer IFNULL returns 0 when no event matches. Each "--" SQL
                            // comment is followed by a newline because it runs to the end of the
                            // line.
                            String queryParent = "SELECT IFNULL(" + function + "(IFNULL(t2.value, 0)), 0) hasil --param1 Function \n"
                                    + "FROM EventFlow e \n"
                                    + "JOIN TrackedEntityDataValueFlow t ON t.event = e.uId \n"
                                    + "JOIN StateFlow s ON e.uId = s.eventUid\n"
                                    + "JOIN ProgramFlow p ON p.uId = e.program AND p.uId = " + sqlLiteral(programUid) + " -- param2 ProgramUID"
                                    + " \n"
                                    + "LEFT JOIN TrackedEntityDataValueFlow t2 ON t2.event = e.uId " + "AND t2.dataElement = "
                                    + sqlLiteral(calcDE) + " -- param4 Calc DE \n"
                                    // optional condition
                                    + condition
                                    + "WHERE t.dataElement = " + sqlLiteral(keyDE) + " -- param3 Key DE\n"
                                    + "AND t.value = " + sqlLiteral(buildProgram ? keyValue : eventUid) + " -- value dari form \n"
                                    + "AND e.status = 'COMPLETED'";

                            String hasil = ktvDbHelper.getValue(queryParent);

                            Log.e("CTR-SUB", "PARENT KEY VALUE: " + keyValue);
                            Log.e("CTR-SUB", "SQL CALCULATE: " + queryParent);
                            Log.e("CTR-SUB", "VALUE: " + hasil);

                            // Replaces every occurrence of the full call text, so repeated
                            // identical calls all take the same result.
                            formula = formula.replace(begin + value + end, hasil);
                        }
                    }
                }
            }
            Log.e("CTR-SUB", "RUMUS:" + formula);
            return formula;
        }

        /**
         * Evaluates each result[...] sub-formula of an indicator and splices its value into
         * formulaVar in place of "result[<content>]". Within a sub-formula the steps run in a
         * fixed order: YEAR_DIFF, count, bobot, split, plain #{stage.de} variables, then one JEXL
         * evaluation. begin is the "#{<stage>." prefix and end is "}"; the changed element uid
         * takes newValue and every other element is read from this event's stored values.
         */
        private String checkResult(String[] arrResult, DateFormat formatDate, String begin, String end, KtvDbHelper ktvDbHelper, String newValue, String uid, String formulaVar) {
            DateFormat hasilSimpan = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            for (String nameResult : arrResult) {
                //The formula is the content of result[...]
                String formula = nameResult.replace("YEAR_DIFF (", "YEAR_DIFF(");
                Number nResult;

                Log.e("CTR", "FORMULA SUB: " + formula);
                // One context per sub-formula, filled by the split and plain-variable steps and
                // used by the final evaluation.
                JexlContext context = new MapContext();

                //===================START RULE===================
                JexlExpression expression;

                //RULE-1 (set yearNow in the enclosing formula)
                int YEAR = Calendar.getInstance().get(Calendar.YEAR);
                Log.e("CTR", "YEARNOW: " + YEAR);
                // Applied to the enclosing formula on every pass; only the first pass changes
                // anything.
                formulaVar = formulaVar.replace("yearNow", String.valueOf(YEAR));

                //RULE-2 (parsing YEAR_DIFF -> ACTION_ASSIGN, DATA ASSIGN YEAR_DIFF(...))
                String[] arrFunction = StringUtils.substringsBetween(formula, "YEAR_DIFF(", ")");
                // YEAR_DIFF(#{stage.de}) becomes the whole years between that yyyy-MM-dd date and
                // now, truncated to an int: a date ten and a half years ago gives 10, and an
                // unparsable or missing date gives 0.
                if(arrFunction!=null) {
                    for (String function : arrFunction) {
                        String[] arrVariabel = StringUtils.substringsBetween(function, begin, end);
                        if(arrVariabel!=null) {
                            for (String variabel : arrVariabel) {
                                String value = "";
                                if (variabel.equals(uid)) {
                                    value = newValue;
                                } else {
                                    String queryFind = "select value from TrackedEntityDataValueFlow where dataElement = '"+variabel+"' and event = '"+eventUid+"'";
                                    value = ktvDbHelper.getValue(queryFind);
                                }

                                Log.e("CTR", "DATE: " + value);

                                float nYear = 0;
                                try {
                                    nYear = DateUtils.yearsBetween(formatDate.parse(value), Calendar.getInstance().getTime());
                                } catch (Exception e) {
                                }
                                Log.e("CTR", "YEAR: " + nYear);
                                formula = formula.replace("YEAR_DIFF(" + function + ")", String.valueOf((int) nYear));
                            }
                        }
                    }
                }

                //RULE-3 (parsing count() -> ACTION_ASSIGN, DATA ASSIGN count(...))
                String[] arrCount = StringUtils.substringsBetween(formula, "count(", ")");
                if(arrCount!=null) {
                    for (String oCount : arrCount) {
                        String[] arrVariabel = StringUtils.substringsBetween(oCount, begin, end);
                        if(arrVariabel!=null) {
                            for (String variabel : arrVariabel) {
                                String value = "";
                                if (variabel.equals(uid)) {
                                    value = newValue;
                                } else {
                                    String queryFind = "select value from TrackedEntityDataValueFlow where dataElement = '"+variabel+"' and event = '"+eventUid+"'";
                                    value = ktvDbHelper.getValue(queryFind);
                                }

                                Log.e("CTR", "COUNT: " + value);

                                // count(#{stage.de}) counts comma-separated items: "a,b,c" gives
                                // "3.0" and an empty value gives "0.0"; the ".0" keeps the figure
                                // a decimal number in JEXL.
                                String countValue = (TextUtils.isEmpty(value)) ? "0.0" : value.split(",").length + ".0";
                                formula = formula.replace("count(" + oCount + ")", countValue);
                            }
                        }
                    }
                }

                //RULE-4 (parsing bobot() -> ACTION_ASSIGN, DATA ASSIGN bobot(...))
                String[] arrBobot = StringUtils.substringsBetween(formula, "bobot(", ")");
                if(arrBobot!=null) {
                    for (String oBobot : arrBobot) {
                        // bobot(condition&valueTrue&valueFalse) needs at least three '&' parts, or
                        // the indexing below throws; the condition is evaluated with its variables
                        // bound as raw text and the whole call is replaced by one of the two
                        // texts.
                        String[] exp = oBobot.split("&");
                        String expression2Value = exp[0];
                        String valueTrue = exp[1];
                        String valueFalse = exp[2];

                        Log.e("CTR", "EXPRESSION: " + expression2Value);
                        Log.e("CTR", "VALTRUE: " + valueTrue);
                        Log.e("CTR", "VALFALSE: " + valueFalse);

                        JexlContext actX = new MapContext();
                        String[] arrVariabelExp2 = StringUtils.substringsBetween(expression2Value, begin, end);
                        if(arrVariabelExp2!=null) {
                            for (String variabel : arrVariabelExp2) {
                                String valVariable;
                                if (variabel.equals(uid)) {
                                    valVariable = newValue;
                                } else {
                                    String queryFind = "select value from TrackedEntityDataValueFlow where dataElement = '"+variabel+"' and event = '"+eventUid+"'";
                                    valVariable = ktvDbHelper.getValue(queryFind);
                                }
                                Log.e("CTR", "CONDITION: " + variabel + " - " + valVariable);
                                actX.set(variabel, valVariable);
                            }
                        }
                        // Markers are removed so each bare uid in the condition names the context
                        // variable set above.
                        expression2Value = expression2Value.replace(begin, "").replace(end, "");

                        // The condition must yield a Boolean; any other result makes the cast
                        // throw.
                        boolean checkCond = (Boolean) jexl.createExpression(expression2Value).evaluate(actX);

                        Log.e("CTR", "CONDITION: " + checkCond);

                        formula = formula.replace("bobot(" + oBobot + ")", (checkCond ? valueTrue : valueFalse));

                    }
                }

                //RULE-5 (parsing split() -> ACTION_ASSIGN, DATA ASSIGN split(...))
                int splitIndex = 0;
                // splitIndex numbers the results split_0, split_1 and so on, so each split value
                // lives in the context as a variable rather than as spliced text.
                String[] arrSplit = StringUtils.substringsBetween(formula, "split(", ")");
                if(arrSplit!=null) {
                    for (String oSplit : arrSplit) {
                        String[] exp = oSplit.split("&");
                        String expressionValue = exp[0];
                        String valueSplit = exp[1];
                        // split(#{stage.de}&separator&index): the separator is used as a regular
                        // expression by String.split, and the index must be an integer or parsing
                        // throws.
                        int indexResult = Integer.parseInt(exp[2]);

                        Log.e("CTR", "DATAELEMENT: " + expressionValue);
                        Log.e("CTR", "SPLITBY: " + valueSplit);
                        Log.e("CTR", "INDEX: " + indexResult);

                        String[] arrVariabelExp = StringUtils.substringsBetween(expressionValue, begin, end);
                        if (arrVariabelExp != null) {
                            for (String variabel : arrVariabelExp) {
                                String valVariable;
                                if (variabel.equals(uid)) {
                                    valVariable = newValue;
                                } else {
                                    String queryFind = "select value from TrackedEntityDataValueFlow where dataElement = '"+variabel+"' and event = '"+eventUid+"'";
                                    valVariable = ktvDbHelper.getValue(queryFind);
                                }

                                Log.e("CTR", "VAR: " + variabel + " - " + valVariable);
                                String resultSplit = "0";
                                try {
                                    // "12/5" split by "/" at index 1 gives "5"; an index out of
                                    // range or a missing value keeps the default "0".
                                    resultSplit = valVariable.split(valueSplit)[indexResult];
                                } catch (Exception exn) {
                                }
                                String splitVar = "split_" + (splitIndex++);
                                context.set(splitVar, EditTextRowView.toJexlValue(resultSplit));
                                // The call is replaced by the variable name that now holds its
                                // value.
                                formula = formula.replace("split(" + oSplit + ")", splitVar);
                            }
                        }
                    }
                }

                //RULE-7 (parsing variabel DE -> ACTION_ASSIGN, DATA ASSIGN [uid])
                String[] arrVariabel = StringUtils.substringsBetween(formula, begin, end);
                // Remaining #{stage.de} references become numeric context variables named by the
                // bare uid, matching the text left after the markers are stripped below.
                if(arrVariabel!=null) {
                    for (String variabel : arrVariabel) {
                        String value = "";
                        if (variabel.equals(uid)) {
                            value = newValue;
                        } else {
                            String queryFind = "select value from TrackedEntityDataValueFlow where dataElement = '"+variabel+"' and event = '"+eventUid+"'";
                            value = ktvDbHelper.getValue(queryFind);
                        }

                        // An empty value counts as 0; a non-numeric value makes parseDouble throw
                        // out of checkResult to the caller's catch.
                        value = TextUtils.isEmpty(value) ? "0" : value;

                        double nVar = Double.parseDouble(value);
                        Log.e("CTR", "VAR: " + variabel + " - " + nVar);
                        context.set(variabel, nVar);
                    }
                }

                //ALL RULE
                formula = formula.replace(begin, "").replace(end, "");
                String result;
                // An empty formula or the word emptyString (any case) yields an empty result, and
                // currentDate yields the current time as yyyy-MM-dd HH:mm:ss.
                if(TextUtils.isEmpty(formula) || formula.toLowerCase().equalsIgnoreCase("emptyString")){
                    result = "";
                } else if (formula.equalsIgnoreCase("currentDate")) {
                    result = hasilSimpan.format(new Date());
                } else {
                    Log.e("CTR", "EXPRESSION: " + formula);
                    expression = jexl.createExpression(formula);

                    try {
                        // Tried as a number first; if the result is not a Number, the same
                        // expression is evaluated again and cast to String, and a failure there
                        // propagates to the caller.
                        nResult = (Number) expression.evaluate(context);
                        Log.e("CTR", "RESULT: " + nResult);
                        result = String.valueOf(nResult);
                    } catch (Exception e) {
                        result = (String) expression.evaluate(context);
                    }
                }

                // Each sub-formula's result is spliced into the enclosing formula, which is
                // returned after every result[...] has been handled.
                formulaVar = formulaVar.replace("result[" + nameResult + "]", result);

            }
            return formulaVar;
        }

        /**
         * Runs the rule engine after uid changed to newValue in the current event: loads rule
         * variables, evaluates each rule action tied to uid and records its outcome in KtvData,
         * then, when checkIncidence is true, recomputes the indicators whose expressions mention
         * uid and calls itself with false for each target. Every path ends in the finally block,
         * which closes the database, refreshes the rows and rebuilds the sections when needed.
         */
        private void checkRule(String uid, String newValue, boolean checkIncidence) {
            // App locale, used to pick translated element names for error toasts and error keys.
            String lang = LocaleHelper.getLanguage(itemView.getContext());
            // formatDate parses yyyy-MM-dd values for YEAR_DIFF and DAY; hasilSimpan formats the
            // currentDate keyword.
            DateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            DateFormat hasilSimpan = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            KtvDbHelper ktvDbHelper = KtvDbHelper.getInstance();
            // Every rule variable of this program with this event's value and its element's value
            // type, using empty text where either is missing.
            String query = "select prv.name, ifnull(td.value, '') value, ifnull(de.valueType, '') valueType from ProgramRuleVariableFlow prv\n"
                    + "\tleft join TrackedEntityDataValueFlow td on td.dataElement = prv.dataElement and td.event = '"+eventUid+"'\n"
                    + "\tleft join DataElementFlow de on de.uId = prv.dataElement\n"
                    + "where prv.program = '" + programUid + "'";
            // Stage uid of this program that becomes part of the "#{<stage>." prefix used in
            // indicator expressions.
            String queryStage = "select uid from ProgramStageFlow where program = '"+programUid+"'";
            // Indicators of this program whose expression contains uid and whose
            // displayDescription is non-empty, because it names the target element or holds
            // crossProgram(...); FilterableQuery expressions are left out.
            String queryIan = "select name, displayDescription, expression from ProgramIndicatorFlow \n"
                    + "where expression like '%" + uid + "%' AND expression not LIKE 'FilterableQuery%'\n"
                    + "\tand program = '"+programUid+"' \n"
                    + "\tand displayDescription != ''";
            // One row per rule action for rules whose condition mentions a variable name or data
            // element of uid's rule variables, in this event's form order; rows without an action
            // type are dropped by the WHERE clause.
            String queryCheck =  "select ef.uid event,\n"
                    + "\tef.program program,\n"
                    + "\tprv.dataElement dataElement,\n"
                    + "\tifnull(de.name, '') nameDataElement,\n"
                    + "\tifnull(de.displayName, '') nameDisplayDataElement,\n"
                    + "\tifnull(td.value, '') value,\n"
                    + "\tifnull(prv.name, '') variabelRule,\n"
                    + "\tifnull(pr.\"condition\", '') condition,\n"
                    + "\tifnull(pr.name, '') description,\n"
                    + "\tifnull(pra.programRuleActionType, '') actionType,\n"
                    + "\tifnull(pra.programStageSection, '') actionSection,\n"
                    + "\tifnull(pra.dataElement, '') actionDataElement,\n"
                    + "\tifnull(dea.displayName, '') actionNameDataElement,\n"
                    + "\tifnull(pra.content, '') messageError\n"
                    + "from EventFlow ef\n"
                    + "\tleft join ProgramRuleVariableFlow prv on prv.program = ef.program\n"
                    + "\tleft join TrackedEntityDataValueFlow td on td.dataElement = prv.dataElement and td.event = ef.uId\n"
                    + "\tleft join DataElementFlow de on de.uId = prv.dataElement\n"
                    + "\tleft join ProgramStageDataElementFlow psd on psd.dataElement = prv.dataElement and psd.programStage = ef.programStage\n"
                    + "\tleft join ProgramRuleFlow pr on (pr.condition like '%'||prv.name||'%' or pr.condition like '%'||prv.dataElement||'%') and pr.program = ef.program\n"
                    + "\tleft join ProgramRuleActionFlow pra on pra.programRule = pr.uId\n"
                    + "\tleft join DataElementFlow dea on dea.uId = pra.dataElement\n"
                    + "where ef.uid = '"+eventUid+"' and pra.programRuleActionType <> '' and prv.dataElement = '"+uid+"'\n"
                    + "order by psd.sortOrder";

            // Set when a HIDESECTION action is processed, so the finally block knows to rebuild
            // the section list.
            boolean sectionChanged = false;
            try {
                //Add variabel to memory
                Log.e("VAR", "SQL: "+query);
                // KtvData.var and KtvData.type are static maps shared with other rows; slashes are
                // removed from names so they match the names produced when slashes are stripped
                // from expressions below.
                ArrayList<HashMap<String, String>> vars = ktvDbHelper.execSql2(query);
                for (HashMap<String, String> map : vars) {
                    Log.e("VAR", "MAP: "+map.toString());
                    String name = map.get("name").replaceAll("/","");
                    String value = map.get("value");
                    String vtype = map.get("valueType");
                    KtvData.var.put(name, value);
                    KtvData.type.put(name, vtype);
                }

                //Evaluate the program rules that use this data element
                Log.e("RULE", "SQL: "+queryCheck);
                Log.e("RULE", "===============================================================");
                ArrayList<HashMap<String, String>> atr = ktvDbHelper.execSql2(queryCheck);
                // The new value of the changed element, used in place of its stored value wherever
                // a rule reads its own variable.
                String vNewValue = newValue;
                for (HashMap<String, String> ltr : atr) {
                    String uidDE = ltr.get("dataElement");
                    String description = ltr.get("description");
                    String condition = ltr.get("condition");

                    int YEAR = Calendar.getInstance().get(Calendar.YEAR);
                    Log.e("CTR", "YEARNOW: " + YEAR);
                    // Removing "#" turns #{name} into {name}, the form every later step looks for;
                    // yearNow becomes the current year.
                    condition = condition.replace("yearNow", String.valueOf(YEAR)).replaceAll("#", "");
                    String actionType = ltr.get("actionType");
                    String actionSection = ltr.get("actionSection");
                    String actionDataElement = ltr.get("actionDataElement");
                    String actionNameDataElement = ltr.get("actionNameDataElement");
                    // Action content, resolved through getKeyNametoName; it is the message for
                    // SHOWERROR and SHOWWARNING and the colour for SETCOLOR.
                    String messageError = KtvDbHelper.getKeyNametoName(ltr.get("messageError"));
                    // "&&" becomes the JEXL word operator "and".
                    condition = condition.replace("YEAR_DIFF (", "YEAR_DIFF(").replaceAll("&&", "and");
                    Log.e("RULE", "DATA ELEMENT: " + uidDE);
                    Log.e("RULE", "ACTION SECTION: " + actionSection);
                    Log.e("RULE", "ACTION DATA ELEMENT: " + actionDataElement);
                    Log.e("RULE", "ACTION NAME DATA ELEMENT: " + actionNameDataElement);
                    Log.e("RULE", "ACTION TYPE: " + actionType);
                    Log.e("RULE", "MESSAGE ERROR: " + messageError);
                    Log.e("RULE", "DESCRIPTION: " + description);
                    Log.e("RULE", "CONDITION: " + condition);
                    String variabelRule = ltr.get("variabelRule");
                    Log.e("RULE", "VARIABEL RULE: " + variabelRule);

                    //check[${key}...]condition: values come from the latest completed event of another program
                    if (condition.startsWith("check[")) {
                        // check[${k1}${k2}]rest: the key part is what precedes the first ']' and
                        // only the text between the first and second ']' becomes the condition.
                        String[] checkParts = condition.split("]");
                        String checkKeys = checkParts[0];
                        condition = checkParts[1];
                        String[] arrVariabels = StringUtils.substringsBetween(checkKeys, "${", "}");
                        String join = "";
                        String orderby = "";
                        // Builds a subquery for another program's event matching each key on this
                        // event's value: the first key uses the tedv alias and later keys join as
                        // t1, t2 and so on, while orderby collects the AND filters. With keys K1
                        // and K2 holding a and b, orderby becomes "and tedv.value = 'a' and
                        // t1.value = 'b' ".
                        for (int idx = 0; idx < arrVariabels.length; idx++) {
                            String arrVariabel = arrVariabels[idx];
                            String valConnectTo = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where event = "+sqlLiteral(eventUid)+" and dataElement = "+sqlLiteral(arrVariabel));
                            // An empty key value is compared as the text 'empty'.
                            valConnectTo = (TextUtils.isEmpty(valConnectTo)) ? "empty" : valConnectTo;
                            if (idx == 0) {
                                join = "select tedv.event from TrackedEntityDataValueFlow tedv"
                                        + " left join EventFlow ef on ef.uid = tedv.event"
                                        + " left join StateFlow sf on sf.eventuid = ef.uid ";
                                orderby = "and tedv.value = "+sqlLiteral(valConnectTo)+" ";
                            } else {
                                String aliasT = "t"+idx;
                                join = join + "left join TrackedEntityDataValueFlow "+aliasT+" on "+aliasT+".event = ef.uid and "+aliasT+".dataElement = "+sqlLiteral(arrVariabel)+" ";
                                orderby = orderby + aliasT+".value = "+sqlLiteral(valConnectTo)+" ";
                            }

                            // "and " is placed between filters but not after the last one, because
                            // querySource appends its own "and ef.status" clause.
                            if (idx < arrVariabels.length - 1) {
                                orderby = orderby + "and ";
                            }
                        }

                        // Each {program.dataElement} reference is replaced by that element's value
                        // in the most recently updated completed, not-to-delete event of that
                        // program matching the keys; references without a dot are skipped, as are
                        // ones already replaced.
                        String[] arrConds = StringUtils.substringsBetween(condition, "{", "}");
                        String replaceme = "";
                        for (String calc : arrConds) {
                            if (replaceme.contains(calc)) {
                                continue;
                            }
                            String[] extContent = calc.split("\\.");
                            if (extContent.length <= 1) {
                                continue;
                            }
                            String querySource = "select de.valueType type, val.value value from DataElementFlow de join EventFlow ev on ev.uid = ("
                                    + join + " where ef.program = " + sqlLiteral(extContent[0]) + " " + orderby
                                    + "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1) left join TrackedEntityDataValueFlow val on val.dataElement = de.uid and val.event = ev.uid where de.uid = "
                                    + sqlLiteral(extContent[1]);
                            ArrayList<HashMap<String, String>> sourceRows = KtvDbHelper.getInstance().execSql2(querySource);
                            // When the data element row is not found, the whole condition becomes
                            // "false" and the remaining references are skipped.
                            if (sourceRows.size() == 0) {
                                condition = "false";
                                break;
                            }
                            HashMap<String, String> sourceRow = sourceRows.get(0);
                            String sourceValue = sourceRow.get("value");
                            String sourceType = sourceRow.get("type");
                            // An empty source value takes the same defaults used when binding
                            // variables: 0 for number, -1 for integer and ktv_kosong for other
                            // types.
                            if (TextUtils.isEmpty(sourceValue)) {
                                if (sourceType.equals("number")) {
                                    sourceValue = "0";
                                } else if (sourceType.equals("integer")) {
                                    sourceValue = "-1";
                                } else {
                                    sourceValue = "ktv_kosong";
                                }
                            }
                            condition = condition.replace("{" + calc + "}", sourceValue);
                            replaceme = replaceme + calc;
                        }
                        Log.e("RULE", "CONDIDTION: " + condition);
                    }

                    //searchEvent function
                    String[] arrSearch = StringUtils.substringsBetween(condition, "searchEvent(", ")");
                    // searchEvent({name}) becomes the number of '$'-separated items in that
                    // variable: "a$b$c" gives 3 and an empty value gives 0. lastSearch skips only
                    // back-to-back repeats, which replaceAll has already handled.
                    if (arrSearch != null) {
                        String lastSearch = "none";
                        for (String oSearch : arrSearch) {
                            if (lastSearch.equals(oSearch)) {
                                continue;
                            }
                            String searchValue = KtvData.var.get(oSearch.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), ""));
                            int searchCount = TextUtils.isEmpty(searchValue) ? 0 : searchValue.split(Pattern.quote("$")).length;
                            condition = condition.replaceAll(Pattern.quote("searchEvent(" + oSearch + ")"), String.valueOf(searchCount));
                            Log.e("RULE", "SEARCH EVENT: " + condition);
                            lastSearch = oSearch;
                        }
                    }

                    //listEvent function
                    String[] arrList = StringUtils.substringsBetween(condition, "listEvent(", ")");
                    // listEvent({name}) becomes a count of completed events in the program named
                    // by the formName of that variable's element, whose value for the element
                    // named by this program's indicator with the fixed expression shown equals
                    // this event's value of that element.
                    if (arrList != null) {
                        String lastList = "none";
                        for (String oList : arrList) {
                            if (lastList.equals(oList)) {
                                continue;
                            }
                            String queryList = "select count(*) from EventFlow ef \nleft join TrackedEntityDataValueFlow tedv on tedv.dataElement = (\n\tselect displayDescription from ProgramIndicatorFlow pi \n\twhere pi.program = '"
                                    + programUid
                                    + "' and pi.expression = 'C{iEykQdDyO3G}'\n) and tedv.event = ef.uId \nleft join StateFlow sf on sf.eventUid = ef.uId\nwhere ef.program = (select formName from DataElementFlow where uId = (select dataElement from ProgramRuleVariableFlow where name = '"
                                    + oList.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "")
                                    + "'))\nand tedv.value = (\n\tselect tedv.value from TrackedEntityDataValueFlow tedv \n\twhere tedv.dataElement = (\n\t\tselect displayDescription from ProgramIndicatorFlow pi where pi.program = '"
                                    + programUid
                                    + "' and pi.expression = 'C{iEykQdDyO3G}'\n\t) and tedv.event = '"
                                    + eventUid
                                    + "') \nand ef.status = 'COMPLETED'";
                            String listCount = ktvDbHelper.getValue(queryList);
                            condition = condition.replaceAll(Pattern.quote("listEvent(" + oList + ")"), listCount);
                            Log.e("RULE", "LIST EVENT: " + condition);
                            lastList = oList;
                        }
                    }

                    //YEAR_DIFF function
                    String[] arrYear = StringUtils.substringsBetween(condition, "YEAR_DIFF(", ")");
                    // YEAR_DIFF in a rule reads the date from KtvData.var and keeps fractional
                    // years as a float, unlike the int used for indicators; an unparsable date
                    // gives 0.0.
                    if (arrYear != null) {
                        String lastYear = "none";
                        for (String oYear : arrYear) {
                            if (lastYear.equals(oYear)) {
                                continue;
                            }
                            String dateValue = KtvData.var.get(oYear.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), ""));
                            float nYear = 0;
                            try {
                                nYear = DateUtils.yearsBetween(formatDate.parse(dateValue), Calendar.getInstance().getTime());
                            } catch (Exception e) {
                            }
                            condition = condition.replaceAll(Pattern.quote("YEAR_DIFF(" + oYear + ")"), String.valueOf(nYear));
                            Log.e("RULE", "YEAR DIFF: " + nYear);
                            lastYear = oYear;
                        }
                    }

                    //isNaN function
                    String[] arrNum = StringUtils.substringsBetween(condition, "isNaN(", ")");
                    // isNaN({name}) becomes "true" when the value starts with '+' or a digit and
                    // ends with a digit, or is a single digit, and also for "-": "12" and "+3.5"
                    // give true, while "abc" and "-5" give false.
                    if (arrNum != null) {
                        String lastNum = "none";
                        for (String oNum : arrNum) {
                            if (lastNum.equals(oNum)) {
                                continue;
                            }
                            String numValue;
                            String numKey = oNum.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "");
                            // The variable of the changed element is checked against its new
                            // value, since KtvData.var still holds the value loaded at the start
                            // of this call.
                            if (uidDE.equals(uid) && variabelRule.equals(numKey)) {
                                numValue = vNewValue;
                            } else {
                                numValue = KtvData.var.get(numKey);
                            }
                            boolean matches = Pattern.matches("^(?:[+\\d].*\\d|\\d)$", numValue);
                            if (!matches) {
                                matches = numValue.equals("-");
                            }
                            condition = condition.replaceAll(Pattern.quote("isNaN(" + oNum + ")"), String.valueOf(matches));
                            Log.e("RULE", "IS NUM: " + condition);
                            lastNum = oNum;
                        }
                    }

                    //IsHidden function
                    String[] arrHidden = StringUtils.substringsBetween(condition, "IsHidden(", ")");
                    // IsHidden({name}) becomes that variable's element's current HIDEFIELD flag;
                    // when the flag is true, the stored value of this action's data element is
                    // deleted for the event while the condition is being prepared.
                    if (arrHidden != null) {
                        String lastHidden = "none";
                        for (String oHidden : arrHidden) {
                            if (lastHidden.equals(oHidden)) {
                                continue;
                            }
                            String hiddenDE = ktvDbHelper.getValue("select dataElement from ProgramRuleVariableFlow where name = '"
                                    + oHidden.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "")
                                    + "'");
                            boolean isHidden = KtvData.actionHide.containsKey(hiddenDE) ? KtvData.actionHide.get(hiddenDE).booleanValue() : false;
                            if (isHidden) {
                                String queryDelete = "delete from TrackedEntityDataValueFlow where dataElement IN ('" + actionDataElement + "') and event = '" + eventUid + "'";
                                Log.e("RULE", "isHidden: " + queryDelete);
                                ktvDbHelper.execSql(queryDelete);
                            }
                            condition = condition.replaceAll(Pattern.quote("IsHidden(" + oHidden + ")"), String.valueOf(isHidden));
                            Log.e("RULE", "isHidden: " + condition);
                            lastHidden = oHidden;
                        }
                    }

                    //calcSubProgram function
                    String[] arrSums = StringUtils.substringsBetween(condition, "calcSubProgram(", ")");
                    // calcSubProgram must be resolved here, before '&' is rewritten, because its
                    // arguments are '&'-separated.
                    if (arrSums != null && arrSums.length > 0) {
                        condition = calculateSubProgram(arrSums, "calcSubProgram(", ")", ktvDbHelper, condition);
                    }

                    // Remaining '&' separators become commas, so calls written as f(a&b) reach
                    // JEXL as f(a,b).
                    String ruleExpression = condition.replaceAll("&", ",");
                    boolean ruleResult;
                    try {
                        JexlContext context = new MapContext();
                        // isNotMatches becomes JEXL's not-match operator "!~".
                        ruleExpression = ruleExpression.replaceAll("isNotMatches", "!~");

                        //var(name=value) declares a literal variable
                        String[] arrVars = StringUtils.substringsBetween(ruleExpression, "var(", ")");
                        // var(name=value) binds name to the Java-unescaped value as text and
                        // replaces the call with the name: var(x=abc) binds x to "abc".
                        if (arrVars != null) {
                            for (String oVar : arrVars) {
                                String[] varParts = oVar.split("=");
                                context.set(varParts[0], StringEscapeUtils.unescapeJava(varParts[1]));
                                ruleExpression = ruleExpression.replaceAll(Pattern.quote("var(" + oVar + ")"), varParts[0]);
                            }
                        }

                        // Each {name} becomes a context variable: quotes around '{name}' are
                        // removed so it reads as a variable, and its value comes from KtvData.var
                        // with type-based defaults; lastName skips only back-to-back repeats.
                        String[] arrNames = StringUtils.substringsBetween(ruleExpression, "{", "}");
                        if (arrNames != null) {
                            String lastName = "none";
                            for (String oName : arrNames) {
                                String name = oName.replaceAll("/", "");
                                if (lastName.equals(name)) {
                                    continue;
                                }
                                String vtype = KtvData.type.get(name);
                                Log.e("RULE", "TYPE: " + vtype);
                                ruleExpression = ruleExpression.replaceAll(Pattern.quote("'{" + name + "}'"), name);
                                String varValue = KtvData.var.get(name);
                                if (TextUtils.isEmpty(varValue)) {
                                    // Empty defaults: "0" for number and integer_positive, "-1"
                                    // for integer and ktv_kosong for every other type, so
                                    // comparisons against an unanswered field still evaluate.
                                    if (!vtype.equalsIgnoreCase("number") && !vtype.equalsIgnoreCase("integer_positive")) {
                                        varValue = vtype.equalsIgnoreCase("integer") ? "-1" : "ktv_kosong";
                                    } else {
                                        varValue = "0";
                                    }
                                } else if (vtype.equalsIgnoreCase("number")) {
                                    // A number ending in '.' has its dots removed, so "12."
                                    // becomes "12".
                                    if (varValue.charAt(varValue.length() - 1) == '.') {
                                        varValue = varValue.replaceAll(Pattern.quote("."), "");
                                    }
                                } else if (vtype.equalsIgnoreCase("integer")) {
                                    // Thousands separators are dropped for integers, so "1,200"
                                    // becomes "1200".
                                    varValue = varValue.replaceAll(",", "");
                                }

                                //The variable of the changed data element takes the new value
                                if (uidDE.equals(uid) && variabelRule.equals(name)) {
                                    // The changed element's own variable takes the new value with
                                    // the same defaults and clean-up, bound as text even for
                                    // numeric types, and the numeric binding below is skipped.
                                    String ruleValue = vNewValue;
                                    if (TextUtils.isEmpty(ruleValue)) {
                                        if (!vtype.equalsIgnoreCase("number") && !vtype.equalsIgnoreCase("integer_positive")) {
                                            if (vtype.equalsIgnoreCase("integer")) {
                                                ruleValue = "-1";
                                            } else {
                                                ruleValue = "ktv_kosong";
                                            }
                                        } else {
                                            ruleValue = "0";
                                        }
                                    } else if (vtype.equalsIgnoreCase("number")) {
                                        if (ruleValue.charAt(ruleValue.length() - 1) == '.') {
                                            ruleValue = ruleValue.replaceAll(Pattern.quote("."), "");
                                        }
                                    } else if (vtype.equalsIgnoreCase("integer")) {
                                        ruleValue = ruleValue.replaceAll(",", "");
                                    }
                                    context.set(name, ruleValue);
                                    Log.e("RULE", name + " Data: " + ruleValue);
                                    lastName = name;
                                    continue;
                                }

                                // Numeric types are bound as doubles, unless the expression uses
                                // "name." (as in name.length), in which case they stay text so
                                // string methods work.
                                if ("number".equalsIgnoreCase(vtype) || "integer".equalsIgnoreCase(vtype)) {
                                    if (ruleExpression.contains(name + ".")) {
                                        context.set(name, varValue);
                                    } else {
                                        context.set(name, Double.parseDouble(varValue));
                                    }
                                } else {
                                    context.set(name, varValue);
                                }
                                Log.e("RULE", name + ": " + varValue);
                                lastName = name;
                            }
                        }

                        // Braces and slashes are removed and ".length" becomes ".length()" so JEXL
                        // calls String.length; the expression must yield a Boolean or the cast
                        // throws into the catch.
                        ruleResult = (Boolean) jexl.createExpression(ruleExpression.replaceAll(Pattern.quote("{"), "")
                                .replaceAll(Pattern.quote("}"), "")
                                .replaceAll(Pattern.quote(".length"), ".length()")
                                .replaceAll("/", ""))
                                .evaluate(context);
                        Log.e("RULE", "RESULT: " + ruleResult);
                        // A successful evaluation clears any earlier error recorded for this
                        // action's data element.
                        KtvData.desc.remove(actionDataElement);
                        KtvData.msg.remove(actionDataElement);
                    } catch (Exception e) {
                        // Any evaluation error counts as false; a toast names the rule and the
                        // translated element, and the rule name and error message are stored in
                        // KtvData.desc and KtvData.msg under the action's data element.
                        ruleResult = false;
                        String translated = ktvDbHelper.getValue("select value from ktv_translation where objectproperty = 'name' and language = '"
                                + lang + "' and objectuid = '" + actionDataElement + "'");
                        if (TextUtils.isEmpty(translated) || translated.equalsIgnoreCase("null")) {
                            translated = actionNameDataElement;
                        }
                        Toast.makeText(itemView.getContext(), "Error Rule: " + description + " - " + translated, Toast.LENGTH_SHORT).show();
                        KtvData.desc.put(actionDataElement, description);
                        KtvData.msg.put(actionDataElement, e.getMessage());
                        Log.e("RULE", "ERROR: " + KtvData.desc.size() + " - " + actionDataElement + " - " + description + " - " + e.getMessage());
                    }

                    Log.e("RULE", "===============================================================");
                    // Outcomes are recorded per action type, case-insensitively: HIDEFIELD and
                    // DISABLEFIELD store the result under the action's data element.
                    if (!TextUtils.isEmpty(actionType) && actionType.equalsIgnoreCase("HIDEFIELD")) {
                        KtvData.actionHide.put(actionDataElement, ruleResult);
                    } else if (!TextUtils.isEmpty(actionType) && actionType.equalsIgnoreCase("DISABLEFIELD")) {
                        KtvData.actionDisable.put(actionDataElement, ruleResult);
                    } else if (!TextUtils.isEmpty(actionType)
                            && (actionType.equalsIgnoreCase("SHOWERROR") || actionType.equalsIgnoreCase("SHOWWARNING"))) {
                        // Error and warning keys take the form "<translated name>-<uid>", falling
                        // back to "<display name>-<uid>", which matches the key notifyRequired
                        // builds; a true rule stores the message and a false rule removes it.
                        String errorKey = ktvDbHelper.getValue("select value || '-' || objectuid from ktv_translation where objectproperty = 'name' and language = '"
                                + lang + "' and objectuid = '" + actionDataElement + "'");
                        if (TextUtils.isEmpty(errorKey) || errorKey.equalsIgnoreCase("null")) {
                            errorKey = actionNameDataElement + "-" + actionDataElement;
                        }
                        if (actionType.equalsIgnoreCase("SHOWERROR")) {
                            if (ruleResult) {
                                KtvData.actionError.put(errorKey, messageError);
                            } else {
                                KtvData.actionError.remove(errorKey);
                            }
                        } else if (actionType.equalsIgnoreCase("SHOWWARNING")) {
                            if (ruleResult) {
                                KtvData.actionWarning.put(errorKey, messageError);
                            } else {
                                KtvData.actionWarning.remove(errorKey);
                            }
                        }
                    } else if (!TextUtils.isEmpty(actionType) && actionType.equalsIgnoreCase("HIDESECTION")) {
                        // HIDESECTION is keyed by section uid and triggers the section rebuild in
                        // the finally block.
                        KtvData.actionSection.put(actionSection, ruleResult);
                        sectionChanged = true;
                    } else if (!TextUtils.isEmpty(actionType) && actionType.equalsIgnoreCase("SETCOLOR")) {
                        // SETCOLOR keeps the colour in actionColor while the rule is true; it is
                        // applied at once only to edit-text and filterable rows currently held by
                        // the adapter, and the other holder types are only logged.
                        Object targetView = adapter.getItemView(actionDataElement);
                        if (ruleResult) {
                            KtvData.actionColor.put(actionDataElement, messageError);
                        } else {
                            KtvData.actionColor.remove(actionDataElement);
                        }
                        if (targetView != null && ruleResult) {
                            if (targetView instanceof EditTextRowView.EditTextRowViewHolder) {
                                Log.e("CHECK", "EDITTEXT: " + actionDataElement + " - " + !ruleResult);
                                ((EditTextRowView.EditTextRowViewHolder) targetView).setBackgroundColor(messageError);
                            } else if (targetView instanceof FilterableRowView.FilterViewHolder) {
                                Log.e("CHECK", "FILTER: " + actionDataElement + " - " + !ruleResult);
                                ((FilterableRowView.FilterViewHolder) targetView).setBackgroundColor(messageError);
                            } else if (targetView instanceof CheckBoxRowView.CheckBoxRowViewHolder) {
                                Log.e("CHECK", "CHECKBOX: " + actionDataElement + " - " + !ruleResult);
                                CheckBoxRowView.CheckBoxRowViewHolder holder = (CheckBoxRowView.CheckBoxRowViewHolder) targetView;
                            } else if (targetView instanceof CoordinateRowView.CoordinateRowViewHolder) {
                                Log.e("CHECK", "COORDINATE: " + actionDataElement + " - " + !ruleResult);
                                CoordinateRowView.CoordinateRowViewHolder holder = (CoordinateRowView.CoordinateRowViewHolder) targetView;
                            } else if (targetView instanceof DatePickerRowView.DatePickerRowViewHolder) {
                                Log.e("CHECK", "DATEPICKER: " + actionDataElement + " - " + !ruleResult);
                                DatePickerRowView.DatePickerRowViewHolder holder = (DatePickerRowView.DatePickerRowViewHolder) targetView;
                            } else if (targetView instanceof TimePickerRowView.TimePickerRowViewHolder) {
                                Log.e("CHECK", "TIMEPICKER: " + actionDataElement + " - " + !ruleResult);
                                TimePickerRowView.TimePickerRowViewHolder holder = (TimePickerRowView.TimePickerRowViewHolder) targetView;
                            } else if (targetView instanceof PhoneRowView.PhoneViewHolder) {
                                Log.e("CHECK", "PHONE: " + actionDataElement + " - " + !ruleResult);
                                PhoneRowView.PhoneViewHolder holder = (PhoneRowView.PhoneViewHolder) targetView;
                            } else if (targetView instanceof RadioButtonRowViewHolder) {
                                Log.e("CHECK", "RADIO: " + actionDataElement + " - " + !ruleResult);
                                RadioButtonRowViewHolder holder = (RadioButtonRowViewHolder) targetView;
                            }
                        }
                    }

                    //A hidden field loses its value
                    if (actionType.equalsIgnoreCase("HIDEFIELD")) {
                        // A field hidden by a true rule loses its value in the modified entity
                        // list and its position is redrawn; a false result leaves the value
                        // unchanged.
                        for (int i2 = 0; i2 < adapter.getModifiedDataEntities().size(); i2++) {
                            FormEntity entity = adapter.getModifiedDataEntities().get(i2);
                            if (entity.getId().equals(actionDataElement)) {
                                if (entity instanceof FormEntityCharSequence) {
                                    if (ruleResult) {
                                        ((FormEntityCharSequence) entity).setValue("");
                                    }
                                } else if (ruleResult) {
                                    ((TrackedEntityDataValue) entity.getTag()).setValue("");
                                }
                                adapter.notifyItemChanged(i2, entity);
                                break;
                            }
                        }
                    }
                }

                //Program indicators that use this data element
                if (checkIncidence) {
                    // Indicator pass, run only on the first level of checkRule, so targets written
                    // here are not recomputed again.
                    Log.e("INC", "SQL: "+queryIan);
                    String currUser = AppHelper.getCurrUser();
                    String stageuid = ktvDbHelper.getValue(queryStage);
                    ArrayList<HashMap<String, String>> indicators = ktvDbHelper.execSql2(queryIan);
                    for (HashMap<String, String> map : indicators) {
                        Log.e("INC", "MAP: "+map.toString());
                        // Prefix of data element references in indicator expressions, as in
                        // #{<stage>.<element>}; "}" closes them.
                        String begin = "#{" + stageuid + ".";
                        String nama = map.get("name");
                        String target = map.get("displayDescription");
                        String formula = map.get("expression");

                        Log.e("CTR", "NAME: "+nama);
                        Log.e("CTR", "TARGET: "+target);
                        Log.e("CTR", "FORMULA: "+formula);
                        Log.e("CTR", "BETWEEN: "+begin+" }");

                        // crossProgram(P.DE) writes the indicator result to element DE in the most
                        // recently updated completed event of program P that matches the key part,
                        // or to this event when P is this program; the expression is split at ']'
                        // into key part and formula.
                        if (target.startsWith("crossProgram(")) {
                            String[] getCont = target.replace("crossProgram(", "").replace(")", "").split("\\.");
                            String actionProgramId = getCont[0];
                            String actionStageId = getCont[1];
                            String[] formulaParts = formula.split("]");
                            String keyPart = formulaParts[0];
                            String calcFormula = formulaParts[1];

                            String cekStage = "select count(*) from ProgramStageFlow ps\n"
                                    + "left join ProgramStageSectionFlow pss on pss.programStage = ps.uId\n"
                                    + "left join ProgramStageDataElementFlow psde on psde.programStageSection = pss.uId\n"
                                    + "left join DataElementFlow de on de.uId = psde.dataElement\n"
                                    + "where ps.program = '"+actionProgramId+"' and de.uId = '"+actionStageId+"'\n"
                                    + "order by pss.sortOrder, psde.sortOrder";

                            // Skips the indicator unless DE sits in a section of one of P's
                            // stages.
                            if (ktvDbHelper.getValue(cekStage).equals("0")) {
                                continue;
                            }

                            String[] arrVariabels = StringUtils.substringsBetween(keyPart, "${", "}");
                            String where = "";
                            String join = "";
                            String orderby = "";
                            // Builds the same key-matching subquery as check[...] conditions, with
                            // an extra filter on program P.
                            for (int idx = 0; idx < arrVariabels.length; idx++) {
                                String arrVariabel = arrVariabels[idx];
                                String valConnectTo = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where event = "+sqlLiteral(eventUid)+" and dataElement = "+sqlLiteral(arrVariabel));
                                valConnectTo = (TextUtils.isEmpty(valConnectTo)) ? "empty" : valConnectTo;
                                if (idx == 0) {
                                    join = "select tedv.event from TrackedEntityDataValueFlow tedv"
                                            + " left join EventFlow ef on ef.uid = tedv.event"
                                            + " left join StateFlow sf on sf.eventuid = ef.uid ";
                                    where = "where ef.program = "+sqlLiteral(actionProgramId)+" ";
                                    orderby = "and tedv.value = "+sqlLiteral(valConnectTo)+" ";
                                } else {
                                    String aliasT = "t"+idx;
                                    join = join + "left join TrackedEntityDataValueFlow "+aliasT+" on "+aliasT+".event = ef.uid and "+aliasT+".dataElement = "+sqlLiteral(arrVariabel)+" ";
                                    orderby = orderby + aliasT+".value = "+sqlLiteral(valConnectTo)+" ";
                                }

                                if (idx < arrVariabels.length - 1) {
                                    orderby = orderby + "and ";
                                }
                            }
                            String crossprogram = join+where+orderby+"and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1";

                            String uidEventBefore;
                            // For another program a matching event must exist or the indicator is
                            // skipped; for this program the target is this event.
                            if (!programUid.equals(getCont[0])) {
                                uidEventBefore = KtvDbHelper.getInstance().getValue(crossprogram);
                                if (TextUtils.isEmpty(uidEventBefore)) {
                                    continue;
                                }
                            } else {
                                uidEventBefore = "";
                            }

                            // Each #{program.element} in the formula takes its value from this
                            // event when the program is this one, otherwise from the latest
                            // matching completed event of that program; an empty value becomes 0.
                            String[] arrCalc = StringUtils.substringsBetween(calcFormula, "#{", "}");
                            String replaceme = "";
                            for (String calc : arrCalc) {
                                if (replaceme.contains(calc)) {
                                    continue;
                                }
                                String[] extContent = calc.split("\\.");
                                String uidtoSource = extContent[0];
                                String de = extContent[1];

                                String getVal = (programUid.equals(uidtoSource))
                                        ? "select value from TrackedEntityDataValueFlow where event = "+sqlLiteral(eventUid)+" and dataElement = "+sqlLiteral(de)
                                        : "select value from TrackedEntityDataValueFlow where event = ("+join+" where ef.program = "+sqlLiteral(uidtoSource)+" "+orderby
                                        + "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1) and dataElement = "+sqlLiteral(de);
                                String resultSubs = KtvDbHelper.getInstance().getValue(getVal);

                                calcFormula = calcFormula.replace("#{"+calc+"}", (TextUtils.isEmpty(resultSubs)) ? "0" : resultSubs);
                                replaceme = replaceme+calc;
                            }
                            Log.e("CTR", "FORMULA: "+calcFormula);
                            // Evaluated without a context, so every reference must already be a
                            // literal; the result must be a Number.
                            Number nResult = (Number) jexl.createExpression(calcFormula).evaluate(null);
                            Log.e("CTR", "RESULT: "+nResult.toString());
                            String getVal;
                            // Updates the target value when exactly one row exists and inserts
                            // otherwise; only the branch writing to another event also marks that
                            // event TO_UPDATE.
                            if (!TextUtils.isEmpty(uidEventBefore)) {
                                getVal = "1".equals(KtvDbHelper.getInstance().getValue("select count(*) from TrackedEntityDataValueFlow where event = "+sqlLiteral(uidEventBefore)+" and dataElement = "+sqlLiteral(actionStageId)))
                                        ? "update TrackedEntityDataValueFlow set value = "+sqlLiteral(nResult.toString())+" where event = "+sqlLiteral(uidEventBefore)+" and dataElement = "+sqlLiteral(actionStageId) + ";update stateFlow set action = 'TO_UPDATE' where eventuid = "+sqlLiteral(uidEventBefore)
                                        : "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ("+sqlLiteral(uidEventBefore)+", "+sqlLiteral(actionStageId)+", "+sqlLiteral(AppHelper.getCurrUser())+", "+sqlLiteral(nResult.toString())+");update stateFlow set action = 'TO_UPDATE' where eventuid = "+sqlLiteral(uidEventBefore);
                            } else {
                                getVal = "1".equals(KtvDbHelper.getInstance().getValue("select count(*) from TrackedEntityDataValueFlow where event = "+sqlLiteral(eventUid)+" and dataElement = "+sqlLiteral(actionStageId)))
                                        ? "update TrackedEntityDataValueFlow set value = "+sqlLiteral(nResult.toString())+" where event = "+sqlLiteral(eventUid)+" and dataElement = "+sqlLiteral(actionStageId)
                                        : "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ("+sqlLiteral(eventUid)+", "+sqlLiteral(actionStageId)+", "+sqlLiteral(AppHelper.getCurrUser())+", "+sqlLiteral(nResult.toString())+");";
                            }
                            KtvDbHelper.getInstance().execMultiSql(getVal);
                            // Skips the ordinary target write and the recursive checkRule below.
                            continue;
                        }

                        // Ordinary indicator: displayDescription is the target element in this
                        // event, and the row count decides between update and insert.
                        String queryExists = "select count(*) from TrackedEntityDataValueFlow where dataElement = '"+target+"' and event = '"+eventUid+"'";
                        String resultExists = ktvDbHelper.getValue(queryExists);
                        // A target with an option set stores an empty value instead of "0", and
                        // the value type decides rounding below.
                        String optionSet = ktvDbHelper.getValue("select optionset from DataElementFlow where uid = '"+target+"'");
                        String vType = ktvDbHelper.getValue("select valueType from DataElementFlow where uid = '"+target+"'");
                        Log.e("CTR", "CHECK: " + resultExists);
                        Log.e("CTR", "OPTION: " + optionSet);
                        Log.e("CTR", "VALUE TYPE: " + vType);

                        String vNewRuleValue;
                        try {
                            JexlContext context = new MapContext();
                            int YEAR = Calendar.getInstance().get(Calendar.YEAR);
                            Log.e("CTR", "YEARNOW: " + YEAR);
                            // The same text rewrites as for rules, then result[...] sub-formulas
                            // are resolved through checkResult with this stage's prefix.
                            formula = formula.replace("yearNow", String.valueOf(YEAR))
                                    .replace("YEAR_DIFF (", "YEAR_DIFF(")
                                    .replaceAll("&&", "and");
                            String[] formulaResult = StringUtils.substringsBetween(formula, "result[", "]");
                            if (formulaResult != null) {
                                formula = checkResult(formulaResult, formatDate, begin, "}", ktvDbHelper, vNewValue, uid, formula);
                            }

                            //YEAR_DIFF function
                            String[] arrYEARS = StringUtils.substringsBetween(formula, "YEAR_DIFF(", ")");
                            if (arrYEARS != null) {
                                for (String parseYear : arrYEARS) {
                                    // YEAR_DIFF here gives whole years as an int, as in
                                    // checkResult.
                                    String[] arrValueDust = StringUtils.substringsBetween(parseYear, begin, "}");
                                    if (arrValueDust == null) {
                                        continue;
                                    }
                                    for (String valDE : arrValueDust) {
                                        String valSane;
                                        if (valDE.equals(uid)) {
                                            valSane = vNewValue;
                                        } else {
                                            valSane = ktvDbHelper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + valDE + "' and event = '" + eventUid + "'");
                                        }

                                        Log.e("CTR", "DATE: " + valSane);
                                        float nYear;
                                        try {
                                            nYear = DateUtils.yearsBetween(formatDate.parse(valSane), Calendar.getInstance().getTime());
                                        } catch (Exception e) {
                                            nYear = 0;
                                        }
                                        Log.e("CTR", "YEAR: " + nYear);
                                        formula = formula.replace("YEAR_DIFF(" + parseYear + ")", String.valueOf((int) nYear));
                                    }
                                }
                            }

                            //count function
                            String[] arrCount = StringUtils.substringsBetween(formula, "count(", ")");
                            if (arrCount != null) {
                                for (String oCount : arrCount) {
                                    String[] arrVariabel = StringUtils.substringsBetween(oCount, begin, "}");
                                    if (arrVariabel == null) {
                                        continue;
                                    }
                                    for (String variabel : arrVariabel) {
                                        String value;
                                        if (variabel.equals(uid)) {
                                            value = vNewValue;
                                        } else {
                                            value = ktvDbHelper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + variabel + "' and event = '" + eventUid + "'");
                                        }
                                        Log.e("CTR", "COUNT: " + value);
                                        // count here works as in checkResult: "a,b" gives "2.0"
                                        // and an empty value gives "0.0".
                                        String countValue = (TextUtils.isEmpty(value)) ? "0.0" : value.split(",").length + ".0";
                                        formula = formula.replace("count(" + oCount + ")", countValue);
                                    }
                                }
                            }

                            //bobot function
                            String[] arrBobot = StringUtils.substringsBetween(formula, "bobot(", ")");
                            if (arrBobot != null) {
                                for (String oBobot : arrBobot) {
                                    // bobot here works as in checkResult and needs at least three
                                    // '&' parts.
                                    String[] exp = oBobot.split("&");
                                    String expression2Value = exp[0];
                                    String valueTrue = exp[1];
                                    String valueFalse = exp[2];

                                    Log.e("CTR", "EXPRESSION: " + expression2Value);
                                    Log.e("CTR", "VALTRUE: " + valueTrue);
                                    Log.e("CTR", "VALFALSE: " + valueFalse);

                                    JexlContext actX2 = new MapContext();
                                    String[] arrVariabelExp2 = StringUtils.substringsBetween(expression2Value, begin, "}");
                                    if (arrVariabelExp2 != null) {
                                        for (String variabel : arrVariabelExp2) {
                                            String valVariable;
                                            if (variabel.equals(uid)) {
                                                valVariable = vNewValue;
                                            } else {
                                                valVariable = ktvDbHelper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '"+variabel+"' and event = '"+eventUid+"'");
                                            }
                                            Log.e("CTR", "CONDITION: " + variabel + " - " + valVariable);
                                            actX2.set(variabel, valVariable);
                                        }
                                    }
                                    expression2Value = expression2Value.replace(begin, "").replace("}", "");

                                    boolean checkCond = (Boolean) jexl.createExpression(expression2Value).evaluate(actX2);

                                    Log.e("CTR", "CONDITION: " + checkCond);

                                    formula = formula.replace("bobot(" + oBobot + ")", (checkCond ? valueTrue : valueFalse));
                                }
                            }

                            //Split function
                            int splitIndex = 0;
                            // split results are bound as split_0, split_1 and so on, as in
                            // checkResult.
                            String[] arrSplit = StringUtils.substringsBetween(formula, "split(", ")");
                            if (arrSplit != null) {
                                for (String oSplit : arrSplit) {
                                    String[] exp = oSplit.split("&");
                                    String expressionValue = exp[0];
                                    String valueSplit = exp[1];
                                    int indexResult = Integer.parseInt(exp[2]);

                                    Log.e("CTR", "DATAELEMENT: " + expressionValue);
                                    Log.e("CTR", "SPLITBY: " + valueSplit);
                                    Log.e("CTR", "INDEX: " + indexResult);

                                    String[] arrVariabelExp = StringUtils.substringsBetween(expressionValue, begin, "}");
                                    if (arrVariabelExp == null) {
                                        continue;
                                    }
                                    for (String variabel : arrVariabelExp) {
                                        String valVariable;
                                        if (variabel.equals(uid)) {
                                            valVariable = vNewValue;
                                        } else {
                                            valVariable = ktvDbHelper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '"+variabel+"' and event = '"+eventUid+"'");
                                        }

                                        Log.e("CTR", "VAR: " + variabel + " - " + valVariable);
                                        String resultSplit = "0";
                                        try {
                                            resultSplit = valVariable.split(valueSplit)[indexResult];
                                        } catch (Exception exn) {
                                        }
                                        String splitVar = "split_" + (splitIndex++);
                                        context.set(splitVar, EditTextRowView.toJexlValue(resultSplit));
                                        formula = formula.replace("split(" + oSplit + ")", splitVar);
                                    }
                                }
                            }

                            //DAY function: number of days between two dates
                            String[] arrDays = StringUtils.substringsBetween(formula, "DAY(", ")");
                            if (arrDays != null) {
                                for (String oDay : arrDays) {
                                    // DAY(#{a} - #{b}) gives the day difference between two
                                    // yyyy-MM-dd values separated by " - " with spaces.
                                    String[] arrVariabelExp = StringUtils.substringsBetween(oDay, begin, "}");
                                    if (arrVariabelExp == null) {
                                        continue;
                                    }
                                    String dayValue = oDay;
                                    for (String oDe : arrVariabelExp) {
                                        String valVariable;
                                        if (oDe.equals(uid)) {
                                            valVariable = vNewValue;
                                        } else {
                                            valVariable = ktvDbHelper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '"+oDe+"' and event = '"+eventUid+"'");
                                        }
                                        dayValue = dayValue.replace(begin+oDe+"}", valVariable);
                                    }
                                    String[] arrDate = dayValue.split(" - ");
                                    long dateStart = 0, dateEnd = 0;
                                    try {
                                        dateStart = formatDate.parse(arrDate[0]).getTime();
                                    } catch (Exception exception) {}
                                    try {
                                        dateEnd = formatDate.parse(arrDate[1]).getTime();
                                    } catch (Exception exception) {}
                                    long diff = dateStart - dateEnd;
                                    // A positive difference counts both ends, so a start ten days
                                    // after the end gives 11, while a negative one does not, so a
                                    // start three days before the end gives -3; a missing or
                                    // unparsable date gives 0.
                                    long newDate = (dateStart != 0 && dateEnd != 0) ? ((diff < 0) ? diff / 86400000L : diff / 86400000L + 1) : 0;
                                    formula = formula.replace("DAY(" + oDay + ")", String.valueOf(newDate));
                                }
                            }

                            //calcSubProgram function
                            String[] arrSums = StringUtils.substringsBetween(formula, "calcSubProgram(", ")");
                            if (arrSums != null && arrSums.length > 0) {
                                formula = calculateSubProgram(arrSums, "calcSubProgram(", ")", ktvDbHelper, formula);
                            }

                            // '&' becomes ',' only after calcSubProgram has consumed its
                            // '&'-separated arguments.
                            formula = formula.replaceAll("&", ",");
                            // Remaining references are bound as doubles when numeric and as text
                            // otherwise, with an empty value counting as 0.
                            String[] uidDve = StringUtils.substringsBetween(formula, begin, "}");
                            if (uidDve != null) {
                                for (String subuidDve : uidDve) {
                                    String shiftValue;
                                    if (subuidDve.equals(uid)) {
                                        shiftValue = vNewValue;
                                    } else {
                                        shiftValue = ktvDbHelper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '"+subuidDve+"' and event = '"+eventUid+"'");
                                    }
                                    shiftValue = (TextUtils.isEmpty(shiftValue)) ? "0" : shiftValue;
                                    try {
                                        double nVar = Double.parseDouble(shiftValue);
                                        Log.e("CTR", "VAR: " + subuidDve + " - " + nVar);
                                        context.set(subuidDve, nVar);
                                    } catch (Exception e) {
                                        Log.e("CTR", "VAR: " + subuidDve + " - " + shiftValue);
                                        context.set(subuidDve, shiftValue);
                                    }
                                }
                            }

                            String expressionText = formula.replace(begin, "").replace("}", "");
                            if (TextUtils.isEmpty(expressionText) || expressionText.toLowerCase().equalsIgnoreCase("emptyString")) {
                                vNewRuleValue = "";
                            } else if (expressionText.equalsIgnoreCase("currentDate")) {
                                vNewRuleValue = hasilSimpan.format(new Date());
                            } else {
                                Log.e("CTR", "EXPRESSION: " + expressionText);
                                Number nResult = (Number) jexl.createExpression(expressionText).evaluate(context);
                                Log.e("CTR", "RESULT: " + nResult);
                                Log.e("CTR", "USER: " + currUser);
                                // A non-positive or NaN result is stored as its int part, so -2.7
                                // gives "-2"; INTEGER_POSITIVE targets are rounded, so 2.5 gives
                                // "3".
                                if (!(nResult.doubleValue() > 0.0)) {
                                    vNewRuleValue = String.valueOf(nResult.intValue());
                                } else if (vType.equalsIgnoreCase("INTEGER_POSITIVE")) {
                                    vNewRuleValue = String.valueOf(Math.round(nResult.doubleValue()));
                                } else {
                                    // Other results drop trailing zeros, so 2.50 gives "2.5"; more
                                    // than five decimals are cut to five, so 1/3 gives "0.33333",
                                    // with ',' replaced by '.' for locales that use a decimal
                                    // comma. A whole number such as 4.0 becomes "4" and has no
                                    // decimal part, so the catch leaves it as it is.
                                    vNewRuleValue = new BigDecimal(String.valueOf(nResult)).stripTrailingZeros().toPlainString();
                                    try {
                                        String[] vCheck = vNewRuleValue.split("\\.");
                                        if (vCheck[1].equals("0")) {
                                            vNewRuleValue = String.valueOf(nResult.intValue());
                                        } else if (vCheck[1].length() > 5) {
                                            vNewRuleValue = String.format("%.5f", nResult.doubleValue()).replace(",", ".");
                                        }
                                    } catch (Exception er) {
                                        //No decimal part
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Log.e("CTR", "ERROR: " + e.getMessage());
                            // Division errors, whose message contains "/ error", fail without a
                            // toast; every failure stores an empty value.
                            if (!e.getMessage().contains("/ error")) {
                                Toast.makeText(itemView.getContext(), "Error Indicator: " + nama, Toast.LENGTH_SHORT).show();
                            }
                            vNewRuleValue = "";
                        }

                        // The target value and the event state are written in one multi-statement
                        // call, so the event is marked TO_UPDATE with an empty description.
                        String updateState = "update StateFlow set action = 'TO_UPDATE', description=''  where eventUid = "+sqlLiteral(eventUid);
                        if (!TextUtils.isEmpty(optionSet) && vNewRuleValue.equals("0")) {
                            vNewRuleValue = "";
                        }
                        String isiFitur;
                        if (!resultExists.equals("0")) {
                            isiFitur = "update TrackedEntityDataValueFlow set value = "+sqlLiteral(vNewRuleValue)+" where dataElement = "+sqlLiteral(target)+" and event = "+sqlLiteral(eventUid);
                        } else {
                            isiFitur = "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ("+sqlLiteral(eventUid)+", "+sqlLiteral(target)+", "+sqlLiteral(currUser)+", "+sqlLiteral(vNewRuleValue)+")";
                        }
                        Log.e("CTR", "VALUE: " + isiFitur);
                        Log.e("CTR", "STATE: " + updateState);
                        ktvDbHelper.execMultiSql(isiFitur + ";" + updateState);

                        // Keeps the in-memory entity of the target in step with the database so
                        // the rebind in finally shows the new value.
                        for (FormEntity entity : adapter.getModifiedDataEntities()) {
                            if (!entity.getId().equals(target)) {
                                continue;
                            }
                            if (entity instanceof FormEntityCharSequence) {
                                ((FormEntityCharSequence) entity).setValue(vNewRuleValue);
                            } else {
                                ((TrackedEntityDataValue) entity.getTag()).setValue(vNewRuleValue);
                            }
                            break;
                        }
                        // Re-runs the rules that depend on the target with checkIncidence false,
                        // so indicator chains stop after one level.
                        checkRule(target, vNewRuleValue, false);
                    }
                }
            } catch (Exception e) {
                Log.e("RISET", "ERROR: " + e.getMessage());
            } finally {
                // Runs even after an error: closes the database and rebinds every row so they pick
                // up the changed KtvData state.
                ktvDbHelper.closeDb();
                adapter.notifyDataSetChanged();
                //Rebuild the section list without the hidden sections
                if (sectionChanged) {
                    // Rebuilds the picker from copies of the default children and sections,
                    // removing the entries flagged hidden; both lists are removed by the same
                    // index, so child i must match section i. Sections A, B, C with B hidden leave
                    // A and C and children 0 and 2.
                    Picker picker = Picker.create(sectionAdapter.getPickerDefault().getId(),
                            sectionAdapter.getPickerDefault().getName());
                    List<Picker> children = new ArrayList<>(sectionAdapter.getPickerDefault().getChildren());
                    List<FormSection> sections = new ArrayList<>(sectionAdapter.getSectionDefault());
                    int i = 0;
                    while (i < sections.size()) {
                        FormSection section = sections.get(i);
                        Boolean hidden = KtvData.actionSection.get(section.getId());
                        if (hidden != null && hidden) {
                            sections.remove(i);
                            children.remove(i);
                            continue;
                        }
                        i++;
                    }
                    picker.setChildren(children);
                    sectionAdapter.setFilterSection(picker);
                    sectionAdapter.updateData(sections);
                }
            }
        }

        /**
         * Collapses the row to zero size when isHide is true or the entity name ends in _HIDE,
         * otherwise restores full width and wrapped height; both buttons follow isEnabled while
         * the label is left alone.
         */
        public void setEnabled(boolean isEnabled, boolean isHide, String target) {
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            String so = formEntity.getName();

            if(isHide || so.endsWith("_HIDE")){
                layoutParams.width = 0;
                layoutParams.height = 0;
            }else{
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            itemView.setLayoutParams(layoutParams);
            // The layout request is posted so it runs after the current layout pass instead of
            // inside it.
            itemView.post(itemView::requestLayout);

            firstRadioButton.setEnabled(isEnabled);
            secondRadioButton.setEnabled(isEnabled);
        }

        /**
         * Rebuilds info from the element description; when both texts are present it appends an
         * HTML error block and turns the row red, otherwise it restores the normal form
         * background.
         */
        public void setErrorRule(String base, String wintergreen) {
            String dp = KtvDbHelper.getUidtoDesc(dataelementUid);
            info = TextUtils.isEmpty(dp) || dp.equalsIgnoreCase("null") ? itemView.getContext().getString(R.string.form_info_not_available) : dp;
            if(TextUtils.isEmpty(base) || TextUtils.isEmpty(wintergreen)){
                itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.form_background));
            }else{
                info = info+"<br/><br/>"
                        +"<b>Error Rule</b>"
                        +"<br/><ul>"
                        +"<li><b>Description</b>: "+base+"</li>"
                        +"<li><b>Message</b>: "+wintergreen+"</li>"
                        +"</ul>";
                itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.color_material_red_dark));
            }
        }

        /**
         * Binds the row to an entity; the listeners are replaced on every bind because holders are
         * reused for other entities.
         */
        public void update(FormEntityRadioButtons formEntityRadioButtons) {
            formEntity = formEntityRadioButtons;

            // A code starting with SHOWDETAILBUTTON shows the agreement button in place of the
            // info icon.
            if(formEntityRadioButtons.getCode() != null && formEntityRadioButtons.getCode().startsWith("SHOWDETAILBUTTON")){
                linlayAgreement.setVisibility(View.VISIBLE);
                textViewInfo.setVisibility(View.GONE);
            } else {
                linlayAgreement.setVisibility(View.GONE);
                textViewInfo.setVisibility(View.VISIBLE);
            }

            // The tag is either a TrackedEntityDataValue or an object whose text reads like
            // "event=E1,dataElement=D1,...", which gives E1 and D1 by position; in that case, or
            // when the value has no event, the uids from an earlier bind are kept.
            if(formEntityRadioButtons.getTag() != null) {
                if (formEntityRadioButtons.getTag() instanceof TrackedEntityDataValue) {
                    TrackedEntityDataValue trackedEntityDataValue = (TrackedEntityDataValue) formEntityRadioButtons.getTag();
                    dataelementUid = trackedEntityDataValue.getDataElement();
                    if (trackedEntityDataValue.getEvent() != null) {
                        eventUid = trackedEntityDataValue.getEvent().getUId();
                        programUid = trackedEntityDataValue.getEvent().getProgram();
                    }
                } else {
                    String[] writeLog = formEntityRadioButtons.getTag().toString().split(",");
                    eventUid = writeLog[0].split("=")[1];
                    dataelementUid = writeLog[1].split("=")[1];
                }
            }

            // Resets info each bind, dropping any error text added by setErrorRule for a previous
            // entity.
            String dp = KtvDbHelper.getUidtoDesc(dataelementUid);
            info = TextUtils.isEmpty(dp) || dp.equalsIgnoreCase("null") ? itemView.getContext().getString(R.string.form_info_not_available) : dp;
            // Both buttons and the label are re-enabled on every bind; setEnabled may disable the
            // buttons again afterwards.
            firstRadioButton.setEnabled(true);
            secondRadioButton.setEnabled(true);
            labelTextView.setEnabled(true);
            firstRadioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the answer that is already stored only re-checks it; otherwise TRUE
                    // is written to the database, the entity and its tag, and the rules and
                    // indicators are run.
                    if (!formEntityRadioButtons.getValue().toString().equalsIgnoreCase(TRUE)) {
                        KtvDbHelper.getInstance().updateTrackedEntitiyDataValue(formEntityRadioButtons.getTag(), TRUE, eventUid, dataelementUid);
                        formEntityRadioButtons.setValue(TRUE);
                        if (formEntityRadioButtons.getTag() instanceof TrackedEntityDataValue) {
                            TrackedEntityDataValue trackedEntityDataValue1 = (TrackedEntityDataValue) formEntityRadioButtons.getTag();
                            trackedEntityDataValue1.setValue(TRUE);
                            formEntityRadioButtons.setTag(trackedEntityDataValue1);
                        }

                        //RULE ENGINE
                        checkRule(dataelementUid, TRUE, true);
                    } else {
                        firstRadioButton.setChecked(true);
                    }
                }
            });
            // Mirror of the first listener for FALSE.
            secondRadioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!formEntityRadioButtons.getValue().toString().equalsIgnoreCase(FALSE)) {
                        KtvDbHelper.getInstance().updateTrackedEntitiyDataValue(formEntityRadioButtons.getTag(), FALSE, eventUid, dataelementUid);
                        formEntityRadioButtons.setValue(FALSE);
                        if (formEntityRadioButtons.getTag() instanceof TrackedEntityDataValue) {
                            TrackedEntityDataValue trackedEntityDataValue1 = (TrackedEntityDataValue) formEntityRadioButtons.getTag();
                            trackedEntityDataValue1.setValue(FALSE);
                            formEntityRadioButtons.setTag(trackedEntityDataValue1);
                        }

                        //RULE ENGINE
                        checkRule(dataelementUid, FALSE, true);
                    } else {
                        secondRadioButton.setChecked(true);
                    }
                }
            });

            // setChecked does not fire the click listeners, so binding the stored value never runs
            // the rules; a value other than true or false clears both buttons.
            labelTextView.setText(formEntityRadioButtons.getLabel());
            if (TRUE.equalsIgnoreCase("" + formEntityRadioButtons.getValue())) {
                firstRadioButton.setChecked(true);
            } else if (FALSE.equalsIgnoreCase("" + formEntityRadioButtons.getValue())) {
                secondRadioButton.setChecked(true);
            } else {
                radioGroup.clearCheck();
            }

            // Toggle rows get a side border and 10dp padding on every side; other rows keep only
            // 10dp of vertical padding.
            int padding = ViewUtil.dpToPx(10);
            if (isToggleView()) {
                relativeLayoutContainer.setBackgroundResource(R.drawable.bg_rowview_border_sides);
                relativeLayoutContainer.setPadding(padding, padding, padding, padding);
            } else {
                relativeLayoutContainer.setBackgroundColor(Color.TRANSPARENT);
                relativeLayoutContainer.setPadding(0, padding, 0, padding);
            }
        }
    }
}
