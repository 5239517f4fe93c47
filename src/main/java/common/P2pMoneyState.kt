package common

import shared.ViewState

/** State of the p2p money screen. */
data class P2pMoneyState(
    val contacts: UiValue<Any?> = UiValue(null),
    val transactionScope: UiValue<Any?> = UiValue(null),
    val isLoading: UiValue<Boolean> = UiValue(false),
    val requestP2pTransactionHandle: UiValue<Boolean> = UiValue(false),
    val isSubmitting: UiValue<Boolean> = UiValue(false),
    val transactionResult: UiValue<Any?> = UiValue(null),
    val requestMoneyTransaction: UiValue<Any?> = UiValue(null),
) : ViewState
