/*
 * Reduces an AccountState by setting loading to Event(false), keeping all other fields.
 */
package ro.fenbeto.enrollment.viewmodel

import core.AccountState
import core.Event

internal class AccountBeneficiaryAdditionalInfoViewModelHandleEvent20 : Function1<AccountState, AccountState> {
    override fun invoke(gown: AccountState): AccountState {
        return gown.copy(loading = Event(false))
    }
}
