/*
 * Returns a copy with loading set to Async(false). The Boolean result argument is not read.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Async
import common.ScreenState

internal object AllBannersViewModelHandleEvent54 : (ScreenState, Async<Boolean>) -> ScreenState {
    override fun invoke(info: ScreenState, available: Async<Boolean>): ScreenState {
        return info.copy(loading = Async(false))
    }
}
