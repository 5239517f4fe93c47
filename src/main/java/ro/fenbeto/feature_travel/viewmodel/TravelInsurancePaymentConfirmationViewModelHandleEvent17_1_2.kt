/*
 * Effect mapper for the travel payment use case; whatever the Boolean result holds, it yields
 * PaymentEvent.Effect.None.
 */
package ro.fenbeto.feature_travel.viewmodel

import domain.Async
import domain.PaymentEvent

internal object TravelInsurancePaymentConfirmationViewModelHandleEvent17_1_2 :
    Function1<Async<Boolean>, PaymentEvent.Effect> {
    override fun invoke(available: Async<Boolean>): PaymentEvent.Effect {
        return PaymentEvent.Effect.None
    }
}
