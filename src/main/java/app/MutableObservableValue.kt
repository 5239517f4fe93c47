package app

/** An [ObservableValue] that its owner can set. */
interface MutableObservableValue<T> : ObservableValue<T> {
    override var value: T
}
