package app

/** A result with its loading state, under the name that the use cases of this package give it. */
typealias ResultState<T> = Resource<T>
