package domain

/** A value of a view state with its loading state: the same holder as [Resource]. */
typealias UiState<T> = Resource<T>
