/*
 * Replaces the state's isVisible with the given slot itself, so the slot is stored whole rather
 * than only its Boolean value.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.PaymentsState
import domain.Slot

internal object AccountRecurrencePaymentsViewModelHandleEvent2 : (PaymentsState, Slot<Boolean>) -> PaymentsState {
    override fun invoke(st: PaymentsState, av: Slot<Boolean>): PaymentsState = st.copy(isVisible = av)
}
