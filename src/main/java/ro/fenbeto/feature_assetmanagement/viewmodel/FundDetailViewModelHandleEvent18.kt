/*
 * Clears the loading flag in a copy of the state and accepts the Unit payload without reading it.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import domain.UiState
import domain.ViewState

internal object FundDetailViewModelHandleEvent18 : (UiState, ViewState<Unit>) -> UiState {
    override fun invoke(key: UiState, available: ViewState<Unit>): UiState {
        return key.copy(
            isLoading = ViewState(false),
        )
    }
}
