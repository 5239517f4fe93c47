package domain

/** The transaction history item that the view model and its screen pass between them. */
sealed class TransactionHistoryItem {
    data class MonthSection(val month: String, val transactions: List<SavingsTransaction>) : TransactionHistoryItem()
}
