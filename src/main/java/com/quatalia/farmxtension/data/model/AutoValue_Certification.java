/*
 * Keeps an immutable certification record with an Integer id and the strings name, code and
 * validUntil, each nullable, and converts it to and from JSON through GsonTypeAdapter. The only
 * key that differs from its accessor is valid_until; validUntil is carried as a plain string and
 * is never parsed. Builder, the JSON reader and any other caller all create instances through the
 * single package-private constructor.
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
 * Value implementation of Certification in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter.
 */
final class AutoValue_Certification extends Certification {

    /**
     * Nothing checks these four values, so any of them may be null.
     */
    private final Integer id;
    private final String name;
    private final String code;
    private final String validUntil;

    AutoValue_Certification(
            @Nullable Integer id,
            @Nullable String name,
            @Nullable String code,
            @Nullable String validUntil) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.validUntil = validUntil;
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
    public String code() {
        return code;
    }

    @Nullable
    @Override
    public String validUntil() {
        return validUntil;
    }

    @Override
    public String toString() {
        return "Certification{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "code=" + code + ", "
                + "validUntil=" + validUntil
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The match is against any Certification, with the other side read through its accessors;
        // null equals only null in each property.
        if (o instanceof Certification) {
            Certification that = (Certification) o;
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.name == null ? that.name() == null : this.name.equals(that.name()))
                    && (this.code == null ? that.code() == null : this.code.equals(that.code()))
                    && (this.validUntil == null ? that.validUntil() == null : this.validUntil.equals(that.validUntil()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For each of the four properties in order, the running hash is multiplied by 1000003 and
        // XORed with that property's hash, or 0 when it is null. With only id 5 set, the first
        // step gives 1000003 ^ 5 = 1000006 before three more multiplications.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : name.hashCode();
        h$ *= 1000003;
        h$ ^= (code == null) ? 0 : code.hashCode();
        h$ *= 1000003;
        h$ ^= (validUntil == null) ? 0 : validUntil.hashCode();
        return h$;
    }

    /**
     * Unset properties stay null, and build() does not validate them, so a certification can be
     * built with no values at all; the builder keeps its values after build().
     */
    static final class Builder extends Certification.Builder {
        private Integer id;
        private String name;
        private String code;
        private String validUntil;

        Builder() {
        }

        @Override
        public Certification.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public Certification.Builder name(@Nullable String name) {
            this.name = name;
            return this;
        }

        @Override
        public Certification.Builder code(@Nullable String code) {
            this.code = code;
            return this;
        }

        @Override
        public Certification.Builder validUntil(@Nullable String validUntil) {
            this.validUntil = validUntil;
            return this;
        }

        @Override
        public Certification build() {
            return new AutoValue_Certification(
                    this.id,
                    this.name,
                    this.code,
                    this.validUntil);
        }
    }

    /**
     * Looks up the Integer and String adapters on the given Gson only when first used, so any
     * adapters registered on that Gson for these types apply.
     */
    static final class GsonTypeAdapter extends TypeAdapter<Certification> {
        private final Gson gson;
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<Integer> Integer_adapter() {
            // Reading the volatile field once into a local avoids a second read; concurrent first
            // calls may each fetch an adapter, and one of them ends up stored.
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
        public void write(JsonWriter jsonWriter, Certification object) throws IOException {
            // A null certification is written as JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // All four keys are always written in this order, including explicit nulls for unset
            // properties.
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
            jsonWriter.name("code");
            if (object.code() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.code());
            }
            jsonWriter.name("valid_until");
            if (object.validUntil() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.validUntil());
            }
            jsonWriter.endObject();
        }

        @Override
        public Certification read(JsonReader jsonReader) throws IOException {
            // JSON null in place of the object returns null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer id = null;
            String name = null;
            String code = null;
            String validUntil = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key with a null value is consumed and skipped, so its property ends up null
                // just like a missing key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Known keys may appear in any order and a repeated key overwrites the earlier
                // value; any other key has its value skipped rather than failing the read.
                switch (_name) {
                    case "id":
                        id = Integer_adapter().read(jsonReader);
                        break;
                    case "name":
                        name = String_adapter().read(jsonReader);
                        break;
                    case "code":
                        code = String_adapter().read(jsonReader);
                        break;
                    case "valid_until":
                        validUntil = String_adapter().read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_Certification(id, name, code, validUntil);
        }
    }
}
