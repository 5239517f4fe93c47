package common

/** A country of the onboarding nomenclature: the [name] shown and the [code] sent. */
data class CountryNomenclature(val name: String?, val code: String?)
