/*
 * Unwraps the given ViewState with write() and stores the resulting Message, not the wrapper, as
 * the state's message.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import domain.Message
import domain.UiState
import domain.ViewState

internal object FundDetailViewModelHandleEvent26 : (UiState, ViewState<Message>) -> UiState {
    override fun invoke(key: UiState, available: ViewState<Message>): UiState =
        key.copy(
            message = available.write(),
        )
}
