package domain

/**
 * One value of a screen state with its loading and error state: [isLoading] while it is being
 * fetched, [error] when fetching failed.
 */
class DataState<out T>(
    val data: T,
    @get:JvmName("getIsLoading") val isLoading: Boolean = false,
    val error: Throwable? = null,
) {
    val value: T
        get() = data

    val hasError: Boolean
        get() = error != null

    val isFailed: Boolean
        get() = error != null

    /** Whether no value is held. */
    val isEmpty: Boolean
        get() = data == null

    fun isError(): Boolean = error != null

    fun isLoading(): Boolean = isLoading

    fun isSuccess(): Boolean = !isLoading && error == null

    /** Whether the value is there without error; [whileLoading] is the answer while it loads. */
    fun isValid(whileLoading: Boolean): Boolean = if (isLoading) whileLoading else error == null

    /** Whether a value is held and loaded; [whileLoading] is the answer while it loads. */
    fun hasData(whileLoading: Boolean): Boolean = if (isLoading) whileLoading else data != null

    /** Whether the value is still loading. */
    operator fun invoke(): Boolean = isLoading

    fun copy(value: @UnsafeVariance T = data, isLoading: Boolean = this.isLoading, error: Throwable? = this.error): DataState<T> =
        DataState(value, isLoading, error)

    /** A copy that keeps the error only while [isError] holds: `copy(isError = false)` clears it. */
    fun copy(isError: Boolean): DataState<T> = DataState(data, isLoading, if (isError) error else null)

    override fun equals(other: Any?): Boolean =
        other is DataState<*> && other.data == data && other.isLoading == isLoading && other.error == error

    override fun hashCode(): Int = ((data?.hashCode() ?: 0) * 31 + isLoading.hashCode()) * 31 + (error?.hashCode() ?: 0)

    override fun toString(): String = "DataState(data=$data, isLoading=$isLoading, error=$error)"

    companion object {
        @JvmStatic
        fun isSuccess(state: DataState<*>): Boolean = state.isSuccess()

        @JvmStatic
        fun succeeded(state: DataState<*>): Boolean = state.isSuccess()

        @JvmStatic
        fun isValid(state: DataState<*>): Boolean = state.isSuccess()

        @JvmStatic
        fun isError(state: DataState<*>): Boolean = state.isError()

        @JvmStatic
        fun hasData(state: DataState<*>): Boolean = state.isSuccess() && state.data != null

        /** True when the value loaded without error and is true. */
        @JvmStatic
        fun isTrue(state: DataState<Boolean>): Boolean = state.isSuccess() && state.data

        /**
         * Call route of the obfuscated build: the target method is named only by these keys, whose table
         * is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
