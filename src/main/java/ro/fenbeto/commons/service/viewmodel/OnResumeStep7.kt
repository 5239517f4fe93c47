/*
 * Reducer returning a state copy whose rdPendingT wraps the constructor string.
 */
package ro.fenbeto.commons.service.viewmodel

import ro.fenbeto.commons.model.ConfirmationWithSuccessUiState
import shared.FieldState
internal class OnResumeStep7(private val value: String) :
    (ConfirmationWithSuccessUiState) -> ConfirmationWithSuccessUiState {
        /**
         * Other fields of the state keep their values, because copy replaces only rdPendingT.
         */
        override fun invoke(state: ConfirmationWithSuccessUiState): ConfirmationWithSuccessUiState =
            state.copy(rdPendingT = FieldState(value))
    }
