/*
 * Serializable holder of an error message and type, both required.
 */
package com.onfido.android.sdk.workflow.internal.network

import kotlinx.serialization.Serializable

@Serializable
class OnfidoHttpException(
    val message: String,
    val type: String
)
