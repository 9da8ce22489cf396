/*
 * Passes 39 nullable batch values up to the parent class and supplies a Gson TypeAdapter that
 * turns an FgCtBatch into one flat JSON object and back. Writing walks the properties in a fixed
 * order and puts each under a fixed JSON key, writing JSON null for absent values. Reading walks
 * whatever keys arrive, in any order, and matches each one to the same key. A matched value goes
 * into an FgCtBatch.Builder; JSON nulls and unknown keys are passed over. Both directions share
 * delegate adapters, which are fetched lazily from the Gson instance given at construction and
 * cached in volatile fields.
 */
package com.quatalia.farmxtension.data.model.batch;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.quatalia.farmxtension.data.model.setting.AddQualityItem;

import java.io.IOException;
import java.util.List;

/**
 * Abstract layer between the parent class and concrete subclasses. It adds a constructor that
 * forwards values and the nested Gson adapter, and stores no state of its own.
 */
abstract class $AutoValue_FgCtBatch extends $$AutoValue_FgCtBatch {

    /**
     * Package-private, so only classes in this package can call it. Parameter order must match the
     * parent constructor exactly. Many neighbouring parameters share the type String or Integer,
     * so swapping two of them still compiles but puts values under the wrong property.
     */
    $AutoValue_FgCtBatch(
            @Nullable Integer supplyBatchID,
            @Nullable Integer supplychainID,
            @Nullable Integer supplyBatchStatusID,
            @Nullable String supplyBatchStatusName,
            @Nullable String supplyBatchNumber,
            @Nullable String supplyBatchDate,
            @Nullable String externalBatchCode,
            @Nullable Integer SeaweedTypeID,
            @Nullable List<AddQualityItem> QualityID,
            @Nullable String TotalPaymentBatch,
            @Nullable String TotalPaymentBatchRemaining,
            @Nullable String TotalPaymentBatchRemainingAdd,
            @Nullable String totalWeight,
            @Nullable String totalPackage,
            @Nullable String processStartDate,
            @Nullable String processEndDate,
            @Nullable String finishDate,
            @Nullable Integer FinalSeaweedTypeID,
            @Nullable String finalWeight,
            @Nullable String remark,
            @Nullable String remaining,
            @Nullable Double remainingAdd,
            @Nullable String dateCreated,
            @Nullable Integer createdBy,
            @Nullable String dateUpdated,
            @Nullable Integer lastModifiedBy,
            @Nullable String uid,
            @Nullable List<FgCtBatchTransaction> transactionList,
            @Nullable List<FgCtBatchProcess> processList,
            @Nullable String unitName,
            @Nullable String unitNameFinal,
            @Nullable Integer batchTypeID,
            @Nullable String totalWeightBefore,
            @Nullable String isSync,
            @Nullable String transListUid,
            @Nullable String purchaseSelect,
            @Nullable String isFinalProduct,
            @Nullable String PackDelivery,
            @Nullable String QualityString) {
        // Forwards all 39 arguments unchanged and in declaration order, and does no null checks.
        // Every property may therefore be null, which matches the @Nullable marks and the null
        // handling in the adapter below.
        super(
                supplyBatchID,
                supplychainID,
                supplyBatchStatusID,
                supplyBatchStatusName,
                supplyBatchNumber,
                supplyBatchDate,
                externalBatchCode,
                SeaweedTypeID,
                QualityID,
                TotalPaymentBatch,
                TotalPaymentBatchRemaining,
                TotalPaymentBatchRemainingAdd,
                totalWeight,
                totalPackage,
                processStartDate,
                processEndDate,
                finishDate,
                FinalSeaweedTypeID,
                finalWeight,
                remark,
                remaining,
                remainingAdd,
                dateCreated,
                createdBy,
                dateUpdated,
                lastModifiedBy,
                uid,
                transactionList,
                processList,
                unitName,
                unitNameFinal,
                batchTypeID,
                totalWeightBefore,
                isSync,
                transListUid,
                purchaseSelect,
                isFinalProduct,
                PackDelivery,
                QualityString);
    }

    /**
     * Converts FgCtBatch to and from JSON by hand instead of through reflection. JSON keys are
     * fixed strings here, so a renamed accessor keeps its old key unless the matching write and
     * read entries are changed together.
     */
    static final class GsonTypeAdapter extends TypeAdapter<FgCtBatch> {
        /**
         * Source of every delegate adapter. Nested types such as list elements are encoded by
         * whatever adapters this Gson instance was configured with.
         */
        private final Gson gson;
        /**
         * Each delegate field starts null and is filled the first time a value of its type is
         * seen. One Integer adapter and one String adapter serve all properties of that type. The
         * field is volatile so an adapter stored by one thread is seen by others. If two threads
         * race, each asks Gson and stores a working adapter, and either result is usable.
         */
        private volatile TypeAdapter<Integer> integer_adapter;
        private volatile TypeAdapter<String> string_adapter;
        /**
         * List adapters are cached per element type, since a List<AddQualityItem> needs a
         * different delegate than a List<FgCtBatchTransaction>.
         */
        private volatile TypeAdapter<List<AddQualityItem>> list__addQualityItem_adapter;
        /**
         * Used only by remainingAdd, the single Double property.
         */
        private volatile TypeAdapter<Double> double__adapter;
        private volatile TypeAdapter<List<FgCtBatchTransaction>> list__fgCtBatchTransaction_adapter;
        private volatile TypeAdapter<List<FgCtBatchProcess>> list__fgCtBatchProcess_adapter;

        /**
         * Does no work up front. No delegates are fetched until the first read or write, so
         * building the adapter costs nothing when it is unused.
         */
        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes keys in a fixed order, with one block per property. Each block writes the key,
         * then either a null or the value through the cached delegate. A null inside a nested list
         * is left to that list's adapter.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, FgCtBatch object) throws IOException {
            // A null batch becomes a bare JSON null rather than an empty object. This mirrors
            // read, which returns null for a JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Every key below is written inside this single object. Output is flat apart from the
            // three list properties, which become nested arrays.
            jsonWriter.beginObject();
            // The key is written before the null check, so it is followed by either the value or
            // nullValue. If the writer has serializeNulls off, JsonWriter drops the key and its
            // null together, so absent properties vanish from the output instead of appearing as
            // "SupplyBatchID": null.
            jsonWriter.name("SupplyBatchID");
            if (object.supplyBatchID() == null) {
                jsonWriter.nullValue();
            } else {
                // Copying the volatile field into a local means the null check and the write use
                // the same reference. A second read of the field could see a different value if
                // another thread stored one in between.
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    // The chained assignment stores the fetched adapter in the shared field and in
                    // the local in one step. Later properties of the same type then skip
                    // getAdapter.
                    this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
                }
                integer_adapter.write(jsonWriter, object.supplyBatchID());
            }
            // Same Integer delegate as above. After the first non-null Integer property the field
            // is already set, and the inner branch is skipped.
            jsonWriter.name("SupplychainID");
            if (object.supplychainID() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
                }
                integer_adapter.write(jsonWriter, object.supplychainID());
            }
            jsonWriter.name("SupplyBatchStatusID");
            if (object.supplyBatchStatusID() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
                }
                integer_adapter.write(jsonWriter, object.supplyBatchStatusID());
            }
            // The first String property. Its block fills string_adapter, which every later String
            // key in this method reuses.
            jsonWriter.name("SupplyBatchStatusName");
            if (object.supplyBatchStatusName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.supplyBatchStatusName());
            }
            jsonWriter.name("SupplyBatchNumber");
            if (object.supplyBatchNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.supplyBatchNumber());
            }
            jsonWriter.name("SupplyBatchDate");
            if (object.supplyBatchDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.supplyBatchDate());
            }
            jsonWriter.name("ExternalBatchCode");
            if (object.externalBatchCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.externalBatchCode());
            }
            // The accessor keeps its capitalised name, and the key matches it exactly. Read
            // dispatches on this same spelling.
            jsonWriter.name("SeaweedTypeID");
            if (object.SeaweedTypeID() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
                }
                integer_adapter.write(jsonWriter, object.SeaweedTypeID());
            }
            // QualityID holds a list of AddQualityItem, not a number. It is written as a JSON
            // array, so an empty list gives [] while a null list gives null.
            jsonWriter.name("QualityID");
            if (object.QualityID() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<AddQualityItem>> list__addQualityItem_adapter = this.list__addQualityItem_adapter;
                if (list__addQualityItem_adapter == null) {
                    // getParameterized builds the List<AddQualityItem> type at runtime, because
                    // List.class alone loses the element type. getAdapter returns TypeAdapter<?>,
                    // which is why the unchecked cast and the method's @SuppressWarnings are
                    // needed.
                    this.list__addQualityItem_adapter = list__addQualityItem_adapter = (TypeAdapter<List<AddQualityItem>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, AddQualityItem.class));
                }
                list__addQualityItem_adapter.write(jsonWriter, object.QualityID());
            }
            // The payment totals are Strings, so they are written as quoted JSON strings. For
            // example, a total held as "1500.00" comes out as "1500.00", not as the number 1500.0.
            jsonWriter.name("TotalPaymentBatch");
            if (object.TotalPaymentBatch() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.TotalPaymentBatch());
            }
            jsonWriter.name("TotalPaymentBatchRemaining");
            if (object.TotalPaymentBatchRemaining() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.TotalPaymentBatchRemaining());
            }
            jsonWriter.name("TotalPaymentBatchRemainingAdd");
            if (object.TotalPaymentBatchRemainingAdd() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.TotalPaymentBatchRemainingAdd());
            }
            // Weights and package counts are also Strings. Values such as "12.5" are written
            // quoted and are not checked to be numeric here.
            jsonWriter.name("TotalWeight");
            if (object.totalWeight() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.totalWeight());
            }
            jsonWriter.name("TotalPackage");
            if (object.totalPackage() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.totalPackage());
            }
            jsonWriter.name("ProcessStartDate");
            if (object.processStartDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.processStartDate());
            }
            jsonWriter.name("ProcessEndDate");
            if (object.processEndDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.processEndDate());
            }
            jsonWriter.name("FinishDate");
            if (object.finishDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.finishDate());
            }
            // Integer property. A value such as 4 is written as the bare number 4.
            jsonWriter.name("FinalSeaweedTypeID");
            if (object.FinalSeaweedTypeID() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
                }
                integer_adapter.write(jsonWriter, object.FinalSeaweedTypeID());
            }
            jsonWriter.name("FinalWeight");
            if (object.finalWeight() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.finalWeight());
            }
            jsonWriter.name("Remark");
            if (object.remark() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.remark());
            }
            jsonWriter.name("Remaining");
            if (object.remaining() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.remaining());
            }
            // This key is lower camel case, unlike "Remaining" just above. Key matching on read is
            // case-sensitive, so the two spellings must stay as they are.
            jsonWriter.name("remainingAdd");
            if (object.remainingAdd() == null) {
                jsonWriter.nullValue();
            } else {
                // The only Double delegate, written as a JSON number; for example 3.0 writes 3.0.
                // Gson's Double adapter rejects NaN and infinite values unless the Gson instance
                // was built to allow special floating-point values.
                TypeAdapter<Double> double__adapter = this.double__adapter;
                if (double__adapter == null) {
                    this.double__adapter = double__adapter = this.gson.getAdapter(Double.class);
                }
                double__adapter.write(jsonWriter, object.remainingAdd());
            }
            jsonWriter.name("DateCreated");
            if (object.dateCreated() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.dateCreated());
            }
            // The audit fields mix types: CreatedBy and LastModifiedBy are Integers, and the two
            // dates are Strings written as given, with no date formatting applied.
            jsonWriter.name("CreatedBy");
            if (object.createdBy() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
                }
                integer_adapter.write(jsonWriter, object.createdBy());
            }
            jsonWriter.name("DateUpdated");
            if (object.dateUpdated() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.dateUpdated());
            }
            jsonWriter.name("LastModifiedBy");
            if (object.lastModifiedBy() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
                }
                integer_adapter.write(jsonWriter, object.lastModifiedBy());
            }
            // Lower-case key, unlike most neighbours. Read looks for exactly "uid".
            jsonWriter.name("uid");
            if (object.uid() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.uid());
            }
            // The key "Transaction" differs from the property name transactionList. Read maps this
            // same key back to the property.
            jsonWriter.name("Transaction");
            if (object.transactionList() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<FgCtBatchTransaction>> list__fgCtBatchTransaction_adapter = this.list__fgCtBatchTransaction_adapter;
                if (list__fgCtBatchTransaction_adapter == null) {
                    // As with QualityID, the element type has to be supplied through TypeToken.
                    // Each element is then encoded by the adapter Gson holds for
                    // FgCtBatchTransaction.
                    this.list__fgCtBatchTransaction_adapter = list__fgCtBatchTransaction_adapter = (TypeAdapter<List<FgCtBatchTransaction>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, FgCtBatchTransaction.class));
                }
                list__fgCtBatchTransaction_adapter.write(jsonWriter, object.transactionList());
            }
            // The key "Processing" maps to processList. An empty list gives [] and a null list
            // gives null.
            jsonWriter.name("Processing");
            if (object.processList() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<FgCtBatchProcess>> list__fgCtBatchProcess_adapter = this.list__fgCtBatchProcess_adapter;
                if (list__fgCtBatchProcess_adapter == null) {
                    this.list__fgCtBatchProcess_adapter = list__fgCtBatchProcess_adapter = (TypeAdapter<List<FgCtBatchProcess>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, FgCtBatchProcess.class));
                }
                list__fgCtBatchProcess_adapter.write(jsonWriter, object.processList());
            }
            jsonWriter.name("UnitName");
            if (object.unitName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.unitName());
            }
            jsonWriter.name("UnitNameFinal");
            if (object.unitNameFinal() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.unitNameFinal());
            }
            jsonWriter.name("BatchTypeID");
            if (object.batchTypeID() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
                }
                integer_adapter.write(jsonWriter, object.batchTypeID());
            }
            jsonWriter.name("TotalWeightBefore");
            if (object.totalWeightBefore() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.totalWeightBefore());
            }
            // isSync is a String, not a boolean, so whatever text it holds is written quoted. A
            // JSON true sent back by a peer is read as the text "true" by the String delegate.
            jsonWriter.name("isSync");
            if (object.isSync() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.isSync());
            }
            jsonWriter.name("transListUid");
            if (object.transListUid() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.transListUid());
            }
            jsonWriter.name("purchaseSelect");
            if (object.purchaseSelect() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.purchaseSelect());
            }
            jsonWriter.name("isFinalProduct");
            if (object.isFinalProduct() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.isFinalProduct());
            }
            // PackDelivery and QualityString keep capitalised keys, unlike the lower camel case
            // keys just before them.
            jsonWriter.name("PackDelivery");
            if (object.PackDelivery() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.PackDelivery());
            }
            jsonWriter.name("QualityString");
            if (object.QualityString() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.QualityString());
            }
            // Closes the object after all 39 keys. Write always uses the same key order, but read
            // does not depend on it.
            jsonWriter.endObject();
        }

        /**
         * Returns the fixed text "TypeAdapter(FgCtBatch)" and reads no state, so it is the same
         * for every instance.
         */
        @SuppressWarnings("unchecked")
        public String toString() {
            StringBuilder sb = new StringBuilder("TypeAdapter(");
            sb.append("FgCtBatch").append(")");
            return sb.toString();
        }

        /**
         * Builds one batch from one JSON object or null. Reading fails with an exception if the
         * object is malformed or a value cannot be converted to its property's type. In that case
         * no batch is returned, and the reader is left in the middle of the object.
         */
        @Override
        @SuppressWarnings("unchecked")
        public FgCtBatch read(JsonReader jsonReader) throws IOException {
            // Peeks first so a JSON null can be consumed and returned as a null batch, instead of
            // failing on beginObject.
            JsonToken jsonToken = jsonReader.peek();
            if (jsonToken == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // JsonReader throws IllegalStateException here if the next token is not an object, for
            // example if an array arrives where one batch is expected.
            jsonReader.beginObject();
            // A fresh builder for each call, so nothing leaks between batches. A property whose
            // key is missing is never passed to the builder.
            FgCtBatch.Builder builder = FgCtBatch.builder();
            // Runs until the closing brace. The keys may arrive in any order, and each pass
            // consumes exactly one name and its value.
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // Explicit nulls are consumed so the reader moves past them. Without nextNull the
                // next nextName would fail on the pending value. The setter is not called, so
                // "Remark": null and a missing Remark key end the same way.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // A String switch compares with equals, so matching is case-sensitive. A key
                // spelled "supplyBatchID" finds no case, also misses the checks in default, and is
                // skipped. Each case ends with continue, which starts the next loop pass. Without
                // it, control would fall into the next case and read another value for the wrong
                // property.
                switch (name) {
                    // Gson's Integer delegate accepts a JSON number or a quoted numeric string, so
                    // 7 and "7" both give 7. A value such as 7.5 or "abc" throws
                    // JsonSyntaxException, which aborts the whole batch.
                    case "SupplyBatchID":
                        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                        if (integer_adapter == null) {
                            this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
                        }
                        builder.supplyBatchID(integer_adapter.read(jsonReader));
                        continue;
                    case "SupplychainID":
                        // The locals are numbered because all cases share one switch scope, where
                        // a second declaration named integer_adapter would not compile. Every
                        // numbered local still reads and fills the same shared field.
                        TypeAdapter<Integer> integer_adapter2 = this.integer_adapter;
                        if (integer_adapter2 == null) {
                            this.integer_adapter = integer_adapter2 = this.gson.getAdapter(Integer.class);
                        }
                        builder.supplychainID(integer_adapter2.read(jsonReader));
                        continue;
                    case "SupplyBatchStatusID":
                        TypeAdapter<Integer> integer_adapter3 = this.integer_adapter;
                        if (integer_adapter3 == null) {
                            this.integer_adapter = integer_adapter3 = this.gson.getAdapter(Integer.class);
                        }
                        builder.supplyBatchStatusID(integer_adapter3.read(jsonReader));
                        continue;
                    case "SupplyBatchStatusName":
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        builder.supplyBatchStatusName(string_adapter.read(jsonReader));
                        continue;
                    case "SupplyBatchNumber":
                        TypeAdapter<String> string_adapter2 = this.string_adapter;
                        if (string_adapter2 == null) {
                            this.string_adapter = string_adapter2 = this.gson.getAdapter(String.class);
                        }
                        builder.supplyBatchNumber(string_adapter2.read(jsonReader));
                        continue;
                    case "SupplyBatchDate":
                        TypeAdapter<String> string_adapter3 = this.string_adapter;
                        if (string_adapter3 == null) {
                            this.string_adapter = string_adapter3 = this.gson.getAdapter(String.class);
                        }
                        builder.supplyBatchDate(string_adapter3.read(jsonReader));
                        continue;
                    case "ExternalBatchCode":
                        TypeAdapter<String> string_adapter4 = this.string_adapter;
                        if (string_adapter4 == null) {
                            this.string_adapter = string_adapter4 = this.gson.getAdapter(String.class);
                        }
                        builder.externalBatchCode(string_adapter4.read(jsonReader));
                        continue;
                    case "SeaweedTypeID":
                        TypeAdapter<Integer> integer_adapter4 = this.integer_adapter;
                        if (integer_adapter4 == null) {
                            this.integer_adapter = integer_adapter4 = this.gson.getAdapter(Integer.class);
                        }
                        builder.SeaweedTypeID(integer_adapter4.read(jsonReader));
                        continue;
                    // QualityID expects a JSON array. For example [] gives an empty list, and each
                    // element is decoded by Gson's adapter for AddQualityItem. A scalar or an
                    // object here throws.
                    case "QualityID":
                        TypeAdapter<List<AddQualityItem>> list__addQualityItem_adapter = this.list__addQualityItem_adapter;
                        if (list__addQualityItem_adapter == null) {
                            this.list__addQualityItem_adapter = list__addQualityItem_adapter = (TypeAdapter<List<AddQualityItem>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, AddQualityItem.class));
                        }
                        // The list that Gson's list adapter returns is handed to the builder as
                        // is.
                        builder.QualityID(list__addQualityItem_adapter.read(jsonReader));
                        continue;
                    // Gson's String delegate also accepts number and boolean tokens and returns
                    // their text. So "TotalPaymentBatch": 1500 stores "1500", while an object or
                    // an array throws.
                    case "TotalPaymentBatch":
                        TypeAdapter<String> string_adapter5 = this.string_adapter;
                        if (string_adapter5 == null) {
                            this.string_adapter = string_adapter5 = this.gson.getAdapter(String.class);
                        }
                        builder.TotalPaymentBatch(string_adapter5.read(jsonReader));
                        continue;
                    case "TotalPaymentBatchRemaining":
                        TypeAdapter<String> string_adapter6 = this.string_adapter;
                        if (string_adapter6 == null) {
                            this.string_adapter = string_adapter6 = this.gson.getAdapter(String.class);
                        }
                        builder.TotalPaymentBatchRemaining(string_adapter6.read(jsonReader));
                        continue;
                    // Weight values come in as text as well. "TotalWeight": 12.5 and
                    // "TotalWeight": "12.5" both store "12.5".
                    case "TotalWeight":
                        TypeAdapter<String> string_adapter7 = this.string_adapter;
                        if (string_adapter7 == null) {
                            this.string_adapter = string_adapter7 = this.gson.getAdapter(String.class);
                        }
                        builder.totalWeight(string_adapter7.read(jsonReader));
                        continue;
                    case "TotalPackage":
                        TypeAdapter<String> string_adapter8 = this.string_adapter;
                        if (string_adapter8 == null) {
                            this.string_adapter = string_adapter8 = this.gson.getAdapter(String.class);
                        }
                        builder.totalPackage(string_adapter8.read(jsonReader));
                        continue;
                    case "ProcessStartDate":
                        TypeAdapter<String> string_adapter9 = this.string_adapter;
                        if (string_adapter9 == null) {
                            this.string_adapter = string_adapter9 = this.gson.getAdapter(String.class);
                        }
                        builder.processStartDate(string_adapter9.read(jsonReader));
                        continue;
                    case "ProcessEndDate":
                        TypeAdapter<String> string_adapter10 = this.string_adapter;
                        if (string_adapter10 == null) {
                            this.string_adapter = string_adapter10 = this.gson.getAdapter(String.class);
                        }
                        builder.processEndDate(string_adapter10.read(jsonReader));
                        continue;
                    case "FinishDate":
                        TypeAdapter<String> string_adapter11 = this.string_adapter;
                        if (string_adapter11 == null) {
                            this.string_adapter = string_adapter11 = this.gson.getAdapter(String.class);
                        }
                        builder.finishDate(string_adapter11.read(jsonReader));
                        continue;
                    case "FinalSeaweedTypeID":
                        TypeAdapter<Integer> integer_adapter5 = this.integer_adapter;
                        if (integer_adapter5 == null) {
                            this.integer_adapter = integer_adapter5 = this.gson.getAdapter(Integer.class);
                        }
                        builder.FinalSeaweedTypeID(integer_adapter5.read(jsonReader));
                        continue;
                    case "FinalWeight":
                        TypeAdapter<String> string_adapter12 = this.string_adapter;
                        if (string_adapter12 == null) {
                            this.string_adapter = string_adapter12 = this.gson.getAdapter(String.class);
                        }
                        builder.finalWeight(string_adapter12.read(jsonReader));
                        continue;
                    case "Remark":
                        TypeAdapter<String> string_adapter13 = this.string_adapter;
                        if (string_adapter13 == null) {
                            this.string_adapter = string_adapter13 = this.gson.getAdapter(String.class);
                        }
                        builder.remark(string_adapter13.read(jsonReader));
                        continue;
                    case "Remaining":
                        TypeAdapter<String> string_adapter14 = this.string_adapter;
                        if (string_adapter14 == null) {
                            this.string_adapter = string_adapter14 = this.gson.getAdapter(String.class);
                        }
                        builder.remaining(string_adapter14.read(jsonReader));
                        continue;
                    case "DateCreated":
                        TypeAdapter<String> string_adapter15 = this.string_adapter;
                        if (string_adapter15 == null) {
                            this.string_adapter = string_adapter15 = this.gson.getAdapter(String.class);
                        }
                        builder.dateCreated(string_adapter15.read(jsonReader));
                        continue;
                    case "CreatedBy":
                        TypeAdapter<Integer> integer_adapter6 = this.integer_adapter;
                        if (integer_adapter6 == null) {
                            this.integer_adapter = integer_adapter6 = this.gson.getAdapter(Integer.class);
                        }
                        builder.createdBy(integer_adapter6.read(jsonReader));
                        continue;
                    case "DateUpdated":
                        TypeAdapter<String> string_adapter16 = this.string_adapter;
                        if (string_adapter16 == null) {
                            this.string_adapter = string_adapter16 = this.gson.getAdapter(String.class);
                        }
                        builder.dateUpdated(string_adapter16.read(jsonReader));
                        continue;
                    case "LastModifiedBy":
                        TypeAdapter<Integer> integer_adapter7 = this.integer_adapter;
                        if (integer_adapter7 == null) {
                            this.integer_adapter = integer_adapter7 = this.gson.getAdapter(Integer.class);
                        }
                        builder.lastModifiedBy(integer_adapter7.read(jsonReader));
                        continue;
                    case "uid":
                        TypeAdapter<String> string_adapter17 = this.string_adapter;
                        if (string_adapter17 == null) {
                            this.string_adapter = string_adapter17 = this.gson.getAdapter(String.class);
                        }
                        builder.uid(string_adapter17.read(jsonReader));
                        continue;
                    // "Transaction" fills transactionList, the reverse of the write mapping. Each
                    // element is decoded by the adapter Gson holds for FgCtBatchTransaction.
                    case "Transaction":
                        TypeAdapter<List<FgCtBatchTransaction>> list__fgCtBatchTransaction_adapter = this.list__fgCtBatchTransaction_adapter;
                        if (list__fgCtBatchTransaction_adapter == null) {
                            this.list__fgCtBatchTransaction_adapter = list__fgCtBatchTransaction_adapter = (TypeAdapter<List<FgCtBatchTransaction>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, FgCtBatchTransaction.class));
                        }
                        builder.transactionList(list__fgCtBatchTransaction_adapter.read(jsonReader));
                        continue;
                    // "Processing" fills processList, with each element decoded by Gson's adapter
                    // for FgCtBatchProcess.
                    case "Processing":
                        TypeAdapter<List<FgCtBatchProcess>> list__fgCtBatchProcess_adapter = this.list__fgCtBatchProcess_adapter;
                        if (list__fgCtBatchProcess_adapter == null) {
                            this.list__fgCtBatchProcess_adapter = list__fgCtBatchProcess_adapter = (TypeAdapter<List<FgCtBatchProcess>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, FgCtBatchProcess.class));
                        }
                        builder.processList(list__fgCtBatchProcess_adapter.read(jsonReader));
                        continue;
                    case "UnitName":
                        TypeAdapter<String> string_adapter18 = this.string_adapter;
                        if (string_adapter18 == null) {
                            this.string_adapter = string_adapter18 = this.gson.getAdapter(String.class);
                        }
                        builder.unitName(string_adapter18.read(jsonReader));
                        continue;
                    case "UnitNameFinal":
                        TypeAdapter<String> string_adapter19 = this.string_adapter;
                        if (string_adapter19 == null) {
                            this.string_adapter = string_adapter19 = this.gson.getAdapter(String.class);
                        }
                        builder.unitNameFinal(string_adapter19.read(jsonReader));
                        continue;
                    case "BatchTypeID":
                        TypeAdapter<Integer> integer_adapter8 = this.integer_adapter;
                        if (integer_adapter8 == null) {
                            this.integer_adapter = integer_adapter8 = this.gson.getAdapter(Integer.class);
                        }
                        builder.batchTypeID(integer_adapter8.read(jsonReader));
                        continue;
                    case "TotalWeightBefore":
                        TypeAdapter<String> string_adapter20 = this.string_adapter;
                        if (string_adapter20 == null) {
                            this.string_adapter = string_adapter20 = this.gson.getAdapter(String.class);
                        }
                        builder.totalWeightBefore(string_adapter20.read(jsonReader));
                        continue;
                    // The eight keys not listed as cases are matched here one by one with equals.
                    // The result is the same as for a case, since each match reads its value and
                    // continues.
                    default:
                        if ("TotalPaymentBatchRemainingAdd".equals(name)) {
                            TypeAdapter<String> string_adapter21 = this.string_adapter;
                            if (string_adapter21 == null) {
                                this.string_adapter = string_adapter21 = this.gson.getAdapter(String.class);
                            }
                            builder.TotalPaymentBatchRemainingAdd(string_adapter21.read(jsonReader));
                            continue;
                        }
                        // The only Double key. Gson's Double delegate reads numbers and quoted
                        // numeric strings, so "remainingAdd": "2" gives 2.0.
                        if ("remainingAdd".equals(name)) {
                            TypeAdapter<Double> double__adapter = this.double__adapter;
                            if (double__adapter == null) {
                                this.double__adapter = double__adapter = this.gson.getAdapter(Double.class);
                            }
                            builder.remainingAdd(double__adapter.read(jsonReader));
                            continue;
                        }
                        // Read as text: "isSync": 1 stores "1", and "isSync": true stores "true".
                        if ("isSync".equals(name)) {
                            TypeAdapter<String> string_adapter22 = this.string_adapter;
                            if (string_adapter22 == null) {
                                this.string_adapter = string_adapter22 = this.gson.getAdapter(String.class);
                            }
                            builder.isSync(string_adapter22.read(jsonReader));
                            continue;
                        }
                        if ("transListUid".equals(name)) {
                            TypeAdapter<String> string_adapter23 = this.string_adapter;
                            if (string_adapter23 == null) {
                                this.string_adapter = string_adapter23 = this.gson.getAdapter(String.class);
                            }
                            builder.transListUid(string_adapter23.read(jsonReader));
                            continue;
                        }
                        if ("purchaseSelect".equals(name)) {
                            TypeAdapter<String> string_adapter24 = this.string_adapter;
                            if (string_adapter24 == null) {
                                this.string_adapter = string_adapter24 = this.gson.getAdapter(String.class);
                            }
                            builder.purchaseSelect(string_adapter24.read(jsonReader));
                            continue;
                        }
                        if ("isFinalProduct".equals(name)) {
                            TypeAdapter<String> string_adapter25 = this.string_adapter;
                            if (string_adapter25 == null) {
                                this.string_adapter = string_adapter25 = this.gson.getAdapter(String.class);
                            }
                            builder.isFinalProduct(string_adapter25.read(jsonReader));
                            continue;
                        }
                        if ("PackDelivery".equals(name)) {
                            TypeAdapter<String> string_adapter26 = this.string_adapter;
                            if (string_adapter26 == null) {
                                this.string_adapter = string_adapter26 = this.gson.getAdapter(String.class);
                            }
                            builder.PackDelivery(string_adapter26.read(jsonReader));
                            continue;
                        }
                        // The last known key. A name that reaches past this check matched none of
                        // the 39 keys.
                        if ("QualityString".equals(name)) {
                            TypeAdapter<String> string_adapter27 = this.string_adapter;
                            if (string_adapter27 == null) {
                                this.string_adapter = string_adapter27 = this.gson.getAdapter(String.class);
                            }
                            builder.QualityString(string_adapter27.read(jsonReader));
                            continue;
                        }
                        // skipValue consumes the whole value, including nested objects and arrays.
                        // For example "Extra": {"a": [1, 2]} is dropped and the loop resumes at
                        // the next key, so extra fields from a peer do not break reading.
                        jsonReader.skipValue();
                }
            }
            // Consumes the closing brace. Without it, a caller reading several batches, such as a
            // list adapter, would find the reader still inside this object.
            jsonReader.endObject();
            // Runs only after every key has been consumed. Whatever checks or defaults the builder
            // applies happen here, after all JSON values have been handed to it.
            return builder.build();
        }
    }

}
