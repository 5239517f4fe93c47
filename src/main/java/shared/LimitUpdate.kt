package shared

/** The limit update as the screens and requests carry it. */
data class LimitUpdate(val limitType: LimitType, val transactionsCountId: String, val maxAmount: Any?, val amount: Any?)
