package app

/** Builds the [StateValue]s that screens hold, each starting with the given value. */
object StateValues {
    @JvmStatic
    fun <T> of(value: T): StateValue<T> = StateValue(value)
}
