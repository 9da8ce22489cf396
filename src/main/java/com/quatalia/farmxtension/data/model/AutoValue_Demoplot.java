/*
 * Holds one Demoplot record as an immutable value with six nullable fields, created through
 * Builder or read from JSON by GsonTypeAdapter. Both paths end in the unchecked package-private
 * constructor. The JSON form renames farmerId and startDate to farmer_id and start_date, and the
 * other keys match the accessor names. There is no parcel support.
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
 * Value implementation of Demoplot in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter.
 */
final class AutoValue_Demoplot extends Demoplot {

    /**
     * Each field stays null when unset in the builder or absent from the JSON. startDate is kept
     * as text and is not parsed into a date type.
     */
    private final Integer id;
    private final String uid;
    private final String name;
    private final String farmerId;
    private final String location;
    private final String startDate;

    /**
     * Takes its arguments by position. Five of the six are Strings, so a swap among them in the
     * builder or reader call would compile and silently misplace values.
     */
    AutoValue_Demoplot(
            @Nullable Integer id,
            @Nullable String uid,
            @Nullable String name,
            @Nullable String farmerId,
            @Nullable String location,
            @Nullable String startDate) {
        this.id = id;
        this.uid = uid;
        this.name = name;
        this.farmerId = farmerId;
        this.location = location;
        this.startDate = startDate;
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
    public String name() {
        return name;
    }

    @Nullable
    @Override
    public String farmerId() {
        return farmerId;
    }

    @Nullable
    @Override
    public String location() {
        return location;
    }

    @Nullable
    @Override
    public String startDate() {
        return startDate;
    }

    /**
     * Lists the fields in declaration order, with null shown as the text null.
     */
    @Override
    public String toString() {
        return "Demoplot{"
                + "id=" + id + ", "
                + "uid=" + uid + ", "
                + "name=" + name + ", "
                + "farmerId=" + farmerId + ", "
                + "location=" + location + ", "
                + "startDate=" + startDate
                + "}";
    }

    /**
     * Accepts any Demoplot and compares every field through the other side's accessors. Null
     * matches only null, so a value built with name unset differs from one with any non-null name.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Demoplot) {
            Demoplot that = (Demoplot) o;
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.uid == null ? that.uid() == null : this.uid.equals(that.uid()))
                    && (this.name == null ? that.name() == null : this.name.equals(that.name()))
                    && (this.farmerId == null ? that.farmerId() == null : this.farmerId.equals(that.farmerId()))
                    && (this.location == null ? that.location() == null : this.location.equals(that.location()))
                    && (this.startDate == null ? that.startDate() == null : this.startDate.equals(that.startDate()));
        }
        return false;
    }

    /**
     * Follows the same order as equals: multiply by 1000003 with int overflow, then XOR in the
     * field's hash, or 0 for null. An all-null value hashes to 1000003 to the sixth power, wrapped
     * to an int, and equal values always hash alike.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (uid == null) ? 0 : uid.hashCode();
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : name.hashCode();
        h$ *= 1000003;
        h$ ^= (farmerId == null) ? 0 : farmerId.hashCode();
        h$ *= 1000003;
        h$ ^= (location == null) ? 0 : location.hashCode();
        h$ *= 1000003;
        h$ ^= (startDate == null) ? 0 : startDate.hashCode();
        return h$;
    }

    /**
     * A plain mutable holder. Setters accept null and return this, and build never throws, even
     * when no setter was called.
     */
    static final class Builder extends Demoplot.Builder {
        private Integer id;
        private String uid;
        private String name;
        private String farmerId;
        private String location;
        private String startDate;

        Builder() {
        }

        @Override
        public Demoplot.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public Demoplot.Builder uid(@Nullable String uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public Demoplot.Builder name(@Nullable String name) {
            this.name = name;
            return this;
        }

        @Override
        public Demoplot.Builder farmerId(@Nullable String farmerId) {
            this.farmerId = farmerId;
            return this;
        }

        @Override
        public Demoplot.Builder location(@Nullable String location) {
            this.location = location;
            return this;
        }

        @Override
        public Demoplot.Builder startDate(@Nullable String startDate) {
            this.startDate = startDate;
            return this;
        }

        /**
         * Each build creates a fresh instance from the current fields, so the builder can be
         * changed and built again without affecting earlier results.
         */
        @Override
        public Demoplot build() {
            return new AutoValue_Demoplot(
                    this.id,
                    this.uid,
                    this.name,
                    this.farmerId,
                    this.location,
                    this.startDate);
        }
    }

    /**
     * A JSON adapter for the keys id, uid, name, farmer_id, location and start_date. write and
     * read use the same names, so an object that is written and then read back is equal to the
     * original.
     */
    static final class GsonTypeAdapter extends TypeAdapter<Demoplot> {
        private final Gson gson;
        /**
         * Delegate adapters are looked up from the Gson instance on first use and cached in
         * volatile fields, so other threads see the stored reference.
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

        /**
         * Writes JSON null for a null object. Otherwise it writes all six keys in a fixed order,
         * with null fields as JSON null, which the writer drops when serializeNulls is off.
         */
        @Override
        public void write(JsonWriter jsonWriter, Demoplot object) throws IOException {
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
            jsonWriter.name("uid");
            if (object.uid() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.uid());
            }
            jsonWriter.name("name");
            if (object.name() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.name());
            }
            jsonWriter.name("farmer_id");
            if (object.farmerId() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.farmerId());
            }
            jsonWriter.name("location");
            if (object.location() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.location());
            }
            jsonWriter.name("start_date");
            if (object.startDate() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.startDate());
            }
            jsonWriter.endObject();
        }

        /**
         * Returns null for a JSON null. Otherwise it reads key and value pairs, in any order, into
         * locals that default to null, then builds the value after endObject.
         */
        @Override
        public Demoplot read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer id = null;
            String uid = null;
            String name = null;
            String farmerId = null;
            String location = null;
            String startDate = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null is consumed without touching the local, which is already null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id":
                        id = Integer_adapter().read(jsonReader);
                        break;
                    case "uid":
                        uid = String_adapter().read(jsonReader);
                        break;
                    case "name":
                        name = String_adapter().read(jsonReader);
                        break;
                    case "farmer_id":
                        farmerId = String_adapter().read(jsonReader);
                        break;
                    case "location":
                        location = String_adapter().read(jsonReader);
                        break;
                    case "start_date":
                        startDate = String_adapter().read(jsonReader);
                        break;
                    // Any other key has its entire value skipped, so extra keys are ignored.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_Demoplot(id, uid, name, farmerId, location, startDate);
        }
    }
}
