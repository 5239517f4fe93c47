package domain

/** The CheckForPreviousPagoSetupUseCase of package core under the name that these callers import. */
typealias CheckForPreviousPagoSetupUseCase = core.CheckForPreviousPagoSetupUseCase
