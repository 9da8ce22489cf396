/*
 * Models a user-detail reply as Gson-mapped, Parcelable data classes. The outer object holds a
 * status string and a data record, which nests an optional SME record with its role list and an
 * optional list of transport entries. Every inner field is nullable, so a key missing from the
 * JSON is left as null. The companion object supplies column-name strings and the SQL that creates
 * a local table for this data.
 */
package com.quatalia.farmxtension.data.model.userdetail

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FgCtUserDetailResponse(
    @SerializedName("data")
    var `data`: DataUserDetail,
    @SerializedName("status")
    var status: String
) : Parcelable {
    @Parcelize
    data class DataUserDetail(
        @SerializedName("ActiveCurrency")
        val ActiveCurrency: String?,
        @SerializedName("Name")
        val Name: String?,
        @SerializedName("PartnerID")
        val PartnerID: Int?,
        @SerializedName("RealName")
        val RealName: String?,
        @SerializedName("SME")
        val SME: SMEUserDetail?,
        @SerializedName("SupplychainID")
        val SupplychainID: Int?,
        @SerializedName("Token")
        val Token: String?,
        @SerializedName("Transport")
        val Transport: List<TransportUserDetail>?,
        @SerializedName("UserID")
        val UserID: Int?,
        @SerializedName("lastbatch")
        val lastbatch: Int?,
        @SerializedName("lasttrans")
        val lasttrans: Int?
    ) : Parcelable {
        /**
         * RoleID holds a list of wrapper objects, each carrying a single MRoleID, rather than a
         * plain list of numbers.
         */
        @Parcelize
        data class SMEUserDetail(
            @SerializedName("Name")
            val Name: String?,
            @SerializedName("ObjID")
            val ObjID: Int?,
            @SerializedName("PartnerID")
            val PartnerID: Int?,
            @SerializedName("RoleID")
            val RoleID: List<RoleIDUserDetail>?,
            @SerializedName("SupplychainID")
            val SupplychainID: Int?
        ) : Parcelable {
            @Parcelize
            data class RoleIDUserDetail(
                @SerializedName("MRoleID")
                val MRoleID: Int?
            ) : Parcelable
        }

        @Parcelize
        data class TransportUserDetail(
            @SerializedName("DateUpdated")
            val DateUpdated: String?,
            @SerializedName("DestTransportID")
            val DestTransportID: Int?,
            @SerializedName("DestTransportName")
            val DestTransportName: String?,
            @SerializedName("IsDetail")
            val IsDetail: Int?,
            @SerializedName("StatusCode")
            val StatusCode: String?
        ) : Parcelable
    }

    /**
     * These strings match the JSON keys above and serve as column names in the table statement
     * below.
     */
    companion object {
        val Name: String = "Name"
        val RealName: String = "RealName"
        val UserID: String = "UserID"
        val ActiveCurrency: String = "ActiveCurrency"
        val SME: String = "SME"
        val SupplychainID: String = "SupplychainID"
        val PartnerID: String = "PartnerID"
        val Transport: String = "Transport"
        val lastbatch: String = "lastbatch"
        val lasttrans: String = "lasttrans"

        /**
         * Unlike the other names, id is not a JSON field; it becomes the table's auto-increment
         * primary key.
         */
        val id: String = "id"
        /**
         * Every column is typed text, including the numeric IDs and SME and Transport, which are
         * objects and lists in the model. IF NOT EXISTS lets this statement run again without
         * error once the table exists.
         */
        val CREATE: String =
            "CREATE TABLE IF NOT EXISTS ktv_ct_user_detail (" + id + " integer PRIMARY KEY AUTOINCREMENT," + RealName + " text," + UserID + " text," + SME + " text," + SupplychainID + " text," + ActiveCurrency +  " text," + PartnerID + " text," + Transport + " text," + lastbatch + " text," + lasttrans +  " text);"
    }
}
