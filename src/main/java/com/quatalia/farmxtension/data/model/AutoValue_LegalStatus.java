/*
 * Holds an immutable LegalStatus: a nullable Integer id and two nullable name strings. It can be
 * built, parsed from JSON, or passed between Android components inside a Parcel. The Builder, the
 * Gson adapter and CREATOR all end in the package-private constructor. JSON uses snake_case keys:
 * legalStatusName travels as legal_status_name and legalStatusNameIn as legal_status_name_in.
 * equals and hashCode cover all three properties.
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
 * Value implementation of LegalStatus in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter and the Parcelable methods.
 */
final class AutoValue_LegalStatus extends LegalStatus {

    private final Integer id;
    private final String legalStatusName;
    private final String legalStatusNameIn;

    /**
     * Stores the arguments as given, with no checks, so any property may be null.
     */
    AutoValue_LegalStatus(
            @Nullable Integer id,
            @Nullable String legalStatusName,
            @Nullable String legalStatusNameIn) {
        this.id = id;
        this.legalStatusName = legalStatusName;
        this.legalStatusNameIn = legalStatusNameIn;
    }

    @Nullable
    @Override
    public Integer id() {
        return id;
    }

    @Nullable
    @Override
    public String legalStatusName() {
        return legalStatusName;
    }

    @Nullable
    @Override
    public String legalStatusNameIn() {
        return legalStatusNameIn;
    }

    @Override
    public String toString() {
        return "LegalStatus{"
                + "id=" + id + ", "
                + "legalStatusName=" + legalStatusName + ", "
                + "legalStatusNameIn=" + legalStatusNameIn
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LegalStatus) {
            LegalStatus that = (LegalStatus) o;
            // Compares through the other object's accessors, so any LegalStatus implementation
            // with equal values matches. A null property equals only a null.
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.legalStatusName == null ? that.legalStatusName() == null : this.legalStatusName.equals(that.legalStatusName()))
                    && (this.legalStatusNameIn == null ? that.legalStatusNameIn() == null : this.legalStatusNameIn.equals(that.legalStatusNameIn()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each property's hash in declared order, with null
        // counting as 0. Example: id 2 gives 1000003 ^ 2 = 1000001 after the first step.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (legalStatusName == null) ? 0 : legalStatusName.hashCode();
        h$ *= 1000003;
        h$ ^= (legalStatusNameIn == null) ? 0 : legalStatusNameIn.hashCode();
        return h$;
    }

    /**
     * All properties start null and none is required, so build never fails. Each call returns a
     * new instance from the current values.
     */
    static final class Builder extends LegalStatus.Builder {
        private Integer id;
        private String legalStatusName;
        private String legalStatusNameIn;

        Builder() {
        }

        @Override
        public LegalStatus.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public LegalStatus.Builder legalStatusName(@Nullable String legalStatusName) {
            this.legalStatusName = legalStatusName;
            return this;
        }

        @Override
        public LegalStatus.Builder legalStatusNameIn(@Nullable String legalStatusNameIn) {
            this.legalStatusNameIn = legalStatusNameIn;
            return this;
        }

        @Override
        public LegalStatus build() {
            return new AutoValue_LegalStatus(
                    this.id,
                    this.legalStatusName,
                    this.legalStatusNameIn);
        }
    }

    static final class GsonTypeAdapter extends TypeAdapter<LegalStatus> {
        private final Gson gson;
        /**
         * Delegate adapters are looked up from Gson once and cached. volatile publishes the stored
         * reference to other threads.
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
        public void write(JsonWriter jsonWriter, LegalStatus object) throws IOException {
            // A null LegalStatus is written as a JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // A null property is passed to nullValue rather than the delegate adapter. Whether its
            // key then appears depends on the writer's serializeNulls setting.
            jsonWriter.name("id");
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.id());
            }
            jsonWriter.name("legal_status_name");
            if (object.legalStatusName() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.legalStatusName());
            }
            jsonWriter.name("legal_status_name_in");
            if (object.legalStatusNameIn() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.legalStatusNameIn());
            }
            jsonWriter.endObject();
        }

        @Override
        public LegalStatus read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null returns null instead of an empty LegalStatus.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer id = null;
            String legalStatusName = null;
            String legalStatusNameIn = null;
            // Keys may come in any order. A repeated key keeps its last value, and a missing key
            // leaves its field null.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null member value is consumed and skipped, so the delegates never read a null
                // token.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id":
                        id = Integer_adapter().read(jsonReader);
                        break;
                    case "legal_status_name":
                        legalStatusName = String_adapter().read(jsonReader);
                        break;
                    case "legal_status_name_in":
                        legalStatusNameIn = String_adapter().read(jsonReader);
                        break;
                    // An unknown key's value is skipped whole. Example: {"id":1,"extra":{"a":2}}
                    // yields id 1 with both names null.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_LegalStatus(id, legalStatusName, legalStatusNameIn);
        }
    }

    /**
     * Reads the three values in the order writeToParcel wrote them. Changing the order on one side
     * only would misplace fields or fail the Integer and String casts.
     */
    public static final Parcelable.Creator<AutoValue_LegalStatus> CREATOR = new Parcelable.Creator<AutoValue_LegalStatus>() {
        @Override
        public AutoValue_LegalStatus createFromParcel(Parcel in) {
            return new AutoValue_LegalStatus(
                    (Integer) in.readValue(AutoValue_LegalStatus.class.getClassLoader()),
                    (String) in.readValue(AutoValue_LegalStatus.class.getClassLoader()),
                    (String) in.readValue(AutoValue_LegalStatus.class.getClassLoader()));
        }

        @Override
        public AutoValue_LegalStatus[] newArray(int size) {
            // Returns an array whose slots are all null, for the Parcel framework to fill.
            return new AutoValue_LegalStatus[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so null and Integer need no separate presence
        // flag.
        dest.writeValue(id());
        dest.writeValue(legalStatusName());
        dest.writeValue(legalStatusNameIn());
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled contents carry no file descriptors.
        return 0;
    }
}
