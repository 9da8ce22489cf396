/*
 * Holds one transaction record, including its weights, prices, payment amounts, location and
 * status, as mostly nullable values. Gson maps each value to and from JSON using the key spelled
 * in its SerializedName annotation, so a Kotlin property can be renamed while its key must stay
 * unchanged; for example, vehicleTypeID is sent as GHGVehicleTypeID. Parcelize generates the
 * Parcelable code that lets the same object pass between Android components. Only agentOtherSurvey
 * is non-nullable, so every direct constructor call must pass it. collectpointID and supplyID are
 * the only var properties, so a caller can assign them after the record is built.
 */
package com.quatalia.farmxtension.data.model.transaction

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

/**
 * Parcelize writes each constructor property to the Parcel in declaration order and reads them
 * back in that same order, so adding, removing or reordering properties changes the layout for
 * writer and reader together. Properties typed Any? or List<Any?> carry RawValue and are written
 * with Parcel.writeValue. That works only when the runtime value is a type Parcel supports, such
 * as a String, a number or a list of them; any other value fails at parcel time. Because this is a
 * data class, equals and hashCode include the two var properties, so changing either one changes
 * the hash of an instance already stored in a hash-based collection.
 */
@Parcelize
data class FgCtTransRequest(
    @SerializedName("AgentID")
    val agentID: Int?,
    @SerializedName("AgentOther")
    val agentOther: String?,
    @SerializedName("AgentOtherNik")
    val agentOtherNik: String?,
    @SerializedName("BrondolanGrossWeight")
    val brondolanGrossWeight: Int?,
    @SerializedName("BrondolanNetWeight")
    val brondolanNetWeight: Int?,
    @SerializedName("BrondolanPrice")
    val brondolanPrice: Int?,
    @SerializedName("BrondolanTotalPayment")
    val brondolanTotalPayment: @RawValue Any?,
    @SerializedName("Bunches")
    val bunches: Int?,
    @SerializedName("CollectpointID")
    var collectpointID: @RawValue Any?,
    @SerializedName("ContractPrice")
    val contractPrice: Int?,
    @SerializedName("CreatedBy")
    val createdBy: Int?,
    @SerializedName("DOID")
    val dOID: Int?,
    @SerializedName("DOOther")
    val dOOther: String?,
    @SerializedName("DateCreated")
    val dateCreated: String?,
    @SerializedName("DateTransaction")
    val dateTransaction: String?,
    @SerializedName("DateUpdated")
    val dateUpdated: String?,
    @SerializedName("DeductionPercentage")
    val deductionPercentage: Int?,
    @SerializedName("DeductionWeight")
    val deductionWeight: Int?,
    @SerializedName("DiscountPrice")
    val discountPrice: Int?,
    @SerializedName("FFBGrossWeight")
    val fFBGrossWeight: Int?,
    @SerializedName("FFBNettWeight")
    val fFBNettWeight: Int?,
    @SerializedName("FFBPrice")
    val fFBPrice: Int?,
    @SerializedName("FFBCount")
    val fFbCount: Int?,
    @SerializedName("FFBTotalPayment")
    val fFBTotalPayment: @RawValue Any?,
    @SerializedName("InvoiceNumber")
    val invoiceNumber: String?,
    @SerializedName("LastModifiedBy")
    val lastModifiedBy: Int?,
    @SerializedName("Latitude")
    val latitude: Double?,
    @SerializedName("Longitude")
    val longitude: Double?,
    @SerializedName("MillID")
    val millID: Int?,
    @SerializedName("MillOther")
    val millOther: String?,
    @SerializedName("NetPrice")
    val netPrice: Int?,
    @SerializedName("Notes")
    val notes: String?,
    @SerializedName("PackageID")
    val packageID: @RawValue Any?,
    @SerializedName("PackageNumber")
    val packageNumber: Int?,
    @SerializedName("PackageWeight")
    val packageWeight: Int?,
    @SerializedName("Palmtypeid")
    val palmtypeid: Int?,
    @SerializedName("PaymentPaid")
    val paymentPaid: Long?,
    @SerializedName("PaymentReduction")
    val paymentReduction: Long?,
    @SerializedName("PlantationNr")
    val plantationNr: Int?,
    @SerializedName("quality")
    val quality: @RawValue List<Any?>?,
    @SerializedName("SupplyBatchID")
    val supplyBatchID: Int?,
    @SerializedName("SupplyBatchSourceType")
    val supplyBatchSourceType: Int?,
    @SerializedName("SupplyBatchType")
    val supplyBatchType: String?,
    @SerializedName("SupplyID")
    var supplyID: @RawValue Any?,
    @SerializedName("SupplyTransID")
    val supplyTransID: Int?,
    @SerializedName("SupplyTransIDApp")
    val supplyTransIDApp: Int?,
    @SerializedName("SupplyType")
    val supplyType: String?,
    @SerializedName("SupplychainID")
    val supplychainID: Int?,
    @SerializedName("TotalPayment")
    val totalPayment: Long?,
    @SerializedName("TransNumber")
    val transNumber: String?,
    @SerializedName("TransStatusID")
    val transStatusID: Int?,
    @SerializedName("VolumeBruto")
    val volumeBruto: Int?,
    @SerializedName("VolumeCutting")
    val volumeCutting: Int?,
    @SerializedName("VolumeNetto")
    val volumeNetto: Int?,
    @SerializedName("uid")
    val uid: String?,
    @SerializedName("PaymentMethodID")
    val paymentMethodID: String?,
    @SerializedName("PaymentStatusID")
    val paymentStatusID: String?,
    @SerializedName("PaymentStatus")
    val paymentStatus: String?,
    @SerializedName("GHGVehicleTypeID")
    val vehicleTypeID: String?,
    @SerializedName("GHGFuelTypeID")
    val fueldTypeID: String?,
    @SerializedName("GHGDistance")
    val distance: String?,
    @SerializedName("AgentOtherSurvey")
    val agentOtherSurvey: Int


) : Parcelable
