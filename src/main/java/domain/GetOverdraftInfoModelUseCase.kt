package domain

/** The GetOverdraftInfoModelUseCase of package common under the name that these callers import. */
typealias GetOverdraftInfoModelUseCase = common.GetOverdraftInfoModelUseCase
