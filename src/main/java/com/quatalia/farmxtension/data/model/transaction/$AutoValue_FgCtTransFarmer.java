/*
 * Converts a farmer record between its value form and a JSON object whose keys are FarmerCode,
 * HandphoneType, Handphone, FarmerID, FarmerAddress and FarmerName. The abstract class passes its
 * six nullable values up to its superclass constructor. The nested GsonTypeAdapter does the JSON
 * work: read fills a FgCtTransFarmer.Builder key by key and calls build once the object closes,
 * and write emits the keys in one fixed order. Both directions share one lazily cached String
 * adapter and one lazily cached Integer adapter, taken from the Gson instance given to the
 * adapter.
 */
package com.quatalia.farmxtension.data.model.transaction;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_FgCtTransFarmer extends $$AutoValue_FgCtTransFarmer {

  /**
   * All six arguments may be null and are passed on in the superclass order. Swapping two String
   * arguments, such as farmerAddress and farmerName, would still compile but would store each
   * value under the other field.
   */
  $AutoValue_FgCtTransFarmer(
      @Nullable String farmerCode,
      @Nullable Integer handphoneType,
      @Nullable String handphone,
      @Nullable Integer farmerID,
      @Nullable String farmerAddress,
      @Nullable String farmerName) {
    super(farmerCode, handphoneType, handphone, farmerID, farmerAddress, farmerName);
  }

  /**
   * Each instance is bound to the Gson passed in. The two volatile adapter fields start null and
   * are filled on first use. If two threads race, the worst outcome is a second gson.getAdapter
   * call and an overwrite with an adapter for the same type.
   */
  static final class GsonTypeAdapter extends TypeAdapter<FgCtTransFarmer> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "FgCtTransFarmer" + ")";
    }

    @Override
    public FgCtTransFarmer read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object gives a null farmer, not a farmer with empty
      // fields.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      FgCtTransFarmer.Builder builder = FgCtTransFarmer.builder();
      // Keys may arrive in any order. A key that appears twice calls its builder setter twice, the
      // second time with the later value.
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // a property with a null value is skipped and leaves the builder field unset
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }

        // Keys are compared case-sensitively as whole strings. A lower-case "farmerCode" therefore
        // falls to the default branch and is skipped.
        switch (name) {
          case "FarmerCode" : {
            TypeAdapter<String> typeAdapter = this.stringAdapter;
            if (typeAdapter == null) {
              this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
            }
            builder.farmerCode(typeAdapter.read(jsonReader));
            break;
          }
          case "HandphoneType" : {
            // HandphoneType and FarmerID go through Gson's Integer adapter, so 3 and "3" both give
            // 3, while 3.5 throws and aborts the whole read.
            TypeAdapter<Integer> typeAdapter = this.integerAdapter;
            if (typeAdapter == null) {
              this.integerAdapter = typeAdapter = gson.getAdapter(Integer.class);
            }
            builder.handphoneType(typeAdapter.read(jsonReader));
            break;
          }
          case "Handphone" : {
            TypeAdapter<String> typeAdapter = this.stringAdapter;
            if (typeAdapter == null) {
              this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
            }
            builder.handphone(typeAdapter.read(jsonReader));
            break;
          }
          case "FarmerID" : {
            TypeAdapter<Integer> typeAdapter = this.integerAdapter;
            if (typeAdapter == null) {
              this.integerAdapter = typeAdapter = gson.getAdapter(Integer.class);
            }
            builder.farmerID(typeAdapter.read(jsonReader));
            break;
          }
          case "FarmerAddress" : {
            TypeAdapter<String> typeAdapter = this.stringAdapter;
            if (typeAdapter == null) {
              this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
            }
            builder.FarmerAddress(typeAdapter.read(jsonReader));
            break;
          }
          case "FarmerName" : {
            TypeAdapter<String> typeAdapter = this.stringAdapter;
            if (typeAdapter == null) {
              this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
            }
            builder.FarmerName(typeAdapter.read(jsonReader));
            break;
          }
          // skipValue also consumes a nested object or array, so an unknown key with a structured
          // value leaves the reader positioned at the next key.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // build sees only the keys that were present and non-null; for the JSON {"FarmerID":7}, only
      // farmerID is set on the builder.
      return builder.build();
    }

    @Override
    public void write(JsonWriter jsonWriter, FgCtTransFarmer object) throws IOException {
      // A null farmer is written as the JSON literal null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("FarmerCode");
      // Each null field still has its name written before nullValue, so whether the key appears in
      // the output depends on the writer's serializeNulls setting. This differs from read, which
      // ignores null keys.
      if (object.farmerCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> typeAdapter = this.stringAdapter;
        if (typeAdapter == null) {
          this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
        }
        typeAdapter.write(jsonWriter, object.farmerCode());
      }
      jsonWriter.name("HandphoneType");
      if (object.handphoneType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> typeAdapter = this.integerAdapter;
        if (typeAdapter == null) {
          this.integerAdapter = typeAdapter = gson.getAdapter(Integer.class);
        }
        typeAdapter.write(jsonWriter, object.handphoneType());
      }
      jsonWriter.name("Handphone");
      if (object.handphone() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> typeAdapter = this.stringAdapter;
        if (typeAdapter == null) {
          this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
        }
        typeAdapter.write(jsonWriter, object.handphone());
      }
      jsonWriter.name("FarmerID");
      if (object.farmerID() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> typeAdapter = this.integerAdapter;
        if (typeAdapter == null) {
          this.integerAdapter = typeAdapter = gson.getAdapter(Integer.class);
        }
        typeAdapter.write(jsonWriter, object.farmerID());
      }
      jsonWriter.name("FarmerAddress");
      if (object.FarmerAddress() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> typeAdapter = this.stringAdapter;
        if (typeAdapter == null) {
          this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
        }
        typeAdapter.write(jsonWriter, object.FarmerAddress());
      }
      jsonWriter.name("FarmerName");
      if (object.FarmerName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> typeAdapter = this.stringAdapter;
        if (typeAdapter == null) {
          this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
        }
        typeAdapter.write(jsonWriter, object.FarmerName());
      }
      jsonWriter.endObject();
    }

  }

}
