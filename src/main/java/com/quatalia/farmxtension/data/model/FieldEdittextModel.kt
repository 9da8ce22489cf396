/*
 * Pairs id and title with valueEdittext, the only reassignable field.
 */
package com.quatalia.farmxtension.data.model

class FieldEdittextModel(
        val id: Int,
        val titleEdittext: String,
        var valueEdittext: String
)
