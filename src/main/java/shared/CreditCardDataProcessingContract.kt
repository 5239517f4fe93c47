package shared

/** Actions of the screen that waits while a credit card request is processed. */
interface CreditCardDataProcessingContract {
    /** Loads the status of the credit card offer [referenceNumber] of the customer [fiscalCode]. */
    fun getStatus(referenceNumber: String, fiscalCode: String)
}
