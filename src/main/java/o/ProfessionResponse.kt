package o

/** One profession of LoanOriginationProfessionResponse: its code and display name. */
data class ProfessionResponse(
    val professionCode: String,
    val professionName: String
)
