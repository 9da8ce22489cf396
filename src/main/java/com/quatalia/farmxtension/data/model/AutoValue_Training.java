/*
 * Holds a Training as four nullable values (id, title, date, location) and converts them to and
 * from a flat JSON object. Builder.build and GsonTypeAdapter.read both create instances through
 * the package-private constructor. write emits the fields in declaration order under the keys id,
 * title, date and location. The adapter keeps the Gson it was given and, on first use, asks it for
 * Integer and String adapters, which it caches in volatile fields.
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
 * Value implementation of Training in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter.
 */
final class AutoValue_Training extends Training {

    /**
     * All four are final and unchecked, so an instance built from an empty builder, or read from
     * "{}", has every field null.
     */
    private final Integer id;
    private final String title;
    private final String date;
    private final String location;

    /**
     * Arguments are stored exactly as passed, in the order the fields are declared; Builder.build
     * and the adapter's read both call this.
     */
    AutoValue_Training(
            @Nullable Integer id,
            @Nullable String title,
            @Nullable String date,
            @Nullable String location) {
        this.id = id;
        this.title = title;
        this.date = date;
        this.location = location;
    }

    @Nullable
    @Override
    public Integer id() {
        return id;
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

    @Nullable
    @Override
    public String location() {
        return location;
    }

    @Override
    public String toString() {
        // Joins each field as name=value and prints null for unset ones, e.g. Training{id=5,
        // title=null, date=null, location=null}.
        return "Training{"
                + "id=" + id + ", "
                + "title=" + title + ", "
                + "date=" + date + ", "
                + "location=" + location
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // Compares against any Training through its accessors, so an instance can equal a
        // different Training implementation holding the same values; two nulls match, but a null
        // and a value do not.
        if (o == this) {
            return true;
        }
        if (o instanceof Training) {
            Training that = (Training) o;
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.title == null ? that.title() == null : this.title.equals(that.title()))
                    && (this.date == null ? that.date() == null : this.date.equals(that.date()))
                    && (this.location == null ? that.location() == null : this.location.equals(that.location()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, and for each field multiplies by 1000003 and then XORs in that field's
        // hash, with null adding 0. For id 5 the first round gives 1000003 and then 1000003 ^ 5 =
        // 1000006; later multiplies wrap on int overflow. Equal objects still hash alike because
        // equals checks the same fields.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (title == null) ? 0 : title.hashCode();
        h$ *= 1000003;
        h$ ^= (date == null) ? 0 : date.hashCode();
        h$ *= 1000003;
        h$ ^= (location == null) ? 0 : location.hashCode();
        return h$;
    }

    /**
     * Mutable collector: each setter overwrites its field, accepts null and returns this for
     * chaining. build copies the current values into a new instance, so changing the builder
     * afterwards leaves earlier results untouched.
     */
    static final class Builder extends Training.Builder {
        private Integer id;
        private String title;
        private String date;
        private String location;

        Builder() {
        }

        @Override
        public Training.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public Training.Builder title(@Nullable String title) {
            this.title = title;
            return this;
        }

        @Override
        public Training.Builder date(@Nullable String date) {
            this.date = date;
            return this;
        }

        @Override
        public Training.Builder location(@Nullable String location) {
            this.location = location;
            return this;
        }

        @Override
        public Training build() {
            return new AutoValue_Training(
                    this.id,
                    this.title,
                    this.date,
                    this.location);
        }
    }

    static final class GsonTypeAdapter extends TypeAdapter<Training> {
        private final Gson gson;
        /**
         * Filled on first use by the accessors below. Each accessor reads the volatile field once
         * into a local, so the null check and the returned adapter are the same object.
         */
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<Integer> Integer_adapter() {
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
        public void write(JsonWriter jsonWriter, Training object) throws IOException {
            // A null Training is written as JSON null without opening an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // A null field goes to nullValue rather than the cached adapter; whether its key then
            // appears depends on the writer's serializeNulls setting.
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.id());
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
            jsonWriter.name("location");
            if (object.location() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.location());
            }
            jsonWriter.endObject();
        }

        @Override
        public Training read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and read back as a null Training rather than
            // raising an error.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals start null, so a key missing from the JSON leaves that field null, and a key
            // that appears twice keeps its last value.
            Integer id = null;
            String title = null;
            String date = null;
            String location = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null is consumed and skipped, so {"id":null} reads the same as {}.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id":
                        id = Integer_adapter().read(jsonReader);
                        break;
                    case "title":
                        title = String_adapter().read(jsonReader);
                        break;
                    case "date":
                        date = String_adapter().read(jsonReader);
                        break;
                    case "location":
                        location = String_adapter().read(jsonReader);
                        break;
                    default:
                        // Any unknown key has its whole value skipped, nested structures included,
                        // so extra fields in the input do not stop parsing.
                        jsonReader.skipValue();
                }
            }
            // Once hasNext is false, the next token is the closing brace; consuming it leaves the
            // reader just past this object.
            jsonReader.endObject();
            return new AutoValue_Training(id, title, date, location);
        }
    }
}
