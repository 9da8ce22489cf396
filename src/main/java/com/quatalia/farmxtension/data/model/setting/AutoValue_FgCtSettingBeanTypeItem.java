/*
 * Converts FgCtSettingBeanTypeItem values to and from JSON objects through Gson, mapping the keys
 * IsPriceEditable, SeaweedTypeID, SeaweedTypeName and UnitType onto isPriceEditable, beanTypeID,
 * beanTypeName and unitTypeName. The nested adapter's read walks one JSON object, feeding each
 * recognised key into a builder and then building the item. Its write emits all four keys in a
 * fixed order. Gson element adapters are fetched on first use and cached in volatile fields that
 * read and write share.
 */
package com.quatalia.farmxtension.data.model.setting;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FgCtSettingBeanTypeItem extends $AutoValue_FgCtSettingBeanTypeItem {

  /**
   * Only isPriceEditable and unitTypeName are marked nullable; beanTypeID is a primitive int, so
   * it can never carry null.
   */
  AutoValue_FgCtSettingBeanTypeItem(
      @Nullable final Integer isPriceEditable,
      final int beanTypeID,
      final String beanTypeName,
      @Nullable final String unitTypeName) {
    super(isPriceEditable, beanTypeID, beanTypeName, unitTypeName);
  }

  static final class GsonTypeAdapter extends TypeAdapter<FgCtSettingBeanTypeItem> {

    private final Gson gson;

    /**
     * integerAdapter and intAdapter both cache Gson's Integer adapter: the first serves the
     * nullable isPriceEditable, the second the primitive beanTypeID.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    private volatile TypeAdapter<String> stringAdapter;

    private volatile TypeAdapter<Integer> intAdapter;

    GsonTypeAdapter(final Gson gson) {

      super();

      this.gson = gson;
    }

    @Override
    public String toString() {

      StringBuilder result = new StringBuilder("TypeAdapter(");

      return result.append("FgCtSettingBeanTypeItem").append(")").toString();
    }

    @Override
    public FgCtSettingBeanTypeItem read(final JsonReader _in) throws IOException {

      // A JSON null in place of the whole object gives a null item, not an empty one.
      if (_in.peek() == JsonToken.NULL) {

        _in.nextNull();

        return null;
      }

      _in.beginObject();

      FgCtSettingBeanTypeItem.Builder _mr$ = FgCtSettingBeanTypeItem.builder();

      while (_in.hasNext()) {

        String _n = _in.nextName();

        // A key whose value is JSON null is consumed and ignored, so the builder keeps whatever it
        // already held for that property; this also keeps null away from the int unboxing of
        // beanTypeID below.
        if (_in.peek() == JsonToken.NULL) {

          _in.nextNull();

          continue;
        }

        // Matching happens in two steps: the first switch turns the key into an ordinal, with -1
        // for any unknown key, and the second reads the value. For example, "Foo": 3 keeps -1 and
        // reaches skipValue.
        int _$ordinal = -1;

        switch (_n) {
          case "IsPriceEditable":
            {

              _$ordinal = 0;

              break;
            }
          // The JSON key SeaweedTypeID fills beanTypeID, and SeaweedTypeName fills beanTypeName.
          case "SeaweedTypeID":
            {

              _$ordinal = 1;

              break;
            }
          case "SeaweedTypeName":
            {

              _$ordinal = 2;

              break;
            }
          case "UnitType":
            {

              _$ordinal = 3;

              break;
            }
          default:
            break;
        }

        switch (_$ordinal) {
          case 0:
            {

              // The volatile field is read once into a local, so the null check and the read use
              // the same adapter; Gson is asked only while the cache is empty.
              TypeAdapter<Integer> integer_adapter = this.integerAdapter;

              if (integer_adapter == null) {

                integer_adapter = this.integerAdapter = gson.getAdapter(Integer.class);
              }

              Integer isPriceEditable = integer_adapter.read(_in);

              _mr$.isPriceEditable(isPriceEditable);

              continue;
            }
          case 1:
            {

              TypeAdapter<Integer> int_adapter = this.intAdapter;

              if (int_adapter == null) {

                int_adapter = this.intAdapter = gson.getAdapter(Integer.class);
              }

              // The Integer from the adapter is unboxed here; a JSON null never reaches this point
              // because of the earlier check.
              int beanTypeID = int_adapter.read(_in);

              _mr$.beanTypeID(beanTypeID);

              continue;
            }
          case 2:
            {

              TypeAdapter<String> string_adapter = this.stringAdapter;

              if (string_adapter == null) {

                string_adapter = this.stringAdapter = gson.getAdapter(String.class);
              }

              String beanTypeName = string_adapter.read(_in);

              _mr$.beanTypeName(beanTypeName);

              continue;
            }
          case 3:
            {

              TypeAdapter<String> string_adapter = this.stringAdapter;

              if (string_adapter == null) {

                string_adapter = this.stringAdapter = gson.getAdapter(String.class);
              }

              String unitTypeName = string_adapter.read(_in);

              _mr$.unitTypeName(unitTypeName);

              continue;
            }
          default:
            {

              // Skipping the value leaves the reader at the next name, so unknown keys do not stop
              // parsing.
              _in.skipValue();
            }
        }
      }

      // The loop ends only when hasNext is false, so the reader sits at this object's closing
      // brace.
      _in.endObject();

      return _mr$.build();
    }

    @Override
    public void write(final JsonWriter writer, final FgCtSettingBeanTypeItem object)
        throws IOException {

      // A null item is written as JSON null.
      if (object == null) {

        writer.nullValue();

        return;
      }

      writer.beginObject();

      // Every key is written, and a null value is written as an explicit null; whether the name
      // then survives depends on the JsonWriter's serializeNulls setting.
      writer.name("IsPriceEditable");

      if (object.isPriceEditable() == null) {

        writer.nullValue();

      } else {

        TypeAdapter<Integer> integer_adapter = this.integerAdapter;

        if (integer_adapter == null) {

          integer_adapter = this.integerAdapter = gson.getAdapter(Integer.class);
        }

        integer_adapter.write(writer, object.isPriceEditable());
      }

      writer.name("SeaweedTypeID");

      TypeAdapter<Integer> int_adapter = this.intAdapter;

      if (int_adapter == null) {

        int_adapter = this.intAdapter = gson.getAdapter(Integer.class);
      }

      // beanTypeID is a primitive, so it is boxed and written without a null check.
      int_adapter.write(writer, object.beanTypeID());

      writer.name("SeaweedTypeName");

      if (object.beanTypeName() == null) {

        writer.nullValue();

      } else {

        TypeAdapter<String> string_adapter = this.stringAdapter;

        if (string_adapter == null) {

          string_adapter = this.stringAdapter = gson.getAdapter(String.class);
        }

        string_adapter.write(writer, object.beanTypeName());
      }

      writer.name("UnitType");

      if (object.unitTypeName() == null) {

        writer.nullValue();

      } else {

        TypeAdapter<String> string_adapter = this.stringAdapter;

        if (string_adapter == null) {

          string_adapter = this.stringAdapter = gson.getAdapter(String.class);
        }

        string_adapter.write(writer, object.unitTypeName());
      }

      writer.endObject();
    }
  }
}
