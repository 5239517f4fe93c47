package com.onfido.android.sdk.capture.analytics

/** An analytics event that the SDK hands to the host app's listener. */
data class OnfidoAnalyticsEvent(
    val name: OnfidoAnalyticsEventType,
    val properties: Map<OnfidoAnalyticsPropertyKey, String?>,
)
