/*
 * Turns pagination off by copying the state with isPaginationAvailable set to false.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import domain.UiState
import domain.ViewState

internal object FundDetailViewModelHandleEvent20 : (UiState) -> UiState {
    override fun invoke(key: UiState): UiState =
        key.copy(
            isPaginationAvailable = ViewState(false),
        )
}
