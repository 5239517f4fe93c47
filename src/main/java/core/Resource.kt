package core

/**
 * One value of a view state together with its loading state: [isLoading] while it is being fetched,
 * [error] when fetching failed, [message] for the error text to show, [consumed] once a one-shot value
 * was handled and [isVisible] for values that the screen can hide. The states of the view models also
 * name it [Slot], [DataState], [StateValue], [ValueState] and [Event].
 */
class Resource<T>(
    data: T? = null,
    val error: Throwable? = null,
    val isLoading: Boolean = false,
    val message: String? = null,
    val consumed: Boolean = false,
    val isVisible: Boolean = false,
) {
    private val content: T? = data

    /**
     * The constructor call that the compiled code makes for default arguments: each set bit of
     * [defaults] (2 error, 4 isLoading, 8 message, 16 consumed) stands for an argument left out.
     */
    constructor(data: T?, error: Throwable?, isLoading: Boolean, message: String?, consumed: Boolean, defaults: Int) : this(
        data,
        if (defaults and 2 != 0) null else error,
        if (defaults and 4 != 0) false else isLoading,
        if (defaults and 8 != 0) null else message,
        if (defaults and 16 != 0) false else consumed,
    )

    /** The value; reading it from a resource that holds none fails where it is used. */
    @Suppress("UNCHECKED_CAST")
    val data: T
        get() = content as T

    val value: T
        get() = data

    fun value(): T = data

    fun read(): T = data

    fun write(): T = data

    /** The value, whether or not it was handled. */
    fun peekContent(): T = data

    val isLoaded: Boolean
        get() = !isLoading

    /** Whether it is still loading, in the form of a call. */
    @JvmName("loading")
    fun isLoading(): Boolean = isLoading

    fun isSuccess(): Boolean = !isLoading && error == null

    @get:JvmName("getIsSuccess")
    val isSuccess: Boolean
        get() = isSuccess()

    /** Whether fetching failed. */
    val isError: Boolean
        get() = error != null

    /** Whether fetching the value failed. */
    val isFailure: Boolean
        get() = error != null

    fun isHandled(): Boolean = consumed

    /** Whether a value is held, as [hasData] tests it. */
    val isNotEmpty: Boolean
        get() = content != null

    /** Whether the value was already handled. */
    operator fun invoke(): Boolean = consumed

    fun copy(
        data: T? = content,
        error: Throwable? = this.error,
        isLoading: Boolean = this.isLoading,
        message: String? = this.message,
        consumed: Boolean = this.consumed,
        isVisible: Boolean = this.isVisible,
    ): Resource<T> = Resource(data, error, isLoading, message, consumed, isVisible)

    override fun equals(other: Any?): Boolean =
        other is Resource<*> && other.content == content && other.error == error && other.isLoading == isLoading &&
            other.message == message && other.consumed == consumed && other.isVisible == isVisible

    override fun hashCode(): Int = listOf(content, error, isLoading, message, consumed, isVisible).hashCode()

    override fun toString(): String =
        "Resource(data=$content, error=$error, isLoading=$isLoading, message=$message, consumed=$consumed, isVisible=$isVisible)"

    companion object {
        @JvmStatic
        fun isSuccess(resource: Resource<*>): Boolean = resource.isSuccess()

        @JvmStatic
        fun isLoading(resource: Resource<*>): Boolean = resource.isLoading

        @JvmStatic
        fun hasData(resource: Resource<*>): Boolean = resource.content != null

        @JvmStatic
        fun hasValue(resource: Resource<*>): Boolean = resource.content != null

        @JvmStatic
        fun hasContent(resource: Resource<*>): Boolean = resource.content != null

        /** A value that is there and not handled yet. */
        @JvmStatic
        fun hasPending(resource: Resource<*>): Boolean = resource.content != null && !resource.consumed

        @JvmStatic
        fun <T> unwrap(resource: Resource<T>): T = resource.data

        /**
         * Call route of the obfuscated build: the target method is named only by these keys, whose table
         * is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
