package o

/** The view models' network check: [shared.CheckForNetworkUseCase] under the name these files use. */
typealias CheckForNetworkUseCase = shared.CheckForNetworkUseCase
