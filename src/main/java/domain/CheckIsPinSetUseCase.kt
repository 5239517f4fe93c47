package domain

/** The CheckIsPinSetUseCase of package common under the name that these callers import. */
typealias CheckIsPinSetUseCase = common.CheckIsPinSetUseCase
