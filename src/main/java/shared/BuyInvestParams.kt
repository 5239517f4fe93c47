package shared

/** Params of the purchase of [amount] of the fund [fundId]. */
data class BuyInvestParams(
    val fundId: String,
    val amount: String,
    val fundName: String,
    val currency: String,
    val operationType: String,
    val defaultPendingActionUrl: String?,
)
