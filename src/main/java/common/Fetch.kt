package common

/** A value of a view state with its loading state: the same holder as [shared.Resource]. */
typealias Fetch<T> = shared.Resource<T>
