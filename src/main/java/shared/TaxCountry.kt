package shared

/** The countries of tax residency that the foreign-country onboarding offers, by their country code. */
enum class TaxCountry(val code: String) {
    IT("IT"),
    ;

    companion object {
        /** The country of [code], or null when none has it. */
        @JvmStatic
        fun fromCode(code: String?): TaxCountry? = values().firstOrNull { it.code == code }
    }
}
