/*
 * Shows a live camera preview on a SurfaceView and, when the capture button is tapped, takes one
 * photo, rotates it to match the preview, saves it as a JPEG under the public Pictures folder and
 * returns its file Uri as the activity result. The "type" extra picks camera 0 or camera 1 and
 * sets the sign of the saved photo's rotation. The camera is opened in onResume and released in
 * onPause. The surface callbacks attach the preview, pick the sizes and orientation, and start the
 * preview, so surfaceChanged depends on onResume having opened the camera first.
 */
package com.quatalia.farmxtension.ui.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.base.BaseActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CustomCameraActivity extends BaseActivity {

    /**
     * type starts as takePhotoKTP, which selects camera 0 and rotates the saved photo by
     * +cameraRotation; any other value uses camera 1 and -cameraRotation.
     */
    private int takePhotoKTP = 22;
    private int takePhotoSelfie = 33;
    private int type = takePhotoKTP;

    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;

    private Camera camera;
    private SurfaceHolder previewHolder;

    private boolean inPreview = false;
    /** Set by a capture; further taps are ignored until the preview starts again. */
    private boolean capturing = false;
    /**
     * Degrees (0, 90, 180 or 270) computed in surfaceChanged and used both for the preview's
     * display orientation and for rotating the saved bitmap.
     */
    private int cameraRotation = 0;

    /**
     * Returns IMG_ plus the current time in yyyyMMdd_HHmmss form plus .jpg, inside an app folder
     * under the public Pictures directory. It creates the folder on first use and returns null if
     * that fails, and onPictureTake then stops without setting a result.
     */
    private static File getOutputMediaFile() {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "com.example.palmoiltraceabilityx");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("com.example.palmoiltraceabilityx", "failed to create directory");
                return null;
            }
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

        return new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, CustomCameraActivity.class);
    }

    private Camera.PictureCallback photoCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(final byte[] data, final Camera camera) {
            // Handle the picture off the UI thread after a short delay
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try{
                        Thread.sleep(500);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    onPictureTake(data, camera);
                }
            }).start();
        }
    };

    /**
     * Runs on the worker thread started by photoCallback. It decodes the JPEG bytes, rotates the
     * bitmap through a filtered matrix, writes it back as JPEG at quality 100, sets RESULT_OK with
     * the file Uri and closes the activity. On an I/O error it prints the stack trace, sets no
     * result and leaves the activity open.
     */
    private void onPictureTake(byte[] data, Camera camera) {
        File outputFile = getOutputMediaFile();
        if (outputFile == null) {
            return;
        }


        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            Bitmap decodedCamera = BitmapFactory.decodeByteArray(data, 0, data.length, options);

            int width = decodedCamera.getWidth();
            int height = decodedCamera.getHeight();

            Matrix matrix = new Matrix();

            // For example, with cameraRotation 90, a camera 0 photo is turned by 90 degrees and a
            // camera 1 photo by -90.
            if(type == takePhotoKTP)
                matrix.postRotate(cameraRotation);
            else matrix.postRotate(-cameraRotation);

            Bitmap rotatedBitmap = Bitmap.createBitmap(decodedCamera, 0, 0, width, height, matrix, true);

            FileOutputStream fos = new FileOutputStream(outputFile);

            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

            fos.flush();

            fos.close();

            rotatedBitmap.recycle();

            Intent result = new Intent();
            result.setData(Uri.fromFile(outputFile));
            setResult(RESULT_OK, result);

            finish();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fits the bitmap into a 640 by 640 box and keeps its aspect ratio. A 1200x1600 source gives
     * scaledW = 640 * 1200/1600 = 480, so the result is 480x640; a square source becomes 640x640.
     */
    private Bitmap scaleBitmap(Bitmap src) {
        int getW = src.getWidth();
        int getH = src.getHeight();
        int scaledW = 640;
        int scaledH = 640;
        if (getH > getW) {
            scaledW = (int) (scaledW * ((float) getW / (float) getH));
        } else if (getW > getH) {
            scaledH = (int) (scaledH * ((float) getH / (float) getW));
        }
        return Bitmap.createScaledBitmap(src, scaledW, scaledH, false);
    }

    private SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            Camera.CameraInfo info =
                    new Camera.CameraInfo();

            // Reads the info for the same index that onResume opened, so the facing and mounted
            // orientation match the open camera.
            if(type == takePhotoKTP)
                Camera.getCameraInfo(0, info);
            else Camera.getCameraInfo(1, info);


            Camera.Parameters params = camera.getParameters();
            // Falls back to the first listed preview size when no size is at least as large as the
            // surface in both directions; otherwise the first such size in list order is used.
            Camera.Size size = params.getSupportedPreviewSizes().get(0);


            for(Camera.Size size2 : params.getSupportedPreviewSizes()){
                if(size2.width>= width && size2.height>= height){
                    size = size2;
                    break;
                }
            }

            params.setPreviewSize(size.width, size.height);

            // Picks the first listed picture size that fits within the chosen preview size in both
            // dimensions, or the first listed size if none fits.
            Camera.Size psize = params.getSupportedPictureSizes().get(0);
            for(Camera.Size size3 : params.getSupportedPictureSizes()){
                if(size3.width<=size.width && size3.height<=size.height) {
                    psize = size3;
                    break;
                }
            }

            params.setPictureSize(psize.width, psize.height);

            int rotation = getWindowManager().getDefaultDisplay().getRotation();
            // The display rotation constants run from 0 to 3, so multiplying by 90 gives degrees;
            // for example, ROTATION_90 (1) gives 90.
            int degrees = rotation * 90;

            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // On the front camera the sum is mirrored: orientation 270 with degrees 0 gives
                // 270, and then (360 - 270) % 360 = 90.
                cameraRotation = (info.orientation + degrees) % 360;
                cameraRotation = (360 - cameraRotation) % 360;
            } else {
                // On the back camera, orientation 90 with degrees 0 gives (90 - 0 + 360) % 360 =
                // 90; adding 360 keeps the result non-negative when degrees exceeds orientation.
                cameraRotation = (info.orientation - degrees + 360) % 360;
            }

            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);

            camera.setParameters(params);
            camera.setDisplayOrientation(cameraRotation);
            camera.startPreview();

            inPreview = true;
            // Clearing capturing once the preview has started lets the capture button work again.
            capturing = false;
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // Attaches the preview display only when onResume has already opened a camera.
            if(camera != null)
                try{
                    camera.setPreviewDisplay(previewHolder);
                }catch (IOException e){
                    e.printStackTrace();
                }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            try {
                // onPause may already have released the camera, so the null check prevents a
                // second release; clearing the field afterwards makes takePicture ignore taps.
                if(camera != null) {
                    camera.stopPreview();
                    camera.release();
                    camera = null;
                }
                inPreview = false;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };

    /**
     * Must run after ButterKnife.bind so that surfaceView is set; the fixed size is the display's
     * width and height at the time of setup.
     */
    private void setupCamera() {
        previewHolder = surfaceView.getHolder();
        previewHolder.addCallback(surfaceCallback);
        previewHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        previewHolder.setFixedSize(getWindow().getWindowManager().getDefaultDisplay().getWidth(),
                getWindow().getWindowManager().getDefaultDisplay().getHeight());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_custom_camera);

        ButterKnife.bind(this);

        // Defaults to takePhotoKTP when the extra is absent; this runs before onResume, which uses
        // type to choose the camera.
        type = getIntent().getExtras().getInt("type", takePhotoKTP);

        setupToolbar2("Camera");

        setupCamera();
    }

    @Override
    protected void onPause() {
        if (inPreview) {
            if(camera != null)
                camera.stopPreview();
        }

        // Releasing the camera and clearing camera and inPreview here means the next onResume
        // opens a fresh camera.
        if(camera != null){
            camera.release();
            camera = null;
            inPreview = false;
        }

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Opens the camera again each time the activity comes to the front: index 0 for
        // takePhotoKTP and 1 for any other type.
        if(type == takePhotoKTP)
            camera = Camera.open(0);
        else camera = Camera.open(1);


    }

    @OnClick(R.id.btn_capture)
    void takePicture(){
        // Ignores taps while a capture is pending or no camera is open; the photo arrives through
        // photoCallback.
        if (capturing || camera == null)
            return;
        capturing = true;
        camera.takePicture(null, null, photoCallback);
    }
}
