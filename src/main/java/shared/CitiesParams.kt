package shared

/** Params of the load of the cities of a [county]. */
data class CitiesParams(val county: String)
