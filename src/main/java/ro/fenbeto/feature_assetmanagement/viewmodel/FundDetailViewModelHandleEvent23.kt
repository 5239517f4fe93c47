/*
 * Stores the given Boolean ViewState as the pillar field and keeps the wrapper rather than
 * unwrapping it.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import domain.UiState
import domain.ViewState

internal object FundDetailViewModelHandleEvent23 : (UiState, ViewState<Boolean>) -> UiState {
    override fun invoke(key: UiState, available: ViewState<Boolean>): UiState =
        key.copy(
            pillar = available,
        )
}
