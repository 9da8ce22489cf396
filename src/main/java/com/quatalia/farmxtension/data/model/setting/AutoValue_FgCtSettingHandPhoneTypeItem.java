/*
 * Serialises HandPhoneTypeItem values as JSON objects holding an int under "HandPhoneType" and a
 * string under "HandPhoneTypeName", and parses them back into new instances. The nested adapter
 * obtains Gson's Integer and String adapters lazily and reuses them on every later call. Writing
 * emits both keys every time. Reading accepts them in any order and falls back to defaults for
 * keys it does not find.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Final class of the FgCtSettingHandPhoneTypeItem value chain: the Gson adapter.
 */
final class AutoValue_FgCtSettingHandPhoneTypeItem extends $AutoValue_FgCtSettingHandPhoneTypeItem {

    /**
     * Argument order, type then name, matches both the JSON key order and the call at the end of
     * read.
     */
    AutoValue_FgCtSettingHandPhoneTypeItem(
            int handPhoneType,
            String handPhoneTypeName) {
        super(handPhoneType, handPhoneTypeName);
    }

    static final class GsonTypeAdapter extends TypeAdapter<FgCtSettingHandPhoneTypeItem> {
        private final Gson gson;
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Caches Gson's Integer adapter in the volatile field on first use; later calls return the
         * stored instance without asking Gson again.
         */
        private TypeAdapter<Integer> Integer_adapter() {
            TypeAdapter<Integer> adapter = this.Integer_adapter;
            if (adapter == null) {
                this.Integer_adapter = adapter = gson.getAdapter(Integer.class);
            }
            return adapter;
        }

        private TypeAdapter<String> String_adapter() {
            TypeAdapter<String> adapter = this.String_adapter;
            if (adapter == null) {
                this.String_adapter = adapter = gson.getAdapter(String.class);
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter jsonWriter, FgCtSettingHandPhoneTypeItem object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("HandPhoneType");
            Integer_adapter().write(jsonWriter, object.handPhoneType());
            jsonWriter.name("HandPhoneTypeName");
            if (object.handPhoneTypeName() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.handPhoneTypeName());
            }
            jsonWriter.endObject();
        }

        @Override
        public FgCtSettingHandPhoneTypeItem read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            int handPhoneType = 0;
            String handPhoneTypeName = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Consuming a null value here keeps it from reaching the int assignment below,
                // where Gson's Integer adapter would return null and unboxing would fail.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "HandPhoneType":
                        handPhoneType = Integer_adapter().read(jsonReader);
                        break;
                    case "HandPhoneTypeName":
                        handPhoneTypeName = String_adapter().read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_FgCtSettingHandPhoneTypeItem(handPhoneType, handPhoneTypeName);
        }
    }
}
