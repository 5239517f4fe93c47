package domain

/** What the screen asks of the installments view model. */
interface InstallmentsContract {
    fun getCardInstallments(cardId: String)
    fun loadCardDetails(cardId: String)
}
