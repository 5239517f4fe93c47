package domain

/** The SendOnboardingPinToServerComposeUseCase of package o under the name that these callers import. */
typealias SendOnboardingPinToServerUseCase = o.SendOnboardingPinToServerComposeUseCase
