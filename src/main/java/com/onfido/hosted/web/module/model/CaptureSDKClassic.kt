/*
 * Carries two required strings, type and module, which kotlinx.serialization reads from and writes
 * to JSON.
 */
package com.onfido.hosted.web.module.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CaptureSDKClassic(
    @SerialName("type")
    val type: String,
    @SerialName("module")
    val module: String,
)
