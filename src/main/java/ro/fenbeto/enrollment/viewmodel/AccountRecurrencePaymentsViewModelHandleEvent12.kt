/*
 * Moves the payments state's active field to Amount and copies every other field from the input
 * unchanged.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.PaymentField
import domain.PaymentsState
import domain.Slot

internal object AccountRecurrencePaymentsViewModelHandleEvent12 : (PaymentsState) -> PaymentsState {
    override fun invoke(st: PaymentsState): PaymentsState = st.copy(field = Slot(PaymentField.Amount))
}
