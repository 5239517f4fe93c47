package com.ixsafen.android.sdk.workflow.internal.network

import kotlinx.serialization.Serializable

@Serializable
class IxsafenHttpException(
    val message: String,
    val type: String
)
