package shared

/** The step of the loan origination flow that was reached. */
enum class LoanOriginationStep {
    OFFER_PREPARING_STEP,
}
