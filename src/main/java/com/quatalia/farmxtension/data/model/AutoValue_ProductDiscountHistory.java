/*
 * Holds one record of a product's discount change as an immutable value: identifiers, the discount
 * before and after as nullable Doubles, and the creation time, the value of storedBy and the
 * action as plain Strings. The Builder, the Gson adapter's read method and the Parcel creator all
 * create instances through the same eight-argument constructor, so its parameter order ties them
 * together. The JSON adapter writes and reads only snake_case keys. writeToParcel and
 * createFromParcel depend on the same field order. equals and hashCode cover all eight fields,
 * with null as a value of its own.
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
 * Value implementation of ProductDiscountHistory in the form AutoValue generates: the fields,
 * accessors, equals/hashCode/toString, the builder, the Gson adapter and the Parcelable methods.
 */
final class AutoValue_ProductDiscountHistory extends ProductDiscountHistory {

    /**
     * Each field may be null and none is checked, so callers must null-check every accessor.
     */
    private final Integer id;
    private final String uid;
    private final String productUid;
    /**
     * The discounts are kept as Double objects, so "no value" (null) is distinct from 0.0.
     */
    private final Double previousDiscount;
    private final Double currentDiscount;
    /**
     * createdAt is kept as text exactly as received; nothing here parses or validates it as a
     * date.
     */
    private final String createdAt;
    private final String storedBy;
    private final String action;

    /**
     * Stores the references as given. The order (id, uid, productUid, previousDiscount,
     * currentDiscount, createdAt, storedBy, action) is used positionally by build, the JSON read
     * and the Parcel creator. Four of the parameters are Strings, so a reorder would compile and
     * silently swap values.
     */
    AutoValue_ProductDiscountHistory(
            @Nullable Integer id,
            @Nullable String uid,
            @Nullable String productUid,
            @Nullable Double previousDiscount,
            @Nullable Double currentDiscount,
            @Nullable String createdAt,
            @Nullable String storedBy,
            @Nullable String action) {
        this.id = id;
        this.uid = uid;
        this.productUid = productUid;
        this.previousDiscount = previousDiscount;
        this.currentDiscount = currentDiscount;
        this.createdAt = createdAt;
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
    public Double previousDiscount() {
        return previousDiscount;
    }

    @Nullable
    @Override
    public Double currentDiscount() {
        return currentDiscount;
    }

    @Nullable
    @Override
    public String createdAt() {
        return createdAt;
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

    /**
     * Absent fields print as "null"; the Doubles print through Double.toString, so a discount of
     * 10 appears as "10.0".
     */
    @Override
    public String toString() {
        return "ProductDiscountHistory{"
                + "id=" + id + ", "
                + "uid=" + uid + ", "
                + "productUid=" + productUid + ", "
                + "previousDiscount=" + previousDiscount + ", "
                + "currentDiscount=" + currentDiscount + ", "
                + "createdAt=" + createdAt + ", "
                + "storedBy=" + storedBy + ", "
                + "action=" + action
                + "}";
    }

    /**
     * Accepts any ProductDiscountHistory, compared through its accessors. Two nulls are equal.
     * Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 are unequal, which
     * differs from the == operator.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProductDiscountHistory) {
            ProductDiscountHistory that = (ProductDiscountHistory) o;
            // Checks run in declaration order and stop at the first differing field.
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.uid == null ? that.uid() == null : this.uid.equals(that.uid()))
                    && (this.productUid == null ? that.productUid() == null : this.productUid.equals(that.productUid()))
                    && (this.previousDiscount == null ? that.previousDiscount() == null : this.previousDiscount.equals(that.previousDiscount()))
                    && (this.currentDiscount == null ? that.currentDiscount() == null : this.currentDiscount.equals(that.currentDiscount()))
                    && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
                    && (this.storedBy == null ? that.storedBy() == null : this.storedBy.equals(that.storedBy()))
                    && (this.action == null ? that.action() == null : this.action.equals(that.action()));
        }
        return false;
    }

    /**
     * Folds each field into the running value by multiplying by 1000003 and then XOR-ing in its
     * hash, with null adding 0. Double.hashCode is derived from the same bit pattern as
     * Double.equals, which keeps the two consistent for values such as -0.0.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        // Worked step: 1 becomes 1000003, then with id = 5 it becomes 1000003 ^ 5 = 1000006; later
        // int multiplications overflow and wrap, which is expected.
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (uid == null) ? 0 : uid.hashCode();
        h$ *= 1000003;
        h$ ^= (productUid == null) ? 0 : productUid.hashCode();
        h$ *= 1000003;
        h$ ^= (previousDiscount == null) ? 0 : previousDiscount.hashCode();
        h$ *= 1000003;
        h$ ^= (currentDiscount == null) ? 0 : currentDiscount.hashCode();
        h$ *= 1000003;
        h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h$ *= 1000003;
        h$ ^= (storedBy == null) ? 0 : storedBy.hashCode();
        h$ *= 1000003;
        h$ ^= (action == null) ? 0 : action.hashCode();
        return h$;
    }

    /**
     * Mutable holder for the eight values; unset fields stay null and a repeated setter call keeps
     * only the last value.
     */
    static final class Builder extends ProductDiscountHistory.Builder {
        private Integer id;
        private String uid;
        private String productUid;
        private Double previousDiscount;
        private Double currentDiscount;
        private String createdAt;
        private String storedBy;
        private String action;

        Builder() {
        }

        @Override
        public ProductDiscountHistory.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public ProductDiscountHistory.Builder uid(@Nullable String uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public ProductDiscountHistory.Builder productUid(@Nullable String productUid) {
            this.productUid = productUid;
            return this;
        }

        @Override
        public ProductDiscountHistory.Builder previousDiscount(@Nullable Double previousDiscount) {
            this.previousDiscount = previousDiscount;
            return this;
        }

        @Override
        public ProductDiscountHistory.Builder currentDiscount(@Nullable Double currentDiscount) {
            this.currentDiscount = currentDiscount;
            return this;
        }

        @Override
        public ProductDiscountHistory.Builder createdAt(@Nullable String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        @Override
        public ProductDiscountHistory.Builder storedBy(@Nullable String storedBy) {
            this.storedBy = storedBy;
            return this;
        }

        @Override
        public ProductDiscountHistory.Builder action(@Nullable String action) {
            this.action = action;
            return this;
        }

        /**
         * Copies the current values into a new instance without any required-field check; the
         * builder can keep being changed and built again.
         */
        @Override
        public ProductDiscountHistory build() {
            return new AutoValue_ProductDiscountHistory(
                    this.id,
                    this.uid,
                    this.productUid,
                    this.previousDiscount,
                    this.currentDiscount,
                    this.createdAt,
                    this.storedBy,
                    this.action);
        }
    }

    /**
     * Maps ProductDiscountHistory to and from a JSON object. It uses the Integer, String and
     * Double adapters of the supplied Gson instance, so settings on that instance, such as its
     * handling of special floating-point values, decide how the discounts are written.
     */
    static final class GsonTypeAdapter extends TypeAdapter<ProductDiscountHistory> {
        private final Gson gson;
        /**
         * Lazily filled caches of the delegate adapters; volatile publishes a filled cache to
         * other threads.
         */
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;
        private volatile TypeAdapter<Double> Double_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Checks a local copy of the cache and asks Gson only on a miss. A first-call race can
         * fetch the adapter twice, and either result may be kept.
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
         * Same lazy pattern for Double, used only for the two discount fields.
         */
        private TypeAdapter<Double> Double_adapter() {
            TypeAdapter<Double> adapter = this.Double_adapter;
            if (adapter == null) {
                this.Double_adapter = adapter = gson.getAdapter(Double.class);
            }
            return adapter;
        }

        /**
         * A null object is written as JSON null. Otherwise all eight keys are always written in a
         * fixed order, and an absent field is written as an explicit JSON null.
         */
        @Override
        public void write(JsonWriter jsonWriter, ProductDiscountHistory object) throws IOException {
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
            // Keys on the wire are snake_case (product_uid, previous_discount, current_discount,
            // created_at, stored_by), and read matches exactly these spellings.
            jsonWriter.name("product_uid");
            if (object.productUid() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.productUid());
            }
            // For example, a previousDiscount of 10.0 and a currentDiscount of 15.5 go out as
            // "previous_discount":10.0 and "current_discount":15.5.
            jsonWriter.name("previous_discount");
            if (object.previousDiscount() == null) {
                jsonWriter.nullValue();
            } else {
                Double_adapter().write(jsonWriter, object.previousDiscount());
            }
            jsonWriter.name("current_discount");
            if (object.currentDiscount() == null) {
                jsonWriter.nullValue();
            } else {
                Double_adapter().write(jsonWriter, object.currentDiscount());
            }
            jsonWriter.name("created_at");
            if (object.createdAt() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.createdAt());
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

        /**
         * JSON null returns null; otherwise the input must be an object, or beginObject throws.
         */
        @Override
        public ProductDiscountHistory read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each local starts null, so any key absent from the input leaves its field null in
            // the result.
            Integer id = null;
            String uid = null;
            String productUid = null;
            Double previousDiscount = null;
            Double currentDiscount = null;
            String createdAt = null;
            String storedBy = null;
            String action = null;
            // Keys are handled in whatever order they arrive; if a key repeats, the last value
            // wins.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null value is consumed and the key skipped, with the same effect as
                // the key being absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Matching is exact and case-sensitive and has no camel-case aliases, so
                // {"productUid": "p1"} falls to the default branch and leaves productUid null,
                // while {"product_uid": "p1"} sets it.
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
                    case "previous_discount":
                        previousDiscount = Double_adapter().read(jsonReader);
                        break;
                    case "current_discount":
                        currentDiscount = Double_adapter().read(jsonReader);
                        break;
                    case "created_at":
                        createdAt = String_adapter().read(jsonReader);
                        break;
                    case "stored_by":
                        storedBy = String_adapter().read(jsonReader);
                        break;
                    case "action":
                        action = String_adapter().read(jsonReader);
                        break;
                    // Skips the whole value of an unrecognised key, nested structures included, so
                    // extra fields in the payload are ignored.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_ProductDiscountHistory(id, uid, productUid, previousDiscount, currentDiscount, createdAt, storedBy, action);
        }
    }

    /**
     * Rebuilds instances from a Parcel; Android reads this public static field by name.
     */
    public static final Parcelable.Creator<AutoValue_ProductDiscountHistory> CREATOR = new Parcelable.Creator<AutoValue_ProductDiscountHistory>() {
        @Override
        public AutoValue_ProductDiscountHistory createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the reads follow the order of
            // writeToParcel. The casts fail with ClassCastException if that order changes so that
            // a Double and a String swap places.
            return new AutoValue_ProductDiscountHistory(
                    (Integer) in.readValue(AutoValue_ProductDiscountHistory.class.getClassLoader()),
                    (String) in.readValue(AutoValue_ProductDiscountHistory.class.getClassLoader()),
                    (String) in.readValue(AutoValue_ProductDiscountHistory.class.getClassLoader()),
                    (Double) in.readValue(AutoValue_ProductDiscountHistory.class.getClassLoader()),
                    (Double) in.readValue(AutoValue_ProductDiscountHistory.class.getClassLoader()),
                    (String) in.readValue(AutoValue_ProductDiscountHistory.class.getClassLoader()),
                    (String) in.readValue(AutoValue_ProductDiscountHistory.class.getClassLoader()),
                    (String) in.readValue(AutoValue_ProductDiscountHistory.class.getClassLoader()));
        }

        // Gives the Parcelable machinery an empty typed array of the requested length.
        @Override
        public AutoValue_ProductDiscountHistory[] newArray(int size) {
            return new AutoValue_ProductDiscountHistory[size];
        }
    };

    /**
     * writeValue tags each value with its type, so nulls survive the round trip and a Double comes
     * back as a Double. The order must stay in step with createFromParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id());
        dest.writeValue(uid());
        dest.writeValue(productUid());
        dest.writeValue(previousDiscount());
        dest.writeValue(currentDiscount());
        dest.writeValue(createdAt());
        dest.writeValue(storedBy());
        dest.writeValue(action());
    }

    /**
     * Returns 0 because the object carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
