/*
 * Concrete record class for status and statusID, plus a Gson TypeAdapter that converts
 * FgCtSettingBatchStatusItem to and from a JSON object keyed Status and StatusID. Writing emits
 * both keys in that order. Reading walks whatever keys arrive, feeds the known ones to a builder
 * from FgCtSettingBatchStatusItem.builder() and returns its build result. The String and Integer
 * adapters are fetched from Gson only when first needed and kept for later calls.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FgCtSettingBatchStatusItem extends $AutoValue_FgCtSettingBatchStatusItem {

  AutoValue_FgCtSettingBatchStatusItem(
      String status,
      int statusID) {
    super(status, statusID);
  }

  static final class GsonTypeAdapter extends TypeAdapter<FgCtSettingBatchStatusItem> {

    private final Gson gson;
    /**
     * Cached lazily and volatile, so a value set by one thread is seen by others. If two threads
     * race, each looks the adapter up from Gson itself.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> intAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, FgCtSettingBatchStatusItem object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("Status");
      // A null status is written as JSON null, so the Status key is always present. statusID is an
      // int and always has a value to write.
      if (object.status() == null) {
        jsonWriter.nullValue();
      } else {
        // The field is read once into a local, so the null check and the use below see the same
        // value.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.status());
      }
      jsonWriter.name("StatusID");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.statusID());
      jsonWriter.endObject();
    }

    @Override
    public FgCtSettingBatchStatusItem read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      FgCtSettingBatchStatusItem.Builder builder = FgCtSettingBatchStatusItem.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and skipped, so its builder setter is never
        // called.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "Status":
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.status(stringAdapter.read(jsonReader));
            break;
          case "StatusID":
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            builder.statusID(intAdapter.read(jsonReader));
            break;
          // Unknown keys are skipped, so extra fields do not break parsing. When a key repeats,
          // its last value is the one given to the builder.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter("+"FgCtSettingBatchStatusItem"+")";
    }
  }
}
