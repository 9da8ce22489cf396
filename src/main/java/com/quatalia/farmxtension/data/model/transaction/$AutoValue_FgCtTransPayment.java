/*
 * Converts a payment record between its value form and a JSON object with ten keys. Six keys start
 * with a capital letter (NetPrice, PaymentBy, Price, PaymentTime, InvoiceNumber, TotalPayment) and
 * four start lower-case (pricePerKg, totalUnit, uidTrans, uid). The abstract class hands its ten
 * nullable values to its superclass constructor. The nested GsonTypeAdapter reads by feeding a
 * FgCtTransPayment.Builder and calling build at the end of the object, and writes every key in the
 * declaration order. Only PaymentBy is an Integer; every other value, including the amounts and
 * the time, is carried as a String. Read and write share one lazily cached String adapter and one
 * lazily cached Integer adapter from the same Gson.
 */
package com.quatalia.farmxtension.data.model.transaction;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The superclass receives the ten values unchanged, in the same order as this constructor lists
 * them.
 */
abstract class $AutoValue_FgCtTransPayment extends $$AutoValue_FgCtTransPayment {

  /**
   * Nine of the ten arguments are Strings, so any two of them can be swapped without a compile
   * error. Keep the order netPrice, paymentBy, price, paymentTime, invoiceNumber, totalPayment,
   * pricePerKg, totalUnit, uidTrans, uid.
   */
  $AutoValue_FgCtTransPayment(
      @Nullable String netPrice,
      @Nullable Integer paymentBy,
      @Nullable String price,
      @Nullable String paymentTime,
      @Nullable String invoiceNumber,
      @Nullable String totalPayment,
      @Nullable String pricePerKg,
      @Nullable String totalUnit,
      @Nullable String uidTrans,
      @Nullable String uid) {
    super(netPrice, paymentBy, price, paymentTime, invoiceNumber, totalPayment, pricePerKg, totalUnit, uidTrans, uid);
  }

  /**
   * The volatile adapter fields stay null until a key of their type is first read or written.
   * Under a thread race, a second gson.getAdapter call merely stores an adapter for the same type
   * again.
   */
  static final class GsonTypeAdapter extends TypeAdapter<FgCtTransPayment> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "FgCtTransPayment" + ")";
    }

    @Override
    public FgCtTransPayment read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole payment returns null, not a payment with empty fields.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      FgCtTransPayment.Builder builder = FgCtTransPayment.builder();
      // Properties are handled one at a time in input order. A repeated key calls its setter again
      // with the later value.
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // a property with a null value is skipped and leaves the builder field unset
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }

        // Matching is exact and case-sensitive, and the casing differs between keys. "NetPrice" is
        // accepted but "netPrice" is skipped, while "pricePerKg" is accepted but "PricePerKg" is
        // skipped.
        switch (name) {
          // Amounts such as NetPrice go through the String adapter, so 15000 and "15000" both
          // arrive as the text 15000, and no numeric rounding happens here.
          case "NetPrice" : {
            TypeAdapter<String> typeAdapter = this.stringAdapter;
            if (typeAdapter == null) {
              this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
            }
            builder.netPrice(typeAdapter.read(jsonReader));
            break;
          }
          // PaymentBy uses Gson's Integer adapter. Both 2 and "2" give 2, while 2.5 or a value
          // beyond int range throws and aborts the whole read.
          case "PaymentBy" : {
            TypeAdapter<Integer> typeAdapter = this.integerAdapter;
            if (typeAdapter == null) {
              this.integerAdapter = typeAdapter = gson.getAdapter(Integer.class);
            }
            builder.paymentBy(typeAdapter.read(jsonReader));
            break;
          }
          case "Price" : {
            TypeAdapter<String> typeAdapter = this.stringAdapter;
            if (typeAdapter == null) {
              this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
            }
            builder.price(typeAdapter.read(jsonReader));
            break;
          }
          // PaymentTime is kept as whatever text the JSON holds; no date parsing or format check
          // happens in this adapter.
          case "PaymentTime" : {
            TypeAdapter<String> typeAdapter = this.stringAdapter;
            if (typeAdapter == null) {
              this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
            }
            builder.paymentTime(typeAdapter.read(jsonReader));
            break;
          }
          case "InvoiceNumber" : {
            TypeAdapter<String> typeAdapter = this.stringAdapter;
            if (typeAdapter == null) {
              this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
            }
            builder.invoiceNumber(typeAdapter.read(jsonReader));
            break;
          }
          case "TotalPayment" : {
            TypeAdapter<String> typeAdapter = this.stringAdapter;
            if (typeAdapter == null) {
              this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
            }
            builder.totalPayment(typeAdapter.read(jsonReader));
            break;
          }
          case "pricePerKg" : {
            TypeAdapter<String> typeAdapter = this.stringAdapter;
            if (typeAdapter == null) {
              this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
            }
            builder.pricePerKg(typeAdapter.read(jsonReader));
            break;
          }
          case "totalUnit" : {
            TypeAdapter<String> typeAdapter = this.stringAdapter;
            if (typeAdapter == null) {
              this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
            }
            builder.totalUnit(typeAdapter.read(jsonReader));
            break;
          }
          case "uidTrans" : {
            TypeAdapter<String> typeAdapter = this.stringAdapter;
            if (typeAdapter == null) {
              this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
            }
            builder.uidTrans(typeAdapter.read(jsonReader));
            break;
          }
          // Because the switch compares whole strings, "uidTrans" never reaches this case, and
          // "uid" never reaches the previous one.
          case "uid" : {
            TypeAdapter<String> typeAdapter = this.stringAdapter;
            if (typeAdapter == null) {
              this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
            }
            builder.uid(typeAdapter.read(jsonReader));
            break;
          }
          // Any other key, with any value including nested objects or arrays, is consumed by
          // skipValue so parsing continues at the next key.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // build receives only the fields that were present with non-null values. For
      // {"uid":"a1","PaymentBy":2}, only uid and paymentBy are set.
      return builder.build();
    }

    @Override
    public void write(JsonWriter jsonWriter, FgCtTransPayment object) throws IOException {
      // A null payment is written as the JSON literal null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are always written in the same order, which matches the read switch. The casing here
      // must stay equal to the read cases, or a written payment would not read back into the same
      // fields.
      jsonWriter.name("NetPrice");
      // A null field still has its name written, followed by nullValue. Whether such a key appears
      // in the output depends on the writer's serializeNulls setting, whereas read treats it as
      // unset.
      if (object.netPrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> typeAdapter = this.stringAdapter;
        if (typeAdapter == null) {
          this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
        }
        typeAdapter.write(jsonWriter, object.netPrice());
      }
      jsonWriter.name("PaymentBy");
      // PaymentBy is written through the Integer adapter as a JSON number, while every other field
      // here is written as a JSON string.
      if (object.paymentBy() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> typeAdapter = this.integerAdapter;
        if (typeAdapter == null) {
          this.integerAdapter = typeAdapter = gson.getAdapter(Integer.class);
        }
        typeAdapter.write(jsonWriter, object.paymentBy());
      }
      jsonWriter.name("Price");
      if (object.price() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> typeAdapter = this.stringAdapter;
        if (typeAdapter == null) {
          this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
        }
        typeAdapter.write(jsonWriter, object.price());
      }
      jsonWriter.name("PaymentTime");
      if (object.paymentTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> typeAdapter = this.stringAdapter;
        if (typeAdapter == null) {
          this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
        }
        typeAdapter.write(jsonWriter, object.paymentTime());
      }
      jsonWriter.name("InvoiceNumber");
      if (object.invoiceNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> typeAdapter = this.stringAdapter;
        if (typeAdapter == null) {
          this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
        }
        typeAdapter.write(jsonWriter, object.invoiceNumber());
      }
      jsonWriter.name("TotalPayment");
      if (object.totalPayment() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> typeAdapter = this.stringAdapter;
        if (typeAdapter == null) {
          this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
        }
        typeAdapter.write(jsonWriter, object.totalPayment());
      }
      // From here the keys switch to lower-case first letters, mirroring the read cases for
      // pricePerKg, totalUnit, uidTrans and uid.
      jsonWriter.name("pricePerKg");
      if (object.pricePerKg() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> typeAdapter = this.stringAdapter;
        if (typeAdapter == null) {
          this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
        }
        typeAdapter.write(jsonWriter, object.pricePerKg());
      }
      jsonWriter.name("totalUnit");
      if (object.totalUnit() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> typeAdapter = this.stringAdapter;
        if (typeAdapter == null) {
          this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
        }
        typeAdapter.write(jsonWriter, object.totalUnit());
      }
      jsonWriter.name("uidTrans");
      if (object.uidTrans() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> typeAdapter = this.stringAdapter;
        if (typeAdapter == null) {
          this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
        }
        typeAdapter.write(jsonWriter, object.uidTrans());
      }
      jsonWriter.name("uid");
      if (object.uid() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> typeAdapter = this.stringAdapter;
        if (typeAdapter == null) {
          this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
        }
        typeAdapter.write(jsonWriter, object.uid());
      }
      // The object is closed only after all ten names are written, so a failure in any field
      // adapter leaves the writer inside an unfinished object.
      jsonWriter.endObject();
    }

  }

}
