package com.onfido.android.sdk.capture.internal.analytics.inhouse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The payload part of an SDK token (a JWT). */
@Serializable
internal data class SdkTokenPayload(
    val payload: Payload,
) {
    @Serializable
    data class Payload(
        @SerialName("app") val applicantUuid: String,
        @SerialName("client_uuid") val clientUuid: String,
    )
}
