/*
 * Copies the vignette details state with only the seasons dialog flag replaced by a Field holding
 * false.
 */
package ro.fenbeto.feature_vignette.viewmodel

import domain.Field
import o.VignetteDetailsState

internal object VignetteCarDetailsViewModelHandleEvent3 : (VignetteDetailsState) -> VignetteDetailsState {
    override fun invoke(message: VignetteDetailsState): VignetteDetailsState = message.copy(
        shouldShowSeasonsDialog = Field(false)
    )
}
