package domain

/** The CheckForPendingActionsUseCase of package app under the name that these callers import. */
typealias CheckForPendingActionsUseCase = app.CheckForPendingActionsUseCase
