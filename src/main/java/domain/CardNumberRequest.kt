package domain

/** Names a card by its [cardNumber]. */
data class CardNumberRequest(val cardNumber: String)
