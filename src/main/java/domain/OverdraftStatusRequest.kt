package domain

/** The overdraft status request that the view models hand to the use case. */
data class OverdraftStatusRequest(
    val value: Int,
)
