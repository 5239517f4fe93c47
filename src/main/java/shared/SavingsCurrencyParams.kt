package shared

/** The params of the request that the view models send with [SavingsCurrencyParams]. */
data class SavingsCurrencyParams(val currency: String)
