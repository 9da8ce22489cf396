/*
 * Describes one quality setting; mandatory and the is-fields hold Ints, while limitmin and
 * limitmax stay strings, all nullable.
 */
package com.quatalia.farmxtension.data.model.setting

class QualityItem(
    val isTransaction: Int?= null,
    val unit: String? = null,
    val id: Int? = null,
    val label: String? = null,
    val type: String? = null,
    val mandatory: Int? = null,
    val isProcessing: Int? = null,
    val limitmin: String? = null,
    val limitmax: String? = null
)
