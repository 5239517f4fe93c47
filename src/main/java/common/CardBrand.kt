package common

/** The card brands that the app shows, with the code that the card data names them by. */
enum class CardBrand(val code: String) {
    VISA("VISA"),
    MASTERCARD("MASTERCARD"),
    MAESTRO("MAESTRO"),
    UNKNOWN("UNKNOWN"),
}
