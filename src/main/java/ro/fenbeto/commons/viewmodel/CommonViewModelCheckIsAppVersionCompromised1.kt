/*
 * Maps a Boolean Resource to a BooleanResult UI state, passing its value through without checking
 * success.
 */
package ro.fenbeto.commons.viewmodel

import domain.CommonViewModelContract.UiState
import domain.Resource

internal object CommonViewModelCheckIsAppVersionCompromised1 : (Resource<Boolean>) -> UiState {
    override fun invoke(available: Resource<Boolean>): UiState = UiState.BooleanResult(available.value)
}
