package shared

/** Data of the screen that waits while a credit card request is processed: whether the offer is active. */
class CreditCardDataProcessingDataModel {
    var offerActive: Boolean? = null
}
