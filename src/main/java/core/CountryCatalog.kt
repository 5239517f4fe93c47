package core

import common.CountryList

/** The countries that a phone number can be from, with their English (international) and Romanian names. */
object CountryCatalog {

    class Country(private val country: CountryList.Country) {
        fun code(): String = country.code()

        fun internationalName(): String = country.name()

        fun romanianName(): String = country.romanianName()
    }

    @JvmStatic
    fun countries(): List<Country> = CountryList.all().map(::Country)
}
