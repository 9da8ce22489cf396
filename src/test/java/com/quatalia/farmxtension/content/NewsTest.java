package com.quatalia.farmxtension.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.main.MainFlow;
import com.quatalia.farmxtension.ui.main.MainActivity2;
import com.quatalia.farmxtension.ui.news_detail.NewsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The news list from the CMS and one news item. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Test
    public void newsListAndItemFromTheServer() throws Exception {
        MainActivity2 main = MainFlow.signIn();
        // the dashboard's "view all" of the news strip (the app hides the label; its click is the join)
        main.findViewById(R.id.lblNewsViewAll).performClick();
        Activity news = Screens.next();
        ViewGroup list = news.findViewById(R.id.list_news);
        assertTrue(Screens.waitFor(() -> list.getChildCount() > 0, 10));
        // one row and one spacer per item of the seeded CMS
        assertEquals(2 * 2, list.getChildCount());
        assertEquals("FFB price update for Riau", ((TextView) list.getChildAt(0).findViewById(R.id.txt_news_title)).getText().toString());

        list.getChildAt(2).performClick();
        Activity detail = Screens.next();
        assertTrue(detail instanceof NewsDetailActivity);
        assertEquals("Good harvesting practice", ((TextView) detail.findViewById(R.id.txt_message_text)).getText().toString());
        assertEquals("2024-04-18", ((TextView) detail.findViewById(R.id.txt_message_date)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.txt_detail_message)).getText().toString().startsWith("Harvest ripe bunches"));
    }
}
