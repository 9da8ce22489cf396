/*
 * Immutable value behind Weather, holding a condition id and three optional texts, with value
 * equality and a builder that insists only on id. Weather.builder() returns the nested Builder,
 * and its build() is where id gets checked. GsonTypeAdapter writes an object through the Weather
 * accessors and reads JSON straight into the constructor. Reading never fails on a missing id,
 * because the adapter starts from 0 and skips null and unknown members, so the builder can reject
 * input that the JSON path accepts.
 */
package com.quatalia.farmxtension.data.model.weather;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Value implementation of Weather in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter.
 */
final class AutoValue_Weather extends Weather {

    private final int id;
    private final String main;
    private final String description;
    private final String icon;

    /**
     * Stores the values as given, with no checks. The builder and the JSON reader decide the
     * defaults, so a null main, description or icon is kept, and later compared, as null.
     */
    AutoValue_Weather(
            int id,
            @Nullable String main,
            @Nullable String description,
            @Nullable String icon) {
        this.id = id;
        this.main = main;
        this.description = description;
        this.icon = icon;
    }

    @Override
    public int id() {
        return id;
    }

    @Nullable
    @Override
    public String main() {
        return main;
    }

    @Nullable
    @Override
    public String description() {
        return description;
    }

    @Nullable
    @Override
    public String icon() {
        return icon;
    }

    @Override
    public String toString() {
        return "Weather{"
                + "id=" + id + ", "
                + "main=" + main + ", "
                + "description=" + description + ", "
                + "icon=" + icon
                + "}";
    }

    /**
     * Equal to any Weather, not only this class, whose four accessors match. The text fields
     * compare null to null and otherwise use String.equals, so a null main never equals an empty
     * one.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Weather) {
            Weather that = (Weather) o;
            return this.id == that.id()
                    && (this.main == null ? that.main() == null : this.main.equals(that.main()))
                    && (this.description == null ? that.description() == null : this.description.equals(that.description()))
                    && (this.icon == null ? that.icon() == null : this.icon.equals(that.icon()));
        }
        return false;
    }

    /**
     * Folds in the same four fields that equals compares, multiplying by 1000003 before XOR-ing in
     * each one, so equal values give equal hashes. A null text adds 0, which leaves only the
     * multiply for that step.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= id;
        h$ *= 1000003;
        h$ ^= (main == null) ? 0 : main.hashCode();
        h$ *= 1000003;
        h$ ^= (description == null) ? 0 : description.hashCode();
        h$ *= 1000003;
        h$ ^= (icon == null) ? 0 : icon.hashCode();
        return h$;
    }

    /**
     * Mutable collector for one Weather. Setters return this for chaining and may be called again
     * to overwrite a value.
     */
    static final class Builder extends Weather.Builder {
        /**
         * Boxed so that build() can tell an id that was never set from an id of 0.
         */
        private Integer id;
        private String main;
        private String description;
        private String icon;

        Builder() {
        }

        @Override
        public Weather.Builder id(int id) {
            this.id = id;
            return this;
        }

        @Override
        public Weather.Builder main(@Nullable String main) {
            this.main = main;
            return this;
        }

        @Override
        public Weather.Builder description(@Nullable String description) {
            this.description = description;
            return this;
        }

        @Override
        public Weather.Builder icon(@Nullable String icon) {
            this.icon = icon;
            return this;
        }

        @Override
        public Weather build() {
            // Collects the names of unset required properties. Only id is required, so building
            // from main("Rain") alone throws IllegalStateException with the text "Missing required
            // properties: id".
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_Weather(
                    this.id,
                    this.main,
                    this.description,
                    this.icon);
        }
    }

    /**
     * Gson adapter for Weather. It is handed its Gson instance so that it can borrow the Integer
     * and String adapters for the field values.
     */
    static final class GsonTypeAdapter extends TypeAdapter<Weather> {
        private final Gson gson;
        /**
         * Fetched from gson on first use and then reused. Volatile, so a reference stored by one
         * thread is visible to the others.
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
        public void write(JsonWriter jsonWriter, Weather object) throws IOException {
            // A null Weather is written as JSON null instead of an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            Integer_adapter().write(jsonWriter, object.id());
            jsonWriter.name("main");
            // A null text is written as an explicit JSON null after its name rather than being
            // left out.
            if (object.main() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.main());
            }
            jsonWriter.name("description");
            if (object.description() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.description());
            }
            jsonWriter.name("icon");
            if (object.icon() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.icon());
            }
            jsonWriter.endObject();
        }

        @Override
        public Weather read(JsonReader jsonReader) throws IOException {
            // JSON null at the top reads as a null Weather. The token must be consumed so the
            // reader stays in step with the stream.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults for members that are absent or null. id then stays 0, so {"main":"Rain"}
            // reads as id 0 with main Rain, and no check fails.
            int id = 0;
            String main = null;
            String description = null;
            String icon = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null member is consumed and ignored, which keeps the default instead of
                // passing null on. This also keeps a null Integer from being unboxed into id.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id":
                        id = Integer_adapter().read(jsonReader);
                        break;
                    case "main":
                        main = String_adapter().read(jsonReader);
                        break;
                    case "description":
                        description = String_adapter().read(jsonReader);
                        break;
                    case "icon":
                        icon = String_adapter().read(jsonReader);
                        break;
                    // Unknown members are skipped whole, so nested values inside them do not break
                    // the loop.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_Weather(id, main, description, icon);
        }
    }
}
