/*
 * Converts FgCtTransDetail values to and from JSON objects with Gson, and adds the constructor
 * that forwards every property to $$AutoValue_FgCtTransDetail. GsonTypeAdapter.write goes through
 * the accessors in a fixed order and emits one key per property. GsonTypeAdapter.read takes the
 * incoming keys in whatever order they arrive, feeds each value into FgCtTransDetail.Builder, and
 * calls build at the end. Both directions share delegate adapters that are fetched lazily from the
 * supplied Gson instance and then cached, so nested objects, the quality list and numbers use
 * whatever adapters that Gson has registered. Several JSON keys differ from the accessor names;
 * for example, pricePerKg travels as "PricePerKg" and fgCtTransPackage travels as "Package".
 */
package com.quatalia.farmxtension.data.model.transaction;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.quatalia.farmxtension.data.model.setting.AddQualityItem;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

/**
 * Package-private and abstract; on top of $$AutoValue_FgCtTransDetail it adds only the forwarding
 * constructor and the nested adapter.
 */
abstract class $AutoValue_FgCtTransDetail extends $$AutoValue_FgCtTransDetail {

 /**
  * Takes all 26 properties, each nullable, in the order the superclass constructor expects; if a
  * caller swaps two arguments of the same type, such as two Strings, the code still compiles but
  * stores the values under the wrong properties.
  */
 $AutoValue_FgCtTransDetail(
 @Nullable String pricePerKg,
    @Nullable String uid,
    @Nullable String uidTrans,
    @Nullable Integer seaweedTypeID,
    @Nullable String SupplyTransID,
    @Nullable Integer supplyBatchID,
    @Nullable Integer transDetailID,
    @Nullable Integer IsProcess,
    @Nullable Integer IsDelivery,
    @Nullable String PackDelivery,
    @Nullable String purchaseSelect,
    @Nullable List<AddQualityItem> QualityID,
    @Nullable String totalPayment,
    @Nullable String TotalPaymentRemaining,
    @Nullable String TotalPaymentRemainingAdd,
    @Nullable FgCtTransPackage fgCtTransPackage,
    @Nullable FgCtTransUnit fgCtTransUnit,
    @Nullable FgCtTransWeight fgCtTransWeight,
    @Nullable BigDecimal Remaining,
    @Nullable Double RemainingAdd,
    @Nullable String Code,
    @Nullable String Moisture,
    @Nullable String DetailNumber,
    @Nullable String TechNumber,
    @Nullable Integer FarmID,
     @Nullable String IsSync
    ) {
  // Passes every argument through unchanged and in declared order; no defaults or validation are
  // applied here.
  super(
  pricePerKg,
    uid,
    uidTrans,
    seaweedTypeID,
    SupplyTransID,
    supplyBatchID,
    transDetailID,
    IsProcess,
    IsDelivery,
        PackDelivery,
        purchaseSelect,
    QualityID,
    totalPayment,
    TotalPaymentRemaining,
    TotalPaymentRemainingAdd,
    fgCtTransPackage,
    fgCtTransUnit,
    fgCtTransWeight,
    Remaining,
     RemainingAdd,
    Code,
        Moisture,
    DetailNumber,
        TechNumber,
    FarmID,
    IsSync
  );
 }

 /**
  * Holds no state apart from the Gson reference and the cached delegates, so one instance can
  * serve repeated reads and writes. The set of key names it writes matches the set its read method
  * recognizes, so each non-null property written is handed back to the builder on read.
  */
 static final class GsonTypeAdapter extends TypeAdapter<FgCtTransDetail> {
  /**
   * Source of all delegate adapters; whatever type adapters are registered on it decide how the
   * nested types, the list and the numbers are encoded.
   */
  private final Gson gson;
  /**
   * Each delegate adapter is fetched on first use and stored here, and the String one is shared by
   * every String property. Volatile makes a stored adapter visible to other threads; if two
   * threads race, both look it up and the later write replaces the earlier one.
   */
  private volatile TypeAdapter<String> stringAdapter;
  private volatile TypeAdapter<Integer> integerAdapter;
  /**
   * Holds the adapter for the parameterized List<AddQualityItem> type, so list elements are
   * converted as AddQualityItem rather than as untyped maps.
   */
  private volatile TypeAdapter<List<AddQualityItem>> listAddQualityItemAdapter;
  private volatile TypeAdapter<FgCtTransPackage> fgCtTransPackageAdapter;
  private volatile TypeAdapter<FgCtTransUnit> fgCtTransUnitAdapter;
  private volatile TypeAdapter<FgCtTransWeight> fgCtTransWeightAdapter;
  private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;
  private volatile TypeAdapter<Double> doubleAdapter;

  /**
   * Does no work up front; no delegate is requested until the first property of that type is
   * written or read.
   */
  GsonTypeAdapter(Gson gson) {
   this.gson = gson;
  }

  @Override
  public String toString() {
   // Returns "TypeAdapter(FgCtTransDetail)", which identifies this adapter when it appears in logs
   // or debugger views.
   return new StringBuilder().append("TypeAdapter(").append("FgCtTransDetail").append(")").toString();
  }

  @Override
  @SuppressWarnings("unchecked")
  public void write(JsonWriter jsonWriter, FgCtTransDetail object) throws IOException {
   // A null object becomes a bare JSON null instead of an object, so a null element inside an
   // enclosing array or object still produces valid JSON.
   if (object == null) {
    jsonWriter.nullValue();
    return;
   }
   // Each key is named before its value. When a value is null and the JsonWriter has
   // serializeNulls switched off, as Gson's default writer does, the pending name is dropped
   // together with the null, so that key is missing from the output.
   jsonWriter.beginObject();
   // The key is capitalized while the accessor is pricePerKg; renaming either side also requires
   // changing the matching case in read.
   jsonWriter.name("PricePerKg");
   if (object.pricePerKg() == null) {
    jsonWriter.nullValue();
   } else {
    // Copies the volatile field into a local once, so the null check and the later use see the
    // same reference and the fast path reads the field only a single time.
    TypeAdapter<String> stringAdapter = this.stringAdapter;
    if (stringAdapter == null) {
     stringAdapter = this.gson.getAdapter(String.class);
     this.stringAdapter = stringAdapter;
    }
    // The String adapter writes a JSON string, so a price such as "12.50" keeps its trailing zero
    // instead of becoming a number.
    stringAdapter.write(jsonWriter, object.pricePerKg());
   }
    // uid and uidTrans keep their lower-case accessor names as keys.
    jsonWriter.name("uid");
    if (object.uid() == null) {
        jsonWriter.nullValue();
    } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
            stringAdapter = this.gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.uid());
    }
    jsonWriter.name("uidTrans");
    if (object.uidTrans() == null) {
        jsonWriter.nullValue();
    } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
            stringAdapter = this.gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.uidTrans());
    }
   // Integer properties are written as JSON numbers; for example, seaweedTypeID 7 becomes
   // "SeaweedTypeID":7.
   jsonWriter.name("SeaweedTypeID");
   if (object.seaweedTypeID() == null) {
    jsonWriter.nullValue();
   } else {
    TypeAdapter<Integer> integerAdapter = this.integerAdapter;
    if (integerAdapter == null) {
     integerAdapter = this.gson.getAdapter(Integer.class);
     this.integerAdapter = integerAdapter;
    }
    integerAdapter.write(jsonWriter, object.seaweedTypeID());
   }
   // SupplyTransID is a String, unlike SupplyBatchID, which follows as an Integer, so
   // SupplyTransID is written quoted.
   jsonWriter.name("SupplyTransID");
   if (object.SupplyTransID() == null) {
    jsonWriter.nullValue();
   } else {
    TypeAdapter<String> stringAdapter = this.stringAdapter;
    if (stringAdapter == null) {
     stringAdapter = this.gson.getAdapter(String.class);
     this.stringAdapter = stringAdapter;
    }
    stringAdapter.write(jsonWriter, object.SupplyTransID());
   }
   jsonWriter.name("SupplyBatchID");
   if (object.supplyBatchID() == null) {
    jsonWriter.nullValue();
   } else {
    TypeAdapter<Integer> integerAdapter = this.integerAdapter;
    if (integerAdapter == null) {
     integerAdapter = this.gson.getAdapter(Integer.class);
     this.integerAdapter = integerAdapter;
    }
    integerAdapter.write(jsonWriter, object.supplyBatchID());
   }
   jsonWriter.name("TransDetailID");
   if (object.transDetailID() == null) {
    jsonWriter.nullValue();
   } else {
    TypeAdapter<Integer> integerAdapter = this.integerAdapter;
    if (integerAdapter == null) {
     integerAdapter = this.gson.getAdapter(Integer.class);
     this.integerAdapter = integerAdapter;
    }
    integerAdapter.write(jsonWriter, object.transDetailID());
   }
   // IsProcess and IsDelivery are Integers, so they are written as numbers rather than as JSON
   // booleans.
   jsonWriter.name("IsProcess");
   if (object.IsProcess() == null) {
    jsonWriter.nullValue();
   } else {
    TypeAdapter<Integer> integerAdapter = this.integerAdapter;
    if (integerAdapter == null) {
     integerAdapter = this.gson.getAdapter(Integer.class);
     this.integerAdapter = integerAdapter;
    }
    integerAdapter.write(jsonWriter, object.IsProcess());
   }
   jsonWriter.name("IsDelivery");
   if (object.IsDelivery() == null) {
    jsonWriter.nullValue();
   } else {
    TypeAdapter<Integer> integerAdapter = this.integerAdapter;
    if (integerAdapter == null) {
     integerAdapter = this.gson.getAdapter(Integer.class);
     this.integerAdapter = integerAdapter;
    }
    integerAdapter.write(jsonWriter, object.IsDelivery());
   }
    jsonWriter.name("PackDelivery");
    if (object.PackDelivery() == null) {
        jsonWriter.nullValue();
    } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
            stringAdapter = this.gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.PackDelivery());
    }
    jsonWriter.name("purchaseSelect");
    if (object.purchaseSelect() == null) {
        jsonWriter.nullValue();
    } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
            stringAdapter = this.gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.purchaseSelect());
    }
   // The list goes through a List<AddQualityItem> adapter, so each element is serialized by the
   // AddQualityItem adapter and an empty list becomes [] rather than null.
   jsonWriter.name("QualityID");
   if (object.QualityID() == null) {
    jsonWriter.nullValue();
   } else {
    TypeAdapter<List<AddQualityItem>> listAddQualityItemAdapter = this.listAddQualityItemAdapter;
    if (listAddQualityItemAdapter == null) {
     // TypeToken.getParameterized returns a wildcard token, so getAdapter yields an adapter of
     // unknown type and needs this unchecked cast.
     listAddQualityItemAdapter = (TypeAdapter<List<AddQualityItem>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, AddQualityItem.class));
     this.listAddQualityItemAdapter = listAddQualityItemAdapter;
    }
    listAddQualityItemAdapter.write(jsonWriter, object.QualityID());
   }
   // totalPayment and the two remaining-payment properties are Strings, so they are written quoted
   // even when they hold only digits.
   jsonWriter.name("TotalPayment");
   if (object.totalPayment() == null) {
    jsonWriter.nullValue();
   } else {
    TypeAdapter<String> stringAdapter = this.stringAdapter;
    if (stringAdapter == null) {
     stringAdapter = this.gson.getAdapter(String.class);
     this.stringAdapter = stringAdapter;
    }
    stringAdapter.write(jsonWriter, object.totalPayment());
   }
   jsonWriter.name("TotalPaymentRemaining");
   if (object.TotalPaymentRemaining() == null) {
    jsonWriter.nullValue();
   } else {
    TypeAdapter<String> stringAdapter = this.stringAdapter;
    if (stringAdapter == null) {
     stringAdapter = this.gson.getAdapter(String.class);
     this.stringAdapter = stringAdapter;
    }
    stringAdapter.write(jsonWriter, object.TotalPaymentRemaining());
   }
   jsonWriter.name("TotalPaymentRemainingAdd");
   if (object.TotalPaymentRemainingAdd() == null) {
    jsonWriter.nullValue();
   } else {
    TypeAdapter<String> stringAdapter = this.stringAdapter;
    if (stringAdapter == null) {
     stringAdapter = this.gson.getAdapter(String.class);
     this.stringAdapter = stringAdapter;
    }
    stringAdapter.write(jsonWriter, object.TotalPaymentRemainingAdd());
   }
   // The three nested objects use the keys "Package", "Unit" and "Weight" rather than their
   // accessor names. Each is written by the adapter Gson resolves for its class.
   jsonWriter.name("Package");
   if (object.fgCtTransPackage() == null) {
    jsonWriter.nullValue();
   } else {
    TypeAdapter<FgCtTransPackage> fgCtTransPackageAdapter = this.fgCtTransPackageAdapter;
    if (fgCtTransPackageAdapter == null) {
     fgCtTransPackageAdapter = this.gson.getAdapter(FgCtTransPackage.class);
     this.fgCtTransPackageAdapter = fgCtTransPackageAdapter;
    }
    fgCtTransPackageAdapter.write(jsonWriter, object.fgCtTransPackage());
   }
   jsonWriter.name("Unit");
   if (object.fgCtTransUnit() == null) {
    jsonWriter.nullValue();
   } else {
    TypeAdapter<FgCtTransUnit> fgCtTransUnitAdapter = this.fgCtTransUnitAdapter;
    if (fgCtTransUnitAdapter == null) {
     fgCtTransUnitAdapter = this.gson.getAdapter(FgCtTransUnit.class);
     this.fgCtTransUnitAdapter = fgCtTransUnitAdapter;
    }
    fgCtTransUnitAdapter.write(jsonWriter, object.fgCtTransUnit());
   }
   jsonWriter.name("Weight");
   if (object.fgCtTransWeight() == null) {
    jsonWriter.nullValue();
   } else {
    TypeAdapter<FgCtTransWeight> fgCtTransWeightAdapter = this.fgCtTransWeightAdapter;
    if (fgCtTransWeightAdapter == null) {
     fgCtTransWeightAdapter = this.gson.getAdapter(FgCtTransWeight.class);
     this.fgCtTransWeightAdapter = fgCtTransWeightAdapter;
    }
    fgCtTransWeightAdapter.write(jsonWriter, object.fgCtTransWeight());
   }
   // Remaining is a BigDecimal and is written as a JSON number from its decimal text, so a value
   // such as 12.50 is not rounded through a double.
   jsonWriter.name("Remaining");
   if (object.Remaining() == null) {
    jsonWriter.nullValue();
   } else {
    TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
    if (bigDecimalAdapter == null) {
     bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
     this.bigDecimalAdapter = bigDecimalAdapter;
    }
    bigDecimalAdapter.write(jsonWriter, object.Remaining());
   }
   // RemainingAdd is a Double; Gson's double handling rejects NaN and infinite values unless
   // special floating-point serialization is enabled.
   jsonWriter.name("RemainingAdd");
   if (object.RemainingAdd() == null) {
    jsonWriter.nullValue();
   } else {
    TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
    if (doubleAdapter == null) {
     doubleAdapter = this.gson.getAdapter(Double.class);
     this.doubleAdapter = doubleAdapter;
    }
    doubleAdapter.write(jsonWriter, object.RemainingAdd());
   }
    jsonWriter.name("Code");
    if (object.Code() == null) {
        jsonWriter.nullValue();
    } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
            stringAdapter = this.gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.Code());
    }
    jsonWriter.name("Moisture");
    if (object.Moisture() == null) {
        jsonWriter.nullValue();
    } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
            stringAdapter = this.gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.Moisture());
    }
    jsonWriter.name("DetailNumber");
    if (object.DetailNumber() == null) {
        jsonWriter.nullValue();
    } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
            stringAdapter = this.gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.DetailNumber());
    }
    jsonWriter.name("TechNumber");
    if (object.TechNumber() == null) {
        jsonWriter.nullValue();
    } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
            stringAdapter = this.gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.TechNumber());
    }
   // FarmID is the last Integer property, and IsSync, which follows it, is a String, so IsSync is
   // written quoted.
   jsonWriter.name("FarmID");
   if (object.FarmID() == null) {
    jsonWriter.nullValue();
   } else {
    TypeAdapter<Integer> integerAdapter = this.integerAdapter;
    if (integerAdapter == null) {
     integerAdapter = this.gson.getAdapter(Integer.class);
     this.integerAdapter = integerAdapter;
    }
    integerAdapter.write(jsonWriter, object.FarmID());
   }
   jsonWriter.name("IsSync");
   if (object.IsSync() == null) {
    jsonWriter.nullValue();
   } else {
    TypeAdapter<String> stringAdapter = this.stringAdapter;
    if (stringAdapter == null) {
     stringAdapter = this.gson.getAdapter(String.class);
     this.stringAdapter = stringAdapter;
    }
    stringAdapter.write(jsonWriter, object.IsSync());
   }
   // Closes the object opened before the first key; no branch above returns early, so every
   // non-null write reaches this point.
   jsonWriter.endObject();
  }

  @Override
  @SuppressWarnings("unchecked")
  public FgCtTransDetail read(JsonReader jsonReader) throws IOException {
   // A top-level JSON null is consumed and returned as null, mirroring how write handles a null
   // object.
   if (jsonReader.peek() == JsonToken.NULL) {
    jsonReader.nextNull();
    return null;
   }
   // beginObject throws if the next token is not an object, for example when an array or a string
   // arrives where a detail is expected.
   jsonReader.beginObject();
   // Values collect in the builder until the whole object has been read, so no partly built
   // FgCtTransDetail ever escapes.
   FgCtTransDetail.Builder builder = FgCtTransDetail.builder();

   while (jsonReader.hasNext()) {
    // Key matching is case-sensitive, so "pricePerKg" written in lower camel case is not
    // recognized and ends up in the skip branch.
    String _name = jsonReader.nextName();
    // An explicit null is consumed and ignored, so {"FarmID":null} leaves the builder exactly as
    // if the key were absent.
    if (jsonReader.peek() == JsonToken.NULL) {
     jsonReader.nextNull();
     continue;
    }

    // This switch matches twenty keys; the other six, including uidTrans and IsSync, are matched
    // by the if chain in the default branch.
    switch (_name) {
     // Each case reads exactly one value and then continues the loop; without the continue,
     // control would fall into the next case and read again.
     case "PricePerKg": {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
       stringAdapter = this.gson.getAdapter(String.class);
       this.stringAdapter = stringAdapter;
      }
      // Gson's String adapter also accepts a JSON number here and returns its text, so
      // "PricePerKg":12.5 is stored as "12.5".
      builder.pricePerKg(stringAdapter.read(jsonReader));
      continue;
     }
        case "uid": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
                stringAdapter = this.gson.getAdapter(String.class);
                this.stringAdapter = stringAdapter;
            }
            builder.uid(stringAdapter.read(jsonReader));
            continue;
        }
     case "SeaweedTypeID": {
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
       integerAdapter = this.gson.getAdapter(Integer.class);
       this.integerAdapter = integerAdapter;
      }
      // Integer reading accepts a quoted number such as "7" as well as 7, but a fractional value
      // such as 7.5 fails with a JsonSyntaxException.
      builder.seaweedTypeID(integerAdapter.read(jsonReader));
      continue;
     }
     case "SupplyTransID": {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
       stringAdapter = this.gson.getAdapter(String.class);
       this.stringAdapter = stringAdapter;
      }
      builder.SupplyTransID(stringAdapter.read(jsonReader));
      continue;
     }
     case "SupplyBatchID": {
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
       integerAdapter = this.gson.getAdapter(Integer.class);
       this.integerAdapter = integerAdapter;
      }
      builder.supplyBatchID(integerAdapter.read(jsonReader));
      continue;
     }
     case "TransDetailID": {
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
       integerAdapter = this.gson.getAdapter(Integer.class);
       this.integerAdapter = integerAdapter;
      }
      builder.transDetailID(integerAdapter.read(jsonReader));
      continue;
     }
     case "IsProcess": {
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
       integerAdapter = this.gson.getAdapter(Integer.class);
       this.integerAdapter = integerAdapter;
      }
      builder.IsProcess(integerAdapter.read(jsonReader));
      continue;
     }
     case "IsDelivery": {
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
       integerAdapter = this.gson.getAdapter(Integer.class);
       this.integerAdapter = integerAdapter;
      }
      builder.IsDelivery(integerAdapter.read(jsonReader));
      continue;
     }
     case "QualityID": {
      TypeAdapter<List<AddQualityItem>> listAddQualityItemAdapter = this.listAddQualityItemAdapter;
      if (listAddQualityItemAdapter == null) {
       listAddQualityItemAdapter = (TypeAdapter<List<AddQualityItem>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, AddQualityItem.class));
       this.listAddQualityItemAdapter = listAddQualityItemAdapter;
      }
      // The list adapter expects a JSON array; any other token here, such as an object, makes it
      // throw rather than skip.
      builder.QualityID(listAddQualityItemAdapter.read(jsonReader));
      continue;
     }
     case "TotalPayment": {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
       stringAdapter = this.gson.getAdapter(String.class);
       this.stringAdapter = stringAdapter;
      }
      builder.totalPayment(stringAdapter.read(jsonReader));
      continue;
     }
     case "TotalPaymentRemaining": {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
       stringAdapter = this.gson.getAdapter(String.class);
       this.stringAdapter = stringAdapter;
      }
      builder.TotalPaymentRemaining(stringAdapter.read(jsonReader));
      continue;
     }
     case "Package": {
      TypeAdapter<FgCtTransPackage> fgCtTransPackageAdapter = this.fgCtTransPackageAdapter;
      if (fgCtTransPackageAdapter == null) {
       fgCtTransPackageAdapter = this.gson.getAdapter(FgCtTransPackage.class);
       this.fgCtTransPackageAdapter = fgCtTransPackageAdapter;
      }
      // Nested objects are read by the same adapters that write uses, so those adapters' own key
      // rules apply inside "Package", "Unit" and "Weight".
      builder.fgCtTransPackage(fgCtTransPackageAdapter.read(jsonReader));
      continue;
     }
     case "Unit": {
      TypeAdapter<FgCtTransUnit> fgCtTransUnitAdapter = this.fgCtTransUnitAdapter;
      if (fgCtTransUnitAdapter == null) {
       fgCtTransUnitAdapter = this.gson.getAdapter(FgCtTransUnit.class);
       this.fgCtTransUnitAdapter = fgCtTransUnitAdapter;
      }
      builder.fgCtTransUnit(fgCtTransUnitAdapter.read(jsonReader));
      continue;
     }
     case "Weight": {
      TypeAdapter<FgCtTransWeight>fgCtTransWeightAdapter = this.fgCtTransWeightAdapter;
      if (fgCtTransWeightAdapter == null) {
       fgCtTransWeightAdapter = this.gson.getAdapter(FgCtTransWeight.class);
       this.fgCtTransWeightAdapter = fgCtTransWeightAdapter;
      }
      builder.fgCtTransWeight(fgCtTransWeightAdapter.read(jsonReader));
      continue;
     }
     case "Remaining": {
      TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
      if (bigDecimalAdapter == null) {
       bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
       this.bigDecimalAdapter = bigDecimalAdapter;
      }
      // The BigDecimal adapter keeps the exact digits from the input, so 0.10 stays 0.10 with a
      // scale of 2.
      builder.Remaining(bigDecimalAdapter.read(jsonReader));
      continue;
     }
     case "Code": {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
       stringAdapter = this.gson.getAdapter(String.class);
       this.stringAdapter = stringAdapter;
      }
      builder.Code(stringAdapter.read(jsonReader));
      continue;
     }
     case "Moisture": {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
       stringAdapter = this.gson.getAdapter(String.class);
       this.stringAdapter = stringAdapter;
      }
      builder.Moisture(stringAdapter.read(jsonReader));
      continue;
     }
     case "DetailNumber": {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
       stringAdapter = this.gson.getAdapter(String.class);
       this.stringAdapter = stringAdapter;
      }
      builder.DetailNumber(stringAdapter.read(jsonReader));
      continue;
     }
     case "TechNumber": {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
       stringAdapter = this.gson.getAdapter(String.class);
       this.stringAdapter = stringAdapter;
      }
      builder.TechNumber(stringAdapter.read(jsonReader));
      continue;
     }
     case "FarmID": {
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
       integerAdapter = this.gson.getAdapter(Integer.class);
       this.integerAdapter = integerAdapter;
      }
      builder.FarmID(integerAdapter.read(jsonReader));
      continue;
     }
     // The default branch first checks the six keys that are not listed as cases and then skips
     // anything else.
     default: {
       if ("uidTrans".equals(_name)) {
           TypeAdapter<String> stringAdapter = this.stringAdapter;
           if (stringAdapter == null) {
               stringAdapter = this.gson.getAdapter(String.class);
               this.stringAdapter = stringAdapter;
           }
           builder.uidTrans(stringAdapter.read(jsonReader));
           continue;
       }
       else
       if ("PackDelivery".equals(_name)) {
           TypeAdapter<String> stringAdapter = this.stringAdapter;
           if (stringAdapter == null) {
               stringAdapter = this.gson.getAdapter(String.class);
               this.stringAdapter = stringAdapter;
           }
           builder.PackDelivery(stringAdapter.read(jsonReader));
           continue;
       }
       else
       if ("purchaseSelect".equals(_name)) {
           TypeAdapter<String> stringAdapter = this.stringAdapter;
           if (stringAdapter == null) {
               stringAdapter = this.gson.getAdapter(String.class);
               this.stringAdapter = stringAdapter;
           }
           builder.purchaseSelect(stringAdapter.read(jsonReader));
           continue;
       } else if ("TotalPaymentRemainingAdd".equals(_name)) {
           TypeAdapter<String> stringAdapter = this.stringAdapter;
           if (stringAdapter == null) {
               stringAdapter = this.gson.getAdapter(String.class);
               this.stringAdapter = stringAdapter;
           }
           builder.TotalPaymentRemainingAdd(stringAdapter.read(jsonReader));
           continue;
       }
       else
       if ("RemainingAdd".equals(_name)) {
           TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
           if (doubleAdapter == null) {
               doubleAdapter = this.gson.getAdapter(Double.class);
               this.doubleAdapter = doubleAdapter;
           }
           // RemainingAdd is read as a Double, so decimal input is rounded to the nearest binary
           // double, unlike Remaining.
           builder.RemainingAdd(doubleAdapter.read(jsonReader));
           continue;
       } else if ("IsSync".equals(_name)) {
           TypeAdapter<String> stringAdapter = this.stringAdapter;
           if (stringAdapter == null) {
               stringAdapter = this.gson.getAdapter(String.class);
               this.stringAdapter = stringAdapter;
           }
           builder.IsSync(stringAdapter.read(jsonReader));
           continue;
       } else {
           // skipValue discards an unknown key's value, including any nested object or array, so
           // extra fields do not break parsing.
           jsonReader.skipValue();
       }
      // Reached only after skipValue, because every recognized key continues earlier.
      continue;
     }
    }
   }
   // Consumes the closing brace so that an enclosing reader, such as the adapter for a parent
   // array or object, resumes at the correct token.
   jsonReader.endObject();
   // Construction is deferred until the closing brace has been read, so a failure inside the
   // object surfaces before any instance exists.
   return builder.build();
  }
 }
}
