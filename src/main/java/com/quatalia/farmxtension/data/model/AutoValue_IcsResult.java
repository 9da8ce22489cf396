/*
 * Holds an immutable IcsResult: one Integer and four String properties, any of which may be null.
 * Every instance comes from the package-private constructor, which is reached from Builder.build
 * or from GsonTypeAdapter.read. equals and hashCode cover all five properties, so equal values
 * behave the same as map keys or in sets. The Gson adapter maps the camel-case accessors to
 * snake_case JSON keys, so farmerId travels as farmer_id and inspectionDate as inspection_date.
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
 * Value implementation of IcsResult in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter.
 */
final class AutoValue_IcsResult extends IcsResult {

    private final Integer id;
    private final String farmerId;
    private final String status;
    private final String inspector;
    private final String inspectionDate;

    /**
     * Stores the arguments exactly as given, with no checks, so any mix of nulls is accepted.
     */
    AutoValue_IcsResult(
            @Nullable Integer id,
            @Nullable String farmerId,
            @Nullable String status,
            @Nullable String inspector,
            @Nullable String inspectionDate) {
        this.id = id;
        this.farmerId = farmerId;
        this.status = status;
        this.inspector = inspector;
        this.inspectionDate = inspectionDate;
    }

    @Nullable
    @Override
    public Integer id() {
        return id;
    }

    @Nullable
    @Override
    public String farmerId() {
        return farmerId;
    }

    @Nullable
    @Override
    public String status() {
        return status;
    }

    @Nullable
    @Override
    public String inspector() {
        return inspector;
    }

    @Nullable
    @Override
    public String inspectionDate() {
        return inspectionDate;
    }

    @Override
    public String toString() {
        return "IcsResult{"
                + "id=" + id + ", "
                + "farmerId=" + farmerId + ", "
                + "status=" + status + ", "
                + "inspector=" + inspector + ", "
                + "inspectionDate=" + inspectionDate
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof IcsResult) {
            IcsResult that = (IcsResult) o;
            // Reads the other side through its accessors rather than its fields, so any IcsResult
            // implementation with the same values counts as equal. A null property matches only
            // another null.
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.farmerId == null ? that.farmerId() == null : this.farmerId.equals(that.farmerId()))
                    && (this.status == null ? that.status() == null : this.status.equals(that.status()))
                    && (this.inspector == null ? that.inspector() == null : this.inspector.equals(that.inspector()))
                    && (this.inspectionDate == null ? that.inspectionDate() == null : this.inspectionDate.equals(that.inspectionDate()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each property in the declared order: multiply by 1000003, then XOR in the
        // property's hash, with null contributing 0. The int overflow wraps, as intended. Example:
        // with id 5, after the first step h$ is 1000003 ^ 5 = 1000006.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (farmerId == null) ? 0 : farmerId.hashCode();
        h$ *= 1000003;
        h$ ^= (status == null) ? 0 : status.hashCode();
        h$ *= 1000003;
        h$ ^= (inspector == null) ? 0 : inspector.hashCode();
        h$ *= 1000003;
        h$ ^= (inspectionDate == null) ? 0 : inspectionDate.hashCode();
        return h$;
    }

    /**
     * Every property starts as null and none is required, so build on a fresh Builder gives a
     * result with all fields null. Each build call makes a new instance from the values set so
     * far.
     */
    static final class Builder extends IcsResult.Builder {
        private Integer id;
        private String farmerId;
        private String status;
        private String inspector;
        private String inspectionDate;

        Builder() {
        }

        @Override
        public IcsResult.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public IcsResult.Builder farmerId(@Nullable String farmerId) {
            this.farmerId = farmerId;
            return this;
        }

        @Override
        public IcsResult.Builder status(@Nullable String status) {
            this.status = status;
            return this;
        }

        @Override
        public IcsResult.Builder inspector(@Nullable String inspector) {
            this.inspector = inspector;
            return this;
        }

        @Override
        public IcsResult.Builder inspectionDate(@Nullable String inspectionDate) {
            this.inspectionDate = inspectionDate;
            return this;
        }

        @Override
        public IcsResult build() {
            return new AutoValue_IcsResult(
                    this.id,
                    this.farmerId,
                    this.status,
                    this.inspector,
                    this.inspectionDate);
        }
    }

    static final class GsonTypeAdapter extends TypeAdapter<IcsResult> {
        private final Gson gson;
        /**
         * Delegate adapters are fetched from Gson on first use and then reused. volatile makes a
         * reference stored by one thread visible to the others; two racing threads may each call
         * getAdapter and store the result.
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
        public void write(JsonWriter jsonWriter, IcsResult object) throws IOException {
            // A null IcsResult is written as a JSON null, not as an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are written in a fixed order. A null property goes to nullValue instead of the
            // delegate, so whether its key appears depends on the writer's serializeNulls setting.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.id());
            }
            jsonWriter.name("farmer_id");
            if (object.farmerId() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.farmerId());
            }
            jsonWriter.name("status");
            if (object.status() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.status());
            }
            jsonWriter.name("inspector");
            if (object.inspector() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.inspector());
            }
            jsonWriter.name("inspection_date");
            if (object.inspectionDate() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.inspectionDate());
            }
            jsonWriter.endObject();
        }

        @Override
        public IcsResult read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null result rather than an instance with empty
            // fields.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer id = null;
            String farmerId = null;
            String status = null;
            String inspector = null;
            String inspectionDate = null;
            // Members may arrive in any order. A key seen twice keeps its last value, and an
            // absent key leaves its field null.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null member value is consumed here and skipped, so the field keeps its null
                // default and the delegates never see a null token.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id":
                        id = Integer_adapter().read(jsonReader);
                        break;
                    case "farmer_id":
                        farmerId = String_adapter().read(jsonReader);
                        break;
                    case "status":
                        status = String_adapter().read(jsonReader);
                        break;
                    case "inspector":
                        inspector = String_adapter().read(jsonReader);
                        break;
                    case "inspection_date":
                        inspectionDate = String_adapter().read(jsonReader);
                        break;
                    // An unrecognised key has its whole value skipped, nested arrays and objects
                    // included. Example: {"id":7,"farmer_id":null,"notes":[1,2]} gives id 7,
                    // farmerId null, and the notes array is discarded.
                    default:
                        jsonReader.skipValue();
                }
            }
            // Consumes the closing brace, then calls the constructor directly, bypassing Builder.
            jsonReader.endObject();
            return new AutoValue_IcsResult(id, farmerId, status, inspector, inspectionDate);
        }
    }
}
