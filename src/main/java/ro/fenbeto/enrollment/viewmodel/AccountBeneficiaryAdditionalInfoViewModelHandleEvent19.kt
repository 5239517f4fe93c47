/*
 * Reduces an AccountState by setting loading to Event(true), leaving every other field unchanged.
 */
package ro.fenbeto.enrollment.viewmodel

import core.AccountState
import core.Event

internal class AccountBeneficiaryAdditionalInfoViewModelHandleEvent19 : Function1<AccountState, AccountState> {
    override fun invoke(gown: AccountState): AccountState {
        return gown.copy(loading = Event(true))
    }
}
