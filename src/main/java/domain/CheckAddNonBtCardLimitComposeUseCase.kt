package domain

/** The CheckAddNonBtCardLimitComposeUseCase of package shared under the name that these callers import. */
typealias CheckAddNonBtCardLimitComposeUseCase = shared.CheckAddNonBtCardLimitComposeUseCase
