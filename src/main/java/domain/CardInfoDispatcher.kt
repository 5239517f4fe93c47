package domain

/** Reads an entry of a card; the keys select the entry (only the card's variant is read here). */
object CardInfoDispatcher {
    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
        val card = args[0] as CardDomain
        return card.variant
    }
}
