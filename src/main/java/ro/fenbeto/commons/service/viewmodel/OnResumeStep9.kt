/*
 * Reducer that returns a state copy with isBappOnboarding wrapping the stored flag.
 */
package ro.fenbeto.commons.service.viewmodel

import ro.fenbeto.commons.model.ConfirmationWithSuccessUiState
import shared.FieldState
internal class OnResumeStep9(private val flag: Boolean) :
    (ConfirmationWithSuccessUiState) -> ConfirmationWithSuccessUiState {
        /**
         * The flag is captured at construction, so repeated invokes always write that same value.
         */
        override fun invoke(state: ConfirmationWithSuccessUiState): ConfirmationWithSuccessUiState =
            state.copy(isBappOnboarding = FieldState(this.flag))
    }
