/*
 * Converts a delivery receipt of 32 nullable fields to and from JSON and to and from an Android
 * Parcel. The constructor fixes one argument order. GsonTypeAdapter.read, CREATOR.createFromParcel
 * and writeToParcel all follow that order, so the parcel round trip only works while writeToParcel
 * and createFromParcel keep the same sequence and casts. GsonTypeAdapter writes each field under a
 * capitalised JSON key and reads keys back by exact name. It gets its String, Integer and list
 * adapters from the Gson instance on first use and caches them. A read does not fail on missing,
 * null or unknown keys; such fields stay null.
 */
package com.quatalia.farmxtension.data.model.receipt;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

/**
 * Final class of the FgCtReceipt value chain: the Gson adapter and the Parcelable methods.
 */
final class AutoValue_FgCtReceipt extends $$AutoValue_FgCtReceipt {

    /**
     * Takes the 32 values in the order the superclass expects. Both read() and createFromParcel
     * build instances only through this constructor, so adding or moving a field means changing
     * read(), createFromParcel and writeToParcel together.
     */
    AutoValue_FgCtReceipt(
            @Nullable Integer lastModifiedBy,
            @Nullable String arrivalEstimation,
            @Nullable String DeliveryNumber,
            @Nullable String driverPhoneNumber,
            @Nullable String driverName,
            @Nullable String transportationType,
            @Nullable String packageWeight,
            @Nullable String dateCreated,
            @Nullable String unitName,
            @Nullable String deliveryDate,
            @Nullable String uid,
            @Nullable String deliveryStatusName,
            @Nullable String supplyType,
            @Nullable Integer packageID,
            @Nullable String packageType,
            @Nullable Integer defaultPackageWeight,
            @Nullable Integer supplychainID,
            @Nullable String supplychainName,
            @Nullable String externalCode,
            @Nullable Integer deliveryID,
            @Nullable Integer createdBy,
            @Nullable Integer SeaweedTypeID,
            @Nullable String dateUpdated,
            @Nullable String destWeight,
            @Nullable Integer destinationID,
            @Nullable Integer packageNumber,
            @Nullable Integer supplyTypeID,
            @Nullable String totalWeight,
            @Nullable String policeVehicleNumber,
            @Nullable List<FgCtReceiptDetail> DeliveryDetail,
            @Nullable Integer deliveryStatusID,
            @Nullable String SummaryTotalPaymentChange) {
        super(lastModifiedBy, arrivalEstimation, DeliveryNumber, driverPhoneNumber, driverName, transportationType, packageWeight, dateCreated, unitName, deliveryDate, uid, deliveryStatusName, supplyType, packageID, packageType, defaultPackageWeight, supplychainID, supplychainName, externalCode, deliveryID, createdBy, SeaweedTypeID, dateUpdated, destWeight, destinationID, packageNumber, supplyTypeID, totalWeight, policeVehicleNumber, DeliveryDetail, deliveryStatusID, SummaryTotalPaymentChange);
    }

    /**
     * Bound to one Gson instance, which it asks for the adapters of the field types, so String or
     * Integer adapters registered on that Gson also apply to these fields.
     */
    static final class GsonTypeAdapter extends TypeAdapter<FgCtReceipt> {
        private final Gson gson;
        /**
         * The three adapter fields start null and are filled lazily by the methods below. Volatile
         * makes a filled value visible to other threads. If two threads race, both look the
         * adapter up from the same Gson and either result is used.
         */
        private volatile TypeAdapter<String> String_adapter;
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<List<FgCtReceiptDetail>> List_FgCtReceiptDetail_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Reads the volatile field once into a local, so the common path after the first call
         * costs one volatile read.
         */
        private TypeAdapter<String> String_adapter() {
            TypeAdapter<String> adapter = this.String_adapter;
            if (adapter == null) {
                // The chained assignment stores the looked-up adapter in both the field and the
                // local that is returned.
                this.String_adapter = adapter = gson.getAdapter(String.class);
            }
            return adapter;
        }

        /**
         * Same lazy lookup for the eleven Integer fields; the other twenty scalar fields use the
         * String adapter.
         */
        private TypeAdapter<Integer> Integer_adapter() {
            TypeAdapter<Integer> adapter = this.Integer_adapter;
            if (adapter == null) {
                this.Integer_adapter = adapter = gson.getAdapter(Integer.class);
            }
            return adapter;
        }

        private TypeAdapter<List<FgCtReceiptDetail>> List_FgCtReceiptDetail_adapter() {
            TypeAdapter<List<FgCtReceiptDetail>> adapter = this.List_FgCtReceiptDetail_adapter;
            if (adapter == null) {
                // The anonymous TypeToken subclass keeps the generic element type. Gson therefore
                // builds a list adapter that turns each array element into an FgCtReceiptDetail
                // instead of a generic map.
                this.List_FgCtReceiptDetail_adapter = adapter = gson.getAdapter(new TypeToken<List<FgCtReceiptDetail>>() {});
            }
            return adapter;
        }

        /**
         * Writes one JSON object with all 32 keys in a fixed order that differs from the
         * constructor order. The order is only cosmetic, because read() matches keys by name.
         */
        @Override
        public void write(JsonWriter jsonWriter, FgCtReceipt object) throws IOException {
            if (object == null) {
                // A null receipt becomes a bare JSON null, which read() turns back into null.
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Keys are capitalised while most accessors are not; for example, transportationType()
            // is written as "TransportationType". Only "uid" stays in lower case.
            jsonWriter.name("TransportationType");
            if (object.transportationType() == null) {
                // Null fields go out through nullValue(). Whether their keys appear at all depends
                // on the JsonWriter's serializeNulls setting; under Gson's default they are
                // dropped along with the value.
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.transportationType());
            }
            jsonWriter.name("PackageWeight");
            if (object.packageWeight() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.packageWeight());
            }
            jsonWriter.name("CreatedBy");
            if (object.createdBy() == null) {
                jsonWriter.nullValue();
            } else {
                // CreatedBy and the other Integer fields go through the Integer adapter as JSON
                // numbers, for example 7 rather than "7".
                Integer_adapter().write(jsonWriter, object.createdBy());
            }
            jsonWriter.name("uid");
            if (object.uid() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.uid());
            }
            jsonWriter.name("PackageType");
            if (object.packageType() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.packageType());
            }
            jsonWriter.name("DestWeight");
            if (object.destWeight() == null) {
                jsonWriter.nullValue();
            } else {
                // The weight fields are Strings, so they are written as JSON strings, for example
                // "12.5", not as numbers.
                String_adapter().write(jsonWriter, object.destWeight());
            }
            jsonWriter.name("TotalWeight");
            if (object.totalWeight() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.totalWeight());
            }
            jsonWriter.name("SupplyType");
            if (object.supplyType() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.supplyType());
            }
            jsonWriter.name("DefaultPackageWeight");
            if (object.defaultPackageWeight() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.defaultPackageWeight());
            }
            jsonWriter.name("ExternalCode");
            if (object.externalCode() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.externalCode());
            }
            jsonWriter.name("DriverPhoneNumber");
            if (object.driverPhoneNumber() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.driverPhoneNumber());
            }
            jsonWriter.name("PackageID");
            if (object.packageID() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.packageID());
            }
            jsonWriter.name("PackageNumber");
            if (object.packageNumber() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.packageNumber());
            }
            jsonWriter.name("SeaweedTypeID");
            // Where the accessor is already capitalised, as with SeaweedTypeID, DeliveryNumber,
            // SummaryTotalPaymentChange and DeliveryDetail, the key is the accessor name exactly.
            if (object.SeaweedTypeID() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.SeaweedTypeID());
            }
            jsonWriter.name("SupplyTypeID");
            if (object.supplyTypeID() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.supplyTypeID());
            }
            jsonWriter.name("DestinationID");
            if (object.destinationID() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.destinationID());
            }
            jsonWriter.name("PoliceVehicleNumber");
            if (object.policeVehicleNumber() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.policeVehicleNumber());
            }
            jsonWriter.name("DriverName");
            if (object.driverName() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.driverName());
            }
            jsonWriter.name("DeliveryID");
            if (object.deliveryID() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.deliveryID());
            }
            jsonWriter.name("DeliveryStatusName");
            if (object.deliveryStatusName() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.deliveryStatusName());
            }
            jsonWriter.name("DeliveryStatusID");
            if (object.deliveryStatusID() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.deliveryStatusID());
            }
            jsonWriter.name("LastModifiedBy");
            if (object.lastModifiedBy() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.lastModifiedBy());
            }
            jsonWriter.name("SummaryTotalPaymentChange");
            if (object.SummaryTotalPaymentChange() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.SummaryTotalPaymentChange());
            }
            jsonWriter.name("DateCreated");
            if (object.dateCreated() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.dateCreated());
            }
            jsonWriter.name("DateUpdated");
            if (object.dateUpdated() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.dateUpdated());
            }
            jsonWriter.name("DeliveryDate");
            if (object.deliveryDate() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.deliveryDate());
            }
            jsonWriter.name("SupplychainID");
            if (object.supplychainID() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.supplychainID());
            }
            jsonWriter.name("DeliveryNumber");
            if (object.DeliveryNumber() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.DeliveryNumber());
            }
            jsonWriter.name("UnitName");
            if (object.unitName() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.unitName());
            }
            jsonWriter.name("SupplychainName");
            if (object.supplychainName() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.supplychainName());
            }
            jsonWriter.name("ArrivalEstimation");
            if (object.arrivalEstimation() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.arrivalEstimation());
            }
            // Written as a JSON array through the list adapter, which writes each element with
            // Gson's adapter for FgCtReceiptDetail; an empty list gives [].
            jsonWriter.name("DeliveryDetail");
            if (object.DeliveryDetail() == null) {
                jsonWriter.nullValue();
            } else {
                List_FgCtReceiptDetail_adapter().write(jsonWriter, object.DeliveryDetail());
            }
            // Must close the beginObject above; without it the JSON document is left incomplete.
            jsonWriter.endObject();
        }

        /**
         * Each of the 32 locals below starts null and is set only when its key arrives with a
         * non-null value. After the loop, a missing key and an explicit null therefore look the
         * same.
         */
        @Override
        public FgCtReceipt read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and returned as null, not as a receipt whose
            // fields are all null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Throws if the value is neither null nor an object, for example an array, so a
            // malformed payload fails here before any field is read.
            jsonReader.beginObject();
            String transportationType = null;
            String packageWeight = null;
            Integer createdBy = null;
            String uid = null;
            String packageType = null;
            String destWeight = null;
            String totalWeight = null;
            String supplyType = null;
            Integer defaultPackageWeight = null;
            String externalCode = null;
            String driverPhoneNumber = null;
            Integer packageID = null;
            Integer packageNumber = null;
            Integer SeaweedTypeID = null;
            Integer supplyTypeID = null;
            Integer destinationID = null;
            String policeVehicleNumber = null;
            String driverName = null;
            Integer deliveryID = null;
            String deliveryStatusName = null;
            Integer deliveryStatusID = null;
            Integer lastModifiedBy = null;
            String SummaryTotalPaymentChange = null;
            String dateCreated = null;
            String dateUpdated = null;
            String deliveryDate = null;
            Integer supplychainID = null;
            String DeliveryNumber = null;
            String unitName = null;
            String supplychainName = null;
            String arrivalEstimation = null;
            List<FgCtReceiptDetail> DeliveryDetail = null;
            // Keys may arrive in any order. If a key repeats, the later value overwrites the
            // earlier one.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // The null must be consumed with nextNull before continuing; otherwise the next
                // nextName() would land on a value instead of a name. The field keeps its null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Matching is exact and case sensitive, so "transportationType" in lower camel
                // case falls to default and its value is dropped.
                switch (_name) {
                    case "TransportationType":
                        transportationType = String_adapter().read(jsonReader);
                        break;
                    case "PackageWeight":
                        packageWeight = String_adapter().read(jsonReader);
                        break;
                    case "CreatedBy":
                        // Gson's Integer adapter accepts numbers and numeric strings that fit an
                        // int. A fraction such as 1.5, or a value above 2147483647, makes the
                        // whole read throw.
                        createdBy = Integer_adapter().read(jsonReader);
                        break;
                    case "uid":
                        uid = String_adapter().read(jsonReader);
                        break;
                    case "PackageType":
                        packageType = String_adapter().read(jsonReader);
                        break;
                    case "DestWeight":
                        destWeight = String_adapter().read(jsonReader);
                        break;
                    case "TotalWeight":
                        // The String adapter also accepts a JSON number or boolean and keeps its
                        // text, so "TotalWeight": 12.5 is read as "12.5".
                        totalWeight = String_adapter().read(jsonReader);
                        break;
                    case "SupplyType":
                        supplyType = String_adapter().read(jsonReader);
                        break;
                    case "DefaultPackageWeight":
                        defaultPackageWeight = Integer_adapter().read(jsonReader);
                        break;
                    case "ExternalCode":
                        externalCode = String_adapter().read(jsonReader);
                        break;
                    case "DriverPhoneNumber":
                        driverPhoneNumber = String_adapter().read(jsonReader);
                        break;
                    case "PackageID":
                        packageID = Integer_adapter().read(jsonReader);
                        break;
                    case "PackageNumber":
                        packageNumber = Integer_adapter().read(jsonReader);
                        break;
                    case "SeaweedTypeID":
                        SeaweedTypeID = Integer_adapter().read(jsonReader);
                        break;
                    case "SupplyTypeID":
                        supplyTypeID = Integer_adapter().read(jsonReader);
                        break;
                    case "DestinationID":
                        destinationID = Integer_adapter().read(jsonReader);
                        break;
                    case "PoliceVehicleNumber":
                        policeVehicleNumber = String_adapter().read(jsonReader);
                        break;
                    case "DriverName":
                        driverName = String_adapter().read(jsonReader);
                        break;
                    case "DeliveryID":
                        deliveryID = Integer_adapter().read(jsonReader);
                        break;
                    case "DeliveryStatusName":
                        deliveryStatusName = String_adapter().read(jsonReader);
                        break;
                    case "DeliveryStatusID":
                        deliveryStatusID = Integer_adapter().read(jsonReader);
                        break;
                    case "LastModifiedBy":
                        lastModifiedBy = Integer_adapter().read(jsonReader);
                        break;
                    case "SummaryTotalPaymentChange":
                        SummaryTotalPaymentChange = String_adapter().read(jsonReader);
                        break;
                    case "DateCreated":
                        dateCreated = String_adapter().read(jsonReader);
                        break;
                    case "DateUpdated":
                        dateUpdated = String_adapter().read(jsonReader);
                        break;
                    case "DeliveryDate":
                        deliveryDate = String_adapter().read(jsonReader);
                        break;
                    case "SupplychainID":
                        supplychainID = Integer_adapter().read(jsonReader);
                        break;
                    case "DeliveryNumber":
                        // This local is capitalised to match its constructor parameter and
                        // accessor; the JSON key is "DeliveryNumber".
                        DeliveryNumber = String_adapter().read(jsonReader);
                        break;
                    case "UnitName":
                        unitName = String_adapter().read(jsonReader);
                        break;
                    case "SupplychainName":
                        supplychainName = String_adapter().read(jsonReader);
                        break;
                    case "ArrivalEstimation":
                        arrivalEstimation = String_adapter().read(jsonReader);
                        break;
                    case "DeliveryDetail":
                        // Reads a JSON array and passes each element through Gson's adapter for
                        // FgCtReceiptDetail; a null array was already skipped above.
                        DeliveryDetail = List_FgCtReceiptDetail_adapter().read(jsonReader);
                        break;
                    // Unknown keys are skipped with skipValue, which also consumes a nested object
                    // or array whole, so extra fields in the payload do not break parsing.
                    default:
                        jsonReader.skipValue();
                }
            }
            // Consumes the closing brace, so an enclosing reader, such as a list adapter reading
            // many receipts, can carry on from the next token.
            jsonReader.endObject();
            // The argument order here must match the constructor, not the JSON order above.
            // Swapping two arguments of the same type, for example driverName and
            // driverPhoneNumber, compiles but silently swaps their values.
            return new AutoValue_FgCtReceipt(lastModifiedBy, arrivalEstimation, DeliveryNumber, driverPhoneNumber, driverName, transportationType, packageWeight, dateCreated, unitName, deliveryDate, uid, deliveryStatusName, supplyType, packageID, packageType, defaultPackageWeight, supplychainID, supplychainName, externalCode, deliveryID, createdBy, SeaweedTypeID, dateUpdated, destWeight, destinationID, packageNumber, supplyTypeID, totalWeight, policeVehicleNumber, DeliveryDetail, deliveryStatusID, SummaryTotalPaymentChange);
        }
    }

    /**
     * The unchecked warning comes from casting readValue's Object result to
     * List<FgCtReceiptDetail>; the element type is not checked at runtime.
     */
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AutoValue_FgCtReceipt> CREATOR = new Parcelable.Creator<AutoValue_FgCtReceipt>() {
        @Override
        public AutoValue_FgCtReceipt createFromParcel(Parcel in) {
            // Reads the 32 values in the order writeToParcel wrote them, each cast to its
            // constructor parameter type. A change of order either throws ClassCastException or,
            // between fields of the same type, puts a value into the wrong field. The class loader
            // lets readValue resolve application classes met inside a value, such as list
            // elements.
            return new AutoValue_FgCtReceipt(
                    (Integer) in.readValue(AutoValue_FgCtReceipt.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtReceipt.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtReceipt.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtReceipt.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtReceipt.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtReceipt.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtReceipt.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtReceipt.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtReceipt.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtReceipt.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtReceipt.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtReceipt.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtReceipt.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtReceipt.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtReceipt.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtReceipt.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtReceipt.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtReceipt.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtReceipt.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtReceipt.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtReceipt.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtReceipt.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtReceipt.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtReceipt.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtReceipt.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtReceipt.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtReceipt.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtReceipt.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtReceipt.class.getClassLoader()),
                    (List<FgCtReceiptDetail>) in.readValue(AutoValue_FgCtReceipt.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtReceipt.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtReceipt.class.getClassLoader()));
        }

        // Part of the Parcelable.Creator contract. The returned array has the requested length,
        // and every slot is null until the caller fills it.
        @Override
        public AutoValue_FgCtReceipt[] newArray(int size) {
            return new AutoValue_FgCtReceipt[size];
        }
    };

    /**
     * writeValue writes a type tag before each value. This lets null fields pass through and lets
     * readValue restore an Integer, String or list without a separate flag per field. The sequence
     * is the constructor order and must stay in step with createFromParcel; flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(lastModifiedBy());
        dest.writeValue(arrivalEstimation());
        dest.writeValue(DeliveryNumber());
        dest.writeValue(driverPhoneNumber());
        dest.writeValue(driverName());
        dest.writeValue(transportationType());
        dest.writeValue(packageWeight());
        dest.writeValue(dateCreated());
        dest.writeValue(unitName());
        dest.writeValue(deliveryDate());
        dest.writeValue(uid());
        dest.writeValue(deliveryStatusName());
        dest.writeValue(supplyType());
        dest.writeValue(packageID());
        dest.writeValue(packageType());
        dest.writeValue(defaultPackageWeight());
        dest.writeValue(supplychainID());
        dest.writeValue(supplychainName());
        dest.writeValue(externalCode());
        dest.writeValue(deliveryID());
        dest.writeValue(createdBy());
        dest.writeValue(SeaweedTypeID());
        dest.writeValue(dateUpdated());
        dest.writeValue(destWeight());
        dest.writeValue(destinationID());
        dest.writeValue(packageNumber());
        dest.writeValue(supplyTypeID());
        dest.writeValue(totalWeight());
        dest.writeValue(policeVehicleNumber());
        dest.writeValue(DeliveryDetail());
        dest.writeValue(deliveryStatusID());
        dest.writeValue(SummaryTotalPaymentChange());
    }

    /**
     * Returns 0 because no field here holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
