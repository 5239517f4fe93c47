package domain

/**
 * A value of a screen state that a request fills: [value] with [isLoading] while the request runs
 * and [error] when it failed.
 */
class Async<out T>(
    val value: T,
    @get:JvmName("getIsLoading") val isLoading: Boolean = false,
    val error: Throwable? = null,
) {
    constructor(value: T, loading: Boolean) : this(value, isLoading = loading)

    @get:JvmName("getIsSuccess")
    val isSuccess: Boolean
        get() = !isLoading && error == null

    fun isLoading(): Boolean = isLoading

    fun isSuccess(): Boolean = isSuccess

    /** The request finished, with or without error. */
    fun isComplete(): Boolean = !isLoading

    /** Whether the request is still running. */
    operator fun invoke(): Boolean = isLoading

    fun copy(value: @UnsafeVariance T = this.value, isLoading: Boolean = this.isLoading, error: Throwable? = this.error): Async<T> =
        Async(value, isLoading, error)

    override fun equals(other: Any?): Boolean =
        other is Async<*> && other.value == value && other.isLoading == isLoading && other.error == error

    override fun hashCode(): Int = listOf(value, isLoading, error).hashCode()

    override fun toString(): String = "Async(value=$value, isLoading=$isLoading, error=$error)"

    companion object {
        @JvmStatic
        fun isSuccess(async: Async<*>): Boolean = async.isSuccess

        @JvmStatic
        fun isLoading(async: Async<*>): Boolean = async.isLoading

        /**
         * Call route of the obfuscated build: the target method is named only by these keys, whose table
         * is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
