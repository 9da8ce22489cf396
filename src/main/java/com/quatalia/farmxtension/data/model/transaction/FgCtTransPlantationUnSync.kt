/*
 * Carries a supply id and plantation number, mapped by Gson from SupplyID and PlantationNr.
 */
package com.quatalia.farmxtension.data.model.transaction

import com.google.gson.annotations.SerializedName

data class FgCtTransPlantationUnSync(@SerializedName("SupplyID")val supplyId:String,@SerializedName("PlantationNr")val plantationNr:String)
