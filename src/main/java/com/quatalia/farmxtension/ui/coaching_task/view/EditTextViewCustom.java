/*
 * A form row that shows one tracked-entity data value as an editable text field, with a label, an
 * info button and, for long text, a remaining-characters counter. The FormEntityEditText passed in
 * drives the whole row. initView binds the views and loads the description and length limit from
 * KtvDbHelper. update then fills the field and calls configureView to set the hint, input type and
 * filters, and only after that is the view registered as its own TextWatcher. From then on each
 * edit goes through afterTextChanged, which replaces tabs, writes a changed value to the local
 * database, copies it into the entity and its tag, and notifies the optional listener.
 */
package com.quatalia.farmxtension.ui.coaching_task.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.coaching_task.OnCustomValueChangedListener;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.StringUtils;

import ktv.persistence.KtvData;

import org.hisp.dhis.client.sdk.models.trackedentity.TrackedEntityDataValue;
import org.hisp.dhis.client.sdk.ui.models.FormEntityEditText;
import org.hisp.dhis.client.sdk.ui.views.FontTextInputEditText;

public class EditTextViewCustom extends LinearLayout implements TextWatcher, ViewCustom{

    /**
     * Filled from the tag's event in update; stays null when the tag is not a
     * TrackedEntityDataValue.
     */
    private String eventUid;

    /**
     * Taken from the entity id in initView; also set as editText's tag and used in update to
     * choose how the value is displayed.
     */
    private String dataelementUid;

    private String programUid;

    // Views
    private TextView textViewLabel;

    private TextView textViewInfo;

    private FontTextInputEditText editText;

    private TextInputLayout textInputLayout;



    private LinearLayout lay_char_remaining;

    private TextView txt_char_remaining;

    /**
     * Backing model; null when the row is built without an item, and update, afterTextChanged and
     * enableDisable all dereference it.
     */
    private FormEntityEditText formEntity;

    private String enterText;

    /**
     * Localised default hints loaded in initView; configureView uses one of them when the entity
     * has no hint of its own.
     */
    private String enterLongText;

    private String enterNumber;

    private String enterInteger;

    private String enterPositiveInteger;

    private String enterPositiveOrZeroInteger;

    private String enterNegativeInteger;

    /**
     * Maximum length for LONG_TEXT entries, used by both the LengthFilter and the counter; stays
     * 1000 unless initView reads a parsable number from the database.
     */
    private int charLimit = 1000;

    /**
     * Optional callback, called from afterTextChanged only when the value actually changes.
     */
    private OnCustomValueChangedListener onCustomValueChangedListener;

    /**
     * Constructors without a FormEntityEditText only inflate and bind the layout; no entity is set
     * and no text listener is attached.
     */
    public EditTextViewCustom(Context context) {
        super(context);
        initView(null, false);
    }

    public EditTextViewCustom(Context context, FormEntityEditText item) {
        super(context);
        initView(item, false);
    }

    public EditTextViewCustom(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(null, false);
    }

    public EditTextViewCustom(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(null, false);
    }

    public EditTextViewCustom(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(null, false);
    }

    /**
     * Always returns true. The hint is dropped whenever the field already has text, and update
     * sets the text before it calls configureView, so a row that already holds a value shows no
     * hint.
     */
    private boolean configure(String hint, int inputType, boolean oneline) {
        if (!TextUtils.isEmpty(editText.getText())) {
            hint = null;
        }
        textInputLayout.setHint(hint);

        editText.setInputType(inputType);
        editText.setSingleLine(oneline);
        // Multi-line mode pins the field to exactly five lines, wraps text instead of scrolling
        // sideways and gives the keyboard a Done action.
        if (!oneline) {
            editText.setSingleLine(true);
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            editText.setHorizontallyScrolling(false);
            editText.setLines(5);
            editText.setMaxLines(5);
        }

        return true;
    }

    /**
     * The entity's own hint wins unless it is null or empty, in which case the matching localised
     * default is used. Input types without a case keep only the symbol filter.
     */
    private void configureView(FormEntityEditText formEntityEditText) {
        // setFilters replaces any filters already on the field, so the LONG_TEXT branch must
        // append its length filter after this call.
        editText.setFilters(StringUtils.excludeSymbolNonSpacingFilter());
        switch (formEntityEditText.getInputType()) {
            case LONG_TEXT: {
                configure(formEntityEditText.getHint() == null || TextUtils.isEmpty(formEntityEditText.getHint()) ? enterLongText : formEntityEditText.getHint(),
                        131313, false);
                // Grows the filter array by one slot and appends the LengthFilter; with one filter
                // already in place the result is [symbol filter, LengthFilter(charLimit)].
                InputFilter[] filters = editText.getFilters();
                InputFilter[] newFilters = new InputFilter[filters.length + 1];
                System.arraycopy(filters, 0, newFilters, 0, filters.length);
                newFilters[filters.length] = new InputFilter.LengthFilter(charLimit);
                editText.setFilters(newFilters);
                break;
            }
            case NUMBER: {
                configure(formEntityEditText.getHint() == null || TextUtils.isEmpty(formEntityEditText.getHint()) ? enterNumber : formEntityEditText.getHint(),
                        InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL, true);
                break;
            }
            case INTEGER: {
                configure(formEntityEditText.getHint() == null || TextUtils.isEmpty(formEntityEditText.getHint()) ? enterInteger : formEntityEditText.getHint(),
                        InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED, true);
                break;
            }
            // Positive and zero-or-positive integers get the same unsigned number keyboard and
            // differ only in their default hint.
            case INTEGER_POSITIVE: {
                configure(formEntityEditText.getHint() == null || TextUtils.isEmpty(formEntityEditText.getHint()) ? enterPositiveInteger : formEntityEditText.getHint(),
                        InputType.TYPE_CLASS_NUMBER, true);
                break;
            }
            case INTEGER_ZERO_OR_POSITIVE: {
                configure(formEntityEditText.getHint() == null || TextUtils.isEmpty(formEntityEditText.getHint()) ? enterPositiveOrZeroInteger : formEntityEditText.getHint(),
                        InputType.TYPE_CLASS_NUMBER, true);
                break;
            }
            case INTEGER_NEGATIVE: {
                configure(formEntityEditText.getHint() == null || TextUtils.isEmpty(formEntityEditText.getHint()) ? enterNegativeInteger : formEntityEditText.getHint(),
                        InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED, true);
                break;
            }
            // Plain text falls back to an empty hint rather than a localised default.
            case TEXT: {
                configure(formEntityEditText.getHint() == null || TextUtils.isEmpty(formEntityEditText.getHint()) ? "" : formEntityEditText.getHint(),
                        241, true);
                break;
            }
        }
    }

    public void initView(final FormEntityEditText formEntityEditText, final boolean hide) {
        inflate(getContext(), R.layout.recyclerview_row_edittext, this);

        enterText = getContext().getString(R.string.enter_text);
        enterLongText = getContext().getString(R.string.enter_long_text);
        enterNumber = getContext().getString(R.string.enter_number);
        enterInteger = getContext().getString(R.string.enter_integer);
        enterPositiveInteger = getContext().getString(R.string.enter_positive_integer);
        enterPositiveOrZeroInteger = getContext().getString(R.string.enter_positive_integer_or_zero);
        enterNegativeInteger = getContext().getString(R.string.enter_negative_integer);

        textViewLabel = (TextView) findViewById(R.id.textview_row_label);
        textViewInfo = (TextView) findViewById(R.id.txt_info);
        editText = (FontTextInputEditText) findViewById(R.id.edittext_row_edittext);
        textInputLayout = findViewById(R.id.edittext_row_textinputlayout);
        txt_char_remaining = findViewById(R.id.txt_char_remaining);
        lay_char_remaining = findViewById(R.id.lay_char_remaining);

        // Without an entity the method stops here and the text listener is never added, so edits
        // are not persisted.
        if (formEntityEditText == null) {
            return;
        }

        this.formEntity = formEntityEditText;

        dataelementUid = formEntity.getId();

        // Labels may contain HTML; Android N and later get the compact mode, while older versions
        // use the single-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textViewLabel.setText(Html.fromHtml(formEntity.getLabel(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            textViewLabel.setText(Html.fromHtml(formEntity.getLabel()));
        }

        // Looked up once at bind time, so the info dialog shows the description as it was when the
        // row was built.
        final String text = KtvDbHelper.getUidtoDesc(dataelementUid);
        final String info;

        // An empty description and the literal string null both fall back to the not-available
        // message.
        if(TextUtils.isEmpty(text) || text.equalsIgnoreCase("null")){
            info = getContext().getString(R.string.form_info_not_available);
        }else{
            info = text;
        }

        if(formEntity.getInputType() == FormEntityEditText.InputType.LONG_TEXT){
            // the character limit for long text is stored in the formName column
            String cLimit = KtvDbHelper.getInstance().getValue("select formName from dataelementflow where uid = '"+((TrackedEntityDataValue)formEntity.getTag()).getDataElement()+"'");
            // A null or non-numeric value makes parseInt throw; the exception is swallowed and
            // charLimit keeps its value, 1000 on a fresh view.
            try{
                charLimit = Integer.parseInt(cLimit);
            }catch (Exception e){

            }
            // Long text shows the counter and gets a fixed five-line height; every other type
            // hides the counter.
            lay_char_remaining.setVisibility(VISIBLE);
            editText.setMaxLines(5);
            editText.setMinLines(5);
        }else{
            lay_char_remaining.setVisibility(GONE);
        }

        textViewInfo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogFactory.createGenericInfoDialog(view.getContext(), info).show();

            }
        });
        // An entity name ending in _HIDE hides the row even when hide is false.
        if (formEntityEditText.getName().endsWith("_HIDE") || hide) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }


        // Filling the field while no TextWatcher is attached keeps the initial load from reaching
        // afterTextChanged and the database.
        update();
        // set listener after all changes has been done
        editText.addTextChangedListener(EditTextViewCustom.this);
    }

    /**
     * Order matters: the text is set before configureView runs, so the hint logic sees the loaded
     * value.
     */
    private void update() {

        if (formEntity.getTag() != null) {
            if (formEntity.getTag() instanceof TrackedEntityDataValue) {
                final TrackedEntityDataValue data = (TrackedEntityDataValue) formEntity.getTag();
                if (data != null) {
                    eventUid = data.getEvent().getUId();
                    programUid = data.getEvent().getProgram();
                }
            }
        }
        boolean readOnly = formEntity.isReadOnly();
            // Translate UID to Name based on table metadata
            final String uid = formEntity.getValue().toString();
            editText.setTag(dataelementUid);
            StringBuilder stringBuilder = new StringBuilder();
            // For these two data elements the value is a comma-separated UID list. Each non-blank
            // entry is trimmed and replaced by its name, and the names are joined by commas, so
            // "a, ,b" becomes "NameOfA, NameOfB".
            if("QQXCFVbIbuY".equals(dataelementUid)){
                for (String address : uid.split(",")) {
                    if(!TextUtils.isEmpty(address.trim())){
                        stringBuilder.append(KtvDbHelper.getUidtoName(address.trim()));
                        stringBuilder.append(", ");
                    }
                }
                // Cuts the separator left after the last name; if every entry was blank the
                // builder is empty and nothing is cut.
                if(stringBuilder.length() > 2
                        && stringBuilder.toString().endsWith(", ")){
                    stringBuilder.setLength(stringBuilder.length() - 2);
                }
                Log.e("SB2", stringBuilder.toString());
            }else if("txNs3T4lPft".equals(dataelementUid)){
                for (String address : uid.split(",")) {
                    if(!TextUtils.isEmpty(address.trim())){
                        stringBuilder.append(KtvDbHelper.getUidtoName(address.trim()));
                        stringBuilder.append(", ");
                    }
                }
                if(stringBuilder.length() > 2
                        && stringBuilder.toString().endsWith(", ")){
                    stringBuilder.setLength(stringBuilder.length() - 2);
                }
                Log.e("SB2", stringBuilder.toString());
            }else
                stringBuilder.append(uid);
            editText.setText(stringBuilder.toString());
            editText.setSelection(editText.getText().toString().length());

            // Enable or disable

            editText.setEnabled(!formEntity.isLocked() && !readOnly);
        countCharLimit();
        configureView(formEntity);
    }

    @Override
    public void setLabel(String label) {
        textViewLabel.setText(label);
    }

    /**
     * Once an entity is bound the watcher is attached, so text set here passes through
     * afterTextChanged and may be written to the database.
     */
    @Override
    public void setValue(String value) {


        editText.setText(value);
    }

    public String getDataValue() {
        return String.valueOf(editText.getText());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs on every edit of a bound row and persists only when the text differs from the entity's
     * current value, so re-entering the same text causes no write.
     */
    @Override
    public void afterTextChanged(Editable s) {
        countCharLimit();

        String value = s.toString();
        // The text listeners are cleared while the text is rewritten, so setText does not re-enter
        // this method. The cursor then moves to the end and the watcher is added back; the method
        // carries on with the cleaned value.
        if (!TextUtils.isEmpty(value) && value.contains("\t")) {
            value = value.replaceAll("\\t", " ");
            editText.clearTextChangedListeners();
            editText.setText(value);
            editText.setSelection(editText.getText().toString().length());
            editText.addTextChangedListener(EditTextViewCustom.this);
        }

        if (!formEntity.getValue().toString().equals(value)) {

            Log.d("new?", formEntity.getValue() + " vs " + value);

            // The database is written first; the in-memory entity and its tag are updated
            // afterwards.
            KtvDbHelper.getInstance().updateTrackedEntitiyDataValue(true, formEntity.getTag(), value);

            // A non-empty value removes the required-field warning from notifyRequired; clearing
            // the field does not bring the warning back.
            if (!TextUtils.isEmpty(value)) {
                removeNotifyIcon();
            }
            formEntity.setValue(value);

            // Keeps the TrackedEntityDataValue held in the tag in step with the entity, so later
            // database updates that receive the tag carry the new value.
            if (formEntity.getTag() != null) {
                final TrackedEntityDataValue data = (TrackedEntityDataValue) formEntity.getTag();
                data.setValue(value);
                formEntity.setTag(data);
            }

            if (getOnCustomValueChangedListener() != null) {
                getOnCustomValueChangedListener().onValueChanged(formEntity, s.toString(), true);
            }
        }
    }

    /**
     * A read-only entity is always disabled and never reset. Otherwise a reset clears the text,
     * which the attached watcher stores as an empty value.
     */
    public void enableDisable(boolean enable, boolean reset) {
        if (formEntity.isReadOnly()) {
            editText.setEnabled(false);
            return;
        }
        if (reset) {
            editText.setText("");
        }
        editText.setEnabled(enable);
    }

    public OnCustomValueChangedListener getOnCustomValueChangedListener() {
        return onCustomValueChangedListener;
    }

    @Override
    public void detach() {
    }

    public void setOnCustomValueChangedListener(final OnCustomValueChangedListener onCustomValueChangedListener) {
        this.onCustomValueChangedListener = onCustomValueChangedListener;
    }

    /**
     * Only LONG_TEXT rows are updated: with a limit of 1000 and 950 typed characters the counter
     * shows 50.
     */
    private void countCharLimit(){
        if(formEntity != null && formEntity.getInputType() == FormEntityEditText.InputType.LONG_TEXT && txt_char_remaining != null)
            txt_char_remaining.setText(""+(charLimit - editText.getText().length()));
    }

    /**
     * The error icon sits at the right of the label. Clicking the label looks up the uid's
     * translated name in the language stored in ktv_setting, then shows the message
     * KtvData.actionError holds under "name-uid", or the generic mandatory message if there is
     * none.
     */
    public void notifyRequired(boolean isRequired, String uid, Activity activity) {
        textViewLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, isRequired ? R.drawable.ic_error_black_24dp : 0, 0);
        textViewLabel.setOnClickListener(view -> {
            if(isRequired){
                String key = KtvDbHelper.getInstance().getValue(
                        "select value from ktv_translation where objectuid = '"+uid+"' and objectproperty = 'name' and language = (select setting_value from ktv_setting where setting_key = 'lang')");
                DialogFactory.createGenericInfoDialog(activity,
                        KtvData.actionError.containsKey(key+"-"+uid)
                                ? KtvData.actionError.get(key+"-"+uid) : activity.getString(R.string.mandatory_is_empty)).show();
            }
        });
    }
    /**
     * Called from afterTextChanged once a non-empty value is entered.
     */
    private void removeNotifyIcon() {
        textViewLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        textViewLabel.setOnClickListener(null);
    }
}
