package domain

/**
 * User step: [shared.ProvideUserStepUseCase] under the name that these view models use (the generated factories inject
 * that one in their place).
 */
typealias UserStepUseCase = shared.ProvideUserStepUseCase
