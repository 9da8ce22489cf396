/*
 * Converts MoneyCommodity to and from a JSON object whose keys are commodity_id and
 * commodity_name. The constructor only passes id and commodityName up to
 * $$AutoValue_MoneyCommodity. The Integer and String adapters are fetched from the supplied Gson
 * the first time they are needed. They are then cached in fields that write and read share.
 * Reading fills a MoneyCommodity.builder() key by key and calls build() once the object ends.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_MoneyCommodity extends $$AutoValue_MoneyCommodity {

  $AutoValue_MoneyCommodity(
      int id,
      @Nullable String commodityName) {
    super(id, commodityName);
  }

  static final class GsonTypeAdapter extends TypeAdapter<MoneyCommodity> {

    private final Gson gson;
    /**
     * volatile makes a cached adapter visible to other threads; if two threads race, each one
     * fetches an adapter from the same Gson and stores it.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, MoneyCommodity object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("commodity_id");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      // id is an int on the model, so it is boxed before the Integer adapter writes it.
      intAdapter.write(jsonWriter, object.id());
      jsonWriter.name("commodity_name");
      // A null name is written as an explicit JSON null, so the key is always present in the
      // output.
      if (object.commodityName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.commodityName());
      }
      jsonWriter.endObject();
    }

    @Override
    public MoneyCommodity read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      MoneyCommodity.Builder builder = MoneyCommodity.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key is consumed and skipped. That builder property is never set, and
        // whatever build() does with an unset value applies.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // Both the snake_case key and the camelCase key are accepted. For example, {"id":3} and
          // {"commodity_id":3} both call builder.id(3), and when both keys appear the builder is
          // called once per key, in order.
          case "commodity_id":
          case "id": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.id(intAdapter.read(jsonReader));
            break;
          }
          case "commodity_name":
          case "commodityName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.commodityName(stringAdapter.read(jsonReader));
            break;
          }
          // Unknown keys are skipped value and all, so extra fields in the JSON do not stop
          // parsing.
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
    public String toString() {
      return "TypeAdapter(" + "MoneyCommodity" + ")";
    }
  }
}
