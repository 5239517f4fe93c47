/*
 * Wraps the Boolean value of a Resource in a ScaActive UI state without checking success.
 */
package ro.fenbeto.commons.viewmodel

import domain.CommonViewModelContract.UiState
import domain.Resource

internal object CommonViewModelCheckIsScaActive1 : (Resource<Boolean>) -> UiState {
    override fun invoke(available: Resource<Boolean>): UiState = UiState.ScaActive(available.value)
}
