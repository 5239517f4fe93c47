package o

/** The view models' network check: [shared.CheckNetworkUseCase] under the name these files use. */
typealias CheckNetworkUseCase = shared.CheckNetworkUseCase
