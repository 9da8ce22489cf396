/*
 * Holds one customer record as an immutable value with nine nullable fields, and moves it between
 * three forms: Java objects built directly or through Builder, JSON read and written by
 * GsonTypeAdapter, and Android parcels handled by CREATOR and writeToParcel. The builder, the JSON
 * reader and the parcel reader all end in the same package-private constructor, so every instance
 * comes through that one path, and no field is checked there. The JSON side maps camelCase
 * accessors to snake_case keys. The parcel side depends on writing and reading the nine values in
 * one fixed order.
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
 * Value implementation of CustomerFdp in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter and the Parcelable methods.
 */
final class AutoValue_CustomerFdp extends CustomerFdp {

    /**
     * Every field is nullable and final. A missing JSON key, an explicit JSON null or an unset
     * builder property all leave the field null.
     */
    private final Integer id;
    private final String uid;
    private final String farmerId;
    private final String customerName;
    private final String phone;
    private final String address;
    private final Integer gardenCount;
    private final String storedBy;
    private final String createdAt;

    /**
     * Stores the arguments as given, with no null checks. The argument order must match both build
     * and createFromParcel, since both pass values by position. A swap between the two Integers or
     * among the seven Strings would still compile and would silently misplace values.
     */
    AutoValue_CustomerFdp(
            @Nullable Integer id,
            @Nullable String uid,
            @Nullable String farmerId,
            @Nullable String customerName,
            @Nullable String phone,
            @Nullable String address,
            @Nullable Integer gardenCount,
            @Nullable String storedBy,
            @Nullable String createdAt) {
        this.id = id;
        this.uid = uid;
        this.farmerId = farmerId;
        this.customerName = customerName;
        this.phone = phone;
        this.address = address;
        this.gardenCount = gardenCount;
        this.storedBy = storedBy;
        this.createdAt = createdAt;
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
    public String farmerId() {
        return farmerId;
    }

    @Nullable
    @Override
    public String customerName() {
        return customerName;
    }

    @Nullable
    @Override
    public String phone() {
        return phone;
    }

    @Nullable
    @Override
    public String address() {
        return address;
    }

    @Nullable
    @Override
    public Integer gardenCount() {
        return gardenCount;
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

    /**
     * Null fields print as the text null, so a customer with only id 7 set shows as
     * CustomerFdp{id=7, uid=null, and so on up to createdAt=null}.
     */
    @Override
    public String toString() {
        return "CustomerFdp{"
                + "id=" + id + ", "
                + "uid=" + uid + ", "
                + "farmerId=" + farmerId + ", "
                + "customerName=" + customerName + ", "
                + "phone=" + phone + ", "
                + "address=" + address + ", "
                + "gardenCount=" + gardenCount + ", "
                + "storedBy=" + storedBy + ", "
                + "createdAt=" + createdAt
                + "}";
    }

    /**
     * Accepts any CustomerFdp, not only this class, and compares through the other object's
     * accessors. Each field matches when both sides are null or when equals holds, so two separate
     * Integer objects holding 5 still match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CustomerFdp) {
            CustomerFdp that = (CustomerFdp) o;
            // Stops at the first differing field, checking in declaration order.
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.uid == null ? that.uid() == null : this.uid.equals(that.uid()))
                    && (this.farmerId == null ? that.farmerId() == null : this.farmerId.equals(that.farmerId()))
                    && (this.customerName == null ? that.customerName() == null : this.customerName.equals(that.customerName()))
                    && (this.phone == null ? that.phone() == null : this.phone.equals(that.phone()))
                    && (this.address == null ? that.address() == null : this.address.equals(that.address()))
                    && (this.gardenCount == null ? that.gardenCount() == null : this.gardenCount.equals(that.gardenCount()))
                    && (this.storedBy == null ? that.storedBy() == null : this.storedBy.equals(that.storedBy()))
                    && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()));
        }
        return false;
    }

    /**
     * Folds the fields in the same order that equals compares them. For each field it multiplies
     * the running value by 1000003 in wrapping int arithmetic, then XORs in the field's hash, or 0
     * for null, so equal objects get equal hashes. With every field null the result is 1000003 to
     * the ninth power, wrapped to an int.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (uid == null) ? 0 : uid.hashCode();
        h$ *= 1000003;
        h$ ^= (farmerId == null) ? 0 : farmerId.hashCode();
        h$ *= 1000003;
        h$ ^= (customerName == null) ? 0 : customerName.hashCode();
        h$ *= 1000003;
        h$ ^= (phone == null) ? 0 : phone.hashCode();
        h$ *= 1000003;
        h$ ^= (address == null) ? 0 : address.hashCode();
        h$ *= 1000003;
        h$ ^= (gardenCount == null) ? 0 : gardenCount.hashCode();
        h$ *= 1000003;
        h$ ^= (storedBy == null) ? 0 : storedBy.hashCode();
        h$ *= 1000003;
        h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
        return h$;
    }

    /**
     * Mutable holder for the nine properties. Each setter returns this for chaining, none is
     * required, and build may be called with nothing set, which yields a value whose fields are
     * all null.
     */
    static final class Builder extends CustomerFdp.Builder {
        private Integer id;
        private String uid;
        private String farmerId;
        private String customerName;
        private String phone;
        private String address;
        private Integer gardenCount;
        private String storedBy;
        private String createdAt;

        Builder() {
        }

        @Override
        public CustomerFdp.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public CustomerFdp.Builder uid(@Nullable String uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public CustomerFdp.Builder farmerId(@Nullable String farmerId) {
            this.farmerId = farmerId;
            return this;
        }

        @Override
        public CustomerFdp.Builder customerName(@Nullable String customerName) {
            this.customerName = customerName;
            return this;
        }

        @Override
        public CustomerFdp.Builder phone(@Nullable String phone) {
            this.phone = phone;
            return this;
        }

        @Override
        public CustomerFdp.Builder address(@Nullable String address) {
            this.address = address;
            return this;
        }

        @Override
        public CustomerFdp.Builder gardenCount(@Nullable Integer gardenCount) {
            this.gardenCount = gardenCount;
            return this;
        }

        @Override
        public CustomerFdp.Builder storedBy(@Nullable String storedBy) {
            this.storedBy = storedBy;
            return this;
        }

        @Override
        public CustomerFdp.Builder createdAt(@Nullable String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        /**
         * Each call creates a new instance from the builder's current fields, so setter calls made
         * afterwards do not change values built earlier.
         */
        @Override
        public CustomerFdp build() {
            return new AutoValue_CustomerFdp(
                    this.id,
                    this.uid,
                    this.farmerId,
                    this.customerName,
                    this.phone,
                    this.address,
                    this.gardenCount,
                    this.storedBy,
                    this.createdAt);
        }
    }

    /**
     * Converts between CustomerFdp and a JSON object with the keys id, uid, farmer_id,
     * customer_name, phone, address, garden_count, stored_by and created_at. write and read use
     * the same key set, so an object that is written and then read back is equal to the original.
     */
    static final class GsonTypeAdapter extends TypeAdapter<CustomerFdp> {
        private final Gson gson;
        /**
         * Delegate adapters are fetched lazily from the Gson instance on first use and then
         * cached. volatile makes a stored adapter visible to other threads. If two threads race,
         * both fetch from the same Gson and the last store wins.
         */
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Reads the field once into a local, so the null check and the return see the same
         * reference.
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
         * A null object writes JSON null. Otherwise every key is written in a fixed order, and
         * null fields go out as JSON null. The JsonWriter drops both the name and the value of
         * such a field when its serializeNulls setting is off.
         */
        @Override
        public void write(JsonWriter jsonWriter, CustomerFdp object) throws IOException {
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
            jsonWriter.name("customer_name");
            if (object.customerName() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.customerName());
            }
            jsonWriter.name("phone");
            if (object.phone() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.phone());
            }
            jsonWriter.name("address");
            if (object.address() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.address());
            }
            jsonWriter.name("garden_count");
            if (object.gardenCount() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.gardenCount());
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
            jsonWriter.endObject();
        }

        /**
         * Returns null for a JSON null. Otherwise all nine values start as null and only the keys
         * actually found are filled in, so absent keys stay null.
         */
        @Override
        public CustomerFdp read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer id = null;
            String uid = null;
            String farmerId = null;
            String customerName = null;
            String phone = null;
            String address = null;
            Integer gardenCount = null;
            String storedBy = null;
            String createdAt = null;
            // Keys may arrive in any order, and a key repeated in the input keeps its last value.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null is consumed here and leaves the local at null, so the typed
                // adapters below only ever read a present value.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id":
                        id = Integer_adapter().read(jsonReader);
                        break;
                    case "uid":
                        uid = String_adapter().read(jsonReader);
                        break;
                    case "farmer_id":
                        farmerId = String_adapter().read(jsonReader);
                        break;
                    case "customer_name":
                        customerName = String_adapter().read(jsonReader);
                        break;
                    case "phone":
                        phone = String_adapter().read(jsonReader);
                        break;
                    case "address":
                        address = String_adapter().read(jsonReader);
                        break;
                    case "garden_count":
                        gardenCount = Integer_adapter().read(jsonReader);
                        break;
                    case "stored_by":
                        storedBy = String_adapter().read(jsonReader);
                        break;
                    case "created_at":
                        createdAt = String_adapter().read(jsonReader);
                        break;
                    // An unknown key is skipped along with its whole value, including nested
                    // objects and arrays, so extra keys do not break parsing.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_CustomerFdp(id, uid, farmerId, customerName, phone, address, gardenCount, storedBy, createdAt);
        }
    }

    /**
     * Rebuilds an instance by reading nine values in exactly the order writeToParcel wrote them.
     * readValue restores nulls, and each cast relies on that slot holding the type it was written
     * with.
     */
    public static final Parcelable.Creator<AutoValue_CustomerFdp> CREATOR = new Parcelable.Creator<AutoValue_CustomerFdp>() {
        @Override
        public AutoValue_CustomerFdp createFromParcel(Parcel in) {
            return new AutoValue_CustomerFdp(
                    (Integer) in.readValue(AutoValue_CustomerFdp.class.getClassLoader()),
                    (String) in.readValue(AutoValue_CustomerFdp.class.getClassLoader()),
                    (String) in.readValue(AutoValue_CustomerFdp.class.getClassLoader()),
                    (String) in.readValue(AutoValue_CustomerFdp.class.getClassLoader()),
                    (String) in.readValue(AutoValue_CustomerFdp.class.getClassLoader()),
                    (String) in.readValue(AutoValue_CustomerFdp.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_CustomerFdp.class.getClassLoader()),
                    (String) in.readValue(AutoValue_CustomerFdp.class.getClassLoader()),
                    (String) in.readValue(AutoValue_CustomerFdp.class.getClassLoader()));
        }

        // Gives the Parcelable framework a typed array of the requested size, with every element
        // null.
        @Override
        public AutoValue_CustomerFdp[] newArray(int size) {
            return new AutoValue_CustomerFdp[size];
        }
    };

    /**
     * Writes all nine values with writeValue, which records a type tag per value so that null
     * Integer and String fields survive. Changing this order without making the same change in
     * createFromParcel would shift every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id());
        dest.writeValue(uid());
        dest.writeValue(farmerId());
        dest.writeValue(customerName());
        dest.writeValue(phone());
        dest.writeValue(address());
        dest.writeValue(gardenCount());
        dest.writeValue(storedBy());
        dest.writeValue(createdAt());
    }

    /**
     * Returns 0, so the parcel is not marked as holding file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
