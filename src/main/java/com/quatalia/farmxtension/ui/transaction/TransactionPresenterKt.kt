/*
 * Declares a top-level function that the JVM sees as a static method of the class
 * TransactionPresenterKt.
 */
@file:JvmName("TransactionPresenterKt")

package com.quatalia.farmxtension.ui.transaction

fun submitUpdateTrans(transNumber: String?, generateUidCode: String?, dateTrans: String?, idFarmer: String?, chooseBeanType: Int, supplyTypId: Int?, supplyTyp: String?, supplyTransId: Int?) {



}
