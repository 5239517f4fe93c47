package common

/** [shared.ProvideUserStepUseCase] under the name that these callers import. */
typealias ProvideUserStepUseCase = shared.ProvideUserStepUseCase
