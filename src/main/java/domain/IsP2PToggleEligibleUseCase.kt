package domain

/** The IsP2PToggleEligibleUseCase of package shared under the name that these callers import. */
typealias IsP2PToggleEligibleUseCase = shared.IsP2PToggleEligibleUseCase
