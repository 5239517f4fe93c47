package shared

/** The params of the request that the view models send with [SaveOfferParams]. */
data class SaveOfferParams(val amount: Any?, val providerID: Any?, val requestPermission: Any?, val productDescription: String, val productID: Any?, val productName: String, val recipientID: Any?, val vendor: Any?, val xTimeSent: Any?)
