/*
 * Drives a signed-in user's chat screens through a group's life: the contact list, group creation,
 * room info, adding a member and renaming. Each step is checked both on screen and in the
 * backend's stored chat_rooms and chat_events records. Two extra users are registered before
 * sign-in. The room parcelled in the chat intent is reused to open room info. Later screens are
 * taken one after another with Screens.next, so each step depends on the one before it.
 */
package com.quatalia.farmxtension.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.main.MainFlow;
import com.quatalia.farmxtension.ui.chat.ChatActivity;
import com.quatalia.farmxtension.ui.chat.ContactActivity;
import com.quatalia.farmxtension.ui.chat.RoomInfoActivity;
import com.qiscus.sdk.Qiscus;
import com.qiscus.sdk.chat.core.QiscusCore;
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * The chat contacts, a new group with one of them, another member added, the group
 * renamed, and its room info, against the chat server stand-in. Nothing in the app opens the
 * contact list or the room info of a chat (the chat history's new-chat button does nothing), so the
 * host starts them, as the manifest lets it.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {

    @Test
    public void contactsNewGroupAddMemberRenameAndRoomInfo() throws Exception {
        // Both extra users are put on the backend before the app signs in and syncs, so the
        // contact list loaded afterwards has them to show. Each gets a display name through a
        // single-entry map.
        LocalServerApp.backend.users().add("sutrisno", "Sutrisno#2026", "+6281234560002", Collections.singletonMap("name", "Sutrisno"));
        LocalServerApp.backend.users().add("wati", "Wati#2026", "+6281234560003", Collections.singletonMap("name", "Wati"));
        MainFlow.signInAndSync();

        // the contacts are the chat's other users
        Activity contacts = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ContactActivity.class));
        RecyclerView people = contacts.findViewById(R.id.recyclerview);
        // Two rows means the two added users, with the signed-in user left out of its own
        // contacts. The wait returns false on timeout, which fails the assertion.
        assertTrue(Screens.waitFor(() -> people.getAdapter().getItemCount() == 2, 20));
        // Only the lookup matters here; the row it returns is not used.
        MainFlow.rowWithText(people, "Wati");

        // a group with Sutrisno
        contacts.findViewById(R.id.ll_create_group_chat).performClick();
        Activity create = Screens.next();
        RecyclerView pick = create.findViewById(R.id.recyclerview);
        // The member picker offers the same two users as the contact list.
        assertTrue(Screens.waitFor(() -> pick.getAdapter().getItemCount() == 2, 20));
        MainFlow.rowWithText(pick, "Sutrisno").performClick();
        ((EditText) create.findViewById(R.id.et_group_name)).setText("Kelompok Tani Makmur");
        create.findViewById(R.id.btn_create).performClick();
        // The chat opens only after the create request has come back, so the test waits for a
        // started screen before taking its intent.
        assertTrue(Screens.waitFor(() -> Screens.peekNext() != null, 20));
        Intent chat = MainFlow.nextIntent();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        QiscusChatRoom room = chat.getParcelableExtra(Qiscus.EXTRA_CHAT_ROOM);
        // The room id becomes a string because the intent's "to" extra and the server's room_id
        // field are both compared as text.
        String roomId = String.valueOf(room.getId());
        assertEquals(roomId, chat.getStringExtra("to"));
        JsonObject onServer = LocalServerApp.backend.store().find("chat_rooms", "room_id", roomId);
        assertEquals("Kelompok Tani Makmur", onServer.get("room_name").getAsString());
        // The participant array is compared as JSON text, so both the order (the creator first,
        // then the picked member) and the exact formatting count.
        assertEquals("[\"farmer1\",\"sutrisno\"]", onServer.get("participants").toString());

        // its room info: the name and both members; Wati is added from there
        Activity info = Screens.start(RoomInfoActivity.generateIntent(RuntimeEnvironment.getApplication(), room));
        assertEquals("Kelompok Tani Makmur", ((TextView) info.findViewById(R.id.tv_room_name)).getText().toString());
        MainFlow.rowWithText(info.findViewById(R.id.recyclerview), "Budi Santoso");
        info.findViewById(R.id.btn_add_member).performClick();
        Activity add = Screens.next();
        RecyclerView candidates = add.findViewById(R.id.recyclerview);
        // There is one candidate because, of the three users, only one is not yet in the room.
        assertTrue(Screens.waitFor(() -> candidates.getAdapter().getItemCount() == 1, 20));
        MainFlow.rowWithText(candidates, "Wati").performClick();
        add.findViewById(R.id.btn_add).performClick();
        assertTrue(Screens.waitFor(() -> Screens.peekNext() != null, 20));
        // The member count is read from the screen started after the add, not from the room-info
        // screen opened earlier.
        Activity info2 = Screens.next();
        MainFlow.layout(info2.findViewById(R.id.recyclerview));
        // Three members: the creator, the first pick and the user just added.
        assertEquals(3, ((RecyclerView) info2.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        assertEquals("[\"farmer1\",\"sutrisno\",\"wati\"]",
                LocalServerApp.backend.store().find("chat_rooms", "room_id", roomId).get("participants").toString());

        // renamed: the chat keeps the new name, the server gets the room's change event
        info2.findViewById(R.id.btn_edit_name).performClick();
        Activity edit = Screens.next();
        EditText name = edit.findViewById(R.id.eTName);
        // The edit screen opens prefilled with the room's current name.
        assertEquals("Kelompok Tani Makmur", name.getText().toString());
        name.setText("Kelompok Tani Sejahtera");
        // The save button's id comes from the R class of another package, unlike every other id in
        // this test.
        edit.findViewById(com.quatalia.palmoiltraceabilityx.R.id.btn_save).performClick();
        assertTrue(Screens.waitFor(() -> Screens.peekNext() != null, 20));
        Activity info3 = Screens.next();
        // Saving leads to a new room-info screen, which must show the changed name.
        assertEquals(RoomInfoActivity.class, info3.getClass());
        assertEquals("Kelompok Tani Sejahtera", ((TextView) info3.findViewById(R.id.tv_room_name)).getText().toString());
        // The local chat data store, and not only the screen, holds the new name.
        assertEquals("Kelompok Tani Sejahtera", QiscusCore.getDataStore().getRoom(room.getId()).getName());
        // Reading index 0 makes this check depend on the rename being the first chat event the
        // backend stored in this run.
        JsonObject event = LocalServerApp.backend.store().all("chat_events").get(0);
        assertEquals("change_room_name", event.get("system_event_type").getAsString());
        assertEquals(roomId, event.get("room_id").getAsString());
    }
}
