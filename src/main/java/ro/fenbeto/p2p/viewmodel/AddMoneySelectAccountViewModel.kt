/*
 * Runs the account-picking step of adding money. onCreate dispatches LoadAccounts, which runs
 * GetAccountsUseCase against this view model and writes the accounts into state. The other events
 * only edit selectedAccount: its chosen index and its refreshing and loading flags.
 */
package ro.fenbeto.p2p.viewmodel

import domain.AccountSelection
import domain.AddMoneySelectAccountContract.AddMoneySelectAccountEffect
import domain.AddMoneySelectAccountContract.AddMoneySelectAccountEvent
import domain.AddMoneySelectAccountState
import domain.GetAccountsParams
import domain.GetAccountsUseCase
import javax.inject.Inject
import ro.fenbeto.commons.components.ComposeViewModel

class AddMoneySelectAccountViewModel @Inject constructor(
    private val getAccountsUseCase: GetAccountsUseCase,
) : ComposeViewModel<AddMoneySelectAccountState, AddMoneySelectAccountEvent, AddMoneySelectAccountEffect>() {
    override fun setInitialState(): AddMoneySelectAccountState = AddMoneySelectAccountState()

    override fun onCreate() {
        super.onCreate()
        // Loading goes through handleEvent rather than a direct call, so super.handleEvent also
        // runs for the initial load.
        handleEvent(AddMoneySelectAccountEvent.LoadAccounts)
    }

    override fun handleEvent(event: AddMoneySelectAccountEvent) {
        super.handleEvent(event)
        when (event) {
            is AddMoneySelectAccountEvent.LoadAccounts -> {
                // The evaluateResult predicate is true only for results whose loading flag is
                // clear. The reducer then stores the accounts with loading forced to false.
                getAccountsUseCase.executeUseCase(
                    this,
                    GetAccountsParams(),
                    evaluateResult = { !it.loading }
                ) { state, accounts ->
                    state.copy(accounts = accounts.copy(loading = false))
                }
            }

            is AddMoneySelectAccountEvent.SelectAccount -> setState {
                // Choosing an account stores its index and clears refreshing, which ends a refresh
                // started by RefreshAccounts.
                copy(
                    selectedAccount = selectedAccount.copy(
                        value = AccountSelection(event.accountIndex),
                        refreshing = false
                    )
                )
            }

            is AddMoneySelectAccountEvent.RefreshAccounts -> {
                // Mark the selection as refreshing only if it isn't already
                if (viewState.value.selectedAccount.refreshing) return
                setState { copy(selectedAccount = selectedAccount.copy(refreshing = true)) }
            }

            is AddMoneySelectAccountEvent.Dismiss -> setState {
                // Unlike SelectAccount, Dismiss leaves refreshing set to true while it clears
                // loading.
                copy(
                    selectedAccount = selectedAccount.copy(loading = false, refreshing = true)
                )
            }
        }
    }
}
