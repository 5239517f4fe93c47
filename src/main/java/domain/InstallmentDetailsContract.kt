package domain

/** What the screen asks of the installment details view model. */
interface InstallmentDetailsContract {
    fun getCardDhRestrictions(cardId: String?): List<String>?
    fun sendCloseInstallment(installmentId: String, imageUri: ImageUri)
}
