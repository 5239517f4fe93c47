/*
 * Enables the payments state by setting isEnabled to a Slot holding true; all other fields are
 * copied unchanged.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.PaymentsState
import domain.Slot

internal object AccountRecurrencePaymentsViewModelHandleEvent20 : (PaymentsState) -> PaymentsState {
    override fun invoke(st: PaymentsState): PaymentsState = st.copy(isEnabled = Slot(true))
}
