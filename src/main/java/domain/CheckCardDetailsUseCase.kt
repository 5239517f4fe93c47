package domain

/** The CheckCardDetailsUseCase of package common under the name that these callers import. */
typealias CheckCardDetailsUseCase = common.CheckCardDetailsUseCase
