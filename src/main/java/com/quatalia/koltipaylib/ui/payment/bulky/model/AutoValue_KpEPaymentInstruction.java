/*
 * Holds the concrete KpEPaymentInstruction value type and its Gson adapter for the Order, Content
 * and Name string properties. KpEPaymentInstruction.typeAdapter returns GsonTypeAdapter. Its write
 * drops null properties, and its read turns absent, null or unknown keys into null properties, so
 * writing then reading gives back the same three values.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_KpEPaymentInstruction extends $AutoValue_KpEPaymentInstruction {

  /**
   * Arguments are plain strings in Order, Content, Name order, so swapping two still compiles but
   * mislabels the data.
   */
  AutoValue_KpEPaymentInstruction(
      String Order,
      String Content,
      String Name) {
    super(Order, Content, Name);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<KpEPaymentInstruction> {
    private final TypeAdapter<String> OrderAdapter;
    private final TypeAdapter<String> ContentAdapter;
    private final TypeAdapter<String> NameAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.OrderAdapter = gson.getAdapter(String.class);
      this.ContentAdapter = gson.getAdapter(String.class);
      this.NameAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, KpEPaymentInstruction object) throws IOException {
      jsonWriter.beginObject();
      if (object.Order() != null) {
        jsonWriter.name("Order");
        OrderAdapter.write(jsonWriter, object.Order());
      }
      if (object.Content() != null) {
        jsonWriter.name("Content");
        ContentAdapter.write(jsonWriter, object.Content());
      }
      if (object.Name() != null) {
        jsonWriter.name("Name");
        NameAdapter.write(jsonWriter, object.Name());
      }
      jsonWriter.endObject();
    }

    @Override
    public KpEPaymentInstruction read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String Order = null;
      String Content = null;
      String Name = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "Order": {
            Order = OrderAdapter.read(jsonReader);
            break;
          }
          case "Content": {
            Content = ContentAdapter.read(jsonReader);
            break;
          }
          case "Name": {
            Name = NameAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_KpEPaymentInstruction(Order, Content, Name);
    }
  }
}
