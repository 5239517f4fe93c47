package common

import java.math.BigDecimal
import java.math.RoundingMode

/** Converts amounts between the two currencies of an [ExchangeRate]. */
object AmountConverter {
    private const val SCALE = 2

    /**
     * The [amount], given in [currency], in the other currency of [exchangeRate]. An amount in neither of
     * its currencies has no conversion and fails plainly.
     */
    @JvmStatic
    fun convert(exchangeRate: ExchangeRate, amount: BigDecimal, currency: String): BigDecimal = when (currency) {
        exchangeRate.fromCurrency -> amount.multiply(exchangeRate.rate).setScale(SCALE, RoundingMode.HALF_UP)
        exchangeRate.toCurrency -> amount.divide(exchangeRate.rate, SCALE, RoundingMode.HALF_UP)
        else -> throw IllegalArgumentException("$currency is not a currency of $exchangeRate")
    }
}
