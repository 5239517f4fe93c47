/*
 * Builds a reducer that sets dialogEvent to a dialog that is shown, has the filtered input as its
 * content and has the VIGNETTE_INVALID_CHASSIS_NR error type.
 */
package ro.fenbeto.feature_vignette.viewmodel

import domain.Async
import domain.DialogEvent
import domain.VignetteCarDetailsViewState
import domain.VignetteErrorType

/**
 * It differs from the reducer for VIGNETTE_CHASSIS_NR_LENGTH only in its error type. Its input is
 * also fixed when the object is built.
 */
internal class VignetteCarDetailsViewModelHandleEvent12(private val filteredInput: String) : (VignetteCarDetailsViewState) -> VignetteCarDetailsViewState {
    override fun invoke(state: VignetteCarDetailsViewState): VignetteCarDetailsViewState {
        return state.copy(
            dialogEvent = Async(
                DialogEvent(
                    content = filteredInput,
                    shouldShow = true,
                    errorType = VignetteErrorType.VIGNETTE_INVALID_CHASSIS_NR
                )
            )
        )
    }
}
