/*
 * Turns the Boolean value of a Resource into a KeyGuardEnabled UI state, ignoring its success
 * status.
 */
package ro.fenbeto.commons.viewmodel

import domain.CommonViewModelContract.UiState
import domain.Resource

internal object CommonViewModelCheckKeyGuardEnabled1 : (Resource<Boolean>) -> UiState {
    override fun invoke(available: Resource<Boolean>): UiState = UiState.KeyGuardEnabled(available.value)
}
