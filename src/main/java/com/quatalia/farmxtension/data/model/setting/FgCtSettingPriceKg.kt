/*
 * Groups a village's seaweed prices over a start-to-end range, with dates kept as strings.
 */
package com.quatalia.farmxtension.data.model.setting

class FgCtSettingPriceKg(
    val PriceID: Int = 0,
    val VillageID: Int = 0,
    val Village: String = "",
    val DateStart: String = "",
    val DateEnd: String = "",
    val data: List<DataPriceKg?>? = null
)
