/*
 * Reducer that copies the state with pdAccount set from a stored string.
 */
package ro.fenbeto.commons.service.viewmodel

import model.AccountType
import ro.fenbeto.commons.model.ConfirmationWithSuccessUiState
import shared.FieldState
// Parses the value as an enum constant name.
internal class OnResumeStep6(private val value: String) :
    (ConfirmationWithSuccessUiState) -> ConfirmationWithSuccessUiState {
        /**
         * valueOf is case-sensitive and throws IllegalArgumentException when value names no
         * AccountType constant, so that check happens on each invoke.
         */
        override fun invoke(state: ConfirmationWithSuccessUiState): ConfirmationWithSuccessUiState =
            state.copy(pdAccount = FieldState(AccountType.valueOf(value)))
    }
