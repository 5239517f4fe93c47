package core

/** What the alias pay card selection screen asks of its view model. */
interface AliasPaySelectCardActions {
    fun getAliases(code: String)

    fun getPaymentCard(ibanVal: String)

    fun getUrls()
}
