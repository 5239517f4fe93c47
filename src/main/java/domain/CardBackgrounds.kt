package domain

/** The background images of the user's cards. */
object CardBackgrounds {
    fun from(card: CardDomain): String? = card.background
}
