package domain

/** The send fiscal code params that the view models hand to the use case. */
data class SendFiscalCodeParams(
    val value: Any?,
)
