/*
 * Sets message from the held event's message(). The event must be a Retry source, otherwise invoke
 * throws ClassCastException.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import domain.Events
import domain.UiState

internal class FundDetailViewModelHandleEvent25(private val event: Events.Source) :
    (UiState) -> UiState {
    override fun invoke(key: UiState): UiState = key.copy(
        message = (event as Events.Source.Retry).message(),
    )
}
