package common

import shared.ViewState

/** State of the loans tab screen. */
data class LoansTabState(
    val isPromotionalMessageVisible: Any? = null,
    val loanAccounts: Boolean = false,
    val confirmWriteButtonState: Boolean = false,
    val isLoansFullyLoaded: Any? = null,
    val showLoanError: StateValue<Any?> = StateValue(null),
    val selectedPosition: StateValue<Any?> = StateValue(null),
    val toggleState: StateValue<Any?> = StateValue(null),
    val loanDetails: StateValue<Any?> = StateValue(null),
    val isRefreshing: Boolean = false,
    val shouldRefresh: StateValue<Any?> = StateValue(null),
    val nextInstallment: Any? = null,
    val isConfirmLoanButtonEnabled: StateValue<Any?> = StateValue(null),
) : ViewState
