package shared

/** The step of the loan origination flow to record. */
data class StepData(val step: LoanOriginationStep)
