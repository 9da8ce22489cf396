/*
 * Holds an immutable expense category of four nullable values (a numeric id, two name strings and
 * a type string) and moves it between three forms. The Builder collects values and calls the
 * constructor. GsonTypeAdapter maps the fields to and from a JSON object with snake_case keys.
 * CREATOR and writeToParcel carry the same four values through an Android Parcel in a fixed order.
 * Equality and hashing use every field, so two categories match only when all four values match,
 * with null matching only null.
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
 * Value implementation of ExpenseCategory in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter and the Parcelable methods.
 */
final class AutoValue_ExpenseCategory extends ExpenseCategory {

    /**
     * All four fields may be null; the constructor never checks or replaces them, so every
     * consumer of the accessors must handle null.
     */
    private final Integer id;
    private final String categoryName;
    private final String categoryNameIn;
    private final String categoryType;

    /**
     * This is package-private, so instances come only from the Builder, from GsonTypeAdapter.read
     * or from CREATOR. Each passes its values in this same order: id, categoryName,
     * categoryNameIn, categoryType.
     */
    AutoValue_ExpenseCategory(
            @Nullable Integer id,
            @Nullable String categoryName,
            @Nullable String categoryNameIn,
            @Nullable String categoryType) {
        this.id = id;
        this.categoryName = categoryName;
        this.categoryNameIn = categoryNameIn;
        this.categoryType = categoryType;
    }

    @Nullable
    @Override
    public Integer id() {
        return id;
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
    public String categoryType() {
        return categoryType;
    }

    @Override
    public String toString() {
        // Null fields print as the word null, so a null categoryName and the string "null" look
        // the same here even though equals tells them apart.
        return "ExpenseCategory{"
                + "id=" + id + ", "
                + "categoryName=" + categoryName + ", "
                + "categoryNameIn=" + categoryNameIn + ", "
                + "categoryType=" + categoryType
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The check is against the abstract ExpenseCategory and reads the other side through its
        // accessors, so any other subclass holding the same four values also compares equal.
        if (o instanceof ExpenseCategory) {
            ExpenseCategory that = (ExpenseCategory) o;
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.categoryName == null ? that.categoryName() == null : this.categoryName.equals(that.categoryName()))
                    && (this.categoryNameIn == null ? that.categoryNameIn() == null : this.categoryNameIn.equals(that.categoryNameIn()))
                    && (this.categoryType == null ? that.categoryType() == null : this.categoryType.equals(that.categoryType()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and XOR-ing that field's hash, and a
        // null field adds 0. For id 5, h goes 1 → 1000003 → 1000003 ^ 5 = 1000006 before the next
        // multiply. Later multiplies overflow int and wrap, which is harmless for hashing.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (categoryName == null) ? 0 : categoryName.hashCode();
        h$ *= 1000003;
        h$ ^= (categoryNameIn == null) ? 0 : categoryNameIn.hashCode();
        h$ *= 1000003;
        h$ ^= (categoryType == null) ? 0 : categoryType.hashCode();
        return h$;
    }

    /**
     * No setter is required, so build() with nothing set gives a category whose four values are
     * all null. The builder keeps its values after build(), so each further call returns a new
     * instance with the current values.
     */
    static final class Builder extends ExpenseCategory.Builder {
        private Integer id;
        private String categoryName;
        private String categoryNameIn;
        private String categoryType;

        Builder() {
        }

        @Override
        public ExpenseCategory.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public ExpenseCategory.Builder categoryName(@Nullable String categoryName) {
            this.categoryName = categoryName;
            return this;
        }

        @Override
        public ExpenseCategory.Builder categoryNameIn(@Nullable String categoryNameIn) {
            this.categoryNameIn = categoryNameIn;
            return this;
        }

        @Override
        public ExpenseCategory.Builder categoryType(@Nullable String categoryType) {
            this.categoryType = categoryType;
            return this;
        }

        @Override
        public ExpenseCategory build() {
            return new AutoValue_ExpenseCategory(
                    this.id,
                    this.categoryName,
                    this.categoryNameIn,
                    this.categoryType);
        }
    }

    /**
     * Writes a category as a JSON object and reads one back. The Integer and String adapters it
     * delegates to are looked up from the supplied Gson on first use.
     */
    static final class GsonTypeAdapter extends TypeAdapter<ExpenseCategory> {
        private final Gson gson;
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A lazy lookup through a volatile field: two threads racing here may each call
         * getAdapter, but both store an adapter for the same type, so the result is the same.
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
        public void write(JsonWriter jsonWriter, ExpenseCategory object) throws IOException {
            // A null category becomes a JSON null rather than an empty object, which matches the
            // null check at the start of read.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The JSON keys are snake_case and do not follow the Java names; for example
            // categoryNameIn is written under category_name_in. read must use the same spellings.
            jsonWriter.name("id");
            if (object.id() == null) {
                // A null field is still emitted as name plus null; whether the key survives in the
                // output depends on the JsonWriter's serializeNulls setting.
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.id());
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
            jsonWriter.name("category_type");
            if (object.categoryType() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.categoryType());
            }
            jsonWriter.endObject();
        }

        @Override
        public ExpenseCategory read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null category rather than an instance with every
            // value null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer id = null;
            String categoryName = null;
            String categoryNameIn = null;
            String categoryType = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null for any key is consumed and skipped, so that field keeps its
                // starting null. For example, {"id":null} gives the same result as {}.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id":
                        // If the same key appears twice, the later value overwrites the earlier
                        // one. The Integer adapter throws on a value it cannot parse as an int,
                        // such as 1.5.
                        id = Integer_adapter().read(jsonReader);
                        break;
                    case "category_name":
                        categoryName = String_adapter().read(jsonReader);
                        break;
                    case "category_name_in":
                        categoryNameIn = String_adapter().read(jsonReader);
                        break;
                    case "category_type":
                        categoryType = String_adapter().read(jsonReader);
                        break;
                    default:
                        // Unknown keys are consumed with skipValue so the reader stays aligned on
                        // the next name. Without it, the next nextName call would fail.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Keys missing from the object leave their fields null, so a partial JSON object still
            // builds a category.
            return new AutoValue_ExpenseCategory(id, categoryName, categoryNameIn, categoryType);
        }
    }

    /**
     * Reads the four values in exactly the order writeToParcel wrote them. Reordering either side
     * would put, for example, categoryName into id and fail the Integer cast.
     */
    public static final Parcelable.Creator<AutoValue_ExpenseCategory> CREATOR = new Parcelable.Creator<AutoValue_ExpenseCategory>() {
        @Override
        public AutoValue_ExpenseCategory createFromParcel(Parcel in) {
            return new AutoValue_ExpenseCategory(
                    (Integer) in.readValue(AutoValue_ExpenseCategory.class.getClassLoader()),
                    (String) in.readValue(AutoValue_ExpenseCategory.class.getClassLoader()),
                    (String) in.readValue(AutoValue_ExpenseCategory.class.getClassLoader()),
                    (String) in.readValue(AutoValue_ExpenseCategory.class.getClassLoader()));
        }

        @Override
        public AutoValue_ExpenseCategory[] newArray(int size) {
            return new AutoValue_ExpenseCategory[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag with each value, including null, which lets readValue
        // return null for a field that was null when written.
        dest.writeValue(id());
        dest.writeValue(categoryName());
        dest.writeValue(categoryNameIn());
        dest.writeValue(categoryType());
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only boxed numbers and strings, with no file
        // descriptors.
        return 0;
    }
}
