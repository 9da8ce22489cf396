/*
 * Renders a form row where the user picks one or more image options for a data element, and reruns
 * the program's rules and indicators after each pick. On a click, the holder copies the entity's
 * Picker and may narrow its children by the value of a controlling field. It hands the copy to
 * ImagePickerActivity through a static setter and listens on RxBus for the ImagePicker result. A
 * matching result is written to the database and to the entity's TrackedEntityDataValue tag.
 * checkRule then evaluates rules into the static KtvData maps and recomputes indicators with the
 * shared JEXL engine, calling itself once for each target it writes. The subscription lives on the
 * outer object and is shared by every holder it creates, so a new click or a detach ends the
 * previous one.
 */
package org.hisp.dhis.client.sdk.ui.rows;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import ktv.persistence.RxBus;

import org.apache.commons.jexl3.JexlBuilder;
import org.apache.commons.jexl3.JexlContext;
import org.apache.commons.jexl3.JexlEngine;
import org.apache.commons.jexl3.JexlExpression;
import org.apache.commons.lang3.StringEscapeUtils;
import org.hisp.dhis.client.sdk.models.trackedentity.TrackedEntityDataValue;
import org.hisp.dhis.client.sdk.ui.activities.ImagePickerActivity;
import org.hisp.dhis.client.sdk.ui.adapters.FormSectionAdapter;
import org.hisp.dhis.client.sdk.ui.adapters.PickerImageAdapter;
import org.hisp.dhis.client.sdk.ui.models.FormEntity;
import org.hisp.dhis.client.sdk.ui.models.FormEntityCharSequence;
import org.hisp.dhis.client.sdk.ui.models.FormEntityEditText;
import org.hisp.dhis.client.sdk.ui.models.FormEntityFilterImage;
import org.hisp.dhis.client.sdk.ui.models.FormSection;
import org.hisp.dhis.client.sdk.ui.models.ImagePicker;
import org.hisp.dhis.client.sdk.ui.models.Picker;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Implements RowView for FormEntityFilterImage entities. The adapter references let a pick refresh
 * the row list and, when a HIDESECTION rule runs, the section list.
 */
public class FilterableImageRowView implements RowView {
    /**
     * Request code passed to startActivityForResult when the picker screen opens. This class reads
     * the chosen item from RxBus rather than from an activity result.
     */
    public static final int REQUEST_CODE = 199;
    /**
     * These keys have the same text as the literal extra names the click handler puts on the
     * picker Intent ("type", "event", "dataelement").
     */
    public static final String ARG_TYPE = "type";
    public static final String ARG_EVENT = "event";
    public static final String ARG_DATAELEMENT = "dataelement";
    public static final String ARG_PICKER = "picker";
    /**
     * Must be an Activity, because the click handler casts it to Activity to call
     * startActivityForResult. It also supplies string resources and the layout manager for the
     * selected-items list.
     */
    private final Context context;
    private final FragmentManager fragmentManager;
    /**
     * Row adapter whose modified entities checkRule updates in memory; checkRule refreshes it
     * after every rule run.
     */
    private final RowViewAdapter adapter;
    /**
     * Section adapter, used only when a HIDESECTION rule ran, to rebuild the visible sections and
     * their picker.
     */
    private final FormSectionAdapter sectionAdapter;
    /**
     * One subscription for each row view, not for each holder. A new click in any holder
     * unsubscribes the previous listener, and detaching any holder ends it too.
     */
    private Subscription subscription;
    /**
     * Shared by every instance and built in the static block below. Its strict, non-silent
     * settings make evaluation errors surface as exceptions, which the callers catch.
     */
    private static final JexlEngine jexl;

    /**
     * Only stores its collaborators; no views exist until onCreateViewHolder inflates a row.
     */
    FilterableImageRowView(Context context, FragmentManager fragmentManager, FormSectionAdapter sectionAdapter, RowViewAdapter adapter) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.sectionAdapter = sectionAdapter;
        this.adapter = adapter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, FormEntity entity) {
        // The entity must be a FormEntityFilterImage and the holder one made by
        // onCreateViewHolder, otherwise the casts throw ClassCastException.
        FormEntityFilterImage image = (FormEntityFilterImage)entity;
        StringBuilder str = new StringBuilder();
        // Removes the package prefix from Class.toString so the log shows only the simple class
        // name. After it come the id, the resolved name, the type and, where the entity has them,
        // the input type and value.
        str.append(FilterableImageRowView.class.toString().replace("class org.hisp.dhis.client.sdk.ui.rows.", ""))
                .append(" ID: ").append(entity.getId())
                .append(" NAME: ").append(KtvDbHelper.getUidtoName(entity.getId()))
                .append(" TYPE: ").append(entity.getType())
                .append(" INPUT_TYPE: ").append(entity instanceof FormEntityEditText ? ((FormEntityEditText) entity).getInputType() : "-")
                .append(" VALUE: ").append(entity instanceof FormEntityCharSequence ? ((FormEntityCharSequence) entity).getValue() : "-");
                
        Log.d("onbindviewholder==",str.toString());
        
        ((FilterableImageRowView.FilterImageViewHolder)holder).update(image);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup group) {
        // attachToRoot is false because RecyclerView attaches the row itself; the group only
        // supplies layout parameters.
        return new FilterableImageRowView.FilterImageViewHolder(inflater.inflate(R.layout.recyclerview_row_filter_image, group, false));
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // The guard skips the call when no click has subscribed yet or the listener has already
        // ended. After this, a picker result that arrives later is ignored for every holder of
        // this row view.
        if(this.subscription != null && !this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    /**
     * Holds the views of one row and the ids of the data value it edits. update must run before a
     * click, because the click handler and checkRule read formEntityFilterImage, eventUID,
     * programUID and dataElementUID, which update sets.
     */
    public class FilterImageViewHolder extends RecyclerView.ViewHolder {
        /**
         * Ids of the event, its program and the edited data element, plus the stored value.
         * checkRule builds all of its queries for the current event from eventUID and programUID.
         */
        private String eventUID;
        private String programUID;
        private String dataElementUID;
        /**
         * Comma-separated codes of the selected items; update uses them to list the selection.
         */
        private String value;

        private ImageView iconPicker;
        private TextView txPicker;
        private TextView addPicker;
        private LinearLayout layoutSelectedPicker;
        private TextView txSelectedPicker;
        private RecyclerView listPicker;

        /**
         * Rebuilt on every update that has a value, to show the selected items in the horizontal
         * list.
         */
        private PickerImageAdapter imagePickerAdapter;
        private FormEntityFilterImage formEntityFilterImage;
        /**
         * Assigned on each click from RxBus.getRxBus before subscribing.
         */
        private RxBus rxBus;

        FilterImageViewHolder(View view) {
            super(view);
            this.iconPicker = (ImageView)view.findViewById(R.id.icon_image_picker);
            this.txPicker = (TextView)view.findViewById(R.id.tx_image_picker);
            this.addPicker = (TextView)view.findViewById(R.id.add_image_picker);
            this.layoutSelectedPicker = (LinearLayout)view.findViewById(R.id.layout_selected_image_picker);
            this.txSelectedPicker = (TextView)view.findViewById(R.id.tx_selected_image_picker);
            this.listPicker = (RecyclerView)view.findViewById(R.id.rc_image_picker);
            // Declares that item changes do not change the list's own size. The horizontal layout
            // shows the selected images in one row.
            this.listPicker.setHasFixedSize(true);
            this.listPicker.setLayoutManager(new LinearLayoutManager(FilterableImageRowView.this.context, LinearLayoutManager.HORIZONTAL, false));
            this.addPicker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On click, builds a copy of the entity's picker so that filtering below never
                    // changes the original picker's child list.
                    Picker picker = FilterImageViewHolder.this.formEntityFilterImage.getPicker();
                    Picker filterPicker = Picker.create(picker.getHint());
                    filterPicker.setDescription(picker.getDescription());
                    // A new ArrayList, so the filtering and setChildren calls below work only on
                    // this copy.
                    List children = new ArrayList(picker.getChildren());
                    filterPicker.setChildren(children);

                    // Codes starting with "LO" mark a dependent picker. The characters after the
                    // first five name the controlling data element, e.g. the code "LOab_DE1" gives
                    // "DE1".
                    if (FilterImageViewHolder.this.formEntityFilterImage.getCode().startsWith("LO")) {
                        String code = FilterImageViewHolder.this.formEntityFilterImage.getCode().substring(5);
                        // Reads the controlling element's stored value for this event. The filter
                        // key is this element's option set plus "=" plus that value, the same
                        // "optionset=code" form that update matches against displayFormName.
                        String codeValue = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + code + "' and event = '" + eventUID + "'");
                        String optionValue = KtvDbHelper.getInstance().getValue("select optionset from DataElementFlow where uid = '" + dataElementUID + "'") + "=" + codeValue;
                        // When no controlling value is stored, the copy keeps all children.
                        if (!TextUtils.isEmpty(codeValue)) {
                            List filtered = new ArrayList();

                            for (Object child : children) {
                                Picker childPicker = (Picker) child;
                                // This is a prefix match, so for the key "OS=1" a child id "OS=10"
                                // is also kept.
                                if (childPicker.getId().startsWith(optionValue)) {
                                    filtered.add(childPicker);
                                }
                            }
                            filterPicker.setChildren(filtered);
                        }
                    }

                    // The filtered picker reaches ImagePickerActivity through its static setter
                    // rather than the Intent; only the type, event and data element ids travel as
                    // extras.
                    ImagePickerActivity.setPicker(filterPicker);
                    Intent intent = new Intent(FilterableImageRowView.this.context, ImagePickerActivity.class);
                    intent.putExtra("type", FilterImageViewHolder.this.formEntityFilterImage.getTypePicker().toString());
                    intent.putExtra("event", FilterImageViewHolder.this.eventUID);
                    intent.putExtra("dataelement", FilterImageViewHolder.this.dataElementUID);
                    ((Activity)FilterableImageRowView.this.context).startActivityForResult(intent, REQUEST_CODE);
                    // Ends any listener from an earlier click before subscribing, so only one
                    // listener is active for each row view.
                    if (subscription != null && !subscription.isUnsubscribed()) {
                        subscription.unsubscribe();
                    }
                    rxBus = RxBus.getRxBus();
                    // distinct() drops any event that compares equal to one this subscription has
                    // already received.
                    subscription = rxBus.toObserverable().distinct().subscribe(new Action1<Object>() {
                        @Override
                        public void call(Object event) {
                            // Every bus event arrives here. Only ImagePicker results for this
                            // holder's data element and event are applied, and only when the
                            // entity has a data value tag to update.
                            if (event instanceof ImagePicker) {
                                ImagePicker imagePicker = (ImagePicker) event;
                                if (imagePicker.getDataElement().equals(FilterImageViewHolder.this.dataElementUID) &&
                                        imagePicker.getEvent().equals(FilterImageViewHolder.this.eventUID) &&
                                        FilterImageViewHolder.this.formEntityFilterImage.getTag() != null) {

                                    // Persists the picked item id through the helper, then mirrors
                                    // it on the tag, so the in-memory entity matches the database
                                    // before the rules run.
                                    KtvDbHelper.getInstance().updateTrackedEntitiyDataValue(
                                            FilterImageViewHolder.this.formEntityFilterImage.getTag(),
                                            imagePicker.getItemId(), imagePicker.getEvent(), imagePicker.getDataElement());

                                    TrackedEntityDataValue dataValue = (TrackedEntityDataValue) FilterImageViewHolder.this.formEntityFilterImage.getTag();
                                    dataValue.setValue(imagePicker.getItemId());
                                    FilterImageViewHolder.this.formEntityFilterImage.setTag(dataValue);
                                    // Runs the rules and, because recheck is true, recomputes
                                    // indicators that reference this data element.
                                    FilterImageViewHolder.this.checkRule(imagePicker.getDataElement(), imagePicker.getItemId(), true);
                                }

                            }
                        }
                    });
                }
            });
        }

        // Resolves the nested result[...] parts of an indicator formula and puts their values into the formula
        private String checkResult(String[] results, DateFormat format, String prefix, String suffix, KtvDbHelper helper,
                String itemID, String dataElement, String formula) {
            // Used only when a part is exactly "currentDate".
            DateFormat formatDate2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // Each result[...] part is evaluated on its own, and its text in the formula is
            // replaced by the value. prefix and suffix delimit variable references; with
            // "#{stage." and "}" from checkRule, "#{stage.A}" names data element A.
            String resultFormula = formula;
            for (String subFormula : results) {
                Log.e("CTR", "FORMULA SUB: " + subFormula);
                // A fresh context for each part, holding the split_N values and the variables of
                // that part only.
                JexlContext jexlContext = new KtvMapContext();
                int yearNow = Calendar.getInstance().get(Calendar.YEAR);
                Log.e("CTR", "YEARNOW: " + yearNow);
                // yearNow is replaced in the whole formula on each pass, and the result[...] text
                // is swapped into that version at the end of the loop.
                String currentFormula = resultFormula.replace("yearNow", String.valueOf(yearNow));
                String expression = subFormula;

                // Function arguments end at the first ')', so a YEAR_DIFF, count, bobot or split
                // argument cannot contain parentheses.
                String[] yearDiffs = StringUtils.substringsBetween(subFormula, "YEAR_DIFF(", ")");
                if (yearDiffs != null) {
                    for (String yearDiff : yearDiffs) {
                        String[] vars = StringUtils.substringsBetween(yearDiff, prefix, suffix);
                        if (vars != null) {
                            for (String varName : vars) {
                                String date;
                                // The element being changed uses the picked item id passed in;
                                // every other element is read from this event's stored values.
                                if (varName.equals(dataElement)) {
                                    date = itemID;
                                } else {
                                    date = helper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + varName + "' and event = '" + eventUID + "'");
                                }
                                Log.e("CTR", "DATE: " + date);
                                float years = 0.0F;
                                try {
                                    // A missing or unparseable date leaves years at 0. The int
                                    // cast below truncates, e.g. 3.9 years becomes "3".
                                    years = DateUtils.yearsBetween(format.parse(date), Calendar.getInstance().getTime());
                                } catch (Exception ignored) {
                                }
                                Log.e("CTR", "YEAR: " + years);
                                expression = expression.replace("YEAR_DIFF(" + yearDiff + ")", String.valueOf((int) years));
                            }
                        }
                    }
                }

                // count(...) becomes the number of comma-separated entries, e.g. "a,b,c" gives
                // "3.0" and an empty value gives "0.0".
                String[] counts = StringUtils.substringsBetween(expression, "count(", ")");
                if (counts != null) {
                    for (String count : counts) {
                        String[] vars = StringUtils.substringsBetween(count, prefix, suffix);
                        if (vars != null) {
                            for (String varName : vars) {
                                String countValue;
                                if (varName.equals(dataElement)) {
                                    countValue = itemID;
                                } else {
                                    countValue = helper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + varName + "' and event = '" + eventUID + "'");
                                }
                                Log.e("CTR", "COUNT: " + countValue);
                                expression = expression.replace("count(" + count + ")",
                                        TextUtils.isEmpty(countValue) ? "0.0" : countValue.split(",").length + ".0");
                            }
                        }
                    }
                }

                // bobot(condition&valueIfTrue&valueIfFalse) is replaced by one of its two values.
                // The parts are split on '&', so the condition itself cannot contain '&'.
                String[] bobots = StringUtils.substringsBetween(expression, "bobot(", ")");
                if (bobots != null) {
                    for (String bobot : bobots) {
                        String[] bobotParts = bobot.split("&");
                        String bobotCondition = bobotParts[0];
                        String valTrue = bobotParts[1];
                        String valFalse = bobotParts[2];
                        Log.e("CTR", "EXPRESSION: " + bobotCondition);
                        Log.e("CTR", "VALTRUE: " + valTrue);
                        Log.e("CTR", "VALFALSE: " + valFalse);
                        // The condition gets its own context with raw string values, separate from
                        // the part's main context.
                        JexlContext bobotContext = new KtvMapContext();
                        String[] vars = StringUtils.substringsBetween(bobotCondition, prefix, suffix);
                        if (vars != null) {
                            for (String varName : vars) {
                                String conditionValue;
                                if (varName.equals(dataElement)) {
                                    conditionValue = itemID;
                                } else {
                                    conditionValue = helper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + varName + "' and event = '" + eventUID + "'");
                                }
                                Log.e("CTR", "CONDITION: " + varName + " - " + conditionValue);
                                bobotContext.set(varName, conditionValue);
                            }
                        }
                        String bobotExpression = bobotCondition.replace(prefix, "").replace(suffix, "");
                        // Throws if the condition does not evaluate to a Boolean. The exception
                        // leaves this method and reaches the caller's catch, which treats the
                        // indicator as failed.
                        boolean bobotResult = (Boolean) jexl.createExpression(bobotExpression).evaluate(bobotContext);
                        Log.e("CTR", "CONDITION: " + bobotResult);
                        expression = expression.replace("bobot(" + bobot + ")", bobotResult ? valTrue : valFalse);
                    }
                }

                int splitIndex = 0;
                // split(element&separator&index) becomes a variable split_N bound to one piece of
                // the element's value. The separator is a regular expression, as String.split
                // requires.
                String[] splits = StringUtils.substringsBetween(expression, "split(", ")");
                if (splits != null) {
                    for (String split : splits) {
                        String[] splitParts = split.split("&");
                        String splitElement = splitParts[0];
                        String splitBy = splitParts[1];
                        int index = Integer.parseInt(splitParts[2]);
                        Log.e("CTR", "DATAELEMENT: " + splitElement);
                        Log.e("CTR", "SPLITBY: " + splitBy);
                        Log.e("CTR", "INDEX: " + index);
                        String[] vars = StringUtils.substringsBetween(splitElement, prefix, suffix);
                        if (vars != null) {
                            for (String varName : vars) {
                                String splitValue;
                                if (varName.equals(dataElement)) {
                                    splitValue = itemID;
                                } else {
                                    splitValue = helper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + varName + "' and event = '" + eventUID + "'");
                                }
                                Log.e("CTR", "VAR: " + varName + " - " + splitValue);
                                String part = "0";
                                try {
                                    // A null value, an invalid separator or an index past the end
                                    // leaves the piece as "0". For example, the value "4-7" with
                                    // separator "-" and index 1 gives "7".
                                    part = splitValue.split(splitBy)[index];
                                } catch (Exception ignored) {
                                }
                                // Numbered names keep several split calls in one part from
                                // colliding.
                                String splitVar = "split_" + (splitIndex++);
                                jexlContext.set(splitVar, EditTextRowView.toJexlValue(part));
                                expression = expression.replace("split(" + split + ")", splitVar);
                            }
                        }
                    }
                }

                // The remaining references become doubles in the context, and empty values count
                // as 0. A non-numeric value throws NumberFormatException out of this method.
                String[] variables = StringUtils.substringsBetween(expression, prefix, suffix);
                if (variables != null) {
                    for (String variable : variables) {
                        String varValue;
                        if (variable.equals(dataElement)) {
                            varValue = itemID;
                        } else {
                            varValue = helper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + variable + "' and event = '" + eventUID + "'");
                        }
                        if (TextUtils.isEmpty(varValue)) {
                            varValue = "0";
                        }
                        double parseDouble = Double.parseDouble(varValue);
                        Log.e("CTR", "VAR: " + variable + " - " + parseDouble);
                        jexlContext.set(variable, parseDouble);
                    }
                }

                // Stripping the prefix and suffix turns "#{stage.A}" into "A", the name set in the
                // context above.
                String plainExpression = expression.replace(prefix, "").replace(suffix, "");
                String newValue;
                // Keyword parts: empty text or "emptyString" yields an empty value, and
                // "currentDate" yields the current timestamp.
                if (TextUtils.isEmpty(plainExpression) || plainExpression.toLowerCase().equalsIgnoreCase("emptyString")) {
                    newValue = "";
                } else if (plainExpression.equalsIgnoreCase("currentDate")) {
                    newValue = formatDate2.format(new Date());
                } else {
                    Log.e("CTR", "EXPRESSION: " + plainExpression);
                    JexlExpression expressionJexl = jexl.createExpression(plainExpression);
                    try {
                        // A numeric result becomes its string form, e.g. the part "#{stage.A}*2"
                        // with A stored as "3" gives 6.0 and then "6.0". A result that is not a
                        // Number falls into the catch.
                        Number resultValue = (Number) expressionJexl.evaluate(jexlContext);
                        Log.e("CTR", "RESULT: " + resultValue);
                        newValue = String.valueOf(resultValue);
                    } catch (Exception e) {
                        // Evaluates again and takes the result as a String. A result that is
                        // neither Number nor String makes this cast throw to the caller.
                        newValue = (String) expressionJexl.evaluate(jexlContext);
                    }
                }
                // Example: "result[#{S.A}*2] + 1" with A = 3 becomes "6.0 + 1".
                resultFormula = currentFormula.replace("result[" + subFormula + "]", newValue);
            }
            return resultFormula;
        }

        /**
         * Evaluates every program rule whose condition mentions a variable bound to dataElement
         * and stores the results in the static KtvData maps. When recheck is true, it then
         * recomputes the program indicators that reference dataElement and writes their values.
         * itemID stands in for dataElement's stored value in the formulas and for the matching
         * rule variable. Each written target triggers a nested call with recheck false. The
         * finally block closes the helper's database, refreshes the row list and, if a HIDESECTION
         * rule ran, rebuilds the visible sections.
         */
        private void checkRule(String dataElement, String itemID, boolean recheck) {
            // Language of the current locale, used to find translated action field names for error
            // toasts and for the SHOWERROR and SHOWWARNING keys.
            String langCtr = LocaleHelper.getLanguage(itemView.getContext());
            // Date-only format for YEAR_DIFF and DAY arguments; formatDate2 formats "currentDate"
            // results.
            SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SimpleDateFormat formatDate2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

            KtvDbHelper sql = KtvDbHelper.getInstance();
            // Loads every rule variable of the program with this event's stored value, or empty if
            // none, and the value type of its data element. The name with '/' removed becomes the
            // key in KtvData.var and KtvData.type.
            String SQL_VAR = "select prv.name, ifnull(td.value, '') value, ifnull(de.valueType, '') valueType from ProgramRuleVariableFlow prv\n" +
                    "\tleft join TrackedEntityDataValueFlow td on td.dataElement = prv.dataElement and td.event = '" + eventUID + "'\n" +
                    "\tleft join DataElementFlow de on de.uId = prv.dataElement\n" +
                    "where prv.program = '" + programUID + "'";
            // getValue gives a single stage uid for the program; it becomes part of the "#{stage."
            // variable prefix.
            String SQL_STAGE = "select uid from ProgramStageFlow where program = '" + programUID + "'";
            // Candidate indicators belong to this program, mention dataElement in their expression
            // and do not start with "FilterableQuery". Their displayDescription names the target
            // element or a crossProgram target, so it must not be empty.
            String SQL_INC = "select name, displayDescription, expression from ProgramIndicatorFlow \n" +
                    "where expression like '%" + dataElement + "%' AND expression not LIKE 'FilterableQuery%'\n" +
                    "\tand program = '" + programUID + "' \n\tand displayDescription != ''";

            // One row for each rule action whose rule condition mentions a variable bound to
            // dataElement, by variable name or element uid, with a non-empty action type. Rows
            // come in the element's sort order within this event's stage.
            String SQL_RULE = "select ef.uid event,\n" +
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
                    "where ef.uid = '" + eventUID + "' and pra.programRuleActionType <> '' and prv.dataElement = '" + dataElement + "'\n" +
                    "order by psd.sortOrder";

            // Set when any HIDESECTION action runs, so the section list is rebuilt only then.
            boolean hideSection = false;
            try {
                Log.e("VAR", "SQL: " + SQL_VAR);
                // The maps are static and shared across rows and calls; this loop only adds or
                // overwrites entries.
                for (HashMap<String, String> map : (List<HashMap<String, String>>) sql.execSql2(SQL_VAR)) {
                    Log.e("VAR", "MAP: " + map.toString());
                    String name = map.get("name").replaceAll("/", "");
                    String value = map.get("value");
                    String type = map.get("valueType");

                    KtvData.var.put(name, value);
                    KtvData.type.put(name, type);
                }

                Log.e("RULE", "SQL: " + SQL_RULE);
                Log.e("RULE", "===============================================================");

                for (HashMap<String, String> map : (List<HashMap<String, String>>) sql.execSql2(SQL_RULE)) {
                    String ruleDataElement = map.get("dataElement");
                    String ruleDescription = map.get("description");
                    // Removes '#' and turns "&&" into "and" for JEXL. Variable references remain
                    // in braces, such as {name}.
                    String condition = map.get("condition").replaceAll("#", "").replaceAll("&&", "and");
                    String actionType = map.get("actionType");
                    String actionSection = map.get("actionSection");
                    String actionDataElement = map.get("actionDataElement");
                    String nameDataElement = map.get("actionNameDataElement");
                    // The action content goes through the helper's key-to-name lookup before it is
                    // stored as an error or warning message.
                    String messageError = KtvDbHelper.getKeyNametoName(map.get("messageError"));

                    Log.e("RULE", "DATA ELEMENT: " + ruleDataElement);
                    Log.e("RULE", "ACTION SECTION: " + actionSection);
                    Log.e("RULE", "ACTION DATA ELEMENT: " + actionDataElement);
                    Log.e("RULE", "ACTION NAME DATA ELEMENT: " + nameDataElement);
                    Log.e("RULE", "ACTION TYPE: " + actionType);
                    Log.e("RULE", "MESSAGE ERROR: " + messageError);
                    Log.e("RULE", "DESCRIPTION: " + ruleDescription);
                    Log.e("RULE", "CONDITION: " + condition);
                    // Name of the rule variable for this row. Together with ruleDataElement, it
                    // decides whether itemID replaces a stored value.
                    String variabelRule = map.get("variabelRule");
                    Log.e("RULE", "VARIABEL RULE: " + variabelRule);

                    // check[${...}]condition: values are taken from the last completed event with matching keys
                    if (condition.startsWith("check[")) {
                        // check[${K1}${K2}]rest: the keys select the last completed event that
                        // shares this event's key values. Only the text between the first and
                        // second ']' is kept as the condition.
                        String[] tmpCondition = condition.split("]");
                        String nameVar = tmpCondition[0];
                        condition = tmpCondition[1];
                        // Keys ${A}${B} give ["A","B"]. Each key's value in this event is read,
                        // and a missing value is searched as the text "empty".
                        String[] variabelCondition = StringUtils.substringsBetween(nameVar, "${", "}");

                        String SQL = "";
                        String searchVar = "";
                        for (int i = 0; i < variabelCondition.length; i++) {
                            String varCondition = variabelCondition[i];
                            String checkSQL = KtvDbHelper.getInstance().getValue(
                                    "select value from TrackedEntityDataValueFlow where event = " + sqlText(eventUID) + " and dataElement = " + sqlText(varCondition));
                            if (TextUtils.isEmpty(checkSQL)) {
                                checkSQL = "empty";
                            }

                            // The first key opens the query, and its value test uses the alias
                            // tedv. Each further key i joins another data value row as alias
                            // "t"+i. With keys A and B the filter reads "and tedv.value = 'va' and
                            // t1.value = 'vb' ".
                            if(i==0) {
                                searchVar = "and tedv.value = "+sqlText(checkSQL)+" ";
                                SQL = "select tedv.event from TrackedEntityDataValueFlow tedv left join EventFlow ef on ef.uid = tedv.event left join StateFlow sf on sf.eventuid = ef.uid ";
                            }else{
                                String preDataElement = "t"+i;
                                SQL+="left join TrackedEntityDataValueFlow "+preDataElement+" on "+preDataElement+".event = ef.uid and "+preDataElement+".dataElement = "+sqlText(varCondition)+" ";
                                searchVar += preDataElement+".value = "+sqlText(checkSQL)+" ";
                            }
                            if(i<variabelCondition.length-1){
                                searchVar = searchVar + "and ";
                            }
                        }

                        // Each {program.element} reference in the remaining condition is replaced
                        // by that element's value in the found event. A reference without a dot is
                        // left for normal variable handling.
                        String[] varSQL = StringUtils.substringsBetween(condition, "{", "}");
                        String varSQLCheck = "";
                        for (int i1 = 0; i1 < varSQL.length; i1++) {
                            String SQL1 = varSQL[i1];
                            // Skips references already substituted, using a substring test on the
                            // concatenated names done so far.
                            if (varSQLCheck.contains(SQL1))
                                continue;

                            String[] SQLTmp = SQL1.split("\\.");
                            if (SQLTmp.length <= 1)
                                continue;

                            // Takes the most recent completed event of that program that is not
                            // marked TO_DELETE and matches the keys. It reads the element's value
                            // and value type.
                            String sqlValue = "select de.valueType type, val.value value from DataElementFlow de join EventFlow ev on ev.uid = ("
                                    + SQL + " where ef.program = " + sqlText(SQLTmp[0]) + " " + searchVar
                                    + "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1) left join TrackedEntityDataValueFlow val on val.dataElement = de.uid and val.event = ev.uid where de.uid = "
                                    + sqlText(SQLTmp[1]);
                            ArrayList<HashMap<String, String>> listValue = KtvDbHelper.getInstance().execSql2(sqlValue);
                            // When no matching event or element exists, the whole condition
                            // becomes "false" and substitution stops.
                            if (listValue.size() == 0) {
                                condition = "false";
                                break;
                            }

                            HashMap<String, String> mapValue = listValue.get(0);
                            String tmpValue = mapValue.get("value");
                            String tmpType = mapValue.get("type");
                            // Empty values get type-based placeholders: "0" for number, "-1" for
                            // integer, otherwise "ktv_kosong".
                            if (TextUtils.isEmpty(tmpValue)) {
                                if (tmpType.equals("number")) {
                                    tmpValue = "0";
                                } else if (tmpType.equals("integer")) {
                                    tmpValue = "-1";
                                } else {
                                    tmpValue = "ktv_kosong";
                                }
                            }
                            condition = condition.replace("{" + SQL1 + "}", tmpValue);
                            varSQLCheck += SQL1;
                        }
                        Log.e("RULE", "CONDIDTION: " + condition);
                    }

                    // searchEvent({var}) is replaced by the number of '$'-separated entries in the
                    // variable's loaded value, e.g. "x$y$z" gives 3 and an empty value gives 0.
                    String[] searchEvents = StringUtils.substringsBetween(condition, "searchEvent(", ")");
                    if (searchEvents != null) {
                        String lastSearch = "none";
                        for (String searchEvent : searchEvents) {
                            // Only a repeat of the immediately previous argument is skipped;
                            // replaceAll has already replaced every occurrence of that argument.
                            if (!lastSearch.equals(searchEvent)) {
                                String eventValue = KtvData.var.get(searchEvent.replaceAll("'", "")
                                        .replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), ""));
                                int countEvent = TextUtils.isEmpty(eventValue) ? 0 : eventValue.split(Pattern.quote("$")).length;
                                condition = condition.replaceAll(Pattern.quote("searchEvent(" + searchEvent + ")"), String.valueOf(countEvent));
                                Log.e("RULE", "SEARCH EVENT: " + condition);
                                lastSearch = searchEvent;
                            }
                        }
                    }

                    String[] listEvents = StringUtils.substringsBetween(condition, "listEvent(", ")");
                    if (listEvents != null) {
                        String lastList = "none";
                        for (String listEvent : listEvents) {
                            if (lastList.equals(listEvent))
                                continue;

                            // Counts completed events of the program named by the formName of the
                            // variable's data element. An event counts when its value for a fixed
                            // key element equals this event's value for that element. The key
                            // element is the displayDescription of this program's indicator that
                            // has the fixed expression.
                            String sqlListEvent = "select count(*) from EventFlow ef \n" +
                                    "left join TrackedEntityDataValueFlow tedv on tedv.dataElement = (\n" +
                                    "\tselect displayDescription from ProgramIndicatorFlow pi \n" +
                                    "\twhere pi.program = '" + programUID + "' and pi.expression = 'C{iEykQdDyO3G}'\n" +
                                    ") and tedv.event = ef.uId \n" +
                                    "left join StateFlow sf on sf.eventUid = ef.uId\n" +
                                    "where ef.program = (select formName from DataElementFlow where uId = (select dataElement from ProgramRuleVariableFlow where name = '" +
                                    listEvent.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "") + "'))\n" +
                                    "and tedv.value = (\n" +
                                    "\tselect tedv.value from TrackedEntityDataValueFlow tedv \n" +
                                    "\twhere tedv.dataElement = (\n" +
                                    "\t\tselect displayDescription from ProgramIndicatorFlow pi where pi.program = '" + programUID + "' and pi.expression = 'C{iEykQdDyO3G}'\n" +
                                    "\t) and tedv.event = '" + eventUID + "') \n" +
                                    "and ef.status = 'COMPLETED'";
                            String countList = sql.getValue(sqlListEvent);
                            condition = condition.replaceAll(Pattern.quote("listEvent(" + listEvent + ")"), countList);
                            Log.e("RULE", "LIST EVENT: " + condition);
                            lastList = listEvent;
                        }
                    }

                    String[] yearDiffs = StringUtils.substringsBetween(condition, "YEAR_DIFF(", ")");
                    if (yearDiffs != null) {
                        String lastYear = "none";
                        for (String yearDiff : yearDiffs) {
                            if (lastYear.equals(yearDiff))
                                continue;

                            // The argument names a rule variable whose loaded value is parsed as a
                            // date; a missing or unparseable date counts as 0 years.
                            String dateValue = KtvData.var.get(yearDiff.replaceAll("'", "")
                                    .replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), ""));
                            float years = 0.0F;
                            try {
                                years = DateUtils.yearsBetween(formatDate.parse(dateValue), Calendar.getInstance().getTime());
                            } catch (Exception ignored) {
                            }
                            // Unlike the indicator path, this keeps the fractional value, e.g.
                            // "12.5" rather than "12".
                            condition = condition.replaceAll(Pattern.quote("YEAR_DIFF(" + yearDiff + ")"), String.valueOf(years));
                            Log.e("RULE", "YEAR DIFF: " + years);
                            lastYear = yearDiff;
                        }
                    }

                    // isNaN({var}) is replaced by "true" when the value matches the numeric
                    // pattern or equals "-", and by "false" otherwise. For the changed field
                    // itself, the new itemID is tested.
                    String[] isNaNs = StringUtils.substringsBetween(condition, "isNaN(", ")");
                    if (isNaNs != null) {
                        String lastNaN = "none";
                        for (String isNaN : isNaNs) {
                            if (!lastNaN.equals(isNaN)) {
                                String numValue;
                                String numKey = isNaN.replaceAll("'", "")
                                        .replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "");
                                if (ruleDataElement.equals(dataElement) && variabelRule.equals(numKey)) {
                                    numValue = itemID;
                                } else {
                                    numValue = KtvData.var.get(numKey);
                                }
                                // The pattern needs a digit or '+' first and a digit last: "12"
                                // and "+3.5" match, while "abc" and "3." do not.
                                boolean matches = Pattern.matches("^(?:[+\\d].*\\d|\\d)$", numValue);
                                if (!matches) {
                                    matches = numValue.equals("-");
                                }
                                condition = condition.replaceAll(Pattern.quote("isNaN(" + isNaN + ")"), String.valueOf(matches));
                                Log.e("RULE", "IS NUM: " + condition);
                                lastNaN = isNaN;
                            }
                        }
                    }

                    // IsHidden({var}) becomes whether the variable's data element is currently
                    // hidden, as recorded by an earlier HIDEFIELD result in KtvData.actionHide.
                    String[] isHiddens = StringUtils.substringsBetween(condition, "IsHidden(", ")");
                    if (isHiddens != null) {
                        String lastHidden = "none";
                        for (String isHidden : isHiddens) {
                            if (lastHidden.equals(isHidden))
                                continue;

                            String hiddenElement = sql.getValue("select dataElement from ProgramRuleVariableFlow where name = '"
                                    + isHidden.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "")
                                    + "'");
                            // containsKey avoids unboxing a missing entry, so elements never
                            // evaluated count as not hidden.
                            boolean hidden = KtvData.actionHide.containsKey(hiddenElement) ? KtvData.actionHide.get(hiddenElement).booleanValue() : false;
                            // When the referenced element is hidden, this rule's action element
                            // value is deleted from the event.
                            if (hidden) {
                                String deleteSQL = "delete from TrackedEntityDataValueFlow where dataElement IN (" + sqlText(actionDataElement) + ") and event = " + sqlText(eventUID);
                                Log.e("RULE", "isHidden: " + deleteSQL);
                                sql.execSql(deleteSQL);
                            }
                            condition = condition.replaceAll(Pattern.quote("IsHidden(" + isHidden + ")"), String.valueOf(hidden));
                            Log.e("RULE", "isHidden: " + condition);
                            lastHidden = isHidden;
                        }
                    }

                    // JEXL function arguments use ',', so every '&' becomes one. "isNotMatches"
                    // then becomes JEXL's "!~" not-match operator.
                    String expressionRule = condition.replaceAll("&", ",");
                    boolean result = false;
                    try {
                        JexlContext jexlContext = new KtvMapContext();
                        expressionRule = expressionRule.replaceAll("isNotMatches", "!~");
                        // var(name=value) defines a string variable in the context, with Java
                        // escapes such as \n decoded, and the call is replaced by the bare name.
                        String[] listVarRule = StringUtils.substringsBetween(expressionRule, "var(", ")");
                        if (listVarRule != null) {
                            for (String varItem : listVarRule) {
                                // The split is on every '=', so the value is only the text before
                                // any second '='.
                                String[] varPair = varItem.split("=");
                                jexlContext.set(varPair[0], StringEscapeUtils.unescapeJava(varPair[1]));
                                expressionRule = expressionRule.replaceAll(Pattern.quote("var(" + varItem + ")"), varPair[0]);
                            }
                        }

                        // Each {name} reference is bound in the context. Quoted forms '{name}'
                        // lose their quotes so they refer to the variable rather than a string
                        // literal.
                        String[] variables = StringUtils.substringsBetween(expressionRule, "{", "}");
                        if (variables != null) {
                            String lastVar = "none";
                            for (String variable : variables) {
                                String varName = variable.replaceAll("/", "");
                                if (lastVar.equals(varName))
                                    continue;

                                String varType = KtvData.type.get(varName);
                                Log.e("RULE", "TYPE: " + varType);
                                expressionRule = expressionRule.replaceAll(Pattern.quote("'{" + varName + "}'"), varName);
                                String varValue = KtvData.var.get(varName);
                                // Empty values get placeholders: "0" for number and
                                // integer_positive, "-1" for integer and "ktv_kosong" for other
                                // types.
                                if (TextUtils.isEmpty(varValue)) {
                                    if (!varType.equalsIgnoreCase("number") && !varType.equalsIgnoreCase("integer_positive")) {
                                        varValue = varType.equalsIgnoreCase("integer") ? "-1" : "ktv_kosong";
                                    } else {
                                        varValue = "0";
                                    }
                                } else if (varType.equalsIgnoreCase("number")) {
                                    // A number ending in '.', such as "12.", has its dot removed
                                    // to give "12".
                                    if (varValue.charAt(varValue.length() - 1) == '.') {
                                        varValue = varValue.replaceAll(Pattern.quote("."), "");
                                    }
                                } else if (varType.equalsIgnoreCase("integer")) {
                                    // Integers drop thousands separators, e.g. "1,200" becomes
                                    // "1200".
                                    varValue = varValue.replaceAll(",", "");
                                }

                                // the changed field itself uses the value that was just picked
                                if (ruleDataElement.equals(dataElement) && variabelRule.equals(varName)) {
                                    String ruleValue = itemID;
                                    if (TextUtils.isEmpty(ruleValue)) {
                                        if (!varType.equalsIgnoreCase("number") && !varType.equalsIgnoreCase("integer_positive")) {
                                            ruleValue = varType.equalsIgnoreCase("integer") ? "-1" : "ktv_kosong";
                                        } else {
                                            ruleValue = "0";
                                        }
                                    } else if (varType.equalsIgnoreCase("number")) {
                                        if (ruleValue.charAt(ruleValue.length() - 1) == '.') {
                                            ruleValue = ruleValue.replaceAll(Pattern.quote("."), "");
                                        }
                                    } else if (varType.equalsIgnoreCase("integer")) {
                                        ruleValue = ruleValue.replaceAll(",", "");
                                    }
                                    // Bound as a String here, even for numeric types, unlike the
                                    // Double binding below.
                                    jexlContext.set(varName, ruleValue);
                                    Log.e("RULE", varName + " Data: " + ruleValue);
                                    lastVar = varName;
                                    // lastVar only skips a reference equal to the one just
                                    // handled.
                                    continue;
                                }

                                // Numeric types are bound as Double so comparisons are numeric.
                                // When the expression calls a member on the variable ("name."),
                                // the string is kept instead, e.g. for name.length().
                                if (!"number".equalsIgnoreCase(varType) && !"integer".equalsIgnoreCase(varType)) {
                                    jexlContext.set(varName, varValue);
                                } else if (expressionRule.contains(varName + ".")) {
                                    jexlContext.set(varName, varValue);
                                } else {
                                    // Throws for a non-numeric stored value, and the catch below
                                    // then reports the rule as an error.
                                    jexlContext.set(varName, Double.parseDouble(varValue));
                                }
                                Log.e("RULE", varName + ": " + varValue);
                                lastVar = varName;
                            }
                        }

                        // Removes the remaining braces and '/', and turns ".length" into a method
                        // call. The result must be Boolean or the cast throws into the catch.
                        result = (Boolean) jexl.createExpression(expressionRule.replaceAll(Pattern.quote("{"), "")
                                .replaceAll(Pattern.quote("}"), "")
                                .replaceAll(Pattern.quote(".length"), ".length()")
                                .replaceAll("/", ""))
                                .evaluate(jexlContext);
                        Log.e("RULE", "RESULT: " + result);
                        // A rule that evaluates clears any earlier error recorded for its action
                        // element.
                        KtvData.desc.remove(actionDataElement);
                        KtvData.msg.remove(actionDataElement);
                    } catch (Exception e) {
                        // On failure the result stays false. The user sees a toast with the rule
                        // name and the translated action field name. The rule and its message are
                        // recorded in KtvData.desc and KtvData.msg under the action element.
                        String nameTranslation = sql.getValue("select value from ktv_translation where objectproperty = 'name' and language = '"
                                + langCtr + "' and objectuid = '" + actionDataElement + "'");
                        if (TextUtils.isEmpty(nameTranslation) || nameTranslation.equalsIgnoreCase("null")) {
                            nameTranslation = nameDataElement;
                        }
                        Toast.makeText(itemView.getContext(), "Error Rule: " + ruleDescription + " - " + nameTranslation, Toast.LENGTH_SHORT).show();
                        KtvData.desc.put(actionDataElement, ruleDescription);
                        KtvData.msg.put(actionDataElement, e.getMessage());
                        Log.e("RULE", "ERROR: " + KtvData.desc.size() + " - " + actionDataElement + " - " + ruleDescription + " - " + e.getMessage());
                    }

                    Log.e("RULE", "===============================================================");
                    // Action dispatch: HIDEFIELD records the result for each action element,
                    // SHOWERROR and SHOWWARNING add or remove a message, and HIDESECTION records
                    // the result for each section.
                    if (!TextUtils.isEmpty(actionType) && actionType.equalsIgnoreCase("HIDEFIELD")) {
                        KtvData.actionHide.put(actionDataElement, result);
                    } else if (!TextUtils.isEmpty(actionType) && (actionType.equalsIgnoreCase("SHOWERROR") || actionType.equalsIgnoreCase("SHOWWARNING"))) {
                        // The message key is "translatedName-uid", falling back to
                        // "dataElementName-uid"; notifyRequired builds the same form to find the
                        // error text.
                        String key = sql.getValue("select value  || '-' || objectuid from ktv_translation where objectproperty = 'name' and language = '" + langCtr + "' and objectuid = '" + actionDataElement + "'");
                        if(TextUtils.isEmpty(key) || key.equalsIgnoreCase("null"))
                            key = nameDataElement + "-" + actionDataElement;

                        // A true condition adds the message and a false one removes it, so a later
                        // evaluation can clear an earlier error.
                        if (actionType.equalsIgnoreCase("SHOWERROR")) {
                            if (result) KtvData.actionError.put(key, messageError);
                            else KtvData.actionError.remove(key);
                        } else if (actionType.equalsIgnoreCase("SHOWWARNING")) {
                            if (result) KtvData.actionWarning.put(key, messageError);
                            else KtvData.actionWarning.remove(key);
                        }
                    } else if (!TextUtils.isEmpty(actionType) && actionType.equalsIgnoreCase("HIDESECTION")) {
                        KtvData.actionSection.put(actionSection, result);
                        hideSection = true;
                    }
                }

                // Only the top-level call recomputes indicators; the nested calls below pass
                // false.
                if (recheck) {
                    Log.e("INC", "SQL: " + SQL_INC);
                    String currUser = AppHelper.getCurrUser();
                    String stageUID = sql.getValue(SQL_STAGE);

                    for (HashMap<String, String> map : (List<HashMap<String, String>>) sql.execSql2(SQL_INC)) {
                        Log.e("INC", "MAP: " + map.toString());
                        // Variable references in formulas look like "#{stage.element}". This
                        // prefix, with "}" as the suffix, extracts the element uid.
                        String between = "#{" + stageUID + ".";
                        String name = map.get("name");
                        // The indicator's displayDescription names the element that receives the
                        // value, or a crossProgram target.
                        String target = map.get("displayDescription");
                        String formula = map.get("expression");
                        Log.e("CTR", "NAME: " + name);
                        Log.e("CTR", "TARGET: " + target);
                        Log.e("CTR", "FORMULA: " + formula);
                        Log.e("CTR", "BETWEEN: " + between + " }");

                        // crossProgram(program.dataElement): the result is written to the last completed event of another program
                        if (target.startsWith("crossProgram(")) {
                            // The target "crossProgram(P.D)" gives program P and data element D.
                            String[] codeTmp = target.replace("crossProgram(", "").replace(")", "").split("\\.");
                            String programCode = codeTmp[0];
                            String dataElementCode = codeTmp[1];

                            // The formula is "${K1}${K2}]expression": key references first, then
                            // the expression after the first ']'. Any text after a second ']' is
                            // dropped.
                            String[] listVar = formula.split("]");
                            String varCode = listVar[0];
                            String expression = listVar[1];

                            String sqlCondition = "select count(*) from ProgramStageFlow ps\n" +
                                    "left join ProgramStageSectionFlow pss on pss.programStage = ps.uId\n" +
                                    "left join ProgramStageDataElementFlow psde on psde.programStageSection = pss.uId\n" +
                                    "left join DataElementFlow de on de.uId = psde.dataElement\n" +
                                    "where ps.program = " + sqlText(programCode) + " and de.uId = " + sqlText(dataElementCode) + "\n" +
                                    "order by pss.sortOrder, psde.sortOrder";
                            // Skips the indicator when D is not in any section of a stage of
                            // program P.
                            if (sql.getValue(sqlCondition).equals("0"))
                                continue;

                            String[] varList = StringUtils.substringsBetween(varCode, "${", "}");
                            String SQL="";
                            String searchVar="";
                            String searchEvent="";
                            // Builds the same key query as check[ ] rules; keys with no value in
                            // this event are matched as "empty".
                            for (int i = 0; i < varList.length; i++) {
                                String varCondition = varList[i];
                                String checkSQL = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where event = " + sqlText(eventUID) + " and dataElement = " + sqlText(varCondition));
                                if(TextUtils.isEmpty(checkSQL)){
                                    checkSQL = "empty";
                                }

                                if(i==0) {
                                    searchEvent = "where ef.program = "+sqlText(programCode)+" ";
                                    searchVar = "and tedv.value = "+sqlText(checkSQL)+" ";
                                    SQL = "select tedv.event from TrackedEntityDataValueFlow tedv left join EventFlow ef on ef.uid = tedv.event left join StateFlow sf on sf.eventuid = ef.uid ";
                                }else{
                                    String preDataElement = "t"+i;
                                    SQL+="left join TrackedEntityDataValueFlow "+preDataElement+" on "+preDataElement+".event = ef.uid and "+preDataElement+".dataElement = "+sqlText(varCondition)+" ";
                                    searchVar += preDataElement+".value = "+sqlText(checkSQL)+" ";
                                }
                                if(i<varList.length-1){
                                    searchVar = searchVar + "and ";
                                }
                            }

                            // Finds the latest completed event of program P that is not marked
                            // TO_DELETE and whose keys match this event.
                            String eventQuery = SQL + searchEvent + searchVar + "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1";
                            String eventParent;
                            // For another program, a matching parent event is required, and the
                            // indicator is skipped without one. For this program, the value goes
                            // to the current event.
                            if (!programUID.equals(codeTmp[0])) {
                                eventParent = KtvDbHelper.getInstance().getValue(eventQuery);
                                if (TextUtils.isEmpty(eventParent))
                                    continue;
                            } else {
                                eventParent = "";
                            }

                            // Each #{program.element} reference is replaced by that element's
                            // value, taken from the matching latest event when the program differs
                            // and from this event otherwise. Missing values become "0".
                            String[] varSQL = StringUtils.substringsBetween(expression, "#{", "}");
                            String varSQLCheck = "";
                            for (int i1 = 0; i1 < varSQL.length; i1++) {
                                String SQL1 = varSQL[i1];
                                if (varSQLCheck.contains(SQL1))
                                    continue;

                                String[] SQLTmp = SQL1.split("\\.");
                                String programCodeTmp = SQLTmp[0];
                                String dataElementCodeTmp = SQLTmp[1];
                                String tmpValue;

                                if(!programUID.equals(programCodeTmp))  {
                                    tmpValue = "select value from TrackedEntityDataValueFlow where event = ("+SQL+ " where ef.program = "+sqlText(programCodeTmp)+" "+searchVar+"and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1) and dataElement = "+sqlText(dataElementCodeTmp);
                                }else{
                                    tmpValue = "select value from TrackedEntityDataValueFlow where event = "+sqlText(eventUID)+" and dataElement = "+sqlText(dataElementCodeTmp);
                                }
                                String tmpSQL = KtvDbHelper.getInstance().getValue(tmpValue);
                                if (TextUtils.isEmpty(tmpSQL)) {
                                    tmpSQL = "0";
                                }
                                expression = expression.replace("#{" + SQL1 + "}", tmpSQL);
                                varSQLCheck += SQL1;
                            }

                            Log.e("CTR", "FORMULA: " + expression);
                            // Evaluated without a context, so the expression must be fully literal
                            // after substitution. An exception here reaches the outer catch, which
                            // logs it and skips the remaining rules and indicators.
                            Number resultValue = (Number) jexl.createExpression(expression).evaluate(null);
                            Log.e("CTR", "RESULT: " + resultValue.toString());

                            String valSQL;
                            if(!TextUtils.isEmpty(eventParent)) {
                                // Updates when exactly one value row exists and inserts otherwise.
                                // The parent branch also marks the parent event TO_UPDATE in the
                                // same batch.
                                boolean check = "1".equals(KtvDbHelper.getInstance().getValue("select count(*) from TrackedEntityDataValueFlow where event = "+sqlText(eventParent)+" and dataElement = "+sqlText(dataElementCode)));
                                valSQL = check ?
                                        "update TrackedEntityDataValueFlow set value = "+sqlText(resultValue.toString()) +" where event = "+sqlText(eventParent)+" and dataElement = "+sqlText(dataElementCode) + ";update stateFlow set action = 'TO_UPDATE' where eventuid = " + sqlText(eventParent) :
                                        "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values (" + sqlText(eventParent) + ", " + sqlText(dataElementCode) + ", " + sqlText(AppHelper.getCurrUser()) + ", " + sqlText(resultValue.toString())+");update stateFlow set action = 'TO_UPDATE' where eventuid = " + sqlText(eventParent);
                            }else{
                                boolean check = "1".equals(KtvDbHelper.getInstance().getValue("select count(*) from TrackedEntityDataValueFlow where event = "+sqlText(eventUID)+" and dataElement = "+sqlText(dataElementCode)));
                                valSQL = check ?
                                        "update TrackedEntityDataValueFlow set value = "+sqlText(resultValue.toString()) +" where event = "+sqlText(eventUID)+" and dataElement = "+sqlText(dataElementCode) :
                                        "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values (" + sqlText(eventUID) + ", " + sqlText(dataElementCode) + ", " + sqlText(AppHelper.getCurrUser()) + ", " + sqlText(resultValue.toString())+");";
                            }

                            // Runs the statements together through execMultiSql. crossProgram
                            // indicators skip the local write and the nested rule run below.
                            KtvDbHelper.getInstance().execMultiSql(valSQL);
                            continue;
                        }

                        // dataCheck decides between update and insert; optionset and valueType
                        // steer how the result is formatted and stored.
                        String dataCheck = sql.getValue("select count(*) from TrackedEntityDataValueFlow where dataElement = " + sqlText(target) + " and event = " + sqlText(eventUID));
                        String optionset = sql.getValue("select optionset from DataElementFlow where uid = " + sqlText(target));
                        String valueType = sql.getValue("select valueType from DataElementFlow where uid = " + sqlText(target));
                        Log.e("CTR", "CHECK: " + dataCheck);
                        Log.e("CTR", "OPTION: " + optionset);
                        Log.e("CTR", "VALUE TYPE: " + valueType);

                        String newValue;
                        try {
                            JexlContext jexlContext = new KtvMapContext();
                            int yearNow = Calendar.getInstance().get(Calendar.YEAR);
                            Log.e("CTR", "YEARNOW: " + yearNow);
                            // The pipeline runs in this order: yearNow, result[...], YEAR_DIFF,
                            // count, bobot, split, DAY, then plain variables. Each stage rewrites
                            // the expression text that the next stage reads.
                            String expression = formula.replace("yearNow", String.valueOf(yearNow));
                            String[] results = StringUtils.substringsBetween(expression, "result[", "]");
                            if (results != null) {
                                // Resolves nested result[...] parts first, using the date-only
                                // format and the stage prefix.
                                expression = checkResult(results, formatDate, between, "}", sql, itemID, dataElement, expression);
                            }

                            String[] yearDiffs = StringUtils.substringsBetween(expression, "YEAR_DIFF(", ")");
                            if (yearDiffs != null) {
                                for (String yearDiff : yearDiffs) {
                                    // Only references using this stage's prefix are resolved;
                                    // others stay in the text.
                                    String[] vars = StringUtils.substringsBetween(yearDiff, between, "}");
                                    if (vars == null)
                                        continue;
                                    for (String varName : vars) {
                                        String date;
                                        if (varName.equals(dataElement)) {
                                            date = itemID;
                                        } else {
                                            date = sql.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + varName + "' and event = '" + eventUID + "'");
                                        }
                                        Log.e("CTR", "DATE: " + date);
                                        float years;
                                        try {
                                            years = DateUtils.yearsBetween(formatDate.parse(date), Calendar.getInstance().getTime());
                                        } catch (Exception ignored) {
                                            years = 0.0F;
                                        }
                                        Log.e("CTR", "YEAR: " + years);
                                        // Whole years, truncated, e.g. 7.8 becomes "7".
                                        expression = expression.replace("YEAR_DIFF(" + yearDiff + ")", String.valueOf((int) years));
                                    }
                                }
                            }

                            String[] counts = StringUtils.substringsBetween(expression, "count(", ")");
                            if (counts != null) {
                                for (String count : counts) {
                                    String[] vars = StringUtils.substringsBetween(count, between, "}");
                                    if (vars == null)
                                        continue;
                                    for (String varName : vars) {
                                        String countValue;
                                        if (varName.equals(dataElement)) {
                                            countValue = itemID;
                                        } else {
                                            countValue = sql.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + varName + "' and event = '" + eventUID + "'");
                                        }
                                        Log.e("CTR", "COUNT: " + countValue);
                                        // A stored value such as "x,y" becomes "2.0".
                                        expression = expression.replace("count(" + count + ")",
                                                TextUtils.isEmpty(countValue) ? "0.0" : countValue.split(",").length + ".0");
                                    }
                                }
                            }

                            String[] bobots = StringUtils.substringsBetween(expression, "bobot(", ")");
                            if (bobots != null) {
                                for (String bobot : bobots) {
                                    String[] bobotParts = bobot.split("&");
                                    String bobotCondition = bobotParts[0];
                                    String valTrue = bobotParts[1];
                                    String valFalse = bobotParts[2];
                                    Log.e("CTR", "EXPRESSION: " + bobotCondition);
                                    Log.e("CTR", "VALTRUE: " + valTrue);
                                    Log.e("CTR", "VALFALSE: " + valFalse);
                                    JexlContext bobotContext = new KtvMapContext();
                                    String[] vars = StringUtils.substringsBetween(bobotCondition, between, "}");
                                    if (vars != null) {
                                        for (String varName : vars) {
                                            String conditionValue;
                                            if (varName.equals(dataElement)) {
                                                conditionValue = itemID;
                                            } else {
                                                conditionValue = sql.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + varName + "' and event = '" + eventUID + "'");
                                            }
                                            Log.e("CTR", "CONDITION: " + varName + " - " + conditionValue);
                                            bobotContext.set(varName, conditionValue);
                                        }
                                    }
                                    // The prefix and "}" are stripped, so "#{stage.A} == 'y'"
                                    // evaluates against the name A in bobotContext.
                                    String bobotExpression = bobotCondition.replace(between, "").replace("}", "");
                                    boolean bobotResult = (Boolean) jexl.createExpression(bobotExpression).evaluate(bobotContext);
                                    Log.e("CTR", "CONDITION: " + bobotResult);
                                    expression = expression.replace("bobot(" + bobot + ")", bobotResult ? valTrue : valFalse);
                                }
                            }

                            // Counter for unique split_N names within this indicator.
                            int splitIndex = 0;
                            String[] splits = StringUtils.substringsBetween(expression, "split(", ")");
                            if (splits != null) {
                                for (String split : splits) {
                                    String[] splitParts = split.split("&");
                                    String splitElement = splitParts[0];
                                    String splitBy = splitParts[1];
                                    int index = Integer.parseInt(splitParts[2]);
                                    Log.e("CTR", "DATAELEMENT: " + splitElement);
                                    Log.e("CTR", "SPLITBY: " + splitBy);
                                    Log.e("CTR", "INDEX: " + index);
                                    String[] vars = StringUtils.substringsBetween(splitElement, between, "}");
                                    if (vars == null)
                                        continue;
                                    for (String varName : vars) {
                                        String splitValue;
                                        if (varName.equals(dataElement)) {
                                            splitValue = itemID;
                                        } else {
                                            splitValue = sql.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + varName + "' and event = '" + eventUID + "'");
                                        }
                                        Log.e("CTR", "VAR: " + varName + " - " + splitValue);
                                        String part = "0";
                                        try {
                                            part = splitValue.split(splitBy)[index];
                                        } catch (Exception ignored) {
                                        }
                                        String splitVar = "split_" + (splitIndex++);
                                        jexlContext.set(splitVar, EditTextRowView.toJexlValue(part));
                                        expression = expression.replace("split(" + split + ")", splitVar);
                                    }
                                }
                            }

                            // DAY(date1 - date2): number of days between two dates
                            String[] days = StringUtils.substringsBetween(expression, "DAY(", ")");
                            // Both dates are substituted as text, and the argument is split at " -
                            // " into start and end.
                            if (days != null) {
                                for (String day : days) {
                                    String[] dayVars = StringUtils.substringsBetween(day, between, "}");
                                    if (dayVars == null)
                                        continue;
                                    String dayValue = day;
                                    for (String dayVar : dayVars) {
                                        String dateValue;
                                        if (dayVar.equals(dataElement)) {
                                            dateValue = itemID;
                                        } else {
                                            dateValue = sql.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + dayVar + "' and event = '" + eventUID + "'");
                                        }
                                        dayValue = dayValue.replace(between + dayVar + "}", dateValue);
                                    }
                                    String[] dates = dayValue.split(" - ");
                                    long dayCount = 0L;
                                    long startTime;
                                    try {
                                        // An unparseable start date leaves 0, and a start or end
                                        // time of 0 keeps the count at 0.
                                        startTime = formatDate.parse(dates[0]).getTime();
                                    } catch (Exception ignored) {
                                        startTime = 0L;
                                    }
                                    long endTime = 0L;
                                    try {
                                        endTime = formatDate.parse(dates[1]).getTime();
                                    } catch (Exception ignored) {
                                    }
                                    long diff = startTime - endTime;
                                    if (startTime != 0L && endTime != 0L) {
                                        // Whole days by integer division. A start 10 days after
                                        // the end gives 11, because a non-negative difference adds
                                        // one. A start 3 days before the end gives -3.
                                        dayCount = diff < 0L ? diff / 86400000L : diff / 86400000L + 1L;
                                    }
                                    expression = expression.replace("DAY(" + day + ")", String.valueOf(dayCount));
                                }
                            }

                            // Commas replace '&' as function argument separators before the final
                            // evaluation.
                            String finalExpression = expression.replaceAll("&", ",");
                            String[] variables = StringUtils.substringsBetween(finalExpression, between, "}");
                            if (variables != null) {
                                for (String variable : variables) {
                                    String varValue;
                                    if (variable.equals(dataElement)) {
                                        varValue = itemID;
                                    } else {
                                        varValue = sql.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + variable + "' and event = '" + eventUID + "'");
                                    }
                                    if (TextUtils.isEmpty(varValue)) {
                                        varValue = "0";
                                    }
                                    // Values that parse as numbers are bound as Double and others
                                    // as strings, e.g. "12" becomes 12.0 and "abc" stays "abc".
                                    try {
                                        double parseDouble = Double.parseDouble(varValue);
                                        Log.e("CTR", "VAR: " + variable + " - " + parseDouble);
                                        jexlContext.set(variable, parseDouble);
                                    } catch (Exception ignored) {
                                        Log.e("CTR", "VAR: " + variable + " - " + varValue);
                                        jexlContext.set(variable, varValue);
                                    }
                                }
                            }

                            // Leaves bare element uids, which are the names bound in the context.
                            String plainExpression = finalExpression.replace(between, "").replace("}", "");

                            // Keyword formulas: empty text or "emptyString" stores an empty value,
                            // and "currentDate" stores the current timestamp.
                            if(TextUtils.isEmpty(plainExpression) || plainExpression.toLowerCase().equalsIgnoreCase("emptyString")){
                                newValue = "";
                            }else if(plainExpression.equalsIgnoreCase("currentDate")){
                                newValue = formatDate2.format(new Date());
                            }else {
                                Log.e("CTR", "EXPRESSION: " + plainExpression);
                                // The cast requires a numeric result; other results throw into the
                                // catch below, which blanks the value.
                                Number resultValue = (Number) jexl.createExpression(plainExpression).evaluate(jexlContext);
                                Log.e("CTR", "RESULT: " + resultValue);
                                Log.e("CTR", "USER: " + currUser);
                                // Positive results are formatted by value type. Zero and negatives
                                // are truncated to an integer, e.g. -2.7 becomes "-2".
                                if (resultValue.doubleValue() > 0) {
                                    if (!valueType.equalsIgnoreCase("INTEGER_POSITIVE")) {
                                        newValue = String.valueOf(resultValue);
                                        // Strips trailing zeros, e.g. 3.0 gives "3" and 2.5 stays
                                        // "2.5".
                                        newValue = new BigDecimal(newValue).stripTrailingZeros().toPlainString();
                                        try {
                                            // A value without a fraction has no second part, so
                                            // str[1] throws and the catch keeps the plain string.
                                            String[] str = newValue.split("\\.");
                                            if (str[1].equals("0")) {
                                                newValue = String.valueOf(resultValue.intValue());
                                            } else if (str[1].length() > 5) {
                                                // More than five decimals are rounded to five, e.g.
                                                // 0.3333333333333333 gives "0.33333". String.format
                                                // follows the default locale, so a decimal comma is
                                                // turned back into a dot.
                                                newValue = String.format("%.5f", resultValue.doubleValue());
                                                newValue = newValue.replace(",", ".");
                                            }
                                        } catch (Exception ignored) {
                                        }
                                    } else {
                                        // INTEGER_POSITIVE targets get the nearest whole number,
                                        // e.g. 2.5 becomes "3".
                                        newValue = String.valueOf(Math.round(resultValue.doubleValue()));
                                    }
                                } else {
                                    newValue = String.valueOf(resultValue.intValue());
                                }
                            }
                        } catch (Exception e) {
                            Log.e("CTR", "ERROR: "+e.getMessage());
                            // Errors whose message contains "/ error" are stored as an empty value
                            // without a toast. Other errors also show a toast with the indicator
                            // name.
                            boolean ktvkey = e.getMessage().contains("/ error");

                            if(!ktvkey){
                                Toast.makeText(itemView.getContext(), "Error Indicator: "+name, Toast.LENGTH_SHORT).show();
                            }
                            newValue = "";
                        }

                        // The event is marked TO_UPDATE, with its description cleared, whenever an
                        // indicator value is written.
                        String stateSQL = "update StateFlow set action = 'TO_UPDATE', description=''  where eventUid = " + sqlText(eventUID);
                        // For option-set targets, a computed "0" is stored as an empty value.
                        if(TextUtils.isEmpty(optionset) == false){
                            if(newValue.equals("0"))
                                newValue = "";
                        }

                        String SQL;
                        // Updates when any value row exists and inserts otherwise; the state
                        // update runs in the same execMultiSql call.
                        if (!dataCheck.equals("0")) {
                            SQL = "update TrackedEntityDataValueFlow set value = " + sqlText(newValue) + " where dataElement = "+sqlText(target)+" and event = " + sqlText(eventUID);
                        } else {
                            SQL = "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values (" + sqlText(eventUID) + ", " + sqlText(target) + ", " + sqlText(currUser) + ", " + sqlText(newValue) + ")";
                        }

                        Log.e("CTR", "VALUE: " + SQL);
                        Log.e("CTR", "STATE: " + stateSQL);
                        SQL += ";" + stateSQL;

                        sql.execMultiSql(SQL);

                        // Mirrors the new value on the matching in-memory entity so the list shows
                        // it after notifyDataSetChanged. Only the first match is updated.
                        for(FormEntity entity : adapter.getModifiedDataEntities()){
                            if(entity.getId().equals(target)){
                                if(entity instanceof FormEntityCharSequence){
                                    ((FormEntityCharSequence) entity).setValue(newValue);
                                }else{
                                    ((TrackedEntityDataValue)entity.getTag()).setValue(newValue);
                                }
                                break;
                            }
                        }

                        // Runs the rules for the target with its new value; recheck false stops
                        // the indicators from being recomputed again.
                        checkRule(target, newValue, false);
                    }
                }
            } catch (Exception e) {
                // Any exception not caught earlier ends the rule and indicator run here, and the
                // finally block still runs.
                Log.e("RISET", "ERROR: " + e.getMessage());
            } finally {
                // Runs on every call, including the nested ones, and refreshes the row list each
                // time.
                sql.closeDb();
                adapter.notifyDataSetChanged();

                if(hideSection){
                    // Rebuilds the section picker and section list from the defaults, so sections
                    // hidden earlier return once their HIDESECTION result turns false.
                    Picker filterSection = Picker.create(sectionAdapter.getPickerDefault().getId(), sectionAdapter.getPickerDefault().getName());
                    List<Picker> pickers = new ArrayList<>(sectionAdapter.getPickerDefault().getChildren());
                    List<FormSection> innerElements = new ArrayList<>(sectionAdapter.getSectionDefault());
                    for (int i = 0; i < innerElements.size(); i++) {
                        FormSection formSection = innerElements.get(i);
                        // Sections with no recorded result stay visible.
                        Boolean hide = KtvData.actionSection.get(formSection.getId());
                        if(hide != null){
                            if(hide){
                                innerElements.remove(i);
                                // Removes the picker child at the same index, so the default
                                // picker's children must line up one-to-one with the default
                                // sections. i-- re-examines the element that shifted into this
                                // slot.
                                pickers.remove(i);
                                i--;
                            }
                        }
                    }
                    filterSection.setChildren(pickers);
                    sectionAdapter.setFilterSection(filterSection);
                    sectionAdapter.updateData(innerElements);
                }
            }
        }

        /**
         * When required, shows an error icon at the end of the label. On click, it opens a dialog
         * with the SHOWERROR message recorded for this field, or the generic mandatory text.
         */
        public void notifyRequired(boolean required, String fieldUid, final Activity activity) {
            txPicker.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    required ? R.drawable.ic_error_black_24dp : 0,
                    0);

            txPicker.setOnClickListener(v -> {
                if(required) {
                    // Uses the same "translatedName-uid" key form that checkRule uses for
                    // SHOWERROR entries, here with the language from the lang setting.
                    String key = KtvDbHelper.getInstance().getValue("select value from ktv_translation where objectuid = '"+fieldUid+"' and objectproperty = 'name' and language = (select setting_value from ktv_setting where setting_key = 'lang')")+"-"+(fieldUid);
                    String errorMessage = KtvData.actionError.containsKey(key) ?
                            KtvData.actionError.get(key) : activity.getString(R.string.mandatory_is_empty);
                    DialogFactory.createGenericInfoDialog(activity, errorMessage)
                            .show();
                }
            });
        }

        /**
         * Disabled rows are collapsed to zero size instead of being removed, so adapter positions
         * stay the same.
         */
        public void setEnabled(boolean enabled) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
            android.view.ViewGroup.LayoutParams visibleParams = new android.view.ViewGroup.LayoutParams(-1,-2);
            android.view.ViewGroup.LayoutParams hiddenParams = new android.view.ViewGroup.LayoutParams(0,0);
            this.itemView.setLayoutParams(enabled?visibleParams:hiddenParams);
            this.addPicker.setEnabled(enabled);
        }

        /**
         * Uses the red background only when both the error and the message are non-empty.
         */
        public void setErrorRule(String error, String message) {
            if(!TextUtils.isEmpty(error) && !TextUtils.isEmpty(message)) {
                this.itemView.setBackgroundColor(ContextCompat.getColor(this.itemView.getContext(), R.color.color_material_red_dark));
            } else {
                this.itemView.setBackgroundColor(ContextCompat.getColor(this.itemView.getContext(), R.color.form_background));
            }

        }

        /**
         * Binds the row to an entity: it copies the ids from the data value tag, decodes the
         * Base64 icon and sets the labels. When a value exists, it also lists the selected items.
         */
        public void update(final FormEntityFilterImage formEntityFilterImage) {
            this.formEntityFilterImage = formEntityFilterImage;
            if (formEntityFilterImage.getTag() != null) {
                TrackedEntityDataValue dataValue = (TrackedEntityDataValue) formEntityFilterImage.getTag();
                // Without a tag, these ids keep their values from a previous bind of this holder.
                this.eventUID = dataValue.getEvent().getUId();
                this.programUID = dataValue.getEvent().getProgram();
                this.dataElementUID = dataValue.getDataElement();
                this.value = dataValue.getValue();
            }

            // decodeByteArray returns null for data it cannot decode, which leaves the ImageView
            // empty.
            byte[] iconBytes = Base64.decode(formEntityFilterImage.getIcon(), Base64.DEFAULT);
            Bitmap icon = BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.length);

            this.iconPicker.setImageBitmap(icon);

            this.txPicker.setText(context.getString(R.string.label_select_image_picker, formEntityFilterImage.getLabel()));
            this.txSelectedPicker.setText(context.getString(R.string.label_selected_image_picker, formEntityFilterImage.getLabel()));

            if (!TextUtils.isEmpty(this.value)) {
                try {
                    String optionSet = KtvDbHelper.getInstance().getValue("select optionset from DataElementFlow where uid = " + sqlText(dataElementUID));
                    // Each comma-separated code becomes a quoted "optionSet=code" entry for the IN
                    // list, e.g. option set OS and value "1,3" give 'OS=1','OS=3'.
                    String[] value = this.value.split(",");
                    StringBuilder queryVal = new StringBuilder();
                    for (String aValue : value) {
                        // The trailing comma is cut off below with substring.
                        queryVal.append(sqlText(optionSet + "=" + aValue)).append(",");
                    }

                    // Finds the data elements of the fixed program whose displayFormName is one of
                    // the selected entries. It uses the translated name for the lang setting when
                    // one exists.
                    String query = "select de.uid, ifnull(trans.value, de.displayName) displayName, de.formName desc, de.displayFormName code from ProgramStageFlow ps\n" +
                            "\tleft join ProgramStageDataElementFlow psde on psde.programStage = ps.uId\n" +
                            "\tleft join DataElementFlow de on de.uId = psde.dataElement\n" +
                            "\tleft join ktv_translation trans on trans.\"language\" = (select setting_value from ktv_setting where setting_key = 'lang') and trans.objectproperty = 'name' and trans.objectuid = de.uId\n" +
                            "where ps.program = 'PALMOIL TRACE' and de.optionset = " + sqlText(optionSet) + " and de.displayFormName in (" + queryVal.toString().substring(0, queryVal.length() - 1) + ")";

                    ArrayList<HashMap<String, String>> listData = KtvDbHelper.getInstance().execSql2(query);

                    List<Picker> listItem = new ArrayList<>();
                    for (HashMap<String, String> map : listData) {
                        // Each picker gets the code as id, the display name and the formName
                        // description. Concatenating with "" turns a null column into the text
                        // "null".
                        Picker aPicker = Picker.create("" + map.get("code"), "" + map.get("displayName"), null, map.get("desc") + "", null);
                        listItem.add(aPicker);
                    }

                    // The adapter is replaced on each bind and shows the selection in SINGLE mode
                    // with the "list" style.
                    imagePickerAdapter = new PickerImageAdapter(listItem, FormEntityFilterImage.TypePicker.SINGLE, "list");
                    this.listPicker.setAdapter(this.imagePickerAdapter);
                    adapter.notifyDataSetChanged();
                }catch (Exception e){
                    e.printStackTrace();
                }

                // Shown whenever a value exists, even when building the list failed.
                this.layoutSelectedPicker.setVisibility(View.VISIBLE);
            } else {
                this.layoutSelectedPicker.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Wraps the value in single quotes and doubles any inner quotes. String.valueOf turns null
     * into the text "null", so a null becomes 'null'.
     */
    private static String sqlText(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    static {
        // Caches up to 512 parsed expressions. Strict mode makes undefined variables and null
        // operands errors, and silent(false) makes failures throw rather than be logged.
        jexl = new JexlBuilder()
                .cache(512)
                .strict(true)
                .silent(false)
                .create();
    }
}
