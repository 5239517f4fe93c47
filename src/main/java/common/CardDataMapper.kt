package common

import shared.CardDetails

/** Maps the card data of the cards use case to the values of the cards that the screens pass on. */
object CardDataMapper {

    /** The type of the card, as the card data gives it. */
    @JvmStatic
    fun mapType(card: CardDetails): String? = card.cardType

    /**
     * Call route of the obfuscated build that gives the card data as text: the target method is named only by these
     * keys, whose table is not in the tree, so no call can be routed.
     */
    @JvmStatic
    fun map(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
        throw UnsupportedOperationException("no call route for key $key")
}
