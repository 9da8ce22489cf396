/*
 * Pairs a status id with a count, and compares by value.
 */
package com.quatalia.farmxtension.data.model.transaction

data class FgCtFilterTransaction(val statusId:Int,val count:Int)
