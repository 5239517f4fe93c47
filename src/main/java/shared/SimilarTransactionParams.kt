package shared

/** The params of the request that the view models send with [SimilarTransactionParams]. */
data class SimilarTransactionParams(val value: Any?, val ibanInput: Any?)
