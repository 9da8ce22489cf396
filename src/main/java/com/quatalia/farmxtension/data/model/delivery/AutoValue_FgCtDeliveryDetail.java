/*
 * Converts a delivery detail line to and from JSON with Gson, and to and from an Android Parcel.
 * The nested GsonTypeAdapter writes every field as a JSON key, writing null explicitly when
 * absent, and reads an object back by matching keys, skipping nulls and unknown keys. The JSON key
 * order differs from the constructor order, so read collects the values into locals first and then
 * calls the constructor in parameter order. The Parcelable part writes and reads the thirteen
 * values in constructor order, which must stay the same on both sides.
 */
package com.quatalia.farmxtension.data.model.delivery;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Final class of the FgCtDeliveryDetail value chain: the Gson adapter and the Parcelable methods.
 */
final class AutoValue_FgCtDeliveryDetail extends $$AutoValue_FgCtDeliveryDetail {

    /**
     * Takes the thirteen values in this order, which the parcel code and read both follow. Every
     * parameter may be null.
     */
    AutoValue_FgCtDeliveryDetail(
            @Nullable String FFBWeight,
            @Nullable String DeliveryDetailID,
            @Nullable String DeliveryID,
            @Nullable String CreatedBy,
            @Nullable String DeliveryIDApp,
            @Nullable String DateCreated,
            @Nullable String BrondolanWeight,
            @Nullable String SupplyBatchID,
            @Nullable String StatusCode,
            @Nullable String Weight,
            @Nullable String uidBatch,
            @Nullable String uid,
            @Nullable String uidParent) {
        super(FFBWeight, DeliveryDetailID, DeliveryID, CreatedBy, DeliveryIDApp, DateCreated, BrondolanWeight, SupplyBatchID, StatusCode, Weight, uidBatch, uid, uidParent);
    }

    /**
     * Built with the Gson instance that is using it, so the String adapter it asks for comes from
     * that same Gson configuration.
     */
    static final class GsonTypeAdapter extends TypeAdapter<FgCtDeliveryDetail> {
        private final Gson gson;
        /**
         * volatile so a thread that sees a non-null adapter sees a fully built one. It starts null
         * and is filled on first use.
         */
        private volatile TypeAdapter<String> String_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Fetches the String adapter lazily and caches it. If two threads race, both may call
         * getAdapter and the last assignment stays, but each still gets a String adapter.
         */
        private TypeAdapter<String> String_adapter() {
            TypeAdapter<String> adapter = this.String_adapter;
            if (adapter == null) {
                this.String_adapter = adapter = gson.getAdapter(String.class);
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter jsonWriter, FgCtDeliveryDetail object) throws IOException {
            // A null detail becomes a JSON null rather than an empty object, which read turns back
            // into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // All thirteen keys are always written, with an explicit null for an absent value. A
            // detail with only uid "a" still produces the other twelve keys as null.
            jsonWriter.beginObject();
            // The order of the keys here does not need to match read, because read matches keys by
            // name.
            jsonWriter.name("uid");
            if (object.uid() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.uid());
            }
            jsonWriter.name("uidParent");
            if (object.uidParent() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.uidParent());
            }
            jsonWriter.name("DeliveryID");
            if (object.DeliveryID() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.DeliveryID());
            }
            jsonWriter.name("DeliveryDetailID");
            if (object.DeliveryDetailID() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.DeliveryDetailID());
            }
            jsonWriter.name("DeliveryIDApp");
            if (object.DeliveryIDApp() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.DeliveryIDApp());
            }
            jsonWriter.name("SupplyBatchID");
            if (object.SupplyBatchID() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.SupplyBatchID());
            }
            jsonWriter.name("Weight");
            if (object.Weight() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.Weight());
            }
            jsonWriter.name("FFBWeight");
            if (object.FFBWeight() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.FFBWeight());
            }
            jsonWriter.name("BrondolanWeight");
            if (object.BrondolanWeight() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.BrondolanWeight());
            }
            jsonWriter.name("StatusCode");
            if (object.StatusCode() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.StatusCode());
            }
            jsonWriter.name("DateCreated");
            if (object.DateCreated() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.DateCreated());
            }
            jsonWriter.name("CreatedBy");
            if (object.CreatedBy() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.CreatedBy());
            }
            jsonWriter.name("uidBatch");
            if (object.uidBatch() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.uidBatch());
            }
            jsonWriter.endObject();
        }

        @Override
        public FgCtDeliveryDetail read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object is consumed and returns null, so the reader is
            // left after that token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every field starts as null, so a key that is missing from the JSON leaves its field
            // null.
            String uid = null;
            String uidParent = null;
            String DeliveryID = null;
            String DeliveryDetailID = null;
            String DeliveryIDApp = null;
            String SupplyBatchID = null;
            String Weight = null;
            String FFBWeight = null;
            String BrondolanWeight = null;
            String StatusCode = null;
            String DateCreated = null;
            String CreatedBy = null;
            String uidBatch = null;
            // Walks the object's entries in the order they appear in the JSON, not in the order of
            // the write method.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key with a JSON null value is consumed and skipped, leaving that field null.
                // For example, "Weight": null gives Weight() == null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // If a key appears twice, the later value overwrites the earlier one, because each
                // case simply reassigns its local.
                switch (_name) {
                    case "uid":
                        // Gson's String adapter also accepts JSON numbers and booleans and returns
                        // their text. So "Weight": 12.5 reads as the String "12.5".
                        uid = String_adapter().read(jsonReader);
                        break;
                    case "uidParent":
                        uidParent = String_adapter().read(jsonReader);
                        break;
                    case "DeliveryID":
                        DeliveryID = String_adapter().read(jsonReader);
                        break;
                    case "DeliveryDetailID":
                        DeliveryDetailID = String_adapter().read(jsonReader);
                        break;
                    case "DeliveryIDApp":
                        DeliveryIDApp = String_adapter().read(jsonReader);
                        break;
                    case "SupplyBatchID":
                        SupplyBatchID = String_adapter().read(jsonReader);
                        break;
                    case "Weight":
                        Weight = String_adapter().read(jsonReader);
                        break;
                    case "FFBWeight":
                        FFBWeight = String_adapter().read(jsonReader);
                        break;
                    case "BrondolanWeight":
                        BrondolanWeight = String_adapter().read(jsonReader);
                        break;
                    case "StatusCode":
                        StatusCode = String_adapter().read(jsonReader);
                        break;
                    case "DateCreated":
                        DateCreated = String_adapter().read(jsonReader);
                        break;
                    case "CreatedBy":
                        CreatedBy = String_adapter().read(jsonReader);
                        break;
                    case "uidBatch":
                        uidBatch = String_adapter().read(jsonReader);
                        break;
                    // Unknown keys have their whole value skipped, including nested objects or
                    // arrays, so extra server fields do not break parsing.
                    default:
                        jsonReader.skipValue();
                }
            }
            // Closes the object; the loop has already consumed every entry.
            jsonReader.endObject();
            // Passes the locals in constructor order (FFBWeight first, uidParent last), not in the
            // order the keys were matched.
            return new AutoValue_FgCtDeliveryDetail(FFBWeight, DeliveryDetailID, DeliveryID, CreatedBy, DeliveryIDApp, DateCreated, BrondolanWeight, SupplyBatchID, StatusCode, Weight, uidBatch, uid, uidParent);
        }
    }

    /**
     * Reads the thirteen values in the order writeToParcel writes them, which is constructor order
     * and not JSON key order.
     */
    public static final Parcelable.Creator<AutoValue_FgCtDeliveryDetail> CREATOR = new Parcelable.Creator<AutoValue_FgCtDeliveryDetail>() {
        @Override
        public AutoValue_FgCtDeliveryDetail createFromParcel(Parcel in) {
            return new AutoValue_FgCtDeliveryDetail(
                    (String) in.readValue(AutoValue_FgCtDeliveryDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDeliveryDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDeliveryDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDeliveryDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDeliveryDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDeliveryDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDeliveryDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDeliveryDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDeliveryDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDeliveryDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDeliveryDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDeliveryDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDeliveryDetail.class.getClassLoader()));
        }

        // Sizes a typed array for Parcel code that restores several details at once.
        @Override
        public AutoValue_FgCtDeliveryDetail[] newArray(int size) {
            return new AutoValue_FgCtDeliveryDetail[size];
        }
    };

    /**
     * Writes in constructor order, starting with FFBWeight and ending with uidParent. Moving one
     * line shifts every later value when CREATOR reads them back. The flags are not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(FFBWeight());
        dest.writeValue(DeliveryDetailID());
        dest.writeValue(DeliveryID());
        dest.writeValue(CreatedBy());
        dest.writeValue(DeliveryIDApp());
        dest.writeValue(DateCreated());
        dest.writeValue(BrondolanWeight());
        dest.writeValue(SupplyBatchID());
        dest.writeValue(StatusCode());
        dest.writeValue(Weight());
        dest.writeValue(uidBatch());
        dest.writeValue(uid());
        dest.writeValue(uidParent());
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
