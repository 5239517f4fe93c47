package domain

/** What the screen asks of the issue card delivery address view model. */
interface IssueCardDeliveryAddressContract {
    fun getDeliveryData(currency: String)
    fun sendConsent(cardNumber: String, option: ConsentOption, reference: String, accepted: Boolean)
}
