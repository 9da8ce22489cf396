package org.hisp.dhis.client.sdk.ui.rows;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.questioner.FormSectionActivity;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.ViewUtil;
import com.vipulasri.ticketview.Utils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ktv.persistence.HttpRespSqlViewEvent;
import ktv.persistence.KtvData;
import ktv.persistence.RxBus;
import org.hisp.dhis.client.sdk.models.optionset.Option;
import org.hisp.dhis.client.sdk.models.trackedentity.TrackedEntityDataValue;
import org.hisp.dhis.client.sdk.ui.adapters.OnPickerItemClickListener;
import org.hisp.dhis.client.sdk.ui.models.FormEntityFilter;
import org.hisp.dhis.client.sdk.ui.models.Picker;
import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

public class UOMFilterableRowView implements RowView {

    public Subscription sendRequest;

    /**
     * String.valueOf turns null into the text "null", so a null value is matched as the quoted
     * literal 'null', not SQL NULL. Embedded quotes are doubled: O'Brien becomes 'O''Brien'.
     */
    private static String sqlString(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        private HashMap<String, List<Option>> optionSet;
        private final OnItemClickListenerMultiple onItemClickListenerMultiple;
        private final OnClickListener onClickListener;
        private final OnItemClickListener onItemClickListener;

        private final TextView textViewLabel;
        private final TextView textDescription;
        private final EditText filterEditText;
        private final ImageButton buttonDropDown;
        private final ImageButton clearButton;

        private FormEntityFilter formEntity;
        private String eventUid;
        private String programUid;
        private String dataelementUid;

        /**
         * Field initializers run after the ViewHolder constructor has set itemView, so its context
         * is usable here.
         */
        private String info = itemView.getContext().getString(R.string.form_info_not_available);
        private boolean isReadOnly = false;
        private RelativeLayout relativeLayoutContainer;

        private void setButtonInfoText() {
            TrackedEntityDataValue trackedEntityDataValue = (TrackedEntityDataValue) formEntity.getTag();
            // Falls back to the not-available text when the description lookup is empty.
            if (TextUtils.isEmpty(info = KtvDbHelper.getUidtoDesc(dataelementUid))) {
                if (TextUtils.isEmpty(info = KtvDbHelper.getUidtoDesc(dataelementUid)) || info.equalsIgnoreCase("null")) {
                    info = itemView.getContext().getString(R.string.form_info_not_available);
                }
            }
        }

        public boolean isGroupHeader(){
            // A row is a group header when its code contains GROUPHEADER anywhere.
            if(formEntity.getCode() !=null && formEntity.getCode().contains("GROUPHEADER")){
                return  true;
            }
            return false;
        }

        public boolean isToggleView(){
            // isToggleView() reads the last bound formEntity; update() uses it for container
            // styling.
            if(formEntity.getCode() !=null && formEntity.getCode().contains("TOGGLE_VIEW")){
                return  true;
            }
            return false;
        }


        /**
         * Each call replaces the label's click listener. When not required, the icon is cleared
         * and clicks do nothing.
         */
        public void notifyRequired(boolean required, String field_id, Activity context) {
            final boolean required_new = required;
            int right = 0, bottom = 0;
            if (required_new) {
                right = R.drawable.ic_error_black_24dp;
            }
            textViewLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, right, bottom);

            textViewLabel.setOnClickListener(v -> {
                if (required_new) {
                    String sql = "select value from ktv_translation where objectuid = " + sqlString(field_id) + " and objectproperty = 'name' and language = (select setting_value from ktv_setting where setting_key = 'lang')";
                    String tx=KtvDbHelper.getInstance().getValue(sql);
                    String ix =tx+"-"+field_id;
                    // The message key is "<translated name>-<field id>". A name "Age" and id "f1"
                    // give "Age-f1". With no entry, the generic mandatory text is shown.
                    String message = KtvData.actionError.containsKey(ix)?KtvData.actionError.get(ix) : v.getContext().getString(R.string.mandatory_is_empty);
                    String image = KtvDbHelper.getInstance().getValue("SELECT value FROM TrackedEntityDataValueFlow WHERE event = " + sqlString(eventUid) + " AND dataElement = 'UaGtgyPm2MH' ");
                    // The image is the first non-empty value among three data elements of this
                    // event, checked in this order.
                    if(TextUtils.isEmpty(image)){
                        image = KtvDbHelper.getInstance().getValue("SELECT value FROM TrackedEntityDataValueFlow WHERE event = " + sqlString(eventUid) + " AND dataElement = 'jU6z5gS32p1' ");

                    }
                    if(TextUtils.isEmpty(image)){
                        image = KtvDbHelper.getInstance().getValue("SELECT value FROM TrackedEntityDataValueFlow WHERE event = " + sqlString(eventUid) + " AND dataElement = 'dyJsyaRCMOt' ");

                    }
                    // The redirect flag is set before the dialog is shown.
                    if (context instanceof FormSectionActivity) {
                        ((FormSectionActivity) context).setRedirect(true);
                    }
                    DialogFactory.createGenericInfoDialog(context, "", message, image, null).show();
                }
            });
        }

        /**
         * Nothing changes unless actionColor has an entry for this data element. Color.parseColor
         * throws on a malformed string.
         */
        public void setBackgroundColor(String color) {
            // API 24 and up keeps the drawable and tints it. Older levels, including M, replace
            // the background with a flat colour and restore 8dp/4dp padding.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                if (KtvData.actionColor.containsKey(dataelementUid)) {
                    filterEditText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(color)));
                }
            } else {
                if (KtvData.actionColor.containsKey(dataelementUid)) {
                    int padding = Utils.dpToPx(8.0F,filterEditText.getContext());
                    int pad = Utils.dpToPx(4.0F,filterEditText.getContext());
                    filterEditText.setPadding(padding, pad, padding, pad);
                    filterEditText.setBackgroundColor(Color.parseColor(color));
                }
            }
        }

        public void setEnabled(boolean status) {
            setEnabled(status, false, "DEFAULT");
        }

        /**
         * The current colour is kept only if the background is a plain ColorDrawable; otherwise
         * form_background is used.
         */
        public void setErrorRule(String errorRuleDescription, String errorRuleMessage) {
            int color = ContextCompat.getColor(itemView.getContext(), R.color.form_background);
            Drawable background = itemView.getBackground();
            if (background instanceof ColorDrawable) {
                color = ((ColorDrawable) background).getColor();
            }
            // info is rebuilt first, so error text from an earlier call is not appended twice.
            setButtonInfoText();
            // Both texts must be non-empty to mark the row red. The info text is HTML.
            if (!TextUtils.isEmpty(errorRuleDescription) && !TextUtils.isEmpty(errorRuleMessage)) {
                info = info + "<br/><br/><b>Error Rule</b><br/><ul><li><b>Description</b>: " + errorRuleDescription + "</li><li><b>Message</b>: " + errorRuleMessage + "</li></ul>";
                itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.color_material_red_dark));
            } else {
                itemView.setBackgroundColor(color);
            }
        }

        public void subscribeRx() {
            // distinct() passes each equal event only once per subscription. The outer field keeps
            // only the latest subscription made by any holder of this row view.
            sendRequest = RxBus.getRxBus().toObserverable().distinct().subscribe(new Action1<Object>() {
                @Override
                public void call(Object o) {
                    if (o instanceof HttpRespSqlViewEvent) {
                        HttpRespSqlViewEvent sqlViewEvents = (HttpRespSqlViewEvent) o;
                        Log.e("TAG-FILTER", "[" + dataelementUid + "] got Respon sqlViewEvent for " + sqlViewEvents.dataElementUid);

                        // Responses for other data elements are ignored. The match ignores case.
                        if (sqlViewEvents.dataElementUid.equalsIgnoreCase(dataelementUid)) {
                            String response = sqlViewEvents.response;
                            Log.e("TAG", response);


                            try {
                                // The response must be an object with a "rows" array of arrays.
                                // Only column 0 is read, and it fills uid, code, name and display
                                // name alike. {"rows":[["a"],["b"]]} gives two options, "a" and
                                // "b".
                                JSONArray jsonArray = new JSONObject(response)
                                        .getJSONArray("rows");

                                List<Option> options = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONArray json = jsonArray.getJSONArray(i);
                                    Option v = new Option();
                                    v.setUId(json.getString(0));
                                    v.setCode(json.getString(0));
                                    v.setName(json.getString(0));
                                    v.setDisplayName(json.getString(0));

                                    options.add(v);
                                }

                                if (optionSet == null) {
                                    optionSet = new HashMap<>();
                                }
                                // Replaces any earlier list for this data element. On a parse
                                // error the catch below leaves the map unchanged.
                                optionSet.put(dataelementUid, options);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }


                    }
                }
            });


        }

        /**
         * Rebinds the holder. this.formEntity and the uids change only when the tag is a
         * TrackedEntityDataValue; otherwise the previous bind's values stay.
         */
        public void update(FormEntityFilter formEntity) {

            String desc_form = formEntity.getPicker().getDescription();
            String theText = "";
            if(desc_form!=null)
            {
                // '*' is stripped before the description is rendered as HTML.
                textDescription.setText(Html.fromHtml(formEntity.getPicker().getDescription().replace("*","")));
                textDescription.setVisibility(View.VISIBLE);
            } else {
                textDescription.setText("");
                textDescription.setVisibility(View.GONE);
            }



            // The listeners get the new entity before the tag check, even when the holder's own
            // fields are not updated.
            onItemClickListenerMultiple.setFormEntityFilter(formEntity);
            onClickListener.setFormEntityFilter(formEntity);
            onItemClickListener.setFormEntityFilter(formEntity);
            // setting label
            textViewLabel.setText("");
            if (formEntity.getTag() != null && (formEntity.getTag() instanceof TrackedEntityDataValue)) {
                this.formEntity = formEntity;

                TrackedEntityDataValue tag = (TrackedEntityDataValue) formEntity.getTag();

                if (tag.getEvent() != null) {
                    eventUid = tag.getEvent().getUId();

                     // With no event on the tag, eventUid and programUid keep their previous
                     // values.
                     programUid = tag.getEvent().getProgram();
                }
                dataelementUid = tag.getDataElement();
                onItemClickListener.eventUid=eventUid;
                onItemClickListenerMultiple.eventUid=eventUid;
                onItemClickListener.dataElementUid=dataelementUid;
                onItemClickListenerMultiple.dataElementUid=dataelementUid;

            }

            setButtonInfoText();

            Picker picker = formEntity.getPicker();
            String name = "";
            if (picker != null) {
                if (picker.getSelectedChild() != null) {
                    name = picker.getSelectedChild().getName();
                }
            }
            // A multiple selection's combined name overrides the single selected child.
            if (picker != null && picker.getSelectedChildMultiple().size() > 0) {
                name = picker.getSelectedChildMultipleName();
            }



            if (formEntity.getTag() instanceof TrackedEntityDataValue) {
                TrackedEntityDataValue tag = (TrackedEntityDataValue) formEntity.getTag();
                if (!TextUtils.isEmpty(tag.getValue())) {
                    // With no picked name, the stored value is mapped to option names. "a,b" is
                    // mapped part by part and rejoined with commas. An unmapped single value is
                    // shown raw.
                    if(name==null || name.length()<=0) {

                        if(tag.getValue().contains(","))
                        {
                            StringBuilder result=new StringBuilder();
                            String [] resy = tag.getValue().split(",");

                            for(int i=0; i<resy.length;i++){
                                theText = KtvDbHelper.getInstance().getOptionSetValue(tag.getDataElement(), resy[i]);
                                result.append(theText);
                                if (i < resy.length - 1) {
                                    result.append(",");
                                }
                            }
                            theText = result.toString();

                        } else {
                            theText = KtvDbHelper.getInstance().getOptionSetValue(tag.getDataElement(), tag.getValue());

                            if (theText.length() <= 0) {
                                theText = tag.getValue();
                            }
                        }

                    } else {
                        theText=name;
                    }

                }
            } else {
                theText=name;
            }

            filterEditText.setText(theText);


            isReadOnly = formEntity.isReadOnly();
            String nameField = formEntity.getName();
            if (!isReadOnly) {
                // A _ONCE field becomes read-only once its event state is "synced" or the event
                // has a due date.
                if (nameField.contains("_ONCE-") || nameField.contains("_ONCE")) {
                    String stateval = KtvDbHelper.getInstance()
                            .getValue("select ifnull(action, '') from StateFlow where eventUid = " + sqlString(eventUid));

                    String dueDate = KtvDbHelper.getInstance()
                            .getValue("select ifnull(dueDate, '') from EventFlow where uId = " + sqlString(eventUid));
                    isReadOnly = stateval.equalsIgnoreCase("synced") || !TextUtils.isEmpty(dueDate)? true : false;
                }
            }
            filterEditText.setEnabled(!isReadOnly);
            buttonDropDown.setEnabled(!isReadOnly);
            clearButton.setEnabled(!isReadOnly);
            // The grey or white colour only shows for data elements listed in actionColor.
            if(isReadOnly){
                setBackgroundColor("#d5dfe7");
            } else {
                setBackgroundColor("#ffffff");
            }
            // The _MULTILINE match ignores case. It allows 3 to 10 lines; other fields are single
            // line.
            if (nameField != null && nameField.toUpperCase().contains("_MULTILINE")) {
                filterEditText.setSingleLine(false);
                filterEditText.setMinLines(3);
                filterEditText.setMaxLines(10);
            } else {
                filterEditText.setSingleLine(true);
                filterEditText.setMinLines(1);
                filterEditText.setMaxLines(1);
            }
            // Toggle views get a bordered background with 10dp on all sides; other rows get 10dp
            // top and bottom only.
            int pad = ViewUtil.dpToPx(10);
            if(isToggleView()){
                relativeLayoutContainer.setBackgroundResource(R.drawable.bg_rowview_border_sides);
                relativeLayoutContainer.setPadding(pad, pad, pad, pad);
            } else {
                relativeLayoutContainer.setBackgroundColor(0);
                relativeLayoutContainer.setPadding(0, pad, 0, pad);
            }

            attachListenerToExistingFragment(picker);
        }

        /**
         * Needs formEntity bound by update(). Hiding works by zero width and height, not
         * visibility.
         */
        public void setEnabled(boolean status, boolean isGoneHide, String sourceCall) {
            Log.e("FILTERABLE", "SETENABLED status: " + status + ", hide: " + isGoneHide + ", caller: " + sourceCall);
            Log.e("FILTERABLE", "LP: " + itemView.getLayoutParams().getClass().getName());
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            String fieldName = formEntity.getName();
            // A field whose name ends in _HIDE is always collapsed, whatever the caller passes.
            if (isGoneHide || fieldName.endsWith("_HIDE")) {
                params.width = 0;
                params.height = 0;
            } else {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            itemView.setLayoutParams(params);
            // requestLayout is posted so it runs after the current layout pass.
            itemView.post(itemView::requestLayout);

            // Read-only fields stay disabled whatever status is passed.
            if (!isReadOnly) {
                filterEditText.setEnabled(status);
                buttonDropDown.setEnabled(status);
                clearButton.setEnabled(status);
            }
        }

        private class OnItemClickListener implements OnPickerItemClickListener {
            private final EditText formEditText;
            private FormEntityFilter formEntityFilter;

            public String dataElementUid;
            public String eventUid;

            public OnItemClickListener(EditText formEditText) {
                this.formEditText = formEditText;
            }

            @Override
            public void onPickerItemClickListener(Picker picker) {
                // srv is the text after the first '=' in the first comma-separated part of the
                // tag's string. "a=x1,b=y" gives "x1". That first part must contain '='.
                String srv = formEntityFilter.getTag() != null? formEntityFilter.getTag().toString().split(",")[0].split("=")[1] : "";

                if (picker.getParent() != null) {
                    Picker parent = picker.getParent();
                    parent.setSelectedChild(picker);
                    if (formEntityFilter != null) {
                        formEntityFilter.setPicker(parent);
                    }
                }
                // Persisting and rule checking happen only when the picked name differs from the
                // shown text, ignoring case. Re-picking the same item does not write again.
                if (!formEditText.getText().toString().equalsIgnoreCase(picker.getName())) {
                    KtvDbHelper.getInstance().updateTrackedEntitiyDataValue(formEntityFilter.getTag(), picker.getId(), srv, dataElementUid);
                    checkRule(dataElementUid, picker.getId(), true, false);

                    if(picker.getDescription()!=null)
                    {
                        formEntityFilter.getPicker().setDescription(picker.getDescription());
                        textDescription.setText( Html.fromHtml(picker.getDescription().replace("*","")));
                        textDescription.setVisibility(View.VISIBLE);
                    } else {
                        textDescription.setText("");
                        textDescription.setVisibility(View.GONE);
                    }
                }
                if (formEntityFilter.getTag() != null) {

                    // Assumes the tag is a TrackedEntityDataValue. Its value becomes the picked
                    // item's id.
                    TrackedEntityDataValue trackedEntityDataValue = (TrackedEntityDataValue) formEntityFilter.getTag();
                    trackedEntityDataValue.setValue(picker.getId());
                    formEntityFilter.setTag(trackedEntityDataValue);
                }
                this.formEditText.setText(picker.getName());
            }

            public void setFormEntityFilter(FormEntityFilter formEntity) {
                this.formEntityFilter = formEntity;
            }
        }

        public class OnClickListener implements View.OnClickListener {
            private final EditText formEditText;
            private FormEntityFilter formEntityFilter;

            public String dataElementUid;

            public OnClickListener(EditText formEditText) {
                this.formEditText = formEditText;
            }

        }

        private class OnItemClickListenerMultiple implements OnPickerItemClickListener {
            private final EditText formEditText;
            private FormEntityFilter formEntityFilter;

            public String dataElementUid;
            public String eventUid;

            public OnItemClickListenerMultiple(EditText formEditText) {
                this.formEditText = formEditText;
            }

            @Override
            public void onPickerItemClickListener(Picker picker) {
                if (picker.getParent() != null) {
                    Picker parent = picker.getParent();
                    parent.setSelectedChildMultiple(picker);
                    if (formEntityFilter != null) {
                        formEntityFilter.setPicker(parent);
                    }
                }
                // Requires the picked item to have a parent. The field shows the parent's combined
                // multiple-selection name.
                this.formEditText.setText(picker.getParent().getSelectedChildMultipleName());
            }

            public void setFormEntityFilter(FormEntityFilter formEntity) {
                this.formEntityFilter = formEntity;
            }
        }
    }
}
