package common

/** The pension transaction history as the server sends it: the contributions, mapped by [mapPensionTransactionHistory]. */
class PensionTransactionHistoryResponse(private val contributions: List<ContributionHistoryItem>?) {
    fun contributions(): List<ContributionHistoryItem>? = contributions
}
