/*
 * Turns FgCtBatchPayment values into JSON objects with keys "NetPrice", "PaymentBy", "Price",
 * "PaymentTime", "InvoiceNumber" and "TotalPayment", and reads them back. A concrete subclass sits
 * alongside, and its constructor hands all six values to its parent. Net price, price, time,
 * invoice number and total all travel as strings through one shared String delegate. Only
 * paymentBy, a primitive int, goes through the Integer delegate. write follows the accessor order
 * above; read takes keys in any order, passes each non-null value to a FgCtBatchPayment.Builder
 * and builds after the closing brace.
 */
package com.quatalia.farmxtension.data.model.batch;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FgCtBatchPayment extends $AutoValue_FgCtBatchPayment {

  AutoValue_FgCtBatchPayment(
      String netPrice,
      int paymentBy,
      String price,
      String paymentTime,
      String invoiceNumber,
      String totalPayment) {
    super(netPrice, paymentBy, price, paymentTime, invoiceNumber, totalPayment);
  }

  static final class GsonTypeAdapter extends TypeAdapter<FgCtBatchPayment> {

    private final Gson gson;
    /**
     * Integer delegate used only by PaymentBy.
     */
    private volatile TypeAdapter<Integer> integer_adapter;
    /**
     * String delegate shared by five properties; whichever non-null string comes first triggers
     * the fetch and the rest reuse it.
     */
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, FgCtBatchPayment object) throws IOException {
      // A null payment yields a bare JSON null with none of the six keys.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("NetPrice");
      if (object.netPrice() == null) {
        jsonWriter.nullValue();
      } else {
        // If netPrice is null, this branch never runs and the String lookup moves to the Price
        // branch instead.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.netPrice());
      }
      // PaymentBy has no null branch because paymentBy() returns a primitive int, which is boxed
      // for the Integer delegate. A payment with paymentBy 3 always writes "PaymentBy":3.
      jsonWriter.name("PaymentBy");
      // This lookup sits outside any null check, so every non-null payment written fetches or
      // reuses the Integer delegate.
      TypeAdapter<Integer> integer_adapter = this.integer_adapter;
      if (integer_adapter == null) {
        this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
      }
      integer_adapter.write(jsonWriter, object.paymentBy());
      jsonWriter.name("Price");
      if (object.price() == null) {
        jsonWriter.nullValue();
      } else {
        // The numbered locals all read the one string_adapter field; the suffixes only keep the
        // names distinct within the method.
        TypeAdapter<String> string_adapter1 = this.string_adapter;
        if (string_adapter1 == null) {
          this.string_adapter = string_adapter1 = gson.getAdapter(String.class);
        }
        string_adapter1.write(jsonWriter, object.price());
      }
      jsonWriter.name("PaymentTime");
      if (object.paymentTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter2 = this.string_adapter;
        if (string_adapter2 == null) {
          this.string_adapter = string_adapter2 = gson.getAdapter(String.class);
        }
        string_adapter2.write(jsonWriter, object.paymentTime());
      }
      jsonWriter.name("InvoiceNumber");
      if (object.invoiceNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter3 = this.string_adapter;
        if (string_adapter3 == null) {
          this.string_adapter = string_adapter3 = gson.getAdapter(String.class);
        }
        string_adapter3.write(jsonWriter, object.invoiceNumber());
      }
      jsonWriter.name("TotalPayment");
      if (object.totalPayment() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter4 = this.string_adapter;
        if (string_adapter4 == null) {
          this.string_adapter = string_adapter4 = gson.getAdapter(String.class);
        }
        string_adapter4.write(jsonWriter, object.totalPayment());
      }
      jsonWriter.endObject();
    }

    @Override
    public FgCtBatchPayment read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and null is returned, without building a payment.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      FgCtBatchPayment.Builder builder = FgCtBatchPayment.builder();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // A JSON null for PaymentBy is skipped like any other member, so in that case paymentBy is
        // never passed to the builder.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "NetPrice": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            builder.netPrice(string_adapter.read(jsonReader));
            break;
          }
          // Both reading and writing go through the same cached Integer delegate, so the first
          // PaymentBy seen in either direction fills it.
          case "PaymentBy": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            builder.paymentBy(integer_adapter.read(jsonReader));
            break;
          }
          case "Price": {
            TypeAdapter<String> string_adapter1 = this.string_adapter;
            if (string_adapter1 == null) {
              this.string_adapter = string_adapter1 = gson.getAdapter(String.class);
            }
            builder.price(string_adapter1.read(jsonReader));
            break;
          }
          case "PaymentTime": {
            TypeAdapter<String> string_adapter2 = this.string_adapter;
            if (string_adapter2 == null) {
              this.string_adapter = string_adapter2 = gson.getAdapter(String.class);
            }
            builder.paymentTime(string_adapter2.read(jsonReader));
            break;
          }
          case "InvoiceNumber": {
            TypeAdapter<String> string_adapter3 = this.string_adapter;
            if (string_adapter3 == null) {
              this.string_adapter = string_adapter3 = gson.getAdapter(String.class);
            }
            builder.invoiceNumber(string_adapter3.read(jsonReader));
            break;
          }
          case "TotalPayment": {
            TypeAdapter<String> string_adapter4 = this.string_adapter;
            if (string_adapter4 == null) {
              this.string_adapter = string_adapter4 = gson.getAdapter(String.class);
            }
            builder.totalPayment(string_adapter4.read(jsonReader));
            break;
          }
          default: {
            // Unknown keys have their whole value consumed and ignored.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Called after endObject, with only the non-null recognised members passed to the builder.
      return builder.build();
    }

    @Override
    public String toString() {
      // Fixed label, "TypeAdapter(FgCtBatchPayment)", for logs and debugging.
      return ("TypeAdapter(" + "FgCtBatchPayment" + ")");
    }
  }
}
