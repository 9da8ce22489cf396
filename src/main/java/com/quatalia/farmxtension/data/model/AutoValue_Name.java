/*
 * Holds a person's first and last name as an immutable value where either part may be null, and
 * maps it to and from JSON through Gson; it has no Parcel support. The Builder checks nothing, so
 * any mix of set and unset parts builds. equals and hashCode compare both parts with null-safe
 * checks. The adapter uses the same two keys, "first" and "last", for writing and reading, so a
 * written Name reads back equal.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Value implementation of Name in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter.
 */
final class AutoValue_Name extends Name {

    private final String first;
    private final String last;

    AutoValue_Name(
            @Nullable String first,
            @Nullable String last) {
        this.first = first;
        this.last = last;
    }

    @Nullable
    @Override
    public String first() {
        return first;
    }

    @Nullable
    @Override
    public String last() {
        return last;
    }

    @Override
    public String toString() {
        return "Name{"
                + "first=" + first + ", "
                + "last=" + last
                + "}";
    }

    /**
     * Works against any Name through its accessors. Each part matches when both sides are null or
     * equals() holds, and a null argument gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Name) {
            Name that = (Name) o;
            return (this.first == null ? that.first() == null : this.first.equals(that.first()))
                    && (this.last == null ? that.last() == null : this.last.equals(that.last()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Both parts contribute 0 when null, so Name{first=null, last=null} hashes to 1000003 *
        // 1000003 wrapped to int, which is -721379959.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (first == null) ? 0 : first.hashCode();
        h$ *= 1000003;
        h$ ^= (last == null) ? 0 : last.hashCode();
        return h$;
    }

    static final class Builder extends Name.Builder {
        private String first;
        private String last;

        Builder() {
        }

        @Override
        public Name.Builder first(@Nullable String first) {
            this.first = first;
            return this;
        }

        @Override
        public Name.Builder last(@Nullable String last) {
            this.last = last;
            return this;
        }

        /**
         * No required properties: an untouched builder yields a Name with both parts null.
         */
        @Override
        public Name build() {
            return new AutoValue_Name(
                    this.first,
                    this.last);
        }
    }

    static final class GsonTypeAdapter extends TypeAdapter<Name> {
        private final Gson gson;
        /**
         * Cached after the first gson.getAdapter call; volatile lets other threads see the stored
         * reference.
         */
        private volatile TypeAdapter<String> String_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<String> String_adapter() {
            TypeAdapter<String> adapter = this.String_adapter;
            if (adapter == null) {
                this.String_adapter = adapter = gson.getAdapter(String.class);
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter jsonWriter, Name object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Keys here match the only keys read() recognises, so no alias handling is needed for
            // a round trip.
            jsonWriter.name("first");
            if (object.first() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.first());
            }
            jsonWriter.name("last");
            if (object.last() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.last());
            }
            jsonWriter.endObject();
        }

        @Override
        public Name read(JsonReader jsonReader) throws IOException {
            // A JSON null at this position yields a null Name, not an empty one.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String first = null;
            String last = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null under either key is consumed and skipped, leaving that part null;
                // {"first":null,"last":"x"} gives first null and last "x".
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Any key other than "first" and "last" is skipped, and if a key repeats, its
                // later value wins.
                switch (_name) {
                    case "first":
                        first = String_adapter().read(jsonReader);
                        break;
                    case "last":
                        last = String_adapter().read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_Name(first, last);
        }
    }
}
