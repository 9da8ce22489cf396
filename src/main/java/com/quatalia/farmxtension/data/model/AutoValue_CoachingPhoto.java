/*
 * Holds one photo record as five nullable strings and converts it between three forms: Java
 * objects built through Builder or the constructor, JSON objects through GsonTypeAdapter, and
 * Android Parcels through writeToParcel and CREATOR. The JSON side maps each accessor to a
 * snake_case key, such as coachingUid to coaching_uid. The Parcel side relies only on the order in
 * which the five values are written and read. Every path ends in the same constructor, and the
 * fields are final, so an instance cannot change once it is built.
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
 * Value implementation of CoachingPhoto in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter and the Parcelable methods.
 */
final class AutoValue_CoachingPhoto extends CoachingPhoto {

    /**
     * Every field may be null, and no path through this class checks or defaults them.
     */
    private final String id;
    private final String coachingUid;
    private final String photoPath;
    private final String photoType;
    private final String createdAt;

    /**
     * Sole constructor. Builder.build, GsonTypeAdapter.read and CREATOR all pass values in this
     * exact parameter order. All five parameters are Strings, so a reordered call still compiles
     * but fills the wrong fields; adding or moving a field means changing all three call sites
     * together.
     */
    AutoValue_CoachingPhoto(
            @Nullable String id,
            @Nullable String coachingUid,
            @Nullable String photoPath,
            @Nullable String photoType,
            @Nullable String createdAt) {
        this.id = id;
        this.coachingUid = coachingUid;
        this.photoPath = photoPath;
        this.photoType = photoType;
        this.createdAt = createdAt;
    }

    @Nullable
    @Override
    public String id() {
        return id;
    }

    @Nullable
    @Override
    public String coachingUid() {
        return coachingUid;
    }

    @Nullable
    @Override
    public String photoPath() {
        return photoPath;
    }

    @Nullable
    @Override
    public String photoType() {
        return photoType;
    }

    @Nullable
    @Override
    public String createdAt() {
        return createdAt;
    }

    @Override
    public String toString() {
        // A null field prints as the text null, so a photo with only id set to p1 renders as
        // CoachingPhoto{id=p1, coachingUid=null, photoPath=null, photoType=null, createdAt=null}.
        return "CoachingPhoto{"
                + "id=" + id + ", "
                + "coachingUid=" + coachingUid + ", "
                + "photoPath=" + photoPath + ", "
                + "photoType=" + photoType + ", "
                + "createdAt=" + createdAt
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any CoachingPhoto, not only this class, and compares through the other object's
        // accessors. Two nulls count as equal; a null against a value does not.
        if (o instanceof CoachingPhoto) {
            CoachingPhoto that = (CoachingPhoto) o;
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.coachingUid == null ? that.coachingUid() == null : this.coachingUid.equals(that.coachingUid()))
                    && (this.photoPath == null ? that.photoPath() == null : this.photoPath.equals(that.photoPath()))
                    && (this.photoType == null ? that.photoType() == null : this.photoType.equals(that.photoType()))
                    && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds in each field in the same order equals uses: multiply the running value by
        // 1000003, then XOR the field's hash, or 0 for null. Because the multiply comes first, a
        // field's position changes its effect, so swapping two fields' values generally changes
        // the result. Int overflow just wraps. Both methods use the same five fields, so equal
        // photos get equal hashes.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (coachingUid == null) ? 0 : coachingUid.hashCode();
        h$ *= 1000003;
        h$ ^= (photoPath == null) ? 0 : photoPath.hashCode();
        h$ *= 1000003;
        h$ ^= (photoType == null) ? 0 : photoType.hashCode();
        h$ *= 1000003;
        h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
        return h$;
    }

    /**
     * Mutable collector for the five values; a setter that is never called leaves its field null,
     * and build does no validation. The builder can be reused: each build makes a new instance
     * from the current values, and later setter calls don't touch instances already built.
     */
    static final class Builder extends CoachingPhoto.Builder {
        private String id;
        private String coachingUid;
        private String photoPath;
        private String photoType;
        private String createdAt;

        Builder() {
        }

        @Override
        public CoachingPhoto.Builder id(@Nullable String id) {
            this.id = id;
            return this;
        }

        @Override
        public CoachingPhoto.Builder coachingUid(@Nullable String coachingUid) {
            this.coachingUid = coachingUid;
            return this;
        }

        @Override
        public CoachingPhoto.Builder photoPath(@Nullable String photoPath) {
            this.photoPath = photoPath;
            return this;
        }

        @Override
        public CoachingPhoto.Builder photoType(@Nullable String photoType) {
            this.photoType = photoType;
            return this;
        }

        @Override
        public CoachingPhoto.Builder createdAt(@Nullable String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        @Override
        public CoachingPhoto build() {
            return new AutoValue_CoachingPhoto(
                    this.id,
                    this.coachingUid,
                    this.photoPath,
                    this.photoType,
                    this.createdAt);
        }
    }

    static final class GsonTypeAdapter extends TypeAdapter<CoachingPhoto> {
        private final Gson gson;
        /**
         * Filled on first use by String_adapter(); volatile so that an adapter stored by one
         * thread is seen by others.
         */
        private volatile TypeAdapter<String> String_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<String> String_adapter() {
            // Reads the volatile field once into a local, so the common path costs a single read.
            // If two threads both find null, each asks Gson and stores an adapter; either one
            // serves, so no lock is needed.
            TypeAdapter<String> adapter = this.String_adapter;
            if (adapter == null) {
                this.String_adapter = adapter = gson.getAdapter(String.class);
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter jsonWriter, CoachingPhoto object) throws IOException {
            // A null photo is written as JSON null rather than as an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // All five keys are emitted in a fixed order, with JSON null for a null field. Whether
            // those null entries survive in the output depends on the writer's serializeNulls
            // setting.
            jsonWriter.name("id");
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.id());
            }
            jsonWriter.name("coaching_uid");
            if (object.coachingUid() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.coachingUid());
            }
            jsonWriter.name("photo_path");
            if (object.photoPath() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.photoPath());
            }
            jsonWriter.name("photo_type");
            if (object.photoType() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.photoType());
            }
            jsonWriter.name("created_at");
            if (object.createdAt() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.createdAt());
            }
            jsonWriter.endObject();
        }

        @Override
        public CoachingPhoto read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null photo instead of an exception.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals start null, so a key missing from the JSON leaves its field null; if a key
            // appears twice, the later value wins.
            String id = null;
            String coachingUid = null;
            String photoPath = null;
            String photoType = null;
            String createdAt = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null value is consumed and skipped here, so the field stays null and
                // the String adapter only ever sees real values.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id":
                        id = String_adapter().read(jsonReader);
                        break;
                    case "coaching_uid":
                        coachingUid = String_adapter().read(jsonReader);
                        break;
                    case "photo_path":
                        photoPath = String_adapter().read(jsonReader);
                        break;
                    case "photo_type":
                        photoType = String_adapter().read(jsonReader);
                        break;
                    case "created_at":
                        createdAt = String_adapter().read(jsonReader);
                        break;
                    // Keys not listed above are skipped along with their whole value, nested
                    // objects included, so extra keys in the input don't break parsing.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_CoachingPhoto(id, coachingUid, photoPath, photoType, createdAt);
        }
    }

    /**
     * Android locates a public static field named CREATOR to rebuild the object from a Parcel.
     */
    public static final Parcelable.Creator<AutoValue_CoachingPhoto> CREATOR = new Parcelable.Creator<AutoValue_CoachingPhoto>() {
        @Override
        public AutoValue_CoachingPhoto createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, so the five readValue calls consume
            // values in the order writeToParcel wrote them: id, coachingUid, photoPath, photoType,
            // createdAt. The String casts hold because only Strings or nulls are written.
            return new AutoValue_CoachingPhoto(
                    (String) in.readValue(AutoValue_CoachingPhoto.class.getClassLoader()),
                    (String) in.readValue(AutoValue_CoachingPhoto.class.getClassLoader()),
                    (String) in.readValue(AutoValue_CoachingPhoto.class.getClassLoader()),
                    (String) in.readValue(AutoValue_CoachingPhoto.class.getClassLoader()),
                    (String) in.readValue(AutoValue_CoachingPhoto.class.getClassLoader()));
        }

        @Override
        public AutoValue_CoachingPhoto[] newArray(int size) {
            return new AutoValue_CoachingPhoto[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, which lets a null field come back as null.
        // This order must match the reads in createFromParcel, or values land in the wrong fields.
        dest.writeValue(id());
        dest.writeValue(coachingUid());
        dest.writeValue(photoPath());
        dest.writeValue(photoType());
        dest.writeValue(createdAt());
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are among the contents, which holds because only
        // strings are written.
        return 0;
    }
}
