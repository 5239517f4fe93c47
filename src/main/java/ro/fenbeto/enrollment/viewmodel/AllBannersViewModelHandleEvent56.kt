/*
 * Holds when the result succeeded and is not loading, without looking at its value.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Async

internal object AllBannersViewModelHandleEvent56 : (Async<Boolean>) -> Boolean {
    override fun invoke(available: Async<Boolean>): Boolean {
        return Async.isSuccess(available) && !available.isLoading
    }
}
