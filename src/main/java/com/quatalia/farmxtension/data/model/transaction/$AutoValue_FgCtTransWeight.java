/*
 * Serializes FgCtTransWeight, a group of four optional BigDecimal weights, to and from JSON
 * objects keyed "GrossWeight", "CuttingWeight", "PackageWeight" and "NettWeight". The nested
 * TypeAdapter reads members in any order into an FgCtTransWeight.Builder and builds once the
 * object ends. It writes the four keys back in the fixed order above. One BigDecimal adapter,
 * fetched from the Gson instance on first use, serves every field in both directions. No
 * arithmetic links the four weights here; each value is stored exactly as parsed.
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

abstract class $AutoValue_FgCtTransWeight extends $$AutoValue_FgCtTransWeight {

  $AutoValue_FgCtTransWeight(
      @Nullable BigDecimal grossWeight,
      @Nullable BigDecimal cuttingWeight,
      @Nullable BigDecimal packageWeight,
      @Nullable BigDecimal nettWeight) {
    super(grossWeight, cuttingWeight, packageWeight, nettWeight);
  }

  /**
   * Each instance keeps its own cached BigDecimal adapter, so the lookup in gson happens once per
   * instance unless two threads race on first use.
   */
  static final class GsonTypeAdapter extends TypeAdapter<FgCtTransWeight> {

    private final Gson gson;
    private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "FgCtTransWeight" + ")";
    }

    @Override
    @SuppressWarnings("unchecked")
    public FgCtTransWeight read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      FgCtTransWeight.Builder builder = FgCtTransWeight.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped before the switch, so the BigDecimal adapter never receives a
        // null token and that builder property is left unset.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "GrossWeight": {
            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
            if (bigDecimalAdapter == null) {
              // With Gson's built-in BigDecimal adapter, both 12.50 and "12.50" parse to 12.50,
              // while a non-numeric string fails with an exception instead of being skipped.
              bigDecimalAdapter = this.bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
            }
            builder.grossWeight(bigDecimalAdapter.read(jsonReader));
            break;
          }
          case "CuttingWeight": {
            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
            if (bigDecimalAdapter == null) {
              bigDecimalAdapter = this.bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
            }
            builder.cuttingWeight(bigDecimalAdapter.read(jsonReader));
            break;
          }
          case "PackageWeight": {
            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
            if (bigDecimalAdapter == null) {
              bigDecimalAdapter = this.bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
            }
            builder.packageWeight(bigDecimalAdapter.read(jsonReader));
            break;
          }
          case "NettWeight": {
            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
            if (bigDecimalAdapter == null) {
              bigDecimalAdapter = this.bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
            }
            builder.nettWeight(bigDecimalAdapter.read(jsonReader));
            break;
          }
          // Unknown keys are skipped whole, nested objects or arrays included, so extra fields do
          // not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // build() runs even when none of the four keys were present; any checks are left to
      // FgCtTransWeight.Builder.
      return builder.build();
    }

    @Override
    public void write(JsonWriter jsonWriter, FgCtTransWeight object) throws IOException {
      // Writing a null object emits a bare JSON null, mirroring how read handles a null token.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("GrossWeight");
      if (object.grossWeight() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
        if (bigDecimalAdapter == null) {
          bigDecimalAdapter = this.bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
        }
        // A BigDecimal is written as a number that keeps its scale, so 12.50 comes out as 12.50,
        // not 12.5.
        bigDecimalAdapter.write(jsonWriter, object.grossWeight());
      }
      jsonWriter.name("CuttingWeight");
      if (object.cuttingWeight() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
        if (bigDecimalAdapter == null) {
          bigDecimalAdapter = this.bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
        }
        bigDecimalAdapter.write(jsonWriter, object.cuttingWeight());
      }
      jsonWriter.name("PackageWeight");
      if (object.packageWeight() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
        if (bigDecimalAdapter == null) {
          bigDecimalAdapter = this.bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
        }
        bigDecimalAdapter.write(jsonWriter, object.packageWeight());
      }
      jsonWriter.name("NettWeight");
      if (object.nettWeight() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
        if (bigDecimalAdapter == null) {
          bigDecimalAdapter = this.bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
        }
        bigDecimalAdapter.write(jsonWriter, object.nettWeight());
      }
      jsonWriter.endObject();
    }
  }
}
