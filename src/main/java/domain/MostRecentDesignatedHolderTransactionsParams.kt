package domain

/** The most recent designated holder transactions params that the view models hand to the use case. */
data class MostRecentDesignatedHolderTransactionsParams(
    val cardUuid: String,
)
