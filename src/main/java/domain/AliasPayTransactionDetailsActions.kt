package domain

/** What the alias pay transaction details screen asks of its view model. */
interface AliasPayTransactionDetailsActions {
    /** Loads the details of the alias payment [transactionId]. */
    fun getTransactionDetails(transactionId: String?)

    /** Loads the HCE card [cardNumber] that the payment was made with. */
    fun getCardDetails(cardNumber: String)

    /** Deletes the alias payment [itemId]. */
    fun deleteAliasPayment(itemId: String)
}
