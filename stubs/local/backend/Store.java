/*
 * Stand-in for the app's backend, which can't be had: the in-memory store of the local server.
 * Each named collection (farmers, plantations, smes, collections, transactions, batches,
 * deliveries, receptions, loans, payments, ...) is a list of JSON records, first filled from
 * seed.json's "data" object and then from what the app sends.
 */
package local.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class Store {

    private final JsonObject seed;
    private final Map<String, List<JsonObject>> lists = new HashMap<>();
    private final Map<String, Long> seq = new HashMap<>();

    Store(JsonObject seed) {
        this.seed = seed;
        JsonObject data = seed.has("data") ? seed.getAsJsonObject("data") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            List<JsonObject> l = list(e.getKey());
            for (JsonElement el : e.getValue().getAsJsonArray()) l.add(el.getAsJsonObject());
        }
    }

    /** A top-level section of seed.json (settings, metadata, reference lists). */
    public JsonElement seed(String key) {
        return seed.get(key);
    }

    JsonObject seedObject(String key) {
        JsonElement e = seed.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    JsonArray seedArray(String key) {
        JsonElement e = seed.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private List<JsonObject> list(String name) {
        return lists.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Copies of every record of a collection. */
    public synchronized List<JsonObject> all(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(name)) out.add(o.deepCopy());
        return out;
    }

    public synchronized List<JsonObject> where(String name, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(name)) if (test.test(o)) out.add(o.deepCopy());
        return out;
    }

    /** A copy of the first record whose field equals value, or null. */
    public synchronized JsonObject find(String name, String field, String value) {
        JsonObject o = live(name, field, value);
        return o == null ? null : o.deepCopy();
    }

    private JsonObject live(String name, String field, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonObject o : list(name)) {
            if (value.equals(LocalBackend.Json.str(o, field))) return o;
        }
        return null;
    }

    /** Replaces the record whose field equals the new record's field, or adds it. */
    public synchronized JsonObject upsert(String name, String field, JsonObject record) {
        List<JsonObject> l = list(name);
        String key = LocalBackend.Json.str(record, field);
        for (int i = 0; i < l.size(); i++) {
            if (!key.isEmpty() && key.equals(LocalBackend.Json.str(l.get(i), field))) {
                l.set(i, record.deepCopy());
                return record;
            }
        }
        l.add(record.deepCopy());
        return record;
    }

    /** Sets fields on the record whose field equals value; returns a copy of it, or null. */
    public synchronized JsonObject update(String name, String field, String value, JsonObject changes) {
        JsonObject o = live(name, field, value);
        if (o == null) return null;
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) o.add(e.getKey(), e.getValue());
        return o.deepCopy();
    }

    public synchronized boolean remove(String name, String field, String value) {
        return list(name).removeIf(o -> value != null && value.equals(LocalBackend.Json.str(o, field)));
    }

    /** The largest number held in a collection's id field (0 when none). */
    public synchronized long maxId(String name, String field) {
        long max = 0;
        for (JsonObject o : list(name)) max = Math.max(max, LocalBackend.Json.num(o, field));
        return max;
    }

    /** The next number for a collection's id field: one more than any id seen so far. */
    public synchronized long nextId(String name, String field) {
        long max = seq.getOrDefault(name + "." + field, 0L);
        for (JsonObject o : list(name)) max = Math.max(max, LocalBackend.Json.num(o, field));
        seq.put(name + "." + field, max + 1);
        return max + 1;
    }
}
