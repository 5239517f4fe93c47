package o

/** A value of a view state with its loading state, under the name the p2p screens use. */
typealias Wrapped<T> = shared.Resource<T>
