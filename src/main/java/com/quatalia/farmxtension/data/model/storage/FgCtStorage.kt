/*
 * Holds an id, an image int, a title and a value string.
 */
package com.quatalia.farmxtension.data.model.storage

class FgCtStorage(
    val id: Int,
    val image: Int,
    val title: String,
    val value: String
)
