package o

/** Shared no-op callback. */
internal object NoOpCallbackThree : () -> Unit {
    override fun invoke() = Unit
}
