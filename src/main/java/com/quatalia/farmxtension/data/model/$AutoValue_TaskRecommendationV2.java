/*
 * Converts TaskRecommendationV2 values to and from JSON objects through Gson, above a superclass
 * that receives its eleven properties. The nested GsonTypeAdapter reads members in any order into
 * a TaskRecommendationV2.Builder and calls build() once the object closes. It writes all eleven
 * properties back in one fixed order. Read and write share three lazily filled adapter caches.
 * Each key written is one that read accepts, so written output reads back into the same
 * properties.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_TaskRecommendationV2 extends $$AutoValue_TaskRecommendationV2 {

  /**
   * Hands all eleven values to the superclass in the same order; only id is marked as possibly
   * null, while month is a primitive int.
   */
  $AutoValue_TaskRecommendationV2(
      final @Nullable Integer id,
      final String kecamatan,
      final int month,
      final String curahHujan,
      final String faseTanaman,
      final String taskRecommendation,
      final String taskGroup,
      final String persenBobot,
      final String type,
      final String poin,
      final String description) {
    super(id, kecamatan, month, curahHujan, faseTanaman, taskRecommendation, taskGroup,
        persenBobot, type, poin, description);
  }

  /**
   * Each read call consumes exactly one JSON value, either an object or null, and each write call
   * emits exactly one.
   */
  static final class GsonTypeAdapter extends TypeAdapter<TaskRecommendationV2> {

    private final Gson gson;
    /**
     * integerAdapter and intAdapter both cache an Integer adapter: the first serves the nullable
     * id, the second the int month. Each starts null, is filled from gson.getAdapter on first use
     * and then reused. Volatile makes the stored adapter visible across threads, and a race only
     * means two lookups for the same type.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> intAdapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(")
          .append("TaskRecommendationV2")
          .append(")")
          .toString();
    }

    @Override
    public TaskRecommendationV2 read(final JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returns a null TaskRecommendationV2 instead of an
      // object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject throws if the next token is anything other than an object start, such as an
      // array or a bare string.
      jsonReader.beginObject();
      final TaskRecommendationV2.Builder builder =
          TaskRecommendationV2.builder();
      while (jsonReader.hasNext()) {
        final String nextName = jsonReader.nextName();
        // A member whose value is JSON null is consumed and skipped, so no builder setter is
        // called for it; for example {"id": null, "month": 3} reaches only builder.month(3).
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (nextName) {
          case "id":
            {
              final TypeAdapter<Integer> integerAdapter =
                  this.integerAdapter;
              final TypeAdapter<Integer> typeAdapter =
                  integerAdapter != null ? integerAdapter : (this.integerAdapter = this.gson.getAdapter(Integer.class));
              // builder.id receives the Integer as read, matching the nullable id the constructor
              // accepts.
              builder.id(typeAdapter.read(jsonReader));
              break;
            }
          case "kecamatan":
            {
              final TypeAdapter<String> stringAdapter =
                  this.stringAdapter;
              final TypeAdapter<String> typeAdapter =
                  stringAdapter != null ? stringAdapter : (this.stringAdapter = this.gson.getAdapter(String.class));
              builder.kecamatan(typeAdapter.read(jsonReader));
              break;
            }
          // month is read through the int cache rather than the one used for id; a JSON null never
          // gets here because of the skip above.
          case "month":
            {
              final TypeAdapter<Integer> intAdapter =
                  this.intAdapter;
              final TypeAdapter<Integer> typeAdapter =
                  intAdapter != null ? intAdapter : (this.intAdapter = this.gson.getAdapter(Integer.class));
              builder.month(typeAdapter.read(jsonReader));
              break;
            }
          // curah_hujan and the other snake_case keys map to camelCase builder setters, and their
          // spelling must match what write emits.
          case "curah_hujan":
            {
              final TypeAdapter<String> stringAdapter =
                  this.stringAdapter;
              final TypeAdapter<String> typeAdapter =
                  stringAdapter != null ? stringAdapter : (this.stringAdapter = this.gson.getAdapter(String.class));
              builder.curahHujan(typeAdapter.read(jsonReader));
              break;
            }
          case "fase_tanaman":
            {
              final TypeAdapter<String> stringAdapter =
                  this.stringAdapter;
              final TypeAdapter<String> typeAdapter =
                  stringAdapter != null ? stringAdapter : (this.stringAdapter = this.gson.getAdapter(String.class));
              builder.faseTanaman(typeAdapter.read(jsonReader));
              break;
            }
          case "task_recommendation":
            {
              final TypeAdapter<String> stringAdapter =
                  this.stringAdapter;
              final TypeAdapter<String> typeAdapter =
                  stringAdapter != null ? stringAdapter : (this.stringAdapter = this.gson.getAdapter(String.class));
              builder.taskRecommendation(typeAdapter.read(jsonReader));
              break;
            }
          case "task_group":
            {
              final TypeAdapter<String> stringAdapter =
                  this.stringAdapter;
              final TypeAdapter<String> typeAdapter =
                  stringAdapter != null ? stringAdapter : (this.stringAdapter = this.gson.getAdapter(String.class));
              builder.taskGroup(typeAdapter.read(jsonReader));
              break;
            }
          // Here persenBobot is read from persen_bobot, whereas TaskCategory's adapter uses
          // category_bobot for the property of the same name.
          case "persen_bobot":
            {
              final TypeAdapter<String> stringAdapter =
                  this.stringAdapter;
              final TypeAdapter<String> typeAdapter =
                  stringAdapter != null ? stringAdapter : (this.stringAdapter = this.gson.getAdapter(String.class));
              builder.persenBobot(typeAdapter.read(jsonReader));
              break;
            }
          case "type":
            {
              final TypeAdapter<String> stringAdapter =
                  this.stringAdapter;
              final TypeAdapter<String> typeAdapter =
                  stringAdapter != null ? stringAdapter : (this.stringAdapter = this.gson.getAdapter(String.class));
              builder.type(typeAdapter.read(jsonReader));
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
          case "description":
            {
              final TypeAdapter<String> stringAdapter =
                  this.stringAdapter;
              final TypeAdapter<String> typeAdapter =
                  stringAdapter != null ? stringAdapter : (this.stringAdapter = this.gson.getAdapter(String.class));
              builder.description(typeAdapter.read(jsonReader));
              break;
            }
          // Unknown keys, including nested objects or arrays, are consumed with skipValue so the
          // loop stays on the next member name.
          default:
            jsonReader.skipValue();
            break;
        }
      }
      // endObject must follow the loop to consume the closing brace before build() assembles the
      // result.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public void write(final JsonWriter jsonWriter, final TaskRecommendationV2 object)
        throws IOException {
      // A null object is written as JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Names are written in the same order every time: id, kecamatan, month, then the eight
      // string keys from curah_hujan to description.
      jsonWriter.beginObject();
      // id is an Integer that may be null, so it is null-checked before its adapter is used.
      jsonWriter.name("id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        final TypeAdapter<Integer> integerAdapter =
            this.integerAdapter;
        final TypeAdapter<Integer> typeAdapter =
            integerAdapter != null ? integerAdapter : (this.integerAdapter = this.gson.getAdapter(Integer.class));
        typeAdapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("kecamatan");
      if (object.kecamatan() == null) {
        jsonWriter.nullValue();
      } else {
        final TypeAdapter<String> stringAdapter =
            this.stringAdapter;
        final TypeAdapter<String> typeAdapter1 =
            stringAdapter != null ? stringAdapter : (this.stringAdapter = this.gson.getAdapter(String.class));
        typeAdapter1.write(jsonWriter, object.kecamatan());
      }
      jsonWriter.name("month");
      // The local is named integerAdapter but reads and fills the intAdapter field, the same cache
      // that read uses for month.
      final TypeAdapter<Integer> integerAdapter =
          this.intAdapter;
      final TypeAdapter<Integer> typeAdapter1 =
          integerAdapter != null ? integerAdapter : (this.intAdapter = this.gson.getAdapter(Integer.class));
      // month is a primitive int, so it is boxed and always written as a number, with no null
      // check.
      typeAdapter1.write(jsonWriter, object.month());
      jsonWriter.name("curah_hujan");
      // Each nullable string is written as JSON null when missing; with serializeNulls off,
      // JsonWriter drops the name together with the value, so the key is absent from the output.
      if (object.curahHujan() == null) {
        jsonWriter.nullValue();
      } else {
        final TypeAdapter<String> stringAdapter =
            this.stringAdapter;
        final TypeAdapter<String> typeAdapter =
            stringAdapter != null ? stringAdapter : (this.stringAdapter = this.gson.getAdapter(String.class));
        typeAdapter.write(jsonWriter, object.curahHujan());
      }
      jsonWriter.name("fase_tanaman");
      if (object.faseTanaman() == null) {
        jsonWriter.nullValue();
      } else {
        final TypeAdapter<String> stringAdapter =
            this.stringAdapter;
        final TypeAdapter<String> typeAdapter =
            stringAdapter != null ? stringAdapter : (this.stringAdapter = this.gson.getAdapter(String.class));
        typeAdapter.write(jsonWriter, object.faseTanaman());
      }
      jsonWriter.name("task_recommendation");
      if (object.taskRecommendation() == null) {
        jsonWriter.nullValue();
      } else {
        final TypeAdapter<String> stringAdapter =
            this.stringAdapter;
        final TypeAdapter<String> typeAdapter =
            stringAdapter != null ? stringAdapter : (this.stringAdapter = this.gson.getAdapter(String.class));
        typeAdapter.write(jsonWriter, object.taskRecommendation());
      }
      jsonWriter.name("task_group");
      if (object.taskGroup() == null) {
        jsonWriter.nullValue();
      } else {
        final TypeAdapter<String> stringAdapter =
            this.stringAdapter;
        final TypeAdapter<String> typeAdapter =
            stringAdapter != null ? stringAdapter : (this.stringAdapter = this.gson.getAdapter(String.class));
        typeAdapter.write(jsonWriter, object.taskGroup());
      }
      jsonWriter.name("persen_bobot");
      if (object.persenBobot() == null) {
        jsonWriter.nullValue();
      } else {
        final TypeAdapter<String> stringAdapter =
            this.stringAdapter;
        final TypeAdapter<String> typeAdapter =
            stringAdapter != null ? stringAdapter : (this.stringAdapter = this.gson.getAdapter(String.class));
        typeAdapter.write(jsonWriter, object.persenBobot());
      }
      jsonWriter.name("type");
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        final TypeAdapter<String> stringAdapter =
            this.stringAdapter;
        final TypeAdapter<String> typeAdapter =
            stringAdapter != null ? stringAdapter : (this.stringAdapter = this.gson.getAdapter(String.class));
        typeAdapter.write(jsonWriter, object.type());
      }
      jsonWriter.name("poin");
      if (object.poin() == null) {
        jsonWriter.nullValue();
      } else {
        final TypeAdapter<String> stringAdapter =
            this.stringAdapter;
        final TypeAdapter<String> typeAdapter =
            stringAdapter != null ? stringAdapter : (this.stringAdapter = this.gson.getAdapter(String.class));
        typeAdapter.write(jsonWriter, object.poin());
      }
      // description is the last of the eleven names; the write order is fixed, but read does not
      // depend on it.
      jsonWriter.name("description");
      if (object.description() == null) {
        jsonWriter.nullValue();
      } else {
        final TypeAdapter<String> stringAdapter =
            this.stringAdapter;
        final TypeAdapter<String> typeAdapter =
            stringAdapter != null ? stringAdapter : (this.stringAdapter = this.gson.getAdapter(String.class));
        typeAdapter.write(jsonWriter, object.description());
      }
      // endObject closes the object opened at the top, and every write path that did not return
      // early reaches it.
      jsonWriter.endObject();
   }
  }

}
