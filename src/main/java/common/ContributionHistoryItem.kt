package common

import java.math.BigDecimal

/**
 * One contribution of [PensionTransactionHistoryResponse]: its type shown as [label], its [amount] and
 * the date of its transaction as a [number] of milliseconds.
 */
class ContributionHistoryItem(
    private val label: String?,
    private val amount: BigDecimal?,
    private val number: Long?,
) {
    fun label(): String? = label

    fun amount(): BigDecimal? = amount

    fun number(): Long? = number
}
