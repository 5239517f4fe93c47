package domain

/** Data model of the bill payment details screen, which its view model fills and the screen reads. */
class BillPaymentDetailsDataModel {
    var details: BillPaymentDetails? = null
        private set
    var providerIcon: String? = null
        private set
    var emailAddress: String? = null
        private set
    var paymentDetailsSent: Boolean? = null
        private set

    fun onBillPaymentDetails(details: BillPaymentDetails) {
        this.details = details
    }

    fun onProviderIcon(icon: String) {
        providerIcon = icon
    }

    fun onEmailAddress(email: String) {
        emailAddress = email
    }

    fun onPaymentDetailsSent(sent: Boolean) {
        paymentDetailsSent = sent
    }
}
