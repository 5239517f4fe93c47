/*
 * Ends loading and sets isShown to the negation of the given flag, so a true flag yields isShown
 * false.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import domain.UiState
import domain.ViewState

internal object FundDetailViewModelHandleEvent12 : (UiState, ViewState<Boolean>) -> UiState {
    override fun invoke(key: UiState, available: ViewState<Boolean>): UiState =
        key.copy(
            isLoading = ViewState(false),
            isShown = ViewState(!available.write()),
        )
}
