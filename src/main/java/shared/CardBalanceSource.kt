package shared

/** The screen of the kids' cards that asked for a card's balance. */
enum class CardBalanceSource {
    DASHBOARD,
    DETAILS,
}
