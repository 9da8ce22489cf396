/*
 * A form row that records a yes/no answer for one data element as the string true or false.
 * initView sets up the label, the info button and the Yes/No texts, and when an entity is given it
 * applies visibility and calls update. update takes the event and data element UIDs from the
 * entity's tag and wires both radio buttons. A click on a different answer writes it through
 * KtvDbHelper and then into the entity and its tag. update finally checks the button that matches
 * the stored value.
 */
package com.quatalia.farmxtension.ui.coaching_task.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.util.DialogFactory;

import ktv.persistence.KtvData;

import org.hisp.dhis.client.sdk.models.trackedentity.TrackedEntityDataValue;
import org.hisp.dhis.client.sdk.ui.models.FormEntityRadioButtons;

public class RadioButtonViewCustom extends LinearLayout implements ViewCustom {

    /**
     * Empty until update fills them from the tag; the click handlers pass eventUid and
     * dataelementUid to the database update.
     */
    public String eventUid = "";

    public String dataelementUid = "";

    public String programUid = "";
    private static final String TRUE = "true";
    private static final String FALSE = "false";

    private TextView labelTextView;
    private TextView textViewInfo;
    private RadioButton firstRadioButton;
    private RadioButton secondRadioButton;
    private RadioGroup radioGroup;
    private FormEntityRadioButtons formEntity;
    private LinearLayout linlayAgreement;
    private Button btnDetailAgreement;

    public RadioButtonViewCustom(Context context) {
        super(context);

        initView(null, false);
    }

    public RadioButtonViewCustom(Context context, FormEntityRadioButtons item) {
        super(context);
        initView(item, false);
    }

    public RadioButtonViewCustom(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(null, false);
    }

    public RadioButtonViewCustom(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(null, false);
    }

    public RadioButtonViewCustom(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(null, false);
    }

    public void initView(final FormEntityRadioButtons item, final boolean hide) {
        inflate(getContext(), R.layout.recyclerview_row_radiobutton, this);

        this.labelTextView = (TextView) findViewById(R.id.textview_row_label);
        this.radioGroup = (RadioGroup) findViewById(R.id.radiogroup_radiobutton_row);
        this.firstRadioButton = (RadioButton) findViewById(R.id.radiobutton_row_radiobutton_first);
        this.secondRadioButton = (RadioButton) findViewById(R.id.radiobutton_row_radiobutton_second);

        textViewInfo = (TextView) findViewById(R.id.txt_info);
        // The description is fetched at click time using the current dataelementUid, which update
        // may have replaced with the tag's data element.
        textViewInfo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                final String text = KtvDbHelper.getUidtoDesc(dataelementUid);
                final String info;

                if(TextUtils.isEmpty(text) || text.equalsIgnoreCase("null")){
                    info = view.getContext().getString(R.string.form_info_not_available);
                }else{
                    info = text;
                }
                DialogFactory.createGenericInfoDialog(view.getContext(), info).show();
            }
        });
        linlayAgreement = (LinearLayout) findViewById(R.id.linlayAgreement);
        btnDetailAgreement = (Button) findViewById(R.id.btnDetailAgreement);

        // Hidden by default; update shows it only for entities whose code starts with
        // SHOWDETAILBUTTON, and hides the info button in that case.
        linlayAgreement.setVisibility(View.GONE);

        firstRadioButton.setText(getContext().getString(R.string.yes));
        secondRadioButton.setText(getContext().getString(R.string.no));

        // Without an entity only the views and the Yes/No texts are set; no click handlers are
        // installed.
        if (item == null) {
            return;
        }

        this.formEntity = item;

        dataelementUid = formEntity.getId();
        // A name ending in _HIDE hides the row even when hide is false.
        if (formEntity.getName().endsWith("_HIDE") || hide) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }


        update();
    }

    /**
     * setChecked does not fire the click handlers, so a reset only changes what is shown and the
     * stored value stays as it was. The enabled state follows enable alone.
     */
    public void enableDisable(boolean enable, boolean reset) {
        if (reset) {
            this.firstRadioButton.setChecked(false);
            this.secondRadioButton.setChecked(false);
        }
        this.firstRadioButton.setEnabled(enable);
        this.secondRadioButton.setEnabled(enable);
    }

    /**
     * Always returns an empty string; the answer is held in the entity's value.
     */
    public String getDataValue() {

        return "";
    }

    @Override
    public void setLabel(String label) {

    }

    @Override
    public void setValue(String value) {

    }

    @Override
    public void detach() {
    }

    /**
     * Same required-field flag as the text row: the icon marks the label, and a click shows the
     * message from KtvData.actionError or the generic mandatory text.
     */
    public void notifyRequired(boolean isRequired, final String uid, final Activity activity) {
        labelTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, isRequired ? R.drawable.ic_error_black_24dp : 0, 0);
        this.labelTextView.setOnClickListener(view -> {
            if(isRequired){
                String key = KtvDbHelper.getInstance().getValue(
                        "select value from ktv_translation where objectuid = '"+uid+"' and objectproperty = 'name' and language = (select setting_value from ktv_setting where setting_key = 'lang')");
                DialogFactory.createGenericInfoDialog(activity,
                        KtvData.actionError.containsKey(key+"-"+uid)
                                ? KtvData.actionError.get(key+"-"+uid) : activity.getString(R.string.mandatory_is_empty)).show();
            }
        });
    }

    private void removeNotifyIcon() {
        this.labelTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        this.labelTextView.setOnClickListener(null);
    }

    private FragmentManager fragmentManager;

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Needs formEntity to be set. It reapplies the UIDs, enabled state, click handlers, label and
     * checked state, so calling it again after the entity changes brings the row back in step.
     */
    public void update() {
        if(formEntity.getCode() != null && formEntity.getCode().startsWith("SHOWDETAILBUTTON")){
            linlayAgreement.setVisibility(View.VISIBLE);
            textViewInfo.setVisibility(View.GONE);
        }
        if (formEntity.getTag() != null) {
            if (formEntity.getTag() instanceof TrackedEntityDataValue) {
                final TrackedEntityDataValue data = (TrackedEntityDataValue) formEntity.getTag();
                dataelementUid = data.getDataElement();
                if(data.getEvent() != null) {
                    eventUid = data.getEvent().getUId();
                    programUid = data.getEvent().getProgram();
                }
            } else {
                // tag text has the form "event=<uid>,dataElement=<uid>"
                String value = formEntity.getTag().toString();
                // Example: "event=E1,dataElement=D2" gives eventUid E1 and dataelementUid D2; a
                // tag without both comma-separated key=value pairs makes the indexing throw.
                String[] values = value.split(",");
                eventUid = values[0].split("=")[1];
                dataelementUid = values[1].split("=")[1];
            }
        }

        firstRadioButton.setEnabled(!formEntity.isReadOnly());
        secondRadioButton.setEnabled(!formEntity.isReadOnly());
        labelTextView.setEnabled(!formEntity.isReadOnly());

        firstRadioButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check ignores case. Clicking Yes when the value is already true writes
                // nothing and only re-checks the button; otherwise true goes to the database, the
                // entity and, for a TrackedEntityDataValue tag, the tag.
                if (!formEntity.getValue().toString().equalsIgnoreCase(TRUE)) {
                    KtvDbHelper.getInstance().updateTrackedEntitiyDataValue(formEntity.getTag(),
                            TRUE, eventUid, dataelementUid);
                    formEntity.setValue(TRUE);

                    if (formEntity.getTag() instanceof TrackedEntityDataValue) {
                        final TrackedEntityDataValue data = (TrackedEntityDataValue) formEntity.getTag();
                        data.setValue(TRUE);
                        formEntity.setTag(data);
                    }
                } else {
                    firstRadioButton.setChecked(true);
                }
            }
        });

        secondRadioButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the Yes handler for the value false.
                if (!formEntity.getValue().toString().equalsIgnoreCase(FALSE)) {
                    KtvDbHelper.getInstance().updateTrackedEntitiyDataValue(formEntity.getTag(),
                            FALSE, eventUid, dataelementUid);
                    formEntity.setValue(FALSE);

                    if (formEntity.getTag() instanceof TrackedEntityDataValue) {
                        final TrackedEntityDataValue data = (TrackedEntityDataValue) formEntity.getTag();
                        data.setValue(FALSE);
                        formEntity.setTag(data);
                    }
                } else {
                    secondRadioButton.setChecked(true);
                }
            }
        });

        labelTextView.setText(formEntity.getLabel());

        // Here the match is exact: true checks Yes, false checks No, and any other value, such as
        // an empty one, clears both buttons.
        if (TRUE.equals(formEntity.getValue())) {
            if (!firstRadioButton.isChecked()) {
                firstRadioButton.setChecked(true);
            }

        } else if (FALSE.equals(formEntity.getValue())) {
            if (!secondRadioButton.isChecked()) {
                secondRadioButton.setChecked(true);
            }
        } else {
            radioGroup.clearCheck();
        }
    }

}
