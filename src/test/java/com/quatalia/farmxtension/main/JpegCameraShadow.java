package com.quatalia.farmxtension.main;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;

/**
 * A device camera that takes a picture: Robolectric's camera hands the app an empty picture; this
 * one hands a JPEG of the picture size the app set, as a sensor would.
 */
@Implements(Camera.class)
public class JpegCameraShadow extends ShadowCamera {

    @RealObject
    private Camera self;

    @Implementation
    @Override
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        if (shutter != null) shutter.onShutter();
        if (jpeg == null) return;
        Camera.Size size = self.getParameters().getPictureSize();
        Bitmap frame = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.rgb(200, 180, 120));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        jpeg.onPictureTaken(out.toByteArray(), self);
    }
}
