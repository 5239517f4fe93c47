package domain

/** The currencies that accounts and transfers are held in, by their ISO [code]. */
enum class CurrencyType(val code: String) {
    RON("RON"),
    EUR("EUR"),
    USD("USD"),
    GBP("GBP"),
    CHF("CHF"),

    /** The leu as the older screens name it; the same currency as [RON]. */
    LEI("RON"),
}
