package domain

/** The CheckCreditCardCurrentStepUseCase of package common under the name that these callers import. */
typealias CheckCreditCardCurrentStepUseCase = common.CheckCreditCardCurrentStepUseCase
