/*
 * Converts a package record between its value form and a JSON object with the keys PackageTotal,
 * CuttingWeight, PackageWeight and PackageID. The abstract class forwards its four nullable values
 * to its superclass constructor. The nested GsonTypeAdapter reads by filling a
 * FgCtTransPackage.Builder and writes the four keys in a fixed order. It caches a String adapter
 * and a BigDecimal adapter fetched lazily from its Gson instance, and read and write share them.
 */
package com.quatalia.farmxtension.data.model.transaction;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

abstract class $AutoValue_FgCtTransPackage extends $$AutoValue_FgCtTransPackage {

  /**
   * The argument order is packageTotal, cuttingWeight, packageWeight, packageID. The last three
   * share the BigDecimal type, so a mix-up among them compiles silently.
   */
  $AutoValue_FgCtTransPackage(
      @Nullable String packageTotal,
      @Nullable BigDecimal cuttingWeight,
      @Nullable BigDecimal packageWeight,
      @Nullable BigDecimal packageID) {
    super(packageTotal, cuttingWeight, packageWeight, packageID);
  }

  /**
   * The two volatile adapter fields begin null and are fetched from gson on first need. A race
   * between threads can fetch one twice, but it only stores an adapter for the same type again.
   */
  static final class GsonTypeAdapter extends TypeAdapter<FgCtTransPackage> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "FgCtTransPackage" + ")";
    }

    @Override
    public FgCtTransPackage read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole package gives null rather than an empty package.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      FgCtTransPackage.Builder builder = FgCtTransPackage.builder();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // a property with a null value is skipped and leaves the builder field unset
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }

        switch (name) {
          // PackageTotal is read through the String adapter, so a JSON number such as 3 arrives as
          // the text "3".
          case "PackageTotal" : {
            TypeAdapter<String> typeAdapter = this.stringAdapter;
            if (typeAdapter == null) {
              this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
            }
            builder.packageTotal(typeAdapter.read(jsonReader));
            break;
          }
          // Gson's BigDecimal adapter keeps the digits as written, so 12.50 stays 12.50 with scale
          // 2 instead of passing through a double. Text that is not a number throws and aborts the
          // read.
          case "CuttingWeight" : {
            TypeAdapter<BigDecimal> typeAdapter = this.bigDecimalAdapter;
            if (typeAdapter == null) {
              this.bigDecimalAdapter = typeAdapter = gson.getAdapter(BigDecimal.class);
            }
            builder.cuttingWeight(typeAdapter.read(jsonReader));
            break;
          }
          case "PackageWeight" : {
            TypeAdapter<BigDecimal> typeAdapter = this.bigDecimalAdapter;
            if (typeAdapter == null) {
              this.bigDecimalAdapter = typeAdapter = gson.getAdapter(BigDecimal.class);
            }
            builder.packageWeight(typeAdapter.read(jsonReader));
            break;
          }
          // PackageID shares the BigDecimal adapter with the two weights, so an id such as 1001
          // becomes a BigDecimal with scale 0.
          case "PackageID" : {
            TypeAdapter<BigDecimal> typeAdapter = this.bigDecimalAdapter;
            if (typeAdapter == null) {
              this.bigDecimalAdapter = typeAdapter = gson.getAdapter(BigDecimal.class);
            }
            builder.packageID(typeAdapter.read(jsonReader));
            break;
          }
          // Unrecognised keys, including ones that differ only in letter case, are consumed and
          // ignored.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public void write(JsonWriter jsonWriter, FgCtTransPackage object) throws IOException {
      // A null package is written as the JSON literal null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("PackageTotal");
      // A null field still gets its name and then nullValue. Whether the key survives in the
      // output depends on the writer's serializeNulls setting.
      if (object.packageTotal() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> typeAdapter = this.stringAdapter;
        if (typeAdapter == null) {
          this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
        }
        typeAdapter.write(jsonWriter, object.packageTotal());
      }
      jsonWriter.name("CuttingWeight");
      if (object.cuttingWeight() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BigDecimal> typeAdapter = this.bigDecimalAdapter;
        if (typeAdapter == null) {
          this.bigDecimalAdapter = typeAdapter = gson.getAdapter(BigDecimal.class);
        }
        typeAdapter.write(jsonWriter, object.cuttingWeight());
      }
      jsonWriter.name("PackageWeight");
      if (object.packageWeight() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BigDecimal> typeAdapter = this.bigDecimalAdapter;
        if (typeAdapter == null) {
          this.bigDecimalAdapter = typeAdapter = gson.getAdapter(BigDecimal.class);
        }
        typeAdapter.write(jsonWriter, object.packageWeight());
      }
      jsonWriter.name("PackageID");
      if (object.packageID() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BigDecimal> typeAdapter = this.bigDecimalAdapter;
        if (typeAdapter == null) {
          this.bigDecimalAdapter = typeAdapter = gson.getAdapter(BigDecimal.class);
        }
        typeAdapter.write(jsonWriter, object.packageID());
      }
      jsonWriter.endObject();
    }

  }

}
