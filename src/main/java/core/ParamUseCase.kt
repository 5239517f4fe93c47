package core

/** A use case that takes params, run through the static execute forms: [shared.BaseUseCase] under this name. */
typealias ParamUseCase<P, R, E> = shared.BaseUseCase<P, R, E>
