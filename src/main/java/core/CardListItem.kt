package core

/** One card of the cards tab list, with the name shown for it. */
data class CardListItem(
    val id: String,
    val name: String,
)
