/*
 * Holds an immutable record of a numeric id and four strings, all of them nullable, and carries it
 * between three forms: plain objects made through Builder, JSON through GsonTypeAdapter, and
 * Android Parcels through writeToParcel and CREATOR. In JSON the camelCase accessors map to
 * snake_case keys such as fail_reason_name and possible_fix_id. A null is accepted in every
 * property and in every form. The Parcel path works only while writeToParcel and createFromParcel
 * handle the five values in the same order; if one side is reordered alone, values land in the
 * wrong properties or fail their casts.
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
 * Value implementation of AoFailReason in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter and the Parcelable methods.
 */
final class AutoValue_AoFailReason extends AoFailReason {

    /**
     * Nothing checks these five values, so a null here means absent or unset rather than an error.
     */
    private final Integer id;
    private final String failReasonName;
    private final String possibleFix;
    private final String failReasonNameId;
    private final String possibleFixId;

    /**
     * Package-private and reached through Builder.build, GsonTypeAdapter.read and CREATOR; each
     * argument is stored exactly as given.
     */
    AutoValue_AoFailReason(
            @Nullable Integer id,
            @Nullable String failReasonName,
            @Nullable String possibleFix,
            @Nullable String failReasonNameId,
            @Nullable String possibleFixId) {
        this.id = id;
        this.failReasonName = failReasonName;
        this.possibleFix = possibleFix;
        this.failReasonNameId = failReasonNameId;
        this.possibleFixId = possibleFixId;
    }

    @Nullable
    @Override
    public Integer id() {
        return id;
    }

    @Nullable
    @Override
    public String failReasonName() {
        return failReasonName;
    }

    @Nullable
    @Override
    public String possibleFix() {
        return possibleFix;
    }

    @Nullable
    @Override
    public String failReasonNameId() {
        return failReasonNameId;
    }

    @Nullable
    @Override
    public String possibleFixId() {
        return possibleFixId;
    }

    @Override
    public String toString() {
        return "AoFailReason{"
                + "id=" + id + ", "
                + "failReasonName=" + failReasonName + ", "
                + "possibleFix=" + possibleFix + ", "
                + "failReasonNameId=" + failReasonNameId + ", "
                + "possibleFixId=" + possibleFixId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The test is against the abstract AoFailReason and reads the other side through its
        // accessors, so another AoFailReason implementation holding the same values also counts as
        // equal; a null property matches only a null property.
        if (o instanceof AoFailReason) {
            AoFailReason that = (AoFailReason) o;
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.failReasonName == null ? that.failReasonName() == null : this.failReasonName.equals(that.failReasonName()))
                    && (this.possibleFix == null ? that.possibleFix() == null : this.possibleFix.equals(that.possibleFix()))
                    && (this.failReasonNameId == null ? that.failReasonNameId() == null : this.failReasonNameId.equals(that.failReasonNameId()))
                    && (this.possibleFixId == null ? that.possibleFixId() == null : this.possibleFixId.equals(that.possibleFixId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each property in declaration order multiplies the running value by 1000003 and then XORs
        // in that property's hash, with null adding 0. With id 1 and all else null, the first step
        // gives 1000003 ^ 1 = 1000002, which the four later multiplications then scramble. Because
        // of this order, swapping the values of two properties usually changes the hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (failReasonName == null) ? 0 : failReasonName.hashCode();
        h$ *= 1000003;
        h$ ^= (possibleFix == null) ? 0 : possibleFix.hashCode();
        h$ *= 1000003;
        h$ ^= (failReasonNameId == null) ? 0 : failReasonNameId.hashCode();
        h$ *= 1000003;
        h$ ^= (possibleFixId == null) ? 0 : possibleFixId.hashCode();
        return h$;
    }

    /**
     * Every property starts null and no setter is required, so build() on a fresh builder returns
     * an all-null instance. build() does not reset the builder, so a later build() makes a new
     * instance with the current values.
     */
    static final class Builder extends AoFailReason.Builder {
        private Integer id;
        private String failReasonName;
        private String possibleFix;
        private String failReasonNameId;
        private String possibleFixId;

        Builder() {
        }

        @Override
        public AoFailReason.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public AoFailReason.Builder failReasonName(@Nullable String failReasonName) {
            this.failReasonName = failReasonName;
            return this;
        }

        @Override
        public AoFailReason.Builder possibleFix(@Nullable String possibleFix) {
            this.possibleFix = possibleFix;
            return this;
        }

        @Override
        public AoFailReason.Builder failReasonNameId(@Nullable String failReasonNameId) {
            this.failReasonNameId = failReasonNameId;
            return this;
        }

        @Override
        public AoFailReason.Builder possibleFixId(@Nullable String possibleFixId) {
            this.possibleFixId = possibleFixId;
            return this;
        }

        @Override
        public AoFailReason build() {
            return new AutoValue_AoFailReason(
                    this.id,
                    this.failReasonName,
                    this.possibleFix,
                    this.failReasonNameId,
                    this.possibleFixId);
        }
    }

    /**
     * The Integer and String adapters come from the Gson passed in, so any adapters registered on
     * that Gson for those types are the ones used here.
     */
    static final class GsonTypeAdapter extends TypeAdapter<AoFailReason> {
        private final Gson gson;
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<Integer> Integer_adapter() {
            // The volatile field is read once into a local. Concurrent first calls may each call
            // getAdapter, and the field then keeps whichever result was written last.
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
        public void write(JsonWriter jsonWriter, AoFailReason object) throws IOException {
            // A null object becomes a JSON null, which read() turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // The keys always go out in this fixed order, and a null property still writes its key
            // followed by an explicit null.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.id());
            }
            jsonWriter.name("fail_reason_name");
            if (object.failReasonName() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.failReasonName());
            }
            jsonWriter.name("possible_fix");
            if (object.possibleFix() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.possibleFix());
            }
            jsonWriter.name("fail_reason_name_id");
            if (object.failReasonNameId() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.failReasonNameId());
            }
            jsonWriter.name("possible_fix_id");
            if (object.possibleFixId() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.possibleFixId());
            }
            jsonWriter.endObject();
        }

        @Override
        public AoFailReason read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object yields null, not an all-null instance.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer id = null;
            String failReasonName = null;
            String possibleFix = null;
            String failReasonNameId = null;
            String possibleFixId = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key whose value is null is consumed and skipped, so it leaves that local at
                // null just as a missing key would. For example, {"id":null,"possible_fix":"x"}
                // gives id null and possibleFix "x".
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys may come in any order. A repeated key overwrites the earlier value, and an
                // unknown key is skipped, so extra fields in the input do not stop parsing.
                switch (_name) {
                    case "id":
                        id = Integer_adapter().read(jsonReader);
                        break;
                    case "fail_reason_name":
                        failReasonName = String_adapter().read(jsonReader);
                        break;
                    case "possible_fix":
                        possibleFix = String_adapter().read(jsonReader);
                        break;
                    case "fail_reason_name_id":
                        failReasonNameId = String_adapter().read(jsonReader);
                        break;
                    case "possible_fix_id":
                        possibleFixId = String_adapter().read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_AoFailReason(id, failReasonName, possibleFix, failReasonNameId, possibleFixId);
        }
    }

    /**
     * Reads the five values back in exactly the order writeToParcel writes them, using this
     * class's class loader for readValue.
     */
    public static final Parcelable.Creator<AutoValue_AoFailReason> CREATOR = new Parcelable.Creator<AutoValue_AoFailReason>() {
        @Override
        public AutoValue_AoFailReason createFromParcel(Parcel in) {
            return new AutoValue_AoFailReason(
                    (Integer) in.readValue(AutoValue_AoFailReason.class.getClassLoader()),
                    (String) in.readValue(AutoValue_AoFailReason.class.getClassLoader()),
                    (String) in.readValue(AutoValue_AoFailReason.class.getClassLoader()),
                    (String) in.readValue(AutoValue_AoFailReason.class.getClassLoader()),
                    (String) in.readValue(AutoValue_AoFailReason.class.getClassLoader()));
        }

        @Override
        public AutoValue_AoFailReason[] newArray(int size) {
            return new AutoValue_AoFailReason[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with each value, so null and Integer values survive the
        // trip; this order must match createFromParcel.
        dest.writeValue(id());
        dest.writeValue(failReasonName());
        dest.writeValue(possibleFix());
        dest.writeValue(failReasonNameId());
        dest.writeValue(possibleFixId());
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled content holds no special objects such as file descriptors.
        return 0;
    }
}
