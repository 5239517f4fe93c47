package common

/** The user step use case of the overdraft flow: [o.ProvideUserStepUseCaseOverdraft] under the name that these callers import. */
typealias UserStepUseCase = o.ProvideUserStepUseCaseOverdraft
