package domain

/** The cards loaded for the cards tab, with the card to focus on ([hasFocus], [index]). */
data class CardsResult(val cards: List<CardModel>, val hasFocus: Boolean = false, val index: Int = 0)
