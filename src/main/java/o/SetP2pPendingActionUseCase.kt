package o

/** The SetP2pPendingActionUseCase of package app under the name that its view model imports. */
typealias SetP2pPendingActionUseCase = app.SetP2pPendingActionUseCase
