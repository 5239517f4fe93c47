package common

import shared.ViewState

/** State of the holdable screen screen. */
data class HoldableScreenState(
    val detailsHolder: Any? = null,
    val isLoading: Boolean = false,
    val isEnabled: Boolean = false,
    val selectedAccountIndex: DataState<Any?> = DataState(null),
    val selectedAccount: DataState<Any?> = DataState(null),
    val insufficientFunds: DataState<Any?> = DataState(null),
    val accounts: Any? = null,
    val email: DataState<Any?> = DataState(null),
    val sendReceipt: DataState<Any?> = DataState(null),
    val emailError: DataState<Boolean> = DataState(false),
    val progress: DataState<Any?> = DataState(null),
    val toggleHolder: Any? = null,
    val eventHolder: Any? = null,
    val clearHolder: Any? = null,
    val confirmHolder: Any? = null,
) : ViewState
