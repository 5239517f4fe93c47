package domain

/** The RequestResult of package shared under the name that these callers import. */
typealias RequestResult<T> = shared.RequestResult<T>
