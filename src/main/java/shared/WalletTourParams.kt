package shared

/** The params of the request that the view models send with [WalletTourParams]. */
data class WalletTourParams(val value: Boolean, val isFromUniqueButtonAvailability: Boolean)
