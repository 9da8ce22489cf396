/*
 * Converts FirstBuyerItem values to and from JSON objects with the keys "FirstBuyerName" and
 * "FirstBuyerPartnerID". The nested adapter builds results through this class's constructor. It
 * borrows Gson's own String and Integer adapters, each fetched on first use and then cached. Read
 * and write share only those cached adapters, so they can be called in any order.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Final class of the FgCtSettingFirstBuyerItem value chain: the Gson adapter.
 */
final class AutoValue_FgCtSettingFirstBuyerItem extends $AutoValue_FgCtSettingFirstBuyerItem {

    /**
     * Passes both values straight to the superclass, ID first, which is the reverse of the key
     * order used in the JSON.
     */
    AutoValue_FgCtSettingFirstBuyerItem(
            int firstBuyerPartnerID,
            String firstBuyerName) {
        super(firstBuyerPartnerID, firstBuyerName);
    }

    static final class GsonTypeAdapter extends TypeAdapter<FgCtSettingFirstBuyerItem> {
        private final Gson gson;
        private volatile TypeAdapter<String> String_adapter;
        private volatile TypeAdapter<Integer> Integer_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Reads the volatile field once into a local, and asks Gson for the adapter only while it
         * is still null; two threads racing on first use may both do the lookup.
         */
        private TypeAdapter<String> String_adapter() {
            TypeAdapter<String> adapter = this.String_adapter;
            if (adapter == null) {
                this.String_adapter = adapter = gson.getAdapter(String.class);
            }
            return adapter;
        }

        private TypeAdapter<Integer> Integer_adapter() {
            TypeAdapter<Integer> adapter = this.Integer_adapter;
            if (adapter == null) {
                this.Integer_adapter = adapter = gson.getAdapter(Integer.class);
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter jsonWriter, FgCtSettingFirstBuyerItem object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("FirstBuyerName");
            if (object.firstBuyerName() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.firstBuyerName());
            }
            jsonWriter.name("FirstBuyerPartnerID");
            Integer_adapter().write(jsonWriter, object.firstBuyerPartnerID());
            jsonWriter.endObject();
        }

        @Override
        public FgCtSettingFirstBuyerItem read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String firstBuyerName = null;
            int firstBuyerPartnerID = 0;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "FirstBuyerName":
                        firstBuyerName = String_adapter().read(jsonReader);
                        break;
                    case "FirstBuyerPartnerID":
                        firstBuyerPartnerID = Integer_adapter().read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_FgCtSettingFirstBuyerItem(firstBuyerPartnerID, firstBuyerName);
        }
    }
}
