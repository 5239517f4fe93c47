package domain

/** One block of the card transactions that the search returns. */
data class CardTransactionsSearchResult(
    val transactions: List<CardTransaction>,
)
