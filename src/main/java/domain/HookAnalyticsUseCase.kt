package domain

import app.pago.rca.sdkApi.listeners.PagoAnalyticsHook
import app.pago.rca.sdkApi.models.PagoAnalyticsEvents

/** Hands each analytics event of the RCA flow to the host app's [PagoAnalyticsHook], when the host registered one. */
class HookAnalyticsUseCase(private val hook: PagoAnalyticsHook?) : AnalyticsUseCase {
    override fun track(event: PagoAnalyticsEvents) {
        hook?.onEventReceived(event)
    }
}
