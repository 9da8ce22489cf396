/*
 * Holds an immutable product record of fifteen nullable values (ids, names, stock, three decimal
 * prices and several text fields) and moves it between three forms: a Builder, JSON and an Android
 * Parcel. The Builder and the JSON reader both end in the package-private constructor. CREATOR
 * rebuilds instances from a Parcel in the fixed order that writeToParcel lays them down. JSON uses
 * snake_case keys, so accessor names and wire names differ, for example ProductUid travels as uid.
 * Equality and hashing cover all fifteen values, and nothing is validated, so any field may be
 * null.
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
 * Value implementation of Product in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter and the Parcelable methods.
 */
final class AutoValue_Product extends Product {

    /**
     * The order of these fields is followed by the constructor, equals, hashCode, toString, JSON
     * writing and the Parcel methods. Only in the Parcel does a change in that order change
     * behaviour.
     */
    private final Integer id;
    /**
     * Keeps its capitalised name as Product declares it; in JSON it is the key uid.
     */
    private final String ProductUid;
    private final Integer categoryId;
    private final String productName;
    private final String description;
    /**
     * Held as text on every path here: JSON reads it with the String adapter and the Parcel casts
     * it to String.
     */
    private final String unitId;
    private final Integer stock;
    private final Double basePrice;
    private final Double salePrice;
    private final Double discount;
    private final String status;
    private final String action;
    private final String storedBy;
    private final String createdAt;
    private final String updatedAt;

    /**
     * Stores the fifteen arguments with no checks. The builder, the JSON reader and
     * createFromParcel must all pass them in exactly this order. Several neighbours share a type,
     * such as three Doubles in a row or the trailing Strings, so swapping two of them still
     * compiles and silently mixes the values.
     */
    AutoValue_Product(
            @Nullable Integer id,
            @Nullable String ProductUid,
            @Nullable Integer categoryId,
            @Nullable String productName,
            @Nullable String description,
            @Nullable String unitId,
            @Nullable Integer stock,
            @Nullable Double basePrice,
            @Nullable Double salePrice,
            @Nullable Double discount,
            @Nullable String status,
            @Nullable String action,
            @Nullable String storedBy,
            @Nullable String createdAt,
            @Nullable String updatedAt) {
        this.id = id;
        this.ProductUid = ProductUid;
        this.categoryId = categoryId;
        this.productName = productName;
        this.description = description;
        this.unitId = unitId;
        this.stock = stock;
        this.basePrice = basePrice;
        this.salePrice = salePrice;
        this.discount = discount;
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
    public String ProductUid() {
        return ProductUid;
    }

    @Nullable
    @Override
    public Integer categoryId() {
        return categoryId;
    }

    @Nullable
    @Override
    public String productName() {
        return productName;
    }

    @Nullable
    @Override
    public String description() {
        return description;
    }

    @Nullable
    @Override
    public String unitId() {
        return unitId;
    }

    @Nullable
    @Override
    public Integer stock() {
        return stock;
    }

    @Nullable
    @Override
    public Double basePrice() {
        return basePrice;
    }

    @Nullable
    @Override
    public Double salePrice() {
        return salePrice;
    }

    @Nullable
    @Override
    public Double discount() {
        return discount;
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
     * Prints each field under its Java name, not its JSON key, and shows null values as the text
     * null.
     */
    @Override
    public String toString() {
        return "Product{"
                + "id=" + id + ", "
                + "ProductUid=" + ProductUid + ", "
                + "categoryId=" + categoryId + ", "
                + "productName=" + productName + ", "
                + "description=" + description + ", "
                + "unitId=" + unitId + ", "
                + "stock=" + stock + ", "
                + "basePrice=" + basePrice + ", "
                + "salePrice=" + salePrice + ", "
                + "discount=" + discount + ", "
                + "status=" + status + ", "
                + "action=" + action + ", "
                + "storedBy=" + storedBy + ", "
                + "createdAt=" + createdAt + ", "
                + "updatedAt=" + updatedAt
                + "}";
    }

    /**
     * Accepts any Product and compares all fifteen values through the other object's accessors; a
     * pair matches when both are null or equals() holds. The three Double prices compare with
     * Double.equals, so 0.0 and -0.0 count as different while NaN equals NaN.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Product) {
            Product that = (Product) o;
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.ProductUid == null ? that.ProductUid() == null : this.ProductUid.equals(that.ProductUid()))
                    && (this.categoryId == null ? that.categoryId() == null : this.categoryId.equals(that.categoryId()))
                    && (this.productName == null ? that.productName() == null : this.productName.equals(that.productName()))
                    && (this.description == null ? that.description() == null : this.description.equals(that.description()))
                    && (this.unitId == null ? that.unitId() == null : this.unitId.equals(that.unitId()))
                    && (this.stock == null ? that.stock() == null : this.stock.equals(that.stock()))
                    && (this.basePrice == null ? that.basePrice() == null : this.basePrice.equals(that.basePrice()))
                    && (this.salePrice == null ? that.salePrice() == null : this.salePrice.equals(that.salePrice()))
                    && (this.discount == null ? that.discount() == null : this.discount.equals(that.discount()))
                    && (this.status == null ? that.status() == null : this.status.equals(that.status()))
                    && (this.action == null ? that.action() == null : this.action.equals(that.action()))
                    && (this.storedBy == null ? that.storedBy() == null : this.storedBy.equals(that.storedBy()))
                    && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
                    && (this.updatedAt == null ? that.updatedAt() == null : this.updatedAt.equals(that.updatedAt()));
        }
        return false;
    }

    /**
     * Uses the same field order as equals: for each field, multiply by 1000003, then XOR its hash,
     * using 0 for null. With id 2 the first step is 1 * 1000003 = 1000003, and 1000003 ^ 2 =
     * 1000001; the products that follow overflow and wrap. Because equals and hashCode cover the
     * same fields, instances can serve as map keys or set members.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (ProductUid == null) ? 0 : ProductUid.hashCode();
        h$ *= 1000003;
        h$ ^= (categoryId == null) ? 0 : categoryId.hashCode();
        h$ *= 1000003;
        h$ ^= (productName == null) ? 0 : productName.hashCode();
        h$ *= 1000003;
        h$ ^= (description == null) ? 0 : description.hashCode();
        h$ *= 1000003;
        h$ ^= (unitId == null) ? 0 : unitId.hashCode();
        h$ *= 1000003;
        h$ ^= (stock == null) ? 0 : stock.hashCode();
        h$ *= 1000003;
        h$ ^= (basePrice == null) ? 0 : basePrice.hashCode();
        h$ *= 1000003;
        h$ ^= (salePrice == null) ? 0 : salePrice.hashCode();
        h$ *= 1000003;
        h$ ^= (discount == null) ? 0 : discount.hashCode();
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
     * Mutable, unchecked holder. Each setter accepts null and returns the builder for chaining,
     * and a field never set stays null.
     */
    static final class Builder extends Product.Builder {
        private Integer id;
        private String ProductUid;
        private Integer categoryId;
        private String productName;
        private String description;
        private String unitId;
        private Integer stock;
        private Double basePrice;
        private Double salePrice;
        private Double discount;
        private String status;
        private String action;
        private String storedBy;
        private String createdAt;
        private String updatedAt;

        Builder() {
        }

        @Override
        public Product.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public Product.Builder ProductUid(@Nullable String ProductUid) {
            this.ProductUid = ProductUid;
            return this;
        }

        @Override
        public Product.Builder categoryId(@Nullable Integer categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        @Override
        public Product.Builder productName(@Nullable String productName) {
            this.productName = productName;
            return this;
        }

        @Override
        public Product.Builder description(@Nullable String description) {
            this.description = description;
            return this;
        }

        @Override
        public Product.Builder unitId(@Nullable String unitId) {
            this.unitId = unitId;
            return this;
        }

        @Override
        public Product.Builder stock(@Nullable Integer stock) {
            this.stock = stock;
            return this;
        }

        @Override
        public Product.Builder basePrice(@Nullable Double basePrice) {
            this.basePrice = basePrice;
            return this;
        }

        @Override
        public Product.Builder salePrice(@Nullable Double salePrice) {
            this.salePrice = salePrice;
            return this;
        }

        @Override
        public Product.Builder discount(@Nullable Double discount) {
            this.discount = discount;
            return this;
        }

        @Override
        public Product.Builder status(@Nullable String status) {
            this.status = status;
            return this;
        }

        @Override
        public Product.Builder action(@Nullable String action) {
            this.action = action;
            return this;
        }

        @Override
        public Product.Builder storedBy(@Nullable String storedBy) {
            this.storedBy = storedBy;
            return this;
        }

        @Override
        public Product.Builder createdAt(@Nullable String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        @Override
        public Product.Builder updatedAt(@Nullable String updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        /**
         * Copies the current values into a new immutable instance, so later setter calls do not
         * affect products already built. Calling build twice without changes gives two equal but
         * distinct instances.
         */
        @Override
        public Product build() {
            return new AutoValue_Product(
                    this.id,
                    this.ProductUid,
                    this.categoryId,
                    this.productName,
                    this.description,
                    this.unitId,
                    this.stock,
                    this.basePrice,
                    this.salePrice,
                    this.discount,
                    this.status,
                    this.action,
                    this.storedBy,
                    this.createdAt,
                    this.updatedAt);
        }
    }

    /**
     * Maps Product to a JSON object with snake_case keys and back. Each value goes to the adapter
     * that the supplied Gson instance gives for Integer, String or Double.
     */
    static final class GsonTypeAdapter extends TypeAdapter<Product> {
        private final Gson gson;
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;
        private volatile TypeAdapter<Double> Double_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Fetched on first use and cached in a volatile field. Concurrent first calls may each
         * call getAdapter, and the field keeps whichever write lands last.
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
         * A null product becomes JSON null. Fields are written in declaration order under their
         * snake_case keys. For a null field, name() is followed by nullValue(), so with
         * serializeNulls off the JsonWriter drops that key, and with it on the key appears with
         * null.
         */
        @Override
        public void write(JsonWriter jsonWriter, Product object) throws IOException {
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
            // The key is uid, not ProductUid; read() must use the same spelling or the value would
            // be skipped as unknown.
            jsonWriter.name("uid");
            if (object.ProductUid() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.ProductUid());
            }
            jsonWriter.name("category_id");
            if (object.categoryId() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.categoryId());
            }
            jsonWriter.name("product_name");
            if (object.productName() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.productName());
            }
            jsonWriter.name("description");
            if (object.description() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.description());
            }
            jsonWriter.name("unit_id");
            if (object.unitId() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.unitId());
            }
            jsonWriter.name("stock");
            if (object.stock() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.stock());
            }
            jsonWriter.name("base_price");
            if (object.basePrice() == null) {
                jsonWriter.nullValue();
            } else {
                Double_adapter().write(jsonWriter, object.basePrice());
            }
            jsonWriter.name("sale_price");
            if (object.salePrice() == null) {
                jsonWriter.nullValue();
            } else {
                Double_adapter().write(jsonWriter, object.salePrice());
            }
            jsonWriter.name("discount");
            if (object.discount() == null) {
                jsonWriter.nullValue();
            } else {
                Double_adapter().write(jsonWriter, object.discount());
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

        /**
         * Returns null on JSON null. Keys may arrive in any order: missing keys leave their field
         * null, and a repeated key keeps its last value. Matching is exact and case-sensitive, so
         * a camelCase key such as productName falls to the default branch and is ignored.
         */
        @Override
        public Product read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer id = null;
            String ProductUid = null;
            Integer categoryId = null;
            String productName = null;
            String description = null;
            String unitId = null;
            Integer stock = null;
            Double basePrice = null;
            Double salePrice = null;
            Double discount = null;
            String status = null;
            String action = null;
            String storedBy = null;
            String createdAt = null;
            String updatedAt = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null is consumed here for every key, known or not, so the field keeps its
                // initial null and the reader moves on to the next name.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id":
                        id = Integer_adapter().read(jsonReader);
                        break;
                    case "uid":
                        ProductUid = String_adapter().read(jsonReader);
                        break;
                    case "category_id":
                        categoryId = Integer_adapter().read(jsonReader);
                        break;
                    case "product_name":
                        productName = String_adapter().read(jsonReader);
                        break;
                    case "description":
                        description = String_adapter().read(jsonReader);
                        break;
                    case "unit_id":
                        // Gson's String adapter also accepts a JSON number here and keeps its
                        // text, so unit_id 3 becomes the string 3.
                        unitId = String_adapter().read(jsonReader);
                        break;
                    case "stock":
                        // The Integer adapter rejects a fractional number such as 2.5 with a
                        // JsonSyntaxException, which aborts the whole read rather than just this
                        // field.
                        stock = Integer_adapter().read(jsonReader);
                        break;
                    case "base_price":
                        basePrice = Double_adapter().read(jsonReader);
                        break;
                    case "sale_price":
                        salePrice = Double_adapter().read(jsonReader);
                        break;
                    case "discount":
                        discount = Double_adapter().read(jsonReader);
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
                        // Skips an unknown key together with its whole value, nested objects or
                        // arrays included, so extra fields do not break parsing.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // The locals share names with the constructor parameters, which makes the required
            // argument order easy to check against the constructor.
            return new AutoValue_Product(id, ProductUid, categoryId, productName, description, unitId, stock, basePrice, salePrice, discount, status, action, storedBy, createdAt, updatedAt);
        }
    }

    /**
     * Rebuilds a product from a Parcel for the Android framework. It must read exactly the values
     * writeToParcel writes, in the same order, or every later field shifts.
     */
    public static final Parcelable.Creator<AutoValue_Product> CREATOR = new Parcelable.Creator<AutoValue_Product>() {
        @Override
        public AutoValue_Product createFromParcel(Parcel in) {
            // Each readValue returns the next tagged value, or null where null was written, and
            // each cast must match the type written at that position. Reordering here without
            // changing writeToParcel either throws ClassCastException or, between fields of the
            // same type, silently puts values into the wrong fields.
            return new AutoValue_Product(
                    (Integer) in.readValue(AutoValue_Product.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Product.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_Product.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Product.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Product.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Product.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_Product.class.getClassLoader()),
                    (Double) in.readValue(AutoValue_Product.class.getClassLoader()),
                    (Double) in.readValue(AutoValue_Product.class.getClassLoader()),
                    (Double) in.readValue(AutoValue_Product.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Product.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Product.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Product.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Product.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Product.class.getClassLoader()));
        }

        // Lets the framework allocate correctly typed arrays when it unparcels arrays of products.
        @Override
        public AutoValue_Product[] newArray(int size) {
            return new AutoValue_Product[size];
        }
    };

    /**
     * Writes all fifteen values through the accessors, in constructor order. writeValue prefixes
     * each value with a type tag, which lets readValue bring back null as well as the boxed
     * Integer, Double and String values. flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id());
        dest.writeValue(ProductUid());
        dest.writeValue(categoryId());
        dest.writeValue(productName());
        dest.writeValue(description());
        dest.writeValue(unitId());
        dest.writeValue(stock());
        dest.writeValue(basePrice());
        dest.writeValue(salePrice());
        dest.writeValue(discount());
        dest.writeValue(status());
        dest.writeValue(action());
        dest.writeValue(storedBy());
        dest.writeValue(createdAt());
        dest.writeValue(updatedAt());
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
