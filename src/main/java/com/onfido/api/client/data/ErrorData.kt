package com.onfido.api.client.data

import kotlinx.serialization.Serializable

/** The error body of a failed API call: the error type and its message, as the server sends them. */
@Serializable
data class ErrorData(
    val type: String? = null,
    val message: String? = null
)
