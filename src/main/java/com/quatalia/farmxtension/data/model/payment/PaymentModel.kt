/*
 * Holds one payment record that Gson builds from JSON. Each property is bound to the capitalized
 * key in its SerializedName annotation rather than to its Kotlin name, so a property can be
 * renamed without affecting parsing, while editing an annotation string changes which key is read.
 */
package com.quatalia.farmxtension.data.model.payment

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor that Gson can use, and any key missing from the JSON leaves its property null.
 * Amounts, weight, IDs and the IsPartiallyPay and IsDelivered flags are all typed String, so
 * callers must parse or compare them and handle null themselves. PaymentInfo is the only nested
 * value and is read as a list of PaymentInfoItem.
 */
data class PaymentModel (
    @SerializedName("BankName") val bankName              : String?    = null,
    @SerializedName("SupplierHandphone") val supplierHandphone     : String?    = null,
    @SerializedName("uid") val uid                   : String?    = null,
    @SerializedName("SupplierID") val supplierID            : String?    = null,
    @SerializedName("Commodity") val commodity             : String?    = null,
    @SerializedName("SupplierTypeName") val supplierTypeName       : String?    = null,
    @SerializedName("UnitType") val unitType                : String?    = null,
    @SerializedName("TotalPaid") val totalPaid              : String?    = null,
    @SerializedName("InvoiceNumber") val invoiceNumber          : String?    = null,
    @SerializedName("NettWeight") val nettWeight              : String?    = null,
    @SerializedName("PaymentStatusName") val paymentStatusName       : String?    = null,
    @SerializedName("PaymentInfo") val paymentInfo             : List<PaymentInfoItem>? = null,
    @SerializedName("DateTransaction") val dateTransaction          : String?    = null,
    @SerializedName("TotalPaidCash") val totalPaidCash          : String?    = null,
    @SerializedName("TotalPaidPayment") val totalPaidPayment       : String?    = null,
    @SerializedName("TransNumber") val transNumber             : String?    = null,
    @SerializedName("BankCode") val bankCode                : String?    = null,
    @SerializedName("SupplierPhoto") val supplierPhoto           : String?    = null,
    @SerializedName("IsPartiallyPay") val isPartiallyPay          : String?    = null,
    @SerializedName("CommodityType") val commodityType           : String?    = null,
    @SerializedName("AccountNumber") val accountNumber           : String?    = null,
    @SerializedName("IsDelivered") val isDelivered             : String?    = null,
    @SerializedName("SupplierName") val supplierName            : String?    = null,
    @SerializedName("PaymentStatusID") val paymentStatusID         : String?    = null,
    @SerializedName("TransID") val transID                 : String?    = null,
    @SerializedName("AccountName") val accountName             : String?    = null

)
