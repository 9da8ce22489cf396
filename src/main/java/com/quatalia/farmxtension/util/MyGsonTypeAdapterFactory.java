package com.quatalia.farmxtension.util;

import com.google.gson.TypeAdapterFactory;

/**
 * Gson factory for the app's AutoValue models; the per-type lookup is in
 * AutoValueGson_MyGsonTypeAdapterFactory. Every Retrofit service Creator registers it.
 */
public abstract class MyGsonTypeAdapterFactory implements TypeAdapterFactory {

    public static TypeAdapterFactory create() {
        return new AutoValueGson_MyGsonTypeAdapterFactory();
    }
}
