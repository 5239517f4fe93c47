package core

/** [CheckForPreviousPagoSetupUseCase] under the name that the SCA view model imports. */
typealias CheckPreviousPagoSetupUseCase = CheckForPreviousPagoSetupUseCase
