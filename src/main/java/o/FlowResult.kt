package o

/** A result of a flow with its loading state: the one the tree holds as core.Resource. */
typealias FlowResult<T> = core.Resource<T>
