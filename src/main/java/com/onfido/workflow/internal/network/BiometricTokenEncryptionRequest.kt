/*
 * Request body carrying a biometric media identifier, serialised by kotlinx.serialization under
 * the field name media_uuid.
 */
package com.onfido.workflow.internal.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class BiometricTokenEncryptionRequest(
    @SerialName("media_uuid")
    val mediaUuid: String,
)
