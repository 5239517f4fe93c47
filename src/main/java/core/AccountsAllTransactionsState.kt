package core

import ro.fenbeto.businessmodel.accounts.model.AccountFrontModel
import shared.AllTransactionsSection
import shared.ViewState

/** The state of the all-transactions screen: the account, its pending transactions and its transactions by month. */
data class AccountsAllTransactionsState(
    val accountBundle: DataState<AccountFrontModel> = DataState(),
    val pendingTransactionsList: DataState<AllTransactionsSection.Pending> = DataState(),
    val accountTransactionsList: DataState<List<AllTransactionsSection.Month>> = DataState(),
    val loadedMoreClicked: DataState<Boolean> = DataState(false),
    val updateMoreClicked: DataState<Boolean> = DataState(false),
    val backFromUpdate: DataState<Boolean> = DataState(false),
) : ViewState
