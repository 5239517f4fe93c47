package domain

/** The loan origination step that a save step request records: [step] is its code. */
data class LoanStep(val step: StaticStepCodes)
