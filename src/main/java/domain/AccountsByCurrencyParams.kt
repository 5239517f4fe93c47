package domain

/** Asks for the accounts of the user held in [currency]. */
data class AccountsByCurrencyParams(val currency: String)
