package domain

import app.pago.rca.sdkApi.models.PagoAnalyticsEvents

/**
 * Analytics: the use case in the form that CarIntroViewModel calls ([track] reports one event of the RCA flow). The
 * hook behind it is not traced in this tree yet, so the dependency-injection component has to bind an implementation.
 */
interface AnalyticsUseCase {
    fun track(event: PagoAnalyticsEvents)
}
