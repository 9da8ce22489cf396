/*
 * Holds one delivery receipt as an immutable AutoValue record whose accessors carry Gson JSON
 * keys, and moves it between JSON, a builder, a flat SQLite row in the ktv_ct_receipt table and a
 * placeholder with every field null. Gson reads and writes it through the generated adapter from
 * typeAdapter, while toContentValues and parseCursor map the scalar fields to and from columns
 * named by the COL_ constants. The database round trip drops DeliveryDetail and turns null Integer
 * fields into 0, because parseCursor reads them with getInt. The CREATE statement must have run
 * before rows are inserted or read, and any cursor passed to parseCursor must include every column
 * it looks up.
 */
package com.quatalia.farmxtension.data.model.receipt;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class FgCtReceipt implements Parcelable {
  @SerializedName("TransportationType") @Nullable public abstract String transportationType();
  @SerializedName("PackageWeight") @Nullable public abstract String packageWeight();
  @SerializedName("CreatedBy") @Nullable public abstract Integer createdBy();
  @SerializedName("uid") @Nullable public abstract String uid();
  @SerializedName("PackageType") @Nullable public abstract String packageType();
  @SerializedName("DestWeight") @Nullable public abstract String destWeight();
  @SerializedName("TotalWeight") @Nullable public abstract String totalWeight();
  @SerializedName("SupplyType") @Nullable public abstract String supplyType();
  @SerializedName("DefaultPackageWeight") @Nullable public abstract Integer defaultPackageWeight();
  @SerializedName("ExternalCode") @Nullable public abstract String externalCode();
  @SerializedName("DriverPhoneNumber") @Nullable public abstract String driverPhoneNumber();
  @SerializedName("PackageID") @Nullable public abstract Integer packageID();
  @SerializedName("PackageNumber") @Nullable public abstract Integer packageNumber();
  @SerializedName("SeaweedTypeID") @Nullable public abstract Integer SeaweedTypeID();
  @SerializedName("SupplyTypeID") @Nullable public abstract Integer supplyTypeID();
  @SerializedName("DestinationID") @Nullable public abstract Integer destinationID();
  @SerializedName("PoliceVehicleNumber") @Nullable public abstract String policeVehicleNumber();
  @SerializedName("DriverName") @Nullable public abstract String driverName();
  @SerializedName("DeliveryID") @Nullable public abstract Integer deliveryID();
  @SerializedName("DeliveryStatusName") @Nullable public abstract String deliveryStatusName();
  @SerializedName("DeliveryStatusID") @Nullable public abstract Integer deliveryStatusID();
  @SerializedName("LastModifiedBy") @Nullable public abstract Integer lastModifiedBy();
  @SerializedName("SummaryTotalPaymentChange") @Nullable public abstract String SummaryTotalPaymentChange();
  @SerializedName("DateCreated") @Nullable public abstract String dateCreated();
  @SerializedName("DateUpdated") @Nullable public abstract String dateUpdated();
  @SerializedName("DeliveryDate") @Nullable public abstract String deliveryDate();
  @SerializedName("SupplychainID") @Nullable public abstract Integer supplychainID();
  @SerializedName("DeliveryNumber") @Nullable public abstract String DeliveryNumber();
  @SerializedName("UnitName") @Nullable public abstract String unitName();
  @SerializedName("SupplychainName") @Nullable public abstract String supplychainName();
  @SerializedName("ArrivalEstimation") @Nullable public abstract String arrivalEstimation();
  /**
   * The only list property. It travels through JSON, the builder and create, but has no column, so
   * toContentValues ignores it and parseCursor leaves it null.
   */
  @SerializedName("DeliveryDetail") @Nullable public  abstract  List<FgCtReceiptDetail> DeliveryDetail();

  // Placeholder receipt: every field is null and nothing is written to a parcel.
  public static FgCtReceipt empty() {
    // An anonymous subclass rather than the generated class, so it gets Object's identity equals
    // and hashCode: two results of empty() never compare equal, even though every field of both is
    // null.
    return new FgCtReceipt() {
      @Override @Nullable public String transportationType() { return null; }
      @Override @Nullable public String packageWeight() { return null; }
      @Override @Nullable public Integer createdBy() { return null; }
      @Override @Nullable public String uid() { return null; }
      @Override @Nullable public String packageType() { return null; }
      @Override @Nullable public String destWeight() { return null; }
      @Override @Nullable public String totalWeight() { return null; }
      @Override @Nullable public String supplyType() { return null; }
      @Override @Nullable public Integer defaultPackageWeight() { return null; }
      @Override @Nullable public String externalCode() { return null; }
      @Override @Nullable public String driverPhoneNumber() { return null; }
      @Override @Nullable public Integer packageID() { return null; }
      @Override @Nullable public Integer packageNumber() { return null; }
      @Override @Nullable public Integer SeaweedTypeID() { return null; }
      @Override @Nullable public Integer supplyTypeID() { return null; }
      @Override @Nullable public Integer destinationID() { return null; }
      @Override @Nullable public String policeVehicleNumber() { return null; }
      @Override @Nullable public String driverName() { return null; }
      @Override @Nullable public Integer deliveryID() { return null; }
      @Override @Nullable public String deliveryStatusName() { return null; }
      @Override @Nullable public Integer deliveryStatusID() { return null; }
      @Override @Nullable public Integer lastModifiedBy() { return null; }
      @Override @Nullable public String SummaryTotalPaymentChange() { return null; }
      @Override @Nullable public String dateCreated() { return null; }
      @Override @Nullable public String dateUpdated() { return null; }
      @Override @Nullable public String deliveryDate() { return null; }
      @Override @Nullable public Integer supplychainID() { return null; }
      @Override @Nullable public String DeliveryNumber() { return null; }
      @Override @Nullable public String unitName() { return null; }
      @Override @Nullable public String supplychainName() { return null; }
      @Override @Nullable public String arrivalEstimation() { return null; }
      @Override @Nullable public List<FgCtReceiptDetail> DeliveryDetail() { return null; }

      // Reports no special contents, such as file descriptors, in the parcel.
      @Override
      public int describeContents() {
        return 0;
      }

      // Writes no bytes at all, so a parcel made from this placeholder carries none of the
      // receipt's fields.
      @Override
      public void writeToParcel(Parcel parcel, int flags) {}
    };
  }

  public static Builder builder() {
    return new AutoValue_FgCtReceipt.Builder();
  }

  public static TypeAdapter<FgCtReceipt> typeAdapter(Gson gson) {
    return new AutoValue_FgCtReceipt.GsonTypeAdapter(gson);
  }

  /**
   * Row key of the table. No property holds it, so toContentValues never sets it and SQLite
   * assigns the next AUTOINCREMENT value on insert. parseCursor does not read it back either.
   */
  public static final String COL_ID = "id";
  public static final String COL_LASTMODIF = "lastModifiedBy";
  public static final String COL_ARRIVAL_ESTIMATE = "arrivalEstimation";
  public static final String COL_DELIVERY_ID = "deliveryID";
  public static final String COL_DRIVER_NAME = "driverName";
  public static final String COL_DRIVER_PHONE = "driverPhoneNumber";
  public static final String COL_TRANSPORT_TYPE = "transportationType";
  public static final String COL_PACK_WEIGHT = "packageWeight";
  public static final String COL_DATE_CREATE = "dateCreated";
  public static final String COL_DATE_DELIVERY = "deliveryDate";
  public static final String COL_UID = "uid";
  public static final String COL_DELIVERY_STATUS = "deliveryStatusName";
  public static final String COL_SUPPLY_TYPE = "supplyType";
  public static final String COL_PACKAGE_ID = "packageID";
  public static final String COL_PACKAGE_TYPE = "packageType";
  /**
   * Despite the constant name, this column holds defaultPackageWeight(), while COL_PACK_WEIGHT
   * above holds packageWeight(). The two are separate columns with different SQL types.
   */
  public static final String COL_PACKAGE_WEIGHT = "packageWeightSetting";
  public static final String COL_SUPPLYCHAINID = "supplychainID";
  public static final String COL_SUPPLYCHAINNAME = "supplychainName";
  public static final String COL_EXTERNAL_CODE = "externalCode";
  public static final String COL_CREATED_BY = "createdBy";
  /**
   * Column that stores SeaweedTypeID(). Both toContentValues and parseCursor use this name for it.
   */
  public static final String COL_BEANTYPE_ID = "beanTypeID";
  public static final String COL_DATE_UPDATE = "dateUpdated";
  public static final String COL_DEST_WEIGHT = "destWeight";
  public static final String COL_DESTINATION_ID = "destinationID";
  public static final String COL_PACKAGE_NUMBER = "packageNumber";
  public static final String COL_SUPPLY_TYPE_ID = "supplyTypeID";
  public static final String COL_TOTAL_WEIGHT = "totalWeight";
  public static final String COL_RECEIPT_DETAIL = "receiptDetail";
  public static final String COL_POLICE_NUMBER = "policeVehicleNumber";
  /**
   * This column is created in the table, but toContentValues never puts it and parseCursor never
   * reads it. Rows inserted through this class therefore hold NULL here.
   */
  public static final String COL_COMODITY_TYPE_ID = "commodityTypeID";
  public static final String COL_DELIVERY_STATUS_ID = "deliveryStatusID";
  public static final String COL_UNIT_NAME = "unitName";
  public static final String COL_SUMMARY_TOTALPAY = "SummaryTotalPaymentChange";
  /**
   * Stores DeliveryNumber(); the column name and the property name differ.
   */
  public static final String COL_SHIPMENT_NUMBER = "shipmentNumber";

  /**
   * Column order here need not match toContentValues, because ContentValues is keyed by name. Only
   * COL_ID, COL_LASTMODIF and COL_PACKAGE_WEIGHT are declared integer. The other ID columns are
   * text, so SQLite's text affinity stores an Integer 12 as '12', and getInt in parseCursor
   * converts it back to 12.
   */
  public static final String CREATE = "CREATE TABLE IF NOT EXISTS ktv_ct_receipt "
          + "("
          + COL_ID + " integer PRIMARY KEY AUTOINCREMENT,"
          + COL_LASTMODIF + " integer,"
          + COL_ARRIVAL_ESTIMATE + " text,"
          + COL_SHIPMENT_NUMBER + " text,"
          + COL_DRIVER_PHONE + " text,"
          + COL_DRIVER_NAME + " text,"
          + COL_TRANSPORT_TYPE + " text,"
          + COL_PACK_WEIGHT + " text,"
          + COL_DATE_CREATE + " text,"
          + COL_DATE_DELIVERY + " text,"
          + COL_UID + " text,"
          + COL_DELIVERY_STATUS + " text,"
          + COL_SUPPLY_TYPE + " text,"
          + COL_PACKAGE_ID + " text,"
          + COL_PACKAGE_TYPE + " text,"
          + COL_PACKAGE_WEIGHT + " integer,"
          + COL_SUPPLYCHAINID + " text,"
          + COL_SUPPLYCHAINNAME+ " text,"
          + COL_EXTERNAL_CODE + " text,"
          + COL_DELIVERY_ID + " text,"
          + COL_CREATED_BY + " text,"
          + COL_BEANTYPE_ID + " text,"
          + COL_DATE_UPDATE + " text,"
          + COL_DEST_WEIGHT + " text,"
          + COL_DESTINATION_ID + " text,"
          + COL_PACKAGE_NUMBER + " text,"
          + COL_SUPPLY_TYPE_ID + " text,"
          + COL_TOTAL_WEIGHT + " text,"
          + COL_POLICE_NUMBER + " text,"
          + COL_COMODITY_TYPE_ID + " text,"
          + COL_DELIVERY_STATUS_ID + " text,"
          + COL_SUMMARY_TOTALPAY + " text,"
          + COL_UNIT_NAME + " text"

          + ");";

  /**
   * Builds one row from the scalar properties, keyed by the COL_ constants; ContentValues.put
   * stores a null accessor value as SQL NULL. DeliveryDetail, COL_ID and the commodityTypeID
   * column are not written. The argument must be non-null, since its accessors are called
   * directly.
   */
  public static ContentValues toContentValues(FgCtReceipt receipts) {
    ContentValues values = new ContentValues();
    values.put(FgCtReceipt.COL_LASTMODIF, receipts.lastModifiedBy());
    values.put(FgCtReceipt.COL_ARRIVAL_ESTIMATE, receipts.arrivalEstimation());
    // Puts the delivery number under the shipmentNumber column; parseCursor reads it back into
    // DeliveryNumber.
    values.put(FgCtReceipt.COL_SHIPMENT_NUMBER, receipts.DeliveryNumber());
    values.put(FgCtReceipt.COL_DRIVER_PHONE, receipts.driverPhoneNumber());
    values.put(FgCtReceipt.COL_DRIVER_NAME, receipts.driverName());
    values.put(FgCtReceipt.COL_TRANSPORT_TYPE, receipts.transportationType());
    values.put(FgCtReceipt.COL_PACK_WEIGHT, receipts.packageWeight());
    values.put(FgCtReceipt.COL_DATE_CREATE, receipts.dateCreated());
    values.put(FgCtReceipt.COL_DATE_DELIVERY, receipts.deliveryDate());
    values.put(FgCtReceipt.COL_UID, receipts.uid());
    values.put(FgCtReceipt.COL_DELIVERY_STATUS, receipts.deliveryStatusName());
    values.put(FgCtReceipt.COL_SUPPLY_TYPE, receipts.supplyType());
    // packageID is an Integer going into a text column, so 7 is saved as '7' and becomes 7 again
    // on read.
    values.put(FgCtReceipt.COL_PACKAGE_ID, receipts.packageID());
    values.put(FgCtReceipt.COL_PACKAGE_TYPE, receipts.packageType());
    // defaultPackageWeight goes to packageWeightSetting, the integer column, not to the
    // packageWeight column written a few lines above.
    values.put(FgCtReceipt.COL_PACKAGE_WEIGHT, receipts.defaultPackageWeight());
    values.put(FgCtReceipt.COL_SUPPLYCHAINID, receipts.supplychainID());
    values.put(FgCtReceipt.COL_SUPPLYCHAINNAME, receipts.supplychainName());
    values.put(FgCtReceipt.COL_EXTERNAL_CODE, receipts.externalCode());
    values.put(FgCtReceipt.COL_DELIVERY_ID, receipts.deliveryID());
    values.put(FgCtReceipt.COL_CREATED_BY, receipts.createdBy());
    // SeaweedTypeID is stored under the beanTypeID column, and parseCursor reverses this mapping.
    values.put(FgCtReceipt.COL_BEANTYPE_ID, receipts.SeaweedTypeID());
    values.put(FgCtReceipt.COL_DATE_UPDATE, receipts.dateUpdated());
    values.put(FgCtReceipt.COL_DEST_WEIGHT, receipts.destWeight());
    values.put(FgCtReceipt.COL_DESTINATION_ID, receipts.destinationID());
    values.put(FgCtReceipt.COL_PACKAGE_NUMBER, receipts.packageNumber());
    values.put(FgCtReceipt.COL_SUPPLY_TYPE_ID, receipts.supplyTypeID());
    values.put(FgCtReceipt.COL_TOTAL_WEIGHT, receipts.totalWeight());
    values.put(FgCtReceipt.COL_POLICE_NUMBER, receipts.policeVehicleNumber());

    values.put(FgCtReceipt.COL_DELIVERY_STATUS_ID, receipts.deliveryStatusID());
    values.put(FgCtReceipt.COL_UNIT_NAME, receipts.unitName());
    // This column name equals the JSON key. It is the one storage key here that starts with a
    // capital letter, and SQLite column names ignore case anyway.
    values.put(FgCtReceipt.COL_SUMMARY_TOTALPAY, receipts.SummaryTotalPaymentChange());
    return values;
  }

  /**
   * Reads only the cursor's current row, so the caller must first move the cursor onto a row.
   * getColumnIndexOrThrow throws IllegalArgumentException if the query projection lacks any column
   * read here. Strings come back as stored, including null. Every Integer property is read with
   * getInt, which gives 0 for a NULL cell: a receipt saved with deliveryID null returns with
   * deliveryID 0.
   */
  public static FgCtReceipt parseCursor(Cursor cursor) {
    FgCtReceipt.Builder builder = FgCtReceipt.builder();
    // lastModifiedBy comes from an integer column. The Integer reads below come from text columns
    // and rely on SQLite converting text such as '42' to 42. Text that is not numeric reads as 0.
    builder.lastModifiedBy(cursor.getInt(cursor.getColumnIndexOrThrow(FgCtReceipt.COL_LASTMODIF)));
    builder.arrivalEstimation(cursor.getString(cursor.getColumnIndexOrThrow(FgCtReceipt.COL_ARRIVAL_ESTIMATE)));
    // Fills DeliveryNumber from the shipmentNumber column, mirroring toContentValues.
    builder.DeliveryNumber(cursor.getString(cursor.getColumnIndexOrThrow(FgCtReceipt.COL_SHIPMENT_NUMBER)));
    builder.driverPhoneNumber(cursor.getString(cursor.getColumnIndexOrThrow(FgCtReceipt.COL_DRIVER_PHONE)));
    builder.driverName(cursor.getString(cursor.getColumnIndexOrThrow(FgCtReceipt.COL_DRIVER_NAME)));
    builder.transportationType(cursor.getString(cursor.getColumnIndexOrThrow(FgCtReceipt.COL_TRANSPORT_TYPE)));
    builder.packageWeight(cursor.getString(cursor.getColumnIndexOrThrow(FgCtReceipt.COL_PACK_WEIGHT)));
    builder.dateCreated(cursor.getString(cursor.getColumnIndexOrThrow(FgCtReceipt.COL_DATE_CREATE)));
    builder.deliveryDate(cursor.getString(cursor.getColumnIndexOrThrow(FgCtReceipt.COL_DATE_DELIVERY)));
    builder.uid(cursor.getString(cursor.getColumnIndexOrThrow(FgCtReceipt.COL_UID)));
    builder.deliveryStatusName(cursor.getString(cursor.getColumnIndexOrThrow(FgCtReceipt.COL_DELIVERY_STATUS)));
    builder.supplyType(cursor.getString(cursor.getColumnIndexOrThrow(FgCtReceipt.COL_SUPPLY_TYPE)));
    builder.packageID(cursor.getInt(cursor.getColumnIndexOrThrow(FgCtReceipt.COL_PACKAGE_ID)));
    builder.packageType(cursor.getString(cursor.getColumnIndexOrThrow(FgCtReceipt.COL_PACKAGE_TYPE)));
    // Reads packageWeightSetting back into defaultPackageWeight, not into packageWeight.
    builder.defaultPackageWeight(cursor.getInt(cursor.getColumnIndexOrThrow(FgCtReceipt.COL_PACKAGE_WEIGHT)));
    builder.supplychainID(cursor.getInt(cursor.getColumnIndexOrThrow(FgCtReceipt.COL_SUPPLYCHAINID)));
    builder.supplychainName(cursor.getString(cursor.getColumnIndexOrThrow(FgCtReceipt.COL_SUPPLYCHAINNAME)));
    builder.externalCode(cursor.getString(cursor.getColumnIndexOrThrow(FgCtReceipt.COL_EXTERNAL_CODE)));
    builder.deliveryID(cursor.getInt(cursor.getColumnIndexOrThrow(FgCtReceipt.COL_DELIVERY_ID)));
    builder.createdBy(cursor.getInt(cursor.getColumnIndexOrThrow(FgCtReceipt.COL_CREATED_BY)));
    // Fills SeaweedTypeID from the beanTypeID column.
    builder.SeaweedTypeID(cursor.getInt(cursor.getColumnIndexOrThrow(FgCtReceipt.COL_BEANTYPE_ID)));
    builder.dateUpdated(cursor.getString(cursor.getColumnIndexOrThrow(FgCtReceipt.COL_DATE_UPDATE)));
    builder.destWeight(cursor.getString(cursor.getColumnIndexOrThrow(FgCtReceipt.COL_DEST_WEIGHT)));
    builder.destinationID(cursor.getInt(cursor.getColumnIndexOrThrow(FgCtReceipt.COL_DESTINATION_ID)));
    builder.packageNumber(cursor.getInt(cursor.getColumnIndexOrThrow(FgCtReceipt.COL_PACKAGE_NUMBER)));
    builder.supplyTypeID(cursor.getInt(cursor.getColumnIndexOrThrow(FgCtReceipt.COL_SUPPLY_TYPE_ID)));
    builder.totalWeight(cursor.getString(cursor.getColumnIndexOrThrow(FgCtReceipt.COL_TOTAL_WEIGHT)));
    builder.policeVehicleNumber(cursor.getString(cursor.getColumnIndexOrThrow(FgCtReceipt.COL_POLICE_NUMBER)));


    builder.deliveryStatusID(cursor.getInt(cursor.getColumnIndexOrThrow(FgCtReceipt.COL_DELIVERY_STATUS_ID)));
    builder.unitName(cursor.getString(cursor.getColumnIndexOrThrow(FgCtReceipt.COL_UNIT_NAME)));
    builder.SummaryTotalPaymentChange(cursor.getString(cursor.getColumnIndexOrThrow(FgCtReceipt.COL_SUMMARY_TOTALPAY)));

    // build() succeeds even though DeliveryDetail was never set, because that property is
    // @Nullable and is then null.
    return builder.build();
  }

  /**
   * AutoValue generates the implementation. Each setter replaces any earlier value for its
   * property, and build() creates a new FgCtReceipt from the values set so far.
   */
  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder transportationType(String transportationType);
    public abstract Builder packageWeight(String packageWeight);
    public abstract Builder createdBy(Integer createdBy);
    public abstract Builder uid(String uid);
    public abstract Builder packageType(String packageType);
    public abstract Builder destWeight(String destWeight);
    public abstract Builder totalWeight(String totalWeight);
    public abstract Builder supplyType(String supplyType);
    public abstract Builder defaultPackageWeight(Integer defaultPackageWeight);
    public abstract Builder externalCode(String externalCode);
    public abstract Builder driverPhoneNumber(String driverPhoneNumber);
    public abstract Builder packageID(Integer packageID);
    public abstract Builder packageNumber(Integer packageNumber);
    public abstract Builder SeaweedTypeID(Integer SeaweedTypeID);
    public abstract Builder supplyTypeID(Integer supplyTypeID);
    public abstract Builder destinationID(Integer destinationID);
    public abstract Builder policeVehicleNumber(String policeVehicleNumber);
    public abstract Builder driverName(String driverName);
    public abstract Builder deliveryID(Integer deliveryID);
    public abstract Builder deliveryStatusName(String deliveryStatusName);
    public abstract Builder deliveryStatusID(Integer deliveryStatusID);
    public abstract Builder lastModifiedBy(Integer lastModifiedBy);
    public abstract Builder dateCreated(String dateCreated);
    public abstract Builder dateUpdated(String dateUpdated);
    public abstract Builder deliveryDate(String deliveryDate);
    public abstract Builder supplychainID(Integer supplychainID);
    public abstract Builder DeliveryNumber(String DeliveryNumber);
    public abstract Builder unitName(String unitName);
    public abstract Builder supplychainName(String supplychainName);
    public abstract Builder arrivalEstimation(String arrivalEstimation);
    /**
     * This is the only way besides JSON and create to attach detail lines. Nothing in the database
     * mapping calls it.
     */
    public abstract Builder DeliveryDetail(List<FgCtReceiptDetail> deliveryDetail);
    public abstract Builder SummaryTotalPaymentChange(String SummaryTotalPaymentChange);

    public abstract FgCtReceipt build();
  }

  /**
   * Positional shortcut over builder(). Its 32 arguments follow neither the accessor order nor the
   * column order: UnitName is ninth and deliveryDetail thirtieth. Many neighbouring parameters
   * share the type String or Integer, so two swapped arguments still compile.
   */
  public static FgCtReceipt create(Integer lastModifiedBy, String arrivalEstimation, String DeliveryNumber, String driverPhoneNumber, String driverName, String transportationType, String packageWeight, String dateCreated, String UnitName, String deliveryDate, String uid, String deliveryStatusName, String supplyType, Integer packageID, String packageType, Integer defaultPackageWeight, Integer supplychainID, String supplychainName, String externalCode, Integer deliveryID, Integer createdBy, Integer SeaweedTypeID, String dateUpdated, String destWeight, Integer destinationID, Integer packageNumber, Integer supplyTypeID, String totalWeight, String policeVehicleNumber, List<FgCtReceiptDetail> deliveryDetail, Integer deliveryStatusID, String SummaryTotalPaymentChange) {
    // Sets all 32 properties. Unlike parseCursor, the result keeps deliveryDetail exactly as
    // passed, and null arguments stay null.
    return builder()
        .lastModifiedBy(lastModifiedBy)
        .arrivalEstimation(arrivalEstimation)
        .DeliveryNumber(DeliveryNumber)
        .driverPhoneNumber(driverPhoneNumber)
        .driverName(driverName)
        .transportationType(transportationType)
        .packageWeight(packageWeight)
        .dateCreated(dateCreated)
        .unitName(UnitName)
        .deliveryDate(deliveryDate)
        .uid(uid)
        .deliveryStatusName(deliveryStatusName)
        .supplyType(supplyType)
        .packageID(packageID)
        .packageType(packageType)
        .defaultPackageWeight(defaultPackageWeight)
        .supplychainID(supplychainID)
        .supplychainName(supplychainName)
        .externalCode(externalCode)
        .deliveryID(deliveryID)
        .createdBy(createdBy)
        .SeaweedTypeID(SeaweedTypeID)
        .dateUpdated(dateUpdated)
        .destWeight(destWeight)
        .destinationID(destinationID)
        .packageNumber(packageNumber)
        .supplyTypeID(supplyTypeID)
        .totalWeight(totalWeight)
        .policeVehicleNumber(policeVehicleNumber)
            .DeliveryDetail(deliveryDetail)

        .deliveryStatusID(deliveryStatusID)
        .SummaryTotalPaymentChange(SummaryTotalPaymentChange)
        .build();
  }

}
