package domain

/** Builds the slot of a captured value from the resource it came with. */
object Capture {
    /** [value] with the loading, error, message, handled and visible flags of [source]. */
    @JvmStatic
    fun <T> withValue(source: Resource<*>, value: T): Resource<T> =
        Resource(value, source.error, source.isLoading, source.message, source.consumed, source.isVisible)
}
