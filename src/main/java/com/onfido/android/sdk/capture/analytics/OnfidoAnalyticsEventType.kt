package com.onfido.android.sdk.capture.analytics

/** The kinds of public analytics event. */
enum class OnfidoAnalyticsEventType {
    ACTION,
}
