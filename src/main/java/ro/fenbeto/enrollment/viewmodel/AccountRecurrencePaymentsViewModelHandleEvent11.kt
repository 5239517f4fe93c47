/*
 * Resets document selection in the payments state and ignores the DocumentStart slot it receives.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.DocumentStart
import domain.MrzDocument
import domain.PaymentsState
import domain.Slot

internal object AccountRecurrencePaymentsViewModelHandleEvent11 : (PaymentsState, Slot<DocumentStart>) -> PaymentsState {
    /**
     * The index becomes -1 and the pending pair becomes false with an empty MrzDocument; every
     * other field is kept by copy.
     */
    override fun invoke(st: PaymentsState, av: Slot<DocumentStart>): PaymentsState = st.copy(
        index = Slot(-1),
        pendingDocument = Slot(Pair(false, MrzDocument.empty())),
    )
}
