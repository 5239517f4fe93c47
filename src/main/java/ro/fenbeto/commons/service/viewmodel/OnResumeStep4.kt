/*
 * Builds a function object that, given a ConfirmationWithSuccessUiState, returns a copy whose flow
 * field wraps the constructor's value.
 */
package ro.fenbeto.commons.service.viewmodel

import java.io.Serializable
import ro.fenbeto.commons.model.ConfirmationWithSuccessUiState
import shared.FieldState
import model.ServiceFlow

// Stores the selected flow in the state.
internal class OnResumeStep4(private val flow: Serializable?) :
    (ConfirmationWithSuccessUiState) -> ConfirmationWithSuccessUiState {
        /**
         * The value must be a ServiceFlow when invoked, or the cast throws.
         */
        override fun invoke(state: ConfirmationWithSuccessUiState): ConfirmationWithSuccessUiState =
            state.copy(flow = FieldState(this.flow as ServiceFlow))
    }
