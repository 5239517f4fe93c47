package common

import shared.CardDetails

/** Maps the card data of the cards use case to the values of the cards that the screens pass on. */
object CardDataMapper {

    /** The type of the card, as the card data gives it. */
    @JvmStatic
    fun mapType(card: CardDetails): String? = card.cardType
}
