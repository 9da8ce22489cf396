/*
 * Holds a money unit as an immutable value, an int id plus an optional unit name, and converts it
 * three ways. The Builder requires an id. The Gson TypeAdapter writes the keys unit_id/unit_name
 * and reads those or the camel-case names. The Parcel methods write and read the two fields in a
 * fixed order. equals and hashCode use both fields, so two units with the same id and name are
 * equal wherever they come from.
 */
package com.quatalia.farmxtension.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Value implementation of MoneyUnit in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter and the Parcelable methods.
 */
final class AutoValue_MoneyUnit extends MoneyUnit {

    /**
     * A primitive, so JSON input that omits it or sets it to null yields 0 rather than null.
     */
    private final int id;
    private final String unitName;

    AutoValue_MoneyUnit(
            int id,
            @Nullable String unitName) {
        this.id = id;
        this.unitName = unitName;
    }

    @Override
    public int id() {
        return id;
    }

    @Nullable
    @Override
    public String unitName() {
        return unitName;
    }

    @Override
    public String toString() {
        return "MoneyUnit{"
                + "id=" + id + ", "
                + "unitName=" + unitName
                + "}";
    }

    /**
     * Compares against any MoneyUnit through its accessors. A null unitName on both sides counts
     * as equal, and a null argument returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MoneyUnit) {
            MoneyUnit that = (MoneyUnit) o;
            return this.id == that.id()
                    && (this.unitName == null ? that.unitName() == null : this.unitName.equals(that.unitName()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example with id 5 and unitName null: 1 * 1000003 = 1000003, ^ 5 gives 1000006, and the
        // second multiply wraps in int arithmetic before XOR with 0 leaves it unchanged.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= id;
        h$ *= 1000003;
        h$ ^= (unitName == null) ? 0 : unitName.hashCode();
        return h$;
    }

    static final class Builder extends MoneyUnit.Builder {
        /**
         * Boxed so that build() can tell "never set" (null) apart from an explicit 0.
         */
        private Integer id;
        private String unitName;

        Builder() {
        }

        @Override
        public MoneyUnit.Builder id(int id) {
            this.id = id;
            return this;
        }

        @Override
        public MoneyUnit.Builder unitName(@Nullable String unitName) {
            this.unitName = unitName;
            return this;
        }

        @Override
        public MoneyUnit build() {
            // id is the only required property, so building without it throws
            // IllegalStateException("Missing required properties: id"); unitName may stay null.
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_MoneyUnit(
                    this.id,
                    this.unitName);
        }
    }

    static final class GsonTypeAdapter extends TypeAdapter<MoneyUnit> {
        private final Gson gson;
        /**
         * Both adapters are looked up lazily on first use and cached in volatile fields, so later
         * calls skip the Gson lookup.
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
        public void write(JsonWriter jsonWriter, MoneyUnit object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The keys written here are among those read() accepts, so a value written by this
            // adapter reads back equal.
            jsonWriter.name("unit_id");
            Integer_adapter().write(jsonWriter, object.id());
            jsonWriter.name("unit_name");
            if (object.unitName() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.unitName());
            }
            jsonWriter.endObject();
        }

        @Override
        public MoneyUnit read(JsonReader jsonReader) throws IOException {
            // A JSON null here returns a null MoneyUnit instead of a unit with default fields.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults for absent keys are id 0 and unitName null; this path never raises the
            // Builder's missing-id error.
            int id = 0;
            String unitName = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null under any key is consumed and ignored, so
                // {"unit_id":null,"unit_name":"kg"} gives id 0 and unitName "kg".
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // "unit_id" and "id" both set id, and "unit_name" and "unitName" both set
                // unitName. When both spellings occur, the later one wins, and any other key is
                // skipped.
                switch (_name) {
                    case "unit_id":
                    case "id":
                        id = Integer_adapter().read(jsonReader);
                        break;
                    case "unit_name":
                    case "unitName":
                        unitName = String_adapter().read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_MoneyUnit(id, unitName);
        }
    }

    public static final Parcelable.Creator<AutoValue_MoneyUnit> CREATOR = new Parcelable.Creator<AutoValue_MoneyUnit>() {
        @Override
        public AutoValue_MoneyUnit createFromParcel(Parcel in) {
            // Reads readInt then readValue, the exact order writeToParcel uses below; changing one
            // requires changing the other.
            return new AutoValue_MoneyUnit(
                    in.readInt(),
                    (String) in.readValue(AutoValue_MoneyUnit.class.getClassLoader()));
        }

        @Override
        public AutoValue_MoneyUnit[] newArray(int size) {
            return new AutoValue_MoneyUnit[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // unitName goes through writeValue so a null name survives the round trip.
        dest.writeInt(id());
        dest.writeValue(unitName());
    }

    /**
     * No file descriptors are written, hence 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
