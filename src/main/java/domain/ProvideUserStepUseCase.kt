package domain

/** The ProvideUserStepUseCase of package shared under the name that these callers import. */
typealias ProvideUserStepUseCase = shared.ProvideUserStepUseCase
