/*
 * Serializable permission setting that defaults to true, and @JvmOverloads also gives Java a
 * no-argument constructor.
 */
package com.onfido.hosted.web.module.model

import kotlinx.serialization.Serializable

@Serializable
data class CaptureSDKContextPermission @JvmOverloads constructor(
  val alwaysRequestPermissions: Boolean = true
)
