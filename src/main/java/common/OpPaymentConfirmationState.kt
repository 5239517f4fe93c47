package common

import shared.ViewState

/** State of the op payment confirmation screen. */
data class OpPaymentConfirmationState(
    val isEnabled: Boolean = false,
    val selectedAccountIndex: DataState<Any?> = DataState(null),
    val selectedAccount: DataState<Any?> = DataState(null),
    val insufficientFunds: DataState<Any?> = DataState(null),
    val accounts: Any? = null,
    val isLoading: Boolean = false,
    val email: DataState<Any?> = DataState(null),
    val sendReceipt: DataState<Any?> = DataState(null),
    val emailError: DataState<Boolean> = DataState(false),
    val progress: DataState<Any?> = DataState(null),
    val paymentDetails: DataState<Any?> = DataState(null),
) : ViewState
