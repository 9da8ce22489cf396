/*
 * Feeds push payloads straight into the app's messaging service, then checks the inbox tab. The
 * rows must be ordered newest first, with markup removed from the text, and a tapped row must open
 * the detail screen showing sender and date. A second test signs in with no pushes and expects the
 * empty view to be visible and the message list to have no children. Each payload carries title,
 * text and date data keys, and the service is called directly rather than through a delivered
 * push.
 */
package com.quatalia.farmxtension.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.data.remote.AppFirebaseMessagingService;
import com.quatalia.farmxtension.main.MainFlow;
import com.quatalia.farmxtension.ui.main.MainActivity2;
import com.quatalia.farmxtension.ui.message_detail.MessageDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Push messages land in the inbox tab; a row opens the message. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Test
    public void pushedMessagesListedNewestFirstAndOpened() throws Exception {
        MainActivity2 main = MainFlow.signIn();
        // Robolectric builds the service and runs its creation, giving an instance whose
        // onMessageReceived can be called as if a push had arrived.
        AppFirebaseMessagingService fcm = Robolectric.setupService(AppFirebaseMessagingService.class);
        fcm.onMessageReceived(new RemoteMessage.Builder("server@fcm.example")
                .addData("title", "Koperasi Sawit").addData("text", "Meeting on Friday").addData("date", "2024-05-01 09:00").build());
        fcm.onMessageReceived(new RemoteMessage.Builder("server@fcm.example")
                .addData("title", "Mill Kampar").addData("text", "Price <b>2.550</b> per kg").addData("date", "2024-05-02 10:00").build());

        MainFlow.tab(main, R.string.navi_lbl_inbox);
        ViewGroup list = main.findViewById(R.id.list_message);
        // Both pushes must be stored and listed before the rows are read; a timeout returns false
        // and fails the test.
        assertTrue(Screens.waitFor(() -> list.getChildCount() == 2, 10));
        // Child 0 is the message pushed second, which also carries the later date.
        View newest = list.getChildAt(0);
        assertEquals("Mill Kampar", ((TextView) newest.findViewById(R.id.txt_message_from)).getText().toString());
        assertEquals("Price 2.550 per kg", ((TextView) newest.findViewById(R.id.txt_message_text)).getText().toString());

        // Tapping the row starts the detail screen, which is then taken from the started screens.
        newest.performClick();
        Activity detail = Screens.next();
        assertTrue(detail instanceof MessageDetailActivity);
        assertEquals("Mill Kampar", ((TextView) detail.findViewById(R.id.txt_message_from)).getText().toString());
        assertEquals("2024-05-02 10:00", ((TextView) detail.findViewById(R.id.txt_message_date)).getText().toString());
    }

    @Test
    public void emptyInboxShowsTheEmptyView() throws Exception {
        MainActivity2 main = MainFlow.signIn();
        MainFlow.tab(main, R.string.navi_lbl_inbox);
        View empty = main.findViewById(R.id.empty);
        // Visibility is awaited with a limit, and false on timeout fails the test.
        assertTrue(Screens.waitFor(() -> empty.getVisibility() == View.VISIBLE, 10));
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.list_message)).getChildCount());
    }
}
