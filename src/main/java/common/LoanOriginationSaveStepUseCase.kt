package common

/** [shared.LoanOriginationSaveStepUseCase] under the name that these callers import. */
typealias LoanOriginationSaveStepUseCase = shared.LoanOriginationSaveStepUseCase
