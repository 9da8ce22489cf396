/*
 * Holds an 18-field batch transaction value and converts it to and from JSON through the nested
 * Gson adapter. The outer class only forwards each nullable constructor argument, in declaration
 * order, to its superclass. The adapter's read walks a JSON object key by key, passes each
 * recognised value to FgCtBatchTransaction's builder, and builds the result once the object
 * closes. Its write emits every field under the same keys that read expects, so a written
 * transaction reads back into the same properties. Both directions share per-type delegate
 * adapters, which are fetched from the Gson instance on first use and cached in volatile fields.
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

final class AutoValue_FgCtBatchTransaction extends $AutoValue_FgCtBatchTransaction {

  /**
   * Arguments must reach the superclass constructor in exactly this order. Seven parameters are
   * Strings and six are Integers, so swapping two neighbours would still compile but put values
   * behind the wrong accessor.
   */
  AutoValue_FgCtBatchTransaction(
      @Nullable Integer lastModifiedBy,
      @Nullable Integer createdBy,
      @Nullable String dateUpdated,
      @Nullable Integer seaweedTypeID,
      @Nullable FgCtBatchWeight batchWeight,
      @Nullable FgCtBatchPackage batchPackage,
      @Nullable FgCtBatchUnit batchUnit,
      @Nullable String dateCreated,
      @Nullable List<AddQualityItem> QualityID,
      @Nullable String pricePerKg,
      @Nullable String uid,
      @Nullable Integer supplyTransID,
      @Nullable Integer transDetailID,
      @Nullable Integer supplyBatchID,
      @Nullable String totalPayment,
      @Nullable String uidBatch,
      @Nullable Double remainingAdd,
      @Nullable String purchaseSelect) {
    super(lastModifiedBy, createdBy, dateUpdated, seaweedTypeID, batchWeight, batchPackage, batchUnit, dateCreated, QualityID, pricePerKg, uid, supplyTransID, transDetailID, supplyBatchID, totalPayment, uidBatch, remainingAdd, purchaseSelect);
  }

  /**
   * Keeps one delegate per value type rather than one per field, so all six Integer properties
   * share integerAdapter and all seven String properties share stringAdapter. The Gson instance
   * passed in supplies those delegates, so its registered adapters and settings decide how the
   * nested weight, package, unit and quality items are encoded.
   */
  static final class GsonTypeAdapter extends TypeAdapter<FgCtBatchTransaction> {

    private final Gson gson;
    /**
     * Each delegate field starts null and is filled the first time a value of that type is read or
     * written. Being volatile, a filled value becomes visible to other threads using this adapter;
     * two threads racing on first use may each call getAdapter, and the later store stays.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<FgCtBatchWeight> fgCtBatchWeightAdapter;
    private volatile TypeAdapter<FgCtBatchPackage> fgCtBatchPackageAdapter;
    private volatile TypeAdapter<FgCtBatchUnit> fgCtBatchUnitAdapter;
    private volatile TypeAdapter<List<AddQualityItem>> listAddQualityItemAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "FgCtBatchTransaction" + ")";
    }

    @Override
    @SuppressWarnings("unchecked")
    public FgCtBatchTransaction read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object is consumed and yields a null transaction rather
      // than an empty one, so callers of read must handle null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Values accumulate in the builder, and build() is reached only after the closing brace. If
      // the object is malformed or truncated, the reader throws before any transaction is created.
      FgCtBatchTransaction.Builder builder = FgCtBatchTransaction.builder();
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        // A key whose value is JSON null is consumed and its builder setter is never called, so
        // {"uid":null} leaves the builder in the same state as an object with no uid key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive. Most keys are capitalised (LastModifiedBy,
        // PricePerKg), but uid, uidBatch, remainingAdd and purchaseSelect are lower camel case. A
        // key such as "UID" or "lastModifiedBy" therefore falls through to skipValue and is
        // ignored.
        switch (jsonName) {
          case "LastModifiedBy": {
            // The volatile field is copied into a local once, so the null check and the later read
            // use the same reference even if another thread stores into the field meanwhile.
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            // Each case consumes exactly one value, which leaves the reader positioned at the next
            // key for hasNext.
            builder.lastModifiedBy(integerAdapter.read(jsonReader));
            break;
          }
          case "CreatedBy": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            builder.createdBy(integerAdapter.read(jsonReader));
            break;
          }
          case "DateUpdated": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.dateUpdated(stringAdapter.read(jsonReader));
            break;
          }
          case "SeaweedTypeID": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            builder.seaweedTypeID(integerAdapter.read(jsonReader));
            break;
          }
          // The JSON keys Weight, Package and Unit feed the batchWeight, batchPackage and
          // batchUnit properties. Because the names differ, renaming either side means updating
          // both read and write.
          case "Weight": {
            TypeAdapter<FgCtBatchWeight> fgCtBatchWeightAdapter = this.fgCtBatchWeightAdapter;
            if (fgCtBatchWeightAdapter == null) {
              this.fgCtBatchWeightAdapter = fgCtBatchWeightAdapter = this.gson.getAdapter(FgCtBatchWeight.class);
            }
            builder.batchWeight(fgCtBatchWeightAdapter.read(jsonReader));
            break;
          }
          case "Package": {
            TypeAdapter<FgCtBatchPackage> fgCtBatchPackageAdapter = this.fgCtBatchPackageAdapter;
            if (fgCtBatchPackageAdapter == null) {
              this.fgCtBatchPackageAdapter = fgCtBatchPackageAdapter = this.gson.getAdapter(FgCtBatchPackage.class);
            }
            builder.batchPackage(fgCtBatchPackageAdapter.read(jsonReader));
            break;
          }
          case "Unit": {
            TypeAdapter<FgCtBatchUnit> fgCtBatchUnitAdapter = this.fgCtBatchUnitAdapter;
            if (fgCtBatchUnitAdapter == null) {
              this.fgCtBatchUnitAdapter = fgCtBatchUnitAdapter = this.gson.getAdapter(FgCtBatchUnit.class);
            }
            builder.batchUnit(fgCtBatchUnitAdapter.read(jsonReader));
            break;
          }
          case "DateCreated": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.dateCreated(stringAdapter.read(jsonReader));
            break;
          }
          // List<AddQualityItem> has no class literal, so a parameterized TypeToken is built to
          // let Gson pick an adapter for lists of AddQualityItem. The cast back is unchecked,
          // which the method-level SuppressWarnings covers.
          case "QualityID": {
            TypeAdapter<List<AddQualityItem>> listAddQualityItemAdapter = this.listAddQualityItemAdapter;
            if (listAddQualityItemAdapter == null) {
              this.listAddQualityItemAdapter = listAddQualityItemAdapter = (TypeAdapter<List<AddQualityItem>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, AddQualityItem.class));
            }
            builder.QualityID(listAddQualityItemAdapter.read(jsonReader));
            break;
          }
          // PricePerKg and TotalPayment are carried as strings, so no numeric parsing or rounding
          // happens in this adapter.
          case "PricePerKg": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.pricePerKg(stringAdapter.read(jsonReader));
            break;
          }
          case "uid": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.uid(stringAdapter.read(jsonReader));
            break;
          }
          case "SupplyTransID": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            builder.supplyTransID(integerAdapter.read(jsonReader));
            break;
          }
          case "TransDetailID": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            builder.transDetailID(integerAdapter.read(jsonReader));
            break;
          }
          case "SupplyBatchID": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            builder.supplyBatchID(integerAdapter.read(jsonReader));
            break;
          }
          case "TotalPayment": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.totalPayment(stringAdapter.read(jsonReader));
            break;
          }
          // The last three properties are matched by an equals chain instead of case labels, with
          // the same effect. For any other key the whole value is skipped, including a nested
          // object or array, so parsing continues at the next key.
          default: {
            if ("uidBatch".equals(jsonName)) {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
              }
              builder.uidBatch(stringAdapter.read(jsonReader));
            }
            else if ("remainingAdd".equals(jsonName)) {
              TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
              if (doubleAdapter == null) {
                this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
              }
              builder.remainingAdd(doubleAdapter.read(jsonReader));
            }
            else if ("purchaseSelect".equals(jsonName)) {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
              }
              builder.purchaseSelect(stringAdapter.read(jsonReader));
            }
            else {
              jsonReader.skipValue();
            }
            break;
          }
        }
      }
      // endObject requires every value to have been consumed, which is why unknown keys are
      // skipped with skipValue rather than left unread.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, FgCtBatchTransaction object) throws IOException {
      // A null transaction becomes a JSON null literal, mirroring read, which turns that literal
      // back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in a fixed order with the spelling read expects. For example, a
      // transaction with only uid set to "a" writes LastModifiedBy, CreatedBy and the rest as null
      // around "uid":"a". When the writer's serializeNulls setting is off, JsonWriter drops each
      // such name together with its null.
      jsonWriter.beginObject();
      jsonWriter.name("LastModifiedBy");
      // Null fields are written straight as JSON null without fetching a delegate, so a type whose
      // fields are all null never triggers getAdapter on the write path.
      if (object.lastModifiedBy() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.lastModifiedBy());
      }
      jsonWriter.name("CreatedBy");
      if (object.createdBy() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.createdBy());
      }
      jsonWriter.name("DateUpdated");
      if (object.dateUpdated() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.dateUpdated());
      }
      jsonWriter.name("SeaweedTypeID");
      if (object.seaweedTypeID() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.seaweedTypeID());
      }
      jsonWriter.name("Weight");
      if (object.batchWeight() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<FgCtBatchWeight> fgCtBatchWeightAdapter = this.fgCtBatchWeightAdapter;
        if (fgCtBatchWeightAdapter == null) {
          this.fgCtBatchWeightAdapter = fgCtBatchWeightAdapter = this.gson.getAdapter(FgCtBatchWeight.class);
        }
        // The nested value is written by whatever adapter Gson returns for FgCtBatchWeight, so the
        // inner layout of Weight is decided outside this class.
        fgCtBatchWeightAdapter.write(jsonWriter, object.batchWeight());
      }
      jsonWriter.name("Package");
      if (object.batchPackage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<FgCtBatchPackage> fgCtBatchPackageAdapter = this.fgCtBatchPackageAdapter;
        if (fgCtBatchPackageAdapter == null) {
          this.fgCtBatchPackageAdapter = fgCtBatchPackageAdapter = this.gson.getAdapter(FgCtBatchPackage.class);
        }
        fgCtBatchPackageAdapter.write(jsonWriter, object.batchPackage());
      }
      jsonWriter.name("Unit");
      if (object.batchUnit() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<FgCtBatchUnit> fgCtBatchUnitAdapter = this.fgCtBatchUnitAdapter;
        if (fgCtBatchUnitAdapter == null) {
          this.fgCtBatchUnitAdapter = fgCtBatchUnitAdapter = this.gson.getAdapter(FgCtBatchUnit.class);
        }
        fgCtBatchUnitAdapter.write(jsonWriter, object.batchUnit());
      }
      jsonWriter.name("DateCreated");
      if (object.dateCreated() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.dateCreated());
      }
      jsonWriter.name("QualityID");
      if (object.QualityID() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<AddQualityItem>> listAddQualityItemAdapter = this.listAddQualityItemAdapter;
        if (listAddQualityItemAdapter == null) {
          // This uses the same parameterized lookup as read. Whichever direction runs first caches
          // the list adapter for the other.
          this.listAddQualityItemAdapter = listAddQualityItemAdapter = (TypeAdapter<List<AddQualityItem>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, AddQualityItem.class));
        }
        listAddQualityItemAdapter.write(jsonWriter, object.QualityID());
      }
      jsonWriter.name("PricePerKg");
      if (object.pricePerKg() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.pricePerKg());
      }
      jsonWriter.name("uid");
      if (object.uid() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.uid());
      }
      jsonWriter.name("SupplyTransID");
      if (object.supplyTransID() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.supplyTransID());
      }
      jsonWriter.name("TransDetailID");
      if (object.transDetailID() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.transDetailID());
      }
      jsonWriter.name("SupplyBatchID");
      if (object.supplyBatchID() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.supplyBatchID());
      }
      jsonWriter.name("TotalPayment");
      if (object.totalPayment() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.totalPayment());
      }
      jsonWriter.name("uidBatch");
      if (object.uidBatch() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.uidBatch());
      }
      jsonWriter.name("remainingAdd");
      if (object.remainingAdd() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.remainingAdd());
      }
      jsonWriter.name("purchaseSelect");
      if (object.purchaseSelect() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.purchaseSelect());
      }
      // The object closes after purchaseSelect, so every written transaction carries all 18 keys
      // unless the writer omits nulls.
      jsonWriter.endObject();
    }

  }

}
