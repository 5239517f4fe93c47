/*
 * Sets refresh from the held event, which must be a Refresh source, or invoke throws
 * ClassCastException.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import domain.Events
import domain.UiState

internal class FundDetailViewModelHandleEvent22(private val event: Events.Source) :
    (UiState) -> UiState {
    override fun invoke(key: UiState): UiState = key.copy(
        refresh = (event as Events.Source.Refresh).read(),
    )
}
