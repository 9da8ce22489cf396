/*
 * Holds an immutable task recommendation of six nullable properties and converts it to and from a
 * flat JSON object. Builder gathers values through chained setters, and build() hands them
 * unchanged to the constructor, so any property may be left null. GsonTypeAdapter writes all six
 * properties and reads them back by key. Two of those keys are snake_case, task_recommendation and
 * task_group, and they must stay the same in write and read for a round trip to keep those values.
 * The Integer and String adapters come from the Gson instance passed in and are cached after first
 * use.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Value implementation of TaskRecommendation in the form AutoValue generates: the fields,
 * accessors, equals/hashCode/toString, the builder, the Gson adapter.
 */
final class AutoValue_TaskRecommendation extends TaskRecommendation {

    /**
     * Fields are stored as given; month is a plain Integer with no range check, so any int, or
     * null, is kept.
     */
    private final Integer id;
    private final String kecamatan;
    private final Integer month;
    private final String taskRecommendation;
    private final String taskGroup;
    private final String description;

    AutoValue_TaskRecommendation(
            @Nullable Integer id,
            @Nullable String kecamatan,
            @Nullable Integer month,
            @Nullable String taskRecommendation,
            @Nullable String taskGroup,
            @Nullable String description) {
        this.id = id;
        this.kecamatan = kecamatan;
        this.month = month;
        this.taskRecommendation = taskRecommendation;
        this.taskGroup = taskGroup;
        this.description = description;
    }

    @Nullable
    @Override
    public Integer id() {
        return id;
    }

    @Nullable
    @Override
    public String kecamatan() {
        return kecamatan;
    }

    @Nullable
    @Override
    public Integer month() {
        return month;
    }

    @Nullable
    @Override
    public String taskRecommendation() {
        return taskRecommendation;
    }

    @Nullable
    @Override
    public String taskGroup() {
        return taskGroup;
    }

    @Nullable
    @Override
    public String description() {
        return description;
    }

    @Override
    public String toString() {
        // Null properties print as the text null; the label uses the Java name taskRecommendation,
        // not the JSON key.
        return "TaskRecommendation{"
                + "id=" + id + ", "
                + "kecamatan=" + kecamatan + ", "
                + "month=" + month + ", "
                + "taskRecommendation=" + taskRecommendation + ", "
                + "taskGroup=" + taskGroup + ", "
                + "description=" + description
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Works against any TaskRecommendation through its accessors, so an instance of a
        // different subclass compares equal when all six properties match; a null matches only
        // null.
        if (o instanceof TaskRecommendation) {
            TaskRecommendation that = (TaskRecommendation) o;
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.kecamatan == null ? that.kecamatan() == null : this.kecamatan.equals(that.kecamatan()))
                    && (this.month == null ? that.month() == null : this.month.equals(that.month()))
                    && (this.taskRecommendation == null ? that.taskRecommendation() == null : this.taskRecommendation.equals(that.taskRecommendation()))
                    && (this.taskGroup == null ? that.taskGroup() == null : this.taskGroup.equals(that.taskGroup()))
                    && (this.description == null ? that.description() == null : this.description.equals(that.description()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Six rounds of multiplying by 1000003 and then XORing with a field hash in field order,
        // with a null giving 0; overflow wraps as int. Values that are equal under equals get the
        // same hash because both methods use the same six properties.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (kecamatan == null) ? 0 : kecamatan.hashCode();
        h$ *= 1000003;
        h$ ^= (month == null) ? 0 : month.hashCode();
        h$ *= 1000003;
        h$ ^= (taskRecommendation == null) ? 0 : taskRecommendation.hashCode();
        h$ *= 1000003;
        h$ ^= (taskGroup == null) ? 0 : taskGroup.hashCode();
        h$ *= 1000003;
        h$ ^= (description == null) ? 0 : description.hashCode();
        return h$;
    }

    /**
     * Setters overwrite a slot and return this; build() checks nothing, so an empty builder yields
     * a recommendation whose properties are all null.
     */
    static final class Builder extends TaskRecommendation.Builder {
        private Integer id;
        private String kecamatan;
        private Integer month;
        private String taskRecommendation;
        private String taskGroup;
        private String description;

        Builder() {
        }

        @Override
        public TaskRecommendation.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public TaskRecommendation.Builder kecamatan(@Nullable String kecamatan) {
            this.kecamatan = kecamatan;
            return this;
        }

        @Override
        public TaskRecommendation.Builder month(@Nullable Integer month) {
            this.month = month;
            return this;
        }

        @Override
        public TaskRecommendation.Builder taskRecommendation(@Nullable String taskRecommendation) {
            this.taskRecommendation = taskRecommendation;
            return this;
        }

        @Override
        public TaskRecommendation.Builder taskGroup(@Nullable String taskGroup) {
            this.taskGroup = taskGroup;
            return this;
        }

        @Override
        public TaskRecommendation.Builder description(@Nullable String description) {
            this.description = description;
            return this;
        }

        @Override
        public TaskRecommendation build() {
            return new AutoValue_TaskRecommendation(
                    this.id,
                    this.kecamatan,
                    this.month,
                    this.taskRecommendation,
                    this.taskGroup,
                    this.description);
        }
    }

    /**
     * The field adapters are looked up lazily from the given Gson and cached in the volatile
     * fields.
     */
    static final class GsonTypeAdapter extends TypeAdapter<TaskRecommendation> {
        private final Gson gson;
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<Integer> Integer_adapter() {
            // A single volatile read into a local keeps the null check and the return consistent;
            // concurrent first calls may each fetch an adapter, and the last assignment is kept.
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
        public void write(JsonWriter jsonWriter, TaskRecommendation object) throws IOException {
            // Null input writes a JSON null in place of an object.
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
            jsonWriter.name("kecamatan");
            if (object.kecamatan() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.kecamatan());
            }
            jsonWriter.name("month");
            if (object.month() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.month());
            }
            // The JSON key is snake_case here while the accessor is camelCase; read() uses the
            // same spelling, so renaming only one side drops this value on a round trip.
            jsonWriter.name("task_recommendation");
            if (object.taskRecommendation() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.taskRecommendation());
            }
            // The same rule as for task_recommendation applies: this key must match the task_group
            // case in read().
            jsonWriter.name("task_group");
            if (object.taskGroup() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.taskGroup());
            }
            jsonWriter.name("description");
            if (object.description() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.description());
            }
            jsonWriter.endObject();
        }

        @Override
        public TaskRecommendation read(JsonReader jsonReader) throws IOException {
            // A JSON null yields a null recommendation once the token is consumed.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer id = null;
            String kecamatan = null;
            Integer month = null;
            String taskRecommendation = null;
            String taskGroup = null;
            String description = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Explicit nulls are consumed and skipped, so a null value and a missing key both
                // leave the property null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys must match exactly and case-sensitively, so a camelCase taskRecommendation
                // key in the input counts as unknown and is skipped. A repeated key keeps its last
                // value.
                switch (_name) {
                    case "id":
                        id = Integer_adapter().read(jsonReader);
                        break;
                    case "kecamatan":
                        kecamatan = String_adapter().read(jsonReader);
                        break;
                    // month goes through the Integer adapter, so a value that adapter cannot read
                    // as an int makes read() throw instead of leaving month null.
                    case "month":
                        month = Integer_adapter().read(jsonReader);
                        break;
                    case "task_recommendation":
                        taskRecommendation = String_adapter().read(jsonReader);
                        break;
                    case "task_group":
                        taskGroup = String_adapter().read(jsonReader);
                        break;
                    case "description":
                        description = String_adapter().read(jsonReader);
                        break;
                    default:
                        // Skips the whole value of an unknown key, including nested arrays or
                        // objects, so the reader stays aligned for the next name.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Arguments follow the constructor's order; swapping two String arguments here would
            // still compile and would silently exchange those values.
            return new AutoValue_TaskRecommendation(id, kecamatan, month, taskRecommendation, taskGroup, description);
        }
    }
}
