/*
 * Holds a nursery record as an immutable object with twelve nullable fields and moves it between
 * three forms: a builder, a JSON object and an Android Parcel. The Builder collects values and
 * build() passes them to the package-private constructor. GsonTypeAdapter writes each field under
 * a snake_case key and reads those keys back into the same constructor. CREATOR and writeToParcel
 * carry the fields through a Parcel in one fixed order that both sides must share. Equality and
 * hashing cover all twelve fields; the only mutable shared state is the adapter's lazily cached
 * Integer and String delegates.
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
 * Value implementation of Nursery in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter and the Parcelable methods.
 */
final class AutoValue_Nursery extends Nursery {

    /**
     * Every field is final and may be null, and each accessor returns the stored reference, so a
     * Nursery never changes after construction.
     */
    private final Integer id;
    private final String uid;
    private final String nurseryName;
    private final String farmerId;
    /**
     * A boxed Integer lets an absent count stay null instead of defaulting to 0; unboxing it into
     * an int without a null check throws NullPointerException.
     */
    private final Integer seedlingCount;
    private final String plantingDate;
    private final String notes;
    private final String status;
    private final String action;
    private final String storedBy;
    private final String createdAt;
    private final String updatedAt;

    /**
     * Called by build(), by the JSON reader and by the Parcel creator. It checks nothing, so any
     * mix of nulls gives a valid instance.
     */
    AutoValue_Nursery(
            @Nullable Integer id,
            @Nullable String uid,
            @Nullable String nurseryName,
            @Nullable String farmerId,
            @Nullable Integer seedlingCount,
            @Nullable String plantingDate,
            @Nullable String notes,
            @Nullable String status,
            @Nullable String action,
            @Nullable String storedBy,
            @Nullable String createdAt,
            @Nullable String updatedAt) {
        this.id = id;
        this.uid = uid;
        this.nurseryName = nurseryName;
        this.farmerId = farmerId;
        this.seedlingCount = seedlingCount;
        this.plantingDate = plantingDate;
        this.notes = notes;
        this.status = status;
        this.action = action;
        this.storedBy = storedBy;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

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
    public String nurseryName() {
        return nurseryName;
    }

    @Nullable
    @Override
    public String farmerId() {
        return farmerId;
    }

    @Nullable
    @Override
    public Integer seedlingCount() {
        return seedlingCount;
    }

    @Nullable
    @Override
    public String plantingDate() {
        return plantingDate;
    }

    @Nullable
    @Override
    public String notes() {
        return notes;
    }

    @Nullable
    @Override
    public String status() {
        return status;
    }

    @Nullable
    @Override
    public String action() {
        return action;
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

    @Override
    public String toString() {
        // Every field is printed in declaration order, and a null field prints as the word null,
        // e.g. Nursery{id=3, uid=null, ...}.
        return "Nursery{"
                + "id=" + id + ", "
                + "uid=" + uid + ", "
                + "nurseryName=" + nurseryName + ", "
                + "farmerId=" + farmerId + ", "
                + "seedlingCount=" + seedlingCount + ", "
                + "plantingDate=" + plantingDate + ", "
                + "notes=" + notes + ", "
                + "status=" + status + ", "
                + "action=" + action + ", "
                + "storedBy=" + storedBy + ", "
                + "createdAt=" + createdAt + ", "
                + "updatedAt=" + updatedAt
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Nursery, not just this class, and reads the other side through its
        // accessors. A null field equals only a null field, so a null seedlingCount and a
        // seedlingCount of 0 differ.
        if (o instanceof Nursery) {
            Nursery that = (Nursery) o;
            // equals is used rather than == so that boxed Integers compare by value; two
            // separately boxed ids of 1000 still match.
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.uid == null ? that.uid() == null : this.uid.equals(that.uid()))
                    && (this.nurseryName == null ? that.nurseryName() == null : this.nurseryName.equals(that.nurseryName()))
                    && (this.farmerId == null ? that.farmerId() == null : this.farmerId.equals(that.farmerId()))
                    && (this.seedlingCount == null ? that.seedlingCount() == null : this.seedlingCount.equals(that.seedlingCount()))
                    && (this.plantingDate == null ? that.plantingDate() == null : this.plantingDate.equals(that.plantingDate()))
                    && (this.notes == null ? that.notes() == null : this.notes.equals(that.notes()))
                    && (this.status == null ? that.status() == null : this.status.equals(that.status()))
                    && (this.action == null ? that.action() == null : this.action.equals(that.action()))
                    && (this.storedBy == null ? that.storedBy() == null : this.storedBy.equals(that.storedBy()))
                    && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
                    && (this.updatedAt == null ? that.updatedAt() == null : this.updatedAt.equals(that.updatedAt()));
        }
        // Reached for null and for any object that is not a Nursery.
        return false;
    }

    @Override
    public int hashCode() {
        // Starting from 1, each round multiplies by 1000003 and XORs in one field's hash, with
        // null counting as 0, so objects that are equal under equals get the same hash. With id 5
        // the first round gives 1000003 ^ 5 = 1000006. Later rounds overflow and wrap in int
        // arithmetic. Because fields enter in a fixed order, the same string held in uid instead
        // of notes gives a different hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (uid == null) ? 0 : uid.hashCode();
        h$ *= 1000003;
        h$ ^= (nurseryName == null) ? 0 : nurseryName.hashCode();
        h$ *= 1000003;
        h$ ^= (farmerId == null) ? 0 : farmerId.hashCode();
        h$ *= 1000003;
        h$ ^= (seedlingCount == null) ? 0 : seedlingCount.hashCode();
        h$ *= 1000003;
        h$ ^= (plantingDate == null) ? 0 : plantingDate.hashCode();
        h$ *= 1000003;
        h$ ^= (notes == null) ? 0 : notes.hashCode();
        h$ *= 1000003;
        h$ ^= (status == null) ? 0 : status.hashCode();
        h$ *= 1000003;
        h$ ^= (action == null) ? 0 : action.hashCode();
        h$ *= 1000003;
        h$ ^= (storedBy == null) ? 0 : storedBy.hashCode();
        h$ *= 1000003;
        h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h$ *= 1000003;
        h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
        return h$;
    }

    /**
     * Mutable collector in which every field starts null and stays null unless its setter is
     * called. Each setter returns this for chaining, and a repeated call to the same setter
     * overwrites the earlier value.
     */
    static final class Builder extends Nursery.Builder {
        private Integer id;
        private String uid;
        private String nurseryName;
        private String farmerId;
        private Integer seedlingCount;
        private String plantingDate;
        private String notes;
        private String status;
        private String action;
        private String storedBy;
        private String createdAt;
        private String updatedAt;

        Builder() {
        }

        @Override
        public Nursery.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public Nursery.Builder uid(@Nullable String uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public Nursery.Builder nurseryName(@Nullable String nurseryName) {
            this.nurseryName = nurseryName;
            return this;
        }

        @Override
        public Nursery.Builder farmerId(@Nullable String farmerId) {
            this.farmerId = farmerId;
            return this;
        }

        @Override
        public Nursery.Builder seedlingCount(@Nullable Integer seedlingCount) {
            this.seedlingCount = seedlingCount;
            return this;
        }

        @Override
        public Nursery.Builder plantingDate(@Nullable String plantingDate) {
            this.plantingDate = plantingDate;
            return this;
        }

        @Override
        public Nursery.Builder notes(@Nullable String notes) {
            this.notes = notes;
            return this;
        }

        @Override
        public Nursery.Builder status(@Nullable String status) {
            this.status = status;
            return this;
        }

        @Override
        public Nursery.Builder action(@Nullable String action) {
            this.action = action;
            return this;
        }

        @Override
        public Nursery.Builder storedBy(@Nullable String storedBy) {
            this.storedBy = storedBy;
            return this;
        }

        @Override
        public Nursery.Builder createdAt(@Nullable String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        @Override
        public Nursery.Builder updatedAt(@Nullable String updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        /**
         * Each call makes a new instance from the current values without validation, so the
         * builder can be reused, and later setter calls leave objects already built unchanged.
         */
        @Override
        public Nursery build() {
            return new AutoValue_Nursery(
                    this.id,
                    this.uid,
                    this.nurseryName,
                    this.farmerId,
                    this.seedlingCount,
                    this.plantingDate,
                    this.notes,
                    this.status,
                    this.action,
                    this.storedBy,
                    this.createdAt,
                    this.updatedAt);
        }
    }

    /**
     * Converts between Nursery and a JSON object. It keeps the Gson instance it was given so it
     * can look up the Integer and String adapters it delegates to.
     */
    static final class GsonTypeAdapter extends TypeAdapter<Nursery> {
        private final Gson gson;
        /**
         * Filled on first use by the accessor methods below; volatile so that a value set by one
         * thread is visible to others.
         */
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * The field is read once into a local so the null check and the return see the same value.
         * If two threads race, both call gson.getAdapter, the later write replaces the earlier,
         * and each thread still returns the adapter it fetched.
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
        public void write(JsonWriter jsonWriter, Nursery object) throws IOException {
            // A null Nursery becomes JSON null rather than an empty object, matching read, which
            // returns null for JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are written in this fixed order and null fields are passed to nullValue;
            // whether those null members appear in the output depends on the JsonWriter's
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
            // JSON keys are snake_case while the accessors are camelCase. Each key string here
            // must match a case label in read, or a write-then-read round trip loses that field.
            jsonWriter.name("nursery_name");
            if (object.nurseryName() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.nurseryName());
            }
            jsonWriter.name("farmer_id");
            if (object.farmerId() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.farmerId());
            }
            jsonWriter.name("seedling_count");
            if (object.seedlingCount() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.seedlingCount());
            }
            jsonWriter.name("planting_date");
            if (object.plantingDate() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.plantingDate());
            }
            jsonWriter.name("notes");
            if (object.notes() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.notes());
            }
            jsonWriter.name("status");
            if (object.status() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.status());
            }
            jsonWriter.name("action");
            if (object.action() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.action());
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
            jsonWriter.endObject();
        }

        @Override
        public Nursery read(JsonReader jsonReader) throws IOException {
            // JSON null is consumed and mapped to a null Nursery, the counterpart of the null
            // check in write.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every local starts null, so a key missing from the input leaves its field null in
            // the result.
            Integer id = null;
            String uid = null;
            String nurseryName = null;
            String farmerId = null;
            Integer seedlingCount = null;
            String plantingDate = null;
            String notes = null;
            String status = null;
            String action = null;
            String storedBy = null;
            String createdAt = null;
            String updatedAt = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A member whose value is JSON null is consumed and skipped, leaving its local
                // null. Without nextNull the reader would still sit on the null value and the next
                // nextName would fail.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // If a key appears twice, the later value overwrites the earlier one. A value of
                // the wrong type, such as "seedling_count": "many", makes the Integer adapter
                // throw, and the whole read fails.
                switch (_name) {
                    case "id":
                        id = Integer_adapter().read(jsonReader);
                        break;
                    case "uid":
                        uid = String_adapter().read(jsonReader);
                        break;
                    case "nursery_name":
                        nurseryName = String_adapter().read(jsonReader);
                        break;
                    case "farmer_id":
                        farmerId = String_adapter().read(jsonReader);
                        break;
                    case "seedling_count":
                        seedlingCount = Integer_adapter().read(jsonReader);
                        break;
                    case "planting_date":
                        plantingDate = String_adapter().read(jsonReader);
                        break;
                    case "notes":
                        notes = String_adapter().read(jsonReader);
                        break;
                    case "status":
                        status = String_adapter().read(jsonReader);
                        break;
                    case "action":
                        action = String_adapter().read(jsonReader);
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
                    default:
                        // Unknown keys are skipped along with their whole value, including nested
                        // objects or arrays, so extra keys in the input don't break parsing.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_Nursery(id, uid, nurseryName, farmerId, seedlingCount, plantingDate, notes, status, action, storedBy, createdAt, updatedAt);
        }
    }

    /**
     * Android looks up this static field to rebuild the object from a Parcel. It must read values
     * in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<AutoValue_Nursery> CREATOR = new Parcelable.Creator<AutoValue_Nursery>() {
        @Override
        public AutoValue_Nursery createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so each readValue takes the next value in
            // write order. Reordering fields here or in writeToParcel but not in both shifts every
            // later value into the wrong field and can throw ClassCastException at these casts.
            return new AutoValue_Nursery(
                    (Integer) in.readValue(AutoValue_Nursery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Nursery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Nursery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Nursery.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_Nursery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Nursery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Nursery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Nursery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Nursery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Nursery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Nursery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Nursery.class.getClassLoader()));
        }

        @Override
        public AutoValue_Nursery[] newArray(int size) {
            // Used when a Parcel needs a typed array; every element starts null.
            return new AutoValue_Nursery[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with each value, so a null field comes back as null rather
        // than as 0 or an empty string.
        dest.writeValue(id());
        dest.writeValue(uid());
        dest.writeValue(nurseryName());
        dest.writeValue(farmerId());
        dest.writeValue(seedlingCount());
        dest.writeValue(plantingDate());
        dest.writeValue(notes());
        dest.writeValue(status());
        dest.writeValue(action());
        dest.writeValue(storedBy());
        dest.writeValue(createdAt());
        dest.writeValue(updatedAt());
    }

    @Override
    public int describeContents() {
        // 0 declares no special contents such as file descriptors.
        return 0;
    }
}
