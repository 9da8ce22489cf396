/*
 * Adds a Gson adapter for quality entries, whose four properties are an Integer id and three
 * Strings, all nullable. The constructor only forwards the values to its parent. GsonTypeAdapter
 * writes an entry as a JSON object with the short keys id, name, value and type. read fills an
 * FgCtAddQuality builder from those same keys and ends by calling build. The Integer and String
 * adapters are looked up from the given Gson the first time they are needed and kept for later
 * calls.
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
 * Passes the four values unchanged, in the order id, name, value, type.
 */
abstract class $AutoValue_FgCtAddQuality extends $$AutoValue_FgCtAddQuality {

  $AutoValue_FgCtAddQuality(
      @Nullable Integer idQuality,
      @Nullable String nameQuality,
      @Nullable String valueQuality,
      @Nullable String typeQuality) {
    super(idQuality, nameQuality, valueQuality, typeQuality);
  }

  /**
   * Maps JSON keys to properties by position in the object: id to idQuality, name to nameQuality,
   * value to valueQuality and type to typeQuality.
   */
  static final class GsonTypeAdapter extends TypeAdapter<FgCtAddQuality> {
    private final Gson gson;
    /**
     * Lazily filled caches. They are volatile so other threads see a stored adapter. Two threads
     * that both see null each fetch an adapter, and the second assignment simply replaces the
     * first. The single String adapter serves all three String properties.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    public void write(JsonWriter jsonWriter, FgCtAddQuality object) throws IOException {
      // A null entry is written as a JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are always written in the order id, name, value, type. A null property is written as
      // a null value under its key rather than left out.
      jsonWriter.name("id");
      if (object.idQuality() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.idQuality());
      }
      jsonWriter.name("name");
      if (object.nameQuality() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.nameQuality());
      }
      jsonWriter.name("value");
      if (object.valueQuality() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the shared String cache again because the name branch may have been skipped,
        // leaving the cache still empty.
        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
        if (stringAdapter1 == null) {
          this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
        }
        stringAdapter1.write(jsonWriter, object.valueQuality());
      }
      jsonWriter.name("type");
      if (object.typeQuality() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
        if (stringAdapter2 == null) {
          this.stringAdapter = stringAdapter2 = gson.getAdapter(String.class);
        }
        stringAdapter2.write(jsonWriter, object.typeQuality());
      }
      jsonWriter.endObject();
    }
    @Override
    public FgCtAddQuality read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object makes read return null without building anything.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      FgCtAddQuality.Builder builder0 = FgCtAddQuality.builder();
      while (jsonReader.hasNext()) {
        String nextName = jsonReader.nextName();
        // A null value is consumed and ignored, so that property keeps the builder's default. For
        // example, {"id":3,"name":null} sets only idQuality to 3.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive, so "ID" or "Name" fall through to the default
        // case.
        switch (nextName) {
            case "id":
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
              }
              builder0.idQuality(integerAdapter.read(jsonReader));
              break;
            case "name":
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              builder0.nameQuality(stringAdapter.read(jsonReader));
              break;
            case "value":
              TypeAdapter<String> stringAdapter1 = this.stringAdapter;
              if (stringAdapter1 == null) {
                this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
              }
              builder0.valueQuality(stringAdapter1.read(jsonReader));
              break;
            case "type":
              TypeAdapter<String> stringAdapter2 = this.stringAdapter;
              if (stringAdapter2 == null) {
                this.stringAdapter = stringAdapter2 = gson.getAdapter(String.class);
              }
              builder0.typeQuality(stringAdapter2.read(jsonReader));
              break;
            // Unknown keys have their value skipped, including nested objects and arrays. For
            // example, {"id":3,"color":"red"} reads as id 3 alone.
            default:
              jsonReader.skipValue();
          }
      }
      jsonReader.endObject();
      // The object must be fully consumed before build. Any check on missing values happens in
      // FgCtAddQuality.Builder, not in this adapter.
      return builder0.build();
    }
    @Override
    public String toString() {
      return "TypeAdapter(" + "FgCtAddQuality" + ")";
    }
  }
}
