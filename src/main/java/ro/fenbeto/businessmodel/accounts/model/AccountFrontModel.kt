package ro.fenbeto.businessmodel.accounts.model

/** An account as the account screens show it: its details, its cards and the actions offered on it. */
data class AccountFrontModel(
    val iban: String,
    val description: String,
    val currency: String,
    val number: String,
    val uuid: String,
    val balance: String,
    val listOfAccountCards: List<Any?>,
    val actions: List<Any?>,
    val accountImage: String?,
    val alias: String?,
)
