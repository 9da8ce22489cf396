/*
 * Converts FgCtSettingUnitItem values to and from JSON objects keyed "IsDefault", "UnitID" and
 * "UnitName" using Gson's streaming reader and writer. AutoValue_FgCtSettingUnitItem only passes
 * its three values up to its superclass. The nested GsonTypeAdapter does the work: read walks the
 * object's keys into a FgCtSettingUnitItem.Builder, and write emits the same three keys in a fixed
 * order. The Integer and String adapters are fetched from the supplied Gson on first use and
 * cached in volatile fields that both methods share.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FgCtSettingUnitItem extends $AutoValue_FgCtSettingUnitItem {

  AutoValue_FgCtSettingUnitItem(
      int isDefault,
      int unitID,
      String unitName) {
    super(isDefault, unitID, unitName);
  }

  /**
   * One instance can serve many calls. The adapter fields start null and are filled on first use,
   * so a race between threads only costs a repeated lookup of the same adapter.
   */
  static final class GsonTypeAdapter extends TypeAdapter<FgCtSettingUnitItem> {

    private final Gson gson;
    /**
     * Shared by the IsDefault and UnitID paths in both read and write, so whichever of them runs
     * first does the lookup for both.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "FgCtSettingUnitItem" + ")";
    }

    @Override
    public FgCtSettingUnitItem read(JsonReader in) throws IOException {
      // A JSON null in place of the whole object yields a null item, not an empty one.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      FgCtSettingUnitItem.Builder builder = FgCtSettingUnitItem.builder();
      while (in.hasNext()) {
        String _name = in.nextName();
        // A null value under any key is consumed and skipped, leaving that builder property unset;
        // for example, {"UnitName":null} never calls unitName.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "IsDefault": {
            // The volatile field is read once into a local, so the null check and the read that
            // follows use the same adapter.
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            builder.isDefault(intAdapter.read(in));
            continue;
          }
          case "UnitID": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            builder.unitID(intAdapter.read(in));
            continue;
          }
          case "UnitName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.unitName(stringAdapter.read(in));
            continue;
          }
          default: {
            // Unknown keys have their whole value skipped, including nested objects or arrays, so
            // extra fields in the JSON do not stop parsing.
            in.skipValue();
          }
        }
      }
      // Consumes the closing brace before build, leaving the reader positioned after this object
      // for whatever parses next.
      in.endObject();
      return builder.build();
    }

    @Override
    public void write(JsonWriter out, FgCtSettingUnitItem value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("IsDefault");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      // The int getter is boxed to Integer to suit the cached adapter.
      intAdapter.write(out, value.isDefault());
      out.name("UnitID");
      TypeAdapter<Integer> intAdapter1 = this.intAdapter;
      if (intAdapter1 == null) {
        this.intAdapter = intAdapter1 = gson.getAdapter(Integer.class);
      }
      intAdapter1.write(out, value.unitID());
      out.name("UnitName");
      // unitName may be null, so it is written as an explicit JSON null instead of being passed to
      // the String adapter.
      if (value.unitName() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.unitName());
      }
      out.endObject();
    }
  }
}
