package domain

/**
 * One value of a screen state with its loading state: [isLoading] while it is being fetched,
 * [error] when fetching failed, [message] for the error text and [isHandled] once a one-shot value
 * was handled.
 */
class Availability<out T>(
    val value: T?,
    val error: Throwable? = null,
    val isLoading: Boolean = false,
    val message: String? = null,
    val isHandled: Boolean = false,
) {
    /**
     * The constructor call that the compiled code makes for default arguments: each set bit of
     * [defaults] (2 error, 4 isLoading, 8 message, 16 isHandled) stands for an argument left out.
     */
    constructor(value: T?, error: Throwable?, isLoading: Boolean, message: String?, isHandled: Boolean, defaults: Int) : this(
        value,
        if (defaults and 2 != 0) null else error,
        if (defaults and 4 != 0) false else isLoading,
        if (defaults and 8 != 0) null else message,
        if (defaults and 16 != 0) false else isHandled,
    )

    override fun equals(other: Any?): Boolean =
        other is Availability<*> && other.value == value && other.error == error && other.isLoading == isLoading &&
            other.message == message && other.isHandled == isHandled

    override fun hashCode(): Int = listOf(value, error, isLoading, message, isHandled).hashCode()

    override fun toString(): String =
        "Availability(value=$value, error=$error, isLoading=$isLoading, message=$message, isHandled=$isHandled)"

    companion object {
        /** The value was fetched without error. */
        @JvmStatic
        fun isAvailable(availability: Availability<*>): Boolean =
            !availability.isLoading && availability.error == null && availability.value != null

        /**
         * Call route of the obfuscated build: the target method is named only by these keys, whose table
         * is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
