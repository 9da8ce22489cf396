package org.hisp.dhis.client.sdk.ui.rows;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.questioner.FormSectionActivity;
import com.quatalia.farmxtension.ui.terms.TermsActivity;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.FileUtils;
import com.quatalia.farmxtension.util.MapUtil;
import com.quatalia.farmxtension.util.S3Util;
import com.quatalia.farmxtension.util.StringUtils;
import com.quatalia.farmxtension.util.ViewUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;

import ktv.persistence.CameraPermissionEvent;
import ktv.persistence.ImageCaptureEvent;
import ktv.persistence.ImageFromGalleryEvent;
import ktv.persistence.RxBus;
import org.hisp.dhis.client.sdk.models.trackedentity.TrackedEntityDataValue;
import org.hisp.dhis.client.sdk.ui.models.FormEntity;
import org.hisp.dhis.client.sdk.ui.models.FormEntityEditText;
import org.hisp.dhis.client.sdk.ui.views.FontTextInputEditText;

import rx.Subscription;
import rx.functions.Action1;

public final class EditTextRowView implements RowView {
    private FormEntity formEntity;
    private GoogleMap mMap;
    /**
     * A single flag on the outer class, shared by every holder. It is set while a dialog or picker
     * started from a row is open and cleared when that closes.
     */
    private boolean hasFocus = false;
    private final RowViewAdapter adapter;

    /**
     * Wraps the value as a quoted SQL literal, e.g. O'Brien gives 'O''Brien'. String.valueOf turns
     * null into the text "null", not SQL NULL.
     */
    private static String sqlLiteral(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    public class EditTextRowViewHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback {

        public final TextView textViewLabel;
        public final TextInputLayout textInputLayout;
        public final FontTextInputEditText editText;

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
        private LinearLayout linearLayoutEditTextRow;
        private LinearLayout linearLayoutEditTextContainer;
        private final ImageView imgView;
        private EditText map_row_edittext;
        /**
         * Field initializers run after the super constructor, so itemView is already set here.
         */
        private String info = itemView.getContext().getString(R.string.form_info_not_available);
        public final TextView txt_char_remaining;
        public final LinearLayout lay_char_remaining;
        private TextView textViewInfo;
        private FormEntityEditText formEntity;
        private MapView mapFrag;
        /**
         * Subscription waiting for the camera result event.
         */
        public Subscription x1;
        /**
         * Subscription waiting for the gallery result event.
         */
        public Subscription x3;
        private RxBus _rxBus;
        /**
         * Stays empty until a bind with a TrackedEntityDataValue tag supplies the uid.
         */
        private String dataelementUid = "";
        private String eventuid;
        /**
         * Reset on every camera or gallery press and set once a matching result event is handled.
         */
        private boolean alreadyProceed = false;
        private boolean isReadOnly = false;
        public Button btnSignatureCancel;
        public Button btnSignatureDone;
        public Button btnSignatureClear;
        private SignaturePad signaturePad;
        private Dialog dialogSignature;
        public Button btnFingerprintConnect;
        public Button btnFingerprintCancel;
        public Button btnFingerprintDone;
        public Button btnFingerprintClear;
        private Dialog dialogFingerprint;
        private ImageView fingerprintPad;
        /**
         * Subscription that starts the pending camera or gallery intent once permission is
         * granted.
         */
        public Subscription x2;
        private Context context;
        private final RowViewAdapter iAdapter;


        /**
         * Binds a recycled holder to one entity. It first puts every control back to the plain
         * text layout, because the previous bind may have shown signature, file or map controls.
         * It then branches on the code prefix and finally returns the result of configure for the
         * input type. An unknown input type, or any exception on the way, returns false.
         */
        private boolean configureView(FormEntityEditText formEntity){
            editText.setFilters(StringUtils.excludeSymbolNonSpacingFilter());


            try{
                // The tag's text form must contain a ',' followed later by a '='. Otherwise this
                // throws, and the catch at the end returns false before any of the row is set up.
                // A null tag also ends up there.
                Log.d("configure", formEntity.getTag().toString().split(",")[1].split("=")[1]);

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
                isReadOnly = formEntity.isReadOnly();
                Log.e("ETRV_UPDATE", "NAME: [" + formEntity.getName() + "] [" + dataelementUid + "]: SET TEXT (" + editText.getTag() + ") [" + editText.getText() + "] VS [" + formEntity.getValue() + "] READONLY: " + isReadOnly);
                // Read-only rows get a grey background and disabled inputs; editable rows get
                // white.
                if (formEntity.isReadOnly()) {
                    editText.setEnabled(false);

                    btnGeoTace.setEnabled(false);
                    btnSignature.setEnabled(false);
                    btnFingerPrint.setEnabled(false);
                    btnDescription.setEnabled(false);
                    btnGallery.setEnabled(false);
                    btnCamera.setEnabled(false);
                    setBackgroundColor("#d5dfe7");
                }else{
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
                                            homeopathicRemedies.put(value, lang);
                                        }
                                    }
                                } else {
                                    endOfSearch = true;
                                }

                            } while (!endOfSearch);

                            for (Map.Entry<String, String> entry : homeopathicRemedies.entrySet()) {

                                String replaceValue = entry.getValue();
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
                            description = description.replace("[Signature]", "");

                            Intent intent = TermsActivity.getStartIntent(context,
                                    textViewLabel.getText() + "",
                                    description);
                            context.startActivity(intent);
                        }
                    });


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
                    btnFingerPrint.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View btnFingerPrint) {

                            hasFocus = true;
                            // custom dialog
                            int width = (int) (itemView.getResources().getDisplayMetrics().widthPixels * 0.90);
                            int height = (int) (itemView.getResources().getDisplayMetrics().heightPixels * 0.50);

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
                                dataManager.getBtService().SendCommand((byte) 48, null, 0);
                            } else {
                                btnFingerprintConnect.setText("Connect");
                            }


                            btnFingerprintConnect.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View btnConnect) {


                                    // The handler is built inside onClick and so attaches to the
                                    // main thread's looper. Its message codes and arguments follow
                                    // the device service's protocol as noted per case.
                                    Handler btHandler = new Handler() {
                                        @Override
                                        public void handleMessage(Message msg) {
                                            switch (msg.what) {
                                                case 1: // connection state changed
                                                    if (msg.arg1 == 3) { // connected
                                                        btnFingerprintConnect.setText("Connected");
                                                        dataManager.getBtService().SendCommand((byte) 48, null, 0);
                                                    }
                                                    break;
                                                case 2: // data read from the device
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
                                                case 5: // message text
                                                    System.out.println(msg.getData().getString("toast"));
                                                    break;
                                                case 6: // fingerprint image saved to a file
                                                    String image_file = msg.getData().getString("file_path");
                                                    File imagefile = new File(image_file);
                                                    if (imagefile.exists()) {
                                                        Bitmap imageBitmap = BitmapFactory.decodeFile(imagefile.getAbsolutePath());
                                                        fingerprintPad.setImageBitmap(imageBitmap);
                                                    }
                                                    // After each saved image the same command as on
                                                    // connect is sent again.
                                                    dataManager.getBtService().SendCommand((byte) 48, null, 0);
                                                    break;
                                            }
                                        }
                                    };

                                    // The handler is installed before connect, so the
                                    // connection-state message reaches it.
                                    dataManager.getBtService().setHandler(btHandler);

                                    if (dataManager.getBtService().isConnected()) {
                                        btnFingerprintConnect.setText("Connected");
                                        dataManager.getBtService().SendCommand((byte) 48, null, 0);
                                    } else {
                                        btnFingerprintConnect.setText("Connecting");
                                    }
                                    dataManager.getBtService().connect(context);

                                }
                            });

                            btnFingerprintCancel.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View btnConnect) {
                                    dialogFingerprint.dismiss();
                                    hasFocus = false;
                                }
                            });


                            btnFingerprintClear.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View btnConnect) {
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
                                        editText.setText("");
                                        editText.setText(df + filename);
                                        // With no image on the pad, nothing is written and the
                                        // dialog just closes.
                                        if (fingerprintPad.getDrawable() != null) {
                                            Bitmap signatureBitmap = ((BitmapDrawable) fingerprintPad.getDrawable()).getBitmap();
                                            File file = null;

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

                                            String filename = dataelementUid + "_" + eventuid + "_" + eventuid + ".jpg";
                                            editText.setText("");
                                            editText.setText(df + filename);
                                            Bitmap signatureBitmap = signaturePad.getSignatureBitmap();

                                            File file = null;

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
                            btnRemoveSignature.setVisibility(formEntity.isReadOnly() ? View.GONE : View.VISIBLE);
                        } else {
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
                        ivSignature.setImageURI(null);
                        ivSignature.invalidate();
                    }


                } else if (formEntity.getCode() != null && formEntity.getCode().startsWith("FILERESOURCE")) {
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
                            x3 = _rxBus.toObserverable().subscribe(new Action1<Object>() {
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
                                            File destFile = new File((String) ((ImageFromGalleryEvent) event).reff);
                                            f = destFile;
                                        }

                                        if (f != null) {
                                            try {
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
                                                KtvDbHelper.getInstance().insertOrUpdateResource(eventuid, dataelementUid, df, filename, "image", "TO_POST", TransferState.WAITING.toString(), 0L, 0);
                                                imgView.setImageURI(null);
                                                imgView.setImageURI(Uri.fromFile(destFile));
                                                Bitmap bitmap = MediaStore.Images.Media.getBitmap(imgView.getContext().getContentResolver(), Uri.fromFile(destFile));
                                                imgView.setImageBitmap(bitmap);
                                                adapter.notifyItemChanged(getAdapterPosition());
                                            } catch (Exception e) {

                                                Log.e("ktv", "ERROR:" + e.toString());

                                            }


                                        }

                                        hasFocus = false;
                                    }
                                    x3.unsubscribe();
                                }
                            });
                            Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                            if (pickIntent.resolveActivity(itemView.getContext().getPackageManager()) != null) {


                                try {
                                    if (ContextCompat.checkSelfPermission(itemView.getContext(),
                                            Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                                        ActivityCompat.requestPermissions((Activity) itemView.getContext(),
                                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                                2016);
                                        x2 = RxBus.getRxBus().toObserverable().distinct().subscribe(new Action1<Object>() {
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
                                    DialogFactory.createGenericErrorDialog(itemView.getContext(), anem.getMessage()).show();
                                    anem.printStackTrace();
                                }


                            }
                        }
                    });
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
                            x1 = _rxBus.toObserverable().subscribe(new Action1<Object>() {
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
                                        iAdapter.updateUi();
                                    }
                                }
                            });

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
                                        x2 = RxBus.getRxBus().toObserverable().distinct().subscribe(new Action1<Object>() {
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
                        setDefaultImage(formEntity);
                    }

                } else if (formEntity.getCode() != null && formEntity.getCode().startsWith("SECTIONHEADER")) {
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
                    MapUtil.geometryToMap(mMap, "", geometry, true);
                    String areaStr = context.getString(R.string.lbl_area) + " " + MapUtil.geometryToArea(geometry) + " Ha";
                    map_row_edittext.setText(areaStr);


                } else if (formEntity.getCode() != null && formEntity.getCode().startsWith("KEY_LISTENER")) {

                    // KEY_LISTENER=<chars> keeps only the listed characters and replaces the
                    // default symbol filter set at the top. If any character of an inserted chunk
                    // is not allowed, the whole chunk is rejected. Returning null accepts the
                    // input unchanged.
                    String s = formEntity.getCode();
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
                    editText.setEnabled(false);
                    String tag = formEntity.getTag().toString();
                    eventuid = tag.split(",")[0].split("=")[1];
                }

                info = KtvDbHelper.getUidtoDesc(dataelementUid);

                // An empty description or the literal text "null" falls back to the not-available
                // string.
                if (TextUtils.isEmpty(info) || info.equalsIgnoreCase("null")) {
                    info = itemView.getContext().getString(R.string.form_info_not_available);
                }


                if (formEntity.getInputType() == FormEntityEditText.InputType.LONG_TEXT) {
                    lay_char_remaining.setVisibility(View.VISIBLE);
                    // Long text is pinned to exactly five visible lines.
                    editText.setMaxLines(5);
                    editText.setMinLines(5);
                }else{
                    lay_char_remaining.setVisibility(View.GONE);
                }
                // Rows without a hint fall back to the default prompt for their input type.
                switch (formEntity.getInputType()) {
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
                    default:
                        return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }


        private final String enterText;
        private final String enterLongText;
        private final String enterNumber;
        private final String enterInteger;
        private final String enterPositiveInteger;
        private final String enterPositiveOrZeroInteger;
        private final String enterNegativeInteger;

    }
}
