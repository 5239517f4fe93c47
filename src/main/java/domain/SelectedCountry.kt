package domain

/** The country picked on the delivery address screen. */
data class SelectedCountry(val country: CountryItem)
