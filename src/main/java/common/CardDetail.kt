package common

/**
 * The details of a card that the exchange card selection loads: whether the card limit may be edited ([hasFirst])
 * and whether the PIN may be edited ([hasSecond]).
 */
class CardDetail(
    private val cardLimitEditable: Boolean = false,
    private val pinEditable: Boolean = false,
) {
    fun hasFirst(): Boolean = cardLimitEditable

    fun hasSecond(): Boolean = pinEditable
}
