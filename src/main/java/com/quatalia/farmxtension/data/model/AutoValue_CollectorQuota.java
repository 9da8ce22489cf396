/*
 * Holds one immutable quota record of five nullable values (an Integer id, two Strings and two
 * Doubles) and converts it to and from a JSON object. Values enter only through the
 * package-private constructor. Builder.build() and GsonTypeAdapter.read() both call it after
 * collecting the values one field at a time, and the accessors just hand those values back. equals
 * and hashCode cover all five fields and treat null as a value of its own. GsonTypeAdapter maps
 * the Java names to JSON keys such as collector_id, and it gets the per-type Gson adapters on
 * first use from the Gson instance it is given.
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
 * Value implementation of CollectorQuota in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter.
 */
final class AutoValue_CollectorQuota extends CollectorQuota {

    /**
     * Every field may be null, and neither the constructor nor the builder checks for a missing
     * value.
     */
    private final Integer id;
    private final String collectorId;
    private final Double quota;
    private final Double used;
    private final String period;

    /**
     * Stores the arguments as given, with no validation. Integer, Double and String are immutable,
     * so the object cannot change once it is built.
     */
    AutoValue_CollectorQuota(
            @Nullable Integer id,
            @Nullable String collectorId,
            @Nullable Double quota,
            @Nullable Double used,
            @Nullable String period) {
        this.id = id;
        this.collectorId = collectorId;
        this.quota = quota;
        this.used = used;
        this.period = period;
    }

    @Nullable
    @Override
    public Integer id() {
        return id;
    }

    @Nullable
    @Override
    public String collectorId() {
        return collectorId;
    }

    @Nullable
    @Override
    public Double quota() {
        return quota;
    }

    @Nullable
    @Override
    public Double used() {
        return used;
    }

    @Nullable
    @Override
    public String period() {
        return period;
    }

    /**
     * A null prints as the text null. For example, a record with only quota 5.0 set reads
     * CollectorQuota{id=null, collectorId=null, quota=5.0, used=null, period=null}.
     */
    @Override
    public String toString() {
        return "CollectorQuota{"
                + "id=" + id + ", "
                + "collectorId=" + collectorId + ", "
                + "quota=" + quota + ", "
                + "used=" + used + ", "
                + "period=" + period
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Tests against the abstract type and reads the other object through its accessors, so any
        // other CollectorQuota subclass is compared by the same five values.
        if (o instanceof CollectorQuota) {
            CollectorQuota that = (CollectorQuota) o;
            // Double.equals compares bit patterns, so here 0.0 and -0.0 are unequal and NaN equals
            // NaN, which is the opposite of what == does on primitives.
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.collectorId == null ? that.collectorId() == null : this.collectorId.equals(that.collectorId()))
                    && (this.quota == null ? that.quota() == null : this.quota.equals(that.quota()))
                    && (this.used == null ? that.used() == null : this.used.equals(that.used()))
                    && (this.period == null ? that.period() == null : this.period.equals(that.period()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 before xoring in each field, so the same value placed in a
        // different field gives a different hash, and a null field adds 0. With every field null
        // the result is 1000003 to the fifth power, wrapped by int overflow.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (collectorId == null) ? 0 : collectorId.hashCode();
        h$ *= 1000003;
        h$ ^= (quota == null) ? 0 : quota.hashCode();
        h$ *= 1000003;
        h$ ^= (used == null) ? 0 : used.hashCode();
        h$ *= 1000003;
        h$ ^= (period == null) ? 0 : period.hashCode();
        return h$;
    }

    /**
     * Mutable holder whose setters return the builder for chaining. A field that is never set
     * stays null. build() can be called repeatedly, and each call makes a new instance from the
     * current values.
     */
    static final class Builder extends CollectorQuota.Builder {
        private Integer id;
        private String collectorId;
        private Double quota;
        private Double used;
        private String period;

        Builder() {
        }

        @Override
        public CollectorQuota.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public CollectorQuota.Builder collectorId(@Nullable String collectorId) {
            this.collectorId = collectorId;
            return this;
        }

        @Override
        public CollectorQuota.Builder quota(@Nullable Double quota) {
            this.quota = quota;
            return this;
        }

        @Override
        public CollectorQuota.Builder used(@Nullable Double used) {
            this.used = used;
            return this;
        }

        @Override
        public CollectorQuota.Builder period(@Nullable String period) {
            this.period = period;
            return this;
        }

        @Override
        public CollectorQuota build() {
            return new AutoValue_CollectorQuota(
                    this.id,
                    this.collectorId,
                    this.quota,
                    this.used,
                    this.period);
        }
    }

    /**
     * Keeps the Gson it was created with so that the three value adapters can be looked up when
     * first needed rather than in the constructor.
     */
    static final class GsonTypeAdapter extends TypeAdapter<CollectorQuota> {
        private final Gson gson;
        /**
         * Marked volatile so a thread sees the adapter another thread stored. If two threads race,
         * both may look it up, and the later store replaces the earlier one.
         */
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;
        private volatile TypeAdapter<Double> Double_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Reads the field once into a local so that the null check and the return see the same
         * reference even if another thread writes the field in between.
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
        public void write(JsonWriter jsonWriter, CollectorQuota object) throws IOException {
            // A null object is written as JSON null, not as an object with null members.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys go out in a fixed order under snake_case names, so collectorId becomes
            // collector_id. Null fields go through nullValue, which the writer may drop together
            // with their key, depending on its null-serialization setting.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.id());
            }
            jsonWriter.name("collector_id");
            if (object.collectorId() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.collectorId());
            }
            jsonWriter.name("quota");
            if (object.quota() == null) {
                jsonWriter.nullValue();
            } else {
                // quota and used share one cached Double adapter, so a quota of 10 is written as
                // 10.0.
                Double_adapter().write(jsonWriter, object.quota());
            }
            jsonWriter.name("used");
            if (object.used() == null) {
                jsonWriter.nullValue();
            } else {
                Double_adapter().write(jsonWriter, object.used());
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
        public CollectorQuota read(JsonReader jsonReader) throws IOException {
            // A JSON null at this position yields a null CollectorQuota, not an instance with
            // every field null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer id = null;
            String collectorId = null;
            Double quota = null;
            Double used = null;
            String period = null;
            // Keys may arrive in any order. If a key appears twice, its last value wins.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and skipped, so that local keeps its starting null. The
                // check runs before the switch, so it also applies to unknown keys.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id":
                        id = Integer_adapter().read(jsonReader);
                        break;
                    case "collector_id":
                        collectorId = String_adapter().read(jsonReader);
                        break;
                    case "quota":
                        // A JSON integer such as 10 is read through the Double adapter as 10.0.
                        quota = Double_adapter().read(jsonReader);
                        break;
                    case "used":
                        used = Double_adapter().read(jsonReader);
                        break;
                    case "period":
                        period = String_adapter().read(jsonReader);
                        break;
                    // An unknown key has its whole value skipped, including any nested object or
                    // array, so extra fields do not stop parsing.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Keys that were absent stay null, and the instance is built directly instead of
            // through Builder.
            return new AutoValue_CollectorQuota(id, collectorId, quota, used, period);
        }
    }
}
