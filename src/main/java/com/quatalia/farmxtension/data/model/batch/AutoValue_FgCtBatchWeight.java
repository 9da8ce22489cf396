/*
 * Converts FgCtBatchWeight values to and from a JSON object of four decimal weights, and provides
 * the concrete value class whose constructor passes those weights to its superclass. The nested
 * adapter writes the keys GrossWeight, CuttingWeight, PackageWeight and NettWeight in that order.
 * It reads them back in any order through FgCtBatchWeight.builder(). Both directions share one
 * BigDecimal adapter, fetched from the Gson instance on first use and then cached.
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

final class AutoValue_FgCtBatchWeight extends $AutoValue_FgCtBatchWeight {

  /**
   * All four weights may be null; they are handed unchanged to the superclass constructor.
   */
  AutoValue_FgCtBatchWeight(
      @Nullable final BigDecimal grossWeight,
      @Nullable final BigDecimal cuttingWeight,
      @Nullable final BigDecimal packageWeight,
      @Nullable final BigDecimal nettWeight) {
    super(grossWeight, cuttingWeight, packageWeight, nettWeight);
  }

  /**
   * Each instance is tied to the Gson it was built with, and the BigDecimal adapter it caches
   * comes from that Gson.
   */
  static final class GsonTypeAdapter extends TypeAdapter<FgCtBatchWeight> {

    private final Gson gson;
    /**
     * Stays null until the first non-null weight is written or read. Volatile so a value stored by
     * one thread is seen by others; concurrent first calls may each fetch an adapter, and the last
     * store is kept.
     */
    private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, FgCtBatchWeight object) throws IOException {
      // A null value becomes a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("GrossWeight");
      // Every key is always written, and a missing weight is emitted as an explicit null, e.g.
      // {"GrossWeight":10,"CuttingWeight":null,...}, so the output always has all four members.
      if (object.grossWeight() == null) {
        jsonWriter.nullValue();
      } else {
        // Copying to a local means the volatile field is read once per lookup.
        TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
        if (bigDecimalAdapter == null) {
          bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
          this.bigDecimalAdapter = bigDecimalAdapter;
        }
        bigDecimalAdapter.write(jsonWriter, object.grossWeight());
      }
      jsonWriter.name("CuttingWeight");
      if (object.cuttingWeight() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
        if (bigDecimalAdapter == null) {
          bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
          this.bigDecimalAdapter = bigDecimalAdapter;
        }
        bigDecimalAdapter.write(jsonWriter, object.cuttingWeight());
      }
      jsonWriter.name("PackageWeight");
      if (object.packageWeight() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
        if (bigDecimalAdapter == null) {
          bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
          this.bigDecimalAdapter = bigDecimalAdapter;
        }
        bigDecimalAdapter.write(jsonWriter, object.packageWeight());
      }
      jsonWriter.name("NettWeight");
      if (object.nettWeight() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
        if (bigDecimalAdapter == null) {
          bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
          this.bigDecimalAdapter = bigDecimalAdapter;
        }
        bigDecimalAdapter.write(jsonWriter, object.nettWeight());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "FgCtBatchWeight" + ")";
    }

    @Override
    @SuppressWarnings("unchecked")
    public FgCtBatchWeight read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and yields a null result, so the reader stays correctly
      // positioned.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String jsonField;
      // A weight whose key is absent is never set, and build() still succeeds because all four
      // weights are nullable.
      FgCtBatchWeight.Builder fgCtBatchWeightBuilder = FgCtBatchWeight.builder();
      while (jsonReader.hasNext()) {
        jsonField = jsonReader.nextName();
        // A key with a null value is consumed and skipped, e.g. "CuttingWeight":null leaves
        // cuttingWeight() null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys match case-sensitively; if a key appears twice, the later value overwrites the
        // earlier one.
        switch (jsonField) {
          // For example, "GrossWeight":12.5 is read by the shared BigDecimal adapter as 12.5 and
          // set on the builder.
          case "GrossWeight":
            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
            if (bigDecimalAdapter == null) {
              bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
              this.bigDecimalAdapter = bigDecimalAdapter;
            }
            BigDecimal grossWeight = bigDecimalAdapter.read(jsonReader);
            fgCtBatchWeightBuilder.grossWeight(grossWeight);
            break;
          case "CuttingWeight":
            TypeAdapter<BigDecimal> bigDecimalAdapter1 = this.bigDecimalAdapter;
            if (bigDecimalAdapter1 == null) {
              bigDecimalAdapter1 = gson.getAdapter(BigDecimal.class);
              this.bigDecimalAdapter = bigDecimalAdapter1;
            }
            BigDecimal cuttingWeight = bigDecimalAdapter1.read(jsonReader);
            fgCtBatchWeightBuilder.cuttingWeight(cuttingWeight);
            break;
          case "PackageWeight":
            TypeAdapter<BigDecimal> bigDecimalAdapter2 = this.bigDecimalAdapter;
            if (bigDecimalAdapter2 == null) {
              bigDecimalAdapter2 = gson.getAdapter(BigDecimal.class);
              this.bigDecimalAdapter = bigDecimalAdapter2;
            }
            BigDecimal packageWeight = bigDecimalAdapter2.read(jsonReader);
            fgCtBatchWeightBuilder.packageWeight(packageWeight);
            break;
          case "NettWeight":
            TypeAdapter<BigDecimal> bigDecimalAdapter3 = this.bigDecimalAdapter;
            if (bigDecimalAdapter3 == null) {
              bigDecimalAdapter3 = gson.getAdapter(BigDecimal.class);
              this.bigDecimalAdapter = bigDecimalAdapter3;
            }
            BigDecimal nettWeight = bigDecimalAdapter3.read(jsonReader);
            fgCtBatchWeightBuilder.nettWeight(nettWeight);
            break;
          // Unknown keys are skipped whole, nested values included, so extra fields do not break
          // parsing.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return fgCtBatchWeightBuilder.build();
    }
  }
}
