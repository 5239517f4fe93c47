package core

/**
 * An operation that the user asked for on a card; [read] gives its code
 * (0 deletes the card, the others check its P2P operations).
 */
class CardOperation(private val code: Int) {
    fun read(): Int = code
}
