/*
 * Converts FgCtSettingCommodityTypeItem to and from a JSON object with the keys CommodityID,
 * CommodityTypeName and CommodityTypeID. read feeds the recognised keys into a builder and builds
 * after the closing brace. write emits the same three keys in constructor order. One volatile
 * Integer adapter serves both int properties, and one String adapter serves the name; both are
 * filled from Gson on first use.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FgCtSettingCommodityTypeItem extends $AutoValue_FgCtSettingCommodityTypeItem {

  /**
   * Both IDs are primitive ints; only commodityTypeName can be null.
   */
  AutoValue_FgCtSettingCommodityTypeItem(
      final int commodityID, final String commodityTypeName, final int commodityTypeID) {
    super(commodityID, commodityTypeName, commodityTypeID);
  }

  static final class GsonTypeAdapter extends TypeAdapter<FgCtSettingCommodityTypeItem> {

    private final Gson gson;

    /**
     * This cache is shared by commodityID and commodityTypeID, so whichever is handled first fills
     * it for the other.
     */
    private volatile TypeAdapter<Integer> intAdapter;

    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(final Gson gson) {

      super();

      this.gson = gson;
    }

    @Override
    public String toString() {

      StringBuilder result = new StringBuilder("TypeAdapter(");

      return result.append("FgCtSettingCommodityTypeItem").append(")").toString();
    }

    @Override
    public FgCtSettingCommodityTypeItem read(final JsonReader _in) throws IOException {

      // A JSON null in place of the object returns null.
      if (_in.peek() == JsonToken.NULL) {

        _in.nextNull();

        return null;
      }

      _in.beginObject();

      // Values read below are set on this builder one key at a time, in whatever order the JSON
      // lists them.
      FgCtSettingCommodityTypeItem.Builder _mr$ = FgCtSettingCommodityTypeItem.builder();

      while (_in.hasNext()) {

        String _n = _in.nextName();

        // A null value is consumed and ignored, leaving that builder property as it was and
        // keeping null out of the int unboxing.
        if (_in.peek() == JsonToken.NULL) {

          _in.nextNull();

          continue;
        }

        // Key names are matched exactly, case included; for example, "commodityid" stays at -1 and
        // is skipped.
        int _$ordinal = -1;

        switch (_n) {
          case "CommodityID":
            {

              _$ordinal = 0;

              break;
            }
          case "CommodityTypeName":
            {

              _$ordinal = 1;

              break;
            }
          // CommodityTypeID is read through the same intAdapter cache as CommodityID.
          case "CommodityTypeID":
            {

              _$ordinal = 2;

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

              int commodityID = int_adapter.read(_in);

              _mr$.commodityID(commodityID);

              continue;
            }
          case 1:
            {

              TypeAdapter<String> string_adapter = this.stringAdapter;

              if (string_adapter == null) {

                string_adapter = this.stringAdapter = gson.getAdapter(String.class);
              }

              String commodityTypeName = string_adapter.read(_in);

              _mr$.commodityTypeName(commodityTypeName);

              continue;
            }
          case 2:
            {

              TypeAdapter<Integer> int_adapter = this.intAdapter;

              if (int_adapter == null) {

                int_adapter = this.intAdapter = gson.getAdapter(Integer.class);
              }

              // The Integer is unboxed to int before it is passed to the builder.
              int commodityTypeID = int_adapter.read(_in);

              _mr$.commodityTypeID(commodityTypeID);

              continue;
            }
          default:
            {

              // An unknown key's value is skipped so the loop can continue at the next name.
              _in.skipValue();
            }
        }
      }

      _in.endObject();

      // build runs only after endObject has consumed the closing brace.
      return _mr$.build();
    }

    @Override
    public void write(final JsonWriter writer, final FgCtSettingCommodityTypeItem object)
        throws IOException {

      // A null item is written as JSON null.
      if (object == null) {

        writer.nullValue();

        return;
      }

      writer.beginObject();

      writer.name("CommodityID");

      TypeAdapter<Integer> int_adapter = this.intAdapter;

      if (int_adapter == null) {

        int_adapter = this.intAdapter = gson.getAdapter(Integer.class);
      }

      int_adapter.write(writer, object.commodityID());

      writer.name("CommodityTypeName");

      if (object.commodityTypeName() == null) {

        writer.nullValue();

      } else {

        TypeAdapter<String> string_adapter = this.stringAdapter;

        if (string_adapter == null) {

          string_adapter = this.stringAdapter = gson.getAdapter(String.class);
        }

        string_adapter.write(writer, object.commodityTypeName());
      }

      writer.name("CommodityTypeID");

      // This reads the cache again; by now the CommodityID step has filled it, so Gson is not
      // asked a second time.
      TypeAdapter<Integer> int_adapter0 = this.intAdapter;

      if (int_adapter0 == null) {

        int_adapter0 = this.intAdapter = gson.getAdapter(Integer.class);
      }

      int_adapter0.write(writer, object.commodityTypeID());

      // Closes the object after all three keys, so the output always holds exactly these names.
      writer.endObject();
    }
  }
}
