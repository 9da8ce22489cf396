/*
 * Converts FgCtSettingQualityItem values to and from a JSON object with the keys QualityID,
 * QualityName, QualityDateStart and QualityDateEnd. The outer class only passes its four nullable
 * values up to its superclass. GsonTypeAdapter does the conversion: read fills a
 * FgCtSettingQualityItem.Builder one key at a time and then builds the item, and write emits all
 * four keys in a fixed order. The adapter keeps the Gson it was given and fetches the Integer and
 * String adapters from it the first time they are needed. The three text fields share the one
 * String adapter.
 */
package com.quatalia.farmxtension.data.model.setting;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FgCtSettingQualityItem extends $AutoValue_FgCtSettingQualityItem {

  /**
   * Any argument may be null, and nothing is checked here before the values go to the superclass.
   */
  AutoValue_FgCtSettingQualityItem(
      @Nullable final Integer qualityID,
      @Nullable final String qualityName,
      @Nullable final String qualityDateStart,
      @Nullable final String qualityDateEnd) {
    super(qualityID, qualityName, qualityDateStart, qualityDateEnd);
  }

  /**
   * One instance can serve many read and write calls. Its only state is the Gson passed in and the
   * two cached adapters, which never change once they are set.
   */
  static final class GsonTypeAdapter extends TypeAdapter<FgCtSettingQualityItem> {

    private final Gson gson;
    /**
     * Both cache fields start null and are filled the first time they are needed. Because they are
     * volatile, a stored adapter is visible to other threads. If two threads race, each fetches an
     * adapter from the same Gson, and the last store stays.
     */
    private volatile TypeAdapter<Integer> integer_adapter;
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      // The capacity 35 is exactly the length of the result "TypeAdapter(FgCtSettingQualityItem)":
      // 12 + 22 + 1 characters.
      StringBuilder sb = new StringBuilder(35);
      sb.append("TypeAdapter(");
      sb.append("FgCtSettingQualityItem");
      sb.append(")");
      return sb.toString();
    }

    @SuppressWarnings("unchecked")
    @Override
    public FgCtSettingQualityItem read(final JsonReader reader) throws IOException {
      // A JSON null in place of the whole object is consumed and returns null instead of an item,
      // so callers must be ready for a null result.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      FgCtSettingQualityItem.Builder builder = FgCtSettingQualityItem.builder();
      // Keys may come in any order. If a key appears twice, its setter is called again with the
      // later value.
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A null value is consumed without touching the builder. The property then stays as the
        // builder had it, just as if the key were absent.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        // Key matching is exact and case-sensitive, so "qualityID" or "QualityId" would fall
        // through to default and be skipped.
        switch (_name) {
          case "QualityID": {
            // The volatile field is copied to a local so it is read only once. The local is then
            // used whether the adapter was already cached or was just fetched.
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
            }
            builder.qualityID(integer_adapter.read(reader));
            break;
          }
          case "QualityName": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            builder.qualityName(string_adapter.read(reader));
            break;
          }
          case "QualityDateStart": {
            TypeAdapter<String> string_adapter1 = this.string_adapter;
            if (string_adapter1 == null) {
              this.string_adapter = string_adapter1 = this.gson.getAdapter(String.class);
            }
            builder.qualityDateStart(string_adapter1.read(reader));
            break;
          }
          case "QualityDateEnd": {
            TypeAdapter<String> string_adapter2 = this.string_adapter;
            if (string_adapter2 == null) {
              this.string_adapter = string_adapter2 = this.gson.getAdapter(String.class);
            }
            builder.qualityDateEnd(string_adapter2.read(reader));
            break;
          }
          default: {
            // An unknown key is consumed together with its whole value, including any nested
            // object or array. This leaves the reader on the next key.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return builder.build();
    }

    @Override
    public void write(final JsonWriter writer, final FgCtSettingQualityItem object) throws IOException {
      // A null item is written as a JSON null rather than an empty object, which matches the null
      // case in read.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      // Every key is written even when its value is null. Whether a name followed by a null
      // actually reaches the output depends on the writer's serializeNulls setting.
      writer.name("QualityID");
      if (object.qualityID() == null) {
        writer.nullValue();
      }
      else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
        }
        integer_adapter.write(writer, object.qualityID());
      }
      writer.name("QualityName");
      if (object.qualityName() == null) {
        writer.nullValue();
      }
      else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(writer, object.qualityName());
      }
      writer.name("QualityDateStart");
      if (object.qualityDateStart() == null) {
        writer.nullValue();
      }
      else {
        TypeAdapter<String> string_adapter1 = this.string_adapter;
        if (string_adapter1 == null) {
          this.string_adapter = string_adapter1 = this.gson.getAdapter(String.class);
        }
        string_adapter1.write(writer, object.qualityDateStart());
      }
      writer.name("QualityDateEnd");
      if (object.qualityDateEnd() == null) {
        writer.nullValue();
      }
      else {
        TypeAdapter<String> string_adapter2 = this.string_adapter;
        if (string_adapter2 == null) {
          this.string_adapter = string_adapter2 = this.gson.getAdapter(String.class);
        }
        string_adapter2.write(writer, object.qualityDateEnd());
      }
      writer.endObject();
    }
  }
}
