/*
 * Starts two screens straight from their intents after signing in. WebActivity gets a page address
 * on the local backend plus an authorisation extra, and the test reads back the last loaded
 * address and headers from the web view's shadow. ViewImageActivity gets only a file name, so the
 * test first writes a small PNG under FileUtils.getAppDir. It then checks that the image view
 * holds a drawable and that the close control finishes the screen.
 */
package com.quatalia.farmxtension.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.webkit.WebView;

import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.main.MainFlow;
import com.quatalia.farmxtension.ui.main.MainActivity2;
import com.quatalia.farmxtension.ui.view_image.ViewImageActivity;
import com.quatalia.farmxtension.ui.web.WebActivity;
import com.quatalia.farmxtension.util.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** A web page opened with the user's authorisation; an image of the app's folder viewed. */
@RunWith(RobolectricTestRunner.class)
public class WebImageTest {

    @Test
    public void webPageOpensWithAuthorisation() throws Exception {
        MainActivity2 main = MainFlow.signIn();
        String url = LocalServerApp.backend.baseUrl() + "docs/farmgate-guide.pdf";
        Intent intent = WebActivity.getStartIntent(main, url);
        // The PARAM_AUTH extra is expected to reach the page load as its Authorization header,
        // unchanged.
        intent.putExtra(WebActivity.PARAM_AUTH, "Bearer abc");
        Activity web = Screens.start(intent);
        WebView view = web.findViewById(R.id.webview);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        assertEquals("Bearer abc", shadowOf(view).getLastAdditionalHttpHeaders().get("Authorization"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the image is decoded from its file descriptor, as on a device
    public void imageOfTheAppFolderViewed() throws Exception {
        MainActivity2 main = MainFlow.signIn();
        // The file has to sit in the app folder because the viewer is given the bare name
        // receipt.png, not a path.
        File image = new File(FileUtils.getAppDir(), "receipt.png");
        // Any decodable PNG serves; 4 by 4 pixels keeps the file small.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(main, ViewImageActivity.class).putExtra(ViewImageActivity.ARG_IMAGE, "receipt.png");
        Activity viewer = Screens.start(intent);
        ImageView shown = viewer.findViewById(R.id.img_view);
        assertNotNull(shown.getDrawable());
        viewer.findViewById(R.id.act_close).performClick();
        assertTrue(viewer.isFinishing());
    }
}
