package o

/** The fiscal years of a savings product as the server sends them. */
class SavingsFiscalYearsResponse(
    private val activityDate: List<String>? = null,
    private val activityId: String? = null,
    private val productId: String? = null
) {
    fun activityDate(): List<String>? = activityDate

    fun activityId(): String? = activityId

    fun productId(): String? = productId
}
