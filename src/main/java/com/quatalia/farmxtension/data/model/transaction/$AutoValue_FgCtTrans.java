/*
 * Converts FgCtTrans values to and from JSON objects through Gson, and supplies the constructor
 * layer that forwards all 33 component values to its parent class. Reading walks the JSON object
 * key by key. Each recognised key is decoded by a delegate adapter fetched lazily from the shared
 * Gson instance and handed to the matching FgCtTrans.Builder setter, and the builder is built once
 * the object closes. Writing emits the same key names in a fixed order, taking each value from the
 * matching accessor. The delegate adapters are cached in volatile fields that read and write
 * share, so later fields of the same type reuse the first lookup.
 */
package com.quatalia.farmxtension.data.model.transaction;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Abstract, so instances exist only through a concrete subclass. It holds no state of its own
 * beyond the constructor pass-through and the nested Gson adapter.
 */
abstract class $AutoValue_FgCtTrans extends $$AutoValue_FgCtTrans {

  $AutoValue_FgCtTrans(
      @Nullable String DateTransaction,
      @Nullable Integer LastModifiedBy,
      @Nullable FgCtTransUnit Unit,
      @Nullable Integer CreatedBy,
      @Nullable Integer SeaweedTypeID,
      FgCtTransFarmer Farmer,
      @Nullable String DateUpdated,
      @Nullable String SupplierType,
      @Nullable FgCtTransPackage fgCtTransPackage,
      @Nullable Integer PartnerID,
      @Nullable String TransNumber,
      @Nullable String SignatureEnc,
      @Nullable String DateCreated,
      Integer SupplyTypeID,
      @Nullable String uid,
      @Nullable Integer SupplyTransID,
      @Nullable Integer TransTypeID,
      @Nullable Integer IsProcess,
      @Nullable Integer IsDelivery,
      @Nullable String Remaining,
      @Nullable Double remainingAdd,
      @Nullable String SupplyType,
      @Nullable String TotalUnit,
      @Nullable FgCtTransWeight Weight,
      @Nullable Integer SupplychainID,
      @Nullable Integer SupplyBatchID,
      @Nullable Integer SupplyID,
      FgCtTransPayment Payment,
      @Nullable List<FgCtTransDetail> trans_detail,
      @Nullable String farmerName,
      @Nullable String farmerAddress,
      @Nullable String isSync,
      @Nullable String purchaseSelect) {
    super(
        DateTransaction,
        LastModifiedBy,
        Unit,
        CreatedBy,
        SeaweedTypeID,
        Farmer,
        DateUpdated,
        SupplierType,
        fgCtTransPackage,
        PartnerID,
        TransNumber,
        SignatureEnc,
        DateCreated,
        SupplyTypeID,
        uid,
        SupplyTransID,
        TransTypeID,
        IsProcess,
        IsDelivery,
        Remaining,
        remainingAdd,
        SupplyType,
        TotalUnit,
        Weight,
        SupplychainID,
        SupplyBatchID,
        SupplyID,
        Payment,
        trans_detail,
        farmerName,
        farmerAddress,
        isSync,
        purchaseSelect);
  }

  /**
   * Maps between JSON key names and builder setters or accessors. The key names form the JSON
   * contract, while the Java names on either side can differ from them, as with Unit feeding
   * fgCtTransUnit and Weight feeding fgCtTransWeight.
   */
  static final class GsonTypeAdapter extends TypeAdapter<FgCtTrans> {
    /**
     * Every delegate adapter is looked up in this instance, so nested types follow whatever
     * adapters and settings are registered on it.
     */
    private final Gson gson;
    /**
     * Each delegate field starts null and is filled on first use by read or write. Volatile makes
     * a reference stored by one thread visible to others. The String and Integer adapters are each
     * shared by many components, so whichever component of that type is met first triggers the
     * single lookup the rest reuse.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    /**
     * Adapters for the nested component types. Each is resolved only when a value of that type is
     * first read or written, and is then reused in both directions.
     */
    private volatile TypeAdapter<FgCtTransUnit> fgCtTransUnit_adapter;
    private volatile TypeAdapter<FgCtTransFarmer> fgCtTransFarmer_adapter;
    private volatile TypeAdapter<FgCtTransPackage> fgCtTransPackage_adapter;
    /**
     * Used only for remainingAdd, the single Double component.
     */
    private volatile TypeAdapter<Double> doubleAdapter;
    private volatile TypeAdapter<FgCtTransWeight> fgCtTransWeight_adapter;
    private volatile TypeAdapter<FgCtTransPayment> fgCtTransPayment_adapter;
    /**
     * Fetched through a parameterized TypeToken, because List.class alone would lose the
     * FgCtTransDetail element type, and Gson would then decode elements as generic maps instead of
     * FgCtTransDetail.
     */
    private volatile TypeAdapter<List<FgCtTransDetail>> listFgCtTransDetailAdapter;

    /**
     * Performs no lookups itself. Delegates are resolved lazily, so constructing this adapter
     * triggers no getAdapter calls.
     */
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Returns the fixed text TypeAdapter(FgCtTrans). It carries no per-instance details.
     */
    @Override
    public String toString() {
      return new StringBuilder("TypeAdapter(")
          .append("FgCtTrans")
          .append(")")
          .toString();
    }

    /**
     * Decodes one JSON object into an FgCtTrans via FgCtTrans.builder(). The reader must be
     * positioned at an object or at a JSON null. Keys absent from the input, and keys whose value
     * is null, never reach the builder, so those components keep whatever the builder starts with.
     * Example: {"uid":"u1","PartnerID":null,"Extra":[1,2]} calls only builder.uid("u1"). PartnerID
     * is consumed as null and Extra is skipped whole.
     */
    @Override
    public FgCtTrans read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null FgCtTrans rather than an object. nextNull consumes the
      // token so the reader stays in step with any enclosing document.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Any other token here, such as an array or a string, makes beginObject throw
      // IllegalStateException, so malformed input fails before a builder is created.
      jsonReader.beginObject();
      FgCtTrans.Builder builder = FgCtTrans.builder();
      while (jsonReader.hasNext()) {
        // Keys are matched exactly and case-sensitively. A duplicate key simply calls the same
        // setter again with the later value.
        String _name = jsonReader.nextName();
        // A null value is consumed and its key ignored, so an explicit null and a missing key have
        // the same effect. No builder setter is ever called with null from this loop.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // The switch dispatches twenty-seven keys. The default branch tests the remaining six
        // recognised keys with equals checks and skips anything else. Both paths behave alike, so
        // a key can move between them as long as its check comes before the final skipValue.
        switch (_name) {
          case "DateTransaction": {
            // Reads the volatile field once into a local, fetches from Gson only while it is still
            // null, then publishes it. Every case below repeats this pattern for its own type. Two
            // threads racing here may both call getAdapter, and either result ends up stored.
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            // The decoded text is passed through as-is. No date parsing or format check happens in
            // this adapter.
            builder.dateTransaction(stringAdapter.read(jsonReader));
            break;
          }
          case "LastModifiedBy": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.lastModifiedBy(integerAdapter.read(jsonReader));
            break;
          }
          case "Unit": {
            TypeAdapter<FgCtTransUnit> fgCtTransUnit_adapter = this.fgCtTransUnit_adapter;
            if (fgCtTransUnit_adapter == null) {
              fgCtTransUnit_adapter = gson.getAdapter(FgCtTransUnit.class);
              this.fgCtTransUnit_adapter = fgCtTransUnit_adapter;
            }
            // Nested objects are decoded wholly by the FgCtTransUnit adapter, which must consume
            // exactly one JSON value so the loop resumes at the next key.
            builder.fgCtTransUnit(fgCtTransUnit_adapter.read(jsonReader));
            break;
          }
          case "CreatedBy": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.createdBy(integerAdapter.read(jsonReader));
            break;
          }
          case "SeaweedTypeID": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            // The JSON key SeaweedTypeID feeds beanTypeID, and write reads beanTypeID back out
            // under the same key. Renaming either side means changing both places to keep round
            // trips intact.
            builder.beanTypeID(integerAdapter.read(jsonReader));
            break;
          }
          case "Farmer": {
            TypeAdapter<FgCtTransFarmer> fgCtTransFarmer_adapter = this.fgCtTransFarmer_adapter;
            if (fgCtTransFarmer_adapter == null) {
              fgCtTransFarmer_adapter = gson.getAdapter(FgCtTransFarmer.class);
              this.fgCtTransFarmer_adapter = fgCtTransFarmer_adapter;
            }
            // Farmer is one of the three constructor parameters without @Nullable. Here it is set
            // only when the key carries a non-null value, and the loop does nothing else to supply
            // it.
            builder.fgCtTransFarmer(fgCtTransFarmer_adapter.read(jsonReader));
            break;
          }
          case "DateUpdated": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.dateUpdated(stringAdapter.read(jsonReader));
            break;
          }
          case "SupplierType": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.supplierType(stringAdapter.read(jsonReader));
            break;
          }
          case "PartnerID": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.partnerID(integerAdapter.read(jsonReader));
            break;
          }
          case "TransNumber": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.transNumber(stringAdapter.read(jsonReader));
            break;
          }
          case "SignatureEnc": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            // The setter and accessor keep the capitalised name SignatureEnc, unlike the other
            // components. The value is carried as an opaque string with no decoding here.
            builder.SignatureEnc(stringAdapter.read(jsonReader));
            break;
          }
          case "DateCreated": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.dateCreated(stringAdapter.read(jsonReader));
            break;
          }
          case "SupplyTypeID": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.supplyTypeID(integerAdapter.read(jsonReader));
            break;
          }
          case "uid": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            // Because matching is case-sensitive, only the lower-case spelling uid is recognised.
            // UID or Uid would fall through to skipValue.
            builder.uid(stringAdapter.read(jsonReader));
            break;
          }
          case "SupplyTransID": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.supplyTransID(integerAdapter.read(jsonReader));
            break;
          }
          case "TransTypeID": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.transTypeID(integerAdapter.read(jsonReader));
            break;
          }
          case "IsProcess": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            // IsProcess and IsDelivery are read as Integer, not Boolean. A JSON number such as 1
            // is stored as 1, while a JSON true or false makes the Integer adapter throw and
            // aborts the whole read.
            builder.isProcess(integerAdapter.read(jsonReader));
            break;
          }
          case "IsDelivery": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.isDelivery(integerAdapter.read(jsonReader));
            break;
          }
          case "Remaining": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            // Remaining is kept as a String, unlike remainingAdd, which is a Double. A JSON number
            // still decodes here, because Gson's String adapter returns numbers as their text. For
            // example, 12.5 becomes "12.5".
            builder.remaining(stringAdapter.read(jsonReader));
            break;
          }
          case "SupplyType": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.supplyType(stringAdapter.read(jsonReader));
            break;
          }
          case "TotalUnit": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.totalUnit(stringAdapter.read(jsonReader));
            break;
          }
          case "Weight": {
            TypeAdapter<FgCtTransWeight> fgCtTransWeight_adapter = this.fgCtTransWeight_adapter;
            if (fgCtTransWeight_adapter == null) {
              fgCtTransWeight_adapter = gson.getAdapter(FgCtTransWeight.class);
              this.fgCtTransWeight_adapter = fgCtTransWeight_adapter;
            }
            builder.fgCtTransWeight(fgCtTransWeight_adapter.read(jsonReader));
            break;
          }
          case "SupplychainID": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.supplychainID(integerAdapter.read(jsonReader));
            break;
          }
          case "SupplyBatchID": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.supplyBatchID(integerAdapter.read(jsonReader));
            break;
          }
          case "SupplyID": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.supplyID(integerAdapter.read(jsonReader));
            break;
          }
          case "Payment": {
            TypeAdapter<FgCtTransPayment> fgCtTransPayment_adapter = this.fgCtTransPayment_adapter;
            if (fgCtTransPayment_adapter == null) {
              fgCtTransPayment_adapter = gson.getAdapter(FgCtTransPayment.class);
              this.fgCtTransPayment_adapter = fgCtTransPayment_adapter;
            }
            builder.fgCtTransPayment(fgCtTransPayment_adapter.read(jsonReader));
            break;
          }
          case "trans_detail": {
            TypeAdapter<List<FgCtTransDetail>> listFgCtTransDetailAdapter = this.listFgCtTransDetailAdapter;
            if (listFgCtTransDetailAdapter == null) {
              // TypeToken.getParameterized returns a wildcard token, so getAdapter hands back
              // TypeAdapter<?>, which must be cast. The token names exactly List of
              // FgCtTransDetail, which is the type the cast asserts.
              listFgCtTransDetailAdapter = (TypeAdapter<List<FgCtTransDetail>>) gson.getAdapter(TypeToken.getParameterized(List.class, FgCtTransDetail.class));
              this.listFgCtTransDetailAdapter = listFgCtTransDetailAdapter;
            }
            // An empty JSON array yields an empty list. A JSON null never reaches this point
            // because nulls are filtered above, so transDetail stays unset rather than being set
            // to null.
            builder.transDetail(listFgCtTransDetailAdapter.read(jsonReader));
            break;
          }
          default: {
            // These six keys are matched by the equals chain. Each matched branch ends with break
            // so it never falls through to skipValue.
            if ("fgCtTransPackage".equals(_name)) {
              TypeAdapter<FgCtTransPackage> fgCtTransPackage_adapter = this.fgCtTransPackage_adapter;
              if (fgCtTransPackage_adapter == null) {
                fgCtTransPackage_adapter = gson.getAdapter(FgCtTransPackage.class);
                this.fgCtTransPackage_adapter = fgCtTransPackage_adapter;
              }
              builder.fgCtTransPackage(fgCtTransPackage_adapter.read(jsonReader));
              break;
            }
            if ("remainingAdd".equals(_name)) {
              TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
              if (doubleAdapter == null) {
                doubleAdapter = gson.getAdapter(Double.class);
                this.doubleAdapter = doubleAdapter;
              }
              // A JSON number such as 3 becomes 3.0. A quoted numeric string such as "3" is also
              // accepted, because the reader's nextDouble parses it.
              builder.remainingAdd(doubleAdapter.read(jsonReader));
              break;
            }
            if ("farmerName".equals(_name)) {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                stringAdapter = gson.getAdapter(String.class);
                this.stringAdapter = stringAdapter;
              }
              builder.farmerName(stringAdapter.read(jsonReader));
              break;
            }
            if ("farmerAddress".equals(_name)) {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                stringAdapter = gson.getAdapter(String.class);
                this.stringAdapter = stringAdapter;
              }
              builder.farmerAddress(stringAdapter.read(jsonReader));
              break;
            }
            if ("isSync".equals(_name)) {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                stringAdapter = gson.getAdapter(String.class);
                this.stringAdapter = stringAdapter;
              }
              builder.isSync(stringAdapter.read(jsonReader));
              break;
            }
            if ("purchaseSelect".equals(_name)) {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                stringAdapter = gson.getAdapter(String.class);
                this.stringAdapter = stringAdapter;
              }
              builder.purchaseSelect(stringAdapter.read(jsonReader));
              break;
            }
            // Unknown keys, including differently cased spellings of known ones, are skipped
            // together with their whole value, nested objects and arrays included. Extra fields in
            // the input therefore do not break parsing.
            jsonReader.skipValue();
            break;
          }
        }
      }
      // endObject checks for the closing brace and leaves the reader just past it, so a caller
      // decoding a larger document can continue with the next value.
      jsonReader.endObject();
      // build() runs only after the whole object has been consumed, with exactly the components
      // that were present and non-null in the input.
      return builder.build();
    }

    /**
     * Emits all 33 keys on each call, in this fixed order, using the same key names that read
     * accepts, so non-null components written here read back to the same values. A null component
     * is written as JSON null. Whether that key then appears in the text depends on the writer's
     * serialize-nulls setting, which Gson leaves off by default, in which case the name is dropped
     * along with the null.
     */
    @Override
    public void write(JsonWriter jsonWriter, FgCtTrans object) throws IOException {
      // A null FgCtTrans becomes a bare JSON null, mirroring read, which turns a JSON null back
      // into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // JsonWriter requires names and values to alternate. The null check only chooses between
      // nullValue and the delegate, and either way exactly one value follows each name.
      jsonWriter.name("DateTransaction");
      if (object.dateTransaction() == null) {
        jsonWriter.nullValue();
      } else {
        // Same lazy fetch as in read, using the same cached field, so whichever of read or write
        // first needs a String adapter fills it for both.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.dateTransaction());
      }
      jsonWriter.name("LastModifiedBy");
      if (object.lastModifiedBy() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.lastModifiedBy());
      }
      jsonWriter.name("Unit");
      if (object.fgCtTransUnit() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<FgCtTransUnit> fgCtTransUnit_adapter = this.fgCtTransUnit_adapter;
        if (fgCtTransUnit_adapter == null) {
          fgCtTransUnit_adapter = gson.getAdapter(FgCtTransUnit.class);
          this.fgCtTransUnit_adapter = fgCtTransUnit_adapter;
        }
        fgCtTransUnit_adapter.write(jsonWriter, object.fgCtTransUnit());
      }
      jsonWriter.name("CreatedBy");
      if (object.createdBy() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.createdBy());
      }
      // Written from beanTypeID under the SeaweedTypeID key, the key that read maps back to
      // beanTypeID.
      jsonWriter.name("SeaweedTypeID");
      if (object.beanTypeID() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.beanTypeID());
      }
      jsonWriter.name("Farmer");
      if (object.fgCtTransFarmer() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<FgCtTransFarmer> fgCtTransFarmer_adapter = this.fgCtTransFarmer_adapter;
        if (fgCtTransFarmer_adapter == null) {
          fgCtTransFarmer_adapter = gson.getAdapter(FgCtTransFarmer.class);
          this.fgCtTransFarmer_adapter = fgCtTransFarmer_adapter;
        }
        fgCtTransFarmer_adapter.write(jsonWriter, object.fgCtTransFarmer());
      }
      jsonWriter.name("DateUpdated");
      if (object.dateUpdated() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.dateUpdated());
      }
      jsonWriter.name("SupplierType");
      if (object.supplierType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.supplierType());
      }
      // fgCtTransPackage is written in ninth position, although read handles it in the default
      // branch. Output key order does not matter to read, which matches keys in any order.
      jsonWriter.name("fgCtTransPackage");
      if (object.fgCtTransPackage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<FgCtTransPackage> fgCtTransPackage_adapter = this.fgCtTransPackage_adapter;
        if (fgCtTransPackage_adapter == null) {
          fgCtTransPackage_adapter = gson.getAdapter(FgCtTransPackage.class);
          this.fgCtTransPackage_adapter = fgCtTransPackage_adapter;
        }
        fgCtTransPackage_adapter.write(jsonWriter, object.fgCtTransPackage());
      }
      jsonWriter.name("PartnerID");
      if (object.partnerID() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.partnerID());
      }
      jsonWriter.name("TransNumber");
      if (object.transNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.transNumber());
      }
      jsonWriter.name("SignatureEnc");
      // The accessor keeps the capitalised name SignatureEnc, matching the setter used in read.
      if (object.SignatureEnc() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.SignatureEnc());
      }
      jsonWriter.name("DateCreated");
      if (object.dateCreated() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.dateCreated());
      }
      jsonWriter.name("SupplyTypeID");
      if (object.supplyTypeID() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.supplyTypeID());
      }
      jsonWriter.name("uid");
      if (object.uid() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.uid());
      }
      jsonWriter.name("SupplyTransID");
      if (object.supplyTransID() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.supplyTransID());
      }
      jsonWriter.name("TransTypeID");
      if (object.transTypeID() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.transTypeID());
      }
      jsonWriter.name("IsProcess");
      if (object.isProcess() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.isProcess());
      }
      jsonWriter.name("IsDelivery");
      if (object.isDelivery() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.isDelivery());
      }
      jsonWriter.name("Remaining");
      if (object.remaining() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.remaining());
      }
      // remainingAdd goes through the Double adapter. With Gson's defaults, a NaN or infinite
      // value makes this write throw, because JSON has no literal for those values.
      jsonWriter.name("remainingAdd");
      if (object.remainingAdd() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          doubleAdapter = gson.getAdapter(Double.class);
          this.doubleAdapter = doubleAdapter;
        }
        doubleAdapter.write(jsonWriter, object.remainingAdd());
      }
      jsonWriter.name("SupplyType");
      if (object.supplyType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.supplyType());
      }
      jsonWriter.name("TotalUnit");
      if (object.totalUnit() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.totalUnit());
      }
      jsonWriter.name("Weight");
      if (object.fgCtTransWeight() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<FgCtTransWeight> fgCtTransWeight_adapter = this.fgCtTransWeight_adapter;
        if (fgCtTransWeight_adapter == null) {
          fgCtTransWeight_adapter = gson.getAdapter(FgCtTransWeight.class);
          this.fgCtTransWeight_adapter = fgCtTransWeight_adapter;
        }
        fgCtTransWeight_adapter.write(jsonWriter, object.fgCtTransWeight());
      }
      jsonWriter.name("SupplychainID");
      if (object.supplychainID() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.supplychainID());
      }
      jsonWriter.name("SupplyBatchID");
      if (object.supplyBatchID() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.supplyBatchID());
      }
      jsonWriter.name("SupplyID");
      if (object.supplyID() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.supplyID());
      }
      jsonWriter.name("Payment");
      if (object.fgCtTransPayment() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<FgCtTransPayment> fgCtTransPayment_adapter = this.fgCtTransPayment_adapter;
        if (fgCtTransPayment_adapter == null) {
          fgCtTransPayment_adapter = gson.getAdapter(FgCtTransPayment.class);
          this.fgCtTransPayment_adapter = fgCtTransPayment_adapter;
        }
        fgCtTransPayment_adapter.write(jsonWriter, object.fgCtTransPayment());
      }
      // A non-null but empty list is written as [], which stays distinct from a null list sent
      // through nullValue.
      jsonWriter.name("trans_detail");
      if (object.transDetail() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<FgCtTransDetail>> listFgCtTransDetailAdapter = this.listFgCtTransDetailAdapter;
        if (listFgCtTransDetailAdapter == null) {
          listFgCtTransDetailAdapter = (TypeAdapter<List<FgCtTransDetail>>) gson.getAdapter(TypeToken.getParameterized(List.class, FgCtTransDetail.class));
          this.listFgCtTransDetailAdapter = listFgCtTransDetailAdapter;
        }
        listFgCtTransDetailAdapter.write(jsonWriter, object.transDetail());
      }
      // This key and the ones after it use lower camel case, unlike most earlier keys, and read
      // expects exactly these spellings.
      jsonWriter.name("farmerName");
      if (object.farmerName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.farmerName());
      }
      jsonWriter.name("farmerAddress");
      if (object.farmerAddress() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.farmerAddress());
      }
      jsonWriter.name("isSync");
      if (object.isSync() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.isSync());
      }
      jsonWriter.name("purchaseSelect");
      if (object.purchaseSelect() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.purchaseSelect());
      }
      // Closes the object. If a delegate threw earlier, this call is never reached and the output
      // for this value is left incomplete.
      jsonWriter.endObject();
    }
  }
}
