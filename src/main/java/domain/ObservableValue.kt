package domain

/** A data-binding observable that a [CombinedLiveData] depends on. */
typealias ObservableValue = androidx.databinding.Observable
