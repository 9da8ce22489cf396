package com.quatalia.farmxtension.data.model

/**
 * The farmer registration sent to the farmer service, built from the data values of a farmer
 * registration event. The yes/no flags are 1 for yes and 2 for no.
 */
data class FgCtFarmerRequest(
    val farmerName: String,
    val traderName: String,
    val traderCode: String,
    val registrationDate: String?,
    val gender: String,
    val identificationNo: String,
    val address: String,
    val villageName: String,
    val housePhone: String,
    val arealand: String,
    val arealandUnit: String,
    val landOwnership: String,
    val llc: Int,
    val llcRegisterNumber: String,
    val lzc: String,
    val dateOfBirth: String,
    val placeOfBirth: String,
    val education: String,
    val incomeStatus: String,
    val contactName: String,
    val uid: String,
    val farmerNumber: Long,
    val container: Int,
    val hic: Int,
    val hicNumber: Int,
    val contactRelationship: String,
    val contactPhone: String,
    val villageCodeisActive: Int,
    val industryAreaField: Int,
    val signatureUrl: String,
    val m2mGlobalgappisActive: Int,
    val m2lGlobalGapNumber: String,
    val rovisActive: Int,
    val rovNumber: String,
    val heificActive: Int,
    val handoverQuantityFarmerID: String,
    val commentFarmerVerification: String,
    val commentTraderVerification: String
)
