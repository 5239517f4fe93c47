package shared

/** Data of the screen that shows the details of a credit card offer: whether the device is online. */
class CreditCardDetailsDataModel {
    var networkAvailable: Boolean? = null
}
