package com.quatalia.farmxtension.data.model

/**
 * One choice of the purchase type on the transaction form: 1 farmer, 2 non-farmer, 3 direct
 * batching, with its label.
 */
data class FgCtTypeBuy(val id: Int, val name: String)
