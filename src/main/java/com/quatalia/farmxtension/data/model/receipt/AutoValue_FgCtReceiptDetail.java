/*
 * Converts receipt-detail records between FgCtReceiptDetail and JSON objects with Gson. The outer
 * class only passes twenty nullable values up to $AutoValue_FgCtReceiptDetail and adds no state of
 * its own. The nested adapter writes every property in one fixed order under its own key, and
 * reads keys in any order into a FgCtReceiptDetail.Builder before building. It needs three
 * delegate adapters, for Integer, String and List<AddQualityItem>. It fetches each from the shared
 * Gson on first use and caches it in a volatile field, so writes and reads on any thread reuse the
 * same lookups.
 */
package com.quatalia.farmxtension.data.model.receipt;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.quatalia.farmxtension.data.model.setting.AddQualityItem;

import io.reactivex.annotations.Nullable;

import java.io.IOException;
import java.util.List;

/**
 * Package-private and final; it exists to hand the constructor arguments to the superclass, which
 * holds the values and the accessors the adapter calls.
 */
final class AutoValue_FgCtReceiptDetail extends $AutoValue_FgCtReceiptDetail {

  /**
   * Every argument may be null; the constructor does no checks or copying of its own.
   */
  AutoValue_FgCtReceiptDetail(
      @Nullable final Integer DeliveryDetailID,
      @Nullable final Integer DeliveryID,
      @Nullable final Integer SourceType,
      @Nullable final Integer SourceID,
      @Nullable final String Weight,
      @Nullable final String uid,
      @Nullable final String DateCreated,
      @Nullable final Integer CreatedBy,
      @Nullable final String DateUpdated,
      @Nullable final Integer LastModifiedBy,
      @Nullable final String SourceTypeName,
      @Nullable final String SourceNumber,
      @Nullable final String TotalPayment,
      @Nullable final Integer SeaweedTypeID,
      @Nullable final List<AddQualityItem> QualityID,
      @Nullable final Integer UnitID,
      @Nullable final Integer PackageID,
      @Nullable final String TotalPaymentChange,
      @Nullable final String PackageTotal,
      @Nullable final String uidParent) {
    // The argument order must match the superclass constructor position by position. Several
    // neighbours share a type (Integer, Integer, Integer, Integer, then String, String), so
    // swapping two of them still compiles but silently stores values under the wrong properties.
    super(DeliveryDetailID, DeliveryID, SourceType, SourceID, Weight, uid, DateCreated,
        CreatedBy, DateUpdated, LastModifiedBy, SourceTypeName, SourceNumber, TotalPayment,
        SeaweedTypeID, QualityID, UnitID, PackageID, TotalPaymentChange, PackageTotal, uidParent);
  }

  /**
   * Holds no per-call state beyond the cached delegates, so one instance can serve many concurrent
   * write and read calls.
   */
  static final class GsonTypeAdapter extends TypeAdapter<FgCtReceiptDetail> {
    /**
     * Used only to look up delegate adapters; the JSON structure itself is driven by this class.
     */
    private final Gson gson;
    /**
     * Null until the first Integer property is written or read. Being volatile makes an adapter
     * stored by one thread visible to others. If two threads race, each fetches an adapter for
     * Integer and the last store wins, which changes nothing observable.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Needs its own field because the element type matters: a plain List adapter would not know to
     * build AddQualityItem elements.
     */
    private volatile TypeAdapter<List<AddQualityItem>> listAddQualityItemAdapter;

    /**
     * No delegates are fetched here, so creating this adapter never triggers lookups for types a
     * given payload may not use.
     */
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Emits the twenty keys in one fixed order, and the read side accepts that same order or any
     * other. Each property is checked for null first, so a delegate is only fetched once some
     * non-null value of its type is actually written.
     */
    @Override
    public void write(JsonWriter jsonWriter, FgCtReceiptDetail object) throws IOException {
      // A null record becomes a JSON null instead of an object, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Whether null-valued keys appear in the output is decided by the writer's serializeNulls
      // setting, because each null goes through nullValue() after its name. For example, with only
      // uid = "a" set, a null-serializing writer gives
      // {"DeliveryDetailID":null,...,"uid":"a",...}, while the default writer gives {"uid":"a"}.
      jsonWriter.beginObject();
      jsonWriter.name("DeliveryDetailID");
      if (object.DeliveryDetailID() == null) {
        jsonWriter.nullValue();
      } else {
        // Copying the volatile field into a local means it is read once, and the write below uses
        // a non-null adapter even if another thread changes the field meanwhile.
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          // First use only: fetch the Integer adapter from Gson and store it for every later
          // Integer property and call.
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.DeliveryDetailID());
      }
      jsonWriter.name("DeliveryID");
      if (object.DeliveryID() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.DeliveryID());
      }
      jsonWriter.name("SourceType");
      if (object.SourceType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.SourceType());
      }
      jsonWriter.name("SourceID");
      if (object.SourceID() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.SourceID());
      }
      jsonWriter.name("Weight");
      if (object.Weight() == null) {
        jsonWriter.nullValue();
      } else {
        // The String delegate is cached separately from the Integer one, and the same read-once,
        // fetch-if-missing step repeats for each string property.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.Weight());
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
      jsonWriter.name("DateCreated");
      if (object.DateCreated() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.DateCreated());
      }
      jsonWriter.name("CreatedBy");
      if (object.CreatedBy() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.CreatedBy());
      }
      jsonWriter.name("DateUpdated");
      if (object.DateUpdated() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.DateUpdated());
      }
      jsonWriter.name("LastModifiedBy");
      if (object.LastModifiedBy() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.LastModifiedBy());
      }
      jsonWriter.name("SourceTypeName");
      if (object.SourceTypeName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.SourceTypeName());
      }
      jsonWriter.name("SourceNumber");
      if (object.SourceNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.SourceNumber());
      }
      jsonWriter.name("TotalPayment");
      if (object.TotalPayment() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.TotalPayment());
      }
      jsonWriter.name("SeaweedTypeID");
      if (object.SeaweedTypeID() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.SeaweedTypeID());
      }
      // The list is handed whole to the delegate, which writes a JSON array and serialises each
      // AddQualityItem with whatever adapter Gson resolves for that type; an empty list becomes
      // [].
      jsonWriter.name("QualityID");
      if (object.QualityID() == null) {
        jsonWriter.nullValue();
      } else {
        // The unchecked cast below holds because the token is built for exactly
        // List<AddQualityItem>; getParameterized only returns TypeToken<?>, so the cast is needed
        // for the generic field type.
        TypeAdapter<List<AddQualityItem>> listAddQualityItemAdapter = this.listAddQualityItemAdapter;
        if (listAddQualityItemAdapter == null) {
          this.listAddQualityItemAdapter = listAddQualityItemAdapter = (TypeAdapter<List<AddQualityItem>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, AddQualityItem.class));
        }
        listAddQualityItemAdapter.write(jsonWriter, object.QualityID());
      }
      jsonWriter.name("UnitID");
      if (object.UnitID() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.UnitID());
      }
      jsonWriter.name("PackageID");
      if (object.PackageID() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.PackageID());
      }
      jsonWriter.name("TotalPaymentChange");
      if (object.TotalPaymentChange() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.TotalPaymentChange());
      }
      jsonWriter.name("PackageTotal");
      if (object.PackageTotal() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.PackageTotal());
      }
      jsonWriter.name("uidParent");
      if (object.uidParent() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.uidParent());
      }
      // Closes the object opened above; every branch writes exactly one value after its name, so
      // the writer's name/value pairing stays balanced.
      jsonWriter.endObject();
    }

    /**
     * Accepts the object's keys in any order. Null values and unknown keys leave the builder
     * untouched, and a duplicate key calls its setter again, so the last occurrence wins.
     */
    @Override
    public FgCtReceiptDetail read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returned as null instead of being treated as an
      // empty object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Throws from Gson if the current token is not an object start, such as an array or a bare
      // string.
      jsonReader.beginObject();
      // A fresh builder per call keeps values from one record out of the next.
      FgCtReceiptDetail.Builder builder = FgCtReceiptDetail.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is null is consumed and skipped, so its setter is never called; the
        // property ends up as whatever the builder holds when no setter is called, not an explicit
        // null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Key matching is exact and case-sensitive: "deliveryID" does not match "DeliveryID" and
        // falls into default, where its value is skipped.
        switch (_name) {
          case "DeliveryDetailID": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            // Gson's Integer adapter parses numbers and numeric strings. A value with a fraction
            // or outside the int range, such as 1.5, fails with an exception and aborts the whole
            // record.
            builder.DeliveryDetailID(integerAdapter.read(jsonReader));
            break;
          }
          case "DeliveryID": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            builder.DeliveryID(integerAdapter.read(jsonReader));
            break;
          }
          case "SourceType": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            builder.SourceType(integerAdapter.read(jsonReader));
            break;
          }
          case "SourceID": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            builder.SourceID(integerAdapter.read(jsonReader));
            break;
          }
          case "Weight": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            // Gson's String adapter also accepts numbers and booleans, so "Weight": 12.5 and
            // "Weight": "12.5" both store the string "12.5".
            builder.Weight(stringAdapter.read(jsonReader));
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
          case "DateCreated": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.DateCreated(stringAdapter.read(jsonReader));
            break;
          }
          case "CreatedBy": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            builder.CreatedBy(integerAdapter.read(jsonReader));
            break;
          }
          case "DateUpdated": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.DateUpdated(stringAdapter.read(jsonReader));
            break;
          }
          case "LastModifiedBy": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            builder.LastModifiedBy(integerAdapter.read(jsonReader));
            break;
          }
          case "SourceTypeName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.SourceTypeName(stringAdapter.read(jsonReader));
            break;
          }
          case "SourceNumber": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.SourceNumber(stringAdapter.read(jsonReader));
            break;
          }
          case "TotalPayment": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.TotalPayment(stringAdapter.read(jsonReader));
            break;
          }
          case "SeaweedTypeID": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            builder.SeaweedTypeID(integerAdapter.read(jsonReader));
            break;
          }
          // The list delegate expects a JSON array here; each element is read as an AddQualityItem
          // by the adapter Gson resolves for that type.
          case "QualityID": {
            TypeAdapter<List<AddQualityItem>> listAddQualityItemAdapter = this.listAddQualityItemAdapter;
            if (listAddQualityItemAdapter == null) {
              this.listAddQualityItemAdapter = listAddQualityItemAdapter = (TypeAdapter<List<AddQualityItem>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, AddQualityItem.class));
            }
            // The list is passed to the builder exactly as the delegate produced it.
            builder.QualityID(listAddQualityItemAdapter.read(jsonReader));
            break;
          }
          case "UnitID": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            builder.UnitID(integerAdapter.read(jsonReader));
            break;
          }
          case "PackageID": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            builder.PackageID(integerAdapter.read(jsonReader));
            break;
          }
          case "TotalPaymentChange": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.TotalPaymentChange(stringAdapter.read(jsonReader));
            break;
          }
          case "PackageTotal": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.PackageTotal(stringAdapter.read(jsonReader));
            break;
          }
          // Besides the cases above, uidParent is the only other recognised key. It is matched by
          // this explicit check, and the break exits the switch before the skip below runs.
          default: {
            if ("uidParent".equals(_name)) {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
              }
              builder.uidParent(stringAdapter.read(jsonReader));
              break;
            }
            // Any unrecognised key has its value skipped whole, nested objects and arrays
            // included, so the reader stays positioned at the next key.
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace. A truncated object throws here, before any instance is built
      // or returned.
      jsonReader.endObject();
      // Builds from whatever setters ran; with an empty object {}, no setter is called before this
      // point.
      return builder.build();
    }

    /**
     * Gives a readable label when the adapter is printed, for example in Gson's error and debug
     * output.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "FgCtReceiptDetail" + ")";
    }
  }
}
