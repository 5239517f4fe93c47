package domain

/** The GetPinSetupStatusUseCase of package shared under the name that these callers import. */
typealias GetPinSetupStatusUseCase = shared.GetPinSetupStatusUseCase
