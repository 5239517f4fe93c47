package o

/** The profession list that the loan origination service returns; mapped to LoanOriginationProfessionResponseModel. */
data class LoanOriginationProfessionResponse(
    val professionResponses: List<ProfessionResponse>
)
