package o

/** A value with its loading/error state: the one the tree holds as shared.Resource. */
typealias Async<T> = shared.Resource<T>
