/*
 * Converts FgCtSettingProcessor values to and from JSON objects with the keys "ProcessorID",
 * "ProcessorName" and "StepID". The two ints are written every time, and the name is written as
 * null when it is missing. Reading fills locals in any key order, then passes them to the
 * constructor in its own order. Gson's Integer and String adapters are fetched lazily and kept for
 * reuse.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Final class of the FgCtSettingProcessor value chain: the Gson adapter.
 */
final class AutoValue_FgCtSettingProcessor extends $AutoValue_FgCtSettingProcessor {

    /**
     * The constructor takes stepID first, then processorID and processorName, unlike the JSON,
     * which lists ProcessorID first and StepID last.
     */
    AutoValue_FgCtSettingProcessor(
            int stepID,
            int processorID,
            String processorName) {
        super(stepID, processorID, processorName);
    }

    static final class GsonTypeAdapter extends TypeAdapter<FgCtSettingProcessor> {
        private final Gson gson;
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Both ints go through this one cached adapter, so Gson is asked for it at most once per
         * caller that finds the field empty.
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
        public void write(JsonWriter jsonWriter, FgCtSettingProcessor object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("ProcessorID");
            Integer_adapter().write(jsonWriter, object.processorID());
            jsonWriter.name("ProcessorName");
            if (object.processorName() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.processorName());
            }
            jsonWriter.name("StepID");
            Integer_adapter().write(jsonWriter, object.stepID());
            jsonWriter.endObject();
        }

        @Override
        public FgCtSettingProcessor read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            int processorID = 0;
            String processorName = null;
            int stepID = 0;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "ProcessorID":
                        processorID = Integer_adapter().read(jsonReader);
                        break;
                    case "ProcessorName":
                        processorName = String_adapter().read(jsonReader);
                        break;
                    case "StepID":
                        stepID = Integer_adapter().read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Moves stepID to the front to fit the constructor; since stepID and processorID are
            // both ints, swapping them would compile but store each in the other's field.
            return new AutoValue_FgCtSettingProcessor(stepID, processorID, processorName);
        }
    }
}
