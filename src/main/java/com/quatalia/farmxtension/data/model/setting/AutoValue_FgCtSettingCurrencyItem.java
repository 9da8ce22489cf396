/*
 * Converts FgCtSettingCurrencyItem to and from a JSON object with six keys: CurrencyCode,
 * IsDefault, CountryCode, CurrencyID, CurrencySymbol and CurrencyName. read maps each key to an
 * ordinal and then reads its value into a builder, skipping nulls and unknown keys. write emits
 * all six keys in that same order, writing an explicit null for absent strings. Two lazily filled
 * volatile caches, one String adapter and one Integer adapter, are shared across the properties
 * and between read and write.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FgCtSettingCurrencyItem extends $AutoValue_FgCtSettingCurrencyItem {

  /**
   * isDefault and currencyID are primitive ints; the other four values are Strings and may be
   * null.
   */
  AutoValue_FgCtSettingCurrencyItem(
      final String currencyCode,
      final int isDefault,
      final String countryCode,
      final int currencyID,
      final String currencySymbol,
      final String currencyName) {
    super(currencyCode, isDefault, countryCode, currencyID, currencySymbol, currencyName);
  }

  static final class GsonTypeAdapter extends TypeAdapter<FgCtSettingCurrencyItem> {

    private final Gson gson;

    /**
     * stringAdapter serves four properties and intAdapter two, so each is fetched from Gson at
     * most once after it is set.
     */
    private volatile TypeAdapter<String> stringAdapter;

    private volatile TypeAdapter<Integer> intAdapter;

    GsonTypeAdapter(final Gson gson) {

      super();

      this.gson = gson;
    }

    @Override
    public String toString() {

      StringBuilder result = new StringBuilder("TypeAdapter(");

      return result.append("FgCtSettingCurrencyItem").append(")").toString();
    }

    @Override
    public FgCtSettingCurrencyItem read(final JsonReader _in) throws IOException {

      // A JSON null in place of the object yields null.
      if (_in.peek() == JsonToken.NULL) {

        _in.nextNull();

        return null;
      }

      _in.beginObject();

      // Each recognised key below sets one builder property; if a key repeats, the later value
      // replaces the earlier one.
      FgCtSettingCurrencyItem.Builder _mr$ = FgCtSettingCurrencyItem.builder();

      while (_in.hasNext()) {

        String _n = _in.nextName();

        // A null value is consumed and ignored; for example, "CountryCode": null leaves
        // countryCode unset on the builder.
        if (_in.peek() == JsonToken.NULL) {

          _in.nextNull();

          continue;
        }

        // The six keys map to ordinals 0 to 5. Matching is exact and case-sensitive, so
        // "currencyCode" keeps -1 and is skipped.
        int _$ordinal = -1;

        switch (_n) {
          case "CurrencyCode":
            {

              _$ordinal = 0;

              break;
            }
          case "IsDefault":
            {

              _$ordinal = 1;

              break;
            }
          case "CountryCode":
            {

              _$ordinal = 2;

              break;
            }
          case "CurrencyID":
            {

              _$ordinal = 3;

              break;
            }
          case "CurrencySymbol":
            {

              _$ordinal = 4;

              break;
            }
          case "CurrencyName":
            {

              _$ordinal = 5;

              break;
            }
          default:
            break;
        }

        switch (_$ordinal) {
          case 0:
            {

              // The cache is read into a local once, so the null check and the read see the same
              // adapter.
              TypeAdapter<String> string_adapter = this.stringAdapter;

              if (string_adapter == null) {

                string_adapter = this.stringAdapter = gson.getAdapter(String.class);
              }

              String currencyCode = string_adapter.read(_in);

              _mr$.currencyCode(currencyCode);

              continue;
            }
          case 1:
            {

              TypeAdapter<Integer> int_adapter = this.intAdapter;

              if (int_adapter == null) {

                int_adapter = this.intAdapter = gson.getAdapter(Integer.class);
              }

              // The Integer is unboxed to int; for example, "IsDefault": 1 gives isDefault 1, and
              // null cannot reach this point because of the earlier check.
              int isDefault = int_adapter.read(_in);

              _mr$.isDefault(isDefault);

              continue;
            }
          case 2:
            {

              TypeAdapter<String> string_adapter = this.stringAdapter;

              if (string_adapter == null) {

                string_adapter = this.stringAdapter = gson.getAdapter(String.class);
              }

              String countryCode = string_adapter.read(_in);

              _mr$.countryCode(countryCode);

              continue;
            }
          case 3:
            {

              TypeAdapter<Integer> int_adapter = this.intAdapter;

              if (int_adapter == null) {

                int_adapter = this.intAdapter = gson.getAdapter(Integer.class);
              }

              // currencyID is unboxed the same way, through the shared intAdapter cache.
              int currencyID = int_adapter.read(_in);

              _mr$.currencyID(currencyID);

              continue;
            }
          case 4:
            {

              TypeAdapter<String> string_adapter = this.stringAdapter;

              if (string_adapter == null) {

                string_adapter = this.stringAdapter = gson.getAdapter(String.class);
              }

              String currencySymbol = string_adapter.read(_in);

              _mr$.currencySymbol(currencySymbol);

              continue;
            }
          case 5:
            {

              TypeAdapter<String> string_adapter = this.stringAdapter;

              if (string_adapter == null) {

                string_adapter = this.stringAdapter = gson.getAdapter(String.class);
              }

              String currencyName = string_adapter.read(_in);

              _mr$.currencyName(currencyName);

              continue;
            }
          default:
            {

              // Skipping the value leaves the reader at the next name.
              _in.skipValue();
            }
        }
      }

      _in.endObject();

      // build runs only after endObject has consumed the closing brace.
      return _mr$.build();
    }

    @Override
    public void write(final JsonWriter writer, final FgCtSettingCurrencyItem object)
        throws IOException {

      // A null item is written as JSON null.
      if (object == null) {

        writer.nullValue();

        return;
      }

      writer.beginObject();

      // Keys are written in a fixed order, whatever order the JSON was read in.
      writer.name("CurrencyCode");

      // A null string is written as an explicit null; whether the name is kept depends on the
      // writer's serializeNulls setting.
      if (object.currencyCode() == null) {

        writer.nullValue();

      } else {

        TypeAdapter<String> string_adapter = this.stringAdapter;

        if (string_adapter == null) {

          string_adapter = this.stringAdapter = gson.getAdapter(String.class);
        }

        string_adapter.write(writer, object.currencyCode());
      }

      writer.name("IsDefault");

      TypeAdapter<Integer> int_adapter = this.intAdapter;

      if (int_adapter == null) {

        int_adapter = this.intAdapter = gson.getAdapter(Integer.class);
      }

      // isDefault is a primitive, so it is boxed and written with no null check.
      int_adapter.write(writer, object.isDefault());

      writer.name("CountryCode");

      if (object.countryCode() == null) {

        writer.nullValue();

      } else {

        TypeAdapter<String> string_adapter = this.stringAdapter;

        if (string_adapter == null) {

          string_adapter = this.stringAdapter = gson.getAdapter(String.class);
        }

        string_adapter.write(writer, object.countryCode());
      }

      writer.name("CurrencyID");

      // The IsDefault step has already filled the cache, so this lookup does not reach Gson.
      TypeAdapter<Integer> int_adapter0 = this.intAdapter;

      if (int_adapter0 == null) {

        int_adapter0 = this.intAdapter = gson.getAdapter(Integer.class);
      }

      int_adapter0.write(writer, object.currencyID());

      writer.name("CurrencySymbol");

      if (object.currencySymbol() == null) {

        writer.nullValue();

      } else {

        TypeAdapter<String> string_adapter = this.stringAdapter;

        if (string_adapter == null) {

          string_adapter = this.stringAdapter = gson.getAdapter(String.class);
        }

        string_adapter.write(writer, object.currencySymbol());
      }

      writer.name("CurrencyName");

      if (object.currencyName() == null) {

        writer.nullValue();

      } else {

        TypeAdapter<String> string_adapter = this.stringAdapter;

        if (string_adapter == null) {

          string_adapter = this.stringAdapter = gson.getAdapter(String.class);
        }

        string_adapter.write(writer, object.currencyName());
      }

      // Closes the object after all six keys.
      writer.endObject();
    }
  }
}
