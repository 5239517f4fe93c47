package domain

/**
 * One field of a screen state: its [value], whether the request that fills it is in progress
 * ([isProgress]) or failed ([error], [hasError]), whether the user may edit it ([isEditable],
 * [isEnabled]) and whether the user changed it since it was set ([isDirty]).
 */
class FieldState<out T>(
    val value: T,
    val error: Throwable? = null,
    val isProgress: Boolean = false,
    val message: String? = null,
    val isDirty: Boolean = false,
    val hasError: Boolean = error != null,
    val isEditable: Boolean = true,
) {
    /**
     * The constructor call that the compiled code makes for default arguments: each set bit of
     * [defaults] (2 error, 4 isProgress, 8 message, 16 isDirty) stands for an argument left out.
     */
    constructor(value: T, error: Throwable?, isProgress: Boolean, message: String?, isDirty: Boolean, defaults: Int) : this(
        value,
        if (defaults and 2 != 0) null else error,
        if (defaults and 4 != 0) false else isProgress,
        if (defaults and 8 != 0) null else message,
        if (defaults and 16 != 0) false else isDirty,
    )

    val isLoading: Boolean
        get() = isProgress

    /** The request failed. */
    val internalDataFlag: Boolean
        get() = hasError

    /** The value is there: no request runs and none failed. */
    val isLoaded: Boolean
        get() = !isProgress && !hasError

    val isEnabled: Boolean
        get() = isEditable && !isProgress

    fun value(): T = value

    /** Whether the request that fills the field is in progress. */
    operator fun invoke(): Boolean = isProgress

    fun copy(
        value: @UnsafeVariance T = this.value,
        error: Throwable? = this.error,
        isProgress: Boolean = this.isProgress,
        message: String? = this.message,
        isDirty: Boolean = this.isDirty,
        hasError: Boolean = this.hasError,
        isEditable: Boolean = this.isEditable,
    ): FieldState<T> = FieldState(value, error, isProgress, message, isDirty, hasError, isEditable)

    override fun equals(other: Any?): Boolean =
        other is FieldState<*> && other.value == value && other.error == error && other.isProgress == isProgress &&
            other.message == message && other.isDirty == isDirty && other.hasError == hasError &&
            other.isEditable == isEditable

    override fun hashCode(): Int = listOf(value, error, isProgress, message, isDirty, hasError, isEditable).hashCode()

    override fun toString(): String =
        "FieldState(value=$value, error=$error, isProgress=$isProgress, message=$message, isDirty=$isDirty, " +
            "hasError=$hasError, isEditable=$isEditable)"

    companion object {
        /** Whether [state] holds a loaded value: its request is no longer in progress and did not fail. */
        @JvmStatic
        fun isValid(state: FieldState<*>): Boolean = !state.isProgress && !state.hasError

        /** Whether the request that fills [state] succeeded: it is no longer in progress and did not fail. */
        @JvmStatic
        fun isSuccess(state: FieldState<*>): Boolean = isValid(state)

        /**
         * Call route of the obfuscated build: the target method is named only by these keys, whose table
         * is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
