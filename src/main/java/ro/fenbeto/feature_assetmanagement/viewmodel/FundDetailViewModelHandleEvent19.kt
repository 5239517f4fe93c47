/*
 * Turns pagination on by copying the state with isPaginationAvailable set to true.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import domain.UiState
import domain.ViewState

internal object FundDetailViewModelHandleEvent19 : (UiState) -> UiState {
    override fun invoke(key: UiState): UiState =
        key.copy(
            isPaginationAvailable = ViewState(true),
        )
}
