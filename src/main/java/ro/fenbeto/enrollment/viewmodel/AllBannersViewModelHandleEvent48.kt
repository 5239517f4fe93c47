/*
 * Predicate over an alias list result that is true once it is no longer loading, whatever its
 * value.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Async
import common.TransferAlias

internal object AllBannersViewModelHandleEvent48 : (Async<MutableList<TransferAlias>>) -> Boolean {
    override fun invoke(available: Async<MutableList<TransferAlias>>): Boolean {
        return !available.isLoading
    }
}
