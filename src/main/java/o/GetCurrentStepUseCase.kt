package o

/** The current step use case of the overdraft increase limit flow under the name that its view model imports. */
typealias GetCurrentStepUseCase = domain.OverdraftIncreaseLimitGetCurrentStepUseCase
