package shared

/** What the front of a card shows: its theme image and text colour, its number, product and currency. */
data class CardFrontState(
    val imageUrl: String,
    val cardNumber: String,
    val productCode: String,
    val color: Int,
    val currency: String?,
)
