/*
 * Converts a pension history response into a business model by mapping each contribution item
 * through the extension function below.
 */
package common

import java.math.BigDecimal
import ro.fenbeto.businessmodel.pensions.model.ContributionsHistoryModel
import ro.fenbeto.businessmodel.pensions.model.PensionTransactionHistoryModel

fun mapPensionTransactionHistory(model: PensionTransactionHistoryResponse): PensionTransactionHistoryModel {
    // A null contribution list becomes an empty list.
    val listNonNull = model.contributions()?.map { it.toContributionsHistoryModel() } ?: emptyList()
    return PensionTransactionHistoryModel(listNonNull)
}
fun ContributionHistoryItem.toContributionsHistoryModel(): ContributionsHistoryModel {
    // Absent fields become an empty label, zero amount and 0L.
    return ContributionsHistoryModel(
        label() ?: "",
        amount() ?: BigDecimal.ZERO,
        number()?.toLong() ?: 0L
    )
}
