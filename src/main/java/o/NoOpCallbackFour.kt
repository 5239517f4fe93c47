package o

/** Shared no-op callback. */
internal object NoOpCallbackFour : () -> Unit {
    override fun invoke() = Unit
}
