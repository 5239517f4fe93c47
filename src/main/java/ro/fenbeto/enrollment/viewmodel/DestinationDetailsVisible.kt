/*
 * Returns a state copy whose isDestinationAccountDetailsVisible is false and marked touched,
 * keeping every other field.
 */
package ro.fenbeto.enrollment.viewmodel

import shared.FormField
import shared.PaymentConfirmationState

internal object DestinationDetailsVisible : (PaymentConfirmationState) -> PaymentConfirmationState {
    override fun invoke(s: PaymentConfirmationState): PaymentConfirmationState = s.copy(
        isDestinationAccountDetailsVisible = FormField(false, touched = true)
    )
}
