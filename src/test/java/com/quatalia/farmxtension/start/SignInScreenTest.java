/*
 * Covers the sign-in screen's extras: the hidden server prompt, the language picker, login help,
 * password masking and the QR code scanner. Most tests reach the screen through launcher and
 * greeting via `signinScreen`. The scanner test feeds the camera a synthetic NV21 frame that
 * carries a QR code. The frame is drawn inside the scanner's framing rectangle, which is found by
 * reflection on the scanner's private camera wrapper and its preview size. The certificate page
 * that the scan opens is then fetched from the local server directly.
 */
package com.quatalia.farmxtension.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.quatalia.farmxtension.KtvSettingModule;
import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.data.local.KtvDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import me.dm7.barcodescanner.core.BarcodeScannerView;
import me.dm7.barcodescanner.core.CameraPreview;

/** What the sign-in screen offers besides signing in. */
@RunWith(RobolectricTestRunner.class)
public class SignInScreenTest {

    @org.junit.Before
    public void showLog() {
        // Streams the Robolectric log to the console when the system property "start.log" is true.
        if (Boolean.getBoolean("start.log")) org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    /**
     * Five taps on the logo open the server prompt; OK saves server, resource and mode, then
     * the app sets an alarm to reopen at the main screen and ends its process; it reads the new
     * server from then on, and the main screen, with nobody signed in, opens the sign-in screen.
     */
    @Test
    public void chooseServerSavesItAndRestartsTheApp() throws Exception {
        Activity signin = signinScreen();
        View logo = signin.findViewById(R.id.img_logo_quatalia);
        Dialog before = ShadowDialog.getLatestDialog();
        // Four taps must not open anything: the latest dialog stays the one from before.
        for (int i = 0; i < 4; i++) logo.performClick();
        assertEquals(before, ShadowDialog.getLatestDialog());
        // The fifth tap opens the prompt.
        logo.performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        SharedPreferences prefs = signin.getSharedPreferences("com.quatalia.palmoiltraceabilityx", Context.MODE_PRIVATE);
        EditText server = prompt.findViewById(R.id.etServer);
        // The prompt starts filled in with the server currently stored.
        assertEquals(prefs.getString("server", null), server.getText().toString());

        String other = "http://127.0.0.1:" + LocalServerApp.backend.port();
        // A trailing slash is typed to check that it is dropped on save.
        server.setText(other + "/");
        ((EditText) prompt.findViewById(R.id.etResource)).setText("files");
        ((RadioButton) prompt.findViewById(R.id.rbDevel)).setChecked(true);
        prompt.findViewById(R.id.btn_ok).performClick();
        assertFalse(prompt.isShowing());
        // Stored without the trailing slash.
        assertEquals(other, prefs.getString("server", null));
        // The resource "files" is stored wrapped in slashes as "/files/".
        assertEquals("/files/", prefs.getString("resource", null));
        assertEquals("devel", prefs.getString("mode", null));

        long now = System.currentTimeMillis();
        Integer exit = com.quatalia.farmxtension.accounts.Ui.exitStatus(() -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)));
        assertEquals(Integer.valueOf(0), exit);
        ShadowAlarmManager.ScheduledAlarm restart = shadowOf((AlarmManager) signin.getSystemService(Context.ALARM_SERVICE))
                .getNextScheduledAlarm();
        assertNotNull(restart);
        assertEquals(AlarmManager.RTC, restart.getType());
        // The restart alarm uses wall-clock time and fires at least 200 ms after the save.
        assertTrue(restart.getTriggerAtMs() >= now + 200);
        Intent reopen = shadowOf(restart.operation).getSavedIntent();
        assertEquals("com.quatalia.farmxtension.ui.main.MainActivity2", reopen.getComponent().getClassName());
        // The server URL is now built from the new server.
        assertTrue(KtvSettingModule.getServerUrl().startsWith(other + "/"));
        // nobody is signed in: the restarted main screen hands over to the sign-in screen
        Activity reopened = Screens.start(reopen);
        // With no signed-in user, the reopened main screen finishes itself and starts the sign-in
        // screen.
        assertTrue(reopened.isFinishing());
        assertEquals("SigninActivity", Screens.next().getClass().getSimpleName());
    }

    /** The language picked on the sign-in screen is stored and the screen comes back in it. */
    @Test
    public void changeLanguageStoresItAndRecreatesTheScreenInIt() throws Exception {
        Activity signin = signinScreen();
        // The language choices appear in a popup window, not a dialog.
        signin.findViewById(R.id.lin_lang).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        pick((ViewGroup) popup.getContentView(), signin.getString(R.string.lang_indonesia));
        // The Indonesian choice is stored as "in" in the app's settings table.
        assertEquals("in", KtvDbHelper.getKtvSetting("lang"));

        // The screen is recreated on a delayed post, so the looper is run forward for 300 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Activity again = Screens.resumed("SigninActivity");
        assertNotNull(again);
        // Recreation yields a new instance, not the old one.
        assertFalse(again == signin);
        // Both sides go through `Locale`, so they are compared in the same normalized form.
        assertEquals(new java.util.Locale("in").getLanguage(), again.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(again.getString(R.string.lang_indonesia),
                ((TextView) again.findViewById(R.id.tv_lang)).getText().toString());
    }

    /**
     * Login help (its image shown on the form, as is the logo) sends a "cannot log in" message
     * to support and shows the conversation.
     */
    @Test
    public void loginHelpSendsAMessageToSupport() throws Exception {
        Activity form = Screens.openSignIn();
        // Both the help image and the logo must be visible and have a drawable.
        for (int id : new int[] {R.id.img_help, R.id.img}) {
            ImageView image = form.findViewById(id);
            assertTrue(image.isShown());
            assertNotNull(image.getDrawable());
        }
        form.findViewById(R.id.rl_help).performClick();
        Dialog conversation = ShadowDialog.getLatestDialog();
        assertTrue(conversation.isShowing());
        String shown = ((TextView) conversation.findViewById(android.R.id.message)).getText().toString();
        // The middle of the message holds device details that vary, so only its start and end are
        // checked.
        assertTrue(shown, shown.startsWith("You: Event Details Cannot Login, Android "));
        assertTrue(shown, shown.endsWith("App version 1.13.53"));
    }

    /** The password typed on the sign-in form shows masked. */
    @Test
    public void passwordIsMasked() throws Exception {
        Activity form = Screens.openSignIn();
        EditText password = form.findViewById(R.id.edittext_password);
        password.setText("Farmer#2026");
        // The transformed text has one bullet per typed character: 11 for the 11-character
        // password.
        assertEquals("\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022",
                String.valueOf(password.getTransformationMethod().getTransformation(password.getText(), password)));
    }

    /**
     * Scanning a farmer card's QR code with the camera opens the farmer's certificate page;
     * a code without a farmer id is passed over and scanning goes on.
     */
    @Test
    public void scanQrCodeOpensTheCertificatePage() throws Exception {
        // Registers a back-facing camera with id 0 so that the scanner has a camera to open.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 0;
        ShadowCamera.addCameraInfo(0, back);

        Activity signin = signinScreen();
        signin.findViewById(R.id.scan_qrcode).performClick();
        Activity scanner = Screens.next();
        assertEquals("BarcodeActivity", scanner.getClass().getSimpleName());
        BarcodeScannerView view = (BarcodeScannerView) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        // The preview is added to the scanner's view only after it opens the camera, and a framing
        // rectangle needs a laid-out width.
        assertTrue(Screens.waitFor(() -> find(view, CameraPreview.class) != null && view.getWidth() > 0, 10));
        CameraPreview preview = find(view, CameraPreview.class);
        // the host gives the preview its surface (Robolectric's holder has none to pass on)
        preview.surfaceCreated(preview.getHolder());
        preview.showCameraPreview();
        // The preview must be running, because preview callbacks are what deliver frames.
        assertTrue(shadowOf(cameraOf(view)).isPreviewing());
        Camera camera = cameraOf(view);
        // A null rectangle means the view is not sized yet, so frames could not be placed in it.
        assertTrue(Screens.waitFor(() -> framingRect(view, camera) != null, 10));

        // This code has no FarmerId, so the scanner must ignore it and keep scanning.
        showToCamera(view, camera, "{\"name\":\"Sutrisno\"}");
        Screens.idle();
        assertFalse(scanner.isFinishing());

        showToCamera(view, camera, "{\"FarmerId\":\"7001\"}");
        // A code with FarmerId finishes the scanner with its result.
        assertTrue(Screens.waitFor(scanner::isFinishing, 10));
        // Hands the scanner's result to the sign-in screen, which opens the certificate page.
        Screens.returnResult(signin, scanner);
        Activity page = Screens.next();
        assertEquals("WebViewActivity", page.getClass().getSimpleName());
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        // on the app's server, which answers with the seeded farmer's certificate (an unknown one: 404)
        String url = shadowOf(web).getLastLoadedUrl();
        // The certificate URL carries the scanned FarmerId 7001 and the language EN.
        assertEquals(LocalServerApp.backend.baseUrl() + "api/common/supplychain/ApplicationFormID/7001/Language/EN", url);
        // The same URL is fetched from the local server to check the page content.
        String shown = new String(new java.net.URL(url).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(shown, shown.contains("Sutrisno") && shown.contains("7001") && shown.contains("Gapoktan Maju Bersama"));
        // Swapping in an unknown id 7999 must give HTTP 404.
        assertEquals(404, ((java.net.HttpURLConnection) new java.net.URL(url.replace("/7001/", "/7999/")).openConnection()).getResponseCode());
        androidx.appcompat.widget.Toolbar bar = page.findViewById(R.id.toolbar);
        assertTrue(bar.isShown());
        assertEquals("Detail Certified", bar.getTitle().toString());
    }

    /** Launcher → greeting (skipped) → the sign-in screen. */
    private static Activity signinScreen() throws Exception {
        // Permissions are granted first so the launch flow does not stop at a permission request.
        Screens.allowPermissions();
        // Follows the launcher's screens until the greeting screen is reached.
        Activity greeting = Screens.followTo(Screens.launch(), "GreetingActivity");
        greeting.findViewById(R.id.btn_greeting_skip).performClick();
        Activity signin = Screens.next();
        assertEquals("SigninActivity", signin.getClass().getSimpleName());
        return signin;
    }

    /**
     * Only the popup's direct children are checked, so the entries must be plain TextViews.
     */
    private static void pick(ViewGroup list, String item) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            if (v instanceof TextView && item.equals(((TextView) v).getText().toString())) {
                v.performClick();
                return;
            }
        }
        // Failing here names the missing entry instead of letting the test go on.
        throw new AssertionError("no item " + item);
    }

    /**
     * Depth-first search over the view tree. It returns the first view of the type in pre-order,
     * the root included, or null when none matches.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static Camera cameraOf(BarcodeScannerView view) throws Exception {
        // The camera lives in a private field of the scanner, so reflection is used. `mCamera` on
        // the wrapper is read as a public field.
        Field f = BarcodeScannerView.class.getDeclaredField("mCameraWrapper");
        f.setAccessible(true);
        Object wrapper = f.get(view);
        return (Camera) wrapper.getClass().getField("mCamera").get(wrapper);
    }

    /** The part of the camera's preview the scanner reads codes in. */
    private static Rect framingRect(BarcodeScannerView view, Camera camera) {
        // The framing rectangle is asked for in preview coordinates, so it matches the frame bytes
        // built below.
        Camera.Size size = camera.getParameters().getPreviewSize();
        return view.getFramingRectInPreview(size.width, size.height);
    }

    /** The camera delivers one preview frame (in its current preview size) showing the QR code of the text. */
    private static void showToCamera(BarcodeScannerView view, Camera camera, String text) throws Exception {
        // Sends one synthetic frame through the camera's preview callback, as the device would.
        shadowOf(camera).invokePreviewCallback(cameraFrame(camera.getParameters().getPreviewSize(), framingRect(view, camera), text));
    }

    /** One NV21 preview frame: white, with the QR code of the text inside the scanner's frame. */
    private static byte[] cameraFrame(Camera.Size size, Rect frame, String text) throws Exception {
        // NV21 stores a full-size luma plane followed by interleaved chroma at half the size. A
        // 640×480 preview therefore needs 307200 + 153600 = 460800 bytes.
        int w = size.width;
        int h = size.height;
        byte[] nv21 = new byte[w * h * 3 / 2];
        // Luma 255 makes the whole frame white.
        java.util.Arrays.fill(nv21, 0, w * h, (byte) 255);
        // Chroma 128 is neutral, so the frame carries no colour.
        java.util.Arrays.fill(nv21, w * h, nv21.length, (byte) 128);
        // The code takes three quarters of the shorter side of the framing rectangle. A 600×400
        // rectangle gives 400×3/4 = 300.
        int side = Math.min(frame.width(), frame.height()) * 3 / 4;
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        // Centres the code in the rectangle. With width 600 and a 300-wide code, left = frame.left
        // + 150.
        int left = frame.left + (frame.width() - qr.getWidth()) / 2;
        int top = frame.top + (frame.height() - qr.getHeight()) / 2;
        for (int y = 0; y < qr.getHeight(); y++) {
            for (int x = 0; x < qr.getWidth(); x++) {
                // Dark modules set luma to 0 (black). Only the luma plane is written, so the
                // chroma stays neutral.
                if (qr.get(x, y)) nv21[(top + y) * w + left + x] = 0;
            }
        }
        return nv21;
    }
}
