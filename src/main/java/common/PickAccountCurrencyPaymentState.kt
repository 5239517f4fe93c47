package common

import shared.ViewState

/** State of the pick account currency payment screen. */
data class PickAccountCurrencyPaymentState(
    val carrierModel: FieldState<Any?> = FieldState(null),
    val items: Any? = null,
    val amount: FieldState<Any?> = FieldState(null),
    val showError: Boolean = false,
    val isDirty: Boolean = false,
) : ViewState
