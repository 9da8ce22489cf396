/*
 * Holds one immutable record of a product's stock change: a previous and a current stock count,
 * free-text notes, the record's identifiers, a creation date, who stored it and an action, where
 * any field may be null. Records are made by the nested Builder, by GsonTypeAdapter.read when JSON
 * is parsed, or by CREATOR when a Parcel is unpacked, and each of these calls the single
 * package-private constructor. The JSON form uses snake_case keys that write and read must agree
 * on. writeToParcel and CREATOR must list the nine fields in the same order, since a Parcel
 * carries no field names.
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
 * Value implementation of ProductStockHistory in the form AutoValue generates: the fields,
 * accessors, equals/hashCode/toString, the builder, the Gson adapter and the Parcelable methods.
 */
final class AutoValue_ProductStockHistory extends ProductStockHistory {

    /**
     * The nine fields are final and assigned only in the constructor, so a record is fixed once
     * made; the stock counts are boxed Integers so that a count can be absent (null), which is
     * distinct from zero.
     */
    private final Integer id;
    private final String uid;
    private final String productUid;
    private final Integer previousStock;
    private final Integer currentStock;
    private final String notes;
    private final String dateCreated;
    private final String storedBy;
    private final String action;

    /**
     * Takes every argument as given, with no null or range checks, so negative or missing stock
     * counts are stored unchanged.
     */
    AutoValue_ProductStockHistory(
            @Nullable Integer id,
            @Nullable String uid,
            @Nullable String productUid,
            @Nullable Integer previousStock,
            @Nullable Integer currentStock,
            @Nullable String notes,
            @Nullable String dateCreated,
            @Nullable String storedBy,
            @Nullable String action) {
        this.id = id;
        this.uid = uid;
        this.productUid = productUid;
        this.previousStock = previousStock;
        this.currentStock = currentStock;
        this.notes = notes;
        this.dateCreated = dateCreated;
        this.storedBy = storedBy;
        this.action = action;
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
    public String productUid() {
        return productUid;
    }

    @Nullable
    @Override
    public Integer previousStock() {
        return previousStock;
    }

    @Nullable
    @Override
    public Integer currentStock() {
        return currentStock;
    }

    @Nullable
    @Override
    public String notes() {
        return notes;
    }

    @Nullable
    @Override
    public String dateCreated() {
        return dateCreated;
    }

    @Nullable
    @Override
    public String storedBy() {
        return storedBy;
    }

    @Nullable
    @Override
    public String action() {
        return action;
    }

    @Override
    public String toString() {
        // Null fields print as "null" and notes are printed raw, so a notes value containing
        // commas or braces makes the text ambiguous to split.
        return "ProductStockHistory{"
                + "id=" + id + ", "
                + "uid=" + uid + ", "
                + "productUid=" + productUid + ", "
                + "previousStock=" + previousStock + ", "
                + "currentStock=" + currentStock + ", "
                + "notes=" + notes + ", "
                + "dateCreated=" + dateCreated + ", "
                + "storedBy=" + storedBy + ", "
                + "action=" + action
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any ProductStockHistory, using the other object's accessors rather than
        // its fields, so a separate implementation holding the same nine values is equal to this
        // one.
        if (o instanceof ProductStockHistory) {
            ProductStockHistory that = (ProductStockHistory) o;
            // Each of the nine fields must be null on both sides or equal by equals; the counts
            // compare by Integer value, so two distinct Integer objects holding 7 match.
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.uid == null ? that.uid() == null : this.uid.equals(that.uid()))
                    && (this.productUid == null ? that.productUid() == null : this.productUid.equals(that.productUid()))
                    && (this.previousStock == null ? that.previousStock() == null : this.previousStock.equals(that.previousStock()))
                    && (this.currentStock == null ? that.currentStock() == null : this.currentStock.equals(that.currentStock()))
                    && (this.notes == null ? that.notes() == null : this.notes.equals(that.notes()))
                    && (this.dateCreated == null ? that.dateCreated() == null : this.dateCreated.equals(that.dateCreated()))
                    && (this.storedBy == null ? that.storedBy() == null : this.storedBy.equals(that.storedBy()))
                    && (this.action == null ? that.action() == null : this.action.equals(that.action()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in turn, multiplies by 1000003 and XORs in that field's
        // hash, using 0 for null and letting int overflow wrap. For example, with id 2 the first
        // round gives 1000003 ^ 2 = 1000001. Because the order is fixed, records with the two
        // stock counts swapped usually hash differently.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (uid == null) ? 0 : uid.hashCode();
        h$ *= 1000003;
        h$ ^= (productUid == null) ? 0 : productUid.hashCode();
        h$ *= 1000003;
        h$ ^= (previousStock == null) ? 0 : previousStock.hashCode();
        h$ *= 1000003;
        h$ ^= (currentStock == null) ? 0 : currentStock.hashCode();
        h$ *= 1000003;
        h$ ^= (notes == null) ? 0 : notes.hashCode();
        h$ *= 1000003;
        h$ ^= (dateCreated == null) ? 0 : dateCreated.hashCode();
        h$ *= 1000003;
        h$ ^= (storedBy == null) ? 0 : storedBy.hashCode();
        h$ *= 1000003;
        h$ ^= (action == null) ? 0 : action.hashCode();
        return h$;
    }

    /**
     * Collects the nine values one setter at a time; a setter that is not called leaves its field
     * null, and calling one twice keeps the second value.
     */
    static final class Builder extends ProductStockHistory.Builder {
        private Integer id;
        private String uid;
        private String productUid;
        private Integer previousStock;
        private Integer currentStock;
        private String notes;
        private String dateCreated;
        private String storedBy;
        private String action;

        Builder() {
        }

        @Override
        public ProductStockHistory.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public ProductStockHistory.Builder uid(@Nullable String uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public ProductStockHistory.Builder productUid(@Nullable String productUid) {
            this.productUid = productUid;
            return this;
        }

        @Override
        public ProductStockHistory.Builder previousStock(@Nullable Integer previousStock) {
            this.previousStock = previousStock;
            return this;
        }

        @Override
        public ProductStockHistory.Builder currentStock(@Nullable Integer currentStock) {
            this.currentStock = currentStock;
            return this;
        }

        @Override
        public ProductStockHistory.Builder notes(@Nullable String notes) {
            this.notes = notes;
            return this;
        }

        @Override
        public ProductStockHistory.Builder dateCreated(@Nullable String dateCreated) {
            this.dateCreated = dateCreated;
            return this;
        }

        @Override
        public ProductStockHistory.Builder storedBy(@Nullable String storedBy) {
            this.storedBy = storedBy;
            return this;
        }

        @Override
        public ProductStockHistory.Builder action(@Nullable String action) {
            this.action = action;
            return this;
        }

        @Override
        public ProductStockHistory build() {
            // Builds a new record from whatever the builder holds now; the builder stays usable
            // afterwards, and changing it does not alter records already returned.
            return new AutoValue_ProductStockHistory(
                    this.id,
                    this.uid,
                    this.productUid,
                    this.previousStock,
                    this.currentStock,
                    this.notes,
                    this.dateCreated,
                    this.storedBy,
                    this.action);
        }
    }

    /**
     * Turns records into JSON objects and back; the stock counts and id go through Gson's Integer
     * adapter and every text field through its String adapter, both taken from the Gson given to
     * the constructor.
     */
    static final class GsonTypeAdapter extends TypeAdapter<ProductStockHistory> {
        private final Gson gson;
        /**
         * Delegate adapters are filled in on first use and reused afterwards; volatile makes a
         * stored adapter visible to other threads, and concurrent first calls may each look one up
         * from the same Gson.
         */
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Reads the field into a local once, asks gson only if nothing is cached yet, and stores
         * the result before returning it; String_adapter below does the same for String.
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
        public void write(JsonWriter jsonWriter, ProductStockHistory object) throws IOException {
            // A null record is written as a JSON null, not as an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Writes all nine keys in a fixed order, with a JSON null for each null field; the
            // writer's serializeNulls setting decides whether those null pairs appear in the
            // output. Renaming a key here without changing read drops that field on the way back
            // in.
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
            jsonWriter.name("product_uid");
            if (object.productUid() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.productUid());
            }
            jsonWriter.name("previous_stock");
            if (object.previousStock() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.previousStock());
            }
            jsonWriter.name("current_stock");
            if (object.currentStock() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.currentStock());
            }
            jsonWriter.name("notes");
            if (object.notes() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.notes());
            }
            jsonWriter.name("date_created");
            if (object.dateCreated() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.dateCreated());
            }
            jsonWriter.name("stored_by");
            if (object.storedBy() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.storedBy());
            }
            jsonWriter.name("action");
            if (object.action() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.action());
            }
            jsonWriter.endObject();
        }

        @Override
        public ProductStockHistory read(JsonReader jsonReader) throws IOException {
            // Consumes a top-level JSON null and returns a null record.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each field starts null, so a key that never appears in the object yields null in the
            // result.
            Integer id = null;
            String uid = null;
            String productUid = null;
            Integer previousStock = null;
            Integer currentStock = null;
            String notes = null;
            String dateCreated = null;
            String storedBy = null;
            String action = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key whose value is JSON null is skipped after consuming the null, so the field
                // stays null and no delegate adapter is asked to parse it.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys match by exact, case-sensitive text; a key repeated in the object
                // overwrites the value read earlier.
                switch (_name) {
                    case "id":
                        id = Integer_adapter().read(jsonReader);
                        break;
                    case "uid":
                        uid = String_adapter().read(jsonReader);
                        break;
                    case "product_uid":
                        productUid = String_adapter().read(jsonReader);
                        break;
                    case "previous_stock":
                        previousStock = Integer_adapter().read(jsonReader);
                        break;
                    case "current_stock":
                        currentStock = Integer_adapter().read(jsonReader);
                        break;
                    case "notes":
                        notes = String_adapter().read(jsonReader);
                        break;
                    case "date_created":
                        dateCreated = String_adapter().read(jsonReader);
                        break;
                    case "stored_by":
                        storedBy = String_adapter().read(jsonReader);
                        break;
                    case "action":
                        action = String_adapter().read(jsonReader);
                        break;
                    default:
                        // Any other key has its entire value skipped, nested structures included,
                        // so input with extra keys still parses.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Example: {"previous_stock":10,"current_stock":7,"notes":null,"extra":[1]} gives
            // previousStock 10 and currentStock 7; notes stays null, extra is skipped, and the
            // remaining six fields are null.
            return new AutoValue_ProductStockHistory(id, uid, productUid, previousStock, currentStock, notes, dateCreated, storedBy, action);
        }
    }

    /**
     * Recreates a record from a Parcel by reading nine tagged values in the order writeToParcel
     * wrote them.
     */
    public static final Parcelable.Creator<AutoValue_ProductStockHistory> CREATOR = new Parcelable.Creator<AutoValue_ProductStockHistory>() {
        @Override
        public AutoValue_ProductStockHistory createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the read order matches the constructor's
            // parameter order. If writeToParcel is reordered, values such as previousStock and
            // currentStock or two Strings swap silently, while a type mismatch fails the cast;
            // null entries come back as null.
            return new AutoValue_ProductStockHistory(
                    (Integer) in.readValue(AutoValue_ProductStockHistory.class.getClassLoader()),
                    (String) in.readValue(AutoValue_ProductStockHistory.class.getClassLoader()),
                    (String) in.readValue(AutoValue_ProductStockHistory.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_ProductStockHistory.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_ProductStockHistory.class.getClassLoader()),
                    (String) in.readValue(AutoValue_ProductStockHistory.class.getClassLoader()),
                    (String) in.readValue(AutoValue_ProductStockHistory.class.getClassLoader()),
                    (String) in.readValue(AutoValue_ProductStockHistory.class.getClassLoader()),
                    (String) in.readValue(AutoValue_ProductStockHistory.class.getClassLoader()));
        }

        @Override
        public AutoValue_ProductStockHistory[] newArray(int size) {
            return new AutoValue_ProductStockHistory[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeValue writes a type tag and then the value, which lets null fields round-trip;
        // the nine calls must stay in the order CREATOR reads them, and flags is ignored.
        dest.writeValue(id());
        dest.writeValue(uid());
        dest.writeValue(productUid());
        dest.writeValue(previousStock());
        dest.writeValue(currentStock());
        dest.writeValue(notes());
        dest.writeValue(dateCreated());
        dest.writeValue(storedBy());
        dest.writeValue(action());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }
}
