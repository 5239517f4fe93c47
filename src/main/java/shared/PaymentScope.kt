package shared

/** The kind of payment that a card is the default for. */
enum class PaymentScope {
    P2P,
}
