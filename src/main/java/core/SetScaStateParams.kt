package core

/** The params of [SetScaStateUseCase] under the name that the identity verification view model uses. */
typealias SetScaStateParams = domain.SetScaStateRequest
