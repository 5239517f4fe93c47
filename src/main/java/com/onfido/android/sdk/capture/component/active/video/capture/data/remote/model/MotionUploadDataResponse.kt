/*
 * Describes the data block of an upload response, reading the "inserted_at" JSON field into a Date
 * through DateSerializer.
 */
package com.onfido.android.sdk.capture.component.active.video.capture.data.remote.model

import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers.DateSerializer

@Serializable
internal class MotionUploadDataResponse(
    @SerialName("inserted_at")
    @Serializable(with = DateSerializer::class)
    val insertedAt: Date
)
