/*
 * Converts FgCtSettingTransportType values to and from a JSON object with the lowercase keys "id"
 * and "label", both held as Strings. read sets each recognised key on a
 * FgCtSettingTransportType.Builder, skips null values and unknown keys, and then builds the item.
 * write always emits both keys, using an explicit null when a value is missing. A single String
 * adapter is fetched from the Gson on first use and shared by both fields.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FgCtSettingTransportType extends $AutoValue_FgCtSettingTransportType {

  /**
   * The id is a String, not a number, so a numeric JSON id is handed to the String adapter when
   * read.
   */
  AutoValue_FgCtSettingTransportType(
      final String id,
      final String label) {
    super(id, label);
  }

  static final class GsonTypeAdapter extends TypeAdapter<FgCtSettingTransportType> {

    private final Gson gson;
    /**
     * The field starts null, is filled on first use, and is volatile so that the adapter stored by
     * one thread is seen by others.
     */
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      // The result "TypeAdapter(FgCtSettingTransportType)" is 12 + 24 + 1 = 37 characters, within
      // the capacity 41.
      StringBuilder sb = new StringBuilder(41);
      sb.append("TypeAdapter(");
      sb.append("FgCtSettingTransportType");
      sb.append(")");
      return sb.toString();
    }

    @SuppressWarnings("unchecked")
    @Override
    public FgCtSettingTransportType read(final JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      FgCtSettingTransportType.Builder builder = FgCtSettingTransportType.builder();
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A null value leaves that builder property unset, so an explicit null and a missing key
        // give the same item.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        // The keys are matched exactly and are lowercase here, unlike the capitalised keys of the
        // other setting items. "Id" or "Label" would be skipped by default.
        switch (_name) {
          case "id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            builder.id(string_adapter.read(reader));
            break;
          }
          case "label": {
            TypeAdapter<String> string_adapter1 = this.string_adapter;
            if (string_adapter1 == null) {
              this.string_adapter = string_adapter1 = this.gson.getAdapter(String.class);
            }
            builder.label(string_adapter1.read(reader));
            break;
          }
          default: {
            // Unknown keys are consumed with any nested value so reading continues at the next
            // name.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return builder.build();
    }

    @Override
    public void write(final JsonWriter writer, final FgCtSettingTransportType object) throws IOException {
      // A null item is written as a JSON null, matching the null case in read.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("id");
      // Each field is written with its name first and then either an explicit null or the string.
      // Whether a null pair appears in the output depends on the writer's serializeNulls setting.
      if (object.id() == null) {
        writer.nullValue();
      }
      else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(writer, object.id());
      }
      writer.name("label");
      if (object.label() == null) {
        writer.nullValue();
      }
      else {
        TypeAdapter<String> string_adapter1 = this.string_adapter;
        if (string_adapter1 == null) {
          this.string_adapter = string_adapter1 = this.gson.getAdapter(String.class);
        }
        string_adapter1.write(writer, object.label());
      }
      writer.endObject();
    }
  }
}
