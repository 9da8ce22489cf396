/*
 * Shows a form field whose value is an image: each row offers camera and gallery buttons, an image
 * preview and an info dialog, and stores the path of the saved JPEG as the field's text.
 * ImageRowView creates and binds ImageRowViewHolder rows; each bind calls update, which rebinds
 * the OnValueChangedListener text watcher and then runs configureView, so writing a path into the
 * hidden EditText saves it to the local database through KtvDbHelper. Picking an image is
 * asynchronous: a button click subscribes to the shared RxBus, starts the camera or gallery
 * activity, and handles the first matching result event by scaling the image to 480x640 and
 * writing it under the public Downloads folder. The pickingHolder field, shared by all holders of
 * one ImageRowView, keeps only the latest picking row subscribed, and detaching a row drops its
 * subscriptions. Images missing on the device are fetched through S3Util.
 */
package org.hisp.dhis.client.sdk.ui.rows;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.S3Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import ktv.persistence.CameraPermissionEvent;
import ktv.persistence.ImageCaptureEvent;
import ktv.persistence.ImageFromGalleryEvent;
import ktv.persistence.RxBus;

import org.hisp.dhis.client.sdk.models.trackedentity.TrackedEntityDataValue;
import org.hisp.dhis.client.sdk.ui.adapters.FormSectionAdapter;
import org.hisp.dhis.client.sdk.ui.models.FormEntity;
import org.hisp.dhis.client.sdk.ui.models.FormEntityEditText;
import org.hisp.dhis.client.sdk.ui.views.AbsTextWatcher;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Holders created by one instance share its pickingHolder and formEntity fields, since they are
 * inner (non-static) classes of it.
 */
public final class ImageRowView implements RowView {
    private final FormSectionAdapter sectionAdapter;
    private final RowViewAdapter adapter;

    /**
     * Last entity passed to onBindViewHolder; overwritten on every bind, so it reflects whichever
     * row was bound most recently, not one particular row.
     */
    private FormEntity formEntity;
    private boolean hasFocus = false;
    /**
     * Row whose camera or gallery pick is in progress; beginImagePick uses it to cancel the
     * previous row's Rx subscriptions, so a result event is handled by one row only.
     */
    private ImageRowViewHolder pickingHolder;

    /**
     * sectionAdapter is only stored; adapter is the one handed to every holder and to the text
     * watcher.
     */
    public ImageRowView(FormSectionAdapter sectionAdapter, RowViewAdapter adapter) {
        this.sectionAdapter = sectionAdapter;
        this.adapter = adapter;
    }

    /**
     * Updates the RecyclerView Row subviews with new data.
     *
     * @param holder     ViewHolder to bind
     * @param formEntity A single row of the form
     */

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, FormEntity formEntity) {
        this.formEntity = formEntity;
        // The casts assume the holder came from onCreateViewHolder and the entity is a
        // FormEntityEditText; any other type throws ClassCastException.
        ImageRowViewHolder imageRowViewHolder = (ImageRowViewHolder) holder;
        imageRowViewHolder.subscribeRx();
        imageRowViewHolder.update((FormEntityEditText) formEntity, adapter);
    }

    /**
     * Creates a new Row ViewHolder of type ImageRowViewHolder from the recyclerview_row_image layout.
     *
     * @param inflater The LayoutInflater instance used to inflate row layouts.
     * @param parent   The ViewGroup that is the parent of the row
     * @return ViewHolder containing a fully prepared View for a particular row in the list
     */

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        return new ImageRowViewHolder(inflater.inflate(
                R.layout.recyclerview_row_image, parent, false), adapter);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Unsubscribing stops a detached row from reacting to later RxBus events; each check skips
        // subscriptions that were never created or have already ended.
        if (holder instanceof ImageRowViewHolder) {
            ImageRowViewHolder imageRowViewHolder = (ImageRowViewHolder) holder;

            // unsubscribing from the rx events.
            if (imageRowViewHolder.captureSubscription != null && !imageRowViewHolder.captureSubscription.isUnsubscribed()) {
                imageRowViewHolder.captureSubscription.unsubscribe();
            }
            if (imageRowViewHolder.permissionSubscription != null && !imageRowViewHolder.permissionSubscription.isUnsubscribed()) {
                imageRowViewHolder.permissionSubscription.unsubscribe();
            }
            if (imageRowViewHolder.gallerySubscription != null && !imageRowViewHolder.gallerySubscription.isUnsubscribed()) {
                imageRowViewHolder.gallerySubscription.unsubscribe();
            }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

    }


    /**
     * Saves edited text to the tracked entity data value of the row.
     */
    private class OnValueChangedListener extends AbsTextWatcher {


        /**
         * holds the formentity object instance.
         */
        private FormEntityEditText dataEntity;
        /**
         * when true, text changes are not saved
         */
        public boolean isRealFileResource = false;
        /**
         * adapter instance of the RowView
         */
        private RowViewAdapter adapter;

        /**
         * Filled from the tag in setDataEntity and never reset there, so a tag that isn't a
         * TrackedEntityDataValue leaves the values of the previously bound entity.
         */
        private String dataElementUid = "";

        private Context context;
        /**
         * Counter of remaining characters for LONG_TEXT input; it is updated only when non-null.
         */
        private TextView txt_char_remaining;
        private EditText editText;

        private String eventUid = "";
        private String programUid = "";


        /**
         * The watcher keeps the EditText itself because the LONG_TEXT limit and INTEGER handling
         * read and rewrite its text directly rather than the Editable.
         */
        public OnValueChangedListener(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            super.afterTextChanged(editable);
            // Before the first update binds an entity, edits are ignored.
            if (dataEntity != null) {
                String newValue = editable.toString();
                // INTEGER values are stored without grouping commas, e.g. "1,250" is saved as
                // "1250".
                if (dataEntity.getInputType() == FormEntityEditText.InputType.INTEGER) {
                    newValue = editText.getText().toString().replaceAll(",", "");
                }
                // Only rows with a tag are saved, and the cast below assumes any non-null tag is a
                // TrackedEntityDataValue; another type throws ClassCastException.
                if(dataEntity.getTag() != null) {
                    TrackedEntityDataValue dataValue = (TrackedEntityDataValue) dataEntity.getTag();
                    Log.e("CHANGE", "TEXT: " + editable.toString());
                    Log.e("CHANGE", "VALUE: " + dataEntity.getValue());
                    Log.e("CHANGE", "DATA VALUE: " + dataValue.getValue() );
                    if (!isRealFileResource) {
                        dataEntity.getCode();
                        if (dataEntity.getInputType() == FormEntityEditText.InputType.LONG_TEXT){
                            // The LONG_TEXT limit is read from the formName column of the
                            // dataelementflow row for this data element, with the uid escaped as
                            // an SQL literal; a missing or non-numeric result keeps the default of
                            // 1000.
                            String maxDescription = KtvDbHelper.getInstance().getValue("select formName from dataelementflow where uid = " + DatabaseUtils.sqlEscapeString(String.valueOf(((TrackedEntityDataValue)dataEntity.getTag()).getDataElement())));
                            int maxCharacter = 1000;
                            try {
                                maxCharacter = Integer.parseInt(maxDescription);
                            }catch(Exception e){}
                            int charRemainingToMax = maxCharacter - this.editText.getText().length();
                            // At the limit the text is cut to maxCharacter-1 characters: with
                            // 1000, typing the 1000th character leaves 999. setText re-enters this
                            // watcher with the shorter text.
                            if(charRemainingToMax<1){
                                this.editText.setText(this.editText.getText().subSequence(0, maxCharacter-1));
                            }
                            if(txt_char_remaining != null){
                                txt_char_remaining.setText((maxCharacter - this.editText.getText().length()) + "");
                            }
                        }
                        // Saves only on a real change, which also keeps update's own setText from
                        // writing, because that text equals the freshly bound entity's value.
                        // getValue() must not be null here.
                        if (!dataEntity.getValue().toString().equals(newValue)) {

                            Log.d("new?",dataEntity.getValue() + " vs " +newValue);
                            // The database write comes first, then the in-memory entity and its
                            // TrackedEntityDataValue tag get the new value, so the next comparison
                            // sees it.
                            KtvDbHelper.getInstance().updateTrackedEntitiyDataValue(true,dataEntity.getTag(),newValue);
                            Log.e("UPDATE","6");

                            dataEntity.setValue(newValue);
                            if(dataEntity.getTag() != null) {
                                TrackedEntityDataValue dataValue_ = (TrackedEntityDataValue) dataEntity.getTag();
                                dataValue_.setValue(newValue);
                                dataEntity.setTag(dataValue_);
                            }
                        }
                    }

                }

            }
        }

        /**
         * Called from update on every bind, so edits go to the row now shown and not to the entity
         * the recycled holder showed before.
         */
        public void setDataEntity(FormEntityEditText dataEntity,RowViewAdapter adapter, Context context) {
            this.dataEntity = dataEntity;
            this.adapter = adapter;
            this.context = context;
            if(this.dataEntity.getTag() != null && this.dataEntity.getTag() instanceof TrackedEntityDataValue) {
                TrackedEntityDataValue dataValue = (TrackedEntityDataValue) this.dataEntity.getTag();
                dataElementUid = dataValue.getDataElement();
                if(dataValue.getEvent() != null){
                    eventUid = dataValue.getEvent().getUId();
                    programUid = dataValue.getEvent().getProgram();
                }
            }
        }
    }

    /**
     * A row for an image field, with camera and gallery buttons and an image preview.
     */
    public class ImageRowViewHolder extends RecyclerView.ViewHolder {
        private static final int LONG_TEXT_LINE_COUNT = 3;
        public final TextView textViewLabel;
        public final EditText editText;
        public final RelativeLayout layoutFileResource ;
        public final Button btnCamera;
        public final Button btnGallery;
        public final OnValueChangedListener onValueChangedListener;
        private final ImageView imgView;
        private final GridLayout imgViewLayout;
        private final RowViewAdapter iAdapter;
        private TextView textViewInfo;
        /**
         * Default text for the info dialog; configureView replaces it with the data element's
         * description.
         */
        private String info = itemView.getContext().getString(R.string.form_info_not_available);
        private String dataelementUid = "";
        /**
         * Copied into the listener on every update; while true the listener saves nothing.
         */
        private boolean isRealFileResource = false;
        private LinearLayout linearLayoutEditTextRow;
        private Context context;
        private RxBus _rxBus;
        /**
         * captureSubscription handles the camera result, permissionSubscription waits for a
         * permission grant, and gallerySubscription handles the gallery result. They are public so
         * onViewDetachedFromWindow can unsubscribe them.
         */
        public Subscription captureSubscription;
        public Subscription permissionSubscription;
        public Subscription gallerySubscription;
        private String eventuid;
        /**
         * Set by the first matching result event so later copies of that event are ignored; reset
         * at each button click.
         */
        private boolean alreadyProceed = false;
        private boolean alreadyProceedDownloadPhoto = false;
        /**
         * Set only when the tag is a TrackedEntityDataValue; configureView reads its code to
         * choose the image subfolder.
         */
        private FormEntityEditText formEntity;
        /**
         * Remembered so setEnabled never re-enables the controls of a read-only row.
         */
        private boolean isReadOnly= false;


        /**
         * Views are looked up once; the text watcher is attached here and afterwards only rebound
         * to each entity through update, so each EditText has a single listener.
         */
        public ImageRowViewHolder(View itemView, RowViewAdapter adapter) {
            super(itemView);
            this.iAdapter = adapter;
            context = itemView.getContext();
            textViewLabel = (TextView) itemView.findViewById(R.id.textview_row_label);
            this.editText = (EditText) itemView.findViewById(R.id.edittext_row_edittext);
            textViewInfo = (TextView) itemView.findViewById(R.id.txt_info);
            textViewInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // info is read at click time, so the dialog shows the description set by the
                    // latest configureView.
                    DialogFactory.createGenericInfoDialog(v.getContext(), info).show();
                }
            });
            layoutFileResource = (RelativeLayout)itemView.findViewById(R.id.layoutFileResource);
            btnCamera = (Button) itemView.findViewById(R.id.btnCamera2);
            btnGallery = (Button) itemView.findViewById(R.id.btnGallery);

            imgView = (ImageView) itemView.findViewById(R.id.imgView);
            imgViewLayout = (GridLayout) itemView.findViewById(R.id.imgViewLayout);
            linearLayoutEditTextRow = (LinearLayout)itemView.findViewById(R.id.linearLayoutEditTextRow);
            this.onValueChangedListener = new OnValueChangedListener(this.editText);
            this.editText.addTextChangedListener(this.onValueChangedListener);

        }

        /**
         * Visually and functionally configures the row View: shows the camera and gallery buttons,
         * sets their listeners and loads the stored image, downloading it when it is not on the device.
         *
         * @param dataEntity the row to show
         */
        private boolean configureView(final FormEntityEditText dataEntity) {
            // The whole body runs in one try: any exception stops configuration at that step and
            // is only printed. The method always returns false.
            try {
                // The debug log parses the tag's text: its second comma-separated part must
                // contain '=', otherwise the exception skips all of the configuration below.
                Log.d("configure",dataEntity.getTag().toString().split(",")[1].split("=")[1] + "");
                linearLayoutEditTextRow.setBackgroundColor(Color.TRANSPARENT);
                this.editText.setVisibility(View.GONE);
                textViewLabel.setTypeface(null, Typeface.NORMAL);
                textViewLabel.setTextColor(ContextCompat.getColor(itemView.getContext(), com.quatalia.koltipaylib.R.color.primary_text));
                itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.form_background));
                Log.e("TAG", "ENTITY: " + dataEntity.getTag());

                // Reset on every bind because holders are recycled; otherwise a new row could name
                // its images after the previous row's data element or event.
                dataelementUid = "";
                eventuid = null;
                formEntity = null;
                if (dataEntity.getTag() != null) {
                    if (dataEntity.getTag() instanceof TrackedEntityDataValue) {
                        TrackedEntityDataValue dataValue = (TrackedEntityDataValue) dataEntity.getTag();
                        dataelementUid = dataValue.getDataElement();
                        formEntity = dataEntity;
                        if(dataValue.getEvent() != null) {
                            eventuid = dataValue.getEvent().getUId();
                        }
                    }else{
                        // Tags of other types are parsed from their text: the event uid is what
                        // follows the first '=' in the first comma-separated part, e.g.
                        // "event=E1,x=y" gives "E1".
                        eventuid = dataEntity.getTag().toString().split(",")[0].split("=")[1];
                    }
                }

                isReadOnly  = dataEntity.isReadOnly();

                // Read-only rows also disable the EditText; editable rows leave its enabled state
                // to update, which follows isLocked.
                if(dataEntity.isReadOnly()){
                    this.editText.setEnabled(false);
                    btnGallery.setEnabled(false);
                    btnCamera.setEnabled(false);
                }else{
                    btnGallery.setEnabled(true);
                    btnCamera.setEnabled(true);
                }
                layoutFileResource.setVisibility(View.VISIBLE);
                editText.setVisibility(View.GONE);
                btnCamera.setVisibility(View.VISIBLE);
                btnGallery.setVisibility(View.VISIBLE);
                String code = "";
                // For FILERESOURCE codes the third '='-separated part names a subfolder of the
                // public Downloads directory, e.g. "FILERESOURCE=a=photos" gives Downloads/photos,
                // created here; with fewer parts code stays empty and images go straight into
                // Downloads.
                if (formEntity != null && formEntity.getCode() != null && formEntity.getCode().startsWith("FILERESOURCE")) {
                    String[] codeSplit = formEntity.getCode().split("=");
                    if (codeSplit.length > 2) {
                        code = codeSplit[2];
                    }
                    File folder = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS)+ "/"+ code);
                    folder.mkdirs();
                }

                // Final copy so the click listeners and the download callback capture the
                // subfolder chosen for this bind.
                final String subdir = code;

                btnGallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Allows the next ImageFromGalleryEvent to be handled and cancels any pick
                        // still pending in another row, or in this one, before subscribing again.
                        alreadyProceed = false;
                        beginImagePick();
                        Log.i("ktv", "btngallery");
                        _rxBus = RxBus.getRxBus();
                        gallerySubscription = _rxBus.toObserverable().subscribe(new Action1<Object>() {
                            @Override
                            public void call(Object event) {
                                if (event instanceof ImageFromGalleryEvent) {
                                    if (!alreadyProceed) {
                                        File file = null;
                                        alreadyProceed = true;
                                        Log.i("ktv", "camera rx" + System.currentTimeMillis());
                                        // Without read permission a request is started and file
                                        // stays null, so this event is used up (alreadyProceed is
                                        // true) without saving an image.
                                        if (ContextCompat.checkSelfPermission(itemView.getContext(),
                                                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                                            ActivityCompat.requestPermissions((Activity) itemView.getContext(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2017);

                                        } else {

                                            // The event's reff carries the picked image's file
                                            // path.
                                            file = new File((String) ((ImageFromGalleryEvent) event).reff);
                                        }

                                        if (file != null) {
                                            try {

                                                // The downsampled decode keeps memory use low; if
                                                // decodeFile returns null, getWidth throws and the
                                                // catch below logs it.
                                                Bitmap bmp = decodeFile(file);

                                                Bitmap myBitmap = null;

                                                // Landscape images are scaled to 640x480 and then
                                                // rotated 90 degrees into 480x640; portrait and
                                                // square ones are scaled straight to 480x640, so
                                                // each saved image is 480 wide and 640 high, without
                                                // keeping the aspect ratio.
                                                if (bmp.getWidth() > bmp.getHeight()) {
                                                    Matrix matrix = new Matrix();

                                                    matrix.postRotate(90);
                                                    bmp = Bitmap.createScaledBitmap(bmp, 640, 480, false);
                                                    myBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);

                                                } else {
                                                    try {
                                                        myBitmap = Bitmap.createScaledBitmap(bmp, 480, 640, false);
                                                    } catch (Exception pe) {
                                                        pe.printStackTrace();
                                                    }
                                                }
                                                // The name joins the data element and event uid (the
                                                // event uid twice), so picking again for the same
                                                // field and event overwrites the same file.
                                                String filename = dataelementUid + "_" + eventuid + "_" + eventuid + ".jpg";

                                                // The watcher saves both texts: first an empty
                                                // value, then subdir and filename joined without a
                                                // separator, which becomes the field's value.
                                                editText.setText("");
                                                editText.setText(subdir + filename);

                                                File file_ = new File(Environment.getExternalStoragePublicDirectory(
                                                        Environment.DIRECTORY_DOWNLOADS)+ "/"+ subdir,filename);

                                                // Opening the FileOutputStream below truncates this
                                                // copy, and it is then replaced by the scaled JPEG
                                                // at quality 90.
                                                copyFile(file, file_);

                                                FileOutputStream out = new FileOutputStream(file_);
                                                myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                                                out.flush();
                                                out.close();

                                                // Setting a null URI first makes ImageView reload;
                                                // setting the same URI again would not refresh a
                                                // file whose contents changed.
                                                imgView.setImageURI(null);

                                                imgView.setImageURI(Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(
                                                        Environment.DIRECTORY_DOWNLOADS)
                                                        + "/"+ subdir, filename)));

                                                // The bitmap loaded through MediaStore then replaces
                                                // the URI-based image in the same view.
                                                Bitmap bitmap = MediaStore.Images.Media.getBitmap(imgView.getContext().getContentResolver(), Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(
                                                        Environment.DIRECTORY_DOWNLOADS)
                                                        + "/"+ subdir, filename)));

                                                imgView.setImageBitmap(bitmap);
                                            } catch (Exception e) {
                                                Log.e("ktv", "ERROR:" + e.toString());
                                            }
                                        }
                                    }
                                }
                            }
                        });

                        // The picker starts only after the subscription exists, so its result
                        // event has a subscriber waiting.
                        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        // Nothing is started if no app can handle ACTION_PICK, though the gallery
                        // subscription stays active.
                        if (photoPickerIntent.resolveActivity(itemView.getContext().getPackageManager()) != null) {
                            try {
                                if (ContextCompat.checkSelfPermission(itemView.getContext(),
                                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                                    ActivityCompat.requestPermissions((Activity) itemView.getContext(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2016);

                                    // The grant is awaited on the bus: distinct() passes each
                                    // distinct event object once, and the first
                                    // CameraPermissionEvent ends this subscription and opens the
                                    // picker, the same event the camera button waits for.
                                    permissionSubscription = RxBus.getRxBus().toObserverable()
                                            .distinct()
                                            .subscribe(new Action1<Object>() {
                                                @Override
                                                public void call(Object event) {
                                                    if (event instanceof CameraPermissionEvent) {
                                                        if (permissionSubscription != null) {
                                                            permissionSubscription.unsubscribe();
                                                        }
                                                        ((Activity) itemView.getContext()).startActivityForResult(photoPickerIntent, 20161);
                                                    }
                                                }
                                            });


                                } else {
                                    ((Activity) itemView.getContext()).startActivityForResult(photoPickerIntent, 20161);
                                }
                            } catch (Exception e) {
                                // Failures while starting the activity, including a context that
                                // is not an Activity, are shown in an error dialog.
                                DialogFactory.createGenericErrorDialog(itemView.getContext(), e.getMessage()).show();
                                e.printStackTrace();
                            }
                        }
                    }
                });
                btnCamera.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alreadyProceed = false;
                        beginImagePick();
                        // This name is both the camera's output target and the file re-read when
                        // the capture event arrives, so both refer to Downloads/subdir/filename.
                        String filename = dataelementUid + "_" + eventuid + "_" + eventuid + ".jpg";
                        Log.i("ktv", "btncamera");
                        _rxBus = RxBus.getRxBus();

                        captureSubscription = _rxBus.toObserverable().subscribe(new Action1<Object>() {
                            @Override
                            public void call(Object event) {
                                if (event instanceof ImageCaptureEvent) {
                                    if (!alreadyProceed) {
                                        File file = null;
                                        alreadyProceed = true;
                                        Log.i("ktv", "camera rx" + System.currentTimeMillis());
                                        if (ContextCompat.checkSelfPermission(itemView.getContext(),
                                                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                                            ActivityCompat.requestPermissions((Activity) itemView.getContext(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2017);

                                        } else {
                                            // Reads the file the camera wrote through
                                            // EXTRA_OUTPUT, not a path carried by the event.
                                            file = new File(Environment.getExternalStoragePublicDirectory(
                                                    Environment.DIRECTORY_DOWNLOADS)+ "/"+ subdir,filename);
                                        }

                                        if (file != null) {
                                            try {

                                                Bitmap bmp = decodeFile(file);

                                                Bitmap myBitmap = null;

                                                if (bmp.getWidth() > bmp.getHeight()) {
                                                    Matrix matrix = new Matrix();

                                                    matrix.postRotate(90);
                                                    bmp = Bitmap.createScaledBitmap(bmp, 640, 480, false);
                                                    myBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);

                                                } else {
                                                    try {
                                                        myBitmap = Bitmap.createScaledBitmap(bmp, 480, 640, false);
                                                    } catch (Exception pe) {
                                                        pe.printStackTrace();
                                                    }
                                                }

                                                editText.setText("");
                                                editText.setText(subdir + filename);

                                                // Overwrites the camera's full-size photo in place
                                                // with the 480x640 JPEG.
                                                FileOutputStream out = new FileOutputStream(file);
                                                myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                                                out.flush();
                                                out.close();

                                                imgView.setImageURI(null);

                                                imgView.setImageURI(Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(
                                                        Environment.DIRECTORY_DOWNLOADS)
                                                        + "/"+ subdir, filename)));

                                                Bitmap bitmap = MediaStore.Images.Media.getBitmap(imgView.getContext().getContentResolver(), Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(
                                                        Environment.DIRECTORY_DOWNLOADS)
                                                        + "/"+ subdir, filename)));

                                                imgView.setImageBitmap(bitmap);
                                            } catch (Exception e) {
                                                Log.e("ktv", "ERROR:" + e.toString());
                                            }
                                        }

                                        // Runs once for each handled event, even when permission
                                        // was missing and no image was saved.
                                        iAdapter.updateUi();
                                    }

                                }

                            }
                        });

                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());

                        Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        Uri uri = Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DOWNLOADS)+ "/"+ subdir,filename));
                        takePicture.putExtra(MediaStore.EXTRA_OUTPUT, uri);

                        int flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                                Intent.FLAG_GRANT_READ_URI_PERMISSION;
                        int sdk = Build.VERSION.SDK_INT;

                        // On Lollipop and later the grant flag on the intent is used; on older
                        // versions read and write access to the Uri are granted explicitly to each
                        // app that can handle the capture intent.
                        if (sdk >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                            takePicture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        } else {
                            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(takePicture, PackageManager.MATCH_DEFAULT_ONLY);
                            for (ResolveInfo resolveInfo : resInfoList) {
                                String packageName = resolveInfo.activityInfo.packageName;
                                context.grantUriPermission(packageName, uri, flags);
                            }
                        }

                        // Nothing is started when no camera app resolves the intent, though the
                        // capture subscription stays active.
                        if (takePicture.resolveActivity(itemView.getContext().getPackageManager()) != null) {
                            try {
                                if (ContextCompat.checkSelfPermission(itemView.getContext(),
                                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                                    // Same wait-for-grant pattern as the gallery button.
                                    // permissionSubscription is shared by both buttons, so a later
                                    // request replaces the reference.
                                    ActivityCompat.requestPermissions((Activity) itemView.getContext(), new String[]{Manifest.permission.CAMERA}, 2016);

                                    permissionSubscription = RxBus.getRxBus().toObserverable()
                                            .distinct()
                                            .subscribe(new Action1<Object>() {
                                                @Override
                                                public void call(Object event) {
                                                    if (event instanceof CameraPermissionEvent) {
                                                        if (permissionSubscription != null) {
                                                            permissionSubscription.unsubscribe();
                                                        }
                                                        ((Activity) itemView.getContext()).startActivityForResult(takePicture, 2016);
                                                    }
                                                }
                                            });


                                } else {
                                    ((Activity) itemView.getContext()).startActivityForResult(takePicture, 2016);
                                }
                            } catch (Exception e) {
                                DialogFactory.createGenericErrorDialog(itemView.getContext(), e.getMessage()).show();
                                e.printStackTrace();
                            }
                        }
                    }
                });

                // Concatenation turns a null value into "null", which is non-empty and is then
                // looked up as a file name.
                String  s  = ""+dataEntity.getValue();
                imgView.setImageURI(null);

                if(s.length() > 0)  {

                    // Only the name after the last '/' is kept, e.g. "x/y/photo.jpg" gives
                    // "photo.jpg"; a value without '/' is used whole. The file is looked for in
                    // Downloads/code.
                    String f = s.substring(s.lastIndexOf("/") >= 0 ? s.lastIndexOf("/") + 1 : 0);

                    final File file = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS)
                            + "/"+ code, f);

                    if(file.exists() ){
                        imgView.setImageURI(Uri.fromFile(file));
                    }else{
                        // A missing file is downloaded through S3Util into that same path using
                        // code and the file name; the preview stays empty until the transfer
                        // completes.
                        S3Util.getInstance().download(code,f,file).setTransferListener(new TransferListener() {
                            @Override
                            public void onError(int id, Exception e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                                // The percentage is bytesCurrent/bytesTotal*100 truncated, e.g.
                                // 512 of 2048 bytes logs 25%.
                                Log.e("DOWNLOADNEWS", "ID:" + id + "|bytesCurrent: " + bytesCurrent + "|bytesTotal: " + bytesTotal + "|" + (int) ((((float) bytesCurrent / (float) bytesTotal) * 100.0f)) + "%");
                            }

                            @Override
                            public void onStateChanged(int id, TransferState state) {
                                if (TransferState.COMPLETED == state) {
                                    // The holder may have been rebound to another row during the
                                    // download; the preview is set only if the listener still
                                    // holds the entity that started it.
                                    if (onValueChangedListener.dataEntity == dataEntity) {
                                        imgView.setImageURI(Uri.fromFile(file));
                                    }
                                    Log.e("DOWNLOADNEWS", "TransferState.COMPLETED " + id);
                                } else if (TransferState.FAILED == state) {

                                }
                            }
                        });
                    }

                }

                // The data element's description becomes the info dialog text; an empty result or
                // the text "null" falls back to the not-available message.
                info = KtvDbHelper.getUidtoDesc(dataelementUid);
                if(TextUtils.isEmpty(info) || info.equalsIgnoreCase("null")){
                    info = itemView.getContext().getString(R.string.form_info_not_available);
                }


            }catch(Exception e){
                e.printStackTrace();
            }
            return false;
        }

        /**
         * Streams src into dst in 1024-byte chunks; errors are printed, not thrown, so the caller
         * carries on.
         */
        private void copyFile(File src, File dst) {
            try {
                InputStream inputStream = new FileInputStream(src);
                OutputStream outputStream = new FileOutputStream(dst);
                int length;
                // copy the file content in bytes
                byte[] buffer = new byte[1024];
                while ((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                }

                inputStream.close();
                outputStream.flush();
                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        /**
         * Only one row at a time listens for pick results: the previous picking row, which may be
         * this one, loses all its subscriptions before this row subscribes again.
         */
        private void beginImagePick() {
            if (pickingHolder != null) {
                pickingHolder.unsubscribeImageEvents();
            }
            pickingHolder = this;
        }

        /**
         * Ends each subscription that is still active; null or already ended ones are skipped.
         */
        private void unsubscribeImageEvents() {
            if (captureSubscription != null && !captureSubscription.isUnsubscribed()) {
                captureSubscription.unsubscribe();
            }
            if (permissionSubscription != null && !permissionSubscription.isUnsubscribed()) {
                permissionSubscription.unsubscribe();
            }
            if (gallerySubscription != null && !gallerySubscription.isUnsubscribed()) {
                gallerySubscription.unsubscribe();
            }
        }

        public void subscribeRx() {
        }

        /**
         * Decodes in two passes: bounds only, to read the size, then the pixels with the sample
         * size calculateInSampleSize gives for 640x480. Returns null when reading fails.
         */
        private Bitmap decodeFile(File f) {
            Bitmap b = null;

            try {
                //Decode image size
                BitmapFactory.Options o = new BitmapFactory.Options();
                o.inJustDecodeBounds = true;

                FileInputStream fis = new FileInputStream(f);
                BitmapFactory.decodeStream(fis, null, o);
                fis.close();

                int scale = calculateInSampleSize(o, 640, 480);

                //Decode with inSampleSize
                BitmapFactory.Options o2 = new BitmapFactory.Options();
                o2.inSampleSize = scale;
                fis = new FileInputStream(f);
                b = BitmapFactory.decodeStream(fis, null, o2);
                fis.close();

            } catch (Exception e) {
                e.printStackTrace();
            }
            return b;
        }

        /**
         * Picks the largest power of two that keeps both halves at or above the request: 4000x3000
         * against 640x480 halves to 2000x1500, the loop doubles 1, 2, 4 and stops because
         * 1500/4=375 is below 480, giving 4 and a 1000x750 decode. Images already within the
         * request get 1.
         */
        int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
            // Raw height and width of image
            final int height = options.outHeight;
            final int width = options.outWidth;
            int inSampleSize = 1;

            if (height > reqHeight || width > reqWidth) {

                final int halfHeight = height / 2;
                final int halfWidth = width / 2;

                // Calculate the largest inSampleSize value that is a power of 2 and keeps
                // both height and width larger than the requested height and width.
                while ((halfHeight / inSampleSize) >= reqHeight
                        && (halfWidth / inSampleSize) >= reqWidth) {
                    inSampleSize *= 2;
                }
            }

            return inSampleSize;
        }

        /**
         * A disabled row is collapsed by giving it 0x0 layout params rather than being hidden;
         * enabling restores full width and wrapped height.
         */
        public void setEnabled(boolean isEnabled) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ViewGroup.LayoutParams params0 = new ViewGroup.LayoutParams(0, 0);

            itemView.setLayoutParams(isEnabled ? params : params0);

            // Read-only rows keep their controls disabled whatever isEnabled is.
            if(!isReadOnly) {
                this.editText.setEnabled(isEnabled);
                btnGallery.setEnabled(isEnabled);
                btnCamera.setEnabled(isEnabled);
            }
        }



        /**
         * Order matters: the listener is rebound before setText, so the watcher compares the text
         * with the new entity, finds it equal and writes nothing; configureView then hides the
         * EditText and shows the image controls.
         */
        public void update(FormEntityEditText dataEntity, RowViewAdapter adapter) {
            // rebind of the onValueChangedListener is needed
            onValueChangedListener.setDataEntity(dataEntity,adapter,itemView.getContext());

            onValueChangedListener.isRealFileResource = isRealFileResource;

            // from Android Nougat (24) on, use the 'fromHtml' overload that takes flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textViewLabel.setText(Html.fromHtml(
                        dataEntity.getLabel(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                textViewLabel.setText(Html.fromHtml(dataEntity.getLabel()));
            }

            String value = dataEntity.getValue().toString();
            Log.e("UPDATE", "SET TEXT (" + editText.getTag() + ") [" + editText.getText().toString() + "] VS [" + value + "]");
            editText.setText(value);
            editText.setSelection(editText.getText().toString().length());
            // Locked entities disable the EditText; configureView disables it again for read-only
            // rows.
            editText.setEnabled(!dataEntity.isLocked());

            configureView(dataEntity);
        }
    }
}
