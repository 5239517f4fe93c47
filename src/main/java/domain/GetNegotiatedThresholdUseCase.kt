package domain

/** The GetNegotiatedThresholdUseCase of package shared under the name that these callers import. */
typealias GetNegotiatedThresholdUseCase = shared.GetNegotiatedThresholdUseCase
