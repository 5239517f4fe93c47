package core

/** The steps of the loan origination flow that a screen saves as reached. */
enum class LoanOriginationStepType {
    PERSONAL_DATA_UPDATED_STEP,
}
