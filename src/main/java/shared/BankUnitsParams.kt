package shared

/** Params of the load of the bank units of a [county] and [city]. */
data class BankUnitsParams(val county: String, val city: String)
