/*
 * Returns a state copy with isMinimumAmountRequired set to FormField(true), other FormField
 * parameters left at defaults.
 */
package ro.fenbeto.enrollment.viewmodel

import shared.FormField
import shared.PaymentConfirmationState

internal object MinimumAmountRequired : (PaymentConfirmationState) -> PaymentConfirmationState {
    override fun invoke(s: PaymentConfirmationState): PaymentConfirmationState = s.copy(
        isMinimumAmountRequired = FormField(true)
    )
}
