package o

/**
 * An observable value computed (by overriding get()) from the observables it is built with, and notified again when
 * any of them changes: [androidx.databinding.ObservableField] with dependencies, under the name these files use.
 */
typealias ComputedLiveData<T> = androidx.databinding.ObservableField<T>
