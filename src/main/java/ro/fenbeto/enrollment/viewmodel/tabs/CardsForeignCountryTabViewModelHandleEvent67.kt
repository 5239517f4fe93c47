/*
 * Reducer for an input change: it casts the captured event to InputChanged, wraps its input in an
 * AsyncResult and hands it with the old state to TabState.copyWithDefaults to get the next state.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.AsyncResult
import common.TabContract
import common.TabState

internal class CardsForeignCountryTabViewModelHandleEvent67(
    private val event: TabContract.Event
) : Function1<TabState, TabState> {
    override fun invoke(state: TabState): TabState {
        // Any event other than InputChanged fails this cast with ClassCastException.
        val eventData = (event as TabContract.Event.InputChanged)
        val input = AsyncResult(eventData.input())
        // Positional state fields, followed by the two default masks
        return TabState.copyWithDefaults(
            arrayOf<Any?>(
                state, null, null, null, null, null, null,
                null, null, null, null, null, null, null, false, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, input, null, null, null, -1, 239
            ),
            1895738412, -1895738408, -1
        ) as TabState
    }
}
