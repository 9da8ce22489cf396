/*
 * Holds a transaction type id and name, defaulting to 0 and an empty string.
 */
package com.quatalia.farmxtension.data.model.transaction

class FgCtTransType(val transTypeId: Int = 0, val supplyTransType: String? = "") {
}
