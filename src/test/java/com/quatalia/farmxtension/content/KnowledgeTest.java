/*
 * Signs in and follows two dashboard strips that fill from the local backend. The manual test
 * waits for the strip's first row, clicks it and reads the first bytes at the address of the view
 * intent it fires, so the check covers what the server actually returns. The video test clicks the
 * title area of the first video row and inspects the full-screen player it starts.
 */
package com.quatalia.farmxtension.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.main.MainFlow;
import com.quatalia.farmxtension.ui.main.MainActivity2;
import com.quatalia.farmxtension.ui.player.YuuPlayerFullscreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;

/** A manual on the dashboard's strip opening its PDF, a video on its strip playing full screen. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeTest {

    @Test
    public void manualOpensItsPdf() throws Exception {
        MainActivity2 main = MainFlow.signIn();
        ViewGroup list = main.findViewById(R.id.lay_manual);
        // The strip fills after sign-in from a server call, so its rows are waited for rather than
        // read at once.
        assertTrue(Screens.waitFor(() -> list.getChildCount() > 0, 20));
        assertEquals("Farm-gate purchase guide", ((TextView) list.getChildAt(0).findViewById(R.id.txt_manual_title)).getText().toString());

        list.getChildAt(0).performClick();
        Intent view = MainFlow.nextIntent();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // the document the row opens is the PDF the server holds
        byte[] head = new byte[5];
        // Opens the intent's address directly over the network; five bytes are enough for the PDF
        // signature compared below.
        try (InputStream in = new URL(view.getData().toString()).openStream()) {
            assertEquals(5, in.read(head));
        }
        assertEquals("%PDF-", new String(head, "US-ASCII"));
        assertTrue(view.getData().toString().startsWith(LocalServerApp.backend.baseUrl()));
    }

    @Test
    public void videoPlaysFullScreen() throws Exception {
        MainActivity2 main = MainFlow.signIn();
        ViewGroup list = main.findViewById(R.id.lay_video);
        assertTrue(Screens.waitFor(() -> list.getChildCount() > 0, 20));
        assertEquals("Palm oil harvesting", ((TextView) list.getChildAt(0).findViewById(R.id.txt_video_title)).getText().toString());

        // The click goes to the row's lay_title child, not to the row itself.
        list.getChildAt(0).findViewById(R.id.lay_title).performClick();
        Activity player = Screens.next();
        assertTrue(player instanceof YuuPlayerFullscreen);
        // the video id taken from the YouTube address the server lists, played in landscape
        assertEquals("farmgate0001", player.getIntent().getStringExtra(YuuPlayerFullscreen.PARAM_VIDEO_ID));
        // Checks the orientation the player asked for, not the one the display is in.
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, player.getRequestedOrientation());
    }
}
