/*
 * Holds one immutable customer record of thirteen nullable values (eleven Strings and two
 * Integers) and carries it both as a JSON object and through an Android Parcel. The
 * package-private constructor is the only entry point. Builder.build(), GsonTypeAdapter.read() and
 * CREATOR.createFromParcel() each collect the thirteen values and pass them in the same positional
 * order. writeToParcel and createFromParcel must stay in step field for field, while the JSON side
 * maps camelCase names to snake_case keys such as farmer_id. equals and hashCode cover every
 * field, including nulls.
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
 * Value implementation of Customer in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter and the Parcelable methods.
 */
final class AutoValue_Customer extends Customer {

    /**
     * All thirteen fields may be null, and nothing here rejects a record with no id or name.
     * createdAt and updatedAt stay raw strings and are never parsed into dates.
     */
    private final Integer id;
    private final String uid;
    private final String farmerId;
    private final String customerName;
    private final String phone;
    private final String address;
    private final String villageId;
    private final Integer statusFdp;
    private final String status;
    private final String action;
    private final String storedBy;
    private final String createdAt;
    private final String updatedAt;

    /**
     * This argument order is the contract shared by build(), read() and createFromParcel(). The
     * two Integers sit at positions 1 and 8 (id and statusFdp), so swapping two adjacent String
     * arguments would still compile but would silently put values in the wrong fields.
     */
    AutoValue_Customer(
            @Nullable Integer id,
            @Nullable String uid,
            @Nullable String farmerId,
            @Nullable String customerName,
            @Nullable String phone,
            @Nullable String address,
            @Nullable String villageId,
            @Nullable Integer statusFdp,
            @Nullable String status,
            @Nullable String action,
            @Nullable String storedBy,
            @Nullable String createdAt,
            @Nullable String updatedAt) {
        // Stores each argument as given, without copying or checks. String and Integer are
        // immutable, so the record cannot change after construction.
        this.id = id;
        this.uid = uid;
        this.farmerId = farmerId;
        this.customerName = customerName;
        this.phone = phone;
        this.address = address;
        this.villageId = villageId;
        this.statusFdp = statusFdp;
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
    public String villageId() {
        return villageId;
    }

    @Nullable
    @Override
    public Integer statusFdp() {
        return statusFdp;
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

    /**
     * Prints every field, including phone and address, so a Customer written to a log carries all
     * of its contact text. Nulls print as the word null.
     */
    @Override
    public String toString() {
        return "Customer{"
                + "id=" + id + ", "
                + "uid=" + uid + ", "
                + "farmerId=" + farmerId + ", "
                + "customerName=" + customerName + ", "
                + "phone=" + phone + ", "
                + "address=" + address + ", "
                + "villageId=" + villageId + ", "
                + "statusFdp=" + statusFdp + ", "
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
        // Accepts any Customer, not just this class, and reads the other object's values through
        // its accessors, so a different subclass with the same thirteen values compares equal.
        if (o instanceof Customer) {
            Customer that = (Customer) o;
            // The && chain stops at the first field that differs. statusFdp and id use
            // Integer.equals, so values above 127 still compare by value rather than by object
            // identity.
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.uid == null ? that.uid() == null : this.uid.equals(that.uid()))
                    && (this.farmerId == null ? that.farmerId() == null : this.farmerId.equals(that.farmerId()))
                    && (this.customerName == null ? that.customerName() == null : this.customerName.equals(that.customerName()))
                    && (this.phone == null ? that.phone() == null : this.phone.equals(that.phone()))
                    && (this.address == null ? that.address() == null : this.address.equals(that.address()))
                    && (this.villageId == null ? that.villageId() == null : this.villageId.equals(that.villageId()))
                    && (this.statusFdp == null ? that.statusFdp() == null : this.statusFdp.equals(that.statusFdp()))
                    && (this.status == null ? that.status() == null : this.status.equals(that.status()))
                    && (this.action == null ? that.action() == null : this.action.equals(that.action()))
                    && (this.storedBy == null ? that.storedBy() == null : this.storedBy.equals(that.storedBy()))
                    && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
                    && (this.updatedAt == null ? that.updatedAt() == null : this.updatedAt.equals(that.updatedAt()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 1000003 and then xors in one field's hash.
        // Because of this, equal strings in farmerId and uid, for instance, land at different
        // positions and give different results. Int overflow simply wraps. The hash agrees with
        // equals because both use the same thirteen fields and both treat null the same way.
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
        h$ ^= (villageId == null) ? 0 : villageId.hashCode();
        h$ *= 1000003;
        h$ ^= (statusFdp == null) ? 0 : statusFdp.hashCode();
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
     * Every unset field stays null. build() copies the current values into a new instance, so the
     * builder can be reused and later setter calls do not change records already built.
     */
    static final class Builder extends Customer.Builder {
        private Integer id;
        private String uid;
        private String farmerId;
        private String customerName;
        private String phone;
        private String address;
        private String villageId;
        private Integer statusFdp;
        private String status;
        private String action;
        private String storedBy;
        private String createdAt;
        private String updatedAt;

        Builder() {
        }

        @Override
        public Customer.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public Customer.Builder uid(@Nullable String uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public Customer.Builder farmerId(@Nullable String farmerId) {
            this.farmerId = farmerId;
            return this;
        }

        @Override
        public Customer.Builder customerName(@Nullable String customerName) {
            this.customerName = customerName;
            return this;
        }

        @Override
        public Customer.Builder phone(@Nullable String phone) {
            this.phone = phone;
            return this;
        }

        @Override
        public Customer.Builder address(@Nullable String address) {
            this.address = address;
            return this;
        }

        @Override
        public Customer.Builder villageId(@Nullable String villageId) {
            this.villageId = villageId;
            return this;
        }

        @Override
        public Customer.Builder statusFdp(@Nullable Integer statusFdp) {
            this.statusFdp = statusFdp;
            return this;
        }

        @Override
        public Customer.Builder status(@Nullable String status) {
            this.status = status;
            return this;
        }

        @Override
        public Customer.Builder action(@Nullable String action) {
            this.action = action;
            return this;
        }

        @Override
        public Customer.Builder storedBy(@Nullable String storedBy) {
            this.storedBy = storedBy;
            return this;
        }

        @Override
        public Customer.Builder createdAt(@Nullable String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        @Override
        public Customer.Builder updatedAt(@Nullable String updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        @Override
        public Customer build() {
            return new AutoValue_Customer(
                    this.id,
                    this.uid,
                    this.farmerId,
                    this.customerName,
                    this.phone,
                    this.address,
                    this.villageId,
                    this.statusFdp,
                    this.status,
                    this.action,
                    this.storedBy,
                    this.createdAt,
                    this.updatedAt);
        }
    }

    /**
     * Needs only an Integer adapter and a String adapter, both looked up from the supplied Gson on
     * first use and then cached.
     */
    static final class GsonTypeAdapter extends TypeAdapter<Customer> {
        private final Gson gson;
        /**
         * Marked volatile so a cached adapter stored by one thread is visible to others. A race
         * only costs a repeated lookup whose result replaces the earlier one.
         */
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Copies the field to a local so that the null test and the returned reference cannot
         * diverge under concurrent writes.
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
        public void write(JsonWriter jsonWriter, Customer object) throws IOException {
            // A null Customer is written as JSON null rather than an object of null members.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Writes the keys in a fixed order under snake_case names, so customerName goes out as
            // customer_name. A null field goes through nullValue, which the writer may omit
            // together with its key, depending on its null setting.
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
            jsonWriter.name("village_id");
            if (object.villageId() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.villageId());
            }
            // statusFdp is written through the Integer adapter as a JSON number. villageId and
            // farmerId go through the String adapter, so they stay JSON strings even when they
            // hold only digits.
            jsonWriter.name("status_fdp");
            if (object.statusFdp() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.statusFdp());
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
        public Customer read(JsonReader jsonReader) throws IOException {
            // A JSON null here gives back a null Customer, not an empty record.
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
            String villageId = null;
            Integer statusFdp = null;
            String status = null;
            String action = null;
            String storedBy = null;
            String createdAt = null;
            String updatedAt = null;
            // Keys may come in any order. A repeated key overwrites the earlier value, so the last
            // one wins.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed before the switch, so a null leaves its local at null
                // whether or not the key is known.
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
                    case "village_id":
                        villageId = String_adapter().read(jsonReader);
                        break;
                    case "status_fdp":
                        // status_fdp is read as an Integer. Gson's Integer adapter fails with an
                        // exception on a fractional number such as 1.5 instead of truncating it.
                        statusFdp = Integer_adapter().read(jsonReader);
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
                    // Unknown keys have their entire value skipped, nested objects and arrays
                    // included, so extra fields in the input are tolerated.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Any key missing from the object leaves its value null. The record is built directly
            // rather than through Builder.
            return new AutoValue_Customer(id, uid, farmerId, customerName, phone, address, villageId, statusFdp, status, action, storedBy, createdAt, updatedAt);
        }
    }

    /**
     * Rebuilds a Customer from a Parcel by reading the thirteen values in exactly the order
     * writeToParcel wrote them. Each result is cast, so a reordered write side would throw
     * ClassCastException where an Integer slot meets a String, or silently swap two String fields.
     */
    public static final Parcelable.Creator<AutoValue_Customer> CREATOR = new Parcelable.Creator<AutoValue_Customer>() {
        @Override
        public AutoValue_Customer createFromParcel(Parcel in) {
            // readValue reads back the type tag that writeValue stored, so a field written as null
            // comes back as null and the casts accept it.
            return new AutoValue_Customer(
                    (Integer) in.readValue(AutoValue_Customer.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Customer.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Customer.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Customer.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Customer.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Customer.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Customer.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_Customer.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Customer.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Customer.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Customer.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Customer.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Customer.class.getClassLoader()));
        }

        // Lets the Parcelable framework allocate typed arrays of this class. Every element starts
        // as null.
        @Override
        public AutoValue_Customer[] newArray(int size) {
            return new AutoValue_Customer[size];
        }
    };

    /**
     * Writes through the accessors in constructor order, one writeValue per field. The type tag
     * that writeValue records before each value is what lets createFromParcel restore nulls and
     * the mixed Integer and String slots. flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id());
        dest.writeValue(uid());
        dest.writeValue(farmerId());
        dest.writeValue(customerName());
        dest.writeValue(phone());
        dest.writeValue(address());
        dest.writeValue(villageId());
        dest.writeValue(statusFdp());
        dest.writeValue(status());
        dest.writeValue(action());
        dest.writeValue(storedBy());
        dest.writeValue(createdAt());
        dest.writeValue(updatedAt());
    }

    /**
     * Returns 0 because the parcel contents are only String and Integer values, with no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
