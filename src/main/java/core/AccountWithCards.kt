package core

/** An account with its details and the list of its [cards]. */
data class AccountWithCards(
    val iban: String?,
    val description: String?,
    val currency: String?,
    val number: String?,
    val uuid: String?,
    val balance: String?,
    val cards: List<AccountCard>,
    val accountImage: String?,
    val alias: String?,
)
