package shared

/** The params of the request that the view models send with [TransferDetailsInput]. */
data class TransferDetailsInput(val text: String, val isError: Boolean, val isNearLimit: Boolean, val counterText: String)
