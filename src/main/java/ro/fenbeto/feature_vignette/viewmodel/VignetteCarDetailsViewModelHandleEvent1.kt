/*
 * Reducer that returns a copy of the view state with confirmed replaced by an Async holding false,
 * leaving every other field unchanged.
 */
package ro.fenbeto.feature_vignette.viewmodel

import domain.Async
import domain.VignetteCarDetailsViewState

internal object VignetteCarDetailsViewModelHandleEvent1 : (VignetteCarDetailsViewState) -> VignetteCarDetailsViewState {
    override fun invoke(state: VignetteCarDetailsViewState): VignetteCarDetailsViewState {
        return state.copy(
            confirmed = Async(false)
        )
    }
}
