package shared

/** Input of the presentment of the deposits: the flow it belongs to and the offer [poeId]. */
data class DepositsPresentmentInput(val flowType: String, val poeId: String)
