package domain

/** The GetCardActionsUseCase of package shared under the name that these callers import. */
typealias GetCardActionsUseCase = shared.GetCardActionsUseCase
