/*
 * Discards the Boolean Resource and always yields the Dismissed UI state, whatever its content.
 */
package ro.fenbeto.commons.viewmodel

import domain.CommonViewModelContract.UiState
import domain.Resource

internal object CommonViewModelHandleEvent4 : (Resource<Boolean>) -> UiState {
    override fun invoke(available: Resource<Boolean>): UiState = UiState.Dismissed
}
