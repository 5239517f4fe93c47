package o

/** A holder whose current value readers take with [getValue]. */
interface ReadableState<T> {
    fun getValue(): T
}
