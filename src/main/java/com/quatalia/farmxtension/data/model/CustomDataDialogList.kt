/*
 * Plain immutable holder of an id, a second id and a title.
 */
package com.quatalia.farmxtension.data.model

class CustomDataDialogList(val id: String, val idAdditional:String, val title: String)
