package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.mappers

import com.ixsafen.android.sdk.capture.analytics.IxsafenAnalyticsEvent
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.AnalyticsEvent

/** Turns an in-house analytics event into the public event that the host app receives. */
internal interface PublicAnalyticsEventMapper {
    fun map(event: AnalyticsEvent): IxsafenAnalyticsEvent
}
