/*
 * Serializable bundle that joins bootstrap settings with context into one configuration object.
 */
package com.onfido.hosted.web.module.model

import kotlinx.serialization.Serializable

@Serializable
internal data class CaptureSDKJsConfig(
    val bootstrap: CaptureSDKBootstrapConfig,
    val context: CaptureSDKContext
)
