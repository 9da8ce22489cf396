/*
 * Holds one coaching detail entry as an immutable set of ten nullable fields. One of those fields,
 * coachingUid, holds a uid string and sits next to a questionId and an answer. The builder gathers
 * values and build() passes them to the constructor. GsonTypeAdapter converts records to and from
 * snake_case JSON, and writeToParcel with CREATOR stores and restores them by field position.
 * equals, hashCode and toString use the same ten fields. Unlike Coaching, the record has no
 * updatedAt.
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
 * Value implementation of CoachingDetail in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter and the Parcelable methods.
 */
final class AutoValue_CoachingDetail extends CoachingDetail {

    /**
     * Set once by the constructor and never changed afterward. Any field may be null, and the
     * boxed Integer types let a missing id or questionId stay distinct from zero.
     */
    private final Integer id;
    private final String uid;
    private final String coachingUid;
    private final Integer questionId;
    private final String answer;
    private final String notes;
    private final String action;
    private final String status;
    private final String storedBy;
    private final String createdAt;

    /**
     * The builder, the JSON reader and the Parcel creator all pass arguments by position in this
     * order. Adding or moving a parameter means updating all three callers, because the adjacent
     * String parameters would swap silently.
     */
    AutoValue_CoachingDetail(
            @Nullable Integer id,
            @Nullable String uid,
            @Nullable String coachingUid,
            @Nullable Integer questionId,
            @Nullable String answer,
            @Nullable String notes,
            @Nullable String action,
            @Nullable String status,
            @Nullable String storedBy,
            @Nullable String createdAt) {
        this.id = id;
        this.uid = uid;
        this.coachingUid = coachingUid;
        this.questionId = questionId;
        this.answer = answer;
        this.notes = notes;
        this.action = action;
        this.status = status;
        this.storedBy = storedBy;
        this.createdAt = createdAt;
    }

    /**
     * Each accessor returns the stored value or null. Null covers an unset builder field, a
     * missing or null JSON key, and a null stored in the Parcel.
     */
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
    public String coachingUid() {
        return coachingUid;
    }

    @Nullable
    @Override
    public Integer questionId() {
        return questionId;
    }

    @Nullable
    @Override
    public String answer() {
        return answer;
    }

    @Nullable
    @Override
    public String notes() {
        return notes;
    }

    @Nullable
    @Override
    public String action() {
        return action;
    }

    @Nullable
    @Override
    public String status() {
        return status;
    }

    @Nullable
    @Override
    public String storedBy() {
        return storedBy;
    }

    @Nullable
    @Override
    public String createdAt() {
        return createdAt;
    }

    /**
     * A null field appears as the text null. For example, a record with only answer "yes" set
     * prints "CoachingDetail{id=null, uid=null, coachingUid=null, questionId=null, answer=yes,
     * …}".
     */
    @Override
    public String toString() {
        return "CoachingDetail{"
                + "id=" + id + ", "
                + "uid=" + uid + ", "
                + "coachingUid=" + coachingUid + ", "
                + "questionId=" + questionId + ", "
                + "answer=" + answer + ", "
                + "notes=" + notes + ", "
                + "action=" + action + ", "
                + "status=" + status + ", "
                + "storedBy=" + storedBy + ", "
                + "createdAt=" + createdAt
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any CoachingDetail is compared through its accessors, so equality does not depend on the
        // concrete class. A null argument returns false.
        if (o instanceof CoachingDetail) {
            CoachingDetail that = (CoachingDetail) o;
            // Compares fields one at a time, treating null as equal only to null. Integer and
            // String compare by value, so questionId 12 matches another boxed 12. The chain stops
            // at the first mismatch.
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.uid == null ? that.uid() == null : this.uid.equals(that.uid()))
                    && (this.coachingUid == null ? that.coachingUid() == null : this.coachingUid.equals(that.coachingUid()))
                    && (this.questionId == null ? that.questionId() == null : this.questionId.equals(that.questionId()))
                    && (this.answer == null ? that.answer() == null : this.answer.equals(that.answer()))
                    && (this.notes == null ? that.notes() == null : this.notes.equals(that.notes()))
                    && (this.action == null ? that.action() == null : this.action.equals(that.action()))
                    && (this.status == null ? that.status() == null : this.status.equals(that.status()))
                    && (this.storedBy == null ? that.storedBy() == null : this.storedBy.equals(that.storedBy()))
                    && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the ten fields in declaration order: multiply by 1000003, then XOR in the field's
        // hash, with 0 for null. With only id 5 set, the first step gives 1000003 ^ 5 = 1000006.
        // The nine remaining multiplications wrap around in int arithmetic.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (uid == null) ? 0 : uid.hashCode();
        h$ *= 1000003;
        h$ ^= (coachingUid == null) ? 0 : coachingUid.hashCode();
        h$ *= 1000003;
        h$ ^= (questionId == null) ? 0 : questionId.hashCode();
        h$ *= 1000003;
        h$ ^= (answer == null) ? 0 : answer.hashCode();
        h$ *= 1000003;
        h$ ^= (notes == null) ? 0 : notes.hashCode();
        h$ *= 1000003;
        h$ ^= (action == null) ? 0 : action.hashCode();
        h$ *= 1000003;
        h$ ^= (status == null) ? 0 : status.hashCode();
        h$ *= 1000003;
        h$ ^= (storedBy == null) ? 0 : storedBy.hashCode();
        h$ *= 1000003;
        h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
        return h$;
    }

    /**
     * All ten values start null, and build() accepts any combination of them, including none.
     * Setters overwrite earlier values, so the builder can be reused without affecting records
     * already built.
     */
    static final class Builder extends CoachingDetail.Builder {
        private Integer id;
        private String uid;
        private String coachingUid;
        private Integer questionId;
        private String answer;
        private String notes;
        private String action;
        private String status;
        private String storedBy;
        private String createdAt;

        Builder() {
        }

        @Override
        public CoachingDetail.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public CoachingDetail.Builder uid(@Nullable String uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public CoachingDetail.Builder coachingUid(@Nullable String coachingUid) {
            this.coachingUid = coachingUid;
            return this;
        }

        @Override
        public CoachingDetail.Builder questionId(@Nullable Integer questionId) {
            this.questionId = questionId;
            return this;
        }

        @Override
        public CoachingDetail.Builder answer(@Nullable String answer) {
            this.answer = answer;
            return this;
        }

        @Override
        public CoachingDetail.Builder notes(@Nullable String notes) {
            this.notes = notes;
            return this;
        }

        @Override
        public CoachingDetail.Builder action(@Nullable String action) {
            this.action = action;
            return this;
        }

        @Override
        public CoachingDetail.Builder status(@Nullable String status) {
            this.status = status;
            return this;
        }

        @Override
        public CoachingDetail.Builder storedBy(@Nullable String storedBy) {
            this.storedBy = storedBy;
            return this;
        }

        @Override
        public CoachingDetail.Builder createdAt(@Nullable String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        /**
         * Each call creates a new record from the builder's current values.
         */
        @Override
        public CoachingDetail build() {
            return new AutoValue_CoachingDetail(
                    this.id,
                    this.uid,
                    this.coachingUid,
                    this.questionId,
                    this.answer,
                    this.notes,
                    this.action,
                    this.status,
                    this.storedBy,
                    this.createdAt);
        }
    }

    /**
     * Maps coachingUid to coaching_uid, questionId to question_id and storedBy to stored_by. The
     * other keys keep their names as written.
     */
    static final class GsonTypeAdapter extends TypeAdapter<CoachingDetail> {
        private final Gson gson;
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Fetches the adapter from Gson on first use and caches it in the volatile field.
         * Concurrent first calls may each fetch one, and the later assignment stays in the field.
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
         * A null record becomes a JSON null. Otherwise the method writes a single object with the
         * ten keys in fixed order. Null fields go through nullValue(), so whether their key is
         * emitted depends on the writer's serializeNulls setting.
         */
        @Override
        public void write(JsonWriter jsonWriter, CoachingDetail object) throws IOException {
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
            jsonWriter.name("coaching_uid");
            if (object.coachingUid() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.coachingUid());
            }
            jsonWriter.name("question_id");
            if (object.questionId() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.questionId());
            }
            jsonWriter.name("answer");
            if (object.answer() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.answer());
            }
            jsonWriter.name("notes");
            if (object.notes() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.notes());
            }
            jsonWriter.name("action");
            if (object.action() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.action());
            }
            jsonWriter.name("status");
            if (object.status() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.status());
            }
            jsonWriter.name("stored_by");
            if (object.storedBy() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.storedBy());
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
         * Returns null for a JSON null. For anything else, the next token must be an object, or
         * beginObject() throws.
         */
        @Override
        public CoachingDetail read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer id = null;
            String uid = null;
            String coachingUid = null;
            Integer questionId = null;
            String answer = null;
            String notes = null;
            String action = null;
            String status = null;
            String storedBy = null;
            String createdAt = null;
            // Absent keys leave their field null, key order does not matter, and for a repeated
            // key the last non-null value is kept.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Explicit nulls are consumed and ignored, so {"answer":"a","answer":null} keeps
                // answer "a".
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id":
                        id = Integer_adapter().read(jsonReader);
                        break;
                    case "uid":
                        uid = String_adapter().read(jsonReader);
                        break;
                    case "coaching_uid":
                        coachingUid = String_adapter().read(jsonReader);
                        break;
                    case "question_id":
                        questionId = Integer_adapter().read(jsonReader);
                        break;
                    case "answer":
                        answer = String_adapter().read(jsonReader);
                        break;
                    case "notes":
                        notes = String_adapter().read(jsonReader);
                        break;
                    case "action":
                        action = String_adapter().read(jsonReader);
                        break;
                    case "status":
                        status = String_adapter().read(jsonReader);
                        break;
                    case "stored_by":
                        storedBy = String_adapter().read(jsonReader);
                        break;
                    case "created_at":
                        createdAt = String_adapter().read(jsonReader);
                        break;
                    // skipValue discards the value of any unrecognised key, even a nested
                    // structure, so unknown fields are tolerated.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // The arguments follow the constructor's parameter order.
            return new AutoValue_CoachingDetail(id, uid, coachingUid, questionId, answer, notes, action, status, storedBy, createdAt);
        }
    }

    /**
     * Reads the ten values back in the same order that writeToParcel used. Each value carries its
     * own type marker, so null entries return as null before the cast.
     */
    public static final Parcelable.Creator<AutoValue_CoachingDetail> CREATOR = new Parcelable.Creator<AutoValue_CoachingDetail>() {
        @Override
        public AutoValue_CoachingDetail createFromParcel(Parcel in) {
            return new AutoValue_CoachingDetail(
                    (Integer) in.readValue(AutoValue_CoachingDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_CoachingDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_CoachingDetail.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_CoachingDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_CoachingDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_CoachingDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_CoachingDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_CoachingDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_CoachingDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_CoachingDetail.class.getClassLoader()));
        }

        @Override
        public AutoValue_CoachingDetail[] newArray(int size) {
            return new AutoValue_CoachingDetail[size];
        }
    };

    /**
     * Each writeValue stores a type marker and then the value, with null allowed. Changing this
     * order requires the same change in createFromParcel. The flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id());
        dest.writeValue(uid());
        dest.writeValue(coachingUid());
        dest.writeValue(questionId());
        dest.writeValue(answer());
        dest.writeValue(notes());
        dest.writeValue(action());
        dest.writeValue(status());
        dest.writeValue(storedBy());
        dest.writeValue(createdAt());
    }

    /**
     * Returns 0 because the Parcel holds only boxed numbers and strings, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
