package domain

/** A card of the user, as the launcher needs it for a deep link. */
data class CardDomain(
    val cardIdentifier: String,
    val variant: CardVariant,
    val background: String?
)
