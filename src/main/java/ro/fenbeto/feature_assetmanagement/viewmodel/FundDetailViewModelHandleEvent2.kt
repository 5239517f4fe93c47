/*
 * Stores a received payload in the state: the content flag wraps the payload, and the error flag
 * records whether hasError reports an error.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import domain.Payload
import domain.UiState
import domain.ViewState

internal object FundDetailViewModelHandleEvent2 : (UiState, ViewState<Payload>) -> UiState {
    /**
     * isHandled = false marks each new content value as not yet handled, and write() is read
     * twice, once for the content and once for hasError.
     */
    override fun invoke(key: UiState, available: ViewState<Payload>): UiState =
        key.copy(
            isContentAvailable = ViewState(
                available.write(),
                isHandled = false,
            ),
            isErrorAvailable = ViewState(
                available.write().hasError(),
            ),
        )
}
