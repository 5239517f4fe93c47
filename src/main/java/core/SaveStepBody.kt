package core

/** The body of the request that saves [step] as the step the loan origination flow reached. */
data class SaveStepBody(val step: LoanOriginationStepType)
