package shared

/** State of the screen whose view model uses [TransactionDetailsState]. */
data class TransactionDetailsState(
    val carrier: Resource<Any?> = Resource(),
    val pendingTransaction: Resource<Any?> = Resource(),
    val pendingEmailTransaction: Resource<Any?> = Resource(),
    val emailInput: Any? = null,
    val pendingPdfTransaction: Resource<Boolean> = Resource(false),
) : ViewState
