package domain

/**
 * One value of a view state together with its loading state: [isLoading] while it is being fetched,
 * [error] when fetching failed, [message] for the error text to show, [consumed] once a one-shot value
 * was handled and [isVisible] for values that the screen can hide. The states of the view models also
 * name it [StateValue], [Slot], [Loadable], [StatusItem], [StateField], [StateData] and [UiValue].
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

    /** The form of the constructor that names the held value [value]. */
    constructor(value: T, isLoading: Boolean = false) : this(value, null, isLoading)

    /** The form of the constructor that names the held value [available] and its handled flag [handled]. */
    constructor(available: T, handled: Boolean = false, message: String? = null) : this(available, null, false, message, handled)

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

    fun data(): T = data

    /** The value, whether or not it was handled. */
    fun peekContent(): T = data

    /** Whether it is still loading, in the form of a call. */
    @JvmName("loading")
    fun isLoading(): Boolean = isLoading

    val isLoaded: Boolean
        get() = !isLoading

    @get:JvmName("getIsFinished")
    val isFinished: Boolean
        get() = !isLoading

    fun isSuccess(): Boolean = !isLoading && error == null

    @get:JvmName("getIsSuccess")
    val isSuccess: Boolean
        get() = isSuccess()

    fun isError(): Boolean = error != null

    @get:JvmName("getIsError")
    val isError: Boolean
        get() = error != null

    /** Fetching failed. */
    fun isFailure(): Boolean = error != null

    @get:JvmName("getIsFailure")
    val isFailure: Boolean
        get() = error != null

    @get:JvmName("getIsFaulted")
    val isFaulted: Boolean
        get() = error != null

    /** Nothing held, nothing loading and no error: the value was not asked for yet. */
    @get:JvmName("getIsIdle")
    val isIdle: Boolean
        get() = content == null && !isLoading && error == null

    @get:JvmName("getHasValue")
    val hasValue: Boolean
        get() = content != null

    /** Whether the value is there and loaded, or, when [orLoading] is set, still loading. */
    fun isReady(orLoading: Boolean): Boolean = (content != null && !isLoading) || (orLoading && isLoading)

    fun isValid(orLoading: Boolean): Boolean = isReady(orLoading)

    fun isSuccess(orLoading: Boolean): Boolean = isReady(orLoading)

    fun isAvailable(orLoading: Boolean): Boolean = isReady(orLoading)

    /** Whether it is still loading, under the name that some reducers read. */
    val loading: Boolean
        get() = isLoading

    /** Finished without error, under the name that some reducers read. */
    val success: Boolean
        get() = isSuccess()

    /** Whether the value is there and no longer loading. */
    val available: Boolean
        get() = isAvailable(false)

    /** For a flag: whether it holds `true`. */
    fun isSet(): Boolean = content == true

    /** For a flag: whether it holds `false`. */
    fun isCleared(): Boolean = content == false

    fun isHandled(): Boolean = consumed

    @get:JvmName("getIsHandled")
    val isHandled: Boolean
        get() = consumed

    @get:JvmName("getIsConsumed")
    val isConsumed: Boolean
        get() = consumed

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

    /** The form of [copy] that names the held value [value]; everything else is kept. */
    fun copy(value: T): Resource<T> = copy(data = value)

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

        /** Done loading, whether it succeeded or failed. */
        @JvmStatic
        fun isLoaded(resource: Resource<*>): Boolean = !resource.isLoading

        /** Done loading, whether it succeeded or failed. */
        @JvmStatic
        fun isResolved(resource: Resource<*>): Boolean = !resource.isLoading

        @JvmStatic
        fun isHandled(resource: Resource<*>): Boolean = resource.consumed

        @JvmStatic
        fun hasError(resource: Resource<*>): Boolean = resource.error != null

        @JvmStatic
        fun hasData(resource: Resource<*>): Boolean = resource.content != null

        @JvmStatic
        fun hasContent(resource: Resource<*>): Boolean = resource.content != null

        /**
         * Call route of the obfuscated build: the target method is named only by these keys, whose table
         * is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")

        @JvmStatic
        fun routeCall(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any = dispatch(args, key, offset, salt)

        @JvmStatic
        fun evaluate(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any = dispatch(args, key, offset, salt)
    }
}
