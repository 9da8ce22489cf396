/*
 * Converts FgCtTransUnit values to and from JSON objects keyed "UnitID", "UnitTotal" and
 * "UnitName" through the nested Gson TypeAdapter, while the abstract outer class only forwards the
 * three nullable values to its superclass constructor. Reading walks the object's members, feeds
 * each known one into an FgCtTransUnit.Builder, and builds after the closing brace. Writing emits
 * the three keys in that same order. Both directions share Integer and String adapters that are
 * fetched from the Gson instance on first use and cached in the adapter.
 */
package com.quatalia.farmxtension.data.model.transaction;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_FgCtTransUnit extends $$AutoValue_FgCtTransUnit {

  $AutoValue_FgCtTransUnit(
      @Nullable Integer unitID,
      @Nullable String unitTotal,
      @Nullable String unitName) {
    super(unitID, unitTotal, unitName);
  }

  static final class GsonTypeAdapter extends TypeAdapter<FgCtTransUnit> {

    private final Gson gson;
    /**
     * Filled lazily from gson and then reused. It is volatile so other threads see the stored
     * adapter; if two threads race, each fetches one from gson and either result works.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "FgCtTransUnit" + ")";
    }

    @Override
    @SuppressWarnings("unchecked")
    public FgCtTransUnit read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object yields null, and nextNull consumes that token so
      // the caller's reader stays in step.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      FgCtTransUnit.Builder builder = FgCtTransUnit.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A member whose value is null is consumed and skipped, so its builder property is never
        // set; {"UnitName":null} reads the same as {}.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys match exactly and case-sensitively, so "unitId" falls to the default branch and is
        // ignored.
        switch (_name) {
          case "UnitID": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.unitID(integerAdapter.read(jsonReader));
            break;
          }
          case "UnitTotal": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.unitTotal(stringAdapter.read(jsonReader));
            break;
          }
          case "UnitName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.unitName(stringAdapter.read(jsonReader));
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public void write(JsonWriter jsonWriter, FgCtTransUnit object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("UnitID");
      // The name is written before this check, so for a null property the JsonWriter's
      // serialize-nulls setting decides whether "UnitID":null appears or the pair is dropped.
      if (object.unitID() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.unitID());
      }
      jsonWriter.name("UnitTotal");
      if (object.unitTotal() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.unitTotal());
      }
      jsonWriter.name("UnitName");
      if (object.unitName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.unitName());
      }
      jsonWriter.endObject();
    }
  }
}
