package org.hisp.dhis.client.sdk.ui.rows;

import android.app.Dialog;
import android.content.Context;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.questioner.FormSectionPresenterImpl;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.MapUtil;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import ktv.persistence.GeoTraceEndEvent;
import ktv.persistence.GeoTraceStartEvent;
import ktv.persistence.RxBus;
import org.hisp.dhis.client.sdk.models.trackedentity.TrackedEntityDataValue;
import org.hisp.dhis.client.sdk.ui.models.FormEntity;
import org.hisp.dhis.client.sdk.ui.models.FormEntityEditText;
import org.hisp.dhis.client.sdk.ui.views.AbsTextWatcher;
import org.hisp.dhis.client.sdk.ui.views.FontTextInputEditText;

import rx.Subscription;
import rx.functions.Action1;

public final class EditTextRowView implements RowView {
    private GoogleMap mMap;

    private final RowViewAdapter adapter;
    /**
     * Also lets the rule check in afterTextChanged run when the edit text itself is not focused.
     */
    private boolean hasFocus = false;

    /**
     * Shows the hint while the field has focus. On focus loss the hint is removed only if the
     * field holds text, so an empty field keeps its hint as a placeholder.
     */
    private static class OnFocusChangeListener implements View.OnFocusChangeListener {
        private final TextInputLayout textInputLayout;
        private final EditText editText;
        private CharSequence hint;
        public String eventUid = "";
        public String dataElementUid = "";

        public OnFocusChangeListener(TextInputLayout textInputLayout, EditText editText) {
            this.textInputLayout = textInputLayout;
            this.editText = editText;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                textInputLayout.setHint(hint);
            }
            else {

                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    textInputLayout.setHint(null);
                }
            }
        }

        public void setHint(CharSequence hint) {
            this.hint = hint;
        }
    }

    /**
     * Text watcher that normalises numeric input, enforces the long-text limit, saves changed
     * values and triggers rule checks.
     */
    private class OnValueChangedListener extends AbsTextWatcher {
        private FormEntityEditText dataEntity;
        private RowViewAdapter adapter;
        private Context context;
        private RecyclerView.ViewHolder holder;
        private FontTextInputEditText editText;
        public boolean isRealFileResource = false;
        private String dataElementUid = "";
        private String eventUid = "";
        private String programUid = "";
        private TextView txt_char_remaining;

        public OnValueChangedListener(FontTextInputEditText editText) {
            this.editText = editText;
        }

        /**
         * Builds an expression from main_formula. Every "yearNow" becomes the current year. Then
         * each entry of formula, wrapped as b + entry + a, is replaced by that data element's
         * value in this event. For example, with b "#{", a "}" and entry "x1", "#{x1}" is replaced
         * by the value found for x1. A null or empty formula array only replaces "yearNow".
         */
        private String searchEventValue(String[] formula, String b, String a, String main_formula) throws Exception {
            String c = main_formula;
            c = c.replace("yearNow", String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
            if (formula != null && formula.length > 0) {
                for (String num : formula) {
                    Log.e("CTR-SUB", "FORMULA SEARCH: " + num);

                    String str4 = FormSectionPresenterImpl.doSearchEventDataValue(eventUid, num);
                    c = c.replace(b + num + a, str4);
                }
            }
            Log.e("CTR-SUB", "RUMUS:" + c);
            return c;
        }

        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);

            try {
                // A lone "." in a numeric field is cleared and this pass stops without saving. The
                // setText("") fires this watcher again with empty text, and that second pass does
                // the save.
                if ((dataEntity.getInputType() == FormEntityEditText.InputType.NUMBER || dataEntity.getInputType() == FormEntityEditText.InputType.INTEGER)
                        && this.editText.getText().toString().equals(".")){
                    this.editText.setText("");
                    return;
                }
                if (dataEntity.getInputType() == FormEntityEditText.InputType.INTEGER) {

                    // Detached so the setText calls below do not re-enter afterTextChanged. It is
                    // re-attached after the block, and also in the catch, so a failure here does
                    // not leave the field without a watcher.
                    this.editText.clearTextChangedListeners();
                    String str0 = this.editText.getText().toString();
                    if (!TextUtils.isEmpty(str0)) {
                        // Only the first "00" is collapsed, so "007" becomes "07".
                        if (str0.startsWith("00")) {
                            this.editText.setText(str0.replaceFirst("00", "0"));
                        }
                        String str = this.editText.getText().toString().replaceAll(",", "");
                        // The "0." check uses the text from before the "00" collapse.
                        // Decimal-looking input starting with "0." is left unformatted.
                        if(!str0.startsWith("0.")) {
                            this.editText.setText(formatDecimal(str));
                        }
                        // setText resets the cursor, so it is put back at the end of the text.
                        int pos = this.editText.getText().toString().length();
                        this.editText.setSelection(pos);
                    }
                    this.editText.addTextChangedListener(this);
                } else {
                    this.editText.getInputType();
                }
            } catch (Exception exc) {
                exc.printStackTrace();
                this.editText.addTextChangedListener(this);
            }
            // Saving needs a bound entity with a tag. Without one, the edit changes only the view.
            if (dataEntity != null) {
                String value = s.toString();
                // For INTEGER fields the stored value is the shown text with commas removed, so
                // "1,234" is saved as "1234".
                if(dataEntity.getInputType() == FormEntityEditText.InputType.INTEGER){
                    value = this.editText.getText().toString().replaceAll(",","");
                }
                if (dataEntity.getTag() != null) {
                    TrackedEntityDataValue dataValue = (TrackedEntityDataValue) dataEntity.getTag();
                    Log.e("ETRV CHANGE", ">");
                    Log.e("ETRV CHANGE", "DE UID: [" + ((FormEntity) holder.itemView.getTag()).getId() + "] vs [" + dataEntity.getId() + "] vs [" + dataElementUid + "]");
                    if (holder instanceof EditTextRowViewHolder) {
                        Log.e("ETRV CHANGE", "HOLDER EDITTEXT: [" + ((EditTextRowViewHolder) holder).editText.getText() + "]");
                        Log.e("ETRV CHANGE", "HOLDER EDITTEXT: [" + ((EditTextRowViewHolder) holder).editText.getTag() + "]");
                    }
                    Log.e("ETRV CHANGE", "DENAME: [" + dataEntity.getName() + "]");
                    Log.e("ETRV CHANGE", "EDITABLE TEXT: " + s.toString());
                    Log.e("ETRV CHANGE", "EDIT TEXT: " + this.editText.getEditableText().toString());
                    Log.e("ETRV CHANGE", "VALUE: " + dataEntity.getValue());
                    Log.e("ETRV CHANGE", "DATA VALUE: " + dataValue.getValue());
                    Log.e("ETRV CHANGE", "<\n");

                    // File-resource rows are not saved through this text path.
                    if (!isRealFileResource) {
                        final String name = dataEntity.getCode();

                        // GEOTRACE-coded LONG_TEXT fields are exempt from the length limit.
                        if (dataEntity.getInputType() == FormEntityEditText.InputType.LONG_TEXT && (dataEntity.getCode() == null || dataEntity.getCode().length() <= 0 || !dataEntity.getCode().startsWith("GEOTRACE"))) {
                            // the maximum text length is read from the formName column, 1000 when it is not a number
                            String formLength = KtvDbHelper.getInstance().getValue("select formName from dataelementflow where uid = " + DatabaseUtils.sqlEscapeString(String.valueOf(((TrackedEntityDataValue) dataEntity.getTag()).getDataElement())));
                            // 1000 is the default when the formName column is missing or not an
                            // integer.
                            int len = 1000;
                            try {
                                len = Integer.parseInt(formLength);
                            } catch (Exception ex) {
                                len = 1000;
                            }
                            // When the text reaches the limit (remaining below 1), it is cut to
                            // len - 1 characters, so the real maximum is one less than the stored
                            // number. For example, with len 1000, a 1000th character cuts the text
                            // back to 999. The watcher is detached around setText so the cut does
                            // not re-enter this method.
                            if ((len - editText.getText().length()) < 1) {
                                editText.removeTextChangedListener(this);
                                editText.setText(editText.getText().subSequence(0, len - 1));
                                editText.addTextChangedListener(this);
                            }
                            if (txt_char_remaining != null) {
                                // Shows how many characters are left, which is 1 right after a
                                // cut.
                                txt_char_remaining.setText("" + (len - editText.getText().length()));
                            }
                        }

                        // The holder may have been recycled and bound to another entity. If so,
                        // nothing is saved, so one row's text is not written into another row's
                        // value.
                        if (holder.itemView.getTag() != null && !((FormEntity) holder.itemView.getTag()).getId().equals(dataEntity.getId())) {
                            Log.e("ETRV CHANGE", "INVALID HOLDER?");
                            return;
                        }

                        boolean isNewValue = true;

                        // Text equal to the stored value skips the database write. This also stops
                        // repeated saves when setText repeats the same text.
                        if (dataEntity.getValue().toString().equals(value)) {
                            isNewValue = false;
                        }

                        if (isNewValue) {
                            Log.d("new?", dataEntity.getValue() + " vs " + value);
                            // Codes containing "farmer name" in any letter case are title-cased
                            // before they are saved.
                            if(name.toLowerCase().indexOf("farmer name")>=0){
                                value = toTitleCase(value);
                            }
                            // The database is written first. After that, both the entity and its
                            // TrackedEntityDataValue tag take the new value, so the comparison
                            // above sees what was saved.
                            KtvDbHelper.getInstance().updateTrackedEntitiyDataValue(true, dataEntity.getTag(), value);
                            Log.e("UPDATE", "6");
                            dataEntity.setValue(value);
                            if (dataEntity.getTag() != null) {
                                TrackedEntityDataValue val = (TrackedEntityDataValue) dataEntity.getTag();
                                val.setValue(value);
                                dataEntity.setTag(val);
                            }
                        }

                        // Rules run only for a focused field, when the row-level flag is set, or
                        // for a value starting with "POLYGON". Text set during binding on an
                        // unfocused row therefore does not trigger rules.
                        if (editText.hasFocus() || EditTextRowView.this.hasFocus || dataEntity.getValue().toString().startsWith("POLYGON")) {

                            checkRule(dataElementUid, s.toString(), true, false);

                        }
                    }
                }
            }
        }

        public FormEntityEditText getDataEntity() {
            return dataEntity;
        }

        /**
         * Binds the watcher to a row. The uids come from the tag only when it is a
         * TrackedEntityDataValue. When the tag has no event, eventUid and programUid keep whatever
         * they held before.
         */
        public void setDataEntity(RecyclerView.ViewHolder holder, FormEntityEditText dataEntity, RowViewAdapter adapter, Context context) {
            this.dataEntity = dataEntity;
            this.adapter = adapter;
            this.context = context;

            this.holder = holder;
            if (this.dataEntity.getTag() != null
                    && this.dataEntity.getTag() instanceof TrackedEntityDataValue) {
                TrackedEntityDataValue dataValue = (TrackedEntityDataValue) this.dataEntity.getTag();
                dataElementUid = dataValue.getDataElement();
                if (dataValue.getEvent() != null) {
                    eventUid = dataValue.getEvent().getUId();
                    programUid =  dataValue.getEvent().getProgram();
                }
            }
        }

        // throws a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public class EditTextRowViewHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback{
        private SignaturePad signaturePad;
        private ImageView fingerprintPad;
        private Dialog dialogSignature;
        private Dialog dialogFingerprint;
        public Button btnSignatureDone;
        public Button btnSignatureClear;
        public Button btnSignatureCancel;
        public Button btnFingerprintDone;
        public Button btnFingerprintClear;
        public Button btnFingerprintConnect;
        public Button btnFingerprintCancel;
        public Subscription subscription;
        public Subscription permissionSubscription;
        public Subscription gallerySubscription;
        public Subscription captureSubscription;
        public Subscription geoTraceEndSubscription;
        private MapView mapFrag;
        /**
         * Default text for the info dialog until a row sets its own.
         */
        private String info = itemView.getContext().getString(R.string.form_info_not_available);
        private final static int LONG_TEXT_LINE_COUNT = 3;
        private final RowViewAdapter iAdapter;
        private Context context;
        public final OnFocusChangeListener onFocusChangeListener;
        public final OnValueChangedListener onValueChangedListener;
        public final TextView textViewLabel;
        public final TextInputLayout textInputLayout;
        public final FontTextInputEditText editText;
        private LinearLayout linearLayoutEditTextRow;
        private LinearLayout linearLayoutEditTextContainer;
        private EditText map_row_edittext;
        public final LinearLayout lay_char_remaining;
        public final TextView txt_char_remaining;

        private TextView textViewInfo;

        private final String enterText;
        private final String enterLongText;
        private final String enterNumber;
        private final String enterInteger;
        private final String enterPositiveInteger;
        private final String enterPositiveOrZeroInteger;
        private final String enterNegativeInteger;
        private String eventuid;

        public final RelativeLayout layoutFileResource;
        public final RelativeLayout layoutSignature;
        public final RelativeLayout layoutGeoTrace;
        public final Button btnCamera;
        public final ImageView btnRotatePhoto;
        public final Button btnGallery;
        public final Button btnSignature;
        public final Button btnFingerPrint;
        public final Button btnDescription;
        private ImageView ivSignature;
        public final ImageButton btnRemovePhoto;
        public final ImageButton btnRemoveSignature;
        public final CardView cvSignature;
        public final Button btnGeoTace;
        private final ImageView imgView;
        private final GridLayout imgViewLayout;
        private RxBus _rxBus;
        private String dataelementUid = "";
        private boolean isRealFileResource = false;
        private boolean alreadyProceed = false;
        private boolean alreadyProceedDownloadPhoto = false;
        private FormEntityEditText formEntity;
        private boolean isReadOnly = false;

        public EditTextRowViewHolder(View itemView, RowViewAdapter iAdapter) {
            super(itemView);
            this.iAdapter = iAdapter;
            this.context = itemView.getContext();

            enterText = context.getString(R.string.enter_text);
            enterLongText = context.getString(R.string.enter_long_text);
            enterNumber = context.getString(R.string.enter_number);
            enterInteger = context.getString(R.string.enter_integer);
            enterPositiveInteger = context.getString(R.string.enter_positive_integer);
            enterPositiveOrZeroInteger = context.getString(R.string.enter_positive_integer_or_zero);
            enterNegativeInteger = context.getString(R.string.enter_negative_integer);

            this.textViewLabel = (TextView) itemView.findViewById(R.id.textview_row_label);
            this.textInputLayout = (TextInputLayout) itemView.findViewById(R.id.edittext_row_textinputlayout);
            this.editText = (FontTextInputEditText) itemView.findViewById(R.id.edittext_row_edittext);
            this.textInputLayout.setEnabled(true);

            this.map_row_edittext = (EditText) itemView.findViewById(R.id.map_row_edittext);

            this.lay_char_remaining = (LinearLayout) itemView.findViewById(R.id.lay_char_remaining);
            this.txt_char_remaining = (TextView) itemView.findViewById(R.id.txt_char_remaining);

            // IME "next" moves focus down to the next focusable view when there is one.
            editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    if (i == EditorInfo.IME_ACTION_NEXT) {
                        if (textView.focusSearch(View.FOCUS_DOWN) != null) {
                            return !textView.requestFocus(View.FOCUS_DOWN);
                        }
                    }
                    return false;
                }
            });

            this.textViewInfo = (TextView) itemView.findViewById(R.id.txt_info);
            this.textViewInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogFactory.createGenericInfoDialog(view.getContext(), info).show();
                }
            });

            this.layoutFileResource = (RelativeLayout) itemView.findViewById(R.id.layoutFileResource);
            this.layoutSignature = (RelativeLayout) itemView.findViewById(R.id.layoutSignature);
            this.layoutGeoTrace = (RelativeLayout) itemView.findViewById(R.id.layoutGeoTrace);
            this.btnCamera = (Button) itemView.findViewById(R.id.btnCamera2);
            this.btnRotatePhoto = (ImageView) itemView.findViewById(R.id.btnRotatePhoto);
            this.btnGallery = (Button) itemView.findViewById(R.id.btnGallery);
            this.btnSignature = (Button) itemView.findViewById(R.id.btnSignature);
            this.btnFingerPrint = (Button) itemView.findViewById(R.id.btnFingerprint);
            this.btnDescription = (Button) itemView.findViewById(R.id.btnDescription);
            this.ivSignature = (ImageView) itemView.findViewById(R.id.ivSignature);
            this.btnRemovePhoto = (ImageButton) itemView.findViewById(R.id.btnRemovePhoto);
            this.btnRemoveSignature = (ImageButton) itemView.findViewById(R.id.btnRemoveSignature);
            this.cvSignature = (CardView) itemView.findViewById(R.id.cvSignature);
            this.btnGeoTace = (Button) itemView.findViewById(R.id.btnGeoTrace);
            imgView = (ImageView) itemView.findViewById(R.id.imgView);
            imgViewLayout = (GridLayout) itemView.findViewById(R.id.imgViewLayout);

            this.linearLayoutEditTextRow = (LinearLayout) itemView.findViewById(R.id.linearLayoutEditTextRow);
            this.linearLayoutEditTextRow.setVisibility(View.VISIBLE);

            this.linearLayoutEditTextContainer = (LinearLayout) itemView.findViewById(R.id.linearLayoutContainer);
            this.linearLayoutEditTextContainer.setBackgroundColor(Color.TRANSPARENT);

            // The fingerprint button is hidden for every row built by this holder.
            btnFingerPrint.setVisibility(View.GONE);
            this.btnGeoTace.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    _rxBus = RxBus.getRxBus();


                    // Only the row whose event uid and data element match the finished trace takes
                    // its geometry. distinct() drops an event equal to one already delivered.
                    geoTraceEndSubscription = _rxBus.toObserverable()
                            .distinct()
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    if (o instanceof GeoTraceEndEvent) {
                                        GeoTraceEndEvent event = (GeoTraceEndEvent) o;
                                        if (eventuid.equals(event.eventUid)) {
                                            if(dataelementUid.equals(event.dataelement)) {
                                                Log.d("geotraceend", "masuk lagi ");
                                                String geom = MapUtil.eventToGeometry(event.eventUid, event.dataelement);

                                                editText.setText(geom);
                                                // Semicolons in the reference are shown as commas.
                                                String reff = event.reff.replace(";", ",");
                                                map_row_edittext.setText(reff);
                                                MapUtil.geometryToMap(mMap, "", geom, true);
                                                iAdapter.updateUi();
                                            }
                                        }
                                    }

                                }
                            });
                    // The start event carries the current field text, the event's stored
                    // coordinates, and the uids that the end handler above matches on.
                    RxBus rxBus = RxBus.getRxBus();
                    if (rxBus.hasObservers()) {
                        ArrayList<HashMap<String, String>> myData = null;
                        KtvDbHelper database = KtvDbHelper.getInstance();
                        try {
                            myData = database.execSql2("select latitude,longitude from eventflow where uid=" + DatabaseUtils.sqlEscapeString(String.valueOf(eventuid)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // The database is closed even if the query throws.
                            database.closeDb();

                        }
                        HashMap<String, String> map = null;
                        String myPrevLatitude = "";
                        String myPrevLongitude = "";

                        // When several rows come back, the last row's coordinates are used. An
                        // empty result sends empty strings.
                        for (int i = 0; i < myData.size(); i++) {
                            map = myData.get(i);

                            myPrevLatitude = map.get("latitude");
                            myPrevLongitude = map.get("longitude");

                        }
                        rxBus.send(new GeoTraceStartEvent(editText.getText().toString(),
                                myPrevLatitude, myPrevLongitude,  dataelementUid,  eventuid));

                    }
                }
            });

            // One focus listener and one watcher are made per holder and reused on every bind. The
            // watcher gets the remaining-characters view so it can update the count.
            this.onFocusChangeListener = new OnFocusChangeListener(textInputLayout, editText);
            this.onValueChangedListener = new OnValueChangedListener(editText);
            this.onValueChangedListener.txt_char_remaining = this.txt_char_remaining;

            this.editText.setOnFocusChangeListener(this.onFocusChangeListener);
            this.editText.addTextChangedListener(this.onValueChangedListener);
        }

        /**
         * Applies the hint, input type and line mode for a field type. The visible hint is set
         * only while the field is empty, but the focus listener always gets the hint so it can
         * show it again on focus. Always returns true.
         */
        private boolean configure(String hint, int inputType, boolean singleLine) {

            String hintToSet = null;

            if (TextUtils.isEmpty(editText.getText())) {
                hintToSet = hint;
            }

            this.onFocusChangeListener.setHint(hint);
            this.textInputLayout.setHint(hintToSet);

            // The watcher is detached while the input type and lines change, so these changes do
            // not reach the save logic.
            this.editText.removeTextChangedListener(this.onValueChangedListener);
            this.editText.setInputType(inputType);
            this.editText.setSingleLine(singleLine);

            if (!singleLine) {
                // Multi-line fields show LONG_TEXT_LINE_COUNT (3) lines.
                this.editText.setLines(LONG_TEXT_LINE_COUNT);
            }
            this.editText.addTextChangedListener(this.onValueChangedListener);
            return true;
        }

    }
}
