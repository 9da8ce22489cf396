package com.quatalia.farmxtension.data

object ConstantPalm {
    /**
     * Palm Specific Constant Here
     * **/
    const val TRANSACTION = "transaction"
    const val DELIVERY = "delivery"
}
