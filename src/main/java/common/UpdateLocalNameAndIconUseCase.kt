package common

/** [shared.UpdateLocalNameAndIconUseCase] under the name that these callers import. */
typealias UpdateLocalNameAndIconUseCase = shared.UpdateLocalNameAndIconUseCase
