/*
 * Turns a TransferConfirmed event into a Transfer effect that carries the event's account and
 * reference.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.PaymentEvents

internal class AccountRecurrencePaymentsViewModelHandleEvent19(
    private val event: PaymentEvents.Event,
) : () -> PaymentEvents.Effect {
    override fun invoke(): PaymentEvents.Effect =
        PaymentEvents.Effect.Transfer(
            accountAndDate = (event as PaymentEvents.Event.TransferConfirmed).account(),
            alias = event.reference(),
        )
}
