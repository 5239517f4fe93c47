/*
 * Reducer returning a copy of the state with only drawableId replaced.
 */
package ro.fenbeto.commons.service.viewmodel

import ro.fenbeto.commons.model.ConfirmationWithSuccessUiState
import shared.FieldState
internal class OnResumeStep5(private val value: String) :
    (ConfirmationWithSuccessUiState) -> ConfirmationWithSuccessUiState {
        /**
         * The string is wrapped in a FieldState as is, with no check; empty strings pass through.
         */
        override fun invoke(state: ConfirmationWithSuccessUiState): ConfirmationWithSuccessUiState =
            state.copy(drawableId = FieldState(value))
    }
