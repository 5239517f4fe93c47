package common

/** The parameters of is card non bt. */
data class IsCardNonBtParams(
    val cardId: String,
)
