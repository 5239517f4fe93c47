/*
 * Maps any item result, whatever its content, to the ItemsLoaded effect; the model argument is
 * never read.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.AsyncResult
import common.ItemsPayload
import common.TabContract

internal object CardsForeignCountryTabViewModelHandleEvent65 : Function1<AsyncResult<ItemsPayload>, TabContract.Effect> {
    override fun invoke(model: AsyncResult<ItemsPayload>): TabContract.Effect =
        TabContract.Effect.ItemsLoaded
}
