/*
 * Holds the figures for a profit chart: a list of series entries, a pie total with its currency,
 * and relative profit as an amount and a percentage, all nullable and immutable.
 */
package app

import java.math.BigDecimal
import o.DocumentProcessingUseCaseResult

/**
 * Each field carries a fixed string key in its annotation; the two pie fields use "totalAmount"
 * and "totalAmountCurrency" without the pie prefix, so renaming a property leaves its key
 * unchanged.
 */
data class ProfitChartData(
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "chartSeries")
    val chartSeries: List<ChartSeriesEntry>?,
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "totalAmount")
    val pieTotalAmount: BigDecimal?,
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "totalAmountCurrency")
    val pieTotalCurrency: String?,
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "relativeProfit")
    val relativeProfit: BigDecimal?,
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "relativeProfitPercentage")
    val relativeProfitPercentage: BigDecimal?,
)
