package shared

/** Request of the statements of an account at a [frequency] between two dates (written as the API wants them). */
data class AccountStatementsRequest(
    val accountNumber: String,
    val frequency: String,
    val startDate: String,
    val endDate: String,
)
