package domain

/** The SetP2pPendingActionUseCase of package app under the name that these callers import. */
typealias SetP2pPendingActionUseCase = app.SetP2pPendingActionUseCase
