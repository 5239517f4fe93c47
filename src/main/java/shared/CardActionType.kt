package shared

/** The kind of an action that the transaction details offer for a card. */
enum class CardActionType {
    TRANSFER_CARDS,
}
