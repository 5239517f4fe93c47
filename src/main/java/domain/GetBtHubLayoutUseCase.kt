package domain

/** The GetBtHubLayoutUseCase of package common under the name that these callers import. */
typealias GetBtHubLayoutUseCase = common.GetBtHubLayoutUseCase
