/*
 * Signs in, taps the dashboard avatar and drives the app's own camera screen through one capture,
 * then checks what comes back. A back-facing camera is registered with the Robolectric camera
 * shadow first. The started request is read before Screens.next takes the camera screen, and the
 * file named by the result intent is opened to check its name, its folder and its leading bytes.
 * The class runs under JpegCameraShadow with native graphics.
 */
package com.quatalia.farmxtension.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.main.JpegCameraShadow;
import com.quatalia.farmxtension.main.MainFlow;
import com.quatalia.farmxtension.ui.camera.CustomCameraActivity;
import com.quatalia.farmxtension.ui.main.MainActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;

/** The ID-card photo taken from the dashboard's avatar with the app's own camera screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = JpegCameraShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTest {

    @Test
    public void idCardPhotoSavedAndReturned() throws Exception {
        // Registered at index 0 before sign-in, so a back camera already exists when the camera
        // screen looks for one.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        MainActivity2 main = MainFlow.signIn();

        main.findViewById(R.id.ivAvatar).performClick();
        Screens.idle();
        // Only peeked, not taken, so Screens.next below can still pick up the same started screen.
        ShadowActivity.IntentForResult request = shadowOf(main).peekNextStartedActivityForResult();
        assertEquals(22, request.intent.getIntExtra("type", 0));
        Activity camera = Screens.next();
        assertTrue(camera instanceof CustomCameraActivity);
        camera.findViewById(R.id.btn_capture).performClick();
        // The capture finishes the screen asynchronously, so the result code and intent are read
        // only once it is finishing.
        assertTrue(Screens.waitFor(camera::isFinishing, 10));

        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        Intent result = shadowOf(camera).getResultIntent();
        File photo = new File(result.getData().getPath());
        assertTrue(photo.getName().startsWith("IMG_") && photo.getName().endsWith(".jpg"));
        assertEquals("com.example.palmoiltraceabilityx", photo.getParentFile().getName());
        byte[] head = new byte[2];
        try (java.io.FileInputStream in = new java.io.FileInputStream(photo)) {
            assertEquals(2, in.read(head));
        }
        // a JPEG
        assertEquals((byte) 0xFF, head[0]);
        assertEquals((byte) 0xD8, head[1]);
    }
}
