package shared

/** Params of the load of the bank units of a [county] and [city]. */
data class BankUnitsParams(val county: County, val city: City)
