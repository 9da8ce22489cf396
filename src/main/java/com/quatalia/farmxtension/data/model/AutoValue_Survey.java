/*
 * Holds an immutable survey record of four nullable properties (id, uid, title, date) and maps it
 * to and from a flat JSON object. Builder collects values through chained setters, and build()
 * passes them unchanged to the constructor, so no property is required. GsonTypeAdapter writes
 * each property under its own key and reads them back by key. It takes the Integer and String
 * adapters from the Gson instance it was given on first use and caches them. Equality, hashing and
 * JSON all use the same four values.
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
 * Value implementation of Survey in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter.
 */
final class AutoValue_Survey extends Survey {

    /**
     * Any of the four may be null; the constructor stores what it receives without checks, and the
     * final fields never change afterwards.
     */
    private final Integer id;
    private final String uid;
    private final String title;
    private final String date;

    AutoValue_Survey(
            @Nullable Integer id,
            @Nullable String uid,
            @Nullable String title,
            @Nullable String date) {
        this.id = id;
        this.uid = uid;
        this.title = title;
        this.date = date;
    }

    @Nullable
    @Override
    public Integer id() {
        return id;
    }

    @Nullable
    @Override
    public String uid() {
        return uid;
    }

    @Nullable
    @Override
    public String title() {
        return title;
    }

    @Nullable
    @Override
    public String date() {
        return date;
    }

    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, so a survey with only a
        // title of Rain prints Survey{id=null, uid=null, title=Rain, date=null}.
        return "Survey{"
                + "id=" + id + ", "
                + "uid=" + uid + ", "
                + "title=" + title + ", "
                + "date=" + date
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any Survey through its accessors rather than its fields, so an instance
        // of another Survey subclass with the same four values counts as equal; a null field
        // matches only null.
        if (o instanceof Survey) {
            Survey that = (Survey) o;
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.uid == null ? that.uid() == null : this.uid.equals(that.uid()))
                    && (this.title == null ? that.title() == null : this.title.equals(that.title()))
                    && (this.date == null ? that.date() == null : this.date.equals(that.date()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and then XORs in each field hash in field order, with a null
        // giving 0; int overflow wraps silently. First step with id 5: 1 * 1000003 = 1000003, then
        // 1000003 ^ 5 = 1000006. Reordering the steps changes the hashes.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (uid == null) ? 0 : uid.hashCode();
        h$ *= 1000003;
        h$ ^= (title == null) ? 0 : title.hashCode();
        h$ *= 1000003;
        h$ ^= (date == null) ? 0 : date.hashCode();
        return h$;
    }

    /**
     * Each setter overwrites its slot and returns this for chaining, and a property never set
     * stays null in the built value; build() can be called again after more setters, each call
     * giving a new Survey from the current values.
     */
    static final class Builder extends Survey.Builder {
        private Integer id;
        private String uid;
        private String title;
        private String date;

        Builder() {
        }

        @Override
        public Survey.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public Survey.Builder uid(@Nullable String uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public Survey.Builder title(@Nullable String title) {
            this.title = title;
            return this;
        }

        @Override
        public Survey.Builder date(@Nullable String date) {
            this.date = date;
            return this;
        }

        @Override
        public Survey build() {
            return new AutoValue_Survey(
                    this.id,
                    this.uid,
                    this.title,
                    this.date);
        }
    }

    static final class GsonTypeAdapter extends TypeAdapter<Survey> {
        private final Gson gson;
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<Integer> Integer_adapter() {
            // Reads the volatile field once into a local so the check and the return see the same
            // value; if two threads race on first use, both call getAdapter and the later
            // assignment stays.
            TypeAdapter<Integer> adapter = this.Integer_adapter;
            if (adapter == null) {
                this.Integer_adapter = adapter = gson.getAdapter(Integer.class);
            }
            return adapter;
        }

        private TypeAdapter<String> String_adapter() {
            TypeAdapter<String> adapter = this.String_adapter;
            if (adapter == null) {
                this.String_adapter = adapter = gson.getAdapter(String.class);
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter jsonWriter, Survey object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Every key is written, with a null value written as an explicit null; whether a
            // null-valued key actually appears depends on the JsonWriter's serializeNulls setting,
            // because nullValue() drops the pending name when nulls are not serialized.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.id());
            }
            jsonWriter.name("uid");
            if (object.uid() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.uid());
            }
            jsonWriter.name("title");
            if (object.title() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.title());
            }
            jsonWriter.name("date");
            if (object.date() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.date());
            }
            jsonWriter.endObject();
        }

        @Override
        public Survey read(JsonReader jsonReader) throws IOException {
            // A JSON null yields a null Survey, and the token is consumed so the reader stays
            // positioned after it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer id = null;
            String uid = null;
            String title = null;
            String date = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null is consumed and skipped, leaving that property null just as if
                // its key were absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys match exactly and case-sensitively; a repeated key overwrites the earlier
                // value, and an unknown key has its whole value skipped, including nested objects.
                switch (_name) {
                    case "id":
                        id = Integer_adapter().read(jsonReader);
                        break;
                    case "uid":
                        uid = String_adapter().read(jsonReader);
                        break;
                    case "title":
                        title = String_adapter().read(jsonReader);
                        break;
                    case "date":
                        date = String_adapter().read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // The result takes whatever was found, so {} yields a Survey with all four properties
            // null.
            return new AutoValue_Survey(id, uid, title, date);
        }
    }
}
