/*
 * Theme payload: name, flat string settings, optional structured config.
 */
package com.onfido.hosted.web.module.model

import kotlinx.serialization.Serializable

/**
 * Null default lets decoding omit config.
 */
@Serializable
data class CaptureSDKTheme(
    val name: String,
    val legacyConfig: Map<String, String>,
    val config: WebSdkThemeConfig? = null
)
