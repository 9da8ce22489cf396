/*
 * Holds an immutable garden record of six nullable values: an id, the owning farmer's id, a garden
 * number, an area, and a latitude and longitude kept as text. Builder.build and
 * GsonTypeAdapter.read both funnel into the single constructor, so every instance comes through
 * the same path. equals and hashCode cover all six fields, so two gardens that differ only in
 * coordinates are distinct keys. The adapter maps the Java names to snake_case JSON keys and
 * delegates each value to the Gson adapter for its Java type.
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
 * Value implementation of Garden in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter.
 */
final class AutoValue_Garden extends Garden {

    /**
     * All six are final and may each be null; latitude and longitude are Strings, so any
     * coordinate format passes through without being parsed or range-checked.
     */
    private final Integer id;
    private final String farmerId;
    private final String gardenNr;
    private final Double area;
    private final String latitude;
    private final String longitude;

    /**
     * Arguments are positional and include four Strings in a row (farmerId, gardenNr, latitude,
     * longitude), so a call with two of them swapped still compiles; callers must keep the
     * declared order.
     */
    AutoValue_Garden(
            @Nullable Integer id,
            @Nullable String farmerId,
            @Nullable String gardenNr,
            @Nullable Double area,
            @Nullable String latitude,
            @Nullable String longitude) {
        this.id = id;
        this.farmerId = farmerId;
        this.gardenNr = gardenNr;
        this.area = area;
        this.latitude = latitude;
        this.longitude = longitude;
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
    public Double area() {
        return area;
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

    @Override
    public String toString() {
        return "Garden{"
                + "id=" + id + ", "
                + "farmerId=" + farmerId + ", "
                + "gardenNr=" + gardenNr + ", "
                + "area=" + area + ", "
                + "latitude=" + latitude + ", "
                + "longitude=" + longitude
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any Garden implementation through its accessors, field by field, with
        // null equal only to null. area uses Double.equals, so an area of 0.0 and one of -0.0 make
        // the gardens unequal.
        if (o instanceof Garden) {
            Garden that = (Garden) o;
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.farmerId == null ? that.farmerId() == null : this.farmerId.equals(that.farmerId()))
                    && (this.gardenNr == null ? that.gardenNr() == null : this.gardenNr.equals(that.gardenNr()))
                    && (this.area == null ? that.area() == null : this.area.equals(that.area()))
                    && (this.latitude == null ? that.latitude() == null : this.latitude.equals(that.latitude()))
                    && (this.longitude == null ? that.longitude() == null : this.longitude.equals(that.longitude()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the six field hashes in declaration order, multiplying by 1000003 before each XOR
        // and using 0 for null, so the result depends on position as well as value. It stays
        // consistent with equals because both use exactly the same fields.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (farmerId == null) ? 0 : farmerId.hashCode();
        h$ *= 1000003;
        h$ ^= (gardenNr == null) ? 0 : gardenNr.hashCode();
        h$ *= 1000003;
        h$ ^= (area == null) ? 0 : area.hashCode();
        h$ *= 1000003;
        h$ ^= (latitude == null) ? 0 : latitude.hashCode();
        h$ *= 1000003;
        h$ ^= (longitude == null) ? 0 : longitude.hashCode();
        return h$;
    }

    /**
     * Setters only store the value and return this for chaining. Nothing is validated, and unset
     * fields reach the built Garden as null.
     */
    static final class Builder extends Garden.Builder {
        private Integer id;
        private String farmerId;
        private String gardenNr;
        private Double area;
        private String latitude;
        private String longitude;

        Builder() {
        }

        @Override
        public Garden.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public Garden.Builder farmerId(@Nullable String farmerId) {
            this.farmerId = farmerId;
            return this;
        }

        @Override
        public Garden.Builder gardenNr(@Nullable String gardenNr) {
            this.gardenNr = gardenNr;
            return this;
        }

        @Override
        public Garden.Builder area(@Nullable Double area) {
            this.area = area;
            return this;
        }

        @Override
        public Garden.Builder latitude(@Nullable String latitude) {
            this.latitude = latitude;
            return this;
        }

        @Override
        public Garden.Builder longitude(@Nullable String longitude) {
            this.longitude = longitude;
            return this;
        }

        /**
         * Creates a fresh Garden each call from the values held now, so one builder can produce
         * several gardens that differ only in the fields changed between calls.
         */
        @Override
        public Garden build() {
            return new AutoValue_Garden(
                    this.id,
                    this.farmerId,
                    this.gardenNr,
                    this.area,
                    this.latitude,
                    this.longitude);
        }
    }

    static final class GsonTypeAdapter extends TypeAdapter<Garden> {
        private final Gson gson;
        /**
         * Cached lookups from the Gson instance, filled lazily by the three accessor methods
         * below. The String adapter serves four keys (farmer_id, garden_nr, latitude, longitude),
         * so one lookup covers them all.
         */
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;
        private volatile TypeAdapter<Double> Double_adapter;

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

        private TypeAdapter<Double> Double_adapter() {
            TypeAdapter<Double> adapter = this.Double_adapter;
            if (adapter == null) {
                this.Double_adapter = adapter = gson.getAdapter(Double.class);
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter jsonWriter, Garden object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are written in the fixed order id, farmer_id, garden_nr, area, latitude,
            // longitude. Coordinates go out as JSON strings, for example "latitude":"52.1", never
            // as numbers.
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
            jsonWriter.name("area");
            // Same null rule as every key here: nullValue either writes "area":null or, with
            // serializeNulls off, drops the key entirely.
            if (object.area() == null) {
                jsonWriter.nullValue();
            } else {
                Double_adapter().write(jsonWriter, object.area());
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
            jsonWriter.endObject();
        }

        @Override
        public Garden read(JsonReader jsonReader) throws IOException {
            // Consumes a bare JSON null and returns null instead of an empty Garden, so callers
            // must handle a null result.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer id = null;
            String farmerId = null;
            String gardenNr = null;
            Double area = null;
            String latitude = null;
            String longitude = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null members are skipped, and the local keeps its initial null, so {"area":null}
                // and {} both give area null.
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
                    case "area":
                        area = Double_adapter().read(jsonReader);
                        break;
                    case "latitude":
                        // Gson's String adapter reads through nextString, which also accepts a
                        // JSON number and returns its literal text. So {"latitude":52.1} yields
                        // "52.1", and write later emits it as a quoted string.
                        latitude = String_adapter().read(jsonReader);
                        break;
                    case "longitude":
                        longitude = String_adapter().read(jsonReader);
                        break;
                    // Keys outside the six are skipped along with any nested value, so extra
                    // fields in the input do not fail the parse.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_Garden(id, farmerId, gardenNr, area, latitude, longitude);
        }
    }
}
