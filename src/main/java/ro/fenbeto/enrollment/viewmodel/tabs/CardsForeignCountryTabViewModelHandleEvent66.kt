/*
 * Builds the next TabState after items arrive. It passes the old state, the result itself, an
 * AsyncResult of an empty string and the first item wrapped in an AsyncResult to
 * TabState.copyWithDefaults.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.AsyncResult
import common.ItemsPayload
import common.TabState

internal object CardsForeignCountryTabViewModelHandleEvent66 : Function2<TabState, AsyncResult<ItemsPayload>, TabState> {
    override fun invoke(state: TabState, model: AsyncResult<ItemsPayload>): TabState {
        // Needs a non-empty item list; with no items, this index access throws.
        val firstItem = AsyncResult(model.data().items()[0])
        val emptyInput = AsyncResult("")
        // Positional state fields, followed by the two default masks
        return TabState.copyWithDefaults(
            arrayOf<Any?>(
                state, null, null, null, null, null, null,
                null, null, null, null, null, null, null, false, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, model, emptyInput, firstItem, null, null, -1, 199
            ),
            1895738412, -1895738408, -1
        ) as TabState
    }
}
