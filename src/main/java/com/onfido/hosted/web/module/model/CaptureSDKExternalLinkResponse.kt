/*
 * Serializable link response carrying a URL and a nullable target.
 */
package com.onfido.hosted.web.module.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CaptureSDKExternalLinkResponse(
  val url: String,
  val target: LinkTarget?
) {
  @Serializable
  enum class LinkTarget(val value: String) {
    /**
     * SerialName maps each constant to the lowercase JSON string, which value repeats for use in
     * code.
     */
    @SerialName("browser")
    BROWSER("browser"),

    @SerialName("overlay")
    OVERLAY("overlay");
  }
}
