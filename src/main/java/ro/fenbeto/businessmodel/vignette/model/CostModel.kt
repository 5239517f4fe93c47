package ro.fenbeto.businessmodel.vignette.model

import java.math.BigDecimal
import org.parceler.Parcel

/**
 * The cost of a vignette period: the amount in its own currency, the date of the exchange rate,
 * and the amount in the reference currency.
 */
@Parcel
data class CostModel(
    val currency: String = "",
    val currencyAmount: BigDecimal = BigDecimal.ZERO,
    val exchangeRateDate: Long = 0L,
    val refCurrency: String = "",
    val refCurrencyAmount: BigDecimal = BigDecimal.ZERO
) {
    companion object {
        /** The cost of a period not picked yet: empty currencies, zero amounts. */
        @JvmField
        val EMPTY = CostModel()
    }
}
