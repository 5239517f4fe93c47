package app

/** The use case that describes its work as an [Operation], under the name of this package. */
typealias UseCase<T> = core.UseCase<T>
