package shared

/** The cards that the cards presentment offers, by kind. */
data class CardsContent(
    val physicalCards: List<CardInfo> = emptyList(),
    val virtualCards: List<CardInfo> = emptyList(),
    val untoldCards: List<CardInfo> = emptyList(),
)
