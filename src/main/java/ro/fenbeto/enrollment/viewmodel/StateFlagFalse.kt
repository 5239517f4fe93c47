/*
 * Returns a state copy with shouldScrollTransferAmount set to FormField(false), other FormField
 * parameters left at defaults.
 */
package ro.fenbeto.enrollment.viewmodel

import shared.FormField
import shared.PaymentConfirmationState

internal object StateFlagFalse : (PaymentConfirmationState) -> PaymentConfirmationState {
    override fun invoke(s: PaymentConfirmationState): PaymentConfirmationState = s.copy(
        shouldScrollTransferAmount = FormField(false)
    )
}
