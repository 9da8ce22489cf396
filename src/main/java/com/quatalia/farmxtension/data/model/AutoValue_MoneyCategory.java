/*
 * Holds an immutable MoneyCategory: a primitive int id and a nullable category name. It can be
 * built, parsed from JSON, or carried in a Parcel. id can never be null: the Builder refuses to
 * build without it, JSON lacking it gives 0, and parcels carry it as a raw int. The Gson adapter
 * writes category_id and category_name, but when reading it accepts either those keys or id and
 * categoryName.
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
 * Value implementation of MoneyCategory in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter and the Parcelable methods.
 */
final class AutoValue_MoneyCategory extends MoneyCategory {

    private final int id;
    private final String categoryName;

    AutoValue_MoneyCategory(
            int id,
            @Nullable String categoryName) {
        this.id = id;
        this.categoryName = categoryName;
    }

    @Override
    public int id() {
        return id;
    }

    @Nullable
    @Override
    public String categoryName() {
        return categoryName;
    }

    @Override
    public String toString() {
        return "MoneyCategory{"
                + "id=" + id + ", "
                + "categoryName=" + categoryName
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MoneyCategory) {
            MoneyCategory that = (MoneyCategory) o;
            // The int id is compared with ==. The name is compared null-aware through the other
            // object's accessor.
            return this.id == that.id()
                    && (this.categoryName == null ? that.categoryName() == null : this.categoryName.equals(that.categoryName()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // An int is its own hash, so id is XOR-ed in directly. Example: with id 5, the first step
        // gives 1000003 ^ 5 = 1000006.
        h$ ^= id;
        h$ *= 1000003;
        h$ ^= (categoryName == null) ? 0 : categoryName.hashCode();
        return h$;
    }

    static final class Builder extends MoneyCategory.Builder {
        /**
         * Boxed so that null can mean "id never set", which build checks. categoryName may stay
         * null.
         */
        private Integer id;
        private String categoryName;

        Builder() {
        }

        @Override
        public MoneyCategory.Builder id(int id) {
            this.id = id;
            return this;
        }

        @Override
        public MoneyCategory.Builder categoryName(@Nullable String categoryName) {
            this.categoryName = categoryName;
            return this;
        }

        @Override
        public MoneyCategory build() {
            // Collects the names of unset required properties. Calling build without id throws
            // IllegalStateException with "Missing required properties: id".
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_MoneyCategory(
                    this.id,
                    this.categoryName);
        }
    }

    static final class GsonTypeAdapter extends TypeAdapter<MoneyCategory> {
        private final Gson gson;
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
            TypeAdapter<String> adapter = this.String_adapter;
            if (adapter == null) {
                this.String_adapter = adapter = gson.getAdapter(String.class);
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter jsonWriter, MoneyCategory object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("category_id");
            // Autoboxes the primitive id without a null check, since an int property can never be
            // null.
            Integer_adapter().write(jsonWriter, object.id());
            jsonWriter.name("category_name");
            if (object.categoryName() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.categoryName());
            }
            jsonWriter.endObject();
        }

        @Override
        public MoneyCategory read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Starts at 0, so an object with no id key, or with a null id, produces id 0.
            int id = 0;
            String categoryName = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Skipping nulls here also keeps the Integer returned by the delegate from being
                // null when it is unboxed into the int id.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "category_id":
                    // Both spellings feed the same field, and whichever appears later wins.
                    // Example: {"id":3,"category_id":4} gives id 4.
                    case "id":
                        id = Integer_adapter().read(jsonReader);
                        break;
                    case "category_name":
                    case "categoryName":
                        categoryName = String_adapter().read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_MoneyCategory(id, categoryName);
        }
    }

    public static final Parcelable.Creator<AutoValue_MoneyCategory> CREATOR = new Parcelable.Creator<AutoValue_MoneyCategory>() {
        @Override
        public AutoValue_MoneyCategory createFromParcel(Parcel in) {
            // Reads the raw int first and then the tagged name, matching the order in
            // writeToParcel.
            return new AutoValue_MoneyCategory(
                    in.readInt(),
                    (String) in.readValue(AutoValue_MoneyCategory.class.getClassLoader()));
        }

        @Override
        public AutoValue_MoneyCategory[] newArray(int size) {
            // Returns an array of null slots for the Parcel framework to fill.
            return new AutoValue_MoneyCategory[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id goes out as a plain int with no type tag. It must stay first so that
        // createFromParcel's readInt lines up.
        dest.writeInt(id());
        dest.writeValue(categoryName());
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }
}
