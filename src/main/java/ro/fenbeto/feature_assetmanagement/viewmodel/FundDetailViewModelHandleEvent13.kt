/*
 * Returns a copy of the state with isShown forced to false, whatever its previous value.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import domain.UiState
import domain.ViewState

internal object FundDetailViewModelHandleEvent13 : (UiState) -> UiState {
    override fun invoke(key: UiState): UiState =
        key.copy(isShown = ViewState(false))
}
