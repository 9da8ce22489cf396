package org.hisp.dhis.client.sdk.ui.rows;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.questioner.FormSectionActivity;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.MapUtil;
import com.vipulasri.ticketview.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import ktv.persistence.KtvData;
import org.hisp.dhis.client.sdk.ui.models.FormEntity;
import org.hisp.dhis.client.sdk.ui.models.FormEntityEditText;
import org.hisp.dhis.client.sdk.ui.views.FontTextInputEditText;

/**
 * Row view for text-like form entries. Its holder also hosts the photo, signature, fingerprint,
 * description and map controls.
 */
public final class EditTextRowView implements RowView {
    private FormEntity formEntity;
    private GoogleMap mMap;

    /**
     * Also receives the map callback and stores the map in the outer mMap.
     */
    public class EditTextRowViewHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback {
        private FormEntityEditText formEntity;
        private Context context;
        private String info = itemView.getContext().getString(R.string.form_info_not_available);
        private String dataelementUid = "";

        // ui
        public final TextView textViewLabel;
        public final FontTextInputEditText editText;
        private EditText map_row_edittext;

        public final Button btnCamera;
        public final ImageView btnRotatePhoto;
        public final Button btnGallery;
        public final Button btnSignature;
        public final Button btnFingerPrint;
        public final Button btnDescription;
        public final ImageButton btnRemovePhoto;
        public final ImageButton btnRemoveSignature;
        public final Button btnGeoTace;
        private final ImageView imgView;

        private boolean isRealFileResource = false;

        private final String enterText;
        private final String enterLongText;
        private final String enterNumber;
        private final String enterInteger;
        private final String enterPositiveInteger;
        private final String enterPositiveOrZeroInteger;
        private final String enterNegativeInteger;
        private String eventuid;
        private boolean alreadyProceedDownloadPhoto = false;
        private boolean isReadOnly = false;

        // data
        public final OnValueChangedListener onValueChangedListener;

        private EditTextRowViewHolder(View itemView) {
            super(itemView);

            context = itemView.getContext();

            // resources
            enterText = itemView.getContext().getString(R.string.enter_text);
            enterLongText = itemView.getContext().getString(R.string.enter_long_text);
            enterNumber = itemView.getContext().getString(R.string.enter_number);
            enterInteger = itemView.getContext().getString(R.string.enter_integer);
            enterPositiveInteger = itemView.getContext().getString(R.string.enter_positive_integer);
            enterPositiveOrZeroInteger = itemView.getContext().getString(R.string.enter_positive_or_zero_integer);
            enterNegativeInteger = itemView.getContext().getString(R.string.enter_negative_integer);

            // ui
            textViewLabel = (TextView) itemView.findViewById(R.id.text_view_label);
            editText = (FontTextInputEditText) itemView.findViewById(R.id.edit_text);

            btnCamera = itemView.findViewById(R.id.btnCamera);
            btnRotatePhoto = itemView.findViewById(R.id.btnRotatePhoto);
            btnGallery = itemView.findViewById(R.id.btnGallery);
            btnSignature = itemView.findViewById(R.id.btnSignature);
            btnFingerPrint = itemView.findViewById(R.id.btnFingerPrint);
            btnDescription = itemView.findViewById(R.id.btnDescription);
            btnRemovePhoto = itemView.findViewById(R.id.btnRemovePhoto);
            btnRemoveSignature = itemView.findViewById(R.id.btnRemoveSignature);
            btnGeoTace = itemView.findViewById(R.id.btnGeoTace);
            imgView = itemView.findViewById(R.id.imageView);
            map_row_edittext = itemView.findViewById(R.id.map_row_edittext);

            // data
            onValueChangedListener = new OnValueChangedListener();
        }

        /**
         * Copies in 1 KB chunks. Errors are printed, not thrown, so the caller cannot tell whether
         * the copy succeeded.
         */
        private void copyFile(File sourceFile, File destFile) {
            try {
                InputStream in = new FileInputStream(sourceFile);
                OutputStream out = new FileOutputStream(destFile);
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
                in.close();
                out.flush();
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Decodes in two passes: the first reads only the bounds, the second decodes with the
         * computed sample size. The file is opened again because the first pass consumes the
         * stream. Returns null if either pass fails.
         */
        private Bitmap decodeFile(File file) {
            // Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;

            // Decoded photos are kept at about 640x480 or larger, downsampled only by powers of
            // two.
            int IMAGE_MAX_WIDTH = 640;	// max resolution
            int IMAGE_MAX_HEIGHT = 480;

            Bitmap b = null;
            try {
                FileInputStream fis = new FileInputStream(file);
                BitmapFactory.decodeStream(fis, null, o);
                fis.close();

                int scale = calculateInSampleSize(o, IMAGE_MAX_WIDTH, IMAGE_MAX_HEIGHT);

                BitmapFactory.Options o2 = new BitmapFactory.Options();
                o2.inSampleSize = scale;

                fis = new FileInputStream(file);

                b = BitmapFactory.decodeStream(fis, null, o2);
                fis.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return b;
        }

        private void setDefaultImage(FormEntityEditText formEntity) {
            btnRemovePhoto.setOnClickListener(null);
            btnRemovePhoto.setVisibility(View.GONE);
            btnRotatePhoto.setOnClickListener(null);
            btnRotatePhoto.setVisibility(View.GONE);
            // The stored form name, with ".png" and ".jpg" removed, is looked up as a drawable
            // name. getIdentifier returns 0 when there is no such drawable, which selects the
            // farmer-photo default.
            String imageName = KtvDbHelper.getInstance().getValue("select formName from DataElementFlow where uid = " + sqlLiteral(formEntity.getId())).replace(".png", "").replace(".jpg", "");
            int imageId = context.getResources().getIdentifier(imageName, "drawable",  context.getPackageName());
            if (imageId != 0) {
                imgView.setImageResource(imageId);
            } else {
                imgView.setImageResource(R.drawable.default_image_farmer_photo);
            }
            imgView.invalidate();

        }

        /**
         * Quotes and escapes the value for use in SQL text. A null value becomes the literal
         * string "null".
         */
        private String sqlLiteral(Object value) {
            return DatabaseUtils.sqlEscapeString(String.valueOf(value));
        }

        /**
         * Reads and writes of the download flag share the holder's lock.
         */
        public synchronized boolean getAlreadyProcessDownloadPhoto() {
            return alreadyProceedDownloadPhoto;
        }

        public FormEntity getFormEntity() {
            return formEntity;
        }

        /**
         * Detected by a marker in the entity code; a null code means false.
         */
        public boolean isGroupHeader() {
            return formEntity.getCode() != null && formEntity.getCode().contains("GROUPHEADER");
        }

        public boolean isToggleView() {
            return formEntity.getCode() != null && formEntity.getCode().contains("TOGGLE_VIEW");
        }

        /**
         * The error icon goes at the end of the label. The click handler acts only while the icon
         * is shown.
         */
        public void notifyRequired(boolean isShowRedCross, String uid, Activity mActivity) {
            textViewLabel.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, isShowRedCross ? R.drawable.ic_error_black_24dp : 0, 0);

            textViewLabel.setOnClickListener(view -> {
                if(isShowRedCross){
                    String sqlTranslation = "select value from ktv_translation where objectuid = " +
                            sqlLiteral(uid) + " and objectproperty = 'name' and language = (select setting_value from ktv_setting where setting_key = 'lang')" ;
                    // The lookup key is the translated name, a dash and the uid. Without a
                    // matching entry in KtvData.actionError, the generic mandatory-field text is
                    // used.
                    String warning = KtvDbHelper.getInstance().getValue(sqlTranslation) + "-" + uid;

                    String warning_message = KtvData.actionError.containsKey(warning) ? KtvData.actionError.get(warning) : mActivity.getString(R.string.mandatory_is_empty);

                    // Three data elements are tried in this order, and the first non-empty value
                    // becomes the GPS text for the dialog.
                    String sqlGPS =
                            "SELECT value FROM TrackedEntityDataValueFlow WHERE event = " + sqlLiteral(eventuid) + " AND dataElement = 'UaGtgyPm2MH' ";
                    String gps = KtvDbHelper.getInstance().getValue(sqlGPS);
                    if (TextUtils.isEmpty(gps)) {
                        sqlGPS =
                                "SELECT value FROM TrackedEntityDataValueFlow WHERE event = " + sqlLiteral(eventuid) + " AND dataElement = 'jU6z5gS32p1' ";
                        gps = KtvDbHelper.getInstance().getValue(sqlGPS);
                    }
                    if (TextUtils.isEmpty(gps)) {
                        sqlGPS =
                                "SELECT value FROM TrackedEntityDataValueFlow WHERE event = " + sqlLiteral(eventuid) + " AND dataElement = 'dyJsyaRCMOt' ";
                        gps = KtvDbHelper.getInstance().getValue(sqlGPS);
                    }

                    // The redirect flag is set before the dialog is shown, and only for
                    // FormSectionActivity.
                    if(mActivity instanceof FormSectionActivity){
                        FormSectionActivity formSectionActivity = (FormSectionActivity) mActivity;
                        formSectionActivity.setRedirect(true);
                    }

                    DialogFactory.createGenericInfoDialog(
                            mActivity,
                            "",
                            warning_message,
                            gps,
                            null
                    ).show();
                }

            });

        }

        @Override
        public void onMapReady(GoogleMap googleMap) {
            mMap = googleMap;
            mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            // Geometry is drawn only when the map row is visible, and it uses the current text of
            // the field.
            if(map_row_edittext.getVisibility() == View.VISIBLE){
                String value = editText.getText().toString();
                MapUtil.geometryToMap(mMap, "",  value, true);
            }
        }

        public synchronized void setAlreadyProceedDownloadPhoto(boolean alreadyProceedDownloadPhoto) {
            this.alreadyProceedDownloadPhoto = alreadyProceedDownloadPhoto;
        }

        /**
         * Color.parseColor throws IllegalArgumentException for text it cannot parse. From API 24
         * the colour tints the field. Below that it fills the background, with 4dp vertical and
         * 8dp horizontal padding.
         */
        public void setBackgroundColor(String warna){
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                editText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(warna)));
            }else {
                int paddingDp = 4;
                int paddingPixel = 8;
                int verticalPadding = Utils.dpToPx(paddingDp, editText.getContext());
                int horizontalPadding = Utils.dpToPx(paddingPixel,editText.getContext());
                editText.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                editText.setBackgroundColor(Color.parseColor(warna));
            }

        }

        public void setEnabled(boolean isEnabled) {
            this.setEnabled(isEnabled, true);
        }

        /**
         * The restore colour is the item's current solid background if it has one, otherwise the
         * form background resource.
         */
        public void setErrorRule(String desc, String errormessage){
            int colorFromResources = ContextCompat.getColor
                    (this.itemView.getContext() , R.color.form_background);

            Drawable viewBackground = this.itemView.getBackground();
            if(viewBackground instanceof ColorDrawable){

                ColorDrawable colorDrawble = (ColorDrawable) viewBackground;
                int colorCode = colorDrawble.getColor();
                colorFromResources = colorCode;
            }
            // info is rebuilt on every call, so the error-rule block is never appended twice. An
            // empty description, or the literal text "null", falls back to the not-available
            // string.
            String uid = dataelementUid;
            info = KtvDbHelper.getUidtoDesc(uid);
            if(TextUtils.isEmpty(info) || info.equalsIgnoreCase("null")){
                info = itemView.getContext().getString(R.string.form_info_not_available);
            }
            // The HTML block and red background are used only when both desc and errormessage are
            // non-empty.
            if(!TextUtils.isEmpty(desc) && !TextUtils.isEmpty(errormessage)) {
                info += "<br/><br/><b>Error Rule</b><br/><ul><li><b>Description</b>: " + desc + "</li><li><b>Message</b>: " + errormessage + "</li></ul>";
                this.itemView.setBackgroundColor(ContextCompat.getColor
                        (this.itemView.getContext() , R.color.color_material_red_dark));
            }else {
                this.itemView.setBackgroundColor(colorFromResources);
            }
        }

        public void update(FormEntityEditText formEntity, RowViewAdapter rowViewAdapter) {
            String hint;

            switch (formEntity.getInputType()) {
                case TEXT: {
                    // An empty entity hint falls back to the default prompt string for the type.
                    hint = TextUtils.isEmpty(formEntity.getHint())? enterText : formEntity.getHint();
                    configure(hint, 240, true);

                    break;
                }
                case LONG_TEXT: {
                    hint = TextUtils.isEmpty(formEntity.getHint())? enterLongText : formEntity.getHint();
                    configure(hint, 131312, false);
                    break;
                }
                case NUMBER: {
                    hint = TextUtils.isEmpty(formEntity.getHint())? enterNumber : formEntity.getHint();
                    configure(hint, 12290, true);
                    break;
                }
                case INTEGER: {
                    hint = TextUtils.isEmpty(formEntity.getHint())? enterInteger : formEntity.getHint();
                    configure(hint, 4098, true);
                    break;
                }
                case INTEGER_NEGATIVE: {
                    hint = TextUtils.isEmpty(formEntity.getHint())? enterNegativeInteger : formEntity.getHint();
                    configure(hint, 4098, true);
                    break;
                }
                case INTEGER_ZERO_OR_POSITIVE: {
                    hint = TextUtils.isEmpty(formEntity.getHint())? enterPositiveOrZeroInteger : formEntity.getHint();
                    configure(hint, 2, true);
                    break;
                }
                case INTEGER_POSITIVE: {
                    hint = TextUtils.isEmpty(formEntity.getHint())? enterPositiveInteger : formEntity.getHint();
                    configure(hint, 2, true);
                    break;
                }
                // Other input types never call configure.
                default:
                    break;
            }

            onValueChangedListener.setDataEntity(
                    this, formEntity, rowViewAdapter, itemView.getContext());
            // Copied after setDataEntity so the listener sees this holder's flag for the current
            // bind.
            onValueChangedListener.isRealFileResource = this.isRealFileResource;

            // set label
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // API 24 and up use compact HTML mode; older versions use the single-argument
                // fromHtml.
                textViewLabel.setText(Html.fromHtml(formEntity.getLabel(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                textViewLabel.setText(Html.fromHtml(formEntity.getLabel()));
            }

            // XML entities in the stored value are unescaped before display, for example "&amp;"
            // to "&".
            String _val = org.apache.commons.text.StringEscapeUtils.unescapeXml(formEntity.getValue().toString());

            // integers are shown with thousands separators unless they are decimal fractions
            if (FormEntityEditText.InputType.INTEGER == formEntity.getInputType() && !TextUtils.isEmpty(_val)) {
                if (_val.startsWith("00")) { _val = _val.replaceFirst("00", "0"); }
                if (!_val.startsWith("0.")) { _val = EditTextRowView.formatDecimal(_val.replaceAll(",","")); }
            }

            Log.e("EDITTEXTROWVIEW", "ABOUT TO CHANGE TO [" + _val + "]"+"----------->>");

            // Detach the listener before the programmatic setText so filling a recycled row is not
            // reported as a user edit, then reattach it once text and cursor are set.
            editText.removeTextChangedListener(onValueChangedListener);
            // The tag is set before the text so the field is already marked with this entity's id
            // when the listener comes back.
            editText.setTag(formEntity.getId());
            editText.setText(_val);
            editText.setSelection(editText.getText().toString().length());
            editText.addTextChangedListener(onValueChangedListener);

            Log.e("EDITTEXTROWVIEW", "<<-----------------------------");

            // set editability
            editText.setEnabled(!formEntity.isLocked());

            configureView(formEntity);

            String name = formEntity.getName();
            // Names containing "_MULTILINE" (any case) switch to a field of 3 to 10 lines.
            if (name != null && name.toUpperCase().contains("_MULTILINE")) {
                editText.setSingleLine(false);
                editText.setMinLines(3);
                editText.setMaxLines(10);
            }
        }

        /**
         * Returns a power of two that keeps the decoded image at or above the requested size.
         * Example: 2560x1920 with a 640x480 limit gives halves 1280x960, then scale 2 and 4,
         * stopping at 4, so the result is 640x480. Images already within the limit get 1.
         */
        int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

            final int height = options.outHeight;
            final int width = options.outWidth;

            int scale = 1;

            if (height > reqHeight || width > reqWidth) {

                final int halfHeight = height / 2;
                final int halfWidth = width / 2;

                while ((halfHeight / scale) >= reqHeight && (halfWidth / scale) >= reqWidth) {
                    scale *= 2;
                }
            }

            return scale;

        }

        public void subscribeRx(){

        }

        /**
         * The second argument is not passed on; true is always forwarded as the hide flag.
         */
        public void setEnabled(boolean isEnabled, boolean isIgone) {
            this.setEnabled(isEnabled, true, "default");
        }

        /**
         * The row collapses to 0x0 when bool is true or the entity name ends in "_HIDE"; otherwise
         * it gets full width and wrap-content height. requestLayout is posted so it runs after the
         * current layout pass.
         */
        public void setEnabled(boolean isEnabled, boolean bool, String name) {
            Log.e("EDITTEX", "SETENABLED status: " + isEnabled + ", hide: " + bool + ", caller: " + name);

            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            String namedata = formEntity.getName();

            if (bool || namedata.endsWith("_HIDE"))  {
                lp.width=0;
                lp.height=0;
            } else {
                lp.width= ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height= ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            itemView.setLayoutParams(lp);
            this.itemView.post(itemView::requestLayout);

            // In read-only mode every control stays disabled, whatever isEnabled is.
            if (!isReadOnly) {
                editText.setEnabled(isEnabled);
                btnGeoTace.setEnabled(isEnabled);
                btnFingerPrint.setEnabled(isEnabled);
                btnSignature.setEnabled(isEnabled);
                btnDescription.setEnabled(isEnabled);
                btnGallery.setEnabled(isEnabled);
                btnCamera.setEnabled(isEnabled);
                btnRemoveSignature.setEnabled(isEnabled);
                btnRemovePhoto.setEnabled(isEnabled);
                btnRotatePhoto.setEnabled(isEnabled);
            } else {
                editText.setEnabled(false);
                btnGeoTace.setEnabled(false);
                btnFingerPrint.setEnabled(false);
                btnSignature.setEnabled(false);
                btnDescription.setEnabled(false);
                btnGallery.setEnabled(false);
                btnCamera.setEnabled(false);
                btnRemoveSignature.setEnabled(false);
                btnRemovePhoto.setEnabled(false);
                btnRotatePhoto.setEnabled(false);
            }
        }

        public void removeTextListener() {

        }
    }
}
