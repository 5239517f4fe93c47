package common

import ro.fenbeto.businessmodel.fx.model.FxPairBundle
import ro.fenbeto.commons.model.EnrolledAccountsForCurrency
import ro.fenbeto.fx.model.FxExchangeDetailsModel

/** The FX select account state: the fields that its view model sets and reads. */
data class FxSelectAccountState(
    val pair: FxPairBundle? = null,
    val accountsFrom: EnrolledAccountsForCurrency = EnrolledAccountsForCurrency(emptyList()),
    val accountsTo: EnrolledAccountsForCurrency = EnrolledAccountsForCurrency(emptyList()),
    val exchangeDetails: Resource<FxExchangeDetailsModel?> = Resource(null),
    val canSwapAccounts: Boolean = false,
    val accountBalance: Resource<AccountBalance> = Resource(AccountBalance()),
    val accountSelection: AccountSelection = AccountSelection(),
    val accountsRefresh: AccountsRefresh = AccountsRefresh(),
) : shared.ViewState {

    /** The account picked on the screen, by its [accountNumber]. */
    data class AccountSelection(val accountNumber: String? = null)

    /** Whether the lists of accounts are being reloaded. */
    data class AccountsRefresh(val isRefreshing: Boolean = false)
}
