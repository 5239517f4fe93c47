package common

/** [shared.RetryConnectToProviderUseCase] under the name that these callers import. */
typealias RetryConnectToProviderUseCase = shared.RetryConnectToProviderUseCase
