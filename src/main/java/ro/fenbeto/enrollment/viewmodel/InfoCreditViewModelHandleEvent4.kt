package ro.fenbeto.enrollment.viewmodel

import common.Flagged
import common.InfoCreditState

/**
 * The kept text is read from errorMessage and stored in infoCreditError; creditInfo stays the
 * same.
 */
private data object InfoCreditViewModelHandleEvent4 : (InfoCreditState) -> InfoCreditState {

    // Clears the error flag but keeps the message text.
    override fun invoke(
        state: InfoCreditState,
    ) = state.copy(
        infoCreditError = Flagged(false to state.errorMessage.copy().value.second),
        creditInfo = state.creditInfo,
    )
}
