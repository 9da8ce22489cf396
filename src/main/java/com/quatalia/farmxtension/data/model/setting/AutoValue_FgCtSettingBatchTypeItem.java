/*
 * Concrete record class for typeID and typeName, plus a Gson TypeAdapter that converts
 * FgCtSettingBatchTypeItem to and from a JSON object keyed TypeID and TypeName. Reading gathers
 * values into local variables and calls the constructor directly once the object ends, without
 * using a builder.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FgCtSettingBatchTypeItem extends $AutoValue_FgCtSettingBatchTypeItem {

  AutoValue_FgCtSettingBatchTypeItem(
      int typeID,
      String typeName) {
    super(typeID, typeName);
  }

  static final class GsonTypeAdapter extends TypeAdapter<FgCtSettingBatchTypeItem> {

    private final Gson gson;
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, FgCtSettingBatchTypeItem object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("TypeID");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      // typeID is an int, so the TypeID key is always written, and the Integer adapter receives it
      // boxed.
      intAdapter.write(jsonWriter, object.typeID());
      jsonWriter.name("TypeName");
      if (object.typeName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.typeName());
      }
      jsonWriter.endObject();
    }

    @Override
    public FgCtSettingBatchTypeItem read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These defaults stand when a key is absent or JSON null. An object {"TypeName":"A"} yields
      // typeID 0 and typeName A, and {} yields 0 and null.
      int typeID = 0;
      String typeName = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "TypeID":
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            // The Integer read is unboxed here. The JSON-null check above means this branch only
            // runs when a non-null value follows.
            typeID = intAdapter.read(jsonReader);
            break;
          case "TypeName":
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            typeName = stringAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // A repeated key leaves its last value in the locals, and that is what the new instance
      // receives.
      return new AutoValue_FgCtSettingBatchTypeItem(typeID, typeName);
    }

    @Override
    public String toString() {
      return "TypeAdapter("+"FgCtSettingBatchTypeItem"+")";
    }
  }
}
