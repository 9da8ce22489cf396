/*
 * Holds an immutable incentive record (a numeric id, a farmer id string, a Double amount and a
 * period string) and converts it to and from JSON. The Builder gathers the four nullable values
 * for the constructor. GsonTypeAdapter writes them under snake_case keys and reads them back by
 * matching those keys. Unlike the other records here, it has no Parcel support. equals and
 * hashCode use all four fields.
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
 * Value implementation of FarmerIncentive in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter.
 */
final class AutoValue_FarmerIncentive extends FarmerIncentive {

    private final Integer id;
    private final String farmerId;
    /**
     * The amount is a boxed Double, so it may be null, and it carries the usual floating-point
     * rounding; for example, 0.1 + 0.2 is not exactly 0.3.
     */
    private final Double amount;
    private final String period;

    /**
     * Values are stored without checks, so a negative or NaN amount or an empty period is kept as
     * given.
     */
    AutoValue_FarmerIncentive(
            @Nullable Integer id,
            @Nullable String farmerId,
            @Nullable Double amount,
            @Nullable String period) {
        this.id = id;
        this.farmerId = farmerId;
        this.amount = amount;
        this.period = period;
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
    public Double amount() {
        return amount;
    }

    @Nullable
    @Override
    public String period() {
        return period;
    }

    @Override
    public String toString() {
        // amount is printed with Double.toString, so 1500 appears as 1500.0 and very large values
        // use exponent form, such as 1.0E7.
        return "FarmerIncentive{"
                + "id=" + id + ", "
                + "farmerId=" + farmerId + ", "
                + "amount=" + amount + ", "
                + "period=" + period
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The check accepts any FarmerIncentive subclass and compares it field by field through
        // its accessors.
        if (o instanceof FarmerIncentive) {
            FarmerIncentive that = (FarmerIncentive) o;
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.farmerId == null ? that.farmerId() == null : this.farmerId.equals(that.farmerId()))
                    && (this.amount == null ? that.amount() == null : this.amount.equals(that.amount()))
                    && (this.period == null ? that.period() == null : this.period.equals(that.period()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash mixes the four field hashes by multiplying by 1000003 and XOR-ing each one,
        // with null adding 0. With only id 5 set, the value after the first round is 1000003 ^ 5 =
        // 1000006; later multiplies wrap in int arithmetic.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (farmerId == null) ? 0 : farmerId.hashCode();
        h$ *= 1000003;
        h$ ^= (amount == null) ? 0 : amount.hashCode();
        h$ *= 1000003;
        h$ ^= (period == null) ? 0 : period.hashCode();
        return h$;
    }

    /**
     * No value is required; build() on a fresh builder gives all nulls, and each build() returns a
     * new instance with the builder's current values.
     */
    static final class Builder extends FarmerIncentive.Builder {
        private Integer id;
        private String farmerId;
        private Double amount;
        private String period;

        Builder() {
        }

        @Override
        public FarmerIncentive.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public FarmerIncentive.Builder farmerId(@Nullable String farmerId) {
            this.farmerId = farmerId;
            return this;
        }

        @Override
        public FarmerIncentive.Builder amount(@Nullable Double amount) {
            this.amount = amount;
            return this;
        }

        @Override
        public FarmerIncentive.Builder period(@Nullable String period) {
            this.period = period;
            return this;
        }

        @Override
        public FarmerIncentive build() {
            return new AutoValue_FarmerIncentive(
                    this.id,
                    this.farmerId,
                    this.amount,
                    this.period);
        }
    }

    /**
     * Delegates id to an Integer adapter, amount to a Double adapter and both strings to a String
     * adapter. Each is fetched once from the supplied Gson and kept in a volatile field.
     */
    static final class GsonTypeAdapter extends TypeAdapter<FarmerIncentive> {
        private final Gson gson;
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
        public void write(JsonWriter jsonWriter, FarmerIncentive object) throws IOException {
            // A null incentive becomes JSON null, and read returns null for that token.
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
            jsonWriter.name("farmer_id");
            if (object.farmerId() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.farmerId());
            }
            jsonWriter.name("amount");
            if (object.amount() == null) {
                jsonWriter.nullValue();
            } else {
                // Gson's Double adapter throws on NaN or infinite amounts unless the Gson instance
                // was configured to allow special floating-point values.
                Double_adapter().write(jsonWriter, object.amount());
            }
            jsonWriter.name("period");
            if (object.period() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.period());
            }
            jsonWriter.endObject();
        }

        @Override
        public FarmerIncentive read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null incentive rather than an empty record.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer id = null;
            String farmerId = null;
            Double amount = null;
            String period = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value under any key is consumed and the field stays null, so an "amount":
                // null entry gives a null amount, not 0.0.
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
                    case "amount":
                        // The Double adapter accepts a JSON integer here as well, so "amount":
                        // 1500 reads as 1500.0.
                        amount = Double_adapter().read(jsonReader);
                        break;
                    case "period":
                        period = String_adapter().read(jsonReader);
                        break;
                    default:
                        // Unknown keys are skipped whole so parsing continues at the next key; a
                        // repeated known key overwrites the earlier value.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Keys that never appeared leave their fields null, so a partial object still produces
            // an incentive.
            return new AutoValue_FarmerIncentive(id, farmerId, amount, period);
        }
    }
}
