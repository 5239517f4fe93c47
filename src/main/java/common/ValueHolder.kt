package common

/** A value of a view state with its loading state: the same holder as [shared.Resource]. */
typealias ValueHolder<T> = shared.Resource<T>
