package shared

/** The result of a request with its loading state: the same holder as [Resource]. */
typealias RequestResult<T> = Resource<T>
