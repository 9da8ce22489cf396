/*
 * Reads and writes FgCtSettingCommodityItem as a JSON object with the keys CommodityID and
 * CommodityName. Unlike the builder-based adapters, read collects the values into locals and
 * passes them straight to the constructor once the object is closed. Gson's Integer and String
 * adapters are cached lazily in volatile fields that both directions use.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FgCtSettingCommodityItem extends $AutoValue_FgCtSettingCommodityItem {

  AutoValue_FgCtSettingCommodityItem(final int commodityID, final String commodityName) {
    super(commodityID, commodityName);
  }

  static final class GsonTypeAdapter extends TypeAdapter<FgCtSettingCommodityItem> {

    private final Gson gson;

    private volatile TypeAdapter<Integer> intAdapter;

    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(final Gson gson) {

      super();

      this.gson = gson;
    }

    @Override
    public String toString() {

      StringBuilder result = new StringBuilder("TypeAdapter(");

      return result.append("FgCtSettingCommodityItem").append(")").toString();
    }

    @Override
    public FgCtSettingCommodityItem read(final JsonReader _in) throws IOException {

      // A JSON null in place of the object yields null.
      if (_in.peek() == JsonToken.NULL) {

        _in.nextNull();

        return null;
      }

      _in.beginObject();

      // The locals start at defaults, so a missing or null key leaves commodityID at 0 and
      // commodityName at null. For example, {"CommodityName":"Rice"} builds (0, "Rice").
      int commodityID = 0;
      String commodityName = null;

      while (_in.hasNext()) {

        String _n = _in.nextName();

        // A null value is consumed and skipped, which keeps the default and avoids unboxing null
        // into commodityID.
        if (_in.peek() == JsonToken.NULL) {

          _in.nextNull();

          continue;
        }

        // An unknown key keeps ordinal -1 and falls to skipValue in the second switch.
        int _$ordinal = -1;

        switch (_n) {
          case "CommodityID":
            {

              _$ordinal = 0;

              break;
            }
          case "CommodityName":
            {

              _$ordinal = 1;

              break;
            }
          default:
            break;
        }

        switch (_$ordinal) {
          case 0:
            {

              TypeAdapter<Integer> int_adapter = this.intAdapter;

              if (int_adapter == null) {

                int_adapter = this.intAdapter = gson.getAdapter(Integer.class);
              }

              // The Integer result is unboxed into the int local; if the key repeats, the last
              // value wins.
              commodityID = int_adapter.read(_in);

              continue;
            }
          case 1:
            {

              TypeAdapter<String> string_adapter = this.stringAdapter;

              if (string_adapter == null) {

                string_adapter = this.stringAdapter = gson.getAdapter(String.class);
              }

              commodityName = string_adapter.read(_in);

              continue;
            }
          default:
            {

              // Skipping keeps the reader aligned on the next name.
              _in.skipValue();
            }
        }
      }

      _in.endObject();

      // The item is built only after endObject has consumed the closing brace.
      return new AutoValue_FgCtSettingCommodityItem(commodityID, commodityName);
    }

    @Override
    public void write(final JsonWriter writer, final FgCtSettingCommodityItem object)
        throws IOException {

      if (object == null) {

        writer.nullValue();

        return;
      }

      writer.beginObject();

      writer.name("CommodityID");

      // The cached adapter is read once into a local; Gson is consulted only on first use.
      TypeAdapter<Integer> int_adapter = this.intAdapter;

      if (int_adapter == null) {

        int_adapter = this.intAdapter = gson.getAdapter(Integer.class);
      }

      int_adapter.write(writer, object.commodityID());

      writer.name("CommodityName");

      // A null name is written as an explicit JSON null rather than omitted.
      if (object.commodityName() == null) {

        writer.nullValue();

      } else {

        TypeAdapter<String> string_adapter = this.stringAdapter;

        if (string_adapter == null) {

          string_adapter = this.stringAdapter = gson.getAdapter(String.class);
        }

        string_adapter.write(writer, object.commodityName());
      }

      writer.endObject();
    }
  }
}
