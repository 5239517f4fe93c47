package common

/** [shared.SetScaStateComposeUseCase] under the name that these callers import. */
typealias SetScaStateComposeUseCase = shared.SetScaStateComposeUseCase
