/*
 * Returns true for an item result that has finished loading and holds at least one item.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.AsyncResult
import common.ItemsPayload

internal object CardsForeignCountryTabViewModelHandleEvent64 : Function1<AsyncResult<ItemsPayload>, Boolean> {
    override fun invoke(it: AsyncResult<ItemsPayload>): Boolean {
        return !it.isLoading() && it.data().items().isNotEmpty()
    }
}
