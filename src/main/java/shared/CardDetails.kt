package shared

import o.CardProductDto

/**
 * A card of the user: its number, its name and its product; its id, holder, state and status, its type, whether it
 * is virtual and the account that it draws on.
 */
data class CardDetails(
    val cardNumber: String = "",
    val cardName: String = "",
    val product: CardProductDto = CardProductDto(),
    val cardId: String = "",
    val holderName: String = "",
    val isActive: Boolean = false,
    val status: String? = null,
    val cardType: String? = null,
    val isVirtual: Boolean = false,
    val account: Account = Account(),
) {
    /** The account of a card: its IBAN. */
    data class Account(val iban: String? = null)
}
