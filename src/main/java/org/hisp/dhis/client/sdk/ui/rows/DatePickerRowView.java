/*
 * Provides a RecyclerView row for a date field in an event form, binding a FormEntityDate into a
 * holder whose buttons let the user pick a date, set today or clear the value. Each change is
 * written to the local database and then fed to checkRule, which rewrites matching program rule
 * conditions into JEXL expressions, evaluates them and records the outcome in the static maps of
 * KtvData (hide, disable, error, warning, section). For date edits it also recomputes every
 * program indicator whose expression mentions the changed data element, stores the result and
 * re-runs checkRule for that target field with indicator recalculation switched off. update() must
 * run before any click, because it hands the entity and the event, program and data element uids
 * to both listeners.
 */
package org.hisp.dhis.client.sdk.ui.rows;

import android.app.Activity;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ibotta.android.support.pickerdialogs.SupportedDatePickerDialog;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.R.id;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DateUtils;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.LocaleHelper;
import com.quatalia.farmxtension.util.Preconditions;
import com.quatalia.farmxtension.util.StringUtils;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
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
import org.hisp.dhis.client.sdk.ui.models.FormEntityDate;
import org.hisp.dhis.client.sdk.ui.models.FormEntityEditText;
import org.hisp.dhis.client.sdk.ui.models.FormEntityFilter;
import org.hisp.dhis.client.sdk.ui.models.FormSection;
import org.hisp.dhis.client.sdk.ui.models.Picker;
import org.hisp.dhis.client.sdk.ui.views.RaisedButton;

/**
 * Keeps the fragment manager and the two adapters that every holder it creates shares; the holder
 * is an inner class, so checkRule reaches sectionAdapter through this outer instance when it
 * rebuilds the section list for a HIDESECTION action.
 */
public class DatePickerRowView implements RowView {
    private final FragmentManager fragmentManager;
    private final FormSectionAdapter sectionAdapter;
    private final RowViewAdapter adapter;

    /**
     * Only fragmentManager goes through Preconditions.isNull with a message; the section adapter
     * and row adapter are stored as given and are dereferenced later, in checkRule, when rules
     * fire.
     */
    public DatePickerRowView(FragmentManager fragmentManager, FormSectionAdapter sa, RowViewAdapter adapter) {
        this.fragmentManager = Preconditions.isNull(fragmentManager,
                "fragmentManager must not be null");
        this.sectionAdapter = sa;
        this.adapter = adapter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, FormEntity formEntity) {
        // The cast assumes the adapter routes only FormEntityDate items to this row view; any
        // other FormEntity type ends in a ClassCastException here.
        FormEntityDate dataEntityDate = (FormEntityDate) formEntity;
        // The input type and value strings exist only for the debug line below; "-" marks an
        // entity that is not of that kind.
        String formEntityType = formEntity instanceof FormEntityEditText ? "" + ((FormEntityEditText) formEntity).getInputType() : "-";
        String formEntityValue = formEntity instanceof FormEntityCharSequence ? "" + ((FormEntityCharSequence) formEntity).getValue() : "-";
        // Strips the package prefix from the class name so the log shows the short class name, and
        // asks KtvDbHelper for a readable name of the entity id.
        Log.d("onbindviewholder==", DatePickerRowView.class.toString().replace("class org.hisp.dhis.client.sdk.ui.rows.", "") + " ID: " + formEntity.getId() + " NAME: " + KtvDbHelper.getUidtoName(formEntity.getId()) + " TYPE: " + formEntity.getType() + " INPUT_TYPE: " + formEntityType + " VALUE: " + formEntityValue);
        ((DatePickerRowViewHolder) viewHolder).update(dataEntityDate);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflates with attachToRoot false because RecyclerView attaches the item view itself; the
        // outer fragmentManager and row adapter are passed on so every holder shares them.
        return new DatePickerRowViewHolder(
                inflater.inflate(R.layout.recyclerview_row_datepicker, parent, false), fragmentManager, adapter);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        // do nothing
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Only logs; the holder keeps its listeners and uids, which the next update() overwrites.
        Log.d("onViewDetached", holder.toString());
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        Log.d("onViewDetached", holder.toString());
    }

    /**
     * Display form used in the EditText: a stored yyyy-MM-dd value is shown with day first, then
     * month, then four-digit year, joined by dashes.
     */
    public static final String DATE_FORMAT = "dd-MM-yyyy";
    /**
     * Storage form written to TrackedEntityDataValueFlow and parsed back by update(), the date
     * picker, YEAR_DIFF and DAY.
     */
    public static final String DATE_FORMAT_DATA = "yyyy-MM-dd";

    /**
     * One engine shared by every holder, caching up to 512 parsed expressions; strict mode makes
     * unknown variables and null operands throw, and silent false lets errors escape as
     * exceptions, which checkRule catches to record a failing rule and checkResult's callers catch
     * to store an empty result.
     */
    private static final JexlEngine jexl = new JexlBuilder().cache(512).strict(true).silent(false).create();

    /**
     * One instance per visible row; because RecyclerView recycles holders, the uids and info text
     * it keeps belong to whatever entity update() bound last.
     */
    public class DatePickerRowViewHolder extends RecyclerView.ViewHolder {
        public final TextView textViewLabel;
        public final EditText editText;
        public final RaisedButton datePickerButtonNow;
        public final RaisedButton datePickerButton;
        public final ImageButton clearButton;

        /**
         * Both listeners are built once per holder and reused across binds; update() refreshes
         * their entity and uids.
         */
        public final OnDateSetListener onDateSetListener;
        public final OnButtonClickListener onButtonClickListener;

        private final TextView textViewInfo;
        /**
         * The uids start empty and are filled by update(); info is the HTML text shown by the info
         * dialog and is rebuilt by update() and setErrorRule.
         */
        private String dataelementUid = "", eventUid = "", programUid = "", info = "";
        private RowViewAdapter adapter;

        public DatePickerRowViewHolder(View itemView, FragmentManager fragmentManager, RowViewAdapter adapter) {
            super(itemView);
            // Default text shown if the info icon is tapped before update() finds a description.
            this.info = itemView.getContext().getString(R.string.form_info_not_available);
            this.adapter = adapter;

            textViewLabel = (TextView) itemView.findViewById(id.textview_row_label);
            editText = (EditText) itemView.findViewById(id.row_date_picker_edit_text);

            textViewInfo = (TextView) itemView.findViewById(id.txt_info);
            // The lambda reads this.info when tapped, so later changes by update() or setErrorRule
            // show without registering the listener again.
            textViewInfo.setOnClickListener(view -> DialogFactory.createGenericInfoDialog(view.getContext(), info).show());

            datePickerButtonNow = (RaisedButton) itemView.findViewById(id.row_date_picker_button_today);
            datePickerButton = (RaisedButton) itemView.findViewById(id.row_date_picker_button_pick);
            clearButton = (ImageButton) itemView.findViewById(id.button_clear);

            // The date-set listener is shared: the picker dialog calls it, and the today button
            // calls it directly with the current calendar fields.
            onDateSetListener = new OnDateSetListener(editText);
            onButtonClickListener = new OnButtonClickListener(editText,
                    fragmentManager, onDateSetListener);

            // One click listener serves all four views; OnButtonClickListener.onClick dispatches
            // on the clicked view's id.
            editText.setOnClickListener(onButtonClickListener);
            clearButton.setOnClickListener(onButtonClickListener);
            datePickerButton.setOnClickListener(onButtonClickListener);
            datePickerButtonNow.setOnClickListener(onButtonClickListener);
        }

        /**
         * Rebinds the holder to a new entity: passes it to both listeners, shows the label and the
         * reformatted value, derives the event, program and data element uids from the tag, loads
         * the description and applies read-only state.
         */
        public void update(FormEntityDate dataEntityDate) {
            onButtonClickListener.setDataEntity(dataEntityDate);
            // Kept as a fallback only; onClick prefers the allowfuturedate column of the stage
            // data element when the database has one.
            onButtonClickListener.isAllowFutureDate = dataEntityDate.isAllowFutureDate;

            // Html.fromHtml with a flags argument exists from API 24 (N); older versions use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textViewLabel.setText(Html.fromHtml(dataEntityDate.getLabel(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                textViewLabel.setText(Html.fromHtml(dataEntityDate.getLabel()));
            }
            // The stored yyyy-MM-dd value is parsed and reformatted day-first with Locale.US; an
            // empty value or one in another form makes parse throw, and the catch clears the field
            // rather than showing raw text.
            java.text.DateFormat formatter2 = new SimpleDateFormat(DATE_FORMAT_DATA, Locale.getDefault());
            try {
                Date date = formatter2.parse(dataEntityDate.getValue().toString());
                DateFormat df = new SimpleDateFormat(DATE_FORMAT, Locale.US);
                String finalDate = df.format(date);
                editText.setText(finalDate);
            } catch (Exception e) {
                editText.setText("");
                System.out.println(e);
            }

            // The tag comes in two shapes: a TrackedEntityDataValue gives the uids directly, any
            // other object is read from its string form; with a null tag the uids keep the values
            // of the previous bind.
            if (dataEntityDate.getTag() != null) {
                if (dataEntityDate.getTag() instanceof TrackedEntityDataValue) {
                    TrackedEntityDataValue tag = (TrackedEntityDataValue) dataEntityDate.getTag();
                    this.dataelementUid = tag.getDataElement();
                    // Without an event only the data element uid changes; eventUid and programUid
                    // stay as they were.
                    if (tag.getEvent() != null) {
                        this.eventUid = tag.getEvent().getUId();
                        this.programUid = tag.getEvent().getProgram();
                    }
                } else {
                    // The string tag is read as comma-separated key=value pairs with the event
                    // first and the data element second, so a tag like a=E1,b=D1 gives eventUid E1
                    // and dataelementUid D1.
                    this.dataelementUid = dataEntityDate.getTag().toString().split(",")[1].split("=")[1];
                    this.eventUid = dataEntityDate.getTag().toString().split(",")[0].split("=")[1];
                    // The program is looked up from EventFlow; sqlText doubles single quotes so
                    // the uid can sit inside the quoted literal.
                    this.programUid = KtvDbHelper.getInstance().getValue("select program from EventFlow where uid = '" + sqlText(this.eventUid) + "'");
                }
            }

            // The data element description becomes the info text; an empty result or the literal
            // text "null" falls back to the not-available string.
            this.info = KtvDbHelper.getUidtoDesc(dataelementUid);
            if (TextUtils.isEmpty(info) || info.equalsIgnoreCase("null")) {
                this.info = itemView.getContext().getString(R.string.form_info_not_available);
            }

            // The listeners run later on clicks, outside update(), so they keep their own copies
            // of the uids of the current bind.
            onButtonClickListener.dataelementUid = dataelementUid;
            onButtonClickListener.eventUid = eventUid;
            onDateSetListener.dataelementUid = dataelementUid;
            onDateSetListener.eventUid = eventUid;
            onDateSetListener.programUid = programUid;

            // Read-only rows make all four views unclickable and disable the EditText so it also
            // looks inactive; the else branch restores both because a recycled holder may carry
            // the read-only state of an earlier entity.
            if (dataEntityDate.isReadOnly()) {
                datePickerButtonNow.setClickable(false);
                datePickerButton.setClickable(false);
                clearButton.setClickable(false);
                editText.setClickable(false);
                editText.setEnabled(false);
            } else {
                datePickerButtonNow.setClickable(true);
                datePickerButton.setClickable(true);
                clearButton.setClickable(true);
                editText.setClickable(true);
                editText.setEnabled(true);
            }

            // The today button is hidden for one fixed data element uid or when the entity name
            // contains "_hidetoday"; onClick applies the same two tests to cap the picker at the
            // current time.
            if ("O1UIrn5Fgnr".equals(this.dataelementUid) || dataEntityDate.getName().indexOf("_hidetoday") >= 0)
                datePickerButtonNow.setVisibility(View.GONE);
            else
                datePickerButtonNow.setVisibility(View.VISIBLE);
        }

        /**
         * Same as setEnabled(enabled, false): the row keeps full width and wrap-content height.
         */
        public void setEnabled(boolean enabled) {
            setEnabled(enabled, false);
        }

        /**
         * Collapsing sets the layout params to zero width and height so the row stays bound but
         * takes no space; otherwise it gets full width and wrap-content height back.
         */
        public void setEnabled(boolean enabled, boolean collapse) {
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            if (collapse) {
                params.width = 0;
                params.height = 0;
            } else {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            itemView.setLayoutParams(params);
            // The layout request is posted so it runs on a later pass of the message loop instead
            // of inside whatever layout or bind is running now.
            itemView.post(itemView::requestLayout);

            // Enabled state is applied to all four inputs independently of the collapse flag.
            editText.setEnabled(enabled);
            datePickerButtonNow.setEnabled(enabled);
            datePickerButton.setEnabled(enabled);
            clearButton.setEnabled(enabled);
        }

        /**
         * Rebuilds info from the element description each time, so repeated calls do not stack
         * error blocks; both texts must be non-empty to append the HTML error block and paint the
         * row red, and passing an empty text restores the normal background.
         */
        public void setErrorRule(String descriptionRule, String msg) {
            this.info = KtvDbHelper.getUidtoDesc(dataelementUid);
            if (TextUtils.isEmpty(info) || info.equalsIgnoreCase("null")) {
                this.info = this.itemView.getContext().getString(R.string.form_info_not_available);
            }
            if (!TextUtils.isEmpty(descriptionRule) && !TextUtils.isEmpty(msg)) {
                this.info = this.info + "<br/><br/><b>Error Rule</b><br/><ul><li><b>Description</b>: " + descriptionRule + "</li><li><b>Message</b>: " + msg + "</li></ul>";
                itemView.setBackgroundColor(ContextCompat.getColor(this.itemView.getContext(), R.color.color_material_red_dark));
            } else {
                itemView.setBackgroundColor(ContextCompat.getColor(this.itemView.getContext(), R.color.form_background));
            }
        }

        /**
         * String.valueOf turns a null uid into the text "null"; every single quote is doubled, so
         * O'B becomes O''B inside a quoted SQL literal.
         */
        private String sqlText(String value) {
            return String.valueOf(value).replace("'", "''");
        }

        /**
         * Resolves each result[...] sub-formula of an indicator expression: its helper calls
         * (YEAR_DIFF, count, bobot, split) are replaced by values, remaining variables are bound,
         * and the JEXL result replaces "result[sub]" in temp, which is returned. Variables are
         * written as tempBetween1 + uid + tempBetween2, "#{stage." and "}" from the indicator
         * loop; the changed element takes dateNow, any other uid its stored value in this event.
         */
        private String checkResult(String[] rule, DateFormat df, String tempBetween1, String tempBetween2, KtvDbHelper dbHelper, String dateNow, String dataelementUid, String temp) {
            // Full timestamp format, used only when a sub-formula is the word currentDate.
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            for (String r : rule) {
                Log.e("CTR", "FORMULA SUB: " + r);

                // each sub formula is worked out on its own, its result replaces result[...] in temp
                String formula = r;

                // A fresh context per sub-formula collects split_n values and numeric variables
                // for this one expression only.
                JexlContext jc = new KtvMapContext();
                // yearNow - start
                int nowYear = Calendar.getInstance().get(Calendar.YEAR);
                Log.e("CTR", "YEARNOW: " + nowYear);
                // yearNow is replaced by the current calendar year in the outer text temp, the
                // same substitution checkRule makes on whole formulas.
                temp = temp.replace("yearNow", String.valueOf(nowYear));
                // yearNow - end

                //YEAR_DIFF - start
                String[] YEAR_DIFF = StringUtils.substringsBetween(formula, "YEAR_DIFF(", ")");
                // YEAR_DIFF(x): each variable inside is read as a date with df (yyyy-MM-dd from
                // the caller) and turned into whole years up to now by DateUtils.yearsBetween; an
                // empty or unparseable date gives 0.
                if (YEAR_DIFF != null) {
                    for (String s2 : YEAR_DIFF) {
                        int num = 0;
                        String[] names = StringUtils.substringsBetween(s2, tempBetween1, tempBetween2);
                        if (names != null) {
                            for (String s : names) {
                                if (s.equals(dataelementUid)) {
                                    num = 0;
                                } else {
                                    num = 1;
                                }
                                String value = "";
                                if (num == 0) {
                                    value = dateNow;
                                } else {
                                    String sqlVariabel = "select value from TrackedEntityDataValueFlow where dataElement = '" + s + "' and event = '" + eventUid + "'";
                                    value = dbHelper.getValue(sqlVariabel);
                                }
                                Log.e("CTR", "DATE: " + value);
                                float maxTime = 0;
                                try {
                                    DateFormat dateFormat = df;
                                    Date dateTanggal = dateFormat.parse(value);
                                    Date date = Calendar.getInstance().getTime();
                                    maxTime = DateUtils.yearsBetween(dateTanggal, date);
                                } catch (Exception ex) {
                                    maxTime = 0;
                                }
                                Log.e("CTR", "YEAR: " + maxTime);
                                // The whole call is replaced at its first variable, truncated
                                // toward zero: a span of 3.9 years becomes "3".
                                formula = formula.replace("YEAR_DIFF(" + s2 + ")", String.valueOf(Float.valueOf(maxTime).intValue()));
                            }
                        }
                    }

                }
                //YEAR_DIFF - end

                //count - start
                String[] countBetween = StringUtils.substringsBetween(formula, "count(", ")");
                // count(x) becomes the number of comma-separated items in the variable's value
                // written as a decimal literal, so "a,b,c" gives "3.0" and an empty value gives
                // "0.0".
                if (countBetween != null) {
                    for (String countValue : countBetween) {
                        int num = 0;
                        String[] names = StringUtils.substringsBetween(countValue, tempBetween1, tempBetween2);
                        if (names != null) {
                            for (String s : names) {
                                if (s.equals(dataelementUid)) {
                                    num = 0;
                                } else {
                                    num = 1;
                                }
                                String value = "";
                                if (num == 0) {
                                    value = dateNow;
                                } else {
                                    String sqlVariabel = "select value from TrackedEntityDataValueFlow where dataElement = '" + s + "' and event = '" + eventUid + "'";
                                    value = dbHelper.getValue(sqlVariabel);
                                }
                                Log.e("CTR", "COUNT: " + value);
                                formula = formula.replace("count(" + countValue + ")", TextUtils.isEmpty(value) ? "0.0" : value.split(",").length + ".0");
                            }
                        }
                    }
                }
                //count - end

                //bobot - start
                String[] bobot = StringUtils.substringsBetween(formula, "bobot(", ")");
                // bobot(condition&ifTrue&ifFalse): the argument is split on "&" into exactly these
                // three parts, so fewer parts throw; as substringsBetween stops at the first ")",
                // the argument cannot contain a closing parenthesis.
                if (bobot != null) {
                    for (String rule1 : bobot) {
                        String[] exceptions = rule1.split("&");
                        String sTemp1 = exceptions[0];
                        String valTrues = exceptions[1];
                        String valFalse = exceptions[2];
                        Log.e("CTR", "EXPRESSION: " + sTemp1);
                        Log.e("CTR", "VALTRUE: " + valTrues);
                        Log.e("CTR", "VALFALSE: " + valFalse);

                        // The condition gets its own context in which variables are bound as the
                        // raw stored strings, not as numbers.
                        JexlContext sj = new KtvMapContext();
                        String[] vars = StringUtils.substringsBetween(sTemp1, tempBetween1, tempBetween2);
                        if (vars != null) {
                            for (String s : vars) {
                                int num = 0;
                                if (s.equals(dataelementUid)) {
                                    num = 0;
                                } else {
                                    num = 1;
                                }
                                String value = "";
                                if (num == 0) {
                                    value = dateNow;
                                } else {
                                    String sqlVariabel = "select value from TrackedEntityDataValueFlow where dataElement = '" + s + "' and event = '" + eventUid + "'";
                                    value = dbHelper.getValue(sqlVariabel);
                                }
                                Log.e("CTR", "CONDITION: " + s + " - " + value);
                                sj.set(s, value);
                            }
                        }

                        //validation condition - start
                        sTemp1 = sTemp1.replace(tempBetween1, "").replace(tempBetween2, "");
                        // The markers are stripped so "#{stage.D1}" becomes D1, matching the
                        // context key; the result must be a Boolean or the cast throws, and the
                        // whole call is then replaced by the ifTrue or ifFalse text.
                        JexlExpression e2 = jexl.createExpression(sTemp1);
                        boolean bol1 = (boolean) e2.evaluate(sj);
                        Log.e("CTR", "CONDITION: " + bol1);
                        //validation condition - end

                        formula = formula.replace("bobot(" + rule1 + ")", bol1 ? valTrues : valFalse);
                    }
                }
                //bobot - end

                //split - start
                int splitIndex = 0;
                // split(variable&separator&index): the value is split with String.split, so the
                // separator is a regular expression, and the part at index is kept; a missing part
                // or null value gives "0". With value "12/5" and split(#{S.D}&/&1), "5" is bound
                // to split_0 and the call text becomes split_0.
                String[] split = StringUtils.substringsBetween(formula, "split(", ")");
                if (split != null) {
                    for (String rule1 : split) {
                        String[] exceptions = rule1.split("&");
                        String sTemp1 = exceptions[0];
                        String splitby = exceptions[1];
                        int index = Integer.parseInt(exceptions[2]);
                        Log.e("CTR", "DATAELEMENT: " + sTemp1);
                        Log.e("CTR", "SPLITBY: " + splitby);
                        Log.e("CTR", "INDEX: " + index);
                        String[] vars = StringUtils.substringsBetween(sTemp1, tempBetween1, tempBetween2);
                        if (vars != null) {
                            for (String s : vars) {
                                int num = 0;
                                if (s.equals(dataelementUid)) {
                                    num = 0;
                                } else {
                                    num = 1;
                                }
                                String value = "";
                                if (num == 0) {
                                    value = dateNow;
                                } else {
                                    String sqlVariabel = "select value from TrackedEntityDataValueFlow where dataElement = '" + s + "' and event = '" + eventUid + "'";
                                    value = dbHelper.getValue(sqlVariabel);
                                }
                                Log.e("CTR", "VAR: " + s + " - " + value);
                                try {
                                    value = value.split(splitby)[index];
                                } catch (Exception ex) {
                                    value = "0";
                                }
                                // The counter runs per sub-formula, so each split call gets its
                                // own name (split_0, split_1, ...) in this context.
                                String splitVar = "split_" + (splitIndex++);
                                jc.set(splitVar, EditTextRowView.toJexlValue(value));
                                formula = formula.replace("split(" + rule1 + ")", splitVar);
                            }
                        }
                    }
                }
                //split - end

                //variables - start
                String[] vars = StringUtils.substringsBetween(formula, tempBetween1, tempBetween2);
                if (vars != null) {
                    for (String s : vars) {
                        String value = "";
                        if (s.equals(dataelementUid)) {
                            value = dateNow;
                        } else {
                            String sqlVariabel = "select value from TrackedEntityDataValueFlow where dataElement = '" + s + "' and event = '" + eventUid + "'";
                            value = dbHelper.getValue(sqlVariabel);
                        }
                        if (TextUtils.isEmpty(value)) value = "0";
                        double number = Double.parseDouble(value);
                        Log.e("CTR", "VAR: " + s + " - " + number);
                        jc.set(s, number);
                    }
                }
                //variables - end

                //validation result - start
                String expression = formula.replace(tempBetween1, "").replace(tempBetween2, "");
                String result;
                // An empty sub-formula or the word emptyString yields an empty result and
                // currentDate yields the timestamp; anything else is evaluated as a Number and, if
                // that cast fails, evaluated again and cast to String.
                if (!TextUtils.isEmpty(expression) && !expression.toLowerCase().equalsIgnoreCase("emptyString")) {
                    if (expression.equalsIgnoreCase("currentDate")) {
                        result = formatter.format(new Date());
                    } else {
                        Log.e("CTR", "EXPRESSION: " + expression);
                        JexlExpression e = jexl.createExpression(expression);
                        try {
                            Number number = (Number) e.evaluate(jc);
                            Log.e("CTR", "RESULT: " + number);
                            result = String.valueOf(number);
                        } catch (Exception ex) {
                            result = (String) e.evaluate(jc);
                        }
                    }
                } else {
                    result = "";
                }
                //validation result - end
                temp = temp.replace("result[" + r + "]", result);
            }
            return temp;
        }

        /**
         * Runs the program rules tied to one data element after its value changes. dateNow is the
         * new value, used for that element instead of the stored value; isDate also recalculates
         * and stores program indicators that mention it; isUidCheckOnly restricts rules to those
         * whose condition contains IsHidden. Results go to the static KtvData maps and the
         * modified entities; finally the database is closed, the adapter refreshed and, after a
         * HIDESECTION action, the section list rebuilt.
         */
        private void checkRule(String dataelementUid, String dateNow, boolean isDate, boolean isUidCheckOnly) {
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            java.text.DateFormat formatter2 = new SimpleDateFormat(DATE_FORMAT_DATA, Locale.getDefault());
            // The app language picks translated element names for the error toast and for the keys
            // of error and warning messages.
            String lang = LocaleHelper.getLanguage(this.itemView.getContext());
            boolean isInfoShow = false;
            KtvDbHelper dbHelper = KtvDbHelper.getInstance();
            // Every rule variable of this program with its stored value in this event and its
            // element's value type; ifnull turns a missing value or type into an empty string.
            String sql_var = "select prv.name, ifnull(td.value, '') value, ifnull(de.valueType, '') valueType from ProgramRuleVariableFlow prv\n" +
                    "\tleft join TrackedEntityDataValueFlow td on td.dataElement = prv.dataElement and td.event = '" + eventUid + "'\n" +
                    "\tleft join DataElementFlow de on de.uId = prv.dataElement\n" +
                    "where prv.program = '" + this.programUid + "'";
            // Gives the stage uid used to build the "#{stage." prefix of indicator variables.
            String sql_cross_program = "select uid from ProgramStageFlow where program = '" + this.programUid + "'";
            // Indicators in this program whose expression text contains the changed uid and whose
            // displayDescription, the target element or a crossProgram(...) spec, is not empty.
            String list_sql2 = "select name, displayDescription, expression from ProgramIndicatorFlow \n" +
                    "where expression like '%" + dataelementUid + "%'\n" +
                    "\tand program = '" + this.programUid + "' \n" +
                    "\tand displayDescription != ''";

            String condition = "";
            // Used by the recursive call from the IsHidden step, so only rules that themselves
            // depend on hidden state are re-evaluated.
            if (isUidCheckOnly) {
                condition = "AND pr.condition LIKE '%IsHidden%'\n";
            }

            // One row per variable, rule and action for this event, limited to variables of the
            // changed element and actions with a type; a rule joins a variable when its condition
            // contains the variable name or the element uid, and rows follow the element's sort
            // order in the stage.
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
                    "where ef.uid = '" + eventUid + "' and pra.programRuleActionType <> '' and prv.dataElement = '" + dataelementUid + "'\n" +
                    condition +
                    "order by psd.sortOrder";

            try {
                Log.e("VAR", "SQL: " + sql_var);
                // KtvData.var and KtvData.type are static maps shared by all rows; each call puts
                // the current values, overwriting older entries of the same name.
                ArrayList<HashMap<String, String>> list_var = dbHelper.execSql2(sql_var);
                for (int x = 0; x < list_var.size(); x++) {
                    HashMap<String, String> map_var = list_var.get(x);
                    Log.e("VAR", "MAP: " + map_var.toString());
                    // Slashes are removed from variable names because conditions lose their
                    // slashes too before lookup and evaluation.
                    String name = map_var.get("name").replaceAll("/", "");
                    String value = map_var.get("value");
                    String valueType = map_var.get("valueType");
                    KtvData.var.put(name, value);
                    KtvData.type.put(name, valueType);
                }

                Log.e("RULE", "SQL: " + sql);
                Log.e("RULE", "===============================================================");
                ArrayList<HashMap<String, String>> list = dbHelper.execSql2(sql);
                for (int x = 0; x < list.size(); x++) {
                    HashMap<String, String> map = list.get(x);

                    String dataElement = map.get("dataElement");

                    String targetField = map.get("description");

                    String expression = map.get("condition");

                    //dapatkan current year
                    int nowYear = Calendar.getInstance().get(Calendar.YEAR);
                    Log.e("CTR", "YEARNOW: " + nowYear);

                    //rapihkan expression
                    String temp = expression;
                    // yearNow becomes the current year, "#" is dropped so "#{x}" turns into "{x}",
                    // and "&&" becomes JEXL's "and"; this must come before the later step that
                    // turns every single "&" into a comma, which would otherwise leave ",,".
                    temp = temp.replace("yearNow", String.valueOf(nowYear));
                    temp = temp.replaceAll("#", "").replaceAll("&&", "and");

                    String actionType = map.get("actionType");
                    String actionSection = map.get("actionSection");
                    String actionDataElement = map.get("actionDataElement");
                    String actionNameDataElement = map.get("actionNameDataElement");
                    // The action content goes through KtvDbHelper.getKeyNametoName before it is
                    // used as the error or warning message.
                    String messageError = KtvDbHelper.getKeyNametoName(map.get("messageError"));
                    Log.e("RULE", "DATA ELEMENT: " + dataElement);
                    Log.e("RULE", "ACTION SECTION: " + actionSection);
                    Log.e("RULE", "ACTION DATA ELEMENT: " + actionDataElement);
                    Log.e("RULE", "ACTION NAME DATA ELEMENT: " + actionNameDataElement);
                    Log.e("RULE", "ACTION TYPE: " + actionType);
                    Log.e("RULE", "MESSAGE ERROR: " + messageError);
                    Log.e("RULE", "DESCRIPTION: " + targetField);
                    Log.e("RULE", "CONDITION: " + temp);
                    String var_rule = map.get("variabelRule");
                    Log.e("RULE", "VARIABEL RULE: " + var_rule);

                    // check[${...}]condition: values are taken from the last completed event that matches this event's values
                    if (temp.startsWith("check[")) {
                        String[] check = temp.split("]");
                        String tempCheck = check[0];
                        temp = check[1];

                        String[] vars = StringUtils.substringsBetween(tempCheck, "${", "}");
                        String valsum = "";
                        String queryEvent = "";
                        String bac = "";
                        for (int y = 0; y < vars.length; y++) {
                            String v = vars[y];

                            //validasi event
                            String sqlValidasi = "select value from TrackedEntityDataValueFlow where event = '" + eventUid + "' and dataElement = '" + v + "'";
                            String valSqlValidasi = KtvDbHelper.getInstance().getValue(sqlValidasi);
                            // An empty value is compared as the word "empty" so the SQL equality
                            // still has a literal, and quotes are doubled for the string literal.
                            if (TextUtils.isEmpty(valSqlValidasi)) valSqlValidasi = "empty";
                            valSqlValidasi = valSqlValidasi.replace("'", "''");

                            // The first element compares against tedv.value; each later one adds a
                            // join alias t1, t2, ..., so two elements give "and tedv.value = 'X'
                            // and t1.value = 'Y' ".
                            if (y == 0) {
                                valsum = "and tedv.value = '" + valSqlValidasi + "' ";
                                queryEvent = "select tedv.event from TrackedEntityDataValueFlow tedv " +
                                        "left join EventFlow ef on ef.uid = tedv.event " +
                                        "left join StateFlow sf on sf.eventuid = ef.uid ";
                            } else {
                                bac = "t" + y;
                                queryEvent += "left join TrackedEntityDataValueFlow " + bac + " on " + bac + ".event = ef.uid and " + bac + ".dataElement = '" + v + "' ";
                                valsum += bac + ".value = '" + valSqlValidasi + "' ";
                            }

                            if (y < vars.length - 1) valsum += "and ";
                        }

                        // Repeated references are skipped via sql_filter, and references without a
                        // program prefix are left as they are; when no matching event exists the
                        // whole condition becomes "false" and the loop stops.
                        String[] values = StringUtils.substringsBetween(temp, "{", "}");
                        String sql_filter = "";
                        for (int y = 0; y < values.length; y++) {
                            String v = values[y];

                            if (sql_filter.contains(v)) continue;

                            String[] pecah = v.split("\\.");
                            if (pecah.length <= 1) continue;

                            String sqlType = "select de.valueType type, val.value value from DataElementFlow de join EventFlow ev on ev.uid = (" + queryEvent + " where ef.program = '" + pecah[0] + "' " + valsum + "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1) left join TrackedEntityDataValueFlow val on val.dataElement = de.uid and val.event = ev.uid where de.uid = '" + pecah[1] + "'";
                            ArrayList<HashMap<String, String>> listType = KtvDbHelper.getInstance().execSql2(sqlType);
                            if (listType.size() == 0) {
                                temp = "false";
                                break;
                            }
                            HashMap<String, String> mapType = listType.get(0);
                            String val = mapType.get("value");
                            String type = mapType.get("type");
                            // Empty values get defaults by type: number becomes "0", integer "-1",
                            // anything else the marker text ktv_kosong, so the expression still
                            // has an operand.
                            if (TextUtils.isEmpty(val)) {
                                if (type.equals("number")) {
                                    val = "0";
                                } else if (type.equals("integer")) {
                                    val = "-1";
                                } else {
                                    val = "ktv_kosong";
                                }
                            }
                            temp = temp.replace("{" + v + "}", val);
                            sql_filter += v;
                        }
                        Log.e("RULE", "CONDIDTION: " + temp);
                    }

                    //searchEvent - start
                    String prev = "none";
                    // searchEvent(x) becomes the count of "$"-separated items in the variable's
                    // value: "a$b$c" gives 3, an empty value 0. Consecutive repeats are skipped,
                    // since replaceAll has already replaced every occurrence.
                    String[] searchEvent = StringUtils.substringsBetween(temp, "searchEvent(", ")");
                    if (searchEvent != null) {
                        for (String ev : searchEvent) {
                            if (!prev.equals(ev)) {
                                String valueev = KtvData.var.get(ev.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), ""));
                                int countev = 0;
                                if (!TextUtils.isEmpty(valueev))
                                    countev = valueev.split(Pattern.quote("$")).length;
                                temp = temp.replaceAll(Pattern.quote("searchEvent(" + ev + ")"), String.valueOf(countev));
                                Log.e("RULE", "SEARCH EVENT: " + temp);
                                prev = ev;
                            }
                        }
                    }
                    //searchEvent - end

                    //listEvent - start
                    String[] evs = StringUtils.substringsBetween(temp, "listEvent(", ")");
                    // listEvent(x) becomes the number of COMPLETED events in the program named by
                    // the formName of the variable's element whose key value equals this event's;
                    // the key element is the displayDescription of this program's indicator with a
                    // fixed expression.
                    if (evs != null) {
                        String tempEv = "none";
                        for (String ev : evs) {
                            if (tempEv.equals(ev)) continue;
                            String crossProgram = "select count(*) from EventFlow ef \n" +
                                    "left join TrackedEntityDataValueFlow tedv on tedv.dataElement = (\n" +
                                    "\tselect displayDescription from ProgramIndicatorFlow pi \n" +
                                    "\twhere pi.program = '" + this.programUid + "' and pi.expression = 'C{iEykQdDyO3G}'\n" +
                                    ") and tedv.event = ef.uId \n" +
                                    "left join StateFlow sf on sf.eventUid = ef.uId\n" +
                                    "where ef.program = (select formName from DataElementFlow where uId = (select dataElement from ProgramRuleVariableFlow where name = '" + ev.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "") + "'))\n" +
                                    "and tedv.value = (\n" +
                                    "\tselect tedv.value from TrackedEntityDataValueFlow tedv \n" +
                                    "\twhere tedv.dataElement = (\n" +
                                    "\t\tselect displayDescription from ProgramIndicatorFlow pi where pi.program = '" + this.programUid + "' and pi.expression = 'C{iEykQdDyO3G}'\n" +
                                    "\t) and tedv.event = '" + this.eventUid + "') \n" +
                                    "and ef.status = 'COMPLETED'";
                            String sqlEv = dbHelper.getValue(crossProgram);
                            temp = temp.replaceAll(Pattern.quote("listEvent(" + ev + ")"), sqlEv);
                            Log.e("RULE", "LIST EVENT: " + temp);
                            tempEv = ev;
                        }
                    }
                    //listEvent - end

                    //YEAR_DIFF - start
                    String[] YEAR_DIFF = StringUtils.substringsBetween(temp, "YEAR_DIFF(", ")");
                    // In rules YEAR_DIFF keeps the fractional year count as a float string such as
                    // "3.5"; the new date is used when the row's variable element is the changed
                    // element, else the stored value from KtvData.var, and an unparseable date
                    // gives 0.
                    if (YEAR_DIFF != null) {
                        String tempEv = "none";
                        for (String ev : YEAR_DIFF) {
                            if (tempEv.equals(ev)) continue;

                            String valueTan = KtvData.var.get(ev.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), ""));
                            float maxTime = 0;
                            try {
                                Date dateTanggal;
                                if (dataElement.equals(dataelementUid)) {
                                    dateTanggal = formatter2.parse(dateNow);
                                } else {
                                    dateTanggal = formatter2.parse(valueTan);
                                }
                                Date date = Calendar.getInstance().getTime();
                                maxTime = DateUtils.yearsBetween(dateTanggal, date);
                            } catch (Exception ex) {
                                maxTime = 0;
                            }

                            temp = temp.replaceAll(Pattern.quote("YEAR_DIFF(" + ev + ")"), String.valueOf(maxTime));
                            tempEv = ev;
                            Log.e("RULE", "YEAR DIFF: " + maxTime);
                        }
                    }
                    //YEAR_DIFF - end

                    //isNaN - start
                    String[] isNaNs = StringUtils.substringsBetween(temp, "isNaN(", ")");
                    // isNaN(x) becomes true when the value is a single digit or starts with "+" or
                    // a digit and ends with a digit, and also for exactly "-": "12" and "+3" give
                    // true, "-5" and "abc" give false. The changed element's variable uses the new
                    // value.
                    if (isNaNs != null) {
                        String tempEv = "none";
                        for (String ev : isNaNs) {
                            if (tempEv.equals(ev)) continue;

                            String value = "";
                            String numKey = ev.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "");
                            if (dataElement.equals(dataelementUid) && var_rule.equals(numKey)) {
                                value = dateNow;
                            } else {
                                value = KtvData.var.get(numKey);
                            }

                            boolean bol1 = Pattern.matches("^(?:[+\\d].*\\d|\\d)$", value);
                            if (!bol1) bol1 = value.equals("-");
                            temp = temp.replaceAll(Pattern.quote("isNaN(" + ev + ")"), String.valueOf(bol1));
                            Log.e("RULE", "IS NUM: " + temp);
                            tempEv = ev;
                        }
                    }
                    //isNaN - end

                    //isHidden - start
                    String[] isHidden = StringUtils.substringsBetween(temp, "IsHidden(", ")");
                    // IsHidden(x) looks up the variable's element and reads its hidden state from
                    // KtvData.actionHide as set by earlier HIDEFIELD evaluations; a missing entry
                    // counts as not hidden.
                    if (isHidden != null) {
                        String bac = "none";
                        for (String s : isHidden) {
                            if (!bac.equals(s)) {
                                String val = s.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "");
                                val = "select dataElement from ProgramRuleVariableFlow where name = '" + val + "'";
                                val = dbHelper.getValue(val);

                                boolean bol = false;
                                if (KtvData.actionHide.containsKey(val)) bol = KtvData.actionHide.get(val);

                                // When hidden, the stored value of this rule's action element in
                                // this event is deleted so a hidden field keeps no data.
                                if (bol) {
                                    String script = "delete from TrackedEntityDataValueFlow where dataElement IN ('" + sqlText(actionDataElement) + "') and event = '" + sqlText(eventUid) + "'";
                                    Log.e("RULE", "isHidden: " + script);
                                    dbHelper.execSql(script);
                                }

                                temp = temp.replaceAll(Pattern.quote("IsHidden(" + s + ")"), String.valueOf(bol));
                                Log.e("RULE", "isHidden: " + temp);
                                // Re-runs only the IsHidden rules for the action element, so rules
                                // depending on its hidden state update as well.
                                checkRule(actionDataElement, dateNow, false, true);
                                bac = s;
                            }
                        }
                    }
                    //isHidden - end

                    //and - start
                    temp = temp.replaceAll("&", ",");
                    // and - end

                    boolean bol = false;
                    try {
                        JexlContext c = new KtvMapContext();
                        // JEXL's "!~" is the not-matches operator, replacing the rule keyword
                        // isNotMatches.
                        temp = temp.replaceAll("isNotMatches", "!~");
                        // var(name=value) binds name to the value with Java escapes resolved and
                        // leaves just the name in the expression; the text is split on "=", so
                        // only the part up to a second "=" is kept as value.
                        String[] vars = StringUtils.substringsBetween(temp, "var(", ")");
                        if (vars != null) {
                            for (String var : vars) {
                                String[] keyValuePairs = var.split("=");
                                c.set(keyValuePairs[0], StringEscapeUtils.unescapeJava(keyValuePairs[1]));
                                temp = temp.replaceAll(Pattern.quote("var(" + var + ")"), keyValuePairs[0]);
                            }
                        }

                        String bac = "none";
                        // Each {name} variable is bound once: a quoted '{name}' is unquoted so
                        // JEXL sees an identifier, and the value comes from KtvData.var normalized
                        // by its type.
                        String[] isEmptyValue = StringUtils.substringsBetween(temp, "{", "}");
                        if (isEmptyValue != null) {
                            for (String item : isEmptyValue) {
                                String ev = item.replaceAll("/", "");
                                if (bac.equals(ev)) continue;

                                String valueTan = "";
                                String type = KtvData.type.get(ev);
                                Log.e("RULE", "TYPE: " + type);
                                temp = temp.replaceAll(Pattern.quote("'{" + ev + "}'"), ev);

                                String valTan = KtvData.var.get(ev);
                                if (!TextUtils.isEmpty(valTan)) {
                                    valueTan = valTan;
                                    if (type.equalsIgnoreCase("number")) {
                                        // A number ending in "." loses its dots, so "12." becomes
                                        // "12"; an integer loses its commas, so "1,000" becomes
                                        // "1000".
                                        if (valueTan.charAt(valueTan.length() - 1) == '.') {
                                            valueTan = valueTan.replaceAll(Pattern.quote("."), "");
                                        }
                                    } else if (type.equalsIgnoreCase("integer")) {
                                        valueTan = valueTan.replaceAll(",", "");
                                    }
                                } else {
                                    // Empty values get defaults: number and integer_positive
                                    // become "0", integer "-1", other types the marker ktv_kosong.
                                    if (type.equalsIgnoreCase("number") || type.equalsIgnoreCase("integer_positive")) {
                                        valueTan = "0";
                                    } else if (type.equalsIgnoreCase("integer")) {
                                        valueTan = "-1";
                                    } else {
                                        valueTan = "ktv_kosong";
                                    }
                                }

                                // the variable of the changed data element takes the new, not yet stored value
                                if (dataElement.equals(dataelementUid) && var_rule.equals(ev)) {
                                    String ruleValue = dateNow;
                                    if (TextUtils.isEmpty(ruleValue)) {
                                        if (type.equalsIgnoreCase("number") || type.equalsIgnoreCase("integer_positive")) {
                                            ruleValue = "0";
                                        } else if (type.equalsIgnoreCase("integer")) {
                                            ruleValue = "-1";
                                        } else {
                                            ruleValue = "ktv_kosong";
                                        }
                                    } else {
                                        if (type.equalsIgnoreCase("number")) {
                                            if (ruleValue.charAt(ruleValue.length() - 1) == '.') {
                                                ruleValue = ruleValue.replaceAll(Pattern.quote("."), "");
                                            }
                                        } else if (type.equalsIgnoreCase("integer")) {
                                            ruleValue = ruleValue.replaceAll(",", "");
                                        }
                                    }
                                    c.set(ev, ruleValue);
                                    Log.e("RULE", ev + " Data: " + ruleValue);
                                } else {
                                    // Numeric types are bound as doubles so comparisons work
                                    // numerically, except when the condition calls a member on the
                                    // variable (name followed by "."), where the string is kept.
                                    if ("number".equalsIgnoreCase(type) || "integer".equalsIgnoreCase(type)) {
                                        if (temp.contains(ev + ".")) {
                                            c.set(ev, valueTan);
                                        } else {
                                            c.set(ev, Double.parseDouble(valueTan));
                                        }
                                    } else {
                                        c.set(ev, valueTan);
                                    }
                                    Log.e("RULE", ev + ": " + valueTan);
                                }
                                bac = ev;
                            }
                        }

                        // Braces and slashes are dropped and ".length" becomes the method call
                        // ".length()"; the result must be a Boolean, and on success any error
                        // recorded earlier for the action element is removed.
                        temp = temp.replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "").replaceAll(Pattern.quote(".length"), ".length()").replaceAll("/", "");
                        JexlExpression e2 = jexl.createExpression(temp);
                        bol = (boolean) e2.evaluate(c);
                        Log.e("RULE", "RESULT: " + bol);
                        KtvData.desc.remove(actionDataElement);
                        KtvData.msg.remove(actionDataElement);
                    } catch (Exception ex) {
                        // On any failure the toast shows the rule name with the translated action
                        // element name, or the untranslated name when no translation exists, and
                        // the rule name and exception message are stored in KtvData.desc and
                        // KtvData.msg for that element; bol stays false.
                        String script = "select value from ktv_translation where objectproperty = 'name' and language = '" + lang + "' and objectuid = '" + actionDataElement + "'";
                        String value = dbHelper.getValue(script);
                        if (TextUtils.isEmpty(value) || value.equalsIgnoreCase("null"))
                            value = actionNameDataElement;

                        Toast.makeText(this.itemView.getContext(), "Error Rule: " + targetField + " - " + value, Toast.LENGTH_SHORT).show();
                        KtvData.desc.put(actionDataElement, targetField);
                        KtvData.msg.put(actionDataElement, ex.getMessage());
                        Log.e("RULE", "ERROR: " + KtvData.desc.size() + " - " + actionDataElement + " - " + targetField + " - " + ex.getMessage());
                    }

                    Log.e("RULE", "===============================================================");

                    // The action type picks the map: HIDEFIELD goes to actionHide, DISABLEFIELD to
                    // actionDisable, SHOWERROR and SHOWWARNING add or remove a message, and
                    // HIDESECTION to actionSection with a flag to rebuild the sections in finally.
                    if (!TextUtils.isEmpty(actionType) && actionType.equalsIgnoreCase("HIDEFIELD"))
                        KtvData.actionHide.put(actionDataElement, bol);
                    else if (!TextUtils.isEmpty(actionType) && actionType.equalsIgnoreCase("DISABLEFIELD"))
                        KtvData.actionDisable.put(actionDataElement, bol);
                    else if (!TextUtils.isEmpty(actionType) && (actionType.equalsIgnoreCase("SHOWERROR") || actionType.equalsIgnoreCase("SHOWWARNING"))) {
                        // Message keys have the form "translated name-uid", with the untranslated
                        // name as fallback; notifyRequired builds the same form of key to look up
                        // the error text.
                        String script = "select value  || '-' || objectuid from ktv_translation where objectproperty = 'name' and language = '" + lang + "' and objectuid = '" + actionDataElement + "'";
                        String value = dbHelper.getValue(script);
                        if (TextUtils.isEmpty(value) || value.equalsIgnoreCase("null"))
                            value = actionNameDataElement + "-" + actionDataElement;
                        if (actionType.equalsIgnoreCase("SHOWERROR")) {
                            if (bol) {
                                KtvData.actionError.put(value, messageError);
                            } else {
                                KtvData.actionError.remove(value);
                            }
                        } else if (actionType.equalsIgnoreCase("SHOWWARNING")) {
                            if (bol) {
                                KtvData.actionWarning.put(value, messageError);
                            } else {
                                KtvData.actionWarning.remove(value);
                            }
                        }
                    } else if (!TextUtils.isEmpty(actionType) && actionType.equalsIgnoreCase("HIDESECTION")) {
                        KtvData.actionSection.put(actionSection, bol);
                        isInfoShow = true;
                    }

                    // The first modified entity whose id is the action element is cleared: text
                    // entities get an empty value, filter entities lose their picker selection and
                    // tag value, others their tag value; the row is then notified.
                    if (actionType.equalsIgnoreCase("HIDEFIELD")) {
                        for (int y = 0; y < adapter.getModifiedDataEntities().size(); y++) {
                            FormEntity item = adapter.getModifiedDataEntities().get(y);
                            if (item.getId().equals(actionDataElement)) {
                                if (item instanceof FormEntityCharSequence) {
                                    ((FormEntityCharSequence) item).setValue("");
                                } else if (item instanceof FormEntityFilter) {
                                    FormEntityFilter spinner = (FormEntityFilter) item;
                                    if (spinner != null) {
                                        if (spinner.getPicker() != null) {
                                            spinner.getPicker().setSelectedChild(null);
                                            spinner.setPicker(spinner.getPicker());
                                        }

                                        if (spinner.getTag() != null) {
                                            TrackedEntityDataValue tag = (TrackedEntityDataValue) spinner.getTag();
                                            tag.setValue("");
                                            spinner.setTag(tag);
                                        }
                                    }
                                } else {
                                    ((TrackedEntityDataValue) item.getTag()).setValue("");
                                }
                                adapter.notifyItemChanged(y, item);
                                break;
                            }
                        }
                    }
                }

                // program indicators using this data element are recalculated and stored
                if (isDate) {
                    Log.e("INC", "SQL: " + list_sql2);
                    String currUser = AppHelper.getCurrUser();
                    String programStage = dbHelper.getValue(sql_cross_program);
                    ArrayList<HashMap<String, String>> listIndicator = dbHelper.execSql2(list_sql2);
                    for (int x = 0; x < listIndicator.size(); x++) {
                        HashMap<String, String> map = listIndicator.get(x);
                        Log.e("INC", "MAP: " + map.toString());
                        // Indicator variables are written "#{stage.uid}", so this prefix and "}"
                        // mark them for checkResult and the steps below.
                        String tempBetween = "#{" + programStage + ".";
                        String name = map.get("name");
                        String targetField = map.get("displayDescription");
                        String formula = map.get("expression");
                        Log.e("CTR", "NAME: " + name);
                        Log.e("CTR", "TARGET: " + targetField);
                        Log.e("CTR", "FORMULA: " + formula);
                        Log.e("CTR", "BETWEEN: " + tempBetween + " }");

                        // crossProgram(program.dataElement): the result is stored in the last matching event of another program
                        if (targetField.startsWith("crossProgram(")) {
                            String[] target = targetField.replace("crossProgram(", "").replace(")", "").split("\\.");
                            String targetProgram = target[0];
                            String targetDataElement = target[1];
                            String[] parts = formula.split("]");
                            String tempCheck = parts[0];
                            String tempFormula = parts[1];

                            String sqlCheckProgram = "select count(*) from ProgramStageFlow ps\n" +
                                    "left join ProgramStageSectionFlow pss on pss.programStage = ps.uId\n" +
                                    "left join ProgramStageDataElementFlow psde on psde.programStageSection = pss.uId\n" +
                                    "left join DataElementFlow de on de.uId = psde.dataElement\n" +
                                    "where ps.program = '" + targetProgram + "' and de.uId = '" + targetDataElement + "'\n" +
                                    "order by pss.sortOrder, psde.sortOrder";
                            // A count of "0" means the element is not part of the target program's
                            // sections.
                            if (dbHelper.getValue(sqlCheckProgram).equals("0")) continue;

                            String[] vars = StringUtils.substringsBetween(tempCheck, "${", "}");
                            String valsum = "";
                            String whereProgram = "";
                            String queryEvent = "";
                            // The match query is built as in the check[ step of the rules: first
                            // element against tedv.value, later ones through aliases t1, t2, ...
                            for (int y = 0; y < vars.length; y++) {
                                String v = vars[y];

                                //validasi event
                                String sqlValidasi = "select value from TrackedEntityDataValueFlow where event = '" + eventUid + "' and dataElement = '" + v + "'";
                                String valSqlValidasi = KtvDbHelper.getInstance().getValue(sqlValidasi);
                                if (TextUtils.isEmpty(valSqlValidasi)) valSqlValidasi = "empty";
                                valSqlValidasi = valSqlValidasi.replace("'", "''");

                                if (y == 0) {
                                    whereProgram = "where ef.program = '" + targetProgram + "' ";
                                    valsum = "and tedv.value = '" + valSqlValidasi + "' ";
                                    queryEvent = "select tedv.event from TrackedEntityDataValueFlow tedv " +
                                            "left join EventFlow ef on ef.uid = tedv.event " +
                                            "left join StateFlow sf on sf.eventuid = ef.uid ";
                                } else {
                                    String bac = "t" + y;
                                    queryEvent += "left join TrackedEntityDataValueFlow " + bac + " on " + bac + ".event = ef.uid and " + bac + ".dataElement = '" + v + "' ";
                                    valsum += bac + ".value = '" + valSqlValidasi + "' ";
                                }

                                if (y < vars.length - 1) valsum += "and ";
                            }
                            String queryLastEvent = queryEvent + whereProgram + valsum + "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1";

                            //cek program
                            String lastEvent;
                            // For another program the latest matching COMPLETED event must exist
                            // or the indicator is skipped; for this program the empty lastEvent
                            // makes the write go to the current event.
                            if (!this.programUid.equals(target[0])) {
                                lastEvent = KtvDbHelper.getInstance().getValue(queryLastEvent);
                                if (TextUtils.isEmpty(lastEvent)) continue;
                            } else {
                                lastEvent = "";
                            }

                            // Each #{program.element} reference takes the value from the latest
                            // matching event of that program, or from this event when it is this
                            // program; empty values become "0" and repeats are skipped.
                            String[] values = StringUtils.substringsBetween(tempFormula, "#{", "}");
                            String sql_filter = "";
                            for (int y = 0; y < values.length; y++) {
                                String v = values[y];

                                if (sql_filter.contains(v)) continue;

                                String[] pecah = v.split("\\.");
                                String tempProgram = pecah[0];
                                String tempDataElement = pecah[1];

                                String sql2 = "";
                                if (!this.programUid.equals(tempProgram))
                                    sql2 = "select value from TrackedEntityDataValueFlow where event = (" + queryEvent + " where ef.program = '" + tempProgram + "' " + valsum + "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1) and dataElement = '" + tempDataElement + "'";
                                else
                                    sql2 = "select value from TrackedEntityDataValueFlow where event = '" + eventUid + "' and dataElement = '" + tempDataElement + "'";
                                String val = KtvDbHelper.getInstance().getValue(sql2);
                                String replace = "#{" + v + "}";
                                if (TextUtils.isEmpty(val)) val = "0";
                                tempFormula = tempFormula.replace(replace, val);
                                sql_filter += v;
                            }

                            Log.e("CTR", "FORMULA: " + tempFormula);
                            // Evaluated with a null context, so after substitution the formula
                            // must hold only literals; the cast requires a numeric result.
                            Number number = (Number) jexl.createExpression(tempFormula).evaluate(null);
                            Log.e("CTR", "RESULT: " + number.toString());
                            String script;
                            // The value is updated when exactly one stored row exists and inserted
                            // otherwise; writes to another program's event also set its StateFlow
                            // action to TO_UPDATE.
                            if (!TextUtils.isEmpty(lastEvent)) {
                                script = "1".equals(KtvDbHelper.getInstance().getValue("select count(*) from TrackedEntityDataValueFlow where event = '" + sqlText(lastEvent) + "' and dataElement = '" + sqlText(targetDataElement) + "'"))
                                        ? "update TrackedEntityDataValueFlow set value = '" + sqlText(number.toString()) + "' where event = '" + sqlText(lastEvent) + "' and dataElement = '" + sqlText(targetDataElement) + "'" + ";update stateFlow set action = 'TO_UPDATE' where eventuid = '" + sqlText(lastEvent) + "'"
                                        : "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ('" + sqlText(lastEvent) + "', '" + sqlText(targetDataElement) + "', '" + sqlText(AppHelper.getCurrUser()) + "', '" + sqlText(number.toString()) + "');update stateFlow set action = 'TO_UPDATE' where eventuid = '" + sqlText(lastEvent) + "'";
                            } else {
                                script = "1".equals(KtvDbHelper.getInstance().getValue("select count(*) from TrackedEntityDataValueFlow where event = '" + sqlText(eventUid) + "' and dataElement = '" + sqlText(targetDataElement) + "'"))
                                        ? "update TrackedEntityDataValueFlow set value = '" + sqlText(number.toString()) + "' where event = '" + sqlText(eventUid) + "' and dataElement = '" + sqlText(targetDataElement) + "'"
                                        : "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ('" + sqlText(eventUid) + "', '" + sqlText(targetDataElement) + "', '" + sqlText(AppHelper.getCurrUser()) + "', '" + sqlText(number.toString()) + "');";
                            }
                            KtvDbHelper.getInstance().execMultiSql(script);
                            continue;
                        }

                        // Count of stored values for the target in this event, plus its option set
                        // and value type, which decide update or insert and how the result is
                        // formatted.
                        String checkValue = dbHelper.getValue("select count(*) from TrackedEntityDataValueFlow where dataElement = '" + sqlText(targetField) + "' and event = '" + sqlText(eventUid) + "'");
                        String optionSet = dbHelper.getValue("select optionset from DataElementFlow where uid = '" + sqlText(targetField) + "'");
                        String valueType = dbHelper.getValue("select valueType from DataElementFlow where uid = '" + sqlText(targetField) + "'");
                        Log.e("CTR", "CHECK: " + checkValue);
                        Log.e("CTR", "OPTION: " + optionSet);
                        Log.e("CTR", "VALUE TYPE: " + valueType);

                        String result;
                        try {
                            JexlContext jc = new KtvMapContext();
                            int nowYear = Calendar.getInstance().get(Calendar.YEAR);
                            Log.e("CTR", "YEARNOW: " + nowYear);
                            String temp = formula.replace("yearNow", String.valueOf(nowYear));

                            //result - start
                            String[] results = StringUtils.substringsBetween(temp, "result[", "]");
                            if (results != null) {
                                temp = checkResult(results, formatter2, tempBetween, "}", dbHelper, dateNow, dataelementUid, temp);
                            }
                            //result - end

                            //YEAR_DIFF - start
                            String[] YEAR_DIFF = StringUtils.substringsBetween(temp, "YEAR_DIFF(", ")");
                            // Same as in checkResult: whole years truncated to int, 0 for an empty
                            // or unparseable date.
                            if (YEAR_DIFF != null) {
                                for (String s2 : YEAR_DIFF) {
                                    String[] names = StringUtils.substringsBetween(s2, tempBetween, "}");
                                    if (names == null) continue;
                                    for (String s : names) {
                                        String value;
                                        if (s.equals(dataelementUid)) {
                                            value = dateNow;
                                        } else {
                                            value = dbHelper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + s + "' and event = '" + eventUid + "'");
                                        }
                                        Log.e("CTR", "DATE: " + value);
                                        float maxTime;
                                        try {
                                            maxTime = DateUtils.yearsBetween(formatter2.parse(value), Calendar.getInstance().getTime());
                                        } catch (Exception ex) {
                                            maxTime = 0;
                                        }
                                        Log.e("CTR", "YEAR: " + maxTime);
                                        temp = temp.replace("YEAR_DIFF(" + s2 + ")", String.valueOf(Float.valueOf(maxTime).intValue()));
                                    }
                                }
                            }
                            //YEAR_DIFF - end

                            //count - start
                            String[] countBetween = StringUtils.substringsBetween(temp, "count(", ")");
                            if (countBetween != null) {
                                for (String countValue : countBetween) {
                                    String[] names = StringUtils.substringsBetween(countValue, tempBetween, "}");
                                    if (names == null) continue;
                                    for (String s : names) {
                                        String value;
                                        if (s.equals(dataelementUid)) {
                                            value = dateNow;
                                        } else {
                                            value = dbHelper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + s + "' and event = '" + eventUid + "'");
                                        }
                                        Log.e("CTR", "COUNT: " + value);
                                        // Comma-separated item count as a decimal literal; "a,b"
                                        // gives "2.0" and an empty value "0.0".
                                        temp = temp.replace("count(" + countValue + ")", TextUtils.isEmpty(value) ? "0.0" : value.split(",").length + ".0");
                                    }
                                }
                            }
                            //count - end

                            //bobot - start
                            String[] bobot = StringUtils.substringsBetween(temp, "bobot(", ")");
                            // Same bobot rules as in checkResult: three "&"-separated parts, raw
                            // string variables, and a condition that must evaluate to a Boolean.
                            if (bobot != null) {
                                for (String rule1 : bobot) {
                                    String[] exceptions = rule1.split("&");
                                    String sTemp1 = exceptions[0];
                                    String valTrues = exceptions[1];
                                    String valFalse = exceptions[2];
                                    Log.e("CTR", "EXPRESSION: " + sTemp1);
                                    Log.e("CTR", "VALTRUE: " + valTrues);
                                    Log.e("CTR", "VALFALSE: " + valFalse);

                                    JexlContext sj = new KtvMapContext();
                                    String[] vars = StringUtils.substringsBetween(sTemp1, tempBetween, "}");
                                    if (vars != null) {
                                        for (String s : vars) {
                                            String value;
                                            if (s.equals(dataelementUid)) {
                                                value = dateNow;
                                            } else {
                                                value = dbHelper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + s + "' and event = '" + eventUid + "'");
                                            }
                                            Log.e("CTR", "CONDITION: " + s + " - " + value);
                                            sj.set(s, value);
                                        }
                                    }

                                    String conditionExpression = sTemp1.replace(tempBetween, "").replace("}", "");
                                    boolean bol1 = (boolean) jexl.createExpression(conditionExpression).evaluate(sj);
                                    Log.e("CTR", "CONDITION: " + bol1);
                                    temp = temp.replace("bobot(" + rule1 + ")", bol1 ? valTrues : valFalse);
                                }
                            }
                            //bobot - end

                            //split - start
                            int splitIndex = 0;
                            // Same split rules as in checkResult; a missing part keeps the default
                            // "0", and the counter restarts at 0 for each indicator.
                            String[] split = StringUtils.substringsBetween(temp, "split(", ")");
                            if (split != null) {
                                for (String rule1 : split) {
                                    String[] exceptions = rule1.split("&");
                                    String sTemp1 = exceptions[0];
                                    String splitby = exceptions[1];
                                    int index = Integer.parseInt(exceptions[2]);
                                    Log.e("CTR", "DATAELEMENT: " + sTemp1);
                                    Log.e("CTR", "SPLITBY: " + splitby);
                                    Log.e("CTR", "INDEX: " + index);
                                    String[] vars = StringUtils.substringsBetween(sTemp1, tempBetween, "}");
                                    if (vars == null) continue;
                                    for (String s : vars) {
                                        String value;
                                        if (s.equals(dataelementUid)) {
                                            value = dateNow;
                                        } else {
                                            value = dbHelper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + s + "' and event = '" + eventUid + "'");
                                        }
                                        Log.e("CTR", "VAR: " + s + " - " + value);
                                        String part = "0";
                                        try {
                                            part = value.split(splitby)[index];
                                        } catch (Exception ex) {
                                        }
                                        String splitVar = "split_" + (splitIndex++);
                                        jc.set(splitVar, EditTextRowView.toJexlValue(part));
                                        temp = temp.replace("split(" + rule1 + ")", splitVar);
                                    }
                                }
                            }
                            //split - end

                            //DAY - start: number of days between two dates written as "start - end"
                            String[] days = StringUtils.substringsBetween(temp, "DAY(", ")");
                            if (days != null) {
                                for (String day : days) {
                                    String[] names = StringUtils.substringsBetween(day, tempBetween, "}");
                                    if (names == null) continue;
                                    String dayValue = day;
                                    for (String s : names) {
                                        String value;
                                        if (s.equals(dataelementUid)) {
                                            value = dateNow;
                                        } else {
                                            value = dbHelper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + s + "' and event = '" + eventUid + "'");
                                        }
                                        dayValue = dayValue.replace(tempBetween + s + "}", value);
                                    }
                                    // The dates are split on " - " and parsed as yyyy-MM-dd; if
                                    // either fails its time is 0 and the count stays 0.
                                    String[] dates = dayValue.split(" - ");
                                    long dayCount = 0L;
                                    long startTime;
                                    try {
                                        startTime = formatter2.parse(dates[0]).getTime();
                                    } catch (Exception ex) {
                                        startTime = 0L;
                                    }
                                    long endTime = 0L;
                                    try {
                                        endTime = formatter2.parse(dates[1]).getTime();
                                    } catch (Exception ex) {
                                    }
                                    long diff = startTime - endTime;
                                    if (startTime != 0L && endTime != 0L) {
                                        // diff is start minus end in milliseconds: when start is
                                        // two days after end the diff is 172800000, giving 2 + 1 =
                                        // 3 so both ends count; equal dates give 1; when start is
                                        // two days before end the result is -2 with no extra day.
                                        dayCount = diff < 0L ? diff / 86400000L : diff / 86400000L + 1L;
                                    }
                                    temp = temp.replace("DAY(" + day + ")", String.valueOf(dayCount));
                                }
                            }
                            //DAY - end

                            //and - start
                            String expression = temp.replaceAll("&", ",");
                            // Remaining variables are bound as doubles when parseable, otherwise
                            // as strings; empty values become 0.
                            String[] vars = StringUtils.substringsBetween(expression, tempBetween, "}");
                            if (vars != null) {
                                for (String s : vars) {
                                    String value;
                                    if (s.equals(dataelementUid)) {
                                        value = dateNow;
                                    } else {
                                        value = dbHelper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + s + "' and event = '" + eventUid + "'");
                                    }
                                    if (TextUtils.isEmpty(value)) value = "0";
                                    try {
                                        double number = Double.parseDouble(value);
                                        Log.e("CTR", "VAR: " + s + " - " + number);
                                        jc.set(s, number);
                                    } catch (Exception ex) {
                                        Log.e("CTR", "VAR: " + s + " - " + value);
                                        jc.set(s, value);
                                    }
                                }
                            }
                            //and - end

                            //validation result - start
                            String exp = expression.replace(tempBetween, "").replace("}", "");
                            // An empty expression or emptyString stores an empty value, and
                            // currentDate stores the timestamp.
                            if (TextUtils.isEmpty(exp) || exp.toLowerCase().equalsIgnoreCase("emptyString")) {
                                result = "";
                            } else if (exp.equalsIgnoreCase("currentDate")) {
                                result = formatter.format(new Date());
                            } else {
                                Log.e("CTR", "EXPRESSION: " + exp);
                                Number number = (Number) jexl.createExpression(exp).evaluate(jc);
                                Log.e("CTR", "RESULT: " + number);
                                Log.e("CTR", "USER: " + currUser);
                                // Zero, negative or NaN results are truncated to int, so -2.7
                                // gives "-2" and NaN "0"; INTEGER_POSITIVE targets are rounded,
                                // 2.5 giving "3".
                                if (!(number.doubleValue() > 0.0)) {
                                    result = String.valueOf(number.intValue());
                                } else if (valueType.equalsIgnoreCase("INTEGER_POSITIVE")) {
                                    result = String.valueOf(Math.round(number.doubleValue()));
                                } else {
                                    // Other results drop trailing zeros, so 2.50 gives "2.5" and
                                    // 3.0 gives "3"; more than five decimals are rounded to five
                                    // with "%.5f", and a comma from the default locale is replaced
                                    // by a dot: 1.2345678 gives "1.23457".
                                    result = new BigDecimal(String.valueOf(number)).stripTrailingZeros().toPlainString();
                                    try {
                                        String[] decimals = result.split("\\.");
                                        if (decimals.length > 1 && decimals[1].equals("0")) {
                                            result = String.valueOf(number.intValue());
                                        } else if (decimals.length > 1 && decimals[1].length() > 5) {
                                            result = String.format("%.5f", Double.valueOf(number.doubleValue())).replace(",", ".");
                                        }
                                    } catch (Exception ex) {
                                    }
                                }
                            }
                            //validation result - end
                        } catch (Exception ex) {
                            // Any failure while building or evaluating stores an empty value, so a
                            // broken indicator clears its target instead of keeping an old result.
                            Log.e("CTR", "ERROR: " + ex.getMessage());
                            ex.getMessage().contains("/ error");
                            result = "";
                        }

                        // For option set targets a result of "0" counts as no value.
                        if (!TextUtils.isEmpty(optionSet)) {
                            if (result.equals("0")) result = "";
                        }

                        String script;
                        // A count other than "0" updates the existing values; otherwise a new row
                        // is inserted with the current user as storedBy.
                        if (!checkValue.equals("0")) {
                            script = "update TrackedEntityDataValueFlow set value = '" + sqlText(result) + "' where dataElement = '" + sqlText(targetField) + "' and event = '" + sqlText(eventUid) + "'";
                        } else {
                            script = "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ('" + sqlText(eventUid) + "', '" + sqlText(targetField) + "', '" + sqlText(currUser) + "', '" + sqlText(result) + "')";
                        }
                        Log.e("CTR", "VALUE: " + script);
                        Log.e("CTR", "STATE: " + "");
                        dbHelper.execMultiSql(script + ";");

                        // The first modified entity with the target id gets the new value so the
                        // form shows it without reloading; checkRule then runs the target's own
                        // rules with indicator recalculation off.
                        for (int y = 0; y < adapter.getModifiedDataEntities().size(); y++) {
                            FormEntity item = adapter.getModifiedDataEntities().get(y);
                            if (item.getId().equals(targetField)) {
                                if (item instanceof FormEntityCharSequence) {
                                    ((FormEntityCharSequence) item).setValue(result);
                                } else {
                                    ((TrackedEntityDataValue) item.getTag()).setValue(result);
                                }
                                break;
                            }
                        }
                        checkRule(targetField, result, false, false);
                    }
                }
            } catch (Exception ex) {
                // Any exception not caught inside the loops stops the remaining rules and
                // indicators and is only logged.
                Log.e("RISET", "ERROR: " + ex.getMessage());
            } finally {
                // The finally block always closes the database and refreshes the whole adapter,
                // ignoring failures of the refresh.
                dbHelper.closeDb();
                try {
                    adapter.notifyDataSetChanged();
                } catch (Exception ex) {
                }

                // Rebuilds the section list from the defaults, dropping each section whose id maps
                // to true in actionSection together with the picker child at the same index, so
                // both lists must be in the same order.
                if (isInfoShow) {
                    Picker pickers = Picker.create(sectionAdapter.getPickerDefault().getId(), sectionAdapter.getPickerDefault().getName());
                    List<Picker> childrens = new ArrayList<>(sectionAdapter.getPickerDefault().getChildren());
                    List<FormSection> sections = new ArrayList<>(sectionAdapter.getSectionDefault());
                    for (int x = 0; x < sections.size(); ) {
                        FormSection section = sections.get(x);

                        Boolean value = KtvData.actionSection.get(section.getId());

                        if (value != null && value) {
                            sections.remove(x);
                            childrens.remove(x);
                        } else {
                            // The index only advances when nothing was removed, since a removal
                            // shifts the next entries down into position x.
                            x++;
                        }
                    }
                    pickers.setChildren(childrens);
                    //picker-spinner filter - start
                    sectionAdapter.setFilterSection(pickers);
                    sectionAdapter.updateData(sections);
                    //picker-spinner filter - end
                }
            }
        }

        /**
         * Shows an error icon right of the label when required and replaces the label's click
         * listener on each call; tapping a required label shows the mandatory message, or the
         * SHOWERROR message stored under the "translated name-uid" key, with the translation read
         * in the language from the app settings.
         */
        public void notifyRequired(boolean required, String uid, Activity activity) {
            textViewLabel.setCompoundDrawablesWithIntrinsicBounds(
                    /*left*/0, /*top*/0, /*right*/required ? R.drawable.ic_error_black_24dp : 0, /*bottom*/0);
            textViewLabel.setOnClickListener(view -> {
                if (required) {
                    String info = activity.getString(R.string.mandatory_is_empty);
                    String objectuid = KtvDbHelper.getInstance().getValue("select value from ktv_translation where objectuid = '" + uid + "' and objectproperty = 'name' and language = (select setting_value from ktv_setting where setting_key = 'lang')");
                    objectuid += "-" + uid;
                    if (KtvData.actionError.containsKey(objectuid))
                        info = KtvData.actionError.get(objectuid);
                    DialogFactory.createGenericInfoDialog(activity, info).show();
                }
            });
        }

        /**
         * Receives the picked date; entity is set through OnButtonClickListener.setDataEntity, so
         * update() must have run before a date is set.
         */
        private class OnDateSetListener implements SupportedDatePickerDialog.OnDateSetListener {
            private final EditText editText;
            private FormEntityDate entity;
            private String eventUid = "", dataelementUid = "", programUid = "";

            public OnDateSetListener(EditText editText) {
                this.editText = editText;
            }

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Starts from the current time and replaces year, month and day; the month is
                // zero-based as the picker delivers it, and both formats drop the time of day.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String dateToPrint = new SimpleDateFormat(DATE_FORMAT_DATA, Locale.US)
                        .format(calendar.getTime());
                String dateToDisplay = new SimpleDateFormat(DATE_FORMAT, Locale.US)
                        .format(calendar.getTime());
                // Nothing happens when the shown text already equals the picked date; when only
                // the display differs, rules still run even if the stored value is unchanged.
                if (!editText.getText().toString().equalsIgnoreCase(dateToDisplay)) {
                    editText.setText(dateToDisplay);
                    if (!entity.getValue().toString().equalsIgnoreCase(dateToPrint)) {
                        // The database is written first, then the entity and its tag, so the
                        // adapter's model matches the stored value.
                        KtvDbHelper.getInstance().updateTrackedEntitiyDataValue(entity.getTag(), dateToPrint);
                        entity.setValue(dateToPrint);
                        if (entity.getTag() != null) {
                            TrackedEntityDataValue tag = (TrackedEntityDataValue) entity.getTag();
                            tag.setValue(dateToPrint);
                            entity.setTag(tag);
                        }
                    }

                    // isDate true also recalculates the program indicators that mention this
                    // element.
                    checkRule(dataelementUid, dateToPrint, true, false);
                }
            }
        }

        /**
         * Handles taps on the text field, the pick button, the clear button and the today button;
         * calendar is created once in the constructor and reused by the today button.
         */
        private class OnButtonClickListener implements View.OnClickListener {
            private final FragmentManager fragmentManager;
            private final EditText editText;
            private final Calendar calendar;
            private final OnDateSetListener onDateSetListener;
            private static final String EMPTY_STRING = "";
            private FormEntityDate dataEntity;
            private String eventUid = "", dataelementUid = "";
            private boolean isAllowFutureDate = false;

            public OnButtonClickListener(EditText editText, FragmentManager fragmentManager,
                                         OnDateSetListener onDateSetListener) {
                this.editText = editText;
                this.calendar = Calendar.getInstance();
                this.fragmentManager = fragmentManager;
                this.onDateSetListener = onDateSetListener;
            }

            /**
             * Also hands the entity to the date-set listener, which writes through it.
             */
            public void setDataEntity(FormEntityDate entity) {
                this.dataEntity = entity;
                onDateSetListener.entity = entity;
            }

            // calling datepickerdialog
            @Override
            public void onClick(View v) {
                // Reads allowfuturedate for this element in the event's program stage; an empty or
                // "null" answer falls back to the entity's flag, otherwise only "1" or "true"
                // allow future dates.
                if (v.getId() == id.row_date_picker_edit_text ||
                        v.getId() == id.row_date_picker_button_pick) {
                    KtvDbHelper dbHelper = KtvDbHelper.getInstance();
                    String sql = "select psde.allowfuturedate from \n" +
                            "eventflow e\n" +
                            ",programstageflow ps\n" +
                            ",programstagedataelementflow psde\n" +
                            "where\n" +
                            "e.programstage=ps.uid\n" +
                            "and ps.uid=psde.programstage\n" +
                            "and psde.dataelement='" + dataelementUid + "'\n" +
                            "and e.uid='" + eventUid + "'\n";
                    String allowFutureValue = dbHelper.getValue(sql);
                    // Closed right after the one query, since the dialog callbacks may run much
                    // later.
                    dbHelper.closeDb();
                    boolean allowFuture = TextUtils.isEmpty(allowFutureValue) || "null".equalsIgnoreCase(allowFutureValue)
                            ? isAllowFutureDate
                            : ("1".equals(allowFutureValue) || "true".equalsIgnoreCase(allowFutureValue));

                    // The dialog opens on the stored date, or on today when the value is empty or
                    // unparseable.
                    Calendar initialDate = Calendar.getInstance();
                    if (dataEntity != null) {
                        java.text.DateFormat formatter = new SimpleDateFormat(DATE_FORMAT_DATA, Locale.getDefault());
                        try {
                            Date date = formatter.parse(dataEntity.getValue().toString());
                            initialDate.setTime(date);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    SupportedDatePickerDialog datePickerDialog = new SupportedDatePickerDialog(editText.getContext(), R.style.SimpleDatePickerDialogTheme, onDateSetListener, initialDate.get(Calendar.YEAR),
                            initialDate.get(Calendar.MONTH),
                            initialDate.get(Calendar.DAY_OF_MONTH));
                    // The maximum date is the current time when future dates are not allowed, and
                    // also for the fixed element uid or "_hidetoday" names that hide the today
                    // button.
                    if (!allowFuture || "O1UIrn5Fgnr".equals(dataEntity.getId()) || dataEntity.getName().contains("_hidetoday"))
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

                    datePickerDialog.show();
                } else if (v.getId() == id.button_clear) {
                    // clear manually by user
                    if (!TextUtils.isEmpty(editText.getText())) {
                        editText.setText(EMPTY_STRING);
                        if (!dataEntity.getValue().toString().equalsIgnoreCase(EMPTY_STRING)) {
                            KtvDbHelper.getInstance().updateTrackedEntitiyDataValue(dataEntity.getTag(), EMPTY_STRING);
                            dataEntity.setValue(EMPTY_STRING);
                            if (dataEntity.getTag() != null) {
                                TrackedEntityDataValue tag = (TrackedEntityDataValue) dataEntity.getTag();
                                tag.setValue(EMPTY_STRING);
                                dataEntity.setTag(tag);
                            }
                        }
                        checkRule(dataelementUid, EMPTY_STRING, true, false);
                    }
                } else if (v.getId() == id.row_date_picker_button_today) {
                    // Reuses the date-set path with the fields of the stored calendar; the null
                    // view is fine because onDateSet does not read it.
                    onDateSetListener.onDateSet(null, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                }
            }
        }
    }
}
