/*
 * Holds one immutable record of eleven nullable fields (three Integers, id, questionId and
 * failReasonId, and eight Strings) and converts it between the Java object, a flat JSON object and
 * an Android Parcel. The nested Builder, GsonTypeAdapter.read and CREATOR.createFromParcel each
 * produce instances through the same positional constructor, so its parameter order is shared by
 * all of them and by writeToParcel. equals and hashCode take all eleven fields into account. JSON
 * binds values by snake_case key, while the parcel binds them only by position.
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
 * Value implementation of AoDetail in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter and the Parcelable methods.
 */
final class AutoValue_AoDetail extends AoDetail {

    /**
     * Every field is final and may be null. failReasonId is an Integer, but failReasonNameId and
     * possibleFixId are Strings, so they go through different adapters and parcel casts; changing
     * one of these types means editing the field, accessor, setter, adapter call and cast
     * together.
     */
    private final Integer id;
    private final String aoUid;
    private final Integer questionId;
    private final String monitoring;
    private final String competence;
    private final Integer failReasonId;
    private final String notes;
    private final String failReasonName;
    private final String possibleFix;
    private final String failReasonNameId;
    private final String possibleFixId;

    /**
     * Stores the arguments unchecked. Builder.build, GsonTypeAdapter.read and createFromParcel all
     * pass arguments by position, so a reordered parameter must be reordered in all three calls.
     * Adjacent String parameters such as failReasonName and possibleFix would compile if swapped
     * and silently exchange their values.
     */
    AutoValue_AoDetail(
            @Nullable Integer id,
            @Nullable String aoUid,
            @Nullable Integer questionId,
            @Nullable String monitoring,
            @Nullable String competence,
            @Nullable Integer failReasonId,
            @Nullable String notes,
            @Nullable String failReasonName,
            @Nullable String possibleFix,
            @Nullable String failReasonNameId,
            @Nullable String possibleFixId) {
        this.id = id;
        this.aoUid = aoUid;
        this.questionId = questionId;
        this.monitoring = monitoring;
        this.competence = competence;
        this.failReasonId = failReasonId;
        this.notes = notes;
        this.failReasonName = failReasonName;
        this.possibleFix = possibleFix;
        this.failReasonNameId = failReasonNameId;
        this.possibleFixId = possibleFixId;
    }

    /**
     * Each accessor returns the stored reference; null covers an unset builder field, a missing or
     * null JSON key, and a null read from the parcel.
     */
    @Nullable
    @Override
    public Integer id() {
        return id;
    }

    @Nullable
    @Override
    public String aoUid() {
        return aoUid;
    }

    @Nullable
    @Override
    public Integer questionId() {
        return questionId;
    }

    @Nullable
    @Override
    public String monitoring() {
        return monitoring;
    }

    @Nullable
    @Override
    public String competence() {
        return competence;
    }

    @Nullable
    @Override
    public Integer failReasonId() {
        return failReasonId;
    }

    @Nullable
    @Override
    public String notes() {
        return notes;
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

    /**
     * Prints a debugging string headed AoDetail in declaration order, with null fields shown as
     * the text null.
     */
    @Override
    public String toString() {
        return "AoDetail{"
                + "id=" + id + ", "
                + "aoUid=" + aoUid + ", "
                + "questionId=" + questionId + ", "
                + "monitoring=" + monitoring + ", "
                + "competence=" + competence + ", "
                + "failReasonId=" + failReasonId + ", "
                + "notes=" + notes + ", "
                + "failReasonName=" + failReasonName + ", "
                + "possibleFix=" + possibleFix + ", "
                + "failReasonNameId=" + failReasonNameId + ", "
                + "possibleFixId=" + possibleFixId
                + "}";
    }

    /**
     * Two details are equal when all eleven fields match, with a pair counting as a match when
     * both sides are null or when equals holds between them.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any AoDetail and compares through the other side's accessors, so another
        // implementation holding the same values compares equal. The chain stops at the first
        // mismatch, for example questionId 3 against questionId null.
        if (o instanceof AoDetail) {
            AoDetail that = (AoDetail) o;
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.aoUid == null ? that.aoUid() == null : this.aoUid.equals(that.aoUid()))
                    && (this.questionId == null ? that.questionId() == null : this.questionId.equals(that.questionId()))
                    && (this.monitoring == null ? that.monitoring() == null : this.monitoring.equals(that.monitoring()))
                    && (this.competence == null ? that.competence() == null : this.competence.equals(that.competence()))
                    && (this.failReasonId == null ? that.failReasonId() == null : this.failReasonId.equals(that.failReasonId()))
                    && (this.notes == null ? that.notes() == null : this.notes.equals(that.notes()))
                    && (this.failReasonName == null ? that.failReasonName() == null : this.failReasonName.equals(that.failReasonName()))
                    && (this.possibleFix == null ? that.possibleFix() == null : this.possibleFix.equals(that.possibleFix()))
                    && (this.failReasonNameId == null ? that.failReasonNameId() == null : this.failReasonNameId.equals(that.failReasonNameId()))
                    && (this.possibleFixId == null ? that.possibleFixId() == null : this.possibleFixId.equals(that.possibleFixId()));
        }
        // Reached for non-AoDetail arguments and for null, since instanceof is false for null.
        return false;
    }

    /**
     * Uses the same fields in the same order as equals, so equal details always hash alike.
     */
    @Override
    public int hashCode() {
        // Each round multiplies by 1000003, with int overflow wrapping, and then XORs in the
        // field's hash or 0 for null. With id 2 the first round gives 1 * 1000003 = 1000003, and
        // 1000003 ^ 2 = 1000001. Later rounds keep multiplying even for null fields, so a field's
        // position affects the hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (aoUid == null) ? 0 : aoUid.hashCode();
        h$ *= 1000003;
        h$ ^= (questionId == null) ? 0 : questionId.hashCode();
        h$ *= 1000003;
        h$ ^= (monitoring == null) ? 0 : monitoring.hashCode();
        h$ *= 1000003;
        h$ ^= (competence == null) ? 0 : competence.hashCode();
        h$ *= 1000003;
        h$ ^= (failReasonId == null) ? 0 : failReasonId.hashCode();
        h$ *= 1000003;
        h$ ^= (notes == null) ? 0 : notes.hashCode();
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
     * Mutable, chainable staging area. Setters accept null, unset fields stay null, and build
     * leaves the builder's values in place, so the builder can be reused to make further
     * instances.
     */
    static final class Builder extends AoDetail.Builder {
        private Integer id;
        private String aoUid;
        private Integer questionId;
        private String monitoring;
        private String competence;
        private Integer failReasonId;
        private String notes;
        private String failReasonName;
        private String possibleFix;
        private String failReasonNameId;
        private String possibleFixId;

        Builder() {
        }

        @Override
        public AoDetail.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public AoDetail.Builder aoUid(@Nullable String aoUid) {
            this.aoUid = aoUid;
            return this;
        }

        @Override
        public AoDetail.Builder questionId(@Nullable Integer questionId) {
            this.questionId = questionId;
            return this;
        }

        @Override
        public AoDetail.Builder monitoring(@Nullable String monitoring) {
            this.monitoring = monitoring;
            return this;
        }

        @Override
        public AoDetail.Builder competence(@Nullable String competence) {
            this.competence = competence;
            return this;
        }

        @Override
        public AoDetail.Builder failReasonId(@Nullable Integer failReasonId) {
            this.failReasonId = failReasonId;
            return this;
        }

        @Override
        public AoDetail.Builder notes(@Nullable String notes) {
            this.notes = notes;
            return this;
        }

        @Override
        public AoDetail.Builder failReasonName(@Nullable String failReasonName) {
            this.failReasonName = failReasonName;
            return this;
        }

        @Override
        public AoDetail.Builder possibleFix(@Nullable String possibleFix) {
            this.possibleFix = possibleFix;
            return this;
        }

        @Override
        public AoDetail.Builder failReasonNameId(@Nullable String failReasonNameId) {
            this.failReasonNameId = failReasonNameId;
            return this;
        }

        @Override
        public AoDetail.Builder possibleFixId(@Nullable String possibleFixId) {
            this.possibleFixId = possibleFixId;
            return this;
        }

        /**
         * Makes a new immutable detail from the current values with no required-field check, so a
         * fresh builder yields all eleven fields null. Later setter calls do not reach instances
         * already built.
         */
        @Override
        public AoDetail build() {
            return new AutoValue_AoDetail(
                    this.id,
                    this.aoUid,
                    this.questionId,
                    this.monitoring,
                    this.competence,
                    this.failReasonId,
                    this.notes,
                    this.failReasonName,
                    this.possibleFix,
                    this.failReasonNameId,
                    this.possibleFixId);
        }
    }

    /**
     * Maps AoDetail to and from a flat JSON object keyed by snake_case names such as ao_uid and
     * fail_reason_name_id, delegating each value to the given Gson's Integer or String adapter.
     */
    static final class GsonTypeAdapter extends TypeAdapter<AoDetail> {
        private final Gson gson;
        /**
         * Cached on first use. volatile publishes a stored adapter to other threads, and a race on
         * the first call at worst repeats the lookup.
         */
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A single read of the field into a local keeps the null check and the return on the same
         * reference.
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
        public void write(JsonWriter jsonWriter, AoDetail object) throws IOException {
            // A null detail is written as a JSON null, which read maps back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Writes all eleven keys in a fixed order. Null fields produce a null value after
            // their name, and whether the pair is kept depends on the writer's serializeNulls
            // setting.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.id());
            }
            jsonWriter.name("ao_uid");
            if (object.aoUid() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.aoUid());
            }
            jsonWriter.name("question_id");
            if (object.questionId() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.questionId());
            }
            jsonWriter.name("monitoring");
            if (object.monitoring() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.monitoring());
            }
            jsonWriter.name("competence");
            if (object.competence() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.competence());
            }
            // fail_reason_id is written as a number through the Integer adapter, while
            // fail_reason_name_id and possible_fix_id below go through the String adapter and come
            // out as strings.
            jsonWriter.name("fail_reason_id");
            if (object.failReasonId() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.failReasonId());
            }
            jsonWriter.name("notes");
            if (object.notes() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.notes());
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
        public AoDetail read(JsonReader jsonReader) throws IOException {
            // A JSON null here is consumed so the reader stays in step, and the result is null
            // rather than an empty detail.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each local starts null, so any key missing from the input leaves its field null.
            Integer id = null;
            String aoUid = null;
            Integer questionId = null;
            String monitoring = null;
            String competence = null;
            Integer failReasonId = null;
            String notes = null;
            String failReasonName = null;
            String possibleFix = null;
            String failReasonNameId = null;
            String possibleFixId = null;
            // Keys can come in any order. A repeated key with non-null values keeps the last one.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and its key skipped, so an explicit null behaves like a
                // missing key and does not clear a value read earlier for the same key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // The key strings here must match the ones write uses exactly, or a written detail
                // will not read back into the same values.
                switch (_name) {
                    case "id":
                        id = Integer_adapter().read(jsonReader);
                        break;
                    case "ao_uid":
                        aoUid = String_adapter().read(jsonReader);
                        break;
                    case "question_id":
                        questionId = Integer_adapter().read(jsonReader);
                        break;
                    case "monitoring":
                        monitoring = String_adapter().read(jsonReader);
                        break;
                    case "competence":
                        competence = String_adapter().read(jsonReader);
                        break;
                    case "fail_reason_id":
                        failReasonId = Integer_adapter().read(jsonReader);
                        break;
                    case "notes":
                        notes = String_adapter().read(jsonReader);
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
                    // Unknown keys are skipped along with any nested structure, so extra input
                    // fields are tolerated.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_AoDetail(id, aoUid, questionId, monitoring, competence, failReasonId, notes, failReasonName, possibleFix, failReasonNameId, possibleFixId);
        }
    }

    /**
     * Android locates this public static field by name to rebuild instances. The reads must follow
     * writeToParcel's order and types. For example, reading failReasonId where competence was
     * written would fail the Integer cast with ClassCastException, whereas misplacing
     * failReasonNameId and possibleFixId would silently swap two Strings.
     */
    public static final Parcelable.Creator<AutoValue_AoDetail> CREATOR = new Parcelable.Creator<AutoValue_AoDetail>() {
        @Override
        public AutoValue_AoDetail createFromParcel(Parcel in) {
            // A null written by writeValue reads back as null, and casting null succeeds, so null
            // fields round-trip.
            return new AutoValue_AoDetail(
                    (Integer) in.readValue(AutoValue_AoDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_AoDetail.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_AoDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_AoDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_AoDetail.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_AoDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_AoDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_AoDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_AoDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_AoDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_AoDetail.class.getClassLoader()));
        }

        // Lets the framework allocate a typed array of the requested size; its slots start null.
        @Override
        public AutoValue_AoDetail[] newArray(int size) {
            return new AutoValue_AoDetail[size];
        }
    };

    /**
     * Writes fields in constructor order through the accessors. writeValue records each value's
     * type, which keeps nulls and the Integer/String distinction intact. flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id());
        dest.writeValue(aoUid());
        dest.writeValue(questionId());
        dest.writeValue(monitoring());
        dest.writeValue(competence());
        dest.writeValue(failReasonId());
        dest.writeValue(notes());
        dest.writeValue(failReasonName());
        dest.writeValue(possibleFix());
        dest.writeValue(failReasonNameId());
        dest.writeValue(possibleFixId());
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
