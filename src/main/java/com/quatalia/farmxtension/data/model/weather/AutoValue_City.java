/*
 * Holds a city record of three nullable values (id, name, country) that never change after
 * construction. Instances come from the Builder, which passes its current setter values to the
 * constructor, or from GsonTypeAdapter.read, which fills the same three values from a JSON object;
 * write emits them back under the same keys. equals and hashCode cover exactly these three values,
 * so two cities made either way compare equal when all three match.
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
 * Value implementation of City in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter.
 */
final class AutoValue_City extends City {

    /**
     * All three fields may be null; the Builder has no required properties, so a City built with
     * no setter called returns null from every accessor.
     */
    private final Integer id;
    private final String name;
    private final String country;

    AutoValue_City(
            @Nullable Integer id,
            @Nullable String name,
            @Nullable String country) {
        this.id = id;
        this.name = name;
        this.country = country;
    }

    @Nullable
    @Override
    public Integer id() {
        return id;
    }

    @Nullable
    @Override
    public String name() {
        return name;
    }

    @Nullable
    @Override
    public String country() {
        return country;
    }

    @Override
    public String toString() {
        return "City{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "country=" + country
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any City, not just this class, reading the other side through its accessors; a
        // null on one side matches only a null on the other.
        if (o instanceof City) {
            City that = (City) o;
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.name == null ? that.name() == null : this.name.equals(that.name()))
                    && (this.country == null ? that.country() == null : this.country.equals(that.country()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in the field's
        // hash, with null counting as 0; int overflow wraps silently. Example: with id = 5 the
        // first step gives 1000003 ^ 5 = 1000006, since an Integer's hash is its value and the low
        // three bits 011 become 110.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : name.hashCode();
        h$ *= 1000003;
        h$ ^= (country == null) ? 0 : country.hashCode();
        return h$;
    }

    /**
     * Mutable, and each setter returns this for chaining; build may be called repeatedly, and each
     * call makes a new City from the values set so far, leaving unset ones null.
     */
    static final class Builder extends City.Builder {
        private Integer id;
        private String name;
        private String country;

        Builder() {
        }

        @Override
        public City.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public City.Builder name(@Nullable String name) {
            this.name = name;
            return this;
        }

        @Override
        public City.Builder country(@Nullable String country) {
            this.country = country;
            return this;
        }

        @Override
        public City build() {
            return new AutoValue_City(
                    this.id,
                    this.name,
                    this.country);
        }
    }

    static final class GsonTypeAdapter extends TypeAdapter<City> {
        private final Gson gson;
        /**
         * Delegate adapters are fetched from Gson on first use rather than in the constructor. The
         * volatile field is read into a local so the method returns one fully published reference;
         * concurrent first calls may each look it up, and the last write is kept.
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
        public void write(JsonWriter jsonWriter, City object) throws IOException {
            // A null City becomes a JSON null. Otherwise the keys are always written in the order
            // id, name, country, and a null field goes to nullValue, whose output then depends on
            // the writer's serializeNulls setting.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.id());
            }
            jsonWriter.name("name");
            if (object.name() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.name());
            }
            jsonWriter.name("country");
            if (object.country() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.country());
            }
            jsonWriter.endObject();
        }

        @Override
        public City read(JsonReader jsonReader) throws IOException {
            // A JSON null is consumed and yields a null City, instead of failing in beginObject.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer id = null;
            String name = null;
            String country = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key whose value is null is consumed and skipped, leaving that local at null,
                // which is the same result as a key missing from the object.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Unknown keys are skipped whole, nested objects included, and a repeated key
                // overwrites the earlier value, so {"id":1,"id":2} reads as id 2.
                switch (_name) {
                    case "id":
                        id = Integer_adapter().read(jsonReader);
                        break;
                    case "name":
                        name = String_adapter().read(jsonReader);
                        break;
                    case "country":
                        country = String_adapter().read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_City(id, name, country);
        }
    }
}
