package common

/** [shared.SendSanbNameMatchingToServerUseCase] under the name that these callers import. */
typealias SendSanbNameMatchingToServerUseCase = shared.SendSanbNameMatchingToServerUseCase
