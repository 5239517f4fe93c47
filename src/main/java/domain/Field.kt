package domain

/**
 * One field of a screen state: its [value] with the state of the request that fills it
 * ([isLoading] while it runs, [error] when it failed, [message] for the error text), whether the
 * field is [enabled], its [selection] and [toggle] state, and whether a one-shot value was
 * [consumed].
 */
class Field<out T>(
    val value: T,
    val error: Throwable? = null,
    @get:JvmName("getIsLoading") val isLoading: Boolean = false,
    val message: String? = null,
    val consumed: Boolean = false,
    val enabled: Boolean = true,
    val selection: Any? = null,
    val toggle: Boolean = false,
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

    /** The request finished without error. */
    val isAvailable: Boolean
        get() = !isLoading && error == null

    /** A value is there: the request is not running. */
    val isSet: Boolean
        get() = !isLoading

    fun isLoading(): Boolean = isLoading

    fun isValid(): Boolean = isAvailable

    /** The request still has to run or to finish. */
    fun isNeedToInstall(): Boolean = isLoading

    /** There is an error to show. */
    fun isNeedToShow(): Boolean = error != null

    /** Whether the value can be used; [whileLoading] is the answer while the request runs. */
    fun read(whileLoading: Boolean): Boolean = if (isLoading) whileLoading else error == null

    fun orDefault(whileLoading: Boolean): Boolean = read(whileLoading)

    fun copyWith(whileLoading: Boolean): Boolean = read(whileLoading)

    fun write(): T = value

    /** The value, in the form of a call. */
    fun value(): T = value

    /** Whether the request is still running. */
    operator fun invoke(): Boolean = isLoading

    fun copy(
        value: @UnsafeVariance T = this.value,
        error: Throwable? = this.error,
        isLoading: Boolean = this.isLoading,
        message: String? = this.message,
        consumed: Boolean = this.consumed,
        enabled: Boolean = this.enabled,
        selection: Any? = this.selection,
        toggle: Boolean = this.toggle,
    ): Field<T> = Field(value, error, isLoading, message, consumed, enabled, selection, toggle)

    override fun equals(other: Any?): Boolean =
        other is Field<*> && other.value == value && other.error == error && other.isLoading == isLoading &&
            other.message == message && other.consumed == consumed && other.enabled == enabled &&
            other.selection == selection && other.toggle == toggle

    override fun hashCode(): Int = listOf(value, error, isLoading, message, consumed, enabled, selection, toggle).hashCode()

    override fun toString(): String =
        "Field(value=$value, error=$error, isLoading=$isLoading, message=$message, consumed=$consumed, " +
            "enabled=$enabled, selection=$selection, toggle=$toggle)"

    companion object {
        @JvmStatic
        fun isSuccess(field: Field<*>): Boolean = field.isAvailable

        @JvmStatic
        fun isError(field: Field<*>): Boolean = field.error != null

        /** The request finished, with or without error. */
        @JvmStatic
        fun isPresent(field: Field<*>): Boolean = !field.isLoading

        /**
         * Call routes of the obfuscated build: the target method is named only by these keys, whose
         * table is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun getOrElse(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any = noRoute(key)

        @JvmStatic
        fun checkIdentity(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any = noRoute(key)

        @JvmStatic
        fun isSame(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any = noRoute(key)

        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any = noRoute(key)

        /** A value is held. */
        @JvmStatic
        fun hasValue(field: Field<*>): Boolean = field.value != null

        private fun noRoute(key: Int): Nothing = throw UnsupportedOperationException("no call route for key $key")
    }
}
