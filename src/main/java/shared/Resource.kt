package shared

/**
 * One value of a view state together with its loading state: [isLoading] while it is being fetched,
 * [error] when fetching failed, [message] for the error text to show, [consumed] once a one-shot value
 * was handled, [isVisible] for values that the screen can hide and [isEnabled] for values that the screen enables once
 * chosen. The states of the view models also
 * name it [Loadable], [UiField], [StateField], [Value], [StateData], [StateValue] and [UiValue].
 */
class Resource<out T>(
    data: T? = null,
    val error: Throwable? = null,
    val isLoading: Boolean = false,
    val message: String? = null,
    val consumed: Boolean = false,
    val isVisible: Boolean = false,
    val isEnabled: Boolean = false,
) {
    private val content: T? = data

    /** The form of the constructor that names the held value [value]. */
    constructor(value: T, isLoading: Boolean = false) : this(value, null, isLoading)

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

    fun read(): T = data

    fun get(): T = data

    fun write(): T = data

    /** The value, under the name that the card-list handlers read. */
    fun payload(): T = data

    /** The value, whether or not it was handled. */
    fun peekContent(): T = data

    /** Whether it is still loading, in the form of a call. */
    @JvmName("loading")
    fun isLoading(): Boolean = isLoading

    val isLoaded: Boolean
        get() = !isLoading

    /** Done loading, in the form of a call. */
    @JvmName("loaded")
    fun isLoaded(): Boolean = !isLoading

    /** The failure, in the form of a call. */
    fun error(): Throwable? = error

    fun isSuccess(): Boolean = !isLoading && error == null

    @get:JvmName("getIsSuccess")
    val isSuccess: Boolean
        get() = isSuccess()

    /** [isSuccess] under the name that some view models read. */
    val isSuccessful: Boolean
        get() = isSuccess()

    fun isError(): Boolean = error != null

    @get:JvmName("getIsError")
    val isError: Boolean
        get() = isError()

    fun isFailure(): Boolean = error != null

    /** The failure, under the name that some handlers call. */
    fun failure(): Throwable? = error

    /** Whether the value is there and loaded, or, when [orLoading] is set, still loading. */
    fun isReady(orLoading: Boolean): Boolean = (content != null && !isLoading) || (orLoading && isLoading)

    fun isHandled(): Boolean = consumed

    /** A loaded value is there and no error came: the value can be used. */
    fun isAvailable(): Boolean = content != null && !isLoading && error == null

    /** The same test as [isReady], under the name that some handlers call. */
    fun matches(orLoading: Boolean): Boolean = isReady(orLoading)

    /** The same test as [isReady], under the name that the onboarding handlers call. */
    fun isResolved(orLoading: Boolean): Boolean = isReady(orLoading)

    /** The same test as [isReady], under the name that the kids money handlers call. */
    fun read(orLoading: Boolean): Boolean = isReady(orLoading)

    /** The same test as [isReady], under the name that the kid card handlers call. */
    fun hasError(orLoading: Boolean): Boolean = isReady(orLoading)

    /** Whether the value was already handled, under the name that some view models read. */
    val self: Boolean
        get() = consumed

    /** A loaded value is there. */
    val isPresent: Boolean
        get() = isReady(false)

    /** A loaded value is there: the same test as the static [Companion.isValid]. */
    val isValid: Boolean
        get() = isReady(false)

    val isFailed: Boolean
        get() = error != null

    val hasError: Boolean
        get() = error != null

    /** Whether loading failed, in the form of a call. */
    fun hasError(): Boolean = error != null

    val isSet: Boolean
        get() = content != null

    fun isEmptyData(): Boolean = content == null

    /** Whether the value was already handled. */
    operator fun invoke(): Boolean = consumed

    /** Whether the value was already handled, in the form of a call. */
    fun isConsumed(): Boolean = consumed

    fun copy(
        value: @UnsafeVariance T? = content,
        error: Throwable? = this.error,
        isLoading: Boolean = this.isLoading,
        message: String? = this.message,
        consumed: Boolean = this.consumed,
        isVisible: Boolean = this.isVisible,
        isEnabled: Boolean = this.isEnabled,
    ): Resource<T> = Resource(value, error, isLoading, message, consumed, isVisible, isEnabled)

    override fun equals(other: Any?): Boolean =
        other is Resource<*> && other.content == content && other.error == error && other.isLoading == isLoading &&
            other.message == message && other.consumed == consumed && other.isVisible == isVisible &&
            other.isEnabled == isEnabled

    override fun hashCode(): Int = listOf(content, error, isLoading, message, consumed, isVisible, isEnabled).hashCode()

    override fun toString(): String =
        "Resource(data=$content, error=$error, isLoading=$isLoading, message=$message, consumed=$consumed, isVisible=$isVisible, isEnabled=$isEnabled)"

    companion object {
        @JvmStatic
        fun isSuccess(resource: Resource<*>): Boolean = resource.isSuccess()

        @JvmStatic
        fun isSuccessful(resource: Resource<*>): Boolean = resource.isSuccess()

        /** Whether [resource] finished without error: [isSuccess] under the name that some view models call. */
        @JvmStatic
        fun isResolved(resource: Resource<*>): Boolean = resource.isSuccess()

        @JvmStatic
        fun test(resource: Resource<*>): Boolean = resource.isSuccess()

        @JvmStatic
        fun evaluate(resource: Resource<*>): Boolean = resource.isSuccess()

        /** [matches] with its flag left at the default: a loaded value is there, loading does not count. */
        @JvmStatic
        fun matchesDefault(resource: Resource<*>): Boolean = resource.matches(false)

        @JvmStatic
        fun isLoading(resource: Resource<*>): Boolean = resource.isLoading

        /** The hidden call route of the given keys; its table is not in the tree, so it fails plainly. */
        @JvmStatic
        fun isLoading(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")

        /** Done loading, whether it succeeded or failed. */
        @JvmStatic
        fun isLoaded(resource: Resource<*>): Boolean = !resource.isLoading

        @JvmStatic
        fun isComplete(resource: Resource<*>): Boolean = !resource.isLoading

        @JvmStatic
        fun isCompleted(resource: Resource<*>): Boolean = !resource.isLoading

        @JvmStatic
        fun isServerError(resource: Resource<*>): Boolean = resource.error != null

        @JvmStatic
        fun hasError(resource: Resource<*>): Boolean = resource.error != null

        @JvmStatic
        fun isConsumed(resource: Resource<*>): Boolean = resource.consumed

        @JvmStatic
        fun hasData(resource: Resource<*>): Boolean = resource.content != null

        @JvmStatic
        fun hasValue(resource: Resource<*>): Boolean = resource.content != null

        @JvmStatic
        fun hasContent(resource: Resource<*>): Boolean = resource.content != null

        @JvmStatic
        fun hasResult(resource: Resource<*>): Boolean = resource.content != null

        @JvmStatic
        fun isSet(resource: Resource<*>): Boolean = resource.content != null

        @JvmStatic
        fun isEmpty(resource: Resource<*>): Boolean = resource.content == null

        /** A loaded value is there. */
        @JvmStatic
        fun isReady(resource: Resource<*>): Boolean = resource.isReady(false)

        @JvmStatic
        fun isValid(resource: Resource<*>): Boolean = resource.isReady(false)

        @JvmStatic
        fun isPresent(resource: Resource<*>): Boolean = resource.isPresent

        @JvmStatic
        fun isPending(resource: Resource<*>): Boolean = resource.isLoading

        @JvmStatic
        fun isTrue(resource: Resource<*>): Boolean = resource.content == true

        /** Nothing is held, nothing is loading and nothing failed yet. */
        @JvmStatic
        fun isUninitialized(resource: Resource<*>): Boolean =
            resource.content == null && !resource.isLoading && resource.error == null

        /** A value that is there and not handled yet, so it is still to be handled. */
        @JvmStatic
        fun shouldHandle(resource: Resource<*>): Boolean = hasPending(resource)

        /** Nothing is held and nothing is loading, so the value still has to be fetched. */
        @JvmStatic
        fun shouldFetch(resource: Resource<*>): Boolean = resource.content == null && !resource.isLoading

        /** A value that is there and not handled yet. */
        @JvmStatic
        fun hasPending(resource: Resource<*>): Boolean = resource.content != null && !resource.consumed

        @JvmStatic
        fun <T> unwrap(resource: Resource<T>): T = resource.data

        /**
         * The copy call that the compiled code makes for default arguments: each set bit of [defaults]
         * (1 data, 2 error, 4 isLoading, 8 message, 16 consumed) keeps the value of [resource].
         */
        @JvmStatic
        fun <T> copyDefault(
            resource: Resource<T>, data: T?, error: Throwable?, isLoading: Boolean, message: String?, consumed: Boolean, defaults: Int,
        ): Resource<T> = Resource(
            if (defaults and 1 != 0) resource.content else data,
            if (defaults and 2 != 0) resource.error else error,
            if (defaults and 4 != 0) resource.isLoading else isLoading,
            if (defaults and 8 != 0) resource.message else message,
            if (defaults and 16 != 0) resource.consumed else consumed,
            resource.isVisible,
            resource.isEnabled,
        )

        @JvmStatic
        fun <T> copyWithDefaults(
            resource: Resource<T>, data: T?, error: Throwable?, isLoading: Boolean, message: String?, consumed: Boolean, defaults: Int,
        ): Resource<T> = copyDefault(resource, data, error, isLoading, message, consumed, defaults)

        @JvmStatic
        fun <T> copyWith(
            resource: Resource<T>, data: T?, error: Throwable?, isLoading: Boolean, message: String?, consumed: Boolean, defaults: Int,
        ): Resource<T> = copyDefault(resource, data, error, isLoading, message, consumed, defaults)

        /**
         * Call route of the obfuscated build: the target method is named only by these keys, whose table
         * is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")

        /** Keyed call forms of the obfuscated build; they go through [dispatch]. */
        @JvmStatic
        fun isUninitialized(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any = dispatch(args, key, offset, salt)

        @JvmStatic
        fun isFailed(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any = dispatch(args, key, offset, salt)

        @JvmStatic
        fun isFailure(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any = dispatch(args, key, offset, salt)

        @JvmStatic
        fun isError(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any = dispatch(args, key, offset, salt)

        @JvmStatic
        fun dispatchCall(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any = dispatch(args, key, offset, salt)

        @JvmStatic
        fun evaluate(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any = dispatch(args, key, offset, salt)
    }
}
