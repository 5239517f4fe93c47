package shared

/**
 * The loading state of one value of the SIM recharge screen: loading, loaded with [invoke] giving the
 * value, or failed with [error].
 */
class LoadState<out T>(
    val value: T? = null,
    val isLoading: Boolean = false,
    val error: Throwable? = null,
) {
    val isSuccess: Boolean
        get() = !isLoading && error == null && value != null

    val isFail: Boolean
        get() = !isLoading && error != null

    /** Done loading, whether it succeeded or failed. */
    val isComplete: Boolean
        get() = isSuccess || isFail

    /** The loaded value; reading it before the load succeeded fails where it is used. */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(): T = value as T

    /** Whether the value is loaded or, when [orLoading] is set, still loading. */
    fun valueOr(orLoading: Boolean): Boolean = isSuccess || (orLoading && isLoading)

    override fun equals(other: Any?): Boolean =
        other is LoadState<*> && other.value == value && other.isLoading == isLoading && other.error == error

    override fun hashCode(): Int = listOf(value, isLoading, error).hashCode()

    override fun toString(): String = "LoadState(value=$value, isLoading=$isLoading, error=$error)"
}
