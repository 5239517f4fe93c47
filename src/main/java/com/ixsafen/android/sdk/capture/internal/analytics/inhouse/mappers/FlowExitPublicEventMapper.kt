package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.mappers

import com.ixsafen.android.sdk.capture.analytics.IxsafenAnalyticsEvent
import com.ixsafen.android.sdk.capture.analytics.IxsafenAnalyticsEventType
import com.ixsafen.android.sdk.capture.analytics.IxsafenAnalyticsPropertyKey
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.AnalyticsEvent

internal class FlowExitPublicEventMapper: PublicAnalyticsEventMapper {
    override fun map(event: AnalyticsEvent): IxsafenAnalyticsEvent =
        IxsafenAnalyticsEvent(
            name = IxsafenAnalyticsEventType.ACTION,
            properties = buildMap {
                event.properties["step"]?.let {
                    put(IxsafenAnalyticsPropertyKey.STEP, it)
                }
            }
        )
}
