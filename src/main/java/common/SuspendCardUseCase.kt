package common

/** [shared.SuspendCardUseCase] under the name that these callers import. */
typealias SuspendCardUseCase = shared.SuspendCardUseCase
