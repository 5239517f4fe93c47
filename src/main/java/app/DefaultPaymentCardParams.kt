package app

/** The card to pay with by default. */
data class DefaultPaymentCardParams(val cardId: String)
