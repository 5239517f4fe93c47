package shared

/** Request of the customer's accounts in [currency]. */
data class AccountsByCurrencyRequest(val currency: String)
