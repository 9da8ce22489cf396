/*
 * Maps FgSwTrans records to and from JSON through the nested Gson TypeAdapter, covering twelve
 * properties: ten strings, a nested FgSwTransPayment and a list of FgSwTransDetail. Most JSON keys
 * are snake_case with a "trans_" prefix, but "trans_totalSack", "trans_totalWeight" and "isSync"
 * are not, and the seaweedType property uses "trans_seaweed_type", so key strings cannot be
 * derived from property names. Reading fills an FgSwTrans.Builder in whatever order members arrive
 * and builds after the object ends. Writing emits all twelve keys in declaration order. String,
 * payment and list adapters come from the shared Gson instance and are cached on first use.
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

abstract class $AutoValue_FgSwTrans extends $$AutoValue_FgSwTrans {

  $AutoValue_FgSwTrans(
      String transNumber,
      String transDate,
      FgSwTransPayment transPayment,
      String transFarmerId,
      String transFarmerName,
      String transFarmerAddress,
      String transFarmerPhone,
      @Nullable List<FgSwTransDetail> transDetail,
      String seaweedType,
      String transTotalSack,
      String transTotalWeight,
      String isSync) {
    super(transNumber, transDate, transPayment, transFarmerId, transFarmerName, transFarmerAddress, transFarmerPhone, transDetail, seaweedType, transTotalSack, transTotalWeight, isSync);
  }

  static final class GsonTypeAdapter extends TypeAdapter<FgSwTrans> {

    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Taken from gson rather than built here, so whatever adapter the Gson instance has for
     * FgSwTransPayment, registered or reflective, decides the nested object's format.
     */
    private volatile TypeAdapter<FgSwTransPayment> fgSwTransPaymentAdapter;
    /**
     * Holds the adapter for the generic List<FgSwTransDetail>. A plain List.class lookup would
     * lose the element type, so it is resolved from a parameterized TypeToken.
     */
    private volatile TypeAdapter<List<FgSwTransDetail>> transDetailAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "FgSwTrans" + ")";
    }

    @Override
    @SuppressWarnings("unchecked")
    public FgSwTrans read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns null without touching the builder.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      FgSwTrans.Builder builder = FgSwTrans.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null member values are consumed here, before any adapter sees them, so
        // "trans_detail":null leaves transDetail unset in the builder.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching on the key is exact, so "trans_total_sack" would not match "trans_totalSack"
        // and would be skipped by the default branch.
        switch (_name) {
          case "trans_number": {
            // The local copy reads the volatile field once; on a miss, the adapter is fetched and
            // stored in both the field and the local in one expression.
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.transNumber(stringAdapter.read(jsonReader));
            break;
          }
          case "trans_date": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.transDate(stringAdapter.read(jsonReader));
            break;
          }
          // The payment object is read recursively by its own adapter, which consumes the whole
          // nested value, braces included.
          case "trans_payment": {
            TypeAdapter<FgSwTransPayment> fgSwTransPaymentAdapter = this.fgSwTransPaymentAdapter;
            if (fgSwTransPaymentAdapter == null) {
              fgSwTransPaymentAdapter = this.fgSwTransPaymentAdapter = gson.getAdapter(FgSwTransPayment.class);
            }
            builder.transPayment(fgSwTransPaymentAdapter.read(jsonReader));
            break;
          }
          case "trans_farmer_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.transFarmerId(stringAdapter.read(jsonReader));
            break;
          }
          case "trans_farmer_name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.transFarmerName(stringAdapter.read(jsonReader));
            break;
          }
          case "trans_farmer_address": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.transFarmerAddress(stringAdapter.read(jsonReader));
            break;
          }
          case "trans_farmer_phone": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.transFarmerPhone(stringAdapter.read(jsonReader));
            break;
          }
          case "trans_detail": {
            TypeAdapter<List<FgSwTransDetail>> transDetailAdapter = this.transDetailAdapter;
            if (transDetailAdapter == null) {
              // getAdapter on a TypeToken<?> returns a wildcard adapter, hence the unchecked cast
              // covered by the method-level @SuppressWarnings. Gson's collection adapter then
              // reads the array element by element with the FgSwTransDetail adapter.
              transDetailAdapter = this.transDetailAdapter = (TypeAdapter<List<FgSwTransDetail>>) gson.getAdapter(TypeToken.getParameterized(List.class, FgSwTransDetail.class));
            }
            builder.transDetail(transDetailAdapter.read(jsonReader));
            break;
          }
          case "trans_seaweed_type": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.seaweedType(stringAdapter.read(jsonReader));
            break;
          }
          // Totals are kept as strings. With Gson's built-in String adapter, a JSON number such as
          // 12 is read as "12" and a boolean as "true", so either form is accepted.
          case "trans_totalSack": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.transTotalSack(stringAdapter.read(jsonReader));
            break;
          }
          case "trans_totalWeight": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.transTotalWeight(stringAdapter.read(jsonReader));
            break;
          }
          case "isSync": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.isSync(stringAdapter.read(jsonReader));
            break;
          }
          default: {
            // Any other key is skipped along with its whole value, keeping the reader aligned for
            // the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // build() is reached even when fields such as trans_number never appeared; what happens then
      // is up to FgSwTrans.Builder.
      return builder.build();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, FgSwTrans object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in a fixed order regardless of how they arrived when read, so a
      // read-then-write round trip may reorder members.
      jsonWriter.beginObject();
      jsonWriter.name("trans_number");
      // Each property is null-checked before its adapter is used. The key name is already written,
      // so the JsonWriter's serialize-nulls setting decides whether "trans_number":null is emitted
      // or dropped.
      if (object.transNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.transNumber());
      }
      jsonWriter.name("trans_date");
      if (object.transDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.transDate());
      }
      jsonWriter.name("trans_payment");
      // The payment goes through the same cached adapter as on the read path, which writes its
      // nested value in place.
      if (object.transPayment() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<FgSwTransPayment> fgSwTransPaymentAdapter = this.fgSwTransPaymentAdapter;
        if (fgSwTransPaymentAdapter == null) {
          fgSwTransPaymentAdapter = this.fgSwTransPaymentAdapter = gson.getAdapter(FgSwTransPayment.class);
        }
        fgSwTransPaymentAdapter.write(jsonWriter, object.transPayment());
      }
      jsonWriter.name("trans_farmer_id");
      if (object.transFarmerId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.transFarmerId());
      }
      jsonWriter.name("trans_farmer_name");
      if (object.transFarmerName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.transFarmerName());
      }
      jsonWriter.name("trans_farmer_address");
      if (object.transFarmerAddress() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.transFarmerAddress());
      }
      jsonWriter.name("trans_farmer_phone");
      if (object.transFarmerPhone() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.transFarmerPhone());
      }
      jsonWriter.name("trans_detail");
      if (object.transDetail() == null) {
        jsonWriter.nullValue();
      } else {
        // Reuses the list adapter that read may already have created, so both directions share one
        // instance per GsonTypeAdapter.
        TypeAdapter<List<FgSwTransDetail>> transDetailAdapter = this.transDetailAdapter;
        if (transDetailAdapter == null) {
          transDetailAdapter = this.transDetailAdapter = (TypeAdapter<List<FgSwTransDetail>>) gson.getAdapter(TypeToken.getParameterized(List.class, FgSwTransDetail.class));
        }
        transDetailAdapter.write(jsonWriter, object.transDetail());
      }
      jsonWriter.name("trans_seaweed_type");
      if (object.seaweedType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.seaweedType());
      }
      jsonWriter.name("trans_totalSack");
      if (object.transTotalSack() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        // transTotalSack is written as a JSON string, so a value read from the number 12 goes back
        // out as "12", not 12.
        stringAdapter.write(jsonWriter, object.transTotalSack());
      }
      jsonWriter.name("trans_totalWeight");
      if (object.transTotalWeight() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.transTotalWeight());
      }
      // isSync is a string, not a boolean, and keeps its exact key without the "trans_" prefix.
      jsonWriter.name("isSync");
      if (object.isSync() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.isSync());
      }
      jsonWriter.endObject();
    }
  }
}
