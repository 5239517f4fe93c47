package domain

/** The reorder request that the view models hand to the use case. */
data class ReorderRequest(
    val orders: Map<String, Int>,
)
