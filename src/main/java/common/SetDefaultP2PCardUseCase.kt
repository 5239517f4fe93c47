package common

/** [shared.SetDefaultP2PCardUseCase] under the name that these callers import. */
typealias SetDefaultP2PCardUseCase = shared.SetDefaultP2PCardUseCase
