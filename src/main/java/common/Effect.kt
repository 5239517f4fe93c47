package common

/** A one-shot value of a view state, marked once handled: the same holder as [shared.Resource]. */
typealias Effect<T> = shared.Resource<T>
