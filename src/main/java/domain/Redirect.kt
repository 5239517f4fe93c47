package domain

/** Where the launcher goes next: the route, and for a card route the card's background and whether it has an owner. */
data class Redirect(
    val redirect: String,
    val cardDomainBackground: String? = null,
    val hasOwner: Boolean = false
)
