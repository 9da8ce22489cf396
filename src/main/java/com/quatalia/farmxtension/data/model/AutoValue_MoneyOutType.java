/*
 * Holds a money-out type as an immutable value: a required int id, an optional name and an
 * optional category id. The value is moved three ways. A Builder rejects a missing id, a Gson
 * TypeAdapter maps the value to and from a JSON object, and a Parcel writer and reader pass it
 * between Android components. equals and hashCode cover all three fields, so instances with equal
 * values are interchangeable as map keys or set members. The JSON pair must agree on key names and
 * the Parcel pair on field order.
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
 * Value implementation of MoneyOutType in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter and the Parcelable methods.
 */
final class AutoValue_MoneyOutType extends MoneyOutType {

    /**
     * A primitive, so it is never null; when JSON lacks the key or sets it to null, it ends up as
     * 0.
     */
    private final int id;
    private final String typeName;
    private final Integer categoryId;

    AutoValue_MoneyOutType(
            int id,
            @Nullable String typeName,
            @Nullable Integer categoryId) {
        this.id = id;
        this.typeName = typeName;
        this.categoryId = categoryId;
    }

    @Override
    public int id() {
        return id;
    }

    @Nullable
    @Override
    public String typeName() {
        return typeName;
    }

    @Nullable
    @Override
    public Integer categoryId() {
        return categoryId;
    }

    @Override
    public String toString() {
        return "MoneyOutType{"
                + "id=" + id + ", "
                + "typeName=" + typeName + ", "
                + "categoryId=" + categoryId
                + "}";
    }

    /**
     * Accepts any MoneyOutType, not only this class, and reads the other side through its
     * accessors. Two nullable fields count as equal when both are null; a null argument fails the
     * instanceof test and returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MoneyOutType) {
            MoneyOutType that = (MoneyOutType) o;
            return this.id == that.id()
                    && (this.typeName == null ? that.typeName() == null : this.typeName.equals(that.typeName()))
                    && (this.categoryId == null ? that.categoryId() == null : this.categoryId.equals(that.categoryId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash,
        // with int arithmetic that wraps on overflow; a null field contributes 0. Example: id 5
        // turns 1000003 into 1000003 ^ 5 = 1000006 before the next multiply.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= id;
        h$ *= 1000003;
        h$ ^= (typeName == null) ? 0 : typeName.hashCode();
        h$ *= 1000003;
        h$ ^= (categoryId == null) ? 0 : categoryId.hashCode();
        return h$;
    }

    static final class Builder extends MoneyOutType.Builder {
        /**
         * Boxed so that null can mean id(...) was never called, which build() checks.
         */
        private Integer id;
        private String typeName;
        private Integer categoryId;

        Builder() {
        }

        @Override
        public MoneyOutType.Builder id(int id) {
            this.id = id;
            return this;
        }

        @Override
        public MoneyOutType.Builder typeName(@Nullable String typeName) {
            this.typeName = typeName;
            return this;
        }

        @Override
        public MoneyOutType.Builder categoryId(@Nullable Integer categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        @Override
        public MoneyOutType build() {
            // Collects the names of unset required properties. Only id is required, so build()
            // without id(...) throws "Missing required properties: id", while typeName and
            // categoryId may stay null.
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_MoneyOutType(
                    this.id,
                    this.typeName,
                    this.categoryId);
        }
    }

    static final class GsonTypeAdapter extends TypeAdapter<MoneyOutType> {
        private final Gson gson;
        /**
         * Fetched from the Gson instance on first use and then reused. Because the field is
         * volatile, the stored reference is visible to other threads that call this adapter.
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
            TypeAdapter<String> adapter = this.String_adapter;
            if (adapter == null) {
                this.String_adapter = adapter = gson.getAdapter(String.class);
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter jsonWriter, MoneyOutType object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Writes under the snake_case keys, which read() also accepts, so the output of
            // write() parses back to an equal value.
            jsonWriter.name("type_id");
            Integer_adapter().write(jsonWriter, object.id());
            jsonWriter.name("type_name");
            if (object.typeName() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.typeName());
            }
            jsonWriter.name("category_id");
            if (object.categoryId() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.categoryId());
            }
            jsonWriter.endObject();
        }

        @Override
        public MoneyOutType read(JsonReader jsonReader) throws IOException {
            // A JSON null at this position yields a null MoneyOutType rather than an object full
            // of defaults.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults apply when a key is missing: id 0, typeName and categoryId null. Unlike the
            // Builder, this path never rejects a missing id.
            int id = 0;
            String typeName = null;
            Integer categoryId = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value under any key is consumed and skipped, so the default stays;
                // {"type_id":null} gives id 0.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Two spellings map to id and to typeName. If both spellings appear, the one later
                // in the object wins. Unknown keys are consumed with skipValue, so extra fields do
                // not stop parsing.
                switch (_name) {
                    case "type_id":
                    case "id":
                        id = Integer_adapter().read(jsonReader);
                        break;
                    case "type_name":
                    case "typeName":
                        typeName = String_adapter().read(jsonReader);
                        break;
                    case "category_id":
                        categoryId = Integer_adapter().read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_MoneyOutType(id, typeName, categoryId);
        }
    }

    public static final Parcelable.Creator<AutoValue_MoneyOutType> CREATOR = new Parcelable.Creator<AutoValue_MoneyOutType>() {
        @Override
        public AutoValue_MoneyOutType createFromParcel(Parcel in) {
            // Reads in writeToParcel's order: readInt for the primitive id, then readValue for the
            // two nullable fields.
            return new AutoValue_MoneyOutType(
                    in.readInt(),
                    (String) in.readValue(AutoValue_MoneyOutType.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_MoneyOutType.class.getClassLoader()));
        }

        @Override
        public AutoValue_MoneyOutType[] newArray(int size) {
            return new AutoValue_MoneyOutType[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is written as a plain int; typeName and categoryId use writeValue so that null
        // round-trips.
        dest.writeInt(id());
        dest.writeValue(typeName());
        dest.writeValue(categoryId());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
