/*
 * Copies the vignette details state with only the category dialog flag replaced by a Field holding
 * false.
 */
package ro.fenbeto.feature_vignette.viewmodel

import domain.Field
import o.VignetteDetailsState

internal object VignetteCarDetailsViewModelHandleEvent4 : (VignetteDetailsState) -> VignetteDetailsState {
    override fun invoke(message: VignetteDetailsState): VignetteDetailsState = message.copy(
        shouldShowVignetteCategoryDialog = Field(false)
    )
}
