/*
 * Replaces the filter in the state with the given ViewState and stores the wrapper itself rather
 * than its contents.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import domain.Filter
import domain.UiState
import domain.ViewState

internal object FundDetailViewModelHandleEvent21 : (UiState, ViewState<Filter>) -> UiState {
    override fun invoke(key: UiState, available: ViewState<Filter>): UiState =
        key.copy(
            filter = available,
        )
}
