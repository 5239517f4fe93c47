package o

/**
 * A typed key of a stored value ([TypedValueStore]): the [key] it is stored under and the
 * [valueType] that says which kind of number is stored and turns it into the value.
 */
class ValueKey<T>(private val key: String, private val valueType: ValueType<T>) {
    fun key(): String = key

    fun valueType(): ValueType<T> = valueType

    /** The kind of number stored under a key; each kind converts the stored number into the value. */
    sealed class ValueType<T> {
        /** A value stored as a Long. */
        class LongType<T>(private val convert: (Long) -> T) : ValueType<T>(), (Long) -> T {
            override fun invoke(value: Long): T = convert(value)
        }

        /** A value stored as a Double. */
        class DoubleType<T>(private val convert: (Double) -> T) : ValueType<T>(), (Double) -> T {
            override fun invoke(value: Double): T = convert(value)
        }
    }
}
