package common

import shared.ViewState

/** State of the transfer iban details screen. */
data class TransferIbanDetailsState(
    val isRequestButtonEnabled: Any? = null,
    val isAmountInMarketEnabled: Any? = null,
    val amountLimitExceededErrorMessage: Any? = null,
    val totalAmountWithFeeFormatted: Any? = null,
    val cleanedAmountText: Any? = null,
    val rawAmountText: Any? = null,
    val transferAmountAsDecimal: Any? = null,
    val maxTransferTotalAmount: Any? = null,
) : ViewState
