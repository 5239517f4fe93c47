package common

/** A country picked on the foreign-country address screen: its nomenclature [code] and the [name] shown. */
data class CountryValue(val code: String, val name: String)
