package shared

/**
 * The loading state of one value of the SIM recharge screen: loading, loaded with [invoke] giving the
 * value, or failed with [error].
 */
class LoadState<T>(
    private val content: T? = null,
    val isLoading: Boolean = false,
    val error: Throwable? = null,
) {
    val isSuccess: Boolean
        get() = !isLoading && error == null && content != null

    val isFail: Boolean
        get() = !isLoading && error != null

    /** Done loading, whether it succeeded or failed. */
    val isComplete: Boolean
        get() = isSuccess || isFail

    /** The loaded value; reading it before the load succeeded fails where it is used. */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(): T = content as T

    /** The loaded value, or [fallback] when there is none. */
    @Suppress("UNCHECKED_CAST")
    fun valueOr(fallback: T): T = if (content != null) content else fallback

    override fun equals(other: Any?): Boolean =
        other is LoadState<*> && other.content == content && other.isLoading == isLoading && other.error == error

    override fun hashCode(): Int = listOf(content, isLoading, error).hashCode()

    override fun toString(): String = "LoadState(value=$content, isLoading=$isLoading, error=$error)"
}
