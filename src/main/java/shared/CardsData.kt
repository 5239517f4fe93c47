package shared

/** The cards that the cards data use case found. */
data class CardsData(val cards: List<CardDetails>)
