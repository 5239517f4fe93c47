package com.onfido.android.sdk.capture.internal.analytics.inhouse.domain

/** An event of the SDK's own analytics, with its properties by name. */
internal data class AnalyticsEvent(
    val properties: Map<String, String?> = emptyMap(),
)
