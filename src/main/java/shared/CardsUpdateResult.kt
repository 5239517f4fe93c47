package shared

/** The cards of the cards presentment after an update: the updated card and the cards to list. */
data class CardsUpdateResult(val cardInfo: CardInfo?, val details: List<CardInfo>)
