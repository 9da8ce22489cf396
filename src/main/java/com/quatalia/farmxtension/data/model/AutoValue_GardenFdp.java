/*
 * Holds an immutable garden record of ten nullable values, covering identity, owner, name, area,
 * commodity, tree count, coordinates and a storedBy text. It can be turned into JSON through
 * GsonTypeAdapter and passed through an Android Parcel through CREATOR and writeToParcel. Builder,
 * the JSON reader and the Parcel creator all build instances through the one ten-argument
 * constructor. writeToParcel and createFromParcel must handle the fields in the same order, and
 * equals, hashCode and toString all cover every field.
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
 * Value implementation of GardenFdp in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter and the Parcelable methods.
 */
final class AutoValue_GardenFdp extends GardenFdp {

    /**
     * All ten are final and nullable; numeric values use boxed Integer and Double so that absence
     * can be told apart from 0. latitude and longitude stay as unparsed text.
     */
    private final Integer id;
    private final String farmerId;
    private final String gardenNr;
    private final String gardenName;
    private final Double area;
    private final String commodity;
    private final Integer treeCount;
    private final String latitude;
    private final String longitude;
    private final String storedBy;

    /**
     * The parameter order is the contract shared by the builder, the JSON reader and
     * createFromParcel. Several Strings sit next to each other (farmerId, gardenNr, gardenName),
     * so a misordered call compiles and silently swaps values.
     */
    AutoValue_GardenFdp(
            @Nullable Integer id,
            @Nullable String farmerId,
            @Nullable String gardenNr,
            @Nullable String gardenName,
            @Nullable Double area,
            @Nullable String commodity,
            @Nullable Integer treeCount,
            @Nullable String latitude,
            @Nullable String longitude,
            @Nullable String storedBy) {
        this.id = id;
        this.farmerId = farmerId;
        this.gardenNr = gardenNr;
        this.gardenName = gardenName;
        this.area = area;
        this.commodity = commodity;
        this.treeCount = treeCount;
        this.latitude = latitude;
        this.longitude = longitude;
        this.storedBy = storedBy;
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
    public String gardenNr() {
        return gardenNr;
    }

    @Nullable
    @Override
    public String gardenName() {
        return gardenName;
    }

    @Nullable
    @Override
    public Double area() {
        return area;
    }

    @Nullable
    @Override
    public String commodity() {
        return commodity;
    }

    @Nullable
    @Override
    public Integer treeCount() {
        return treeCount;
    }

    @Nullable
    @Override
    public String latitude() {
        return latitude;
    }

    @Nullable
    @Override
    public String longitude() {
        return longitude;
    }

    @Nullable
    @Override
    public String storedBy() {
        return storedBy;
    }

    /**
     * Prints every field, nulls shown as "null", so the output tells an empty string apart from an
     * unset value.
     */
    @Override
    public String toString() {
        return "GardenFdp{"
                + "id=" + id + ", "
                + "farmerId=" + farmerId + ", "
                + "gardenNr=" + gardenNr + ", "
                + "gardenName=" + gardenName + ", "
                + "area=" + area + ", "
                + "commodity=" + commodity + ", "
                + "treeCount=" + treeCount + ", "
                + "latitude=" + latitude + ", "
                + "longitude=" + longitude + ", "
                + "storedBy=" + storedBy
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any GardenFdp implementation through its accessors; all ten pairs must match,
        // with null equal only to null. Two records that differ only in storedBy are therefore
        // unequal, and area follows Double.equals, so 0.0 and -0.0 differ.
        if (o instanceof GardenFdp) {
            GardenFdp that = (GardenFdp) o;
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.farmerId == null ? that.farmerId() == null : this.farmerId.equals(that.farmerId()))
                    && (this.gardenNr == null ? that.gardenNr() == null : this.gardenNr.equals(that.gardenNr()))
                    && (this.gardenName == null ? that.gardenName() == null : this.gardenName.equals(that.gardenName()))
                    && (this.area == null ? that.area() == null : this.area.equals(that.area()))
                    && (this.commodity == null ? that.commodity() == null : this.commodity.equals(that.commodity()))
                    && (this.treeCount == null ? that.treeCount() == null : this.treeCount.equals(that.treeCount()))
                    && (this.latitude == null ? that.latitude() == null : this.latitude.equals(that.latitude()))
                    && (this.longitude == null ? that.longitude() == null : this.longitude.equals(that.longitude()))
                    && (this.storedBy == null ? that.storedBy() == null : this.storedBy.equals(that.storedBy()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the ten field hashes in declaration order; each step multiplies the running int by
        // 1000003, with silent overflow, then XORs the next hash, with null counting as 0. Because
        // the same ten fields drive equals, equal records always hash alike.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (farmerId == null) ? 0 : farmerId.hashCode();
        h$ *= 1000003;
        h$ ^= (gardenNr == null) ? 0 : gardenNr.hashCode();
        h$ *= 1000003;
        h$ ^= (gardenName == null) ? 0 : gardenName.hashCode();
        h$ *= 1000003;
        h$ ^= (area == null) ? 0 : area.hashCode();
        h$ *= 1000003;
        h$ ^= (commodity == null) ? 0 : commodity.hashCode();
        h$ *= 1000003;
        h$ ^= (treeCount == null) ? 0 : treeCount.hashCode();
        h$ *= 1000003;
        h$ ^= (latitude == null) ? 0 : latitude.hashCode();
        h$ *= 1000003;
        h$ ^= (longitude == null) ? 0 : longitude.hashCode();
        h$ *= 1000003;
        h$ ^= (storedBy == null) ? 0 : storedBy.hashCode();
        return h$;
    }

    /**
     * Plain holder for the next instance's values. Nothing is required or validated, and a value
     * left unset becomes null in the built object.
     */
    static final class Builder extends GardenFdp.Builder {
        private Integer id;
        private String farmerId;
        private String gardenNr;
        private String gardenName;
        private Double area;
        private String commodity;
        private Integer treeCount;
        private String latitude;
        private String longitude;
        private String storedBy;

        Builder() {
        }

        @Override
        public GardenFdp.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public GardenFdp.Builder farmerId(@Nullable String farmerId) {
            this.farmerId = farmerId;
            return this;
        }

        @Override
        public GardenFdp.Builder gardenNr(@Nullable String gardenNr) {
            this.gardenNr = gardenNr;
            return this;
        }

        @Override
        public GardenFdp.Builder gardenName(@Nullable String gardenName) {
            this.gardenName = gardenName;
            return this;
        }

        @Override
        public GardenFdp.Builder area(@Nullable Double area) {
            this.area = area;
            return this;
        }

        @Override
        public GardenFdp.Builder commodity(@Nullable String commodity) {
            this.commodity = commodity;
            return this;
        }

        @Override
        public GardenFdp.Builder treeCount(@Nullable Integer treeCount) {
            this.treeCount = treeCount;
            return this;
        }

        @Override
        public GardenFdp.Builder latitude(@Nullable String latitude) {
            this.latitude = latitude;
            return this;
        }

        @Override
        public GardenFdp.Builder longitude(@Nullable String longitude) {
            this.longitude = longitude;
            return this;
        }

        @Override
        public GardenFdp.Builder storedBy(@Nullable String storedBy) {
            this.storedBy = storedBy;
            return this;
        }

        /**
         * Snapshots the builder's current values into a new immutable instance; changing the
         * builder afterwards leaves earlier results untouched.
         */
        @Override
        public GardenFdp build() {
            return new AutoValue_GardenFdp(
                    this.id,
                    this.farmerId,
                    this.gardenNr,
                    this.gardenName,
                    this.area,
                    this.commodity,
                    this.treeCount,
                    this.latitude,
                    this.longitude,
                    this.storedBy);
        }
    }

    /**
     * Holds one lazily fetched delegate per Java type. The Integer adapter handles both id and
     * tree_count, and the String adapter handles seven keys.
     */
    static final class GsonTypeAdapter extends TypeAdapter<GardenFdp> {
        private final Gson gson;
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;
        private volatile TypeAdapter<Double> Double_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Reads the volatile field once into a local, so the null check and the return see the
         * same reference. A concurrent first call may fetch the adapter twice, and either result
         * is stored.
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

        private TypeAdapter<Double> Double_adapter() {
            TypeAdapter<Double> adapter = this.Double_adapter;
            if (adapter == null) {
                this.Double_adapter = adapter = gson.getAdapter(Double.class);
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter jsonWriter, GardenFdp object) throws IOException {
            // A null GardenFdp is written as a JSON null, which read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Writes ten keys in the fixed order id, farmer_id, garden_nr, garden_name, area,
            // commodity, tree_count, latitude, longitude, stored_by. Each null value goes through
            // nullValue, so whether the key appears as null or is dropped depends on the writer's
            // serializeNulls setting.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.id());
            }
            jsonWriter.name("farmer_id");
            if (object.farmerId() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.farmerId());
            }
            jsonWriter.name("garden_nr");
            if (object.gardenNr() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.gardenNr());
            }
            jsonWriter.name("garden_name");
            if (object.gardenName() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.gardenName());
            }
            jsonWriter.name("area");
            if (object.area() == null) {
                jsonWriter.nullValue();
            } else {
                Double_adapter().write(jsonWriter, object.area());
            }
            jsonWriter.name("commodity");
            if (object.commodity() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.commodity());
            }
            jsonWriter.name("tree_count");
            if (object.treeCount() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.treeCount());
            }
            jsonWriter.name("latitude");
            if (object.latitude() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.latitude());
            }
            jsonWriter.name("longitude");
            if (object.longitude() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.longitude());
            }
            jsonWriter.name("stored_by");
            if (object.storedBy() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.storedBy());
            }
            jsonWriter.endObject();
        }

        @Override
        public GardenFdp read(JsonReader jsonReader) throws IOException {
            // A leading JSON null ends the read with a null result, without entering the object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer id = null;
            String farmerId = null;
            String gardenNr = null;
            String gardenName = null;
            Double area = null;
            String commodity = null;
            Integer treeCount = null;
            String latitude = null;
            String longitude = null;
            String storedBy = null;
            // Loops until the object's members run out. Keys may come in any order, and a key that
            // repeats overwrites its earlier value.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null is consumed here, so the switch never hands null to a delegate,
                // and the field ends up null just as if the key were absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id":
                        id = Integer_adapter().read(jsonReader);
                        break;
                    case "farmer_id":
                        farmerId = String_adapter().read(jsonReader);
                        break;
                    case "garden_nr":
                        gardenNr = String_adapter().read(jsonReader);
                        break;
                    case "garden_name":
                        gardenName = String_adapter().read(jsonReader);
                        break;
                    case "area":
                        area = Double_adapter().read(jsonReader);
                        break;
                    case "commodity":
                        commodity = String_adapter().read(jsonReader);
                        break;
                    // tree_count is parsed by Gson's Integer adapter; JsonReader.nextInt also
                    // accepts a quoted number, so "tree_count":"40" still yields 40.
                    case "tree_count":
                        treeCount = Integer_adapter().read(jsonReader);
                        break;
                    case "latitude":
                        latitude = String_adapter().read(jsonReader);
                        break;
                    case "longitude":
                        longitude = String_adapter().read(jsonReader);
                        break;
                    case "stored_by":
                        storedBy = String_adapter().read(jsonReader);
                        break;
                    // Any unlisted key, whatever its value's shape, is skipped, so newer or extra
                    // fields in the input do not break parsing.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_GardenFdp(id, farmerId, gardenNr, gardenName, area, commodity, treeCount, latitude, longitude, storedBy);
        }
    }

    /**
     * Android finds this public static field by the name CREATOR when it unparcels the type, so it
     * must keep that name and modifiers.
     */
    public static final Parcelable.Creator<AutoValue_GardenFdp> CREATOR = new Parcelable.Creator<AutoValue_GardenFdp>() {
        @Override
        public AutoValue_GardenFdp createFromParcel(Parcel in) {
            // Reads the ten values in exactly the order writeToParcel wrote them. readValue
            // restores the type tag written with each value, so nulls come back as null. Swapping
            // two String positions, such as latitude and longitude, would exchange them silently,
            // while mixing an Integer and a String slot would throw ClassCastException at the
            // cast.
            return new AutoValue_GardenFdp(
                    (Integer) in.readValue(AutoValue_GardenFdp.class.getClassLoader()),
                    (String) in.readValue(AutoValue_GardenFdp.class.getClassLoader()),
                    (String) in.readValue(AutoValue_GardenFdp.class.getClassLoader()),
                    (String) in.readValue(AutoValue_GardenFdp.class.getClassLoader()),
                    (Double) in.readValue(AutoValue_GardenFdp.class.getClassLoader()),
                    (String) in.readValue(AutoValue_GardenFdp.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_GardenFdp.class.getClassLoader()),
                    (String) in.readValue(AutoValue_GardenFdp.class.getClassLoader()),
                    (String) in.readValue(AutoValue_GardenFdp.class.getClassLoader()),
                    (String) in.readValue(AutoValue_GardenFdp.class.getClassLoader()));
        }

        @Override
        public AutoValue_GardenFdp[] newArray(int size) {
            // Only allocates an array of the given size with every slot null; the Parcel code
            // fills it.
            return new AutoValue_GardenFdp[size];
        }
    };

    /**
     * Uses writeValue rather than typed writers, so each boxed value carries its type and a null
     * can be written at any position. The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id());
        dest.writeValue(farmerId());
        dest.writeValue(gardenNr());
        dest.writeValue(gardenName());
        dest.writeValue(area());
        dest.writeValue(commodity());
        dest.writeValue(treeCount());
        dest.writeValue(latitude());
        dest.writeValue(longitude());
        dest.writeValue(storedBy());
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the ten values is a file descriptor or other special Parcel
        // object.
        return 0;
    }
}
