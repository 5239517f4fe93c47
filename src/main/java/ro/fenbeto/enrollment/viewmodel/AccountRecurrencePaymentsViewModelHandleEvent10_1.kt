/*
 * Supplies a fixed no-op effect: every invocation returns PaymentEvents.Effect.Nothing and reads
 * no state.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.PaymentEvents

internal object AccountRecurrencePaymentsViewModelHandleEvent10_1 : () -> PaymentEvents.Effect {
    override fun invoke(): PaymentEvents.Effect = PaymentEvents.Effect.Nothing
}
