/*
 * Converts TaskCategory values to and from JSON objects through Gson, on top of a superclass that
 * receives the four properties. The nested GsonTypeAdapter reads keys in any order into a
 * TaskCategory.Builder and calls build() at the end. It writes the properties back in a fixed
 * order. Read and write share two lazily filled adapter caches, one for Integer and one for
 * String. Every key that write emits is one that read accepts, so written output can be read back.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_TaskCategory extends $$AutoValue_TaskCategory {

  /**
   * Passes all four values unchanged to the superclass; poin and persenBobot are marked as
   * possibly null.
   */
  $AutoValue_TaskCategory(
      final int id,
      final String categoryName,
      final @Nullable String poin,
      final @Nullable String persenBobot) {
    super(id, categoryName, poin, persenBobot);
  }

  static final class GsonTypeAdapter extends TypeAdapter<TaskCategory> {

    private final Gson gson;
    /**
     * Both caches start null and are filled from gson.getAdapter on first use. Volatile makes a
     * stored adapter visible to other threads, and if two threads race, each looks one up and
     * stores an adapter for the same type.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(")
          .append("TaskCategory")
          .append(")")
          .toString();
    }

    @Override
    public TaskCategory read(final JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and mapped to a null TaskCategory, leaving the reader
      // positioned after it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      final TaskCategory.Builder builder =
          TaskCategory.builder();
      while (jsonReader.hasNext()) {
        final String nextName = jsonReader.nextName();
        // A member whose value is JSON null is consumed and skipped, so the builder is never
        // handed null and keeps whatever it had for that property.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (nextName) {
          // Both "id" and "category_id" are accepted for the id
          case "id":
          case "category_id":
            {
              final TypeAdapter<Integer> intAdapter =
                  this.intAdapter;
              final TypeAdapter<Integer> typeAdapter =
                  intAdapter != null ? intAdapter : (this.intAdapter = this.gson.getAdapter(Integer.class));
              builder.id(typeAdapter.read(jsonReader));
              break;
            }
          case "category_name":
            {
              final TypeAdapter<String> stringAdapter =
                  this.stringAdapter;
              final TypeAdapter<String> typeAdapter =
                  stringAdapter != null ? stringAdapter : (this.stringAdapter = this.gson.getAdapter(String.class));
              builder.categoryName(typeAdapter.read(jsonReader));
              break;
            }
          case "poin":
            {
              final TypeAdapter<String> stringAdapter =
                  this.stringAdapter;
              final TypeAdapter<String> typeAdapter =
                  stringAdapter != null ? stringAdapter : (this.stringAdapter = this.gson.getAdapter(String.class));
              builder.poin(typeAdapter.read(jsonReader));
              break;
            }
          case "category_bobot":
            {
              final TypeAdapter<String> stringAdapter =
                  this.stringAdapter;
              final TypeAdapter<String> typeAdapter =
                  stringAdapter != null ? stringAdapter : (this.stringAdapter = this.gson.getAdapter(String.class));
              builder.persenBobot(typeAdapter.read(jsonReader));
              break;
            }
          // Unrecognised keys are skipped with skipValue, which also consumes nested objects and
          // arrays, so extra fields do not break parsing.
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public void write(final JsonWriter jsonWriter, final TaskCategory object)
        throws IOException {
      // A null TaskCategory is written as JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The id is always written under category_id, never id, and read accepts both.
      jsonWriter.name("category_id");
      final TypeAdapter<Integer> intAdapter =
          this.intAdapter;
      final TypeAdapter<Integer> typeAdapter =
          intAdapter != null ? intAdapter : (this.intAdapter = this.gson.getAdapter(Integer.class));
      typeAdapter.write(jsonWriter, object.id());
      jsonWriter.name("category_name");
      // Null strings are written with nullValue; with serializeNulls off, JsonWriter drops the
      // pending name along with the value.
      if (object.categoryName() == null) {
        jsonWriter.nullValue();
      } else {
        final TypeAdapter<String> stringAdapter =
            this.stringAdapter;
        final TypeAdapter<String> typeAdapter1 =
            stringAdapter != null ? stringAdapter : (this.stringAdapter = this.gson.getAdapter(String.class));
        typeAdapter1.write(jsonWriter, object.categoryName());
      }
      jsonWriter.name("poin");
      if (object.poin() == null) {
        jsonWriter.nullValue();
      } else {
        final TypeAdapter<String> stringAdapter =
            this.stringAdapter;
        final TypeAdapter<String> typeAdapter1 =
            stringAdapter != null ? stringAdapter : (this.stringAdapter = this.gson.getAdapter(String.class));
        typeAdapter1.write(jsonWriter, object.poin());
      }
      // persenBobot goes out under category_bobot, the same key that read maps to it.
      jsonWriter.name("category_bobot");
      if (object.persenBobot() == null) {
        jsonWriter.nullValue();
      } else {
        final TypeAdapter<String> stringAdapter =
            this.stringAdapter;
        final TypeAdapter<String> typeAdapter1 =
            stringAdapter != null ? stringAdapter : (this.stringAdapter = this.gson.getAdapter(String.class));
        typeAdapter1.write(jsonWriter, object.persenBobot());
      }
      jsonWriter.endObject();
   }
  }

}
