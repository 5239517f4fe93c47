/*
 * State reducer built around one payment event that sets isSubmitting from that event's accepted
 * flag.
 */
package ro.fenbeto.feature_travel.viewmodel

import domain.Async
import domain.ConfirmationState
import domain.PaymentEvent

internal class TravelInsurancePaymentConfirmationViewModelHandleEvent13(
    private val event: PaymentEvent.Event,
) : Function1<ConfirmationState, ConfirmationState> {
    override fun invoke(id: ConfirmationState): ConfirmationState {
        // If the held event is not PaymentEvent.Event.Agreement, the cast throws
        // ClassCastException.
        return id.copy(isSubmitting = Async((event as PaymentEvent.Event.Agreement).accepted))
    }
}
