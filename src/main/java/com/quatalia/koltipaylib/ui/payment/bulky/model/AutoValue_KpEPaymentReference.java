/*
 * Holds the concrete KpEPaymentReference value type and a Gson adapter that maps its Label, Value,
 * Group and GroupID string properties to and from a flat JSON object. The adapter's write skips
 * null properties. Its read fills properties by exact key name, leaving any absent, null or
 * unrecognised key as null, then passes all four to the constructor in declaration order.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_KpEPaymentReference extends $AutoValue_KpEPaymentReference {

  /**
   * Arguments must come in Label, Value, Group, GroupID order; all are plain strings, so swapping
   * two compiles silently but mislabels the data.
   */
  AutoValue_KpEPaymentReference(
      String Label,
      String Value,
      String Group,
      String GroupID) {
    super(Label, Value, Group, GroupID);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<KpEPaymentReference> {
    private final TypeAdapter<String> LabelAdapter;
    private final TypeAdapter<String> ValueAdapter;
    private final TypeAdapter<String> GroupAdapter;
    private final TypeAdapter<String> GroupIDAdapter;

    /**
     * Fetches the String adapter for each property once, so the per-record write and read paths do
     * no lookups.
     */
    public GsonTypeAdapter(Gson gson) {
      this.LabelAdapter = gson.getAdapter(String.class);
      this.ValueAdapter = gson.getAdapter(String.class);
      this.GroupAdapter = gson.getAdapter(String.class);
      this.GroupIDAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, KpEPaymentReference object) throws IOException {
      jsonWriter.beginObject();
      if (object.Label() != null) {
        jsonWriter.name("Label");
        LabelAdapter.write(jsonWriter, object.Label());
      }
      if (object.Value() != null) {
        jsonWriter.name("Value");
        ValueAdapter.write(jsonWriter, object.Value());
      }
      if (object.Group() != null) {
        jsonWriter.name("Group");
        GroupAdapter.write(jsonWriter, object.Group());
      }
      if (object.GroupID() != null) {
        jsonWriter.name("GroupID");
        GroupIDAdapter.write(jsonWriter, object.GroupID());
      }
      jsonWriter.endObject();
    }

    @Override
    public KpEPaymentReference read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String Label = null;
      String Value = null;
      String Group = null;
      String GroupID = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "Label": {
            Label = LabelAdapter.read(jsonReader);
            break;
          }
          case "Value": {
            Value = ValueAdapter.read(jsonReader);
            break;
          }
          case "Group": {
            Group = GroupAdapter.read(jsonReader);
            break;
          }
          case "GroupID": {
            GroupID = GroupIDAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_KpEPaymentReference(Label, Value, Group, GroupID);
    }
  }
}
