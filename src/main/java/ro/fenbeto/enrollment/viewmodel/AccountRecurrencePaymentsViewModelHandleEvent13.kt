/*
 * Switches the active field to Date and returns a copy with all other fields unchanged.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.PaymentField
import domain.PaymentsState
import domain.Slot

internal object AccountRecurrencePaymentsViewModelHandleEvent13 : (PaymentsState) -> PaymentsState {
    override fun invoke(st: PaymentsState): PaymentsState = st.copy(field = Slot(PaymentField.Date))
}
