package com.ixsafen.android.sdk.capture.analytics

/** The keys of a public analytics event's properties. */
enum class IxsafenAnalyticsPropertyKey {
    STEP,
}
