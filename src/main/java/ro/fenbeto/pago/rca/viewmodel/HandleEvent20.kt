/*
 * Sets the CNP validator dialog to Available(1) and the phone validator dialog to the code carried
 * by the event.
 */
package ro.fenbeto.pago.rca.viewmodel

import domain.Available
import domain.PaymentFlow
import domain.PaymentViewState

/**
 * The event must be a PaymentFlow.Event.Cancellable, or the cast throws ClassCastException when
 * invoke runs, not at construction.
 */
internal class HandleEvent20(
    private val event: PaymentFlow.Event
) : (PaymentViewState) -> PaymentViewState {
    override fun invoke(
    builder: PaymentViewState,
): PaymentViewState =
    builder.copy(
        cnpValidatorDialog = Available(1),
        phoneValidatorDialog = Available((event as PaymentFlow.Event.Cancellable).code)
    )
}
