package sdk

/** A value with its loading state: the one the tree holds as core.Resource. */
typealias Resource<T> = core.Resource<T>
