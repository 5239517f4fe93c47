package domain

/** Deletes the card with [cardId]; [isPhysicalCard] and [isDefinitive] tell how. */
data class DeleteCardRequest(val cardId: String, val isPhysicalCard: Boolean, val isDefinitive: Boolean)
