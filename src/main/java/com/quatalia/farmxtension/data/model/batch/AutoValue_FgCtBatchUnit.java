/*
 * Holds a two-field batch unit, an Integer UnitID and a String UnitTotal, and converts it to and
 * from JSON with its nested Gson adapter. read builds the value through FgCtBatchUnit's builder
 * from the UnitID and UnitTotal keys, skipping null values and any other key. write emits both
 * keys in that order, writing null for absent values. The two delegate adapters are fetched from
 * Gson on first use and cached in volatile fields that both directions share.
 */
package com.quatalia.farmxtension.data.model.batch;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FgCtBatchUnit extends $AutoValue_FgCtBatchUnit {

  AutoValue_FgCtBatchUnit(
      @Nullable Integer unitID,
      @Nullable String unitTotal) {
    super(unitID, unitTotal);
  }

  static final class GsonTypeAdapter extends TypeAdapter<FgCtBatchUnit> {

    private final Gson gson;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "FgCtBatchUnit" + ")";
    }

    @Override
    public FgCtBatchUnit read(JsonReader jsonReader) throws IOException {
      // A null literal yields a null unit instead of an empty built value.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      FgCtBatchUnit.Builder builder = FgCtBatchUnit.builder();
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        // A null value leaves the builder untouched, so {"UnitID":null} gives the same result as
        // omitting UnitID.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonName) {
          case "UnitID": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            builder.unitID(integerAdapter.read(jsonReader));
            break;
          }
          case "UnitTotal": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.unitTotal(stringAdapter.read(jsonReader));
            break;
          }
          // Unrecognised keys, including differently cased ones such as unitID, have their value
          // skipped so that endObject still finds the closing brace. This branch is last, so it
          // needs no break.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public void write(JsonWriter jsonWriter, FgCtBatchUnit object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("UnitID");
      if (object.unitID() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.unitID());
      }
      // UnitTotal stays a String on both sides, so a value like "12.50" round-trips with its
      // spelling unchanged.
      jsonWriter.name("UnitTotal");
      if (object.unitTotal() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.unitTotal());
      }
      jsonWriter.endObject();
    }

  }

}
