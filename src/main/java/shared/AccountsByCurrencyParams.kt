package shared

/** Params of the load of the customer's accounts in [currency]. */
data class AccountsByCurrencyParams(val currency: String)
