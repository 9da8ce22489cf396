/*
 * Adds JSON reading and writing to the FgCtBatchProcess value chain. The nested GsonTypeAdapter
 * writes one JSON object per value and reads one back into an AutoValue_FgCtBatchProcess. It gets
 * its Integer and String adapters from the supplied Gson on first use and caches them for later
 * calls. Writing and reading share one fixed set of key names in mixed case ("ProcessingStepID"
 * but "uid" and "unitAfter"), so a key renamed in one method must also be renamed in the other.
 */
package com.quatalia.farmxtension.data.model.batch;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Adds the Gson adapter of FgCtBatchProcess on top of the value class; the constructor only
 * forwards.
 */
abstract class $AutoValue_FgCtBatchProcess extends $$AutoValue_FgCtBatchProcess {

    /**
     * Every caller must follow this argument order, which is not the order of the JSON keys. For
     * that reason read passes its locals in this order (lastModifiedBy second, processorID
     * seventh).
     */
    $AutoValue_FgCtBatchProcess(
            int processingStepID,
            @Nullable Integer lastModifiedBy,
            int createdBy,
            @Nullable String dateUpdated,
            String dateCreated,
            String remark,
            @Nullable Integer processorID,
            String processStartDate,
            @Nullable String uid,
            String processEndDate,
            @Nullable String weightBefore,
            int supplyBatchProcessingID,
            int supplyBatchID,
            @Nullable String weightAfter,
            @Nullable String unitAfter,
            @Nullable String unitBefore,
            @Nullable String uidBatch,
            @Nullable String processingStepName) {
        super(processingStepID, lastModifiedBy, createdBy, dateUpdated, dateCreated, remark, processorID, processStartDate, uid, processEndDate, weightBefore, supplyBatchProcessingID, supplyBatchID, weightAfter, unitAfter, unitBefore, uidBatch, processingStepName);
    }

    /**
     * There is one adapter per Gson. It holds no per-value state, so the same instance can read or
     * write many values.
     */
    static final class GsonTypeAdapter extends TypeAdapter<FgCtBatchProcess> {
        private final Gson gson;
        /**
         * Cached adapters, filled on first use; they are volatile so that a value set by one
         * thread is seen by the others.
         */
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;

        /**
         * Holding the Gson lets the adapter use whatever Integer and String adapters are
         * registered in it, rather than fixed ones.
         */
        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * The field is read once into a local so the check and the return see the same adapter. If
         * two threads race, both may call gson.getAdapter, and the later write simply replaces the
         * earlier one.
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
        public void write(JsonWriter jsonWriter, FgCtBatchProcess object) throws IOException {
            // A null value becomes JSON null rather than an empty object, and read turns that null
            // back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The four int properties (ProcessingStepID, CreatedBy, SupplyBatchProcessingID,
            // SupplyBatchID) are always written, so a 0 is written as 0 and never omitted.
            jsonWriter.name("ProcessingStepID");
            // processingStepID() returns int, which is boxed to Integer for the Integer adapter.
            Integer_adapter().write(jsonWriter, object.processingStepID());
            jsonWriter.name("ProcessorID");
            // Nullable properties write an explicit null, so every key is present in the output.
            // For example, a step with no processor gives "ProcessorID":null.
            if (object.processorID() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.processorID());
            }
            jsonWriter.name("LastModifiedBy");
            if (object.lastModifiedBy() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.lastModifiedBy());
            }
            jsonWriter.name("CreatedBy");
            Integer_adapter().write(jsonWriter, object.createdBy());
            jsonWriter.name("DateUpdated");
            if (object.dateUpdated() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.dateUpdated());
            }
            jsonWriter.name("DateCreated");
            if (object.dateCreated() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.dateCreated());
            }
            jsonWriter.name("Remark");
            if (object.remark() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.remark());
            }
            jsonWriter.name("ProcessStartDate");
            if (object.processStartDate() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.processStartDate());
            }
            jsonWriter.name("uid");
            if (object.uid() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.uid());
            }
            jsonWriter.name("ProcessEndDate");
            if (object.processEndDate() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.processEndDate());
            }
            jsonWriter.name("WeightBefore");
            if (object.weightBefore() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.weightBefore());
            }
            jsonWriter.name("WeightAfter");
            if (object.weightAfter() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.weightAfter());
            }
            jsonWriter.name("SupplyBatchProcessingID");
            Integer_adapter().write(jsonWriter, object.supplyBatchProcessingID());
            jsonWriter.name("SupplyBatchID");
            Integer_adapter().write(jsonWriter, object.supplyBatchID());
            jsonWriter.name("uidBatch");
            if (object.uidBatch() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.uidBatch());
            }
            jsonWriter.name("unitAfter");
            if (object.unitAfter() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.unitAfter());
            }
            jsonWriter.name("unitBefore");
            if (object.unitBefore() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.unitBefore());
            }
            jsonWriter.name("processingStepName");
            if (object.processingStepName() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.processingStepName());
            }
            // Keys come out in this fixed order, which differs from the constructor order; read
            // does not depend on key order.
            jsonWriter.endObject();
        }

        @Override
        public FgCtBatchProcess read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and gives null instead of a value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // These are the defaults for keys that are absent or null: 0 for the int properties
            // and null for the rest. For example, input without "CreatedBy" yields createdBy 0.
            int processingStepID = 0;
            Integer processorID = null;
            Integer lastModifiedBy = null;
            int createdBy = 0;
            String dateUpdated = null;
            String dateCreated = null;
            String remark = null;
            String processStartDate = null;
            String uid = null;
            String processEndDate = null;
            String weightBefore = null;
            String weightAfter = null;
            int supplyBatchProcessingID = 0;
            int supplyBatchID = 0;
            String uidBatch = null;
            String unitAfter = null;
            String unitBefore = null;
            String processingStepName = null;
            // Loops over each name/value pair of the object until its closing brace, handling
            // pairs in whatever order the JSON gives them.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed and skipped, so the int locals keep 0 instead of
                // unboxing a null, and the nullable locals stay null, matching their default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Key matching is case sensitive, so "processingstepid" falls to default and is
                // skipped. If a key appears twice, the later value overwrites the earlier one.
                switch (_name) {
                    case "ProcessingStepID":
                        // A value the Integer adapter cannot read as an int, such as "abc", makes
                        // read throw, and no value is built.
                        processingStepID = Integer_adapter().read(jsonReader);
                        break;
                    case "ProcessorID":
                        processorID = Integer_adapter().read(jsonReader);
                        break;
                    case "LastModifiedBy":
                        lastModifiedBy = Integer_adapter().read(jsonReader);
                        break;
                    case "CreatedBy":
                        createdBy = Integer_adapter().read(jsonReader);
                        break;
                    case "DateUpdated":
                        dateUpdated = String_adapter().read(jsonReader);
                        break;
                    case "DateCreated":
                        dateCreated = String_adapter().read(jsonReader);
                        break;
                    case "Remark":
                        remark = String_adapter().read(jsonReader);
                        break;
                    case "ProcessStartDate":
                        processStartDate = String_adapter().read(jsonReader);
                        break;
                    case "uid":
                        uid = String_adapter().read(jsonReader);
                        break;
                    case "ProcessEndDate":
                        processEndDate = String_adapter().read(jsonReader);
                        break;
                    case "WeightBefore":
                        weightBefore = String_adapter().read(jsonReader);
                        break;
                    case "WeightAfter":
                        weightAfter = String_adapter().read(jsonReader);
                        break;
                    case "SupplyBatchProcessingID":
                        supplyBatchProcessingID = Integer_adapter().read(jsonReader);
                        break;
                    case "SupplyBatchID":
                        supplyBatchID = Integer_adapter().read(jsonReader);
                        break;
                    case "uidBatch":
                        uidBatch = String_adapter().read(jsonReader);
                        break;
                    case "unitAfter":
                        unitAfter = String_adapter().read(jsonReader);
                        break;
                    case "unitBefore":
                        unitBefore = String_adapter().read(jsonReader);
                        break;
                    case "processingStepName":
                        processingStepName = String_adapter().read(jsonReader);
                        break;
                    // Unknown keys are skipped whole, including nested objects or arrays, so extra
                    // fields do not break reading.
                    default:
                        jsonReader.skipValue();
                }
            }
            // endObject consumes the closing brace, leaving the reader at the next token for the
            // caller.
            jsonReader.endObject();
            // Each call builds a new value; nothing that was read is kept in the adapter.
            return new AutoValue_FgCtBatchProcess(processingStepID, lastModifiedBy, createdBy, dateUpdated, dateCreated, remark, processorID, processStartDate, uid, processEndDate, weightBefore, supplyBatchProcessingID, supplyBatchID, weightAfter, unitAfter, unitBefore, uidBatch, processingStepName);
        }
    }
}
