/*
 * Gson-mapped pair of a nullable seaweed type id and name from SeaweedTypeID and SeaweedTypeName.
 */
package com.quatalia.farmxtension.data.model.transaction

import com.google.gson.annotations.SerializedName

class FgCtTransSeawedTypeFarmer(@SerializedName("SeaweedTypeID") val seaweedTypeID: Int?, @SerializedName("SeaweedTypeName") val seaweedTypeName: String?) {
}
