package shared

/** The cards loaded for the cards presentment: the card to show first and the cards to list. */
data class CardsResult(val cardInfo: CardInfo?, val details: List<CardInfo>)
