/*
 * Stand-in for the Qiscus chat server's REST API (api/v2.1/rest/...), which can't be had: the
 * server-side calls the app makes through QiscusRestService (user list, group rooms, their members,
 * system events). The chat users are the accounts of this backend, known to the chat by their user
 * name; the group rooms and the events posted into them are kept in the store ("chat_rooms",
 * "chat_events"). Calls must carry the app id and secret the app reads from ktv_setting.
 */
package local.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import local.backend.LocalBackend.Json;
import local.backend.LocalBackend.Req;
import local.backend.LocalBackend.Resp;

import java.util.ArrayList;
import java.util.List;

final class ChatApi {

    static final String PREFIX = "/api/v2.1/rest/";
    /**
     * Group rooms are numbered apart from the one-to-one rooms, which the chat SDK stand-in on the
     * device numbers from 1.
     */
    private static final long FIRST_ROOM_ID = 1001;

    private final LocalBackend backend;

    ChatApi(LocalBackend backend) {
        this.backend = backend;
    }

    Resp handle(Req r) {
        JsonObject settings = backend.store().seedObject("ktv_setting");
        if (!r.header("QISCUS_SDK_APP_ID").equals(Json.str(settings, "qiscus_app_id"))
                || !r.header("QISCUS_SDK_SECRET").equals(Json.str(settings, "qiscus_secret"))) {
            return error(401, "Unauthorized", "wrong app id or secret");
        }
        switch (r.path.substring(PREFIX.length())) {
            case "get_user_list":
                return userList(r);
            case "create_room":
                return createRoom(r.json());
            case "add_room_participants":
                return addParticipants(r.json());
            case "post_system_event_message":
                return systemEvent(r.json());
            default:
                return null;
        }
    }

    /** One page (from 1) of the chat users: {"results": {"users": [...], "meta": {"total_data"}}}. */
    private Resp userList(Req r) {
        List<Users.User> all = backend.users().all();
        long page = Math.max(1, parse(r.q("page"), 1));
        long limit = Math.max(1, parse(r.q("limit"), 20));
        JsonArray users = new JsonArray();
        for (long i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
            Users.User u = all.get((int) i);
            String name = u.attribute("name").isEmpty() ? u.username : u.attribute("name");
            users.add(Json.obj("email", u.username, "username", name, "avatar_url", ""));
        }
        return ok(Json.obj("users", users, "meta", Json.obj("total_data", all.size())));
    }

    /** {"room_name", "creator", "participants": [...]}: a group room of the creator and participants. */
    private Resp createRoom(JsonObject b) {
        String name = Json.str(b, "room_name").trim();
        if (name.isEmpty()) return error(400, "Bad request", "room_name can not be empty");
        List<String> members = new ArrayList<>();
        String creator = Json.str(b, "creator");
        if (!creator.isEmpty()) members.add(creator);
        if (b.has("participants") && b.get("participants").isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray("participants")) {
                if (!members.contains(e.getAsString())) members.add(e.getAsString());
            }
        }
        String unknown = unknownUser(members);
        if (unknown != null) return error(400, "Bad request", "user not found: " + unknown);
        if (members.size() < 2) return error(400, "Bad request", "a group needs at least two participants");
        JsonObject room;
        synchronized (this) {
            long id = Math.max(FIRST_ROOM_ID, backend.store().nextId("chat_rooms", "room_id"));
            room = Json.obj("room_id", String.valueOf(id), "room_name", name, "room_avatar_url", "",
                    "room_type", "group", "creator", creator, "participants", ids(members));
            backend.store().upsert("chat_rooms", "room_id", room);
        }
        return ok(Json.obj("room", room));
    }

    /** {"room_id", "user_ids": [...]}: adds the users to a group room. */
    private Resp addParticipants(JsonObject b) {
        JsonObject room = backend.store().find("chat_rooms", "room_id", Json.str(b, "room_id"));
        if (room == null) return error(404, "Not found", "room not found: " + Json.str(b, "room_id"));
        List<String> added = new ArrayList<>();
        if (b.has("user_ids") && b.get("user_ids").isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray("user_ids")) added.add(e.getAsString());
        }
        if (added.isEmpty()) return error(400, "Bad request", "user_ids can not be empty");
        String unknown = unknownUser(added);
        if (unknown != null) return error(400, "Bad request", "user not found: " + unknown);
        List<String> members = new ArrayList<>();
        for (JsonElement e : room.getAsJsonArray("participants")) members.add(e.getAsString());
        for (String id : added) if (!members.contains(id)) members.add(id);
        backend.store().update("chat_rooms", "room_id", Json.str(room, "room_id"), Json.obj("participants", ids(members)));
        return ok(Json.obj("participants_added", ids(added)));
    }

    /** {"system_event_type", "subject_user_id", "room_id", "message"}: kept as the room's event. */
    private Resp systemEvent(JsonObject b) {
        String type = Json.str(b, "system_event_type");
        if (type.isEmpty()) return error(400, "Bad request", "system_event_type can not be empty");
        if (unknownUser(java.util.Collections.singletonList(Json.str(b, "subject_user_id"))) != null) {
            return error(400, "Bad request", "user not found: " + Json.str(b, "subject_user_id"));
        }
        JsonObject event = b.deepCopy();
        event.addProperty("id", String.valueOf(backend.store().nextId("chat_events", "id")));
        backend.store().upsert("chat_events", "id", event);
        return ok(Json.obj("comment", Json.obj("id", event.get("id"), "type", "system_event",
                "room_id", Json.str(b, "room_id"), "system_event_type", type)));
    }

    private String unknownUser(List<String> ids) {
        for (String id : ids) if (id.isEmpty() || backend.users().get(id) == null) return id;
        return null;
    }

    private static JsonArray ids(List<String> ids) {
        JsonArray a = new JsonArray();
        for (String id : ids) a.add(id);
        return a;
    }

    private static long parse(String s, long fallback) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Resp ok(JsonObject results) {
        return Resp.json(Json.obj("status", 200, "results", results));
    }

    /** The chat server's error body: {"error": {"message", "detailed_messages": [...]}, "status"}. */
    private static Resp error(int status, String message, String detail) {
        JsonArray details = new JsonArray();
        details.add(detail);
        return Resp.json(status, Json.obj("error", Json.obj("message", message, "detailed_messages", details), "status", status));
    }
}
