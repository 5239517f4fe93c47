/*
 * Builds the next TabState from the old one, with AsyncResult(false) as the first value after
 * state, through TabState.copyWithDefaults.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.AsyncResult
import common.OpenData
import common.TabState

internal object CardsForeignCountryTabViewModelHandleEvent70 : Function2<TabState, AsyncResult<OpenData>, TabState> {
    /**
     * Nothing in model is read, so any open-data result, success or failure, yields the same
     * state.
     */
    override fun invoke(state: TabState, model: AsyncResult<OpenData>): TabState {
        // Positional state fields, followed by the two default masks
        return TabState.copyWithDefaults(
            arrayOf<Any?>(
                state, AsyncResult(false), null, null, null, null, null,
                null, null, null, null, null, null, null, false, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, null, null, -2, 255
            ),
            1895738412, -1895738408, -2
        ) as TabState
    }
}
