package o

/** Shared no-op callback. */
internal object NoOpCallbackFourAlt : () -> Unit {
    override fun invoke() = Unit
}
