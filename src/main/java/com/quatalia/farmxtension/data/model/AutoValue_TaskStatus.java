/*
 * Holds an immutable task status made of a required int id and a nullable status name, and moves
 * it through JSON and Android Parcels. Builder keeps id as a boxed Integer so build() can tell an
 * unset id from 0 and reject it. GsonTypeAdapter writes the keys status_id and status_name but
 * accepts either those or id and statusName on read, and an absent id reads as 0. writeToParcel
 * and CREATOR must write and read the two values in the same order.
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
 * Value implementation of TaskStatus in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter and the Parcelable methods.
 */
final class AutoValue_TaskStatus extends TaskStatus {

    private final int id;
    private final String statusName;

    AutoValue_TaskStatus(
            int id,
            @Nullable String statusName) {
        this.id = id;
        this.statusName = statusName;
    }

    @Override
    public int id() {
        return id;
    }

    @Nullable
    @Override
    public String statusName() {
        return statusName;
    }

    @Override
    public String toString() {
        return "TaskStatus{"
                + "id=" + id + ", "
                + "statusName=" + statusName
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TaskStatus) {
            TaskStatus that = (TaskStatus) o;
            // id is a primitive and is compared with ==; statusName is compared null-safely
            // through the other object's accessor.
            return this.id == that.id()
                    && (this.statusName == null ? that.statusName() == null : this.statusName.equals(that.statusName()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, multiplies by 1000003 and XORs in id itself, then repeats with the name's
        // hash, or 0 for null. For id 2: 1 * 1000003 = 1000003, then 1000003 ^ 2 = 1000001.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= id;
        h$ *= 1000003;
        h$ ^= (statusName == null) ? 0 : statusName.hashCode();
        return h$;
    }

    static final class Builder extends TaskStatus.Builder {
        /**
         * Boxed so that null marks an id that was never set; the setter's int argument autoboxes
         * into it.
         */
        private Integer id;
        private String statusName;

        Builder() {
        }

        @Override
        public TaskStatus.Builder id(int id) {
            this.id = id;
            return this;
        }

        @Override
        public TaskStatus.Builder statusName(@Nullable String statusName) {
            this.statusName = statusName;
            return this;
        }

        @Override
        public TaskStatus build() {
            // Collects the names of unset required properties; only id is checked, so statusName
            // may stay null, while a builder with no id() call throws IllegalStateException with
            // the message Missing required properties: id.
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_TaskStatus(
                    this.id,
                    this.statusName);
        }
    }

    static final class GsonTypeAdapter extends TypeAdapter<TaskStatus> {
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
        public void write(JsonWriter jsonWriter, TaskStatus object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("status_id");
            // No null check here, since the primitive id autoboxes to a non-null Integer.
            Integer_adapter().write(jsonWriter, object.id());
            jsonWriter.name("status_name");
            if (object.statusName() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.statusName());
            }
            jsonWriter.endObject();
        }

        @Override
        public TaskStatus read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Starts at 0, so a JSON object with no id key, or with a null id, gives a status
            // whose id is 0 instead of failing.
            int id = 0;
            String statusName = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    // Two spellings are accepted for each property; if both appear, the later one
                    // in the object wins. Output uses only the snake_case names.
                    case "status_id":
                    case "id":
                        id = Integer_adapter().read(jsonReader);
                        break;
                    case "status_name":
                    case "statusName":
                        statusName = String_adapter().read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_TaskStatus(id, statusName);
        }
    }

    /**
     * The public static CREATOR is what Android uses to rebuild the object; it reads the int first
     * and the name second, matching the order in writeToParcel.
     */
    public static final Parcelable.Creator<AutoValue_TaskStatus> CREATOR = new Parcelable.Creator<AutoValue_TaskStatus>() {
        @Override
        public AutoValue_TaskStatus createFromParcel(Parcel in) {
            return new AutoValue_TaskStatus(
                    in.readInt(),
                    (String) in.readValue(AutoValue_TaskStatus.class.getClassLoader()));
        }

        @Override
        public AutoValue_TaskStatus[] newArray(int size) {
            return new AutoValue_TaskStatus[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id());
        // writeValue accepts a null name, which readValue in CREATOR turns back into null.
        dest.writeValue(statusName());
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }
}
