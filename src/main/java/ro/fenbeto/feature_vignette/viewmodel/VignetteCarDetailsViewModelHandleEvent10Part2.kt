/*
 * Reducer that sets reissue to a new Async holding false and leaves every other field of the view
 * state unchanged.
 */
package ro.fenbeto.feature_vignette.viewmodel

import domain.Async
import domain.VignetteCarDetailsViewState

internal object VignetteCarDetailsViewModelHandleEvent10Part2 : (VignetteCarDetailsViewState) -> VignetteCarDetailsViewState {
    override fun invoke(state: VignetteCarDetailsViewState): VignetteCarDetailsViewState {
        return state.copy(reissue = Async(false))
    }
}
