package common

/** The network check of the view models: [shared.CheckNetworkUseCase] under this name. */
typealias CheckNetworkUseCase = shared.CheckNetworkUseCase
