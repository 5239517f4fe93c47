/*
 * Copies the vignette details state with the category dialog flag set true, the opposite of
 * VignetteCarDetailsViewModelHandleEvent4.
 */
package ro.fenbeto.feature_vignette.viewmodel

import domain.Field
import o.VignetteDetailsState

internal object VignetteCarDetailsViewModelHandleEvent8 : (VignetteDetailsState) -> VignetteDetailsState {
    override fun invoke(message: VignetteDetailsState): VignetteDetailsState = message.copy(
        shouldShowVignetteCategoryDialog = Field(true)
    )
}
