/*
 * Ignores the content of the key replenishment Resource and always returns the Completed UI state
 * for any result.
 */
package ro.fenbeto.commons.viewmodel

import domain.CommonViewModelContract.UiState
import domain.Resource

internal object CommonViewModelReplenishCommunicationKeys1 : (Resource<Boolean>) -> UiState {
    override fun invoke(available: Resource<Boolean>): UiState = UiState.Completed
}
