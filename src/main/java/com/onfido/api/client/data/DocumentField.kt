/*
 * Carries one document field's name, raw value and source as serializable data.
 */
package com.onfido.api.client.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so input missing any key still decodes.
 */
@Serializable
data class DocumentField(
    val name: String? = null,
    @SerialName("raw_value") val rawValue: String? = null,
    val source: String? = null
)
