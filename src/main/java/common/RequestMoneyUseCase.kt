package common

/** [shared.RequestMoneyUseCase] under the name that these callers import. */
typealias RequestMoneyUseCase = shared.RequestMoneyUseCase
