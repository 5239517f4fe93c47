/*
 * Reducer for the account details Async that builds an Account and stores it, wrapped in an Async,
 * in the third state field. It also stores the incoming Async unchanged in the twelfth field.
 */
package ro.fenbeto.deposits.viewmodel

import common.Account
import domain.AccountDetails
import common.Async
import common.ConfirmationState

internal object DepositConfirmationViewModelHandleEvent9: Function2<ConfirmationState, Async<AccountDetails>, ConfirmationState> {

  override fun invoke(state: ConfirmationState, available: Async<AccountDetails>) : ConfirmationState {
    // value() is read four times, and the Account receives first, second, the String from
    // AccountDetails.fourth, and third, in that order.
    return ConfirmationState.copy(state, null, null, Async(Account(available.value().first, available.value().second, available.value().run { AccountDetails.fourth(arrayOf<Any?>(this), 795809905, -795809904, System.identityHashCode(this)) as String }, available.value().third, null, null, null, 112), null, false, null, false, 30), null, null, null, null, null, null, null, null, available, null, null, null, null, 63483)
  }
}
