package shared

/** A value of a view state with its loading state: the same holder as [Resource]. */
typealias Event<T> = Resource<T>
