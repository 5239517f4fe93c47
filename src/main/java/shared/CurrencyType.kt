package shared

/** The currencies that the transfers between cards and accounts use, with the code shown to the user. */
enum class CurrencyType(val label: String) {
    RON("RON"),
    EUR("EUR"),
}
