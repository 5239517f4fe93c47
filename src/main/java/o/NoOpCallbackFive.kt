package o

/** Shared no-op callback. */
internal object NoOpCallbackFive : () -> Unit {
    override fun invoke() = Unit
}
