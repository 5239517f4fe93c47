/*
 * Copies the vignette details state with the seasons dialog flag set true, the opposite of
 * VignetteCarDetailsViewModelHandleEvent3.
 */
package ro.fenbeto.feature_vignette.viewmodel

import domain.Field
import o.VignetteDetailsState

internal object VignetteCarDetailsViewModelHandleEvent7 : (VignetteDetailsState) -> VignetteDetailsState {
    override fun invoke(message: VignetteDetailsState): VignetteDetailsState = message.copy(
        shouldShowSeasonsDialog = Field(true)
    )
}
