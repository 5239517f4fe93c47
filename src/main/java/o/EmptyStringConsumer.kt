/*
 * Callable that accepts any string and ignores it.
 */
package o

internal object EmptyStringConsumer : (String) -> Unit {
    override fun invoke(value: String) {
        write(value)
    }

    /**
     * invoke forwards here, and the empty body discards the value.
     */
    fun write(value: String) {
        // do nothing
    }
}
