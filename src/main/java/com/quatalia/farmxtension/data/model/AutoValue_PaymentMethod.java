/*
 * Holds a payment method as an immutable object with a nullable id, methodName and methodNameIn,
 * and moves it between a builder, JSON and an Android Parcel. build(), the JSON reader and the
 * Parcel creator all end in the package-private constructor. GsonTypeAdapter maps the fields to
 * the keys id, method_name and method_name_in. writeToParcel and CREATOR must use the same field
 * order. Equality and hashing cover all three fields.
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
 * Value implementation of PaymentMethod in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter and the Parcelable methods.
 */
final class AutoValue_PaymentMethod extends PaymentMethod {

    /**
     * Fields are final and nullable, and the accessors return them as stored, so an instance never
     * changes after construction.
     */
    private final Integer id;
    private final String methodName;
    private final String methodNameIn;

    /**
     * Does no validation, so any mix of nulls gives a valid instance.
     */
    AutoValue_PaymentMethod(
            @Nullable Integer id,
            @Nullable String methodName,
            @Nullable String methodNameIn) {
        this.id = id;
        this.methodName = methodName;
        this.methodNameIn = methodNameIn;
    }

    @Nullable
    @Override
    public Integer id() {
        return id;
    }

    @Nullable
    @Override
    public String methodName() {
        return methodName;
    }

    @Nullable
    @Override
    public String methodNameIn() {
        return methodNameIn;
    }

    @Override
    public String toString() {
        return "PaymentMethod{"
                + "id=" + id + ", "
                + "methodName=" + methodName + ", "
                + "methodNameIn=" + methodNameIn
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any PaymentMethod matches through its accessors, and a null field equals only a null
        // field. methodName and methodNameIn are compared separately, so swapping their values
        // makes objects unequal.
        if (o instanceof PaymentMethod) {
            PaymentMethod that = (PaymentMethod) o;
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.methodName == null ? that.methodName() == null : this.methodName.equals(that.methodName()))
                    && (this.methodNameIn == null ? that.methodNameIn() == null : this.methodNameIn.equals(that.methodNameIn()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each round multiplies by 1000003 and XORs in one field's hash, with null as 0. With id 5
        // the first round gives 1000003 ^ 5 = 1000006, and later rounds wrap in int arithmetic.
        // The fixed order means swapping methodName and methodNameIn changes the hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (methodName == null) ? 0 : methodName.hashCode();
        h$ *= 1000003;
        h$ ^= (methodNameIn == null) ? 0 : methodNameIn.hashCode();
        return h$;
    }

    /**
     * Fields left unset stay null. Setters return this and overwrite earlier values, and each
     * build() makes a new instance from the current values.
     */
    static final class Builder extends PaymentMethod.Builder {
        private Integer id;
        private String methodName;
        private String methodNameIn;

        Builder() {
        }

        @Override
        public PaymentMethod.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public PaymentMethod.Builder methodName(@Nullable String methodName) {
            this.methodName = methodName;
            return this;
        }

        @Override
        public PaymentMethod.Builder methodNameIn(@Nullable String methodNameIn) {
            this.methodNameIn = methodNameIn;
            return this;
        }

        @Override
        public PaymentMethod build() {
            return new AutoValue_PaymentMethod(
                    this.id,
                    this.methodName,
                    this.methodNameIn);
        }
    }

    static final class GsonTypeAdapter extends TypeAdapter<PaymentMethod> {
        private final Gson gson;
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * The cache is read once into a local. A race between threads can fetch the adapter twice,
         * with the later write kept.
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
        public void write(JsonWriter jsonWriter, PaymentMethod object) throws IOException {
            // A null PaymentMethod is written as JSON null, which read maps back to null.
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
            // The camelCase accessors map to snake_case keys. These strings must match the case
            // labels in read, or a round trip drops the field.
            jsonWriter.name("method_name");
            if (object.methodName() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.methodName());
            }
            jsonWriter.name("method_name_in");
            if (object.methodNameIn() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.methodNameIn());
            }
            jsonWriter.endObject();
        }

        @Override
        public PaymentMethod read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer id = null;
            String methodName = null;
            String methodNameIn = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null is consumed and skipped, leaving the local null; a missing key also
                // stays null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id":
                        id = Integer_adapter().read(jsonReader);
                        break;
                    case "method_name":
                        methodName = String_adapter().read(jsonReader);
                        break;
                    case "method_name_in":
                        methodNameIn = String_adapter().read(jsonReader);
                        break;
                    default:
                        // Unknown keys are skipped with their whole value. A repeated key keeps
                        // its last value, and a value of the wrong type makes the delegate adapter
                        // throw.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_PaymentMethod(id, methodName, methodNameIn);
        }
    }

    /**
     * Rebuilds the object by reading three values in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<AutoValue_PaymentMethod> CREATOR = new Parcelable.Creator<AutoValue_PaymentMethod>() {
        @Override
        public AutoValue_PaymentMethod createFromParcel(Parcel in) {
            // Left-to-right argument evaluation makes each readValue take the next written value.
            // Changing the order on only one side puts values in the wrong fields and can fail the
            // casts.
            return new AutoValue_PaymentMethod(
                    (Integer) in.readValue(AutoValue_PaymentMethod.class.getClassLoader()),
                    (String) in.readValue(AutoValue_PaymentMethod.class.getClassLoader()),
                    (String) in.readValue(AutoValue_PaymentMethod.class.getClassLoader()));
        }

        @Override
        public AutoValue_PaymentMethod[] newArray(int size) {
            return new AutoValue_PaymentMethod[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with each value, so null fields come back as null.
        dest.writeValue(id());
        dest.writeValue(methodName());
        dest.writeValue(methodNameIn());
    }

    @Override
    public int describeContents() {
        // 0 declares no special contents such as file descriptors.
        return 0;
    }
}
