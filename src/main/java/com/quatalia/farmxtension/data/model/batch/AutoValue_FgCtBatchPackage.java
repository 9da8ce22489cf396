/*
 * Maps FgCtBatchPackage to and from a JSON object with keys "PackageTotal", "CuttingWeight",
 * "PackageWeight" and "PackageID". A concrete subclass sits alongside, and its constructor passes
 * all four nullable values to its parent. Serialization reads the accessors in that fixed order
 * and writes one name per property. Parsing accepts keys in any order, pushes each non-null value
 * into a FgCtBatchPackage.Builder and builds once the object closes. The total travels as a string
 * while the other three share one BigDecimal delegate; both delegates come from the supplied Gson
 * only when first needed.
 */
package com.quatalia.farmxtension.data.model.batch;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_FgCtBatchPackage extends $AutoValue_FgCtBatchPackage {

  AutoValue_FgCtBatchPackage(
      @Nullable String packageTotal,
      @Nullable BigDecimal cuttingWeight,
      @Nullable BigDecimal packageWeight,
      @Nullable BigDecimal packageID) {
    super(packageTotal, cuttingWeight, packageWeight, packageID);
  }

  static final class GsonTypeAdapter extends TypeAdapter<FgCtBatchPackage> {

    private final Gson gson;
    /**
     * One BigDecimal delegate serves cuttingWeight, packageWeight and packageID, so after the
     * first fetch the other two reuse it.
     */
    private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;
    /**
     * String delegate used only for packageTotal.
     */
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, FgCtBatchPackage object) throws IOException {
      // A null package is written as a JSON null rather than an object with four null members.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("PackageTotal");
      if (object.packageTotal() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.packageTotal());
      }
      jsonWriter.name("CuttingWeight");
      if (object.cuttingWeight() == null) {
        jsonWriter.nullValue();
      } else {
        // Whichever BigDecimal property is first non-null triggers the fetch. With cuttingWeight
        // null and packageWeight set, the lookup happens at PackageWeight instead of here.
        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
        if (bigDecimal_adapter == null) {
          this.bigDecimal_adapter = bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
        }
        bigDecimal_adapter.write(jsonWriter, object.cuttingWeight());
      }
      jsonWriter.name("PackageWeight");
      if (object.packageWeight() == null) {
        jsonWriter.nullValue();
      } else {
        // This reads the same field as the CuttingWeight branch, so no second lookup happens once
        // that branch has filled it.
        TypeAdapter<BigDecimal> bigDecimal_adapter1 = this.bigDecimal_adapter;
        if (bigDecimal_adapter1 == null) {
          this.bigDecimal_adapter = bigDecimal_adapter1 = gson.getAdapter(BigDecimal.class);
        }
        bigDecimal_adapter1.write(jsonWriter, object.packageWeight());
      }
      jsonWriter.name("PackageID");
      if (object.packageID() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BigDecimal> bigDecimal_adapter2 = this.bigDecimal_adapter;
        if (bigDecimal_adapter2 == null) {
          this.bigDecimal_adapter = bigDecimal_adapter2 = gson.getAdapter(BigDecimal.class);
        }
        bigDecimal_adapter2.write(jsonWriter, object.packageID());
      }
      jsonWriter.endObject();
    }

    @Override
    public FgCtBatchPackage read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object is consumed and returns null, so callers must allow a
      // null result.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      FgCtBatchPackage.Builder builder = FgCtBatchPackage.builder();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // Null members are consumed and skipped, so "CuttingWeight":null leaves that builder
        // property unset rather than setting it explicitly.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Case-sensitive exact matching; a key spelled differently lands in the default branch and
        // is ignored.
        switch (name) {
          case "PackageTotal": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            builder.packageTotal(string_adapter.read(jsonReader));
            break;
          }
          case "CuttingWeight": {
            TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
            if (bigDecimal_adapter == null) {
              this.bigDecimal_adapter = bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
            }
            builder.cuttingWeight(bigDecimal_adapter.read(jsonReader));
            break;
          }
          case "PackageWeight": {
            TypeAdapter<BigDecimal> bigDecimal_adapter1 = this.bigDecimal_adapter;
            if (bigDecimal_adapter1 == null) {
              this.bigDecimal_adapter = bigDecimal_adapter1 = gson.getAdapter(BigDecimal.class);
            }
            builder.packageWeight(bigDecimal_adapter1.read(jsonReader));
            break;
          }
          case "PackageID": {
            TypeAdapter<BigDecimal> bigDecimal_adapter2 = this.bigDecimal_adapter;
            if (bigDecimal_adapter2 == null) {
              this.bigDecimal_adapter = bigDecimal_adapter2 = gson.getAdapter(BigDecimal.class);
            }
            builder.packageID(bigDecimal_adapter2.read(jsonReader));
            break;
          }
          default: {
            // skipValue consumes the full value of an unrecognised key, including any nested
            // structure, so the next iteration starts at a name.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Runs only after endObject has consumed the closing brace, with every recognised non-null
      // member already applied.
      return builder.build();
    }

    @Override
    public String toString() {
      // Fixed label, "TypeAdapter(FgCtBatchPackage)", for logs and debugging.
      return ("TypeAdapter(" + "FgCtBatchPackage" + ")");
    }
  }
}
