package shared

/** The params of the request that the view models send with [SignOutParams]. */
data class SignOutParams(val showReconnectButton: Boolean)
