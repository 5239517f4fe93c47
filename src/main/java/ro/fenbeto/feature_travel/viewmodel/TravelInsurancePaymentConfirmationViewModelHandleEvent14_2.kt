/*
 * Effect mapper for the insurance-send use case; it ignores the result and always yields
 * PaymentEvent.Effect.None.
 */
package ro.fenbeto.feature_travel.viewmodel

import domain.Async
import domain.PaymentEvent

internal object TravelInsurancePaymentConfirmationViewModelHandleEvent14_2 :
    Function1<Async<Unit>, PaymentEvent.Effect> {
    override fun invoke(available: Async<Unit>): PaymentEvent.Effect {
        return PaymentEvent.Effect.None
    }
}
