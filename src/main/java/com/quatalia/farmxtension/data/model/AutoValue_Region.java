/*
 * Holds a location as an immutable value of nine nullable parts: a numeric id, then an id and a
 * name each for province, district, sub-district and village. The value moves between three forms.
 * The Builder collects the values and build() copies them into a new instance. GsonTypeAdapter
 * reads and writes them as a JSON object with snake_case keys, and CREATOR and writeToParcel carry
 * them through an Android Parcel in one fixed order. All three paths end in the same nine-argument
 * constructor, so they must agree on its argument order, and none of them rejects a null field.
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
 * Value implementation of Region in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter and the Parcelable methods.
 */
final class AutoValue_Region extends Region {

    /**
     * Every field is final and may be null. No default is ever substituted, so an unset value
     * stays null through equals, hashCode, JSON and Parcel round trips.
     */
    private final Integer id;
    private final String provinceId;
    private final String provinceName;
    private final String districtId;
    private final String districtName;
    private final String subDistrictId;
    private final String subDistrictName;
    private final String villageId;
    private final String villageName;

    /**
     * Stores the arguments as given, with no checks. Builder.build, GsonTypeAdapter.read and
     * CREATOR all pass the nine values positionally in this exact order, so a change to the
     * parameter order must be made in all three callers.
     */
    AutoValue_Region(
            @Nullable Integer id,
            @Nullable String provinceId,
            @Nullable String provinceName,
            @Nullable String districtId,
            @Nullable String districtName,
            @Nullable String subDistrictId,
            @Nullable String subDistrictName,
            @Nullable String villageId,
            @Nullable String villageName) {
        this.id = id;
        this.provinceId = provinceId;
        this.provinceName = provinceName;
        this.districtId = districtId;
        this.districtName = districtName;
        this.subDistrictId = subDistrictId;
        this.subDistrictName = subDistrictName;
        this.villageId = villageId;
        this.villageName = villageName;
    }

    /**
     * The accessors return the stored references directly; String and Integer are immutable, so
     * callers cannot change this instance through them.
     */
    @Nullable
    @Override
    public Integer id() {
        return id;
    }

    @Nullable
    @Override
    public String provinceId() {
        return provinceId;
    }

    @Nullable
    @Override
    public String provinceName() {
        return provinceName;
    }

    @Nullable
    @Override
    public String districtId() {
        return districtId;
    }

    @Nullable
    @Override
    public String districtName() {
        return districtName;
    }

    @Nullable
    @Override
    public String subDistrictId() {
        return subDistrictId;
    }

    @Nullable
    @Override
    public String subDistrictName() {
        return subDistrictName;
    }

    @Nullable
    @Override
    public String villageId() {
        return villageId;
    }

    @Nullable
    @Override
    public String villageName() {
        return villageName;
    }

    /**
     * Lists every field in declaration order, and a null prints as the text null. For example, a
     * Region built from an untouched Builder prints Region{id=null, provinceId=null, ...
     * villageName=null}.
     */
    @Override
    public String toString() {
        return "Region{"
                + "id=" + id + ", "
                + "provinceId=" + provinceId + ", "
                + "provinceName=" + provinceName + ", "
                + "districtId=" + districtId + ", "
                + "districtName=" + districtName + ", "
                + "subDistrictId=" + subDistrictId + ", "
                + "subDistrictName=" + subDistrictName + ", "
                + "villageId=" + villageId + ", "
                + "villageName=" + villageName
                + "}";
    }

    /**
     * Accepts any Region, not only this class, and reads the other side through its accessors, so
     * another Region implementation holding equal values compares equal. Anything that is not a
     * Region, null included, falls through to false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Region) {
            Region that = (Region) o;
            // A field matches when both sides are null or when equals holds, and the chain stops
            // at the first mismatch. For example, two regions with id 7 and everything else null
            // are equal, while id 7 against a null id is not.
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.provinceId == null ? that.provinceId() == null : this.provinceId.equals(that.provinceId()))
                    && (this.provinceName == null ? that.provinceName() == null : this.provinceName.equals(that.provinceName()))
                    && (this.districtId == null ? that.districtId() == null : this.districtId.equals(that.districtId()))
                    && (this.districtName == null ? that.districtName() == null : this.districtName.equals(that.districtName()))
                    && (this.subDistrictId == null ? that.subDistrictId() == null : this.subDistrictId.equals(that.subDistrictId()))
                    && (this.subDistrictName == null ? that.subDistrictName() == null : this.subDistrictName.equals(that.subDistrictName()))
                    && (this.villageId == null ? that.villageId() == null : this.villageId.equals(that.villageId()))
                    && (this.villageName == null ? that.villageName() == null : this.villageName.equals(that.villageName()));
        }
        return false;
    }

    /**
     * Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
     * that field's hash, with 0 for null. Equal objects have equal fields, so they always get
     * equal hashes, as equals requires.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        // The int multiply overflows and wraps, which is expected. With id null the first step
        // leaves h$ at 1000003, and with all nine fields null the result is 1000003 to the ninth
        // power, wrapped to 32 bits. Because each multiply comes before the next XOR, a field's
        // position matters, so swapping the values of provinceId and districtId usually changes
        // the hash.
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (provinceId == null) ? 0 : provinceId.hashCode();
        h$ *= 1000003;
        h$ ^= (provinceName == null) ? 0 : provinceName.hashCode();
        h$ *= 1000003;
        h$ ^= (districtId == null) ? 0 : districtId.hashCode();
        h$ *= 1000003;
        h$ ^= (districtName == null) ? 0 : districtName.hashCode();
        h$ *= 1000003;
        h$ ^= (subDistrictId == null) ? 0 : subDistrictId.hashCode();
        h$ *= 1000003;
        h$ ^= (subDistrictName == null) ? 0 : subDistrictName.hashCode();
        h$ *= 1000003;
        h$ ^= (villageId == null) ? 0 : villageId.hashCode();
        h$ *= 1000003;
        h$ ^= (villageName == null) ? 0 : villageName.hashCode();
        return h$;
    }

    /**
     * A mutable collector whose fields all start null. Each setter overwrites one field and
     * returns this same builder for chaining, and any field never set reaches the built Region as
     * null.
     */
    static final class Builder extends Region.Builder {
        private Integer id;
        private String provinceId;
        private String provinceName;
        private String districtId;
        private String districtName;
        private String subDistrictId;
        private String subDistrictName;
        private String villageId;
        private String villageName;

        Builder() {
        }

        @Override
        public Region.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public Region.Builder provinceId(@Nullable String provinceId) {
            this.provinceId = provinceId;
            return this;
        }

        @Override
        public Region.Builder provinceName(@Nullable String provinceName) {
            this.provinceName = provinceName;
            return this;
        }

        @Override
        public Region.Builder districtId(@Nullable String districtId) {
            this.districtId = districtId;
            return this;
        }

        @Override
        public Region.Builder districtName(@Nullable String districtName) {
            this.districtName = districtName;
            return this;
        }

        @Override
        public Region.Builder subDistrictId(@Nullable String subDistrictId) {
            this.subDistrictId = subDistrictId;
            return this;
        }

        @Override
        public Region.Builder subDistrictName(@Nullable String subDistrictName) {
            this.subDistrictName = subDistrictName;
            return this;
        }

        @Override
        public Region.Builder villageId(@Nullable String villageId) {
            this.villageId = villageId;
            return this;
        }

        @Override
        public Region.Builder villageName(@Nullable String villageName) {
            this.villageName = villageName;
            return this;
        }

        /**
         * Copies the current values into a fresh instance on every call. One builder can therefore
         * produce several Regions, and later setter calls leave Regions already built unchanged.
         */
        @Override
        public Region build() {
            return new AutoValue_Region(
                    this.id,
                    this.provinceId,
                    this.provinceName,
                    this.districtId,
                    this.districtName,
                    this.subDistrictId,
                    this.subDistrictName,
                    this.villageId,
                    this.villageName);
        }
    }

    /**
     * Maps a Region to and from a JSON object whose keys are the snake_case forms of the accessor
     * names, such as province_id for provinceId. Each value is handed to the adapter that the
     * given Gson supplies for its type.
     */
    static final class GsonTypeAdapter extends TypeAdapter<Region> {
        private final Gson gson;
        /**
         * Per-type adapters, null until first use. The volatile keyword makes a stored adapter
         * visible to other threads; if two threads race at first use, both fetch an adapter and
         * the later write stands.
         */
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;

        /**
         * Only keeps the Gson instance; no adapter is fetched until a read or write first needs
         * one.
         */
        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Reads the cached field once into a local, asks Gson only while nothing is cached, and
         * returns the local rather than rereading the field. The String version below works the
         * same way.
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

        /**
         * A null Region is written as JSON null. Otherwise all nine keys are written in a fixed
         * order, each followed by its value or by JSON null. A key whose value is null stays in
         * the output only when the JsonWriter serializes nulls.
         */
        @Override
        public void write(JsonWriter jsonWriter, Region object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // A null is written here rather than passed down, so the delegated adapters only ever
            // receive non-null values.
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.id());
            }
            jsonWriter.name("province_id");
            if (object.provinceId() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.provinceId());
            }
            jsonWriter.name("province_name");
            if (object.provinceName() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.provinceName());
            }
            jsonWriter.name("district_id");
            if (object.districtId() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.districtId());
            }
            jsonWriter.name("district_name");
            if (object.districtName() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.districtName());
            }
            jsonWriter.name("sub_district_id");
            if (object.subDistrictId() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.subDistrictId());
            }
            jsonWriter.name("sub_district_name");
            if (object.subDistrictName() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.subDistrictName());
            }
            jsonWriter.name("village_id");
            if (object.villageId() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.villageId());
            }
            jsonWriter.name("village_name");
            if (object.villageName() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.villageName());
            }
            jsonWriter.endObject();
        }

        /**
         * Returns null for a JSON null; otherwise it consumes one JSON object whose keys may come
         * in any order. Missing keys, null-valued keys and unknown keys all leave their field
         * null. For example, {"id":5,"village_name":"A","extra":[1]} yields id 5, villageName A
         * and the other seven fields null.
         */
        @Override
        public Region read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer id = null;
            String provinceId = null;
            String provinceName = null;
            String districtId = null;
            String districtName = null;
            String subDistrictId = null;
            String subDistrictName = null;
            String villageId = null;
            String villageName = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Explicit nulls are consumed before the switch, so a null never overwrites a
                // value read earlier for the same key. For example, {"id":5,"id":null} still
                // yields id 5.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys match exactly and are case-sensitive. A key repeated with non-null values
                // keeps its last value, since each case just reassigns the local. A value the
                // delegated adapter cannot read, such as an object under id, makes the whole read
                // fail with an exception.
                switch (_name) {
                    case "id":
                        id = Integer_adapter().read(jsonReader);
                        break;
                    case "province_id":
                        provinceId = String_adapter().read(jsonReader);
                        break;
                    case "province_name":
                        provinceName = String_adapter().read(jsonReader);
                        break;
                    case "district_id":
                        districtId = String_adapter().read(jsonReader);
                        break;
                    case "district_name":
                        districtName = String_adapter().read(jsonReader);
                        break;
                    case "sub_district_id":
                        subDistrictId = String_adapter().read(jsonReader);
                        break;
                    case "sub_district_name":
                        subDistrictName = String_adapter().read(jsonReader);
                        break;
                    case "village_id":
                        villageId = String_adapter().read(jsonReader);
                        break;
                    case "village_name":
                        villageName = String_adapter().read(jsonReader);
                        break;
                    // An unknown key has its whole value skipped, nested arrays and objects
                    // included, so extra keys do not stop parsing.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_Region(id, provinceId, provinceName, districtId, districtName, subDistrictId, subDistrictName, villageId, villageName);
        }
    }

    /**
     * Android looks up this public static field by the name CREATOR when it rebuilds a Region from
     * a Parcel.
     */
    public static final Parcelable.Creator<AutoValue_Region> CREATOR = new Parcelable.Creator<AutoValue_Region>() {
        @Override
        public AutoValue_Region createFromParcel(Parcel in) {
            // Reads the nine values in exactly the order writeToParcel wrote them, and the
            // constructor's parameters follow that same order. A value added or moved on one side
            // only would shift every later read and either fail a cast or land in the wrong field.
            // readValue returns null wherever writeValue recorded null, so null fields survive the
            // round trip.
            return new AutoValue_Region(
                    (Integer) in.readValue(AutoValue_Region.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Region.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Region.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Region.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Region.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Region.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Region.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Region.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Region.class.getClassLoader()));
        }

        // Returns an array of the requested length with every slot null, for the framework to
        // fill.
        @Override
        public AutoValue_Region[] newArray(int size) {
            return new AutoValue_Region[size];
        }
    };

    /**
     * Uses writeValue, which stores a type tag before each value and a marker for null, so
     * readValue can restore boxed Integers, Strings and nulls without extra information; flags is
     * not used. This write order is the one CREATOR reads by.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id());
        dest.writeValue(provinceId());
        dest.writeValue(provinceName());
        dest.writeValue(districtId());
        dest.writeValue(districtName());
        dest.writeValue(subDistrictId());
        dest.writeValue(subDistrictName());
        dest.writeValue(villageId());
        dest.writeValue(villageName());
    }

    /**
     * Zero declares that the parcelled form holds no file descriptors; only Integer and String
     * values are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
