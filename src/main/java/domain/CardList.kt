package domain

/** The cards that the server lists for the user. */
data class CardList(val cards: List<CardModel> = emptyList())
