/*
 * Renders one image-type form field with a label, an info link, a value text, a preview and
 * camera, gallery, rotate and remove buttons. Building it with a FormEntityEditText runs initView,
 * which inflates the layout and calls update; update reads the event uid from the entity's tag and
 * calls configureView. configureView parses the FILERESOURCE options, wires the buttons, and shows
 * a local file, an S3 download or a default drawable. A camera or gallery tap subscribes to RxBus
 * and starts an activity; the matching event orients, shrinks and saves a JPEG, records it through
 * KtvDbHelper and writes its path into editText. That text change reaches afterTextChanged, which
 * persists the value and notifies the listener, and detach ends the bus subscriptions.
 */
package com.quatalia.farmxtension.ui.coaching_task.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.coaching_task.OnCustomValueChangedListener;
import com.quatalia.farmxtension.ui.questioner.FormSectionActivity;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.FileUtils;
import com.quatalia.farmxtension.util.S3Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import ktv.persistence.CameraPermissionEvent;
import ktv.persistence.ImageCaptureEvent;
import ktv.persistence.ImageFromGalleryEvent;
import ktv.persistence.KtvData;
import ktv.persistence.RxBus;

import org.hisp.dhis.client.sdk.models.trackedentity.TrackedEntityDataValue;
import org.hisp.dhis.client.sdk.ui.models.FormEntityEditText;

import rx.Subscription;
import rx.functions.Action1;

/**
 * The chosen image is kept as a relative path string in editText; that text is the field's value,
 * and every change to it passes through afterTextChanged.
 */
public final class ImageViewCustom extends LinearLayout implements ViewCustom, TextWatcher {
    private FormEntityEditText formEntity;
    private TextView textViewLabel;
    private TextView textViewInfo;
    private EditText editText;
    private Button btnGallery;
    private ImageButton btnRemovePhoto;
    private ImageView btnRotatePhoto;
    private Button btnCamera;
    private ImageView imgView;

    private OnCustomValueChangedListener onCustomValueChangedListener;
    /**
     * Id of the form entity; it prefixes saved file names and is compared with
     * FormSectionActivity.dataElement to decide which view handles a bus event.
     */
    private String dataelementUid;
    private String programUid;
    /**
     * Set in update from the entity's TrackedEntityDataValue tag; with any other tag it stays null
     * and appears as "null" inside built file names.
     */
    private String eventUid;
    private RxBus _rxBus;
    /**
     * Bus subscriptions are replaced on each tap, and the previous one is unsubscribed first, so a
     * view holds at most one live handler of each kind.
     */
    public Subscription x1Camera;
    public Subscription permissionSubscription;
    public Subscription x3Gallery;
    /**
     * Sub-folder below the app or download directory, taken from the third '='-part of the
     * FILERESOURCE code; empty means the base directory itself.
     */
    String subDir = "";
    /**
     * Current image file name or stored path; getFile keeps only the part after the last '/'.
     */
    String fileName = "";
    Context mContext;

    /**
     * Constructors without an entity only inflate the layout; initView returns early, so
     * formEntity stays null and the buttons are left unwired.
     */
    public ImageViewCustom(Context context) {
        super(context);
        mContext = context;
        initView(null, false);
    }

    public ImageViewCustom(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(null, false);
    }

    public ImageViewCustom(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(null, false);
    }

    public ImageViewCustom(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        initView(null, false);
    }

    /**
     * The only constructor that builds a working field: it passes the entity to initView, which
     * fills in all state.
     */
    public ImageViewCustom(Context context, FormEntityEditText formEntity) {
        super(context);
        mContext = context;
        initView(formEntity, false);
    }

    /**
     * Called once from update after editText holds the stored value. Options and subDir must be
     * parsed before the final image lookup, because getFile builds every path from subDir.
     */
    private void configureView(final FormEntityEditText entity) {

        // Read button options and sub-directory from the FILERESOURCE code
        if (entity != null && entity.getCode() != null && entity.getCode().startsWith("FILERESOURCE")) {
            // Example: "FILERESOURCE=NO_GALLERY,NO_CAMERA" splits into two parts, so both buttons
            // are hidden; "FILERESOURCE=NO_CAMERA=photos" splits into three, so the length-2
            // branch is skipped, the camera button stays visible and subDir becomes "photos".
            String[] keyVal = entity.getCode().split("=");

            if (keyVal.length == 2) {
                String[] arrFil = keyVal[1].split(",");
                for (String s : arrFil) {
                    if ("NO_GALLERY".equalsIgnoreCase(s)) {
                        btnGallery.setVisibility(GONE);
                    }
                    if ("NO_CAMERA".equalsIgnoreCase(s)) {
                        btnCamera.setVisibility(GONE);
                    }
                }
            }

            // subDir comes only from a third part; with one or two parts it is reset to empty.
            subDir = (keyVal.length > 2) ? keyVal[2] : "";
            // Create App folder if not found
            if (Build.VERSION.SDK_INT >= 30) {
                // API 30 and up use the app directory and older versions the download directory;
                // every path in this class makes the same split, so files are read back from where
                // they were written. mkdirs simply returns false when the folder already exists.
                File directory = new File(FileUtils.getAppDir() + "/" + subDir);
                directory.mkdirs();
            } else {
                File directory = new File(FileUtils.getDirDownload() + "/" + subDir);
                directory.mkdirs();
            }
        }




        // The stored value becomes the initial file name, for example "photos/de1_ev9_ev9.jpg",
        // which getFile later reduces to its last segment.
        fileName = "" + entity.getValue();
        btnGallery.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // FormSectionActivity.dataElement is a static shared by all fields on the bus;
                // setting it here makes this view the only one whose uid matches the next gallery
                // event.
                FormSectionActivity.dataElement = dataelementUid;
                Log.e("ktv", "btngallery " + dataelementUid);

                if (x3Gallery != null) x3Gallery.unsubscribe();
                // The subscription is made before the picker starts, so the ImageFromGalleryEvent
                // that follows the pick is caught; the event's reff is used as a file path string.
                x3Gallery = (_rxBus = RxBus.getRxBus()).toObserverable().subscribe(new Action1<Object>() {

                    @Override
                    public void call(Object o) {
                        if (o instanceof ImageFromGalleryEvent && FormSectionActivity.dataElement.equals(dataelementUid)) {
                            Log.i("ktv", "camera rx" + System.currentTimeMillis());
                            File file = null;
                            // Without read permission only a request is made and file stays null,
                            // so nothing is saved for this event and the user must pick again
                            // after granting.
                            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                                    != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2017);

                            } else {
                                file = new File((String) ((ImageFromGalleryEvent) o).reff);
                            }

                            if (file != null) {
                                try {
                                    // Example: a 4000x3000 photo tagged ROTATE_90 becomes
                                    // 3000x4000 in imageOrientation. scaleDown to 640 then takes
                                    // ratio min(640/3000, 640/4000)=0.16, giving 480x640.
                                    Bitmap bitmap = imageOrientation(file);
                                    bitmap = scaleDown(bitmap, 640, true);
                                    // The name comes from the ids, not from the picked file, so
                                    // each pick for the same field and event writes the same file;
                                    // ids de1 and ev9 give "de1_ev9_ev9.jpg".
                                    fileName = dataelementUid +"_"+ eventUid +"_"+eventUid+".jpg";
                                    // Clearing first makes afterTextChanged see a change even when
                                    // the path is the same, so the path is written and reported
                                    // again. The empty step also passes through it, and subDir and
                                    // name are joined with no separator.
                                    editText.setText("");
                                    editText.setText(subDir + fileName);
                                    File directory2 ;
                                    if (Build.VERSION.SDK_INT >= 30) {
                                        directory2 = new File(FileUtils.getAppDir() + "/" + subDir, fileName);
                                    } else {
                                        directory2 = new File(FileUtils.getDirDownload() + "/" + subDir, fileName);
                                    }


                                    // The picked file is copied to the target, then the same
                                    // target is reopened and overwritten with the oriented, scaled
                                    // bitmap as JPEG quality 90.
                                    copyFile(file, directory2);
                                    FileOutputStream fOutputStream = new FileOutputStream(directory2);
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOutputStream);
                                    fOutputStream.flush();
                                    fOutputStream.close();


                                        // Passes event, data element, subDir and file name with
                                        // type image, status TO_POST, transfer state WAITING and
                                        // zero counters.
                                        KtvDbHelper.getInstance().insertOrUpdateResource(eventUid, dataelementUid, subDir, fileName, "image",
                                                "TO_POST", TransferState.WAITING.toString(), 0l, 0);

                                        // setImageURI does not reload a URI it already shows, so
                                        // it is reset to null first; the MediaStore bitmap then
                                        // replaces the preview with the file as written.
                                        imgView.setImageURI(null);
                                        imgView.setImageURI(Uri.fromFile(directory2));
                                        bitmap = MediaStore.Images.Media.getBitmap(imgView.getContext().getContentResolver(), Uri.fromFile(directory2));
                                        imgView.setImageBitmap(bitmap);


                                } catch (Exception e) {
                                    // Failures are only logged; if one happens after setText,
                                    // editText already holds the new path.
                                    Log.e("ktv", "ERROR:" + e.toString());
                                }
                            }
                        }
                    }
                });
                // resolveActivity returns null when no app can handle ACTION_PICK on external
                // images, and then the tap only leaves the bus subscription in place.
                Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                    try {
                        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            // When permission is missing, the picker launch waits for a
                            // CameraPermissionEvent on the bus. distinct drops repeated equal
                            // events, and the handler unsubscribes itself before launching, so the
                            // picker opens once.
                            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2016);
                            if (permissionSubscription != null) permissionSubscription.unsubscribe();
                            permissionSubscription = RxBus.getRxBus().toObserverable().distinct().subscribe(new Action1<Object>() {

                                @Override
                                public void call(Object o) {
                                    if (o instanceof CameraPermissionEvent) {
                                        if (permissionSubscription != null) permissionSubscription.unsubscribe();
                                        ((Activity) mContext).startActivityForResult(intent, 20161);
                                    }
                                }
                            });
                        } else {
                            ((Activity) mContext).startActivityForResult(intent, 20161);
                        }
                    } catch (Exception e) {
                        // Exceptions during launch, such as the Activity cast failing for a
                        // non-Activity context, are shown in a generic error dialog.
                        DialogFactory.createGenericErrorDialog(mContext, e.getMessage()).show();
                        e.printStackTrace();
                    }
                }
            }
        });

        btnCamera.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks this field as the target of the next ImageCaptureEvent, as in the gallery
                // flow.
                FormSectionActivity.dataElement = dataelementUid;
                // USE eventUID for saving file
                fileName=dataelementUid +"_"+ eventUid+"_"+eventUid+".jpg";
                Log.i("ktv", "btncamera");
                // fileName is fixed before subscribing, so the handler and the EXTRA_OUTPUT Uri
                // built below point to the same file.
                if (x1Camera != null) x1Camera.unsubscribe();
                x1Camera = (_rxBus = RxBus.getRxBus()).toObserverable().subscribe(new Action1<Object>() {

                    @Override
                    public void call(Object o) {
                        // ACTION_IMAGE_CAPTURE writes the photo to the EXTRA_OUTPUT file. This
                        // handler reads that same file back, orients and scales it, and overwrites
                        // it in place as JPEG quality 90.
                        if (o instanceof ImageCaptureEvent && FormSectionActivity.dataElement.equals(dataelementUid)) {
                            Log.i("ktv", "camera rx" + System.currentTimeMillis());
                            File file = null;
                            // Read permission is checked again; without it only the request is
                            // made and file stays null, so the captured photo is left as the
                            // camera wrote it.
                            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                                    != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2017);
                            } else {
                                if (Build.VERSION.SDK_INT >= 30) {
                                    file = new File(FileUtils.getAppDir() + "/" + subDir, fileName);
                                } else {
                                    file = new File(FileUtils.getDirDownload() + "/" + subDir, fileName);
                                }


                            }
                            if (file != null) {
                                try {
                                    Bitmap bitmap = imageOrientation(file);
                                    bitmap = scaleDown(bitmap, 640, true);
                                    // Same clear-then-set as the gallery flow, so the path is
                                    // persisted and reported even when it is unchanged.
                                    editText.setText("");
                                    editText.setText(subDir + fileName);
                                    FileOutputStream fOutputStream = new FileOutputStream(file);
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOutputStream);
                                    fOutputStream.flush();
                                    fOutputStream.close();


                                    // Same resource record as the gallery flow, built from the
                                    // subDir and fileName set before the capture started.
                                    KtvDbHelper.getInstance().insertOrUpdateResource(eventUid, dataelementUid, subDir, fileName, "image",
                                            "TO_POST", TransferState.WAITING.toString(), 0l, 0);

                                    imgView.setImageURI(null);
                                    imgView.setImageURI(Uri.fromFile(file));
                                    bitmap = MediaStore.Images.Media.getBitmap(imgView.getContext().getContentResolver(), Uri.fromFile(file));
                                    imgView.setImageBitmap(bitmap);


                                } catch (Exception e) {
                                    Log.e("ktv", "ERROR:" + e.toString());
                                }

                            }

                        }
                    }
                });
                // Installs an empty VM policy, which drops any file-URI-exposure check, so the
                // plain file Uri used below API 30 can be placed in the intent.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri picUri;
                // API 30 and up give the camera a provider Uri from FileUtils; older versions pass
                // a plain file Uri to the same target path.
                if (Build.VERSION.SDK_INT >= 30) {
                    File newFile = new File(FileUtils.getAppDir() + "/" + subDir, fileName);
                    picUri = FileUtils.getAppFileProvider(newFile);
                } else {
                    File newFile = new File(FileUtils.getDirDownload() + "/" + subDir, fileName);
                    picUri = Uri.fromFile(newFile);
                }

                intent.putExtra(MediaStore.EXTRA_OUTPUT, picUri);
                // On API 21 and up the write grant travels with the intent flag; below that, read
                // and write are granted explicitly to each package that resolves the capture
                // intent.
                if (Build.VERSION.SDK_INT >= 21) {
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } else {
                    List<ResolveInfo> resInfoList = mContext.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        mContext.grantUriPermission(packageName, picUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                }
                if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                    try {
                        // Same deferred-launch pattern as the gallery, but it checks CAMERA and
                        // starts the capture with request code 2016.
                        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CAMERA}, 2016);
                            if (permissionSubscription != null) permissionSubscription.unsubscribe();
                            permissionSubscription = RxBus.getRxBus().toObserverable().distinct().subscribe(new Action1<Object>() {

                                @Override
                                public void call(Object o) {
                                    if (o instanceof CameraPermissionEvent) {
                                        if (permissionSubscription != null) permissionSubscription.unsubscribe();
                                        ((Activity) mContext).startActivityForResult(intent, 2016);
                                    }
                                }
                            });
                        } else {
                            ((Activity) mContext).startActivityForResult(intent, 2016);
                        }
                    } catch (Exception e) {
                        DialogFactory.createGenericErrorDialog(mContext, e.getMessage()).show();
                        e.printStackTrace();
                    }
                }
            }
        });


        btnRotatePhoto.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap rotates the stored file 90 degrees and overwrites it as JPEG quality
                // 100, so four taps restore the original orientation. The path text does not
                // change, so no resource record is written; getFile's null for an empty name is
                // covered by the check.
                File file = getFile(fileName);
                if (file != null && file.exists() && file.isFile()) {
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                    Matrix matrix = new Matrix();
                    matrix.postRotate(90);
                    Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    try {
                        FileOutputStream stream = new FileOutputStream(file);
                        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    imgView.setImageBitmap(rotatedBitmap);
                }
            }
        });


        btnRemovePhoto.setOnClickListener(new OnClickListener() {
                                              @Override
                                              public void onClick(View view) {
                                                  // The confirmation shows the data element's name
                                                  // from KtvDbHelper; text and fileName are cleared
                                                  // only when the delete succeeds, so a failed delete
                                                  // changes nothing.
                                                  new AlertDialog.Builder(mContext).setTitle(R.string.dlg_lbl_warning).setIcon(R.drawable.ic_warning_yellow_24dp)
                                                          .setMessage(mContext.getString(R.string.delete) + " " + KtvDbHelper.getInstance().getUidtoName(dataelementUid) + "?")
                                                          .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                                                              @Override
                                                              public void onClick(DialogInterface dialogInterface, int i) {
                                                                  dialogInterface.dismiss();

                                                                  File file = getFile(fileName);
                                                                  if (file != null && file.exists() && file.isFile()) {
                                                                      if (file.delete()) {
                                                                          // Clearing the text runs afterTextChanged, which
                                                                          // hides the buttons and writes the empty value;
                                                                          // resetting fileName makes later rotate or remove
                                                                          // taps find no file.
                                                                          editText.setText("");
                                                                          fileName = "";
                                                                          setDefaultImage(formEntity);
                                                                      }
                                                                  }
                                                              }
                                                          }).setNegativeButton(R.string.dialog_action_cancel, new DialogInterface.OnClickListener() {
                                                      @Override
                                                      public void onClick(DialogInterface dialogInterface, int i) {
                                                          dialogInterface.dismiss();
                                                      }
                                                  }).show();
                                              }
                                          }
        );
        // PREPARE REMOTE/LOCAL IMAGE
        if (fileName.length() > 0) {
            File file = getFile(fileName);
            if (file.exists() && file.isFile()) {
                imgView.setImageURI(Uri.fromFile(file));
                btnRemovePhoto.setVisibility(View.VISIBLE);
                btnRotatePhoto.setVisibility(View.VISIBLE);
            } else {
                // The download target is the local file itself, so the next build of this view
                // finds it on disk and skips the download.
                S3Util.getInstance().download(entity.getValue() + "", file).setTransferListener(new TransferListener() {

                    @Override
                    public void onStateChanged(int id, TransferState state) {
                        if (TransferState.COMPLETED == state) {
                            // Handle a completed download.
                            imgView.setImageURI(Uri.fromFile(file));
                            btnRemovePhoto.setVisibility(View.VISIBLE);
                            btnRotatePhoto.setVisibility(View.VISIBLE);
                            Log.v("DOWNLOADIMG", "TransferState.COMPLETED " + id);
                        } else if (TransferState.FAILED == state) {
                            btnRemovePhoto.setVisibility(View.GONE);
                            btnRotatePhoto.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                        // Used only for the log; 512 of 2048 bytes gives 25.
                        int percentage = (int) ((float) bytesCurrent / bytesTotal * 100);
                        Log.v("DOWNLOADIMG", "ID:" + id + "|bytesCurrent: " + bytesCurrent
                                + "|bytesTotal: " + bytesTotal + "|" + percentage + "%");
                    }

                    @Override
                    public void onError(int id, Exception ex) {
                        // Handle errors
                        ex.printStackTrace();
                        // Errors are treated like FAILED: the buttons stay hidden, so an absent
                        // file cannot be rotated or removed.
                        btnRemovePhoto.setVisibility(View.GONE);
                        btnRotatePhoto.setVisibility(View.GONE);
                    }

                });
            }
        } else {
            setDefaultImage(entity);
        }
    }

    /**
     * Copies source to destination in 1 KB chunks until read returns -1. Exceptions are printed
     * and swallowed, so callers cannot tell whether the copy happened.
     */
    private void copyFile(File sourceFile, File destFile) {
        InputStream in;
        OutputStream out;
        try {
            in = new FileInputStream(sourceFile);
            out = new FileOutputStream(destFile);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Maps a stored value to a file under the current subDir, keeping only the last path segment:
     * "photos/a.jpg" becomes a.jpg, and a name without '/' is kept whole because start index 0 is
     * used. Returns null for an empty name.
     */
    private File getFile(String fn) {
        File file = null;
        if (fn.length() > 0) {
            fn = fn.substring(((fn.lastIndexOf("/") >= 0) ? fn.lastIndexOf("/") + 1 : 0));
            if (Build.VERSION.SDK_INT >= 30) {
                file = new File(FileUtils.getAppDir() + "/" + subDir, fn);
            } else {
                file = new File(FileUtils.getDirDownload() + "/" + subDir, fn);
            }
        }
        return file;
    }

    /**
     * Decodes the file and turns it upright from its EXIF orientation. Only the three pure
     * rotations are mapped, so mirrored values and a missing tag (read as NORMAL) return the
     * bitmap as decoded, as does a failed EXIF read.
     */
    public static Bitmap imageOrientation(File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        try {
            ExifInterface ei = new ExifInterface(file.getPath());
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            Log.e("EXIF", "ORIENTATION: " + orientation);

            int rotate = 0;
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
                Matrix matrix = new Matrix();
                matrix.postRotate(rotate);
                // Rotating by 90 or 270 swaps the dimensions, for example 4000x3000 becomes
                // 3000x4000.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private boolean configure(String configString, int length, boolean allowLowerCase) {
        return true;
    }

    /**
     * Undoes notifyRequired by clearing the label's drawable and click handler; afterTextChanged
     * calls it once the value is non-empty.
     */
    private void removeNotifyIcon() {
        textViewLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        textViewLabel.setOnClickListener(null);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Button visibility always follows the text. Persistence runs only when the text differs
        // from the entity's stored value, so setting the same value again writes nothing.
        String newValue = editable.toString();
        btnRemovePhoto.setVisibility((TextUtils.isEmpty(newValue)) ? View.GONE : View.VISIBLE);
        btnRotatePhoto.setVisibility((TextUtils.isEmpty(newValue)) ? View.GONE : View.VISIBLE);
        if (!formEntity.getValue().toString().equals(newValue)) {
            Log.d("new?", formEntity.getValue() + " vs " + newValue);
            if (TextUtils.isEmpty(newValue)) {
                setDefaultImage(formEntity);
            }
            // The database write uses the entity's tag and happens before formEntity.setValue, so
            // the comparison above is made against the previous value.
            KtvDbHelper.getInstance().updateTrackedEntitiyDataValue(true, formEntity.getTag(), newValue);
            if (!TextUtils.isEmpty(newValue)) {
                removeNotifyIcon();
            }
            formEntity.setValue(newValue);

            // The tag is the TrackedEntityDataValue update read the event from; its value is kept
            // in step with the text.
            if (formEntity.getTag() != null) {
                TrackedEntityDataValue trackedEntityDataValue = (TrackedEntityDataValue) formEntity.getTag();
                trackedEntityDataValue.setValue(newValue);
                formEntity.setTag(trackedEntityDataValue);
            }
            // The listener receives the entity and the new text, with true as the third argument.
            if (getOnCustomValueChangedListener() != null)
                getOnCustomValueChangedListener().onValueChanged(formEntity, editable.toString(), true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void detach() {
        // Ends all three bus subscriptions; without this, a detached view would still react to
        // events carrying its uid.
        Log.e("ImageViewCustom", "detach " + getTag());

        if (x1Camera != null && !x1Camera.isUnsubscribed()) {
            x1Camera.unsubscribe();
        }
        if (permissionSubscription != null && !permissionSubscription.isUnsubscribed()) {
            permissionSubscription.unsubscribe();
        }
        if (x3Gallery != null && !x3Gallery.isUnsubscribed()) {
            x3Gallery.unsubscribe();
        }
    }

    public void enableDisable(boolean enable, boolean clear) {
        // A read-only entity is disabled and never cleared, whatever the arguments. Otherwise
        // clear empties the text first, which goes through afterTextChanged, and enable sets the
        // text and both source buttons.
        if (formEntity.isReadOnly()) {
            editText.setEnabled(false);
            btnCamera.setEnabled(false);
            btnGallery.setEnabled(false);
        } else {
            if (clear) {
                editText.setText("");
            }
            editText.setEnabled(enable);
            btnCamera.setEnabled(enable);
            btnGallery.setEnabled(enable);
        }
    }

    public static Bitmap scaleDown(Bitmap realImage, float maxImageSize, boolean filter) {
        // Fits the image inside a square of maxImageSize while keeping its aspect ratio, because
        // the smaller ratio wins. It also enlarges: 320x240 with 640 gives ratio min(2, 2.67)=2
        // and 640x480.
        float ratio = Math.min(maxImageSize / realImage.getWidth(), maxImageSize / realImage.getHeight());
        int width = Math.round(ratio * realImage.getWidth());
        int height = Math.round(ratio * realImage.getHeight());

        return Bitmap.createScaledBitmap(realImage, width, height, filter);
    }


    public String getDataValue() {
        // The value is editText's text, which is the relative path written by the capture flows.
        return String.valueOf(editText.getText());
    }

    public OnCustomValueChangedListener getOnCustomValueChangedListener() {
        return onCustomValueChangedListener;
    }

    public void initView(final FormEntityEditText formEntity, boolean isReadOnly) {
        // The layout is inflated and all children are bound before the null check, so the
        // constructors without an entity still get a complete layout.
        View view = LinearLayout.inflate(mContext, R.layout.recyclerview_row_image_custom, this);
        textViewLabel = view.findViewById(R.id.textview_row_label);
        textViewInfo = view.findViewById(R.id.txt_info);
        editText = view.findViewById(R.id.txt_value);
        imgView = view.findViewById(R.id.imgView);
        btnGallery = view.findViewById(R.id.btnGallery);
        btnCamera = view.findViewById(R.id.btnCamera2);
        btnRemovePhoto = view.findViewById(R.id.btnRemovePhoto);
        btnRotatePhoto = view.findViewById(R.id.btnRotatePhoto);

        if (formEntity == null) {
            Log.e("IMAGEVIEW", "ENTITY NULL");
            return;
        }

        this.formEntity = formEntity;
        dataelementUid = formEntity.getId();
        // The label may contain HTML; API 24 and up use the compact mode, older versions the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= 24)
            textViewLabel.setText(Html.fromHtml(this.formEntity.getLabel(), Html.FROM_HTML_MODE_COMPACT));
        else textViewLabel.setText(Html.fromHtml(this.formEntity.getLabel()));
        String info = KtvDbHelper.getUidtoDesc(dataelementUid);
        // A missing description, or one stored as the text "null", falls back to the not-available
        // string.
        if (TextUtils.isEmpty(info) || info.equalsIgnoreCase("null"))
            info = mContext.getString(R.string.form_info_not_available);
        final String myInfo = info;
        textViewInfo.setOnClickListener(view1 -> {
            DialogFactory.createGenericInfoDialog(view1.getContext(), myInfo).show();
        });
        // Names ending in _HIDE, or a read-only call, hide the whole row, but update still runs,
        // so hidden fields still load their value and image.
        if (formEntity.getName().endsWith("_HIDE") || isReadOnly)
            setVisibility(View.GONE);
        else //visible as default
            setVisibility(View.VISIBLE);

        // update runs before the text watcher is added, so putting the stored value into editText
        // triggers neither afterTextChanged nor a database write.
        update();
        editText.addTextChangedListener(this);
    }


    /**
     * Shows a placeholder: the data element's formName, with .png and .jpg removed, is looked up
     * as a drawable by name. getIdentifier returns 0 when nothing matches, and then the generic
     * farmer photo is shown.
     */
    private void setDefaultImage(FormEntityEditText entity) {
        btnRemovePhoto.setVisibility(View.GONE);
        btnRotatePhoto.setVisibility(View.GONE);
        // Single quotes in the id are doubled so the id stays inside the SQL string literal.
        String fieldname = KtvDbHelper.getInstance().getValue("select formName from DataElementFlow where uid = '" + entity.getId().replace("'", "''") + "'").replace(".png", "").replace(".jpg", "");
        int rid = mContext.getResources().getIdentifier(fieldname, "drawable", mContext.getPackageName());
        if (rid != 0) imgView.setImageResource(rid);
        else imgView.setImageResource(R.drawable.default_image_farmer_photo);
        imgView.invalidate();
    }

    public void notifyRequired(boolean required, final String id, final Activity activity) {
        // Puts an error icon at the label's end when required and makes the label clickable, but
        // the click shows a dialog only when required is true. The message key is the translation
        // query's result, a hyphen and the id, such as "Photo-abc12", with the mandatory-empty
        // text when the key is absent.
        textViewLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, required ? R.drawable.ic_error_black_24dp : 0, 0);
        textViewLabel.setOnClickListener(view -> {
            if (required) {
                String lang = KtvDbHelper.getInstance().getValue("select value from ktv_translation where objectuid = '" + id.replace("'", "''") + "' and objectproperty = 'name' and language = (select setting_value from ktv_setting where setting_key = 'lang')");
                String key = lang + "-" + id;
                DialogFactory.createGenericInfoDialog(activity, KtvData.actionError.containsKey(key) ? KtvData.actionError.get(key) : activity.getString(R.string.mandatory_is_empty)).show();
            }
        });
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }


    /**
     * Reads the event and program uids from the tag before configureView, because the camera and
     * gallery flows build file names from eventUid.
     */
    private void update() {

        if (formEntity.getTag() instanceof TrackedEntityDataValue) {
            TrackedEntityDataValue trackedEntityDataValue = (TrackedEntityDataValue) formEntity.getTag();
            if (trackedEntityDataValue != null) {
                eventUid = trackedEntityDataValue.getEvent().getUId(); // get already set eventUID
                programUid = trackedEntityDataValue.getEvent().getProgram();
            }
        }

        boolean readOnlys = formEntity.isReadOnly();
        // fails early when the entity has no value
        editText.setText(formEntity.getValue().toString());
        editText.setTag(dataelementUid);

        // Camera and gallery stay disabled while the entity is locked or read-only.
        btnCamera.setEnabled(!(formEntity.isLocked() || readOnlys));
        btnGallery.setEnabled(!(formEntity.isLocked() || readOnlys));

        configureView(formEntity);



    }

    @Override
    public void setLabel(String label) {
        // Sets plain text, replacing the HTML label set in initView.
        textViewLabel.setText(label);
    }

    public void setOnCustomValueChangedListener(OnCustomValueChangedListener onCustomValueChangedListener) {
        this.onCustomValueChangedListener = onCustomValueChangedListener;
    }

    @Override
    public void setValue(String value) {
        // This goes through the text watcher, so a new value is persisted and reported like a user
        // change.
        editText.setText(value);
    }
}
