package com.quatalia.farmxtension.content;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.main.MainFlow;
import com.quatalia.farmxtension.ui.main.MainActivity2;
import com.quatalia.farmxtension.ui.web.WebActivity;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 16: a web page opened with the user's authorisation. */
@RunWith(RobolectricTestRunner.class)
public class WebImageTest {

    @After
    public void endProcess() throws Exception {
        MainFlow.endProcess();
    }

    @Test
    public void webPageOpensWithAuthorisation() throws Exception {
        MainActivity2 main = MainFlow.signIn();
        String url = LocalServerApp.backend.baseUrl() + "docs/farmgate-guide.pdf";
        android.content.Intent intent = WebActivity.getStartIntent(main, url);
        intent.putExtra(WebActivity.PARAM_AUTH, "Bearer abc");
        Activity web = Screens.start(intent);
        WebView view = web.findViewById(R.id.webview);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        assertEquals("Bearer abc", shadowOf(view).getLastAdditionalHttpHeaders().get("Authorization"));
    }
}
