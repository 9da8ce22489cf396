/*
 * Holds an immutable price record of four nullable values (a numeric id, commodity text, a decimal
 * price and date text) and converts it to and from JSON. The Builder collects values and passes
 * them to the package-private constructor. GsonTypeAdapter reads a JSON object into that same
 * constructor and writes instances back out under the keys id, commodity, price and date. Equality
 * and hashing cover all four values, and nothing is validated, so any field may be null whether it
 * was never set or was absent or null in the JSON.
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
 * Value implementation of PriceInfo in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter.
 */
final class AutoValue_PriceInfo extends PriceInfo {

    private final Integer id;
    private final String commodity;
    private final Double price;
    private final String date;

    /**
     * Stores the arguments as given, with no checks between fields, so both the builder and the
     * JSON reader can pass partial data.
     */
    AutoValue_PriceInfo(
            @Nullable Integer id,
            @Nullable String commodity,
            @Nullable Double price,
            @Nullable String date) {
        this.id = id;
        this.commodity = commodity;
        this.price = price;
        this.date = date;
    }

    @Nullable
    @Override
    public Integer id() {
        return id;
    }

    @Nullable
    @Override
    public String commodity() {
        return commodity;
    }

    @Nullable
    @Override
    public Double price() {
        return price;
    }

    @Nullable
    @Override
    public String date() {
        return date;
    }

    /**
     * Null fields print as the text null, for example PriceInfo{id=5, commodity=null, price=2.5,
     * date=null}.
     */
    @Override
    public String toString() {
        return "PriceInfo{"
                + "id=" + id + ", "
                + "commodity=" + commodity + ", "
                + "price=" + price + ", "
                + "date=" + date
                + "}";
    }

    /**
     * Accepts any PriceInfo, not only this class, and reads the other side through its accessors.
     * A pair matches when both are null or equals() holds, so price compares by Double.equals: 0.0
     * and -0.0 differ, while NaN equals NaN.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PriceInfo) {
            PriceInfo that = (PriceInfo) o;
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.commodity == null ? that.commodity() == null : this.commodity.equals(that.commodity()))
                    && (this.price == null ? that.price() == null : this.price.equals(that.price()))
                    && (this.date == null ? that.date() == null : this.date.equals(that.date()));
        }
        return false;
    }

    /**
     * Folds the fields in the same order equals uses: multiply by 1000003, then XOR the field's
     * hash, using 0 for null. With id 5 the first step gives 1 * 1000003 = 1000003, and 1000003 ^
     * 5 = 1000006. Later multiplications overflow and wrap around, which only mixes the bits
     * further.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (commodity == null) ? 0 : commodity.hashCode();
        h$ *= 1000003;
        h$ ^= (price == null) ? 0 : price.hashCode();
        h$ *= 1000003;
        h$ ^= (date == null) ? 0 : date.hashCode();
        return h$;
    }

    /**
     * Mutable holder with no required fields, and every setter accepts null. Each build() call
     * makes a new instance from the current values, and unset values become null.
     */
    static final class Builder extends PriceInfo.Builder {
        private Integer id;
        private String commodity;
        private Double price;
        private String date;

        Builder() {
        }

        @Override
        public PriceInfo.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public PriceInfo.Builder commodity(@Nullable String commodity) {
            this.commodity = commodity;
            return this;
        }

        @Override
        public PriceInfo.Builder price(@Nullable Double price) {
            this.price = price;
            return this;
        }

        @Override
        public PriceInfo.Builder date(@Nullable String date) {
            this.date = date;
            return this;
        }

        @Override
        public PriceInfo build() {
            return new AutoValue_PriceInfo(
                    this.id,
                    this.commodity,
                    this.price,
                    this.date);
        }
    }

    /**
     * Converts PriceInfo to and from a JSON object, handing each value to Gson's adapter for its
     * boxed type.
     */
    static final class GsonTypeAdapter extends TypeAdapter<PriceInfo> {
        private final Gson gson;
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;
        private volatile TypeAdapter<Double> Double_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Fetches the adapter on first use and caches it in a volatile field. Concurrent first
         * calls may each call getAdapter, and the field keeps whichever write lands last.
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

        /**
         * A null object becomes JSON null. For a null field, name() is followed by nullValue(), so
         * the writer's serializeNulls setting decides whether that key is written as null or
         * dropped.
         */
        @Override
        public void write(JsonWriter jsonWriter, PriceInfo object) throws IOException {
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
            jsonWriter.name("commodity");
            if (object.commodity() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.commodity());
            }
            jsonWriter.name("price");
            if (object.price() == null) {
                jsonWriter.nullValue();
            } else {
                Double_adapter().write(jsonWriter, object.price());
            }
            jsonWriter.name("date");
            if (object.date() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.date());
            }
            jsonWriter.endObject();
        }

        /**
         * Returns null for a JSON null. Members may come in any order: a missing key leaves its
         * field null, and a repeated key keeps its last value. Matching is exact and
         * case-sensitive.
         */
        @Override
        public PriceInfo read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer id = null;
            String commodity = null;
            Double price = null;
            String date = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // The null must be consumed before continuing, or the next nextName() call would
                // meet a pending value instead of a name.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id":
                        id = Integer_adapter().read(jsonReader);
                        break;
                    case "commodity":
                        commodity = String_adapter().read(jsonReader);
                        break;
                    case "price":
                        price = Double_adapter().read(jsonReader);
                        break;
                    case "date":
                        date = String_adapter().read(jsonReader);
                        break;
                    default:
                        // Skips an unknown key's whole value, nested content included, so the
                        // reader stays positioned at the next name.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_PriceInfo(id, commodity, price, date);
        }
    }
}
