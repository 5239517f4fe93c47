package common

/** The network check of the credit card personal data screen; it passes it on to its base. */
typealias CaptureSideHelper = shared.CheckForNetworkUseCase
