package shared

/** The params of the request that the view models send with [ToggleOfferFavouriteParams]. */
data class ToggleOfferFavouriteParams(val uuid: String, val value: Any?, val newValue: Any?)
