package domain

/** A value of a screen state that a request fills, with [isLoading] while it runs and [error] when it failed. */
data class Available<out T>(val value: T, val isLoading: Boolean = false, val error: Throwable? = null) {
    val isFailed: Boolean
        get() = error != null

    /** The value arrived without error. */
    val flag: Boolean
        get() = !isLoading && error == null

    /** Whether the request is still running. */
    operator fun invoke(): Boolean = isLoading
}
