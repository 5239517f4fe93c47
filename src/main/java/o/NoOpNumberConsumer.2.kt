package o

/**
 * Accepts a [Number] and ignores it.
 */
internal object NoOpNumberConsumer : (Number) -> Unit {
    override fun invoke(value: Number) = Unit
}
