package domain

/** Asks for the deposits held in [currency]. */
data class DepositsCurrencyParams(val currency: String)
