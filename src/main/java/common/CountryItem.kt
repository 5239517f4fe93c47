package common

/** A country of the list that the foreign-country address screen offers. */
class CountryItem(val country: String)
