package common

/** The card schemes that the app knows. */
enum class CardScheme {
    VISA,
    MASTERCARD,
}
