/*
 * Holds one product image entry as an immutable value: a numeric id, and as Strings the uid, the
 * owning productUid, the file name, the status, the action and the creation time. The Builder, the
 * Gson adapter's read method and the Parcel creator all end in the same seven-argument
 * constructor, so its parameter order must match each of them. JSON is written and read under
 * fixed snake_case keys. Parcel writing and reading depend on a shared field order. equals and
 * hashCode use all seven fields, with null as a value of its own.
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
 * Value implementation of ProductImage in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter and the Parcelable methods.
 */
final class AutoValue_ProductImage extends ProductImage {

    /**
     * Every field may be null and none is validated; fileName, status, action and createdAt are
     * kept as raw text with no parsing.
     */
    private final Integer id;
    private final String uid;
    private final String productUid;
    private final String fileName;
    private final String status;
    private final String action;
    private final String createdAt;

    /**
     * Assigns the references unchanged. Apart from the leading Integer, all six parameters are
     * Strings, so a change in argument order at any of the three call sites would compile and
     * silently swap values.
     */
    AutoValue_ProductImage(
            @Nullable Integer id,
            @Nullable String uid,
            @Nullable String productUid,
            @Nullable String fileName,
            @Nullable String status,
            @Nullable String action,
            @Nullable String createdAt) {
        this.id = id;
        this.uid = uid;
        this.productUid = productUid;
        this.fileName = fileName;
        this.status = status;
        this.action = action;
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
    public String productUid() {
        return productUid;
    }

    @Nullable
    @Override
    public String fileName() {
        return fileName;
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
    public String createdAt() {
        return createdAt;
    }

    /**
     * Absent fields print as "null", for example "ProductImage{id=null, uid=abc, ...}".
     */
    @Override
    public String toString() {
        return "ProductImage{"
                + "id=" + id + ", "
                + "uid=" + uid + ", "
                + "productUid=" + productUid + ", "
                + "fileName=" + fileName + ", "
                + "status=" + status + ", "
                + "action=" + action + ", "
                + "createdAt=" + createdAt
                + "}";
    }

    /**
     * Compares against any ProductImage through its accessors; two nulls match, a null against a
     * value does not, and the chain stops at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProductImage) {
            ProductImage that = (ProductImage) o;
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.uid == null ? that.uid() == null : this.uid.equals(that.uid()))
                    && (this.productUid == null ? that.productUid() == null : this.productUid.equals(that.productUid()))
                    && (this.fileName == null ? that.fileName() == null : this.fileName.equals(that.fileName()))
                    && (this.status == null ? that.status() == null : this.status.equals(that.status()))
                    && (this.action == null ? that.action() == null : this.action.equals(that.action()))
                    && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()));
        }
        return false;
    }

    /**
     * Multiplies the running value by 1000003 and XORs in each field's hash in declaration order,
     * with null adding 0; the same fields as equals, so equal objects hash the same.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        // Worked step: 1 becomes 1000003; with id = 5 it becomes 1000003 ^ 5 = 1000006. Later
        // products overflow and wrap in int arithmetic.
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (uid == null) ? 0 : uid.hashCode();
        h$ *= 1000003;
        h$ ^= (productUid == null) ? 0 : productUid.hashCode();
        h$ *= 1000003;
        h$ ^= (fileName == null) ? 0 : fileName.hashCode();
        h$ *= 1000003;
        h$ ^= (status == null) ? 0 : status.hashCode();
        h$ *= 1000003;
        h$ ^= (action == null) ? 0 : action.hashCode();
        h$ *= 1000003;
        h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
        return h$;
    }

    /**
     * Mutable collector; uncalled setters leave their field null, and the last call to a setter
     * wins.
     */
    static final class Builder extends ProductImage.Builder {
        private Integer id;
        private String uid;
        private String productUid;
        private String fileName;
        private String status;
        private String action;
        private String createdAt;

        Builder() {
        }

        @Override
        public ProductImage.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public ProductImage.Builder uid(@Nullable String uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public ProductImage.Builder productUid(@Nullable String productUid) {
            this.productUid = productUid;
            return this;
        }

        @Override
        public ProductImage.Builder fileName(@Nullable String fileName) {
            this.fileName = fileName;
            return this;
        }

        @Override
        public ProductImage.Builder status(@Nullable String status) {
            this.status = status;
            return this;
        }

        @Override
        public ProductImage.Builder action(@Nullable String action) {
            this.action = action;
            return this;
        }

        @Override
        public ProductImage.Builder createdAt(@Nullable String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        /**
         * Creates a new immutable instance from the current values without validation; an
         * untouched builder gives an image whose fields are all null.
         */
        @Override
        public ProductImage build() {
            return new AutoValue_ProductImage(
                    this.id,
                    this.uid,
                    this.productUid,
                    this.fileName,
                    this.status,
                    this.action,
                    this.createdAt);
        }
    }

    /**
     * Maps ProductImage to and from a JSON object, delegating Integer and String values to the
     * adapters of the supplied Gson instance.
     */
    static final class GsonTypeAdapter extends TypeAdapter<ProductImage> {
        private final Gson gson;
        /**
         * Caches for the delegate adapters, filled on first use; volatile makes a stored adapter
         * visible across threads.
         */
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Reads the cache into a local and fetches from Gson only on a miss; concurrent first
         * calls may each fetch, and whichever adapter is stored last is reused.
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
         * Writes JSON null for a null object; otherwise it writes all seven keys in a fixed order,
         * with explicit nulls for absent fields.
         */
        @Override
        public void write(JsonWriter jsonWriter, ProductImage object) throws IOException {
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
            jsonWriter.name("product_uid");
            if (object.productUid() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.productUid());
            }
            // The file name goes under "file_name"; read expects that exact key.
            jsonWriter.name("file_name");
            if (object.fileName() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.fileName());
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
            jsonWriter.name("created_at");
            if (object.createdAt() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.createdAt());
            }
            jsonWriter.endObject();
        }

        /**
         * A JSON null gives null; any other input must begin an object, or beginObject throws.
         */
        @Override
        public ProductImage read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals default to null, so a key absent from the input yields a null field.
            Integer id = null;
            String uid = null;
            String productUid = null;
            String fileName = null;
            String status = null;
            String action = null;
            String createdAt = null;
            // Keys may come in any order; a repeated key overwrites the earlier value.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Explicit null values are consumed and skipped, which leaves the field null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Only these exact snake_case keys match; for example {"fileName": "a.jpg"} is
                // skipped and leaves fileName null, while {"file_name": "a.jpg"} sets it.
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
                    case "file_name":
                        fileName = String_adapter().read(jsonReader);
                        break;
                    case "status":
                        status = String_adapter().read(jsonReader);
                        break;
                    case "action":
                        action = String_adapter().read(jsonReader);
                        break;
                    case "created_at":
                        createdAt = String_adapter().read(jsonReader);
                        break;
                    // Skips the entire value of an unknown key, nested content included, so
                    // additional server fields are tolerated.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_ProductImage(id, uid, productUid, fileName, status, action, createdAt);
        }
    }

    /**
     * Rebuilds instances from a Parcel; Android locates it through this public static field.
     */
    public static final Parcelable.Creator<AutoValue_ProductImage> CREATOR = new Parcelable.Creator<AutoValue_ProductImage>() {
        @Override
        public AutoValue_ProductImage createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so these reads consume values in the order
            // writeToParcel wrote them. Because six of the values are Strings, a mismatch in order
            // would mostly swap fields without any cast error.
            return new AutoValue_ProductImage(
                    (Integer) in.readValue(AutoValue_ProductImage.class.getClassLoader()),
                    (String) in.readValue(AutoValue_ProductImage.class.getClassLoader()),
                    (String) in.readValue(AutoValue_ProductImage.class.getClassLoader()),
                    (String) in.readValue(AutoValue_ProductImage.class.getClassLoader()),
                    (String) in.readValue(AutoValue_ProductImage.class.getClassLoader()),
                    (String) in.readValue(AutoValue_ProductImage.class.getClassLoader()),
                    (String) in.readValue(AutoValue_ProductImage.class.getClassLoader()));
        }

        // Returns an empty typed array of the requested size.
        @Override
        public AutoValue_ProductImage[] newArray(int size) {
            return new AutoValue_ProductImage[size];
        }
    };

    /**
     * writeValue stores each value with a type tag, so nulls are kept; this order is the one
     * createFromParcel reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id());
        dest.writeValue(uid());
        dest.writeValue(productUid());
        dest.writeValue(fileName());
        dest.writeValue(status());
        dest.writeValue(action());
        dest.writeValue(createdAt());
    }

    /**
     * Returns 0 because the object carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
