package com.onfido.android.sdk.capture.analytics

/** The keys of a public analytics event's properties. */
enum class OnfidoAnalyticsPropertyKey {
    STEP,
}
