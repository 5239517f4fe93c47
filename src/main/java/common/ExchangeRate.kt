package common

import java.math.BigDecimal

/** The rate at which one unit of [fromCurrency] buys [rate] units of [toCurrency]. */
data class ExchangeRate(val fromCurrency: String, val toCurrency: String, val rate: BigDecimal)
