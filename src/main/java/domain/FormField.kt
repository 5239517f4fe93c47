package domain

/**
 * One field of a form state: its [value] with the state of the request that fills it ([isLoading]
 * while it runs, [error] when it failed, [message] for the error text) and whether a one-shot value
 * was [consumed].
 */
class FormField<out T>(
    val value: T,
    val error: Throwable? = null,
    val isLoading: Boolean = false,
    val message: String? = null,
    val consumed: Boolean = false,
) {
    /**
     * The constructor call that the compiled code makes for default arguments: each set bit of
     * [defaults] (2 error, 4 isLoading, 8 message, 16 consumed) stands for an argument left out.
     */
    constructor(value: T, error: Throwable?, isLoading: Boolean, message: String?, consumed: Boolean, defaults: Int) : this(
        value,
        if (defaults and 2 != 0) null else error,
        if (defaults and 4 != 0) false else isLoading,
        if (defaults and 8 != 0) null else message,
        if (defaults and 16 != 0) false else consumed,
    )

    fun value(): T = value

    override fun equals(other: Any?): Boolean =
        other is FormField<*> && other.value == value && other.error == error && other.isLoading == isLoading &&
            other.message == message && other.consumed == consumed

    override fun hashCode(): Int = listOf(value, error, isLoading, message, consumed).hashCode()

    override fun toString(): String =
        "FormField(value=$value, error=$error, isLoading=$isLoading, message=$message, consumed=$consumed)"
}
