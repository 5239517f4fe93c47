package domain

/** The ClearPendingActionsUseCase of package shared under the name that these callers import. */
typealias ClearPendingActionsUseCase = shared.ClearPendingActionsUseCase
