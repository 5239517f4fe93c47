/*
 * Describes an analytics message read by kotlinx.serialization: an event taken from the JSON keys
 * eventName and eventType, plus string properties that may be null.
 */
package com.onfido.hosted.web.module.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HostedWebModuleResponseAnalytics(
    val event: Event,
    val properties: Map<String, String>?,
) {
    @Serializable
    data class Event(
        @SerialName("eventName") val name: String,
        @SerialName("eventType") val type: String,
    )
}
