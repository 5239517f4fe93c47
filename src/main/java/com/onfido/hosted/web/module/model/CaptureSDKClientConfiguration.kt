/*
 * Pairs a required token with a nullable map of flag names to Booleans, both serialized by
 * kotlinx.serialization.
 */
package com.onfido.hosted.web.module.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CaptureSDKClientConfiguration(
    @SerialName("token")
    val token: String,
    @SerialName("featureFlags")
    val featureFlags: Map<String, Boolean>?,
)
