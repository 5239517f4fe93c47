/*
 * Turns the current search state into list items on an ItemScope. Shown and Error each add a
 * header and a content block. Any other state may add a loading header and footer, then the
 * accounts block. The host is passed into each content block so that its rows and buttons can
 * report events back.
 */
package o

import app.ContentLambdas

import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel
import ro.fenbeto.enrollment.viewmodel.AccountTransferMoneyViewModel

class SearchStateReducer(
    private val state: AccountTransferMoneyViewModel.SearchState,
    private val host: AccountSearchHost,
    private val accounts: List<BeneficiariesAccountModel>,
) : (ItemScope) -> Unit {
    override fun invoke(scope: ItemScope) {
        when (state) {
            is AccountTransferMoneyViewModel.SearchState.Shown -> {
                ItemScope.item(scope, AccountSearchSingletons.Headers.shownHeader())
                ItemScope.item(scope, ContentLambdas.create(-2034302673, true, BeneficiaryAccountsListContent(state, host)))
            }

            is AccountTransferMoneyViewModel.SearchState.Error -> {
                ItemScope.item(scope, AccountSearchSingletons.Headers.errorHeader())
                ItemScope.item(scope, ContentLambdas.create(-223002458, true, ErrorContent(host)))
            }

            else -> {
                // This loading check and the accounts check below are independent. Loading, with
                // the flag true and three accounts, adds three items, while a state other than
                // Shown, Error or Loading with no accounts adds nothing.
                if (((HostDispatcher.dispatch(arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)) as UiStateSource) as AccountSearchUiState)
                        .loadingFlag().invoke() && state is AccountTransferMoneyViewModel.SearchState.Loading
                ) {
                    ItemScope.item(scope, AccountSearchSingletons.Headers.loadingHeader())
                    ItemScope.item(scope, AccountSearchSingletons.Headers.loadingFooter())
                }
                if (accounts.isNotEmpty()) {
                    ItemScope.item(scope, ContentLambdas.create(-313201653, true, BeneficiariesAccountsContent(accounts, host)))
                }
            }
        }
    }
}
