package common

/** The card schemes that the app knows. */
enum class CardScheme {
    VISA,
    MASTERCARD,

    /** The scheme is not known, as on a placeholder card. */
    UNKNOWN,
    ;

    /** The scheme's name as a card item shows it, from the constant's name (VISA -> Visa). */
    val label: String
        get() = name.lowercase().replaceFirstChar { it.titlecase() }
}
