/*
 * Plain holder of nullable supply chain, partner and object ids, plus a type and a title.
 */
package com.quatalia.farmxtension.data.model

class FgCtRequestBatchTransaction (
    val supplyChainId: Int?,
    val partnerId: Int?,
    val objId: Int?,
    val objType: String,
    val title: String
)
