/*
 * Reducer that puts the given account into the state's source account as an Async explicitly
 * marked not loading.
 */
package ro.fenbeto.deposits.viewmodel

import domain.Async
import domain.AccountItem
import domain.ViewState

internal class AccountSelected(private val account: AccountItem) : (ViewState) -> ViewState {
    override fun invoke(state: ViewState): ViewState {
        return state.copy(sourceAccount = Async(account, isLoading = false))
    }
}
