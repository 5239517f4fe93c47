/*
 * Sets whether the searchable header shows, using the flag fixed at construction; that field takes
 * a plain Boolean, not a UiState.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.AccountRecipientsState

class AccountRecipientsHandleEvent8(private val shouldDisplayHeader : Boolean) : (AccountRecipientsState) -> AccountRecipientsState {
    override operator fun invoke(state : AccountRecipientsState): AccountRecipientsState {
        return state.copy(
            isShowSearchableHeader = shouldDisplayHeader
        )
    }
}
