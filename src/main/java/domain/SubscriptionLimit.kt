package domain

/** The bill payments of the current subscription: those counted so far and the most it allows. */
class SubscriptionLimit(
    private val remainingLimit: Int,
    private val totalLimit: Int,
) {
    fun remainingLimit(): Int = remainingLimit

    fun totalLimit(): Int = totalLimit
}
