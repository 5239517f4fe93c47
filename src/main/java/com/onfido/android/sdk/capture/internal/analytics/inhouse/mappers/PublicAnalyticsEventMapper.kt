package com.onfido.android.sdk.capture.internal.analytics.inhouse.mappers

import com.onfido.android.sdk.capture.analytics.OnfidoAnalyticsEvent
import com.onfido.android.sdk.capture.internal.analytics.inhouse.domain.AnalyticsEvent

/** Turns an in-house analytics event into the public event that the host app receives. */
internal interface PublicAnalyticsEventMapper {
    fun map(event: AnalyticsEvent): OnfidoAnalyticsEvent
}
