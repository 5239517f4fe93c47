package domain

/** The card that the user picked. */
data class CardSelection(val selected: CardModel)
