/*
 * Accepts an open-data result only when it succeeded and is no longer loading.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.AsyncResult
import common.OpenData

internal object CardsForeignCountryTabViewModelHandleEvent68 : Function1<AsyncResult<OpenData>, Boolean> {
    override fun invoke(it: AsyncResult<OpenData>): Boolean =
        AsyncResult.isSuccess(it) && !it.isLoading()
}
