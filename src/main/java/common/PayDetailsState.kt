package common

import shared.ViewState

/** State of the pay details screen. */
data class PayDetailsState(
    val amountEmpty: Any? = null,
    val nextEnabled: Any? = null,
    val totalAmountText: Any? = null,
    val errorMessages: Any? = null,
    val inputStatus: Any? = null,
    val amountValue: Any? = null,
    val amountCurrency: Any? = null,
    val limitMessage: Any? = null,
) : ViewState
