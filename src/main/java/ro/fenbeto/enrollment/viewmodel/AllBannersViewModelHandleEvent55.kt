/*
 * Holds only when the result succeeded, finished loading and its value is true.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Async

internal object AllBannersViewModelHandleEvent55 : (Async<Boolean>) -> Boolean {
    override fun invoke(available: Async<Boolean>): Boolean {
        return Async.isSuccess(available) && !available.isLoading && available.value
    }
}
