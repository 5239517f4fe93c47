package domain

/** The use case on params that describes its work as an [Operation], under the name of this package. */
typealias ParamUseCase<P, T> = core.ParamUseCase<P, T>
