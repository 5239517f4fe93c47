package shared

/** Params of a recurring investment of [amount] in the fund [fundId] on [recurrenceDay]. */
data class DirectInvestParams(
    val fundName: String,
    val currency: String,
    val fundId: String,
    val recurrenceDay: Int,
    val amount: String,
)
