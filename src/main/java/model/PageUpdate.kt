package model

/** A value of a view state with its loading state: the same holder as [shared.Resource], under the name that the consent page handlers use. */
typealias PageUpdate<T> = shared.Resource<T>
