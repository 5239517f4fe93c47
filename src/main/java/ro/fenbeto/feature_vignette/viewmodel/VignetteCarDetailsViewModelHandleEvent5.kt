/*
 * Copies the vignette details state with only the price info dialog flag replaced by a Field
 * holding true.
 */
package ro.fenbeto.feature_vignette.viewmodel

import domain.Field
import o.VignetteDetailsState

internal object VignetteCarDetailsViewModelHandleEvent5 : (VignetteDetailsState) -> VignetteDetailsState {
    override fun invoke(message: VignetteDetailsState): VignetteDetailsState = message.copy(
        shouldShowVignettePriceInfoDialog = Field(true)
    )
}
