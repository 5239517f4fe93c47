package o

/** What an amount screen shows about the amount entered. */
sealed class AmountState {
    /** The [amount] entered, the [limit] that applies to it (formatted) and their [currency]. */
    data class LimitInfo(
        val amount: String,
        val limit: String,
        val currency: String,
    ) : AmountState()
}
