package common

import java.util.Locale

/** The countries that a phone number or an address can be from, named in English and in Romanian. */
object CountryList {
    private val romanian = Locale("ro")

    class Country(private val code: String, private val name: String, private val romanianName: String) {
        fun code(): String = code

        fun name(): String = name

        fun romanianName(): String = romanianName
    }

    /** Every country that the platform knows, in the order of their ISO codes. */
    @JvmStatic
    fun all(): List<Country> = Locale.getISOCountries().map { code ->
        val locale = Locale("", code)
        Country(code, locale.getDisplayCountry(Locale.ENGLISH), locale.getDisplayCountry(romanian))
    }
}
