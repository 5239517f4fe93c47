/*
 * Builds a reducer that sets dialogEvent to a dialog that is shown, has the filtered input as its
 * content and has the VIGNETTE_CHASSIS_NR_LENGTH error type.
 */
package ro.fenbeto.feature_vignette.viewmodel

import domain.Async
import domain.DialogEvent
import domain.VignetteCarDetailsViewState
import domain.VignetteErrorType

/**
 * The input is fixed when the object is built, so each new input needs a new instance.
 */
internal class VignetteCarDetailsViewModelHandleEvent11(private val filteredInput: String) : (VignetteCarDetailsViewState) -> VignetteCarDetailsViewState {
    override fun invoke(state: VignetteCarDetailsViewState): VignetteCarDetailsViewState {
        return state.copy(
            dialogEvent = Async(
                DialogEvent(
                    content = filteredInput,
                    shouldShow = true,
                    errorType = VignetteErrorType.VIGNETTE_CHASSIS_NR_LENGTH
                )
            )
        )
    }
}
