/*
 * Holds an immutable trader record of four nullable properties (id, name, phone, address) and maps
 * it to and from a flat JSON object whose keys equal the property names. Builder sets values
 * through chained calls, and build() passes them straight to the constructor, so no property is
 * required. GsonTypeAdapter writes every key and, on read, skips explicit nulls and unknown keys.
 * It caches the Integer and String adapters it takes from the Gson instance on first use.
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
 * Value implementation of Trader in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter.
 */
final class AutoValue_Trader extends Trader {

    /**
     * All four may be null and are stored as received; phone and address are free text with no
     * format check.
     */
    private final Integer id;
    private final String name;
    private final String phone;
    private final String address;

    AutoValue_Trader(
            @Nullable Integer id,
            @Nullable String name,
            @Nullable String phone,
            @Nullable String address) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.address = address;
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
    public String phone() {
        return phone;
    }

    @Nullable
    @Override
    public String address() {
        return address;
    }

    @Override
    public String toString() {
        // Prints every property, including phone and address, with null shown as the text null.
        return "Trader{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "phone=" + phone + ", "
                + "address=" + address
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Trader and reads the other side through its accessors; each property must be
        // equal, or null on both sides.
        if (o instanceof Trader) {
            Trader that = (Trader) o;
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.name == null ? that.name() == null : this.name.equals(that.name()))
                    && (this.phone == null ? that.phone() == null : this.phone.equals(that.phone()))
                    && (this.address == null ? that.address() == null : this.address.equals(that.address()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For each field, multiplies by 1000003 and then XORs in the field hash, with 0 for null.
        // Traders with equal properties hash alike, and swapping the name and phone values changes
        // the input at each position, so it usually changes the result.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : name.hashCode();
        h$ *= 1000003;
        h$ ^= (phone == null) ? 0 : phone.hashCode();
        h$ *= 1000003;
        h$ ^= (address == null) ? 0 : address.hashCode();
        return h$;
    }

    /**
     * Each setter replaces its slot and returns this; build() copies the current four values into
     * a new Trader and can be called repeatedly.
     */
    static final class Builder extends Trader.Builder {
        private Integer id;
        private String name;
        private String phone;
        private String address;

        Builder() {
        }

        @Override
        public Trader.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public Trader.Builder name(@Nullable String name) {
            this.name = name;
            return this;
        }

        @Override
        public Trader.Builder phone(@Nullable String phone) {
            this.phone = phone;
            return this;
        }

        @Override
        public Trader.Builder address(@Nullable String address) {
            this.address = address;
            return this;
        }

        @Override
        public Trader build() {
            return new AutoValue_Trader(
                    this.id,
                    this.name,
                    this.phone,
                    this.address);
        }
    }

    /**
     * Keeps the Gson instance only to fetch the two field adapters, which are cached after first
     * use.
     */
    static final class GsonTypeAdapter extends TypeAdapter<Trader> {
        private final Gson gson;
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<Integer> Integer_adapter() {
            // The local copy of the volatile field avoids a second read between the check and the
            // return; racing first calls both fetch, and the last store stays.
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
        public void write(JsonWriter jsonWriter, Trader object) throws IOException {
            // A null Trader is written as a JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // All four keys go out in a fixed order; null values are written through nullValue(),
            // which drops the key when the writer does not serialize nulls.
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
            jsonWriter.name("phone");
            if (object.phone() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.phone());
            }
            jsonWriter.name("address");
            if (object.address() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.address());
            }
            jsonWriter.endObject();
        }

        @Override
        public Trader read(JsonReader jsonReader) throws IOException {
            // A JSON null maps to a null Trader once the token is consumed.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer id = null;
            String name = null;
            String phone = null;
            String address = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Explicit null values are consumed and ignored, so they leave the property null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Key matching is exact; a duplicate key keeps its last value, and an unknown key,
                // such as an extra email field, is skipped along with its whole value.
                switch (_name) {
                    case "id":
                        id = Integer_adapter().read(jsonReader);
                        break;
                    case "name":
                        name = String_adapter().read(jsonReader);
                        break;
                    case "phone":
                        phone = String_adapter().read(jsonReader);
                        break;
                    case "address":
                        address = String_adapter().read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Missing keys leave their locals null, so the result reflects only what the object
            // contained.
            return new AutoValue_Trader(id, name, phone, address);
        }
    }
}
