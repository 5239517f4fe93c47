package shared

/** State of the screen whose view model uses [TransactionHistoryDetailsState]. */
data class TransactionHistoryDetailsState(
    val transactionDetails: Resource<Any?> = Resource(),
    val activeBottomSheet: Resource<Any?> = Resource(),
    val offersButtonVisible: Resource<Boolean> = Resource(false),
    val first: Any? = null,
    val second: Any? = null,
    val col2: Any? = null,
    val row2: Any? = null,
    val row1: Any? = null,
    val col1: Any? = null,
) : ViewState
