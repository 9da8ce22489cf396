/*
 * Reads string fields from a Gson JsonObject with a fallback, and turns any object into JSON with
 * a fresh default Gson.
 */
package com.quatalia.koltipaylib.util;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class JsonUtil{
    public static String getString(JsonObject data, String key) {
        return getString(data, key, "");
    }

    /**
     * A missing key, an array, object or JSON null value, or a null data object all end in an
     * exception or a failed check and return defaultValue.
     */
    public static String getString(JsonObject data, String key, String defaultValue){
        try{
            if(data.has(key)){
                return data.get(key).getAsString();
            }
        }catch (Exception e){
            // not a readable string value, fall back to the default
        }
        return defaultValue;
    }

    public static String toJson(Object o){
        Gson gson = new Gson();
        return gson.toJson(o);
    }
}
