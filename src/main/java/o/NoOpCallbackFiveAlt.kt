package o

/** Shared no-op callback. */
internal object NoOpCallbackFiveAlt : () -> Unit {
    override fun invoke() = Unit
}
