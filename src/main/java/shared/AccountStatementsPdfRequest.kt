package shared

/** Request of the PDF of the statements [statementsIds] of an account for a period. */
data class AccountStatementsPdfRequest(
    val statementsIds: List<String>,
    val accountNumber: String,
    val frequency: String,
    val startDate: String,
    val endDate: String,
)
