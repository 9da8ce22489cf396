/*
 * Holds an immutable expense record of fourteen nullable values: ids, category names, dates, a
 * Double total, notes, status and audit fields. Instances come from the Builder, from the Gson
 * adapter when JSON is read, or from CREATOR when a Parcel is unpacked, and all three paths end in
 * the same package-private constructor. Equality and hashing use all fourteen values, so two
 * instances with equal values are interchangeable in sets and maps. The JSON form uses fixed key
 * names, and two of them differ from the accessor names. The Parcel form is an ordered list of the
 * same fourteen values.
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
 * Value implementation of Expense in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter and the Parcelable methods.
 */
final class AutoValue_Expense extends Expense {

    /**
     * The fields are final and set only in the constructor, so an instance never changes once it
     * is built.
     */
    private final Integer id;
    private final String TransactionCode;
    private final Integer expenseCategoryId;
    private final String expenseCategoryName;
    private final String expenseCategoryNameIn;
    private final String transactionDate;
    private final Double total;
    private final String notes;
    private final String status;
    private final String action;
    private final String storedBy;
    private final String updatedBy;
    private final String createdAt;
    private final String updatedAt;

    /**
     * Stores each argument as given, without null checks or validation, so any field may be null.
     */
    AutoValue_Expense(
            @Nullable Integer id,
            @Nullable String TransactionCode,
            @Nullable Integer expenseCategoryId,
            @Nullable String expenseCategoryName,
            @Nullable String expenseCategoryNameIn,
            @Nullable String transactionDate,
            @Nullable Double total,
            @Nullable String notes,
            @Nullable String status,
            @Nullable String action,
            @Nullable String storedBy,
            @Nullable String updatedBy,
            @Nullable String createdAt,
            @Nullable String updatedAt) {
        this.id = id;
        this.TransactionCode = TransactionCode;
        this.expenseCategoryId = expenseCategoryId;
        this.expenseCategoryName = expenseCategoryName;
        this.expenseCategoryNameIn = expenseCategoryNameIn;
        this.transactionDate = transactionDate;
        this.total = total;
        this.notes = notes;
        this.status = status;
        this.action = action;
        this.storedBy = storedBy;
        this.updatedBy = updatedBy;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    /**
     * Each accessor returns its stored field unchanged and may return null.
     */
    @Nullable
    @Override
    public Integer id() {
        return id;
    }

    @Nullable
    @Override
    public String TransactionCode() {
        return TransactionCode;
    }

    @Nullable
    @Override
    public Integer expenseCategoryId() {
        return expenseCategoryId;
    }

    @Nullable
    @Override
    public String expenseCategoryName() {
        return expenseCategoryName;
    }

    @Nullable
    @Override
    public String expenseCategoryNameIn() {
        return expenseCategoryNameIn;
    }

    @Nullable
    @Override
    public String transactionDate() {
        return transactionDate;
    }

    @Nullable
    @Override
    public Double total() {
        return total;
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
    public String updatedBy() {
        return updatedBy;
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
     * Labels the output "Expense" and prints every field, including nulls, which appear as the
     * text "null".
     */
    @Override
    public String toString() {
        return "Expense{"
                + "id=" + id + ", "
                + "TransactionCode=" + TransactionCode + ", "
                + "expenseCategoryId=" + expenseCategoryId + ", "
                + "expenseCategoryName=" + expenseCategoryName + ", "
                + "expenseCategoryNameIn=" + expenseCategoryNameIn + ", "
                + "transactionDate=" + transactionDate + ", "
                + "total=" + total + ", "
                + "notes=" + notes + ", "
                + "status=" + status + ", "
                + "action=" + action + ", "
                + "storedBy=" + storedBy + ", "
                + "updatedBy=" + updatedBy + ", "
                + "createdAt=" + createdAt + ", "
                + "updatedAt=" + updatedAt
                + "}";
    }

    /**
     * Accepts any Expense, not only this class, and reads the other side through its accessors, so
     * another Expense implementation with the same values compares equal. Two nulls count as
     * equal. Each non-null value uses its own equals, so for total, Double.equals treats NaN as
     * equal to NaN and treats 0.0 and -0.0 as different.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Expense) {
            Expense that = (Expense) o;
            // The && chain stops at the first field that differs.
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.TransactionCode == null ? that.TransactionCode() == null : this.TransactionCode.equals(that.TransactionCode()))
                    && (this.expenseCategoryId == null ? that.expenseCategoryId() == null : this.expenseCategoryId.equals(that.expenseCategoryId()))
                    && (this.expenseCategoryName == null ? that.expenseCategoryName() == null : this.expenseCategoryName.equals(that.expenseCategoryName()))
                    && (this.expenseCategoryNameIn == null ? that.expenseCategoryNameIn() == null : this.expenseCategoryNameIn.equals(that.expenseCategoryNameIn()))
                    && (this.transactionDate == null ? that.transactionDate() == null : this.transactionDate.equals(that.transactionDate()))
                    && (this.total == null ? that.total() == null : this.total.equals(that.total()))
                    && (this.notes == null ? that.notes() == null : this.notes.equals(that.notes()))
                    && (this.status == null ? that.status() == null : this.status.equals(that.status()))
                    && (this.action == null ? that.action() == null : this.action.equals(that.action()))
                    && (this.storedBy == null ? that.storedBy() == null : this.storedBy.equals(that.storedBy()))
                    && (this.updatedBy == null ? that.updatedBy() == null : this.updatedBy.equals(that.updatedBy()))
                    && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
                    && (this.updatedAt == null ? that.updatedAt() == null : this.updatedAt.equals(that.updatedAt()));
        }
        return false;
    }

    /**
     * Covers the same fourteen fields as equals, so equal objects get equal hashes. Each step
     * multiplies the running value by 1000003 and then XORs in one field's hash, with null
     * counting as 0. Integer overflow simply wraps around. For the first step, id = 5 gives 1 *
     * 1000003 = 1000003, and 1000003 ^ 5 = 1000006.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (TransactionCode == null) ? 0 : TransactionCode.hashCode();
        h$ *= 1000003;
        h$ ^= (expenseCategoryId == null) ? 0 : expenseCategoryId.hashCode();
        h$ *= 1000003;
        h$ ^= (expenseCategoryName == null) ? 0 : expenseCategoryName.hashCode();
        h$ *= 1000003;
        h$ ^= (expenseCategoryNameIn == null) ? 0 : expenseCategoryNameIn.hashCode();
        h$ *= 1000003;
        h$ ^= (transactionDate == null) ? 0 : transactionDate.hashCode();
        h$ *= 1000003;
        h$ ^= (total == null) ? 0 : total.hashCode();
        h$ *= 1000003;
        h$ ^= (notes == null) ? 0 : notes.hashCode();
        h$ *= 1000003;
        h$ ^= (status == null) ? 0 : status.hashCode();
        h$ *= 1000003;
        h$ ^= (action == null) ? 0 : action.hashCode();
        h$ *= 1000003;
        h$ ^= (storedBy == null) ? 0 : storedBy.hashCode();
        h$ *= 1000003;
        h$ ^= (updatedBy == null) ? 0 : updatedBy.hashCode();
        h$ *= 1000003;
        h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h$ *= 1000003;
        h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
        return h$;
    }

    /**
     * A mutable builder whose fourteen fields all start as null. Each setter overwrites one value
     * and returns this, so calls can be chained and setting the same value twice keeps the last
     * one. build() checks nothing, so any value that was never set becomes null. It can be called
     * more than once, and each call returns a new instance from the current values.
     */
    static final class Builder extends Expense.Builder {
        private Integer id;
        private String TransactionCode;
        private Integer expenseCategoryId;
        private String expenseCategoryName;
        private String expenseCategoryNameIn;
        private String transactionDate;
        private Double total;
        private String notes;
        private String status;
        private String action;
        private String storedBy;
        private String updatedBy;
        private String createdAt;
        private String updatedAt;

        Builder() {
        }

        @Override
        public Expense.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public Expense.Builder TransactionCode(@Nullable String TransactionCode) {
            this.TransactionCode = TransactionCode;
            return this;
        }

        @Override
        public Expense.Builder expenseCategoryId(@Nullable Integer expenseCategoryId) {
            this.expenseCategoryId = expenseCategoryId;
            return this;
        }

        @Override
        public Expense.Builder expenseCategoryName(@Nullable String expenseCategoryName) {
            this.expenseCategoryName = expenseCategoryName;
            return this;
        }

        @Override
        public Expense.Builder expenseCategoryNameIn(@Nullable String expenseCategoryNameIn) {
            this.expenseCategoryNameIn = expenseCategoryNameIn;
            return this;
        }

        @Override
        public Expense.Builder transactionDate(@Nullable String transactionDate) {
            this.transactionDate = transactionDate;
            return this;
        }

        @Override
        public Expense.Builder total(@Nullable Double total) {
            this.total = total;
            return this;
        }

        @Override
        public Expense.Builder notes(@Nullable String notes) {
            this.notes = notes;
            return this;
        }

        @Override
        public Expense.Builder status(@Nullable String status) {
            this.status = status;
            return this;
        }

        @Override
        public Expense.Builder action(@Nullable String action) {
            this.action = action;
            return this;
        }

        @Override
        public Expense.Builder storedBy(@Nullable String storedBy) {
            this.storedBy = storedBy;
            return this;
        }

        @Override
        public Expense.Builder updatedBy(@Nullable String updatedBy) {
            this.updatedBy = updatedBy;
            return this;
        }

        @Override
        public Expense.Builder createdAt(@Nullable String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        @Override
        public Expense.Builder updatedAt(@Nullable String updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        /**
         * Passes the values in constructor order; swapping two arguments of the same type would
         * still compile but would mix up the fields.
         */
        @Override
        public Expense build() {
            return new AutoValue_Expense(
                    this.id,
                    this.TransactionCode,
                    this.expenseCategoryId,
                    this.expenseCategoryName,
                    this.expenseCategoryNameIn,
                    this.transactionDate,
                    this.total,
                    this.notes,
                    this.status,
                    this.action,
                    this.storedBy,
                    this.updatedBy,
                    this.createdAt,
                    this.updatedAt);
        }
    }

    /**
     * Converts Expense to and from a JSON object through Gson. The three value adapters are
     * fetched from gson on first use and then cached in their fields.
     */
    static final class GsonTypeAdapter extends TypeAdapter<Expense> {
        private final Gson gson;
        /**
         * These fields are volatile so that an adapter cached by one thread is seen by others. If
         * two threads race, both may fetch the adapter, and either result is kept.
         */
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;
        private volatile TypeAdapter<Double> Double_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Reads the field once into a local so the null check and the return use the same value.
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
         * A null object becomes a JSON null. Otherwise all fourteen keys are always written in a
         * fixed order, and null values are written as explicit JSON nulls rather than left out.
         * TransactionCode is written under "kode_transaksi" and transactionDate under
         * "tanggal_transaksi". Every other key is the snake_case form of its accessor name.
         */
        @Override
        public void write(JsonWriter jsonWriter, Expense object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // The key for each value is written before the null check, so the key always appears
            // even when its value is null.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.id());
            }
            jsonWriter.name("kode_transaksi");
            if (object.TransactionCode() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.TransactionCode());
            }
            jsonWriter.name("expense_category_id");
            if (object.expenseCategoryId() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.expenseCategoryId());
            }
            jsonWriter.name("expense_category_name");
            if (object.expenseCategoryName() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.expenseCategoryName());
            }
            jsonWriter.name("expense_category_name_in");
            if (object.expenseCategoryNameIn() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.expenseCategoryNameIn());
            }
            jsonWriter.name("tanggal_transaksi");
            if (object.transactionDate() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.transactionDate());
            }
            jsonWriter.name("total");
            if (object.total() == null) {
                jsonWriter.nullValue();
            } else {
                // The total goes through Gson's Double adapter, so a whole-number total such as
                // 12.0 is written as a number and not as a string.
                Double_adapter().write(jsonWriter, object.total());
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
            jsonWriter.name("updated_by");
            if (object.updatedBy() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.updatedBy());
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

        /**
         * A top-level JSON null yields null instead of an Expense. Otherwise the object's keys may
         * come in any order, and each value is held in a local until the object ends. For example,
         * {"id":3,"total":12.5,"extra":1} gives id 3 and total 12.5, skips extra, and leaves the
         * other twelve values null.
         */
        @Override
        public Expense read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every local starts as null, so a key that is missing from the JSON leaves its value
            // null.
            Integer id = null;
            String TransactionCode = null;
            Integer expenseCategoryId = null;
            String expenseCategoryName = null;
            String expenseCategoryNameIn = null;
            String transactionDate = null;
            Double total = null;
            String notes = null;
            String status = null;
            String action = null;
            String storedBy = null;
            String updatedBy = null;
            String createdAt = null;
            String updatedAt = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit JSON null is consumed and skipped before the switch, which leaves
                // the value null without calling an adapter.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // If a key appears more than once, the last value wins. The switch must use the
                // same key strings as write, or a round trip loses that value.
                switch (_name) {
                    case "id":
                        id = Integer_adapter().read(jsonReader);
                        break;
                    case "kode_transaksi":
                        TransactionCode = String_adapter().read(jsonReader);
                        break;
                    case "expense_category_id":
                        expenseCategoryId = Integer_adapter().read(jsonReader);
                        break;
                    case "expense_category_name":
                        expenseCategoryName = String_adapter().read(jsonReader);
                        break;
                    case "expense_category_name_in":
                        expenseCategoryNameIn = String_adapter().read(jsonReader);
                        break;
                    case "tanggal_transaksi":
                        transactionDate = String_adapter().read(jsonReader);
                        break;
                    case "total":
                        total = Double_adapter().read(jsonReader);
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
                    case "updated_by":
                        updatedBy = String_adapter().read(jsonReader);
                        break;
                    case "created_at":
                        createdAt = String_adapter().read(jsonReader);
                        break;
                    case "updated_at":
                        updatedAt = String_adapter().read(jsonReader);
                        break;
                    // Unknown keys have their whole value skipped, including nested objects or
                    // arrays, so extra server fields do not break parsing.
                    default:
                        jsonReader.skipValue();
                }
            }
            // endObject must match the beginObject above, or the reader is left inside the object
            // for whoever reads next.
            jsonReader.endObject();
            return new AutoValue_Expense(id, TransactionCode, expenseCategoryId, expenseCategoryName, expenseCategoryNameIn, transactionDate, total, notes, status, action, storedBy, updatedBy, createdAt, updatedAt);
        }
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<AutoValue_Expense> CREATOR = new Parcelable.Creator<AutoValue_Expense>() {
        @Override
        public AutoValue_Expense createFromParcel(Parcel in) {
            // Reads the values in the order writeToParcel wrote them, and each cast must match
            // that position's type. Positions 1 and 3 are Integer, position 7 is Double, and all
            // the rest are String. A written null comes back as null, and the cast lets null
            // through.
            return new AutoValue_Expense(
                    (Integer) in.readValue(AutoValue_Expense.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Expense.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_Expense.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Expense.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Expense.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Expense.class.getClassLoader()),
                    (Double) in.readValue(AutoValue_Expense.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Expense.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Expense.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Expense.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Expense.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Expense.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Expense.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Expense.class.getClassLoader()));
        }

        @Override
        public AutoValue_Expense[] newArray(int size) {
            // Returns an array whose slots are all null.
            return new AutoValue_Expense[size];
        }
    };

    /**
     * writeValue tags each value with its type and accepts null. This sequence of fourteen values
     * is the layout that createFromParcel reads, so the two must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id());
        dest.writeValue(TransactionCode());
        dest.writeValue(expenseCategoryId());
        dest.writeValue(expenseCategoryName());
        dest.writeValue(expenseCategoryNameIn());
        dest.writeValue(transactionDate());
        dest.writeValue(total());
        dest.writeValue(notes());
        dest.writeValue(status());
        dest.writeValue(action());
        dest.writeValue(storedBy());
        dest.writeValue(updatedBy());
        dest.writeValue(createdAt());
        dest.writeValue(updatedAt());
    }

    @Override
    public int describeContents() {
        // Zero means the Parcel holds no file descriptors, since every value is an Integer,
        // Double, String or null.
        return 0;
    }
}
