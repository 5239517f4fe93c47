/*
 * Clears the loading flag in the state. The alias list argument is never read, so none of it is
 * stored.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Async
import common.ScreenState
import common.TransferAlias

internal object AllBannersViewModelHandleEvent50 : (ScreenState, Async<MutableList<TransferAlias>>) -> ScreenState {
    override fun invoke(
        info: ScreenState,
        available: Async<MutableList<TransferAlias>>,
    ): ScreenState {
        return info.copy(loading = Async(false))
    }
}
