package shared

/** Params of the load of the currencies that can be bought for the sold currency [data]. */
data class GetCurrenciesParams(val data: String)
