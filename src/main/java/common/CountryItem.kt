package common

/** A country of the list that the foreign-country address screen offers, with its entry of the nomenclature. */
class CountryItem(val country: String, val nomenclature: CountryNomenclature? = null)
