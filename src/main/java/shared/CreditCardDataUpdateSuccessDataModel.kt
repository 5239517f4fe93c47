package shared

/** Data of the screen that follows the update of the customer's data: whether the flow can go on. */
class CreditCardDataUpdateSuccessDataModel {
    var canContinue: Boolean? = null
}
