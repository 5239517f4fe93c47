package domain

/**
 * An observable value computed (by overriding get()) from the observables it is built with, and notified again when
 * any of them changes: [o.ComputedLiveData] under the name the bill payment files use.
 */
typealias CombinedLiveData<T> = o.ComputedLiveData<T>
