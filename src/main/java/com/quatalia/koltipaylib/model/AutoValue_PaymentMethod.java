/*
 * Immutable id/name value for a payment method, with value equality and a Gson adapter. The
 * adapter writes only non-null members and reads members in any order, ignoring unknown names and
 * JSON nulls, so either field can end up null.
 */
package com.quatalia.koltipaylib.model;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete value class of PaymentMethod, with its Gson adapter.
 */
final class AutoValue_PaymentMethod extends PaymentMethod {

  private final Integer id;

  private final String name;

  AutoValue_PaymentMethod(
      @Nullable Integer id,
      @Nullable String name) {
    this.id = id;
    this.name = name;
  }

  @Nullable
  @Override
  public Integer id() {
    return id;
  }

  @Nullable
  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "PaymentMethod{"
        + "id=" + id + ", "
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaymentMethod) {
      PaymentMethod that = (PaymentMethod) o;
      // Compares through the accessors of that, so any PaymentMethod with equal id and name
      // matches; Integer.equals compares values, not references.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same fold as the other value classes, with null counting as 0. With id 5 and name null: 1 *
    // 1000003 = 1000003, XOR 5 gives 1000006, then times 1000003 wrapped to int, XOR 0.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    return h;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PaymentMethod> {
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<String> nameAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The id goes through Gson's Integer adapter, so it has to fit in an int.
      this.idAdapter = gson.getAdapter(Integer.class);
      this.nameAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentMethod object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Null members are omitted, so a PaymentMethod with both fields null writes {}.
      if (object.id() != null) {
        jsonWriter.name("id");
        idAdapter.write(jsonWriter, object.id());
      }
      if (object.name() != null) {
        jsonWriter.name("name");
        nameAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.endObject();
    }

    @Override
    public PaymentMethod read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer id = null;
      String name = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is skipped and gives the same null as an absent member.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          // Unknown names are skipped rather than failing the read.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PaymentMethod(id, name);
    }
  }
}
