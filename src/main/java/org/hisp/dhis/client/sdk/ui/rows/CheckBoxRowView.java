/*
 * Draws one check-box row of a RecyclerView form and, when the user toggles it, saves the new
 * value locally and then re-runs the program rules and program indicators that depend on that data
 * element. The outer class only creates and binds CheckBoxRowViewHolder, and binding passes the
 * form entity to two listeners. OnCheckBoxListener writes the value to the database and to the
 * model, and OnRowClickListener then calls checkRule. checkRule loads rule variables into the
 * static KtvData maps and evaluates each rule condition with one shared JEXL engine. It stores
 * hide, disable, error, warning, section and colour outcomes back into KtvData, and for user
 * actions it also recomputes the affected indicators. In every case it then closes the database,
 * refreshes the adapter and, when needed, filters out hidden sections.
 */
package org.hisp.dhis.client.sdk.ui.rows;

import android.app.Activity;
import android.content.Context;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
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
import org.hisp.dhis.client.sdk.ui.models.FormEntityCheckBox;
import org.hisp.dhis.client.sdk.ui.models.FormEntityEditText;
import org.hisp.dhis.client.sdk.ui.models.FormSection;
import org.hisp.dhis.client.sdk.ui.models.Picker;

/**
 * Stateless apart from the two adapters, so one instance can serve every check-box row. All
 * per-row state lives in CheckBoxRowViewHolder and its listeners.
 */
public class CheckBoxRowView implements RowView {
    /**
     * Value stored for a ticked box. update compares it case-sensitively, while OnCheckBoxListener
     * compares it ignoring case.
     */
    private static final String TRUE = "true";
    /**
     * Value stored in the database and the model for an unticked box. It is not the value rule
     * evaluation sees; onClick passes KTV_KOSONG instead.
     */
    private static final String EMPTY_FIELD = "";
    /**
     * Placeholder that stands for an unticked box or an empty non-numeric value while rules and
     * indicators are evaluated. bobot() turns it into "false" for the changed element.
     */
    private static final String KTV_KOSONG = "ktv_kosong";

    /**
     * Adapter of the form rows. The listeners use it to find row holders, to read and update the
     * modified entities and to trigger refreshes.
     */
    private final RowViewAdapter adapter;
    /**
     * Section adapter. It is used only at the end of checkRule, when a HIDESECTION rule changed,
     * to rebuild the section picker and the section list.
     */
    private final FormSectionAdapter sectionAdapter;
    /**
     * One JEXL engine shared by every row, with up to 512 parsed expressions cached. Strict mode
     * makes undefined variables and null operands raise errors instead of yielding null. Because
     * silent is false, those errors reach the callers' catch blocks, which turn them into false
     * results, empty values or toasts.
     */
    private static final JexlEngine jexl = new JexlBuilder().cache(512).strict(true).silent(false).create();

    /**
     * Every value spliced into SQL in this class goes through this method.
     * DatabaseUtils.sqlEscapeString wraps the text in single quotes and doubles any quote inside
     * it, so it's becomes 'it''s'. String.valueOf turns a null into the four letters null.
     */
    private static String sqlLiteral(Object value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Both adapters are kept for the holders this view creates, because the listeners reach them
     * through the outer instance.
     */
    public CheckBoxRowView(FormSectionAdapter sectionAdapter, RowViewAdapter adapter) {
        this.sectionAdapter = sectionAdapter;
        this.adapter = adapter;
    }

    /**
     * Casts without checking, so the adapter must route only FormEntityCheckBox entities and
     * holders made by onCreateViewHolder here.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, FormEntity formEntity) {
        CheckBoxRowViewHolder checkBoxRowViewHolder = (CheckBoxRowViewHolder) holder;

        FormEntityCheckBox formEntityCheckBox = (FormEntityCheckBox) formEntity;

        // Debug trace of each binding. The replace call removes the package prefix from the class
        // name, and getUidtoName runs a database lookup on every bind.
        Log.d("onbindviewholder==",
                CheckBoxRowView.class.toString()
                        .replace("class org.hisp.dhis.client.sdk.ui.rows.", "")
                        + " ID: " + formEntity.getId()
                        + " NAME: " + KtvDbHelper.getUidtoName(formEntity.getId())
                        + " TYPE: " + formEntity.getType()
                        + " INPUT_TYPE: " + ((formEntity instanceof FormEntityEditText) ? ((FormEntityEditText) formEntity).getInputType() : "-")
                        + " VALUE: " + ((formEntity instanceof FormEntityCharSequence) ? ((FormEntityCharSequence) formEntity).getValue() : "-")
        );

        // Puts the entity on the row view, so code that holds only the view can reach the entity
        // bound to it.
        holder.itemView.setTag(formEntity);
        checkBoxRowViewHolder.update(formEntityCheckBox, adapter);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflates with the parent but with attachToRoot false. The row therefore gets layout
        // parameters from the parent, which setEnabled later edits in place, while RecyclerView
        // attaches the row itself.
        return new CheckBoxRowViewHolder(inflater.inflate(R.layout.recyclerview_row_checkbox, parent, false), adapter);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

    }

    /**
     * Holds the views of one row and two listeners that are created once and re-pointed at a new
     * entity on every update, because RecyclerView reuses holders across positions.
     */
    public class CheckBoxRowViewHolder extends RecyclerView.ViewHolder {
        private final RowViewAdapter iAdapter;
        /**
         * Set only by update. isGroupHeader, isToggleView and setEnabled read it, so calling them
         * before the first update throws a NullPointerException.
         */
        private FormEntityCheckBox formEntity;

        public final TextView textViewLabel;
        public final CheckBox checkBox;

        /**
         * Both listeners are final and kept for the life of the holder; only their data changes,
         * through setDataEntity.
         */
        public final OnCheckBoxListener onCheckBoxListener;
        public final OnRowClickListener rowClickListener;

        private RelativeLayout linearLayoutCheckBox;
        private RelativeLayout relativeLayoutContainer;

        private TextView textViewInfo;
        /**
         * Element uid used to look up the help text. It changes only when a bound entity's tag has
         * an event, so otherwise it keeps the previous binding's uid.
         */
        private String dataelementUid = "";
        /**
         * HTML help text shown by the info button's dialog. It starts as the "not available"
         * string and is rebuilt by update and setErrorRule.
         */
        private String info = itemView.getContext().getString(R.string.form_info_not_available);

        /**
         * Wires the views once. The check-change listener saves values, the click listener runs
         * the rules and the info button shows the text held in info.
         */
        public CheckBoxRowViewHolder(View itemView, RowViewAdapter adapter) {
            super(itemView);
            this.iAdapter = adapter;

            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox_row_checkbox);
            textViewLabel = (TextView) itemView.findViewById(R.id.textview_row_label);

            // Registered before any update, so every later setChecked call, including programmatic
            // ones, passes through OnCheckBoxListener.
            onCheckBoxListener = new OnCheckBoxListener();
            checkBox.setOnCheckedChangeListener(onCheckBoxListener);

            linearLayoutCheckBox = (RelativeLayout) itemView.findViewById(R.id.linearLayCheckbox);
            // Both containers start transparent; update later gives toggle-view rows a bordered
            // background.
            linearLayoutCheckBox.setBackgroundColor(Color.TRANSPARENT);

            relativeLayoutContainer = (RelativeLayout) itemView.findViewById(R.id.relativeLayoutContainer);
            relativeLayoutContainer.setBackgroundColor(Color.TRANSPARENT);

            textViewInfo = (TextView) itemView.findViewById(R.id.txt_info);
            textViewInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogFactory.createGenericInfoDialog(v.getContext(), info).show();
                }
            });

            // On IME_ACTION_NEXT it returns false when no view lies below. Otherwise it asks for
            // focus downward and reports the action as handled only when that request fails.
            checkBox.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        View nextView = v.focusSearch(View.FOCUS_DOWN);
                        if (nextView == null) return false;
                        return !v.requestFocus(View.FOCUS_DOWN);
                    }
                    return false;
                }
            });

            // One listener serves both the row and the box. onClick tells them apart by view id,
            // so a tap on the row toggles the box itself and a tap on the box does not toggle it a
            // second time.
            rowClickListener = new OnRowClickListener(checkBox);
            itemView.setOnClickListener(rowClickListener);
            checkBox.setOnClickListener(rowClickListener);
        }

        /**
         * True when the entity code contains GROUPHEADER. A null code gives false.
         */
        public boolean isGroupHeader() {
            return formEntity.getCode() != null && formEntity.getCode().contains("GROUPHEADER");

        }

        /**
         * True when the entity code contains TOGGLE_VIEW, which update uses to pick the bordered,
         * padded look.
         */
        public boolean isToggleView() {
            return formEntity.getCode() != null && formEntity.getCode().contains("TOGGLE_VIEW");

        }

        /**
         * Puts an error icon at the right end of the label when isError is true and installs a
         * click handler. The handler does nothing unless isError is true.
         */
        public void notifyRequired(boolean isError, String dataelementuid, Activity act) {
            textViewLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, (isError ? R.drawable.ic_error_black_24dp : 0), 0);
            textViewLabel.setOnClickListener(v -> {
                if (isError) {
                    // Builds a key of the form translated name, dash, uid, using the language
                    // stored under the lang key of ktv_setting. This matches the key checkRule
                    // writes for SHOWERROR actions, so the dialog shows that rule's message, or
                    // the generic mandatory text when no entry exists.
                    String uidnam = KtvDbHelper.getInstance().getValue("select value from ktv_translation where objectuid = " + sqlLiteral(dataelementuid) + " and objectproperty = 'name' and language = (select setting_value from ktv_setting where setting_key = 'lang')") + "-" + dataelementuid;
                    DialogFactory.createGenericInfoDialog(act, (KtvData.actionError.containsKey(uidnam) ?
                            KtvData.actionError.get(uidnam) : act.getString(R.string.mandatory_is_empty))).show();
                }
            });
        }

        /**
         * Shortcut that never applies group hiding. The row still collapses when its entity name
         * ends in _HIDE.
         */
        public void setEnabled(boolean isEditable) {
            setEnabled(isEditable, false, "DEFAULT");
        }

        /**
         * Rebuilds info from the element description every time, so repeated calls do not stack
         * error blocks. A row turns dark red only when both desc and msg are non-empty; otherwise
         * it gets the normal form background.
         */
        public void setErrorRule(String desc, String msg) {
            info = KtvDbHelper.getUidtoDesc(dataelementUid);
            if (TextUtils.isEmpty(info) || info.equalsIgnoreCase("null")) {
                info = itemView.getContext().getString(R.string.form_info_not_available);
            }

            if (!TextUtils.isEmpty(desc) && !TextUtils.isEmpty(msg)) {
                info += "<br/><br/><b>Error Rule</b><br/><ul><li><b>Description</b>: " + desc + "</li><li><b>Message</b>: " + msg + "</li></ul>";
                itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.color_material_red_dark));
            } else {
                itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.form_background));
            }
        }

        /**
         * Rebinds the holder. It sets the label, re-points both listeners, restores the check
         * state, refreshes the help text and sets the single-line and toggle-view styling.
         */
        public void update(FormEntityCheckBox formEntity, RowViewAdapter adapter) {
            this.formEntity = formEntity;

            // From Android N on, labels are parsed in legacy mode with a line break after each
            // div. Older versions use the single-argument fromHtml.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textViewLabel.setText(Html.fromHtml(formEntity.getLabel(), Html.FROM_HTML_MODE_LEGACY | Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV));
            } else {
                textViewLabel.setText(Html.fromHtml(formEntity.getLabel()));
            }

            // The listeners must point at the new entity before setChecked below. The resulting
            // onCheckedChanged then compares against this entity's own value, finds it equal and
            // skips the database write.
            onCheckBoxListener.setDataEntity(formEntity);
            rowClickListener.setDataEntity(formEntity, adapter, itemView.getContext());

            // A recycled holder may have been disabled by an earlier setEnabled call, so every
            // binding starts enabled again.
            checkBox.setEnabled(true);
            textViewLabel.setEnabled(true);

            // Only "" and "true" set the box. Any other value, including null, leaves the check
            // state from the previous binding.
            if ("".equals(formEntity.getValue())) {
                checkBox.setChecked(false);
            } else if (TRUE.equals(formEntity.getValue())) {
                checkBox.setChecked(true);
            }

            if (formEntity.getTag() != null) {
                TrackedEntityDataValue trackedEntityDataValue = (TrackedEntityDataValue) formEntity.getTag();
                if (trackedEntityDataValue.getEvent() != null) {
                    trackedEntityDataValue.getEvent().getUId();
                    dataelementUid = trackedEntityDataValue.getDataElement();
                }
            }

            // The description is looked up by dataelementUid. An empty result, or the text null in
            // any case, falls back to the "not available" string.
            info = KtvDbHelper.getUidtoDesc(dataelementUid);
            if (TextUtils.isEmpty(info) || info.equalsIgnoreCase("null")) {
                info = itemView.getContext().getString(R.string.form_info_not_available);
            }

            // A name containing _MULTILINE in any case lets the label wrap. A null name or any
            // other name keeps it on one line.
            final String formName = formEntity.getName();
            if (formName != null) {
                if (formName.toUpperCase().contains("_MULTILINE")) {
                    textViewLabel.setSingleLine(false);
                } else {
                    textViewLabel.setSingleLine(true);
                }
            } else {
                textViewLabel.setSingleLine(true);
            }

            // Ten dp of padding. Toggle-view rows get a bordered background and padding on all
            // sides, while other rows get only top and bottom padding on a transparent background.
            int margin = ViewUtil.dpToPx(10);
            if (isToggleView()) {
                relativeLayoutContainer.setBackgroundResource(R.drawable.bg_rowview_border_sides);
                relativeLayoutContainer.setPadding(margin, margin, margin, margin);
            } else {
                relativeLayoutContainer.setBackgroundColor(Color.TRANSPARENT);
                relativeLayoutContainer.setPadding(0, margin, 0, margin);
            }
        }

        /**
         * Shows or collapses the row and sets whether the box can be used. It needs update to have
         * run, because formEntity and its non-null name are read, and it edits the row's existing
         * layout parameters in place.
         */
        public void setEnabled(boolean isEditable, boolean isHideAllG, String fieldAction) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ViewGroup.LayoutParams layoutParamsSmall = new ViewGroup.LayoutParams(0, 0);

            ViewGroup.LayoutParams itemViewLayoutParams = itemView.getLayoutParams();
            String formName = formEntity.getName();
            boolean findAll = isHideAllG;
            // isHideAllG hides the row whatever its name; otherwise only a name ending in _HIDE,
            // which is case-sensitive, hides it.
            if (findAll || formName.endsWith("_HIDE")) {
                // a hidden row is collapsed to zero size
                itemViewLayoutParams.width = 0;
                itemViewLayoutParams.height = 0;
            } else {
                itemViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemViewLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            itemView.setLayoutParams(itemViewLayoutParams);

            // re-measure the row once the new size is set
            itemView.post(itemView::requestLayout);
            // Only the box itself is disabled. onClick checks this flag, so a disabled box also
            // ignores taps on the rest of the row.
            checkBox.setEnabled(isEditable);
        }

        /**
         * Keeps the database, the entity and its TrackedEntityDataValue tag in step with the box
         * on each real change of state.
         */
        private class OnCheckBoxListener implements CompoundButton.OnCheckedChangeListener {
            private FormEntityCheckBox dataEntity;
            /**
             * Cached by setDataEntity and refreshed only when the tag has an event; otherwise the
             * values of the previous binding stay.
             */
            private String dataElementUid = "";
            private String eventUid = "";

            // responsible for keeping value of model class in sync
            // with view at all times.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticked maps to "true" and unticked to "". For example, unticking a box whose
                // value is "true" gives "", which differs, so the change is written.
                String mValue = isChecked ? TRUE : EMPTY_FIELD;
                // An equal value means the change came from update restoring the stored state, so
                // nothing is written. getValue must not return null here.
                if (!dataEntity.getValue().toString()
                        .equalsIgnoreCase(mValue)) {
                    Log.e("TAG", "onCheckedChanged new: " + mValue + " vs old: " + dataEntity.getValue());
                    // The database row is written first, and then the entity and its tag copy
                    // receive the same value, so later reads from either source agree.
                    KtvDbHelper.getInstance().updateTrackedEntitiyDataValue(dataEntity.getTag(), mValue, eventUid, dataElementUid);
                    dataEntity.setValue(mValue);
                    if (dataEntity.getTag() != null) {
                        TrackedEntityDataValue tag = (TrackedEntityDataValue) dataEntity.getTag();
                        tag.setValue(mValue);
                        dataEntity.setTag(tag);
                    }
                }
            }

            /**
             * Called by update for each binding. A null entity, or a tag without an event, leaves
             * the cached uids unchanged.
             */
            public void setDataEntity(FormEntityCheckBox dataEntity) {
                this.dataEntity = dataEntity;
                if (dataEntity != null && dataEntity.getTag() != null) {
                    TrackedEntityDataValue dataval = (TrackedEntityDataValue) dataEntity
                            .getTag();
                    if (dataval.getEvent() != null) {
                        eventUid = dataval.getEvent().getUId();
                        dataElementUid = dataval.getDataElement();
                    }
                }
            }
        }

        /**
         * Handles taps on the row and on the box. It holds the event, program and element uids and
         * the context of the current binding, and it contains the rule and indicator engine that
         * runs after each tap.
         */
        private class OnRowClickListener implements View.OnClickListener {
            private final CheckBox checkBox;

            /**
             * Replaced on every setDataEntity call. checkRule uses it to find other rows, to
             * change their entities and to refresh the list.
             */
            private RowViewAdapter adapter;
            private String eventUid = "";
            private String dataElementUid = "";
            private String programUid = "";

            private Context context;

            /**
             * The box is fixed for the life of the holder, while the other fields are re-bound per
             * entity.
             */
            public OnRowClickListener(CheckBox checkBox) {
                this.checkBox = checkBox;
            }

            /**
             * Resolves every result[...] segment of an indicator formula. Each segment has
             * YEAR_DIFF, count, bobot and split expanded, its remaining variables bound as
             * numbers, and is evaluated with JEXL; its value then replaces result[segment] in the
             * formula. open is the stage prefix #{stage. and close is }. value replaces the
             * database value for the element being changed.
             */
            private String checkResult(String[] result, DateFormat sdf, String open, String close, KtvDbHelper helper, String value, String dataelement, String formula) {
                SimpleDateFormat sdfMysql = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                // Example: with open #{S. and a stored as 3, the segment #{S.a}*2 binds a to 3.0
                // and evaluates a*2 to 6.0. The formula result[#{S.a}*2]+1 then becomes 6.0+1.
                for (String result1 : result) {
                    Log.e("CTR", "FORMULA SUB: " + result1);
                    // A fresh context for each segment, so variables bound for one segment are not
                    // visible in the next.
                    JexlContext context = new KtvMapContext();
                    int yearNow = Calendar.getInstance().get(Calendar.YEAR);
                    Log.e("CTR", "YEARNOW: " + yearNow);
                    // Built from formula, which holds the previous segment's replacements. The
                    // replacements therefore add up across iterations rather than starting over.
                    String formulaYear = formula.replace("yearNow", String.valueOf(yearNow));
                    // each result[...] part is evaluated on its own
                    String subFormula = result1;

                    // YEAR_DIFF(x) is replaced by the integer part of DateUtils.yearsBetween(date
                    // of x, now). The date is parsed with sdf, and a missing or unparseable date
                    // gives 0. The argument ends at the first ")".
                    String[] yearSubResult1 = StringUtils.substringsBetween(result1, "YEAR_DIFF(", ")");
                    if (yearSubResult1 != null) {
                        for (String yearSubResultSub : yearSubResult1) {
                            String[] yearSubResultSub2 = StringUtils.substringsBetween(yearSubResultSub, open, close);
                            if (yearSubResultSub2 != null) {
                                for (String yearSubResult2 : yearSubResultSub2) {
                                    String value_tes = yearSubResult2.equals(dataelement) ? value :
                                            helper.getValue("select value from TrackedEntityDataValueFlow where dataElement = " + sqlLiteral(yearSubResult2) + " and event = " + sqlLiteral(eventUid));
                                    Log.e("CTR", "DATE: " + value_tes);
                                    float yearx = 0.0F;
                                    try {
                                        yearx = DateUtils.yearsBetween(sdf.parse(value_tes), Calendar.getInstance().getTime());
                                    } catch (Exception ignore) {
                                    }
                                    Log.e("CTR", "YEAR: " + yearx);
                                    subFormula = subFormula.replace("YEAR_DIFF(" + yearSubResultSub + ")", String.valueOf((int) yearx));
                                }
                            }
                        }
                    }

                    // count(x) is replaced by the number of comma-separated items in the value of
                    // x, written with .0. For example, a,b,c gives 3.0, and an empty value gives
                    // 0.0.
                    String[] result3 = StringUtils.substringsBetween(subFormula, "count(", ")");
                    if (result3 != null) {
                        for (String result32 : result3) {
                            String[] result4 = StringUtils.substringsBetween(result32, open, close);
                            if (result4 != null) {
                                for (String result42 : result4) {
                                    String value_tes = result42.equals(dataelement) ? value :
                                            helper.getValue("select value from TrackedEntityDataValueFlow where dataElement = " + sqlLiteral(result42) + " and event = " + sqlLiteral(eventUid));
                                    Log.e("CTR", "COUNT: " + value_tes);
                                    subFormula = subFormula.replace("count(" + result32 + ")", TextUtils.isEmpty(value_tes) ? "0.0" : (value_tes.split(",").length + ".0"));
                                }
                            }
                        }
                    }

                    // bobot(cond&whenTrue&whenFalse) evaluates cond with its variables bound as
                    // text and is replaced by one of the two texts. For example,
                    // bobot(#{S.x}=='true'&5&0) with x holding "true" becomes 5. Fewer than three
                    // parts throws, and the argument cannot contain ")".
                    String[] result5 = StringUtils.substringsBetween(subFormula, "bobot(", ")");
                    if (result5 != null) {
                        for (String result52 : result5) {
                            String[] split = result52.split("&");
                            String expression = split[0];
                            String valTrue = split[1];
                            String valFalse = split[2];
                            Log.e("CTR", "EXPRESSION: " + expression);
                            Log.e("CTR", "VALTRUE: " + valTrue);
                            Log.e("CTR", "VALFALSE: " + valFalse);
                            JexlContext contextx = new KtvMapContext();
                            String[] result6 = StringUtils.substringsBetween(expression, open, close);
                            if (result6 != null) {
                                for (String result62 : result6) {
                                    String val = result62.equals(dataelement) ? value : helper.getValue("select value from TrackedEntityDataValueFlow where dataElement = " + sqlLiteral(result62) + " and event = " + sqlLiteral(eventUid));
                                    // For the changed element, KTV_KOSONG is bound as "false", so
                                    // an unticked box compares like a false flag.
                                    if (result62.equals(dataelement) && val.equals(KTV_KOSONG)) {
                                        val = "false";
                                    }
                                    Log.e("CTR", "CONDITION: " + result62 + " - " + val);
                                    contextx.set(result62, val);
                                }
                            }
                            expression = expression.replace(open, "").replace(close, "");
                            Boolean result63 = (Boolean) jexl.createExpression(expression).evaluate(contextx);
                            Log.e("CTR", "CONDITION: " + result63);
                            subFormula = subFormula.replace("bobot(" + result52 + ")", result63 ? valTrue : valFalse);
                        }
                    }

                    // split(x&sep&i) takes item i of x's value split by the regex sep, or "0" if
                    // that fails. The item is bound as split_N. For example, 10/20 with sep / and
                    // i 1 binds 20 to split_0.
                    int splitIndex = 0;
                    String[] result7 = StringUtils.substringsBetween(subFormula, "split(", ")");
                    if (result7 != null) {
                        for (String result72 : result7) {
                            String[] split = result72.split("&");
                            String dataelement1 = split[0];
                            String splitBy = split[1];
                            int index = Integer.parseInt(split[2]);
                            Log.e("CTR", "DATAELEMENT: " + dataelement1);
                            Log.e("CTR", "SPLITBY: " + splitBy);
                            Log.e("CTR", "INDEX: " + index);
                            String[] result6 = StringUtils.substringsBetween(dataelement1, open, close);
                            if (result6 != null) {
                                for (String result62 : result6) {
                                    String val = result62.equals(dataelement) ? value : helper.getValue("select value from TrackedEntityDataValueFlow where dataElement = " + sqlLiteral(result62) + " and event = " + sqlLiteral(eventUid));
                                    Log.e("CTR", "VAR: " + result62 + " - " + val);
                                    String result63 = "0";
                                    try {
                                        result63 = val.split(splitBy)[index];
                                    } catch (Exception ignore) {
                                    }
                                    // The counter restarts for each segment, which is harmless
                                    // because each segment also gets a fresh context.
                                    String splitVar = "split_" + (splitIndex++);
                                    context.set(splitVar, EditTextRowView.toJexlValue(result63));
                                    subFormula = subFormula.replace("split(" + result72 + ")", splitVar);
                                }
                            }
                        }
                    }

                    // The remaining #{stage.uid} variables are bound as doubles, with empty values
                    // as 0. A non-numeric value throws NumberFormatException, which leaves this
                    // method and reaches the caller's catch.
                    String[] result9 = StringUtils.substringsBetween(subFormula, open, close);
                    if (result9 != null) {
                        for (String result92 : result9) {
                            String value_tes = result92.equals(dataelement) ? value :
                                    helper.getValue("select value from TrackedEntityDataValueFlow where dataElement = " + sqlLiteral(result92) + " and event = " + sqlLiteral(eventUid));
                            if (TextUtils.isEmpty(value_tes)) {
                                value_tes = "0";
                            }

                            double vardouble = Double.parseDouble(value_tes);
                            Log.e("CTR", "VAR: " + result92 + " - " + vardouble);
                            context.set(result92, vardouble);
                        }
                    }

                    // Removing the prefix and the closing brace turns each #{stage.uid} into a
                    // bare uid, which names the variable just bound.
                    String expresult = subFormula.replace(open, "").replace(close, "");
                    String value2;
                    Number result10;
                    // The keywords emptyString and currentDate are not evaluated. They yield ""
                    // and the present time as yyyy-MM-dd HH:mm:ss.
                    if (TextUtils.isEmpty(expresult) || expresult.toLowerCase().equalsIgnoreCase("emptyString")) {
                        value2 = "";
                    } else if (expresult.equalsIgnoreCase("currentDate")) {
                        value2 = sdfMysql.format(new Date());
                    } else {
                        Log.e("CTR", "EXPRESSION: " + expresult);
                        JexlExpression resultx = jexl.createExpression(expresult);
                        try {
                            result10 = (Number) resultx.evaluate(context);
                            Log.e("CTR", "RESULT: " + result10);

                            value2 = String.valueOf(result10);
                        } catch (Exception e) {
                            // When the result is not a Number, the expression is evaluated a
                            // second time and its string form, such as true, is used.
                            Object result100 = resultx.evaluate(context);
                            Log.e("CTR", "RESULT: OBJ=" + result100.toString());

                            value2 = String.valueOf(result100);
                        }
                    }
                    // Only the exact text result[segment] is replaced. A segment that does not
                    // appear verbatim in the formula leaves the formula unchanged.
                    formula = formulaYear.replace("result[" + result1 + "]", value2);
                }

                return formula;
            }

            /**
             * Re-evaluates every rule tied to dataElementUid, with value as that element's new
             * value, and applies the rule actions. When isUserAction is true it also recalculates
             * the indicators that mention the element and calls itself once for each target with
             * isUserAction false, so the cascade stops after one level.
             */
            private void checkRule(String dataElementUid, String value, boolean isUserAction) {
                String lang = LocaleHelper.getLanguage(context);
                SimpleDateFormat sdfOnlyDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                SimpleDateFormat sdfMysql = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                KtvDbHelper helper = KtvDbHelper.getInstance();

                // Delimiters for rule variables; conditions use {name} once the # signs are
                // stripped.
                String open = "{";
                String close = "}";
                // Every rule variable of the program, with its value in the current event and the
                // value type of its data element. A missing value or type comes back as "".
                String sqlvar = "select prv.name, ifnull(td.value, '') value, ifnull(de.valueType, '') valueType from ProgramRuleVariableFlow prv\n" +
                        "\tleft join TrackedEntityDataValueFlow td on td.dataElement = prv.dataElement and td.event = " + sqlLiteral(eventUid) + "\n" +
                        "\tleft join DataElementFlow de on de.uId = prv.dataElement\n" +
                        "where prv.program = " + sqlLiteral(programUid);
                // Gives the stage uid that forms the #{stage. prefix of indicator variables.
                String sqlprogram = "select uid from ProgramStageFlow where program = " + sqlLiteral(programUid);
                // Indicators whose expression text contains the changed uid, excluding those
                // starting with FilterableQuery and those with an empty displayDescription.
                // displayDescription holds the target element uid or a crossProgram(...) call.
                String sqlincidator = "select name, displayDescription, expression from ProgramIndicatorFlow \n" +
                        "where expression like '%' || " + sqlLiteral(dataElementUid) + " || '%' AND expression not LIKE 'FilterableQuery%'\n" +
                        "\tand program = " + sqlLiteral(programUid) + " \n" +
                        "\tand displayDescription != ''";
                // One row per rule action whose condition mentions, by name or uid, a variable
                // bound to the changed element. Only actions with a type are kept. Rows come in
                // the sort order of the element within the stage, and empty columns are returned
                // as "".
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
                        "where ef.uid = " + sqlLiteral(eventUid) + " and pra.programRuleActionType <> '' and prv.dataElement = " + sqlLiteral(dataElementUid) + "\n" +
                        "order by psd.sortOrder";

                // Set when any HIDESECTION action runs, so the finally block rebuilds the section
                // list only when needed.
                boolean updateSection = false;
                try {
                    Log.e("VAR", "SQL: " + sqlvar);
                    // Fills the static maps shared with other rows. Each variable name, with "/"
                    // removed, maps to its stored value and to its value type, and the later steps
                    // read these maps.
                    for (HashMap<String, String> map : (List<HashMap<String, String>>) helper.execSql2(sqlvar)) {
                        Log.e("VAR", "MAP: " + map.toString());
                        String dataelement = map.get("name").replaceAll("/", "");
                        String value2 = map.get("value");
                        String valueType = map.get("valueType");
                        KtvData.var.put(dataelement, value2);
                        KtvData.type.put(dataelement, valueType);
                    }

                    Log.e("RULE", "SQL: " + sql);
                    Log.e("RULE", "===============================================================");
                    for (HashMap<String, String> map : (List<HashMap<String, String>>) helper.execSql2(sql)) {
                        String dataElement = map.get("dataElement");
                        String description = map.get("description");
                        // Removing # turns #{name} into {name}, which the later steps look for.
                        String condition = map.get("condition").replaceAll("#", "");
                        String actionType = map.get("actionType");
                        String actionSection = map.get("actionSection");
                        String actionDataElement = map.get("actionDataElement");
                        String actionNameDataElement = map.get("actionNameDataElement");
                        // The action content goes through getKeyNametoName. It serves as the error
                        // or warning message, or, for SETCOLOR, as the colour text.
                        String messageError = KtvDbHelper.getKeyNametoName(map.get("messageError"));
                        // && becomes JEXL's and. The space in "YEAR_DIFF (" and "INRANGE (" is
                        // removed so that the substring searches below match.
                        condition = condition.replaceAll("&&", "and").replace("YEAR_DIFF (", "YEAR_DIFF(").replace("INRANGE (", "INRANGE(");
                        int yearNow = Calendar.getInstance().get(Calendar.YEAR);
                        Log.e("CTR", "YEARNOW: " + yearNow);
                        condition = condition.replace("yearNow", String.valueOf(yearNow));
                        Log.e("RULE", "DATA ELEMENT: " + dataElement);
                        Log.e("RULE", "ACTION SECTION: " + actionSection);
                        Log.e("RULE", "ACTION DATA ELEMENT: " + actionDataElement);
                        Log.e("RULE", "ACTION NAME DATA ELEMENT: " + actionNameDataElement);
                        Log.e("RULE", "ACTION TYPE: " + actionType);
                        Log.e("RULE", "MESSAGE ERROR: " + messageError);
                        Log.e("RULE", "DESCRIPTION: " + description);
                        Log.e("RULE", "CONDITION: " + condition);

                        String variabelRule = map.get("variabelRule");
                        Log.e("RULE", "VARIABEL RULE: " + variabelRule);

                        // check[${a}${b}]condition: values of other programs taken from the latest
                        // completed event that matches the listed data elements
                        if (condition.startsWith("check[")) {
                            // Text before the first "]" lists ${uid} keys, and the rest is the
                            // real condition. For example, check[${a}${b}]{P.x}>0 keeps {P.x}>0.
                            String[] split = condition.split("]");
                            String valCheck = split[0];
                            condition = split[1];
                            String[] result = StringUtils.substringsBetween(valCheck, "${", "}");
                            String val = "";
                            String temp = "";
                            // Builds the matching clause from this event's values, with empty
                            // values written as the word empty. With a holding x and b empty, it
                            // yields: and tedv.value = 'x' and t1.value = 'empty'.
                            for (int i = 0; i < result.length; i++) {
                                String uidsub = result[i];
                                String valSub = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where event = " + sqlLiteral(eventUid) + " and dataElement = " + sqlLiteral(uidsub));
                                if (TextUtils.isEmpty(valSub)) {
                                    valSub = "empty";
                                }
                                if (i == 0) {
                                    val = "and tedv.value = " + sqlLiteral(valSub) + " ";
                                    temp = "select tedv.event from TrackedEntityDataValueFlow tedv " +
                                            "left join EventFlow ef on ef.uid = tedv.event " +
                                            "left join StateFlow sf on sf.eventuid = ef.uid ";
                                } else {
                                    String from = "t" + i;
                                    temp += "left join TrackedEntityDataValueFlow " + from + " on " + from + ".event = ef.uid and " + from + ".dataElement = " + sqlLiteral(uidsub) + " ";
                                    val += from + ".value = " + sqlLiteral(valSub) + " ";
                                }
                                if (i < result.length - 1) val += "and ";
                            }

                            // Each {program.element} reference is filled from the latest completed
                            // event of that program that matches the clause and is not marked
                            // TO_DELETE. References without a dot, or already handled, are
                            // skipped.
                            String[] checkVars = StringUtils.substringsBetween(condition, "{", "}");
                            String var = "";
                            for (String uids : checkVars) {
                                if (var.contains(uids)) continue;
                                String[] varSub = uids.split("\\.");
                                if (varSub.length <= 1) continue;
                                String checkEvent = "(" +
                                        temp + " where ef.program = " + sqlLiteral(varSub[0]) + " " + val +
                                        "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1)";
                                String sqlCheck = "select de.valueType type, val.value value, ifnull(" + checkEvent + ", '') matched from DataElementFlow de left join TrackedEntityDataValueFlow val on val.dataElement = de.uid and val.event = " +
                                        checkEvent + " where de.uid = " + sqlLiteral(varSub[1]);
                                List<HashMap<String, String>> rows = KtvDbHelper.getInstance().execSql2(sqlCheck);
                                // When no such event exists, the whole condition becomes false and
                                // the remaining references are not looked up.
                                if (rows.size() == 0 || TextUtils.isEmpty(rows.get(0).get("matched"))) {
                                    condition = "false";
                                    break;
                                }
                                HashMap<String, String> row = rows.get(0);
                                String valueCheck = row.get("value");
                                String typeCheck = row.get("type");
                                // Empty values get defaults by type: number gives 0, integer gives
                                // -1 and any other type gives KTV_KOSONG.
                                if (TextUtils.isEmpty(valueCheck)) {
                                    if (typeCheck.equals("number")) {
                                        valueCheck = "0";
                                    } else if (typeCheck.equals("integer")) {
                                        valueCheck = "-1";
                                    } else {
                                        valueCheck = KTV_KOSONG;
                                    }
                                }
                                condition = condition.replace("{" + uids + "}", valueCheck);
                                var += uids;
                            }
                            Log.e("RULE", "CONDIDTION: " + condition);
                        }

                        // searchEvent(v) is replaced by the number of $-separated entries in v's
                        // stored value, or 0 when it is empty. For example, e1$e2$e3 gives 3.
                        String[] result = StringUtils.substringsBetween(condition, "searchEvent(", ")");
                        String var = "none";
                        if (result != null) {
                            for (String uids : result) {
                                if (var.equals(uids)) continue;
                                String pattern = KtvData.var.get(uids.replaceAll("'", "").replaceAll(Pattern.quote(open), "").replaceAll(Pattern.quote(close), ""));
                                final int sizeevent = TextUtils.isEmpty(pattern) ? 0 : pattern.split(Pattern.quote("$")).length;
                                condition = condition.replaceAll(Pattern.quote("searchEvent(" + uids + ")"), String.valueOf(sizeevent));
                                Log.e("RULE", "SEARCH EVENT: " + condition);
                                var = uids;
                            }
                        }

                        // listEvent(v) is replaced by the count of completed events in the program
                        // named by the formName of v's data element. Only events that share this
                        // event's value of the element named by the displayDescription of the
                        // matching program indicator are counted.
                        result = StringUtils.substringsBetween(condition, "listEvent(", ")");
                        var = "none";
                        if (result != null) {
                            for (String uids : result) {
                                if (var.equals(uids)) continue;
                                String sql2 = "select count(*) from EventFlow ef \n" +
                                        "left join TrackedEntityDataValueFlow tedv on tedv.dataElement = (\n" +
                                        "\tselect displayDescription from ProgramIndicatorFlow pi \n" +
                                        "\twhere pi.program = " + sqlLiteral(programUid) + " and pi.expression = 'C{iEykQdDyO3G}'\n" +
                                        ") and tedv.event = ef.uId \n" +
                                        "left join StateFlow sf on sf.eventUid = ef.uId\n" +
                                        "where ef.program = (" +
                                        "select formName from DataElementFlow where uId = (" +
                                        "select dataElement from ProgramRuleVariableFlow where name = " + sqlLiteral(uids.replaceAll("'", "").replaceAll(Pattern.quote(open), "").replaceAll(Pattern.quote(close), "")) + "))\n" +
                                        "and tedv.value = (\n" +
                                        "\tselect tedv.value from TrackedEntityDataValueFlow tedv \n" +
                                        "\twhere tedv.dataElement = (\n" +
                                        "\t\tselect displayDescription from ProgramIndicatorFlow pi where pi.program = " + sqlLiteral(programUid) + " and pi.expression = 'C{iEykQdDyO3G}'\n" +
                                        "\t) and tedv.event = " + sqlLiteral(eventUid) + ") \n" +
                                        "and ef.status = 'COMPLETED'";

                                String value3 = helper.getValue(sql2);
                                condition = condition.replaceAll(Pattern.quote("listEvent(" + uids + ")"), value3);
                                Log.e("RULE", "LIST EVENT: " + condition);
                                var = uids;
                            }
                        }

                        // Unlike the indicator version, this replacement keeps the float from
                        // DateUtils.yearsBetween, for example 12.0. The date comes from
                        // KtvData.var as yyyy-MM-dd, and a missing or unparseable date gives 0.0.
                        result = StringUtils.substringsBetween(condition, "YEAR_DIFF(", ")");
                        var = "none";
                        if (result != null) {
                            for (String uids : result) {
                                if (var.equals(uids)) continue;
                                String pattern = KtvData.var.get(uids.replaceAll("'", "").replaceAll(Pattern.quote(open), "").replaceAll(Pattern.quote(close), ""));
                                float yearx = 0.0F;
                                try {
                                    yearx = DateUtils.yearsBetween(sdfOnlyDate.parse(pattern), Calendar.getInstance().getTime());
                                } catch (Exception ignore) {

                                }
                                condition = condition.replaceAll(Pattern.quote("YEAR_DIFF(" + uids + ")"), String.valueOf(yearx));
                                Log.e("RULE", "YEAR DIFF: " + yearx);
                                var = uids;
                            }
                        }

                        // isNaN(v) becomes true when the value starts with + or a digit and ends
                        // with a digit, or is a single digit, or is exactly "-". For example, 12
                        // and +3 give true, while abc and -5 give false.
                        result = StringUtils.substringsBetween(condition, "isNaN(", ")");
                        var = "none";
                        if (result != null) {
                            for (String uids : result) {
                                if (var.equals(uids)) continue;
                                String nummx = "";
                                String numKey = uids.replaceAll("'", "").replaceAll(Pattern.quote(open), "").replaceAll(Pattern.quote(close), "");
                                // For the changed element's own variable, the new value is used
                                // instead of the stored one.
                                if (dataElement.equals(dataElementUid) && variabelRule.equals(numKey)) {
                                    nummx = value;
                                } else {
                                    nummx = KtvData.var.get(numKey);
                                }
                                boolean num = Pattern.matches("^(?:[+\\d].*\\d|\\d)$", nummx);
                                if (!num) {
                                    num = nummx.equals("-");
                                }
                                condition = condition.replaceAll(Pattern.quote("isNaN(" + uids + ")"), String.valueOf(num));
                                Log.e("RULE", "IS NUM: " + condition);
                                var = uids;
                            }
                        }

                        // INRANGE span runs from the first "INRANGE(" to the last ")" anywhere in
                        // the condition, so INRANGE must be the last parenthesised call. That span
                        // is rewritten here ("^" becomes ",", each {name} becomes a variable bound
                        // to its stored value) and evaluated with a
                        // KtvMapContext. The boolean it yields replaces the INRANGE span. If
                        // evaluation fails, the stack trace is printed and the condition is left
                        // as it was.
                        String inrange = "INRANGE(";
                        if (condition.contains(inrange)) {
                            String rangeformulanew = "";
                            String oldvar = condition.substring(condition.indexOf(inrange), condition.lastIndexOf(")") + 1);
                            if (!TextUtils.isEmpty(oldvar)) {
                                JexlContext dataRange = new KtvMapContext();
                                rangeformulanew = oldvar.replaceAll("\\^", ",");
                                result = StringUtils.substringsBetween(rangeformulanew, "{", "}");
                                var = "none";
                                if (result != null) {
                                    for (String uids : result) {
                                        if (var.equals(uids)) continue;
                                        String rangeKey = uids.replaceAll("'", "").replaceAll(Pattern.quote(open), "").replaceAll(Pattern.quote(close), "");
                                        String valueRangeOri = KtvData.var.get(rangeKey);
                                        rangeformulanew = rangeformulanew.replace("{" + uids + "}", rangeKey);
                                        dataRange.set(rangeKey, EditTextRowView.toJexlValue(valueRangeOri));
                                        var = uids;
                                    }
                                    try {
                                        Log.e("RULE", "NEW: " + rangeformulanew);
                                        JexlExpression expressionRange = jexl.createExpression(rangeformulanew);
                                        // A non-boolean result throws here. The catch below then
                                        // leaves the INRANGE text in place, and the final
                                        // evaluation will usually fail on it.
                                        boolean inrangex = (boolean) expressionRange.evaluate(dataRange);
                                        Log.e("RULE", "INRANGEz: " + inrangex);
                                        condition = condition.replaceAll(Pattern.quote(oldvar), String.valueOf(inrangex));
                                        Log.e("RULE", "conditionz: " + condition);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }

                        // IsHidden(v) reads the hide state that earlier HIDEFIELD actions stored
                        // for v's data element. If it is hidden, this rule's action target is
                        // deleted from the current event before the condition is even evaluated.
                        result = StringUtils.substringsBetween(condition, "IsHidden(", ")");
                        var = "none";
                        if (result != null) {
                            for (String uids : result) {
                                if (var.equals(uids)) continue;
                                String dataElement22 = helper.getValue("select dataElement from ProgramRuleVariableFlow where name = "
                                        + sqlLiteral(uids.replaceAll("'", "").replaceAll(Pattern.quote(open), "").replaceAll(Pattern.quote(close), "")));
                                Boolean hidden = KtvData.actionHide.containsKey(dataElement22) ?
                                        KtvData.actionHide.get(dataElement22) : false;
                                if (hidden) {
                                    String deleteData = "delete from TrackedEntityDataValueFlow where dataElement IN (" + sqlLiteral(actionDataElement) + ") and event = " + sqlLiteral(eventUid);
                                    Log.e("RULE", "isHidden: " + deleteData);
                                    helper.execSql(deleteData);
                                }
                                condition = condition.replaceAll(Pattern.quote("IsHidden(" + uids + ")"), String.valueOf(hidden));
                                Log.e("RULE", "isHidden: " + condition);
                                var = uids;
                            }
                        }

                        boolean result2;
                        try {
                            // The remaining & separators become commas for function arguments, and
                            // isNotMatches becomes JEXL's !~ regex operator.
                            condition = condition.replaceAll("&", ",");
                            final JexlContext context = new KtvMapContext();

                            condition = condition.replaceAll("isNotMatches", "!~");

                            // var(k=text) binds k to the Java-unescaped text and leaves k in the
                            // condition. The value is split at "=", so it cannot itself contain
                            // "=".
                            String[] varx = StringUtils.substringsBetween(condition, "var(", ")");
                            if (varx != null) {
                                for (String var2 : varx) {
                                    String[] varString = var2.split("=");
                                    String varkey = varString[0];
                                    String Var = varString[1];
                                    context.set(varkey, StringEscapeUtils.unescapeJava(Var));
                                    condition = condition.replaceAll(Pattern.quote("var(" + var2 + ")"), varString[0]);
                                }
                            }

                            // Each {name} is bound in the context. A quoted '{name}' loses its
                            // quotes, so it is compared as a variable rather than as a literal
                            // string.
                            result = StringUtils.substringsBetween(condition, "{", "}");
                            if (result != null) {
                                var = "none";
                                for (String uids : result) {
                                    String uidx = uids.replaceAll("/", "");
                                    if (var.equals(uidx)) continue;

                                    String valueType = KtvData.type.get(uidx);
                                    Log.e("RULE", "TYPE: " + valueType);
                                    condition = condition.replaceAll(Pattern.quote("'{" + uidx + "}'"), uidx);
                                    String vardataelement = KtvData.var.get(uidx);
                                    // A missing value gets a default by type: number and
                                    // integer_positive give 0, integer gives -1 and others give
                                    // KTV_KOSONG. A number ending in "." loses all of its dots,
                                    // for example 12. gives 12, and an integer loses its commas,
                                    // for example 1,000 gives 1000.
                                    if (TextUtils.isEmpty(vardataelement)) {
                                        vardataelement = valueType.equalsIgnoreCase("number")
                                                ? "0" :
                                                ((valueType.equalsIgnoreCase("number") || valueType.equalsIgnoreCase("integer_positive")) ?
                                                        "0" : (valueType.equalsIgnoreCase("integer") ? "-1" : KTV_KOSONG));
                                    } else {
                                        if (valueType.equalsIgnoreCase("number")) {
                                            int len = vardataelement.length() - 1;
                                            char cek = vardataelement.charAt(len);
                                            if (cek == '.') {
                                                vardataelement = vardataelement.replaceAll(Pattern.quote("."), "");
                                            }
                                        } else {
                                            if (valueType.equalsIgnoreCase("integer")) {
                                                vardataelement = vardataelement.replaceAll(",", "");
                                            }
                                        }
                                    }

                                    // The changed element's own variable is normalised the same
                                    // way and always bound as text. value is reassigned here, so
                                    // later rules and the indicator step see the normalised form.
                                    if (dataElement.equals(dataElementUid) && variabelRule.equals(uidx)) {
                                        boolean isEmpty = TextUtils.isEmpty(value);
                                        if (isEmpty) {
                                            value = valueType.equalsIgnoreCase("number")
                                                    ? "0" :
                                                    ((valueType.equalsIgnoreCase("number") || valueType.equalsIgnoreCase("integer_positive")) ?
                                                            "0" : (valueType.equalsIgnoreCase("integer") ? "-1" : KTV_KOSONG));
                                        } else {
                                            if (valueType.equalsIgnoreCase("number")) {
                                                int len = value.length() - 1;
                                                char cek = value.charAt(len);
                                                if (cek == '.') {
                                                    value = value.replaceAll(Pattern.quote("."), "");
                                                }
                                            } else {
                                                if (valueType.equalsIgnoreCase("integer")) {
                                                    value = value.replaceAll(",", "");
                                                }
                                            }
                                        }

                                        context.set(uidx, value);
                                        Log.e("RULE", uidx + " Data: " + value);
                                    } else {
                                        // Other number and integer variables are bound as doubles,
                                        // unless the condition uses name. for member access such
                                        // as .length(), in which case they stay text.
                                        if ("number".equalsIgnoreCase(valueType) || "integer".equalsIgnoreCase(valueType)) {
                                            if (condition.contains(uidx + ".")) {
                                                context.set(uidx, vardataelement);
                                            } else {
                                                context.set(uidx, Double.parseDouble(vardataelement));
                                            }
                                        } else {
                                            context.set(uidx, vardataelement);
                                        }
                                        Log.e("RULE", uidx + ": " + vardataelement);
                                    }
                                    var = uidx;
                                }
                            }
                            // ".length" becomes a call of length() for JEXL
                            condition = condition.replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "").replaceAll(Pattern.quote(".length"), ".length()");

                            // The condition must evaluate to a Boolean; any other result or error
                            // goes to the catch below.
                            JexlExpression expression = jexl.createExpression(condition);
                            result2 = (Boolean) expression.evaluate(context);
                            Log.e("RULE", "RESULT: " + result2);

                            // A successful evaluation clears the error description and message
                            // stored for the action target.
                            KtvData.desc.remove(actionDataElement);
                            KtvData.msg.remove(actionDataElement);
                        } catch (Exception ex) {
                            // A failing rule counts as false. Unless the message contains "/
                            // error", a toast names the rule and the translated target name, and
                            // the description and message are stored under the target uid.
                            result2 = false;
                            if (!ex.getMessage().contains("/ error")) {
                                String sqlvarlang = "select value from ktv_translation where objectproperty = 'name' and language = " + sqlLiteral(lang) + " and objectuid = " + sqlLiteral(actionDataElement);
                                String actionNamevarlang = helper.getValue(sqlvarlang);
                                actionNamevarlang = TextUtils.isEmpty(actionNamevarlang) || actionNamevarlang.equalsIgnoreCase("null") ? actionNameDataElement : actionNamevarlang;
                                Toast.makeText(context, "Error Rule: " + description + " - " + actionNamevarlang, Toast.LENGTH_SHORT).show();

                                KtvData.desc.put(actionDataElement, description);
                                KtvData.msg.put(actionDataElement, ex.getMessage());
                                Log.e("RULE", "ERROR: " + KtvData.desc.size() + " - " + actionDataElement + " - " + description + " - " + ex.getMessage());
                            }
                        }

                        Log.e("RULE", "===============================================================");

                        // The outcome is recorded by action type in the static KtvData maps.
                        // HIDEFIELD and DISABLEFIELD store the boolean under the target uid.
                        boolean isEmpty = TextUtils.isEmpty(actionType);
                        if (!isEmpty && actionType.equalsIgnoreCase("HIDEFIELD")) {
                            KtvData.actionHide.put(actionDataElement, result2);
                        } else if (!TextUtils.isEmpty(actionType) && actionType.equalsIgnoreCase("DISABLEFIELD")) {
                            KtvData.actionDisable.put(actionDataElement, result2);
                        } else if (!TextUtils.isEmpty(actionType) && (actionType.equalsIgnoreCase("SHOWERROR") || actionType.equalsIgnoreCase("SHOWWARNING"))) {
                            // The key is the translated name, a dash and the uid, with the display
                            // name and uid as fallback. notifyRequired builds the same key to find
                            // the message. A true condition adds the message, and a false one
                            // removes it.
                            String sqlvarlang = "select value  || '-' || objectuid from ktv_translation where objectproperty = 'name' and language = " + sqlLiteral(lang) + " and objectuid = " + sqlLiteral(actionDataElement);
                            String actionNamevarlang = helper.getValue(sqlvarlang);
                            actionNamevarlang = TextUtils.isEmpty(actionNamevarlang) || actionNamevarlang.equalsIgnoreCase("null") ? (actionNameDataElement + "-" + actionDataElement) : actionNamevarlang;

                            if (actionType.equalsIgnoreCase("SHOWERROR")) {
                                if (result2) {
                                    KtvData.actionError.put(actionNamevarlang, messageError);
                                } else {
                                    KtvData.actionError.remove(actionNamevarlang);
                                }
                            } else if (actionType.equalsIgnoreCase("SHOWWARNING")) {
                                if (result2) {
                                    KtvData.actionWarning.put(actionNamevarlang, messageError);
                                } else {
                                    KtvData.actionWarning.remove(actionNamevarlang);
                                }
                            }
                        } else if (!TextUtils.isEmpty(actionType) && actionType.equalsIgnoreCase("HIDESECTION")) {
                            // Section visibility is stored under the section uid. The flag causes
                            // the finally block to rebuild the section list.
                            KtvData.actionSection.put(actionSection, result2);
                            updateSection = true;
                        } else if (!TextUtils.isEmpty(actionType) && actionType.equalsIgnoreCase("SETCOLOR")) {
                            // The colour is stored while the condition holds. Only text and filter
                            // rows that the adapter returns get their background set at once; the
                            // other holder types are only logged.
                            Object view = adapter.getItemView(actionDataElement);
                            if (result2) {
                                KtvData.actionColor.put(actionDataElement, messageError);
                            } else {
                                KtvData.actionColor.remove(actionDataElement);
                            }

                            if (view != null && result2) {
                                if (view instanceof EditTextRowView.EditTextRowViewHolder) {
                                    Log.e("CHECK", "EDITTEXT: " + actionDataElement + " - " + (!result2));
                                    EditTextRowView.EditTextRowViewHolder editTextRowViewHolder = (EditTextRowView.EditTextRowViewHolder) view;
                                    editTextRowViewHolder.setBackgroundColor(messageError);
                                } else if (view instanceof FilterableRowView.FilterViewHolder) {
                                    Log.e("CHECK", "FILTER: " + actionDataElement + " - " + (!result2));
                                    FilterableRowView.FilterViewHolder filterViewHolder = (FilterableRowView.FilterViewHolder) view;
                                    filterViewHolder.setBackgroundColor(messageError);
                                } else if (view instanceof CheckBoxRowViewHolder) {
                                    Log.e("CHECK", "CHECKBOX: " + actionDataElement + " - " + (!result2));
                                    CheckBoxRowViewHolder checkBoxRowViewHolder = (CheckBoxRowViewHolder) view;
                                } else if (view instanceof CoordinateRowView.CoordinateRowViewHolder) {
                                    Log.e("CHECK", "COORDINATE: " + actionDataElement + " - " + (!result2));
                                    CoordinateRowView.CoordinateRowViewHolder coordinateRowViewHolder = (CoordinateRowView.CoordinateRowViewHolder) view;
                                } else if (view instanceof DatePickerRowView.DatePickerRowViewHolder) {
                                    Log.e("CHECK", "DATEPICKER: " + actionDataElement + " - " + (!result2));
                                    DatePickerRowView.DatePickerRowViewHolder datePickerRowViewHolder = (DatePickerRowView.DatePickerRowViewHolder) view;
                                } else if (view instanceof TimePickerRowView.TimePickerRowViewHolder) {
                                    Log.e("CHECK", "TIMEPICKER: " + actionDataElement + " - " + (!result2));
                                    TimePickerRowView.TimePickerRowViewHolder timePickerRowViewHolder = (TimePickerRowView.TimePickerRowViewHolder) view;
                                } else if (view instanceof PhoneRowView.PhoneViewHolder) {
                                    Log.e("CHECK", "PHONE: " + actionDataElement + " - " + (!result2));
                                    PhoneRowView.PhoneViewHolder phoneRowViewHolder = (PhoneRowView.PhoneViewHolder) view;
                                } else if (view instanceof RadioButtonRowView.RadioButtonRowViewHolder) {
                                    Log.e("CHECK", "RADIO: " + actionDataElement + " - " + (!result2));
                                    RadioButtonRowView.RadioButtonRowViewHolder radioButtonRowViewHolder = (RadioButtonRowView.RadioButtonRowViewHolder) view;
                                }
                            }
                        }

                        // A field hidden by this rule also loses its value in the modified
                        // entities, either on the entity or on its tag, and only that row is
                        // refreshed.
                        if (actionType.equalsIgnoreCase("HIDEFIELD")) {
                            for (int i = 0; i < adapter.getModifiedDataEntities().size(); i++) {
                                FormEntity entity = adapter.getModifiedDataEntities().get(i);
                                if (entity.getId().equals(actionDataElement)) {
                                    // a hidden field loses its value
                                    if (entity instanceof FormEntityCharSequence) {
                                        if (result2) {
                                            FormEntityCharSequence formEntityCharSequence = (FormEntityCharSequence) entity;
                                            formEntityCharSequence.setValue("");
                                        }
                                    } else {
                                        if (result2) {
                                            TrackedEntityDataValue trackedEntityDataValue = (TrackedEntityDataValue) entity.getTag();
                                            trackedEntityDataValue.setValue("");
                                        }
                                    }

                                    adapter.notifyItemChanged(i, entity);
                                    break;
                                }
                            }
                        }
                    }

                    // program indicators that use this data element are recalculated and stored
                    if (isUserAction) {
                        // Indicators are recomputed only for taps, not for the nested calls made
                        // at the end of this loop.
                        Log.e("INC", "SQL: " + sqlincidator);
                        String currUser = AppHelper.getCurrUser();
                        String programStage = helper.getValue(sqlprogram);
                        for (HashMap<String, String> map : (List<HashMap<String, String>>) helper.execSql2(sqlincidator)) {
                            Log.e("INC", "MAP: " + map.toString());
                            // Indicator variables look like #{stage.uid}, and only references with
                            // this exact stage prefix are substituted.
                            String openStage = "#{" + programStage + ".";
                            String name = map.get("name");
                            String target = map.get("displayDescription");
                            String formula = map.get("expression");
                            Log.e("CTR", "NAME: " + name);
                            Log.e("CTR", "TARGET: " + target);
                            Log.e("CTR", "FORMULA: " + formula);
                            Log.e("CTR", "BETWEEN: " + openStage + " }");

                            // A crossProgram(program.element) target writes the result into
                            // another program's event. Its formula has the form
                            // check-part]expression, as with the check[ rules.
                            if (target.startsWith("crossProgram(")) {
                                String[] crossTarget = target.replace("crossProgram(", "").replace(")", "").split("\\.");
                                String programx = crossTarget[0];
                                String dataElementx = crossTarget[1];
                                String[] splitFormula = formula.split("]");
                                String valCheck = splitFormula[0];
                                String result2 = splitFormula[1];
                                // The indicator is skipped when the target program has no section
                                // containing that data element.
                                if (helper.getValue("select count(*) from ProgramStageFlow ps\n" +
                                        "left join ProgramStageSectionFlow pss on pss.programStage = ps.uId\n" +
                                        "left join ProgramStageDataElementFlow psde on psde.programStageSection = pss.uId\n" +
                                        "left join DataElementFlow de on de.uId = psde.dataElement\n" +
                                        "where ps.program = " + sqlLiteral(programx) + " and de.uId = " + sqlLiteral(dataElementx) + "\n" +
                                        "order by pss.sortOrder, psde.sortOrder").equals("0")) {
                                    continue;
                                }

                                // Builds the matching clause from this event's values in the same
                                // way as check[ does, with empty values written as the word empty.
                                String[] result = StringUtils.substringsBetween(valCheck, "${", "}");
                                String val = "";
                                String where = "";
                                String temp = "";
                                for (int i = 0; i < result.length; i++) {
                                    String uidsub = result[i];
                                    String valSub = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where event = " + sqlLiteral(eventUid) + " and dataElement = " + sqlLiteral(uidsub));
                                    if (TextUtils.isEmpty(valSub)) {
                                        valSub = "empty";
                                    }
                                    if (i == 0) {
                                        where = "where ef.program = " + sqlLiteral(programx) + " ";
                                        val = "and tedv.value = " + sqlLiteral(valSub) + " ";
                                        temp = "select tedv.event from TrackedEntityDataValueFlow tedv " +
                                                "left join EventFlow ef on ef.uid = tedv.event " +
                                                "left join StateFlow sf on sf.eventuid = ef.uid ";
                                    } else {
                                        String from = "t" + i;
                                        temp += "left join TrackedEntityDataValueFlow " + from + " on " + from + ".event = ef.uid and " + from + ".dataElement = " + sqlLiteral(uidsub) + " ";
                                        val += from + ".value = " + sqlLiteral(valSub) + " ";
                                    }
                                    if (i < result.length - 1) val += "and ";
                                }

                                String eUid;
                                // For another program, the target is the latest completed,
                                // non-deleted event that matches; when none exists, the indicator
                                // is skipped. For the same program, the current event is used.
                                if (!programUid.equals(programx)) {
                                    eUid = KtvDbHelper.getInstance().getValue(temp + where + val + "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1");
                                    if (TextUtils.isEmpty(eUid)) continue;
                                } else {
                                    eUid = "";
                                }

                                // Each #{program.element} is replaced by its value from the
                                // matching event of that program, or from the current event, with
                                // missing values as 0. Stored values are used even for the changed
                                // element.
                                String[] formulaVars = StringUtils.substringsBetween(result2, "#{", "}");
                                String var = "";
                                for (String uids : formulaVars) {
                                    if (var.contains(uids)) continue;
                                    String[] varSub = uids.split("\\.");
                                    String programSub = varSub[0];
                                    String dataElementSub = varSub[1];
                                    String sql1;
                                    if (!programUid.equals(programSub)) {
                                        sql1 = "select value from TrackedEntityDataValueFlow where event = (" + temp + " where ef.program = " + sqlLiteral(programSub) + " " + val +
                                                "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1) and dataElement = " + sqlLiteral(dataElementSub);
                                    } else {
                                        sql1 = "select value from TrackedEntityDataValueFlow where event = " + sqlLiteral(eventUid) + " and dataElement = " + sqlLiteral(dataElementSub);
                                    }
                                    String valxx = KtvDbHelper.getInstance().getValue(sql1);
                                    result2 = result2.replace("#{" + uids + "}", TextUtils.isEmpty(valxx) ? "0" : valxx);
                                    var += uids;
                                }
                                Log.e("CTR", "FORMULA: " + result2);
                                // Evaluated with no context, since every variable is now a
                                // literal. A non-numeric result throws and ends the whole run
                                // through the outer catch.
                                Number result3 = (Number) jexl.createExpression(result2).evaluate(null);
                                Log.e("CTR", "RESULT: " + result3.toString());

                                String sqlValue;
                                String sqlStateCross = null;
                                // An existing single row is updated; otherwise a row is inserted.
                                // The other program's event is also marked TO_UPDATE.
                                if (!TextUtils.isEmpty(eUid)) {
                                    // A count of exactly 1 means update; any other count inserts a
                                    // new row. The other program's event is then marked TO_UPDATE.
                                    boolean value11 = "1".equals(KtvDbHelper.getInstance().getValue("select count(*) from TrackedEntityDataValueFlow where event = " + sqlLiteral(eUid) + " and dataElement = " + sqlLiteral(dataElementx)));
                                    sqlValue = value11 ?
                                            "update TrackedEntityDataValueFlow set value = " + sqlLiteral(result3.toString()) + " where event = " + sqlLiteral(eUid) + " and dataElement = " + sqlLiteral(dataElementx) :
                                            "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values (" + sqlLiteral(eUid) + ", " + sqlLiteral(dataElementx) + ", " + sqlLiteral(AppHelper.getCurrUser()) + ", " + sqlLiteral(result3.toString()) + ")";
                                    sqlStateCross = "update stateFlow set action = 'TO_UPDATE' where eventuid = " + sqlLiteral(eUid);
                                } else {
                                    boolean value11 = "1".equals(KtvDbHelper.getInstance().getValue("select count(*) from TrackedEntityDataValueFlow where event = " + sqlLiteral(eventUid) + " and dataElement = " + sqlLiteral(dataElementx)));
                                    sqlValue = value11 ?
                                            "update TrackedEntityDataValueFlow set value = " + sqlLiteral(result3.toString()) + " where event = " + sqlLiteral(eventUid) + " and dataElement = " + sqlLiteral(dataElementx) :
                                            "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values (" + sqlLiteral(eventUid) + ", " + sqlLiteral(dataElementx) + ", " + sqlLiteral(AppHelper.getCurrUser()) + ", " + sqlLiteral(result3.toString()) + ")";
                                }

                                KtvDbHelper.getInstance().execSql(sqlValue);
                                if (sqlStateCross != null) {
                                    KtvDbHelper.getInstance().execSql(sqlStateCross);
                                }
                                continue;
                            }

                            // For a same-program target, this checks whether a row already exists
                            // and reads the option set and value type that decide the formatting
                            // below.
                            String check = helper.getValue("select count(*) from TrackedEntityDataValueFlow where dataElement = " + sqlLiteral(target) + " and event = " + sqlLiteral(eventUid));
                            String optionSet = helper.getValue("select optionset from DataElementFlow where uid = " + sqlLiteral(target));
                            String valueType = helper.getValue("select valueType from DataElementFlow where uid = " + sqlLiteral(target));
                            Log.e("CTR", "CHECK: " + check);
                            Log.e("CTR", "OPTION: " + optionSet);
                            Log.e("CTR", "VALUE TYPE: " + valueType);

                            String resultValue;
                            try {
                                JexlContext context = new KtvMapContext();
                                int yearNow = Calendar.getInstance().get(Calendar.YEAR);
                                Log.e("CTR", "YEARNOW: " + yearNow);
                                // yearNow becomes the current year and && becomes and. result[...]
                                // segments are resolved first by checkResult, with the same
                                // prefix.
                                String formulaVar = formula.replace("yearNow", String.valueOf(yearNow)).replaceAll("&&", "and");
                                String[] resultSub = StringUtils.substringsBetween(formulaVar, "result[", "]");
                                if (resultSub != null) {
                                    formulaVar = checkResult(resultSub, sdfOnlyDate, openStage, "}", helper, value, dataElementUid, formulaVar);
                                }

                                // Same YEAR_DIFF expansion as in checkResult, truncated to whole
                                // years, with 0 for a missing or unparseable date.
                                String[] yearSubResult1 = StringUtils.substringsBetween(formulaVar, "YEAR_DIFF(", ")");
                                if (yearSubResult1 != null) {
                                    for (String yearSubResultSub : yearSubResult1) {
                                        String[] yearSubResultSub2 = StringUtils.substringsBetween(yearSubResultSub, openStage, "}");
                                        if (yearSubResultSub2 != null) {
                                            for (String yearSubResult2 : yearSubResultSub2) {
                                                String value_tes = yearSubResult2.equals(dataElementUid) ? value :
                                                        helper.getValue("select value from TrackedEntityDataValueFlow where dataElement = " + sqlLiteral(yearSubResult2) + " and event = " + sqlLiteral(eventUid));
                                                Log.e("CTR", "DATE: " + value_tes);
                                                float yearx;
                                                try {
                                                    yearx = DateUtils.yearsBetween(sdfOnlyDate.parse(value_tes), Calendar.getInstance().getTime());
                                                } catch (Exception ignore) {
                                                    yearx = 0.0F;
                                                }
                                                Log.e("CTR", "YEAR: " + yearx);
                                                formulaVar = formulaVar.replace("YEAR_DIFF(" + yearSubResultSub + ")", String.valueOf((int) yearx));
                                            }
                                        }
                                    }
                                }

                                String[] result3 = StringUtils.substringsBetween(formulaVar, "count(", ")");
                                if (result3 != null) {
                                    for (String result32 : result3) {
                                        String[] result4 = StringUtils.substringsBetween(result32, openStage, "}");
                                        if (result4 != null) {
                                            for (String result42 : result4) {
                                                String value_tes = result42.equals(dataElementUid) ? value :
                                                        helper.getValue("select value from TrackedEntityDataValueFlow where dataElement = " + sqlLiteral(result42) + " and event = " + sqlLiteral(eventUid));
                                                Log.e("CTR", "COUNT: " + value_tes);
                                                formulaVar = formulaVar.replace("count(" + result32 + ")", TextUtils.isEmpty(value_tes) ? "0.0" : (value_tes.split(",").length + ".0"));
                                            }
                                        }
                                    }
                                }

                                String[] result5 = StringUtils.substringsBetween(formulaVar, "bobot(", ")");
                                if (result5 != null) {
                                    for (String result52 : result5) {
                                        String[] split = result52.split("&");
                                        String expression = split[0];
                                        String valTrue = split[1];
                                        String valFalse = split[2];
                                        Log.e("CTR", "EXPRESSION: " + expression);
                                        Log.e("CTR", "VALTRUE: " + valTrue);
                                        Log.e("CTR", "VALFALSE: " + valFalse);
                                        JexlContext contextx = new KtvMapContext();
                                        String[] result6 = StringUtils.substringsBetween(expression, openStage, "}");
                                        if (result6 != null) {
                                            for (String result62 : result6) {
                                                String val;
                                                // For the changed element, KTV_KOSONG becomes
                                                // "false", as in checkResult.
                                                if (result62.equals(dataElementUid)) {
                                                    val = value.equals(KTV_KOSONG) ? "false" : value;
                                                } else {
                                                    val = helper.getValue("select value from TrackedEntityDataValueFlow where dataElement = " + sqlLiteral(result62) + " and event = " + sqlLiteral(eventUid));
                                                }
                                                Log.e("CTR", "CONDITION: " + result62 + " - " + val);
                                                contextx.set(result62, val);
                                            }
                                        }
                                        String expressionx = expression.replace(openStage, "").replace("}", "");
                                        boolean result63 = (Boolean) jexl.createExpression(expressionx).evaluate(contextx);
                                        Log.e("CTR", "CONDITION: " + result63);
                                        formulaVar = formulaVar.replace("bobot(" + result52 + ")", result63 ? valTrue : valFalse);
                                    }
                                }

                                int splitIndex = 0;
                                String[] result7 = StringUtils.substringsBetween(formulaVar, "split(", ")");
                                if (result7 != null) {
                                    for (String result72 : result7) {
                                        String[] split = result72.split("&");
                                        String dataelement1 = split[0];
                                        String splitBy = split[1];
                                        int index = Integer.parseInt(split[2]);
                                        Log.e("CTR", "DATAELEMENT: " + dataelement1);
                                        Log.e("CTR", "SPLITBY: " + splitBy);
                                        Log.e("CTR", "INDEX: " + index);
                                        String[] result6 = StringUtils.substringsBetween(dataelement1, openStage, "}");
                                        if (result6 != null) {
                                            for (String result62 : result6) {
                                                String val = result62.equals(dataElementUid) ? value : helper.getValue("select value from TrackedEntityDataValueFlow where dataElement = " + sqlLiteral(result62) + " and event = " + sqlLiteral(eventUid));
                                                Log.e("CTR", "VAR: " + result62 + " - " + val);
                                                String result63 = "0";
                                                try {
                                                    result63 = val.split(splitBy)[index];
                                                } catch (Exception ignore) {
                                                }
                                                String splitVar = "split_" + (splitIndex++);
                                                context.set(splitVar, EditTextRowView.toJexlValue(result63));
                                                formulaVar = formulaVar.replace("split(" + result72 + ")", splitVar);
                                            }
                                        }
                                    }
                                }

                                // DAY(start - end): number of days between two dates
                                String[] resultDay = StringUtils.substringsBetween(formulaVar, "DAY(", ")");
                                if (resultDay != null) {
                                    for (String dayParam : resultDay) {
                                        String[] dayVars = StringUtils.substringsBetween(dayParam, openStage, "}");
                                        if (dayVars == null) continue;
                                        String dates = dayParam;
                                        for (String dayVar : dayVars) {
                                            String val = dayVar.equals(dataElementUid) ? value : helper.getValue("select value from TrackedEntityDataValueFlow where dataElement = " + sqlLiteral(dayVar) + " and event = " + sqlLiteral(eventUid));
                                            dates = dates.replace(openStage + dayVar + "}", val);
                                        }
                                        // The text between the dates must be " - ". The day count
                                        // is (start − end) / 86400000, plus one when the
                                        // difference is not negative. For example, start nine days
                                        // after end gives 10 and start nine days before gives −9,
                                        // and an unparseable date gives 0.
                                        String[] dateRange = dates.split(" - ");
                                        long days = 0L;
                                        long start;
                                        try {
                                            start = sdfOnlyDate.parse(dateRange[0]).getTime();
                                        } catch (Exception ignore) {
                                            start = 0L;
                                        }
                                        long end = 0L;
                                        try {
                                            end = sdfOnlyDate.parse(dateRange[1]).getTime();
                                        } catch (Exception ignore) {
                                        }
                                        long diff = start - end;
                                        if (start != 0L && end != 0L) {
                                            days = diff < 0L ? diff / 86400000L : diff / 86400000L + 1L;
                                        }
                                        formulaVar = formulaVar.replace("DAY(" + dayParam + ")", String.valueOf(days));
                                    }
                                }

                                // & becomes a comma, and the remaining variables are bound as
                                // doubles, or as text when they do not parse, with empty values as
                                // 0.
                                String formulaFinal = formulaVar.replaceAll("&", ",");
                                String[] result9 = StringUtils.substringsBetween(formulaFinal, openStage, "}");
                                if (result9 != null) {
                                    for (String result92 : result9) {
                                        String value_tes = result92.equals(dataElementUid) ? value :
                                                helper.getValue("select value from TrackedEntityDataValueFlow where dataElement = " + sqlLiteral(result92) + " and event = " + sqlLiteral(eventUid));
                                        if (TextUtils.isEmpty(value_tes)) {
                                            value_tes = "0";
                                        }
                                        try {
                                            double vardouble = Double.parseDouble(value_tes);
                                            Log.e("CTR", "VAR: " + result92 + " - " + vardouble);
                                            context.set(result92, vardouble);
                                        } catch (Exception e) {
                                            Log.e("CTR", "VAR: " + result92 + " - " + value_tes);
                                            context.set(result92, value_tes);
                                        }
                                    }
                                }

                                String expresult = formulaFinal.replace(openStage, "").replace("}", "");
                                if (TextUtils.isEmpty(expresult) || expresult.toLowerCase().equalsIgnoreCase("emptyString")) {
                                    resultValue = "";
                                } else if (expresult.equalsIgnoreCase("currentDate")) {
                                    resultValue = sdfMysql.format(new Date());
                                } else {
                                    Log.e("CTR", "EXPRESSION: " + expresult);
                                    Number result10 = (Number) jexl.createExpression(expresult).evaluate(context);
                                    Log.e("CTR", "RESULT: " + result10);
                                    Log.e("CTR", "USER: " + currUser);
                                    // A result that is not above zero, including NaN, is cut to an
                                    // int, so −1.7 gives −1. INTEGER_POSITIVE rounds, so 2.5 gives
                                    // 3.
                                    if (!(result10.doubleValue() > 0.0)) {
                                        resultValue = String.valueOf(result10.intValue());
                                    } else if (valueType.equalsIgnoreCase("INTEGER_POSITIVE")) {
                                        resultValue = String.valueOf(Math.round(result10.doubleValue()));
                                    } else {
                                        // Other values drop trailing zeros, so 3.0 gives 3 because
                                        // the missing fraction makes decimals[1] throw, which is
                                        // ignored. More than five decimals are cut to five with a
                                        // dot separator, so 1/3 gives 0.33333.
                                        resultValue = new BigDecimal(String.valueOf(result10)).stripTrailingZeros().toPlainString();
                                        try {
                                            String[] decimals = resultValue.split("\\.");
                                            if (decimals[1].equals("0")) {
                                                resultValue = String.valueOf(result10.intValue());
                                            } else if (decimals[1].length() > 5) {
                                                resultValue = String.format("%.5f", Double.valueOf(result10.doubleValue())).replace(",", ".");
                                            }
                                        } catch (Exception ignore) {
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                Log.e("CTR", "ERROR: " + e.getMessage());
                                // A failed indicator stores "". A toast names it unless the
                                // message contains "/ error".
                                if (!e.getMessage().contains("/ error")) {
                                    Toast.makeText(context, "Error Indicator: " + name, Toast.LENGTH_SHORT).show();
                                }
                                resultValue = "";
                            }

                            // The event is marked TO_UPDATE after every indicator write.
                            String sqlState = "update StateFlow set action = 'TO_UPDATE' where eventUid =  " + sqlLiteral(eventUid);
                            // For option-set targets, 0 is stored as "".
                            if (!TextUtils.isEmpty(optionSet)) {
                                if (resultValue.equals("0")) {
                                    resultValue = "";
                                }
                            }
                            String sqlValue;
                            // Any existing row is updated; with none, a row is inserted with the
                            // current user as storedBy.
                            if (!check.equals("0")) {
                                sqlValue = "update TrackedEntityDataValueFlow set value = " + sqlLiteral(resultValue) + " where dataElement = " + sqlLiteral(target) + " and event = " + sqlLiteral(eventUid);
                            } else {
                                sqlValue = "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values (" + sqlLiteral(eventUid) + ", " + sqlLiteral(target) + ", " + sqlLiteral(currUser) + ", " + sqlLiteral(resultValue) + ")";
                            }
                            Log.e("CTR", "VALUE: " + sqlValue);
                            Log.e("CTR", "STATE: " + sqlState);
                            helper.execSql(sqlValue);
                            helper.execSql(sqlState);

                            // The matching modified entity takes the new value, so the refresh in
                            // finally shows it.
                            for (FormEntity entity : adapter.getModifiedDataEntities()) {
                                if (entity.getId().equals(target)) {
                                    if (entity instanceof FormEntityCharSequence) {
                                        ((FormEntityCharSequence) entity).setValue(resultValue);
                                    } else {
                                        ((TrackedEntityDataValue) entity.getTag()).setValue(resultValue);
                                    }
                                    break;
                                }
                            }

                            // Re-runs the target's rules without indicators. That nested call runs
                            // its own finally block, which closes the database and refreshes the
                            // adapter, before this loop continues.
                            checkRule(target, resultValue, false);
                        }
                    }
                } catch (Exception ex1) {
                    // Any error not caught earlier stops the rest of the rules and indicators; the
                    // finally block still runs.
                    Log.e("RISET", "ERROR: " + ex1.getMessage());
                } finally {
                    // The database is always closed and the list refreshed, even after an error.
                    helper.closeDb();

                    adapter.notifyDataSetChanged();

                    // Hidden sections are removed from copies of the default lists. Picker
                    // children are removed at the same index, so they must line up with the
                    // sections. The hide states include those stored by earlier runs.
                    if (updateSection) {
                        Picker filterSection = Picker.create(sectionAdapter.getPickerDefault().getId(), sectionAdapter.getPickerDefault().getName());

                        List<Picker> childSection = new ArrayList<>(sectionAdapter.getPickerDefault().getChildren());
                        List<FormSection> sectionList = new ArrayList<>(sectionAdapter.getSectionDefault());

                        int i = 0;
                        while (i < sectionList.size()) {
                            FormSection section = sectionList.get(i);
                            Boolean isHide = KtvData.actionSection.get(section.getId());
                            if (isHide != null && isHide) {
                                sectionList.remove(i);
                                childSection.remove(i);
                                continue;
                            }
                            i++;
                        }

                        filterSection.setChildren(childSection);
                        sectionAdapter.setFilterSection(filterSection);

                        sectionAdapter.updateData(sectionList);
                    }
                }
            }

            @Override
            public void onClick(View view) {
                // A disabled box ignores taps on both the row and the box.
                if (checkBox.isEnabled()) {
                    if (view.getId() != R.id.checkbox_row_checkbox) {
                        checkBox.setChecked(!checkBox.isChecked());
                    }

                    // The check-change listener has already saved "true" or "" by this point,
                    // because CompoundButton toggles before calling onClick. The rules then
                    // receive "true" or KTV_KOSONG.
                    boolean isChecked = checkBox.isChecked();
                    String value = isChecked ? TRUE : KTV_KOSONG;
                    checkRule(dataElementUid, value, true);
                }
            }

            public void setDataEntity(FormEntityCheckBox dataEntity, RowViewAdapter adapter, Context context) {
                this.adapter = adapter;
                this.context = context;
                // Stores the adapter and context for checkRule. The element uid comes from any
                // TrackedEntityDataValue tag, while the event and program uids are set only when
                // the tag has an event.
                if (dataEntity.getTag() != null && dataEntity.getTag() instanceof TrackedEntityDataValue) {
                    TrackedEntityDataValue dataval = (TrackedEntityDataValue) dataEntity
                            .getTag();
                    dataElementUid = dataval.getDataElement();
                    if (dataval.getEvent() != null) {
                        eventUid = dataval.getEvent().getUId();
                        programUid = dataval.getEvent().getProgram();
                    }
                }
            }
        }
    }
}
