package app

import java.math.BigDecimal

/** The profit of one statistics category, as CategoryProfitDto.toCategoryProfit builds it. */
data class CategoryProfit(
    val categoryColor: String,
    val categoryKey: String,
    val profitValue: BigDecimal,
    val profitPercentage: BigDecimal,
    val percentage: BigDecimal,
    val transactionsAmount: BigDecimal,
    val currency: String,
    val value: BigDecimal
)
