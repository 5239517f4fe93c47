package domain

import ro.fenbeto.businessmodel.loans.model.LoanAccountModel
import ro.fenbeto.businessmodel.loans.model.LoanTransactionModel

/** The loans transaction history state: the fields that its view model sets and its screen reads. */
data class LoansTransactionHistoryState(
    val account: StateData<LoanAccountModel> = StateData(),
    val showFullScreenLoadingState: StateData<Boolean> = StateData(false),
    val isHistoryComplete: StateData<Boolean> = StateData(false),
    val showFullScreenErrorState: StateData<Boolean> = StateData(false),
    val transactions: StateData<List<LoanTransactionModel>> = StateData(emptyList()),
) : shared.ViewState
