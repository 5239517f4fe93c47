package o

/** A value with its loading/error/consumed state: the one the tree holds as shared.Resource. */
typealias Option<T> = shared.Resource<T>
