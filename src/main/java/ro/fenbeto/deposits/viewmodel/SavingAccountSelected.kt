/*
 * Reducer that sets the state's destination account to the chosen saving account, wrapped in an
 * Async explicitly marked not loading.
 */
package ro.fenbeto.deposits.viewmodel

import domain.Async
import domain.ViewState
import ro.fenbeto.businessmodel.savings.model.SavingAccountModel

internal class SavingAccountSelected(private val saving: SavingAccountModel) :
    (ViewState) -> ViewState {
    override fun invoke(state: ViewState): ViewState {
        return state.copy(destinationAccount = Async(saving, isLoading = false))
    }
}
