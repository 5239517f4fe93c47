package shared

/** State of the screen whose view model uses [PayWithBtPayViewState]. */
data class PayWithBtPayViewState(
    val starPointsAmountLimitError: Any? = null,
    val starPointsAmount: Any? = null,
    val first: Any? = null,
    val second: Any? = null,
    val secondColumn: Any? = null,
    val secondRow: Any? = null,
    val firstRow: Any? = null,
    val firstColumn: Any? = null,
) : ViewState
