package domain

/** The network check of the view models (CheckForNetworkUseCase) under the name that some callers import. */
typealias CheckNetworkUseCase = CheckForNetworkUseCase
