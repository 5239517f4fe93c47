/*
 * Reducer that places a given AccountBundle into a ConfirmationWithSuccessUiState copy.
 */
package ro.fenbeto.commons.service.viewmodel

import ro.fenbeto.commons.model.ConfirmationWithSuccessUiState
import shared.FieldState
import ro.fenbeto.commons.ui.composables.AccountBundle

internal class OnResumeStep8(private val accountBundle: AccountBundle) :
    (ConfirmationWithSuccessUiState) -> ConfirmationWithSuccessUiState {
        /**
         * The same bundle instance is wrapped in FieldState, so each invoke shares that one object
         * with the returned state.
         */
        override fun invoke(state: ConfirmationWithSuccessUiState): ConfirmationWithSuccessUiState =
            state.copy(accountBundle = FieldState(this.accountBundle))
    }
