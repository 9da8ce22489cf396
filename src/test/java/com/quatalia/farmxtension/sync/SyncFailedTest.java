package com.quatalia.farmxtension.sync;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.main.MainFlow;
import com.quatalia.farmxtension.ui.main.MainActivity2;
import com.quatalia.farmxtension.ui.main_events.MainEventMenuActivity;
import com.quatalia.farmxtension.ui.sync_result.SyncFailedInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The failed-sync list as the failure notification opens it (its intent carries the failed
 * event uids in "extra_values"; no screen of the app starts it), and the failed record opened.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncFailedTest {

    @Test
    public void failedRecordListedAndOpened() throws Exception {
        MainActivity2 main = MainFlow.signInAndSync();
        Intent tap = new Intent(main, SyncFailedInfoActivity.class).putExtra("extra_values", "7001,NoSuchEvnt1");
        Activity failed = Screens.start(tap);
        RecyclerView list = failed.findViewById(R.id.rvList);
        assertEquals(View.VISIBLE, list.getVisibility());
        // the one event this device holds
        assertEquals(1, list.getAdapter().getItemCount());
        View row = MainFlow.rowWithText(list, "Sutrisno");
        row.findViewById(R.id.text_container).performClick();
        // the farmer's menu of its sub-programs (plantations, coaching)
        Intent opened = MainFlow.nextIntent();
        assertEquals(MainEventMenuActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("7001", opened.getStringExtra("arg:eventUid"));
    }

    /** Opened through its own getStartIntent, which carries no event uids: the empty list. */
    @Test
    public void openedWithoutFailedUidsShowsEmptyList() throws Exception {
        MainActivity2 main = MainFlow.signInAndSync();
        Activity failed = Screens.start(SyncFailedInfoActivity.getStartIntent(main, new Bundle()));
        assertEquals(View.VISIBLE, failed.findViewById(R.id.layEmptyList).getVisibility());
    }
}
