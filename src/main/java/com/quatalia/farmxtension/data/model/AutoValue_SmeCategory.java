/*
 * Holds an immutable category value made of an Integer id and two strings, any of which may be
 * null, and moves it between a builder, a JSON object and an Android Parcel. The builder's
 * build(), the Gson adapter's read and the Parcel creator all end in the same package-private
 * constructor, so an instance has the same shape whichever path made it. equals and hashCode work
 * through the SmeCategory accessors, so values from any of these paths compare equal when their
 * three values match. A Parcel round trip works only while writeToParcel and createFromParcel keep
 * the same field order.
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
 * Value implementation of SmeCategory in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter and the Parcelable methods.
 */
final class AutoValue_SmeCategory extends SmeCategory {

    private final Integer id;
    private final String categoryName;
    private final String categoryNameIn;

    /**
     * Stores the arguments as given, with no checks, so a null argument stays null and an empty
     * string stays empty.
     */
    AutoValue_SmeCategory(
            @Nullable Integer id,
            @Nullable String categoryName,
            @Nullable String categoryNameIn) {
        this.id = id;
        this.categoryName = categoryName;
        this.categoryNameIn = categoryNameIn;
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

    @Override
    public String toString() {
        // String concatenation prints a null field as the text null, so an instance with only id 5
        // set prints SmeCategory{id=5, categoryName=null, categoryNameIn=null}.
        return "SmeCategory{"
                + "id=" + id + ", "
                + "categoryName=" + categoryName + ", "
                + "categoryNameIn=" + categoryNameIn
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any SmeCategory, not just this class, and reads the other side through its
        // accessors; two nulls match, while a null against a non-null value does not.
        if (o instanceof SmeCategory) {
            SmeCategory that = (SmeCategory) o;
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.categoryName == null ? that.categoryName() == null : this.categoryName.equals(that.categoryName()))
                    && (this.categoryNameIn == null ? that.categoryNameIn() == null : this.categoryNameIn.equals(that.categoryNameIn()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in
        // the field's hash, using 0 for null; int overflow simply wraps. With id 5 the first step
        // gives 1000003 XOR 5 = 1000006, which is then multiplied by 1000003 twice. Because
        // position matters, swapping the two name values usually changes the hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (categoryName == null) ? 0 : categoryName.hashCode();
        h$ *= 1000003;
        h$ ^= (categoryNameIn == null) ? 0 : categoryNameIn.hashCode();
        return h$;
    }

    /**
     * Mutable collector whose fields start as null, so any setter never called leaves that value
     * null; no field is required, and build() can be called again for a fresh instance.
     */
    static final class Builder extends SmeCategory.Builder {
        private Integer id;
        private String categoryName;
        private String categoryNameIn;

        Builder() {
        }

        @Override
        public SmeCategory.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public SmeCategory.Builder categoryName(@Nullable String categoryName) {
            this.categoryName = categoryName;
            return this;
        }

        @Override
        public SmeCategory.Builder categoryNameIn(@Nullable String categoryNameIn) {
            this.categoryNameIn = categoryNameIn;
            return this;
        }

        @Override
        public SmeCategory build() {
            return new AutoValue_SmeCategory(
                    this.id,
                    this.categoryName,
                    this.categoryNameIn);
        }
    }

    /**
     * Maps the value to a JSON object keyed id, category_name and category_name_in, handing each
     * value to Gson's own Integer or String adapter.
     */
    static final class GsonTypeAdapter extends TypeAdapter<SmeCategory> {
        private final Gson gson;
        /**
         * Filled on first use; volatile makes the stored adapter visible to other threads, and if
         * two threads race, both may call gson.getAdapter and the last write is kept.
         */
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<Integer> Integer_adapter() {
            // Reads the field once into a local so the null check and the return see the same
            // reference.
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
        public void write(JsonWriter jsonWriter, SmeCategory object) throws IOException {
            // A null SmeCategory becomes a JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // A null field is written through nullValue(); whether the key then appears in the
            // output depends on the JsonWriter's serializeNulls setting.
            if (object.id() == null) {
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
            jsonWriter.endObject();
        }

        @Override
        public SmeCategory read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object reads back as a null SmeCategory.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer id = null;
            String categoryName = null;
            String categoryNameIn = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null value is consumed and skipped, so the field keeps its null
                // default; {"id":null,"category_name":"Seeds"} gives id null and categoryName
                // "Seeds".
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Key matching is case-sensitive; unknown keys are skipped with skipValue, and if
                // a key repeats, the last value read wins.
                switch (_name) {
                    case "id":
                        id = Integer_adapter().read(jsonReader);
                        break;
                    case "category_name":
                        categoryName = String_adapter().read(jsonReader);
                        break;
                    case "category_name_in":
                        categoryNameIn = String_adapter().read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_SmeCategory(id, categoryName, categoryNameIn);
        }
    }

    /**
     * Reads the three values back in the order writeToParcel wrote them; the casts throw
     * ClassCastException if that order ever drifts so that an Integer lands where a String is
     * expected.
     */
    public static final Parcelable.Creator<AutoValue_SmeCategory> CREATOR = new Parcelable.Creator<AutoValue_SmeCategory>() {
        @Override
        public AutoValue_SmeCategory createFromParcel(Parcel in) {
            return new AutoValue_SmeCategory(
                    (Integer) in.readValue(AutoValue_SmeCategory.class.getClassLoader()),
                    (String) in.readValue(AutoValue_SmeCategory.class.getClassLoader()),
                    (String) in.readValue(AutoValue_SmeCategory.class.getClassLoader()));
        }

        @Override
        public AutoValue_SmeCategory[] newArray(int size) {
            return new AutoValue_SmeCategory[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records each value's type along with it, which lets a null survive the round
        // trip as null.
        dest.writeValue(id());
        dest.writeValue(categoryName());
        dest.writeValue(categoryNameIn());
    }

    @Override
    public int describeContents() {
        // Zero because none of the fields holds a file descriptor.
        return 0;
    }
}
