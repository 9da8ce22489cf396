/*
 * Holds a farmer's id, farmer id, name and phone as an immutable value and converts it to and from
 * JSON. The builder gathers the four nullable properties and passes them to the constructor. The
 * Gson adapter writes them under the keys id, farmer_id, name and phone, and reads those keys back
 * into the same constructor. equals and hashCode use the four properties in one fixed order. The
 * adapter fetches its Integer and String adapters from its Gson instance lazily and keeps them.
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
 * Value implementation of UserFarmer in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter.
 */
final class AutoValue_UserFarmer extends UserFarmer {

    private final Integer id;
    private final String farmerId;
    private final String name;
    private final String phone;

    /**
     * Takes the arguments unchecked and nullable; both the builder and the JSON reader construct
     * values only through here.
     */
    AutoValue_UserFarmer(
            @Nullable Integer id,
            @Nullable String farmerId,
            @Nullable String name,
            @Nullable String phone) {
        this.id = id;
        this.farmerId = farmerId;
        this.name = name;
        this.phone = phone;
    }

    @Nullable
    @Override
    public Integer id() {
        return id;
    }

    @Nullable
    @Override
    public String farmerId() {
        return farmerId;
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

    @Override
    public String toString() {
        return "UserFarmer{"
                + "id=" + id + ", "
                + "farmerId=" + farmerId + ", "
                + "name=" + name + ", "
                + "phone=" + phone
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any UserFarmer through its accessors, not only this class; null or another type
        // gives false.
        if (o instanceof UserFarmer) {
            UserFarmer that = (UserFarmer) o;
            // Null on both sides counts as a match, and null on one side only as a mismatch, e.g.
            // phone null against phone "0" is unequal.
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.farmerId == null ? that.farmerId() == null : this.farmerId.equals(that.farmerId()))
                    && (this.name == null ? that.name() == null : this.name.equals(that.name()))
                    && (this.phone == null ? that.phone() == null : this.phone.equals(that.phone()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For each property in order: multiply by 1000003, then XOR in its hash, or 0 when null;
        // overflow wraps. Because it uses the same fields as equals, equal values hash equally.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (farmerId == null) ? 0 : farmerId.hashCode();
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : name.hashCode();
        h$ *= 1000003;
        h$ ^= (phone == null) ? 0 : phone.hashCode();
        return h$;
    }

    /**
     * Setters store and return this; nothing is required, so build() on a fresh builder yields a
     * value with all four properties null.
     */
    static final class Builder extends UserFarmer.Builder {
        private Integer id;
        private String farmerId;
        private String name;
        private String phone;

        Builder() {
        }

        @Override
        public UserFarmer.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public UserFarmer.Builder farmerId(@Nullable String farmerId) {
            this.farmerId = farmerId;
            return this;
        }

        @Override
        public UserFarmer.Builder name(@Nullable String name) {
            this.name = name;
            return this;
        }

        @Override
        public UserFarmer.Builder phone(@Nullable String phone) {
            this.phone = phone;
            return this;
        }

        @Override
        public UserFarmer build() {
            return new AutoValue_UserFarmer(
                    this.id,
                    this.farmerId,
                    this.name,
                    this.phone);
        }
    }

    static final class GsonTypeAdapter extends TypeAdapter<UserFarmer> {
        private final Gson gson;
        /**
         * Volatile and filled on first use; a race between threads can fetch an adapter twice, and
         * either copy is kept.
         */
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * The single read into a local keeps the null test and the returned reference consistent.
         */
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
        public void write(JsonWriter jsonWriter, UserFarmer object) throws IOException {
            // A null UserFarmer becomes a JSON null.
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
            // farmerId travels under the snake-case key farmer_id, and reading matches that same
            // key; renaming only one side would drop the value on a round trip.
            jsonWriter.name("farmer_id");
            if (object.farmerId() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.farmerId());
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
            jsonWriter.endObject();
        }

        @Override
        public UserFarmer read(JsonReader jsonReader) throws IOException {
            // A JSON null gives a null result; a non-object token makes beginObject throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer id = null;
            String farmerId = null;
            String name = null;
            String phone = null;
            // Field order does not matter; a duplicate key overwrites the earlier value, and
            // absent keys stay null.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed without assignment, which is equivalent to the key
                // being absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id":
                        id = Integer_adapter().read(jsonReader);
                        break;
                    // Only farmer_id fills farmerId; a JSON key spelled farmerId falls to default
                    // and is skipped.
                    case "farmer_id":
                        farmerId = String_adapter().read(jsonReader);
                        break;
                    case "name":
                        name = String_adapter().read(jsonReader);
                        break;
                    case "phone":
                        phone = String_adapter().read(jsonReader);
                        break;
                    // Any other key has its value skipped whole, e.g. {"id":3,"village":"x"} reads
                    // as id 3 with farmerId, name and phone null.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_UserFarmer(id, farmerId, name, phone);
        }
    }
}
