/*
 * Converts a delivery status setting, made of a numeric id and a status text, to and from JSON
 * through Gson. The id is a primitive int, so unlike the text it cannot be null. write() always
 * emits the id as a number, and read() starts it at 0 and keeps 0 when "DeliveryStatusID" is
 * missing or null. The Integer and String adapters are fetched from the Gson instance on first use
 * and cached in volatile fields.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Final class of the FgCtSettingDeliveryStatus value chain: the Gson adapter.
 */
final class AutoValue_FgCtSettingDeliveryStatus extends $AutoValue_FgCtSettingDeliveryStatus {

    AutoValue_FgCtSettingDeliveryStatus(
            String status,
            int deliveryStatusID) {
        super(status, deliveryStatusID);
    }

    static final class GsonTypeAdapter extends TypeAdapter<FgCtSettingDeliveryStatus> {
        private final Gson gson;
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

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
        public void write(JsonWriter jsonWriter, FgCtSettingDeliveryStatus object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("DeliveryStatusID");
            // The int is boxed to go through the Integer adapter, so the key is always written,
            // with 0 when no id was set.
            Integer_adapter().write(jsonWriter, object.deliveryStatusID());
            jsonWriter.name("Status");
            if (object.status() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.status());
            }
            jsonWriter.endObject();
        }

        @Override
        public FgCtSettingDeliveryStatus read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // 0 is also the result for an absent or null id, so a status whose id really is 0
            // cannot be told apart from one that omitted it.
            int deliveryStatusID = 0;
            String status = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "DeliveryStatusID":
                        // The Integer from the adapter is unboxed into the int. A JSON null never
                        // reaches this line because nulls are skipped above.
                        deliveryStatusID = Integer_adapter().read(jsonReader);
                        break;
                    case "Status":
                        status = String_adapter().read(jsonReader);
                        break;
                    default:
                        // Unknown keys, including "status" in lower case, are skipped.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // The constructor takes the status first and the id second.
            return new AutoValue_FgCtSettingDeliveryStatus(status, deliveryStatusID);
        }
    }
}
