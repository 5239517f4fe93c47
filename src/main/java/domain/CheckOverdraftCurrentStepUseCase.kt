package domain

/** The CheckOverdraftCurrentStepUseCase of package common under the name that these callers import. */
typealias CheckOverdraftCurrentStepUseCase = common.CheckOverdraftCurrentStepUseCase
