package shared

/** The params of the request that the view models send with [SavingsAccountPresentmentParams]. */
data class SavingsAccountPresentmentParams(val amount: Any?, val currency: String, val productType: Any?)
