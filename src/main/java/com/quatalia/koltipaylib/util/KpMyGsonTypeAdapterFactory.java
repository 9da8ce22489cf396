package com.quatalia.koltipaylib.util;

import com.google.gson.TypeAdapterFactory;

/**
 * Gson factory for the library's AutoValue models. The adapter lookups themselves live in the
 * generated AutoValueGson_KpMyGsonTypeAdapterFactory.
 */
public abstract class KpMyGsonTypeAdapterFactory implements TypeAdapterFactory {

    public static TypeAdapterFactory create() {
        return new AutoValueGson_KpMyGsonTypeAdapterFactory();
    }
}
