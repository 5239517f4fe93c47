/*
 * True for a success that is not loading, whatever its Boolean value.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Async

internal object AllBannersViewModelHandleEvent52 : (Async<Boolean>) -> Boolean {
    override fun invoke(available: Async<Boolean>): Boolean {
        return Async.isSuccess(available) && !available.isLoading
    }
}
