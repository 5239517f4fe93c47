package o

/** The currency of a card ([core.CurrencyCode.UNKNOWN] when it is not known): [core.CurrencyCode] under the name that [CardInfo] uses. */
typealias CardCurrency = core.CurrencyCode
