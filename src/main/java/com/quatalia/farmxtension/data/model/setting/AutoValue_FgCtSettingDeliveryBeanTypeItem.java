/*
 * Reads and writes FgCtSettingDeliveryBeanTypeItem as a JSON object with the keys BeanTypeID and
 * BeanTypeName. read sends recognised keys into a builder and builds once the object is closed.
 * write emits both keys in a fixed order. Gson's Integer and String adapters are cached on first
 * use in volatile fields that both directions share.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FgCtSettingDeliveryBeanTypeItem extends $AutoValue_FgCtSettingDeliveryBeanTypeItem {

  /**
   * beanTypeID is a primitive int, so only beanTypeName can be null.
   */
  AutoValue_FgCtSettingDeliveryBeanTypeItem(final int beanTypeID, final String beanTypeName) {
    super(beanTypeID, beanTypeName);
  }

  static final class GsonTypeAdapter extends TypeAdapter<FgCtSettingDeliveryBeanTypeItem> {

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

      return result.append("FgCtSettingDeliveryBeanTypeItem").append(")").toString();
    }

    @Override
    public FgCtSettingDeliveryBeanTypeItem read(final JsonReader _in) throws IOException {

      // A JSON null in place of the object returns null.
      if (_in.peek() == JsonToken.NULL) {

        _in.nextNull();

        return null;
      }

      _in.beginObject();

      FgCtSettingDeliveryBeanTypeItem.Builder _mr$ = FgCtSettingDeliveryBeanTypeItem.builder();

      while (_in.hasNext()) {

        String _n = _in.nextName();

        // A null value is consumed and ignored, so the builder keeps its prior state and no null
        // is unboxed into beanTypeID.
        if (_in.peek() == JsonToken.NULL) {

          _in.nextNull();

          continue;
        }

        // An unknown key keeps -1 and falls to skipValue; for example, "Extra": true is passed
        // over.
        int _$ordinal = -1;

        switch (_n) {
          case "BeanTypeID":
            {

              _$ordinal = 0;

              break;
            }
          case "BeanTypeName":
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

              // The Integer from the cached adapter is unboxed to int before it reaches the
              // builder.
              int beanTypeID = int_adapter.read(_in);

              _mr$.beanTypeID(beanTypeID);

              continue;
            }
          case 1:
            {

              TypeAdapter<String> string_adapter = this.stringAdapter;

              if (string_adapter == null) {

                string_adapter = this.stringAdapter = gson.getAdapter(String.class);
              }

              String beanTypeName = string_adapter.read(_in);

              _mr$.beanTypeName(beanTypeName);

              continue;
            }
          default:
            {

              // Skipping keeps the reader positioned on the next name.
              _in.skipValue();
            }
        }
      }

      _in.endObject();

      // build runs only after endObject has consumed the closing brace.
      return _mr$.build();
    }

    @Override
    public void write(final JsonWriter writer, final FgCtSettingDeliveryBeanTypeItem object)
        throws IOException {

      if (object == null) {

        writer.nullValue();

        return;
      }

      writer.beginObject();

      // BeanTypeID is always written first and BeanTypeName second.
      writer.name("BeanTypeID");

      TypeAdapter<Integer> int_adapter = this.intAdapter;

      if (int_adapter == null) {

        int_adapter = this.intAdapter = gson.getAdapter(Integer.class);
      }

      // The primitive is boxed and written without a null check.
      int_adapter.write(writer, object.beanTypeID());

      writer.name("BeanTypeName");

      // A null name is written as an explicit JSON null.
      if (object.beanTypeName() == null) {

        writer.nullValue();

      } else {

        TypeAdapter<String> string_adapter = this.stringAdapter;

        if (string_adapter == null) {

          string_adapter = this.stringAdapter = gson.getAdapter(String.class);
        }

        string_adapter.write(writer, object.beanTypeName());
      }

      // Closes the object after both keys.
      writer.endObject();
    }
  }
}
