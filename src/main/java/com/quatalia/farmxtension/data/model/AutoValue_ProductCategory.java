/*
 * Holds one product category as an immutable value with seven nullable fields, and converts it to
 * and from JSON and Android Parcels. The Builder, the Gson adapter's read method and the Parcel
 * creator all end in the same seven-argument constructor, so the field order there must match each
 * of them. The JSON adapter writes fixed snake_case keys and reads both those keys and some
 * camel-case aliases. writeToParcel and createFromParcel rely on the same field order, so the two
 * must change together. equals and hashCode compare all seven fields, with null treated as a value
 * of its own.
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
 * Value implementation of ProductCategory in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter and the Parcelable methods.
 */
final class AutoValue_ProductCategory extends ProductCategory {

    /**
     * Each field may be null; nothing in this class requires any of them to be set, so callers
     * must null-check every accessor.
     */
    private final Integer id;
    private final String uid;
    private final Integer ProductCategoryID;
    private final String ProductCategoryName;
    private final String ProductCategeoryNameIn;
    private final String Icon;
    private final Integer count;

    /**
     * Stores the references as given, with no checks or defaults. The parameter order (id, uid,
     * ProductCategoryID, ProductCategoryName, ProductCategeoryNameIn, Icon, count) is what build,
     * the JSON read and the Parcel creator pass positionally, so reordering here silently swaps
     * same-typed values such as the four Strings.
     */
    AutoValue_ProductCategory(
            @Nullable Integer id,
            @Nullable String uid,
            @Nullable Integer ProductCategoryID,
            @Nullable String ProductCategoryName,
            @Nullable String ProductCategeoryNameIn,
            @Nullable String Icon,
            @Nullable Integer count) {
        this.id = id;
        this.uid = uid;
        this.ProductCategoryID = ProductCategoryID;
        this.ProductCategoryName = ProductCategoryName;
        this.ProductCategeoryNameIn = ProductCategeoryNameIn;
        this.Icon = Icon;
        this.count = count;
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
    public Integer ProductCategoryID() {
        return ProductCategoryID;
    }

    @Nullable
    @Override
    public String ProductCategoryName() {
        return ProductCategoryName;
    }

    @Nullable
    @Override
    public String ProductCategeoryNameIn() {
        return ProductCategeoryNameIn;
    }

    @Nullable
    @Override
    public String Icon() {
        return Icon;
    }

    @Nullable
    @Override
    public Integer count() {
        return count;
    }

    /**
     * String concatenation prints absent fields as "null", so a category with only id 5 set prints
     * "ProductCategory{id=5, uid=null, ...}".
     */
    @Override
    public String toString() {
        return "ProductCategory{"
                + "id=" + id + ", "
                + "uid=" + uid + ", "
                + "ProductCategoryID=" + ProductCategoryID + ", "
                + "ProductCategoryName=" + ProductCategoryName + ", "
                + "ProductCategeoryNameIn=" + ProductCategeoryNameIn + ", "
                + "Icon=" + Icon + ", "
                + "count=" + count
                + "}";
    }

    /**
     * Any ProductCategory can equal this one, not only this class, because the other side is read
     * through its accessors; two nulls count as equal, and a null on only one side makes the
     * objects unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProductCategory) {
            ProductCategory that = (ProductCategory) o;
            // Fields are compared in declaration order and the chain stops at the first mismatch;
            // Integer and String equals compare values, not identity.
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.uid == null ? that.uid() == null : this.uid.equals(that.uid()))
                    && (this.ProductCategoryID == null ? that.ProductCategoryID() == null : this.ProductCategoryID.equals(that.ProductCategoryID()))
                    && (this.ProductCategoryName == null ? that.ProductCategoryName() == null : this.ProductCategoryName.equals(that.ProductCategoryName()))
                    && (this.ProductCategeoryNameIn == null ? that.ProductCategeoryNameIn() == null : this.ProductCategeoryNameIn.equals(that.ProductCategeoryNameIn()))
                    && (this.Icon == null ? that.Icon() == null : this.Icon.equals(that.Icon()))
                    && (this.count == null ? that.count() == null : this.count.equals(that.count()));
        }
        return false;
    }

    /**
     * Folds the fields in declaration order: multiply the running value by 1000003, then XOR in
     * the field's hash, with null contributing 0, so the result matches equals and changes if
     * fields are reordered.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        // Worked step: h$ starts at 1 and becomes 1000003; with id = 5 (an Integer hashes to its
        // value), 1000003 ^ 5 = 1000006. Later multiplications overflow and wrap as int
        // arithmetic, which Java allows.
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (uid == null) ? 0 : uid.hashCode();
        h$ *= 1000003;
        h$ ^= (ProductCategoryID == null) ? 0 : ProductCategoryID.hashCode();
        h$ *= 1000003;
        h$ ^= (ProductCategoryName == null) ? 0 : ProductCategoryName.hashCode();
        h$ *= 1000003;
        h$ ^= (ProductCategeoryNameIn == null) ? 0 : ProductCategeoryNameIn.hashCode();
        h$ *= 1000003;
        h$ ^= (Icon == null) ? 0 : Icon.hashCode();
        h$ *= 1000003;
        h$ ^= (count == null) ? 0 : count.hashCode();
        return h$;
    }

    /**
     * Mutable collector for the seven values; any setter left uncalled leaves its field null, and
     * setters may be called in any order or repeated, with the last call winning.
     */
    static final class Builder extends ProductCategory.Builder {
        private Integer id;
        private String uid;
        private Integer ProductCategoryID;
        private String ProductCategoryName;
        private String ProductCategeoryNameIn;
        private String Icon;
        private Integer count;

        Builder() {
        }

        @Override
        public ProductCategory.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public ProductCategory.Builder uid(@Nullable String uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public ProductCategory.Builder ProductCategoryID(@Nullable Integer ProductCategoryID) {
            this.ProductCategoryID = ProductCategoryID;
            return this;
        }

        @Override
        public ProductCategory.Builder ProductCategoryName(@Nullable String ProductCategoryName) {
            this.ProductCategoryName = ProductCategoryName;
            return this;
        }

        @Override
        public ProductCategory.Builder ProductCategeoryNameIn(@Nullable String ProductCategeoryNameIn) {
            this.ProductCategeoryNameIn = ProductCategeoryNameIn;
            return this;
        }

        @Override
        public ProductCategory.Builder Icon(@Nullable String Icon) {
            this.Icon = Icon;
            return this;
        }

        @Override
        public ProductCategory.Builder count(@Nullable Integer count) {
            this.count = count;
            return this;
        }

        /**
         * Takes a snapshot of the current values into a new immutable instance without validation,
         * so an empty builder yields a category whose fields are all null; the builder stays
         * usable afterwards.
         */
        @Override
        public ProductCategory build() {
            return new AutoValue_ProductCategory(
                    this.id,
                    this.uid,
                    this.ProductCategoryID,
                    this.ProductCategoryName,
                    this.ProductCategeoryNameIn,
                    this.Icon,
                    this.count);
        }
    }

    /**
     * Converts ProductCategory to and from a JSON object. Integer and String conversion goes to
     * adapters fetched from the supplied Gson instance, so any custom adapters registered there
     * for those types apply.
     */
    static final class GsonTypeAdapter extends TypeAdapter<ProductCategory> {
        private final Gson gson;
        /**
         * Cached delegate adapters, filled on first use; volatile makes a filled cache visible to
         * other threads.
         */
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Reads the cache once into a local, and only on a miss asks Gson and stores the result.
         * Two threads racing on the first call may both fetch an adapter; either one ends up
         * cached and both can be used.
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
         * Writes JSON null for a null object. Otherwise it writes all seven keys every time, in a
         * fixed order, with JSON null for absent fields rather than leaving the key out.
         */
        @Override
        public void write(JsonWriter jsonWriter, ProductCategory object) throws IOException {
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
            // The JSON key names differ from the Java names; read accepts these keys, so what
            // write produces reads back into an equal object.
            jsonWriter.name("category_id");
            if (object.ProductCategoryID() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.ProductCategoryID());
            }
            jsonWriter.name("category_name");
            if (object.ProductCategoryName() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.ProductCategoryName());
            }
            jsonWriter.name("category_name_in");
            if (object.ProductCategeoryNameIn() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.ProductCategeoryNameIn());
            }
            jsonWriter.name("icon");
            if (object.Icon() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.Icon());
            }
            // The count field is carried under the key "jumlah", both when written and when read.
            jsonWriter.name("jumlah");
            if (object.count() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.count());
            }
            jsonWriter.endObject();
        }

        /**
         * A JSON null gives back null instead of an object; any other token must start an object,
         * or beginObject throws.
         */
        @Override
        public ProductCategory read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals start as null so that keys missing from the input leave the field null.
            Integer id = null;
            String uid = null;
            Integer ProductCategoryID = null;
            String ProductCategoryName = null;
            String ProductCategeoryNameIn = null;
            String Icon = null;
            Integer count = null;
            // Keys may arrive in any order; if a key repeats, the later value overwrites the
            // earlier one.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit JSON null is consumed and skipped, so it leaves the field null just
                // as a missing key does.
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
                    // Each of these three fields accepts two keys. For example,
                    // {"ProductCategoryID": 3} and {"category_id": 3} both set ProductCategoryID
                    // to 3. For the name-in field the aliases are "category_name_in" and
                    // "ProductCategoryNameIn".
                    case "category_id":
                    case "ProductCategoryID":
                        ProductCategoryID = Integer_adapter().read(jsonReader);
                        break;
                    case "category_name":
                    case "ProductCategoryName":
                        ProductCategoryName = String_adapter().read(jsonReader);
                        break;
                    case "category_name_in":
                    case "ProductCategoryNameIn":
                        ProductCategeoryNameIn = String_adapter().read(jsonReader);
                        break;
                    case "icon":
                        Icon = String_adapter().read(jsonReader);
                        break;
                    case "jumlah":
                        count = Integer_adapter().read(jsonReader);
                        break;
                    // Unknown keys are skipped along with their whole value, including nested
                    // objects or arrays, so extra server fields do not break parsing.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // For example {"icon": "a.png", "extra": true} yields a category with Icon "a.png" and
            // every other field null.
            return new AutoValue_ProductCategory(id, uid, ProductCategoryID, ProductCategoryName, ProductCategeoryNameIn, Icon, count);
        }
    }

    /**
     * Rebuilds instances from a Parcel; Android finds it through the public static CREATOR field.
     */
    public static final Parcelable.Creator<AutoValue_ProductCategory> CREATOR = new Parcelable.Creator<AutoValue_ProductCategory>() {
        @Override
        public AutoValue_ProductCategory createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, so the seven readValue calls consume the
            // Parcel in the same order writeToParcel wrote it. Changing either order makes a cast
            // fail or puts a value into the wrong field.
            return new AutoValue_ProductCategory(
                    (Integer) in.readValue(AutoValue_ProductCategory.class.getClassLoader()),
                    (String) in.readValue(AutoValue_ProductCategory.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_ProductCategory.class.getClassLoader()),
                    (String) in.readValue(AutoValue_ProductCategory.class.getClassLoader()),
                    (String) in.readValue(AutoValue_ProductCategory.class.getClassLoader()),
                    (String) in.readValue(AutoValue_ProductCategory.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_ProductCategory.class.getClassLoader()));
        }

        // Returns an empty typed array of the requested size for the Parcelable machinery to fill.
        @Override
        public AutoValue_ProductCategory[] newArray(int size) {
            return new AutoValue_ProductCategory[size];
        }
    };

    /**
     * writeValue records a type tag with each value, so null fields are written and come back as
     * null. The write order here must match the read order in CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id());
        dest.writeValue(uid());
        dest.writeValue(ProductCategoryID());
        dest.writeValue(ProductCategoryName());
        dest.writeValue(ProductCategeoryNameIn());
        dest.writeValue(Icon());
        dest.writeValue(count());
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
