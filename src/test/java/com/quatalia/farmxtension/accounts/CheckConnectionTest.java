package com.quatalia.farmxtension.accounts;

import static com.quatalia.farmxtension.accounts.Ui.tap;
import static com.quatalia.farmxtension.accounts.Ui.text;
import static com.quatalia.farmxtension.accounts.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.main.MainFlow;
import com.quatalia.farmxtension.ui.chat.ChatActivity;
import com.quatalia.farmxtension.ui.check_connection.CheckConnectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import local.backend.Users;

/**
 * The program menu of one main event (a farmer), with chat to that farmer. Nothing
 * in the app opens this screen: it is started by its own intent, as the host would.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckConnectionTest {

    @Test
    public void opensFarmerMenuAndChats() throws Exception {
        Activity main = Screens.signInAndSync();
        Activity menu = Screens.start(CheckConnectionActivity.getStartIntent(main, "7001"));
        RecyclerView programs = menu.findViewById(R.id.rvList);
        assertTrue(Screens.waitFor(() -> names(programs).contains("Plantation"), 10));
        assertEquals(List.of("Plantation", "Coaching", "SNA"), names(programs));
        // the header shows the farmer's own record (the fields its program shows in reports)
        JsonObject farmer = LocalServerApp.backend.store().where("farmers", f -> "7001".equals(f.get("FarmerUID").getAsString())).get(0);
        for (int id : new int[]{R.id.textview_line_one_label, R.id.textview_line_two, R.id.textview_line_three}) {
            String shown = text(menu, id);
            assertTrue(shown, farmer.entrySet().stream().anyMatch(e -> e.getValue().isJsonPrimitive() && e.getValue().getAsString().equals(shown)));
        }

        // the farmer has no chat account yet: the chat server's message
        tap(menu, R.id.ll_action_chat);
        assertTrue(Screens.waitFor(() -> toast().equals("No chat user for 7001"), 20));

        Users.User chatUser = Ui.account("sutrisno", "Sutrisno#2026", "+6281234560077", "sutrisno@farmgate.example");
        chatUser.attributes.put("custom:farmerid", "7001");
        tap(menu, R.id.ll_action_chat);
        assertTrue(Screens.waitFor(() -> Screens.peekNext() != null, 20));
        Intent chat = shadowOf(menu).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("sutrisno", chat.getStringExtra("to"));
    }

    /** The program names of the menu, in list order. */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        int n = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i < n; i++) {
            list.scrollToPosition(i);
            MainFlow.layout(list);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            names.add(row == null ? null : text(row.itemView, R.id.textview_line_one));
        }
        return names;
    }
}
