package com.ixsafen.android.sdk.capture.analytics

/** An analytics event that the SDK hands to the host app's listener. */
data class IxsafenAnalyticsEvent(
    val name: IxsafenAnalyticsEventType,
    val properties: Map<IxsafenAnalyticsPropertyKey, String?>,
)
