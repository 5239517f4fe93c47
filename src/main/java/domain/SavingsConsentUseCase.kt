package domain

/** The SavingsConsentUseCase of package shared under the name that these callers import. */
typealias SavingsConsentUseCase = shared.SavingsConsentUseCase
