/*
 * True only for a success that is not loading and holds true.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Async

internal object AllBannersViewModelHandleEvent51 : (Async<Boolean>) -> Boolean {
    override fun invoke(available: Async<Boolean>): Boolean {
        return Async.isSuccess(available) && !available.isLoading && available.value
    }
}
