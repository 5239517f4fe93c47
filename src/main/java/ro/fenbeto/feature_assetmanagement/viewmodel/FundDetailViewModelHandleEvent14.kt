/*
 * Marks the state as loading by copying it with isLoading set to true.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import domain.UiState
import domain.ViewState

internal object FundDetailViewModelHandleEvent14 : (UiState) -> UiState {
    override fun invoke(key: UiState): UiState =
        key.copy(
            isLoading = ViewState(true),
        )
}
