package domain

/** The countries that the onboarding tells apart, by their ISO [code]. */
enum class CountryCode(val code: String) {
    RO("RO"),
    IT("IT"),

    /** Romania, as the address screens compare it. */
    ROMANIA_CODE("RO"),
    ;

    fun value(): String = code
}
