/*
 * Converts FgCtSettingTransTypeItem values to and from a JSON object with the keys TransTypeID,
 * IsCheckQuota, TransTypeName and SupplyType. Unlike the other items in this package, the two
 * numbers are primitive ints. read therefore collects the four values in locals and calls the
 * constructor directly instead of using a builder. write always emits both ints as numbers, and
 * writes either of the two strings as null when it is missing. The Integer and String adapters are
 * fetched from the Gson on first use and cached for later calls.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FgCtSettingTransTypeItem extends $AutoValue_FgCtSettingTransTypeItem {

  /**
   * transTypeID and isCheckQuota are primitives, so they can never be null. The two strings carry
   * no nullability marker, but read passes null for either one when its key is missing.
   */
  AutoValue_FgCtSettingTransTypeItem(
      final int transTypeID,
      final int isCheckQuota,
      final String transTypeName,
      final String supplyType) {
    super(transTypeID, isCheckQuota, transTypeName, supplyType);
  }

  static final class GsonTypeAdapter extends TypeAdapter<FgCtSettingTransTypeItem> {

    private final Gson gson;
    private volatile TypeAdapter<Integer> integer_adapter;
    /**
     * The String adapter is shared by transTypeName and supplyType, and the Integer adapter by the
     * two ints.
     */
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      // The result "TypeAdapter(FgCtSettingTransTypeItem)" is 12 + 24 + 1 = 37 characters, which
      // fits within the capacity 38.
      StringBuilder sb = new StringBuilder(38);
      sb.append("TypeAdapter(");
      sb.append("FgCtSettingTransTypeItem");
      sb.append(")");
      return sb.toString();
    }

    @SuppressWarnings("unchecked")
    @Override
    public FgCtSettingTransTypeItem read(final JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // These defaults survive for any key that is absent or null. For example,
      // {"TransTypeName":"x"} gives transTypeID 0, isCheckQuota 0, transTypeName "x" and
      // supplyType null.
      int transTypeID = 0;
      int isCheckQuota = 0;
      String transTypeName = null;
      String supplyType = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // Skipping nulls here is what makes the unboxing below safe from a NullPointerException.
        // It also means {"IsCheckQuota":null} reads as 0, the same as an explicit 0.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "TransTypeID": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
            }
            // The Integer from the adapter is unboxed into the int. It is non-null because JSON
            // null was filtered out above, and a non-numeric value makes the adapter throw.
            transTypeID = integer_adapter.read(reader);
            break;
          }
          case "IsCheckQuota": {
            TypeAdapter<Integer> integer_adapter1 = this.integer_adapter;
            if (integer_adapter1 == null) {
              this.integer_adapter = integer_adapter1 = this.gson.getAdapter(Integer.class);
            }
            isCheckQuota = integer_adapter1.read(reader);
            break;
          }
          case "TransTypeName": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            transTypeName = string_adapter.read(reader);
            break;
          }
          case "SupplyType": {
            TypeAdapter<String> string_adapter1 = this.string_adapter;
            if (string_adapter1 == null) {
              this.string_adapter = string_adapter1 = this.gson.getAdapter(String.class);
            }
            supplyType = string_adapter1.read(reader);
            break;
          }
          default: {
            // Unknown keys are consumed with their whole value so the loop resumes at the next
            // name.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // The four locals are passed in the constructor's parameter order. If a key appears twice,
      // the last value read wins because the local is simply overwritten.
      return new AutoValue_FgCtSettingTransTypeItem(transTypeID, isCheckQuota, transTypeName, supplyType);
    }

    @Override
    public void write(final JsonWriter writer, final FgCtSettingTransTypeItem object) throws IOException {
      // A null item is written as a JSON null, matching the null case in read.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("TransTypeID");
      // The int returned by transTypeID() is autoboxed for the Integer adapter and is never null.
      // That is why the two number fields have no null branch, and a default 0 is written out as
      // 0.
      TypeAdapter<Integer> integer_adapter = this.integer_adapter;
      if (integer_adapter == null) {
        this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
      }
      integer_adapter.write(writer, object.transTypeID());
      writer.name("IsCheckQuota");
      TypeAdapter<Integer> integer_adapter1 = this.integer_adapter;
      if (integer_adapter1 == null) {
        this.integer_adapter = integer_adapter1 = this.gson.getAdapter(Integer.class);
      }
      integer_adapter1.write(writer, object.isCheckQuota());
      writer.name("TransTypeName");
      // Only the string fields can be null. They are written as an explicit null, which the writer
      // may drop from its output unless serializeNulls is on.
      if (object.transTypeName() == null) {
        writer.nullValue();
      }
      else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(writer, object.transTypeName());
      }
      writer.name("SupplyType");
      if (object.supplyType() == null) {
        writer.nullValue();
      }
      else {
        TypeAdapter<String> string_adapter1 = this.string_adapter;
        if (string_adapter1 == null) {
          this.string_adapter = string_adapter1 = this.gson.getAdapter(String.class);
        }
        string_adapter1.write(writer, object.supplyType());
      }
      writer.endObject();
    }
  }
}
