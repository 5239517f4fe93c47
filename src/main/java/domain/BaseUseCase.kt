package domain

/** The BaseUseCase of package shared under the name that these callers import. */
typealias BaseUseCase<P, R, E> = shared.BaseUseCase<P, R, E>
