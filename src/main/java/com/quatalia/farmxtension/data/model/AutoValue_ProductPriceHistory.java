/*
 * Holds one immutable record of a product's price change: a previous and a current price, the
 * record's identifiers, a creation date, who stored it and an action, where any field may be null.
 * Instances come from the nested Builder, from GsonTypeAdapter.read while parsing JSON, or from
 * CREATOR when a Parcel is read back, and all three paths end in the same package-private
 * constructor. GsonTypeAdapter writes and reads the fields under snake_case keys. writeToParcel
 * and CREATOR must handle the fields in one fixed order so each value lands back in its own slot.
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
 * Value implementation of ProductPriceHistory in the form AutoValue generates: the fields,
 * accessors, equals/hashCode/toString, the builder, the Gson adapter and the Parcelable methods.
 */
final class AutoValue_ProductPriceHistory extends ProductPriceHistory {

    /**
     * All eight fields are final and set only in the constructor, so an instance never changes
     * after creation; null is a legal value for each of them.
     */
    private final Integer id;
    private final String uid;
    private final String productUid;
    private final Double previousPrice;
    private final Double currentPrice;
    private final String dateCreated;
    private final String storedBy;
    private final String action;

    /**
     * Stores the arguments as given with no validation, so a record may hold any mix of null
     * fields, including all of them.
     */
    AutoValue_ProductPriceHistory(
            @Nullable Integer id,
            @Nullable String uid,
            @Nullable String productUid,
            @Nullable Double previousPrice,
            @Nullable Double currentPrice,
            @Nullable String dateCreated,
            @Nullable String storedBy,
            @Nullable String action) {
        this.id = id;
        this.uid = uid;
        this.productUid = productUid;
        this.previousPrice = previousPrice;
        this.currentPrice = currentPrice;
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
    public Double previousPrice() {
        return previousPrice;
    }

    @Nullable
    @Override
    public Double currentPrice() {
        return currentPrice;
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
        return "ProductPriceHistory{"
                + "id=" + id + ", "
                + "uid=" + uid + ", "
                + "productUid=" + productUid + ", "
                + "previousPrice=" + previousPrice + ", "
                + "currentPrice=" + currentPrice + ", "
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
        // Accepts any ProductPriceHistory, not just this class, and reads the other side through
        // its accessors, so a different implementation with the same values compares equal.
        if (o instanceof ProductPriceHistory) {
            ProductPriceHistory that = (ProductPriceHistory) o;
            // Each field must match, either both null or equal by equals. For the two prices
            // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ,
            // unlike the == operator.
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.uid == null ? that.uid() == null : this.uid.equals(that.uid()))
                    && (this.productUid == null ? that.productUid() == null : this.productUid.equals(that.productUid()))
                    && (this.previousPrice == null ? that.previousPrice() == null : this.previousPrice.equals(that.previousPrice()))
                    && (this.currentPrice == null ? that.currentPrice() == null : this.currentPrice.equals(that.currentPrice()))
                    && (this.dateCreated == null ? that.dateCreated() == null : this.dateCreated.equals(that.dateCreated()))
                    && (this.storedBy == null ? that.storedBy() == null : this.storedBy.equals(that.storedBy()))
                    && (this.action == null ? that.action() == null : this.action.equals(that.action()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in a fixed order: multiply the running value by 1000003, then XOR in
        // the field's hash, with null counting as 0 and int overflow simply wrapping. For example,
        // with id 5 the first steps give 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006.
        // Swapping the values of two fields usually changes the result.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (uid == null) ? 0 : uid.hashCode();
        h$ *= 1000003;
        h$ ^= (productUid == null) ? 0 : productUid.hashCode();
        h$ *= 1000003;
        h$ ^= (previousPrice == null) ? 0 : previousPrice.hashCode();
        h$ *= 1000003;
        h$ ^= (currentPrice == null) ? 0 : currentPrice.hashCode();
        h$ *= 1000003;
        h$ ^= (dateCreated == null) ? 0 : dateCreated.hashCode();
        h$ *= 1000003;
        h$ ^= (storedBy == null) ? 0 : storedBy.hashCode();
        h$ *= 1000003;
        h$ ^= (action == null) ? 0 : action.hashCode();
        return h$;
    }

    /**
     * Mutable collector for the eight values; a setter that is never called leaves its field null,
     * and when a setter is called again the last value wins.
     */
    static final class Builder extends ProductPriceHistory.Builder {
        private Integer id;
        private String uid;
        private String productUid;
        private Double previousPrice;
        private Double currentPrice;
        private String dateCreated;
        private String storedBy;
        private String action;

        Builder() {
        }

        @Override
        public ProductPriceHistory.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public ProductPriceHistory.Builder uid(@Nullable String uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public ProductPriceHistory.Builder productUid(@Nullable String productUid) {
            this.productUid = productUid;
            return this;
        }

        @Override
        public ProductPriceHistory.Builder previousPrice(@Nullable Double previousPrice) {
            this.previousPrice = previousPrice;
            return this;
        }

        @Override
        public ProductPriceHistory.Builder currentPrice(@Nullable Double currentPrice) {
            this.currentPrice = currentPrice;
            return this;
        }

        @Override
        public ProductPriceHistory.Builder dateCreated(@Nullable String dateCreated) {
            this.dateCreated = dateCreated;
            return this;
        }

        @Override
        public ProductPriceHistory.Builder storedBy(@Nullable String storedBy) {
            this.storedBy = storedBy;
            return this;
        }

        @Override
        public ProductPriceHistory.Builder action(@Nullable String action) {
            this.action = action;
            return this;
        }

        @Override
        public ProductPriceHistory build() {
            // Each call makes a new record from the builder's current values, so the builder can
            // be reused and later setter calls leave records already built unchanged.
            return new AutoValue_ProductPriceHistory(
                    this.id,
                    this.uid,
                    this.productUid,
                    this.previousPrice,
                    this.currentPrice,
                    this.dateCreated,
                    this.storedBy,
                    this.action);
        }
    }

    /**
     * Converts records to and from a JSON object, taking the delegate adapters for Integer, String
     * and Double from the Gson instance given to the constructor.
     */
    static final class GsonTypeAdapter extends TypeAdapter<ProductPriceHistory> {
        private final Gson gson;
        /**
         * Delegate adapters are cached after the first lookup. Because these fields are volatile,
         * a value written by one thread is visible to others; two threads that both find a field
         * null each fetch an adapter from the same Gson, and the later write replaces the earlier
         * one.
         */
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;
        private volatile TypeAdapter<Double> Double_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Copies the field to a local first so it is read once per call, and asks gson only while
         * no adapter has been cached; the String and Double helpers below follow the same pattern.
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
        public void write(JsonWriter jsonWriter, ProductPriceHistory object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Every key is written, with a JSON null for a null field; whether a null-valued key
            // stays in the output depends on the writer's serializeNulls setting. Key names here
            // must match the cases in read exactly, or written values will not be read back.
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
            jsonWriter.name("previous_price");
            if (object.previousPrice() == null) {
                jsonWriter.nullValue();
            } else {
                Double_adapter().write(jsonWriter, object.previousPrice());
            }
            jsonWriter.name("current_price");
            if (object.currentPrice() == null) {
                jsonWriter.nullValue();
            } else {
                Double_adapter().write(jsonWriter, object.currentPrice());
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
        public ProductPriceHistory read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and yields a null record instead of an object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The locals start null, so any key missing from the object leaves that field null in
            // the result.
            Integer id = null;
            String uid = null;
            String productUid = null;
            Double previousPrice = null;
            Double currentPrice = null;
            String dateCreated = null;
            String storedBy = null;
            String action = null;
            while (jsonReader.hasNext()) {
                // A JSON null value is consumed and skipped here, leaving the local null instead
                // of handing a null token to a delegate adapter.
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Matching is exact and case-sensitive; if a key appears twice, the later value
                // overwrites the earlier one.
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
                    case "previous_price":
                        previousPrice = Double_adapter().read(jsonReader);
                        break;
                    case "current_price":
                        currentPrice = Double_adapter().read(jsonReader);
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
                        // An unknown key has its whole value skipped, nested objects and arrays
                        // included, so extra keys in the input do not break parsing.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Example: {"uid":"a1","current_price":12.5,"note":1,"action":null} gives uid "a1" and
            // currentPrice 12.5. "note" is skipped as unknown, "action" stays null, and every
            // other field is null.
            return new AutoValue_ProductPriceHistory(id, uid, productUid, previousPrice, currentPrice, dateCreated, storedBy, action);
        }
    }

    /**
     * Rebuilds a record from a Parcel; the readValue calls run in argument order, which must match
     * the order that writeToParcel writes in.
     */
    public static final Parcelable.Creator<AutoValue_ProductPriceHistory> CREATOR = new Parcelable.Creator<AutoValue_ProductPriceHistory>() {
        @Override
        public AutoValue_ProductPriceHistory createFromParcel(Parcel in) {
            // readValue returns the type recorded by each tag, so if the order drifts, same-typed
            // values such as two Strings swap silently and mismatched types fail the cast; null
            // entries come back as null.
            return new AutoValue_ProductPriceHistory(
                    (Integer) in.readValue(AutoValue_ProductPriceHistory.class.getClassLoader()),
                    (String) in.readValue(AutoValue_ProductPriceHistory.class.getClassLoader()),
                    (String) in.readValue(AutoValue_ProductPriceHistory.class.getClassLoader()),
                    (Double) in.readValue(AutoValue_ProductPriceHistory.class.getClassLoader()),
                    (Double) in.readValue(AutoValue_ProductPriceHistory.class.getClassLoader()),
                    (String) in.readValue(AutoValue_ProductPriceHistory.class.getClassLoader()),
                    (String) in.readValue(AutoValue_ProductPriceHistory.class.getClassLoader()),
                    (String) in.readValue(AutoValue_ProductPriceHistory.class.getClassLoader()));
        }

        @Override
        public AutoValue_ProductPriceHistory[] newArray(int size) {
            return new AutoValue_ProductPriceHistory[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue puts a type tag before each value, so null fields and boxed numbers survive
        // the round trip; flags is not used.
        dest.writeValue(id());
        dest.writeValue(uid());
        dest.writeValue(productUid());
        dest.writeValue(previousPrice());
        dest.writeValue(currentPrice());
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
