package domain

/** What the bill payment details screen asks of its view model. */
interface BillPaymentDetailsActions {
    fun requestBillPaymentDetails(path: String)

    fun requestProviderIcon(entityPath: String, paymentProviderPath: String)

    fun checkInternetConnection(block: () -> Unit)

    fun getEmailAddress()

    fun sendPaymentDetailsByMail(billResponse: BillPaymentEmailDetails)
}
