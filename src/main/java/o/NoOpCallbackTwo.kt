package o

/** Shared no-op callback. */
internal object NoOpCallbackTwo : () -> Unit {
    override fun invoke() = Unit
}
