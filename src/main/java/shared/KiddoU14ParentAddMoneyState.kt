package shared

/** State of the screen where a parent adds money to, or asks money from, a child under 14. */
data class KiddoU14ParentAddMoneyState(
    val detailsInput: Resource<Any?> = Resource(),
    val transferType: Any? = null,
    val requestMoneyDetails: Any? = null,
    val loadingState: Resource<Boolean> = Resource(false),
    val minAmount: Any? = null,
    val maxAmount: Any? = null,
    val cardBalance: Any? = null,
    val amountInput: Resource<Any?> = Resource(),
) : ViewState
