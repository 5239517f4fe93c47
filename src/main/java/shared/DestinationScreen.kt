package shared

/** Where the money of an accepted P2P transfer goes: to a card or to an account. */
enum class DestinationScreen {
    CARD_SCREEN,
    ACCOUNT_SCREEN,
}
