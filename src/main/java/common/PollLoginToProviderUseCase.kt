package common

/** [shared.PollLoginToProviderUseCase] under the name that these callers import. */
typealias PollLoginToProviderUseCase = shared.PollLoginToProviderUseCase
