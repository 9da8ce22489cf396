/*
 * Holds an immutable production record of six nullable fields: an Integer id, the strings
 * farmerId, commodity and unit, a Double quantity, and harvestDate kept as text. Values are
 * created either through the Builder or by GsonTypeAdapter.read, and both hand the fields to the
 * constructor with no validation. The adapter maps the accessors to the JSON keys id, farmer_id,
 * commodity, quantity, unit and harvest_date. It fetches the Integer, String and Double adapters
 * from Gson only when first needed.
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
 * Value implementation of Production in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter.
 */
final class AutoValue_Production extends Production {

    /**
     * Final fields set once by the constructor. harvestDate is a String, so no date format is
     * checked or parsed anywhere in this class.
     */
    private final Integer id;
    private final String farmerId;
    private final String commodity;
    /**
     * As a boxed Double, quantity can be null, which is distinct from 0.0.
     */
    private final Double quantity;
    private final String unit;
    private final String harvestDate;

    /**
     * Stores every argument as given; the Builder and the JSON reader both create instances only
     * through here.
     */
    AutoValue_Production(
            @Nullable Integer id,
            @Nullable String farmerId,
            @Nullable String commodity,
            @Nullable Double quantity,
            @Nullable String unit,
            @Nullable String harvestDate) {
        this.id = id;
        this.farmerId = farmerId;
        this.commodity = commodity;
        this.quantity = quantity;
        this.unit = unit;
        this.harvestDate = harvestDate;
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
    public String commodity() {
        return commodity;
    }

    @Nullable
    @Override
    public Double quantity() {
        return quantity;
    }

    @Nullable
    @Override
    public String unit() {
        return unit;
    }

    @Nullable
    @Override
    public String harvestDate() {
        return harvestDate;
    }

    @Override
    public String toString() {
        return "Production{"
                + "id=" + id + ", "
                + "farmerId=" + farmerId + ", "
                + "commodity=" + commodity + ", "
                + "quantity=" + quantity + ", "
                + "unit=" + unit + ", "
                + "harvestDate=" + harvestDate
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Production, whatever its concrete class, and compares field by field through
        // the accessors. quantity uses Double.equals, which compares bit patterns. So NaN equals
        // NaN, but 0.0 and -0.0 are unequal, unlike with the == operator.
        if (o instanceof Production) {
            Production that = (Production) o;
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.farmerId == null ? that.farmerId() == null : this.farmerId.equals(that.farmerId()))
                    && (this.commodity == null ? that.commodity() == null : this.commodity.equals(that.commodity()))
                    && (this.quantity == null ? that.quantity() == null : this.quantity.equals(that.quantity()))
                    && (this.unit == null ? that.unit() == null : this.unit.equals(that.unit()))
                    && (this.harvestDate == null ? that.harvestDate() == null : this.harvestDate.equals(that.harvestDate()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Six rounds, in declaration order, each multiplying by 1000003 and then XORing in one
        // field's hash, with 0 for a null field. With id null, the first round leaves 1000003.
        // Double.hashCode agrees with Double.equals, so 0.0 and -0.0 also hash differently.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (farmerId == null) ? 0 : farmerId.hashCode();
        h$ *= 1000003;
        h$ ^= (commodity == null) ? 0 : commodity.hashCode();
        h$ *= 1000003;
        h$ ^= (quantity == null) ? 0 : quantity.hashCode();
        h$ *= 1000003;
        h$ ^= (unit == null) ? 0 : unit.hashCode();
        h$ *= 1000003;
        h$ ^= (harvestDate == null) ? 0 : harvestDate.hashCode();
        return h$;
    }

    /**
     * Mutable collector whose six fields start as null; each setter returns this builder for
     * chaining and accepts null.
     */
    static final class Builder extends Production.Builder {
        private Integer id;
        private String farmerId;
        private String commodity;
        private Double quantity;
        private String unit;
        private String harvestDate;

        Builder() {
        }

        @Override
        public Production.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public Production.Builder farmerId(@Nullable String farmerId) {
            this.farmerId = farmerId;
            return this;
        }

        @Override
        public Production.Builder commodity(@Nullable String commodity) {
            this.commodity = commodity;
            return this;
        }

        @Override
        public Production.Builder quantity(@Nullable Double quantity) {
            this.quantity = quantity;
            return this;
        }

        @Override
        public Production.Builder unit(@Nullable String unit) {
            this.unit = unit;
            return this;
        }

        @Override
        public Production.Builder harvestDate(@Nullable String harvestDate) {
            this.harvestDate = harvestDate;
            return this;
        }

        /**
         * Makes a new immutable instance from the current values on every call. Nothing is
         * required, so a builder with no setters called yields an all-null Production.
         */
        @Override
        public Production build() {
            return new AutoValue_Production(
                    this.id,
                    this.farmerId,
                    this.commodity,
                    this.quantity,
                    this.unit,
                    this.harvestDate);
        }
    }

    /**
     * Serializes Production as a flat JSON object. The Integer, String and Double adapters are
     * obtained lazily from the supplied Gson and reused for every later call.
     */
    static final class GsonTypeAdapter extends TypeAdapter<Production> {
        private final Gson gson;
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;
        private volatile TypeAdapter<Double> Double_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Reads the volatile field once into a local so the null check and the return agree. A
         * race between threads can only cause a repeated getAdapter call.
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
        public void write(JsonWriter jsonWriter, Production object) throws IOException {
            // A null Production is written as JSON null instead of an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Every key is written, including those with null values. Whether a null key survives
            // depends on the writer's null-serialization setting, because nullValue then discards
            // the pending name.
            jsonWriter.name("id");
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.id());
            }
            // farmer_id and harvest_date are the JSON spellings of farmerId and harvestDate. The
            // reader's case labels must use the same strings.
            jsonWriter.name("farmer_id");
            if (object.farmerId() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.farmerId());
            }
            jsonWriter.name("commodity");
            if (object.commodity() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.commodity());
            }
            // The number goes through the Double adapter of the supplied Gson, so how it treats
            // non-finite values such as NaN depends on that Gson's configuration.
            jsonWriter.name("quantity");
            if (object.quantity() == null) {
                jsonWriter.nullValue();
            } else {
                Double_adapter().write(jsonWriter, object.quantity());
            }
            jsonWriter.name("unit");
            if (object.unit() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.unit());
            }
            jsonWriter.name("harvest_date");
            if (object.harvestDate() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.harvestDate());
            }
            jsonWriter.endObject();
        }

        @Override
        public Production read(JsonReader jsonReader) throws IOException {
            // JSON null yields a null Production rather than an empty one.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer id = null;
            String farmerId = null;
            String commodity = null;
            Double quantity = null;
            String unit = null;
            String harvestDate = null;
            // Fields are filled in whatever order the keys arrive. A duplicated key keeps its last
            // value, and a missing key leaves null.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null is consumed and skipped here, so it leaves the field null just
                // like an absent key.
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
                    case "commodity":
                        commodity = String_adapter().read(jsonReader);
                        break;
                    case "quantity":
                        // The Double adapter reads the JSON number, so an integer such as 12
                        // becomes 12.0.
                        quantity = Double_adapter().read(jsonReader);
                        break;
                    case "unit":
                        unit = String_adapter().read(jsonReader);
                        break;
                    case "harvest_date":
                        harvestDate = String_adapter().read(jsonReader);
                        break;
                    // Unrecognized keys have their entire value skipped, so extra fields are
                    // tolerated.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Builds through the constructor directly, so reading never goes through the Builder.
            return new AutoValue_Production(id, farmerId, commodity, quantity, unit, harvestDate);
        }
    }
}
