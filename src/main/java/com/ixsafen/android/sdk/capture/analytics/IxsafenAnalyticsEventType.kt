package com.ixsafen.android.sdk.capture.analytics

/** The kinds of public analytics event. */
enum class IxsafenAnalyticsEventType {
    ACTION,
}
