package app

import ro.fenbeto.businessmodel.loans.model.LoanAccountModel
import ro.fenbeto.businessmodel.loans.model.LoanTransactionModel
import ro.fenbeto.businessmodel.loans.model.empty

/** State of a loan screen: the loan account, its transactions and three boolean states. */
data class LoanDetailsState(
    val available: UiState<Boolean> = UiState(true),
    val account: UiState<LoanAccountModel> = UiState(LoanAccountModel.empty(), null, true),
    val transactions: UiState<List<LoanTransactionModel>> = UiState(emptyList()),
    val primaryFlag: UiState<Boolean> = UiState(false),
    val secondaryFlag: UiState<Boolean> = UiState(false)
) : ViewState
