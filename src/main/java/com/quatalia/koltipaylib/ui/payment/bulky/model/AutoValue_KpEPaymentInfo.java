/*
 * Holds the concrete KpEPaymentInfo value type and its Gson adapter, which maps five nullable
 * string properties to and from a flat JSON object with the keys Label, Value, uidParent, uidBulky
 * and isPaymentBulky. KpEPaymentInfo.typeAdapter returns GsonTypeAdapter. Its write emits only
 * non-null properties. Its read rebuilds an instance through this class's constructor, so a null
 * property and an absent key come back the same way.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.model;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_KpEPaymentInfo extends $AutoValue_KpEPaymentInfo {

  /**
   * Package-private, so instances are built from within this package, such as by the adapter's
   * read; every argument may be null and is passed straight to the superclass in this order.
   */
  AutoValue_KpEPaymentInfo(
      @Nullable String Label,
      @Nullable String Value,
      @Nullable String uidParent,
      @Nullable String uidBulky,
      @Nullable String isPaymentBulky) {
    super(Label, Value, uidParent, uidBulky, isPaymentBulky);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<KpEPaymentInfo> {
    private final TypeAdapter<String> LabelAdapter;
    private final TypeAdapter<String> ValueAdapter;
    private final TypeAdapter<String> uidParentAdapter;
    private final TypeAdapter<String> uidBulkyAdapter;
    private final TypeAdapter<String> isPaymentBulkyAdapter;

    /**
     * Looks up one String adapter per property once, at construction, so every write and read
     * reuses them instead of asking Gson per record.
     */
    public GsonTypeAdapter(Gson gson) {
      this.LabelAdapter = gson.getAdapter(String.class);
      this.ValueAdapter = gson.getAdapter(String.class);
      this.uidParentAdapter = gson.getAdapter(String.class);
      this.uidBulkyAdapter = gson.getAdapter(String.class);
      this.isPaymentBulkyAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, KpEPaymentInfo object) throws IOException {
      jsonWriter.beginObject();
      if (object.Label() != null) {
        jsonWriter.name("Label");
        LabelAdapter.write(jsonWriter, object.Label());
      }
      if (object.Value() != null) {
        jsonWriter.name("Value");
        ValueAdapter.write(jsonWriter, object.Value());
      }
      if (object.uidParent() != null) {
        jsonWriter.name("uidParent");
        uidParentAdapter.write(jsonWriter, object.uidParent());
      }
      if (object.uidBulky() != null) {
        jsonWriter.name("uidBulky");
        uidBulkyAdapter.write(jsonWriter, object.uidBulky());
      }
      if (object.isPaymentBulky() != null) {
        jsonWriter.name("isPaymentBulky");
        isPaymentBulkyAdapter.write(jsonWriter, object.isPaymentBulky());
      }
      jsonWriter.endObject();
    }

    @Override
    public KpEPaymentInfo read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String Label = null;
      String Value = null;
      String uidParent = null;
      String uidBulky = null;
      String isPaymentBulky = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Checking the peeked token before the switch lets a null value leave the property at its
        // default without reaching the String adapter.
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
          case "uidParent": {
            uidParent = uidParentAdapter.read(jsonReader);
            break;
          }
          case "uidBulky": {
            uidBulky = uidBulkyAdapter.read(jsonReader);
            break;
          }
          case "isPaymentBulky": {
            isPaymentBulky = isPaymentBulkyAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_KpEPaymentInfo(Label, Value, uidParent, uidBulky, isPaymentBulky);
    }
  }
}
