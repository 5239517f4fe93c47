package o

import java.math.BigDecimal

/** A spending category's figures as [CategorySummary.toSnapshot] copies them out. */
data class CategorySnapshot(
    val categoryColor: String,
    val categoryKey: String,
    val categoryName: String,
    val percentage: BigDecimal,
    val transactionsAmount: BigDecimal,
    val currency: String
)
