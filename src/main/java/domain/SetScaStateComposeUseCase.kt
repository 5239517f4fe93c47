package domain

/** The SetScaStateComposeUseCase of package shared under the name that these callers import. */
typealias SetScaStateComposeUseCase = shared.SetScaStateComposeUseCase
