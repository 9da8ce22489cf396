/*
 * A form row for one date field. It has a label, an info link, a text box, and pick, today and
 * clear buttons. Only initView with a FormEntityDate binds an entity and wires the buttons; the
 * other constructors only inflate the layout. One shared click listener opens the date picker,
 * applies today's date or clears the value. Picked dates go through OnDateSetListener, which
 * writes the yyyy-MM-dd value to the database, the entity and its TrackedEntityDataValue tag,
 * shows dd-MM-yyyy in the text box and notifies the parent's OnCustomValueChangedListener.
 * Clearing follows the same path with an empty string.
 */
package com.quatalia.farmxtension.ui.coaching_task.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ibotta.android.support.pickerdialogs.SupportedDatePickerDialog;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.coaching_task.OnCustomValueChangedListener;
import com.quatalia.farmxtension.util.DialogFactory;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import ktv.persistence.KtvData;

import org.hisp.dhis.client.sdk.models.trackedentity.TrackedEntityDataValue;
import org.hisp.dhis.client.sdk.ui.models.FormEntityDate;
import org.hisp.dhis.client.sdk.ui.views.RaisedButton;

/**
 * The ViewCustom hooks are kept thin: detach does nothing, and setLabel and setValue write
 * straight into the child views.
 */
public class DateViewCustom extends LinearLayout implements ViewCustom {
    /**
     * Pattern for the text shown to the user: day, month, year, joined by dashes.
     */
    public static final String DATE_FORMAT = "dd-MM-yyyy";
    /**
     * Pattern for the value stored in the entity and database: year, month, day, joined by dashes,
     * so the stored and shown strings differ for the same day.
     */
    public static final String DATE_FORMAT_DATA = "yyyy-MM-dd";

    public TextView textViewLabel;
    public ImageButton clearButton;
    public RaisedButton datePickerButton;
    public RaisedButton datePickerButtonNow;
    public EditText editText;
    private TextView textViewInfo;

    private FormEntityDate formEntity;
    private OnCustomValueChangedListener onCustomValueChangedListener;
    private FragmentManager fragmentManager;
    private FragmentManager iFragmentManager;
    private OnButtonClickListener onButtonClickListener;
    private OnDateSetListener onDateSetListener;
    /**
     * Filled by update from the entity's TrackedEntityDataValue tag, and only when that tag has
     * that type.
     */
    private String eventUid;
    private String dataelementUid;
    private String programUid;

    /**
     * Like the attribute-based constructors, this passes a null entity, so formEntity stays unset
     * and no listeners are attached.
     */
    public DateViewCustom(Context context) {
        super(context);
        initView(null, false);
    }

    public DateViewCustom(Context context, FormEntityDate formEntity) {
        super(context);
        initView(formEntity, false);
    }

    public DateViewCustom(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(null, false);
    }

    public DateViewCustom(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(null, false);
    }

    public DateViewCustom(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(null, false);
    }

    /**
     * Needs an entity bound through initView, because formEntity is read first. A read-only entity
     * forces all four controls off whatever isEnabled says. Otherwise the clear path runs before
     * the enabled state changes, so the empty value is persisted and reported first. If that path
     * throws, the setEnabled calls are skipped and the exception is only printed.
     */
    public void enableDisable(boolean isEnabled, boolean removeContent){
        if(formEntity.isReadOnly()){
            editText.setEnabled(false);
            datePickerButtonNow.setEnabled(false);
            datePickerButton.setEnabled(false);
            clearButton.setEnabled(false);
        }else{
            try {
                if(removeContent) {
                    clearButton.callOnClick();
                }
                editText.setEnabled(isEnabled);
                datePickerButtonNow.setEnabled(isEnabled);
                datePickerButton.setEnabled(isEnabled);
                clearButton.setEnabled(isEnabled);
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    public OnCustomValueChangedListener getOnCustomValueChangedListener() {
        return onCustomValueChangedListener;
    }


    public void initView(FormEntityDate formEntity, boolean isSpecChange) {
        inflate(getContext(), R.layout.recyclerview_row_datepicker, this);

        this.textViewLabel = findViewById(R.id.textview_row_label);
        this.textViewInfo = findViewById(R.id.txt_info);

        this.editText = findViewById(R.id.row_date_picker_edit_text);
        this.datePickerButtonNow = findViewById(R.id.row_date_picker_button_today);
        this.datePickerButton = findViewById(R.id.row_date_picker_button_pick);
        this.clearButton = findViewById(R.id.button_clear);

        // Without an entity the child views exist but no click handlers, label or value are set.
        if (formEntity == null) {
            return;
        }

        this.formEntity = formEntity;
        dataelementUid = formEntity.getId();

        // The label may carry HTML markup. The flag-taking fromHtml overload needs API 24, so
        // older devices use the single-argument form.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textViewLabel.setText(Html.fromHtml(this.formEntity.getLabel(), Html.FROM_HTML_MODE_COMPACT));
        }
        else {
            textViewLabel.setText(Html.fromHtml(this.formEntity.getLabel()));
        }

        // The description is looked up by data element uid. An empty result or the literal text
        // "null" is replaced by the not-available string.
        String info = KtvDbHelper.getUidtoDesc(dataelementUid);

        if (TextUtils.isEmpty(info) || info.equalsIgnoreCase("null")) {
            info = this.getContext().getString(R.string.form_info_not_available);
        }

        // The lambda needs an effectively final copy, because info may be reassigned above.
        final String finalInfo = info;
        textViewInfo.setOnClickListener((v)->{
            Dialog iDialog= DialogFactory.createGenericInfoDialog(v.getContext(), finalInfo);
            iDialog.show();
        });


        // The date listener is built first, because the click listener takes it and setDataEntity
        // also stores the entity into it. Without that call, onDateSet would dereference a null
        // entity.
        onDateSetListener = new OnDateSetListener(this, this.editText);
        onButtonClickListener = new OnButtonClickListener(this, this.editText, fragmentManager, onDateSetListener);
        onButtonClickListener.setDataEntity(this.formEntity);

        // All four views share one listener, which dispatches on the clicked view's id.
        editText.setOnClickListener(onButtonClickListener);
        clearButton.setOnClickListener(onButtonClickListener);
        datePickerButton.setOnClickListener(onButtonClickListener);
        datePickerButtonNow.setOnClickListener(onButtonClickListener);

        // Names ending in _HIDE, or a spec change, make the row GONE, so it takes no layout space
        // at all.
        if (formEntity.getName().endsWith("_HIDE") || isSpecChange) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }


        update();
    }

    /**
     * Shows the stored value as is, without converting it to DATE_FORMAT, and puts the cursor
     * after its last character.
     */
    private void update()
    {
        if (formEntity.getTag() instanceof TrackedEntityDataValue) {
            TrackedEntityDataValue trackedEntityDataValue = (TrackedEntityDataValue) formEntity.getTag();
            if (trackedEntityDataValue != null) {
                eventUid = trackedEntityDataValue.getEvent().getUId();
                programUid = trackedEntityDataValue.getEvent().getProgram();
            }
        }

        boolean isReadOnly = formEntity.isReadOnly();
        this.editText.setText(formEntity.getValue().toString());
        this.editText.setSelection(this.editText.getText().toString().length());
        this.editText.setEnabled(!isReadOnly);
    }

    private class OnButtonClickListener implements OnClickListener {
        private boolean isAllowFutureDate = false;
        private String eventUid = "";
        private String dataelementUid = "";

        /**
         * Read once when the listener is built, so the today button uses the date from when the
         * row was set up.
         */
        private final Calendar calendar;
        private EditText editText;
        private DateViewCustom parent;
        private FormEntityDate dataEntity;
        private FragmentManager fragmentManager;
        private OnDateSetListener onDateSetListener;

        public OnButtonClickListener(DateViewCustom parent, EditText editText,
                                     FragmentManager fragmentManager, OnDateSetListener onDateSetListener) {
            this.parent = parent;
            this.editText = editText;
            this.calendar = Calendar.getInstance();
            this.fragmentManager = fragmentManager;
            this.onDateSetListener = onDateSetListener;
        }

        @Override
        public void onClick(View v) {
            // The text box and the pick button both open the picker dialog.
            if (v.getId() == R.id.row_date_picker_edit_text ||
                    v.getId() == R.id.row_date_picker_button_pick) {
                KtvDbHelper ktvDbHelper = KtvDbHelper.getInstance();
                String strSql = "select psde.allowfuturedate from \n" +
                        "eventflow e\n" +
                        ",programstageflow ps\n" +
                        ",programstagedataelementflow psde\n" +
                        "where\n" +
                        "e.programstage=ps.uid\n" +
                        "and ps.uid=psde.programstage\n" +
                        "and psde.dataelement='"+dataelementUid+"'\n" +
                        "and e.uid='"+eventUid+"'\n";
                // the lookup's uids stay empty here, so the entity's allow-future-date flag is
                // applied to the picker below
                ktvDbHelper.getValue(strSql);
                ktvDbHelper.closeDb();

                // The picker defaults to the current day. If the stored value parses as
                // yyyy-MM-dd, it opens on that date instead; a parse failure, for example on an
                // empty value, is only printed and leaves the default.
                Calendar tempCal = Calendar.getInstance();
                if(dataEntity!=null) {
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    try {
                        tempCal.setTime(format.parse(dataEntity.getValue().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // Calendar months are zero-based, the same as DatePicker's, so they pass through
                // unchanged.
                SupportedDatePickerDialog fragment = new SupportedDatePickerDialog(editText.getContext(), R.style.SimpleDatePickerDialogTheme, this.onDateSetListener,
                        tempCal.get(Calendar.YEAR), tempCal.get(Calendar.MONTH), tempCal.get(Calendar.DAY_OF_MONTH));
                // Capping at the current time blocks later days unless the entity allows future
                // dates.
                if (dataEntity != null && !dataEntity.isAllowFutureDate)
                    fragment.getDatePicker().setMaxDate(System.currentTimeMillis());
                fragment.show();
            }
            else if (v.getId() == R.id.button_clear){
                // Nothing happens when the box is already empty. The database write and the
                // callback also run only when the stored value is non-empty, so repeated clears do
                // not write again.
                if(!TextUtils.isEmpty(editText.getText())) {
                    editText.setText("");
                    if(!dataEntity.getValue().toString().equalsIgnoreCase("")) {
                        KtvDbHelper.getInstance().updateTrackedEntitiyDataValue(dataEntity.getTag(), "");
                        dataEntity.setValue("");
                        // The tag is cast to TrackedEntityDataValue and its value is cleared too,
                        // so the tag and the entity stay in step.
                        if(dataEntity.getTag()!=null){
                            TrackedEntityDataValue tev = (TrackedEntityDataValue)dataEntity.getTag();
                            tev.setValue("");
                            dataEntity.setTag(tev);
                        }
                        if (parent != null) {
                            // The listener is fetched and called without a null check, so
                            // setOnCustomValueChangedListener must run before any value change.
                            parent.getOnCustomValueChangedListener()
                                    .onValueChanged(dataEntity, "", true);
                        }
                    }
                }
            }
            else if (v.getId() == R.id.row_date_picker_button_today) {
                // The picker view is passed as null; onDateSet reads only the year, month and day
                // arguments.
                this.onDateSetListener.onDateSet(null, calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            }
        }

        /**
         * The entity is shared with the date listener, so both handlers edit the same object.
         */
        public void setDataEntity(FormEntityDate dataEntity) {
            this.dataEntity = dataEntity;
            this.onDateSetListener.entity = dataEntity;
        }
    }

    private class OnDateSetListener implements SupportedDatePickerDialog.OnDateSetListener {
        private final EditText editText;
        private DateViewCustom parent;
        private FormEntityDate entity;

        private  String eventUid = "";
        private  String dataelementUid = "";
        private  String programUid = "";

        public OnDateSetListener(DateViewCustom parent, EditText editText) {
            this.parent = parent;
            this.editText = editText;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // Starts from the current time and replaces only the date fields; both formats drop
            // the time of day.
            Calendar selectCalendar = Calendar.getInstance();
            selectCalendar.set(Calendar.YEAR, year);
            selectCalendar.set(Calendar.MONTH, monthOfYear);
            selectCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // Locale.US keeps the digits and separators the same whatever the device language is.
            String dataValue = new SimpleDateFormat(DATE_FORMAT_DATA, Locale.US)
                    .format(selectCalendar.getTime());
            String displayDate = new SimpleDateFormat(DATE_FORMAT, Locale.US)
                    .format(selectCalendar.getTime());

            // Picking the date already shown does nothing: the icon stays, nothing is written and
            // no callback fires.
            if(!editText.getText().toString().equalsIgnoreCase(displayDate)) {
                // A value is now present, so the required-field marker set by notifyRequired is
                // removed.
                removeNotifyIcon();

                editText.setText(displayDate);
                // The write is skipped when the entity already holds this value, but the callback
                // below still fires. That happens when the box showed the raw stored string from
                // update.
                if(!entity.getValue().toString().equalsIgnoreCase(dataValue)) {
                    KtvDbHelper.getInstance().updateTrackedEntitiyDataValue(entity.getTag(), dataValue);
                    entity.setValue(dataValue);
                    if(entity.getTag()!=null){
                        TrackedEntityDataValue tev = (TrackedEntityDataValue)entity.getTag();
                        tev.setValue(dataValue);
                        entity.setTag(tev);
                    }
                }
                

                if (parent != null) {
                    parent.getOnCustomValueChangedListener()
                            .onValueChanged(entity, displayDate, true);
                }
            }
        }
    }


    /**
     * Undoes notifyRequired by clearing the label's drawables and its click handler.
     */
    private void removeNotifyIcon(){
        textViewLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        textViewLabel.setOnClickListener(null);
    }

    /**
     * When isReq is true, an error icon goes at the label's end; false passes 0, which removes all
     * drawables. A click handler is installed either way but acts only when isReq was true. The
     * message key is the translated field name, a dash and fieldId: a name "Yield" and id "x1"
     * give "Yield-x1". Entries in KtvData.actionError win over the generic mandatory message.
     */
    public void notifyRequired(boolean isReq, String fieldId, Activity mActivity){
        int resIcon = 0;
        if(isReq){
            resIcon = R.drawable.ic_error_black_24dp;
        }
        textViewLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, resIcon, 0);
        final boolean isReqFinal = isReq;
        textViewLabel.setOnClickListener(view -> {
            String info = "";
            if(isReqFinal) {
                // escape quotes so the id cannot break out of the SQL literal
                String safeFieldId = fieldId == null ? null : fieldId.replace("'", "''");
                // The name is the translation for the language stored under setting key 'lang'. If
                // getValue returns null, string concatenation gives a key starting with "null-".
                String keyError = KtvDbHelper.getInstance().getValue("select value from ktv_translation where objectuid = '"+safeFieldId+"' and objectproperty = 'name' and language = (select setting_value from ktv_setting where setting_key = 'lang')")+"-"+fieldId;
                if(KtvData.actionError.containsKey(keyError)) {
                    info = KtvData.actionError.get(keyError);
                }else{
                    info = mActivity.getString(R.string.mandatory_is_empty);
                }
                Dialog iDialog = DialogFactory.createGenericInfoDialog(mActivity, info);
                iDialog.show();
            }
        });
    }

    /**
     * Nothing is held that needs release when the row is detached.
     */
    @Override
    public void detach() {
    }


    public void setFragmentManager(FragmentManager fragmentManager) {
        this.iFragmentManager= fragmentManager;
    }

    /**
     * Sets plain text, unlike initView, which renders the label as HTML.
     */
    @Override
    public void setLabel(String label) {
        this.textViewLabel.setText(label);
    }

    public void setOnCustomValueChangedListener(OnCustomValueChangedListener onCustomValueChangedListener) {
        this.onCustomValueChangedListener = onCustomValueChangedListener;
    }

    /**
     * Changes only the text box: the entity, database and listener are not touched.
     */
    @Override
    public void setValue(String value) {
        this.editText.setText(value);
    }


}
