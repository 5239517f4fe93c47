/*
 * Turns an internal AnalyticsEvent into a public ACTION event, copying only the "step" property
 * under the public STEP key.
 */
package com.onfido.android.sdk.capture.internal.analytics.inhouse.mappers

import com.onfido.android.sdk.capture.analytics.OnfidoAnalyticsEvent
import com.onfido.android.sdk.capture.analytics.OnfidoAnalyticsEventType
import com.onfido.android.sdk.capture.analytics.OnfidoAnalyticsPropertyKey
import com.onfido.android.sdk.capture.internal.analytics.inhouse.domain.AnalyticsEvent

internal class FlowExitPublicEventMapper: PublicAnalyticsEventMapper {
    override fun map(event: AnalyticsEvent): OnfidoAnalyticsEvent =
        OnfidoAnalyticsEvent(
            name = OnfidoAnalyticsEventType.ACTION,
            properties = buildMap {
                // A missing or null step leaves the properties map empty rather than failing.
                event.properties["step"]?.let {
                    put(OnfidoAnalyticsPropertyKey.STEP, it)
                }
            }
        )
}
