/*
 * Once resolution options arrive, stops loading and selects the option whose id equals the state's
 * qualityId.
 */
package ro.fenbeto.enrollment.viewmodel

import shared.Async
import shared.ResolutionOption
import shared.ScreenState

internal object AllBannersViewModelHandleEvent2 : (ScreenState, Async<ResolutionOption>) -> ScreenState {
    override fun invoke(info: ScreenState, available: Async<ResolutionOption>): ScreenState {
        // firstOrNull yields null when no id matches, so selectedQuality then wraps null instead
        // of keeping its old value.
        val resolution = available.value
            .options
            .firstOrNull { it.id == info.qualityId.value }
        return info.copy(
            loading = Async(false),
            selectedQuality = Async(resolution),
        )
    }
}
