/*
 * Renders a form row for a multi-option picker with an icon, lets the user choose options in a
 * dialog, stores the choice in the local database, and then re-runs the program rules and program
 * indicators that depend on that data element. onCreateViewHolder inflates the row, and
 * onBindViewHolder passes the entity to FilterColorViewHolder.update, which caches the event,
 * program, data element and value from the entity's TrackedEntityDataValue tag and lists the
 * chosen options. The add button opens FilterableColorDialogFragment; a saved dismissal writes the
 * value and calls checkRule. checkRule publishes rule outcomes into the static KtvData maps,
 * recomputes dependent indicators, and finally refreshes the form and its section filter.
 */
package org.hisp.dhis.client.sdk.ui.rows;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import org.hisp.dhis.client.sdk.ui.adapters.PickerColorAdapter;
import org.hisp.dhis.client.sdk.ui.fragments.FilterableColorDialogFragment;
import org.hisp.dhis.client.sdk.ui.models.FormEntity;
import org.hisp.dhis.client.sdk.ui.models.FormEntityCharSequence;
import org.hisp.dhis.client.sdk.ui.models.FormEntityEditText;
import org.hisp.dhis.client.sdk.ui.models.FormEntityFilterImage;
import org.hisp.dhis.client.sdk.ui.models.FormSection;
import org.hisp.dhis.client.sdk.ui.models.Picker;

/**
 * Row renderer for FormEntityFilterImage entities. The holder is a non-static inner class so that
 * it can reach the context, fragment manager and both adapters kept here; those references are
 * fixed for the life of this object.
 */
public class FilterableColorRowView implements RowView {
    /**
     * One JEXL engine is shared by every row and every call. cache(512) keeps up to 512 parsed
     * expressions. strict(true) makes unknown variables and null operands raise errors instead of
     * yielding null, and silent(false) makes those errors throw. The catch blocks in checkRule
     * rely on this to mark a rule as failed and to show a toast.
     */
    private static final JexlEngine jexl = new JexlBuilder().cache(512).strict(true).silent(false).create();
    private final Context context;
    /**
     * Outer form adapter. checkRule calls notifyDataSetChanged on it and walks
     * getModifiedDataEntities to push recomputed indicator values back into the entities on
     * screen.
     */
    private final RowViewAdapter adapter;
    /**
     * Used only to show the option dialog from the add button.
     */
    private final FragmentManager fragmentManager;
    /**
     * Supplies the default section list and default section picker that checkRule filters when a
     * HIDESECTION action has run.
     */
    private final FormSectionAdapter sectionAdapter;

    public FilterableColorRowView(Context context, FragmentManager fragmentManager, FormSectionAdapter sectionAdapter, RowViewAdapter adapter) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.sectionAdapter = sectionAdapter;
        this.adapter = adapter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, FormEntity entity) {
        final FormEntityFilterImage formEntityFilterImage = (FormEntityFilterImage) entity;
        Log.d("onbindviewholder==", FilterableColorRowView.class.toString().replace("class org.hisp.dhis.client.sdk.ui.rows.", "") + " ID: " + entity.getId() + " NAME: " + KtvDbHelper.getUidtoName(entity.getId()) + " TYPE: " + entity.getType() + " INPUT_TYPE: " + (entity instanceof FormEntityEditText ? ((FormEntityEditText) entity).getInputType() : "-") + " VALUE: " + (entity instanceof FormEntityCharSequence ? ((FormEntityCharSequence) entity).getValue() : "-"));
        ((FilterColorViewHolder) holder).update(formEntityFilterImage);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row view itself; attaching it
        // here as well would add it to the parent twice.
        return new FilterColorViewHolder(inflater.inflate(
                R.layout.recyclerview_row_filter_image, parent, false));
    }

    /**
     * The holder keeps no listeners or resources that depend on attach state, so this hook does
     * nothing.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {

    }

    /**
     * Nothing is registered on attach, so there is nothing to undo on detach.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    /**
     * Recycling needs no cleanup: update overwrites the labels, icon and list on the next bind.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

    }

    /**
     * Holds the views of one row plus the identifiers of the bound data value. The add button
     * listener and checkRule read eventUID, programUID, dataElementUID and value from these
     * fields, so update must run before the button can be used.
     */
    public class FilterColorViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconPicker;
        private TextView txPicker;
        private TextView addPicker;
        private LinearLayout layoutSelectedPicker;
        private TextView txSelectedPicker;
        /**
         * The four fields below are refreshed by update only when the bound entity has a tag. When
         * a recycled holder binds an entity without a tag, they keep whatever the previous bind
         * stored.
         */
        private String programUID;
        private String eventUID;
        /**
         * UID of the data element this row edits. The click handler uses it as the target of the
         * save and as the element whose rules checkRule evaluates.
         */
        private String dataElementUID;
        private RecyclerView listPicker;
        /**
         * Rebuilt on every update that has a non-empty value; otherwise the nested list keeps its
         * previous adapter while its layout is hidden.
         */
        private PickerColorAdapter pickerColorAdapter;
        /**
         * The entity currently bound. The click listener reads it when the click happens, so it
         * always acts on the most recent bind, not on the entity present when the listener was
         * created.
         */
        private FormEntityFilterImage formEntityFilterImage;
        /**
         * The comma-separated option list currently stored for this row. checkRule reads it
         * (shadowed by its own parameter) as the value just entered for the changed element.
         */
        private String value;

        public FilterColorViewHolder(View itemView) {
            super(itemView);

            iconPicker = (ImageView) itemView.findViewById(R.id.icon_image_picker);
            txPicker = (TextView) itemView.findViewById(R.id.tx_image_picker);
            addPicker = (TextView) itemView.findViewById(R.id.add_image_picker);
            layoutSelectedPicker = (LinearLayout) itemView.findViewById(R.id.layout_selected_image_picker);
            txSelectedPicker = (TextView) itemView.findViewById(R.id.tx_selected_image_picker);
            // The nested list shows the options already chosen. setHasFixedSize tells RecyclerView
            // that content changes do not resize the list itself, and the LinearLayoutManager
            // stacks items vertically.
            listPicker = (RecyclerView) itemView.findViewById(R.id.rc_image_picker);
            listPicker.setHasFixedSize(true);
            listPicker.setLayoutManager(new LinearLayoutManager(context));

            // The listener is registered once per holder. Everything it needs is read from fields
            // when the click happens, so it works across rebinds.
            addPicker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog gets a fresh Picker with the same hint, description and a new
                    // children list. Filtering that list below therefore never removes options
                    // from the entity's own picker. Only the list is new: the child Picker objects
                    // themselves are shared.
                    Picker picker = formEntityFilterImage.getPicker();
                    final Picker newPicker = Picker.create(picker.getHint());
                    newPicker.setDescription(picker.getDescription());
                    List<Picker> childrenNew = new ArrayList<>(picker.getChildren());
                    newPicker.setChildren(childrenNew);

                    // Codes beginning with "LO" link this row to another data element, whose UID
                    // is the code with its first five characters dropped. For example, a code
                    // "LOxxxABC12" reads element "ABC12" in the same event.
                    if (formEntityFilterImage.getCode().startsWith("LO")) {
                        String code = formEntityFilterImage.getCode().substring(5);
                        // The linked element's stored value in the current event decides which
                        // options are offered.
                        String lastValue = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + code + "' and event = '" + eventUID + "'");
                        // Children match when their id starts with "<optionset of this
                        // element>=<linked value>". With option set OS1 and linked value A, ids
                        // OS1=A1 and OS1=A pass and OS1=B does not. Because this is a prefix test,
                        // OS1=AB would also pass.
                        String optionChecker = KtvDbHelper.getInstance().getValue("select optionset from DataElementFlow where uid = '" + dataElementUID + "'") + "=" + lastValue;
                        // With no linked value stored, the full copied list is shown unfiltered.
                        if (!TextUtils.isEmpty(lastValue)) {
                            List<Picker> childrenNew1 = new ArrayList<>();
                            for (Picker childPicker : childrenNew) {
                                if (childPicker.getId().startsWith(optionChecker)) {
                                    childrenNew1.add(childPicker);
                                }
                            }
                            newPicker.setChildren(childrenNew1);
                        }
                    }

                    // The dialog receives the copied picker and the picker type as a string. Its
                    // result is read back through isSave and getValue once it is dismissed.
                    final FilterableColorDialogFragment dialog = FilterableColorDialogFragment.newInstance(newPicker, formEntityFilterImage.getTypePicker().toString());
                    dialog.show(fragmentManager, FilterableColorDialogFragment.TAG);
                    // The listener can be attached after show because dismissal only happens on a
                    // later user action.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            // Saving needs the tag, because the event and data element identifiers
                            // come from it. A cancelled dialog or an entity without a tag leaves
                            // everything unchanged.
                            if (dialog.isSave() && formEntityFilterImage.getTag() != null) {
                                // Persists the new value first, then mirrors it into the in-memory
                                // tag so that the next update call reads the new value without
                                // reloading from the database.
                                KtvDbHelper.getInstance().updateTrackedEntitiyDataValue(formEntityFilterImage.getTag(), dialog.getValue(), eventUID, dataElementUID);

                                TrackedEntityDataValue trackedEntityDataValue = (TrackedEntityDataValue) formEntityFilterImage.getTag();
                                trackedEntityDataValue.setValue(dialog.getValue());
                                formEntityFilterImage.setTag(trackedEntityDataValue);

                                // The rules run against the freshly saved value. Passing true also
                                // recomputes every program indicator that uses this data element.
                                checkRule(dataElementUID, dialog.getValue(), true);
                            }
                        }
                    });
                }
            });
        }

        /**
         * Binds one entity. It copies the identifiers from the tag, draws the icon and labels,
         * and, when a value exists, resolves each stored option code into a Picker for the nested
         * list.
         */
        public void update(FormEntityFilterImage formEntityFilterImage) {
            this.formEntityFilterImage = formEntityFilterImage;
            if (formEntityFilterImage.getTag() != null) {
                TrackedEntityDataValue trackedEntityDataValue = (TrackedEntityDataValue) formEntityFilterImage.getTag();

                this.eventUID = trackedEntityDataValue.getEvent().getUId();
                this.programUID = trackedEntityDataValue.getEvent().getProgram();
                this.dataElementUID = trackedEntityDataValue.getDataElement();
                this.value = trackedEntityDataValue.getValue();
            }

            // The icon is stored as Base64 text. Base64.decode throws IllegalArgumentException on
            // malformed input, and BitmapFactory returns null for bytes that are not an image,
            // which leaves the ImageView empty.
            byte[] decodedString = Base64.decode(formEntityFilterImage.getIcon(), Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

            iconPicker.setImageBitmap(decodedByte);
            // Both labels come from format strings filled with the entity's label.
            txPicker.setText(context.getString(R.string.label_select_image_picker, formEntityFilterImage.getLabel()));
            txSelectedPicker.setText(context.getString(R.string.label_selected_image_picker, formEntityFilterImage.getLabel()));

            // An empty or null stored value hides the selected-options block entirely, and no
            // query runs.
            if (!TextUtils.isEmpty(value)) {
                try {
                    // Option codes are stored as "<optionset>=<option>", so the option set UID of
                    // this element is needed to rebuild them.
                    String optionChecker = KtvDbHelper.getInstance().getValue("select optionset from DataElementFlow where uid = '" + dataElementUID + "'");
                    // Each comma-separated stored item becomes a quoted SQL literal followed by a
                    // comma. sqlEscapeString wraps the text in single quotes and doubles any inner
                    // quote. For option set OS1 and value "A,B", this builds 'OS1=A','OS1=B', and
                    // the trailing comma is trimmed below.
                    String[] valueSplit = value.split(",");
                    StringBuilder paramValue = new StringBuilder();
                    for (String splitValue : valueSplit) {
                        paramValue.append(DatabaseUtils.sqlEscapeString(optionChecker + "=" + splitValue)).append(",");
                    }

                    // Finds the data elements of the program whose stages include them, restricted
                    // to the fixed program literal, that share this option set and whose
                    // displayFormName is one of the chosen codes. The name is taken from
                    // ktv_translation for the language in ktv_setting when a translation exists,
                    // otherwise from displayName. Columns are aliased to uid, displayName, desc
                    // and code.
                    List<HashMap<String, String>> resultValue = KtvDbHelper.getInstance().execSql2("select de.uid, ifnull(trans.value, de.displayName) displayName, de.formName desc, de.displayFormName code from ProgramStageFlow ps\n" +
                            "\tleft join ProgramStageDataElementFlow psde on psde.programStage = ps.uId\n" +
                            "\tleft join DataElementFlow de on de.uId = psde.dataElement\n" +
                            "\tleft join ktv_translation trans on trans.\"language\" = (select setting_value from ktv_setting where setting_key = 'lang') and trans.objectproperty = 'name' and trans.objectuid = de.uId\n" +
                            "where ps.program = 'PALMOIL TRACE' and de.optionset = '" + optionChecker + "' and de.displayFormName in (" + paramValue.toString().substring(0, paramValue.length() - 1) + ")");

                    // Each row becomes a Picker with the code as id, the display name as name and
                    // the form name as description. Appending "" turns a null column into the text
                    // "null" instead of passing null.
                    List<Picker> pickerList = new ArrayList<>();
                    for (HashMap<String, String> map : resultValue) {
                        Picker mappedPicker = Picker.create(map.get("code") + "", map.get("displayName") + "", null, map.get("desc") + "", null);
                        pickerList.add(mappedPicker);
                    }

                    // The "list" mode string is passed as is to PickerColorAdapter.
                    pickerColorAdapter = new PickerColorAdapter(pickerList, "list");

                    listPicker.setAdapter(pickerColorAdapter);

                    // Notifies the whole outer form, not just this row, so every bound row is
                    // redrawn.
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                layoutSelectedPicker.setVisibility(View.VISIBLE);
            } else {
                layoutSelectedPicker.setVisibility(View.GONE);
            }
        }

        /**
         * Resolves every result[...] sub formula of an indicator and puts its value into the formula.
         */
        private String checkResult(String[] resultNames, DateFormat dateFormat, String columnBetween, String columnEnd, KtvDbHelper dbHelper, String currentValue, String currentDataElement, String formula) {
            // Timestamp format used when a sub formula is the keyword currentDate.
            DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // Each pass replaces one result[...] token. Because every pass starts from the
            // previous pass's output, all tokens are resolved after the loop.
            String resultFormula = formula;
            // resultNames holds the text found between "result[" and "]". For example, a formula
            // "result[#{PS.A}*2] + 1" gives one name, "#{PS.A}*2".
            for (String resultName : resultNames) {
                Log.e("CTR", "FORMULA SUB: " + resultName);
                // A new context per sub formula keeps split_N and variable bindings from leaking
                // between sub formulas.
                JexlContext context = new KtvMapContext();
                int yearNow = Calendar.getInstance().get(Calendar.YEAR);
                Log.e("CTR", "YEARNOW: " + yearNow);
                // The yearNow keyword is replaced with the current calendar year in the whole
                // formula. The replacement of result[...] at the end of the pass is applied to
                // this copy.
                String formulaYear = resultFormula.replace("yearNow", String.valueOf(yearNow));
                // The sub formula is rewritten in a fixed order: YEAR_DIFF, count, bobot and split
                // are turned into literals or names, and then the remaining #{stage.element}
                // references are bound as numbers.
                String subFormula = resultName;

                /** YEAR DIFF **/
                String[] getYearDiff = StringUtils.substringsBetween(subFormula, "YEAR_DIFF(", ")");
                // Each YEAR_DIFF(...) is replaced by the whole-number part of
                // DateUtils.yearsBetween from the referenced date to now. The changed element uses
                // currentValue; other elements are read from this event. A missing or unparsable
                // date gives 0. Since the replacement is inside the variable loop, only the first
                // variable of an argument fills the token.
                if (getYearDiff != null) {
                    for (String yearDiff : getYearDiff) {
                        String[] variables = StringUtils.substringsBetween(yearDiff, columnBetween, columnEnd);
                        if (variables != null) {
                            for (String variable : variables) {
                                String date = variable.equals(currentDataElement) ? currentValue : dbHelper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + variable + "' and event = '" + eventUID + "'");
                                Log.e("CTR", "DATE: " + date);
                                float yearsBetween = 0;
                                try {
                                    yearsBetween = DateUtils.yearsBetween(dateFormat.parse(date), Calendar.getInstance().getTime());
                                } catch (Exception ignored) {
                                }
                                Log.e("CTR", "YEAR: " + yearsBetween);
                                subFormula = subFormula.replace("YEAR_DIFF(" + yearDiff + ")", String.valueOf((int) yearsBetween));
                            }
                        }
                    }
                }

                /** COUNT **/
                String[] getCount = StringUtils.substringsBetween(subFormula, "count(", ")");
                // count(...) becomes the number of comma-separated items in the referenced value,
                // written with ".0" so that JEXL treats it as a decimal. "A,B,C" gives 3.0; an
                // empty or null value gives 0.0.
                if (getCount != null) {
                    for (String count : getCount) {
                        String[] variables = StringUtils.substringsBetween(count, columnBetween, columnEnd);
                        if (variables != null) {
                            for (String variable : variables) {
                                String countValue = variable.equals(currentDataElement) ? currentValue : dbHelper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + variable + "' and event = '" + eventUID + "'");
                                Log.e("CTR", "COUNT: " + countValue);
                                subFormula = subFormula.replace("count(" + count + ")", TextUtils.isEmpty(countValue) ? "0.0" : countValue.split(",").length + ".0");
                            }
                        }
                    }
                }

                /** BOBOT **/
                String[] getBobot = StringUtils.substringsBetween(subFormula, "bobot(", ")");
                // bobot(expression&ifTrue&ifFalse) needs exactly these three &-separated parts, or
                // indexing throws. Because the argument ends at the first ")", the expression
                // cannot contain parentheses. Variables are bound as raw strings, not numbers.
                // With stage PS, "bobot(#{PS.X}=='1'&5&0)" runs X=='1' and becomes 5 when X is
                // stored as "1".
                if (getBobot != null) {
                    for (String bobot : getBobot) {
                        String[] bobotSplit = bobot.split("&");
                        String bobotExpression = bobotSplit[0];
                        String valueTrue = bobotSplit[1];
                        String valueFalse = bobotSplit[2];
                        Log.e("CTR", "EXPRESSION: " + bobotExpression);
                        Log.e("CTR", "VALTRUE: " + valueTrue);
                        Log.e("CTR", "VALFALSE: " + valueFalse);
                        JexlContext bobotContext = new KtvMapContext();
                        String[] variables = StringUtils.substringsBetween(bobotExpression, columnBetween, columnEnd);
                        if (variables != null) {
                            for (String variable : variables) {
                                String conditionValue = variable.equals(currentDataElement) ? currentValue : dbHelper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + variable + "' and event = '" + eventUID + "'");
                                Log.e("CTR", "CONDITION: " + variable + " - " + conditionValue);
                                bobotContext.set(variable, conditionValue);
                            }
                        }
                        String bobotScript = bobotExpression.replace(columnBetween, "").replace(columnEnd, "");
                        // The condition must evaluate to a boolean. Any other result throws
                        // ClassCastException, and null throws on unboxing; either aborts this sub
                        // formula and the caller's indicator.
                        boolean isTrue = (Boolean) jexl.createExpression(bobotScript).evaluate(bobotContext);
                        Log.e("CTR", "CONDITION: " + isTrue);
                        subFormula = subFormula.replace("bobot(" + bobot + ")", isTrue ? valueTrue : valueFalse);
                    }
                }

                /** SPLIT **/
                int splitIndex = 0;
                // split(element&separator&index) takes one piece of the referenced value. The
                // separator is used as a regular expression by String.split. A null value or an
                // out-of-range index leaves the piece as "0". With value "3|7", separator \| and
                // index 1, the piece is "7".
                String[] getSplit = StringUtils.substringsBetween(subFormula, "split(", ")");
                if (getSplit != null) {
                    for (String split : getSplit) {
                        String[] splitParts = split.split("&");
                        String splitDataElement = splitParts[0];
                        String splitBy = splitParts[1];
                        int index = Integer.parseInt(splitParts[2]);
                        Log.e("CTR", "DATAELEMENT: " + splitDataElement);
                        Log.e("CTR", "SPLITBY: " + splitBy);
                        Log.e("CTR", "INDEX: " + index);
                        String[] variables = StringUtils.substringsBetween(splitDataElement, columnBetween, columnEnd);
                        if (variables != null) {
                            for (String variable : variables) {
                                String splitValue = variable.equals(currentDataElement) ? currentValue : dbHelper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + variable + "' and event = '" + eventUID + "'");
                                Log.e("CTR", "VAR: " + variable + " - " + splitValue);
                                String part = "0";
                                try {
                                    part = splitValue.split(splitBy)[index];
                                } catch (Exception ignored) {
                                }
                                // Each piece is bound under a unique name, split_0, split_1 and so
                                // on, and that name replaces the call in the formula. Pieces
                                // therefore stay out of the expression text, and the counter keeps
                                // repeated calls apart.
                                String splitVar = "split_" + (splitIndex++);
                                context.set(splitVar, EditTextRowView.toJexlValue(part));
                                subFormula = subFormula.replace("split(" + split + ")", splitVar);
                            }
                        }
                    }
                }

                // The remaining references are bound as doubles, and an empty value counts as 0. A
                // non-numeric value throws NumberFormatException, which is not caught here and
                // ends the caller's indicator computation.
                String[] variables = StringUtils.substringsBetween(subFormula, columnBetween, columnEnd);
                if (variables != null) {
                    for (String variable : variables) {
                        String variableValue = variable.equals(currentDataElement) ? currentValue : dbHelper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + variable + "' and event = '" + eventUID + "'");
                        if (TextUtils.isEmpty(variableValue)) {
                            variableValue = "0";
                        }
                        double parseDouble = Double.parseDouble(variableValue);
                        Log.e("CTR", "VAR: " + variable + " - " + parseDouble);
                        context.set(variable, parseDouble);
                    }
                }

                // Stripping the "#{stage." prefix and "}" leaves bare element UIDs, which match
                // the names bound in the context. For example, "#{PS.A}*2" becomes "A*2".
                String script = subFormula.replace(columnBetween, "").replace(columnEnd, "");
                String subValue;
                // The keyword emptyString, in any letter case, or an empty script resolves to an
                // empty text.
                if (TextUtils.isEmpty(script) || script.toLowerCase().equalsIgnoreCase("emptyString")) {
                    subValue = "";
                } else if (script.equalsIgnoreCase("currentDate")) {
                    subValue = dateTimeFormat.format(new Date());
                } else {
                    Log.e("CTR", "EXPRESSION: " + script);
                    // The result is read first as a Number. When the cast fails, the expression
                    // runs again and its result is taken as a String; any other type throws out of
                    // this method.
                    JexlExpression expression = jexl.createExpression(script);
                    try {
                        Number number = (Number) expression.evaluate(context);
                        Log.e("CTR", "RESULT: " + number);
                        subValue = String.valueOf(number);
                    } catch (Exception ex) {
                        subValue = (String) expression.evaluate(context);
                    }
                }
                // The token is rebuilt as "result[" + name + "]" and replaced in the
                // yearNow-expanded formula.
                resultFormula = formulaYear.replace("result[" + resultName + "]", subValue);
            }
            return resultFormula;
        }

        /**
         * Evaluates every program rule tied to the given data element and applies its action,
         * then, when withRuleIncident is true, recomputes dependent indicators. The recursive call
         * for each indicator target passes false, so recursion stops one level down. Both
         * parameters shadow the holder fields of the same names; eventUID and programUID still
         * come from the fields.
         */
        private void checkRule(String dataElementUID, String value, boolean withRuleIncident) {
            // Set only when a HIDESECTION action ran. It tells the finally block to rebuild the
            // section list.
            boolean isAddedSection = false;
            String lang = LocaleHelper.getLanguage(itemView.getContext());
            // sdf parses stored dates (yyyy-MM-dd); sdf2 formats the timestamp written for the
            // currentDate keyword.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

            KtvDbHelper dbHelper = KtvDbHelper.getInstance();
            // Every program rule variable of the program, with its stored value in this event and
            // its value type. Missing values and types come back as empty strings.
            String sqlDataElement = "select prv.name, ifnull(td.value, '') value, ifnull(de.valueType, '') valueType from ProgramRuleVariableFlow prv\n" +
                    "\tleft join TrackedEntityDataValueFlow td on td.dataElement = prv.dataElement and td.event = '" + eventUID + "'\n" +
                    "\tleft join DataElementFlow de on de.uId = prv.dataElement\n" +
                    "where prv.program = '" + programUID + "'";
            // Reads a ProgramStageFlow uid for the program. It becomes the stage part of the
            // "#{stage." prefix that marks element references inside indicator expressions.
            String sqlProgramStageSection = "select uid from ProgramStageFlow where program = '" + programUID + "'";
            // Indicators whose expression text mentions the changed element, excluding expressions
            // that start with FilterableQuery and indicators without a displayDescription. The
            // displayDescription names the data element that receives the result.
            String sqlInicator = "select name, displayDescription, expression from ProgramIndicatorFlow \n" +
                    "where expression like '%" + dataElementUID + "%' AND expression not LIKE 'FilterableQuery%'\n" +
                    "\tand program = '" + programUID + "' \n" +
                    "\tand displayDescription != ''";
            // One row per rule action. It joins the rules whose condition mentions a variable's
            // name or its data element UID to their actions, keeps only actions with a type and
            // variables bound to the changed element, and orders rows by the element's sort order
            // in the event's stage.
            String sqlProgramRule = "select ef.uid event,\n" +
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
                    "where ef.uid = '" + eventUID + "' and pra.programRuleActionType <> '' and prv.dataElement = '" + dataElementUID + "'\n" +
                    "order by psd.sortOrder";

            try {
                /** GET CURRENT VARIABEL **/
                Log.e("VAR", "SQL: " + sqlDataElement);
                // Loads every rule variable into the static KtvData.var and KtvData.type maps,
                // with "/" removed from names. Because these maps are static, values from earlier
                // calls and other rows stay until they are overwritten.
                List<HashMap<String, String>> listVariable = dbHelper.execSql2(sqlDataElement);
                for (HashMap<String, String> var : listVariable) {
                    Log.e("VAR", "MAP: " + var.toString());
                    String name = var.get("name").replaceAll("/", "");
                    String value2 = var.get("value");
                    String valueType2 = var.get("valueType");
                    KtvData.var.put(name, value2);
                    KtvData.type.put(name, valueType2);
                }

                Log.e("RULE", "SQL: " + sqlProgramRule);
                Log.e("RULE", "===============================================================");
                // Each rule row rewrites its condition step by step into a JEXL expression,
                // evaluates it once, and then records the outcome for its action type.
                List<HashMap<String, String>> resultProgramRule = dbHelper.execSql2(sqlProgramRule);
                for (final HashMap<String, String> result : resultProgramRule) {
                    String dataElementVariabel = result.get("dataElement");
                    String description = result.get("description");
                    // '#' is dropped so that "#{x}" references become "{x}", and && becomes JEXL's
                    // "and". For example, "#{a} > 1 && #{b} == 2" becomes "{a} > 1 and {b} == 2".
                    String condition = result.get("condition").replaceAll("#", "").replaceAll("&&", "and");
                    String actionType = result.get("actionType");
                    String actionSection = result.get("actionSection");
                    String actionDataElement = result.get("actionDataElement");
                    String actionNameDataElement = result.get("actionNameDataElement");
                    // The action content is passed through KtvDbHelper.getKeyNametoName before
                    // being stored as the message for SHOWERROR or SHOWWARNING.
                    String messageError = KtvDbHelper.getKeyNametoName(result.get("messageError"));
                    Log.e("RULE", "DATA ELEMENT: " + dataElementVariabel);
                    Log.e("RULE", "ACTION SECTION: " + actionSection);
                    Log.e("RULE", "ACTION DATA ELEMENT: " + actionDataElement);
                    Log.e("RULE", "ACTION NAME DATA ELEMENT: " + actionNameDataElement);
                    Log.e("RULE", "ACTION TYPE: " + actionType);
                    Log.e("RULE", "MESSAGE ERROR: " + messageError);
                    Log.e("RULE", "DESCRIPTION: " + description);
                    Log.e("RULE", "CONDITION: " + condition);
                    String variabelRule = result.get("variabelRule");
                    Log.e("RULE", "VARIABEL RULE: " + variabelRule);

                    /** CHECK: TAKE VALUES FROM THE LATEST COMPLETED EVENT MATCHING THE ${...} VALUES **/
                    if (condition.startsWith("check[")) {
                        String[] testSplit = condition.split("]");
                        String isCheck = testSplit[0];
                        condition = testSplit[1];
                        // Each ${element} in the check part names a key. Its value in the current
                        // event becomes the value to match, and an empty value is matched as the
                        // literal text empty.
                        String[] getVariabelNew = StringUtils.substringsBetween(isCheck, "${", "}");
                        String condition2 = "";
                        String sqlCheckTemp = "";
                        // Builds the join and the filter. The first key compares tedv.value; each
                        // later key i joins another TrackedEntityDataValueFlow as alias ti and
                        // compares ti.value, with the parts joined by "and". For keys A and B with
                        // values a and b, condition2 is "and tedv.value = 'a' and t1.value = 'b'
                        // ".
                        for (int i = 0; i < getVariabelNew.length; i++) {
                            String varName = getVariabelNew[i];
                            String evt = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where event = '" + eventUID + "' and dataElement = '" + varName + "'");
                            evt = TextUtils.isEmpty(evt) ? "empty" : evt;
                            if (i == 0) {
                                condition2 = "and tedv.value = " + DatabaseUtils.sqlEscapeString(evt) + " ";
                                sqlCheckTemp = "select tedv.event from TrackedEntityDataValueFlow tedv left join EventFlow ef on ef.uid = tedv.event left join StateFlow sf on sf.eventuid = ef.uid ";
                            } else {
                                String lastColumn_temp = "t" + i;
                                sqlCheckTemp += "left join TrackedEntityDataValueFlow " + lastColumn_temp + " on " + lastColumn_temp + ".event = ef.uid and " + lastColumn_temp + ".dataElement = '" + varName + "' ";
                                condition2 += lastColumn_temp + ".value = " + DatabaseUtils.sqlEscapeString(evt) + " ";
                            }

                            if (i < (getVariabelNew.length - 1)) {
                                condition2 += "and ";
                            }
                        }

                        // Each {program.element} in the remaining condition is replaced by that
                        // element's value in the most recently updated COMPLETED event of that
                        // program that matches the keys and is not marked TO_DELETE. Targets
                        // without a dot are left alone, and targets already in checkedVariable (a
                        // substring test) are skipped.
                        String[] targetVariable = StringUtils.substringsBetween(condition, "{", "}");
                        String checkedVariable = "";
                        for (String target : targetVariable) {
                            if (checkedVariable.contains(target)) {
                                continue;
                            }
                            String[] targetSplit = target.split("\\.");
                            if (targetSplit.length <= 1) {
                                continue;
                            }
                            String sqlTarget = "select de.valueType type, val.value value from DataElementFlow de join EventFlow ev on ev.uid = ("
                                    + sqlCheckTemp + " where ef.program = '" + targetSplit[0] + "' " + condition2
                                    + "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1) left join TrackedEntityDataValueFlow val on val.dataElement = de.uid and val.event = ev.uid where de.uid = '" + targetSplit[1] + "'";
                            List<HashMap<String, String>> resultTarget = KtvDbHelper.getInstance().execSql2(sqlTarget);
                            // With no matching event, the entire condition becomes false and the
                            // remaining targets are not looked up.
                            if (resultTarget.size() == 0) {
                                condition = "false";
                                break;
                            }
                            HashMap<String, String> mapTarget = resultTarget.get(0);
                            String valueTarget = mapTarget.get("value");
                            String typeTarget = mapTarget.get("type");
                            if (TextUtils.isEmpty(valueTarget)) {
                                // Empty target values get a default by value type: number gives 0,
                                // integer gives -1, and any other type gives a fixed placeholder
                                // string.
                                valueTarget = typeTarget.equals("number") ? "0" : (typeTarget.equals("integer") ? "-1" : "ktv_kosong");
                            }
                            condition = condition.replace("{" + target + "}", valueTarget);
                            checkedVariable += target;
                        }
                        Log.e("RULE", "CONDIDTION: " + condition);
                    }

                    /** SEARCH EVENT **/
                    String[] getCheck0 = StringUtils.substringsBetween(condition, "searchEvent(", ")");
                    // searchEvent({var}) is replaced by the number of '$'-separated items in the
                    // variable's loaded value, or 0 when it is empty. For example, "e1$e2$e3"
                    // gives 3. checkVar only skips a repeat that directly follows the same
                    // argument, and replaceAll already removes every copy.
                    if (getCheck0 != null) {
                        String checkVar = "none";
                        for (String sql_search : getCheck0) {
                            if (!checkVar.equals(sql_search)) {
                                String searchValue = KtvData.var.get(sql_search.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), ""));
                                int countEvent = TextUtils.isEmpty(searchValue) ? 0 : (searchValue.split(Pattern.quote("$"))).length;
                                condition = condition.replaceAll(Pattern.quote("searchEvent(" + sql_search + ")"), String.valueOf(countEvent));
                                Log.e("RULE", "SEARCH EVENT: " + condition);
                                checkVar = sql_search;
                            }
                        }
                    }

                    /** LIST EVENT **/
                    getCheck0 = StringUtils.substringsBetween(condition, "listEvent(", ")");
                    // listEvent({var}) is replaced by the count of COMPLETED events in the program
                    // named by the formName of the variable's data element. Matching events share
                    // this event's value for the data element named in displayDescription of this
                    // program's indicator with the fixed expression literal. The count text
                    // replaces the call.
                    if (getCheck0 != null) {
                        String checkVar = "none";
                        for (String sql_search : getCheck0) {
                            if (checkVar.equals(sql_search)) continue;
                            String variableName = sql_search.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "");
                            String getEvent = dbHelper.getValue("select count(*) from EventFlow ef \n" +
                                    "left join TrackedEntityDataValueFlow tedv on tedv.dataElement = (\n" +
                                    "\tselect displayDescription from ProgramIndicatorFlow pi \n" +
                                    "\twhere pi.program = '" + programUID + "' and pi.expression = 'C{iEykQdDyO3G}'\n" +
                                    ") and tedv.event = ef.uId \n" +
                                    "left join StateFlow sf on sf.eventUid = ef.uId\n" +
                                    "where ef.program = (select formName from DataElementFlow where uId = (select dataElement from ProgramRuleVariableFlow where name = '" + variableName + "'))\n" +
                                    "and tedv.value = (\n" +
                                    "\tselect tedv.value from TrackedEntityDataValueFlow tedv \n" +
                                    "\twhere tedv.dataElement = (\n" +
                                    "\t\tselect displayDescription from ProgramIndicatorFlow pi where pi.program = '" + programUID + "' and pi.expression = 'C{iEykQdDyO3G}'\n" +
                                    "\t) and tedv.event = '" + eventUID + "') \n" +
                                    "and ef.status = 'COMPLETED'");
                            condition = condition.replaceAll(Pattern.quote("listEvent(" + sql_search + ")"), getEvent);
                            Log.e("RULE", "LIST EVENT: " + condition);
                            checkVar = sql_search;
                        }
                    }

                    /** YEAR DIFF **/
                    getCheck0 = StringUtils.substringsBetween(condition, "YEAR_DIFF(", ")");
                    // In rules, YEAR_DIFF reads the date from KtvData.var and is replaced by the
                    // full float text (for example 23.0), not truncated as in indicators. A
                    // missing or unparsable date gives 0.0.
                    if (getCheck0 != null) {
                        String checkVar = "none";
                        for (String sql_search : getCheck0) {
                            if (checkVar.equals(sql_search)) continue;
                            String dateValue = KtvData.var.get(sql_search.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), ""));
                            float value2 = 0;
                            try {
                                value2 = DateUtils.yearsBetween(sdf.parse(dateValue), Calendar.getInstance().getTime());
                            } catch (Exception ignored) {
                            }
                            condition = condition.replaceAll(Pattern.quote("YEAR_DIFF(" + sql_search + ")"), String.valueOf(value2));
                            Log.e("RULE", "YEAR DIFF: " + value2);
                            checkVar = sql_search;
                        }
                    }

                    /** IS NUMBER **/
                    getCheck0 = StringUtils.substringsBetween(condition, "isNaN(", ")");
                    // isNaN(...) is replaced by true when the value looks numeric. It matches text
                    // that starts with '+' or a digit and ends with a digit, or a single digit,
                    // and the text "-" also counts. So "12" and "+5" give true, while "-3" and
                    // "abc" give false. When the rule's variable is the changed element, the
                    // just-entered value is tested.
                    if (getCheck0 != null) {
                        String checkVar = "none";
                        for (String sql_search : getCheck0) {
                            if (checkVar.equals(sql_search)) continue;
                            String numKey = sql_search.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "");
                            String value2 = dataElementVariabel.equals(dataElementUID) && variabelRule.equals(numKey) ? value : KtvData.var.get(numKey);
                            boolean isNum = Pattern.matches("^(?:[+\\d].*\\d|\\d)$", value2);
                            if (!isNum)
                                isNum = value2.equals("-");
                            condition = condition.replaceAll(Pattern.quote("isNaN(" + sql_search + ")"), String.valueOf(isNum));
                            Log.e("RULE", "IS NUM: " + condition);
                            checkVar = sql_search;
                        }
                    }

                    /** IS HIDDEN **/
                    getCheck0 = StringUtils.substringsBetween(condition, "IsHidden(", ")");
                    // IsHidden({var}) is true when the variable's data element was last recorded
                    // as hidden in KtvData.actionHide. When it is true, the current action's data
                    // element value is deleted from this event before the call is replaced by true
                    // or false.
                    if (getCheck0 != null) {
                        String checkVar = "none";
                        for (String sql_search : getCheck0) {
                            if (checkVar.equals(sql_search)) continue;
                            String variableName = sql_search.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "");
                            String hiddenDataElement = dbHelper.getValue("select dataElement from ProgramRuleVariableFlow where name = '" + variableName + "'");
                            boolean isBool = KtvData.actionHide.containsKey(hiddenDataElement) ? KtvData.actionHide.get(hiddenDataElement) : false;
                            if (isBool) {
                                String sql4 = "delete from TrackedEntityDataValueFlow where dataElement IN ('" + actionDataElement + "') and event = '" + eventUID + "'";
                                Log.e("RULE", "isHidden: " + sql4);
                                dbHelper.execSql(sql4);
                            }
                            condition = condition.replaceAll(Pattern.quote("IsHidden(" + sql_search + ")"), String.valueOf(isBool));
                            Log.e("RULE", "isHidden: " + condition);
                            checkVar = sql_search;
                        }
                    }

                    // Single '&' characters left after && became "and" are turned into commas.
                    // This way, argument lists written with & read as normal JEXL call arguments.
                    condition = condition.replaceAll("&", ",");
                    boolean run = false;
                    try {
                        JexlContext jexlContext = new KtvMapContext();
                        // isNotMatches becomes JEXL's "!~" operator, which is the negation of a
                        // match or membership test.
                        condition = condition.replaceAll("isNotMatches", "!~");
                        // var(name=text) binds name to the Java-unescaped text and leaves only the
                        // name in the condition. For example, var(p=abc) binds p to "abc". Only
                        // the part between the first and second "=" becomes the value.
                        String[] getVar2 = StringUtils.substringsBetween(condition, "var(", ")");
                        if (getVar2 != null) {
                            for (String var : getVar2) {
                                String[] split = var.split("=");
                                split[1] = StringEscapeUtils.unescapeJava(split[1]);
                                jexlContext.set(split[0], split[1]);
                                condition = condition.replaceAll(Pattern.quote("var(" + var + ")"), split[0]);
                            }
                        }

                        /** REPLACE WITH VARIABEL FOR CONDITION **/
                        String[] getVariabelInsert = StringUtils.substringsBetween(condition, "{", "}");
                        // Each {var} reference is bound in the context. A quoted '{var}' is first
                        // unquoted, so that the bound value is used as is. Empty values default by
                        // type: number and integer_positive give 0, integer gives -1, and other
                        // types give the fixed placeholder. For numbers, a value ending in "." has
                        // every dot removed ("12." gives "12"); for integers, commas are removed
                        // ("1,000" gives "1000").
                        if (getVariabelInsert != null) {
                            String checkVar = "none";
                            for (String var : getVariabelInsert) {
                                var = var.replaceAll("/", "");
                                if (checkVar.equals(var)) continue;
                                String checkType = KtvData.type.get(var);
                                Log.e("RULE", "TYPE: " + checkType);
                                condition = condition.replaceAll(Pattern.quote("'{" + var + "}'"), var);
                                String value2 = KtvData.var.get(var);
                                value2 = TextUtils.isEmpty(value2) ? ((checkType.equalsIgnoreCase("number") || checkType.equalsIgnoreCase("integer_positive")) ? "0" : (checkType.equalsIgnoreCase("integer") ? "-1" : "ktv_kosong")) : (checkType.equalsIgnoreCase("number") ? (value2.charAt(value2.length() - 1) == '.' ? value2.replaceAll(Pattern.quote("."), "") : value2) : (checkType.equalsIgnoreCase("integer") ? value2.replaceAll(",", "") : value2));
                                // The changed data element uses the value just entered instead of the stored one.
                                if (dataElementVariabel.equals(dataElementUID) && variabelRule.equals(var)) {
                                    // Applies the same defaults and clean-up to the value passed
                                    // in. The result is always bound as a string, even for number
                                    // types, and the loop moves on without the numeric parsing
                                    // below.
                                    String ruleValue = TextUtils.isEmpty(value) ? ((checkType.equalsIgnoreCase("number") || checkType.equalsIgnoreCase("integer_positive")) ? "0" : (checkType.equalsIgnoreCase("integer") ? "-1" : "ktv_kosong")) : (checkType.equalsIgnoreCase("number") ? (value.charAt(value.length() - 1) == '.' ? value.replaceAll(Pattern.quote("."), "") : value) : (checkType.equalsIgnoreCase("integer") ? value.replaceAll(",", "") : value));
                                    jexlContext.set(var, ruleValue);
                                    Log.e("RULE", var + " Data: " + ruleValue);
                                    checkVar = var;
                                    continue;
                                }
                                // Number and integer values are bound as doubles so that
                                // comparisons are numeric. When the condition calls a member on
                                // the variable ("var."), the string is kept so that string methods
                                // such as length still work. A non-numeric value makes parseDouble
                                // throw, and the rule is reported as an error.
                                if ("number".equalsIgnoreCase(checkType) || "integer".equalsIgnoreCase(checkType)) {
                                    if (condition.contains(var + "."))
                                        jexlContext.set(var, value2);
                                    else jexlContext.set(var, Double.parseDouble(value2));
                                } else {
                                    jexlContext.set(var, value2);
                                }
                                Log.e("RULE", var + ": " + value2);
                                checkVar = var;
                            }
                        }

                        // Braces and slashes are removed so that references become the names bound
                        // above. ".length" becomes ".length()" so that JEXL calls String.length.
                        condition = condition.replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "");
                        condition = condition.replaceAll(Pattern.quote(".length"), ".length()");
                        condition = condition.replaceAll("/", "");
                        JexlExpression e = jexl.createExpression(condition);

                        // The condition must produce a boolean. A successful evaluation clears any
                        // error previously recorded for this action's data element.
                        run = (boolean) e.evaluate(jexlContext);
                        Log.e("RULE", "RESULT: " + run);
                        KtvData.desc.remove(actionDataElement);
                        KtvData.msg.remove(actionDataElement);
                    } catch (Exception e2) {
                        String translatedName = dbHelper.getValue("select value from ktv_translation where objectproperty = 'name' and language = '" + lang + "' and objectuid = '" + actionDataElement + "'");
                        if (TextUtils.isEmpty(translatedName) || translatedName.equalsIgnoreCase("null"))
                            translatedName = actionNameDataElement;
                        Toast.makeText(itemView.getContext(), "Error Rule: " + description + " - " + translatedName, Toast.LENGTH_SHORT).show();
                        KtvData.desc.put(actionDataElement, description);
                        KtvData.msg.put(actionDataElement, e2.getMessage());
                        Log.e("RULE", "ERROR: " + KtvData.desc.size() + " - " + actionDataElement + " - " + description + " - " + e2.getMessage());
                    }
                    Log.e("RULE", "===============================================================");


                    // HIDEFIELD stores the outcome per data element in KtvData.actionHide. That
                    // map is what IsHidden reads in later rules and later calls.
                    if (!TextUtils.isEmpty(actionType) && actionType.equalsIgnoreCase("HIDEFIELD")) {
                        KtvData.actionHide.put(actionDataElement, run);
                    } else if (!TextUtils.isEmpty(actionType) && (actionType.equalsIgnoreCase("SHOWERROR") || actionType.equalsIgnoreCase("SHOWWARNING"))) {
                        String errorKey = dbHelper.getValue("select value  || '-' || objectuid from ktv_translation where objectproperty = 'name' and language = '" + lang + "' and objectuid = '" + actionDataElement + "'");
                        if (TextUtils.isEmpty(errorKey) || errorKey.equalsIgnoreCase("null"))
                            errorKey = actionNameDataElement + "-" + actionDataElement;
                        if (actionType.equalsIgnoreCase("SHOWERROR") && run)
                            KtvData.actionError.put(errorKey, messageError);
                        else if (actionType.equalsIgnoreCase("SHOWERROR") && !run)
                            KtvData.actionError.remove(errorKey);
                        else if (actionType.equalsIgnoreCase("SHOWWARNING") && run)
                            KtvData.actionWarning.put(errorKey, messageError);
                        else if (actionType.equalsIgnoreCase("SHOWWARNING") && !run)
                            KtvData.actionWarning.remove(errorKey);
                    } else if (!TextUtils.isEmpty(actionType) && actionType.equalsIgnoreCase("HIDESECTION")) {
                        // HIDESECTION records the outcome per section UID and flags the section
                        // filter for a rebuild in the finally block.
                        KtvData.actionSection.put(actionSection, run);
                        isAddedSection = true;
                    }
                }

                // temp_sql holds the join built for a crossProgram indicator. It is reset after
                // each indicator so that joins do not accumulate across indicators.
                String temp_sql = "";
                /** PROGRAM INDICATORS THAT USE THE CHANGED DATA ELEMENT **/
                if (withRuleIncident) {
                    Log.e("INC", "SQL: " + sqlInicator);
                    String currUser = AppHelper.getCurrUser();
                    // Example: a stage uid PS1 gives the prefix "#{PS1.", so "#{PS1.DE9}" in an
                    // expression refers to element DE9.
                    String programStageSection = dbHelper.getValue(sqlProgramStageSection);
                    List<HashMap<String, String>> resultIndicator = dbHelper.execSql2(sqlInicator);
                    for (HashMap<String, String> indicator : resultIndicator) {
                        Log.e("INC", "MAP: " + indicator.toString());
                        String columnBetween = "#{" + programStageSection + ".";
                        String name = indicator.get("name");
                        String target = indicator.get("displayDescription");
                        String expression = indicator.get("expression");
                        Log.e("CTR", "NAME: " + name);
                        Log.e("CTR", "TARGET: " + target);
                        Log.e("CTR", "FORMULA: " + expression);
                        Log.e("CTR", "BETWEEN: " + columnBetween + " }");

                        // crossProgram(program.element) targets an element in another program. The
                        // expression holds the ${key} list before its first "]" and the formula
                        // after it. For example, "crossProgram(P2.DE5)" writes into element DE5 of
                        // program P2.
                        if (target.startsWith("crossProgram(")) {
                            String[] splitResult = target.replace("crossProgram(", "").replace(")", "").split("\\.");
                            String program = splitResult[0];
                            String code = splitResult[1];

                            String[] splitTarget = expression.split("]");
                            String sqlCross = splitTarget[0];
                            String trgToResult = splitTarget[1];
                            String sqlCheck2 = "select count(*) from ProgramStageFlow ps\n" +
                                    "left join ProgramStageSectionFlow pss on pss.programStage = ps.uId\n" +
                                    "left join ProgramStageDataElementFlow psde on psde.programStageSection = pss.uId\n" +
                                    "left join DataElementFlow de on de.uId = psde.dataElement\n" +
                                    "where ps.program = '" + program + "' and de.uId = '" + code + "'\n" +
                                    "order by pss.sortOrder, psde.sortOrder";

                            /** CHECK DATA ELEMENT **/
                            if (dbHelper.getValue(sqlCheck2).equals("0")) {
                                continue;
                            }
                            String[] getVariabel2 = StringUtils.substringsBetween(sqlCross, "${", "}");
                            String condition3 = "";
                            String whereProgram = "";
                            // Builds the same key join as the check[...] rule step. It adds a
                            // program filter and matches each ${key} against its value in the
                            // current event, with empty values matched as the literal text empty.
                            for (int i = 0; i < getVariabel2.length; i++) {
                                String varName = getVariabel2[i];
                                String evt = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where event = '" + eventUID + "' and dataElement = '" + varName + "'");
                                evt = TextUtils.isEmpty(evt) ? "empty" : evt;
                                if (i == 0) {
                                    whereProgram = "where ef.program = '" + program + "' ";
                                    condition3 = "and tedv.value = " + DatabaseUtils.sqlEscapeString(evt) + " ";
                                    temp_sql = "select tedv.event from TrackedEntityDataValueFlow tedv left join EventFlow ef on ef.uid = tedv.event left join StateFlow sf on sf.eventuid = ef.uid ";
                                } else {
                                    String lastColumn0 = "t" + i;
                                    temp_sql = temp_sql + "left join TrackedEntityDataValueFlow " + lastColumn0 + " on " + lastColumn0 + ".event = ef.uid and " + lastColumn0 + ".dataElement = '" + varName + "' ";
                                    condition3 = condition3 + lastColumn0 + ".value = " + DatabaseUtils.sqlEscapeString(evt) + " ";
                                }

                                if (i < (getVariabel2.length - 1)) {
                                    condition3 += "and ";
                                }
                            }

                            String sqlCheck0 = temp_sql + whereProgram + condition3 + "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1";
                            String checkEvent;
                            // For another program, the latest matching COMPLETED event that is not
                            // marked TO_DELETE must exist, or the indicator is skipped. For the
                            // same program, the result goes to the current event, marked by an
                            // empty checkEvent.
                            if (!programUID.equals(splitResult[0])) {
                                checkEvent = KtvDbHelper.getInstance().getValue(sqlCheck0);
                                if (TextUtils.isEmpty(checkEvent)) {
                                    temp_sql = "";
                                    continue;
                                }
                            } else {
                                checkEvent = "";
                            }

                            // Each #{program.element} in the formula is replaced by its value:
                            // from the latest matching event when the program differs, or from the
                            // current event otherwise. A missing value becomes 0. References
                            // already replaced are skipped by a substring test.
                            String[] variableResult = StringUtils.substringsBetween(trgToResult, "#{", "}");
                            String replacedVariable = "";
                            for (String var : variableResult) {
                                if (replacedVariable.contains(var)) {
                                    continue;
                                }
                                String[] varSplit = var.split("\\.");
                                String varProgram = varSplit[0];
                                String varDataElement = varSplit[1];
                                String sqlResult;
                                if (!programUID.equals(varProgram)) {
                                    sqlResult = "select value from TrackedEntityDataValueFlow where event = ("
                                            + temp_sql + " where ef.program = '" + varProgram + "' "
                                            + condition3 + "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' "
                                            + "order by ef.lastUpdated desc limit 1) and dataElement = '" + varDataElement + "'";
                                } else {
                                    sqlResult = "select value from TrackedEntityDataValueFlow where event = '" + eventUID + "' and dataElement = '" + varDataElement + "'";
                                }
                                String valueResult = KtvDbHelper.getInstance().getValue(sqlResult);
                                String command = "#{" + var + "}";
                                if (TextUtils.isEmpty(valueResult)) {
                                    valueResult = "0";
                                }
                                trgToResult = trgToResult.replace(command, valueResult);
                                replacedVariable = replacedVariable + var;
                            }

                            Log.e("CTR", "FORMULA: " + trgToResult);
                            // The formula is evaluated with a null context, so every reference
                            // must already be a literal. A non-numeric result throws and ends the
                            // whole checkRule pass.
                            Number result0 = (Number) jexl.createExpression(trgToResult).evaluate(null);
                            Log.e("CTR", "RESULT: " + result0.toString());
                            String sqlSave;
                            // An existing row, where the count is exactly "1", is updated;
                            // otherwise a new row is inserted with the current user as storedBy.
                            // Writing into another program's event also marks that event TO_UPDATE
                            // in stateFlow.
                            if (!TextUtils.isEmpty(checkEvent)) {
                                sqlSave = "1".equals(KtvDbHelper.getInstance().getValue("select count(*) from TrackedEntityDataValueFlow where event = '" + checkEvent + "' and dataElement = '" + code + "'"))
                                        ? "update TrackedEntityDataValueFlow set value = '" + result0.toString() + "' where event = '" + checkEvent + "' and dataElement = '" + code + "'" + ";update stateFlow set action = 'TO_UPDATE' where eventuid = '" + checkEvent + "'"
                                        : "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ('" + checkEvent + "', '" + code + "', '" + AppHelper.getCurrUser() + "', '" + result0.toString() + "');update stateFlow set action = 'TO_UPDATE' where eventuid = '" + checkEvent + "'";
                            } else {
                                sqlSave = "1".equals(KtvDbHelper.getInstance().getValue("select count(*) from TrackedEntityDataValueFlow where event = '" + eventUID + "' and dataElement = '" + code + "'"))
                                        ? "update TrackedEntityDataValueFlow set value = '" + result0.toString() + "' where event = '" + eventUID + "' and dataElement = '" + code + "'"
                                        : "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ('" + eventUID + "', '" + code + "', '" + AppHelper.getCurrUser() + "', '" + result0.toString() + "');";
                            }
                            KtvDbHelper.getInstance().execMultiSql(sqlSave);
                            temp_sql = "";
                            // Skips the same-program path below for this indicator.
                            continue;
                        }

                        // The row count chooses between update and insert. The option set decides
                        // whether 0 is stored as an empty value, and the value type decides
                        // rounding.
                        String checkSize = dbHelper.getValue("select count(*) from TrackedEntityDataValueFlow where dataElement = '" + target + "' and event = '" + eventUID + "'");
                        String optionSet = dbHelper.getValue("select optionset from DataElementFlow where uid = '" + target + "'");
                        String valueType = dbHelper.getValue("select valueType from DataElementFlow where uid = '" + target + "'");
                        Log.e("CTR", "CHECK: " + checkSize);
                        Log.e("CTR", "OPTION: " + optionSet);
                        Log.e("CTR", "VALUE TYPE: " + valueType);

                        String value0;
                        try {
                            JexlContext context = new KtvMapContext();
                            int yearNow = Calendar.getInstance().get(Calendar.YEAR);
                            Log.e("CTR", "YEARNOW: " + yearNow);
                            // The computation below uses the same keywords as checkResult, with
                            // result[...] resolved first, then YEAR_DIFF, count, bobot, split and
                            // DAY, and finally plain references. For the changed element, the
                            // value passed in is used instead of the stored one.
                            String formula = expression.replace("yearNow", String.valueOf(yearNow));

                            /** REPLACE WITH VARIABEL RESULT **/
                            String[] getVariabel = StringUtils.substringsBetween(formula, "result[", "]");
                            if (getVariabel != null) {
                                // The result[...] sub formulas are replaced by their computed
                                // values before the other keywords are handled in the outer
                                // formula.
                                formula = checkResult(getVariabel, sdf, columnBetween, "}", dbHelper, value, dataElementUID, formula);
                            }

                            /** YEAR DIFF **/
                            String[] getYearDiff = StringUtils.substringsBetween(formula, "YEAR_DIFF(", ")");
                            // Same replacement as in checkResult: the whole-number years from the
                            // referenced date to now, or 0 for a missing or unparsable date.
                            if (getYearDiff != null) {
                                for (String yearDiff : getYearDiff) {
                                    String[] variables = StringUtils.substringsBetween(yearDiff, columnBetween, "}");
                                    if (variables == null) {
                                        continue;
                                    }
                                    for (String variable : variables) {
                                        String date = variable.equals(dataElementUID) ? value : dbHelper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + variable + "' and event = '" + eventUID + "'");
                                        Log.e("CTR", "DATE: " + date);
                                        float yearsBetween;
                                        try {
                                            yearsBetween = DateUtils.yearsBetween(sdf.parse(date), Calendar.getInstance().getTime());
                                        } catch (Exception ex) {
                                            yearsBetween = 0.0F;
                                        }
                                        Log.e("CTR", "YEAR: " + yearsBetween);
                                        formula = formula.replace("YEAR_DIFF(" + yearDiff + ")", String.valueOf((int) yearsBetween));
                                    }
                                }
                            }

                            /** COUNT **/
                            String[] getCount = StringUtils.substringsBetween(formula, "count(", ")");
                            // Same as in checkResult: the number of comma-separated items, written
                            // with ".0", or 0.0 when empty.
                            if (getCount != null) {
                                for (String count : getCount) {
                                    String[] variables = StringUtils.substringsBetween(count, columnBetween, "}");
                                    if (variables == null) {
                                        continue;
                                    }
                                    for (String variable : variables) {
                                        String countValue = variable.equals(dataElementUID) ? value : dbHelper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + variable + "' and event = '" + eventUID + "'");
                                        Log.e("CTR", "COUNT: " + countValue);
                                        formula = formula.replace("count(" + count + ")", TextUtils.isEmpty(countValue) ? "0.0" : countValue.split(",").length + ".0");
                                    }
                                }
                            }

                            /** BOBOT **/
                            String[] getBobot = StringUtils.substringsBetween(formula, "bobot(", ")");
                            // Same three-part bobot handling as in checkResult. A missing part or
                            // a non-boolean result throws and clears this indicator's value
                            // through the catch below.
                            if (getBobot != null) {
                                for (String bobot : getBobot) {
                                    String[] bobotSplit = bobot.split("&");
                                    String bobotExpression = bobotSplit[0];
                                    String valueTrue = bobotSplit[1];
                                    String valueFalse = bobotSplit[2];
                                    Log.e("CTR", "EXPRESSION: " + bobotExpression);
                                    Log.e("CTR", "VALTRUE: " + valueTrue);
                                    Log.e("CTR", "VALFALSE: " + valueFalse);
                                    JexlContext bobotContext = new KtvMapContext();
                                    String[] variables = StringUtils.substringsBetween(bobotExpression, columnBetween, "}");
                                    if (variables != null) {
                                        for (String variable : variables) {
                                            String conditionValue = variable.equals(dataElementUID) ? value : dbHelper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + variable + "' and event = '" + eventUID + "'");
                                            Log.e("CTR", "CONDITION: " + variable + " - " + conditionValue);
                                            bobotContext.set(variable, conditionValue);
                                        }
                                    }
                                    String bobotScript = bobotExpression.replace(columnBetween, "").replace("}", "");
                                    boolean isTrue = (Boolean) jexl.createExpression(bobotScript).evaluate(bobotContext);
                                    Log.e("CTR", "CONDITION: " + isTrue);
                                    formula = formula.replace("bobot(" + bobot + ")", isTrue ? valueTrue : valueFalse);
                                }
                            }

                            /** SPLIT **/
                            int splitIndex = 0;
                            // Same split handling as in checkResult, with split_N names starting
                            // again from 0 for this formula.
                            String[] getSplit = StringUtils.substringsBetween(formula, "split(", ")");
                            if (getSplit != null) {
                                for (String split : getSplit) {
                                    String[] splitParts = split.split("&");
                                    String splitDataElement = splitParts[0];
                                    String splitBy = splitParts[1];
                                    int index = Integer.parseInt(splitParts[2]);
                                    Log.e("CTR", "DATAELEMENT: " + splitDataElement);
                                    Log.e("CTR", "SPLITBY: " + splitBy);
                                    Log.e("CTR", "INDEX: " + index);
                                    String[] variables = StringUtils.substringsBetween(splitDataElement, columnBetween, "}");
                                    if (variables == null) {
                                        continue;
                                    }
                                    for (String variable : variables) {
                                        String splitValue = variable.equals(dataElementUID) ? value : dbHelper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + variable + "' and event = '" + eventUID + "'");
                                        Log.e("CTR", "VAR: " + variable + " - " + splitValue);
                                        String part = "0";
                                        try {
                                            part = splitValue.split(splitBy)[index];
                                        } catch (Exception ignored) {
                                        }
                                        String splitVar = "split_" + (splitIndex++);
                                        context.set(splitVar, EditTextRowView.toJexlValue(part));
                                        formula = formula.replace("split(" + split + ")", splitVar);
                                    }
                                }
                            }

                            /** DAY: DAYS BETWEEN "start - end" DATES **/
                            String[] getDay = StringUtils.substringsBetween(formula, "DAY(", ")");
                            // DAY(start - end) substitutes both dates, splits them on " - " and
                            // counts days. A start date nine days after the end date gives 10,
                            // counting both ends, while a start nine days before the end gives -9.
                            // If either date fails to parse, the result is 0.
                            if (getDay != null) {
                                for (String day : getDay) {
                                    String[] variables = StringUtils.substringsBetween(day, columnBetween, "}");
                                    if (variables == null) {
                                        continue;
                                    }
                                    String dayValue = day;
                                    for (String variable : variables) {
                                        String dateValue = variable.equals(dataElementUID) ? value : dbHelper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + variable + "' and event = '" + eventUID + "'");
                                        dayValue = dayValue.replace(columnBetween + variable + "}", dateValue);
                                    }
                                    String[] dates = dayValue.split(" - ");
                                    long days = 0L;
                                    long startTime;
                                    try {
                                        startTime = sdf.parse(dates[0]).getTime();
                                    } catch (Exception ex) {
                                        startTime = 0L;
                                    }
                                    long endTime = 0L;
                                    try {
                                        endTime = sdf.parse(dates[1]).getTime();
                                    } catch (Exception ignored) {
                                    }
                                    long diff = startTime - endTime;
                                    if (startTime != 0L && endTime != 0L) {
                                        days = diff < 0L ? diff / 86400000L : diff / 86400000L + 1L;
                                    }
                                    formula = formula.replace("DAY(" + day + ")", String.valueOf(days));
                                }
                            }

                            // After the keyword replacements, '&' separators become commas for
                            // JEXL call syntax.
                            formula = formula.replaceAll("&", ",");
                            // Plain references bind as doubles when they parse. Otherwise they
                            // bind as raw strings, so string comparisons still work; empty values
                            // count as 0.
                            String[] getVariabelFinal = StringUtils.substringsBetween(formula, columnBetween, "}");
                            if (getVariabelFinal != null) {
                                for (String variable : getVariabelFinal) {
                                    String variableValue = variable.equals(dataElementUID) ? value : dbHelper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + variable + "' and event = '" + eventUID + "'");
                                    if (TextUtils.isEmpty(variableValue)) {
                                        variableValue = "0";
                                    }
                                    try {
                                        double parseDouble = Double.parseDouble(variableValue);
                                        Log.e("CTR", "VAR: " + variable + " - " + parseDouble);
                                        context.set(variable, parseDouble);
                                    } catch (Exception ex) {
                                        Log.e("CTR", "VAR: " + variable + " - " + variableValue);
                                        context.set(variable, variableValue);
                                    }
                                }
                            }

                            String script = formula.replace(columnBetween, "").replace("}", "");
                            // The keyword emptyString, in any letter case, or an empty script
                            // stores an empty value; currentDate stores the current timestamp.
                            if (TextUtils.isEmpty(script) || script.toLowerCase().equalsIgnoreCase("emptyString")) {
                                value0 = "";
                            } else if (script.equalsIgnoreCase("currentDate")) {
                                value0 = sdf2.format(new Date());
                            } else {
                                Log.e("CTR", "EXPRESSION: " + script);
                                Number result0 = (Number) jexl.createExpression(script).evaluate(context);
                                Log.e("CTR", "RESULT: " + result0);
                                Log.e("CTR", "USER: " + currUser);
                                // A positive result is formatted by the target's type.
                                // INTEGER_POSITIVE uses Math.round, so 2.5 gives 3. Other types
                                // strip trailing zeros, so 2.50 gives 2.5 and 2.0 gives 2. More
                                // than five decimals are cut to five with a dot, so 1.23456789
                                // gives 1.23457. Zero and negative results are truncated by
                                // intValue, so -2.7 gives -2.
                                if (result0.doubleValue() > 0) {
                                    if (valueType.equalsIgnoreCase("INTEGER_POSITIVE")) {
                                        value0 = String.valueOf(Math.round(result0.doubleValue()));
                                    } else {
                                        value0 = new BigDecimal(String.valueOf(result0)).stripTrailingZeros().toPlainString();
                                        try {
                                            String[] cekParts = value0.split("\\.");
                                            if (cekParts[1].equals("0")) {
                                                value0 = String.valueOf(result0.intValue());
                                            } else if (cekParts[1].length() > 5) {
                                                value0 = String.format("%.5f", result0.doubleValue()).replace(",", ".");
                                            }
                                        } catch (Exception ignored) {
                                        }
                                    }
                                } else {
                                    value0 = String.valueOf(result0.intValue());
                                }
                            }
                        } catch (Exception ex) {
                            Log.e("CTR", "ERROR: " + ex.getMessage());
                            if (!ex.getMessage().contains("/ error")) {
                                Toast.makeText(itemView.getContext(), "Error Indicator: " + name, Toast.LENGTH_SHORT).show();
                            }
                            value0 = "";
                        }

                        // Marks the current event TO_UPDATE and clears its state description, in
                        // the same batch as the value write.
                        String sqlState = "update StateFlow set action = 'TO_UPDATE', description=''  where eventUid = '" + eventUID + "'";
                        // For option-set targets, 0 is stored as an empty value so that no option
                        // is selected.
                        value0 = TextUtils.isEmpty(optionSet) ? value0 : (value0.equals("0") ? "" : value0);
                        String sqlSave;
                        // A row count other than 0 updates the existing value; otherwise a row is
                        // inserted with the escaped current user as storedBy.
                        if (!checkSize.equals("0"))
                            sqlSave = "update TrackedEntityDataValueFlow set value = " + DatabaseUtils.sqlEscapeString(value0) + " where dataElement = '" + target + "' and event = '" + eventUID + "'";
                        else
                            sqlSave = "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ('" + eventUID + "', '" + target + "', " + DatabaseUtils.sqlEscapeString(String.valueOf(currUser)) + ", " + DatabaseUtils.sqlEscapeString(value0) + ")";
                        Log.e("CTR", "VALUE: " + sqlSave);
                        Log.e("CTR", "STATE: " + sqlState);
                        dbHelper.execMultiSql(sqlSave + ";" + sqlState);
                        /** REFRESH DATA ON FORM **/
                        for (FormEntity progressHolder : adapter.getModifiedDataEntities()) {
                            // Skip everything but the data element we just saved.
                            if (!progressHolder.getId().equals(target)) {
                                continue;
                            }
                            // Text-like entities keep their value directly. Other entities are
                            // assumed to carry a TrackedEntityDataValue tag, which is updated in
                            // place. Only the first entity with the target id is updated.
                            if (progressHolder instanceof FormEntityCharSequence) {
                                FormEntityCharSequence formEntityCharSequence = (FormEntityCharSequence) progressHolder;
                                formEntityCharSequence.setValue(value0);
                            } else {
                                TrackedEntityDataValue tedv = (TrackedEntityDataValue) progressHolder.getTag();
                                tedv.setValue(value0);
                            }
                            break;
                        }
                        // Rules that depend on the target run against its new value. Passing false
                        // stops indicators from cascading further. The nested call's finally also
                        // closes the database and refreshes the adapter before this loop
                        // continues.
                        checkRule(target, value0, false);
                        temp_sql = "";
                    }
                }
            } catch (Exception e) {
                // Any uncaught failure is only logged, and the remaining rules and indicators of
                // this pass are skipped.
                Log.e("RISET", "ERROR: " + e.getMessage());
            } finally {
                // The database is closed and the form refreshed on every exit path, including
                // failures.
                dbHelper.closeDb();
                adapter.notifyDataSetChanged();
                /** REMOVE HIDDEN SECTIONS FROM THE SECTION FILTER **/
                if (isAddedSection) {
                    // Rebuilds the filter from the default picker and sections, rather than from
                    // the current ones, so a section that is no longer hidden comes back.
                    Picker picker = Picker.create(sectionAdapter.getPickerDefault().getId(), sectionAdapter.getPickerDefault().getName());
                    List<Picker> pickerChildren = new ArrayList<>(sectionAdapter.getPickerDefault().getChildren());
                    List<FormSection> sections = new ArrayList<>(sectionAdapter.getSectionDefault());
                    int index = 0;
                    // Removes each section flagged hidden together with the picker child at the
                    // same index, which relies on both lists being in the same order. The index is
                    // not advanced after a removal, so the element that shifts into that position
                    // is checked next. For [S1,S2,S3] with S2 hidden, both lists lose position 1.
                    while (index < sections.size()) {
                        FormSection section = sections.get(index);
                        Boolean hidden = KtvData.actionSection.get(section.getId());
                        if (hidden != null && hidden) {
                            sections.remove(index);
                            pickerChildren.remove(index);
                            continue;
                        }
                        index++;
                    }
                    picker.setChildren(pickerChildren);
                    sectionAdapter.setFilterSection(picker);
                    sectionAdapter.updateData(sections);
                }
            }
        }

        /**
         * Shows an error icon on the label when the field is required. Clicking the label then
         * shows the SHOWERROR message stored under "<translated name>-<uid>", where the language
         * comes from ktv_setting, or the generic mandatory-field text.
         */
        public void notifyRequired(final boolean isRequired, final String dataElement, final Activity activity) {
            txPicker.setCompoundDrawablesWithIntrinsicBounds(0, 0, isRequired ? R.drawable.ic_error_black_24dp : 0, 0);
            // The listener is replaced on every call. When isRequired is false, the click does
            // nothing.
            txPicker.setOnClickListener(view -> {
                if (isRequired) {
                    String errorKey = KtvDbHelper.getInstance().getValue("select value from ktv_translation where objectuid = '" + dataElement + "' and objectproperty = 'name' and language = (select setting_value from ktv_setting where setting_key = 'lang')") + "-" + dataElement;
                    DialogFactory.createGenericInfoDialog(activity, KtvData.actionError.containsKey(errorKey) ? KtvData.actionError.get(errorKey) : activity.getString(R.string.mandatory_is_empty)).show();
                }
            });
        }

        /**
         * A disabled row collapses to 0 by 0 layout params instead of being removed, and its add
         * button stops responding.
         */
        public void setEnabled(boolean enabled) {
            ViewGroup.LayoutParams visibleParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ViewGroup.LayoutParams hiddenParams = new ViewGroup.LayoutParams(0, 0);
            itemView.setLayoutParams(!enabled ? hiddenParams : visibleParams);
            addPicker.setEnabled(enabled);
        }

        public void setErrorRule(String description, String message) {
            ColorDrawable background = (ColorDrawable) itemView.getBackground();
            try {
                background.getColor();
            } catch (Exception e) {
                ContextCompat.getColor(itemView.getContext(), R.color.form_background);
            }
            // The row turns red only when both a rule description and a message are present;
            // otherwise the normal form background is restored.
            if (!TextUtils.isEmpty(description) && !TextUtils.isEmpty(message)) {
                itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.color_material_red_dark));
            } else {
                itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.form_background));
            }
        }
    }
}
