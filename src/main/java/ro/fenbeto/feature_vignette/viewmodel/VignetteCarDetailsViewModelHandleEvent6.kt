/*
 * Copies the vignette details state with only the period dialog flag replaced by a Field holding
 * true.
 */
package ro.fenbeto.feature_vignette.viewmodel

import domain.Field
import o.VignetteDetailsState

internal object VignetteCarDetailsViewModelHandleEvent6 : (VignetteDetailsState) -> VignetteDetailsState {
    override fun invoke(message: VignetteDetailsState): VignetteDetailsState = message.copy(
        shouldShowPeriodDialog = Field(true)
    )
}
