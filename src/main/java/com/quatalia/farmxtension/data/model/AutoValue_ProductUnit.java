/*
 * Holds an immutable unit record made of a nullable Integer id and two nullable strings, and
 * converts it to and from JSON and Android parcels. Instances come from the Builder, from
 * GsonTypeAdapter.read or from CREATOR. All three pass their values straight to the constructor
 * without checks, so any field may be null. On the JSON side the keys are id, unit_name and
 * unit_name_in. On the parcel side only the order of the three values matters.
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
 * Value implementation of ProductUnit in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter and the Parcelable methods.
 */
final class AutoValue_ProductUnit extends ProductUnit {

    /**
     * The fields are final and are set only by the constructor, so an instance never changes after
     * it is created.
     */
    private final Integer id;
    private final String unitName;
    private final String unitNameIn;

    /**
     * Stores the references exactly as given, with no null checks; the builder, the JSON reader
     * and the parcel creator all end up here.
     */
    AutoValue_ProductUnit(
            @Nullable Integer id,
            @Nullable String unitName,
            @Nullable String unitNameIn) {
        this.id = id;
        this.unitName = unitName;
        this.unitNameIn = unitNameIn;
    }

    @Nullable
    @Override
    public Integer id() {
        return id;
    }

    @Nullable
    @Override
    public String unitName() {
        return unitName;
    }

    @Nullable
    @Override
    public String unitNameIn() {
        return unitNameIn;
    }

    @Override
    public String toString() {
        return "ProductUnit{"
                + "id=" + id + ", "
                + "unitName=" + unitName + ", "
                + "unitNameIn=" + unitNameIn
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ProductUnit and reads the other side through its accessors, so an instance
        // of another ProductUnit subclass with the same three values counts as equal. Two nulls
        // match each other, but null never matches a non-null value.
        if (o instanceof ProductUnit) {
            ProductUnit that = (ProductUnit) o;
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.unitName == null ? that.unitName() == null : this.unitName.equals(that.unitName()))
                    && (this.unitNameIn == null ? that.unitNameIn() == null : this.unitNameIn.equals(that.unitNameIn()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each round multiplies the running value by 1000003 and then XORs in one field's hash,
        // with null counting as 0. Because of this, the same value placed in a different field
        // changes the result differently. For id 7, the first round gives 1000003 ^ 7 = 1000004.
        // Later products overflow and wrap in int arithmetic.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (unitName == null) ? 0 : unitName.hashCode();
        h$ *= 1000003;
        h$ ^= (unitNameIn == null) ? 0 : unitNameIn.hashCode();
        return h$;
    }

    /**
     * Mutable collector whose fields start as null; each setter returns the same builder so calls
     * can be chained.
     */
    static final class Builder extends ProductUnit.Builder {
        private Integer id;
        private String unitName;
        private String unitNameIn;

        Builder() {
        }

        @Override
        public ProductUnit.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public ProductUnit.Builder unitName(@Nullable String unitName) {
            this.unitName = unitName;
            return this;
        }

        @Override
        public ProductUnit.Builder unitNameIn(@Nullable String unitNameIn) {
            this.unitNameIn = unitNameIn;
            return this;
        }

        /**
         * Creates a new instance from the current values on every call, without validation. Any
         * setter that was never called leaves that field null, and the builder may be changed and
         * built again.
         */
        @Override
        public ProductUnit build() {
            return new AutoValue_ProductUnit(
                    this.id,
                    this.unitName,
                    this.unitNameIn);
        }
    }

    /**
     * Looks up the Integer and String adapters from the supplied Gson on first use rather than at
     * construction, and caches them in volatile fields.
     */
    static final class GsonTypeAdapter extends TypeAdapter<ProductUnit> {
        private final Gson gson;
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<Integer> Integer_adapter() {
            // Reads the field once into a local so that the null check and the return see the same
            // reference. If two threads race here, both may call getAdapter, and the last write is
            // the one kept.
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
        public void write(JsonWriter jsonWriter, ProductUnit object) throws IOException {
            // A null object becomes JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // A key is emitted even when its value is null. However, a Gson JsonWriter that does
            // not serialize nulls drops the pending name on nullValue, so the key then disappears
            // from the output.
            jsonWriter.name("id");
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.id());
            }
            // The JSON keys are snake_case while the accessors are camelCase. Editing these
            // strings changes the wire format, and they must stay identical to the case labels in
            // read.
            jsonWriter.name("unit_name");
            if (object.unitName() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.unitName());
            }
            jsonWriter.name("unit_name_in");
            if (object.unitNameIn() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.unitNameIn());
            }
            jsonWriter.endObject();
        }

        @Override
        public ProductUnit read(JsonReader jsonReader) throws IOException {
            // A JSON null yields a null ProductUnit, not an instance whose fields are all null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer id = null;
            String unitName = null;
            String unitNameIn = null;
            // Keys may arrive in any order. A repeated key overwrites the earlier value, and a key
            // that never appears leaves its field null.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null value is consumed and skipped, so it has the same effect as an
                // absent key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id":
                        id = Integer_adapter().read(jsonReader);
                        break;
                    case "unit_name":
                        unitName = String_adapter().read(jsonReader);
                        break;
                    case "unit_name_in":
                        unitNameIn = String_adapter().read(jsonReader);
                        break;
                    // An unknown key is skipped together with its whole value, nested structures
                    // included, so extra fields do not break the parse.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_ProductUnit(id, unitName, unitNameIn);
        }
    }

    /**
     * Android finds this public static CREATOR field by name to rebuild parcelled instances.
     * readValue is called in the order writeToParcel writes: id, unitName, unitNameIn. Reordering
     * either side either swaps the two strings or throws ClassCastException on the Integer cast.
     */
    public static final Parcelable.Creator<AutoValue_ProductUnit> CREATOR = new Parcelable.Creator<AutoValue_ProductUnit>() {
        @Override
        public AutoValue_ProductUnit createFromParcel(Parcel in) {
            return new AutoValue_ProductUnit(
                    (Integer) in.readValue(AutoValue_ProductUnit.class.getClassLoader()),
                    (String) in.readValue(AutoValue_ProductUnit.class.getClassLoader()),
                    (String) in.readValue(AutoValue_ProductUnit.class.getClassLoader()));
        }

        @Override
        public AutoValue_ProductUnit[] newArray(int size) {
            return new AutoValue_ProductUnit[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with each value, which lets null round-trip and lets
        // readValue return the boxed type.
        dest.writeValue(id());
        dest.writeValue(unitName());
        dest.writeValue(unitNameIn());
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }
}
