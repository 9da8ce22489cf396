package com.quatalia.farmxtension.data.model.transaction

/**
 * Both properties are nullable, so callers must handle a missing id or name.
 */
class FgCtTransSeawedTypeFarmer(val SeaweedTypeID: Int?, val SeaweedTypeName: String?) {
}
