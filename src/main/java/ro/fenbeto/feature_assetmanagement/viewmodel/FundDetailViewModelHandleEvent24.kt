/*
 * Replaces config with the given ViewState of Config and passes the wrapper through unchanged.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import domain.Config
import domain.UiState
import domain.ViewState

internal object FundDetailViewModelHandleEvent24 : (UiState, ViewState<Config>) -> UiState {
    override fun invoke(key: UiState, available: ViewState<Config>): UiState =
        key.copy(
            config = available,
        )
}
