/*
 * Maps FgCtSettingPackageItem values to and from JSON objects with three string keys ("IsBatch",
 * "IsTransaction", "PackageType") and two int keys ("PackageID", "PackageWeight"). Write emits the
 * keys alphabetically. Read collects them into locals in any order and then calls the constructor,
 * whose parameter order is different. The String and Integer adapters come from the supplied Gson
 * on first use and are cached in volatile fields for later calls.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Final class of the FgCtSettingPackageItem value chain: the Gson adapter.
 */
final class AutoValue_FgCtSettingPackageItem extends $AutoValue_FgCtSettingPackageItem {

    /**
     * The parameter order here (isTransaction, isBatch, packageType, packageWeight, packageID)
     * differs from the alphabetical JSON order, so callers must pass arguments by this order, not
     * the key order.
     */
    AutoValue_FgCtSettingPackageItem(
            String isTransaction,
            String isBatch,
            String packageType,
            int packageWeight,
            int packageID) {
        super(isTransaction, isBatch, packageType, packageWeight, packageID);
    }

    static final class GsonTypeAdapter extends TypeAdapter<FgCtSettingPackageItem> {
        private final Gson gson;
        private volatile TypeAdapter<String> String_adapter;
        private volatile TypeAdapter<Integer> Integer_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Looks up Gson's String adapter only when the cached field is null, and stores it so that
         * all three string keys reuse one instance.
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
        public void write(JsonWriter jsonWriter, FgCtSettingPackageItem object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("IsBatch");
            if (object.isBatch() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.isBatch());
            }
            jsonWriter.name("IsTransaction");
            if (object.isTransaction() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.isTransaction());
            }
            jsonWriter.name("PackageID");
            Integer_adapter().write(jsonWriter, object.packageID());
            jsonWriter.name("PackageType");
            if (object.packageType() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.packageType());
            }
            jsonWriter.name("PackageWeight");
            Integer_adapter().write(jsonWriter, object.packageWeight());
            jsonWriter.endObject();
        }

        @Override
        public FgCtSettingPackageItem read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String isBatch = null;
            String isTransaction = null;
            int packageID = 0;
            String packageType = null;
            int packageWeight = 0;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Skipping null values before the switch keeps null out of the two int locals,
                // which could not hold it.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "IsBatch":
                        isBatch = String_adapter().read(jsonReader);
                        break;
                    case "IsTransaction":
                        isTransaction = String_adapter().read(jsonReader);
                        break;
                    case "PackageID":
                        packageID = Integer_adapter().read(jsonReader);
                        break;
                    case "PackageType":
                        packageType = String_adapter().read(jsonReader);
                        break;
                    case "PackageWeight":
                        packageWeight = Integer_adapter().read(jsonReader);
                        break;
                    default:
                        // Unknown keys are skipped whole, including nested objects or arrays, so
                        // extra fields from the server do not break parsing.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Reorders the locals from key order into constructor order; swapping two String or
            // two int arguments here would still compile but would mix fields such as isBatch and
            // isTransaction.
            return new AutoValue_FgCtSettingPackageItem(isTransaction, isBatch, packageType, packageWeight, packageID);
        }
    }
}
