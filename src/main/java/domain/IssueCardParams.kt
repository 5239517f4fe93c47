package domain

/** The issue card params that the view models hand to the use case. */
data class IssueCardParams(
    val designatedHolderFlowUuid: String,
)
