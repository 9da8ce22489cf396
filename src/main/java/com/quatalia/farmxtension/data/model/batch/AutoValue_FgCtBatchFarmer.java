/*
 * Converts FgCtBatchFarmer values to and from JSON objects keyed "FarmerCode", "HandphoneType",
 * "Handphone" and "FarmerID". The concrete subclass's constructor just hands its four values up to
 * its parent. The nested adapter's write walks the accessors in that fixed order, while read fills
 * a FgCtBatchFarmer.Builder in whatever key order the JSON gives and calls build at the end. Both
 * directions share two delegate adapters that are fetched from the Gson instance passed in at
 * construction only when a value of that type is first met.
 */
package com.quatalia.farmxtension.data.model.batch;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FgCtBatchFarmer extends $AutoValue_FgCtBatchFarmer {

  AutoValue_FgCtBatchFarmer(
      String farmerCode,
      @Nullable Integer handphoneType,
      @Nullable String handphone,
      @Nullable Integer farmerID) {
    super(farmerCode, handphoneType, handphone, farmerID);
  }

  static final class GsonTypeAdapter extends TypeAdapter<FgCtBatchFarmer> {

    /**
     * Source of the delegate adapters; keeping it lets each lookup wait until a property of that
     * type actually needs converting.
     */
    private final Gson gson;
    /**
     * Integer delegate shared by HandphoneType and FarmerID. It is volatile so one thread sees an
     * adapter another thread stored, and a race only repeats the getAdapter lookup.
     */
    private volatile TypeAdapter<Integer> integer_adapter;
    /**
     * String delegate shared by FarmerCode and Handphone, filled the same lazy way.
     */
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, FgCtBatchFarmer object) throws IOException {
      // A null object becomes a bare JSON null token instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Each name is followed by either a null token or the delegate's output, so the key order in
      // the output matches the order of these calls.
      jsonWriter.name("FarmerCode");
      if (object.farmerCode() == null) {
        jsonWriter.nullValue();
      } else {
        // Copying the volatile field into a local costs one volatile read, and the local is used
        // even if another thread replaces the field meanwhile.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.farmerCode());
      }
      jsonWriter.name("HandphoneType");
      if (object.handphoneType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.handphoneType());
      }
      jsonWriter.name("Handphone");
      if (object.handphone() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter1 = this.string_adapter;
        if (string_adapter1 == null) {
          this.string_adapter = string_adapter1 = gson.getAdapter(String.class);
        }
        string_adapter1.write(jsonWriter, object.handphone());
      }
      jsonWriter.name("FarmerID");
      if (object.farmerID() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter1 = this.integer_adapter;
        if (integer_adapter1 == null) {
          this.integer_adapter = integer_adapter1 = gson.getAdapter(Integer.class);
        }
        integer_adapter1.write(jsonWriter, object.farmerID());
      }
      jsonWriter.endObject();
    }

    @Override
    public FgCtBatchFarmer read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed so the reader stays in position, and null is returned
      // without creating a builder.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      FgCtBatchFarmer.Builder builder = FgCtBatchFarmer.builder();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // Null member values are consumed and skipped, leaving that builder property untouched.
        // For {"FarmerCode":"A1","FarmerID":null}, only farmerCode is passed to the builder.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly and case-sensitively, so "farmerCode" would fall to the default
        // branch.
        switch (name) {
          case "FarmerCode": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            builder.farmerCode(string_adapter.read(jsonReader));
            break;
          }
          case "HandphoneType": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            builder.handphoneType(integer_adapter.read(jsonReader));
            break;
          }
          case "Handphone": {
            TypeAdapter<String> string_adapter1 = this.string_adapter;
            if (string_adapter1 == null) {
              this.string_adapter = string_adapter1 = gson.getAdapter(String.class);
            }
            builder.handphone(string_adapter1.read(jsonReader));
            break;
          }
          case "FarmerID": {
            TypeAdapter<Integer> integer_adapter1 = this.integer_adapter;
            if (integer_adapter1 == null) {
              this.integer_adapter = integer_adapter1 = gson.getAdapter(Integer.class);
            }
            builder.farmerID(integer_adapter1.read(jsonReader));
            break;
          }
          default: {
            // An unknown key has its whole value skipped, nested objects and arrays included, so
            // extra fields do not stop parsing.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      // Gives a readable label, "TypeAdapter(FgCtBatchFarmer)", when the adapter shows up in logs
      // or a debugger.
      return ("TypeAdapter(" + "FgCtBatchFarmer" + ")");
    }
  }
}
