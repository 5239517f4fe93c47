package o

/** A value with its loading/handled state: the one the tree holds as shared.Resource. */
typealias OnlyOneDocAvailable<T> = shared.Resource<T>
