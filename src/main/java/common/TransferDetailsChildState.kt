package common

import shared.ViewState

/** State of the transfer details child screen. */
data class TransferDetailsChildState(
    val card: DataState<Any?> = DataState(null),
    val transferDetails: Any? = null,
    val cardTheme: Any? = null,
) : ViewState
