package core

/** The currencies that [CurrencyCodeParser] tells apart by their three-letter code; [UNKNOWN] for any other. */
enum class CurrencyCode {
    AUD, CAD, CHF, CZK, DKK, EUR, GBP, HUF, JPY, LOY, MDL, NOK, PLN, RON, SEK, USD, UNKNOWN,
}
