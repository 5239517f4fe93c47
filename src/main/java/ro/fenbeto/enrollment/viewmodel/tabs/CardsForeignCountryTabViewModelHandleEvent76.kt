/*
 * Reducer for an integer result: it derives new notification counters from the captured ones via
 * withCount with the result's data, then stores them in the next state through
 * TabState.copyWithDefaults.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.AsyncResult
import common.NotificationCounters
import common.TabState

internal class CardsForeignCountryTabViewModelHandleEvent76(
    private val activeNotificationCounters: NotificationCounters
) : Function2<TabState, AsyncResult<Int>, TabState> {
    override fun invoke(state: TabState, model: AsyncResult<Int>): TabState {
        // The counters come from construction time, not from state, so the new count is applied on
        // top of that captured set rather than the counters currently held in state.
        val updatedCounters = activeNotificationCounters.withCount(model.data())
        // Positional state fields, followed by the two default masks
        return TabState.copyWithDefaults(
            arrayOf<Any?>(
                state, null, null, null, null, null, null,
                null, null, null, null, null, null, null, false, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, updatedCounters, null, -1, 191
            ),
            1895738412, -1895738408, -1
        ) as TabState
    }
}
