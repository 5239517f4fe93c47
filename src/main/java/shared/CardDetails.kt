package shared

import o.CardProductDto

/** A card of the user: its number, its name and its product. */
data class CardDetails(
    val cardNumber: String? = null,
    val cardName: String? = null,
    val product: CardProductDto? = null,
)
