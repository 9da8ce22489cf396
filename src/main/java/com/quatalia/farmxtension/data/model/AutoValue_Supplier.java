/*
 * Holds an immutable supplier record of eighteen nullable values, one Integer id and seventeen
 * strings covering names, contact details, location, category and legal-status references and
 * record metadata, and converts it between a builder, a JSON object and an Android Parcel. The
 * builder, the Gson adapter's read and the Parcel creator each gather all eighteen values and pass
 * them to the same package-private constructor in one fixed order. Because seventeen parameters
 * share the String type, swapping two of them still compiles and silently moves data. JSON keys
 * are the snake_case forms of the accessor names, except SupplierUid, which travels under "uid".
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
 * Value implementation of Supplier in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter and the Parcelable methods.
 */
final class AutoValue_Supplier extends Supplier {

    /**
     * Every reference value other than id is kept as a String, so ids such as legalStatusId or
     * villageId are never parsed to numbers here, and equals compares them as text: "07" and "7"
     * differ.
     */
    private final Integer id;
    /**
     * The capitalised name is used unchanged by the accessor, the builder setter and the toString
     * label, while JSON reads and writes this value under "uid".
     */
    private final String SupplierUid;
    private final String supplierName;
    private final String phone;
    private final String address;
    private final String legalStatusId;
    /**
     * A single String rather than a list; however the source separates several category ids, the
     * text is stored and returned untouched.
     */
    private final String categoryIds;
    private final String villageId;
    /**
     * Each name and its ...In counterpart are stored independently; nothing in this class links
     * them to each other or to the matching id field.
     */
    private final String legalStatusName;
    private final String legalStatusNameIn;
    private final String categoryName;
    private final String categoryNameIn;
    private final String provinceName;
    private final String districtName;
    private final String status;
    private final String action;
    private final String storedBy;
    /**
     * Kept as the raw text received and never parsed as a date, so two records for the same moment
     * written in different formats are not equal.
     */
    private final String createdAt;

    /**
     * All eighteen values are taken by position with no validation; every caller (build, read and
     * createFromParcel) must pass them in exactly this order.
     */
    AutoValue_Supplier(
            @Nullable Integer id,
            @Nullable String SupplierUid,
            @Nullable String supplierName,
            @Nullable String phone,
            @Nullable String address,
            @Nullable String legalStatusId,
            @Nullable String categoryIds,
            @Nullable String villageId,
            @Nullable String legalStatusName,
            @Nullable String legalStatusNameIn,
            @Nullable String categoryName,
            @Nullable String categoryNameIn,
            @Nullable String provinceName,
            @Nullable String districtName,
            @Nullable String status,
            @Nullable String action,
            @Nullable String storedBy,
            @Nullable String createdAt) {
        this.id = id;
        this.SupplierUid = SupplierUid;
        this.supplierName = supplierName;
        this.phone = phone;
        this.address = address;
        this.legalStatusId = legalStatusId;
        this.categoryIds = categoryIds;
        this.villageId = villageId;
        this.legalStatusName = legalStatusName;
        this.legalStatusNameIn = legalStatusNameIn;
        this.categoryName = categoryName;
        this.categoryNameIn = categoryNameIn;
        this.provinceName = provinceName;
        this.districtName = districtName;
        this.status = status;
        this.action = action;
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
    public String SupplierUid() {
        return SupplierUid;
    }

    @Nullable
    @Override
    public String supplierName() {
        return supplierName;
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
    public String legalStatusId() {
        return legalStatusId;
    }

    @Nullable
    @Override
    public String categoryIds() {
        return categoryIds;
    }

    @Nullable
    @Override
    public String villageId() {
        return villageId;
    }

    @Nullable
    @Override
    public String legalStatusName() {
        return legalStatusName;
    }

    @Nullable
    @Override
    public String legalStatusNameIn() {
        return legalStatusNameIn;
    }

    @Nullable
    @Override
    public String categoryName() {
        return categoryName;
    }

    @Nullable
    @Override
    public String categoryNameIn() {
        return categoryNameIn;
    }

    @Nullable
    @Override
    public String provinceName() {
        return provinceName;
    }

    @Nullable
    @Override
    public String districtName() {
        return districtName;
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

    @Override
    public String toString() {
        // Lists all eighteen values in declaration order and prints a null as the text null, so
        // the output includes phone and address whenever they are set.
        return "Supplier{"
                + "id=" + id + ", "
                + "SupplierUid=" + SupplierUid + ", "
                + "supplierName=" + supplierName + ", "
                + "phone=" + phone + ", "
                + "address=" + address + ", "
                + "legalStatusId=" + legalStatusId + ", "
                + "categoryIds=" + categoryIds + ", "
                + "villageId=" + villageId + ", "
                + "legalStatusName=" + legalStatusName + ", "
                + "legalStatusNameIn=" + legalStatusNameIn + ", "
                + "categoryName=" + categoryName + ", "
                + "categoryNameIn=" + categoryNameIn + ", "
                + "provinceName=" + provinceName + ", "
                + "districtName=" + districtName + ", "
                + "status=" + status + ", "
                + "action=" + action + ", "
                + "storedBy=" + storedBy + ", "
                + "createdAt=" + createdAt
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Supplier implementation and reads the other side through its accessors. It
        // stops at the first mismatch in declaration order, treating two nulls as equal and a null
        // against a non-null value as unequal.
        if (o instanceof Supplier) {
            Supplier that = (Supplier) o;
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.SupplierUid == null ? that.SupplierUid() == null : this.SupplierUid.equals(that.SupplierUid()))
                    && (this.supplierName == null ? that.supplierName() == null : this.supplierName.equals(that.supplierName()))
                    && (this.phone == null ? that.phone() == null : this.phone.equals(that.phone()))
                    && (this.address == null ? that.address() == null : this.address.equals(that.address()))
                    && (this.legalStatusId == null ? that.legalStatusId() == null : this.legalStatusId.equals(that.legalStatusId()))
                    && (this.categoryIds == null ? that.categoryIds() == null : this.categoryIds.equals(that.categoryIds()))
                    && (this.villageId == null ? that.villageId() == null : this.villageId.equals(that.villageId()))
                    && (this.legalStatusName == null ? that.legalStatusName() == null : this.legalStatusName.equals(that.legalStatusName()))
                    && (this.legalStatusNameIn == null ? that.legalStatusNameIn() == null : this.legalStatusNameIn.equals(that.legalStatusNameIn()))
                    && (this.categoryName == null ? that.categoryName() == null : this.categoryName.equals(that.categoryName()))
                    && (this.categoryNameIn == null ? that.categoryNameIn() == null : this.categoryNameIn.equals(that.categoryNameIn()))
                    && (this.provinceName == null ? that.provinceName() == null : this.provinceName.equals(that.provinceName()))
                    && (this.districtName == null ? that.districtName() == null : this.districtName.equals(that.districtName()))
                    && (this.status == null ? that.status() == null : this.status.equals(that.status()))
                    && (this.action == null ? that.action() == null : this.action.equals(that.action()))
                    && (this.storedBy == null ? that.storedBy() == null : this.storedBy.equals(that.storedBy()))
                    && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR scheme as equals' field list, so records
        // equal under equals get equal hashes. Field position matters: a record with phone "A" and
        // address "B" usually hashes differently from one with the two values swapped.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (SupplierUid == null) ? 0 : SupplierUid.hashCode();
        h$ *= 1000003;
        h$ ^= (supplierName == null) ? 0 : supplierName.hashCode();
        h$ *= 1000003;
        h$ ^= (phone == null) ? 0 : phone.hashCode();
        h$ *= 1000003;
        h$ ^= (address == null) ? 0 : address.hashCode();
        h$ *= 1000003;
        h$ ^= (legalStatusId == null) ? 0 : legalStatusId.hashCode();
        h$ *= 1000003;
        h$ ^= (categoryIds == null) ? 0 : categoryIds.hashCode();
        h$ *= 1000003;
        h$ ^= (villageId == null) ? 0 : villageId.hashCode();
        h$ *= 1000003;
        h$ ^= (legalStatusName == null) ? 0 : legalStatusName.hashCode();
        h$ *= 1000003;
        h$ ^= (legalStatusNameIn == null) ? 0 : legalStatusNameIn.hashCode();
        h$ *= 1000003;
        h$ ^= (categoryName == null) ? 0 : categoryName.hashCode();
        h$ *= 1000003;
        h$ ^= (categoryNameIn == null) ? 0 : categoryNameIn.hashCode();
        h$ *= 1000003;
        h$ ^= (provinceName == null) ? 0 : provinceName.hashCode();
        h$ *= 1000003;
        h$ ^= (districtName == null) ? 0 : districtName.hashCode();
        h$ *= 1000003;
        h$ ^= (status == null) ? 0 : status.hashCode();
        h$ *= 1000003;
        h$ ^= (action == null) ? 0 : action.hashCode();
        h$ *= 1000003;
        h$ ^= (storedBy == null) ? 0 : storedBy.hashCode();
        h$ *= 1000003;
        h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
        return h$;
    }

    /**
     * Fields start as null and each setter overwrites one value and returns this for chaining; no
     * field is required. Each build() call copies the current values into a new instance, so
     * setting values afterwards never alters a record already built.
     */
    static final class Builder extends Supplier.Builder {
        private Integer id;
        private String SupplierUid;
        private String supplierName;
        private String phone;
        private String address;
        private String legalStatusId;
        private String categoryIds;
        private String villageId;
        private String legalStatusName;
        private String legalStatusNameIn;
        private String categoryName;
        private String categoryNameIn;
        private String provinceName;
        private String districtName;
        private String status;
        private String action;
        private String storedBy;
        private String createdAt;

        Builder() {
        }

        @Override
        public Supplier.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public Supplier.Builder SupplierUid(@Nullable String SupplierUid) {
            this.SupplierUid = SupplierUid;
            return this;
        }

        @Override
        public Supplier.Builder supplierName(@Nullable String supplierName) {
            this.supplierName = supplierName;
            return this;
        }

        @Override
        public Supplier.Builder phone(@Nullable String phone) {
            this.phone = phone;
            return this;
        }

        @Override
        public Supplier.Builder address(@Nullable String address) {
            this.address = address;
            return this;
        }

        @Override
        public Supplier.Builder legalStatusId(@Nullable String legalStatusId) {
            this.legalStatusId = legalStatusId;
            return this;
        }

        @Override
        public Supplier.Builder categoryIds(@Nullable String categoryIds) {
            this.categoryIds = categoryIds;
            return this;
        }

        @Override
        public Supplier.Builder villageId(@Nullable String villageId) {
            this.villageId = villageId;
            return this;
        }

        @Override
        public Supplier.Builder legalStatusName(@Nullable String legalStatusName) {
            this.legalStatusName = legalStatusName;
            return this;
        }

        @Override
        public Supplier.Builder legalStatusNameIn(@Nullable String legalStatusNameIn) {
            this.legalStatusNameIn = legalStatusNameIn;
            return this;
        }

        @Override
        public Supplier.Builder categoryName(@Nullable String categoryName) {
            this.categoryName = categoryName;
            return this;
        }

        @Override
        public Supplier.Builder categoryNameIn(@Nullable String categoryNameIn) {
            this.categoryNameIn = categoryNameIn;
            return this;
        }

        @Override
        public Supplier.Builder provinceName(@Nullable String provinceName) {
            this.provinceName = provinceName;
            return this;
        }

        @Override
        public Supplier.Builder districtName(@Nullable String districtName) {
            this.districtName = districtName;
            return this;
        }

        @Override
        public Supplier.Builder status(@Nullable String status) {
            this.status = status;
            return this;
        }

        @Override
        public Supplier.Builder action(@Nullable String action) {
            this.action = action;
            return this;
        }

        @Override
        public Supplier.Builder storedBy(@Nullable String storedBy) {
            this.storedBy = storedBy;
            return this;
        }

        @Override
        public Supplier.Builder createdAt(@Nullable String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        @Override
        public Supplier build() {
            return new AutoValue_Supplier(
                    this.id,
                    this.SupplierUid,
                    this.supplierName,
                    this.phone,
                    this.address,
                    this.legalStatusId,
                    this.categoryIds,
                    this.villageId,
                    this.legalStatusName,
                    this.legalStatusNameIn,
                    this.categoryName,
                    this.categoryNameIn,
                    this.provinceName,
                    this.districtName,
                    this.status,
                    this.action,
                    this.storedBy,
                    this.createdAt);
        }
    }

    /**
     * Maps a Supplier to a JSON object with eighteen keys. Gson's Integer adapter handles id, and
     * one shared String adapter handles every other value.
     */
    static final class GsonTypeAdapter extends TypeAdapter<Supplier> {
        private final Gson gson;
        /**
         * Filled lazily on first use; volatile publishes the stored adapter to other threads, and
         * a race only means gson.getAdapter may be called more than once.
         */
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;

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
            // Reads the volatile field once into a local, so the check and the return agree even
            // if another thread sets the field in between.
            TypeAdapter<String> adapter = this.String_adapter;
            if (adapter == null) {
                this.String_adapter = adapter = gson.getAdapter(String.class);
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter jsonWriter, Supplier object) throws IOException {
            // A null Supplier is written as a JSON null, not as an object with eighteen null
            // members.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are written in declaration order, each followed by its value or by nullValue();
            // whether null members actually appear depends on the writer's serializeNulls setting.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.id());
            }
            // SupplierUid is the one value whose JSON key is not the snake_case form of its
            // accessor name.
            jsonWriter.name("uid");
            if (object.SupplierUid() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.SupplierUid());
            }
            jsonWriter.name("supplier_name");
            if (object.supplierName() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.supplierName());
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
            jsonWriter.name("legal_status_id");
            if (object.legalStatusId() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.legalStatusId());
            }
            jsonWriter.name("category_ids");
            // The value goes out as a JSON string even if the source sent it as a number, because
            // the field is a String.
            if (object.categoryIds() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.categoryIds());
            }
            jsonWriter.name("village_id");
            if (object.villageId() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.villageId());
            }
            jsonWriter.name("legal_status_name");
            if (object.legalStatusName() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.legalStatusName());
            }
            jsonWriter.name("legal_status_name_in");
            if (object.legalStatusNameIn() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.legalStatusNameIn());
            }
            jsonWriter.name("category_name");
            if (object.categoryName() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.categoryName());
            }
            jsonWriter.name("category_name_in");
            if (object.categoryNameIn() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.categoryNameIn());
            }
            jsonWriter.name("province_name");
            if (object.provinceName() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.provinceName());
            }
            jsonWriter.name("district_name");
            if (object.districtName() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.districtName());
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
            // The timestamp is written back as the exact text that was read or set, with no
            // reformatting.
            if (object.createdAt() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.createdAt());
            }
            jsonWriter.endObject();
        }

        @Override
        public Supplier read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object reads back as a null Supplier.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each local starts as null, so any key missing from the input leaves its value null
            // in the result.
            Integer id = null;
            String SupplierUid = null;
            String supplierName = null;
            String phone = null;
            String address = null;
            String legalStatusId = null;
            String categoryIds = null;
            String villageId = null;
            String legalStatusName = null;
            String legalStatusNameIn = null;
            String categoryName = null;
            String categoryNameIn = null;
            String provinceName = null;
            String districtName = null;
            String status = null;
            String action = null;
            String storedBy = null;
            String createdAt = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null value for any key is consumed and skipped, leaving that local
                // at null; {"id":3,"phone":null} gives id 3 and phone null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Matching is exact and case-sensitive, so only the key "uid" reaches SupplierUid,
                // and a key spelled "SupplierUid" goes to the default branch and is skipped.
                switch (_name) {
                    case "id":
                        id = Integer_adapter().read(jsonReader);
                        break;
                    case "uid":
                        SupplierUid = String_adapter().read(jsonReader);
                        break;
                    case "supplier_name":
                        supplierName = String_adapter().read(jsonReader);
                        break;
                    case "phone":
                        phone = String_adapter().read(jsonReader);
                        break;
                    case "address":
                        address = String_adapter().read(jsonReader);
                        break;
                    case "legal_status_id":
                        // Gson's String adapter also accepts a JSON number or boolean and returns
                        // its text, so {"legal_status_id": 4} reads as "4" and is written back
                        // later as the string "4".
                        legalStatusId = String_adapter().read(jsonReader);
                        break;
                    case "category_ids":
                        categoryIds = String_adapter().read(jsonReader);
                        break;
                    case "village_id":
                        villageId = String_adapter().read(jsonReader);
                        break;
                    case "legal_status_name":
                        legalStatusName = String_adapter().read(jsonReader);
                        break;
                    case "legal_status_name_in":
                        legalStatusNameIn = String_adapter().read(jsonReader);
                        break;
                    case "category_name":
                        categoryName = String_adapter().read(jsonReader);
                        break;
                    case "category_name_in":
                        categoryNameIn = String_adapter().read(jsonReader);
                        break;
                    case "province_name":
                        provinceName = String_adapter().read(jsonReader);
                        break;
                    case "district_name":
                        districtName = String_adapter().read(jsonReader);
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
                    // Unknown keys are skipped whole, including nested objects or arrays, so
                    // unexpected fields do not break parsing; if a known key repeats, the last
                    // value wins.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Passes the locals in constructor order; because almost all of them are Strings, a
            // mix-up here would compile without error.
            return new AutoValue_Supplier(id, SupplierUid, supplierName, phone, address, legalStatusId, categoryIds, villageId, legalStatusName, legalStatusNameIn, categoryName, categoryNameIn, provinceName, districtName, status, action, storedBy, createdAt);
        }
    }

    /**
     * Rebuilds a Supplier by reading eighteen values in the order writeToParcel wrote them, using
     * this class's class loader to resolve them.
     */
    public static final Parcelable.Creator<AutoValue_Supplier> CREATOR = new Parcelable.Creator<AutoValue_Supplier>() {
        @Override
        public AutoValue_Supplier createFromParcel(Parcel in) {
            return new AutoValue_Supplier(
                    (Integer) in.readValue(AutoValue_Supplier.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Supplier.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Supplier.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Supplier.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Supplier.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Supplier.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Supplier.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Supplier.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Supplier.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Supplier.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Supplier.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Supplier.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Supplier.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Supplier.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Supplier.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Supplier.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Supplier.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Supplier.class.getClassLoader()));
        }

        @Override
        public AutoValue_Supplier[] newArray(int size) {
            return new AutoValue_Supplier[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must stay the same as the read order in CREATOR; writeValue tags
        // each value's type, so nulls come back as null.
        dest.writeValue(id());
        dest.writeValue(SupplierUid());
        dest.writeValue(supplierName());
        dest.writeValue(phone());
        dest.writeValue(address());
        dest.writeValue(legalStatusId());
        dest.writeValue(categoryIds());
        dest.writeValue(villageId());
        dest.writeValue(legalStatusName());
        dest.writeValue(legalStatusNameIn());
        dest.writeValue(categoryName());
        dest.writeValue(categoryNameIn());
        dest.writeValue(provinceName());
        dest.writeValue(districtName());
        dest.writeValue(status());
        dest.writeValue(action());
        dest.writeValue(storedBy());
        dest.writeValue(createdAt());
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }
}
