package common

import shared.ViewState

/** State of the transfer details view screen. */
data class TransferDetailsViewState(
    val transactionScope: Any? = null,
    val outboundTransaction: Any? = null,
    val totalAmount: Any? = null,
    val cardsTransaction: Any? = null,
    val isFromCardNonBt: Boolean = false,
    val isLoading: Any? = null,
    val lowerLimit: Any? = null,
    val upperLimit: Any? = null,
    val transferInfo: Any? = null,
) : ViewState
