package shared

/** The params of the request that the view models send with [SaveOfferRequest]. */
data class SaveOfferRequest(val params: Any?)
