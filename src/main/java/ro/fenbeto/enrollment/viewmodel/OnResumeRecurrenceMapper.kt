/*
 * Maps a recurrence payments state to a copy whose retry is RESUMED, with all other fields
 * unchanged.
 */
package ro.fenbeto.enrollment.viewmodel

import core.ItemState
import o.RecurrencePaymentsState
import o.Retry

class OnResumeRecurrenceMapper : (RecurrencePaymentsState) -> RecurrencePaymentsState {

    override fun invoke(state: RecurrencePaymentsState) = with(state) {
        copy(
            retry = ItemState(Retry.RetryTypes.RESUMED),
        )
    }
}
