/*
 * Ignores the Resource entirely and always returns the Idle UI state for any input.
 */
package ro.fenbeto.commons.viewmodel

import domain.CommonViewModelContract.UiState
import domain.Resource

internal object CommonViewModelCheckIsFreezeScreenActive2 : (Resource<Boolean>) -> UiState {
    override fun invoke(available: Resource<Boolean>): UiState = UiState.Idle
}
