/*
 * Reads members from Gson objects. getString returns a member as text, or a default when the
 * member is missing or unreadable. The array helpers look inside the object's "data" member.
 */
package com.quatalia.farmxtension.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class JsonUtils {
    private static String ROOT_ELEMENT = "data";

    public static String getString(JsonObject json, String memberName) {
        return getString(json, memberName, "");
    }

    /**
     * Any exception from getAsString falls through to defaultValue. This includes a JSON null, an
     * object, or an array with several elements.
     */
    public static String getString(JsonObject json, String memberName, String defaultValue) {
        try {
            if (json.has(memberName)) {
                return json.get(memberName).getAsString();
            }
        } catch (Exception ex) {
            // fall back to the default value
        }
        return defaultValue;
    }

    public static JsonArray getJsonArray(JsonObject json, String memberName) {
        return json.getAsJsonObject(ROOT_ELEMENT).getAsJsonArray(memberName);
    }

    public static JsonElement getJsonElement(JsonObject json, String memberName) {
        // Returns the first element. An empty array makes get(0) throw IndexOutOfBoundsException,
        // and a missing "data" object causes a NullPointerException.
        return json.getAsJsonObject(ROOT_ELEMENT).getAsJsonArray(memberName).get(0);
    }
}
