package shared

/** A value with its loading state, as the loan origination waiting screen names it: the same holder as [Resource]. */
typealias DataHolder<T> = Resource<T>
