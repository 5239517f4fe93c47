package shared

/** Which currencies the currency selector of the savings tab offers. */
sealed class CurrencySelectorMode {
    object Default : CurrencySelectorMode()

    object Other : CurrencySelectorMode()
}
