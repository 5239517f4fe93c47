package common

/** Finds the current step of the credit card application for the credit card welcome screen: [CheckCreditCardCurrentStepUseCase] under this name. */
typealias CurrentStepHelper = CheckCreditCardCurrentStepUseCase
