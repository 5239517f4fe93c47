/*
 * Returns a copy of the state with loading set to Async(true) and other fields unchanged.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Async
import common.ScreenState

internal object AllBannersViewModelHandleEvent46 : (ScreenState) -> ScreenState {
    override fun invoke(info: ScreenState): ScreenState {
        return info.copy(loading = Async(true))
    }
}
