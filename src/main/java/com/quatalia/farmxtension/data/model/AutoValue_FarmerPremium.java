/*
 * Holds one immutable record of four nullable values (id, farmer id, premium amount, period) and
 * converts it to and from JSON. Builder.build and GsonTypeAdapter.read both end in the
 * package-private constructor. equals and hashCode read the same four fields, so instances can
 * serve as map keys and compare equal to any other FarmerPremium with matching values. The adapter
 * maps the Java names to the JSON keys id, farmer_id, premium and period, writes them in that
 * order, and reads them in any order.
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
 * Value implementation of FarmerPremium in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter.
 */
final class AutoValue_FarmerPremium extends FarmerPremium {

    /**
     * Each field is final and is set once in the constructor; any of the four may be null, and
     * none is checked or given a default.
     */
    private final Integer id;
    private final String farmerId;
    private final Double premium;
    private final String period;

    AutoValue_FarmerPremium(
            @Nullable Integer id,
            @Nullable String farmerId,
            @Nullable Double premium,
            @Nullable String period) {
        this.id = id;
        this.farmerId = farmerId;
        this.premium = premium;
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
    public Double premium() {
        return premium;
    }

    @Nullable
    @Override
    public String period() {
        return period;
    }

    @Override
    public String toString() {
        return "FarmerPremium{"
                + "id=" + id + ", "
                + "farmerId=" + farmerId + ", "
                + "premium=" + premium + ", "
                + "period=" + period
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any FarmerPremium, not only this class, and reads the other side through its
        // accessors. A pair matches when both values are null or equals holds, so premium follows
        // Double.equals: 0.0 and -0.0 differ, while NaN equals NaN.
        if (o instanceof FarmerPremium) {
            FarmerPremium that = (FarmerPremium) o;
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.farmerId == null ? that.farmerId() == null : this.farmerId.equals(that.farmerId()))
                    && (this.premium == null ? that.premium() == null : this.premium.equals(that.premium()))
                    && (this.period == null ? that.period() == null : this.period.equals(that.period()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in
        // that field's hash, counting null as 0; int overflow wraps silently. Because each step
        // multiplies before mixing, swapping two same-typed values such as farmerId and period
        // usually gives a different hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (farmerId == null) ? 0 : farmerId.hashCode();
        h$ *= 1000003;
        h$ ^= (premium == null) ? 0 : premium.hashCode();
        h$ *= 1000003;
        h$ ^= (period == null) ? 0 : period.hashCode();
        return h$;
    }

    /**
     * No field is required: build with nothing set yields an instance whose values are all null. A
     * builder can be reused, and each build copies its current values into a new object that later
     * setter calls do not touch.
     */
    static final class Builder extends FarmerPremium.Builder {
        private Integer id;
        private String farmerId;
        private Double premium;
        private String period;

        Builder() {
        }

        @Override
        public FarmerPremium.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public FarmerPremium.Builder farmerId(@Nullable String farmerId) {
            this.farmerId = farmerId;
            return this;
        }

        @Override
        public FarmerPremium.Builder premium(@Nullable Double premium) {
            this.premium = premium;
            return this;
        }

        @Override
        public FarmerPremium.Builder period(@Nullable String period) {
            this.period = period;
            return this;
        }

        @Override
        public FarmerPremium build() {
            return new AutoValue_FarmerPremium(
                    this.id,
                    this.farmerId,
                    this.premium,
                    this.period);
        }
    }

    static final class GsonTypeAdapter extends TypeAdapter<FarmerPremium> {
        private final Gson gson;
        /**
         * Each delegate is fetched from the Gson instance on first use and cached; volatile makes
         * a stored adapter visible to other threads, and if two threads race, both may call
         * getAdapter and either result is kept.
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
        public void write(JsonWriter jsonWriter, FarmerPremium object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // A null field goes through nullValue; when the writer's serializeNulls is off, Gson's
            // JsonWriter also drops the pending name, so the key is omitted rather than written as
            // null.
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
            jsonWriter.name("premium");
            if (object.premium() == null) {
                jsonWriter.nullValue();
            } else {
                Double_adapter().write(jsonWriter, object.premium());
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
        public FarmerPremium read(JsonReader jsonReader) throws IOException {
            // A JSON null at this position yields a null FarmerPremium, which mirrors what write
            // emits for a null object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer id = null;
            String farmerId = null;
            Double premium = null;
            String period = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null member is consumed and skipped, so the local keeps its initial
                // null exactly as it would for a missing key.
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
                    case "premium":
                        premium = Double_adapter().read(jsonReader);
                        break;
                    case "period":
                        period = String_adapter().read(jsonReader);
                        break;
                    // Unknown keys are skipped whole, nested objects and arrays included. For a
                    // repeated known key the last value wins, so {"premium":1.5,"premium":2.0}
                    // gives 2.0.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_FarmerPremium(id, farmerId, premium, period);
        }
    }
}
