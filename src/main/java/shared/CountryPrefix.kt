package shared

/** A country in the phone prefix picker: its name and the dialling prefix that the picker returns. */
data class CountryPrefix(val countryName: String, private val dialPrefix: String) {
    fun prefix(): String = dialPrefix
}
