package domain

/** A transaction of the card as the search list shows it: [title], [subtitle] and the formatted [amount]. */
data class CardTransaction(
    val title: String,
    val subtitle: String,
    val amount: String,
)
