/*
 * Reducer that stores the ticket id and enables authorization; a null ticket id is replaced with
 * an empty string, so the field never holds null.
 */
package ro.fenbeto.deposits.viewmodel

import domain.DepositConfirmationState
import common.FieldState

internal class OnResumeTicketState(private val ticketId: String?) : (DepositConfirmationState) -> DepositConfirmationState {
    override fun invoke(state: DepositConfirmationState) = state.copy(
        ticketId = FieldState(ticketId ?: ""), isAuthorizeEnabled = FieldState(true)
    )
}
