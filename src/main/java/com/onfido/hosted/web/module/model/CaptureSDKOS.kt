/*
 * Serializable wrapper that carries an operating system version as plain, unparsed text.
 */
package com.onfido.hosted.web.module.model

import kotlinx.serialization.Serializable

@Serializable
internal data class CaptureSDKOS(
    val version: String
)
