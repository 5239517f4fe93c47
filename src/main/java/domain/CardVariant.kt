package domain

/** How the user holds a card: as its owner, or as a holder the owner designated. */
enum class CardVariant {
    OWNED,
    HOLDER
}
