package shared

/** Params of the load of the texts of a pension screen: the [request] that names the screen and the fund. */
data class GetPensionStringsParams(val request: PensionStringsRequest)
