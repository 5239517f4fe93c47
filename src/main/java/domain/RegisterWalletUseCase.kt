package domain

/** The OnboardingRegisterWalletUseCase of package o under the name that these callers import. */
typealias RegisterWalletUseCase = o.OnboardingRegisterWalletUseCase
