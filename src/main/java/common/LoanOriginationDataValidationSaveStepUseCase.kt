package common

/** The save-step use case that the generated factory of LoanOriginationDataValidationViewModel injects. */
interface LoanOriginationDataValidationSaveStepUseCase : domain.SaveStepUseCase
