package common

/** The loan info step flow result mapper that its callers take in; they call none of its members. */
interface LoanInfoStepFlowResultMapper
