/*
 * Sets loading to Async(false) in a copy of the state and ignores the Boolean result passed in.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Async
import common.ScreenState

internal object AllBannersViewModelHandleEvent58 : (ScreenState, Async<Boolean>) -> ScreenState {
    override fun invoke(info: ScreenState, available: Async<Boolean>): ScreenState {
        return info.copy(loading = Async(false))
    }
}
