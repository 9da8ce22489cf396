/*
 * Holds one immutable record of fifteen nullable fields (twelve String and three Integer) and
 * converts it between the Java object, a flat JSON object and an Android Parcel. Instances are
 * made by the nested Builder, by GsonTypeAdapter.read and by CREATOR.createFromParcel, and each of
 * these ends in the same positional constructor, which stores the values without checking them.
 * equals and hashCode cover every field. The JSON side binds values by snake_case key name, but
 * the parcel side binds them only by position, so writeToParcel and createFromParcel must list the
 * fields in the same order.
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
 * Value implementation of Ao in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter and the Parcelable methods.
 */
final class AutoValue_Ao extends Ao {

    /**
     * Every field is final and may be null; since String and Integer are immutable, an instance
     * cannot change once constructed.
     */
    private final Integer id;
    private final String uid;
    private final String farmerId;
    private final String farmerName;
    private final String monitorDate;
    private final String monitoredBy;
    private final String gardenNumber;
    private final String plotNumber;
    private final Integer monitorCount;
    private final Integer monitorTotal;
    private final String action;
    private final String status;
    private final String storedBy;
    private final String createdAt;
    private final String updatedAt;

    /**
     * Stores the arguments unchecked, in declaration order. Builder.build, GsonTypeAdapter.read
     * and createFromParcel all pass arguments by position, so adding or reordering a parameter
     * means updating all three calls. Because most parameters are String, swapping two of them
     * would still compile and would silently exchange their values.
     */
    AutoValue_Ao(
            @Nullable Integer id,
            @Nullable String uid,
            @Nullable String farmerId,
            @Nullable String farmerName,
            @Nullable String monitorDate,
            @Nullable String monitoredBy,
            @Nullable String gardenNumber,
            @Nullable String plotNumber,
            @Nullable Integer monitorCount,
            @Nullable Integer monitorTotal,
            @Nullable String action,
            @Nullable String status,
            @Nullable String storedBy,
            @Nullable String createdAt,
            @Nullable String updatedAt) {
        this.id = id;
        this.uid = uid;
        this.farmerId = farmerId;
        this.farmerName = farmerName;
        this.monitorDate = monitorDate;
        this.monitoredBy = monitoredBy;
        this.gardenNumber = gardenNumber;
        this.plotNumber = plotNumber;
        this.monitorCount = monitorCount;
        this.monitorTotal = monitorTotal;
        this.action = action;
        this.status = status;
        this.storedBy = storedBy;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    /**
     * Each accessor returns the stored reference as is; null can mean the builder never set the
     * value, the JSON key was missing or null, or a null came out of the parcel.
     */
    @Nullable
    @Override
    public Integer id() {
        return id;
    }

    @Nullable
    @Override
    public String uid() {
        return uid;
    }

    @Nullable
    @Override
    public String farmerId() {
        return farmerId;
    }

    @Nullable
    @Override
    public String farmerName() {
        return farmerName;
    }

    @Nullable
    @Override
    public String monitorDate() {
        return monitorDate;
    }

    @Nullable
    @Override
    public String monitoredBy() {
        return monitoredBy;
    }

    @Nullable
    @Override
    public String gardenNumber() {
        return gardenNumber;
    }

    @Nullable
    @Override
    public String plotNumber() {
        return plotNumber;
    }

    @Nullable
    @Override
    public Integer monitorCount() {
        return monitorCount;
    }

    @Nullable
    @Override
    public Integer monitorTotal() {
        return monitorTotal;
    }

    @Nullable
    @Override
    public String action() {
        return action;
    }

    @Nullable
    @Override
    public String status() {
        return status;
    }

    @Nullable
    @Override
    public String storedBy() {
        return storedBy;
    }

    @Nullable
    @Override
    public String createdAt() {
        return createdAt;
    }

    @Nullable
    @Override
    public String updatedAt() {
        return updatedAt;
    }

    /**
     * Produces a debugging string headed Ao rather than the implementation class name, listing
     * fields in declaration order; a null field prints as the text null, so an untouched builder
     * yields Ao{id=null, uid=null, ... updatedAt=null}.
     */
    @Override
    public String toString() {
        return "Ao{"
                + "id=" + id + ", "
                + "uid=" + uid + ", "
                + "farmerId=" + farmerId + ", "
                + "farmerName=" + farmerName + ", "
                + "monitorDate=" + monitorDate + ", "
                + "monitoredBy=" + monitoredBy + ", "
                + "gardenNumber=" + gardenNumber + ", "
                + "plotNumber=" + plotNumber + ", "
                + "monitorCount=" + monitorCount + ", "
                + "monitorTotal=" + monitorTotal + ", "
                + "action=" + action + ", "
                + "status=" + status + ", "
                + "storedBy=" + storedBy + ", "
                + "createdAt=" + createdAt + ", "
                + "updatedAt=" + updatedAt
                + "}";
    }

    /**
     * Two records are equal when all fifteen fields match, with a pair counting as a match when
     * both sides are null or when equals holds between them.
     */
    @Override
    public boolean equals(Object o) {
        // The identity check lets an object skip the field-by-field comparison against itself.
        if (o == this) {
            return true;
        }
        // Accepts any Ao, not only this class, and reads the other side through its accessors, so
        // another Ao implementation holding the same values compares equal. For example, id 5
        // against id null fails on the first term, and the chain stops there.
        if (o instanceof Ao) {
            Ao that = (Ao) o;
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.uid == null ? that.uid() == null : this.uid.equals(that.uid()))
                    && (this.farmerId == null ? that.farmerId() == null : this.farmerId.equals(that.farmerId()))
                    && (this.farmerName == null ? that.farmerName() == null : this.farmerName.equals(that.farmerName()))
                    && (this.monitorDate == null ? that.monitorDate() == null : this.monitorDate.equals(that.monitorDate()))
                    && (this.monitoredBy == null ? that.monitoredBy() == null : this.monitoredBy.equals(that.monitoredBy()))
                    && (this.gardenNumber == null ? that.gardenNumber() == null : this.gardenNumber.equals(that.gardenNumber()))
                    && (this.plotNumber == null ? that.plotNumber() == null : this.plotNumber.equals(that.plotNumber()))
                    && (this.monitorCount == null ? that.monitorCount() == null : this.monitorCount.equals(that.monitorCount()))
                    && (this.monitorTotal == null ? that.monitorTotal() == null : this.monitorTotal.equals(that.monitorTotal()))
                    && (this.action == null ? that.action() == null : this.action.equals(that.action()))
                    && (this.status == null ? that.status() == null : this.status.equals(that.status()))
                    && (this.storedBy == null ? that.storedBy() == null : this.storedBy.equals(that.storedBy()))
                    && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
                    && (this.updatedAt == null ? that.updatedAt() == null : this.updatedAt.equals(that.updatedAt()));
        }
        // Non-Ao arguments end here, and so does null, because instanceof is false for null.
        return false;
    }

    /**
     * Consistent with equals: it folds in the same fields in the same order, so equal records
     * always hash alike.
     */
    @Override
    public int hashCode() {
        // Each round multiplies by 1000003 and then XORs in the field's hash, or 0 for null, with
        // int overflow simply wrapping. With id 5 the first round gives 1 * 1000003 = 1000003,
        // then 1000003 ^ 5 = 1000006. The multiply still runs for a null field, so a field's
        // position affects the result even when it contributes 0.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (uid == null) ? 0 : uid.hashCode();
        h$ *= 1000003;
        h$ ^= (farmerId == null) ? 0 : farmerId.hashCode();
        h$ *= 1000003;
        h$ ^= (farmerName == null) ? 0 : farmerName.hashCode();
        h$ *= 1000003;
        h$ ^= (monitorDate == null) ? 0 : monitorDate.hashCode();
        h$ *= 1000003;
        h$ ^= (monitoredBy == null) ? 0 : monitoredBy.hashCode();
        h$ *= 1000003;
        h$ ^= (gardenNumber == null) ? 0 : gardenNumber.hashCode();
        h$ *= 1000003;
        h$ ^= (plotNumber == null) ? 0 : plotNumber.hashCode();
        h$ *= 1000003;
        h$ ^= (monitorCount == null) ? 0 : monitorCount.hashCode();
        h$ *= 1000003;
        h$ ^= (monitorTotal == null) ? 0 : monitorTotal.hashCode();
        h$ *= 1000003;
        h$ ^= (action == null) ? 0 : action.hashCode();
        h$ *= 1000003;
        h$ ^= (status == null) ? 0 : status.hashCode();
        h$ *= 1000003;
        h$ ^= (storedBy == null) ? 0 : storedBy.hashCode();
        h$ *= 1000003;
        h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h$ *= 1000003;
        h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
        return h$;
    }

    /**
     * Mutable staging area for a new Ao. Each setter stores its argument, null included, and
     * returns this so calls can be chained. Fields never set stay null. build does not reset the
     * builder, so one builder can produce several instances that share the values set so far.
     */
    static final class Builder extends Ao.Builder {
        private Integer id;
        private String uid;
        private String farmerId;
        private String farmerName;
        private String monitorDate;
        private String monitoredBy;
        private String gardenNumber;
        private String plotNumber;
        private Integer monitorCount;
        private Integer monitorTotal;
        private String action;
        private String status;
        private String storedBy;
        private String createdAt;
        private String updatedAt;

        /**
         * Starts with every field null.
         */
        Builder() {
        }

        @Override
        public Ao.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public Ao.Builder uid(@Nullable String uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public Ao.Builder farmerId(@Nullable String farmerId) {
            this.farmerId = farmerId;
            return this;
        }

        @Override
        public Ao.Builder farmerName(@Nullable String farmerName) {
            this.farmerName = farmerName;
            return this;
        }

        @Override
        public Ao.Builder monitorDate(@Nullable String monitorDate) {
            this.monitorDate = monitorDate;
            return this;
        }

        @Override
        public Ao.Builder monitoredBy(@Nullable String monitoredBy) {
            this.monitoredBy = monitoredBy;
            return this;
        }

        @Override
        public Ao.Builder gardenNumber(@Nullable String gardenNumber) {
            this.gardenNumber = gardenNumber;
            return this;
        }

        @Override
        public Ao.Builder plotNumber(@Nullable String plotNumber) {
            this.plotNumber = plotNumber;
            return this;
        }

        @Override
        public Ao.Builder monitorCount(@Nullable Integer monitorCount) {
            this.monitorCount = monitorCount;
            return this;
        }

        @Override
        public Ao.Builder monitorTotal(@Nullable Integer monitorTotal) {
            this.monitorTotal = monitorTotal;
            return this;
        }

        @Override
        public Ao.Builder action(@Nullable String action) {
            this.action = action;
            return this;
        }

        @Override
        public Ao.Builder status(@Nullable String status) {
            this.status = status;
            return this;
        }

        @Override
        public Ao.Builder storedBy(@Nullable String storedBy) {
            this.storedBy = storedBy;
            return this;
        }

        @Override
        public Ao.Builder createdAt(@Nullable String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        @Override
        public Ao.Builder updatedAt(@Nullable String updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        /**
         * Copies the current values into a new immutable instance with no required-field check, so
         * build on a fresh builder returns an Ao whose fields are all null. Setter calls made
         * afterwards do not alter instances already built.
         */
        @Override
        public Ao build() {
            return new AutoValue_Ao(
                    this.id,
                    this.uid,
                    this.farmerId,
                    this.farmerName,
                    this.monitorDate,
                    this.monitoredBy,
                    this.gardenNumber,
                    this.plotNumber,
                    this.monitorCount,
                    this.monitorTotal,
                    this.action,
                    this.status,
                    this.storedBy,
                    this.createdAt,
                    this.updatedAt);
        }
    }

    /**
     * Maps Ao to and from a flat JSON object whose keys are snake_case forms of the accessor
     * names, so farmerId becomes farmer_id. Each value goes through the given Gson instance's own
     * Integer or String adapter, so any adapters registered on that Gson for those types apply
     * here too.
     */
    static final class GsonTypeAdapter extends TypeAdapter<Ao> {
        private final Gson gson;
        /**
         * Filled lazily on first use. volatile makes a stored adapter visible to other threads. If
         * two threads race on the first call, both fetch and store an adapter for the same type,
         * which only repeats the lookup.
         */
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Copies the field into a local once, so the null check and the return see the same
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

        @Override
        public void write(JsonWriter jsonWriter, Ao object) throws IOException {
            // A null Ao is written as a JSON null rather than an empty object, and read turns it
            // back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Writes all fifteen keys in a fixed order. A null field becomes a null value after
            // its name, and whether that pair appears in the output depends on the writer's
            // serializeNulls setting.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.id());
            }
            jsonWriter.name("uid");
            if (object.uid() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.uid());
            }
            jsonWriter.name("farmer_id");
            if (object.farmerId() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.farmerId());
            }
            jsonWriter.name("farmer_name");
            if (object.farmerName() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.farmerName());
            }
            jsonWriter.name("monitor_date");
            if (object.monitorDate() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.monitorDate());
            }
            jsonWriter.name("monitored_by");
            if (object.monitoredBy() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.monitoredBy());
            }
            jsonWriter.name("garden_number");
            if (object.gardenNumber() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.gardenNumber());
            }
            jsonWriter.name("plot_number");
            if (object.plotNumber() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.plotNumber());
            }
            // monitor_count and monitor_total go through the Integer adapter, so they come out as
            // JSON numbers, while garden_number and plot_number are written as strings.
            jsonWriter.name("monitor_count");
            if (object.monitorCount() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.monitorCount());
            }
            jsonWriter.name("monitor_total");
            if (object.monitorTotal() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.monitorTotal());
            }
            jsonWriter.name("action");
            if (object.action() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.action());
            }
            jsonWriter.name("status");
            if (object.status() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.status());
            }
            jsonWriter.name("stored_by");
            if (object.storedBy() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.storedBy());
            }
            jsonWriter.name("created_at");
            if (object.createdAt() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.createdAt());
            }
            jsonWriter.name("updated_at");
            if (object.updatedAt() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.updatedAt());
            }
            // Every beginObject needs this matching close, or the writer is left inside an
            // unfinished object.
            jsonWriter.endObject();
        }

        @Override
        public Ao read(JsonReader jsonReader) throws IOException {
            // Consumes a JSON null at this position so the reader stays aligned, and returns null
            // instead of an empty Ao.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals start at null, so any key absent from the input leaves its field null.
            Integer id = null;
            String uid = null;
            String farmerId = null;
            String farmerName = null;
            String monitorDate = null;
            String monitoredBy = null;
            String gardenNumber = null;
            String plotNumber = null;
            Integer monitorCount = null;
            Integer monitorTotal = null;
            String action = null;
            String status = null;
            String storedBy = null;
            String createdAt = null;
            String updatedAt = null;
            // Keys may arrive in any order. If a key repeats with non-null values, the later value
            // overwrites the earlier one.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null is consumed and its key ignored, leaving that local as it was.
                // So {"id": null} reads the same as no id at all, and a null that follows an
                // earlier non-null value for the same key does not clear it.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // The key strings here must match the ones write uses exactly, or a written object
                // will not read back into the same values.
                switch (_name) {
                    case "id":
                        // A value the Integer adapter cannot read, such as a nested object, makes
                        // read throw, and no Ao is returned.
                        id = Integer_adapter().read(jsonReader);
                        break;
                    case "uid":
                        uid = String_adapter().read(jsonReader);
                        break;
                    case "farmer_id":
                        farmerId = String_adapter().read(jsonReader);
                        break;
                    case "farmer_name":
                        farmerName = String_adapter().read(jsonReader);
                        break;
                    case "monitor_date":
                        monitorDate = String_adapter().read(jsonReader);
                        break;
                    case "monitored_by":
                        monitoredBy = String_adapter().read(jsonReader);
                        break;
                    case "garden_number":
                        gardenNumber = String_adapter().read(jsonReader);
                        break;
                    case "plot_number":
                        plotNumber = String_adapter().read(jsonReader);
                        break;
                    case "monitor_count":
                        monitorCount = Integer_adapter().read(jsonReader);
                        break;
                    case "monitor_total":
                        monitorTotal = Integer_adapter().read(jsonReader);
                        break;
                    case "action":
                        action = String_adapter().read(jsonReader);
                        break;
                    case "status":
                        status = String_adapter().read(jsonReader);
                        break;
                    case "stored_by":
                        storedBy = String_adapter().read(jsonReader);
                        break;
                    case "created_at":
                        createdAt = String_adapter().read(jsonReader);
                        break;
                    case "updated_at":
                        updatedAt = String_adapter().read(jsonReader);
                        break;
                    // Unrecognised keys are skipped whole, including nested arrays or objects, so
                    // extra fields in the input do not break parsing.
                    default:
                        jsonReader.skipValue();
                }
            }
            // Consumes the closing brace and leaves the reader positioned for the caller's next
            // token.
            jsonReader.endObject();
            return new AutoValue_Ao(id, uid, farmerId, farmerName, monitorDate, monitoredBy, gardenNumber, plotNumber, monitorCount, monitorTotal, action, status, storedBy, createdAt, updatedAt);
        }
    }

    /**
     * Android finds this public static field by its name when it rebuilds instances from a Parcel.
     * The fifteen readValue calls must match writeToParcel in both position and type. For example,
     * if monitorCount were read before plotNumber, the Integer cast would meet a String and throw
     * ClassCastException, whereas swapping two String reads would pass unnoticed.
     */
    public static final Parcelable.Creator<AutoValue_Ao> CREATOR = new Parcelable.Creator<AutoValue_Ao>() {
        @Override
        public AutoValue_Ao createFromParcel(Parcel in) {
            // A null that writeValue stored comes back from readValue as null, and casting null
            // succeeds, so null fields survive the round trip.
            return new AutoValue_Ao(
                    (Integer) in.readValue(AutoValue_Ao.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Ao.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Ao.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Ao.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Ao.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Ao.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Ao.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Ao.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_Ao.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_Ao.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Ao.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Ao.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Ao.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Ao.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Ao.class.getClassLoader()));
        }

        // Lets the framework allocate a typed array; every slot starts null.
        @Override
        public AutoValue_Ao[] newArray(int size) {
            return new AutoValue_Ao[size];
        }
    };

    /**
     * Writes the fields in constructor order through the accessors. writeValue tags each value
     * with its type, which is how nulls and the Integer/String distinction are kept. flags is not
     * consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id());
        dest.writeValue(uid());
        dest.writeValue(farmerId());
        dest.writeValue(farmerName());
        dest.writeValue(monitorDate());
        dest.writeValue(monitoredBy());
        dest.writeValue(gardenNumber());
        dest.writeValue(plotNumber());
        dest.writeValue(monitorCount());
        dest.writeValue(monitorTotal());
        dest.writeValue(action());
        dest.writeValue(status());
        dest.writeValue(storedBy());
        dest.writeValue(createdAt());
        dest.writeValue(updatedAt());
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
