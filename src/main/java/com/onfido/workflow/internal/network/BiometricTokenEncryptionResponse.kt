package com.onfido.workflow.internal.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The encrypted_biometric_token field has no default, so decoding fails when it is absent.
 */
@Serializable
internal class BiometricTokenEncryptionResponse(
    @SerialName("encrypted_biometric_token")
    val biometricToken: String,
)
