package common

import shared.ViewState

/** State of the payment confirmation screen. */
data class PaymentConfirmationState(
    val isPaymentEnabled: Loadable<Any?> = Loadable(null),
    val visibleCount: Loadable<Any?> = Loadable(null),
    val paymentQuantity: Loadable<Any?> = Loadable(null),
    val summary: Loadable<Any?> = Loadable(null),
    val amountEnabled: Any? = null,
    val paymentResult: Loadable<Any?> = Loadable(null),
    val dialogInfoItem: Loadable<Any?> = Loadable(null),
    val balance: Loadable<Any?> = Loadable(null),
    val currency: Loadable<Any?> = Loadable(null),
    val amountError: Loadable<Any?> = Loadable(null),
    val detailsHolder: Any? = null,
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
    val toggleHolder: Any? = null,
    val eventHolder: Any? = null,
    val clearHolder: Any? = null,
    val confirmHolder: Any? = null,
) : ViewState
