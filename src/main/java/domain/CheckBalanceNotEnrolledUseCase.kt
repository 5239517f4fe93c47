package domain

/** The CheckBalanceNotEnrolledUseCase of package common under the name that these callers import. */
typealias CheckBalanceNotEnrolledUseCase = common.CheckBalanceNotEnrolledUseCase
