package core

/** The use case of the screens' view models, whose static execute forms run it: [shared.BaseUseCase] under this name. */
typealias UseCase<P, R, E> = shared.BaseUseCase<P, R, E>
