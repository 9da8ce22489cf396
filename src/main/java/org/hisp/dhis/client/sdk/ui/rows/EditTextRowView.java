/*
 * Shows the text-style form fields of an event in a RecyclerView and keeps them in step with the
 * local database and the program rules. onBindViewHolder hands each entity to the holder's update,
 * which fills the field with its watcher detached and then lays the row out by the prefix of the
 * entity code. An edit reaches afterTextChanged, which saves the value and calls checkRule.
 * checkRule evaluates matching rule conditions and indicator formulas with one shared JEXL engine,
 * records outcomes in the static KtvData maps and on other bound rows, and writes indicator
 * results back. Photo, signature and map flows exchange RxBus events with the activity.
 */
package org.hisp.dhis.client.sdk.ui.rows;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.util.DateUtils;
import com.quatalia.farmxtension.util.MapUtil;
import com.quatalia.farmxtension.util.StringUtils;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.StringTokenizer;
import ktv.persistence.KtvMapContext;

import org.apache.commons.jexl3.JexlBuilder;
import org.apache.commons.jexl3.JexlContext;
import org.apache.commons.jexl3.JexlEngine;
import org.apache.commons.jexl3.JexlExpression;
import org.hisp.dhis.client.sdk.ui.adapters.FormSectionAdapter;
import org.hisp.dhis.client.sdk.ui.models.FormEntity;
import org.hisp.dhis.client.sdk.ui.models.FormEntityEditText;
import org.hisp.dhis.client.sdk.ui.views.AbsTextWatcher;
import org.hisp.dhis.client.sdk.ui.views.FontTextInputEditText;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.database.DatabaseUtils;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.gridlayout.widget.GridLayout;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.remote.BluetoothReaderService;
import com.quatalia.farmxtension.ui.questioner.FormSectionActivity;
import com.quatalia.farmxtension.ui.questioner.FormSectionPresenterImpl;
import com.quatalia.farmxtension.ui.terms.TermsActivity;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.FileUtils;
import com.quatalia.farmxtension.util.LocaleHelper;
import com.quatalia.farmxtension.util.S3Util;
import com.quatalia.farmxtension.util.ViewUtil;
import com.vipulasri.ticketview.Utils;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import ktv.persistence.CameraPermissionEvent;
import ktv.persistence.GeoTraceEndEvent;
import ktv.persistence.GeoTraceStartEvent;
import ktv.persistence.ImageCaptureEvent;
import ktv.persistence.ImageFromGalleryEvent;
import ktv.persistence.KtvData;
import ktv.persistence.RxBus;
import org.apache.commons.lang3.StringEscapeUtils;
import org.hisp.dhis.client.sdk.models.trackedentity.TrackedEntityDataValue;
import org.hisp.dhis.client.sdk.ui.models.FormEntityCharSequence;
import org.hisp.dhis.client.sdk.ui.models.FormSection;
import org.hisp.dhis.client.sdk.ui.models.Picker;
import rx.Subscription;
import rx.functions.Action1;

/**
 * One instance serves every row of its adapter, so formEntity, mMap and hasFocus are shared by all
 * the holders and watchers it creates. The inner classes read these fields through
 * EditTextRowView.this rather than keeping copies of their own.
 */
public final class EditTextRowView implements RowView {

    /**
     * Used only when a HIDESECTION rule changes a section: the finally block of checkRule rebuilds
     * the visible section list and the picker from this adapter's defaults.
     */
    private final FormSectionAdapter sectionAdapter;
    /**
     * Passed to every holder. Watchers use it to find other bound rows by data element uid when
     * applying rule actions, and to notify rows whose value was recomputed.
     */
    private final RowViewAdapter adapter;
    /**
     * Overwritten on every bind, so it holds the entity bound most recently, not the entity of any
     * particular row.
     */
    private FormEntity formEntity;
    /**
     * Set by whichever holder's onMapReady ran last. The geotrace handler and configureView draw
     * on this shared field, not on a map kept per row.
     */
    private GoogleMap mMap;
    /**
     * Raised by the signature, fingerprint, photo and delete buttons and lowered when their flow
     * ends. afterTextChanged treats it like focus, so text written by those flows still runs the
     * rules.
     */
    private boolean hasFocus = false;
    /**
     * Shared by all rule and indicator evaluation. strict(true) with silent(false) makes
     * evaluation problems throw instead of quietly yielding null, and every caller in this class
     * catches those exceptions. cache(512) keeps up to 512 parsed expressions, so a condition seen
     * again is not parsed again.
     */
    private static final JexlEngine jexl = new JexlBuilder().cache(512).strict(true).silent(false).create();
    /**
     * Only keeps the two adapters; no per-row state is built here.
     */
    public EditTextRowView(FormSectionAdapter sectionAdapter, RowViewAdapter adapter) {
        this.sectionAdapter = sectionAdapter;
        this.adapter = adapter;
    }

    /**
     * Package-visible entry point used by the watcher and by update to show INTEGER values with
     * thousands separators.
     */
    static String formatDecimal(String num) {
        return getDecimalFormattedString(num);
    }

    /**
     * Groups the integer part in threes from the right. For "1234567.89" the tokenizer yields
     * "1234567" and "89"; the loop builds "1,234,567" one character at a time and the fraction is
     * appended as ".89". Empty input returns empty.
     */
    private static String getDecimalFormattedString(String value) {
        StringTokenizer lst = new StringTokenizer(value, ".");
        String str1 = value;
        String str2 = "";
        // StringTokenizer skips empty tokens, so "1234." counts as one token and stays whole in
        // str1; the trailing-dot branch below handles it. Only the first two dot-separated parts
        // are used, so "1.2.3" gives "1.2".
        if (lst.countTokens() > 1) {
            str1 = lst.nextToken();
            str2 = lst.nextToken();
        }
        String str = "";
        int idx = str1.length() - 1;
        int t = 0 ;
        // Trailing dot: the dot is put at the end of the result and the loop starts one character
        // earlier, so "1234." gives "1,234.".
        if(str1.length() > 0 && str1.charAt(str1.length() - 1) == '.') {
            idx--;
            str = ".";
        }
        // t counts the characters placed since the last comma; when it reaches 3 a comma is
        // prepended before the next one. For "1234" the loop places 4, 3, 2, then makes ",234",
        // then "1,234".
        for (; idx >= 0; idx--) {
            if(t == 3){
                str = "," + str;
                t = 0;
            }
            str = str1.charAt(idx) + str;
            t++;
        }
        if (str2.length() > 0) {
            str = str + "." + str2;
        }
        return str;
    }

    /**
     * Reads this event's stored values for the listed data elements in one query. The left join
     * returns one row per listed element that exists in DataElementFlow, with value '' when the
     * event has no value for it, as maps keyed dataElement and value.
     */
    public static ArrayList getVals(String[] vars, String eventUid) throws Exception{
        StringBuffer pars = new StringBuffer();

        // Builds the IN list by hand: each uid is wrapped in single quotes as given, " (" opens
        // before the first and ")" closes after the last, so {"A", "B"} becomes " ('A','B')".
        for (int c =0; c < vars.length; c++){
            if (c == 0) pars.append(" (");
            pars.append("'");
            pars.append(vars[c]);
            pars.append("'");
            if (c == (vars.length-1)) pars.append(")");
            else pars.append(",");
        }

        return KtvDbHelper.getInstance().execSql2("select de.uid dataElement, ifnull(tedv.value, '') value from DataElementFlow de left join TrackedEntityDataValueFlow tedv on tedv.dataElement = de.uid and tedv.event = '"+eventUid+"' where de.uid in " + pars.toString());
    }

    /**
     * Decodes the file and turns it upright using its EXIF orientation tag. Only the three
     * rotation tags are applied, as 90, 180 or 270 degrees; normal, missing and mirrored
     * orientations return the decoded bitmap as it is. If reading the EXIF data throws
     * IOException, the unrotated bitmap is returned.
     */
    public static Bitmap imageOrientation(File file){
        Bitmap bm = BitmapFactory.decodeFile(file.getPath());
        try {
            ExifInterface exif = new ExifInterface(file.getPath());
            // A file without an orientation tag reads as ORIENTATION_NORMAL, which leaves rotate
            // at 0 and skips the rotation below.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            int rotate = 0;

            Log.e("EXIF", "ORIENTATION: "+orientation);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
            }

            if (rotate > 0) {
                // postRotate turns clockwise, so a ROTATE_90 photo stored as 640x480 comes out
                // 480x640; the true flag filters the resampled pixels.
                Matrix matrix = new Matrix();
                matrix.postRotate(rotate);
                return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(),
                        matrix, true);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bm;
    }

    /**
     * Fits the bitmap inside a maxImageSize square, keeping its aspect ratio by taking the smaller
     * of the two ratios. 1280x960 at 640 gives min(0.5, 0.667) = 0.5 and 640x480. Smaller images
     * get a ratio above 1 and are enlarged, so 320x240 also becomes 640x480.
     */
    public static Bitmap scaleDown(Bitmap realImage, float maxImageSize,
                                   boolean filter) {
        float ratio = Math.min(
                maxImageSize / realImage.getWidth(),
                maxImageSize / realImage.getHeight());
        // Math.round keeps the sides whole: 1000x333 at 640 gives ratio 0.64, and the sides become
        // 640 and 213.
        int width = Math.round(ratio * realImage.getWidth());
        int height = Math.round(ratio * realImage.getHeight());

        return Bitmap.createScaledBitmap(realImage, width,
                height, filter);
    }

    /**
     * Capitalises the first letter of each whitespace-separated word and lower-cases the rest,
     * keeping the whitespace itself, so "rIVER  vALLEY" gives "River  Valley". afterTextChanged
     * applies it to values whose code mentions a farmer name.
     */
    public static String toTitleCase (final String inputString)
    {
        if (inputString == null)
            return null;

        StringBuilder sb = new StringBuilder(inputString);
        int len = sb.length();

        // Starts true so the first non-space character of the string is treated as the start of a
        // word.
        boolean wasPrevWhiteSpace = true;
        for (int position = 0; position < len; position++)
        {
            char currentChar = sb.charAt(position);
            if (wasPrevWhiteSpace)
            {
                if (Character.isWhitespace(currentChar)) continue;
                else
                {
                    wasPrevWhiteSpace = false;
                    // Character.toTitleCase differs from toUpperCase only for the few letters that
                    // have a separate title-case form.
                    sb.setCharAt(position, Character.toTitleCase(currentChar));
                }
            }
            else
            {
                if (Character.isWhitespace(currentChar))
                {
                    wasPrevWhiteSpace = true;
                }
                else sb.setCharAt(position, Character.toLowerCase(currentChar));
            }
        } // end of loop
        return sb.toString();
    }

    /**
     * Binds one entity. The entity goes into the shared formEntity field and into the item view's
     * tag, which afterTextChanged later compares with its own entity to detect a holder that was
     * recycled to another row. Only FormEntityEditText entities reach update; any other entity
     * gets only the tag and the layout size.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, FormEntity formEntity) {
        this.formEntity = formEntity;
        EditTextRowViewHolder editTextRowViewHolder = (EditTextRowViewHolder) holder;
        editTextRowViewHolder.subscribeRx();

        Log.d("onbindviewholder==", "edittextrowview "+
                "ID: "+formEntity.getId()+
                " NAME: "+KtvDbHelper.getUidtoName(formEntity.getId())+
                " TYPE: "+formEntity.getType()+
                " INPUT_TYPE: "+
                        ((formEntity instanceof FormEntityEditText) ?
                                ((FormEntityEditText) formEntity).getInputType() :
                                "-"));
        holder.itemView.setTag(formEntity);

        if (formEntity instanceof FormEntityEditText) {
            editTextRowViewHolder.update((FormEntityEditText) formEntity, this.adapter);
        }

        ViewGroup.LayoutParams params;
        // A name ending in "_HIDE" collapses the row to 0x0 on every bind. setEnabled applies the
        // same suffix test, so no rule action can show such a row.
        if (formEntity.getName().endsWith("_HIDE")){
            params = new ViewGroup.LayoutParams(0, 0);
        }else{
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        holder.itemView.setLayoutParams(params);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        View rowView = inflater.inflate(R.layout.recyclerview_row_edittext, parent, false);
        return new EditTextRowViewHolder(rowView, adapter);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    /**
     * Ends each bus subscription a detached row may hold, so camera, gallery, permission and
     * geotrace events are not handled by a row that is off screen. Each field is null until its
     * button was clicked, hence the null checks; isUnsubscribed avoids ending one twice.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof EditTextRowViewHolder) {
            EditTextRowViewHolder editHolder = (EditTextRowViewHolder) holder;
            if (editHolder.captureSubscription != null && !editHolder.captureSubscription.isUnsubscribed()) {
                editHolder.captureSubscription.unsubscribe();
            }
            if (editHolder.permissionSubscription != null && !editHolder.permissionSubscription.isUnsubscribed()) {
                editHolder.permissionSubscription.unsubscribe();
            }
            if (editHolder.gallerySubscription != null && !editHolder.gallerySubscription.isUnsubscribed()) {
                editHolder.gallerySubscription.unsubscribe();
            }
            if (editHolder.subscription != null && !editHolder.subscription.isUnsubscribed()) {
                editHolder.subscription.unsubscribe();
            }
            if (editHolder.geoTraceEndSubscription != null && !editHolder.geoTraceEndSubscription.isUnsubscribed()) {
                editHolder.geoTraceEndSubscription.unsubscribe();
            }

        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Clears images from the previous bind before the holder is reused. The signature view is
        // emptied; a visible photo view is reset to the drawable named by the element's formName
        // with ".png" and ".jpg" removed, or to the farmer-photo default when getIdentifier finds
        // no such drawable. dataelementUid still holds the previous bind's element at this point.
        if (holder instanceof EditTextRowViewHolder) {
            EditTextRowViewHolder editHolder = (EditTextRowViewHolder) holder;

            if (editHolder.ivSignature.getVisibility() == View.VISIBLE) {
                editHolder.ivSignature.setImageDrawable(null);
            }
            if (editHolder.imgView.getVisibility() == View.VISIBLE) {
                String formName = KtvDbHelper.getInstance().getValue("select formName from DataElementFlow where uid = '" + editHolder.dataelementUid + "'").replace(".png", "").replace(".jpg", "");
                Resources resources = editHolder.imgView.getResources();
                int resourceId = resources.getIdentifier(formName, "drawable", editHolder.imgView.getContext().getPackageName());
                if (resourceId != 0)
                    editHolder.imgView.setImageResource(resourceId);
                else {
                    editHolder.imgView.setImageResource(R.drawable.default_image_farmer_photo);
                }
            }
        }
    }

    /**
     * Lets outside code set the shared flag that afterTextChanged reads when deciding whether an
     * edit runs the rules.
     */
    public void setHasFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
    }

    /**
     * Delegate class for observing [EditText] state changes, and to react on
     * the state of the associated [TextInputLayout]. Instances of this class
     * should only be created and assigned to a single [EditText] field.
     */
    private static class OnFocusChangeListener implements View.OnFocusChangeListener {

        public String eventUid = "";
        public String dataElementUid = "";
        private final TextInputLayout textInputLayout;
        private final EditText editText;
        /**
         * The full hint of the field. configure stores it here even when the layout shows no hint,
         * so that focus can bring it back.
         */
        private CharSequence hint;

        public OnFocusChangeListener(TextInputLayout textInputLayout, EditText editText) {
            this.textInputLayout = textInputLayout;
            this.editText = editText;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Gaining focus shows the stored hint as the floating label. Losing focus removes the
            // hint only when the field has text; an empty field keeps its hint as a prompt.
            if (hasFocus) {
                textInputLayout.setHint(hint);
            } else {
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
     * Turns text into the narrowest value JEXL can compute with: an Integer when the trimmed text
     * parses as one, else a Double, else the original untrimmed string. " 42 " gives 42, "4.5"
     * gives 4.5, "3000000000" overflows int and gives a Double, and "abc" or "" stay strings. Null
     * stays null.
     */
    public static Object toJexlValue(String val) {
        if (val == null) {
            return null;
        }
        String trimmed = val.trim();
        try {
            return Integer.valueOf(trimmed);
        } catch (NumberFormatException e) {
            // not an integer
        }
        try {
            return Double.valueOf(trimmed);
        } catch (NumberFormatException e) {
            // not a number
        }
        return val;
    }

    /**
     * Text watcher for one holder's field. It is an inner class so it can read the row view's
     * shared hasFocus and sectionAdapter. setDataEntity rebinds it on every update, and dataEntity
     * stays null until the first bind.
     */
    private class OnValueChangedListener extends AbsTextWatcher {

        private FontTextInputEditText editText;
        private FormEntityEditText dataEntity;
        /**
         * Copied from the holder in update; while it is true, afterTextChanged neither saves the
         * text nor runs the rules.
         */
        public boolean isRealFileResource = false;
        private RowViewAdapter adapter;
        private RecyclerView.ViewHolder holder;
        /**
         * Context used for toasts and for the language lookup in checkRule.
         */
        private Context context;
        /**
         * Assigned by the holder constructor; afterTextChanged writes the characters left for
         * LONG_TEXT fields into it.
         */
        private TextView txt_char_remaining;
        /**
         * These three uids come from the bound TrackedEntityDataValue and key every query in
         * checkRule. They start empty and keep their earlier values when a bind has no event.
         */
        private String dataElementUid = "";
        private String eventUid = "";
        private String programUid = "";
        public OnValueChangedListener(FontTextInputEditText editText) {
            this.editText = editText;
        }

        /**
         * Replaces each calcSubProgram(...) entry in expt with an aggregate over another program's
         * events linked to this event. An entry reads program&function&keyElement&calcElement,
         * optionally followed by &keyValue and &useParentKey. For "P1&SUM&K1&C1" it sums C1 over
         * completed, not-deleted P1 events whose K1 value equals this event's uid. Entries with
         * fewer than four parts stay in the text unchanged, and "yearNow" is replaced by the
         * current year first.
         */
        private String calculateSubProgram(String[] varArray, String startVar, String endVar, KtvDbHelper dbhelper, String expt) throws Exception {
            KtvMapContext ctx = new KtvMapContext();

            String exptTemp = expt;
            String yearNow = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
            exptTemp = exptTemp.replace("yearNow", yearNow);

            if (varArray != null && varArray.length > 0){
                for (String expTemp: varArray) {
                    Log.e("CTR-SUB", "FORMULA SUB: "+expTemp);
                    if (!TextUtils.isEmpty(expTemp)) {
                        String[] groups = expTemp.split("&");
                        // mencalculate nya
                        if (groups.length >= 4) {
                            String programChild = groups[0].trim();
                            String function = groups[1].trim();
                            String keyDataElement = groups[2].trim();
                            String calculateDataElement = groups[3].trim();
                            String keyDataElementValue = "";
                            if (groups.length >= 5) {
                                keyDataElementValue = groups[4].trim();
                            }
                            String query4keyelementvalue = "";
                            // An optional fifth part also requires the aggregated element's own
                            // value to equal that text.
                            if (!TextUtils.isEmpty(keyDataElementValue)) {
                                query4keyelementvalue = "\n AND t2.value = '" + keyDataElementValue + "'\n";
                            }
                            boolean keyawaltrackedentity = false;
                            // A sixth part of "true" in any case matches linked events on this
                            // event's own value of the key element instead of on this event's uid;
                            // Boolean.parseBoolean gives false for anything else.
                            if (groups.length >= 6) {
                                keyawaltrackedentity = Boolean.parseBoolean(groups[5].trim());
                            }

                            // This event's value of the key element. It is read for every entry
                            // but only used when the sixth part is true; otherwise it is only
                            // logged.
                            String keyelementvalue = dbhelper.getValue("SELECT value FROM TrackedEntityDataValueFlow\n" +
                                                                                "WHERE event = '"+this.eventUid+"' AND dataElement = '"+keyDataElement+"'");
                            // The inner IFNULL counts missing values as 0 before the aggregate,
                            // and the outer IFNULL turns an empty result set into 0, so the
                            // replacement stays numeric when no linked event exists.
                            String query1tmp = "SELECT IFNULL("+function+"(IFNULL(t2.value, 0)), 0) hasil --param1 Function " +
                                    "\nFROM EventFlow e " +
                                    "\nJOIN TrackedEntityDataValueFlow t ON t.event = e.uId " +
                                    "\nJOIN StateFlow s ON e.uId = s.eventUid" +
                                    "\nJOIN ProgramFlow p ON p.uId = e.program AND p.uId = '"+programChild+"' -- param2 ProgramUID " +
                                    "\nLEFT JOIN TrackedEntityDataValueFlow t2 ON t2.event = e.uId AND t2.dataElement = '"+calculateDataElement+"' -- param4 Calc DE \n"+query4keyelementvalue+"" +
                                    "WHERE t.dataElement = '"+keyDataElement+"' -- param3 Key DE" +
                                    "\nAND t.value = '"+(keyawaltrackedentity ? keyelementvalue : this.eventUid)+"' -- value dari form " +
                                    "\nAND e.status = 'COMPLETED' AND s.action <> 'TO_DELETE'";

                            String query1 = dbhelper.getValue(query1tmp);

                            Log.e("CTR-SUB", "PARENT KEY VALUE: "+keyelementvalue);
                            Log.e("CTR-SUB", "SQL CALCULATE: "+query1tmp);
                            Log.e("CTR-SUB", "VALUE: "+query1);
                            // Only the exact text startVar + entry + endVar is replaced, so the
                            // entry must appear in the formula exactly as it was extracted. The
                            // aggregate goes in as text, e.g. "calcSubProgram(P1&SUM&K1&C1)*2"
                            // becomes "12.5*2" when the sum is 12.5.
                            exptTemp = exptTemp.replace(startVar + expTemp + endVar, query1);

                        }
                    }
                }
            }
            Log.e("CTR-SUB", "RUMUS:" + exptTemp);
            return exptTemp;
        }

        /**
         * Evaluates each result[...] sub-expression of an indicator formula and splices its value
         * into the formula. For each entry it expands YEAR_DIFF, CALCULATE_AREA, count, INRANGE,
         * bobot and split calls, binds the remaining variables between startVar and endVar as
         * doubles, evaluates the rest with JEXL, and replaces "result[entry]". varactive is the
         * element being edited: its stored value is replaced by expts, the text just typed. df
         * parses the dates for YEAR_DIFF.
         */
        private String checkResult(String[] varArray, DateFormat df, String startVar, String endVar, KtvDbHelper dbhelper, String expts, String varactive, String rumus) throws Exception {
            DateFormat df_db = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // Carries the formula from one entry to the next with the earlier result[...] blocks
            // already replaced.
            String hasil = rumus;

            for (String expt : varArray) {
                Log.e("CTR", "FORMULA SUB: "+expt);
                // A fresh context per entry, so split_n variables and element values bound for one
                // entry do not leak into the next.
                JexlContext ctx = new KtvMapContext();

                String value = "";
                String variable = "";

                int year = Calendar.getInstance().get(Calendar.YEAR);
                Log.e("CTR", "YEARNOW: "+year);
                String yearNow = String.valueOf(year);
                // rumusTemp is taken from hasil at the start of the entry; the final replace of
                // this entry is applied to it and becomes the new hasil.
                String rumusTemp = hasil.replace("yearNow", yearNow);
                String exptTemp = expt;

                // kalau ada YEAR_DIFF
                String[] tahunsekarang = StringUtils.substringsBetween(exptTemp, "YEAR_DIFF(", ")");
                // Each YEAR_DIFF(...) argument may hold wrapped element uids. Their values are
                // loaded with getVals and the call is replaced by the float from
                // DateUtils.yearsBetween cut to an int, so 3.7 becomes "3".
                if (tahunsekarang != null) {
                    for (String expTemp : tahunsekarang) {
                        String[] vars = StringUtils.substringsBetween(expTemp, startVar, endVar);
                        if (vars != null) {
                            for (HashMap bean : (ArrayList<HashMap>) getVals(vars,this.eventUid)) {
                                variable = "" + bean.get("dataElement");
                                value = "" + bean.get("value");
                                if (variable.equals(varactive)) {
                                    value = expts;
                                }
                                Log.e("CTR", "DATE: "+value);
                                float year_diff = 0;
                                try {
                                    year_diff = DateUtils.yearsBetween(df.parse(value), Calendar.getInstance().getTime());
                                }catch (Exception e){
                                    // an unparseable date counts as zero years
                                }
                                Log.e("CTR", "YEAR: "+year_diff);
                                exptTemp = exptTemp.replace("YEAR_DIFF(" + expTemp + ")", String.valueOf((int) year_diff));

                            }
                        }
                    }
                }

                // kalau ada CALC_AREA
                String[] CALC_AREA = StringUtils.substringsBetween(exptTemp, "CALCULATE_AREA(", ")");
                // CALCULATE_AREA(...) is replaced by the area text MapUtil.geometryToArea gives
                // for the element's geometry; for the element being edited, the typed geometry is
                // used.
                if (CALC_AREA != null) {
                    for (String expTemp : CALC_AREA) {
                        String[] vars = StringUtils.substringsBetween(expTemp, startVar, endVar);
                        if (vars != null) {
                            for (HashMap bean : (ArrayList<HashMap>) getVals(vars,this.eventUid)) {
                                variable = "" + bean.get("dataElement");
                                value = "" + bean.get("value");
                                if (variable.equals(varactive)) {
                                    value = expts;
                                }
                                String area = MapUtil.geometryToArea(value);
                                exptTemp = exptTemp.replace("CALCULATE_AREA(" + expTemp + ")", area);

                            }
                        }
                    }
                }

                // count(...) becomes the number of comma-separated parts of the value written as a
                // double: "a,b,c" gives "3.0" and an empty value "0.0". The ".0" makes JEXL read a
                // floating-point literal.
                String[] count = StringUtils.substringsBetween(exptTemp, "count(", ")");
                if (count != null) {
                    for (String expTemp : count) {

                        String[] vars = StringUtils.substringsBetween(expTemp, startVar, endVar);
                        if (vars != null) {
                            for (HashMap bean : (ArrayList<HashMap>) getVals(vars,this.eventUid)) {
                                variable = "" + bean.get("dataElement");
                                value = "" + bean.get("value");
                                if (variable.equals(varactive)) {
                                    value = expts;
                                }
                                Log.e("CTR","COUNT: "+value);

                                exptTemp = exptTemp.replace("count(" + expTemp + ")", TextUtils.isEmpty(value) ? "0.0" : value.split(",").length + ".0");

                            }
                        }
                    }
                }

                // kalau ada INRANGE
                String[] inrange = StringUtils.substringsBetween(exptTemp, "INRANGE(", ")");
                // '^' separates INRANGE arguments in stored formulas. It is replaced in the whole
                // expression first, and the inner text from the earlier match is converted again
                // to rebuild the same call text, so INRANGE(#{S.x}^1^10) is looked up as
                // INRANGE(#{S.x},1,10) and evaluated as INRANGE(x,1,10).
                if (inrange != null) {
                    exptTemp = exptTemp.replaceAll("\\^", ",");
                    for (String expTemp : inrange) {
                        KtvMapContext ctx2 = new KtvMapContext();
                        String[] vars = StringUtils.substringsBetween(expTemp, startVar, endVar);
                        if (vars != null) {
                            String exp_inrange = "INRANGE(" + expTemp.replaceAll("\\^", ",") + ")";
                            // The evaluated text drops the variable markers so JEXL sees bare
                            // names bound in ctx2, while exp_inrange keeps them because it is the
                            // text searched for in exptTemp.
                            String exp_inrange_temp = exp_inrange.replace(startVar, "").replace(endVar, "");
                            for (String variab : vars) {
                                String val = "";
                                if (variab.equals(varactive)) {
                                    val = expts;
                                } else {
                                    // Other variables are read from this event's stored value; the
                                    // one being edited takes the typed text.
                                    val = dbhelper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + variab + "' and event = '" + this.eventUid + "'");
                                }
                                Log.e("CTR", "VAR: " + variab + " - " + val);
                                try {
                                    boolean defVal;
                                    ctx2.set(variab, toJexlValue(val));
                                    // Evaluation runs after each variable is bound. If it throws,
                                    // the stack trace is printed and the INRANGE text stays in the
                                    // expression; once it succeeds, the call is replaced by "true"
                                    // or "false".
                                    defVal = (Boolean) jexl.createExpression(exp_inrange_temp).evaluate(ctx2);
                                    Log.e("CTR", "EXPRESS: "+exp_inrange+ " = "+defVal);
                                    exptTemp = exptTemp.replace(exp_inrange, String.valueOf(defVal));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }

                // bobot(x=5&true&false)
                String[] bobot = StringUtils.substringsBetween(exptTemp, "bobot(", ")");
                // bobot(condition&ifTrue&ifFalse) picks one of two literal texts by a JEXL
                // condition. An entry with fewer than three '&' parts throws an index exception,
                // which leaves checkResult.
                if (bobot != null) {
                    for (String expTemp : bobot) {
                        String[] twins = expTemp.split("&");

                        String TheExpression = twins[0];
                        String valueTrue = twins[1];
                        String valueFalse = twins[2];
                        Log.e("CTR","EXPRESSION: "+ twins[0]);
                        Log.e("CTR","VALTRUE: "+ twins[1]);
                        Log.e("CTR","VALFALSE: "+ twins[2]);

                        KtvMapContext ctx3 = new KtvMapContext();

                        String[] TheExpVars = StringUtils.substringsBetween(TheExpression, startVar, endVar);
                        if (TheExpVars != null) {
                            for (HashMap bean : (ArrayList<HashMap>) getVals(TheExpVars,this.eventUid)) {
                                variable = "" + bean.get("dataElement");
                                value = "" + bean.get("value");
                                if (variable.equals(varactive)) {
                                    value = expts;
                                }
                                Log.e("CTR","CONDITION: "+variable+" - "+ value);
                                // Values are bound here as raw strings, unlike the final
                                // variables, which are parsed as doubles.
                                ctx3.set(variable, value);
                            }
                        }
                        TheExpression = TheExpression.replace(startVar, "").replace(endVar, "");
                        // The condition must evaluate to a Boolean, otherwise the cast throws. For
                        // bobot(a=='1'&5&0), with a wrapped in the markers and stored as "1", the
                        // call becomes "5".
                        boolean xbobot = (Boolean) jexl.createExpression(TheExpression).evaluate(ctx3);

                        Log.e("CTR","CONDITION: "+ xbobot);
                        exptTemp = exptTemp.replace("bobot(" + expTemp + ")", xbobot ? valueTrue : valueFalse);

                    }
                }

                // split(kondisi&bagi&position) // giat&.&0
                String val = "";
                // Numbers the split results of this entry as split_0, split_1 and so on. The call
                // text is replaced by the name and the piece is bound in ctx, so a text piece is
                // used as a value and not read as expression text.
                int splitIndex = 0;
                String[] split = StringUtils.substringsBetween(exptTemp, "split(", ")");
                if (split != null) {
                    for (String expTemp : split) {
                        String[] twins = expTemp.split("&");

                        String DATAELEMENT = twins[0];
                        String SPLITBY = twins[1];
                        // The index part must be an integer; any other text throws
                        // NumberFormatException out of checkResult.
                        int POSITION = Integer.parseInt(twins[2]);

                        Log.e("CTR","DATAELEMENT: "+ DATAELEMENT);
                        Log.e("CTR","SPLITBY: "+ SPLITBY);
                        Log.e("CTR","INDEX: "+ POSITION);

                        String[] TheExpVars = StringUtils.substringsBetween(DATAELEMENT, startVar, endVar);
                        if (TheExpVars != null) {
                            for (HashMap bean : (ArrayList<HashMap>) getVals(TheExpVars,this.eventUid)) {
                                variable = "" + bean.get("dataElement");
                                value = "" + bean.get("value");
                                if (variable.equals(varactive)) {
                                    value = expts;
                                }
                                Log.e("CTR","VAR: "+variable+" - "+ value);
                                String value_splitx = "0";
                                try {
                                    // String.split treats SPLITBY as a regular expression, so
                                    // characters such as '.' or '|' act as regex symbols and not
                                    // as literal separators.
                                    value_splitx = value.split(SPLITBY)[POSITION];
                                }catch (Exception e){
                                    // a missing part falls back to "0"
                                }
                                String splitVar = "split_" + (splitIndex++);
                                ctx.set(splitVar, toJexlValue(value_splitx));
                                exptTemp = exptTemp.replace("split(" + expTemp + ")", splitVar);
                            }
                        }
                    }
                }
                // end:split

                String[] vars = StringUtils.substringsBetween(exptTemp, startVar, endVar);
                // Remaining wrapped variables are bound as doubles. An empty value counts as 0,
                // and a non-numeric stored value makes parseDouble throw, which leaves
                // checkResult.
                if (vars != null) {
                    for (HashMap bean : (ArrayList<HashMap>) getVals(vars,this.eventUid)) {
                        variable = "" + bean.get("dataElement");
                        value = "" + bean.get("value");
                        if (variable.equals(varactive)) {
                            value = expts;
                        }
                        if (TextUtils.isEmpty(value)) {
                            value = "0";
                        }
                        ctx.set(variable, Double.parseDouble(value));
                    }
                }
                String exptFinal = exptTemp.replace(startVar, "").replace(endVar, "");
                // An empty expression or the marker "emptyString" leaves val empty, so result[...]
                // is replaced by nothing. "currentDate" gives the current time as yyyy-MM-dd
                // HH:mm:ss.
                if (!TextUtils.isEmpty(exptFinal) && !exptFinal.toLowerCase().equalsIgnoreCase("emptyString")) {
                    if (exptFinal.equalsIgnoreCase("currentDate"))
                        val = df_db.format(new Date());
                    else {
                        Log.e("CTR","EXPRESSION: "+exptFinal);
                        JexlExpression ex = jexl.createExpression(exptFinal);
                        try {
                            // A Number result is used as it is. Any other result fails the cast;
                            // the catch then evaluates the expression a second time and uses its
                            // text form, e.g. "true" for a Boolean.
                            val = String.valueOf((Number) ex.evaluate(ctx));
                            Log.e("CTR","RESULT: "+val);
                        }catch (Exception e){
                            Object ob = (ex.evaluate(ctx));
                            Log.e("CTR","RESULT: OBJ="+ob.toString());
                            val = String.valueOf(ob);
                        }
                    }
                }
                // Only the exact text "result[entry]" is replaced with the computed value.
                hasil = rumusTemp.replace("result[" + expt + "]", val);
            }
            return hasil;
        }


        // Re-evaluates the program rules (and, when requested, the program indicators)
        // that depend on the given data element of the current event.
        private void checkRule(String dataElement, String value, boolean action, boolean init) {
            // action=true also recomputes the program indicators whose expression mentions
            // dataElement; the nested calls below pass false, so only rules run for indicator
            // targets. init=true limits the rules to those whose condition mentions IsHidden.
            // value is the text being entered and stands in for the stored value of dataElement.
            try {
                // Language used to pick translated labels for error toasts and for the keys of
                // error and warning messages.
                String locale = LocaleHelper.getLanguage(context);
                // formatter parses yyyy-MM-dd dates for YEAR_DIFF and DAY; format writes
                // currentDate with the time. Both use the default locale.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                KtvDbHelper db = KtvDbHelper.getInstance();

                // Every rule variable of the program with this event's stored value and its
                // element's value type, with empty strings when missing. The loop below copies
                // these into KtvData.var and KtvData.type.
                String var = "select prv.name, ifnull(td.value, '') value, " +
                        "ifnull(de.valueType, '') valueType from ProgramRuleVariableFlow prv\n" +
                        "\tleft join TrackedEntityDataValueFlow td on td.dataElement = prv.dataElement and td.event = '" + eventUid + "'\n" +
                        "\tleft join DataElementFlow de on de.uId = prv.dataElement\n" +
                        "where prv.program = '" + programUid + "'";
                // Program stage of the program; the uid read from this query forms the "#{stage."
                // prefix of indicator variables.
                String form = "select uid from ProgramStageFlow where program = '" + programUid + "'";
                // Indicators are matched by a text search for the changed element's uid in their
                // expression. displayDescription names the element that receives the result, or
                // holds a crossProgram(program.element) target.
                String indicator = "select name, displayDescription, expression from ProgramIndicatorFlow \n" +
                        "where expression like '%" + dataElement + "%'\n" +
                        "\tand program = '" + programUid + "' \n" +
                        "\tand displayDescription != ''";
                // During the initial pass only rules whose condition uses IsHidden are checked.
                String hiddenFilter = init ? "AND pr.condition LIKE '%IsHidden%'\n" : "";
                // One row per combination of the changed element's rule variable, each rule of the
                // program whose condition mentions that variable's name or uid, and each action of
                // that rule, for this event. Rows without an action type are dropped, and the rows
                // follow the element's sortOrder in the event's stage.
                String realRule = "select ef.uid event,\n" +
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
                        "where ef.uid = '" + eventUid + "' and pra.programRuleActionType <> '' and prv.dataElement = '" + dataElement + "'\n" +
                        hiddenFilter +
                        "order by psd.sortOrder";

                // Value of the changed field; it is normalised in place when a rule uses it
                String result = value;
                // Set when a HIDESECTION action flips a section; the finally block then rebuilds
                // the section list.
                boolean sectionChanged = false;

                try {
                    Log.e("VAR", "SQL: " + var);
                    // Loads every variable into the static KtvData.var and KtvData.type maps
                    // before any condition is evaluated, so all later lookups by name see this
                    // event's stored values. '/' is removed from names here and again from names
                    // found in conditions, so the keys match.
                    for (HashMap<String, String> varData : (List<HashMap<String, String>>) db.execSql2(var)) {
                        Log.e("VAR", "MAP: " + varData.toString());
                        String name = varData.get("name").replaceAll("/", "");
                        String varValue = varData.get("value");
                        String varType = varData.get("valueType");

                        KtvData.var.put(name, varValue);
                        KtvData.type.put(name, varType);
                    }

                    Log.e("RULE", "SQL: " + realRule);
                    Log.e("RULE", "===============================================================");

                    // Each row is one rule action. Its condition is rewritten step by step: helper
                    // calls are replaced by literal results, then the remaining {name} variables
                    // are bound and the text is evaluated as JEXL.
                    for (HashMap<String, String> data : (List<HashMap<String, String>>) db.execSql2(realRule)) {
                        String ruleDataElement = data.get("dataElement");
                        String description = data.get("description");
                        // '#' is dropped, so "#{name}" becomes "{name}" for all the steps below.
                        String condition = data.get("condition").replaceAll("#", "");
                        int yearNow = Calendar.getInstance().get(Calendar.YEAR);
                        Log.e("CTR", "YEARNOW: " + yearNow);
                        // "yearNow" becomes the current year, so "yearNow - 5" turns into a
                        // literal subtraction.
                        condition = condition.replace("yearNow", String.valueOf(yearNow));
                        String actionType = data.get("actionType");
                        String actionSection = data.get("actionSection");
                        String actionDataElement = data.get("actionDataElement");
                        String actionName = data.get("actionNameDataElement");
                        String message = KtvDbHelper.getKeyNametoName(data.get("messageError"));

                        // JEXL also accepts "and" in place of &&. The spaces are removed from the
                        // helper calls so that the fixed "NAME(" patterns below find them.
                        condition = condition.replaceAll("&&", "and")
                                .replace("YEAR_DIFF (", "YEAR_DIFF(")
                                .replace("CALCULATE_AREA (", "CALCULATE_AREA(")
                                .replace("INRANGE (", "INRANGE(");
                        Log.e("RULE", "DATA ELEMENT: " + ruleDataElement);
                        Log.e("RULE", "ACTION SECTION: " + actionSection);
                        Log.e("RULE", "ACTION DATA ELEMENT: " + actionDataElement);
                        Log.e("RULE", "ACTION NAME DATA ELEMENT: " + actionName);
                        Log.e("RULE", "ACTION TYPE: " + actionType);
                        Log.e("RULE", "MESSAGE ERROR: " + message);
                        Log.e("RULE", "DESCRIPTION: " + description);
                        Log.e("RULE", "CONDITION: " + condition);
                        String variableRule = data.get("variabelRule");
                        Log.e("RULE", "VARIABEL RULE: " + variableRule);

                        // check[${key}...]condition: values of other programs, looked up by the key values of this event
                        if (condition.startsWith("check[")) {
                            // Condition form check[${K1}${K2}]expr. The part before the first ']'
                            // lists key elements and the rest is the condition. References
                            // {program.element} in it are filled from the latest completed,
                            // not-deleted event of that program whose key elements hold the same
                            // values as this event.
                            String[] checkParts = condition.split("]");
                            String checkKeys = checkParts[0];
                            condition = checkParts[1];
                            String[] keys = StringUtils.substringsBetween(checkKeys, "${", "}");
                            String eventQuery = "";
                            String eventFilter = "";
                            for (int i = 0; i < keys.length; i++) {
                                String keyValue = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where event = '" + eventUid + "' and dataElement = '" + keys[i] + "'");
                                // A missing key value is searched as the text "empty", so it
                                // matches only events whose key holds that literal text.
                                if (TextUtils.isEmpty(keyValue)) keyValue = "empty";
                                keyValue = quoteLiteral(keyValue);
                                if (i == 0) {
                                    // The first key filters the base join; each further key joins
                                    // another alias t1, t2 and so on. With two keys the filter
                                    // reads "and tedv.value = 'v0' and t1.value = 'v1' ".
                                    eventFilter = "and tedv.value = '" + keyValue + "' ";
                                    eventQuery = "select tedv.event from TrackedEntityDataValueFlow tedv left join EventFlow ef on ef.uid = tedv.event left join StateFlow sf on sf.eventuid = ef.uid ";
                                } else {
                                    String alias = "t" + i;
                                    eventQuery = eventQuery + "left join TrackedEntityDataValueFlow " + alias + " on " + alias + ".event = ef.uid and " + alias + ".dataElement = '" + keys[i] + "' ";
                                    eventFilter = eventFilter + alias + ".value = '" + keyValue + "' ";
                                }
                                if (i < keys.length - 1) eventFilter = eventFilter + "and ";
                            }
                            String[] refs = StringUtils.substringsBetween(condition, "{", "}");
                            String replaced = "";
                            // replaced collects the handled references as one string, so a
                            // reference whose text is contained in one already handled is skipped.
                            for (String ref : refs) {
                                if (replaced.contains(ref)) continue;
                                String[] refParts = ref.split("\\.");
                                // References without a '.' are plain variables and are left for
                                // the binding step.
                                if (refParts.length > 1) {
                                    String refQuery = "select de.valueType type, val.value value from DataElementFlow de join EventFlow ev on ev.uid = ("
                                            + eventQuery + " where ef.program = '" + refParts[0] + "' " + eventFilter
                                            + "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1) left join TrackedEntityDataValueFlow val on val.dataElement = de.uid and val.event = ev.uid where de.uid = '"
                                            + refParts[1] + "'";
                                    ArrayList<HashMap<String, String>> refRows = KtvDbHelper.getInstance().execSql2(refQuery);
                                    // No row means the element or a matching event is missing; the
                                    // whole condition becomes "false" and the reference loop
                                    // stops.
                                    if (refRows.size() == 0) {
                                        condition = "false";
                                        break;
                                    }
                                    HashMap<String, String> refRow = refRows.get(0);
                                    String refValue = refRow.get("value");
                                    String refType = refRow.get("type");
                                    if (TextUtils.isEmpty(refValue)) {
                                        // Empty referenced values get the same placeholders the
                                        // binding step uses: "0" for number, "-1" for integer and
                                        // "ktv_kosong" otherwise.
                                        if (refType.equals("number")) refValue = "0";
                                        else if (refType.equals("integer")) refValue = "-1";
                                        else refValue = "ktv_kosong";
                                    }
                                    condition = condition.replace("{" + ref + "}", refValue);
                                    replaced = replaced + ref;
                                }
                            }
                            Log.e("RULE", "CONDIDTION: " + condition);
                        }

                        // searchEvent({name}) becomes the count of '$'-separated entries in the
                        // variable's stored value: "a$b$c" gives 3, empty gives 0. previous only
                        // skips an item equal to the one just handled, since replaceAll has
                        // already replaced every copy of it.
                        String[] searchEvents = StringUtils.substringsBetween(condition, "searchEvent(", ")");
                        if (searchEvents != null) {
                            String previous = "none";
                            for (String item : searchEvents) {
                                if (previous.equals(item)) continue;
                                String found = KtvData.var.get(item.replaceAll("'", "")
                                        .replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), ""));
                                int count = TextUtils.isEmpty(found) ? 0 : found.split(Pattern.quote("$")).length;
                                condition = condition.replaceAll(Pattern.quote("searchEvent(" + item + ")"), String.valueOf(count));
                                Log.e("RULE", "SEARCH EVENT: " + condition);
                                previous = item;
                            }
                        }

                        // listEvent({name}) becomes the count of completed events of the program
                        // named by the formName of the variable's element whose value for an
                        // indicator-configured element equals this event's value for that element.
                        // That indicator is found by a fixed expression string.
                        String[] listEvents = StringUtils.substringsBetween(condition, "listEvent(", ")");
                        if (listEvents != null) {
                            String previous = "none";
                            for (String item : listEvents) {
                                if (previous.equals(item)) continue;
                                String listSql = "select count(*) from EventFlow ef \nleft join TrackedEntityDataValueFlow tedv on tedv.dataElement = (\n\tselect displayDescription from ProgramIndicatorFlow pi \n\twhere pi.program = '"
                                        + programUid
                                        + "' and pi.expression = 'C{iEykQdDyO3G}'\n) and tedv.event = ef.uId \nleft join StateFlow sf on sf.eventUid = ef.uId\nwhere ef.program = (select formName from DataElementFlow where uId = (select dataElement from ProgramRuleVariableFlow where name = '"
                                        + item.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "")
                                        + "'))\nand tedv.value = (\n\tselect tedv.value from TrackedEntityDataValueFlow tedv \n\twhere tedv.dataElement = (\n\t\tselect displayDescription from ProgramIndicatorFlow pi where pi.program = '"
                                        + programUid
                                        + "' and pi.expression = 'C{iEykQdDyO3G}'\n\t) and tedv.event = '"
                                        + eventUid
                                        + "') \nand ef.status = 'COMPLETED'";
                                String listCount = db.getValue(listSql);
                                condition = condition.replaceAll(Pattern.quote("listEvent(" + item + ")"), listCount);
                                Log.e("RULE", "LIST EVENT: " + condition);
                                previous = item;
                            }
                        }

                        String[] yearDiffs = StringUtils.substringsBetween(condition, "YEAR_DIFF(", ")");
                        if (yearDiffs != null) {
                            String previous = "none";
                            for (String item : yearDiffs) {
                                if (previous.equals(item)) continue;
                                // Unlike the indicator path, rules use the stored variable value,
                                // parse it as yyyy-MM-dd and insert the float with its fraction. A
                                // missing or unparseable date gives "0.0".
                                String date = KtvData.var.get(item.replaceAll("'", "")
                                        .replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), ""));
                                float years = 0;
                                try {
                                    years = DateUtils.yearsBetween(formatter.parse(date), Calendar.getInstance().getTime());
                                } catch (Exception ignored) {}
                                condition = condition.replaceAll(Pattern.quote("YEAR_DIFF(" + item + ")"), String.valueOf(years));
                                Log.e("RULE", "YEAR DIFF: " + years);
                                previous = item;
                            }
                        }

                        // The area comes from the stored geometry, or from the typed value when
                        // this rule's element is the one being edited. Any failure inserts "0".
                        String[] areas = StringUtils.substringsBetween(condition, "CALCULATE_AREA(", ")");
                        if (areas != null) {
                            String previous = "none";
                            for (String item : areas) {
                                if (previous.equals(item)) continue;
                                String geometry = KtvData.var.get(item.replaceAll("'", "")
                                        .replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), ""));
                                String area;
                                try {
                                    if (ruleDataElement.equals(dataElement)) geometry = result;
                                    area = MapUtil.geometryToArea(geometry);
                                } catch (Exception areaError) {
                                    area = "0";
                                }
                                condition = condition.replaceAll(Pattern.quote("CALCULATE_AREA(" + item + ")"), area);
                                previous = item;
                            }
                        }

                        // isNaN({name}) becomes "true" when the value does not look numeric. The
                        // pattern accepts one digit, or text starting with '+' or a digit and
                        // ending with a digit, so "7", "+5" and "1.5" count as numbers and "abc"
                        // or "" do not; a lone "-" is also treated as a number.
                        String[] notNumbers = StringUtils.substringsBetween(condition, "isNaN(", ")");
                        if (notNumbers != null) {
                            String previous = "none";
                            for (String item : notNumbers) {
                                if (previous.equals(item)) continue;
                                String checked;
                                if (ruleDataElement.equals(dataElement)) {
                                    checked = result;
                                } else {
                                    checked = KtvData.var.get(item.replaceAll("'", "")
                                            .replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), ""));
                                }
                                boolean isNumber = Pattern.matches("^(?:[+\\d].*\\d|\\d)$", checked);
                                if (!isNumber) isNumber = checked.equals("-");
                                condition = condition.replaceAll(Pattern.quote("isNaN(" + item + ")"), String.valueOf(!isNumber));
                                Log.e("RULE", "IS NUM: " + condition);
                                previous = item;
                            }
                        }

                        // The range text runs from the first "INRANGE(" to the last ')' of the
                        // whole condition. Its '^' separators become ',' and its {name} variables
                        // are bound from stored values through toJexlValue before JEXL evaluates
                        // it.
                        if (condition.contains("INRANGE(")) {
                            String range = condition.substring(condition.indexOf("INRANGE("), condition.lastIndexOf(")") + 1);
                            if (!TextUtils.isEmpty(range)) {
                                KtvMapContext rangeContext = new KtvMapContext();
                                String rangeExpression = range.replaceAll("\\^", ",");
                                String[] rangeVars = StringUtils.substringsBetween(rangeExpression, "{", "}");
                                if (rangeVars != null) {
                                    String previous = "none";
                                    for (String item : rangeVars) {
                                        if (previous.equals(item)) continue;
                                        String rangeKey = item.replaceAll("'", "")
                                                .replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "");
                                        rangeExpression = rangeExpression.replace("{" + item + "}", rangeKey);
                                        rangeContext.set(rangeKey, toJexlValue(KtvData.var.get(rangeKey)));
                                        previous = item;
                                    }
                                    try {
                                        Log.e("RULE", "NEW: " + rangeExpression);
                                        // On success the whole range text is replaced by "true" or
                                        // "false"; on failure the trace is printed and the text
                                        // stays in the condition.
                                        boolean inRange = (Boolean) jexl.createExpression(rangeExpression).evaluate(rangeContext);
                                        Log.e("RULE", "INRANGEz: " + inRange);
                                        condition = condition.replaceAll(Pattern.quote(range), String.valueOf(inRange));
                                        Log.e("RULE", "conditionz: " + condition);
                                    } catch (Exception rangeError) {
                                        rangeError.printStackTrace();
                                    }
                                }
                            }
                        }

                        // IsHidden({name}) reads the HIDEFIELD result recorded earlier in
                        // KtvData.actionHide for that variable's element; an element with no
                        // record counts as not hidden.
                        String[] hiddenVars = StringUtils.substringsBetween(condition, "IsHidden(", ")");
                        if (hiddenVars != null) {
                            String previous = "none";
                            for (String item : hiddenVars) {
                                if (previous.equals(item)) continue;
                                String hiddenElement = db.getValue("select dataElement from ProgramRuleVariableFlow where name = '"
                                        + item.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "")
                                        + "'");
                                boolean hidden;
                                if (KtvData.actionHide.containsKey(hiddenElement)) {
                                    hidden = KtvData.actionHide.get(hiddenElement).booleanValue();
                                } else {
                                    hidden = false;
                                }
                                // When the element is hidden, this action's target value is
                                // deleted from the event before the condition itself is evaluated.
                                if (hidden) {
                                    String deleteSql = "delete from TrackedEntityDataValueFlow where dataElement IN ('"
                                            + actionDataElement + "') and event = '" + eventUid + "'";
                                    Log.e("RULE", "isHidden: " + deleteSql);
                                    db.execSql(deleteSql);
                                }
                                condition = condition.replaceAll(Pattern.quote("IsHidden(" + item + ")"), String.valueOf(hidden));
                                Log.e("RULE", "isHidden: " + condition);
                                previous = item;
                            }
                        }

                        // calcSubProgram calls in a rule condition are expanded the same way as in
                        // indicator formulas.
                        String[] subPrograms = StringUtils.substringsBetween(condition, "calcSubProgram(", ")");
                        if (subPrograms != null && subPrograms.length > 0) {
                            condition = calculateSubProgram(subPrograms, "calcSubProgram(", ")", db, condition);
                        }

                        // isValueExist({name}) becomes "true" when another completed event of this
                        // event's program, synced or having a due date, stores the same non-empty
                        // value for the variable's element. The stored value is compared, not the
                        // typed one.
                        String[] existVars = StringUtils.substringsBetween(condition, "isValueExist(", ")");
                        if (existVars != null && existVars.length > 0) {
                            String eventProgram = KtvDbHelper.getInstance().getValue("SELECT program FROM EventFlow WHERE uId = '" + eventUid + "'");
                            String previous = "none";
                            for (String item : existVars) {
                                if (previous.equals(item)) continue;
                                String name = item.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "");
                                String existElement = KtvDbHelper.getInstance().getValue("select dataElement from ProgramRuleVariableFlow where name = '" + name + "'");
                                String existValue = KtvData.var.get(name);
                                String existSql = "SELECT COUNT(*) FROM TrackedEntityDataValueFlow t\nJOIN EventFlow e ON e.uId = t.event\nJOIN StateFlow s ON s.eventUid = e.uId\nWHERE t.dataElement = '"
                                        + existElement + "' AND e.program = '" + eventProgram
                                        + "' AND (s.`action` = 'SYNCED' OR e.dueDate IS NOT NULL) AND e.`status` = 'COMPLETED' AND e.uId <> '"
                                        + eventUid + "' AND t.value <> '' AND (t.value) = ('" + quoteLiteral(existValue) + "') ";
                                boolean exists = Integer.parseInt(KtvDbHelper.getInstance().getValue(existSql)) > 0;
                                condition = condition.replaceAll(Pattern.quote("isValueExist(" + item + ")"), String.valueOf(exists));
                                Log.e("RULE", "isValueExist: " + exists);
                                previous = item;
                            }
                        }

                        // After this point no '&' remains, so every helper whose parts are split
                        // on '&' has to be expanded above.
                        String expression = condition.replaceAll("&", ",");

                        boolean conditionMet = false;
                        try {
                            JexlContext ruleContext = new KtvMapContext();
                            // isNotMatches is rewritten to JEXL's !~ operator.
                            String ruleExpression = expression.replaceAll("isNotMatches", "!~");
                            // var(name=value) declares a literal variable for the expression
                            String[] localVars = StringUtils.substringsBetween(ruleExpression, "var(", ")");
                            if (localVars != null) {
                                for (String item : localVars) {
                                    // Each var(name=value) is split at '='; the value is
                                    // Java-unescaped, so "\n" becomes a newline, and bound as a
                                    // string.
                                    String[] pair = item.split("=");
                                    ruleContext.set(pair[0], StringEscapeUtils.unescapeJava(pair[1]));
                                    ruleExpression = ruleExpression.replaceAll(Pattern.quote("var(" + item + ")"), pair[0]);
                                }
                            }
                            String[] ruleVars = StringUtils.substringsBetween(ruleExpression, "{", "}");
                            if (ruleVars != null) {
                                String previous = "none";
                                for (String item : ruleVars) {
                                    String varName = item.replaceAll("/", "");
                                    if (previous.equals(varName)) continue;
                                    String varType = KtvData.type.get(varName);
                                    Log.e("RULE", "TYPE: " + varType);
                                    // A quoted '{name}' is replaced by the bare name, so the
                                    // variable's value is compared and not the literal text.
                                    ruleExpression = ruleExpression.replaceAll(Pattern.quote("'{" + varName + "}'"), varName);
                                    String varValue = KtvData.var.get(varName);
                                    if (!TextUtils.isEmpty(varValue)) {
                                        // A number ending in '.' loses all its dots, so "12."
                                        // becomes "12"; an integer loses its thousands commas, so
                                        // "1,234" becomes "1234".
                                        if (varType.equalsIgnoreCase("number")) {
                                            if (varValue.charAt(varValue.length() - 1) == '.') {
                                                varValue = varValue.replaceAll(Pattern.quote("."), "");
                                            }
                                        } else if (varType.equalsIgnoreCase("integer")) {
                                            varValue = varValue.replaceAll(",", "");
                                        }
                                    } else if (!varType.equalsIgnoreCase("number") && !varType.equalsIgnoreCase("integer_positive")) {
                                        varValue = varType.equalsIgnoreCase("integer") ? "-1" : "ktv_kosong";
                                    } else {
                                        varValue = "0";
                                    }

                                    // The stored value is used except for the variable of the
                                    // changed element itself, which takes result in the else
                                    // branch.
                                    if (!ruleDataElement.equals(dataElement) || !variableRule.equals(varName)) {
                                        // Numeric variables are bound as doubles, "5" becoming
                                        // 5.0, unless the expression calls a method on them
                                        // ("name."), in which case they stay strings. Other types
                                        // stay strings.
                                        if (!"number".equalsIgnoreCase(varType) && !"integer".equalsIgnoreCase(varType)) {
                                            ruleContext.set(varName, varValue);
                                        } else if (ruleExpression.contains(varName + ".")) {
                                            ruleContext.set(varName, varValue);
                                        } else {
                                            ruleContext.set(varName, Double.parseDouble(varValue));
                                        }
                                        Log.e("RULE", varName + ": " + varValue);
                                    } else {
                                        // The changed field itself: use the value being entered
                                        String ruleValue = result;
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
                                        // The typed value is bound as a string whatever its type,
                                        // so numeric comparisons with it are left to JEXL's
                                        // coercion.
                                        ruleContext.set(varName, ruleValue);
                                        Log.e("RULE", varName + ": " + ruleValue);
                                    }
                                    previous = varName;
                                }
                            }
                            // Leftover braces are removed and ".length" becomes ".length()" so
                            // JEXL calls String.length. The result must be a Boolean, or the cast
                            // throws into the catch.
                            conditionMet = (Boolean) jexl.createExpression(ruleExpression.replaceAll(Pattern.quote("{"), "")
                                    .replaceAll(Pattern.quote("}"), "")
                                    .replaceAll(Pattern.quote(".length"), ".length()")).evaluate(ruleContext);
                            Log.e("RULE", "RESULT: " + conditionMet);
                            // A successful evaluation clears any earlier error recorded for the
                            // action's element.
                            KtvData.desc.remove(actionDataElement);
                            KtvData.msg.remove(actionDataElement);
                        } catch (Exception ruleError) {
                            // Errors whose message contains "/ error" are ignored. Others record
                            // the rule description and message in KtvData.desc and KtvData.msg
                            // under the action element, and a toast is shown unless the message
                            // has "For input string", the text of a number parsing failure.
                            // conditionMet stays false after an error.
                            if (!ruleError.getMessage().contains("/ error")) {
                                String actionLabel = db.getValue("select value from ktv_translation where objectproperty = 'name' and language = '"
                                        + locale + "' and objectuid = '" + actionDataElement + "'");
                                if (TextUtils.isEmpty(actionLabel) || actionLabel.equalsIgnoreCase("null")) {
                                    actionLabel = actionName;
                                }
                                if (!ruleError.getMessage().contains("For input string")) {
                                    Toast.makeText(context, "Error Rule: " + description + " - " + actionLabel, Toast.LENGTH_SHORT).show();
                                }
                                KtvData.desc.put(actionDataElement, description);
                                KtvData.msg.put(actionDataElement, ruleError.getMessage());
                                Log.e("RULE", "ERROR: " + KtvData.desc.size() + " - " + actionDataElement + " - "
                                        + description + " - " + ruleError.getMessage());
                            }
                        }

                        Log.e("RULE", "===============================================================");
                        // HIDEFIELD results go to KtvData.actionHide and DISABLEFIELD results to
                        // actionDisable. A true condition disables the target row, and only
                        // HIDEFIELD also collapses it. Rows for which getItemView returns null are
                        // not touched here.
                        if (!TextUtils.isEmpty(actionType) && (actionType.equalsIgnoreCase("HIDEFIELD")
                                || actionType.equalsIgnoreCase("DISABLEFIELD"))) {
                            if (actionType.equalsIgnoreCase("HIDEFIELD")) {
                                KtvData.actionHide.put(actionDataElement, conditionMet);
                            }
                            boolean hideField;
                            if (actionType.equalsIgnoreCase("DISABLEFIELD")) {
                                KtvData.actionDisable.put(actionDataElement, conditionMet);
                                hideField = false;
                            } else {
                                hideField = conditionMet;
                            }
                            Object itemView = adapter.getItemView(actionDataElement);
                            if (itemView != null) {
                                // Each row type receives the enable and hide state and, where it
                                // has one, setErrorRule(null, null), which restores its normal
                                // background and description.
                                if (itemView instanceof EditTextRowViewHolder) {
                                    Log.e("CHECK", "EDITTEXT: " + actionDataElement + " - " + !conditionMet);
                                    EditTextRowViewHolder editTextHolder = (EditTextRowViewHolder) itemView;
                                    editTextHolder.setEnabled(!conditionMet, hideField, "EDITTEXT");
                                    editTextHolder.setErrorRule(null, null);
                                } else if (itemView instanceof FilterableRowView.FilterViewHolder) {
                                    Log.e("CHECK", "FILTER: " + actionDataElement + " - " + !conditionMet);
                                    FilterableRowView.FilterViewHolder filterHolder = (FilterableRowView.FilterViewHolder) itemView;
                                    filterHolder.setEnabled(!conditionMet, hideField, "EDITTEXt RULE");
                                    filterHolder.setErrorRule(null, null);
                                } else if (itemView instanceof CheckBoxRowView.CheckBoxRowViewHolder) {
                                    Log.e("CHECK", "CHECKBOX: " + actionDataElement + " - " + !conditionMet);
                                    CheckBoxRowView.CheckBoxRowViewHolder checkBoxHolder = (CheckBoxRowView.CheckBoxRowViewHolder) itemView;
                                    checkBoxHolder.setEnabled(!conditionMet, hideField, "RULE");
                                    checkBoxHolder.setErrorRule(null, null);
                                } else if (itemView instanceof CoordinateRowView.CoordinateRowViewHolder) {
                                    // Coordinate rows only take the enabled state.
                                    Log.e("CHECK", "COORDINATE: " + actionDataElement + " - " + !conditionMet);
                                    ((CoordinateRowView.CoordinateRowViewHolder) itemView).setEnabled(!conditionMet);
                                } else if (itemView instanceof DatePickerRowView.DatePickerRowViewHolder) {
                                    Log.e("CHECK", "DATEPICKER: " + actionDataElement + " - " + !conditionMet);
                                    DatePickerRowView.DatePickerRowViewHolder datePickerHolder = (DatePickerRowView.DatePickerRowViewHolder) itemView;
                                    datePickerHolder.setEnabled(!conditionMet, hideField);
                                    datePickerHolder.setErrorRule(null, null);
                                } else if (itemView instanceof TimePickerRowView.TimePickerRowViewHolder) {
                                    Log.e("CHECK", "TIMEPICKER: " + actionDataElement + " - " + !conditionMet);
                                    TimePickerRowView.TimePickerRowViewHolder timePickerHolder = (TimePickerRowView.TimePickerRowViewHolder) itemView;
                                    timePickerHolder.setEnabled(!conditionMet);
                                    timePickerHolder.setErrorRule(null, null);
                                } else if (itemView instanceof PhoneRowView.PhoneViewHolder) {
                                    Log.e("CHECK", "PHONE: " + actionDataElement + " - " + !conditionMet);
                                    PhoneRowView.PhoneViewHolder phoneHolder = (PhoneRowView.PhoneViewHolder) itemView;
                                    phoneHolder.setEnabled(!conditionMet, hideField, "EDITTEXT");
                                    phoneHolder.setErrorRule(null, null);
                                } else if (itemView instanceof RadioButtonRowView.RadioButtonRowViewHolder) {
                                    Log.e("CHECK", "RADIO: " + actionDataElement + " - " + !conditionMet);
                                    RadioButtonRowView.RadioButtonRowViewHolder radioHolder = (RadioButtonRowView.RadioButtonRowViewHolder) itemView;
                                    radioHolder.setEnabled(!conditionMet, hideField, "EDITTEXT");
                                    radioHolder.setErrorRule(null, null);
                                } else if (itemView instanceof ListEventRowView.ListEventRowViewHolder) {
                                    // List-event and search-event rows only take the enabled state
                                    // and clear their error.
                                    ListEventRowView.ListEventRowViewHolder listEventHolder = (ListEventRowView.ListEventRowViewHolder) itemView;
                                    listEventHolder.setEnabled(!conditionMet);
                                    listEventHolder.setErrorRule(null, null);
                                } else if (itemView instanceof SearchEventRowView.SearchEventRowViewHolder) {
                                    SearchEventRowView.SearchEventRowViewHolder searchEventHolder = (SearchEventRowView.SearchEventRowViewHolder) itemView;
                                    searchEventHolder.setEnabled(!conditionMet);
                                    searchEventHolder.setErrorRule(null, null);
                                } else if (itemView instanceof UOMFilterableRowView.FilterViewHolder) {
                                    Log.e("CHECK", "FILTERUOM: " + actionDataElement + " - " + !conditionMet);
                                    UOMFilterableRowView.FilterViewHolder uomHolder = (UOMFilterableRowView.FilterViewHolder) itemView;
                                    uomHolder.setEnabled(!conditionMet, hideField, "EDITTEXt RULE");
                                    uomHolder.setErrorRule(null, null);
                                }
                            }
                        } else if (!TextUtils.isEmpty(actionType) && (actionType.equalsIgnoreCase("SHOWERROR")
                                || actionType.equalsIgnoreCase("SHOWWARNING"))) {
                            // The key is the translated name, a dash and the uid, the same form
                            // notifyRequired builds to look a message up. Without a translation
                            // the action element's display name is used.
                            String label = db.getValue("select value  || '-' || objectuid from ktv_translation where objectproperty = 'name' and language = '"
                                    + locale + "' and objectuid = '" + actionDataElement + "'");
                            if (TextUtils.isEmpty(label) || label.equalsIgnoreCase("null")) {
                                label = actionName + "-" + actionDataElement;
                            }
                            if (actionType.equalsIgnoreCase("SHOWERROR")) {
                                // A true condition records the message and a false one removes it,
                                // so the maps hold only rules that currently fail.
                                if (conditionMet) KtvData.actionError.put(label, message);
                                else KtvData.actionError.remove(label);
                            } else if (actionType.equalsIgnoreCase("SHOWWARNING")) {
                                if (conditionMet) KtvData.actionWarning.put(label, message);
                                else KtvData.actionWarning.remove(label);
                            }
                        } else if (!TextUtils.isEmpty(actionType) && actionType.equalsIgnoreCase("HIDESECTION")) {
                            // Only sections already known to the form are toggled
                            Boolean sectionHidden = KtvData.actionSection.get(actionSection);
                            // The state is stored only when it differs, and only then are the
                            // sections marked for rebuilding.
                            if (sectionHidden != null && sectionHidden.booleanValue() != conditionMet) {
                                KtvData.actionSection.put(actionSection, conditionMet);
                                sectionChanged = true;
                            }
                        } else if (!TextUtils.isEmpty(actionType) && actionType.equalsIgnoreCase("SETCOLOR")) {
                            // For SETCOLOR, message holds a colour text for Color.parseColor. It
                            // is recorded in actionColor; only edit text, filterable and UOM
                            // filterable rows are repainted, and a false condition removes the
                            // record without repainting the row.
                            Object itemView = adapter.getItemView(actionDataElement);
                            if (conditionMet) {
                                KtvData.actionColor.put(actionDataElement, message);
                            } else {
                                KtvData.actionColor.remove(actionDataElement);
                            }
                            if (itemView != null && conditionMet) {
                                if (itemView instanceof EditTextRowViewHolder) {
                                    Log.e("CHECK", "EDITTEXT: " + actionDataElement + " - " + !conditionMet);
                                    ((EditTextRowViewHolder) itemView).setBackgroundColor(message);
                                } else if (itemView instanceof FilterableRowView.FilterViewHolder) {
                                    Log.e("CHECK", "FILTER: " + actionDataElement + " - " + !conditionMet);
                                    ((FilterableRowView.FilterViewHolder) itemView).setBackgroundColor(message);
                                } else if (itemView instanceof CheckBoxRowView.CheckBoxRowViewHolder) {
                                    Log.e("CHECK", "CHECKBOX: " + actionDataElement + " - " + !conditionMet);
                                } else if (itemView instanceof CoordinateRowView.CoordinateRowViewHolder) {
                                    Log.e("CHECK", "COORDINATE: " + actionDataElement + " - " + !conditionMet);
                                } else if (itemView instanceof DatePickerRowView.DatePickerRowViewHolder) {
                                    Log.e("CHECK", "DATEPICKER: " + actionDataElement + " - " + !conditionMet);
                                } else if (itemView instanceof TimePickerRowView.TimePickerRowViewHolder) {
                                    Log.e("CHECK", "TIMEPICKER: " + actionDataElement + " - " + !conditionMet);
                                } else if (itemView instanceof PhoneRowView.PhoneViewHolder) {
                                    Log.e("CHECK", "PHONE: " + actionDataElement + " - " + !conditionMet);
                                } else if (itemView instanceof RadioButtonRowView.RadioButtonRowViewHolder) {
                                    Log.e("CHECK", "RADIO: " + actionDataElement + " - " + !conditionMet);
                                } else if (itemView instanceof UOMFilterableRowView.FilterViewHolder) {
                                    Log.e("CHECK", "FILTER: " + actionDataElement + " - " + !conditionMet);
                                    ((UOMFilterableRowView.FilterViewHolder) itemView).setBackgroundColor(message);
                                }
                            }
                        }
                    }

                    // The indicator pass runs only when action is true.
                    if (action) {
                        Log.e("INC", "SQL: " + indicator);

                        // Current user, written as storedBy on inserted values.
                        String getUser = AppHelper.getCurrUser();
                        String rowId = db.getValue(form);
                        for (HashMap<String, String> data : (List<HashMap<String, String>>) db.execSql2(indicator)) {
                            // Indicator variables are written as #{stage.element}; this prefix
                            // marks them for extraction.
                            String between = "#{" + rowId + ".";
                            String displayName = data.get("name");
                            String target = data.get("displayDescription");
                            String formula = data.get("expression").replaceAll("&&", "and");

                            Log.e("CTR", "NAME: " + displayName);
                            Log.e("CTR", "TARGET: " + target);
                            Log.e("CTR", "FORMULA: " + formula);
                            Log.e("CTR", "BETWEEN: " + between + " }");

                            // crossProgram(program.dataElement): the result is stored in the latest matching event of another program
                            if (target.startsWith("crossProgram(")) {
                                // crossProgram(P.D) targets element D in program P. The formula
                                // has the form "${K1}${K2}]expression": the keys before the first
                                // ']' and the arithmetic after it.
                                String[] targetParts = target.replace("crossProgram(", "").replace(")", "").split("\\.");
                                String targetProgram = targetParts[0];
                                String targetElement = targetParts[1];
                                String[] formulaParts = formula.split("]");
                                String keyPart = formulaParts[0];
                                String crossFormula = formulaParts[1];
                                // Skipped when D is not placed in any section of P's stages.
                                if (db.getValue("select count(*) from ProgramStageFlow ps\nleft join ProgramStageSectionFlow pss on pss.programStage = ps.uId\nleft join ProgramStageDataElementFlow psde on psde.programStageSection = pss.uId\nleft join DataElementFlow de on de.uId = psde.dataElement\nwhere ps.program = '"
                                        + targetProgram + "' and de.uId = '" + targetElement
                                        + "'\norder by pss.sortOrder, psde.sortOrder").equals("0")) {
                                    continue;
                                }
                                String[] keys = StringUtils.substringsBetween(keyPart, "${", "}");
                                String eventQuery = "";
                                String programFilter = "";
                                String eventFilter = "";
                                // Same key filter as in check[...] rules: this event's key values,
                                // "empty" when missing, with single quotes doubled.
                                for (int i = 0; i < keys.length; i++) {
                                    String keyValue = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where event = '"
                                            + eventUid + "' and dataElement = '" + keys[i] + "'");
                                    if (TextUtils.isEmpty(keyValue)) keyValue = "empty";
                                    keyValue = quoteLiteral(keyValue);
                                    if (i == 0) {
                                        programFilter = "where ef.program = '" + targetProgram + "' ";
                                        eventFilter = "and tedv.value = '" + keyValue + "' ";
                                        eventQuery = "select tedv.event from TrackedEntityDataValueFlow tedv left join EventFlow ef on ef.uid = tedv.event left join StateFlow sf on sf.eventuid = ef.uid ";
                                    } else {
                                        String alias = "t" + i;
                                        eventQuery = eventQuery + "left join TrackedEntityDataValueFlow " + alias + " on " + alias
                                                + ".event = ef.uid and " + alias + ".dataElement = '" + keys[i] + "' ";
                                        eventFilter = eventFilter + alias + ".value = '" + keyValue + "' ";
                                    }
                                    if (i < keys.length - 1) eventFilter = eventFilter + "and ";
                                }
                                String lastEventSql = eventQuery + programFilter + eventFilter
                                        + "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1";
                                String crossEvent;
                                // For another program, the latest matching completed event
                                // receives the result, and finding none skips the indicator; for
                                // this program, the result goes to this event.
                                if (!programUid.equals(targetParts[0])) {
                                    crossEvent = KtvDbHelper.getInstance().getValue(lastEventSql);
                                    if (TextUtils.isEmpty(crossEvent)) continue;
                                } else {
                                    crossEvent = "";
                                }
                                // Each #{program.element} reference is read from the latest
                                // matching event of that program, or from this event for its own
                                // program; empty values become "0". A reference without a '.'
                                // throws here, which reaches the outer catch and stops the
                                // remaining indicators.
                                String[] refs = StringUtils.substringsBetween(crossFormula, "#{", "}");
                                String replaced = "";
                                for (String ref : refs) {
                                    if (replaced.contains(ref)) continue;
                                    String[] refParts = ref.split("\\.");
                                    String refProgram = refParts[0];
                                    String refElement = refParts[1];
                                    String refSql;
                                    if (!programUid.equals(refProgram)) {
                                        refSql = "select value from TrackedEntityDataValueFlow where event = (" + eventQuery
                                                + " where ef.program = '" + refProgram + "' " + eventFilter
                                                + "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1) and dataElement = '"
                                                + refElement + "'";
                                    } else {
                                        refSql = "select value from TrackedEntityDataValueFlow where event = '" + eventUid
                                                + "' and dataElement = '" + refElement + "'";
                                    }
                                    String refValue = KtvDbHelper.getInstance().getValue(refSql);
                                    String placeholder = "#{" + ref + "}";
                                    if (TextUtils.isEmpty(refValue)) refValue = "0";
                                    crossFormula = crossFormula.replace(placeholder, refValue);
                                    replaced = replaced + ref;
                                }
                                Log.e("CTR", "FORMULA: " + crossFormula);
                                // Evaluated without a context, so after substitution the formula
                                // must be plain arithmetic on literals; a non-Number result
                                // throws.
                                Number crossResult = (Number) jexl.createExpression(crossFormula).evaluate(null);
                                Log.e("CTR", "RESULT: " + crossResult.toString());
                                String crossSql;
                                if (!TextUtils.isEmpty(crossEvent)) {
                                    // Exactly one existing value row means update; otherwise a new
                                    // row is inserted. Writes to another event also mark it
                                    // TO_UPDATE; the statements are joined with ';' and passed
                                    // together to execMultiSql.
                                    crossSql = "1".equals(KtvDbHelper.getInstance().getValue("select count(*) from TrackedEntityDataValueFlow where event = '"
                                            + crossEvent + "' and dataElement = '" + targetElement + "'"))
                                            ? "update TrackedEntityDataValueFlow set value = '" + crossResult.toString()
                                            + "' where event = '" + crossEvent + "' and dataElement = '" + targetElement + "'" + ";update stateFlow set action = 'TO_UPDATE' where eventuid = '" + crossEvent + "'"
                                            : "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ('"
                                            + crossEvent + "', '" + targetElement + "', '" + AppHelper.getCurrUser() + "', '"
                                            + crossResult.toString()
                                            + "');update stateFlow set action = 'TO_UPDATE' where eventuid = '" + crossEvent + "'";
                                } else {
                                    crossSql = "1".equals(KtvDbHelper.getInstance().getValue("select count(*) from TrackedEntityDataValueFlow where event = '"
                                            + eventUid + "' and dataElement = '" + targetElement + "'"))
                                            ? "update TrackedEntityDataValueFlow set value = '" + crossResult.toString()
                                            + "' where event = '" + eventUid + "' and dataElement = '" + targetElement + "'"
                                            : "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ('"
                                            + eventUid + "', '" + targetElement + "', '" + AppHelper.getCurrUser() + "', '"
                                            + crossResult.toString() + "');";
                                }
                                KtvDbHelper.getInstance().execMultiSql(crossSql);
                                // crossProgram indicators end here and do not reach the local
                                // write or the nested checkRule below.
                                continue;
                            }

                            // One query returns up to three keyed rows: how many values the target
                            // already has in this event, its option set, and its value type.
                            String checkValueSQL = "select 'countVal' key, count(*) val from TrackedEntityDataValueFlow where dataElement = '" + target + "' and event = '" + eventUid + "'\n" +
                                    "union\n" +
                                    "select 'optionSet' key, optionset val from DataElementFlow where uid = '" + target + "'\n" +
                                    "union\n" +
                                    "select 'valueType' key, valueType val from DataElementFlow where uid = '" + target + "'";
                            ArrayList<HashMap<String, String>> checkValue = db.execSql2(checkValueSQL);
                            String check = "";
                            String valType = "";
                            String optionSet = "";
                            for (int i = 0; i < checkValue.size(); i++) {
                                HashMap<String, String> map = checkValue.get(i);
                                String key = "" + map.get("key");
                                String val = "" + map.get("val");
                                if (key.equals("countVal")) check = val;
                                else if (key.equals("optionSet")) optionSet = val;
                                else if (key.equals("valueType")) valType = val;
                            }
                            Log.e("CTR", "CHECK: " + check);
                            Log.e("CTR", "OPTION: " + optionSet);
                            Log.e("CTR", "VALUE TYPE: " + valType);

                            String indicatorValue;
                            try {
                                JexlContext ctx = new KtvMapContext();
                                int yearNow = Calendar.getInstance().get(Calendar.YEAR);
                                Log.e("CTR", "YEARNOW: " + yearNow);
                                formula = formula.replace("yearNow", String.valueOf(yearNow));
                                formula = formula.replace("YEAR_DIFF (", "YEAR_DIFF(").replace("CALCULATE_AREA (", "CALCULATE_AREA(");

                                // result[...] blocks are expanded first by checkResult, with the
                                // "#{stage." prefix and '}' as variable markers and the typed
                                // value standing in for dataElement.
                                String[] boundaries = StringUtils.substringsBetween(formula, "result[", "]");
                                if (boundaries != null) formula = checkResult(boundaries, formatter, between, "}", db, result, dataElement, formula);

                                // YEAR_DIFF in an indicator uses the typed value for the changed
                                // element and cuts the years to an int, so 3.9 gives "3"; an
                                // unparseable date gives 0.
                                boundaries = StringUtils.substringsBetween(formula, "YEAR_DIFF(", ")");
                                if (boundaries != null) {
                                    for (String boundarie : boundaries) {
                                        String[] vals = StringUtils.substringsBetween(boundarie, between, "}");
                                        if (vals != null) {
                                            ArrayList<HashMap<String, String>> values = getVals(vals, eventUid);
                                            for (HashMap<String, String> row : values) {
                                                String elementVal = "" + row.get("dataElement");
                                                String valueVal = row.get("value") + "";
                                                if (elementVal.equals(dataElement)) {
                                                    valueVal = result;
                                                }
                                                Log.e("CTR", "DATE: " + valueVal);
                                                float yearsBetween = 0;
                                                try {
                                                    yearsBetween = DateUtils.yearsBetween(formatter.parse(valueVal), Calendar.getInstance().getTime());
                                                } catch (Exception ignored) {}

                                                Log.e("CTR", "YEAR: " + yearsBetween);
                                                formula = formula.replace("YEAR_DIFF(" + boundarie + ")", String.valueOf((int) yearsBetween));
                                            }
                                        }
                                    }
                                }

                                // CALCULATE_AREA(...) is replaced by the area of each element's
                                // geometry, the typed one for the changed element; a failure here
                                // reaches the indicator catch.
                                boundaries = StringUtils.substringsBetween(formula, "CALCULATE_AREA(", ")");
                                if (boundaries != null) {
                                    for (String boundarie : boundaries) {
                                        String[] vals = StringUtils.substringsBetween(boundarie, between, "}");
                                        if (vals != null) {
                                            ArrayList<HashMap<String, String>> values = getVals(vals, eventUid);
                                            for (HashMap<String, String> row : values) {
                                                String elementVal = row.get("dataElement") + "";
                                                String valueVal = "" + row.get("value");
                                                if (elementVal.equals(dataElement)) {
                                                    valueVal = result;
                                                }
                                                String area = MapUtil.geometryToArea(valueVal);
                                                formula = formula.replace("CALCULATE_AREA(" + boundarie + ")", area);
                                            }
                                        }
                                    }
                                }

                                // count(...) counts the comma separated entries of a value
                                boundaries = StringUtils.substringsBetween(formula, "count(", ")");
                                // For example, a stored "x,y" gives "2.0".
                                if (boundaries != null) {
                                    for (String boundarie : boundaries) {
                                        String[] vals = StringUtils.substringsBetween(boundarie, between, "}");
                                        if (vals != null) {
                                            ArrayList<HashMap<String, String>> values = getVals(vals, eventUid);
                                            for (HashMap<String, String> row : values) {
                                                String elementVal = row.get("dataElement") + "";
                                                String valueVal = "" + row.get("value");
                                                if (elementVal.equals(dataElement)) {
                                                    valueVal = result;
                                                }
                                                Log.e("CTR", "COUNT: " + valueVal);
                                                String counted = TextUtils.isEmpty(valueVal) ? "0.0" : valueVal.split(",").length + ".0";
                                                formula = formula.replace("count(" + boundarie + ")", counted);
                                            }
                                        }
                                    }
                                }

                                // bobot(condition&valueIfTrue&valueIfFalse)
                                boundaries = StringUtils.substringsBetween(formula, "bobot(", ")");
                                // Values are bound as raw strings, as in checkResult; a condition
                                // that is not a Boolean, or an entry with fewer than three parts,
                                // throws into the indicator catch.
                                if (boundaries != null) {
                                    for (String boundarie : boundaries) {
                                        String[] parts = boundarie.split("&");
                                        String bobotCondition = parts[0];
                                        String valTrue = parts[1];
                                        String valFalse = parts[2];
                                        Log.e("CTR", "EXPRESSION: " + bobotCondition);
                                        Log.e("CTR", "VALTRUE: " + valTrue);
                                        Log.e("CTR", "VALFALSE: " + valFalse);
                                        JexlContext bobotContext = new KtvMapContext();
                                        String[] vals = StringUtils.substringsBetween(bobotCondition, between, "}");
                                        if (vals != null) {
                                            ArrayList<HashMap<String, String>> values = getVals(vals, eventUid);
                                            for (HashMap<String, String> row : values) {
                                                String elementVal = "" + row.get("dataElement");
                                                String valueVal = "" + row.get("value");
                                                if (elementVal.equals(dataElement)) {
                                                    valueVal = result;
                                                }
                                                Log.e("CTR", "CONDITION: " + elementVal + " - " + valueVal);
                                                bobotContext.set(elementVal, valueVal);
                                            }
                                        }
                                        String bobotExpression = bobotCondition.replace(between, "").replace("}", "");
                                        boolean bobotMet = (Boolean) jexl.createExpression(bobotExpression).evaluate(bobotContext);
                                        Log.e("CTR", "CONDITION: " + bobotMet);
                                        formula = formula.replace("bobot(" + boundarie + ")", bobotMet ? valTrue : valFalse);
                                    }
                                }

                                // split(dataElement&separator&index)
                                int splitIndex = 0;
                                // Each piece is bound as split_0, split_1 and so on and the call
                                // text is replaced by that name. splitBy is a regular expression
                                // for String.split, and a bad index falls back to "0".
                                boundaries = StringUtils.substringsBetween(formula, "split(", ")");
                                if (boundaries != null) {
                                    for (String boundarie : boundaries) {
                                        String[] parts = boundarie.split("&");
                                        String splitElement = parts[0];
                                        String splitBy = parts[1];
                                        int index = Integer.parseInt(parts[2]);
                                        Log.e("CTR", "DATAELEMENT: " + splitElement);
                                        Log.e("CTR", "SPLITBY: " + splitBy);
                                        Log.e("CTR", "INDEX: " + index);
                                        String[] vals = StringUtils.substringsBetween(splitElement, between, "}");
                                        if (vals != null) {
                                            ArrayList<HashMap<String, String>> values = getVals(vals, eventUid);
                                            for (HashMap<String, String> row : values) {
                                                String elementVal = "" + row.get("dataElement");
                                                String valueVal = "" + row.get("value");
                                                if (elementVal.equals(dataElement)) {
                                                    valueVal = result;
                                                }
                                                Log.e("CTR", "VAR: " + elementVal + " - " + valueVal);
                                                String piece = "0";
                                                try {
                                                    piece = valueVal.split(splitBy)[index];
                                                } catch (Exception ignored) {}
                                                String splitVar = "split_" + (splitIndex++);
                                                ctx.set(splitVar, toJexlValue(piece));
                                                formula = formula.replace("split(" + boundarie + ")", splitVar);
                                            }
                                        }
                                    }
                                }

                                // DAY(start - end): number of days between two dates, both days included
                                boundaries = StringUtils.substringsBetween(formula, "DAY(", ")");
                                // Stored values are substituted into the text "start - end", which
                                // must then split on exactly " - ". Stored values are used even
                                // for the element being edited.
                                if (boundaries != null) {
                                    for (String boundarie : boundaries) {
                                        String[] vals = StringUtils.substringsBetween(boundarie, between, "}");
                                        if (vals != null) {
                                            ArrayList<HashMap<String, String>> values = getVals(vals, eventUid);
                                            String range = boundarie;
                                            for (HashMap<String, String> row : values) {
                                                String elementVal = "" + row.get("dataElement");
                                                String valueVal = row.get("value") + "";
                                                range = range.replace(between + elementVal + "}", valueVal);
                                            }
                                            String[] dates = range.split(" - ");
                                            long start;
                                            try {
                                                start = formatter.parse(dates[0]).getTime();
                                            } catch (Exception ignored) {
                                                start = 0L;
                                            }
                                            long end = 0L;
                                            try {
                                                end = formatter.parse(dates[1]).getTime();
                                            } catch (Exception ignored) {}
                                            // diff is start minus end in milliseconds. A
                                            // non-negative diff counts whole days plus one, so a
                                            // start ten days after the end gives 11 and equal
                                            // dates give 1; a negative diff gets no extra day, so
                                            // a start ten days before the end gives -10. If either
                                            // date fails to parse, the result is 0.
                                            long diff = start - end;
                                            long days;
                                            if (start != 0L && end != 0L) {
                                                days = diff < 0L ? diff / 86400000L : diff / 86400000L + 1L;
                                            } else {
                                                days = 0L;
                                            }
                                            formula = formula.replace("DAY(" + boundarie + ")", String.valueOf(days));
                                        }
                                    }
                                }

                                boundaries = StringUtils.substringsBetween(formula, "calcSubProgram(", ")");
                                if (boundaries != null && boundaries.length > 0) {
                                    formula = calculateSubProgram(boundaries, "calcSubProgram(", ")", db, formula);
                                }

                                boundaries = StringUtils.substringsBetween(formula, "searchEventValue(", ")");
                                if (boundaries != null && boundaries.length > 0) {
                                    formula = searchEventValue(boundaries, "searchEventValue(", ")", formula);
                                }

                                // After '&' becomes ',', the remaining #{stage.element} variables
                                // are bound as doubles; an empty value counts as 0, or as "" in
                                // formulas that use .concat.
                                String expressionText = formula.replaceAll("&", ",");
                                String[] vars = StringUtils.substringsBetween(expressionText, between, "}");
                                if (vars != null && vars.length > 0) {
                                    ArrayList<HashMap<String, String>> values = getVals(vars, eventUid);
                                    for (HashMap<String, String> row : values) {
                                        String elementVal = "" + row.get("dataElement");
                                        String valueVal = "" + row.get("value");
                                        if (elementVal.equals(dataElement)) {
                                            valueVal = result;
                                        }
                                        if (TextUtils.isEmpty(valueVal)) {
                                            valueVal = expressionText.contains(".concat") ? "" : "0";
                                        }
                                        // Non-numeric text makes parseDouble throw; the catch
                                        // below then stores an empty value for the indicator.
                                        double parsed = Double.parseDouble(valueVal);
                                        Log.e("CTR", "VAR: " + elementVal + " - " + parsed);
                                        ctx.set(elementVal, parsed);
                                    }
                                }

                                String cleaned = expressionText.replace(between, "").replace("}", "");
                                // "emptyString" clears the target and "currentDate" stores the
                                // current time with seconds.
                                if (TextUtils.isEmpty(cleaned) || cleaned.toLowerCase().equalsIgnoreCase("emptyString")) {
                                    indicatorValue = "";
                                } else if (cleaned.equalsIgnoreCase("currentDate")) {
                                    indicatorValue = format.format(new Date());
                                } else {
                                    Log.e("CTR", "EXPRESSION: " + cleaned);
                                    JexlExpression expression = jexl.createExpression(cleaned);
                                    // Formulas using .concat must produce a String; any other type
                                    // fails the cast into the catch.
                                    if (expressionText.contains(".concat")) {
                                        indicatorValue = (String) expression.evaluate(ctx);
                                    } else {
                                        Number number = (Number) expression.evaluate(ctx);
                                        Log.e("CTR", "RESULT: " + number);
                                        Log.e("CTR", "USER: " + getUser);
                                        // Zero, negative and NaN results keep only the integer
                                        // part, so -2.7 gives "-2". INTEGER_POSITIVE targets are
                                        // rounded, 2.5 giving "3". Other results are printed
                                        // plainly without trailing zeros, 2.50 giving "2.5".
                                        if (!(number.doubleValue() > 0.0)) {
                                            indicatorValue = String.valueOf(number.intValue());
                                        } else if (valType.equalsIgnoreCase("INTEGER_POSITIVE")) {
                                            indicatorValue = String.valueOf(Math.round(number.doubleValue()));
                                        } else {
                                            indicatorValue = new BigDecimal(String.valueOf(number)).stripTrailingZeros().toPlainString();
                                            // At most five decimals; whole numbers without a fraction
                                            try {
                                                String[] decimals = indicatorValue.split("\\.");
                                                if (decimals[1].equals("0")) {
                                                    indicatorValue = String.valueOf(number.intValue());
                                                } else if (decimals[1].length() > 5) {
                                                    // String.format follows the default locale, which
                                                    // may write a decimal comma; the replace turns it
                                                    // back into a dot. 1.23456789 gives "1.23457".
                                                    indicatorValue = String.format("%.5f", Double.valueOf(number.doubleValue())).replace(",", ".");
                                                }
                                            } catch (Exception ignored) {}
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // On any failure the indicator is stored as empty. The toast is
                                // skipped for messages about number parsing, concat or substring,
                                // and for those containing "/ error".
                                Log.e("CTR", "ERROR: " + e.getMessage());
                                if (!e.getMessage().contains("/ error")) {
                                    if (!e.getMessage().contains("For input string") &&
                                            !e.getMessage().contains("unsolvable function/method 'concat'") && !e.getMessage().contains("substring"))
                                        Toast.makeText(context, "Error Indicator: " + displayName, Toast.LENGTH_SHORT).show();
                                }
                                indicatorValue = "";
                            }

                            // The event is marked TO_UPDATE and its description is cleared.
                            String state = "update StateFlow set action = 'TO_UPDATE', description=''  where eventUid =  '" + eventUid + "'";
                            if (!TextUtils.isEmpty(optionSet)) {
                                // For option-set targets a zero result is stored as empty.
                                if (indicatorValue.equals("0")) indicatorValue = "";
                            }
                            String sql;
                            // check is the count of existing value rows: anything but "0" means
                            // update; otherwise a row is inserted with the current user as
                            // storedBy.
                            if (!check.equals("0")) sql = "update TrackedEntityDataValueFlow set value = '" + quoteLiteral(indicatorValue) + "' where dataElement = '" + target + "' and event = '" + eventUid + "'";
                            else sql = "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ('" + eventUid + "', '" + target + "', '" + quoteLiteral(getUser) + "', '" + quoteLiteral(indicatorValue) + "')";

                            Log.e("CTR", "VALUE: " + sql);
                            Log.e("CTR", "STATE: " + state);
                            if ("p5s7PVH2q4u".equals(target)) Log.e("CTR", "UPDATE TM");

                            db.execSql(sql);
                            db.execSql(state);
                            // The matching in-memory entity takes the same value and its index in
                            // the adapter's modified list is notified, so the bound row shows the
                            // result without a reload.
                            for (int i = 0; i < adapter.getModifiedDataEntities().size(); i++) {
                                FormEntity entity = adapter.getModifiedDataEntities().get(i);
                                if (entity.getId().equals(target)) {
                                    if (entity instanceof FormEntityCharSequence) {
                                        ((FormEntityCharSequence) entity).setValue(indicatorValue);
                                    } else {
                                        ((TrackedEntityDataValue) entity.getTag()).setValue(indicatorValue);
                                    }
                                    adapter.notifyItemChanged(i, entity);
                                    break;
                                }
                            }
                            // The target's own rules are re-run with the computed value;
                            // action=false keeps this nested call from recomputing indicators.
                            checkRule(target, indicatorValue, false, false);
                        }
                    }
                } catch (Exception error) {
                    // An exception anywhere in the rule or indicator loops stops the remaining
                    // ones; it is logged and the finally block still runs.
                    Log.e("RISET", "ERROR: " + error.getMessage());
                    error.printStackTrace();
                } finally {
                    // Runs whether the loops finished or failed.
                    db.closeDb();

                    // SECTION
                    if (sectionChanged) {
                        // Starts from the default sections and picker children and removes every
                        // section whose id is recorded as hidden. The same index is removed from
                        // both lists, so the two must be in the same order; i-- keeps the loop on
                        // the element that moved into the removed slot.
                        Picker picker = Picker.create(sectionAdapter.getPickerDefault().getId(), sectionAdapter.getPickerDefault().getName());
                        List<Picker> pickerList = new ArrayList<>(sectionAdapter.getPickerDefault().getChildren());
                        List<FormSection> list = new ArrayList<>(sectionAdapter.getSectionDefault());
                        for (int i = 0; i < list.size(); i++) {
                            FormSection section = list.get(i);
                            Boolean isHidden = KtvData.actionSection.get(section.getId());
                            if (isHidden != null && isHidden) {
                                list.remove(i);
                                pickerList.remove(i);
                                i--;
                            }
                        }

                        picker.setChildren(pickerList);
                        sectionAdapter.setFilterSection(picker);
                        sectionAdapter.updateData(list);
                    }
                }
            } catch (Throwable thrown) {
                // rethrow passes checked exceptions and errors up unchanged, without wrapping
                // them.
                throw rethrow(thrown);
            }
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

                    // Whatever FormSectionPresenterImpl.doSearchEventDataValue returns for this
                    // event and entry is inserted as text.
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
                        // Commas are removed before regrouping, so "1,2345", the text after typing
                        // 5 onto "1,234", becomes "12,345".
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
                        // The code drives two checks below: the GEOTRACE exemption from the length
                        // limit and the farmer-name title case.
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

                            // The raw text s is passed, commas included for INTEGER fields;
                            // checkRule removes them for variables of integer type. action=true
                            // makes it recompute the indicators as well.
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
            // All three are replaced on each bind, so the watcher works against the holder's
            // current entity and adapter.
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
            // The cast is unchecked and erased at run time, so the throwable leaves unchanged; the
            // RuntimeException return type only lets callers write throw rethrow(t).
            throw (T) thrown;
        }
    }


    /**
     * Doubles single quotes for an SQL string literal without adding the surrounding quotes, which
     * callers write themselves: it's becomes it''s. Null stays null, and string concatenation then
     * writes the text null.
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }


    /**
     * One RecyclerView row. The constructor finds every view and wires one focus listener and one
     * text watcher; update rebinds them per entity, and configureView shows the controls that the
     * entity's code calls for. It is the map callback for GEOTRACE rows.
     */
    public class EditTextRowViewHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback{
        private SignaturePad signaturePad;
        private ImageView fingerprintPad;
        /**
         * Dialogs are built fresh on each click; these fields let the inner button handlers
         * dismiss them.
         */
        private Dialog dialogSignature;
        private Dialog dialogFingerprint;
        public Button btnSignatureDone;
        public Button btnSignatureClear;
        public Button btnSignatureCancel;
        public Button btnFingerprintDone;
        public Button btnFingerprintClear;
        public Button btnFingerprintConnect;
        public Button btnFingerprintCancel;
        /**
         * Bus subscriptions made by the button handlers; onViewDetachedFromWindow ends any that
         * are still active.
         */
        public Subscription subscription;
        public Subscription permissionSubscription;
        public Subscription gallerySubscription;
        public Subscription captureSubscription;
        public Subscription geoTraceEndSubscription;
        /**
         * Looked up only for GEOTRACE rows and null before that; configureView hides it on every
         * later bind.
         */
        private MapView mapFrag;
        /**
         * Default text for the info dialog until a row sets its own.
         */
        private String info = itemView.getContext().getString(R.string.form_info_not_available);
        private final static int LONG_TEXT_LINE_COUNT = 3;
        /**
         * The adapter this holder was created with, used for updateUi after a trace or a photo.
         */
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

        /**
         * Default prompts read once per holder and used when an entity has no hint of its own.
         */
        private final String enterText;
        private final String enterLongText;
        private final String enterNumber;
        private final String enterInteger;
        private final String enterPositiveInteger;
        private final String enterPositiveOrZeroInteger;
        private final String enterNegativeInteger;
        /**
         * Event uid taken from the entity tag in configureView. It keys file names, bus event
         * matching and queries, and stays null until a bind sets it.
         */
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
        /**
         * Data element uid of the current bind, used in file names and to match bus events and
         * FormSectionActivity.dataElement.
         */
        private String dataelementUid = "";
        private boolean isRealFileResource = false;
        /**
         * Reset on a camera or gallery click and set once a matching bus event is handled.
         */
        private boolean alreadyProceed = false;
        private boolean alreadyProceedDownloadPhoto = false;
        private FormEntityEditText formEntity;
        /**
         * Copied from the entity in configureView; while it is true, setEnabled keeps every
         * control disabled.
         */
        private boolean isReadOnly = false;

        /**
         * Finds every view once, since configureView switches visibility per code instead of
         * inflating a layout per row type.
         */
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
                    // For IME_ACTION_NEXT, focus moves down when a view exists there. The action
                    // is reported as handled only when that focus request fails; otherwise the
                    // default handling also runs.
                    if (i == EditorInfo.IME_ACTION_NEXT) {
                        if (textView.focusSearch(View.FOCUS_DOWN) != null) {
                            return !textView.requestFocus(View.FOCUS_DOWN);
                        }
                    }
                    return false;
                }
            });

            this.textViewInfo = (TextView) itemView.findViewById(R.id.txt_info);
            // The dialog shows whatever info holds at click time, so later changes by
            // configureView or setErrorRule apply without a new listener.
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
                    // Each click subscribes again and then announces the start of a trace.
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

                                                // setText fires the watcher, which saves the
                                                // geometry. Because the field is not focused here,
                                                // rules run only when the text starts with POLYGON
                                                // or hasFocus is set.
                                                editText.setText(geom);
                                                // Semicolons in the reference are shown as commas.
                                                String reff = event.reff.replace(";", ",");
                                                map_row_edittext.setText(reff);
                                                // The trace is drawn on the shared map field.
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
                    // The start event is sent only when the bus has observers, and the
                    // subscription just made is one of them.
                    if (rxBus.hasObservers()) {
                        ArrayList<HashMap<String, String>> myData = null;
                        KtvDbHelper database = KtvDbHelper.getInstance();
                        try {
                            // sqlEscapeString quotes the uid; a null eventuid becomes the text
                            // null.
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

            // The listener and watcher are attached once here; later code only detaches and
            // re-adds the same watcher.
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






        /**
         * Binds a recycled holder to one entity. It first puts every control back to the plain
         * text layout, because the previous bind may have shown signature, file or map controls.
         * It then branches on the code prefix and finally returns the result of configure for the
         * input type. An unknown input type, or any exception on the way, returns false.
         */
        private boolean configureView(FormEntityEditText formEntity){
            // The default filter comes from StringUtils.excludeSymbolNonSpacingFilter; a
            // KEY_LISTENER code later replaces it with a filter of its own.
            editText.setFilters(StringUtils.excludeSymbolNonSpacingFilter());


            try{
                // The tag's text form must contain a ',' followed later by a '='. Otherwise this
                // throws, and the catch at the end returns false before any of the row is set up.
                // A null tag also ends up there.
                Log.d("configure", formEntity.getTag().toString().split(",")[1].split("=")[1]);

                // Every control that another code branch may have shown is reset to the plain text
                // layout first.
                layoutSignature.setVisibility(View.GONE);
                textViewInfo.setVisibility(View.VISIBLE);
                layoutFileResource.setVisibility(View.GONE);
                btnCamera.setVisibility(View.GONE);
                btnGallery.setVisibility(View.GONE);
                layoutGeoTrace.setVisibility(View.GONE);
                if(mapFrag!=null) {
                    mapFrag.setVisibility(View.GONE);
                }

                linearLayoutEditTextRow.setBackgroundColor(Color.TRANSPARENT);
                editText.setVisibility(View.VISIBLE);
                textInputLayout.setVisibility(View.VISIBLE);
                map_row_edittext.setVisibility(View.GONE);
                textViewLabel.setTypeface(null, Typeface.NORMAL);
                textViewLabel.setTextColor(ContextCompat
                        .getColor(itemView.getContext(), com.quatalia.koltipaylib.R.color.primary_text));
                itemView.setBackgroundColor(ContextCompat
                        .getColor(itemView.getContext(), R.color.form_background));
                Log.e("TAG", "ENTITY: " + formEntity.getTag());
                if (formEntity.getTag() != null) {
                    if (formEntity.getTag() instanceof TrackedEntityDataValue) {
                        TrackedEntityDataValue trackedEntityDataValue = (TrackedEntityDataValue) formEntity.getTag();

                        dataelementUid = trackedEntityDataValue.getDataElement();
                        // this.formEntity is only assigned for TrackedEntityDataValue tags. For
                        // other tags it keeps the previous bind's entity, or null on first use.
                        // That is why checks below read this.formEntity and formEntity separately.
                        this.formEntity = formEntity;
                        if(trackedEntityDataValue.getEvent()!=null) {
                            eventuid = trackedEntityDataValue.getEvent().getUId();
                        }
                    } else {
                        // A non-data-value tag is read as text. The event uid is whatever follows
                        // the first '=' in the first comma field, e.g. "a=E1,b=D1" gives "E1".
                        String tag = formEntity.getTag().toString();

                        eventuid = tag.split(",")[0].split("=")[1];
                    }
                }
                // The read-only state is kept for setEnabled, which rules call later.
                isReadOnly = formEntity.isReadOnly();
                Log.e("ETRV_UPDATE", "NAME: [" + formEntity.getName() + "] [" + dataelementUid + "]: SET TEXT (" + editText.getTag() + ") [" + editText.getText() + "] VS [" + formEntity.getValue() + "] READONLY: " + isReadOnly);
                // Read-only rows get a grey background and disabled inputs; editable rows get
                // white and enabled buttons.
                if (formEntity.isReadOnly()) {
                    editText.setEnabled(false);

                    btnGeoTace.setEnabled(false);
                    btnSignature.setEnabled(false);
                    btnFingerPrint.setEnabled(false);
                    btnDescription.setEnabled(false);
                    btnGallery.setEnabled(false);
                    btnCamera.setEnabled(false);
                    // The hex colour goes through setBackgroundColor, which tints the field or
                    // fills its background depending on the Android version.
                    setBackgroundColor("#d5dfe7");
                }else{
                    btnGeoTace.setEnabled(true);
                    btnSignature.setEnabled(true);
                    btnFingerPrint.setEnabled(true);
                    btnDescription.setEnabled(true);
                    btnGallery.setEnabled(true);
                    btnCamera.setEnabled(true);
                    setBackgroundColor("#ffffff");
                }


                // Toggle rows get bordered sides and 10 dp padding all round; others get 10 dp top
                // and bottom only.
                int p = ViewUtil.dpToPx(10);
                if ((isToggleView())) {
                    linearLayoutEditTextContainer.setBackgroundResource(R.drawable.bg_rowview_border_sides);
                    linearLayoutEditTextContainer.setPadding(p, p, p, p);
                } else {
                    linearLayoutEditTextContainer.setBackgroundColor(0);
                    linearLayoutEditTextContainer.setPadding(0, p, 0, p);
                }

                if (this.formEntity != null) {
                    // The cast of the tag is sound only because this.formEntity is assigned solely
                    // when its tag is a TrackedEntityDataValue. Worked example: a formName of
                    // "500" with 120 typed characters shows 380.
                    if (this.formEntity.getInputType() == FormEntityEditText.InputType.LONG_TEXT&&(this.formEntity.getCode()==null || this.formEntity.getCode().length() <= 0 || !this.formEntity.getCode().startsWith("GEOTRACE"))) {

                        // the maximum length of a long text is kept in the form name
                        String value = KtvDbHelper.getInstance().getValue("select formName from dataelementflow where uid = " + sqlLiteral(((TrackedEntityDataValue)this.formEntity.getTag()).getDataElement()));
                        // Used when formName is missing or not an integer. The remaining count may
                        // go negative if the text is already longer.
                        int maxsign= 1000;
                        try{
                            maxsign=  Integer.parseInt(value);
                        }catch (Exception e){

                        }
                        if(txt_char_remaining!=null) {
                            txt_char_remaining.setText((maxsign-Integer.parseInt(""+editText.getText().length()))+"");
                        }
                    }
                }
                // Signature rows hide the text field and show the signature card; the stored value
                // is a file name whose image is shown further down.
                if (formEntity.getCode() != null && formEntity.getCode().startsWith("SIGNATUREFILERESOURCE")) {
                    ivSignature.setImageDrawable(null);
                    textInputLayout.setVisibility(View.GONE);
                    layoutSignature.setVisibility(View.VISIBLE);
                    textViewInfo.setVisibility(View.INVISIBLE);
                    editText.setVisibility(View.GONE);
                    String name = formEntity.getName();
                    // A name containing "_NOSIGN" hides the signature pad card and its button. The
                    // fingerprint and description buttons are still set up.
                    if(name!=null && name.contains("_NOSIGN")){
                        cvSignature.setVisibility(View.GONE);
                        btnSignature.setVisibility(View.GONE);
                    }else{
                        cvSignature.setVisibility(View.VISIBLE);
                        btnSignature.setVisibility(View.VISIBLE);
                    }
                    // Stays empty unless the code names a subdirectory; the files then sit
                    // directly in the base directory.
                    String directory = "";

                    if (this.formEntity != null && this.formEntity.getCode() != null && this.formEntity.getCode().startsWith("SIGNATUREFILERESOURCE")) {
                        String s = this.formEntity.getCode();
                        // The third '='-separated part names the subdirectory, e.g.
                        // "SIGNATUREFILERESOURCE=x=sig" gives "sig". With fewer parts the base
                        // directory is used. mkdirs runs so the later FileOutputStream has a
                        // parent directory.
                        String[] sarray = s.split("=");
                        if (sarray.length > 2) {
                            directory = sarray[2];
                        }
                        // Android 11 (R) and later keep files in the app directory; earlier
                        // versions use the download directory. Every read and write of these files
                        // repeats the same split, so the two must stay in step.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            new File(FileUtils.getAppDir()+"/"+directory).mkdirs();
                        } else {
                            new File(FileUtils.getDirDownload()+"/"+directory).mkdirs();
                        }
                    }

                    String organisationUnitName = KtvDbHelper.getInstance().getValue("SELECT name FROM dataElementFlow WHERE uId = " + sqlLiteral(dataelementUid));
                    String descriptionTxt = KtvDbHelper.getUidtoDesc(dataelementUid);
                    this.formEntity.getCode();
                    // only a long description that differs from the name gets its own button
                    if (!TextUtils.isEmpty(descriptionTxt) && !descriptionTxt.equals(organisationUnitName) && descriptionTxt.length() >= 100) {
                        btnDescription.setVisibility(View.VISIBLE);
                    } else {
                        btnDescription.setVisibility(View.GONE);
                    }

                    // Builds the text for TermsActivity. It fills placeholders from this event's
                    // stored values, inserts date stamps, and drops [Signature] markers.
                    btnDescription.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Works on a copy of the description captured at bind time;
                            // placeholders are collected into homeopathicRemedies first and
                            // replaced afterwards.
                            String description = descriptionTxt;
                            String value = "";

                            HashMap<String, String> homeopathicRemedies = new HashMap<String, String>();

                            int startIndex = 0;
                            int index_braces_open = -1;
                            int index_braces_close = -1;
                            String lang = "";
                            boolean endOfSearch = false;
                            do {
                                // Scans '{'...'}' pairs from left to right and stops at the first
                                // '{' without a closing '}'.
                                index_braces_open = description.indexOf("{", startIndex);
                                if (index_braces_open >= 0) {
                                    index_braces_close = description.indexOf("}", index_braces_open);
                                    if (index_braces_close < 0) {
                                        break;
                                    }
                                    // The scan continues after the closing brace, so text inside a
                                    // handled pair is not scanned again.
                                    startIndex = index_braces_close + 1;
                                    // only short placeholders are substituted
                                    if (index_braces_close - index_braces_open < 30) {

                                        value = description.substring(index_braces_open + 1, index_braces_close);

                                        if (!"event_date".equals(value)) {
                                            // Only the part before the first '.' is taken as the
                                            // uid. The replacement below matches "#{uid}", so
                                            // "{X.y}" triggers a lookup of X but only "#{X}" text
                                            // is replaced.
                                            String values[] = value.split("\\.");
                                            if (values.length > 0) {
                                                String uid = values[0];

                                                // The stored value of that element in this event; an
                                                // option set display value replaces it when one
                                                // exists.
                                                lang = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where dataElement = " + sqlLiteral(uid) + " and event = " + sqlLiteral(eventuid));
                                                String lang_value_option = KtvDbHelper.getInstance().getOptionSetValue(uid, lang);
                                                try {
                                                    ArrayList valueTypeOfDE = KtvDbHelper.getInstance().execSql2("select * from dataelementflow df where df.uid = " + sqlLiteral(uid));
                                                    // For TRUE_ONLY elements, "true" becomes "* "
                                                    // followed by the element's name translated into the
                                                    // language from ktv_setting. Any other value becomes
                                                    // empty.
                                                    if (valueTypeOfDE.size() > 0 && "TRUE_ONLY".equals("" + ((HashMap) valueTypeOfDE.get(0)).get("valueType"))) {
                                                        if (lang.equals("true")) {
                                                            lang = "* "+KtvDbHelper.getInstance().getValue("select value from ktv_translation where objectuid = " + sqlLiteral(uid) + " and objectproperty = 'name' and language = (select setting_value from ktv_setting where setting_key = 'lang')");
                                                        } else {
                                                            lang = "";
                                                        }
                                                    }
                                                } catch (Exception e) {

                                                }
                                                // A non-empty option set display value wins over the
                                                // TRUE_ONLY result.
                                                if (lang_value_option.length() > 0) {
                                                    lang = lang_value_option;
                                                }
                                                // Keyed by uid, so a placeholder repeated in the
                                                // text is stored once, and replaceAll then fills
                                                // every occurrence.
                                                homeopathicRemedies.put(uid, lang);
                                            }

                                        } else {
                                            // The event date is formatted as day-month-year with
                                            // dashes, straight from SQLite.
                                            lang = KtvDbHelper.getInstance().getValue("select STRFTIME('%d-%m-%Y', eventDate) from EventFlow where uid = " + sqlLiteral(eventuid));
                                            // The date is stored under the key event_date, so the
                                            // text "#{event_date}" is the one replaced.
                                            homeopathicRemedies.put(value, lang);
                                        }
                                    }
                                } else {
                                    endOfSearch = true;
                                }

                            } while (!endOfSearch);

                            for (Map.Entry<String, String> entry : homeopathicRemedies.entrySet()) {

                                String replaceValue = entry.getValue();
                                // displayFormName of the placeholder's element decides whether its
                                // value is treated as a file path.
                                String desc = KtvDbHelper.getInstance().getValue("SELECT displayFormName FROM DataElementFlow WHERE uId = " + sqlLiteral(entry.getKey()));
                                // The check for "FILERESOURCE" also matches signature elements.
                                // Their value is resolved against the storage base directory and
                                // becomes an img tag when the file exists, or "-<br>" when it does
                                // not.
                                if(desc.contains("SIGNATUREFILERESOURCE") || desc.contains("FILERESOURCE")) {
                                    File f = null;
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        replaceValue = FileUtils.getAppDir()+"/"+replaceValue;
                                    } else {
                                        replaceValue = FileUtils.getDirDownload()+"/"+replaceValue;
                                    }
                                    if(!TextUtils.isEmpty(replaceValue)) {
                                        f = new File(replaceValue);

                                        if (f.isFile() && f.exists()) {
                                            replaceValue = "<img src=\"file://" + f.getAbsolutePath() + "\" width=\"50%\" max-height=\"120px\" alt=\"\" title=\"\">";
                                        } else {
                                            replaceValue = "-<br>";
                                        }
                                    }
                                }
                                // quoteReplacement keeps '$' and '\' in values, paths included,
                                // literal instead of being read as group references.
                                description = description.replaceAll("\\#\\{" + entry.getKey() + "\\}",
                                        replaceValue == null ? null : Matcher.quoteReplacement(replaceValue));
                            }
                            //Subtitute Value Finished

                            String[] dateFrommatListFromDescription = StringUtils.substringsBetween(description, "[Date from System,", "]");
                            if (dateFrommatListFromDescription != null) {
                                for (String dateFromMat : dateFrommatListFromDescription) {
                                    SimpleDateFormat dateFormat = new SimpleDateFormat(dateFromMat, Locale.getDefault());
                                    String resultDate = dateFormat.format(new Date());
                                    description = description.replace("[Date from System," + dateFromMat + "]", resultDate);
                                }

                            }
                            // The [Signature] marker is removed from the text shown.
                            description = description.replace("[Signature]", "");

                            // The row label becomes the title of the terms screen.
                            Intent intent = TermsActivity.getStartIntent(context,
                                    textViewLabel.getText() + "",
                                    description);
                            context.startActivity(intent);
                        }
                    });


                    // Source of the shared Bluetooth reader service used by the fingerprint
                    // dialog.
                    DataManager dataManager = BoilerplateApplication.get(context).getComponent().dataManager();

                    // A null value becomes the text "null" here, which is non-empty.
                    String uri = formEntity.getValue() + "";
                    File f = null;
                    if (uri.length() > 0) {
                        // Only the part after the last '/' is kept, e.g. "sig/abc.jpg" gives
                        // "abc.jpg". The directory always comes from the code, never from the
                        // value.
                        String filename = uri.substring(uri.lastIndexOf("/") >= 0 ? uri.lastIndexOf("/") + 1 : 0);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            f = new File(FileUtils.getAppDir()+"/"+directory, filename);
                        } else {
                            f = new File(FileUtils.getDirDownload()+"/"+directory, filename);
                        }
                    }


                    // Effectively final copy of the directory for use inside the listeners.
                    String df = directory;
                    // Builds a fresh fingerprint dialog on each click. hasFocus stays true until
                    // it closes, so text written by this flow runs the rules.
                    btnFingerPrint.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View btnFingerPrint) {

                            hasFocus = true;
                            // custom dialog
                            int width = (int) (itemView.getResources().getDisplayMetrics().widthPixels * 0.90);
                            int height = (int) (itemView.getResources().getDisplayMetrics().heightPixels * 0.50);

                            // A new dialog each click; the Bluetooth handler installed on Connect
                            // refers to this dialog's pad.
                            dialogFingerprint = new Dialog(itemView.getContext(), R.style.AppTheme_Dialog);
                            dialogFingerprint.setContentView(R.layout.finger_print_pad);
                            dialogFingerprint.getWindow().setLayout(width, height);

                            btnFingerprintConnect = dialogFingerprint.findViewById(R.id.btnFingerprintConnect);
                            btnFingerprintCancel = dialogFingerprint.findViewById(R.id.btnFingerprintCancel);
                            btnFingerprintClear = dialogFingerprint.findViewById(R.id.btnFingerprintClear);
                            btnFingerprintDone = dialogFingerprint.findViewById(R.id.btnFingerprintDone);
                            fingerprintPad = dialogFingerprint.findViewById(R.id.finger_print_pad);


                            // If the device is already connected, the command is sent at once,
                            // with no need to press Connect.
                            if (dataManager.getBtService().isConnected()) {
                                btnFingerprintConnect.setText("Connected");
                                dataManager.getBtService().SendCommand(BluetoothReaderService.CMD_GETIMAGE, null, 0);
                            } else {
                                btnFingerprintConnect.setText("Connect");
                            }


                            // Each press installs a new handler and starts the connection again.
                            btnFingerprintConnect.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View btnConnect) {


                                    // The handler is built inside onClick and so attaches to the
                                    // main thread's looper. Its message codes and arguments follow
                                    // the device service's protocol as noted per case.
                                    Handler btHandler = new Handler() {
                                        @Override
                                        public void handleMessage(Message msg) {
                                            switch (msg.what) {
                                                case BluetoothReaderService.MESSAGE_STATE_CHANGE: // connection state changed
                                                    if (msg.arg1 == BluetoothReaderService.STATE_CONNECTED) { // connected
                                                        btnFingerprintConnect.setText("Connected");
                                                        dataManager.getBtService().SendCommand(BluetoothReaderService.CMD_GETIMAGE, null, 0);
                                                    }
                                                    break;
                                                case BluetoothReaderService.MESSAGE_READ: // data read from the device
                                                    byte[] bt = (byte[]) msg.obj;
                                                    if (bt.length > 0) {
                                                        // Buffers whose first byte is 27 are dropped; every
                                                        // other non-empty buffer goes to ReceiveCommand.
                                                        if (bt[0] == 27) {
                                                        } else {
                                                            dataManager.getBtService().ReceiveCommand(bt, msg.arg1);
                                                        }
                                                    }
                                                    break;
                                                case BluetoothReaderService.MESSAGE_TOAST: // message text
                                                    // Text messages from the service are only printed to
                                                    // standard output.
                                                    System.out.println(msg.getData().getString("toast"));
                                                    break;
                                                case BluetoothReaderService.MESSAGE_IMAGE: // fingerprint image saved to a file
                                                    String image_file = msg.getData().getString("file_path");
                                                    File imagefile = new File(image_file);
                                                    if (imagefile.exists()) {
                                                        // The received image file is decoded and shown on
                                                        // the pad; Done later saves what the pad shows.
                                                        Bitmap imageBitmap = BitmapFactory.decodeFile(imagefile.getAbsolutePath());
                                                        fingerprintPad.setImageBitmap(imageBitmap);
                                                    }
                                                    // After each saved image the same command as on
                                                    // connect is sent again.
                                                    dataManager.getBtService().SendCommand(BluetoothReaderService.CMD_GETIMAGE, null, 0);
                                                    break;
                                            }
                                        }
                                    };

                                    // The handler is installed before connect, so the
                                    // connection-state message reaches it.
                                    dataManager.getBtService().setHandler(btHandler);

                                    if (dataManager.getBtService().isConnected()) {
                                        btnFingerprintConnect.setText("Connected");
                                        dataManager.getBtService().SendCommand(BluetoothReaderService.CMD_GETIMAGE, null, 0);
                                    } else {
                                        btnFingerprintConnect.setText("Connecting");
                                    }
                                    dataManager.getBtService().connect(context);

                                }
                            });

                            btnFingerprintCancel.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View btnConnect) {
                                    // Cancel closes without saving and without stopping the
                                    // service.
                                    dialogFingerprint.dismiss();
                                    hasFocus = false;
                                }
                            });


                            btnFingerprintClear.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View btnConnect) {
                                    // Clear only empties the pad; the dialog stays open.
                                    fingerprintPad.setImageDrawable(null);
                                    hasFocus = false;
                                }
                            });
                            btnFingerprintDone.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View btnConnect) {
                                    try {
                                        System.currentTimeMillis();
                                        // The Bluetooth service is stopped before saving, whether
                                        // or not an image is present.
                                        dataManager.getBtService().stop();
                                        // The file name depends only on data element and event,
                                        // e.g. "D1_E1_E1.jpg". A new capture overwrites the
                                        // previous one for this row. The field then holds df
                                        // immediately followed by that name.
                                        String filename = dataelementUid + "_" + eventuid + "_" + eventuid + ".jpg";
                                        // Setting empty text first makes the next setText a change
                                        // even when the name is the same, so the watcher saves it
                                        // again.
                                        editText.setText("");
                                        editText.setText(df + filename);
                                        // With no image on the pad, nothing is written and the
                                        // dialog just closes.
                                        if (fingerprintPad.getDrawable() != null) {
                                            // The pad must hold a BitmapDrawable; the image set by
                                            // the Bluetooth handler through setImageBitmap is one.
                                            Bitmap signatureBitmap = ((BitmapDrawable) fingerprintPad.getDrawable()).getBitmap();
                                            File file = null;

                                            // Without the storage permission a request is made and
                                            // file stays null, so opening the stream below throws
                                            // and the catch ends the save; the dialog still
                                            // closes.
                                            if (ContextCompat.checkSelfPermission(itemView.getContext(),
                                                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                                                ActivityCompat.requestPermissions((Activity) itemView.getContext(),
                                                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                                        2018);
                                            } else {
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                                    file = new File(FileUtils.getAppDir()+"/"+df, filename);
                                                } else {
                                                    file = new File(FileUtils.getDirDownload()+"/"+df, filename);
                                                }
                                            }

                                            // The image is drawn onto an opaque white bitmap
                                            // before JPEG encoding. JPEG has no alpha channel, so
                                            // transparent pixels would otherwise turn black.
                                            Bitmap newBitmap = Bitmap.createBitmap(signatureBitmap.getWidth(), signatureBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                                            Canvas canvas = new Canvas(newBitmap);
                                            canvas.drawColor(Color.WHITE);
                                            canvas.drawBitmap(signatureBitmap, 0f, 0f, null);
                                            OutputStream fos = new FileOutputStream(file);
                                            newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                                            fos.close();
                                            // Clearing the URI first makes ImageView reload.
                                            // Setting the same URI again is ignored, and the file
                                            // name stays the same across saves.
                                            ivSignature.setImageURI(null);
                                            ivSignature.setImageURI(Uri.fromFile(file));
                                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(ivSignature.getContext().getContentResolver(), Uri.fromFile(file));
                                            ivSignature.setImageBitmap(bitmap);


                                            // Records the file in the resource table as a
                                            // "signature" with TO_POST and WAITING markers.
                                            // Repeating it for the same event and element goes
                                            // through insertOrUpdate.
                                            KtvDbHelper.getInstance().insertOrUpdateResource(eventuid, dataelementUid, df, filename, "signature", "TO_POST", TransferState.WAITING.toString(), 0L, 0);


                                        }
                                    } catch (Exception anem) {
                                        anem.printStackTrace();


                                    }
                                    dialogFingerprint.dismiss();
                                    hasFocus = false;
                                }
                            });

                            dialogFingerprint.show();


                        }
                    });


                    // Builds a fresh signature dialog on each click, sized like the fingerprint
                    // dialog; hasFocus is held true until it closes.
                    btnSignature.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View btnSignature) {

                            hasFocus = true;
                            // custom dialog
                            int width = (int) (itemView.getResources().getDisplayMetrics().widthPixels * 0.90);
                            int height = (int) (itemView.getResources().getDisplayMetrics().heightPixels * 0.50);

                            dialogSignature = new Dialog(itemView.getContext(), R.style.AppTheme_Dialog);
                            dialogSignature.setContentView(R.layout.signature_pad);
                            dialogSignature.getWindow().setLayout(width, height);

                            btnSignatureCancel = dialogSignature.findViewById(R.id.btnSignatureCancel);
                            btnSignatureClear = dialogSignature.findViewById(R.id.btnSignatureClear);
                            btnSignatureDone = dialogSignature.findViewById(R.id.btnSignatureDone);
                            signaturePad = dialogSignature.findViewById(R.id.signature_pad);
                            Button btnSkipSignature = dialogSignature.findViewById(R.id.btnSkipSignature);
                            btnSkipSignature.setVisibility(View.GONE);
                            // Pad height is width / 2.5, e.g. a 1000 px wide dialog gives a 400 px
                            // pad.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, (int) (width / 2.5));
                            signaturePad.setLayoutParams(params);
                            // 20 px of top padding on the pad.
                            signaturePad.setPadding(0, 20, 0, 0);

                            btnSignatureCancel.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View btnSignature) {
                                    dialogSignature.dismiss();
                                    hasFocus = false;
                                }
                            });
                            btnSignatureClear.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View btnSignature) {
                                    signaturePad.clear();
                                    hasFocus = false;
                                }
                            });
                            btnSignatureDone.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View btnSignature) {
                                    // An empty pad shows a toast and returns early, so the dialog
                                    // stays open.
                                    if (!signaturePad.isEmpty()) {
                                        try {
                                            System.currentTimeMillis();

                                            // The same fixed name as the fingerprint and photo
                                            // flows, so a new signature replaces the previous one.
                                            String filename = dataelementUid + "_" + eventuid + "_" + eventuid + ".jpg";
                                            editText.setText("");
                                            editText.setText(df + filename);
                                            Bitmap signatureBitmap = signaturePad.getSignatureBitmap();

                                            File file = null;

                                            // As in the fingerprint flow, a missing permission
                                            // leaves file null and the save throws into the catch;
                                            // the dialog then closes.
                                            if (ContextCompat.checkSelfPermission(itemView.getContext(),
                                                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                                                ActivityCompat.requestPermissions((Activity) itemView.getContext(),
                                                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                                        2018);
                                            } else {
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                                    file = new File(FileUtils.getAppDir()+"/"+df, filename);
                                                } else {
                                                    file = new File(FileUtils.getDirDownload()+"/"+df, filename);
                                                }
                                            }

                                            // White fill before JPEG encoding, as in the
                                            // fingerprint flow.
                                            Bitmap newBitmap = Bitmap.createBitmap(signatureBitmap.getWidth(), signatureBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                                            Canvas canvas = new Canvas(newBitmap);
                                            canvas.drawColor(Color.WHITE);
                                            canvas.drawBitmap(signatureBitmap, 0f, 0f, null);
                                            OutputStream fos = new FileOutputStream(file);
                                            newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                                            fos.close();
                                            ivSignature.setImageURI(null);
                                            ivSignature.setImageURI(Uri.fromFile(file));
                                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(ivSignature.getContext().getContentResolver(), Uri.fromFile(file));
                                            ivSignature.setImageBitmap(bitmap);


                                            // Recorded as a signature resource with TO_POST and
                                            // the S3 transfer state WAITING.
                                            KtvDbHelper.getInstance().insertOrUpdateResource(eventuid, dataelementUid, df, filename, "signature", "TO_POST", TransferState.WAITING.toString(), 0L, 0);

                                            // Rebinding runs configureView again, so the row picks
                                            // up the new value and file.
                                            adapter.notifyItemChanged(getAdapterPosition());

                                        } catch (Exception anem) {
                                            anem.printStackTrace();
                                        }
                                    } else {
                                        Toast.makeText(itemView.getContext(), itemView.getContext().getString(R.string.signature_empty), Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    dialogSignature.dismiss();
                                    hasFocus = false;
                                }
                            });

                            dialogSignature.show();


                        }
                    });

                    // Captures the file named by the value at bind time, not one written later.
                    // After a save, notifyItemChanged rebinds the row so a fresh file is captured.
                    File finalF = f;
                    btnRemoveSignature.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // hasFocus is held while the confirmation is open and cleared by
                            // either button.
                            hasFocus = true;
                            // Deleting only removes the local file. The field is cleared and the
                            // row rebound only if delete returns true.
                            new AlertDialog.Builder(context)
                                    .setTitle(R.string.dlg_lbl_warning)
                                    .setIcon(R.drawable.ic_warning_yellow_24dp)
                                    .setMessage(context.getString(R.string.delete) + " " + KtvDbHelper.getInstance().getUidtoName(dataelementUid) + "?")
                                    .setPositiveButton(R.string.delete, (di, i) -> {
                                        di.dismiss();
                                        if (finalF != null && finalF.exists() && finalF.isFile()) {

                                            // Only a successful delete clears the field, which the
                                            // watcher saves as empty, and shows the default image.
                                            if (finalF.delete()) {
                                                editText.setText("");
                                                setDefaultImage(EditTextRowViewHolder.this.formEntity);
                                                adapter.notifyItemChanged(getAdapterPosition());


                                            }
                                        }
                                        hasFocus = false;
                                    })
                                    .setNegativeButton(R.string.dialog_action_cancel, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            hasFocus = false;
                                        }
                                    })
                                    .show();
                        }
                    });



                    // A local copy is shown directly. Otherwise the raw value is used as the S3
                    // key and downloaded into the same path, and shown on COMPLETED. The remove
                    // button stays hidden for read-only rows and on error.
                    if (uri.length() > 0) {
                        String filename = uri.substring(uri.lastIndexOf("/") >= 0 ? uri.lastIndexOf("/") + 1 : 0);
                        if (f.exists()) {
                            Log.e("EDITTEXT", "IMAGE FROM URI");
                            ivSignature.setImageURI(Uri.fromFile(f));
                            // Read-only rows keep the remove button hidden.
                            btnRemoveSignature.setVisibility(formEntity.isReadOnly() ? View.GONE : View.VISIBLE);
                        } else {
                            // The missing file is fetched from S3 with the raw stored value as the
                            // key and written to f; on completion the image is shown.
                            S3Util.getInstance().download("" + formEntity.getValue(), f).setTransferListener(new TransferListener() {
                                @Override
                                public void onStateChanged(int i, TransferState transferState) {
                                    if (TransferState.COMPLETED == transferState) {
                                        ivSignature.setImageURI(Uri.fromFile(finalF));
                                        btnRemoveSignature.setVisibility(formEntity.isReadOnly() ? View.GONE : View.VISIBLE);
                                        Log.e("EDITTEXT", "IMAGE FROM S3");
                                        Log.e("DOWNLOADNEWS", "TransferState.COMPLETED " + i);
                                    } else if (TransferState.FAILED == transferState) {

                                    }
                                }

                                @Override
                                public void onProgressChanged(int i, long l, long l1) {
                                    // Percent of bytes transferred, e.g. 512 of 2048 gives 25.
                                    Log.e("DOWNLOADNEWS", "ID:" + i + "|bytesCurrent: " + l + "|bytesTotal: " + l1 + "|" + (int) (((float) l / l1) * 100) + "%");
                                }

                                @Override
                                public void onError(int i, Exception e) {
                                    e.printStackTrace();
                                    btnRemoveSignature.setVisibility(View.GONE);
                                }
                            });
                        }


                    } else {
                        btnRemoveSignature.setVisibility(View.GONE);
                        Log.e("EDITTEXT", "IMAGE TO NULL");
                        // An empty value clears any image left from an earlier bind.
                        ivSignature.setImageURI(null);
                        ivSignature.invalidate();
                    }


                } else if (formEntity.getCode() != null && formEntity.getCode().startsWith("FILERESOURCE")) {
                    // File rows show the camera and gallery buttons unless the code hides them.
                    textInputLayout.setVisibility(View.GONE);
                    layoutFileResource.setVisibility(View.VISIBLE);
                    editText.setVisibility(View.GONE);
                    btnCamera.setVisibility(View.VISIBLE);
                    btnGallery.setVisibility(View.VISIBLE);


                    String directory = "";

                    if (this.formEntity != null && this.formEntity.getCode() != null && this.formEntity.getCode().startsWith("FILERESOURCE")) {
                        String s = this.formEntity.getCode();
                        String[] sarray = s.split("=");
                        // Flags are read only when the code has exactly two '=' parts, e.g.
                        // "FILERESOURCE=NO_GALLERY,NO_CAMERA" hides both buttons. With a third
                        // part, e.g. "FILERESOURCE=NO_CAMERA=photos", both buttons stay visible
                        // and "photos" becomes the directory.
                        if (sarray.length == 2) {
                            String split[] = sarray[1].split(",");
                            for (String str : split) {
                                if ("NO_GALLERY".equalsIgnoreCase(str)) {
                                    btnGallery.setVisibility(View.GONE);
                                }
                                if ("NO_CAMERA".equalsIgnoreCase(str)) {
                                    btnCamera.setVisibility(View.GONE);
                                }
                            }

                        }
                        if (sarray.length > 2) {
                            directory = sarray[2];
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            new File(FileUtils.getAppDir()+"/"+directory).mkdirs();
                        } else {
                            new File(FileUtils.getDirDownload()+"/"+directory).mkdirs();
                        }
                    }
                    // The stored value is resolved as for signatures: the last path part under the
                    // code's directory.
                    String uri = formEntity.getValue() + "";
                    File f = null;
                    if (uri.length() > 0) {
                        String filename = uri.substring(uri.lastIndexOf("/") >= 0 ? uri.lastIndexOf("/") + 1 : 0);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            f = new File(FileUtils.getAppDir()+"/"+directory, filename);
                        } else {
                            f = new File(FileUtils.getDirDownload()+"/"+directory, filename);
                        }

                    }

                    String df = directory;
                    // Gallery flow: subscribe to the bus, then start the picker; the activity
                    // later posts an ImageFromGalleryEvent carrying the picked file.
                    btnGallery.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // FormSectionActivity.dataElement is static. It marks which row
                            // started the picker, so that bus events can be matched back to this
                            // row.
                            hasFocus = true;
                            alreadyProceed = false;
                            FormSectionActivity.dataElement = dataelementUid;
                            Log.i("ktv", "btngallery");
                            _rxBus = RxBus.getRxBus();
                            gallerySubscription = _rxBus.toObserverable().subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object event) {
                                    // Events for other rows or of other types are ignored. Even
                                    // so, the unsubscribe below ends this subscription after the
                                    // first event of any kind.
                                    if (event instanceof ImageFromGalleryEvent && FormSectionActivity.dataElement.equals(dataelementUid)) {
                                        alreadyProceed = true;
                                        Log.i("ktv", "camera rx" + System.currentTimeMillis());
                                        File f = null;
                                        if (ContextCompat.checkSelfPermission(itemView.getContext(),
                                                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                                            ActivityCompat.requestPermissions((Activity) itemView.getContext(),
                                                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                                    2017);
                                        } else {
                                            // reff holds the path of the picked file.
                                            File destFile = new File((String) ((ImageFromGalleryEvent) event).reff);
                                            f = destFile;
                                        }

                                        if (f != null) {
                                            try {
                                                // The picked image is turned upright, fitted within
                                                // a 640 square and re-encoded at quality 90 under
                                                // the row's fixed file name.
                                                Bitmap d = scaleDown(imageOrientation(f), 640f, true);
                                                String filename = dataelementUid + "_" + eventuid + "_" + eventuid + ".jpg";
                                                editText.setText("");
                                                editText.setText(df + filename);

                                                File destFile = null;
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                                    destFile = new File(FileUtils.getAppDir()+"/"+df, filename);
                                                } else {
                                                    destFile = new File(FileUtils.getDirDownload()+"/"+df, filename);
                                                }

                                                // The copy is immediately overwritten by the scaled
                                                // image written through the stream opened next.
                                                copyFile(f, destFile);
                                                FileOutputStream out = new FileOutputStream(destFile);
                                                d.compress(Bitmap.CompressFormat.JPEG, 90, out);
                                                out.flush();
                                                out.close();
                                                // Recorded as an image resource with TO_POST and the
                                                // S3 transfer state WAITING.
                                                KtvDbHelper.getInstance().insertOrUpdateResource(eventuid, dataelementUid, df, filename, "image", "TO_POST", TransferState.WAITING.toString(), 0L, 0);
                                                imgView.setImageURI(null);
                                                imgView.setImageURI(Uri.fromFile(destFile));
                                                Bitmap bitmap = MediaStore.Images.Media.getBitmap(imgView.getContext().getContentResolver(), Uri.fromFile(destFile));
                                                imgView.setImageBitmap(bitmap);
                                                // Rebinding shows the new value and file through
                                                // configureView.
                                                adapter.notifyItemChanged(getAdapterPosition());
                                            } catch (Exception e) {

                                                Log.e("ktv", "ERROR:" + e.toString());

                                            }


                                        }

                                        hasFocus = false;
                                    }
                                    gallerySubscription.unsubscribe();
                                }
                            });
                            // The picker lists images from external media.
                            Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                            // Nothing happens when no app can handle the pick intent.
                            if (pickIntent.resolveActivity(itemView.getContext().getPackageManager()) != null) {


                                try {
                                    if (ContextCompat.checkSelfPermission(itemView.getContext(),
                                            Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                                        ActivityCompat.requestPermissions((Activity) itemView.getContext(),
                                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                                2016);
                                        // Without storage permission, the picker starts only after
                                        // a CameraPermissionEvent arrives on the bus; distinct
                                        // drops repeats of an identical event.
                                        permissionSubscription = RxBus.getRxBus().toObserverable().distinct().subscribe(new Action1<Object>() {
                                            @Override
                                            public void call(Object event) {
                                                if (event instanceof CameraPermissionEvent) {
                                                    ((Activity) itemView.getContext()).startActivityForResult(pickIntent, 20161);
                                                }
                                            }
                                        });
                                    } else {
                                        ((Activity) itemView.getContext()).startActivityForResult(pickIntent, 20161);
                                    }


                                } catch (Exception anem) {
                                    // A launch failure shows its message in an error dialog.
                                    DialogFactory.createGenericErrorDialog(itemView.getContext(), anem.getMessage()).show();
                                    anem.printStackTrace();
                                }


                            }
                        }
                    });
                    // Camera flow: the camera writes straight to the row's target file, then an
                    // ImageCaptureEvent on the bus makes this row process it.
                    btnCamera.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hasFocus = true;
                            alreadyProceed = false;
                            FormSectionActivity.dataElement = dataelementUid;
                            // The target name is fixed per element and event, so a new photo
                            // replaces the row's previous one.
                            String filename = dataelementUid + "_" + eventuid + "_" + eventuid + ".jpg";
                            Log.i("ktv", "btncamera");
                            _rxBus = RxBus.getRxBus();
                            // This subscription is not ended after the event; it stays active
                            // until the row detaches.
                            captureSubscription = _rxBus.toObserverable().subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object event) {

                                    // Handles only a capture event while this row is still the one
                                    // that started the camera. The photo is re-encoded at JPEG
                                    // quality 90 over the same file the camera wrote.
                                    if (event instanceof ImageCaptureEvent && FormSectionActivity.dataElement.equals(dataelementUid)) {
                                        alreadyProceed = true;
                                        Log.i("ktv", "camera rx" + System.currentTimeMillis());
                                        File f = null;
                                        if (ContextCompat.checkSelfPermission(itemView.getContext(),
                                                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                                            ActivityCompat.requestPermissions((Activity) itemView.getContext(),
                                                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                                    2017);
                                        } else {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                                f = new File(FileUtils.getAppDir()+"/"+df, filename);
                                            } else {
                                                f = new File(FileUtils.getDirDownload()+"/"+df, filename);
                                            }

                                        }

                                        if (f != null) {
                                            try {
                                                // Orientation is fixed and the image fitted within a
                                                // 640 square before the rewrite, so a 4000x3000
                                                // photo becomes 640x480.
                                                Bitmap d = scaleDown(imageOrientation(f), 640f, true);

                                                editText.setText("");
                                                editText.setText(df + filename);
                                                FileOutputStream out = new FileOutputStream(f);
                                                d.compress(Bitmap.CompressFormat.JPEG, 90, out);
                                                out.flush();
                                                out.close();
                                                KtvDbHelper.getInstance().insertOrUpdateResource(eventuid, dataelementUid, df, filename, "image", "TO_POST", TransferState.WAITING.toString(), 0L, 0);
                                                imgView.setImageURI(null);
                                                imgView.setImageURI(Uri.fromFile(f));
                                                Bitmap bitmap = MediaStore.Images.Media.getBitmap(imgView.getContext().getContentResolver(), Uri.fromFile(f));
                                                imgView.setImageBitmap(bitmap);
                                                adapter.notifyItemChanged(getAdapterPosition());
                                            } catch (Exception e) {

                                                Log.e("ktv", "ERROR:" + e.toString());
                                            }


                                        }
                                        hasFocus = false;
                                        // updateUi is called even when the photo could not be
                                        // processed.
                                        iAdapter.updateUi();
                                    }
                                }
                            });

                            // A VM policy built with no checks is installed for the whole process.
                            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                            StrictMode.setVmPolicy(builder.build());
                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            Uri destFix = null;
                            // Android 11 and later hand the camera a FileProvider content URI.
                            // Older versions pass a plain file URI, which the cleared StrictMode
                            // policy above permits.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                destFix = FileUtils.getAppFileProvider(new File(FileUtils.getAppDir()+"/"+df, filename));
                            } else {
                                destFix = Uri.fromFile(new File(FileUtils.getDirDownload()+"/"+df, filename));
                            }
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, destFix);
                            // From Lollipop on, the flag on the intent carries the write grant for
                            // EXTRA_OUTPUT to the camera app. Earlier versions need an explicit
                            // grant to every activity that can handle the intent.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            } else {
                                List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);
                                for (ResolveInfo resolveInfo : resInfoList) {
                                    String packageName = resolveInfo.activityInfo.packageName;
                                    context.grantUriPermission(packageName, destFix, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                }
                            }

                            // Ensure that there's a camera activity to handle the intent
                            if (takePictureIntent.resolveActivity(itemView.getContext().getPackageManager()) != null) {

                                try {
                                    // Without camera permission the request is made, and the
                                    // launch waits for a CameraPermissionEvent on the bus.
                                    // distinct() drops repeated identical events. The request code
                                    // 2016 is used for both the permission and the activity
                                    // result.
                                    if (ContextCompat.checkSelfPermission(itemView.getContext(),
                                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                                        ActivityCompat.requestPermissions((Activity) itemView.getContext(),
                                                new String[]{Manifest.permission.CAMERA},
                                                2016);
                                        permissionSubscription = RxBus.getRxBus().toObserverable().distinct().subscribe(new Action1<Object>() {
                                            @Override
                                            public void call(Object event) {
                                                if (event instanceof CameraPermissionEvent) {
                                                    ((Activity) itemView.getContext()).startActivityForResult(takePictureIntent, 2016);
                                                }
                                            }
                                        });
                                    } else {
                                        ((Activity) itemView.getContext()).startActivityForResult(takePictureIntent, 2016);
                                    }


                                } catch (Exception anem) {
                                    DialogFactory.createGenericErrorDialog(itemView.getContext(), anem.getMessage()).show();
                                    anem.printStackTrace();
                                }


                            }
                        }
                    });

                    // The file resolved at bind time; the rotate and remove handlers act on it.
                    File finalF1 = f;
                    btnRotatePhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (finalF1 != null && finalF1.exists() && finalF1.isFile()) {

                                // postRotate(90) turns the image a quarter turn clockwise, e.g.
                                // 640x480 becomes 480x640. The file is rewritten at quality 100
                                // and queued again as TO_POST.
                                Bitmap myBitmap = BitmapFactory.decodeFile(finalF1.getPath());
                                Matrix matrix = new Matrix();
                                matrix.postRotate(90);
                                Bitmap rotatedBitmap = Bitmap.createBitmap(myBitmap, 0, 0, myBitmap.getWidth(), myBitmap.getHeight(), matrix, true);
                                try {
                                    FileOutputStream out = new FileOutputStream(finalF1);
                                    rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                    out.flush();
                                    out.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                // Clearing then resetting the text makes the watcher save it
                                // again; this handler does not raise hasFocus.
                                editText.setText("");
                                editText.setText(df + finalF1.getName());
                                KtvDbHelper.getInstance().insertOrUpdateResource(eventuid, dataelementUid, df, finalF1.getName(), "image", "TO_POST", TransferState.WAITING.toString(), 0L, 0);
                                imgView.setImageBitmap(rotatedBitmap);
                                adapter.notifyItemChanged(getAdapterPosition());
                            }
                        }
                    });
                    btnRemovePhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hasFocus = true;
                            // The confirmation names the element; hasFocus is held until either
                            // button is pressed.
                            new AlertDialog.Builder(context)
                                    .setTitle(R.string.dlg_lbl_warning)
                                    .setIcon(R.drawable.ic_warning_yellow_24dp)
                                    .setMessage(context.getString(R.string.delete) + " " + KtvDbHelper.getInstance().getUidtoName(dataelementUid) + "?")
                                    .setPositiveButton(R.string.delete, (di, i) -> {
                                        di.dismiss();
                                        if (finalF1 != null && finalF1.exists() && finalF1.isFile()) {

                                            if (finalF1.delete()) {
                                                editText.setText("");
                                                setDefaultImage(EditTextRowViewHolder.this.formEntity);
                                                adapter.notifyItemChanged(getAdapterPosition());


                                            }
                                        }
                                        hasFocus = false;
                                    })
                                    .setNegativeButton(R.string.dialog_action_cancel, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            hasFocus = false;
                                        }
                                    })
                                    .show();
                        }
                    });
                    // Same as the signature case, except that a failed download or error also
                    // hides the rotate button.
                    if (uri.length() > 0) {
                        // A local file is shown at once with remove and rotate buttons; otherwise
                        // it is downloaded from S3 using the raw value as the key.
                        if (f.exists() && f.isFile()) {
                            imgView.setImageURI(Uri.fromFile(f));
                            btnRemovePhoto.setVisibility(View.VISIBLE);
                            btnRotatePhoto.setVisibility(View.VISIBLE);
                        } else {
                            S3Util.getInstance().download("" + formEntity.getValue(), f).setTransferListener(new TransferListener() {
                                @Override
                                public void onStateChanged(int i, TransferState transferState) {
                                    if (TransferState.COMPLETED == transferState) {
                                        imgView.setImageURI(Uri.fromFile(finalF1));
                                        btnRemovePhoto.setVisibility(View.VISIBLE);
                                        btnRotatePhoto.setVisibility(View.VISIBLE);
                                        Log.e("DOWNLOADNEWS", "TransferState.COMPLETED " + i);
                                    } else if (TransferState.FAILED == transferState) {
                                        btnRemovePhoto.setVisibility(View.GONE);
                                        btnRotatePhoto.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                public void onProgressChanged(int i, long l, long l1) {
                                    Log.e("DOWNLOADNEWS", "ID:" + i + "|bytesCurrent: " + l + "|bytesTotal: " + l1 + "|" + (int) (((float) l / l1) * 100) + "%");
                                }

                                @Override
                                public void onError(int i, Exception e) {
                                    e.printStackTrace();
                                    btnRemovePhoto.setVisibility(View.GONE);
                                    btnRotatePhoto.setVisibility(View.GONE);
                                }
                            });
                        }


                    } else {
                        // No value: placeholder image and no remove or rotate buttons.
                        setDefaultImage(formEntity);
                    }

                } else if (formEntity.getCode() != null && formEntity.getCode().startsWith("SECTIONHEADER")) {
                    // Header rows hide the input and show only the label on the section
                    // background.
                    editText.setVisibility(View.GONE);
                    textInputLayout.setVisibility(View.GONE);
                    linearLayoutEditTextRow.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.ktv_background));
                    textViewLabel.setTextColor(ContextCompat.getColor(itemView.getContext(), com.quatalia.koltipaylib.R.color.primary_text));


                } else if (formEntity.getCode() != null && formEntity.getCode().startsWith("GROUPHEADER")) {
                    editText.setVisibility(View.GONE);
                    textInputLayout.setVisibility(View.GONE);

                    int backgroundColor = ContextCompat.getColor(itemView.getContext(), R.color.form_background);
                    int textColor = ContextCompat.getColor(itemView.getContext(), com.quatalia.koltipaylib.R.color.primary);
                    // A description "COLOR=<bg>;<text>", e.g. "COLOR=#FFFFFF;#000000", overrides
                    // both colours. Any other part count keeps the defaults. If only the text
                    // colour fails to parse, the new background still applies.
                    try {
                        String description = formEntity.getDescription();
                        if (description != null && description.startsWith("COLOR=")) {

                            String bc[] = description.replace("COLOR=", "").split(";");
                            if (bc != null && bc.length == 2) {
                                backgroundColor = Color.parseColor(bc[0]);
                                textColor = Color.parseColor(bc[1]);
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    linearLayoutEditTextRow.setBackgroundColor(backgroundColor);
                    textViewLabel.setTextColor(textColor);


                } else if (formEntity.getCode() != null && formEntity.getCode().startsWith("SUBGROUPHEADER")) {
                    editText.setVisibility(View.GONE);
                    textInputLayout.setVisibility(View.GONE);

                    int backgroundColor = ContextCompat.getColor(itemView.getContext(), R.color.form_background);
                    int textColor = ContextCompat.getColor(itemView.getContext(), com.quatalia.koltipaylib.R.color.primary);
                    // Same COLOR= rule as the group header.
                    try {
                        String description = formEntity.getDescription();
                        if (description != null && description.startsWith("COLOR=")) {

                            String bc[] = description.replace("COLOR=", "").split(";");
                            if (bc != null && bc.length == 2) {
                                backgroundColor = Color.parseColor(bc[0]);
                                textColor = Color.parseColor(bc[1]);
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    linearLayoutEditTextRow.setBackgroundColor(backgroundColor);
                    textViewLabel.setTextColor(textColor);


                } else if (formEntity.getCode() != null && formEntity.getCode().startsWith("FOOTER")) {
                    editText.setVisibility(View.GONE);
                    textInputLayout.setVisibility(View.GONE);
                    linearLayoutEditTextRow.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.ktv_tint_icon_menu));
                    // Minimum height of 10 px.
                    linearLayoutEditTextRow.setMinimumHeight(10);
                    textViewLabel.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.primary_dark));
                    // A text size of 2 sp makes the footer label practically invisible.
                    textViewLabel.setTextSize(2);

                } else if (formEntity.getCode() != null && formEntity.getCode().length() > 0 && formEntity.getCode().startsWith("GEOTRACE")) {
                    // MapView needs its lifecycle forwarded by hand, so onCreate and onResume are
                    // called here. This holder receives the map through the async callback.
                    mapFrag = (MapView) itemView.findViewById(com.qiscus.sdk.R.id.map);
                    mapFrag.setVisibility(View.VISIBLE);
                    mapFrag.onCreate(null);
                    mapFrag.onResume();
                    mapFrag.getMapAsync(this);
                    textInputLayout.setVisibility(View.GONE);
                    layoutGeoTrace.setVisibility(View.VISIBLE);
                    map_row_edittext.setVisibility(View.VISIBLE);
                    editText.setVisibility(View.GONE);

                    // The area label reads "<lbl_area> <area> Ha". A null value throws here and
                    // lands in the catch.
                    String geometry = formEntity.getValue().toString();
                    // Drawn on the shared map now, and again by onMapReady once this row's map is
                    // ready.
                    MapUtil.geometryToMap(mMap, "", geometry, true);
                    String areaStr = context.getString(R.string.lbl_area) + " " + MapUtil.geometryToArea(geometry) + " Ha";
                    map_row_edittext.setText(areaStr);


                } else if (formEntity.getCode() != null && formEntity.getCode().startsWith("KEY_LISTENER")) {

                    // KEY_LISTENER=<chars> keeps only the listed characters and replaces the
                    // default symbol filter set at the top. If any character of an inserted chunk
                    // is not allowed, the whole chunk is rejected. Returning null accepts the
                    // input unchanged.
                    String s = formEntity.getCode();
                    // The second '='-separated part is the allowed set, so
                    // "KEY_LISTENER=0123456789." allows digits and dots.
                    String[] sarray = s.split("=");
                    if (sarray.length > 1) {
                        String allowedChars = sarray[1];
                        InputFilter inputFiltersx = new InputFilter() {

                            @Override
                            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                                for (int i = start; i < end; i++) {
                                    String value = editText.getText().toString();
                                    // When the allowed set starts with '.' and the field currently
                                    // holds exactly "0", only '.' may follow. So "0" then "5" is
                                    // refused, while "0" then "." gives "0.". The check reads the
                                    // text before this edit.
                                    if (value.length() == 1 && value.equals("0") && allowedChars.charAt(0) == '.' && source.charAt(i) != '.') {
                                        return "";
                                    }
                                    if (!allowedChars.contains(Character.toString(source.charAt(i)))) {
                                        return "";
                                    }
                                }
                                return null;
                            }
                        };
                        editText.setFilters(new InputFilter[]{inputFiltersx});
                    }


                }
                // INDICATORPARENT rows are always disabled. The event uid is parsed again from the
                // tag text, in the same "k=v,..." form as above.
                if (formEntity.getCode() != null && formEntity.getCode().length() > 0 && formEntity.getCode().startsWith("INDICATORPARENT")) {
                    // Disabled here whatever the read-only or rule state; a later setEnabled call
                    // from a rule can enable it again.
                    editText.setEnabled(false);
                    String tag = formEntity.getTag().toString();
                    eventuid = tag.split(",")[0].split("=")[1];
                }

                // The element description feeds the info dialog.
                info = KtvDbHelper.getUidtoDesc(dataelementUid);

                // An empty description or the literal text "null" falls back to the not-available
                // string.
                if (TextUtils.isEmpty(info) || info.equalsIgnoreCase("null")) {
                    info = itemView.getContext().getString(R.string.form_info_not_available);
                }


                if (formEntity.getInputType() == FormEntityEditText.InputType.LONG_TEXT) {
                    // The remaining-characters line is shown only for long text.
                    lay_char_remaining.setVisibility(View.VISIBLE);
                    // Long text is pinned to exactly five visible lines.
                    editText.setMaxLines(5);
                    editText.setMinLines(5);
                }else{
                    lay_char_remaining.setVisibility(View.GONE);
                }
                // Rows without a hint fall back to the default prompt for their input type.
                switch (formEntity.getInputType()) {
                    // 240 is the same input type value that update passes for TEXT.
                    case TEXT: {
                        return configure(TextUtils.isEmpty(formEntity.getHint())
                                ? enterText : formEntity.getHint(), 240, true);
                    }
                    case LONG_TEXT: {
                        return configure(TextUtils.isEmpty(formEntity.getHint())
                                        ? enterLongText : formEntity.getHint(),
                                InputType.TYPE_TEXT_FLAG_MULTI_LINE | 240, false);
                    }
                    case NUMBER: {
                        return configure(TextUtils.isEmpty(formEntity.getHint())
                                        ? enterNumber : formEntity.getHint(),
                                InputType.TYPE_CLASS_NUMBER |
                                        InputType.TYPE_NUMBER_FLAG_SIGNED |
                                        InputType.TYPE_NUMBER_FLAG_DECIMAL, true);
                    }
                    case INTEGER: {
                        return configure(TextUtils.isEmpty(formEntity.getHint())
                                        ? enterInteger : formEntity.getHint(),
                                InputType.TYPE_CLASS_NUMBER |
                                        InputType.TYPE_NUMBER_FLAG_SIGNED, true);
                    }
                    case INTEGER_NEGATIVE: {
                        return configure(TextUtils.isEmpty(formEntity.getHint())
                                        ? enterNegativeInteger : formEntity.getHint(),
                                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED,
                                true);
                    }
                    case INTEGER_ZERO_OR_POSITIVE: {
                        return configure(TextUtils.isEmpty(formEntity.getHint())
                                        ? enterPositiveOrZeroInteger : formEntity.getHint(),
                                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_NORMAL,
                                true);
                    }
                    case INTEGER_POSITIVE: {
                        return configure(TextUtils.isEmpty(formEntity.getHint())
                                        ? enterPositiveInteger : formEntity.getHint(),
                                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_NORMAL,
                                true);
                    }
                    // update ignores the returned value.
                    default:
                        return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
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


        /**
         * Resets a file row to its placeholder. The remove and rotate listeners are cleared and
         * the buttons hidden, so clicks no longer act on the deleted file.
         */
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
            // contains, not startsWith, so SUBGROUPHEADER codes count as group headers too.
            return formEntity.getCode() != null && formEntity.getCode().contains("GROUPHEADER");
        }


        public boolean isToggleView() {
            // Toggle rows are those whose code contains TOGGLE_VIEW; configureView gives them
            // bordered sides.
            return formEntity.getCode() != null && formEntity.getCode().contains("TOGGLE_VIEW");
        }


        /**
         * The error icon goes at the end of the label. The click handler acts only while the icon
         * is shown.
         */
        public void notifyRequired(boolean isShowRedCross, String uid, Activity mActivity) {
            textViewLabel.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, isShowRedCross ? R.drawable.ic_error_black_24dp : 0, 0);

            // A new listener replaces the previous one on each call, so a label click follows the
            // latest state.
            textViewLabel.setOnClickListener(view -> {
                if(isShowRedCross){
                    String sqlTranslation = "select value from ktv_translation where objectuid = " +
                            sqlLiteral(uid) + " and objectproperty = 'name' and language = (select setting_value from ktv_setting where setting_key = 'lang')" ;
                    // The lookup key is the translated name, a dash and the uid. Without a
                    // matching entry in KtvData.actionError, the generic mandatory-field text is
                    // used.
                    String warning = KtvDbHelper.getInstance().getValue(sqlTranslation) + "-" + uid;

                    // If a SHOWERROR rule recorded a message under that key, it is shown instead
                    // of the generic text.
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

                    // The dialog gets the message and the GPS text found above.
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
            // The map is stored in the row view's shared field, replacing any map another holder
            // stored.
            mMap = googleMap;
            // Hybrid shows satellite imagery with road and place labels.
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
            // Both this overload and the next forward true as the hide flag, so a call through
            // them collapses the row.
            this.setEnabled(isEnabled, true);
        }


        /**
         * The restore colour is the item's current solid background if it has one, otherwise the
         * form background resource.
         */
        public void setErrorRule(String desc, String errormessage){
            // Starts from the form background colour and is replaced by the item's current colour
            // when its background is a plain colour.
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
                // The error block is HTML appended to the description shown in the info dialog.
                info += "<br/><br/><b>Error Rule</b><br/><ul><li><b>Description</b>: " + desc + "</li><li><b>Message</b>: " + errormessage + "</li></ul>";
                this.itemView.setBackgroundColor(ContextCompat.getColor
                        (this.itemView.getContext() , R.color.color_material_red_dark));
            }else {
                this.itemView.setBackgroundColor(colorFromResources);
            }
        }


        /**
         * Binds the holder to an entity: sets the input type, points the watcher at the entity,
         * fills the label and value with the watcher detached, then lays out the row through
         * configureView. configureView runs configure again, so its settings are the ones left in
         * effect unless it fails before its switch.
         */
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
                    // Raw input-type numbers; configureView's own configure call later in this
                    // method sets the type again.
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
                // Same normalisation as the watcher applies on typing: the first "00" collapses to
                // "0", text starting "0." stays ungrouped, and "1234" is shown as "1,234".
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
            // The cursor goes to the end of the new text.
            editText.setSelection(editText.getText().toString().length());
            editText.addTextChangedListener(onValueChangedListener);

            Log.e("EDITTEXTROWVIEW", "<<-----------------------------");

            // set editability
            editText.setEnabled(!formEntity.isLocked());

            // Its true or false result is not used here.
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

                // A 1000x800 image is above 640x480, but its half, 500x400, is below, so the loop
                // never runs and the scale stays 1.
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
         * The row collapses to 0x0 when hide is true or the entity name ends in "_HIDE"; otherwise
         * it gets full width and wrap-content height. requestLayout is posted so it runs after the
         * current layout pass.
         */
        public void setEnabled(boolean isEnabled, boolean hide, String name) {
            Log.e("EDITTEX", "SETENABLED status: " + isEnabled + ", hide: " + hide + ", caller: " + name);

            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            // The name comes from the holder's formEntity, the entity last bound with a data value
            // tag.
            String namedata = formEntity.getName();

            if (hide || namedata.endsWith("_HIDE"))  {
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


    /**
     * Wraps the value as a quoted SQL literal, e.g. O'Brien gives 'O''Brien'. String.valueOf turns
     * null into the text "null", not SQL NULL.
     */
    private static String sqlLiteral(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }
}
