/*
 * Derives flags from an error list: hasSingle records whether there are fewer than two errors, and
 * isEnabled is always its opposite.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.ImageRecoverableError
import domain.PaymentsState
import domain.Slot

internal object AccountRecurrencePaymentsViewModelHandleEvent22 : (PaymentsState, Slot<List<ImageRecoverableError>>) -> PaymentsState {

    override fun invoke(st: PaymentsState, av: Slot<List<ImageRecoverableError>>): PaymentsState {
        // Zero or one error counts as single, so a size of 1 gives hasSingle true and isEnabled
        // false, while a size of 3 gives the reverse.
        val isSingle = av.value.size < 2
        return st.copy(
            hasSingle = Slot(isSingle),
            isEnabled = if (isSingle) Slot(false) else Slot(true),
        )
    }
}
