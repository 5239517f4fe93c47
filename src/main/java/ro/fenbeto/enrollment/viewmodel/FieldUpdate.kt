/*
 * Returns a state copy whose beneficiaryName is the given field object itself, with all other
 * fields kept.
 */
package ro.fenbeto.enrollment.viewmodel

import shared.FormField
import shared.PaymentConfirmationState

internal object FieldUpdate : (PaymentConfirmationState, FormField<String>) -> PaymentConfirmationState {
    override fun invoke(s: PaymentConfirmationState, it: FormField<String>): PaymentConfirmationState {
        return s.copy(beneficiaryName = it)
    }
}
