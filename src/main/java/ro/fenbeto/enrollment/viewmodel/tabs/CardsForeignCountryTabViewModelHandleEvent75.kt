/*
 * Reducer for loaded details: it copies the result with AsyncResult.copyWithDefaults, passing
 * false for two of its arguments, and places that copy with the old state into
 * TabState.copyWithDefaults.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.AsyncResult
import common.DetailsData
import common.TabState

internal object CardsForeignCountryTabViewModelHandleEvent75 : Function2<TabState, AsyncResult<DetailsData>, TabState> {
    /**
     * The details are not unwrapped here; the whole result object, copied, goes into the state.
     */
    override fun invoke(state: TabState, model: AsyncResult<DetailsData>): TabState {
        // Positional state fields, followed by the two default masks
        return TabState.copyWithDefaults(
            arrayOf<Any?>(
                state, null, null, null, null, null, null,
                null, null, AsyncResult.copyWithDefaults(model, null, null, false, null, false, 27),
                null, null, null, null, false, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, null, null, -257, 255
            ),
            1895738412, -1895738408, -257
        ) as TabState
    }
}
